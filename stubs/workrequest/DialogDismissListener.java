// Stand-in for WorkManager's WorkRequest.Builder under the second name the code uses; it is a work.WorkRequestBuilder.
package workrequest;

import work.WorkRequestBuilder;
import work.WorkSpec;

/**
 * A request builder whose spec the caller reaches as {@link #spec}; it is the same spec object
 * as {@link #workSpec}.
 */
public abstract class DialogDismissListener extends WorkRequestBuilder {
    public final WorkSpec spec;

    protected DialogDismissListener(WorkSpec spec) {
        super(spec);
        this.spec = spec;
    }
}
