/*
 * Converts AGEMessage between this package and core.georchestration, singly and as one- and
 * two-dimensional arrays. A convertor registered in ARegistry under this package's AGEMessage
 * class name takes over the single-object case in both directions. Otherwise the fields are
 * copied, and severity and creation time are converted by their own convertors. The array methods
 * apply the single-object method to each element.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VDateAndTimeConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * <p>Beschreibung: Convertor zum Konvertieren des Messages Objektes AGEMessage</p>
 */

public class AGEMessageConvertor {
    public static AGEMessage convert(com.quadetro.aris.cltech.common.core.georchestration.AGEMessage data) {
        if (data == null) {
            return null;
        }
        // The opposite direction uses the same key, so a registered convertor receives inputs of
        // either type, and its result is cast here.
        IConvertor conv = ARegistry.getUserDefConvertor(AGEMessage.class.getName());
        if (conv != null) {
            return (AGEMessage)conv.convert(data);
        } else {
	        AGEMessage r = new AGEMessage();
	        r.m_code = data.m_code;
	        r.m_subcode = data.m_subcode;
	        // The message string and parameter array are shared, not copied. The result refers to
	        // the same String[] as the source, so a change to an element is seen through both.
	        r.m_message = data.m_message;
	        r.m_parameters = data.m_parameters;
	        // Severity and date are converted by their own convertors rather than assigned.
	        r.m_severity = ESeverityConvertor.convert(data.m_severity);
			r.m_createdDate = VDateAndTimeConvertor.convert(data.m_createdDate);
	        return r;
        }
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.AGEMessage convert(AGEMessage data) {
        if (data == null) {
            return null;
        }
        IConvertor conv = ARegistry.getUserDefConvertor(AGEMessage.class.getName());
        if (conv != null) {
            return (com.quadetro.aris.cltech.common.core.georchestration.AGEMessage)conv.convert(data);
        } else {
	        com.quadetro.aris.cltech.common.core.georchestration.AGEMessage r = new com.quadetro.aris.cltech.common.core.georchestration.AGEMessage();
	        r.m_code = data.m_code;
	        r.m_subcode = data.m_subcode;
	        r.m_message = data.m_message;
	        // As in the opposite direction, the source and the result hold the same parameter
	        // array object.
	        r.m_parameters = data.m_parameters;
	        r.m_severity = ESeverityConvertor.convert(data.m_severity);
			r.m_createdDate = VDateAndTimeConvertor.convert(data.m_createdDate);
	        return r;
        }
    }

public static AGEMessage[] convert(com.quadetro.aris.cltech.common.core.georchestration.AGEMessage[] data) {
        if (data == null) {
            // A null array yields an empty array, and null elements stay null.
            return new AGEMessage[0];
        }
		AGEMessage[] r = new AGEMessage[data.length];
        for (int i = 0; i < data.length; i++) {
            r[i] = convert(data[i]);
        }
        return r;
    }

    public static AGEMessage[][] convert(com.quadetro.aris.cltech.common.core.georchestration.AGEMessage[][] data) {
        if (data == null) {
            // Null inner rows become empty rows; for example, {{m}, null} becomes {{m'}, {}}.
            return new AGEMessage[0][];
        }
		AGEMessage[][] r = new AGEMessage[data.length][];
        for (int i = 0; i < data.length; i++) {
            r[i] = convert(data[i]);
        }
        return r;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.AGEMessage[] convert(AGEMessage[] data) {
        if (data == null) {
            return new com.quadetro.aris.cltech.common.core.georchestration.AGEMessage[0];
        }
		com.quadetro.aris.cltech.common.core.georchestration.AGEMessage[] r = new com.quadetro.aris.cltech.common.core.georchestration.AGEMessage[data.length];
        for (int i = 0; i < data.length; i++) {
            r[i] = convert(data[i]);
        }
        return r;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.AGEMessage[][] convert(AGEMessage[][] data) {
        if (data == null) {
            return new com.quadetro.aris.cltech.common.core.georchestration.AGEMessage[0][];
        }
		com.quadetro.aris.cltech.common.core.georchestration.AGEMessage[][] r = new com.quadetro.aris.cltech.common.core.georchestration.AGEMessage[data.length][];
        for (int i = 0; i < data.length; i++) {
            r[i] = convert(data[i]);
        }
        return r;
    }

}
