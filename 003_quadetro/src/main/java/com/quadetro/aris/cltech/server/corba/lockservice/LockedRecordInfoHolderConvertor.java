/*
 * Copies lock-record holders between the CORBA-side and core-side holder classes, in both
 * directions, for a single holder, a 1-D array and a 2-D array. Each single-holder overload builds
 * a new holder and converts the wrapped value through LockedRecordInfoConvertor. The array
 * overloads loop over the single or 1-D overload, so the null rules carry down from one level to
 * the next.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class LockedRecordInfoHolderConvertor {

	/**
	 * Returns null for a null holder; otherwise the result is a new holder object and never the
	 * input itself.
	 */
	public static com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfoHolder convert(com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoHolder p_VALUE) {
		if (p_VALUE == null) {
			return null;
		}
		com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfoHolder result = new com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfoHolder();
		
		result.value = LockedRecordInfoConvertor.convert(p_VALUE.value);
		
		return result;
	}


	/**
	 * Mirror of the overload above, from core back to CORBA; the two must stay symmetric so that a
	 * round trip keeps the value.
	 */
	public static com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoHolder convert(com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfoHolder p_VALUE) {
		if (p_VALUE == null) {
			return null;
		}
		com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoHolder result = new com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoHolder();
		
		result.value = LockedRecordInfoConvertor.convert(p_VALUE.value);
		
		return result;
	}


    /**
     * A null array yields an empty array rather than null. Null elements stay null because the
     * single overload returns null for them, so {h, null} becomes {h', null}.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfoHolder[] convert (com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoHolder[] p_VALUE) {
        if (p_VALUE == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfoHolder[0];
        }
        
        com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfoHolder[] result = new com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfoHolder[p_VALUE.length];
        
        for (int i = 0; i < p_VALUE.length; i++) {
            result[i] = convert(p_VALUE[i]);
        }
        
        return result;
    }

    /**
     * Each row goes through the 1-D overload, so a null row becomes an empty row: {{h}, null}
     * converts to {{h'}, {}}.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfoHolder[][] convert (com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoHolder[][] p_VALUE) {
        if (p_VALUE == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfoHolder[0][];
        }
        
        com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfoHolder[][] result = new com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfoHolder[p_VALUE.length][];
        
        for (int i = 0; i < p_VALUE.length; i++) {
            // Only the outer dimension is allocated above. Each row array comes from the recursive
            // call, so rows keep their own lengths as in the input.
            result[i] = convert(p_VALUE[i]);
        }
        
        return result;
    }

    public static com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoHolder[] convert (com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfoHolder[] p_VALUE) {
        if (p_VALUE == null) {
            return new com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoHolder[0];
        }
        
        com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoHolder[] result = new com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoHolder[p_VALUE.length];
        
        for (int i = 0; i < p_VALUE.length; i++) {
            result[i] = convert(p_VALUE[i]);
        }
        
        return result;
    }

    /**
     * Same shape rules as the opposite-direction 2-D overload: a null outer array gives length
     * zero and null rows become empty rows.
     */
    public static com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoHolder[][] convert (com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfoHolder[][] p_VALUE) {
        if (p_VALUE == null) {
            return new com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoHolder[0][];
        }
        
        com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoHolder[][] result = new com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoHolder[p_VALUE.length][];
        
        for (int i = 0; i < p_VALUE.length; i++) {
            result[i] = convert(p_VALUE[i]);
        }
        
        return result;
    }
}
