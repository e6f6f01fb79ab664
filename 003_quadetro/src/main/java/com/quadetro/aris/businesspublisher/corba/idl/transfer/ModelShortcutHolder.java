/*
 * Mutable Streamable container so a ModelShortcut can be returned through an out or inout
 * parameter. _read stores a freshly decoded instance in value, and _write and _type hand off to
 * ModelShortcutHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ModelShortcutHolder
    implements Streamable
{
    public ModelShortcutHolder()
    {
    }

    public ModelShortcutHolder(ModelShortcut modelshortcut)
    {
        value = modelshortcut;
    }

    public void _read(InputStream inputstream)
    {
        value = ModelShortcutHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        ModelShortcutHelper.write(outputstream, value);
    }

    public TypeCode _type()
    {
        return ModelShortcutHelper.type();
    }

    public ModelShortcut value;
}
