package com.quadetro.aris.server.bl.logic.xmlmodelexpimp.datainfo.implementation;

import com.quadetro.aris.server.bl.logic.xmlmodelexpimp.datainfo.interfaces.IExportDataInfo;

import java.util.ArrayList;

/**
 * Result of one export. It starts out successful, so only failures need to call setStatus.
 */
public class AExportDataInfo implements IExportDataInfo {

  private ArrayList<String> mMessages = new ArrayList<String>();
  private boolean mIsSuccessful = true;
  private byte[] mByteFile = null;

  public AExportDataInfo() {
    mMessages = new ArrayList<String>();
    mIsSuccessful = true;
    // An empty array rather than null, so getFile returns no bytes until setFile is called.
    mByteFile = new byte[0];
  }

  /**
   * Getter of the field mMessages
   * @return the mMessages
   */
  public ArrayList<String> getMessages() {
    // Returns the live list, so changes by the caller show up here.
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
   * Getter of the field mByteFile
   * @return the mByteFile
   */
  public byte[] getFile() {
    return mByteFile;
  }

  /**
   * Setter of the field mByteFile
   * @param pByteFile - The new file content
   */
  public void setFile(byte[] pByteFile) {
    mByteFile = pByteFile;
  }

}
