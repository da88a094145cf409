// Stand-in for the Zego Express RTC engine (not served): buffer type for video processing.
package im.zego.zegoexpress.constants;

public enum ZegoVideoBufferType {
    GL_TEXTURE_2D
}
