/*
 * CORBA holder that carries an IPropertyService reference for out and inout parameters, reading
 * and writing it through IPropertyServiceHelper and reporting the helper's TypeCode.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IPropertyServiceHolder implements Streamable
  {
    /**
     * Null until set by a constructor, by _read or directly by the caller.
     */
    public IPropertyService value = null;

    public IPropertyServiceHolder()
      {
      }

    public IPropertyServiceHolder(IPropertyService initialValue)
      {
        value = initialValue;
      }

    public void _read(InputStream is)
      {
        value = IPropertyServiceHelper.read(is);
      }

    public void _write(OutputStream os)
      {
        IPropertyServiceHelper.write(os, value);
      }

    public TypeCode _type()
      {
        return IPropertyServiceHelper.type();
      }
  }
