/*
 * Carries an IScriptService reference for CORBA out and inout parameters. Reading, writing and the
 * type code all go through IScriptServiceHelper.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

import org.omg.CORBA.TypeCode;

/**
 * Client helper interface for running a report.
 */
public final class IScriptServiceHolder implements org.omg.CORBA.portable.Streamable
{

  public IScriptService value = null;

  public IScriptServiceHolder()
  {
  }

  public IScriptServiceHolder(IScriptService value)
  {
    this.value = value;
  }

  public void _read(org.omg.CORBA.portable.InputStream input)
  {
    // Replaces any previous value and becomes null when the stream holds a nil reference.
    value = IScriptServiceHelper.read(input);
  }

  public void _write(org.omg.CORBA.portable.OutputStream output)
  {
    IScriptServiceHelper.write(output, value);
  }

  public TypeCode _type()
  {
    return IScriptServiceHelper.type();
  }

}
