/*
 * Turns an SVG-style path string into an Android Path. buildPath splits the string on command
 * letters and hands each run of numbers, with the last command seen, to applyCommand, which draws
 * one segment and updates currentPoint and subpathStart. The finished Path is cached, so later
 * calls copy it without parsing again. Commas become spaces at construction, so either separator
 * splits coordinates.
 */
package svga

import android.graphics.Path
import util.FloatPoint
import java.util.StringTokenizer

class SvgaPathParser(originValue: String) {
    private val pathData: String
    /**
     * Holds the result of the first buildPath call and stays null until then.
     */
    private var path: Path? = null
    /**
     * Pen position after the last command; relative commands add their offsets to it.
     */
    private var currentPoint = FloatPoint(0f, 0f, 0f)
    /**
     * Start of the current subpath, set by M or m and restored by Z or z.
     */
    private var subpathStart = FloatPoint(0f, 0f, 0f)

    init {
        pathData = if (originValue.contains(",")) {
            originValue.replace(",", " ")
        } else {
            originValue
        }
    }

    /**
     * Reads up to six numbers into three coordinate pairs and applies them as one command. Numbers
     * past the sixth are counted but not stored. A token that fails to parse ends the reading, and
     * every slot not yet filled stays zero.
     */
    private fun applyCommand(path: Path, command: String, tokenizer: StringTokenizer) {
        var point = currentPoint
        var index = 0
        var numberX1f = 0f
        var numberY1f = 0f
        var numberX2f = 0f
        var numberY2f = 0f
        var numberX3f = 0f
        var numberY3f = 0f
        try {
            while (tokenizer.hasMoreTokens()) {
                val stringNumber = tokenizer.nextToken()
                if (stringNumber.isEmpty()) {
                    continue
                }
                if (index == 0) {
                    numberX1f = stringNumber.toFloat()
                }
                if (index == 1) {
                    numberY1f = stringNumber.toFloat()
                }
                if (index == 2) {
                    numberX2f = stringNumber.toFloat()
                }
                if (index == 3) {
                    numberY2f = stringNumber.toFloat()
                }
                if (index == 4) {
                    numberX3f = stringNumber.toFloat()
                }
                if (index == 5) {
                    numberY3f = stringNumber.toFloat()
                }
                index++
            }
        } catch (e: Exception) {}
        // Example: with currentPoint at (5, 5), "m" with "10 20" calls rMoveTo(10, 20) and tracks
        // (15, 25).
        if (command == "M") {
            path.moveTo(numberX1f, numberY1f)
            point = FloatPoint(numberX1f, numberY1f, 0f)
            subpathStart = point
        } else if (command == "m") {
            path.rMoveTo(numberX1f, numberY1f)
            point = FloatPoint(point.x + numberX1f, point.y + numberY1f, 0f)
            subpathStart = point
        }
        if (command == "L") {
            path.lineTo(numberX1f, numberY1f)
            point = FloatPoint(numberX1f, numberY1f, 0f)
        } else if (command == "l") {
            path.rLineTo(numberX1f, numberY1f)
            point = FloatPoint(point.x + numberX1f, point.y + numberY1f, 0f)
        }
        // For curves the end point is the last pair, so cubics track X3/Y3 and quadratics track
        // X2/Y2.
        if (command == "C") {
            path.cubicTo(numberX1f, numberY1f, numberX2f, numberY2f, numberX3f, numberY3f)
            point = FloatPoint(numberX3f, numberY3f, 0f)
        } else if (command == "c") {
            path.rCubicTo(numberX1f, numberY1f, numberX2f, numberY2f, numberX3f, numberY3f)
            point = FloatPoint(point.x + numberX3f, point.y + numberY3f, 0f)
        }
        if (command == "Q") {
            path.quadTo(numberX1f, numberY1f, numberX2f, numberY2f)
            point = FloatPoint(numberX2f, numberY2f, 0f)
        } else if (command == "q") {
            path.rQuadTo(numberX1f, numberY1f, numberX2f, numberY2f)
            point = FloatPoint(point.x + numberX2f, point.y + numberY2f, 0f)
        }
        if (command == "H") {
            path.lineTo(numberX1f, point.y)
            point = FloatPoint(numberX1f, point.y, 0f)
        } else if (command == "h") {
            path.rLineTo(numberX1f, 0f)
            point = FloatPoint(point.x + numberX1f, point.y, 0f)
        }
        // V carries its single coordinate in the first slot, so numberX1f holds the y value here.
        if (command == "V") {
            path.lineTo(point.x, numberX1f)
            point = FloatPoint(point.x, numberX1f, 0f)
        } else if (command == "v") {
            path.rLineTo(0f, numberX1f)
            point = FloatPoint(point.x, point.y + numberX1f, 0f)
        }
        // Closing returns the pen to the subpath start, so a following relative command is
        // measured from there.
        if (command == "Z" || command == "z") {
            path.close()
            point = subpathStart
        }
        currentPoint = point
    }

    fun buildPath(toPath: Path) {
        path?.let {
            toPath.set(it)
            return
        }
        val customPath = Path()
        // Because delimiters are returned as tokens, command letters and number runs alternate:
        // "M10 20L30 40" gives M, "10 20", L and "30 40".
        val tokenizer = StringTokenizer(pathData, "MLHVCSQRAZmlhvcsqraz", true)
        var lastCommand = ""
        while (tokenizer.hasMoreTokens()) {
            val token = tokenizer.nextToken()
            if (token.isEmpty()) {
                continue
            }
            if (PathCommands.commands.contains(token)) {
                // Z takes no numbers, so it is applied as soon as it is read, while other letters
                // wait for the number run that follows them.
                if (token == "Z" || token == "z") {
                    applyCommand(customPath, token, StringTokenizer("", ""))
                }
                lastCommand = token
            } else {
                applyCommand(customPath, lastCommand, StringTokenizer(token, " "))
            }
        }
        path = customPath
        toPath.set(customPath)
    }
}
