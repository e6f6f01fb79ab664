/*
 * Plain data struct pairing an int level with message text; its helper marshals them as an IDL
 * long and a wide string.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

import org.omg.CORBA.portable.IDLEntity;

public final class VMessage
  implements IDLEntity
{
  private static final String _ob_id = "IDL:businessrulesdesigner/VMessage:1.0";
  public int mMessageLevel;
  public String mMessage;
  
  public VMessage() {}
  
  public VMessage(int mMessageLevel, String mMessage)
  {
    this.mMessageLevel = mMessageLevel;
    this.mMessage = mMessage;
  }
}
