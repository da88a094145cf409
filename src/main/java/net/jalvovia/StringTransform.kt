package net.jalvovia

/** A transformation that changes one string value into another string value. */
interface StringTransform {
	/** Returns the transformed string for the current value. */
	fun transform(current: String?): String?
}
