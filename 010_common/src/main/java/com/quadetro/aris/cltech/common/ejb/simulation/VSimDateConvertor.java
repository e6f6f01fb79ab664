/*
 * Converts simulation dates between the core simulation type and the type in this package, for
 * single objects, arrays and two-dimensional arrays. A single conversion uses a user-defined
 * convertor from ARegistry, looked up by this package's VSimDate class name, when one is
 * registered. Otherwise it copies the six fields into a new object. Array and two-dimensional
 * methods apply the single and one-dimensional overloads to each element and each row. Null dates
 * convert to null and null arrays to zero-length arrays.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VSimDateConvertor {

    public static VSimDate convert(com.quadetro.aris.cltech.common.core.simulation.VSimDate source) {
        VSimDate result = null;

        if (source != null) {
            // The same key serves both directions, so a registered convertor receives either
            // source type; its result is cast, and an object of another type throws
            // ClassCastException.
            IConvertor c = ARegistry.getUserDefConvertor(VSimDate.class.getName());
            if(c != null) {
                result = (VSimDate) c.convert(source);
            }
            else {
                result = new VSimDate();
                // All six fields are primitives, so the copy shares no state with the source, and
                // values pass unchanged with no range check.
                result.m_Year = source.m_Year;
                result.m_Month = source.m_Month;
                result.m_DayInMonth = source.m_DayInMonth;
                result.m_Hour = source.m_Hour;
                result.m_Minute = source.m_Minute;
                result.m_Second = source.m_Second;
            }
        }

        return result;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimDate convert(VSimDate source) {
        com.quadetro.aris.cltech.common.core.simulation.VSimDate result = null; 
        
        if (source != null) {
            // Same registry lookup as the opposite direction, repeated on each call and so run
            // once per non-null element when arrays are converted.
            IConvertor c = ARegistry.getUserDefConvertor(VSimDate.class.getName());
            if(c != null) {
                result = (com.quadetro.aris.cltech.common.core.simulation.VSimDate) c.convert(source);
            }
            else {
                result = new com.quadetro.aris.cltech.common.core.simulation.VSimDate();
                result.m_Year = source.m_Year;
                result.m_Month = source.m_Month;
                result.m_DayInMonth = source.m_DayInMonth;
                result.m_Hour = source.m_Hour;
                result.m_Minute = source.m_Minute;
                result.m_Second = source.m_Second;
            }
        }

        return result;
    }

    public static VSimDate[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimDate[] source) {
        VSimDate[] result;
        
        if (source == null)
            result = new VSimDate[0];
        else {
            result = new VSimDate[source.length];
            for (int i = 0; i < source.length; i++) {
                result[i] = convert(source[i]);
            }
        }
        
        return result;
    }

    public static VSimDate[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimDate[][] source) {
        VSimDate[][] result;
        
        if (source == null)
            result = new VSimDate[0][];
        else {
            // Rows go through the one-dimensional overload, so a null row becomes an empty row:
            // {null, {d}} becomes {{}, {converted d}}.
            result = new VSimDate[source.length][];
            for (int i = 0; i < source.length; i++) {
                result[i] = convert(source[i]);
            }
        }
        
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimDate[] convert(VSimDate[] source) {
        com.quadetro.aris.cltech.common.core.simulation.VSimDate[] result;

        if (source == null)
            result = new com.quadetro.aris.cltech.common.core.simulation.VSimDate[0];
        else {
            result = new com.quadetro.aris.cltech.common.core.simulation.VSimDate[source.length];
            for (int i = 0; i < source.length; i++) {
                result[i] = convert(source[i]);
            }
        }
        
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimDate[][] convert(VSimDate[][] source) {
        com.quadetro.aris.cltech.common.core.simulation.VSimDate[][] result;

        if (source == null)
            result = new com.quadetro.aris.cltech.common.core.simulation.VSimDate[0][];
        else {
            result = new com.quadetro.aris.cltech.common.core.simulation.VSimDate[source.length][];
            for (int i = 0; i < source.length; i++) {
                result[i] = convert(source[i]);
            }
        }
        
        return result;
    }

}
