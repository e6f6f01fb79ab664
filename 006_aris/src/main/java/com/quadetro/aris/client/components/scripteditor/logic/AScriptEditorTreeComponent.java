/*
 * Script editor explorer tree, built on the multi-server base tree. The base class supplies the
 * generic tree behaviour, and this class fills in its hooks: component id, test id, explorer
 * profile and module type, resource keys for title, tooltip and help, and the node kinds handed to
 * the command controller. The only real logic is createPathToNodeId, which builds the chain of
 * node ids from the network root down to a given node.
 */
package com.quadetro.aris.client.components.scripteditor.logic;

import com.quadetro.aris.client.common.explorer.handler.ANetNodeHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.reportbase.identification.AScriptNodeId;
import com.quadetro.aris.client.components.explorerpool.multiserver.AMultiServerBaseTreeComponent;
import com.quadetro.aris.client.components.scripteditor.testid.AScriptEditorTreeID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.testframework.TreeID;

import java.util.LinkedList;
import java.util.List;

/**
 * Dies ist die Komponente fuer die Baumdarstellung im Script Editor
 * 
 *
 */
public class AScriptEditorTreeComponent extends AMultiServerBaseTreeComponent implements IExplorerAccessHandler {
	
	/**
	 * Konstruktor fuer den TreeComponent
	 * 
	 * @param xiContainer
	 *            Referenz auf den Container
	 */
	public AScriptEditorTreeComponent(IClientContainer xiContainer) {
		// Delegates with no creating component.
		this(xiContainer, null);
	}
    
	/**
	 * Konstruktor fuer den TreeComponent
	 * 
	 * @param xiContainer
	 *            Referenz auf den Container
	 * @param xiMethod
	 * 			  Komponente, die das Client-Objekt erzeugt
	 */
	public AScriptEditorTreeComponent(IClientContainer xiContainer, IClientComponent xiMethod) {
		super(xiContainer, xiMethod);
	}
	
	@Override
	public int getComponentId() {
		return 20;
	}
	
	@Override
	public TreeID getTestID() {
		return AScriptEditorTreeID.SCRIPT_EDITOR_TREE_ID;
	}
	
	@Override
	protected AExplorerProfileType getProfileType() {
		return AExplorerProfileType.SCRIPTEDITOR;
	}
	
	@Override
	protected AModuleType getModuleType() {
		return AModuleType.SCRIPTEDITOR;
	}
	
	/** 
	 *@return String[] Liste von Packages, die in diesem Baum sichtbar sind
	 */
	@Override
	public String[] getPackageIdentifiers() {
		return new String[] { "Pb", "Po" }; //$NON-NLS-1$ //$NON-NLS-2$
	}
	
    @Override
    protected String getTitleResKey() {
        return "SCRIPTEDITOR_EXPLORERTREE.Title.TAB"; //$NON-NLS-1$
    }

    @Override
    protected String getTooltipResKey() {
        return "SCRIPTEDITOR_EXPLORERTREE.Title.TTP"; //$NON-NLS-1$
    }
    
    @Override
    protected String getHelpResKey() {
        return "HID_SCRIPTEDITOR_EXPLORERTREE.HLP";
    }

    @Override
    protected AHelpSetType getHelpType() {
        return AHelpSetType.SCRIPTEDITOR;
    }
    
	@Override
    protected ANodeKind[] getNodeKindsForCommandController() {
        // Only reports and the two semantic check kinds go to the command controller, even though
        // createPathToNodeId also builds paths for common files and web publisher scripts.
        return new ANodeKind[] { ANodeKind.REPORT, ANodeKind.SEMANTICCHECK_PROFILE, ANodeKind.SEMANTICCHECK };
    }

    @Override
    protected INodeId[] createPathToNodeId(final INodeId xiNodeId) {
        // Every path begins with the network root and then the server node for the node's own
        // server context.
        final List<INodeId> tiPath = new LinkedList<INodeId>();
        tiPath.add(ANetNodeHandler.NETWORK_ID);
        tiPath.add(ANodeIdFactory.createNodeId(ANodeKind.SERVER, xiNodeId.getServerContext()));
        // Each node has one kind, so at most one of the kind blocks below adds entries. A common
        // file gives four entries: network, server, common evaluation meta node, file.
        if (xiNodeId.getKind() == ANodeKind.COMMONFILE) {
            tiPath.add(ANodeIdFactory.createNodeId(ANodeKind.META_EVALUATIONCOMMON, xiNodeId.getServerContext()));
        }
        // A web publisher script is placed under its meta node, followed by a category node when
        // one can be derived.
        if (xiNodeId.getKind() == ANodeKind.WEBPUBLISHER_SCRIPT) {
            tiPath.add(ANodeIdFactory.createNodeId(ANodeKind.META_WEBPUBLISHER_SCRIPT, xiNodeId.getServerContext()));
            // Only an AScriptNodeId carries script info and therefore a category; any other id of
            // this kind skips the category level.
            if (xiNodeId instanceof AScriptNodeId) {
                tiPath.add(ANodeIdFactory.createNodeId(((AScriptNodeId) xiNodeId).getScriptInfo().getCategory(), ANodeKind.CATEGORY,
                        xiNodeId.getServerContext()));
            }
        }
        // A report follows the same pattern. A report given as a script node id yields five
        // entries: network, server, report meta node, category, report.
        if (xiNodeId.getKind() == ANodeKind.REPORT) {
            tiPath.add(ANodeIdFactory.createNodeId(ANodeKind.META_REPORT, xiNodeId.getServerContext()));
            if (xiNodeId instanceof AScriptNodeId) {
                tiPath.add(ANodeIdFactory.createNodeId(((AScriptNodeId) xiNodeId).getScriptInfo().getCategory(), ANodeKind.CATEGORY,
                        xiNodeId.getServerContext()));
            }
        }
        // A semantic check profile sits two meta levels deep, first under the semantic check node
        // and then under the profile node.
        if (xiNodeId.getKind() == ANodeKind.SEMANTICCHECK_PROFILE) {
            tiPath.add(ANodeIdFactory.createNodeId(ANodeKind.META_SEMANTICCHECK, xiNodeId.getServerContext()));
            tiPath.add(ANodeIdFactory.createNodeId(ANodeKind.META_SEMANTICCHECK_PROFILE, xiNodeId.getServerContext()));
        }
        // A semantic check rule sits under the semantic check node and then the rule kind node, so
        // the path has five entries.
        if (xiNodeId.getKind() == ANodeKind.SEMANTICCHECK) {
            tiPath.add(ANodeIdFactory.createNodeId(ANodeKind.META_SEMANTICCHECK, xiNodeId.getServerContext()));
            tiPath.add(ANodeIdFactory.createNodeId(ANodeKind.META_SEMANTICCHECK_RULEKIND, xiNodeId.getServerContext()));
        }
        // The node itself always comes last. Kinds not handled above get only three entries:
        // network, server, node.
        tiPath.add(xiNodeId);
        return tiPath.toArray(new INodeId[tiPath.size()]);
    }
}
