/*
 * Names which camera is in use, front or back.
 */
package media.types

enum class CameraFacing {
    CAMERA_FRONT,
    CAMERA_BACK,
}
