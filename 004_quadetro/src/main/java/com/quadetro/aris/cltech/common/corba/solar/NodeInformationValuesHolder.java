/*
 * Holder for a NodeInformationValues reference passed as a CORBA out or inout argument; stream
 * reads, writes and the TypeCode all come from NodeInformationValuesHelper.
 */
package com.quadetro.aris.cltech.common.corba.solar;

/**
 * Aufzählungstyp für die Projekt-Typen
 */
public final class NodeInformationValuesHolder implements org.omg.CORBA.portable.Streamable {
    public NodeInformationValues value;

    public NodeInformationValuesHolder() {}
    public NodeInformationValuesHolder ( NodeInformationValues initialValue ) {
        value = initialValue;
    }

    /**
     * value becomes null when the stream carries a null object reference.
     */
    public void _read ( org.omg.CORBA.portable.InputStream in ) {
        value = NodeInformationValuesHelper.read ( in );
    }

    public void _write ( org.omg.CORBA.portable.OutputStream out ) {
        NodeInformationValuesHelper.write ( out,value );
    }

    public org.omg.CORBA.TypeCode _type() {
        return NodeInformationValuesHelper.type();
    }
}
