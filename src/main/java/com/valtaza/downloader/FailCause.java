package com.valtaza.downloader;

/**
 * Why a download failed.
 */
public class FailCause {
    public final Exception exception;

    public FailCause(Exception exception) {
        this.exception = exception;
    }
}
