/*
 * Holds a single CoObjectModelDefinition for out and inout parameters. _read replaces value with a
 * freshly decoded struct, while _write and _type delegate to CoObjectModelDefinitionHelper, so
 * value must be set before writing.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

import org.omg.CORBA.TypeCode;

final public class CoObjectModelDefinitionHolder implements org.omg.CORBA.portable.Streamable
{
    public CoObjectModelDefinition value;

    public CoObjectModelDefinitionHolder() {}

    public CoObjectModelDefinitionHolder(CoObjectModelDefinition s)
    {
        value = s;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = CoObjectModelDefinitionHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        CoObjectModelDefinitionHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return CoObjectModelDefinitionHelper.type();
    }
}
