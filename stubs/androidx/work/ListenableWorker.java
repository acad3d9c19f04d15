// Stand-in for AndroidX WorkManager's ListenableWorker, the base of Worker, with its Result.
package androidx.work;

/**
 * The base of a unit of background work; here it only holds the outcome types.
 */
public abstract class ListenableWorker {

    /**
     * What one run of a worker ended with, and the data it handed back.
     */
    public abstract static class Result {
        public final Data outputData;

        protected Result(Data outputData) {
            this.outputData = outputData;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + " {" + outputData + "}";
        }

        /**
         * A run that finished its work, with its output.
         */
        public static final class Success extends Result {
            public Success(Data outputData) {
                super(outputData);
            }
        }
    }
}
