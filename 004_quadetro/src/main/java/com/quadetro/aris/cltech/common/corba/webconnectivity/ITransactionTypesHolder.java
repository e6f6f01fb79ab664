/*
 * Wraps an ITransactionTypes reference in a Streamable holder for CORBA out and inout parameters;
 * reading, writing and the TypeCode all go through ITransactionTypesHelper.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

/**
 * Holder class : ITransactionTypes
 * 
*/
public final class ITransactionTypesHolder implements org.omg.CORBA.portable.Streamable {
    // ****** Attributes ******
    public ITransactionTypes value = null;

    // ****** Constructors ******
    public ITransactionTypesHolder() {
    }
    public ITransactionTypesHolder(ITransactionTypes value) {
        this.value = value;
    }

    // ****** Read/write/type methods ******
    public void _read(org.omg.CORBA.portable.InputStream istream) {
        // Replaces the held reference, which becomes null when the stream carries a null
        // reference.
        this.value = ITransactionTypesHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        ITransactionTypesHelper.write(ostream, this.value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return ITransactionTypesHelper.type();
    }

}  // Holder class ITransactionTypesHolder
