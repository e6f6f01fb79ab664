/*
 * Wraps a single VCxnTreeNode so it can be passed as a CORBA out or inout argument, handing
 * reading, writing and type lookup to VCxnTreeNodeHelper; the no-argument constructor leaves value
 * null until _read fills it.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;

//
// IDL:webdesigner/VCxnTreeNode:1.0
//
public final class VCxnTreeNodeHolder implements org.omg.CORBA.portable.Streamable {
    public VCxnTreeNode value;

    public VCxnTreeNodeHolder() {
    }

    public VCxnTreeNodeHolder( VCxnTreeNode _val ) {
        value = _val;
    }

    public void _read( org.omg.CORBA.portable.InputStream istream ) {
        value = VCxnTreeNodeHelper.read( istream );
    }

    public void _write( org.omg.CORBA.portable.OutputStream ostream ) {
        VCxnTreeNodeHelper.write( ostream, value );
    }

    public TypeCode _type() {
        return VCxnTreeNodeHelper.type();
    }
}
