/*
 * Copies VAssignment structs field by field between this package's CORBA class and the core
 * sysconfig class, in both directions. The single-object overloads create a new target and copy
 * the three int fields. The array overloads size a target array to the input and delegate each
 * element or row to the next lower overload. A null object yields null, while a null array yields
 * an empty array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VAssignmentConvertor {

    public static com.quadetro.aris.cltech.server.core.sysconfig.VAssignment convert( VAssignment originalObject ) {
        // Null in gives null out, which is how null elements survive inside converted arrays.
        if ( originalObject == null ){
            return null;
        }
        com.quadetro.aris.cltech.server.core.sysconfig.VAssignment targetObject = new com.quadetro.aris.cltech.server.core.sysconfig.VAssignment();
        // The ints are copied by value, so the result shares no state with the source. A new field
        // on either class must be added here and in the reverse method below.
        targetObject.m_lItemTypeNum = originalObject.m_lItemTypeNum;
        targetObject.m_lItemKindNum = originalObject.m_lItemKindNum;
        targetObject.m_lModelTypeNum = originalObject.m_lModelTypeNum;
        return targetObject;
    }

    public static VAssignment convert( com.quadetro.aris.cltech.server.core.sysconfig.VAssignment originalObject ) {
        if ( originalObject == null ){
            return null;
        }
        VAssignment targetObject = new VAssignment();
        targetObject.m_lItemTypeNum = originalObject.m_lItemTypeNum;
        targetObject.m_lItemKindNum = originalObject.m_lItemKindNum;
        targetObject.m_lModelTypeNum = originalObject.m_lModelTypeNum;
        return targetObject;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VAssignment[] convert( VAssignment[] originalArray ) {
        // A null array maps to an empty array, so this overload never returns null.
        if ( originalArray == null ){
            return new com.quadetro.aris.cltech.server.core.sysconfig.VAssignment[0];
        } else {
            com.quadetro.aris.cltech.server.core.sysconfig.VAssignment[] targetArray = new com.quadetro.aris.cltech.server.core.sysconfig.VAssignment[originalArray.length];
            for( int i=0; i<originalArray.length; i++ ){
                targetArray[i] = VAssignmentConvertor.convert( originalArray[i] );
            }
            return targetArray;
        }
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VAssignment[][] convert( VAssignment[][] originalArray ) {
        if ( originalArray == null ){
            return new com.quadetro.aris.cltech.server.core.sysconfig.VAssignment[0][];
        } else {
            com.quadetro.aris.cltech.server.core.sysconfig.VAssignment[][] targetArray = new com.quadetro.aris.cltech.server.core.sysconfig.VAssignment[originalArray.length][];
            for( int i=0; i<originalArray.length; i++ ){
                // Each row goes through the one-dimensional overload, so a null row turns into a
                // zero-length row while the outer length is kept.
                targetArray[i] = VAssignmentConvertor.convert( originalArray[i] );
            }
            return targetArray;
        }
    }

    public static VAssignment[] convert( com.quadetro.aris.cltech.server.core.sysconfig.VAssignment[] originalArray ) {
        if ( originalArray == null ){
            return new VAssignment[0];
        } else {
            VAssignment[] targetArray = new VAssignment[originalArray.length];
            for( int i=0; i<originalArray.length; i++ ){
                targetArray[i] = VAssignmentConvertor.convert( originalArray[i] );
            }
            return targetArray;
        }
    }

    public static VAssignment[][] convert( com.quadetro.aris.cltech.server.core.sysconfig.VAssignment[][] originalArray ) {
        if ( originalArray == null ){
            return new VAssignment[0][];
        } else {
            VAssignment[][] targetArray = new VAssignment[originalArray.length][];
            for( int i=0; i<originalArray.length; i++ ){
                targetArray[i] = VAssignmentConvertor.convert( originalArray[i] );
            }
            return targetArray;
        }
    }
}
