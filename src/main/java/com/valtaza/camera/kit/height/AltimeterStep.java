/*
 * Lists the measurement steps: ground, bottom and top.
 */
package com.valtaza.camera.kit.height;

/**
 * 测量步骤：地面、底部、顶部
 */
public enum AltimeterStep {
    GROUND, BOTTOM, TOP
}
