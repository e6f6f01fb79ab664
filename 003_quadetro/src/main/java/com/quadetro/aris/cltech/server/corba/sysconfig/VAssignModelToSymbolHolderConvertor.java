/*
 * Maps holders of VAssignModelToSymbol values between the CORBA-side classes in this package and
 * the core sysconfig classes, in both directions. Each single-object convert builds a fresh holder
 * on the other side and hands its value to VAssignModelToSymbolConvertor. The one- and
 * two-dimensional array overloads loop over their input and call the next lower overload, so a
 * two-dimensional call ends in the single-object method for each element. Every method is named
 * convert, so the parameter's static type alone selects the direction.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VAssignModelToSymbolHolderConvertor {

    public static com.quadetro.aris.cltech.server.core.sysconfig.VAssignModelToSymbolHolder convert( VAssignModelToSymbolHolder originalObject ) {
        // A null holder maps to null, which is how null elements stay null at the same index in
        // converted arrays.
        if ( originalObject == null ){
            return null;
        }
        com.quadetro.aris.cltech.server.core.sysconfig.VAssignModelToSymbolHolder targetObject = new com.quadetro.aris.cltech.server.core.sysconfig.VAssignModelToSymbolHolder();
        // Only the value field is carried over, and VAssignModelToSymbolConvertor decides what a
        // null value becomes.
        targetObject.value = VAssignModelToSymbolConvertor.convert( originalObject.value );
        return targetObject;
    }

    public static VAssignModelToSymbolHolder convert( com.quadetro.aris.cltech.server.core.sysconfig.VAssignModelToSymbolHolder originalObject ) {
        if ( originalObject == null ){
            return null;
        }
        VAssignModelToSymbolHolder targetObject = new VAssignModelToSymbolHolder();
        targetObject.value = VAssignModelToSymbolConvertor.convert( originalObject.value );
        return targetObject;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VAssignModelToSymbolHolder[] convert( VAssignModelToSymbolHolder[] originalArray ) {
        // A null array becomes an empty array rather than null, so callers can loop over the
        // result without a null check.
        if ( originalArray == null ){
            return new com.quadetro.aris.cltech.server.core.sysconfig.VAssignModelToSymbolHolder[0];
        } else {
            com.quadetro.aris.cltech.server.core.sysconfig.VAssignModelToSymbolHolder[] targetArray = new com.quadetro.aris.cltech.server.core.sysconfig.VAssignModelToSymbolHolder[originalArray.length];
            for( int i=0; i<originalArray.length; i++ ){
                // The element's static type picks the single-object overload, and output length
                // equals input length; three holders in give three out.
                targetArray[i] = VAssignModelToSymbolHolderConvertor.convert( originalArray[i] );
            }
            return targetArray;
        }
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VAssignModelToSymbolHolder[][] convert( VAssignModelToSymbolHolder[][] originalArray ) {
        if ( originalArray == null ){
            return new com.quadetro.aris.cltech.server.core.sysconfig.VAssignModelToSymbolHolder[0][];
        } else {
            com.quadetro.aris.cltech.server.core.sysconfig.VAssignModelToSymbolHolder[][] targetArray = new com.quadetro.aris.cltech.server.core.sysconfig.VAssignModelToSymbolHolder[originalArray.length][];
            for( int i=0; i<originalArray.length; i++ ){
                // Each row goes through the one-dimensional overload, so a null row comes back as
                // a zero-length row: input {{h}, null} yields {{h'}, {}}.
                targetArray[i] = VAssignModelToSymbolHolderConvertor.convert( originalArray[i] );
            }
            return targetArray;
        }
    }

    public static VAssignModelToSymbolHolder[] convert( com.quadetro.aris.cltech.server.core.sysconfig.VAssignModelToSymbolHolder[] originalArray ) {
        if ( originalArray == null ){
            return new VAssignModelToSymbolHolder[0];
        } else {
            VAssignModelToSymbolHolder[] targetArray = new VAssignModelToSymbolHolder[originalArray.length];
            for( int i=0; i<originalArray.length; i++ ){
                targetArray[i] = VAssignModelToSymbolHolderConvertor.convert( originalArray[i] );
            }
            return targetArray;
        }
    }

    /**
     * Reverse of the two-dimensional overload above, with the same null and empty rules.
     */
    public static VAssignModelToSymbolHolder[][] convert( com.quadetro.aris.cltech.server.core.sysconfig.VAssignModelToSymbolHolder[][] originalArray ) {
        if ( originalArray == null ){
            return new VAssignModelToSymbolHolder[0][];
        } else {
            VAssignModelToSymbolHolder[][] targetArray = new VAssignModelToSymbolHolder[originalArray.length][];
            for( int i=0; i<originalArray.length; i++ ){
                targetArray[i] = VAssignModelToSymbolHolderConvertor.convert( originalArray[i] );
            }
            return targetArray;
        }
    }
}
