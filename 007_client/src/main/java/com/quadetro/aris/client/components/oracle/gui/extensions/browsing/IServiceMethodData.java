/*
 * Collects method constants in one interface by extending four table-number interfaces, so an
 * implementing class sees all their constants by simple name next to the ones declared here.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.ICxnInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.ICxnInfoImpl;
import com.quadetro.arismethod.content.api.IAttrTypeTblNum;
import com.quadetro.arismethod.content.api.ICxnBaseTypeTblNum;
import com.quadetro.arismethod.content.api.IObjTypeTblNum;
import com.quadetro.arismethod.content.api.ISymbolTblNum;

public interface IServiceMethodData extends IAttrTypeTblNum, IObjTypeTblNum,
    ISymbolTblNum, ICxnBaseTypeTblNum
{
  public static final int   NAME_ATN      = 1;
  public static final int   DESC_ATN      = 9;

  /**
   * One shared connection description, created once when the interface is loaded; its fourth
   * argument is the same object type that AServicePanel passes to the capability browse dialog.
   */
  public static final ICxnInfo AST_TO_CAP = new ICxnInfoImpl(
                                                  6,
                                                  -1,
                                                  221,
                                                  293,      // Capability 
                                                  -1,
                                                  true );
}
