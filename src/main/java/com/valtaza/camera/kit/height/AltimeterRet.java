/*
 * Plain serializable holder of one measurement's inputs and results, so it can travel between
 * screens as an intent extra.
 */
package com.valtaza.camera.kit.height;

import java.io.Serializable;

/**
 * 测量结果，单位：厘米、度
 */
public class AltimeterRet implements Serializable {
    public float humanHeight;
    public float angleToBottom;
    public float angleToTop;
    public float destDistance;
    public float destHeight;
}
