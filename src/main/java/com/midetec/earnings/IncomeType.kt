/*
 * Selects whether the view model serves earnings or payments.
 */
package com.midetec.earnings

enum class IncomeType {
    EARNING, PAYMENT
}
