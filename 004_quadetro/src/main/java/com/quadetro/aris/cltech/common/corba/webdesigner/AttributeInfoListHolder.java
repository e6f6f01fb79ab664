/*
 * Wraps a VAttributeRefresher array as a CORBA Streamable so it can travel as an out or inout
 * argument. _read and _write delegate to AttributeInfoListHelper's encoding, which is an unsigned
 * element count followed by each element. _type returns that helper's cached AttributeInfoList
 * alias TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AttributeInfoListHolder implements Streamable {
    
    public VAttributeInfo[] value;
    
    /**
     * Leaves value null, so assign value before calling _write, because the helper's write reads
     * value.length.
     */
    public AttributeInfoListHolder() {
    }
    
    public AttributeInfoListHolder( VAttributeInfo [] initial ) {
        value = initial;
    }
    
    public void _read( InputStream stream ) {
        // Replaces value with a newly allocated array sized by the count read from the stream.
        value = AttributeInfoListHelper.read( stream );
    }
    
    public void _write( OutputStream stream ) {
        AttributeInfoListHelper.write( stream , value );
    }
    
    public TypeCode _type() {
        return AttributeInfoListHelper.type();
    }
}
