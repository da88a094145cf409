/*
 * Holds a float x, y pair plus a private float value.
 */
package util

class FloatPoint(val x: Float, val y: Float, private val value: Float)
