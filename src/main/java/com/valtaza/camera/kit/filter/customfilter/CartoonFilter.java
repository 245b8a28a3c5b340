/*
 * Applies a cartoon look to each camera frame. The fragment shader runs a Sobel-style edge test on
 * the red channel of the eight neighbouring samples, posterizes the colour, and turns pixels black
 * where the edge magnitude reaches threshold times intensity. After the program is built, onCreate
 * looks up the three uniform locations, onPreDraw uploads the current values before each draw, and
 * onDestroy resets the locations to -1. onCopy carries intensity over to the copy.
 */
package com.valtaza.camera.kit.filter.customfilter;

import android.opengl.GLES20;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.filter.BaseFilter;
import com.otaliastudios.opengl.core.Egloo;

@Keep
public class CartoonFilter extends BaseFilter {
    /**
     * The offsets h and v weight the neighbours 1-2-1 across and down. For example, with threshold
     * 0.2 and intensity 1.0 the cutoff is 0.2, so mag 0.25 makes step() return 1 and the pixel
     * black, while mag 0.1 keeps the posterized colour. Posterizing with 10 levels maps a channel
     * of 0.34 to floor(3.4 + 0.5) / 10 = 0.3. Alpha is passed through unchanged.
     */
    private static final String FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "varying vec2 vTextureCoord;\n" +
            "uniform samplerExternalOES sTexture;\n" +
            "uniform float uThreshold;\n" +
            "uniform float uIntensity;\n" +
            "uniform float uQuantizationLevels;\n" +
            "const vec3 W = vec3(0.2125, 0.7154, 0.0721);\n" +
            "void main() {\n" +
            "  vec4 textureColor = texture2D(sTexture, vTextureCoord);\n" +
            "  float bottomLeftIntensity = texture2D(sTexture, vTextureCoord + vec2(-1.0, -1.0) * 0.00390625).r;\n" +
            "  float topRightIntensity = texture2D(sTexture, vTextureCoord + vec2(1.0, 1.0) * 0.00390625).r;\n" +
            "  float topLeftIntensity = texture2D(sTexture, vTextureCoord + vec2(-1.0, 1.0) * 0.00390625).r;\n" +
            "  float bottomRightIntensity = texture2D(sTexture, vTextureCoord + vec2(1.0, -1.0) * 0.00390625).r;\n" +
            "  float leftIntensity = texture2D(sTexture, vTextureCoord + vec2(-1.0, 0.0) * 0.00390625).r;\n" +
            "  float rightIntensity = texture2D(sTexture, vTextureCoord + vec2(1.0, 0.0) * 0.00390625).r;\n" +
            "  float bottomIntensity = texture2D(sTexture, vTextureCoord + vec2(0.0, -1.0) * 0.00390625).r;\n" +
            "  float topIntensity = texture2D(sTexture, vTextureCoord + vec2(0.0, 1.0) * 0.00390625).r;\n" +
            "  float h = -topLeftIntensity - 2.0 * topIntensity - topRightIntensity + bottomLeftIntensity + 2.0 * bottomIntensity + bottomRightIntensity;\n" +
            "  float v = -bottomLeftIntensity - 2.0 * leftIntensity - topLeftIntensity + bottomRightIntensity + 2.0 * rightIntensity + topRightIntensity;\n" +
            "  float mag = length(vec2(h, v));\n" +
            "  vec3 posterizedImageColor = floor((textureColor.rgb * uQuantizationLevels) + 0.5) / uQuantizationLevels;\n" +
            "  float thresholdTest = 1.0 - step(uThreshold * uIntensity, mag);\n" +
            "  gl_FragColor = vec4(posterizedImageColor * thresholdTest, textureColor.a);\n" +
            "}\n";
    /**
     * Moves each vertex by uMVPMatrix and maps texture coordinates through uTexMatrix. The
     * attribute and uniform names must match the ones the base filter binds.
     */
    private static final String VERTEX_SHADER = "attribute vec4 aPosition;\n" +
            "attribute vec4 aTextureCoord;\n" +
            "uniform mat4 uMVPMatrix;\n" +
            "uniform mat4 uTexMatrix;\n" +
            "varying vec2 vTextureCoord;\n" +
            "void main() {\n" +
            "  gl_Position = uMVPMatrix * aPosition;\n" +
            "  vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n" +
            "}\n";

    @Override
    @NonNull
    public String getVertexShader() {
        return VERTEX_SHADER;
    }

    @Override
    public String getFragmentShader() {
        return FRAGMENT_SHADER;
    }

    /**
     * Uniform values paired with their locations; -1 means no location has been looked up yet, or
     * the program has been released.
     */
    private float threshold = 0.2F;
    private int thresholdLocation = -1;

    private float quantizationLevels = 10.0F;
    private int quantizationLevelsLocation = -1;

    private float intensity = 1.0F;
    private int intensityLocation = -1;

    public float getIntensity() {
        return this.intensity;
    }

    @Override
    @NonNull
    public BaseFilter onCopy() {
        CartoonFilter f = (CartoonFilter) super.onCopy();
        f.intensity = this.intensity;
        return f;
    }

    @Override
    public void onCreate(int programHandle) {
        super.onCreate(programHandle);
        // Location lookup needs a linked program, so it happens here and not in the constructor;
        // each checkGlProgramLocation call rejects a name the shader does not declare.
        this.thresholdLocation = GLES20.glGetUniformLocation(programHandle, "uThreshold");
        Egloo.checkGlProgramLocation(this.thresholdLocation, "uThreshold");
        this.quantizationLevelsLocation = GLES20.glGetUniformLocation(programHandle, "uQuantizationLevels");
        Egloo.checkGlProgramLocation(this.quantizationLevelsLocation, "uQuantizationLevels");
        this.intensityLocation = GLES20.glGetUniformLocation(programHandle, "uIntensity");
        Egloo.checkGlProgramLocation(this.intensityLocation, "uIntensity");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the cached locations, because they belong to the program that was just released.
        this.thresholdLocation = -1;
        this.quantizationLevelsLocation = -1;
        this.intensityLocation = -1;
    }

    @Override
    public void onPreDraw(long timestampUs, @NonNull float[] transformMatrix) {
        super.onPreDraw(timestampUs, transformMatrix);
        // Sends the uniforms after the base setup for this draw, so the shader reads the current
        // threshold, level count and intensity; the glUniform calls work on the program that is
        // currently in use.
        GLES20.glUniform1f(this.thresholdLocation, this.threshold);
        Egloo.checkGlError("glUniform1f");
        GLES20.glUniform1f(this.quantizationLevelsLocation, this.quantizationLevels);
        Egloo.checkGlError("glUniform1f");
        GLES20.glUniform1f(this.intensityLocation, this.intensity);
        Egloo.checkGlError("glUniform1f");
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

}
