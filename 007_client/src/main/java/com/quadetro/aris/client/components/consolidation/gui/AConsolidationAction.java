/*
 * Runs object consolidation for selected nodes. A wizard collects the master, the slave nodes and
 * the options, and the user confirms. The server proxy of the first node then runs the
 * consolidation under a progress dialog. The returned reason string drives a success or failure
 * dialog, and the explorer is told which nodes changed or were removed. The static helpers decide
 * which selected nodes qualify: they prefer members of equally-named-object nodes and require one
 * shared node type. The wizard that run creates is kept in a field and read later by
 * refreshExplorer and getRemovedRedundantObjDefs.
 */
package com.quadetro.aris.client.components.consolidation.gui;

import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.dialogs.AServerActionProgressDialog;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.components.consolidation.AConsolidationHelper;
import com.quadetro.aris.client.components.consolidation.gui.dialog.AConsolidationWizard;
import com.quadetro.aris.client.components.consolidation.logic.AConsolidationComponent;
import com.quadetro.aris.client.components.search.logic.AEquallyNamedObjectsNode;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.IHasShortcutId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.consolidation.AAttrDefObjectInfo;
import com.quadetro.aris.client.serverproxy.consolidation.AConsolidationProxyHelper;
import com.quadetro.aris.client.serverproxy.consolidation.AConsolidationSettings;
import com.quadetro.aris.client.serverproxy.consolidation.IConsolidationProxy;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

public class AConsolidationAction extends AGuiAction {

    private AConsolidationComponent m_Component;
    private INodeId[] m_NodeIds;
    /**
     * Set by each run call; refreshExplorer and getRemovedRedundantObjDefs read its data model, so
     * they reflect the most recent wizard.
     */
    private AConsolidationWizard m_ConsolidationWizard;

    /**
     * Stores the nodes that the no-argument execute() hands to run.
     */
    public AConsolidationAction(INodeId[] nodeIds, AConsolidationComponent component, String name,
            Icon icon, String tooltipText, char mnemonic, int controlType, AGuiActionState initialState, KeyStroke accelerator)
    {
        super(name, icon, tooltipText, mnemonic, controlType, initialState, accelerator);
        m_Component = component;
        m_NodeIds = nodeIds;
    }

    /**
     * Leaves m_NodeIds unset; AConsolidationMenuAction overrides execute() and passes the nodes it
     * collected in updateState instead.
     */
    protected AConsolidationAction(String sId, AGuiActionConfig actionConfig,
            AConsolidationComponent consolidationComponent)
    {
        super(sId, null, null, actionConfig);
        m_Component = consolidationComponent;
    }

    protected void execute() {
        execute(m_NodeIds);
    }

    protected void execute(INodeId[] nodeIds) {
        run(nodeIds);
    }

    private IConsolidationProxy getProxy(INodeId nodeId) {
        return AServerProxyFactory.getConsolidationProxy(nodeId.getServerContext());
    }

    /**
     * The master becomes its OID, or null when its object id is not a local one. Slaves lose
     * non-local and duplicate entries during conversion.
     */
    private AConsolidationSettings getSettings(AConsolidationDataModel data) {
        return new AConsolidationSettings(
                AConsolidationHelper.convertNodeId2OID(data.getMasterNodeId()),
                AConsolidationHelper.convertNodeIDArray2OIDArray(data.getSlaveNodeIds()),
                data.isMergeAttributes(),
                data.isConsolidateMultipleCxns(),
                data.getRedundantObjDefHandling());
    }

    /**
     * Nothing happens when startWizard returns false or the confirmation is declined.
     * startConsolidiation runs on the calling thread. The result dialog and navigation refresh are
     * queued with invokeLater, while refreshExplorer is called directly, so on the event thread
     * the explorer is notified before the dialog appears.
     */
    public void run(final INodeId[] nodeIds) {

        m_ConsolidationWizard = new AConsolidationWizard(nodeIds, m_Component);

        if (m_ConsolidationWizard.startWizard()) {
            if (confirmAction()) {
                final String sReason = startConsolidiation(m_ConsolidationWizard.getData(), nodeIds);

                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        showResultDialog(sReason);
                        m_Component.getContainer().getCommandController().refreshOutsideNavigation();
                    }
                });

