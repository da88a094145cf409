/*
 * Picks the default avatar drawable: female when feature flag B is on, male otherwise.
 */
package com.dalvetro.funchat.client.login.activity

import flags.FeatureFlags
import com.heyo.joyme.R

fun getDefaultAvatarRes(): Int {
    return if(FeatureFlags.isEnabledB()) {
        R.drawable.ic_def_female
    }else{
        R.drawable.ic_def_male
    }
}
