// Stand-in for a store that registry.ServiceLocator creates (its source is not here).
package feed

/** Only created; nothing is kept in it. */
class FeedStore
