/*
 * Carries one IConsolidationComponent reference as a CORBA out or inout parameter, delegating
 * _read, _write and _type to IConsolidationComponentHelper so holder and helper agree on TypeCode
 * and marshalling.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for IConsolidationComponent
**/
public final class IConsolidationComponentHolder
	implements Streamable
{ 

    /**
     * Public and possibly null; _read replaces it, and _write sends whatever it holds.
     */
    public IConsolidationComponent value;

    public IConsolidationComponentHolder()
    {
    }

    public IConsolidationComponentHolder(IConsolidationComponent value)
    {
        this.value = value;
    }

    public void _read(InputStream input)
    {
        value = IConsolidationComponentHelper.read(input);
    }

    public void _write(OutputStream output)
    {
        IConsolidationComponentHelper.write(output, value);
    }

    public TypeCode _type()
    {
        return IConsolidationComponentHelper.type();
    }

}
