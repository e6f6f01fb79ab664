package com.quadetro.aris.client.components.scripteditor.gui.locales;

import java.util.Locale;

/**
 * Supplies the locale used for the value column and receives id renames.
 */
interface IGetLanguage
{
  // get the active locale
  public Locale getLanguage();
  
  // notify that someone renamed a resource id
  public void notifyRenameResourceID( String a_sOldResourceID, String a_sNewResourceID);
}
