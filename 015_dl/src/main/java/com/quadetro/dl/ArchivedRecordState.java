/*
 * Lists the three change states an archived record can have and maps a stored ordinal back to its
 * constant.
 */
package com.quadetro.dl;

public enum ArchivedRecordState {
    ADDED,
    UPDATED,
    DELETED;

    public static ArchivedRecordState fromOrdinal(int ordinal) {
        if (ordinal == ADDED.ordinal()) {
            return ADDED;
        }
        else if (ordinal == UPDATED.ordinal()) {
            return UPDATED;
        }
        else if (ordinal == DELETED.ordinal()) {
            return DELETED;
        }
        
        // Reached for any ordinal outside 0 to 2, for example -1 or 3.
        throw new IllegalArgumentException("invalid ordinal '" + ordinal + "' for record state");
    }
}
