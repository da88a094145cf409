// Stand-in for a store that registry.ServiceLocator creates (its source is not here).
package draft

/** Only created; nothing is kept in it. */
class DraftStore
