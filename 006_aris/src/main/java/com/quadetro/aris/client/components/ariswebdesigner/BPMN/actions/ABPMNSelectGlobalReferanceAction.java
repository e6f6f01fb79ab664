/*
 * Lets the user link a BPMN call activity to a global process model or a global task object,
 * picked from a database browser dialog. selectGlobalTask opens a dialog built from APage, whose
 * nested handler filters the browser tree through two static checkbox flags and allows exactly one
 * model or object definition to be chosen. Once the dialog is confirmed, a macro runnable removes
 * the call activity's existing process assignments and call-activity connections. It then creates
 * either a model assignment or a connection to the chosen object, records which kind was set and
 * updates the occurrence's symbol.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.actions;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.IDesignerTabItemProvider;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.AObjOccSymbolChanger;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;

/**
 * The action is shown only when the selected occurrence is a call activity and the BPMN helper
 * allows global references.
 */
public class ABPMNSelectGlobalReferanceAction extends ABPMNAbstractAction
{
    /**
     * Static, so the checkbox choices are shared by every dialog this class opens and are restored
     * the next time it opens.
     */
    private static boolean g_showModels  = true;
    private static boolean g_showObjects  = true;

    private ABPMNSelectGlobalReferanceAction(IDesignerTabItemProvider _tabItem)
    {
        super(_tabItem);
    }


    /**
     * Instances are created only through this factory, because the constructor is private.
     */
    public static ABPMNSelectGlobalReferanceAction createABPMNSelectGlobalReferanceAction(IDesignerTabItemProvider _tabItem)
    {
        return new ABPMNSelectGlobalReferanceAction(_tabItem);
    }


    @Override
    public void execute()
    {
        // Opens the selection flow for the first selected object, then deletes the task-type
        // attribute undoably once selectGlobalTask returns, whatever the user chose.
        selectGlobalTask( (AObjOcc) getTabItem().getSelectionAsAArisObjects()[0]);
        getBPMNHelper().deleteAttributeUndoable(getSelectedObjOcc(), getBPMN2Method().getAttrTypeNumTaskType());
    }


    @Override
    public AGuiActionState getState(IClientEvent _clientEvent)
    {
        // A non-active state from the base class, such as disabled or hidden, is passed on
        // unchanged; only an active base state is narrowed further by isEnabled.
        if (super.getState(_clientEvent) != AGuiActionState.ACTIVE)
        {
            return super.getState(_clientEvent);
        }

        if (isEnabled())
        {
            return AGuiActionState.ACTIVE;
        }
        else
        {
            return AGuiActionState.INVISIBLE;
        }
    }


    private boolean isEnabled()
    {
        // Needs the helper's permission, a selected object occurrence and that occurrence being a
        // call activity; if any of these is missing, getState returns INVISIBLE.
        if (!getBPMNHelper().isSelectGlobalReferenceAllowed())
        {
            return false;
        }
        AObjOcc objOcc = getSelectedObjOcc();
        if (objOcc == null)
        {
            return false;
        }
        return getBPMNHelper().isActivityTypeCallActivity(objOcc);
    }


