/*
 * Holder that lets a NodeInformation struct travel as a CORBA out or inout argument, delegating
 * stream reads, writes and the TypeCode to NodeInformationHelper.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public final class NodeInformationHolder implements org.omg.CORBA.portable.Streamable {
    public NodeInformation value;

    public NodeInformationHolder() {}
    public NodeInformationHolder ( NodeInformation initialValue ) {
        value = initialValue;
    }

    public void _read ( org.omg.CORBA.portable.InputStream in ) {
        value = NodeInformationHelper.read ( in );
    }

    /**
     * value must be set before writing, because the helper reads its fields directly.
     */
    public void _write ( org.omg.CORBA.portable.OutputStream out ) {
        NodeInformationHelper.write ( out,value );
    }

    public org.omg.CORBA.TypeCode _type() {
        return NodeInformationHelper.type();
    }
}
