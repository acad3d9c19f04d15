// Stand-in for the realtime database's URL helper and hex digits (the parseUrl and HEX_CHARACTERS parts of its Utilities).
package com.google.firebase.database.core.utilities;

import java.net.URI;
import java.net.URISyntaxException;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.RepoInfo;

/**
 * Splits a database URL into the database address and the path inside it, and holds the hex digits.
 */
public final class Utilities {
    /** The hexadecimal digits, lower case. */
    public static final char[] HEX_CHARACTERS = "0123456789abcdef".toCharArray();

    private Utilities() {
    }

    /**
     * "https://name.host.com/a/b" gives host "name.host.com", namespace "name" and path /a/b. An
     * "ns" query parameter overrides the namespace. A URL that can't be parsed throws.
     */
    public static ParsedUrl parseUrl(String url) {
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            if (scheme == null || host == null) {
                throw new DatabaseException("Invalid Firebase Database url specified: " + url);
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
            return new ParsedUrl(new RepoInfo(host.toLowerCase(), namespace, secure), new Path(path));
        } catch (URISyntaxException e) {
            throw new DatabaseException("Invalid Firebase Database url specified: " + url);
        }
    }

    /** The parts of one URL: {@link #repoInfo} the database address, {@link #path} the path. */
    public static final class ParsedUrl {
        public final RepoInfo repoInfo;
        public final Path path;

        public ParsedUrl(RepoInfo repoInfo, Path path) {
            this.repoInfo = repoInfo;
            this.path = path;
        }
    }
}
