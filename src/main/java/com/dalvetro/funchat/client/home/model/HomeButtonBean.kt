/*
 * Button picture URL plus a jump type that defaults to 1, behind a private constructor.
 */
package com.dalvetro.funchat.client.home.model

class HomeButtonBean private constructor(
    val pic_url: String,
    val jump_type: Int = 1,
)
