/*
 * Implements the auth repository by combining a stored login flag, libphonenumber parsing and a
 * remote phone check. Phone strings are parsed with no default region, so only numbers written
 * with a leading '+' and country code can be parsed. formatPhoneNumber yields E.164 text, and
 * checkPhone sends its argument to the server and reduces the response to its status flag.
 */
package app.auth.verify

import app.data.local.AppPreferences
import app.api.ApiClient
import app.api.model.StatusResponse
import app.auth.api.AuthRepository
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import tw.com.galnozo.smartid9.data.remote.Api

class PhoneVerificationRepository(
    private val networkService: ApiClient,
    private val phoneNumberUtil: PhoneNumberUtil,
    private val localData: AppPreferences
) : AuthRepository {

    override fun isAuthenticated(): Boolean = localData.loggedIn

    override fun formatPhoneNumber(phoneNumber: String): String {
        // With a null region, parse throws for input lacking a '+' prefix, and this method does
        // not catch it.
        val parsedPhone = phoneNumberUtil.parse(phoneNumber, null)
        return phoneNumberUtil.format(parsedPhone, PhoneNumberUtil.PhoneNumberFormat.E164)
    }

    override fun checkPhone(formattedNumber: String): Single<Boolean> {
        // A new Api proxy is created on every call; subscribeOn moves only the request onto the io
        // scheduler, so results arrive on whatever thread the caller observes on.
        return networkService.retrofit.create(Api::class.java)
                .checkPhone(formattedNumber)
                .map(CheckPhoneMapper)
                .subscribeOn(Schedulers.io())
    }

    override fun isValidPhoneNumber(phoneNumber: String): Boolean{
        return try {
            val parsedPhone = phoneNumberUtil.parse(phoneNumber, null)
            phoneNumberUtil.isValidNumber(parsedPhone)
        } catch (exception: Exception) {
            false
        }

    }

    override fun logout() {
        localData.loggedIn = false
    }

    override fun isValidCode(smsCode: String): Boolean {
        // Only length is checked, so "abcdef" passes while "12345" fails.
        return smsCode.length == 6
    }

    object CheckPhoneMapper : Function<StatusResponse, Boolean> {
        override fun apply(it: StatusResponse): Boolean {
            return it.status
        }
    }
}
