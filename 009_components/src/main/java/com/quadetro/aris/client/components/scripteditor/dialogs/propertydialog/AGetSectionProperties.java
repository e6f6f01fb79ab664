/*
 * Builds the property pages for one report section and, when the dialog is accepted with changes,
 * writes them back to the section model as an undo edit. The constructor finds the parent section
 * and whether the section lies in that parent's body; the attached-data page needs both. getPages
 * adds a section node with name, layout, attached-data and field-parameter pages, keeping the
 * first three in fields. propertyPagesClosed reads those fields, so getPages must have run before
 * it.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.reportdesigner.client.gui.components.AComponentHierarchyHelper;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.client.gui.structure.ASection;
import com.quadetro.reportdesigner.common.AReportDefinitionModel;
import com.quadetro.reportdesigner.common.ASectionModel;
import com.quadetro.utils.resource.IResourceBundle;

public class AGetSectionProperties extends AGetProperties
        implements ISelectionProperties {
    private ASectionModel m_sectionModel;
    private AGroupNamePage m_namePage = null;
    private AAttachedDataPage m_dataPage = null;
    private ASectionLayoutPage m_sectLayoutPage = null;
    /**
     * True only when the section is below depth 0 and its parent section's body contains it.
     */
    private boolean m_bIsInIteration;
    private AReportDefinitionModel m_rdModel;
    /**
     * Nearest section ancestor; stays null for a section at depth 0.
     */
    private ASection m_parent = null;
    private ASection m_section;

    public AGetSectionProperties(AReportDefinitionModel rdModel,
                                 AScriptInfo scriptInfo,
                                 ASection section,
                                 IScriptActionHandler iActionHandler) {
        super(scriptInfo, iActionHandler);
        m_rdModel = rdModel;
        m_section = section;
        m_sectionModel = section.getModel();

        // A section at depth 0 is top-level, so no ancestor is looked up and the flag is false.
        if (section.getDepth() == 0)
            m_bIsInIteration = false;
        else {
            m_parent = AComponentHierarchyHelper.getSectionAncestor(section);

            m_bIsInIteration = false;
            // A parent without a body leaves the flag false.
            if (m_parent.getBody() != null)
                m_bIsInIteration = m_parent.getBody().contains(section);
        }
    }

    public void getPages(IExternalTreeNode node, boolean bool) {
        IResourceBundle bundle = m_iActionHandler.getBundle();
        final String secTitle = bundle.getString("ID_SECTION_PROPERTIES.TRI");

        // Root node for the section; the pages below become its children, and the anonymous page
        // only adds the help id.
        final IExternalTreeNode groupNode = node.addChildNode(secTitle, new ADefaultPropertyAndOptionPage(secTitle) {
            public String getHelpId() {
                return "HID_SECTION_PROPERTIES.HLP";
            }
        });


        getSectionName(groupNode, bundle);
        getPageLayout(groupNode, bundle);
        // The same object model is passed to both the attached-data page and the field-parameter
        // page.
        AObjectModelDefinition objectModel = getObjectModel();
        getData(groupNode, bundle, objectModel);
        getFieldParameters(groupNode, bundle, objectModel);
    }

    private void getPageLayout(final IExternalTreeNode groupNode, final IResourceBundle bundle) {
        m_sectLayoutPage = new ASectionLayoutPage(m_iActionHandler, m_sectionModel.getPageProperties(), m_section);
        groupNode.addChildNode(bundle.getString("ID_SECTION_PAGE_PROPERTIES.DBI"), m_sectLayoutPage);
    }

    private void getSectionName(final IExternalTreeNode groupNode, final IResourceBundle bundle) {
        m_namePage = new AGroupNamePage(0, bundle, m_sectionModel);
        groupNode.addChildNode(bundle.getString("ID_SECTION_NAME_FOR_PROPERTIES.DBI"), m_namePage);
    }

    private void getData(final IExternalTreeNode groupNode, final IResourceBundle bundle,
                         AObjectModelDefinition objectModel) {
        final String title = bundle.getString("ID_PAGE_ATTACHED_DATA.DBI");
        m_dataPage = new AAttachedDataPage(m_iActionHandler, objectModel, m_sectionModel, m_parent, m_scriptInfo.getItemKinds(), m_bIsInIteration);
        groupNode.addChildNode(title, m_dataPage);


    }


    private void getFieldParameters(final IExternalTreeNode groupNode, final IResourceBundle bundle,
                                    AObjectModelDefinition objectModel) {
        final String title = bundle.getString("ID_PAGE_FIELD_PARAMETERS.DBI");
        // The field-parameter page is handed the attached-data page itself, so getData must have
        // built it before this call.
        AFieldParameterPage localPropPage = new AFieldParameterPage(m_iActionHandler, this.getFullMethod(), objectModel, m_dataPage, false);

        groupNode.addChildNode(title, localPropPage);
    }


    public void getPages(IExternalTreeNode node) {
        getPages(node, false);
    }

    public void propertyPagesClosed(boolean bool) {
        // Nothing is written unless the dialog was accepted and the data, layout or name page
        // reports a user change; the field-parameter page is not asked.
        if (bool && (m_dataPage.isDataChangedByUser() || m_sectLayoutPage.isDataChangedByUser() || m_namePage.isDataChangedByUser())) {

            // Every change below lies between recordEditList here and saveEditList at the end, on
            // the same handler.
            m_iActionHandler.getReportDesignerActionHandler().recordEditList();

            ASectionModel oldSectionModel = null;
            try {
                // A copy of the model before any change becomes the old state of the undo edit; if
                // cloning fails, the trace is printed and null is passed as the old model.
                oldSectionModel = (ASectionModel) m_sectionModel.clone();
            } catch (CloneNotSupportedException cnss) {
                m_iActionHandler.getReportDesignerActionHandler().printStackTrace(cnss);
            }

            // Data, layout and name are all written into the same model object before it is handed
            // to the section.
            m_dataPage.storeData();
            m_sectLayoutPage.applyTo(m_sectionModel, m_rdModel);
            m_sectionModel.setName(m_namePage.getName());
            m_section.updateModel(m_sectionModel);
            m_section.revalidate();
            // The undo edit holds the clone taken before the changes together with the changed
            // model.
            m_iActionHandler.getReportDesignerActionHandler().addUndoEdit(new AUpdateGroupModelEdit(m_section, oldSectionModel, m_sectionModel, m_iActionHandler.getReportDesignerActionHandler()));
            m_iActionHandler.getReportDesignerActionHandler().saveEditList();
        }
    }

    /**
     * The section itself is reported as changed, whether or not anything was applied.
     */
    public AGroup[] getChangedStructuralElements() {
        return new AGroup[]{m_section};
    }

}
