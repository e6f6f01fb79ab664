/*
 * Describes one error as a CORBA struct, made of the source URL, a line number, the message text
 * and an exception stack, with the IDL repository id kept in _ob_id.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.portable.IDLEntity;

public final class CoErrorEntry
    implements IDLEntity
{
  private static final String _ob_id = "IDL:webreport/CoErrorEntry:1.0";

  public String sURL;
  public int nLine;
  public String sErrorText;
  public String sExceptionStack;

  public CoErrorEntry()
  {
  }
  public CoErrorEntry(String sURL, int nLine, String sErrorText, String sExceptionStack)
  {
    this.sURL = sURL;
    this.nLine = nLine;
    this.sErrorText = sErrorText;
    this.sExceptionStack = sExceptionStack;
  }
}
