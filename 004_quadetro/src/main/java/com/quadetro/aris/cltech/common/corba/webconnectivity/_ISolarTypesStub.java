/*
 * Client stub for the ISolarTypes interface that reports its one repository id through _ids and
 * names ISolarTypesOperations as its operations class.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.portable.ObjectImpl;

public class _ISolarTypesStub extends ObjectImpl
    implements ISolarTypes
{
  private static final String _ob_ids_[] = { "IDL:webconnectivity/ISolarTypes:1.0" };

  public String[] _ids()
  {
    return _ob_ids_;
  }

  public static final Class _ob_opsClass = ISolarTypesOperations.class;

}