                refreshExplorer();
            }
        }
    }

    private void refreshExplorer() {
        // notify the explorer about the changed master node
        AExplorerHelper.notifyNodesChanged(m_Component, new INodeId[] { m_ConsolidationWizard.getData().getMasterNodeId() });
        // With redundant handling 1, slaves for which the server no longer returns attribute info
        // are reported as removed. When merging, no notification is sent if none were found;
        // without merging it is sent even for an empty array. Any other handling value notifies
        // only the master.
        if (m_ConsolidationWizard.getData().getRedundantObjDefHandling() == 1 &&
                m_ConsolidationWizard.getData().isMergeAttributes())
        {
            List removedObjDefNodes = new ArrayList();
            removedObjDefNodes.addAll(Arrays.asList(getRemovedRedundantObjDefs()));
            if (removedObjDefNodes.size() > 0) {
                INodeId[] removed = (INodeId[]) removedObjDefNodes.toArray(new INodeId[removedObjDefNodes.size()]);
                AExplorerHelper.notifyNodesRemoved(m_Component, removed);
            }
            return;
        }
        // object def delete
        else if (m_ConsolidationWizard.getData().getRedundantObjDefHandling() == 1) {
            AExplorerHelper.notifyNodesRemoved(m_Component, getRemovedRedundantObjDefs());
        }
    }

    /**
     * Asks the server for attribute-def info on all slaves in one call, using the proxy and
     * database context of the first slave. It returns every slave with no matching info entry; for
     * example, slaves A, B, C with info only for A give {B, C} in set order. An empty slave array
     * is returned without a server call.
     */
    private INodeId[] getRemovedRedundantObjDefs() {
        INodeId[] slaveNodes = m_ConsolidationWizard.getData().getSlaveNodeIds();
        if (slaveNodes.length == 0) {
            return slaveNodes;
        }
        IDatabaseContext dbContext = slaveNodes[0].getDatabaseContext();
        Set nodeAttrDefObjectInfo = getProxy(slaveNodes[0]).loadAttrDefObjectInfos(slaveNodes, dbContext);
        Set removed = new HashSet();
        // slave nodes without attribute info are treated as removed
        for (int i = 0; i < slaveNodes.length; i++) {
            boolean found = false;
            for (Iterator itr = nodeAttrDefObjectInfo.iterator(); itr.hasNext();) {
                AAttrDefObjectInfo element = (AAttrDefObjectInfo) itr.next();
                if (element.getNodeId().equals(slaveNodes[i])) {
                    found = true;
                }
            }
            if (!found) {
                removed.add(slaveNodes[i]);
            }
        }
        return (INodeId[]) removed.toArray(new INodeId[removed.size()]);
    }

    /**
     * In embedded runtime mode the prompt is skipped and the action always proceeds. Otherwise
     * only a dialog result of 0 counts as confirmation.
     */
    private boolean confirmAction() {
        if (m_Component.getContainer().getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED) {
            return true;
        }
        int nResult = AOptionPane.showConfirmDialogComponent(m_Component
                .getParentFrame(), m_Component.getBundle().getString("ID.CONSOLIDATION.CONFIRM.STR"), m_Component
                .getBundle().getString("ID.CONSOLIDATION.CONFIRM.TITLE.DBT"), 0,
                3);
        return nResult == 0;
    }

    /**
     * nodeIds must hold at least one node. Its first entry selects the proxy and is sent as the
     * start node. showResultDialog treats a null or empty returned reason as success.
     */
    private String startConsolidiation(AConsolidationDataModel data, INodeId[] nodeIds) {

        IConsolidationProxy proxy = this.getProxy(nodeIds[0]);
        AConsolidationSettings settings = getSettings(data);

        AServerActionProgressDialog progressDialog = new AServerActionProgressDialog(new AActionInput(
                m_Component, m_Component.getBundle()), m_Component.getBundle().getString("ID.CONSOLIDATION.RUNDIALOG.TITLE.STR"), m_Component
                .getBundle().getString("ID.CONSOLIDATION.RUNDIALOG.NOTE.PGR"), null);
        return proxy.startConsolidation(nodeIds[0], settings, progressDialog);
    }

    /**
     * Reasons that start with "ID.CONS." are bundle keys. The user-abort key is shown as its own
     * text, and other keys are resolved and inserted into the failure template. Any other reason
     * is inserted verbatim. Success passes option -1, so no log file is offered; failure passes
     * option 0.
     */
    private void showResultDialog(String sReason) {
        if (sReason == null || sReason.length() == 0) {
            askForAdditionalInfosDialog("ID.CONSOLIDATION.WIZARD.DBT",
                    "ID.CONSOLIDATION.WIZARD.RESULT.SUCCESS.STR", -1, 1);
        }
        else {
            String strText;
            String failure = m_Component.getBundle().getString("ID.CONSOLIDATION.WIZARD.RESULT.FAILURE.ERR");

            if (sReason.startsWith("ID.CONS.")) {
                if (sReason.compareTo("ID.CONS.USER.ABORT.STR") == 0) {
                    strText = m_Component.getBundle().getString(sReason);
                }
                else
                {
                    strText = ATextHelper.FormatString(failure, m_Component.getBundle().getString(sReason));
                }
            }
            else {
                strText = ATextHelper.FormatString(failure, sReason);
            }
            askForAdditionalInfosDialog("ID.CONSOLIDATION.WIZARD.DBT", strText, 0, 0);
        }
    }

    /**
     * Text that starts with "ID.CONSOLIDATION" is looked up in the bundle, so the success key is
     * resolved here while already formatted failure text is shown as is. The log file opens only
     * when the dialog returns 0 and option is not -1.
     */
    private void askForAdditionalInfosDialog(String sDialogTitleStringId, String text, int option, int messageType) {
        String strRuleSet;
        int nOption = -1;

        strRuleSet = text;

        if (strRuleSet.startsWith("ID.CONSOLIDATION")) {
            nOption = AOptionPane.showConfirmDialogComponent(AArisGuiHelper.getAWTComponent(m_Component), m_Component.getBundle().getString(strRuleSet),
                    m_Component.getBundle().getString(sDialogTitleStringId), option, messageType);
        }
        else {
            nOption = AOptionPane.showConfirmDialogComponent(AArisGuiHelper.getAWTComponent(m_Component), strRuleSet,
                    m_Component.getBundle().getString(sDialogTitleStringId), option, messageType);
        }

        if ((nOption == 0) && (option != -1)) {
            showLogFile();
        }
    }

    /**
     * Turns the consolidation log file into a URL and asks the environment controller to display
     * it; a MalformedURLException leaves nothing shown.
     */
    private void showLogFile() {
        File logFile = AConsolidationProxyHelper.getLogFile();

        try {
            URL logFileURL = logFile.toURL();
            m_Component.getContainer().getEnvironmentController().showDocument(logFileURL);
        }
        catch (MalformedURLException e) {}
    }

    /**
     * If any selected equally-named-objects node yields members, only those members are checked
     * and plain object definitions in the selection are ignored. Otherwise each OBJDEF or
     * OBJDEFSHORTCUT node is collected. For example, one equally-named node with three members
     * plus one OBJDEF yields at most the three members. Either way areAllItemsOfSameType returns
     * an empty array when types differ.
     */
    public static INodeId[] getValidNodes(IClientEvent event) {
        INodeId[] nodeIds = event.getSelectedNodes();
        HashSet validNodes = getEquallyNamedObjects(nodeIds);

        if (validNodes.size() > 0) {
            return areAllItemsOfSameType(validNodes);
        }

        for (int i = 0; i < nodeIds.length; i++) {
            INodeId element = nodeIds[i];
            ANodeKind kind = element.getKind();

            if (kind == ANodeKind.OBJDEF || kind == ANodeKind.OBJDEFSHORTCUT) {
                validNodes.add(element);
            }
        }

        return areAllItemsOfSameType(validNodes);
    }

    /**
     * Casts every EQUALLY_NAMED_OBJECTS node to AEquallyNamedObjectsNode and collects its members
     * into a set, which drops duplicates; a null member array is skipped.
     */
    public static HashSet<INodeId> getEquallyNamedObjects(INodeId[] nodeIds) {
        HashSet<INodeId> validNodes = new HashSet<INodeId>();
        for (int i = 0; i < nodeIds.length; i++) {
            INodeId node = nodeIds[i];
            if (node.getKind() == ANodeKind.EQUALLY_NAMED_OBJECTS) {
                INodeId[] aobjectsNamed = ((AEquallyNamedObjectsNode) node).getEquallyNamedObjects();
                if (aobjectsNamed != null) {
                    for (INodeId attrNode : aobjectsNamed) {
                        validNodes.add(attrNode);
                    }
                }
            }
        }
        return validNodes;
    }

    /**
     * A single node is returned directly, and an empty set yields an empty array. Otherwise each
     * node's type is read from its shortcut id when it has one, else from the node itself, and
     * compared with the first node's type; the first mismatch returns an empty array. For example,
     * types 5, 5, 7 give an empty array and types 5, 5 give both nodes.
     */
    public static INodeId[] areAllItemsOfSameType(HashSet<INodeId> validNodes) {
        if (validNodes.size() == 1) {
            return validNodes.toArray(new INodeId[validNodes.size()]);
        }

        int previouos = -1;
        int current = -1;
        for (Iterator iterator = validNodes.iterator(); iterator.hasNext();) {
            INodeId node = (INodeId) iterator.next();

            if (node instanceof IHasShortcutId) {
                INodeId shortcutNode = ((IHasShortcutId) node).getShortcutId();
                if (shortcutNode instanceof IHasNodeType)
                    current = ((IHasNodeType) shortcutNode).getNodeType();
            }
            else if (node instanceof IHasNodeType) {
                current = ((IHasNodeType) node).getNodeType();
            }
            if (previouos == -1) {
                previouos = current;
                continue;
            }

            if (previouos != current) {
                return new INodeId[0];
            }
        }
        return validNodes.toArray(new INodeId[validNodes.size()]);
    }

}
