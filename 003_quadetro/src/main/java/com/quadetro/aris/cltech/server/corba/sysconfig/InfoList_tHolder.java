/*
 * Wraps a VInfo array so it can be passed as an out or inout argument, as the filter, template and
 * chart info queries do. Streaming and the type code all go through InfoList_tHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
* Holder class for : InfoList_t
*
*/
public final class InfoList_tHolder
    implements org.omg.CORBA.portable.Streamable {
    //
    // Internal state
    //
    public com.quadetro.aris.cltech.server.corba.sysconfig.VInfo[] value = null;

    //
    // Constructors
    //
    public InfoList_tHolder() {
    }

    public InfoList_tHolder(com.quadetro.aris.cltech.server.corba.sysconfig.VInfo[] initial) {
        value = initial;
    }

    //
    // Internal Functions
    //
    public void _read(org.omg.CORBA.portable.InputStream istream) {
        // Reading replaces the held array instead of filling the existing one.
        value = InfoList_tHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        InfoList_tHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return InfoList_tHelper.type();
    }
}
