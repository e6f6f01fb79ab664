/*
 * Archive sequence numbers for the special areas (-2 to 1), plus the nested context flag values 0
 * to 4 that AArchiveSequenceInfo stores.
 */
package com.quadetro.aris.common.versioning;

public interface IArchiveConstants {

    public static final int NULL_AREA_ASN = -2;

    public static final int WORKING_AREA_ASN = -1;

    public static final int HEAD_ARCHIVING_AREA_ASN = 0;

    public static final int DEFAULT_ARCHIVING_AREA_ASN = 1;

    // Flags of Archive sequence
    public interface Flags {

        /**
         * These flag values are plain ints compared exactly, not bits to be combined.
         */
        public static final int CTX_RESTRICTED = 0;

        public static final int CTX_STANDARD = 1;

        public static final int CTX_ALL = 2;

        public static final int CTX_CFG_WORKING = 3;

        public static final int CTX_CFG_HEAD = 4;

    }

}
