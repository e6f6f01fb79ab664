/*
 * Reports the outcome of an execution: an integer result code, separate lists of error, warning
 * and info messages, and the GUIDs of the target models. All lists come only from the constructor
 * and are kept by reference, so the add methods throw NullPointerException when a null list was
 * passed.
 */
package com.quadetro.aris.common.mt.execution;

import com.quadetro.aris.common.datatypes.IGUID;

import java.util.ArrayList;

public class AMTExecutionResult {

  /**
   * Fields have package access, so other classes in this package can read and change them without
   * the methods.
   */
  int m_lResultCode;
  ArrayList<String> m_ListErrorMessages;
  ArrayList<String> m_ListWarningMessages;
  ArrayList<String> m_ListInfoMessages;
  ArrayList<IGUID> m_ListTargetModelGuids;

  public AMTExecutionResult(int lResultCode, ArrayList<String> listErrorMessages,
          ArrayList<String> listWarningMessages, ArrayList<String> listInfoMessages,
          ArrayList<IGUID> listTargetModelGuids) {

    this.m_lResultCode = lResultCode;
    this.m_ListErrorMessages = listErrorMessages;
    this.m_ListWarningMessages = listWarningMessages;
    this.m_ListInfoMessages = listInfoMessages;
    this.m_ListTargetModelGuids = listTargetModelGuids;
  }

  public int getResultCode() {

    return this.m_lResultCode;
  }

  public ArrayList<String> getListErrorMessages() {

    return this.m_ListErrorMessages;
  }

  public ArrayList<String> getListWarningMessages() {

    return this.m_ListWarningMessages;
  }

  public ArrayList<String> getListInfoMessages() {

    return this.m_ListInfoMessages;
  }

  public void setResultCode(int lResultCode) {

    this.m_lResultCode = lResultCode;
  }

  /**
   * Appends to the caller's list; warnings have no add method and are only set through the
   * constructor.
   */
  public void addErrorMessage(String errorMessage) {

    this.m_ListErrorMessages.add(errorMessage);
  }

  public void addInfoMessage(String infoMessage) {

    this.m_ListInfoMessages.add(infoMessage);
  }

  public ArrayList<IGUID> getListTargetModelGuids() {

    return this.m_ListTargetModelGuids;
  }

}
