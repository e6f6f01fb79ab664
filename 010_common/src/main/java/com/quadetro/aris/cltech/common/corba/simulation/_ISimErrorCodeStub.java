/*
 * Client-side CORBA stub for ISimErrorCode that reports a single repository id and defines no
 * method beyond _ids.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.portable.ObjectImpl;

public class _ISimErrorCodeStub extends ObjectImpl
  implements ISimErrorCode
{
  private static final String[] ids = { "IDL:simulation/ISimErrorCode:1.0" };

  public static final Class _ob_opsClass = ISimErrorCodeOperations.class;

  public String[] _ids()
  {
    return ids;
  }
}
