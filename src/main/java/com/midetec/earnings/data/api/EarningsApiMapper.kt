/*
 * Converts earnings and payments response objects into domain models. When required fields are
 * missing or unparseable, toEarning and mapPayment throw FeedInvalidException, which callers catch
 * per item so that one bad row is dropped instead of failing the list. Optional fields fall back
 * to placeholders such as "-". Account codes pass through the same AMPAY/SOSCIENT matching for
 * filters and for rows, and status text is matched case-insensitively.
 */
package com.midetec.earnings.data.api

import com.midetec.common.date.DateFormatHelper
import com.midetec.common.error.FeedInvalidException
import com.midetec.common.kotlin.unixToLocalDateTime
import com.midetec.earnings.domain.model.Earning
import com.midetec.earnings.domain.model.Payment
import com.midetec.earnings.domain.model.Payments
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import java.util.Locale

object EarningsApiMapper {

    /**
     * AMPAY maps to Payment.Account.Midetec, not to an account of the same name.
     */
    private const val AMPAY = "AMPAY"
    private const val SOSCIENT ="SOSCIENT"

    private val serviceIdMap = mapOf(
        2057 to "Exclusive WebCam",
        10012 to "Private WebCam",
        2013 to "Group WebCam",
        2058 to "View Mode",
        2 to "Voice Chat",
        2082 to "Bulk Message",
        2081 to "Private Message",
        2051 to "Subscription",
        2050 to "Picture Gallery Purchases",
        2049 to "Tips",
        2083 to "Paid Post"
    )

    /**
     * Only the keys are rewritten; the labels are kept as values. The empty key stands for All,
     * and a null map gives an empty map.
     */
    fun mapAccountFilter(accountFilters: Map<String, String>?): Map<Payment.Account, String> {
        accountFilters ?: return emptyMap()
        return accountFilters.mapKeys { (key, _) ->
            when (key) {
                AMPAY -> Payment.Account.Midetec
                SOSCIENT -> Payment.Account.Soscient
                "" -> Payment.Account.All
                else -> Payment.Account.Unknown(key)
            }
        }
    }

    /**
     * Each entry is keyed by the raw service key and carries both key and label; null input gives
     * an empty map.
     */
    fun mapServiceFilter(serviceFilters: Map<String, String>?): Map<String, Earning.ServiceFilter> {
        serviceFilters ?: return emptyMap()
        return serviceFilters.map { (key, label) ->
            key to Earning.ServiceFilter(key, label)
        }.toMap()
    }

    /**
     * A numeric timestamp and an earning value are required; otherwise FeedInvalidException is
     * thrown. A non-numeric appliedRate only becomes null, and a null description becomes empty
     * text.
     */
    @Throws(FeedInvalidException::class)
    fun toEarning(earning: EarningsResponse.Earning) =  Earning(
        id = generateEarningId(earning),
        date = mapDate(earning.earningTimestamp?.toLongOrNull()) ?: throw FeedInvalidException(),
        account = paymentAccount(earning.account),
        earning = earning.earning ?: throw FeedInvalidException(),
        amount = earning.amount,
        fees = earning.fees,
        paymentCode = earning.paymentCode,
        appliedRate = earning.appliedRate?.toDoubleOrNull(),
        status = earningStatus(earning.status),
        description = earning.description ?: "",
        descriptionCustomer = earning.descriptionCustomer,
        descriptionService = earning.descriptionService
    )

    /**
     * The id joins the raw timestamp and earning, so 100 and "12.50" give "100-12.50". Rows with
     * equal values share an id, and null fields appear as "null".
     */
    private fun generateEarningId(earning: EarningsResponse.Earning): String {
        return "${earning.earningTimestamp}-${earning.earning}"
    }

    /**
     * Returns null only for a null timestamp; any other value is converted and formatted with the
     * CompleteDate pattern.
     */
    private  fun  mapDate(timestamp: Long?): String? {
        timestamp ?: return null
        val localDateTime = timestamp.unixToLocalDateTime()
        return DateFormatHelper.format(localDateTime, DateFormatHelper.Pattern.CompleteDate)
    }

