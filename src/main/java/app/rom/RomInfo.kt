package app.rom

/**
 * The vendor system a phone runs, as told by app.utils.detectRom.
 */
sealed class RomInfo

class MiuiRom : RomInfo()

class EmuiRom : RomInfo()

class VivoRom : RomInfo()

/** Any other system. */
class DefaultRom : RomInfo()
