package user.model

// 扩展函数：按位检查所需的视觉组件（1 基础，2 扩展，4 装饰，8 等级图标）
fun Int.needsBase(): Boolean = this and 1 != 0
/**
 * Bits are independent, so a value of 9 needs both the base and the level icon.
 */
fun Int.needsExt(): Boolean = this and 2 != 0
fun Int.needsDecorate(): Boolean = this and 4 != 0
fun Int.needsLevelIcon(): Boolean = this and 8 != 0
