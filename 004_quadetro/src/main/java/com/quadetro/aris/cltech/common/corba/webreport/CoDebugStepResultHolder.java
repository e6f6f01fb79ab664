/*
 * Wraps one debug step result so it can travel as a CORBA out or inout parameter, handing stream
 * reads, writes and its TypeCode to the struct's helper.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.portable.Streamable;

public final class CoDebugStepResultHolder
    implements Streamable
{
  public CoDebugStepResult value;

  public CoDebugStepResultHolder()
  {
  }
  public CoDebugStepResultHolder(CoDebugStepResult result)
  {
      value = result;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
      value = CoDebugStepResultHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
      CoDebugStepResultHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
      return CoDebugStepResultHelper.type();
  }
}
