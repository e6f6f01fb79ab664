/*
 * Provides the script editor's explorer tree on top of the multi-server base tree. It supplies
 * component id 20, the test id, profile and module type, title, tooltip and help resource keys,
 * and the node kinds handed to the command controller. Its real logic builds the chain of node ids
 * from the network root down to a given node, returned to the base tree as the path to that node.
 * The middle of that path depends on the node's kind and, for script nodes, on their category.
 */
package com.quadetro.aris.client.components.scripteditor.logic;

import com.quadetro.aris.client.common.explorer.handler.ANetNodeHandler;
import com.quadetro.aris.client.common.gui.testid.ACommonTreeID;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.explorerpool.multiserver.AMultiServerBaseTreeComponent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.report.AScriptNodeId;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.testframework.TreeID;

import java.util.LinkedList;

/**
 * Multiserver Treecomponent for the scripteditor.
 */
public class AScriptEditorTreeComponent extends
		AMultiServerBaseTreeComponent implements IExplorerAccessHandler {

	/**
	 * Delegates with a null parent component.
	 */
	public AScriptEditorTreeComponent(IClientContainer container) {
		this(container, null);
	}

	public AScriptEditorTreeComponent(IClientContainer container,
			IClientComponent component) {
		super(container, component);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.components.implementation.AClientComponent#getComponentId()
	 */
	public int getComponentId() {
		return 20;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.components.implementation.AClientComponent#getTestID()
	 */
	public TreeID getTestID() {
		return ACommonTreeID.SCRIPT_EDITOR_TREE_ID;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.explorerpool.multiserver.AMultiServerBaseTreeComponent#getProfileType()
	 */
	protected AExplorerProfileType getProfileType() {
		return AExplorerProfileType.SCRIPTEDITOR;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.explorerpool.multiserver.AMultiServerBaseTreeComponent#getModuleType()
	 */
	protected AModuleType getModuleType() {
		return AModuleType.SCRIPTEDITOR;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.explorerpool.multiserver.AMultiServerBaseTreeComponent#getTitleResKey()
	 */
	protected String getTitleResKey() {
		return "SCRIPTEDITOR_EXPLORERTREE.Title.TAB";
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.explorerpool.multiserver.AMultiServerBaseTreeComponent#getTooltipResKey()
	 */
	protected String getTooltipResKey() {
		return "SCRIPTEDITOR_EXPLORERTREE.Title.TTP";
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.explorerpool.multiserver.AMultiServerBaseTreeComponent#getHelpResKey()
	 */
	protected String getHelpResKey() {
		return "HID_SCRIPTEDITOR_EXPLORERTREE.HLP";
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.explorerpool.multiserver.AMultiServerBaseTreeComponent#getHelpType()
	 */
	protected AHelpSetType getHelpType() {
		return AHelpSetType.SCRIPTEDITOR;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.explorerpool.multiserver.AMultiServerBaseTreeComponent#getNodeKindsForCommandController()
	 */
	protected ANodeKind[] getNodeKindsForCommandController() {
		// Only reports, semantic check profiles and semantic checks are given to the command
		// controller. Other kinds that createPathToNodeId handles, such as report templates or
		// common files, are not listed.
		return new ANodeKind[] { ANodeKind.REPORT,
				ANodeKind.SEMANTICCHECK_PROFILE, ANodeKind.SEMANTICCHECK };
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.explorerpool.multiserver.AMultiServerBaseTreeComponent#createPathToNodeId(com.quadetro.aris.client.framework.identification.INodeId)
	 */
	protected INodeId[] createPathToNodeId(INodeId xNodeId) {
		// Every path starts with the network root and the node's server, then gets a kind-specific
		// middle part, and ends with the node itself. The list is raw, so elements are untyped
		// until the final cast.
		LinkedList nodeList = new LinkedList();
		nodeList.add(ANetNodeHandler.NETWORK_ID);
		nodeList.add(ANodeIdFactory.createNodeId(ANodeKind.SERVER, xNodeId.getServerContext()));
		// Common files sit directly under the evaluation common meta node, with no category level.
		if (xNodeId.getKind() == ANodeKind.COMMONFILE) {
			nodeList.add(ANodeIdFactory.createNodeId(
					ANodeKind.META_EVALUATIONCOMMON, xNodeId.getServerContext()));
		}
		// Web publisher scripts, reports and report templates each add their meta node. If the id
		// carries script info, a category node named from that script's category follows; a plain
		// id of these kinds gets no category level. Example: a report id with category X on server
		// S yields network, server S, report meta node, category X, then the report.
		if (xNodeId.getKind() == ANodeKind.WEBPUBLISHER_SCRIPT) {
			nodeList.add(ANodeIdFactory.createNodeId(
					ANodeKind.META_WEBPUBLISHER_SCRIPT, xNodeId.getServerContext()));
			if (xNodeId instanceof AScriptNodeId) {
				nodeList.add(ANodeIdFactory.createNodeId(
						((AScriptNodeId) xNodeId).getScriptInfo().getCategory(),
						ANodeKind.CATEGORY, xNodeId.getServerContext()));
			}
		}
		if (xNodeId.getKind() == ANodeKind.REPORT) {
			nodeList.add(ANodeIdFactory.createNodeId(
					ANodeKind.META_REPORT, xNodeId.getServerContext()));
			if (xNodeId instanceof AScriptNodeId) {
				nodeList.add(ANodeIdFactory.createNodeId(
						((AScriptNodeId) xNodeId).getScriptInfo().getCategory(),
						ANodeKind.CATEGORY, xNodeId.getServerContext()));
			}
		}
		// Same pattern as reports, under the report template meta node.
		if (xNodeId.getKind() == ANodeKind.REPORTTEMPLATE) {
			nodeList.add(ANodeIdFactory.createNodeId(
					ANodeKind.META_REPORTTEMPLATE, xNodeId.getServerContext()));
			if (xNodeId instanceof AScriptNodeId) {
				nodeList.add(ANodeIdFactory.createNodeId(
						((AScriptNodeId) xNodeId).getScriptInfo().getCategory(),
						ANodeKind.CATEGORY, xNodeId.getServerContext()));
			}
		}
		// Semantic check profiles and semantic checks both go under the shared semantic check meta
		// node, then under their own meta node, with no category level.
		if (xNodeId.getKind() == ANodeKind.SEMANTICCHECK_PROFILE) {
			nodeList.add(ANodeIdFactory.createNodeId(
					ANodeKind.META_SEMANTICCHECK, xNodeId.getServerContext()));
			nodeList.add(ANodeIdFactory.createNodeId(
					ANodeKind.META_SEMANTICCHECK_PROFILE, xNodeId.getServerContext()));
		}
		if (xNodeId.getKind() == ANodeKind.SEMANTICCHECK) {
			nodeList.add(ANodeIdFactory.createNodeId(
					ANodeKind.META_SEMANTICCHECK, xNodeId.getServerContext()));
			nodeList.add(ANodeIdFactory.createNodeId(
					ANodeKind.META_SEMANTICCHECK_RULEKIND, xNodeId.getServerContext()));
		}

		// The kinds tested above are distinct, so at most one branch adds a middle part. A kind
		// matching none of them yields just network, server and the node.
		nodeList.add(xNodeId);
		// The cast is needed because the list is raw; the array is pre-sized to the list, so
		// toArray fills and returns that same array.
		return (INodeId[]) nodeList.toArray(new INodeId[nodeList.size()]);
	}

}
