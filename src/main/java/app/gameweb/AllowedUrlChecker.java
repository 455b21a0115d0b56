package app.gameweb;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import wc.i_2;

public final class AllowedUrlChecker {
    public final ArrayList<AllowedUrlData> allowedUrls;

    public static final class AllowedUrlData {
        public static final Companion Companion = new Companion();
        public final dd.d_2 hostRegex;
        public final dd.d_2 pathRegex;

        public static final class Companion {
        }

        public AllowedUrlData(dd.d_2 regex, dd.d_2 regex2) {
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
            return i_2.a(this.hostRegex, allowedUrlData.hostRegex) && i_2.a(this.pathRegex, allowedUrlData.pathRegex);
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
        ArrayList<AllowedUrlData> arrayList = new ArrayList<>(lc.k_2.S0(list, 10));
        for (String str : list) {
            // the part before the first "/" is the host; "*" stands for any run of characters
            String hostPattern = "^" + dd.j_2.b1(dd.j_2.b1((String) dd.n_2.v1(str, new String[]{"/"}).get(0), ".", "\\."), "*", ".*") + "$";
            dd.d_2 hostRegex = new dd.d_2(hostPattern);
            int pathStart = dd.n_2.j1(str, '/', 0, false, 6);
            dd.d_2 pathRegex;
            if (pathStart < 0) {
                pathRegex = new dd.d_2(".*");
            } else {
                String path = dd.j_2.b1(str.substring(pathStart), ".", "\\.");
                String trimmedPath = Pattern.compile("/$").matcher(path).replaceAll("");
                // the path also allows anything below it
                pathRegex = new dd.d_2("^" + trimmedPath + "(/.*)?$");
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
                if (!allowedUrlData.hostRegex.a(uri.getHost())) {
                    continue;
                }
                if (allowedUrlData.pathRegex.a(uri.getPath())) {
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
