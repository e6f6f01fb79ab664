/*
 * Holds string identifiers for informational messages, one constant per step such as waiting for
 * update transactions, the archiving sequence runs, cleanup or statistics updates.
 */
package com.quadetro.dl.logic;

/**
 * This interface defines the identifiers for messages.
 */
public interface IMessages {

    public static final String MSG_WAITING_FOR_UPDATE_TRANSACTIONS_TO_BE_ENDED = "DL-I-A0101";

    public static final String MSG_NO_UPDATE_TRANSACTIONS = "DL-I-A0102";

    /**
     * The first and second augment runs each have their own identifier.
     */
    public static final String MSG_AUGMENT_ARCHIVING_SEQUENCE_FIRST_RUN = "DL-I-A0103";

    public static final String MSG_AUGMENT_ARCHIVING_SEQUENCE_SECOND_RUN = "DL-I-A0104";

    public static final String MSG_TRANSFER_ARCHIVING_SEQUENCE = "DL-I-A0105";

    public static final String MSG_CLEANUP = "DL-I-A0106";

    public static final String MSG_UPDATE_STATISTICS = "DL-I-A0107";

}
