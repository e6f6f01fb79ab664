/*
 * Parse-tree node for a dialog item that turns a numeric item-type code in its token text into one
 * of the DIT_ constants and shows it by name. initialize parses the code through
 * extractDialogItemType, swaps the text for the matching name from getDialogItemTypeName, and only
 * then calls the base initialize. getText later rebuilds its label from the stored type, which is
 * the only state the methods share.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;

public class DialogItemNode extends ArisVBTree
{
  public final static int DIT_UNDEFINED    = 0;
  public final static int DIT_CANCELBUTTON = 1;
  public final static int DIT_CHECKBOX     = 2;
  public final static int DIT_COMBOBOX     = 3;
  public final static int DIT_DROPLISTBOX  = 4;
  public final static int DIT_GROUPBOX     = 5;
  public final static int DIT_LISTBOX      = 6;
  public final static int DIT_OKBUTTON     = 7;
  public final static int DIT_OPTIONBUTTON = 8;
  public final static int DIT_OPTIONGROUP  = 9;
  public final static int DIT_PUSHBUTTON   = 10;
  public final static int DIT_TEXT         = 11;
  public final static int DIT_TEXTBUTTON   = 12;
  public final static int DIT_TEXTBOX      = 13;
  public final static int DIT_PICTURE      = 14;

  private int dialogItemType = DIT_UNDEFINED;

  public final int getTreeNodeType() {
    return 27;
  }

  public void initialize(int type, String text)
  {
    try {
      // Example: text "7" gives DIT_OKBUTTON and the text becomes "OKButton"; text "99" parses but
      // maps to DIT_UNDEFINED, so the name lookup throws and the base node keeps the raw "99".
      this.dialogItemType = extractDialogItemType(text);
      text = getDialogItemTypeName(this.dialogItemType);
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    // Placed after the try so the base node is initialized even when the code could not be parsed
    // or named.
    super.initialize(type, text);
  }

  /**
   * Builds the label from the stored type, not the base text; for DIT_UNDEFINED the name lookup
   * throws and the fixed illegal-item label is returned.
   */
  public String getText()
  {
    try {
      String text = "DIALOGITEM " + "[" + getDialogItemTypeName(dialogItemType) + "]";
      return text;
    }
    catch (Exception ex) {
      return "DIALOGITEM [ILLEGAL DIALOG ITEM]";
    }
  }

  public int getDialogItemType() {
    return dialogItemType;
  }

  /**
   * Keeps only the codes 1 to 14. Any other integer, including 0, becomes DIT_UNDEFINED without
   * error. Non-numeric or null text fails parseInt and becomes a ConverterException that quotes
   * the input.
   */
  private static int extractDialogItemType(String str)
      throws ConverterException
  {
    int result;
    try {
      result = Integer.parseInt(str);
      switch (result) {
        case DIT_CANCELBUTTON:
        case DIT_CHECKBOX:
        case DIT_COMBOBOX:
        case DIT_DROPLISTBOX:
        case DIT_GROUPBOX:
        case DIT_LISTBOX:
        case DIT_OKBUTTON:
        case DIT_OPTIONBUTTON:
        case DIT_OPTIONGROUP:
        case DIT_PUSHBUTTON:
        case DIT_TEXT:
        case DIT_TEXTBUTTON:
        case DIT_TEXTBOX:
        case DIT_PICTURE:
          break;

        default:
          result = DIT_UNDEFINED;
      }
    }
    catch (Exception ex) {
      throw new ConverterException("illegal dialog item type code '" + str + "'");
    }
    return result;
  }

  /**
   * Returns the display name of each defined code; DIT_UNDEFINED and out-of-range values reach the
   * throw.
   */
  private static String getDialogItemTypeName(int type)
      throws ConverterException
  {
    switch (type) {
      case DIT_CANCELBUTTON: return "CancelButton";
      case DIT_CHECKBOX: return "CheckBox";
      case DIT_COMBOBOX: return "ComboBox";
      case DIT_DROPLISTBOX: return "DropListBox";
      case DIT_GROUPBOX: return "GroupBox";
      case DIT_LISTBOX: return "ListBox";
      case DIT_OKBUTTON: return "OKButton";
      case DIT_OPTIONBUTTON: return "OptionButton";
      case DIT_OPTIONGROUP: return "OptionGroup";
      case DIT_PUSHBUTTON: return "PushButton";
      case DIT_TEXT: return "Text";
      case DIT_TEXTBUTTON: return "TextButton";
      case DIT_TEXTBOX: return "TextBox";
      case DIT_PICTURE: return "Picture";
    }
    throw new ConverterException("illegal dialog item type #" + type);
  }
}
