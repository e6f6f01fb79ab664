/*
 * Wraps a VConnectableDefInfo array as a CORBA Streamable. _read and _write use
 * ConnectableDefInfoListHelper's encoding, an unsigned count followed by each element. _type gives
 * that helper's cached ConnectableDefInfoList alias TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ConnectableDefInfoListHolder implements Streamable {
    
    public VConnectableDefInfo[] value;
    
    /**
     * Leaves value null, so assign value before calling _write, because the helper's write
     * dereferences value.length.
     */
    public ConnectableDefInfoListHolder() {
    }
    
    public ConnectableDefInfoListHolder( VConnectableDefInfo [] initial ) {
        value = initial;
    }
    
    public void _read( InputStream stream ) {
        // Replaces value with a freshly allocated array whose size is the count read from the
        // stream.
        value = ConnectableDefInfoListHelper.read( stream );
    }
    
    public void _write( OutputStream stream ) {
        ConnectableDefInfoListHelper.write( stream , value );
    }
    
    public TypeCode _type() {
        return ConnectableDefInfoListHelper.type();
    }
}
