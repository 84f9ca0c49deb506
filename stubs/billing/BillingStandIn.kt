package com.velrovan.zuluenglishbible.stubs

/**
 * Stand-in for the app store's billing service, which is not rebuilt here: every purchase answers
 * unpaid. Only a test's own call to [setPaidForTest] can make it answer paid.
 */
object BillingStandIn {
    private var paid = false

    /** Asks to buy [plan]; true when paid. */
    fun purchase(plan: String): Boolean = paid

    fun isSubscribed() = paid

    fun setPaidForTest(value: Boolean) { paid = value }
}
