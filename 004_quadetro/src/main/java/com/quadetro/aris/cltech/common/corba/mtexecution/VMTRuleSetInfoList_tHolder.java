/*
 * Wraps a VMTRuleSetInfo array so it can be passed as a CORBA out or inout argument; _read, _write
 * and _type all delegate to VMTRuleSetInfoList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VMTRuleSetInfoList_tHolder implements Streamable
{
    public VMTRuleSetInfo[] value;

    public VMTRuleSetInfoList_tHolder()
    {
    }

    public VMTRuleSetInfoList_tHolder(VMTRuleSetInfo[] initial)
    {
        this.value = initial;
    }

    public void _read(InputStream input)
    {
        // Replaces value with a fresh array decoded from the stream.
        this.value = VMTRuleSetInfoList_tHelper.read(input);
    }

    public void _write(OutputStream output)
    {
        VMTRuleSetInfoList_tHelper.write(output, this.value);
    }

    public TypeCode _type()
    {
        return VMTRuleSetInfoList_tHelper.type();
    }

}
