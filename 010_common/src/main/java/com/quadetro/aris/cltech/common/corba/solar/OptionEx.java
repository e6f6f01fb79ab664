/*
 * Plain IDL struct value for the repository id "IDL:solar/OptionEx:1.0". It groups three option
 * parts and is marshalled by OptionExHelper in the order transfer, method, special.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.portable.IDLEntity;

public final class OptionEx
  implements IDLEntity
{
  /**
   * Same repository id that OptionExHelper.id() returns and that its type code is built with.
   */
  private static final String _ob_id = "IDL:solar/OptionEx:1.0";
  public TransferOptionEx m_optTransfer;
  public MethodOption m_optMethod;
  public SpecialOption m_optSpecial;

  public OptionEx()
  {
  }

  public OptionEx(TransferOptionEx optTransfer, MethodOption optMethod, SpecialOption optSpecial)
  {
    this.m_optTransfer = optTransfer;
    this.m_optMethod = optMethod;
    this.m_optSpecial = optSpecial;
  }
}
