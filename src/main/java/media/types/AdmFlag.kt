/*
 * Names four texture flags, each with type 0, so type cannot distinguish them.
 */
package media.types

@Suppress("EnumEntryName")
enum class AdmFlag(val type: Int) {
    FU_ADM_FLAG_COMMON_TEXTURE(0x0),

    FU_ADM_FLAG_EXTERNAL_OES_TEXTURE(0x0),

    FU_ADM_FLAG_NV21_TEXTURE(0x0),

    FU_ADM_FLAG_I420_TEXTURE(0x0)
}
