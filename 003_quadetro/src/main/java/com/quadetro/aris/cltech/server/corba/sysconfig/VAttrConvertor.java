/*
 * Copies VAttr structs field by field between the CORBA class in this package and the core
 * sysconfig class, in both directions. The single-object overloads create a fresh target and copy
 * all four ints. The one- and two-dimensional array overloads build a target array of the same
 * length and hand each element or row to the next lower overload. Null objects map to null, and
 * null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VAttrConvertor {

    public static com.quadetro.aris.cltech.server.core.sysconfig.VAttr convert( VAttr originalObject ) {
        // Returning null here lets array conversion keep null elements at their index.
        if ( originalObject == null ){
            return null;
        }
        com.quadetro.aris.cltech.server.core.sysconfig.VAttr targetObject = new com.quadetro.aris.cltech.server.core.sysconfig.VAttr();
        // All four fields are copied by value. A field added to either VAttr class has to be
        // copied here and in the reverse method.
        targetObject.m_shItemKind = originalObject.m_shItemKind;
        targetObject.m_shItemTypeNum = originalObject.m_shItemTypeNum;
        targetObject.m_shAttrTypeNum = originalObject.m_shAttrTypeNum;
        targetObject.m_shOrdernum = originalObject.m_shOrdernum;
        return targetObject;
    }

    public static VAttr convert( com.quadetro.aris.cltech.server.core.sysconfig.VAttr originalObject ) {
        if ( originalObject == null ){
            return null;
        }
        VAttr targetObject = new VAttr();
        targetObject.m_shItemKind = originalObject.m_shItemKind;
        targetObject.m_shItemTypeNum = originalObject.m_shItemTypeNum;
        targetObject.m_shAttrTypeNum = originalObject.m_shAttrTypeNum;
        targetObject.m_shOrdernum = originalObject.m_shOrdernum;
        return targetObject;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VAttr[] convert( VAttr[] originalArray ) {
        // A null input array produces a zero-length array, so the result is never null.
        if ( originalArray == null ){
            return new com.quadetro.aris.cltech.server.core.sysconfig.VAttr[0];
        } else {
            com.quadetro.aris.cltech.server.core.sysconfig.VAttr[] targetArray = new com.quadetro.aris.cltech.server.core.sysconfig.VAttr[originalArray.length];
            for( int i=0; i<originalArray.length; i++ ){
                targetArray[i] = VAttrConvertor.convert( originalArray[i] );
            }
            return targetArray;
        }
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VAttr[][] convert( VAttr[][] originalArray ) {
        if ( originalArray == null ){
            return new com.quadetro.aris.cltech.server.core.sysconfig.VAttr[0][];
        } else {
            com.quadetro.aris.cltech.server.core.sysconfig.VAttr[][] targetArray = new com.quadetro.aris.cltech.server.core.sysconfig.VAttr[originalArray.length][];
            for( int i=0; i<originalArray.length; i++ ){
                // Each row goes through the one-dimensional overload, so a null row comes back as
                // an empty row and the outer length is unchanged.
                targetArray[i] = VAttrConvertor.convert( originalArray[i] );
            }
            return targetArray;
        }
    }

    public static VAttr[] convert( com.quadetro.aris.cltech.server.core.sysconfig.VAttr[] originalArray ) {
        if ( originalArray == null ){
            return new VAttr[0];
        } else {
            VAttr[] targetArray = new VAttr[originalArray.length];
            for( int i=0; i<originalArray.length; i++ ){
                targetArray[i] = VAttrConvertor.convert( originalArray[i] );
            }
            return targetArray;
        }
    }

    public static VAttr[][] convert( com.quadetro.aris.cltech.server.core.sysconfig.VAttr[][] originalArray ) {
        if ( originalArray == null ){
            return new VAttr[0][];
        } else {
            VAttr[][] targetArray = new VAttr[originalArray.length][];
            for( int i=0; i<originalArray.length; i++ ){
                // The same row handling applies in the core-to-CORBA direction.
                targetArray[i] = VAttrConvertor.convert( originalArray[i] );
            }
            return targetArray;
        }
    }
}
