/*
 * Holder that lets a VConfIconAttrStruct be passed as a CORBA out or inout parameter. _read fills
 * the public value field and _write sends it, both through VConfIconAttrStructHelper, and _type
 * reports that helper's TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * <code>VConfIconAttrStruct</code> IDL-definiert die Klasse um Symbolreihenfolge fuer Attributtyp zu definieren
 */
public final class VConfIconAttrStructHolder implements Streamable
{
    public VConfIconAttrStruct value;

    public VConfIconAttrStructHolder() {
    }

    public VConfIconAttrStructHolder(VConfIconAttrStruct that){
        value = that;
    }

    public void _read(InputStream that){
        value = VConfIconAttrStructHelper.read(that);
    }

    public void _write(OutputStream that){
        VConfIconAttrStructHelper.write(that, value);
    }

    public TypeCode _type(){
        return VConfIconAttrStructHelper.type();
    }
}
