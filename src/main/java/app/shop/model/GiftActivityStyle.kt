package app.shop.model

/**
 * The look of the gift panel: dark over a call, light elsewhere.
 */
enum class GiftActivityStyle {
    DARK,
    LIGHT
}
