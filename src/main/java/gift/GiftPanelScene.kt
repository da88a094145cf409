/*
 * The two gift panel scenes, IM and CHAT, with integer codes.
 */
package gift

enum class GiftPanelScene(val value: Int) {
    IM(0),
    CHAT(1)
}
