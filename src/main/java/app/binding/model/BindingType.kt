package app.binding.model

/**
 * Kind of account a conversation is bound to. The reserved IM accounts (system notices, visitors,
 * moments, call records, ratings) are SYSTEM.
 */
enum class BindingType {
    SYSTEM
}
