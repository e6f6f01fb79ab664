package com.quadetro.report.execution.result.logic;

import com.quadetro.report.execution.result.IDialogData;
import com.quadetro.report.execution.result.IDialogElement;

import java.awt.Rectangle;

/**
 * Neutral dialog data where every getter returns an empty string, zero, a zero rectangle or an
 * empty array, never null, except for getTitle.
 */
public class ABaseDialogData implements IDialogData {


  public ABaseDialogData() {
    m_sTitle = "";
  }



  /**
   *
   * @param sTitle
   */
  public ABaseDialogData(String sTitle) {
    // The title is stored as given, so a null passed here is what getTitle returns.
    m_sTitle = sTitle;
  }


  /** returns true if the associated Page is Special
   *
   */
  @Override
  public boolean isSpecialDialog() {
    return false;
  }


  /** returns ClientRect Structure
   *
   */
  @Override
  public Rectangle getRect() {
    return new Rectangle(0,0,0,0);
  }

  /** returns IDialogElement Array
   *
   */
  @Override
  public IDialogElement[] getDialogElements() {
    // A new empty array on every call, so callers can loop over it without a null check.
    return new IDialogElement[0];
  }

  /** returns true if a dialog function is installed
   *
   */
  @Override
  public boolean hasDialogFunc() {
    return false;
  }

  /** returns string with help id
   *
   */
  @Override
  public String getHelpId() {
    return "";
  }

  /** returns Special Dialog Type
   *
   */
  @Override
  public int getSpecialDlgType() {
    return 0;
  }

  /** returns Dialog Style defined for Std Dialog
   *
   */
  @Override
  public int getSpecialDlgStyle() {
    return 0;
  }

  /** returns String containing default directory for StdDialog
   *
   */
  @Override
  public String getSpecialDlgDefDir() {
    return "";
  }

  /** returns String containing default extension for StdDialog
   *
   */
  @Override
  public String getSpecialDlgDefExt() {
    return "";
  }

  /** returns message for message box in stddialog
   *
   */
  @Override
  public String getSpecialDlgMessage() {
    return "";
  }

  /** returns default value for stdDialog
   *
   */
  @Override
  public int[] getDefExtIntContent() {
    return new int[0];
  }

  /** returns the title of the dialog panel
  *
  */
  @Override
  public String getTitle() {
    return m_sTitle;
  }

  /** title of the dialog panel */
  private String m_sTitle;
}
