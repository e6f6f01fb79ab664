/*
 * Extends the generic report designer panel for one script: it keeps the script info and script
 * action handler it was built with, and supplies an ARIS action manager and definition model. When
 * model synchronization is on, new sections and groups are routed through wizards. One
 * AStructureListener instance is attached to every group after setModel, to each section created
 * here and to each group its wizard returns, so groups created anywhere in the tree reach the same
 * wizard logic. Clicks on the split pane clear the active editor pane and group, open the script's
 * properties on a double click, and show the popup menu on popup triggers.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui;

import com.quadetro.aris.client.components.basecomponents.reportbase.identification.AScriptNodeId;
import com.quadetro.aris.client.components.scripteditor.actions.APropertiesAction;
import com.quadetro.aris.client.components.scripteditor.dialogs.wizards.ANewGroupWizard;
import com.quadetro.aris.client.components.scripteditor.dialogs.wizards.ANewSectionWizard;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AAssignedData;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AFieldAndParameters;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;
import com.quadetro.reportdesigner.client.gui.components.AComponentHierarchyHelper;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.client.gui.structure.AReportDesignerPanel;
import com.quadetro.reportdesigner.client.gui.structure.ASection;
import com.quadetro.reportdesigner.client.gui.structure.ICreateGroupListener;
import com.quadetro.reportdesigner.common.AGroupModel;
import com.quadetro.reportdesigner.common.AReportDefinitionModel;
import com.quadetro.reportdesigner.common.ASectionModel;
import com.quadetro.reportdesigner.common.settings.APageAttributes;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * ARIS visual developer panel
 *
 */
public class AARISReportDesignerPanel extends AReportDesignerPanel
{
    /**
     * Source of the interface locale, server contexts, container and the report designer action
     * handler that the mouse handling and wizards use.
     */
    private AScriptActionHandler m_scriptActionHandler;

    /**
     * Shared listener with id 1; equals and hashCode compare only the id, so any
     * AStructureListener with id 1 counts as the same listener.
     */
    private AStructureListener m_groupCreationListener;

    /**
     * Script being designed; it supplies the server name for proxies and the node id for the
     * properties action, and is passed to every wizard.
     */
    private AClientScriptInfoAndCode m_ScriptInfo;

