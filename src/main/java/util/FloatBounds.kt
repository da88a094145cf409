/*
 * Holds a rectangle's origin and size as doubles; only the size is public.
 */
package util

class FloatBounds(private val x: Double, private val y: Double, val width: Double, val height: Double)
