package com.quadetro.dl.backup;

import java.io.Serializable;

/**
 * tag marking the header of a table in a backup file.
 */
class ATableTag
    extends ATag implements Serializable
{

  //~ Instance fields ----------------------------------------------------------------------------------------------

  private static final long serialVersionUID = 814632871702062547L;
  /**
   * Stays 0 unless assigned directly; the tag type is always TT_TABLEHEADER.
   */
  int tableId = 0;

  //~ Constructors -------------------------------------------------------------------------------------------------

  /**
   * passes table tag type
   */
  ATableTag()
  {
    super(ATagType.TT_TABLEHEADER);
   }

}
