/*
 * Builds the property dialog pages for one AArisDataField: a parent page, a data selection page
 * and a field parameter page tied to that selection page. The selection page is created once in
 * the constructor, so the same instance is shared with the parameter page and read back when the
 * dialog closes. getPages loads the field's existing data into the selection page, and pressing OK
 * writes the chosen field data back into the field.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.AArisDataField;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;

public class AGetDataFieldProperties extends AGetProperties implements ISelectionProperties {

  private AArisDataField m_dataField;
  private ASelectDataFieldPage m_dataSelectionPage;

  public AGetDataFieldProperties(AScriptInfo aScriptInfo, IScriptActionHandler aActionHandler, AArisDataField aSelectedDataField, AGroup aAttachedGroup, boolean considerQueries) {
    super(aScriptInfo, aActionHandler);
    m_dataField = aSelectedDataField;
    // This single instance is reused by both getPages and propertyPagesClosed, so the dialog reads
    // back exactly what the user edited.
    m_dataSelectionPage = new ASelectDataFieldPage(m_iActionHandler, getObjectModel(), aAttachedGroup, considerQueries);
  }

  public void getPages(IExternalTreeNode theTreeRoot) {
    getPages(theTreeRoot, false);
  }

  /**
   * The parameterOnly flag does not change which pages are added; all three are always created.
   */
  public void getPages(IExternalTreeNode theTreeRoot, boolean parameterOnly) {
    AObjectModelDefinition objectModel = getObjectModel();
    
    String propertiesPageTitle = m_iActionHandler.getBundle().getString("ID_DATA_FIELD_PROPERTIES.TRI");
    IExternalTreeNode privateRoot = theTreeRoot.addChildNode(propertiesPageTitle, new ADefaultPropertyAndOptionPage(propertiesPageTitle) {
      public String getHelpId() {
        return "HID_DATAFIELD_PROPERTIES.HLP";
      }
    });
    privateRoot.addChildNode(m_iActionHandler.getBundle().getString("ID_FIELD_EDITED.DBI"), m_dataSelectionPage);

    // Passing true lets the parameter panel offer queries; the group properties pass false
    // instead.
    privateRoot.addChildNode(m_iActionHandler.getBundle().getString("ID_PAGE_FIELD_PARAMETERS.DBI"), new AFieldParameterPage(m_iActionHandler, getFullMethod(), objectModel, m_dataSelectionPage, true));

    // init old selection
    m_dataSelectionPage.setExistingData(m_dataField.getData());
  }

  public void propertyPagesClosed(boolean aOK_pressed) {
    if (aOK_pressed) {
      // When Cancel is pressed, the field keeps its previous data.
      m_dataField.setData(m_dataSelectionPage.getFieldData());
    }
  }

  /**
   * This class does not deliver a list of nodes that have changed.
   * 
   * @return <code>null</code>, always.
   */
  public AGroup[] getChangedStructuralElements() {
    return null;
  }
}
