/*
 * Adds no members; every behaviour is inherited from LoadingViewModel.
 */
package com.dalvetro.funchat.web.model

import loading.LoadingViewModel

class WebViewModel:LoadingViewModel()
