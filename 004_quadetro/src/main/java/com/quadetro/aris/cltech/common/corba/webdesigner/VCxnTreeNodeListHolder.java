/*
 * Wraps a VCxnTreeNode array so a node list can be passed as a CORBA out or inout argument, with
 * streaming and type lookup handled by VCxnTreeNodeListHelper; value stays null until it is set or
 * read.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;

//
// IDL:webdesigner/VCxnTreeNodeList:1.0
//
public final class VCxnTreeNodeListHolder implements org.omg.CORBA.portable.Streamable {
    public VCxnTreeNode[] value;

    public VCxnTreeNodeListHolder() {
    }

    public VCxnTreeNodeListHolder( VCxnTreeNode[] _val ) {
        value = _val;
    }

    public void _read( org.omg.CORBA.portable.InputStream istream ) {
        value = VCxnTreeNodeListHelper.read( istream );
    }

    public void _write( org.omg.CORBA.portable.OutputStream ostream ) {
        VCxnTreeNodeListHelper.write( ostream, value );
    }

    public TypeCode _type() {
        return VCxnTreeNodeListHelper.type();
    }
}