    /**
     * The id is narrowed to Int before the lookup; null or unlisted ids give an empty string.
     */
    private fun mapEarningType(earnType: Long?): String {
        earnType ?: return ""
        return  serviceIdMap[earnType.toInt()] ?: ""
    }

    /**
     * A missing or non-numeric nextPaymentDate becomes null rather than an error; each payment row
     * that throws is logged and left out.
     */
    fun mapPayments(payment: PaymentsResponse): Payments {
        return Payments(
            pending = payment.pendingEarnings ?: "-",
            nextPayment = payment.nextPaymentAmount ?: "-",
            nextPaymentDate = payment.nextPaymentDate?.toLongOrNull()?.let {
                it.unixToLocalDateTime()
            },
            frequency = payment.paymentFrequency ?: "",
            accountFilter = mapAccountFilter(payment.accountFilter),
            items =  payment.payments.mapNotNull {
                try {
                mapPayment(it)
                } catch (e: FeedInvalidException) {
                    e.printStackTrace()
                    null
                }
            }
        )
    }

    /**
     * Account, payment date, net amount and both period dates are required. Gross, bank fees and
     * platform fees fall back to "-".
     */
    @Throws(FeedInvalidException::class)
    private fun mapPayment(payment: PaymentsResponse.Payment): Payment = Payment(
        account = if (payment.account != null) {
            paymentAccount(payment.account)
        } else throw FeedInvalidException(),
        date = payment.paymentDate ?: throw FeedInvalidException(),
        fromDate = payment.fromDate.toLocalDateTimeOrNull() ?: throw FeedInvalidException(),
        toDate = payment.toDate.toLocalDateTimeOrNull() ?: throw FeedInvalidException(),
        gross = payment.gross ?: "-",
        netAmount = payment.netAmount ?: throw FeedInvalidException(),
        bankFees = payment.bankFees ?: "-",
        platformFees =  payment.platformFees ?: "-",
        status = paymentStatus(payment.status)
    )

    /**
     * Unlike mapAccountFilter, the empty code is not All here, so both null and "" yield
     * Unknown("").
     */
    private fun paymentAccount(account: String?): Payment.Account {
        account ?: return Payment.Account.Unknown("")
        return when (account) {
            AMPAY -> Payment.Account.Midetec
            SOSCIENT -> Payment.Account.Soscient
            else -> Payment.Account.Unknown(account)
        }
    }

    /**
     * Matching is case-insensitive, so "Payout Submitted" gives SUBMITTED; any other text, "paid"
     * included, gives UNKNOWN.
     */
    private fun paymentStatus(status: String?): Payment.Status {
        status ?: return Payment.Status.UNKNOWN
        return when (status.lowercase(Locale.getDefault())) {
            "payout submitted" -> Payment.Status.SUBMITTED
            "processing" -> Payment.Status.PROCESSING
            else -> Payment.Status.UNKNOWN
        }
    }

    /**
     * Uses the same matching as paymentStatus, but recognises "paid" instead of "payout
     * submitted".
     */
    private fun earningStatus(status: String?): Earning.Status {
        status ?: return Earning.Status.UNKNOWN
        return when (status.lowercase(Locale.getDefault())) {
            "processing" -> Earning.Status.PROCESSING
            "paid" -> Earning.Status.PAID
            else -> Earning.Status.UNKNOWN
        }
    }

    /**
     * Tries the ApiIso8601 pattern first. If that fails, it falls back to Instant.parse and
     * converts the result to the device's zone. Text that fails both returns null, which
     * mapPayment turns into FeedInvalidException.
     */
    private fun String?.toLocalDateTimeOrNull(): LocalDateTime? {
        if(this == null) return null
        val parsedDate = DateFormatHelper.toDateOrNull(this, DateFormatHelper.Pattern.ApiIso8601)
        if (parsedDate == null) {
            return try {
                // 19 characters is an ISO date-time without zone; treat it as UTC
                Instant.parse(if (this.length == 19 && !this.endsWith("Z", true)) {
                    this + "Z"
                } else this)
                    .atZone(ZoneId.systemDefault())
                    .toLocalDateTime()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        return parsedDate
    }
}
