/*
 * Client stub for the ITransactionTypes interface that reports its one repository id through _ids
 * and names ITransactionTypesOperations as its operations class.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.portable.ObjectImpl;

public class _ITransactionTypesStub extends ObjectImpl
    implements ITransactionTypes
{
  private static final String _ob_ids_[] = { "IDL:webconnectivity/ITransactionTypes:1.0" };

  public String[] _ids()
  {
    return _ob_ids_;
  }

  public static final Class _ob_opsClass = ITransactionTypesOperations.class;

}
