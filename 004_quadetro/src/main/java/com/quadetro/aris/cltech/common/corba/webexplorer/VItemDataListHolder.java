/*
 * Streamable holder for a VItemData array, used for CORBA out and inout parameters of the
 * VItemDataList type. Reading, writing and the TypeCode all go through VItemDataListHelper, and
 * _read replaces value with a newly read array.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VItemDataListHolder implements Streamable {

    public VItemData value[];

    public VItemDataListHolder() {
    }

    public VItemDataListHolder(VItemData[] value) {
        this.value = value;
    }

    public void _read(InputStream inputStream) {
        value = VItemDataListHelper.read(inputStream);
    }

    public void _write(OutputStream outputStream) {
        VItemDataListHelper.write(outputStream, value);
    }

    public TypeCode _type() {
        return VItemDataListHelper.type();
    }

}
