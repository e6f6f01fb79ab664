package com.quadetro.aris.client.components.testcompositionenvironment.testid;

import com.quadetro.framework.testframework.PopupMenuID;

/**
 * ID class is used by the test framework to identify elements in the UI.
 */
public class ATCEPopupTestId extends PopupMenuID
{
  /** 
   * Menu item for creating a new TCE element.
   */
  public static final ATCEPopupTestId TCE_CREATE_ELEMENT = new ATCEPopupTestId("ATCEPopupTestId.TCE_CREATE_ELEMENT");
  /** 
   * Menu item for adjusting selected objects to the source.
   */
  public static final ATCEPopupTestId TCE_ADJUST_TO_SOURCE = new ATCEPopupTestId("ATCEPopupTestId.TCE_ADJUST_TO_SOURCE");
  /**
   * Menu item for showing the settings of the selected test composition element.
   */
  public static final ATCEPopupTestId TCE_SHOW_SETTINGS = new ATCEPopupTestId("ATCEPopupTestId.TCE_SHOW_SETTINGS");
  /**
   * Menu item for opening the associated path image of the selected test composition element.
   */
  public static final ATCEPopupTestId TCE_OPEN_PATH_IMAGE = new ATCEPopupTestId("ATCEPopupTestId.TCE_OPEN_PATH_IMAGE");
  /**
   * Menu item for opening the associated source model of the selected test composition element.
   */
  public static final ATCEPopupTestId TCE_OPEN_SOURCE_MODEL = new ATCEPopupTestId("ATCEPopupTestId.TCE_OPEN_SOURCE_MODEL");
  /**
   * Menu item for pasting the given objects from the clipboard with assignment.
   */
  public static final ATCEPopupTestId TCE_PASTE_WITH_ASSIGN = new ATCEPopupTestId("ATCEPopupTestId.TCE_PASTE_WITH_ASSIGN");
  /**
   * Menu item for pasting the given objects from the clipboard in take over mode.
   */
  public static final ATCEPopupTestId TCE_PASTE_TAKEOVER = new ATCEPopupTestId("ATCEPopupTestId.TCE_PASTE_TAKEOVER");
  
  /**
   * The constructor is public, so other code may create ids too. Each constant's id string is
   * "ATCEPopupTestId." plus the constant name. Keep that pattern for new menu items. The string
   * passed to PopupMenuID identifies the element, not the field name. Renaming a field alone
   * leaves the id unchanged. Changing the string changes what the item is known by.
   */
  public ATCEPopupTestId(String id)
  {
    super(id);
  }
}
