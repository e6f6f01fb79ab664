/*
 * Client-side CORBA stub for ISimModelTypes. It only reports its one repository id and names its
 * operations interface.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.portable.ObjectImpl;

public class _ISimModelTypesStub extends ObjectImpl
  implements ISimModelTypes
{
  private static final String[] ids = { "IDL:simulation/ISimModelTypes:1.0" };

  public static final Class _ob_opsClass = ISimModelTypesOperations.class;

  public String[] _ids()
  {
    return ids;
  }
}
