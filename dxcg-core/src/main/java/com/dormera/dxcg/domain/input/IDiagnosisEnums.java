package com.dormera.dxcg.domain.input;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Enums used by diagnosis records.
 */
public interface IDiagnosisEnums {

    /**
     * Service location values.
     */
    public enum ServiceLocation {

        /** Emergency Room. */
        E("Emergency Room"),
        /** Inpatient Admission. */
        I("Inpatient Admission"),
        /** Long-Term Care. */
        L("Long-Term Care"),
        /** Not specified. */
        N("Not specified"),
        /** Other. */
        O("Other");

        /** The description. */
        private final String description;

        /**
         * Unlike Source and IcdVersion, this enum has no lookup map; Enum.valueOf on a one-letter
         * name throws IllegalArgumentException for an unknown letter rather than returning null.
         */
        ServiceLocation(String description) {
            this.description = description;
        }

        /**
         * Gets description.
         *
         * @return the description
         */
        public String getDescription() {
            return description;
        }
    }

    /**
     * The source of a claim.
     */
    public enum Source {

        /** The NOT specified. */
        NOT_SPECIFIED(0, "Not Specified"),
        /** The INPATIENT_FACILITY. */
        INPATIENT_FACILITY(2, "Inpatient/Facility"),
        /** The OUTPATIENT_HOSPITAL. */
        OUTPATIENT_HOSPITAL(4, "Outpatient/Clinicians"),
        /** The LONG TERM CARE. */
        LONG_TERM_CARE(6, "Long-Term Care"),
        /** The DIAGNOSTICS. */
        DIAGNOSTICS(8, "Diagnostics, DME, or other");

        /** The value. */
        private final int value;
        /** The description. */
        private final String description;

        /** The lookup. */
        private static final Map<Integer, Source> lookup;

        static {
            // Built once when the enum initializes. Values must stay unique, since a duplicate key
            // would let the later constant overwrite the earlier one in the map.
            lookup = new HashMap<Integer, Source>();

            for (Source source : EnumSet.allOf(Source.class)) {
                lookup.put(source.getValue(), source);
            }
        }

        private Source(int value, String description) {
            this.value = value;
            this.description = description;
        }

        /**
         * Gets the value.
         *
         * @return the value
         */
        public int getValue() {
            return value;
        }

        /**
         * Gets description.
         *
         * @return the description
         */
        public String getDescription() {
            return description;
        }

        /**
         * Gets the source for a value.
         *
         * @param value
         *            the value
         * @return the source
         */
        public static Source get(int value) {
            // Returns null for a value with no constant, such as 1 or 3, since only 0, 2, 4, 6 and
            // 8 are mapped.
            return lookup.get(value);
        }
    }

    /**
     * ICD version values.
     */
    public enum IcdVersion {

        /** ICD 9 CM. */
        ICD_9_CM(9),
        /** ICD 10 CM. */
        ICD_10_CM(0),
        /** OTHER ICD_10_CM. */
        OTHER_ICD_10_CM(10),
        /** Not specified. */
        NOT_SPECIFIED(Integer.MIN_VALUE);

        /** The value. */
        private final int value;

        /** The lookup. */
        private static final Map<Integer, IcdVersion> lookup;

        static {
            // NOT_SPECIFIED is keyed by Integer.MIN_VALUE, so get(0) gives ICD_10_CM and get(10)
            // gives OTHER_ICD_10_CM, not the unspecified constant.
            lookup = new HashMap<Integer, IcdVersion>();

            for (IcdVersion icdVersion : EnumSet.allOf(IcdVersion.class)) {
                lookup.put(icdVersion.getValue(), icdVersion);
            }
        }

        IcdVersion(int value) {
            this.value = value;
        }

        /**
         * Gets the value.
         *
         * @return the value
         */
        public int getValue() {
            return value;
        }

        /**
         * Gets the icd version from ICD version id.
         *
         * @param value
         *            the value
         * @return the icd version
         */
        public static IcdVersion get(int value) {
            // Returns null for an unmapped value, for example get(5), so callers must handle null.
            return lookup.get(value);
        }
    }
}
