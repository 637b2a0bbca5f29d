/*
 * Exception type that carries no message or cause of its own.
 */
package com.midetec.common.error

class FeedInvalidException: Exception()
