// Stand-in for the realtime database's URL helper (the parseUrl part of its Utilities).
package V4;

import java.net.URI;
import java.net.URISyntaxException;

import N4.b_2;
import S4.f_2;
import realtime.RepoInfo;

/**
 * Splits a database URL into the database address and the path inside it.
 */
public final class j_2 {
    private j_2() {
    }

    /**
     * "https://name.host.com/a/b" gives host "name.host.com", namespace "name" and path /a/b. An
     * "ns" query parameter overrides the namespace. A URL that can't be parsed throws.
     */
    public static ParsedUrl b(String url) {
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            if (scheme == null || host == null) {
                throw new b_2("Invalid Firebase Database url specified: " + url);
            }
            if (uri.getPort() != -1) {
                host = host + ":" + uri.getPort();
            }
            String namespace = host.split("\\.", -1)[0];
            String query = uri.getQuery();
            if (query != null) {
                for (String parameter : query.split("&")) {
                    if (parameter.startsWith("ns=")) {
                        namespace = parameter.substring(3);
                    }
                }
            }
            boolean secure = scheme.equals("https") || scheme.equals("wss");
            String path = uri.getPath() == null ? "" : uri.getPath();
            return new ParsedUrl(new RepoInfo(host.toLowerCase(), namespace, secure), new f_2(path));
        } catch (URISyntaxException e) {
            throw new b_2("Invalid Firebase Database url specified: " + url);
        }
    }

    /** The parts of one URL: {@link #a} the database address, {@link #b} the path. */
    public static final class ParsedUrl {
        public final RepoInfo a;
        public final f_2 b;

        public ParsedUrl(RepoInfo repoInfo, f_2 path) {
            this.a = repoInfo;
            this.b = path;
        }
    }
}
