/*
 * Gives the option panel read and write access to the three option values without depending on the
 * page class; the one-argument is-methods act as setters.
 */
package com.quadetro.aris.client.components.consolidation.gui.dialog.option;

public interface IOptionPageData
{

  public boolean isMixAttributes();

  public void isMixAttributes( boolean mixAttrs );

  public boolean isConsolidateMultipleCxns();

  public void isConsolidateMultipleCxns( boolean consolidateMultipleCxns );

  public int getRedundantObjDefHandling();

  public void setRedundantObjDefHandling( int handling );

}
