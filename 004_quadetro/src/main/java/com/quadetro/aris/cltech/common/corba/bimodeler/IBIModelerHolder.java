package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * Carries an IBIModeler reference as a CORBA Streamable, so it can be passed where a holder is
 * needed; reading, writing and the TypeCode are all delegated to IBIModelerHelper.
 */
public final class IBIModelerHolder implements org.omg.CORBA.portable.Streamable {
    public IBIModeler value;

    public IBIModelerHolder() {
    }

    public IBIModelerHolder(IBIModeler initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream) {
        value = IBIModelerHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        IBIModelerHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return IBIModelerHelper.type();
    }

}
