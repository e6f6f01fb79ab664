package com.quadetro.aris.client.components.testcompositionenvironment.logic;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IClipboardHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.testcompositionenvironment.util.ATCEHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.serverproxy.testcompositionenvironment.ATCEProxyException;
import com.quadetro.aris.cscommon.testcompositionenvironment.ATCEObject;
import com.quadetro.aris.cscommon.testcompositionenvironment.ITCEObject;
import com.quadetro.framework.gui.AGuiHelper;

import javax.swing.Icon;

/**
 * Represents a node in the explorer tree. Serves kind of a DTO for the presentation layer.
 */
public class ATCETestNodeHandler extends ATCENodeHandler implements IClipboardHandler {
	//id
	private ATCENodeId m_nodeId;
	
	public ATCETestNodeHandler(ITCEObject entityObject, ANodeKind nodeKind, ATCEComponent component) {
		super(component);
		if ( m_nodeId == null ) {
			// Takes the database context from ATCEProjectDataHolder at construction time, so the
			// context has to be set before any node is built.
			m_nodeId = new ATCENodeId(nodeKind, ATCEProjectDataHolder.getInstance().getDatabaseContext(), entityObject);
		}
	}

	/**
	 * Renames a node on the server. If the node is the project root, the
	 * name of the stored project root is updated too. Afterwards the
	 * project is reloaded.
	 * 
	 * @param name new name of an object.
	 * @return whether the rename was successful.
	 */
	@Override
	public INodeHandler.RenameReturnValue setName(String name) {
		try {
			// The wait cursor is reset in finally, so it is cleared on success, on
			// ATCEProxyException and on any other exception, which propagates to the caller.
			AGuiHelper.setWaitCursor(
					m_component.getContainer().getParentFrame(), true);
			m_nodeId.setNodeName(name);
			/**
			 * Rename the object on the server.
			 */
			m_component.getProxy(m_nodeId.getServerContext())
					.renameTCEObject(m_nodeId, m_nodeId.getTCEObject(), name, ATCESettings.getInstance().extractTCEOptions());
			
			// Keeps the held project root's name in step with the server; the cast requires the
			// root to be an ATCEObject.
			if (m_nodeId.getTCEObject().equals(ATCEProjectDataHolder.getInstance().getProjectRoot())) {
				((ATCEObject) ATCEProjectDataHolder.getInstance().getProjectRoot()).setName(name);
			}
			
			super.setName(name);
			
			// Refresh and reload run only after the server rename succeeded.
			m_component.refreshDesignerAndExplorerTree();
			m_component.reloadProject();
			return INodeHandler.RenameReturnValue.SUCCESS;
		} catch (ATCEProxyException e) {
			ATCEHelper.handleATCEProxyException(e, m_component);
		} finally {
			AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(),
					false);
		}
		
		return INodeHandler.RenameReturnValue.FAIL;
	}

	@Override
	public String getName() {
		final String itemName = m_nodeId.getTCEObject().getName();
		return itemName;
	}
	
	@Override
	public String getDisplayName(AExplorerNode node) {
		return m_nodeId.getTCEObject().getName();
	}	
	
	/**
	 * Load the correct icon for the node; symbol 335 is used when the object has no symbol.
	 */
	@Override
	public Icon getIcon(boolean opened) {		
		Icon icon = m_component.getContainer().getResourceController()
				.getIcon(ATCEHelper.getMethod(m_component.getContainer(), m_nodeId),
						getTCEObject().getSymbolNum() == -1 ? 335 : getTCEObject().getSymbolNum(), 
								16, false, false, null);
		return icon;
	}

	@Override
	public IIdentifier getID() {
		return m_nodeId;
	}

	public ITCEObject getTCEObject() {
		return m_nodeId.getTCEObject();
	}

	@Override
	public boolean canCopy() {
		// The project root can be neither copied nor moved; every other node can, and every node
		// accepts a paste.
		return !(m_nodeId.getNodeKind() == ANodeKind.TCE_TREE_ROOT);
	}

	@Override
	public boolean canMove() {
		return !(m_nodeId.getNodeKind() == ANodeKind.TCE_TREE_ROOT);
	}

	@Override
	public boolean canPaste() {
		return true;
	}

}
