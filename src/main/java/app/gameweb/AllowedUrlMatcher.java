/*
 * Decides whether a URL may be loaded by checking it against a list of allowed URL patterns. The
 * constructor turns each pattern string into an AllowedUrlData that holds a host part and a path
 * part. isUrlAllowed then accepts a URL as soon as both parts of one entry accept its host and its
 * path.
 */
package app.gameweb;

import gd.d_2;
import gd.j_2;
import gd.n_2;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AllowedUrlMatcher {
  /**
   * Holds one AllowedUrlData per entry of the constructor's list, in the same order, and
   * isUrlAllowed tries them in that order.
   */
  public final ArrayList allowedUrls;

  public static final class AllowedUrlData {
    public static final AllowedUrlDataCompanion Companion = new AllowedUrlDataCompanion();
    public final d_2 hostRegex;
    public final d_2 pathRegex;

    public static final class AllowedUrlDataCompanion { }

    public AllowedUrlData(d_2 hostRegex, d_2 pathRegex) {
      this.hostRegex = hostRegex;
      this.pathRegex = pathRegex;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if (!(obj instanceof AllowedUrlData)) {
        return false;
      } else {
        AllowedUrlData allowedUrlData = (AllowedUrlData)obj;
        if (!Intrinsics.areEqual(hostRegex, allowedUrlData.hostRegex)) {
          return false;
        }
        return Intrinsics.areEqual(pathRegex, allowedUrlData.pathRegex);
      }
    }

    @Override
    public final int hashCode() {
      // Combines the two hashes as 31 times host plus path, which agrees with equals because
      // equals compares the same two fields.
      return pathRegex.hashCode() + (hostRegex.hashCode() * 31);
    }

    @Override
    public final String toString() {
      return "AllowedUrlData(hostRegex=" + hostRegex + ", pathRegex=" + pathRegex + ")";
    }
  }

  public AllowedUrlMatcher(List<String> allowedUrlList) {
    Intrinsics.checkNotNullParameter(allowedUrlList, "allowedUrlList");
    ArrayList allowedUrls = new ArrayList(CollectionsKt.collectionSizeOrDefault(allowedUrlList, 10));
    Iterator it = allowedUrlList.iterator();
    while (it.hasNext()) {
      String allowedUrl = (String)it.next();
      AllowedUrlData.AllowedUrlDataCompanion allowedUrlDataCompanion = AllowedUrlData.Companion;
      allowedUrlDataCompanion.getClass();
      Intrinsics.checkNotNullParameter(allowedUrl, "uriString");
      // Host part before the first '/', with '*' as a wildcard
      String host = androidx.viewpager2.adapter.a_2.g("^",
        j_2.F0(j_2.F0((String)n_2.Z0(allowedUrl, new String[] {"/"}).get(0), ".", "\\."), "*", ".*"), '$');
      d_2 host_regex = new d_2(host);
      d_2 path_regex;
      int int$default = n_2.N0(allowedUrl, '/', 0, false, 6);
      // A negative value takes the branch where the path part gets the pattern ".*".
      if (int$default < 0) {
        path_regex = new d_2(".*");
      } else {
        String substring = ((String)allowedUrl).substring(int$default);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
        String escapedPath = j_2.F0(substring, ".", "\\.");
        // Removes one trailing slash so that the patterns "/events/" and "/events" end up with the
        // same path text.
        Pattern compile = Pattern.compile("/$");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        String replaceAll = compile.matcher((CharSequence)escapedPath).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        // Read as a regular expression, the suffix "(/.*)?$" makes a path "/events" accept both
        // "/events" and "/events/2", but not "/eventsX".
        String path = androidx.activity.i_2.c("^", replaceAll, "(/.*)?$");
        path_regex = new d_2(path);
      }
      allowedUrls.add(new AllowedUrlData(host_regex, path_regex));
    }
    this.allowedUrls = allowedUrls;
  }

  public final boolean isUrlAllowed(String url) {
    try {
      Intrinsics.checkNotNullParameter(url, "url");
      // A malformed url makes java.net.URI throw the checked URISyntaxException. rethrow passes it
      // on to the caller, so the URL is not simply reported as disallowed.
      URI uri = new URI(url);
      String host = uri.getHost();
      boolean allowed = true;
      // URLs without a host are always allowed
      int length = host == null || host.length() == 0 ? 1 : 0;
      if (length != 0) {
        return allowed;
      }
      allowed = false;
      Iterator it = allowedUrls.iterator();
      while (it.hasNext()) {
        AllowedUrlData allowedUrlData = (AllowedUrlData)it.next();
        d_2 hostRegex = allowedUrlData.hostRegex;
        String host1 = uri.getHost();
        Intrinsics.checkNotNullExpressionValue(host1, "uri.host");
        if (hostRegex.a(host1)) {
          d_2 pathRegex = allowedUrlData.pathRegex;
          String path = uri.getPath();
          Intrinsics.checkNotNullExpressionValue(path, "uri.path");
          // Both parts must accept. The first entry that does ends the scan, and if no entry does,
          // or the list is empty, the result is false.
          if (pathRegex.a(path)) {
            allowed = true;
            break;
          }
        }
      }
      return allowed;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
