/*
 * Decides whether a URL may be loaded by matching it against a list of host/path patterns. The
 * constructor turns each pattern string into an AllowedUrlData pair of host and path regexes, in
 * list order. isAllowed parses the URL with java.net.URI and returns true when any one pair
 * matches both its host and its path, so with an empty list every URL that has a host is refused.
 */
package app.gameweb;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class AllowedUrlChecker {
    /**
     * One entry per constructor pattern, in the same order; the list is only filled in the
     * constructor.
     */
    public final ArrayList<AllowedUrlData> allowedUrls;

    public static final class AllowedUrlData {
        public static final Companion Companion = new Companion();
        public final Regex hostRegex;
        public final Regex pathRegex;

        public static final class Companion {
        }

        public AllowedUrlData(Regex regex, Regex regex2) {
            this.hostRegex = regex;
            this.pathRegex = regex2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AllowedUrlData)) {
                return false;
            }
            AllowedUrlData allowedUrlData = (AllowedUrlData) obj;
            return Intrinsics.areEqual(this.hostRegex, allowedUrlData.hostRegex) && Intrinsics.areEqual(this.pathRegex, allowedUrlData.pathRegex);
        }

        @Override
        public final int hashCode() {
            return this.pathRegex.hashCode() + (this.hostRegex.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "AllowedUrlData(hostRegex=" + this.hostRegex + ", pathRegex=" + this.pathRegex + ")";
        }
    }

    public AllowedUrlChecker(List<String> list) {
        ArrayList<AllowedUrlData> arrayList = new ArrayList<>(list.size());
        for (String str : list) {
            // the part before the first "/" is the host; "*" stands for any run of characters
            String hostPattern = "^" + str.split("/", -1)[0].replace(".", "\\.").replace("*", ".*") + "$";
            Regex hostRegex = new Regex(hostPattern);
            int pathStart = str.indexOf('/');
            Regex pathRegex;
            // A pattern with no "/" accepts any path, including an empty one.
            if (pathStart < 0) {
                pathRegex = new Regex(".*");
            } else {
                String path = str.substring(pathStart).replace(".", "\\.");
                // One trailing slash is dropped so the appended (/.*)? needs no double slash:
                // "/games/" becomes ^/games(/.*)?$, accepting "/games" and "/games/x" but not
                // "/gameshop".
                String trimmedPath = Pattern.compile("/$").matcher(path).replaceAll("");
                // the path also allows anything below it
                pathRegex = new Regex("^" + trimmedPath + "(/.*)?$");
            }
            arrayList.add(new AllowedUrlData(hostRegex, pathRegex));
        }
        this.allowedUrls = arrayList;
    }

    public final boolean isAllowed(String str) {
        try {
            URI uri = new URI(str);
            String host = uri.getHost();
            // URLs without a host are always allowed
            if (host == null || host.length() == 0) {
                return true;
            }
            boolean allowed = false;
            for (AllowedUrlData allowedUrlData : this.allowedUrls) {
                if (!allowedUrlData.hostRegex.matches(uri.getHost())) {
                    continue;
                }
                // A host match alone is not enough; the loop goes on to later entries until one
                // matches both parts.
                if (allowedUrlData.pathRegex.matches(uri.getPath())) {
                    allowed = true;
                    break;
                }
            }
            return allowed;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
