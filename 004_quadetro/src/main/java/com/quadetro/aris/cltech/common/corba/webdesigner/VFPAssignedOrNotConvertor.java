/*
 * Copies VFPAssignedOrNot between the core and CORBA struct classes, singly and as one- and
 * two-dimensional arrays. Unlike value type convertors it consults no registry. Each object is
 * rebuilt field by field into a new instance, so the result shares no state with its source.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VFPAssignedOrNotConvertor {

    // implementation of corepart object <-> corba stub

    public static com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNot convert(VFPAssignedOrNot from)
    {
        // Null maps to null in both directions, which also keeps null array elements null.
        if (from == null)
            return null;

        // Both fields are primitives, so copying them gives a complete copy independent of the
        // source.
        com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNot to = new com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNot();
        to.m_iFunctionPrivilege = from.m_iFunctionPrivilege;
        to.m_bIsAssigned = from.m_bIsAssigned;

        return to;
    }

    public static VFPAssignedOrNot convert(com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNot from)
    {
        // The CORBA direction copies the same two fields in the same way.
        if (from == null)
            return null;

        VFPAssignedOrNot to = new VFPAssignedOrNot();
        to.m_iFunctionPrivilege = from.m_iFunctionPrivilege;
        to.m_bIsAssigned = from.m_bIsAssigned;

        return to;
    }

    // arrays
    public static com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNot[] convert(VFPAssignedOrNot[] fromVector)
    {
        // A null array yields an empty array, never null.
        if (fromVector == null)
            return new com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNot[0];

        com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNot[] toVector = new com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNot[fromVector.length];
        for (int i = 0; i < fromVector.length; i++)
            toVector[i] = convert(fromVector[i]);

        return toVector;
    }
    public static com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNot[][] convert(VFPAssignedOrNot[][] fromVector)
    {
        if (fromVector == null)
            return new com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNot[0][];

        // Each row passes through the one-dimensional overload, so {{x}, null} becomes {{x'}, {}}.
        com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNot[][] toVector = new com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNot[fromVector.length][];
        for (int i = 0; i < fromVector.length; i++)
            toVector[i] = convert(fromVector[i]);

        return toVector;
    }  
        public static VFPAssignedOrNot[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNot[] fromVector)
    {
        // Reverse direction with the same null handling and element-by-element copy.
        if (fromVector == null)
            return new VFPAssignedOrNot[0];

        VFPAssignedOrNot[] toVector = new VFPAssignedOrNot[fromVector.length];
        for (int i = 0; i < fromVector.length; i++)
            toVector[i] = convert(fromVector[i]);

        return toVector;
    }
    public static VFPAssignedOrNot[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNot[][] fromVector)
    {
        if (fromVector == null)
            return new VFPAssignedOrNot[0][];

        VFPAssignedOrNot[][] toVector = new VFPAssignedOrNot[fromVector.length][];
        for (int i = 0; i < fromVector.length; i++)
            toVector[i] = convert(fromVector[i]);

        return toVector;
    }

}
