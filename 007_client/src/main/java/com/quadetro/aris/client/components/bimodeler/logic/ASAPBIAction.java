/*
 * Serves as the abstract base of the SAP BI menu and toolbar actions, holding the current node
 * selection and the owning component. getState turns that selection into INVISIBLE, INACTIVE or
 * ACTIVE. It checks module availability and archive selection first, then the subclass hook
 * shouldShowAction, then whether anything is selected. updateState replaces the selection from
 * each incoming event before the state is recomputed. The rest are shared helpers for subclasses:
 * server-side precondition and write-rights checks on the first selected node, info area detection
 * for groups, mapping of exceptions to error dialogs, and closing open models before an operation.
 * Every helper that obtains a macro designer releases it in a finally block.
 */
package com.quadetro.aris.client.components.bimodeler.logic;

import com.quadetro.aris.client.common.AErrorCodeDialog;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasShortcutId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.bimodeler.ASAPBIProxyException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AErrorCodeException;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.cscommon.bimodeler.AInfoArea;
import com.quadetro.aris.cscommon.bimodeler.AParentInfoAreaInfo;
import com.quadetro.framework.gui.AOptionPane;

import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.JOptionPane;

/**
 * base class of the SAP BI actions
 */
public abstract class ASAPBIAction extends AGuiAction {

    /**
     * Replaced by the selection of each event passed to updateState; it may be null or empty, and
     * the helpers below only look at the first element.
     */
    protected INodeId[] m_nodeIds;
    protected ASAPBIComponent m_component = null;

    /**
     * given the right parameters, creates a new ASAPBIAction object.
     * 
     * @param actionname
     * @param mnemonic
     * @param icon
     * @param tooltipText
     * @param soa
     *            reference to parent modeler component (ASAPBIComponent)
     * @param section
     *            menu section to place the action
     * @param nodeids
     *            array of node IDs selected
     */
    public ASAPBIAction(String actionname, char mnemonic, Icon icon, String tooltipText, ASAPBIComponent soa,
            int section, INodeId[] nodeids) {

        // Starts ACTIVE; the real state is computed later by getState from the node selection.
        super(actionname, icon, tooltipText, AGuiActionState.ACTIVE, section);

        setGuiSection(section);

        m_component = soa;
        m_nodeIds = nodeids;
        setMnemonic(mnemonic);

    }

    // overrides AGuiAction.getEventsForUpdate()
    public int[] getEventsForUpdate() {
        // Fixed event codes reported to AGuiAction for update purposes; they are not derived from
        // the selection.
        return new int[] { 3000, 6218 };
    }

    /**
     * The selection is taken from the event first, because getState and isVisible both read
     * m_nodeIds.
     */
    public void updateState(IClientEvent event) {

        m_nodeIds = event.getSelectedNodes();
        if (!isVisible())
            setState(getState());
        setState(getState());

    }

    /**
     * Starts at true, so a failed macro lookup counts as read-only. Otherwise a model is read-only
     * only when it is both open and flagged read-only. An occurrence id is first resolved to the
     * model that contains it.
     */
    protected boolean isModelReadOnly(INodeId modelId) {
        IDesigner macroDesigner = null;
        boolean result = true;
        try {
            macroDesigner = AMacroDesignerHelper.getMacroDesigner(m_component.getContainer());
            IModel model;
            if (modelId.getKind() == ANodeKind.OBJOCC)
                model = macroDesigner.getModel((IObjOcc) AMacroObjectFactory.createObject(modelId));
            else
                model = (IModel) AMacroObjectFactory.createObject(modelId);
            result = macroDesigner.isOpen(model) && macroDesigner.isReadonly(model);
        } catch (AMacroException e) {
            ADebug.printStackTrace(e);
        } finally {
            AMacroDesignerHelper.destroy(macroDesigner);
        }

        return result;
    }

    /**
     * get state as defined by user selection.
     * 
     * @return visible and enabled if nodeid selection meets criteria of individual tool
     */
    public AGuiActionState getState() {
        if (!isVisible()) {
            return AGuiActionState.INVISIBLE;
        }

        if (!shouldShowAction(m_nodeIds)) {
            return AGuiActionState.INACTIVE;
        }

        if (m_nodeIds != null && m_nodeIds.length != 0) {
            return AGuiActionState.ACTIVE;
        }

        return AGuiActionState.INACTIVE;
    }

    /**
     * Only the first selected node is tested for being an archive selection; with no selection the
     * result depends on the module alone.
     */
    protected boolean isVisible() {
        // hidden outside the supported modules and for archive selections
        boolean isVisible = true;
        if (m_nodeIds != null && m_nodeIds.length != 0) {
            isVisible = isAvailableInModul() && !AContainerHelper.isArchiveSelection(m_nodeIds[0]);
        } else {
            isVisible = isAvailableInModul();
        }

        return isVisible;
    }

