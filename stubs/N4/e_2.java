// Stand-in for the realtime database's FirebaseDatabase under the short name the code calls.
package N4;

import realtime.RepoInfo;

/**
 * One database: its address ({@link #a}), its app ({@link #b}) and its repo ({@link #c}), which
 * the caller creates once, under this object's lock.
 */
public final class e_2 {
    public final RepoInfo a;
    public final q4.h_2 b;
    public S4.l_2 c;

    public e_2(RepoInfo repoInfo, q4.h_2 app) {
        this.a = repoInfo;
        this.b = app;
    }
}
