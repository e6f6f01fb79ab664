/*
 * Converts AGEException between this package and the core.georchestration package in both
 * directions, singly and as one- and two-dimensional arrays. The single-object methods first ask
 * ARegistry for a user-defined convertor and otherwise copy the two codes. The array methods call
 * the single-object methods element by element.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * <p>Beschreibung: Convertor zum Konvertieren des Exceptions Objektes
 * AGEException </p>
 */

public class AGEExceptionConvertor
{
    public static AGEException convert(com.quadetro.aris.cltech.common.core.georchestration.AGEException data) {
        if (data == null) {
            return null;
        }
        // Both directions look up the same key, the name of this package's AGEException. A
        // registered convertor therefore receives inputs of either type, and its result is cast to
        // the type expected here.
        IConvertor conv = ARegistry.getUserDefConvertor(AGEException.class.getName());
        if (conv != null) {
            return (AGEException)conv.convert(data);
        } else {
	        // Only m_code and m_subcode are copied, so the new exception has no message and no
	        // cause.
	        AGEException r = new AGEException();
	        r.m_code = data.m_code;
	        r.m_subcode = data.m_subcode;
	        return r;
        }
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.AGEException convert(AGEException data) {
        if (data == null) {
            return null;
        }
        // This is the same key as the opposite direction, which is why the result of the
        // registered convertor is cast to the core type.
        IConvertor conv = ARegistry.getUserDefConvertor(AGEException.class.getName());
        if (conv != null) {
            return (com.quadetro.aris.cltech.common.core.georchestration.AGEException)conv.convert(data);
        } else {
	        com.quadetro.aris.cltech.common.core.georchestration.AGEException r = new com.quadetro.aris.cltech.common.core.georchestration.AGEException();
	        r.m_code = data.m_code;
	        r.m_subcode = data.m_subcode;
	        return r;
        }
    }

public static AGEException[] convert(com.quadetro.aris.cltech.common.core.georchestration.AGEException[] data) {
        if (data == null) {
            // A null array yields an empty array, while null elements stay null in the result; for
            // example, {e, null} becomes {e', null}.
            return new AGEException[0];
        }
        AGEException[] r = new AGEException[data.length];
        for (int i = 0; i < data.length; i++) {
            r[i] = convert(data[i]);
        }
        return r;
    }

    public static AGEException[][] convert(com.quadetro.aris.cltech.common.core.georchestration.AGEException[][] data) {
        if (data == null) {
            // Null inner rows become empty rows, because the one-dimensional convert returns an
            // empty array for null; for example, {{e}, null} becomes {{e'}, {}}.
            return new AGEException[0][];
        }
        AGEException[][] r = new AGEException[data.length][];
        for (int i = 0; i < data.length; i++) {
            r[i] = convert(data[i]);
        }
        return r;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.AGEException[] convert(AGEException[] data) {
        if (data == null) {
            return new com.quadetro.aris.cltech.common.core.georchestration.AGEException[0];
        }
        com.quadetro.aris.cltech.common.core.georchestration.AGEException[] r = new com.quadetro.aris.cltech.common.core.georchestration.AGEException[data.length];
        for (int i = 0; i < data.length; i++) {
            r[i] = convert(data[i]);
        }
        return r;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.AGEException[][] convert(AGEException[][] data) {
        if (data == null) {
            return new com.quadetro.aris.cltech.common.core.georchestration.AGEException[0][];
        }
        com.quadetro.aris.cltech.common.core.georchestration.AGEException[][] r = new com.quadetro.aris.cltech.common.core.georchestration.AGEException[data.length][];
        for (int i = 0; i < data.length; i++) {
            r[i] = convert(data[i]);
        }
        return r;
    }

}
