package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
* This class models the following type:
* <pre>
* struct CoScriptProtection {
*   wstring m_sCDKey;
*   long m_nProtectionKind;
*   wstring m_sChkPassword;
* };
* </pre>
*/
final public class CoScriptProtectionHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Carries a CoScriptProtection for out and inout parameters. It must be set before _write(),
   * because the helper reads its fields directly.
   */
  public CoScriptProtection value;

  public CoScriptProtectionHolder ()
  {
  }

  public CoScriptProtectionHolder (CoScriptProtection initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CoScriptProtectionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CoScriptProtectionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CoScriptProtectionHelper.type ();
  }

}