    public AARISReportDesignerPanel(AClientScriptInfoAndCode ScriptInfo, AScriptActionHandler scriptActionHandler)
    {
        // The locale is read from the action handler before the fields are set, so the handler
        // must already exist when the panel is built.
        super(scriptActionHandler.getInterfaceLocale());
        m_ScriptInfo = ScriptInfo;
        m_scriptActionHandler = scriptActionHandler;
        m_groupCreationListener = new AStructureListener(1);

        m_SplitPane.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseClicked(MouseEvent m)
            {
                // Every click, including a double click, first clears the active editor pane and
                // active group, which deselects them before anything else happens.
                m_scriptActionHandler.getReportDesignerActionHandler().registerActivEditorPane(null);
                m_scriptActionHandler.getReportDesignerActionHandler().setActiveGroup(null);
                // On a double click a properties action is built for a node id naming this script
                // on its server context; getState receives an event carrying the component id and
                // that id before invoke runs.
                if (m.getClickCount() == 2)
                {
                    APropertiesAction pa = new APropertiesAction(m_scriptActionHandler);
                    INodeId[] ids = { new AScriptNodeId(m_ScriptInfo, m_scriptActionHandler.getServerContext(m_ScriptInfo.getServer())) };
                    pa.getState(AClientEventFactory.createEvent(m, 7400, m_scriptActionHandler.getIComponent().getComponentId(), ids));
                    pa.invoke(m_scriptActionHandler);
                }
                else
                    checkPopupTrigger(m);
            }

            // The popup trigger is checked on press, release and click because AWT platforms
            // differ in which of these events reports it.
            public void mousePressed(MouseEvent e)
            {
                checkPopupTrigger(e);
            }

            public void mouseReleased(MouseEvent e)
            {
                checkPopupTrigger(e);
            }

            private void checkPopupTrigger(MouseEvent e)
            {
                // The popup is shown with no component or group, as the panel background itself
                // was clicked.
                if (e.isPopupTrigger())
                    m_scriptActionHandler.getReportDesignerActionHandler().showPopupMenu(e, null, null);
            }
        });
    }

    @Override
    public void setModel(AReportDefinitionModel model)
    {
        // The base class applies the model first, and this code then uses m_GroupList. Each group
        // in it gets the shared listener, and the action handler is then told about data changes
        // for the whole list as one array.
        super.setModel(model);
        for (AGroup group : m_GroupList)
            group.addGroupCreationListener(m_groupCreationListener);
        m_ActionHandler.propagateDataChanges(m_GroupList.toArray(new AGroup[m_GroupList.size()]));
    }

    public AScriptInfo getScriptInfo()
    {
        return m_ScriptInfo;
    }

    @Override
    protected IActionHandler createActionManager()
    {
        AARISActionManager actionHandler = new AARISActionManager(m_ScriptInfo.getServer(), this, m_scriptActionHandler, m_locale);
        // The structure column of the action manager is fixed at a width of 200.
        actionHandler.setStructureWidth(200);
        return actionHandler;
    }

    @Override
    /**
     * creates a new ARIS definition model
     *
     * @return report definition
     */
    protected AReportDefinitionModel createModel()
    {
        // initModel is called before the model is returned, so the base panel only ever receives
        // an initialised model.
        AArisReportDefinitionModel model = new AArisReportDefinitionModel(m_locale, m_ScriptInfo);
        model.initModel();
        return model;
    }

    @Override
    public ASection createSection(int position, Color color, ASectionModel model, ASection baseSection, boolean synchronize)
    {
        // The wizard runs only when both the panel and the call ask for synchronization, and its
        // result replaces the model passed in. Without a base section the new model has no base
        // model and iteration is false. Otherwise iteration is taken from the base section
        // relative to the active text pane's editor panel.
        if (m_SynchronizeModel && synchronize)
        {
            ASectionModel baseModel = null;
            boolean iteration = false;
            if (baseSection != null)
            {
                baseModel = baseSection.getModel();
                iteration = baseSection.isInIteration(m_ActionHandler.getActivTextPane().getParentEditorPanel());
            }
            model = createSectionModel(baseSection, baseModel, iteration);
        }

        // A cancelled wizard, or a null model passed in without synchronization, yields no section
        // and null is returned.
        if (model == null)
            return null;

        ASection section = super.createSection(position, color, model, baseSection, synchronize);

        if (section != null)
        {
            if (m_SynchronizeModel && synchronize)
            {
                // Only wizard-made models are renamed to the section's type; a caller-supplied
                // model keeps its name.
                model.setName(section.getType());
            }
            // Listening on the section lets groups created inside it run through the group wizard
            // as well.
            section.addGroupCreationListener(m_groupCreationListener);
        }

        return section;
    }

    /**
     * Creates a TOC section
     *
     * @return ready-to-use section
     */
    public ASection createTOCSection()
    {
        String server = m_ScriptInfo.getServer();
        IClientContainer container = m_scriptActionHandler.getIContainer();
        // The script admin proxy for the script's own server is needed to load the object model
        // definition.
        AScriptAdminProxy scriptAdmin = (AScriptAdminProxy) container.getServerAccessController().getServerContext(server).getProxy(AServerProxyType.SCRIPTADMIN);

        // The cast relies on m_Model having been built by createModel above.
        AArisReportDefinitionModel model = (AArisReportDefinitionModel) m_Model;
        AObjectModelDefinition omDef = model.getObjectModelDefinition(scriptAdmin, container);

        // The first context root query built for the single type id becomes the table of contents
        // query.
        AFieldAndParameters tocQuery = AAssignedData.createContextRoot(omDef, new int[] { 10001 }, false)[0];
        AAssignedData ad = (AAssignedData) model.createAssignedDataModel();
        // The virtual method is bound to the entry point interface and marked as non-iterating, so
        // fields under it resolve outside iterations.
        AVirtualMethodDefinition virtMeth = new AVirtualMethodDefinition(omDef.getInterface(omDef.getEntryPoint().getEntireName()), tocQuery, tocQuery.getName());
        virtMeth.setIteration(false);
        ad.setVirtualMethods(new AVirtualMethodDefinition[] { virtMeth });

        ASectionModel sectionModel = new ASectionModel(getPageAttributes(), m_ActionHandler.getReportComponentModelFactory());
        sectionModel.setName(AScriptEditorBundle.getBundle(m_locale).getString("ID_TOC_SECTION_NAME.DBI"));
        sectionModel.setAssignedData(ad);

        // With no base section and synchronize false, the wizard is skipped and the prepared model
        // is used unchanged at position 0.
        return createSection(0, null, sectionModel, null, false);
    }

    /**
     * during model creation, a new wizard is shown
     * @param baseGroup base group. can be null for sections without group
     * @param section base section model
     * @param iteration whether the new model will be added inside an iteration
     *
     * @return new section model, or null if canceled
     */
    private ASectionModel createSectionModel(AGroup baseGroup, ASectionModel section, boolean iteration)
    {
        APageAttributes attributes;
        // Page attributes come from the base group when there is one, otherwise from the panel.
        if (baseGroup != null)
        {
            attributes = baseGroup.getPageAttributes();
        }
        else
        {
            attributes = getPageAttributes();
        }
        ASectionModel model = new ASectionModel(section, attributes, m_ActionHandler.getReportComponentModelFactory());
        ANewSectionWizard wizard = new ANewSectionWizard(getModel(), m_ScriptInfo, m_scriptActionHandler, baseGroup, model, iteration);
        // The wizard edits the model in place, so the same model is returned on confirm; null
        // means cancel.
        if (wizard.showDialog() != null)
            return model;
        else
            return null;
    }

    /**
     * shows the wizards for new groups and registers itself on created groups
     */
    private class AStructureListener implements ICreateGroupListener
    {
        /**
         * Identity used by equals and hashCode.
         */
        private int m_nID;

        /**
         * @param id identifies this instance
         */
        AStructureListener(int id)
        {
            m_nID = id;
        }

        /**
         * {@inheritDoc}
         */
        public AGroup groupCreated(AGroup toEdit, AGroup baseGroup, boolean iteration)
        {
            // Without model synchronization the base group is returned unchanged and no wizard
            // opens.
            if (!m_SynchronizeModel)
                return baseGroup;

            // The new group model's parent is the group around the active text pane. Its page
            // attributes are used; with no such group the panel's are used and the parent model
            // stays null.
            AGroup parentGroup = AComponentHierarchyHelper.getGroupAncestor(m_ActionHandler.getActivTextPane());
            AGroupModel parentModel = null;
            APageAttributes pageAttributes;

            if (parentGroup != null)
            {
                parentModel = parentGroup.getModel();
                pageAttributes = parentModel.getPageAttributes();
            }
            else
                pageAttributes = getPageAttributes();

            AGroupModel toEditModel = new AGroupModel(parentModel, m_ActionHandler.getReportComponentModelFactory(), pageAttributes);

            // Returns null when the user cancels, and that null is passed back to the caller.
            AGroup createdGroup = new ANewGroupWizard(m_ScriptInfo, m_scriptActionHandler, toEdit, toEditModel, iteration).showDialog();

            if (createdGroup != null)
            {
                AGroupModel model = (AGroupModel) createdGroup.getModel();
                model.setName(createdGroup.getType());
                // Registering this listener on the new group lets groups nested inside it go
                // through the same wizard.
                createdGroup.addGroupCreationListener(this);
            }
            return createdGroup;
        }

        /**
         * {@inheritDoc}
         */
        public ASection sectionCreated(AGroup baseGroup, ASection baseSection, ASectionModel baseModel, boolean iteration)
        {
            // Sections created inside groups are passed through without a wizard.
            return baseSection;
        }

        @Override
        public boolean equals(Object obj)
        {
            // Equality depends only on m_nID; the enclosing panel instance is not compared.
            if (obj == null)
                return false;
            else if (!(obj instanceof AStructureListener))
                return false;
            else
                return ((AStructureListener) obj).m_nID == m_nID;
        }

        @Override
        public int hashCode()
        {
            // Consistent with equals: the id alone is the hash.
            return m_nID;
        }
    }
}
