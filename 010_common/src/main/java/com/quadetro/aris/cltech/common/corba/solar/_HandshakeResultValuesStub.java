/*
 * Client stub for HandshakeResultValues that only reports its repository ID through _ids() and
 * declares no operations of its own.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.portable.ObjectImpl;

/** HandshakeResultValueObject.
*/
public class _HandshakeResultValuesStub extends ObjectImpl implements com.quadetro.aris.cltech.common.corba.solar.HandshakeResultValues
{

  private static final String[] _ob_ids_ =
  {
    "IDL:solar/HandshakeResultValues:1.0",
  };

  @Override
  public String[] _ids() { return _ob_ids_; }

  public static final Class _ob_opsClass = HandshakeResultValuesOperations.class;

}
