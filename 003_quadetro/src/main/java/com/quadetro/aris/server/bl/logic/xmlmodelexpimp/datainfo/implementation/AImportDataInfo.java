package com.quadetro.aris.server.bl.logic.xmlmodelexpimp.datainfo.implementation;

import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.bl.logic.xmlmodelexpimp.datainfo.interfaces.IImportDataInfo;

import java.util.ArrayList;

/**
 * Result of one import. Unlike the export result it starts out unsuccessful, so success must be
 * set explicitly.
 */
public class AImportDataInfo implements IImportDataInfo {

  private ArrayList<String> mMessages = new ArrayList<String>();
  private boolean mIsSuccessful = false;
  /**
   * Stays null until setImportedModel is called.
   */
  private IModel mImportedModel = null;

  /**
   * Getter of the field mMessages
   * @return the mMessages
   */
  public ArrayList<String> getMessages() {
    // Returns the live list, not a copy, so callers can add to it directly.
    return mMessages;
  }

  /**
   * Adds a Message to the ArrayList mMessages.
   * @param pMessage - Message to add.
   */
  public void addMessage(String pMessage) {
    mMessages.add(pMessage);
  }

  /**
   * Getter of the field mIsSuccessful
   * @return the mIsSuccessful
   */
  public boolean isSuccessful() {
    return mIsSuccessful;
  }

  /**
   * Setter of the field mIsSuccessful
   * @param pIsSuccessful - The new status
   */
  public void setStatus(boolean pIsSuccessful) {
    mIsSuccessful = pIsSuccessful;
  }

  /**
   * Getter of the field mImportedModel
   * @return the mImportedModel
   */
  public IModel getImportedModel() {
    return mImportedModel;
  }

  /**
   * Setter of the field mImportedModel
   * @param pImportedModel - The imported model
   */
  public void setImportedModel(IModel pImportedModel) {
    mImportedModel = pImportedModel;
  }

}
