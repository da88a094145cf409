/*
 * Review states whose v values equal their ordinals, which lets positional lookups by code work.
 */
package app.mapper

enum class ReviewStatus(val v: Int) {
    UNDER_REVIEW(0),  // 审核中
    PASS(1),
    FAIL(2),
    NOT_REVIEW(3)     // 没有提交/重新提交
}
