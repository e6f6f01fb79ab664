/*
 * Client-side CORBA stub for HandshakeResultValues; it supplies only its repository ID list and
 * the operations class.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

/**Client stub for "HandshakeResultValues".*/
public class _HandshakeResultValuesStub extends org.omg.CORBA.portable.ObjectImpl implements com.quadetro.aris.cltech.common.corba.bimodeler.HandshakeResultValues
{

  // Constructor
  public _HandshakeResultValuesStub ()
  {
    super ();
  }

  private static final String[] _ob_ids_ = {
    "IDL:bimodeler/HandshakeResultValues:1.0"};

  /**
   * Returns the shared static array itself, not a copy.
   */
  public String[] _ids ()
  { return _ob_ids_; }

  public static final Class _ob_opsClass = HandshakeResultValuesOperations.class;
} // class _HandshakeResultValuesStub
