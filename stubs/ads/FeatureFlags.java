// Stand-in for Play services ads' feature flags: a switchable flag read on every use.
package ads;

public final class FeatureFlags {

    /**
     * Off until switched on.
     */
    public static final Flag enabled = new Flag(Boolean.FALSE);

    private FeatureFlags() {
    }

    public static final class Flag {
        private volatile Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object value() {
            return value;
        }

        public void set(Object value) {
            this.value = value;
        }
    }
}
