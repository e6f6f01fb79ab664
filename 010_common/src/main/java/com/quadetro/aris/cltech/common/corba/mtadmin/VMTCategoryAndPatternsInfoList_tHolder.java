/*
 * Gives CORBA out and inout parameters a mutable container for a VMTCategoryAndPatternsInfo array.
 * It delegates streaming and type lookup to VMTCategoryAndPatternsInfoList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class VMTCategoryAndPatternsInfoList_tHolder implements Streamable
{

    // Instance Variables
    public VMTCategoryAndPatternsInfo value[];

    // Constructors
    public VMTCategoryAndPatternsInfoList_tHolder ()
    {
    }

    public VMTCategoryAndPatternsInfoList_tHolder ( VMTCategoryAndPatternsInfo[] initial )
    {
        value = initial;
    }

    // Type-specific CORBA::Streamable operations
    public void _read ( org.omg.CORBA.portable.InputStream in )
    {
        // Replaces the array wholesale with a newly read one instead of filling the existing
        // array.
        value = VMTCategoryAndPatternsInfoList_tHelper.read( in );
    }

    public void _write ( org.omg.CORBA.portable.OutputStream out )
    {
        // Writes through the list helper, which emits a length prefix followed by the elements.
        VMTCategoryAndPatternsInfoList_tHelper.write( out, value );
    }

    public TypeCode _type ()
    {
        return VMTCategoryAndPatternsInfoList_tHelper.type();
    }
}
