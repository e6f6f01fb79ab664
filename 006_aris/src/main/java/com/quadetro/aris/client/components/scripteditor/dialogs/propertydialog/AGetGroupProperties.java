/*
 * Builds the property pages for a report group: a name page, an attached data page and a field
 * parameter page tied to that data page. The constructor finds the nearest group ancestor and
 * checks whether the group sits in that parent's body; the data page receives this as the
 * iteration flag. The name and data pages are created in getPages and kept in fields. Because of
 * that, propertyPagesClosed depends on getPages having run first.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.reportdesigner.client.gui.components.AComponentHierarchyHelper;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.common.AGroupModel;

public class AGetGroupProperties extends AGetProperties implements ISelectionProperties {
  private AGroupModel m_groupModel;
  private AGroup m_group;
  private AGroup m_parentGroup;
  private AGroupNamePage m_namePage = null;
  private AAttachedDataPage m_dataPage = null;
  private boolean m_bIsInIteration;

  public AGetGroupProperties(AScriptInfo aScriptInfo, AGroup aGroup, IScriptActionHandler aActionHandler) {
    super(aScriptInfo, aActionHandler);
    m_group = aGroup;
    m_groupModel = m_group.getModel();
    // The ancestor is used without a null check, so the group must have a group ancestor.
    m_parentGroup = AComponentHierarchyHelper.getGroupAncestor(aGroup);

    m_bIsInIteration = false;
    // A parent without a body leaves the flag false; otherwise it is true only if the body
    // contains this group.
    if (m_parentGroup.getBody() != null) {
      m_bIsInIteration = m_parentGroup.getBody().contains(aGroup);
    }
  }
  
  public void getPages(IExternalTreeNode theTreeRoot, boolean parametersOnly) {
    String propertiesPageTitle = m_iActionHandler.getBundle().getString("ID_GROUP_PROPERTIES.TRI");
    IExternalTreeNode privateRoot = theTreeRoot.addChildNode(propertiesPageTitle, new ADefaultPropertyAndOptionPage(propertiesPageTitle) {
      public String getHelpId() {
        return "HID_GROUP_PROPERTIES.HLP";
      }
    });

    String namePageTitle = m_iActionHandler.getBundle().getString("ID_GROUP_NAME_FOR_PROPERTIES.DBI");
    m_namePage = new AGroupNamePage(1, m_iActionHandler.getBundle(), m_groupModel);
    privateRoot.addChildNode(namePageTitle, m_namePage);
    
    AObjectModelDefinition objectModel = getObjectModel();

    String dataPageTitle = m_iActionHandler.getBundle().getString("ID_PAGE_ATTACHED_DATA.DBI");
    m_dataPage = new AAttachedDataPage(m_iActionHandler, objectModel, m_groupModel, m_parentGroup, m_scriptInfo.getItemKinds(), m_bIsInIteration);
    privateRoot.addChildNode(dataPageTitle, m_dataPage);

    // Passing false keeps queries out of the parameter panel, unlike the data field properties,
    // which pass true.
    privateRoot.addChildNode(m_iActionHandler.getBundle().getString("ID_PAGE_FIELD_PARAMETERS.DBI"), new AFieldParameterPage(m_iActionHandler, getFullMethod(), objectModel, m_dataPage, false));
  }

  public void getPages(IExternalTreeNode theTreeRoot) {
    getPages(theTreeRoot, false);
  }

  public void propertyPagesClosed(boolean aOkPressed) {
    // m_dataPage and m_namePage are null until getPages runs, so an OK close before that would
    // fail here.
    if (aOkPressed) {
      m_dataPage.storeData();
      m_groupModel.setName(m_namePage.getName());
      // The edited model, now carrying the new name, is applied back to the group.
      m_group.updateModel(m_groupModel);
      // The group takes over its parent's page attributes each time OK is pressed.
      m_group.setPageAttributes(m_parentGroup.getPageAttributes());
    }
  }
  
  public AGroup[] getChangedStructuralElements() {
    // The edited group itself is reported as changed, whereas the data field properties report
    // null.
    return new AGroup[] { m_group };
  }
}
