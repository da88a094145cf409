/*
 * Holds three private weights: primary at 1.0, and secondary and tertiary at 0.5.
 */
package app.scoring

class ScoreWeights {
    private var primaryWeight = 1.0
    private var secondaryWeight = 0.5
    private var tertiaryWeight = 0.5
}
