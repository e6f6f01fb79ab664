/*
 * Streamable wrapper that gives the node sequence an in/out slot. _read replaces value and _write
 * emits it, both through BOSearchResultList_tHelper; _type reports the helper's alias TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

public final class BOSearchResultList_tHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Stays null after the no-argument constructor until it is set or read.
     */
    public SBOSearchResultNode[] value;

    public BOSearchResultList_tHolder()
    {
    }

    public BOSearchResultList_tHolder( SBOSearchResultNode[] value )
    {
        this.value = value;
    }

    public void _read( org.omg.CORBA.portable.InputStream in )
    {
        value = BOSearchResultList_tHelper.read( in );
    }

    public void _write( org.omg.CORBA.portable.OutputStream out )
    {
        BOSearchResultList_tHelper.write( out, value );
    }

    public org.omg.CORBA.TypeCode _type( )
    {
        return BOSearchResultList_tHelper.type();
    }


}
