// Stand-in for the beauty engine's effect settings (renamed vendor type, not served).
package config

/** ServiceLocator.getConfig names it; no settings exist here. */
class Config
