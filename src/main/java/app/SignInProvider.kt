/*
 * Holds the provider name, which starts as "google" and resetProviderName restores.
 */
package app

object SignInProvider {
    private var providerName ="google"

    fun resetProviderName(){
        providerName="google"
    }

    fun getProviderName()= providerName


}
