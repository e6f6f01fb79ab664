/*
 * Data holder for the Language IDL struct; it nests a Font, which LanguageHelper writes after the
 * four numeric fields.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.portable.IDLEntity;

/**
 *  Business Publisher language information
 */
public final class Language
  implements IDLEntity
{
  private static final String _ob_id = "IDL:transfer/Language:1.0";
  public long Id;
  public long familiyId;
  public int localeId;
  /**
   * codePage is 16-bit, matching the IDL short used on the wire.
   */
  public short codePage;
  public Font defaultFont;

  public Language()
  {
  }

  public Language(long Id, long familiyId, int localeId, short codePage, Font defaultFont)
  {
    this.Id = Id;
    this.familiyId = familiyId;
    this.localeId = localeId;
    this.codePage = codePage;
    this.defaultFont = defaultFont;
  }
}
