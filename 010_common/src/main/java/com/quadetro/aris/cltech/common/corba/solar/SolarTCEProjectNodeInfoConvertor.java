/*
 * Copies SolarTCEProjectNodeInfo structs between the CORBA-side class in this package and the
 * core.solar class of the same name, in both directions, for single instances, arrays and
 * two-dimensional arrays. The single-instance overloads create a new target and copy the two
 * string fields by reference, which is enough because Java strings are immutable. The array
 * overloads call them element by element. Null instances map to null, while null arrays map to
 * empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.solar;

/**
 * Translates SolarTCEProjectNodeInfos between the CORBA representation
 * and the location independent implementation.
 */

public class SolarTCEProjectNodeInfoConvertor {

    /*
     * Convert between CORBA- and solarCORE- types
     */

    public static com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfo convert(SolarTCEProjectNodeInfo source) {
        if (source == null) return null;
        com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfo target=new com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfo();
        // Only these two fields are copied, so a field added to either class must also be copied
        // here and in the reverse overload, or it will arrive as null.
        target.m_sSapId=source.m_sSapId;
		target.m_sOrigin=source.m_sOrigin;
        return target;
    }
  
    public static SolarTCEProjectNodeInfo convert(com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfo source) {
        if (source == null) return null;
        SolarTCEProjectNodeInfo target=new SolarTCEProjectNodeInfo();
        target.m_sSapId=source.m_sSapId;
        target.m_sOrigin=source.m_sOrigin;
        return target;
    }
  
    /*
    * Convert between arrays
    */
    public static com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfo[] convert(SolarTCEProjectNodeInfo[] source) {
        // A null array gives a zero-length array, and a null element stays null at the same index.
        if (source == null) return new com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfo[0];

        com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfo[] target=new com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfo[source.length];
        for (int i=0; i<source.length; i++){
            target[i]=convert(source[i]);
        }
        return target;
    }

    public static com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfo[][] convert(SolarTCEProjectNodeInfo[][] source) {
        if (source == null) return new com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfo[0][];

        com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfo[][] target=new com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfo[source.length][];
        for (int i=0; i<source.length; i++){
          // The call resolves to the one-dimensional overload by the static type of source[i], so
          // a null row turns into an empty row rather than null.
          target[i]=convert(source[i]);
        }
        return target;
    }
  
    public static SolarTCEProjectNodeInfo[] convert(com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfo[] source) {
        if (source == null) return new SolarTCEProjectNodeInfo[0];

        SolarTCEProjectNodeInfo[] target=new SolarTCEProjectNodeInfo[source.length];
        for (int i=0; i<source.length; i++){
            target[i]=convert(source[i]);
        }
        return target;
    }

    public static SolarTCEProjectNodeInfo[][] convert(com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfo[][] source) {
        if (source == null) return new SolarTCEProjectNodeInfo[0][];

        SolarTCEProjectNodeInfo[][] target=new SolarTCEProjectNodeInfo[source.length][];
        for (int i=0; i<source.length; i++){
            target[i]=convert(source[i]);
        }
        return target;
    }
}
