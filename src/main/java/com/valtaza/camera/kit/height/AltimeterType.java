/*
 * Lists the two measurement modes: object standing on the ground, or not.
 */
package com.valtaza.camera.kit.height;

/**
 * 测量模式：物体落地 / 物体不落地
 */
public enum AltimeterType {
    IN_GROUND, NOT_IN_GROUND
}
