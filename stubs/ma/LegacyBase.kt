// Stand-in for the unidentified library base class that compat/LegacyCompat.java extends (renamed, not served); nothing calls a member of it.
package ma

open class LegacyBase
