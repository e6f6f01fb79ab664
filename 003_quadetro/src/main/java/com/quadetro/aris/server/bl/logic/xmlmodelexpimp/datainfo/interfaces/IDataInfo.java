package com.quadetro.aris.server.bl.logic.xmlmodelexpimp.datainfo.interfaces;

import java.util.ArrayList;

/**
 * Common result for import and export: collected messages plus a success flag that is set
 * independently of them.
 */
public interface IDataInfo {

  /**
   * Getter of the field mMessages
   * @return the mMessages
   */
  public ArrayList<String> getMessages();

  /**
   * Adds a Message to the ArrayList mMessages.
   * @param pMessage - Message to add.
   */
  public void addMessage(String pMessage);

  /**
   * Getter of the field mIsSuccessful
   * @return the mIsSuccessful
   */
  public boolean isSuccessful();

  /**
   * Setter of the field mIsSuccessful
   * @param pIsSuccessful - The new status
   */
  public void setStatus(boolean pIsSuccessful);

}
