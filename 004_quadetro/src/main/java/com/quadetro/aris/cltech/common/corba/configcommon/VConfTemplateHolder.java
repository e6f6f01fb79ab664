/*
 * Wraps one VConfTemplate in a mutable public value field and hands stream reading, writing and
 * its TypeCode to VConfTemplateHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public final class VConfTemplateHolder implements org.omg.CORBA.portable.Streamable {
    public com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplate value;

    public VConfTemplateHolder() {
    }

    public VConfTemplateHolder(
                com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplate initialValue) {
        this.value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        // _read replaces value with a new object built by the helper instead of updating the
        // current one.
        value = VConfTemplateHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        VConfTemplateHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VConfTemplateHelper.type();
    }
}
