/*
 * Holds a method and URI with a ResultStatus, a Long interval and a message that defaults to
 * empty.
 */
package com.mivelor.roku.data.model

import app.feedback.ResultStatus

data class Log(
    val method: String,
    val uri: String,
    val status: ResultStatus,
    val interval: Long,
    val message: String = "",
)
