/*
 * Streamable holder for a single VNameData, used for CORBA out and inout parameters. Its reading,
 * writing and TypeCode go through VNameDataHelper, so the same CORBA 2.3 stream requirement
 * applies.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VNameDataHolder implements Streamable {

    public VNameData value;

    public VNameDataHolder() {
    }

    public VNameDataHolder(VNameData value) {
        this.value = value;
    }

    public void _read(InputStream inputStream) {
        value = VNameDataHelper.read(inputStream);
    }

    public void _write(OutputStream outputStream) {
        VNameDataHelper.write(outputStream, value);
    }

    public TypeCode _type() {
        return VNameDataHelper.type();
    }

}
