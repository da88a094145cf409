package http

/**
 * HTTP method of a request; HttpRequest picks GET without a body and POST with one unless told.
 */
enum class HttpMethod {
    GET,
    POST;
}
