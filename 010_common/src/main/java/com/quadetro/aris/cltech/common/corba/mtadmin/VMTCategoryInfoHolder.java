/*
 * Gives CORBA out and inout parameters a mutable container for a VMTCategoryInfo. It delegates
 * reading, writing and type lookup to VMTCategoryInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class VMTCategoryInfoHolder implements Streamable
{

    // Instance Variables
    public VMTCategoryInfo value;

    // Constructors
    public VMTCategoryInfoHolder ()
    {
    }

    public VMTCategoryInfoHolder ( VMTCategoryInfo initial )
    {
        value = initial;
    }

    // Type-specific CORBA::Streamable operations
    public void _read ( org.omg.CORBA.portable.InputStream in )
    {
        // Replaces value with a newly read struct instead of updating the existing one.
        value = VMTCategoryInfoHelper.read( in );
    }

    public void _write ( org.omg.CORBA.portable.OutputStream out )
    {
        // Writes the fields in the order that VMTCategoryInfoHelper.write defines.
        VMTCategoryInfoHelper.write( out, value );
    }

    public TypeCode _type ()
    {
        return VMTCategoryInfoHelper.type();
    }
}