    public void selectGlobalTask(final AObjOcc _objOcc)
    {
        // Checked again here because selectGlobalTask is public and may be called without going
        // through getState.
        if (!getBPMNHelper().isSelectGlobalReferenceAllowed())
        {
            return;
        }

        final APage page = new APage(_objOcc);
        // startDialog returning false means the dialog was not confirmed, so nothing is changed.
        if (!new AActionDialog(getTabItem().getADesignerComponent().getParentFrame(), new ADefaultActionDialogHandler(getBundle().getString("CHOOSEGLOBALTASK_DIALOG.Title.DBT"), "CHOOSEGLOBALTASK_DIALOG", page)).startDialog())
        {
            return;
        }

        if (!page.isInValidState())
        {
            return;
        }

        // Null when the browser selection does not hold exactly one node; see getSelectedNode.
        final INodeId id = page.getSelectedNode();
        if (id == null)
        {
            return;
        }

        // The changes run inside a macro designer context, so the calls below act on macro
        // objects, not on the client-side AObjOcc and AObjDef.
        executeWithMacroDesigner(new AMacroDesignerHelper.MacroRunnable()
        {
            public void run(IDesigner _macroDesigner) throws AMacroException
            {
                IObjDef callActivityMacroDef = getMacroObjDef(_objOcc.getObjDef(), _macroDesigner);
                // Old references are cleared first so that afterwards the call activity points
                // only to the new target; a failed delete stops the run before anything is
                // created.
                if (!deleteExistingAssignments(callActivityMacroDef, _macroDesigner))
                {
                    return;
                }

                if (!deleteExistingCxns(callActivityMacroDef, _macroDesigner))
                {
                    return;
                }

                // A model choice becomes an assignment, the call activity is marked as referencing
                // a global process, and it gets the collapsed call-activity symbol.
                if ( id.getKind() == ANodeKind.MODEL )
                {
                    createAssignment(callActivityMacroDef, id, _macroDesigner);
                    getBPMNHelper().setCallActivityGlobalProcess(getSelectedObjDef());
                    setSymbol(_objOcc, getBPMN2Method().getCallActivityCollapsed());
                }
                // An object choice becomes an outgoing connection of the call-activity connection
                // type to that object definition.
                if ( id.getKind() == ANodeKind.OBJDEF )
                {
                    final IObjDef globalTask = (IObjDef) AMacroObjectFactory.createObject(id);
                    createConnection(callActivityMacroDef, _macroDesigner, globalTask);
                    getBPMNHelper().setCallActivityGlobalTask(getSelectedObjDef());
                    // The symbol is copied from the target's default symbol only if the BPMN
                    // method counts it as a task symbol; otherwise the occurrence keeps its
                    // current symbol.
                    int symbol = _macroDesigner.getDefaultSymbol(globalTask);
                    if (ABPMNHelper.getBPMNHelper(_objOcc).getBpmnMethod().isTask(symbol))
                    {
                        setSymbol(_objOcc, symbol);
                    }
                }
            }
        });
    }


    private IResourceBundle getBundle()
    {
        return getTabItem().getBundle();
    }


    /**
     * Applies the new symbol type to the single occurrence through the symbol changer.
     */
    private void setSymbol(AObjOcc _objOcc, int _symType) throws AMacroException
    {
        AObjOccSymbolChanger symChanger = AObjOccSymbolChanger.createSymbolChanger(_objOcc, ABPMNHelper.createSymbol(_symType), false);
        symChanger.changeObjOccSymbol();
    }


    /**
     * Removes only assigned models whose type the BPMN method accepts as a call-activity process;
     * other assignments stay. It returns true once the loop finishes.
     */
    private boolean deleteExistingAssignments(IObjDef _callActivityMacroDef, IDesigner _macroDesigner) throws AMacroException
    {
        for (IModel currentModel : _macroDesigner.getAssignedModels(_callActivityMacroDef))
        {
            int modelType = currentModel.getType();
            if (getBPMN2Method().isProcessForCallActivity(modelType))
            {
                _macroDesigner.deleteAssignment(_callActivityMacroDef, currentModel);
            }
        }
        return true;
    }


