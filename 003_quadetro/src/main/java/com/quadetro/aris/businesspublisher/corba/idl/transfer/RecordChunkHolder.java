/*
 * Wraps a Record array so it can be streamed through the Streamable interface; _read, _write and
 * _type all delegate to RecordChunkHelper, which fixes the wire format.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Generated from IDL definition of alias "RecordChunk"
 */
public final class RecordChunkHolder
    implements Streamable
{
    // instance variable:
    public Record[] value;

    public RecordChunkHolder() {
    }

    /**
     * Keeps the given array reference; no copy is made.
     */
    public RecordChunkHolder(Record[] that) {
        value = that;
    }

    /**
     * Replaces value with a newly decoded array.
     */
    public void _read(InputStream istream) {
        value = RecordChunkHelper.read(istream);
    }

    public void _write(OutputStream ostream) {
        RecordChunkHelper.write(ostream,value);
    }

    public TypeCode _type() {
        return RecordChunkHelper.type();
    }

}
