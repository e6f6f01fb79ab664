package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
* This class models the following type:
* <pre>
* struct CoScriptInfo {
*   wstring m_sVersion;
*   CoScriptContextInfo m_contextInfo;
*   CoLocaleDataList m_aLocaleSpecificProperties;
*   octetlist m_aReportDefinitionXml;
*   octetlist m_dialogDefinitions;
* };
* </pre>
*/
final public class CoScriptInfoHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Carries a CoScriptInfo for out and inout parameters. It stays null until a caller sets it or
   * _read() fills it.
   */
  public CoScriptInfo value;

  public CoScriptInfoHolder ()
  {
  }

  public CoScriptInfoHolder (CoScriptInfo initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CoScriptInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // value must be non-null here, because write() reads its fields directly.
    CoScriptInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CoScriptInfoHelper.type ();
  }

}
