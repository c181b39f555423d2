package com.snappy.core.extensions

/** This text as a number, or 0.0 when it is absent or not one. */
fun String?.getDoubleValue(): Double = this?.trim()?.toDoubleOrNull() ?: 0.0
