package com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.Tables;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTablePP;
import com.quadetro.aris.common.uml.model.structure.UmlEnumeration;

import javax.swing.event.ListSelectionEvent;

/**
 * UMLEnumerationDialog: Teilansicht für die Enumerationliterale.
 */
public class UMLEnumerationLiteralsPP extends UMLBaseTablePP
{
  /**
   * Tab listing the enumeration's literals in a UMLEnumerationLiteralTable, with an info label and
   * a help id taken from the resource bundle.
   */
  public UMLEnumerationLiteralsPP (UmlDesignerContext context, UmlEnumeration enumeration, UMLBasePropertyDialogHandler baseHandler)
  {
    super(context, context.getResourceBundle().getString("ID_ENUMERATION_DIALOG_INFOTEXT_LABEL.DBI"),
    new UMLEnumerationLiteralTable(context,enumeration,baseHandler),baseHandler);
    setHelpId(context.getResourceBundle().getString("HID_UMLDES_TAB_ENUM_ENUMLITERALS.HLP"));
  }

  public void init()
  {
    super.init();
    // der Browse-Knopf wird immer deaktiviert, da das Einfügen bereits
    // bestehender Elemente nicht möglich ist
    getButtonBrowse().setEnabled(false);
  }

  public void valueChanged(ListSelectionEvent e)
  {
    // The base class updates the button states on a selection change, so browse is disabled again
    // afterwards.
    super.valueChanged(e);
    // der Browse-Knopf wird immer deaktiviert, da das Einfügen bereits
    // bestehender Elemente nicht möglich ist
    getButtonBrowse().setEnabled(false);
  }

  /**
   * Liest Attribut TabTitle (String) mit Zugehörigkeit zu diesem Tab aus
   *
   * @return  String  - TabTitle des Tabs
   */
  public String getTabTitle()
  {
    return m_Res.getString("UMLENUMERATIONDIALOG.Tabtitle.TAB");
  }
}
