/*
 * Client stub for ISolarError that reports its single repository ID through _ids() and names its
 * operations class in _ob_opsClass.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.portable.ObjectImpl;

/** Dieses Interface hat keinerlei Funktionalität.
*/
public class _ISolarErrorStub extends ObjectImpl implements com.quadetro.aris.cltech.common.corba.solar.ISolarError
{

  private static final String[] _ob_ids_ =
  {
    "IDL:solar/ISolarError:1.0",
  };

  @Override
  public String[] _ids() { return _ob_ids_; }

  public static final Class _ob_opsClass = ISolarErrorOperations.class;

}
