/*
 * Carries a TableIdList_t value as a CORBA out or inout parameter, and passes reading, writing and
 * the type code on to TableIdList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * The holder class for TableIdList_t
 */

public final class TableIdList_tHolder
        implements Streamable {

    public int[] value;

    public TableIdList_tHolder() {    }

    public TableIdList_tHolder(int[] value) {
        this.value = value;
    }

    /**
     * Replaces value with a newly decoded array rather than filling the existing one.
     */
    public void _read(InputStream input) {
        value = TableIdList_tHelper.read(input);
    }

    public void _write(OutputStream output) {
        TableIdList_tHelper.write(output, value);
    }

    public TypeCode _type() {
        return TableIdList_tHelper.type();
    }
}
