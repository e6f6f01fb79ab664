/*
 * Converts ProjectDataExList holders between the CORBA-side class in this package and the
 * core.solar class of the same name, in both directions, for single holders, arrays and
 * two-dimensional arrays. Each array overload loops over its input and passes each element to the
 * single-holder overload of the same direction. That overload builds a fresh holder and passes the
 * value array to ProjectDataExConvertor. A null holder maps to null, but a null array maps to an
 * empty array.
 */
package com.quadetro.aris.cltech.common.corba.solar;

/**
 * Translates ProjectDataExListHolders between the CORBA representation
 * and the location independent implementation.
 */

public class ProjectDataExListHolderConvertor {

    /*
     * Convert between CORBA- and solarCORE- types
     */
    public static com.quadetro.aris.cltech.common.core.solar.ProjectDataExListHolder convert(ProjectDataExListHolder source) {
          if (source == null) return null;
          com.quadetro.aris.cltech.common.core.solar.ProjectDataExListHolder target=new com.quadetro.aris.cltech.common.core.solar.ProjectDataExListHolder();
          // The payload is not assigned directly but passed through ProjectDataExConvertor, in the
          // same direction of conversion as the holder itself.
          target.value=com.quadetro.aris.cltech.common.corba.solar.ProjectDataExConvertor.convert(source.value);
          return target;
    }
  
    public static ProjectDataExListHolder convert(com.quadetro.aris.cltech.common.core.solar.ProjectDataExListHolder source) {
          if (source == null) return null;
          ProjectDataExListHolder target=new ProjectDataExListHolder();
          target.value=com.quadetro.aris.cltech.common.corba.solar.ProjectDataExConvertor.convert(source.value);
          return target;
    }
  
    /*
    * Convert between arrays
    */
    public static com.quadetro.aris.cltech.common.core.solar.ProjectDataExListHolder[] convert(ProjectDataExListHolder[] source) {
        // Null input yields an empty array, not null, while null entries inside a non-null array
        // come back as null entries through the single-holder overload.
        if (source == null) return new com.quadetro.aris.cltech.common.core.solar.ProjectDataExListHolder[0];

        com.quadetro.aris.cltech.common.core.solar.ProjectDataExListHolder[] target=new com.quadetro.aris.cltech.common.core.solar.ProjectDataExListHolder[source.length];
        for (int i=0; i<source.length; i++){
            target[i]=convert(source[i]);
        }
        return target;
    }

    public static com.quadetro.aris.cltech.common.core.solar.ProjectDataExListHolder[][] convert(ProjectDataExListHolder[][] source) {
        if (source == null) return new com.quadetro.aris.cltech.common.core.solar.ProjectDataExListHolder[0][];

        com.quadetro.aris.cltech.common.core.solar.ProjectDataExListHolder[][] target=new com.quadetro.aris.cltech.common.core.solar.ProjectDataExListHolder[source.length][];
        for (int i=0; i<source.length; i++){
          // Each row goes to the one-dimensional overload, so a null row becomes an empty row: for
          // input {{h}, null} the result is {{h'}, {}}.
          target[i]=convert(source[i]);
        }
        return target;
    }
  
    public static ProjectDataExListHolder[] convert(com.quadetro.aris.cltech.common.core.solar.ProjectDataExListHolder[] source) {
        if (source == null) return new ProjectDataExListHolder[0];

        ProjectDataExListHolder[] target=new ProjectDataExListHolder[source.length];
        for (int i=0; i<source.length; i++){
            target[i]=convert(source[i]);
        }
        return target;
    }

    public static ProjectDataExListHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.ProjectDataExListHolder[][] source) {
        if (source == null) return new ProjectDataExListHolder[0][];

        ProjectDataExListHolder[][] target=new ProjectDataExListHolder[source.length][];
        for (int i=0; i<source.length; i++){
            target[i]=convert(source[i]);
        }
        return target;
    }
}
