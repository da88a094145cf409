package service

/**
 * Marker of every service that ServiceCenter registers and hands out: a protocol interface maps
 * to one implementation class, created on first use.
 */
interface Protocol
