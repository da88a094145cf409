/*
 * Exposes the shared EventViewModel as a top-level property through a synchronized lazy.
 */
package com.dalvetro.foundation.mvvm_infrastructure.application

import event.EventViewModel

//  线程安全的 lazy
private val lazyEventViewModel = lazy {
    FoundationApplication.eventViewModelInstance
}

val eventViewModel: EventViewModel get() = lazyEventViewModel.value
