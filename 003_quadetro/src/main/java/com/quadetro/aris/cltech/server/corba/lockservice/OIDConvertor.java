/*
 * Copies OID values field by field between the CORBA-side and core-side OID classes, in both
 * directions, for single values, 1-D arrays and 2-D arrays. The array overloads delegate down to
 * the single-value overload, so the null rules carry through every level.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class OIDConvertor {

	/**
	 * Null in gives null out. Otherwise it builds a new object and copies m_nLVal, m_nHVal and
	 * m_nTID as primitives, so the result shares no state with the input.
	 */
	public static com.quadetro.aris.cltech.server.core.lockservice.OID convert(com.quadetro.aris.cltech.server.corba.lockservice.OID p_VALUE) {
		if (p_VALUE == null) {
			return null;
		}
		com.quadetro.aris.cltech.server.core.lockservice.OID result = new com.quadetro.aris.cltech.server.core.lockservice.OID();
		
		result.m_nLVal = p_VALUE.m_nLVal;
		result.m_nHVal = p_VALUE.m_nHVal;
		result.m_nTID = p_VALUE.m_nTID;
		return result;
	}


	/**
	 * A field added to OID must be copied here and in the opposite overload; otherwise it is
	 * dropped on each conversion.
	 */
	public static com.quadetro.aris.cltech.server.corba.lockservice.OID convert(com.quadetro.aris.cltech.server.core.lockservice.OID p_VALUE) {
		if (p_VALUE == null) {
			return null;
		}
		com.quadetro.aris.cltech.server.corba.lockservice.OID result = new com.quadetro.aris.cltech.server.corba.lockservice.OID();
		
		result.m_nLVal = p_VALUE.m_nLVal;
		result.m_nHVal = p_VALUE.m_nHVal;
		result.m_nTID = p_VALUE.m_nTID;
		return result;
	}


    /**
     * A null array gives a zero-length array, not null. Null elements stay null, so {a, null}
     * becomes {a', null}.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.OID[] convert (com.quadetro.aris.cltech.server.corba.lockservice.OID[] p_VALUE) {
        if (p_VALUE == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.OID[0];
        }
        
        com.quadetro.aris.cltech.server.core.lockservice.OID[] result = new com.quadetro.aris.cltech.server.core.lockservice.OID[p_VALUE.length];
        
        for (int i = 0; i < p_VALUE.length; i++) {
            result[i] = convert(p_VALUE[i]);
        }
        
        return result;
    }

    /**
     * Rows go through the 1-D overload, so a null row becomes a zero-length row: {{a}, null}
     * yields {{a'}, {}}.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.OID[][] convert (com.quadetro.aris.cltech.server.corba.lockservice.OID[][] p_VALUE) {
        if (p_VALUE == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.OID[0][];
        }
        
        com.quadetro.aris.cltech.server.core.lockservice.OID[][] result = new com.quadetro.aris.cltech.server.core.lockservice.OID[p_VALUE.length][];
        
        for (int i = 0; i < p_VALUE.length; i++) {
            result[i] = convert(p_VALUE[i]);
        }
        
        return result;
    }

    /**
     * Core-to-CORBA mirror of the 1-D overload above, with the same null and empty rules.
     */
    public static com.quadetro.aris.cltech.server.corba.lockservice.OID[] convert (com.quadetro.aris.cltech.server.core.lockservice.OID[] p_VALUE) {
        if (p_VALUE == null) {
            return new com.quadetro.aris.cltech.server.corba.lockservice.OID[0];
        }
        
        com.quadetro.aris.cltech.server.corba.lockservice.OID[] result = new com.quadetro.aris.cltech.server.corba.lockservice.OID[p_VALUE.length];
        
        for (int i = 0; i < p_VALUE.length; i++) {
            result[i] = convert(p_VALUE[i]);
        }
        
        return result;
    }

    /**
     * Only the outer array is allocated here; the rows come from the recursive call and keep their
     * own lengths.
     */
    public static com.quadetro.aris.cltech.server.corba.lockservice.OID[][] convert (com.quadetro.aris.cltech.server.core.lockservice.OID[][] p_VALUE) {
        if (p_VALUE == null) {
            return new com.quadetro.aris.cltech.server.corba.lockservice.OID[0][];
        }
        
        com.quadetro.aris.cltech.server.corba.lockservice.OID[][] result = new com.quadetro.aris.cltech.server.corba.lockservice.OID[p_VALUE.length][];
        
        for (int i = 0; i < p_VALUE.length; i++) {
            result[i] = convert(p_VALUE[i]);
        }
        
        return result;
    }
}
