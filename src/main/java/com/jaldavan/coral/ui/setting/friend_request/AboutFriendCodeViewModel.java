/*
 * Holds the state of the friend-code information screen. It keeps language tables that the
 * fragment uses to choose what to show, LiveData for title visibility, link visibility and the
 * guideline title, and one-shot close and URL events sent through Event2. The guideline table maps
 * nine language codes to a localized title and a URL and is built once in the static initializer.
 * openUrl turns a string into a Uri and sends it as a URL event, which the fragment's UrlObserver
 * opens.
 */
package com.jaldavan.coral.ui.setting.friend_request;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;

import event.Event2;

import app.ui.Debouncer;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;



import kotlin.jvm.internal.Intrinsics;

public final class AboutFriendCodeViewModel extends ViewModel {
    public static final Companion Companion = new Companion();
    /**
     * Codes are compared exactly with the resource string through List.contains, so case and
     * separator must match: "ja-JP" matches, but "ja_JP" does not.
     */
    public static final List<String> asianLanguages = CollectionsKt.listOf(new String[]{"ja-JP", "zh-TW", "zh-CN", "ko-KR"});
    public static final List<String> englishLanguages = CollectionsKt.listOf(new String[]{"en-US", "en-GB"});
    /**
     * A key that is also listed in asianLanguages or englishLanguages would never be read, because
     * the fragment checks those lists first.
     */
    public static final Map<String, Guideline> guidelines;
    public final MutableLiveData<Event2<Unit>> closeEvent = new MutableLiveData<>();
    public final Debouncer appUiInterlock;
    public final MutableLiveData<String> guidelineTitle;
    public final MutableLiveData<Integer> linkVisibility;
    /**
     * Empty until the fragment's onCreateView stores the resource language code here.
     */
    public String languageCode = "";
    public final MutableLiveData<Event2<Uri>> urlEvent = new MutableLiveData<>();
    public final MutableLiveData<Integer> titleVisibility;

    /**
     * Value pair of a guideline title and its URL. Equality compares both fields.
     */
    public static final class Guideline {
        public final String title;
        public final String url;

        public Guideline(String title, String url) {
            this.title = title;
            this.url = url;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Guideline)) {
                return false;
            }
            Guideline guideline = (Guideline) o;
            if (!Intrinsics.areEqual(this.title, guideline.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.url, guideline.url)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Both fields must be non-null, because hashCode calls them directly. For example, a
            // title hash of 2 and a url hash of 5 give 2 * 31 + 5 = 67.
            int result = this.title.hashCode() * 31;
            return this.url.hashCode() + result;
        }

        @Override
        public final String toString() {
            // Starts the text with "Guideline(title=<title>, url=" and hands the url and ')' to
            // EventTypes.appendClosing to finish it.
            return new StringBuilder("Guideline(title=").append(this.title).append(", url=")
                    .append(this.url).append(')').toString();
        }
    }

    public static final class Companion {
    }

    static {
        // The nine pairs are filled by index, so the array size must grow with every entry added.
        // y_2.T0 turns the pairs into the map the fragment reads.
        Pair[] pairs = new Pair[9];
        pairs[0] = new Pair<>("es-MX", new Guideline("Directrices de la comunidad", "https://www.company.example/es-mx/code-of-conduct/"));
        pairs[1] = new Pair<>("fr-CA", new Guideline("Règles communautaires", "https://www.company.example/fr-ca/code-of-conduct/"));
        pairs[2] = new Pair<>("nl-NL", new Guideline("Community-richtlijnen", "https://nl.company.example/Wet-en-regelgeving/COMMUNITY-RICHTLIJNEN-1938606.html"));
        pairs[3] = new Pair<>("it-IT", new Guideline("Linee guida relative alla community", "https://it.company.example/Informazioni-legali/LINEE-GUIDA-RELATIVE-ALLA-COMMUNITY-1938606.html"));
        pairs[4] = new Pair<>("es-ES", new Guideline("Reglas comunitarias", "https://es.company.example/Informacion-legal/REGLAS-COMUNITARIAS-1938606.html"));
        pairs[5] = new Pair<>("de-DE", new Guideline("Community-Richtlinien", "https://de.company.example/Rechtliche-Informationen/COMMUNITY-RICHTLINIEN-1938606.html"));
        pairs[6] = new Pair<>("fr-FR", new Guideline("Règles communautaires", "https://fr.company.example/Mentions-legales/REGLES-COMMUNAUTAIRES-1938606.html"));
        pairs[7] = new Pair<>("pt-PT", new Guideline("Diretrizes comunitárias", "https://pt.company.example/Informacao-legal/DIRETRIZES-COMUNITARIAS-1938606.html"));
        pairs[8] = new Pair<>("ru-RU", new Guideline("Правила поведения в сообществе", "https://uk.company.example/Legal-information/COMMUNITY-GUIDELINES-1938606.html"));
        guidelines = MapsKt.mapOf(pairs);
    }

    public AboutFriendCodeViewModel(Debouncer appUiInterlock) {
        // appUiInterlock is a required constructor argument and is stored as given.
        Intrinsics.checkNotNullParameter(appUiInterlock, "appUiInterlock");
        this.appUiInterlock = appUiInterlock;
        this.titleVisibility = new MutableLiveData<>();
        this.guidelineTitle = new MutableLiveData<>();
        this.linkVisibility = new MutableLiveData<>();
    }

    /**
     * Static method that takes the view model explicitly. The parsed Uri becomes a URL event,
     * which the fragment's UrlObserver opens or reports through an error dialog.
     */
    public static final void openUrl(AboutFriendCodeViewModel aboutFriendCodeViewModel, String str) {
        Uri parse = Uri.parse(str);
        MutableLiveData<Event2<Uri>> urlEvent = aboutFriendCodeViewModel.urlEvent;
        Intrinsics.checkNotNullExpressionValue(parse, "uri");
        Event2.Companion.send(urlEvent, parse);
    }
}
