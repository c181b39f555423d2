// TEMPORARY until the payments branch merges (it brings these for real): delete tmpshim/ and the TMPSHIM lines of pom.xml.
package com.snappy.core.extensions
fun String?.toJSONObject(): org.json.JSONObject? = this?.let { runCatching { org.json.JSONObject(it) }.getOrNull() }
