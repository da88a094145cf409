package net.jalvovia.model

/**
 * How a request's body is encoded and its answer parsed: JSON, or the protobuf envelope
 * PbHttpBizResp.
 */
enum class ResponseType {
    JSON,
    PROTO;
}
