/*
 * Copies sequence holders of lock records between the CORBA-side and core-side classes, in both
 * directions, for a single holder, a 1-D array and a 2-D array. A single holder is rebuilt around
 * the converted array. The array overloads loop over the single or 1-D overload, so the null rules
 * carry down from one level to the next.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class LockedRecordInfoSeqHolderConvertor {

	/**
	 * Returns null for a null holder; otherwise a new holder, never the input.
	 */
	public static com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfoSeqHolder convert(com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoSeqHolder p_VALUE) {
		if (p_VALUE == null) {
			return null;
		}
		com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfoSeqHolder result = new com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfoSeqHolder();
		
		// The value is an array, so this resolves to the LockedRecordInfoConvertor overload that
		// takes an array, and that overload converts the whole sequence.
		result.value = LockedRecordInfoConvertor.convert(p_VALUE.value);
		
		return result;
	}


	/**
	 * Core-to-CORBA mirror of the overload above; keep both directions symmetric so a round trip
	 * preserves the sequence.
	 */
	public static com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoSeqHolder convert(com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfoSeqHolder p_VALUE) {
		if (p_VALUE == null) {
			return null;
		}
		com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoSeqHolder result = new com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoSeqHolder();
		
		result.value = LockedRecordInfoConvertor.convert(p_VALUE.value);
		
		return result;
	}


    /**
     * A null array gives an empty array rather than null. Null holder elements stay null, because
     * the single overload returns null, so {s, null} becomes {s', null}.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfoSeqHolder[] convert (com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoSeqHolder[] p_VALUE) {
        if (p_VALUE == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfoSeqHolder[0];
        }
        
        com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfoSeqHolder[] result = new com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfoSeqHolder[p_VALUE.length];
        
        for (int i = 0; i < p_VALUE.length; i++) {
            result[i] = convert(p_VALUE[i]);
        }
        
        return result;
    }

    /**
     * Rows go through the 1-D overload, so a null row turns into a zero-length row: {{s}, null}
     * yields {{s'}, {}}.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfoSeqHolder[][] convert (com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoSeqHolder[][] p_VALUE) {
        if (p_VALUE == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfoSeqHolder[0][];
        }
        
        com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfoSeqHolder[][] result = new com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfoSeqHolder[p_VALUE.length][];
        
        for (int i = 0; i < p_VALUE.length; i++) {
            // Row arrays are created by the recursive call, not preallocated, so each keeps the
            // length of its input row.
            result[i] = convert(p_VALUE[i]);
        }
        
        return result;
    }

    /**
     * Same null and empty rules as the opposite-direction 1-D overload.
     */
    public static com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoSeqHolder[] convert (com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfoSeqHolder[] p_VALUE) {
        if (p_VALUE == null) {
            return new com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoSeqHolder[0];
        }
        
        com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoSeqHolder[] result = new com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoSeqHolder[p_VALUE.length];
        
        for (int i = 0; i < p_VALUE.length; i++) {
            result[i] = convert(p_VALUE[i]);
        }
        
        return result;
    }

    /**
     * Same as the other 2-D overload: a null outer array gives length zero and null rows become
     * empty rows.
     */
    public static com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoSeqHolder[][] convert (com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfoSeqHolder[][] p_VALUE) {
        if (p_VALUE == null) {
            return new com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoSeqHolder[0][];
        }
        
        com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoSeqHolder[][] result = new com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoSeqHolder[p_VALUE.length][];
        
        for (int i = 0; i < p_VALUE.length; i++) {
            result[i] = convert(p_VALUE[i]);
        }
        
        return result;
    }
}
