package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;

/**
 * Page that holds virtual method data; storeData writes it back and isInValidState reports whether
 * it may be stored.
 */
public interface IDataPage
{

  /**
   * get the data of the data page
   */
  public AVirtualMethodDefinition[] getData();

  /**
   * Store the current data in the model
   */
  public void storeData();
  
  /**
   * check if the state of the page is valid
   */
  public boolean isInValidState();
  
  /** marks that this has changed */
  public void setDataChanged(boolean bDataChanged);
}
