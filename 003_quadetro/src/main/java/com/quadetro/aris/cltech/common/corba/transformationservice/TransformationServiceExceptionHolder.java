/*
 * Streamable holder for a TransformationServiceException: _read replaces value with what
 * TransformationServiceExceptionHelper reads, _write marshals value through the same helper, and
 * _type reports the helper's type code.
 */
package com.quadetro.aris.cltech.common.corba.transformationservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class TransformationServiceExceptionHolder
  implements Streamable
{
  /**
   * May be null; _write still works, since the helper writes only the id.
   */
  public TransformationServiceException value;

  public TransformationServiceExceptionHolder()
  {
  }

  public TransformationServiceExceptionHolder(TransformationServiceException importserviceexception)
  {
    value = importserviceexception;
  }

  public void _read(InputStream inputstream)
  {
    value = TransformationServiceExceptionHelper.read(inputstream);
  }

  public void _write(OutputStream outputstream)
  {
    TransformationServiceExceptionHelper.write(outputstream, value);
  }

  public TypeCode _type()
  {
    return TransformationServiceExceptionHelper.type();
  }
}
