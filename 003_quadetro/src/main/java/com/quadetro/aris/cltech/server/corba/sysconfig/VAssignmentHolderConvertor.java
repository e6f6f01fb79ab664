/*
 * Converts VAssignmentHolder objects, and arrays of them, between this package and the core
 * sysconfig package in both directions. Each single-holder convert makes a new holder and passes
 * its value through VAssignmentConvertor, which returns null for a null value. The array overloads
 * delegate element by element down to that method. Null holders become null, and null arrays
 * become empty arrays.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VAssignmentHolderConvertor {

    public static com.quadetro.aris.cltech.server.core.sysconfig.VAssignmentHolder convert( VAssignmentHolder originalObject ) {
        // A null holder in gives a null holder out, which keeps null slots in converted arrays.
        if ( originalObject == null ){
            return null;
        }
        com.quadetro.aris.cltech.server.core.sysconfig.VAssignmentHolder targetObject = new com.quadetro.aris.cltech.server.core.sysconfig.VAssignmentHolder();
        // The struct is copied into a new object, so the new holder does not share its value with
        // the source holder.
        targetObject.value = VAssignmentConvertor.convert( originalObject.value );
        return targetObject;
    }

    public static VAssignmentHolder convert( com.quadetro.aris.cltech.server.core.sysconfig.VAssignmentHolder originalObject ) {
        if ( originalObject == null ){
            return null;
        }
        VAssignmentHolder targetObject = new VAssignmentHolder();
        targetObject.value = VAssignmentConvertor.convert( originalObject.value );
        return targetObject;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VAssignmentHolder[] convert( VAssignmentHolder[] originalArray ) {
        // A null array yields an empty one instead of null.
        if ( originalArray == null ){
            return new com.quadetro.aris.cltech.server.core.sysconfig.VAssignmentHolder[0];
        } else {
            com.quadetro.aris.cltech.server.core.sysconfig.VAssignmentHolder[] targetArray = new com.quadetro.aris.cltech.server.core.sysconfig.VAssignmentHolder[originalArray.length];
            for( int i=0; i<originalArray.length; i++ ){
                targetArray[i] = VAssignmentHolderConvertor.convert( originalArray[i] );
            }
            return targetArray;
        }
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VAssignmentHolder[][] convert( VAssignmentHolder[][] originalArray ) {
        if ( originalArray == null ){
            return new com.quadetro.aris.cltech.server.core.sysconfig.VAssignmentHolder[0][];
        } else {
            com.quadetro.aris.cltech.server.core.sysconfig.VAssignmentHolder[][] targetArray = new com.quadetro.aris.cltech.server.core.sysconfig.VAssignmentHolder[originalArray.length][];
            for( int i=0; i<originalArray.length; i++ ){
                // Rows go through the one-dimensional overload, so a null row becomes a
                // zero-length row; {null, {h}} gives {{}, {h'}}.
                targetArray[i] = VAssignmentHolderConvertor.convert( originalArray[i] );
            }
            return targetArray;
        }
    }

    public static VAssignmentHolder[] convert( com.quadetro.aris.cltech.server.core.sysconfig.VAssignmentHolder[] originalArray ) {
        if ( originalArray == null ){
            return new VAssignmentHolder[0];
        } else {
            VAssignmentHolder[] targetArray = new VAssignmentHolder[originalArray.length];
            for( int i=0; i<originalArray.length; i++ ){
                targetArray[i] = VAssignmentHolderConvertor.convert( originalArray[i] );
            }
            return targetArray;
        }
    }

    public static VAssignmentHolder[][] convert( com.quadetro.aris.cltech.server.core.sysconfig.VAssignmentHolder[][] originalArray ) {
        if ( originalArray == null ){
            return new VAssignmentHolder[0][];
        } else {
            VAssignmentHolder[][] targetArray = new VAssignmentHolder[originalArray.length][];
            for( int i=0; i<originalArray.length; i++ ){
                // Mirror of the overload above for core-to-CORBA holders, with the same null and
                // empty rules.
                targetArray[i] = VAssignmentHolderConvertor.convert( originalArray[i] );
            }
            return targetArray;
        }
    }
}
