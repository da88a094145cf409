/*
 * Marked deprecated, it adds nothing to LegacyBase.
 */
package compat;

import ma.LegacyBase;

@Deprecated
public class LegacyCompat extends LegacyBase {
}
