/*
 * Converts VAttrHolder objects and arrays between this package and the core sysconfig package, in
 * both directions. A single-holder convert builds a new holder and copies its VAttr through
 * VAttrConvertor, so the source and the result hold separate structs. The array overloads loop and
 * delegate down to that method. Null holders become null, and null arrays become empty arrays.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VAttrHolderConvertor {

    public static com.quadetro.aris.cltech.server.core.sysconfig.VAttrHolder convert( VAttrHolder originalObject ) {
        // Null in gives null out, so null elements stay null inside converted arrays.
        if ( originalObject == null ){
            return null;
        }
        com.quadetro.aris.cltech.server.core.sysconfig.VAttrHolder targetObject = new com.quadetro.aris.cltech.server.core.sysconfig.VAttrHolder();
        // A null value stays null because VAttrConvertor returns null for it.
        targetObject.value = VAttrConvertor.convert( originalObject.value );
        return targetObject;
    }

    public static VAttrHolder convert( com.quadetro.aris.cltech.server.core.sysconfig.VAttrHolder originalObject ) {
        if ( originalObject == null ){
            return null;
        }
        VAttrHolder targetObject = new VAttrHolder();
        targetObject.value = VAttrConvertor.convert( originalObject.value );
        return targetObject;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VAttrHolder[] convert( VAttrHolder[] originalArray ) {
        // A null array turns into an empty array, not null.
        if ( originalArray == null ){
            return new com.quadetro.aris.cltech.server.core.sysconfig.VAttrHolder[0];
        } else {
            com.quadetro.aris.cltech.server.core.sysconfig.VAttrHolder[] targetArray = new com.quadetro.aris.cltech.server.core.sysconfig.VAttrHolder[originalArray.length];
            for( int i=0; i<originalArray.length; i++ ){
                targetArray[i] = VAttrHolderConvertor.convert( originalArray[i] );
            }
            return targetArray;
        }
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VAttrHolder[][] convert( VAttrHolder[][] originalArray ) {
        if ( originalArray == null ){
            return new com.quadetro.aris.cltech.server.core.sysconfig.VAttrHolder[0][];
        } else {
            com.quadetro.aris.cltech.server.core.sysconfig.VAttrHolder[][] targetArray = new com.quadetro.aris.cltech.server.core.sysconfig.VAttrHolder[originalArray.length][];
            for( int i=0; i<originalArray.length; i++ ){
                // Rows pass through the one-dimensional overload; input {{h1, h2}, null} gives
                // {{h1', h2'}, {}}.
                targetArray[i] = VAttrHolderConvertor.convert( originalArray[i] );
            }
            return targetArray;
        }
    }

    public static VAttrHolder[] convert( com.quadetro.aris.cltech.server.core.sysconfig.VAttrHolder[] originalArray ) {
        if ( originalArray == null ){
            return new VAttrHolder[0];
        } else {
            VAttrHolder[] targetArray = new VAttrHolder[originalArray.length];
            for( int i=0; i<originalArray.length; i++ ){
                // Each slot maps on its own, so a length-2 input always gives a length-2 output.
                targetArray[i] = VAttrHolderConvertor.convert( originalArray[i] );
            }
            return targetArray;
        }
    }

    public static VAttrHolder[][] convert( com.quadetro.aris.cltech.server.core.sysconfig.VAttrHolder[][] originalArray ) {
        if ( originalArray == null ){
            return new VAttrHolder[0][];
        } else {
            VAttrHolder[][] targetArray = new VAttrHolder[originalArray.length][];
            for( int i=0; i<originalArray.length; i++ ){
                // The same row rule applies in the core-to-CORBA direction.
                targetArray[i] = VAttrHolderConvertor.convert( originalArray[i] );
            }
            return targetArray;
        }
    }
}
