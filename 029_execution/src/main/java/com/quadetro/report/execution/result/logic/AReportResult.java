package com.quadetro.report.execution.result.logic;

import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.report.execution.result.IActionResult;
import com.quadetro.report.execution.result.IDialogData;
import com.quadetro.report.execution.result.IDialogStateData;

/** reportresult is a possibly multiple return value object from report.run
  * resolveaction
  * report error
  * report cancel
  * return file
  *
  * action|file|cancel|dialogpage|error|userdata|shell
  */
public class AReportResult {

  /** result type bitfield
   *
   */
  public int m_nResultState;


  public IActionResult[] m_aActionResult;

  /**
   * Each value is a single bit, so one state can hold several, e.g. RESULT_FILE | RESULT_ACTION
   * gives 0x03.
   */
  public static final int RESULT_NONE              = 0x00;
  public static final int RESULT_ACTION            = 0x01;
  public static final int RESULT_FILE              = 0x02;
  public static final int RESULT_SHELL             = 0x04;
  public static final int RESULT_USERDATA          = 0x08;
  public static final int RESULT_DIALOG            = 0x10;
  public static final int RESULT_DIALOGFUNC        = 0x20;
  public static final int RESULT_CANCEL            = 0x100;
  public static final int RESULT_ERROR             = 0x200;
  public static final int RESULT_SELECTIONPAGE     = 0x400;

  /** all ResultFiles created during report maybe encoded in a zip archive
   *
   */
  public AFileResult m_fileResult;

  /** the file result data of the report
   */
  public static AReportResult createFileResult(String sFileName, byte[] zipData) {
    AReportResult aResult = new AReportResult(RESULT_FILE);
    aResult.m_fileResult =  new AFileResult(sFileName, zipData);
    return aResult;
  }

  /** creates a result with no state...
   */
  public static  AReportResult createEmptyResult() {
    return new AReportResult(RESULT_NONE);
  }

  /** the shell result data of the report
   */
  public static AReportResult createShell(String sFileName, byte[] zipData) {
    AReportResult aResult =  new AReportResult(RESULT_SHELL);
    aResult.m_fileResult = new AFileResult(sFileName,  zipData);
    // A shell result also carries exactly one dialog panel titled with the file name, so
    // getDialogPageCount returns 1.
    aResult.m_aDialogPanels = new IDialogData[1];
    aResult.m_aDialogPanels[0] = new ABaseDialogData(sFileName);
    return aResult;
  }


  /** AUserData array contains all user datas generated during report.run
   *
   */
  public AUserData[] m_aUserData;

  /** creates the UserData only result
   *
   * @param aUserData
   * @return
   */
  public static AReportResult createUserDataResult(AUserData[] aUserData) {
    AReportResult aResult = new AReportResult(RESULT_USERDATA);
    aResult.m_aUserData = aUserData;
    return aResult;
  }


  /** set the actions in result. Also sets the result type to RESULT_ACTION
   *
   */
  public void setActions(IActionResult[] actions){
    // A null or empty array changes neither the field nor the state. The flag is OR-ed in, so
    // flags already set are kept.
    if (actions != null && actions.length > 0) {
      m_aActionResult = actions;
      m_nResultState |= RESULT_ACTION;
    }
  }


  /** set the userdata in result. Also sets the result type to RESULT_USERDATA
   *
   */
  public void setUserData(AUserData[] lst){
    // As in setActions, null or empty input is ignored and existing flags are kept.
    if (lst != null && lst.length > 0) {
      m_aUserData = lst;
      m_nResultState |= RESULT_USERDATA;
    }
  }

  /** creates a cancelled result
   */
  public static AReportResult createCancelled(){
    return new AReportResult(RESULT_CANCEL);
  }

  /** creates an empty result for an error
   *
   * @return
   */
  public static AReportResult createError(String sMessage, int nLineNr, String sScriptFile){
    AReportResult aResult = new AReportResult(RESULT_ERROR);
    aResult.m_aErrorEntries =  new AErrorEntry[1];
    // This overload always uses an empty string as the entry's id.
    aResult.m_aErrorEntries[0] = new AErrorEntry(sMessage, nLineNr, sScriptFile, "");
    return aResult;
  }

  /** creates an empty result for an error
   *
   * @return
   */
  public static AReportResult createError(String sMessage, int nLineNr, String sScriptFile, String aID){
    AReportResult aResult = new AReportResult(RESULT_ERROR);
    aResult.m_aErrorEntries =  new AErrorEntry[1];
    aResult.m_aErrorEntries[0] = new AErrorEntry(sMessage, nLineNr, sScriptFile, aID);
    return aResult;
  }


  /** creates an empty result for an error
   *
   * @return
   */
  public static AReportResult createError(AErrorEntry[] errs){
    AReportResult aResult = new AReportResult(RESULT_ERROR);
    // The array is stored as given, so a null here makes getErrorLog return null.
    aResult.m_aErrorEntries =  errs;
    return aResult;
  }


