/*
 * Robolectric tests of LanguageManager over PrefsStore, which setUp starts on the test application
 * before each test. One test checks that the first saved language outlasts a later change of the
 * default Locale. The other checks that Chinese in Hong Kong gives traditional Chinese and that an
 * unknown code falls back to US English.
 */
package language

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.PrefsStore
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageManagerTest {

    @Before
    fun setUp() {
        PrefsStore.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun savedLanguageIsPinnedAgainstLaterDeviceLocaleChanges() {
        Locale.setDefault(Locale.FRANCE)
        LanguageManager.ensureLanguageSaved()
        Locale.setDefault(Locale.GERMANY)
        // By now a code is saved, so this second call keeps French, as the asserts require.
        LanguageManager.ensureLanguageSaved()

        assertEquals(Language.FRENCH.value, LanguageManager.getSavedLanguageCode())
        assertEquals(Locale.FRANCE, LanguageManager.getLocale())
    }

    @Test
    fun chineseOutsideMainlandIsTraditionalAndUnknownCodesFallBackToUs() {
        Locale.setDefault(Locale("zh", "HK"))
        assertEquals(Language.TRADITIONAL_CHINESE.value, LanguageManager.getSavedLanguageCode())

        // Saving "xx" makes getLocale fall back to Locale.US and getLanguageTag to "en".
        LanguageManager.saveLanguageCode("xx")
        assertEquals(Locale.US, LanguageManager.getLocale())
        assertEquals("en", LanguageManager.getLanguageTag())
    }
}
