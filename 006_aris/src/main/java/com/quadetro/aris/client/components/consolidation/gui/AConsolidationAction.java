/*
 * Drives a consolidation of object definitions. run opens a wizard over the chosen nodes and asks
 * for confirmation unless running embedded. It then sends the wizard's settings to the server
 * proxy of the first node and reports the outcome. The proxy's result text steers what follows:
 * null or empty means success and triggers explorer notifications, while any other text becomes a
 * failure message whose dialog offers the consolidation log. The static helpers narrow a selection
 * event to the nodes that may be consolidated.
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
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.consolidation.AConsolidationProxyHelper;
import com.quadetro.aris.client.serverproxy.consolidation.AConsolidationSettings;
import com.quadetro.aris.client.serverproxy.consolidation.IConsolidationProxy;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

public class AConsolidationAction extends AGuiAction {
	
	private AConsolidationComponent m_Component;
	/**
	 * Set only by the public constructor; the config-based constructor leaves it null, so actions
	 * built that way must pass their own nodes to execute(INodeId[]).
	 */
	private INodeId[] m_NodeIds;
    /**
     * Kept after run so refreshExplorer can read the wizard's data model once the server call has
     * returned.
     */
    private AConsolidationWizard m_ConsolidationWizard;
	
	public AConsolidationAction(INodeId[] nodeIds, AConsolidationComponent component,
					String label, Icon icon, String tip, char mnemonic,
					int keyCode, AGuiActionState state, KeyStroke keyStroke) {
		super(label, icon, tip, mnemonic, keyCode, state, keyStroke);
		m_Component = component;
		m_NodeIds = nodeIds;
	}
	
	protected AConsolidationAction(String actionName, AGuiActionConfig config, AConsolidationComponent component) {
		super(actionName, null, null, config);
		m_Component = component;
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
	 * Turns the wizard's model into server settings: master and slave node ids become OIDs, next
	 * to the merge, multiple-connection and redundant-definition choices.
	 */
	private AConsolidationSettings getSettings(AConsolidationDataModel model) {
		return new AConsolidationSettings(
				AConsolidationHelper.convertNodeId2OID(model.getMasterNodeId()), 
				AConsolidationHelper.convertNodeIDArray2OIDArray(model.getSlaveNodeIds()), 
				model.isMergeAttributes(), model.isConsolidateMultipleCxns(), 
				model.getRedundantObjDefHandling());
	}
	
	/**
	 * Starts the consolidation action
	 * @param nodes the nodes on which the action is started; this can be a shortcut 
	 * or multiple objects with the same name
	 */
	public void run(INodeId[] nodes) {
    	m_ConsolidationWizard = new AConsolidationWizard(nodes, m_Component);
    	// Because of short-circuit order, the confirmation dialog appears only after the wizard
    	// has returned true.
    	if(m_ConsolidationWizard.startWizard() && confirmAction()) {
    		// The server call runs on the calling thread with a progress dialog passed in; it
    		// returns the failure reason, or null or empty on success.
    		final String sReason = startConsolidiation(m_ConsolidationWizard.getData(), nodes);
    		// The result dialog and the navigation refresh are queued on the Swing event thread
    		// rather than shown here.
    		SwingUtilities.invokeLater(new Runnable() {
				public void run() {
		    		showResultDialog(sReason);
	                m_Component.getContainer().getCommandController().refreshOutsideNavigation(); 
				}
			});
    		// This runs only when the consolidation succeeded, based on the data the wizard holds.
    		if (sReason == null || sReason.length() == 0) {
    			refreshExplorer();
    		}
    	}
    }
	
	private void refreshExplorer()
	{
		// If handling value 1 and attribute merging are both chosen, the master and every slave go
		// into one removed notification. Otherwise value 1 reports only the slaves as removed, and
		// merging reports the master as changed.
		if (m_ConsolidationWizard.getData().getRedundantObjDefHandling() == 1 && 
			m_ConsolidationWizard.getData().isMergeAttributes()){			
			List nodeLst = new ArrayList();
			nodeLst.add(m_ConsolidationWizard.getData().getMasterNodeId());	
			nodeLst.addAll(Arrays.asList(m_ConsolidationWizard.getData().getSlaveNodeIds()));
			AExplorerHelper.notifyNodesRemoved(m_Component, (INodeId[])
			           nodeLst.toArray(new INodeId[nodeLst.size()]));
		}else{			
			if (m_ConsolidationWizard.getData().getRedundantObjDefHandling() == 1){						 
				
				AExplorerHelper.notifyNodesRemoved(m_Component, 
					m_ConsolidationWizard.getData().getSlaveNodeIds());
			}
			
			if (m_ConsolidationWizard.getData().isMergeAttributes()){			
				AExplorerHelper.notifyNodesChanged(m_Component, 
					new INodeId[]{m_ConsolidationWizard.getData().getMasterNodeId()});
			}
		}
	}
	

	private boolean confirmAction() {
		
		// In embedded mode no dialog is shown and the consolidation proceeds at once.
		if (m_Component.getContainer().getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED) {
			return true;
		}
		else {
			int optionItane = 
				AOptionPane.showConfirmDialogComponent(m_Component.getParentFrame(), 
					m_Component.getBundle().getString("ID.CONSOLIDATION.CONFIRM.STR"),
					m_Component.getBundle().getString("ID.CONSOLIDATION.CONFIRM.TITLE.DBT"),
					JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
			// 0 matches JOptionPane.YES_OPTION; any other answer, including closing the dialog,
			// falls through to false.
			if (optionItane == 0) {
				return true;
			}
		}
		return false;
		
	}
	
	
	private String startConsolidiation(final AConsolidationDataModel model, INodeId[] nodes) {
		// Only nodes[0] picks the server and is passed as the start node, so nodes must hold at
		// least one entry; the rest of the selection reaches the server only through the wizard's
		// master and slave ids.
		return getProxy(nodes[0]).startConsolidation(nodes[0], getSettings(model), 
				new AServerActionProgressDialog(new AActionInput(m_Component, 
				m_Component.getBundle()), m_Component.getBundle().getString("ID.CONSOLIDATION.RUNDIALOG.TITLE.STR"), 
				m_Component.getBundle().getString("ID.CONSOLIDATION.RUNDIALOG.NOTE.PGR"), null));
		
	}
	
	private void showResultDialog(String sReason) {
		int optionType = JOptionPane.YES_NO_OPTION;
		int messageType = JOptionPane.ERROR_MESSAGE;

		// On success the message stays a bundle key, and the dialog switches to a single-button
		// information dialog, which later rules out the log-file offer.
		if (sReason == null || sReason.length() == 0) {
			// alles OK
			sReason = "ID.CONSOLIDATION.WIZARD.RESULT.SUCCESS.STR";
			optionType = JOptionPane.DEFAULT_OPTION;
			messageType = JOptionPane.INFORMATION_MESSAGE;
			
		} else if (sReason.startsWith("ID.CONS.")) {						
			sReason = 
				(sReason.compareTo("ID.CONS.USER.ABORT.STR") == 0) ?
				m_Component.getBundle().getString(sReason)	:
				ATextHelper.FormatString(
					m_Component.getBundle().getString("ID.CONSOLIDATION.WIZARD.RESULT.FAILURE.ERR"), 
					m_Component.getBundle().getString(sReason));
		} else {
			// Any other reason is treated as plain text and inserted into the failure template as
			// it is.
			sReason = 
				ATextHelper.FormatString(m_Component.getBundle().getString("ID.CONSOLIDATION.WIZARD.RESULT.FAILURE.ERR"), sReason);
		}
		askForAdditionalInfosDialog("ID.CONSOLIDATION.WIZARD.DBT", sReason, optionType, messageType);
	}
	
    private void askForAdditionalInfosDialog(String sTitle,
											  String sMessage, 
											  int options,
											  int messageType) {
		int itane = -1;
	
    	// Only the success key still starts with ID.CONSOLIDATION at this point, so it is resolved
    	// here; formatted failure texts are shown directly.
    	if(sMessage.startsWith("ID.CONSOLIDATION")) {
	   	    itane=AOptionPane.showConfirmDialogComponent(
	   	    	AArisGuiHelper.getAWTComponent(m_Component),
		    	m_Component.getBundle().getString(sMessage),
		    	m_Component.getBundle().getString(sTitle),
		    	options,messageType);
    	} else {
	   	    itane=AOptionPane.showConfirmDialogComponent(
	   	    	AArisGuiHelper.getAWTComponent(m_Component),
		    	sMessage,
		    	m_Component.getBundle().getString(sTitle),
		    	options,messageType);
    	}
    	
	    // Yes opens the log only from YES_NO failure dialogs, so the DEFAULT_OPTION success dialog
	    // never leads to it.
	    if (itane == JOptionPane.YES_OPTION){
			if (options != JOptionPane.DEFAULT_OPTION) {
				showLogFile();
			}
	    }			
    }



	/**
	 * A malformed URL is swallowed, so the log just does not open.
	 */
	private void showLogFile() {
		File logFile = AConsolidationProxyHelper.getLogFile();
		try {
			m_Component.getContainer().getEnvironmentController().showDocument(logFile.toURL());
		} catch (MalformedURLException x) {
			; // ignore error here
		}
	}
	
    /**
     * Grouped equally named objects take priority. If any selected group has members, only those
     * members are checked and the other selected nodes are ignored; otherwise object definitions
     * and their shortcuts are kept. Either way the set must pass the same-type check, and an empty
     * array means there is nothing to consolidate.
     */
    public static INodeId[] getValidNodes(IClientEvent event) {
        
        INodeId[] selectedNodes = event.getSelectedNodes();
        HashSet validNodes = getEquallyNamedObjects(selectedNodes);
        
        if(validNodes.size()>0) {
            return areAllItemsOfSameType(validNodes);
        }
        else {
            for(int i=0; i<selectedNodes.length; i++) {
                INodeId actualNode = (INodeId)selectedNodes[i];
                
                ANodeKind nodeKind = actualNode.getKind(); 
                // keep object definitions and their shortcuts
                if((nodeKind == ANodeKind.OBJDEF) || 
                   (nodeKind == ANodeKind.OBJDEFSHORTCUT)) {
                    validNodes.add(actualNode);
                }
            }
            
            return areAllItemsOfSameType(validNodes);
        }
    }
    
    /**
     * Gathers the members of each selected EQUALLY_NAMED_OBJECTS node into a set, so a node found
     * in several groups counts once; a group that returns null is skipped.
     */
    public static HashSet<INodeId> getEquallyNamedObjects(INodeId[] selectedNodes) {
        
        HashSet validNodes = new HashSet();
        // inspect the selected nodes whether they are grouped objects
        for(INodeId actualNode : selectedNodes) {
            if(actualNode.getKind()==ANodeKind.EQUALLY_NAMED_OBJECTS) {
                INodeId[] groupNodes = ((AEquallyNamedObjectsNode)actualNode).getEquallyNamedObjects();
                if(groupNodes!=null) {
                    for(INodeId actualGrpNode : groupNodes)
                        validNodes.add(actualGrpNode);
                }
            }
        }
        return validNodes;
    }

    /**
     * A single node passes unchecked, and an empty set gives an empty array. Otherwise each node's
     * type is read, through the shortcut target for shortcuts, and the first value read becomes
     * the reference, with -1 meaning none yet. Any later type that differs returns an empty array;
     * for example, types 12, 12 and 5 give an empty result.
     */
    public static INodeId[] areAllItemsOfSameType(HashSet<INodeId> validNodes) {
        if(validNodes.size()==1) {
            return validNodes.toArray(new INodeId[validNodes.size()]);
        }
        else {
            int lastNodeType = -1;
            int actualNodeType = -1;
            // inspect the actual node type 
            for(INodeId actualNode : validNodes) {
                if(actualNode instanceof IHasShortcutId) {
                    INodeId target = ((IHasShortcutId)actualNode).getShortcutId();
                    if(target instanceof IHasNodeType) {
                        actualNodeType = ((IHasNodeType)target).getNodeType();
                    }
                }
                else if(actualNode instanceof IHasNodeType) {
                    actualNodeType = ((IHasNodeType)actualNode).getNodeType();
                }
                
                if(lastNodeType==-1)
                    lastNodeType=actualNodeType;
                else if(lastNodeType!=actualNodeType)
                    return new INodeId[]{};
            }
            return validNodes.toArray(new INodeId[validNodes.size()]);
    	}
    }
}
