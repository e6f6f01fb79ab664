/*
 * Converts SolarTCEProjectNodeInfo holders between the CORBA-side class in this package and the
 * core.solar class of the same name, in both directions, for single holders, arrays and
 * two-dimensional arrays. A single holder is rebuilt as a new holder whose value is converted by
 * SolarTCEProjectNodeInfoConvertor, so the wrapped struct is a new object unless the source value
 * is null. The array overloads delegate per element to the single-holder overloads. A null holder
 * maps to null, but a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.solar;

/**
 * Translates SolarTCEProjectNodeInfoHolders between the CORBA representation
 * and the location independent implementation.
 */

public class SolarTCEProjectNodeInfoHolderConvertor {

    /*
     * Convert between CORBA- and solarCORE- types
     */
    public static com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfoHolder convert(SolarTCEProjectNodeInfoHolder source) {
          if (source == null) return null;
          com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfoHolder target=new com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfoHolder();
          // SolarTCEProjectNodeInfoConvertor returns null for a null value, so an empty holder
          // converts to a new, equally empty holder rather than failing.
          target.value=com.quadetro.aris.cltech.common.corba.solar.SolarTCEProjectNodeInfoConvertor.convert(source.value);
          return target;
    }
  
    public static SolarTCEProjectNodeInfoHolder convert(com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfoHolder source) {
          if (source == null) return null;
          SolarTCEProjectNodeInfoHolder target=new SolarTCEProjectNodeInfoHolder();
          target.value=com.quadetro.aris.cltech.common.corba.solar.SolarTCEProjectNodeInfoConvertor.convert(source.value);
          return target;
    }
  
    /*
    * Convert between arrays
    */
    public static com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfoHolder[] convert(SolarTCEProjectNodeInfoHolder[] source) {
        // For a null array the caller gets length 0, and for {null, h} it gets {null, h'}.
        if (source == null) return new com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfoHolder[0];

        com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfoHolder[] target=new com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfoHolder[source.length];
        for (int i=0; i<source.length; i++){
            target[i]=convert(source[i]);
        }
        return target;
    }

    public static com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfoHolder[][] convert(SolarTCEProjectNodeInfoHolder[][] source) {
        if (source == null) return new com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfoHolder[0][];

        com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfoHolder[][] target=new com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfoHolder[source.length][];
        for (int i=0; i<source.length; i++){
          // Rows go to the one-dimensional overload, so {{h}, null} converts to {{h'}, {}}, with
          // null rows becoming empty rows.
          target[i]=convert(source[i]);
        }
        return target;
    }
  
    public static SolarTCEProjectNodeInfoHolder[] convert(com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfoHolder[] source) {
        if (source == null) return new SolarTCEProjectNodeInfoHolder[0];

        SolarTCEProjectNodeInfoHolder[] target=new SolarTCEProjectNodeInfoHolder[source.length];
        for (int i=0; i<source.length; i++){
            target[i]=convert(source[i]);
        }
        return target;
    }

    /**
     * The reverse direction follows the same rules: a null outer array gives an empty outer array
     * with no rows.
     */
    public static SolarTCEProjectNodeInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfoHolder[][] source) {
        if (source == null) return new SolarTCEProjectNodeInfoHolder[0][];

        SolarTCEProjectNodeInfoHolder[][] target=new SolarTCEProjectNodeInfoHolder[source.length][];
        for (int i=0; i<source.length; i++){
            target[i]=convert(source[i]);
        }
        return target;
    }
}
