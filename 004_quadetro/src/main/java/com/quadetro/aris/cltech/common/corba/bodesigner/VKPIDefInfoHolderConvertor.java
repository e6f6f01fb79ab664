/*
 * Converts KPI definition holders between the core bodesigner package and this CORBA package, in
 * both directions, for single holders and for one- and two-dimensional arrays. Each single
 * conversion builds a new holder and passes its value through VKPIDefInfoConvertor. The array
 * forms loop over the single forms, and the 2-D forms loop over the 1-D forms. Java picks the
 * direction from the static type of the argument.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

public class VKPIDefInfoHolderConvertor {

    public static VKPIDefInfoHolder convert(com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfoHolder source) {
        // A null holder maps to null, whereas the array overloads below map a null array to an
        // empty array.
        if (source == null) {
            return null;
        }
        VKPIDefInfoHolder destination = new VKPIDefInfoHolder();
        // Only the value is carried across, and the returned holder is always a new object.
        destination.value = VKPIDefInfoConvertor.convert(source.value);
        return destination;
    }

    public static com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfoHolder convert(VKPIDefInfoHolder source) {
        if (source == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfoHolder destination = new com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfoHolder();
        destination.value = VKPIDefInfoConvertor.convert(source.value);
        return destination;
    }

    public static VKPIDefInfoHolder[] convert(com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfoHolder[] source) {
        if (source == null) {
            // A null array becomes an empty array rather than null, so callers can loop over the
            // result without a check. Null elements inside a non-null array still come back as
            // null through the single-holder overload.
            return new VKPIDefInfoHolder[0];
        }
        VKPIDefInfoHolder destination[] = new VKPIDefInfoHolder[source.length];
        for (int i = 0; i < source.length; i++) {
            destination[i] = convert(source[i]);
        }
        return destination;
    }

    public static com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfoHolder[] convert(VKPIDefInfoHolder[] source) {
        if (source == null) {
            return new com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfoHolder[0];
        }
        com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfoHolder destination[] = new com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfoHolder[source.length];
        for (int i = 0; i < source.length; i++) {
            destination[i] = convert(source[i]);
        }
        return destination;
    }

    public static VKPIDefInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfoHolder[][] source) {
        if (source == null) {
            return new VKPIDefInfoHolder[0][0];
        }
        // Rows start as zero-length placeholders and are each replaced below. A null source row
        // becomes an empty row, not null, because the 1-D overload maps null to an empty array.
        // For example, a 3-row source whose row 1 is null yields rows of lengths n0, 0 and n2.
        VKPIDefInfoHolder destination[][] = new VKPIDefInfoHolder[source.length][0];
        for (int i = 0; i < source.length; i++) {
            destination[i] = convert(source[i]);
        }
        return destination;
    }

    /**
     * This mirrors the overload above, going from CORBA holders back to core holders, with the
     * same null and row rules.
     */
    public static com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfoHolder[][] convert(VKPIDefInfoHolder[][] source) {
        if (source == null) {
            return new com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfoHolder[0][0];
        }
        com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfoHolder destination[][] = new com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfoHolder[source.length][0];
        for (int i = 0; i < source.length; i++) {
            destination[i] = convert(source[i]);
        }
        return destination;
    }

}
