package service

/**
 * A service protocol whose implementation may be swapped, e.g. per product flavour. It is
 * registered and looked up like any other protocol.
 */
interface MultiImplementation : Protocol
