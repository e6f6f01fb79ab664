/*
 * Abstract valuetype for a save-point node that adds an out-of-sync flag to the ratio node tree
 * state. _read and _write handle the inherited state through super first and the flag last, so
 * both must keep that order to stay in step on the wire.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VBOSavePointNode extends VBORatioNodeTree {
    public boolean m_isOutOfSync;

    private static String[] _OB_truncatableIds_ = {VBOSavePointNodeHelper.id()};

    @Override
    public String[] _truncatable_ids() {
        return _OB_truncatableIds_;
    }

    @Override
    public void _read(InputStream input) {
        super._read(input);
        this.m_isOutOfSync = input.read_boolean();
    }

    @Override
    public void _write(OutputStream output) {
        super._write(output);
        output.write_boolean(this.m_isOutOfSync);
    }

    @Override
    public TypeCode _type() {
        return VBOSavePointNodeHelper.type();
    }
}
