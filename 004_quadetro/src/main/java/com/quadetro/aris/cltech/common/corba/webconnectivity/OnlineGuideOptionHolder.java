/*
 * Streamable holder for an OnlineGuideOption, used for CORBA out and inout parameters; _read,
 * _write and _type delegate to OnlineGuideOptionHelper.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

/**
 * Holder class : OnlineGuideOption
 * 
*/
public final class OnlineGuideOptionHolder implements org.omg.CORBA.portable.Streamable {
    // ****** Attributes ******
    public OnlineGuideOption value = null;

    // ****** Constructors ******
    public OnlineGuideOptionHolder() {
    }
    public OnlineGuideOptionHolder(OnlineGuideOption value) {
        this.value = value;
    }

    // ****** Read/write/type methods ******
    public void _read(org.omg.CORBA.portable.InputStream istream) {
        // Each _read builds a new struct from the stream and replaces the held one, rather than
        // filling the old object in place.
        this.value = OnlineGuideOptionHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        OnlineGuideOptionHelper.write(ostream, this.value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return OnlineGuideOptionHelper.type();
    }

}  // Holder class OnlineGuideOptionHolder
