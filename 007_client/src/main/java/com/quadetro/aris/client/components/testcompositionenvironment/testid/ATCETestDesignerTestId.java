package com.quadetro.aris.client.components.testcompositionenvironment.testid;

import com.quadetro.framework.testframework.DialogElementID;

/**
 * ID class is used by the test framework to identify elements in the UI.
 */
public class ATCETestDesignerTestId extends DialogElementID
{

  /** 
   * Test Designer open button.
   */
  public static final ATCETestDesignerTestId TEST_DESIGNER_OPEN_BTN = new ATCETestDesignerTestId("ATCETestDesignerTestId.TEST_DESIGNER_OPEN_BTN");
  /** 
   * Test Designer new button.
   */
  public static final ATCETestDesignerTestId TEST_DESIGNER_NEW_BTN = new ATCETestDesignerTestId("ATCETestDesignerTestId.TEST_DESIGNER_NEW_BTN");
  /** 
   * Test Designer close button.
   */
  public static final ATCETestDesignerTestId TEST_DESIGNER_CLOSE_BTN = new ATCETestDesignerTestId("ATCETestDesignerTestId.TEST_DESIGNER_CLOSE_BTN");
  /** 
   * Test Designer open dialog. List box of Test Designer files.
   */
  public static final ATCETestDesignerTestId TEST_DESIGNER_OPEN_DLG_LISTBOX = new ATCETestDesignerTestId("ATCETestDesignerTestId.TEST_DESIGNER_OPEN_DLG_LISTBOX");
  /** 
   * Test Designer open dialog. ComboBox.
   */
  public static final ATCETestDesignerTestId TEST_DESIGNER_OPEN_DLG_COB = new ATCETestDesignerTestId("ATCETestDesignerTestId.TEST_DESIGNER_OPEN_DLG_COB");
  /** 
   * New TCE project wizard. Projects combobox.
   */
  public static final ATCETestDesignerTestId TEST_DESIGNER_PROJECT_COB = new ATCETestDesignerTestId("ATCETestDesignerTestId.TEST_DESIGNER_PROJECT_COB");
  /** 
   * New TCE project wizard. Project name field.
   */
  public static final ATCETestDesignerTestId TEST_DESIGNER_PROJECT_NAME = new ATCETestDesignerTestId("ATCETestDesignerTestId.TEST_DESIGNER_PROJECT_NAME");
  /** 
   * New TCE project wizard. Project location field.
   */
  public static final ATCETestDesignerTestId TEST_DESIGNER_PROJECT_LOCATION = new ATCETestDesignerTestId("ATCETestDesignerTestId.TEST_DESIGNER_PROJECT_LOCATION");
  /** 
   * Test Designer settings table.
   */
  public static final ATCETestDesignerTestId TEST_DESIGNER_SETTINGS_TABLE = new ATCETestDesignerTestId("ATCETestDesignerTestId.TEST_DESIGNER_SETTINGS_TABLE");

  /**
   * The constructor is protected, unlike in the other test id classes here, so new ids come only
   * from this class or its subclasses. The project wizard fields are dialog elements defined here,
   * while the wizard dialog itself is ATCEDialogTestId.NEW_TCE_PROJECT_WIZARD. Each id string is
   * "ATCETestDesignerTestId." plus the constant name, and new constants should follow it.
   */
  protected ATCETestDesignerTestId(String id)
  {
    super(id);
  }
}
