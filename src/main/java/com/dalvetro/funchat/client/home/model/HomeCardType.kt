/*
 * Maps home card kinds to integer values, user kinds at 2 to 4 and anchor kinds from 101.
 */
package com.dalvetro.funchat.client.home.model

enum class HomeCardType(val value: Int) {

    USER_HOT(2),
    USER_NEW(3),

    USER_FOLLOW(4),

    ANCHOR_HOT(101),
    ANCHOR_NEW(102),
    ANCHOR_FANS(103),
    ANCHOR_VIP(104),

}
