/*
 * Supplies the operations tab of a classifier's property dialog: it builds a UMLOperationsTable
 * for the classifier and hands it, with a localized info text and the dialog handler, to the
 * shared table tab base, then sets the tab's help id.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.Tables;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTablePP;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;

/**
 * UMLClassifierDialog: Teilansicht für die Operations.
 *
 */
public class UMLOperationsPP extends UMLBaseTablePP
{
  public UMLOperationsPP (UmlDesignerContext context, UmlClassifier classifier, UMLBasePropertyDialogHandler baseHandler)
  {
    super(context, context.getResourceBundle().getString("ID_OPERATION_TYPE_DIALOG_INFOTEXT_LABEL.DBI"),
    new UMLOperationsTable(context,classifier,baseHandler),baseHandler);
    setHelpId(context.getResourceBundle().getString("HID_UMLDES_TAB_CLASSIFIER_OPERATION.HLP"));
  }

  /**
   * Liest Attribut TabTitle (String) mit Zugehörigkeit zu diesem Tab aus
   *
   * @return  String  - TabTitle des Tabs
   */
  public String getTabTitle()
  {
    // The title is looked up in the base class's resource bundle under a fixed key.
    return m_Res.getString("UMLOPERATIONSTYPEDIALOG.Tabtitle.TAB");
  }
}
