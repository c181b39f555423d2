// TEMPORARY until the payments branch merges (it brings these for real): delete tmpshim/ and the TMPSHIM lines of pom.xml.
package com.kotlin.mNative.taxi.home.activity.commonpayment.view
class CommonPaymentListActivity : androidx.appcompat.app.AppCompatActivity()