    /**
     * Removes each outgoing connection of the call-activity connection type. The first delete that
     * fails shows an error message and returns false, and connections later in the list are left
     * untouched.
     */
    private boolean deleteExistingCxns(IObjDef _callActivityMacroDef, IDesigner _macroDesigner) throws AMacroException
    {
        for (IBaseCxnDef currentCxnDef : _macroDesigner.getOutgoingCxns(_callActivityMacroDef))
        {
            int type = currentCxnDef.getType();
            if (type == getBPMN2Method().getCxnForCallActivity())
            {
                if (!_macroDesigner.deleteCxnDefPersistent((ICxnDef) currentCxnDef))
                {
                    AOptionPane.showMessageDialog(AMacroDesignerHelper.getDesignerComponent(_macroDesigner).getParentFrame(), getBundle().getString("CHOOSEGLOBALTASK_DIALOG.DeleteCxn.Title.DBI"), getBundle().getString("CHOOSEGLOBALTASK_DIALOG.DeleteCxn.Title.DBT"), 0);
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Dialog page that holds a title, the filter checkboxes and a browser control, and reports the
     * single node that was picked.
     */
    private class APage extends ADefaultPage
    {
        private final JComponent m_controlContainer;
        private final AExplorerControlHandler m_explorerControlHandler;
        /**
         * Not final, because updateBrowserControl throws it away and builds a new one each time a
         * filter changes.
         */
        private ABrowserControl m_control;
        private final AObjOcc m_objOcc;


        private APage(AObjOcc _objOcc)
        {
            m_objOcc = _objOcc;
            m_explorerControlHandler = new AExplorerControlHandler();

            ALayoutablePanel panel = new ALayoutablePanel();
            setPanel(panel);

            final ACheckBox checkboxModels = createCheckbox("CHOOSEGLOBALTASK_DIALOG.CheckboxModels.DBI");

            final ACheckBox checkboxObjects = createCheckbox("CHOOSEGLOBALTASK_DIALOG.CheckboxObjects.DBI");

            // One listener serves both checkboxes: it copies both states into the static flags and
            // then rebuilds the browser so that isVisible is applied again.
            ActionListener checkboxActionListener = new ActionListener()
            {
                public void actionPerformed(ActionEvent _arg0)
                {
                    g_showModels = checkboxModels.isSelected();
                    g_showObjects = checkboxObjects.isSelected();
                    updateBrowserControl();
                }
            };
            checkboxModels.addActionListener(checkboxActionListener);
            checkboxObjects.addActionListener(checkboxActionListener);
            checkboxModels.setSelected(g_showModels);
            checkboxObjects.setSelected(g_showObjects);

            final ALabel title = new ALabel(ABPMNSelectGlobalReferanceAction.this.getBundle().formatString("CHOOSEGLOBALTASK_DIALOG.Text.DBI", new String[] { _objOcc.getNiceName() }));
            panel.add(new ARow(title, AResizing.NONE), ASpace.LINESPACE, ASpace.LINESPACE);

            final ALabel filterText = new ALabel(ABPMNSelectGlobalReferanceAction.this.getBundle().getString("CHOOSEGLOBALTASK_DIALOG.Filter.DBI"));
            AGuiHelper.setDisplayedMnemonic(filterText, ABPMNSelectGlobalReferanceAction.this.getBundle().getMnemonic("CHOOSEGLOBALTASK_DIALOG.Filter.DBI"));
            ARow rowFilter = new ARow(filterText, AResizing.NONE);
            rowFilter.add(checkboxModels, AResizing.NONE);
            rowFilter.add(checkboxObjects, AResizing.NONE);
            panel.add(rowFilter, ASpace.LINESPACE, ASpace.LINESPACE);

            m_controlContainer = new ALayoutablePanel();
            ARow row = new ARow(m_controlContainer, AResizing.BOTH);
            panel.add(row, ASpace.NONE, ASpace.LINESPACE);

            // Builds the first browser control, using the flags already loaded into the
            // checkboxes.
            updateBrowserControl();
        }


        /**
         * The browser opens on the parent group of the call activity's own definition, so the user
         * starts near the object being edited.
         */
        private INodeId getGroupToSelect()
        {
            final AObjDef objDef = m_objOcc.getObjDef();

            // 10003: node type used for the parent group
            return objDef.getContext().createNodeId(objDef.getParentGroup(), 10003);
        }


        private ACheckBox createCheckbox(String _key)
        {
            ACheckBox checkboxModels = new ACheckBox(ABPMNSelectGlobalReferanceAction.this.getBundle().getString(_key));
            checkboxModels.setMnemonic(ABPMNSelectGlobalReferanceAction.this.getBundle().getMnemonic(_key));
            return checkboxModels;
        }


        /**
         * The old control is removed and a fresh one is created instead of refreshing it, so any
         * earlier selection in the tree is lost and the view jumps back to the starting group.
         */
        private void updateBrowserControl()
        {
            if (m_control != null)
            {
                m_controlContainer.remove(m_control);
            }
            final INodeId groupToSelect = getGroupToSelect();
            IDatabaseContext context = groupToSelect.getDatabaseContext();
            m_control = new ABrowserControl(ABPMNSelectGlobalReferanceAction.this.getTabItem().getADesignerComponent(), m_explorerControlHandler, context);
            m_control.selectNode(groupToSelect);
            m_control.expandNode(groupToSelect);
            m_controlContainer.add(m_control);
            m_controlContainer.revalidate();
        }


        public String getHelpId()
        {
            return ABPMNSelectGlobalReferanceAction.this.getBundle().getString("HID_CHOOSEGLOBALTASK_DIALOG.HLP");
        }


        /**
         * Delegates to the browser control; selectGlobalTask reads this after the dialog closes,
         * and the double-click handler reads it as well.
         */
        public boolean isInValidState()
        {
            return m_control.isInValidState();
        }


        /**
         * Returns a node only when exactly one is selected; for example, two selected ids or a
         * null array both give null.
         */
        public INodeId getSelectedNode()
        {
            INodeId[] selectedNodeIDs = m_explorerControlHandler.getSelectedNodeIDs();
            return (selectedNodeIDs != null) && (selectedNodeIDs.length == 1) ? selectedNodeIDs[0] : null;
        }

        private class AExplorerControlHandler extends ABrowserControlHandler
        {
            public AExplorerControlHandler()
            {
                // The browser shows groups, models and objects; isVisible then narrows which
                // models and objects appear.
                super(ABrowserViewType.GROUP_MODEL_OBJECT);
            }


            /**
             * Valid only for exactly one node that is a model or an object definition; groups
             * alone never allow confirming.
             */
            public boolean isStateValid(INodeId[] _nodeIds)
            {
                if ((_nodeIds == null) || (_nodeIds.length != 1))
                {
                    return false;
                }

                return (_nodeIds[0].getKind() == ANodeKind.MODEL) || (_nodeIds[0].getKind() == ANodeKind.OBJDEF);
            }


            public AExplorerSelectionMode getSelectionMode()
            {
                return AExplorerSelectionMode.SINGLE;
            }


            /**
             * Only groups can be expanded; models and objects are leaves.
             */
            public boolean isLeaf(INodeId _nodeId)
            {
                return _nodeId.getKind() != ANodeKind.GROUP;
            }


            @Override
            public void selectionChanged(INodeId[] _nodeIds)
            {
                super.selectionChanged(_nodeIds);
                // Passes the new selection on as a page state change, so the page's validity can
                // be read again.
                fireStateHasChanged();
            }


            @Override
            public void mouseDblClicked(INodeId _nodeId)
            {
                // A double-click confirms the dialog only when the current selection is valid;
                // otherwise it does nothing.
                if (APage.this.isInValidState())
                {
                    APage.this.closeDialogByOk();
                }
            }


            /**
             * Groups always stay visible so the tree can be navigated. An object definition is
             * shown only when objects are enabled and its type is the call-activity object type,
             * and a model only when models are enabled and its type is the call-activity
             * assignment model type. Every other node is hidden.
             */
            public boolean isVisible(INodeId _nodeId)
            {
                if (!super.isVisible(_nodeId))
                {
                    return false;
                }

                if (_nodeId.getKind() == ANodeKind.GROUP)
                {
                    return true;
                }

                if (g_showObjects && (_nodeId.getKind() == ANodeKind.OBJDEF))
                {
                    // The call activity's own definition is hidden, so it cannot be linked to
                    // itself.
                    if (APage.this.m_objOcc.getObjDef().getNodeId().equals(_nodeId))
                    {
                        return false;
                    }
                    return getType(_nodeId) == getBPMN2Method().getObjectTypeForCallActivity();
                }

                if (g_showModels && (_nodeId.getKind() == ANodeKind.MODEL))
                {
                    // The model that contains the occurrence is hidden, so the call activity
                    // cannot be assigned its own model.
                    if (APage.this.m_objOcc.getModel().getNodeId().equals(_nodeId))
                    {
                        return false;
                    }
                    return getType(_nodeId) == getBPMN2Method().getModelTypeForAssignmentForCallActivity();
                }
                return false;
            }


            /**
             * Returns -1 for ids that carry no node type, so such nodes never match a wanted type
             * and stay hidden.
             */
            private int getType(INodeId _nodeId)
            {
                if (_nodeId instanceof IHasNodeType)
                {
                    return ((IHasNodeType) _nodeId).getNodeType();
                }
                return -1;
            }
        }
    }


    private void createAssignment(final IObjDef _callActivityMacroDef, INodeId _id, IDesigner _macroDesigner) throws AMacroException
    {
        // Turns the browser node id into a macro model and assigns it to the call activity
        // persistently.
        final IModel model = (IModel) AMacroObjectFactory.createObject(_id);
        _macroDesigner.createAssignmentExistingModelPersistent(_callActivityMacroDef, model);
    }


    /**
     * Maps the client-side definition to its macro counterpart within the given designer.
     */
    private IObjDef getMacroObjDef(AObjDef _currentDef, IDesigner _macroDesigner)
    {
        return (IObjDef) AMacroDesignerHelper.getMacroObject(_currentDef, _macroDesigner);
    }


    private void createConnection(IObjDef _callActivityMacroDef, IDesigner _macroDesigner, IConnectableDef _target) throws AMacroException
    {
        // The connection type is the same one that deleteExistingCxns removes, so repeating the
        // action replaces the link instead of adding another one.
        _macroDesigner.createCxnDefPersistent(_callActivityMacroDef, _target, getBPMN2Method().getCxnForCallActivity());
    }
}
