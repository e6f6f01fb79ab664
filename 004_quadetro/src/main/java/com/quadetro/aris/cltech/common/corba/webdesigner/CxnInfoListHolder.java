/*
 * Wraps a VCxnInfo array as a CORBA Streamable. _read and _write use CxnInfoListHelper's encoding,
 * an unsigned count followed by each element. _type returns that helper's cached CxnInfoList alias
 * TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CxnInfoListHolder implements Streamable {
    
    public VCxnInfo[] value;
    
    /**
     * Leaves value null, so assign value before _write, because the helper reads value.length.
     */
    public CxnInfoListHolder() {
    }
    
    public CxnInfoListHolder( VCxnInfo [] initial ) {
        value = initial;
    }
    
    public void _read( InputStream stream ) {
        // Overwrites value with a new array sized by the count read from the stream.
        value = CxnInfoListHelper.read( stream );
    }
    
    public void _write( OutputStream stream ) {
        CxnInfoListHelper.write( stream , value );
    }
    
    public TypeCode _type() {
        return CxnInfoListHelper.type();
    }
}