    /**
     * Embedded runtime mode is always allowed; otherwise the Explorer, Designer or Matrix Modeller
     * module must be selected.
     */
    protected boolean isAvailableInModul() {

        if (m_component.getContainer().getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED) {
            return true;
        }
        IModuleController moduleController = m_component.getContainer().getModuleController();
        return moduleController.isModuleSelected(AModuleType.EXPLORER)
                || moduleController.isModuleSelected(AModuleType.DESIGNER)
                || moduleController.isModuleSelected(AModuleType.MATRIXMODELLER);
    }

    /**
     * This method must be overwritten if any properties / constraints should be shown on the menu/toolbar items
     * 
     * @param nodeIds
     *            nodes to check if the item should be shown
     * @return true by default
     */
    protected boolean shouldShowAction(INodeId[] nodeIds) {
        return true;
    }

    /**
     * synchronization is available for a single selected group, a single object of type 31, or a selection whose
     * objects are all of type 22
     * 
     * @param nodeIds
     * @return true if criteria are met
     */
    public static boolean checkSynchroAvailability(INodeId[] nodeIds) {
        if (nodeIds == null || nodeIds.length == 0) {
            return false;
        }

        for (int i = 0; i < nodeIds.length; i++) {
            ANodeKind kind = nodeIds[i].getKind();
            INodeId id = nodeIds[i];
            if (nodeIds[i] instanceof IHasShortcutId) {
                id = ((IHasShortcutId) id).getShortcutId();
            }
            int type = ANodeIdHelper.getNodeType(id);
            if (kind == ANodeKind.GROUP) {
                // show only if one group is selected
                return nodeIds.length == 1;
            }
            if (kind == ANodeKind.OBJOCC) {
                // get occurrence and set type to definition's
                ISymbolMethod method;
                method = id.getDatabaseContext().getLoginInfo().getCurrentMethod();
                try {
                    // The occurrence's symbol type is replaced by its definition's object type
                    // from the current method. If that lookup throws, kind stays OBJOCC and this
                    // node passes unchecked.
                    type = method.getSymbolTblEntry(type).ObjTypeNum;
                    kind = ANodeKind.OBJDEF;
                } catch (Exception e) {
                    ADebug.printStackTrace(e);
                }
            }
            if (kind == ANodeKind.OBJDEF || kind == ANodeKind.OBJDEFSHORTCUT) {
                if (type == 31 && nodeIds.length == 1) {
                    return true;
                }
                if (type == 22) {
                    continue;
                }
                // no other object types are synchronizable
                return false;
            }
        }

        return true;
    }

    /**
     * Precondition checks run in order and stop at the first failure, which shows its dialog and
     * returns false. They use the proxy for the first node's server context and that node's
     * rights, so m_nodeIds must be non-null and non-empty here.
     */
    public boolean checkPrecondition() {
        // context of the first element is used for all others
        if (m_component.getProxy(m_nodeIds[0].getServerContext()).isJcoMissing()) {
            AErrorCodeDialog.showErrorDialog(
                    m_component,
                    m_component.getCommonErrorCodeBundle().getCode("CONN_0001.SOLAR.ERROR_NO_JCO.ERR"));
            return false;
        }

        // A non-null return is the message that is shown to the user.
        if (m_component.getProxy(m_nodeIds[0].getServerContext()).isMiddlewareLayerMissing() != null) {
            AMessageDialog.showErrorDialogComponent(m_component, m_component.getProxy(m_nodeIds[0].getServerContext()).isMiddlewareLayerMissing());
            return false;
        }

        if (m_component.getProxy(m_nodeIds[0].getServerContext()).isServerComponentMissing()) {
            AMessageDialog.showErrorDialogComponent(m_component, m_component.getBundle().getString("BI.ERR_SERVERCOMPONENT_MISSING.ERR"));
            return false;
        }

        if (!hasRightsOnNode(m_nodeIds[0])) {
            AErrorCodeDialog.showErrorDialog(
                    m_component,
                    m_component.getErrorCodeBundle().getCode("SAPBI_0001.BI.ERROR_NO_RIGHTS_ON_NODE.ERR"));
            return false;
        }

        return true;
    }

    /**
     * Group, model and definition nodes need write access, and an occurrence is judged by its
     * definition. A database always passes and any other kind fails. If the definition of an
     * occurrence can't be resolved, the result stays false.
     */
    protected boolean hasRightsOnNode(INodeId nodeId) {
        ANodeKind kind = nodeId.getKind();
        boolean result = false;
        IDesigner macroDesigner = Utils.getMacroDesigner(m_component);

        try {
            if (kind == ANodeKind.GROUP) {
                IGroup group = (IGroup) AMacroObjectFactory.createObject(nodeId);
                result = macroDesigner.hasWriteAccess(group);
            } else if (kind == ANodeKind.MODEL) {
                IModel model = (IModel) AMacroObjectFactory.createObject(nodeId);
                result = macroDesigner.hasWriteAccess(model);
            } else if (kind == ANodeKind.DATABASE) {
                return true;
            }

            else if (kind == ANodeKind.OBJDEF) {
                IObjDef object = (IObjDef) AMacroObjectFactory.createObject(nodeId);
                result = macroDesigner.hasWriteAccess(object);
            } else if (kind == ANodeKind.OBJOCC) {
                IObjOcc occurrence = (IObjOcc) AMacroObjectFactory.createObject(nodeId);
                try {
                    result = macroDesigner.hasWriteAccess(macroDesigner.getDefinition(occurrence));
                } catch (AMacroException e) {
                    // nothing, couldn't determine object definition
                }
            } else {
                // all other node kinds
                return false;
            }

        } finally {
            AMacroDesignerHelper.destroy(macroDesigner);
        }

        
        return result;
    }

