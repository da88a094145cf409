// Stand-in for the beauty engine's frame input (renamed vendor type, not served): one frame.
package media.input;

import media.types.AdmFlag;
import media.types.CameraFacing;
import media.types.RotationMode;
import pipeline.Input;

/** A frame handed to the beauty engine: its size, its texture and how it is turned. */
public class RenderInput implements Input {
    private final int width;
    private final int height;
    private Texture texture;
    private Config config = new Config();

    public RenderInput(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setTexture(Texture texture) {
        this.texture = texture;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    /** A texture id and its kind. */
    public static class Texture {
        private final AdmFlag flag;
        private final int textureID;

        public Texture(AdmFlag flag, int textureID) {
            this.flag = flag;
            this.textureID = textureID;
        }
    }

    /** Device orientation in degrees, the turn of texture and buffer, and the camera used. */
    public static class Config {
        private int orientation;
        private RotationMode textureMatrix = RotationMode.CCROT0_FLIPVERTICAL;
        private RotationMode bufferMatrix = RotationMode.CCROT0_FLIPVERTICAL;
        private CameraFacing cameraFacing = CameraFacing.CAMERA_FRONT;

        public void setOrientation(int orientation) {
            this.orientation = orientation;
        }

        public void setTextureMatrix(RotationMode textureMatrix) {
            this.textureMatrix = textureMatrix;
        }

        public void setBufferMatrix(RotationMode bufferMatrix) {
            this.bufferMatrix = bufferMatrix;
        }

        /** The front camera unless told otherwise. */
        public CameraFacing getCameraFacing() {
            return cameraFacing;
        }
    }
}
