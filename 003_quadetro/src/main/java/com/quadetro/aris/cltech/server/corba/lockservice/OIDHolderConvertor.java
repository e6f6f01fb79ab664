/*
 * Copies OID holders between the CORBA-side and core-side holder classes, in both directions, for
 * a single holder, a 1-D array and a 2-D array. A single holder is rebuilt around an OID converted
 * by OIDConvertor. The array overloads loop over the single or 1-D overload, so the null rules
 * carry down from one level to the next.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class OIDHolderConvertor {

	/**
	 * Returns null for a null holder; otherwise a new holder whose OID is a field-by-field copy
	 * made by OIDConvertor, so input and result do not share the OID object.
	 */
	public static com.quadetro.aris.cltech.server.core.lockservice.OIDHolder convert(com.quadetro.aris.cltech.server.corba.lockservice.OIDHolder p_VALUE) {
		if (p_VALUE == null) {
			return null;
		}
		com.quadetro.aris.cltech.server.core.lockservice.OIDHolder result = new com.quadetro.aris.cltech.server.core.lockservice.OIDHolder();
		
		result.value = OIDConvertor.convert(p_VALUE.value);
		
		return result;
	}


	/**
	 * Core-to-CORBA mirror of the overload above; keep both symmetric so a round trip keeps all
	 * three OID fields.
	 */
	public static com.quadetro.aris.cltech.server.corba.lockservice.OIDHolder convert(com.quadetro.aris.cltech.server.core.lockservice.OIDHolder p_VALUE) {
		if (p_VALUE == null) {
			return null;
		}
		com.quadetro.aris.cltech.server.corba.lockservice.OIDHolder result = new com.quadetro.aris.cltech.server.corba.lockservice.OIDHolder();
		
		result.value = OIDConvertor.convert(p_VALUE.value);
		
		return result;
	}


    /**
     * A null array gives an empty array rather than null, while null holder elements stay null:
     * {h, null} becomes {h', null}.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.OIDHolder[] convert (com.quadetro.aris.cltech.server.corba.lockservice.OIDHolder[] p_VALUE) {
        if (p_VALUE == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.OIDHolder[0];
        }
        
        com.quadetro.aris.cltech.server.core.lockservice.OIDHolder[] result = new com.quadetro.aris.cltech.server.core.lockservice.OIDHolder[p_VALUE.length];
        
        for (int i = 0; i < p_VALUE.length; i++) {
            result[i] = convert(p_VALUE[i]);
        }
        
        return result;
    }

    /**
     * Rows go through the 1-D overload, so a null row becomes a zero-length row: {{h}, null}
     * yields {{h'}, {}}.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.OIDHolder[][] convert (com.quadetro.aris.cltech.server.corba.lockservice.OIDHolder[][] p_VALUE) {
        if (p_VALUE == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.OIDHolder[0][];
        }
        
        com.quadetro.aris.cltech.server.core.lockservice.OIDHolder[][] result = new com.quadetro.aris.cltech.server.core.lockservice.OIDHolder[p_VALUE.length][];
        
        for (int i = 0; i < p_VALUE.length; i++) {
            result[i] = convert(p_VALUE[i]);
        }
        
        return result;
    }

    /**
     * Same null and empty rules as the opposite-direction 1-D overload.
     */
    public static com.quadetro.aris.cltech.server.corba.lockservice.OIDHolder[] convert (com.quadetro.aris.cltech.server.core.lockservice.OIDHolder[] p_VALUE) {
        if (p_VALUE == null) {
            return new com.quadetro.aris.cltech.server.corba.lockservice.OIDHolder[0];
        }
        
        com.quadetro.aris.cltech.server.corba.lockservice.OIDHolder[] result = new com.quadetro.aris.cltech.server.corba.lockservice.OIDHolder[p_VALUE.length];
        
        for (int i = 0; i < p_VALUE.length; i++) {
            result[i] = convert(p_VALUE[i]);
        }
        
        return result;
    }

    /**
     * Only the outer array is allocated here; each row array comes from the recursive call and
     * keeps its input length.
     */
    public static com.quadetro.aris.cltech.server.corba.lockservice.OIDHolder[][] convert (com.quadetro.aris.cltech.server.core.lockservice.OIDHolder[][] p_VALUE) {
        if (p_VALUE == null) {
            return new com.quadetro.aris.cltech.server.corba.lockservice.OIDHolder[0][];
        }
        
        com.quadetro.aris.cltech.server.corba.lockservice.OIDHolder[][] result = new com.quadetro.aris.cltech.server.corba.lockservice.OIDHolder[p_VALUE.length][];
        
        for (int i = 0; i < p_VALUE.length; i++) {
            result[i] = convert(p_VALUE[i]);
        }
        
        return result;
    }
}
