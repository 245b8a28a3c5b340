package com.valtaza.downloader;

/**
 * Why a download failed (handed to ICallback.onFail; its callers read nothing of it).
 */
public class FailCause {
}
