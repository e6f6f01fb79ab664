/*
 * Wraps one VConfTemplSymbol in a mutable public value field and hands stream reading, writing and
 * its TypeCode to VConfTemplSymbolHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public final class VConfTemplSymbolHolder implements org.omg.CORBA.portable.Streamable {
    public com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplSymbol value;

    public VConfTemplSymbolHolder() {
    }

    public VConfTemplSymbolHolder(
                com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplSymbol initialValue) {
        this.value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        // _read replaces value with a newly read object instead of filling in the existing one.
        value = VConfTemplSymbolHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        VConfTemplSymbolHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VConfTemplSymbolHelper.type();
    }
}