  /** returns User Data Result
   *
   * @return
   */
  public AUserData[] getUserDataResult() { return m_aUserData; }

  /** returns content of action result
   * may be null
   * @return
   */
  public IActionResult[] getActionResult() {  return m_aActionResult;  }


  /** helper method creates a dialog result with type dialog
   */
  public static AReportResult createXMLDialogResult(String xmlDialogData){
    AReportResult aResult = new AReportResult(RESULT_DIALOG);
    aResult.m_xmlDialogData = xmlDialogData;
    return aResult;
  }

  /** helper method creates a dialog function result
   */
  public static AReportResult createDialogFuncResult(IDialogStateData[] aData){
    AReportResult aResult = new AReportResult(RESULT_DIALOGFUNC);
    aResult.m_aDialogStateData = aData;
    return aResult;
  }


  /** Method to be able to get the state
   * @return int bitfield see consts above
   */
  public int getState(){  return m_nResultState; }

  /** sets the internal state, replacing the old state value
   *
   * @param aState
   */
  public void setState(int aState){
     // Replaces every flag at once, unlike setActions and setUserData, which only add their own
     // bit.
     m_nResultState = aState;
  }

  /** if this is a dialog (shell, dialog or dialog function result)
   *
   */
  public boolean isDialog(){
    // True if any of the three dialog bits is set, even when other flags such as RESULT_FILE are
    // set too.
    return (m_nResultState & (AReportResult.RESULT_DIALOGFUNC |
                              AReportResult.RESULT_DIALOG |
                              AReportResult.RESULT_SHELL) ) != 0;
  }

  /** set the error message in result
   */
  public void setError(String sMessage) {
    if (sMessage != null && sMessage.length() > 0) {
      // Requires m_aErrorEntries to be non-null, as the int constructor leaves it; after the
      // no-argument constructor it is null.
      AErrorEntry[] aNewErr = new AErrorEntry[m_aErrorEntries.length + 1];
      System.arraycopy(m_aErrorEntries, 0, aNewErr, 0, m_aErrorEntries.length);
      aNewErr[m_aErrorEntries.length] = new AErrorEntry("", -1, sMessage);
      m_aErrorEntries = aNewErr;
    }
    // The state always becomes RESULT_ERROR alone, dropping earlier flags, even when the message
    // is null or empty and no entry is added.
    m_nResultState = RESULT_ERROR;
  }

  /** returns the full AFileResult
   * @return AFileResult
   */
  public AFileResult getResultFiles(){  return m_fileResult; }

  /** clear filecontainer
   *
   */
  public void clearFileResult() {
    // Resets to an empty container rather than null, so getResultFiles still returns an object.
    m_fileResult =  new AFileResult("",  new byte[0]);
  }

  /** error entry table or null if there is none
   *
   */
  public AErrorEntry[] m_aErrorEntries;

  /** getter method for errorinfos
   * @return AErrorEntry[]
   */
  public AErrorEntry[] getErrorLog() {    return m_aErrorEntries;  }

  /** string with dialog data, exclusive option
   *
   */
  public String m_xmlDialogData;

  /** string with dialog data
   *
   * @return
   */
  public String getXMLDialogData(){     return m_xmlDialogData; }

  /** returns count of pages
   */
  public int getDialogPageCount(){ return m_aDialogPanels.length; }

  /** returns actual dialog page
   */
  public IDialogData getDialogData(int nNum){
    // An out-of-range index returns null instead of throwing. m_aDialogPanels itself must be
    // non-null.
    if (nNum < 0 || nNum >= m_aDialogPanels.length) { return null; }
    return m_aDialogPanels[nNum];
  }

  /** returns actual dialog page state data or null
   */
  public IDialogStateData getDialogStateData(int nNum) {
    // Same range rule as getDialogData, applied to the state data array.
    if (nNum < 0 || nNum >= m_aDialogStateData.length) { return null; }
    return m_aDialogStateData[nNum];
  }

  /** Constructor Declaration
   *
   * @param aResultState
   */
  public AReportResult(int aResultState) {

    // Every array starts empty and the XML string starts as "" so the getters return non-null
    // values. The no-argument constructor sets none of these, so the fields stay null and the
    // state stays 0.
    m_nResultState = aResultState;
    m_aActionResult = new IActionResult[0];
    m_fileResult = new AFileResult("", new byte[0]);
    m_aUserData = new AUserData[0];
    m_aErrorEntries = new AErrorEntry[0];
    m_aDialogPanels = new IDialogData[0];
    m_aDialogStateData = new IDialogStateData[0];
    m_xmlDialogData = "";
  }

  /** Constructor Declaration
   */
  public AReportResult() {  }

  /** IDialogData Array contains all dialogboxes to be shown
   * if !null only the interactive dialog fields
   */
  public IDialogData[] m_aDialogPanels;


  /** IDialogStateData Array contains all changed dialogdata to be set
   * if !null only the interactive dialog fields
   */
   public IDialogStateData[] m_aDialogStateData;
}
