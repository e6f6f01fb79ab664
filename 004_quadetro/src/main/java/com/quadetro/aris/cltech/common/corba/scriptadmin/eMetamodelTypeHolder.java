/*
 * Holds one eMetamodelType in a public, mutable field so it can serve as an out or inout argument.
 * _read, _write and _type all delegate to eMetamodelTypeHelper, so the wire format is defined only
 * there.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class eMetamodelTypeHolder implements Streamable {

    public eMetamodelType value;

    public eMetamodelTypeHolder() {
    }

    public eMetamodelTypeHolder(eMetamodelType initialValue) {
        value = initialValue;
    }

    public void _read(InputStream is) {
        value = eMetamodelTypeHelper.read(is);
    }

    public void _write(OutputStream os) {
        // A null value reaches the helper and fails there with NullPointerException.
        eMetamodelTypeHelper.write(os, value);
    }

    public TypeCode _type() {
        return eMetamodelTypeHelper.type();
    }
}