    /**
     * determines whether or not a group is an info area group. (it is if it has attribute 3637)
     * 
     * @param node
     * @return the info area of the group, or null if it is none
     */
    public AInfoArea isGroupAnInfoAreaGroup(INodeId node) {
        if (node.getKind() == ANodeKind.GROUP) {
            String name, svarianttechnicalname, language;
            IGroup group = (IGroup) AMacroObjectFactory.createObject(node);
            IDesigner macroDesigner = Utils.getMacroDesigner(m_component);
            try {
                IAttribute att = macroDesigner.getAttribute(group, 3637, null);
                // group doesn't have the required attribute
                if (null == att) {
                    return null;
                }
                IAttribute attGroupName = macroDesigner.getAttribute(group, 1, null);
                String result[] = splitInfoAreaID((String) att.getValue());
                name = (attGroupName == null) ? result[1]
                        : (String) macroDesigner.getAttribute(group, 1, null).getValue();

                if (result != null && result.length > 1 && !(name.equals(""))) {
                    svarianttechnicalname = result[1];
                    language = result[0];
                    return new AInfoArea(name, svarianttechnicalname, "", false, language, 1318, new HashMap(), new AParentInfoAreaInfo[0]);
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                AMacroDesignerHelper.destroy(macroDesigner);
            }
        }

        return null;

    }

    /**
     * splits infoarea id into its components
     * 
     * @param infoareaID
     * @return the components separated by ':', or null if the id is null
     */
    protected String[] splitInfoAreaID(String infoareaID) {
        if (infoareaID != null)
            return infoareaID.split(":");
        return null;
    }

    /**
     * Picks the dialog by exception type. A proxy exception with an error code gets the error code
     * dialog, and one without a code shows its message. Other error code exceptions show their
     * message, remote and bad-operation failures show a fixed server message, and anything else
     * shows a generic unexpected-error text.
     */
    protected void handleBIActionException(Exception e) {

        if (e instanceof ASAPBIProxyException) {

            ASAPBIProxyException ex = (ASAPBIProxyException) e;

            if (!ex.getErrorCodeString().equals("")) {
                AErrorCodeDialog.showErrorDialog(m_component, ex);
            }
            else {
                AMessageDialog.showError(
                        m_component.getContainer().getParentFrame(),
                        e.getMessage(),
                        m_component.getBundle().getString("BI.DLG_ERROR.DBT"));
            }
        }
        else if (e instanceof AErrorCodeException) {
            AMessageDialog.showError(m_component.getContainer().getParentFrame(), e.getMessage(), m_component.getBundle().getString("BI.DLG_ERROR.DBT"));
        }

        else if (e instanceof BadOperationException || e instanceof RemoteException) {
            AMessageDialog.showError(m_component.getContainer().getParentFrame(), m_component.getBundle().getString("BI.ERR_SERVER71_11_NEEDED.ERR"), m_component.getBundle().getString("BI.DLG_ERROR.DBT"));

        }

        else {
            AMessageDialog.showError(
                    m_component.getContainer().getParentFrame(),
                    m_component.getBundle().getString("BI.ERR_UNEXPECTED.ERR"),
                    m_component.getBundle().getString("BI.DLG_ERROR.DBT"));
        }
    }

    /**
     * Returns true when the operation may proceed. With no open models it proceeds without asking.
     * On YES all models are closed first, and a failed close still returns true. Any answer other
     * than CANCEL proceeds.
     */
    protected boolean handleOpenModels() {
        boolean cancelOperation = false;

        IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(m_component.getContainer());

        try {
            if (macroDesigner.getOpenModels().length > 0) {
                int result = AOptionPane.showConfirmDialog(m_component.getParentFrame(),
                        m_component.getResourceString("BI.INFODLG.CLOSE_OPEN_MODELS.DBI"),
                        m_component.getResourceString("BI.INFODLG.TITLE.DBT"), JOptionPane.YES_NO_CANCEL_OPTION,
                        JOptionPane.QUESTION_MESSAGE);

                if (result == JOptionPane.YES_OPTION) {
                    try {
                        AMacroDesignerHelper.closeAll(m_component.getContainer(), true);
                    } catch (AMacroException e) {
                        return true;
                    }
                }

                cancelOperation = result == JOptionPane.CANCEL_OPTION;
            }
        } finally {
            AMacroDesignerHelper.destroy(macroDesigner);
        }

        return !cancelOperation;
    }

}
