/*
 * Holds a CoObjectModelDefinition array for out and inout parameters, delegating encoding and type
 * to CoObjectModelDefinitionListHelper. _read replaces value with a new array sized by the count
 * on the stream, and _write needs value to be non-null because the helper reads its length.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

import org.omg.CORBA.TypeCode;

final public class CoObjectModelDefinitionListHolder implements org.omg.CORBA.portable.Streamable
{
    public CoObjectModelDefinition value[];

    public CoObjectModelDefinitionListHolder() {}

    public CoObjectModelDefinitionListHolder(CoObjectModelDefinition[] s)
    {
        value = s;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = CoObjectModelDefinitionListHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        CoObjectModelDefinitionListHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return CoObjectModelDefinitionListHelper.type();
    }
}
