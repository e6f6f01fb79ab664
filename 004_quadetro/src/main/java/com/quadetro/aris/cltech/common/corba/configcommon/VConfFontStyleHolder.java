/*
 * Streamable holder that lets a VConfFontStyle be passed as a CORBA out or inout parameter through
 * its public value field; _read, _write and _type all delegate to VConfFontStyleHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * <code>VConfFontStyle</code> IDL-definiert den Font-Style
 */
public final class VConfFontStyleHolder implements Streamable
{
    public VConfFontStyle value;

    public VConfFontStyleHolder() {
    }

    public VConfFontStyleHolder(VConfFontStyle that){
        value = that;
    }

    public void _read(InputStream that){
        value = VConfFontStyleHelper.read(that);
    }

    public void _write(OutputStream that){
        VConfFontStyleHelper.write(that, value);
    }

    public TypeCode _type(){
        return VConfFontStyleHelper.type();
    }
}
