/*
 * Wraps a VAttributeRefresher array as a CORBA Streamable. _read and _write use
 * AttributeRefresherListHelper's encoding, an unsigned element count followed by each element.
 * _type returns that helper's lazily built AttributeRefresherList alias TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AttributeRefresherListHolder implements Streamable {
    
    public VAttributeRefresher[] value;
    
    /**
     * Leaves value null, so set value before _write, because the helper's write takes
     * value.length.
     */
    public AttributeRefresherListHolder() {
    }
    
    public AttributeRefresherListHolder( VAttributeRefresher [] initial ) {
        value = initial;
    }
    
    public void _read( InputStream stream ) {
        // Overwrites value with a new array whose length is the count read from the stream.
        value = AttributeRefresherListHelper.read( stream );
    }
    
    public void _write( OutputStream stream ) {
        AttributeRefresherListHelper.write( stream , value );
    }
    
    public TypeCode _type() {
        return AttributeRefresherListHelper.type();
    }
}
