/*
 * Serves as a general Business Publisher explorer node with a name, a closed icon, an open icon
 * and an identifier. Two constructors turn the name into a string object id and ask ANodeIdFactory
 * for a node id with a database or a server context. The third takes an id that is already built,
 * and the other two pass their ids on to it. The node can be copied and pasted into, but not
 * moved, edited or deleted. It can be expanded unless setToExpand(false) is called, and it keeps a
 * changed flag that the explorer sets and reads.
 */
package com.quadetro.aris.client.components.businesspublisher.logic.handler.explorerhandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IClipboardHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.implementation.AStringObjectId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

import javax.swing.Icon;

public class ABPNodeHandler extends DefaultNodeHandler implements IDeleteHandler, IClipboardHandler {

	/**
	 * True at first, so a new node is shown as expandable until setToExpand(false) marks it as a
	 * leaf.
	 */
	private boolean m_bCanExpand = true;
	/**
	 * Only a stored flag: this class sets or reads it only through setChanged and isChanged.
	 */
	private boolean m_isChanged = false;

	private IIdentifier m_id;

	private Icon m_icon;

	private Icon m_expandedIcon;
	
	public ABPNodeHandler(String name, Icon icon, Icon expandedIcon, ANodeKind kind, IDatabaseContext ctx) {
		// The display name is also used as the string object id, so the name and the id always
		// come from the same text.
		this(name, icon, expandedIcon, ANodeIdFactory.createNodeId(new AStringObjectId(name), kind, ctx));
	}
	
	public ABPNodeHandler(String name, Icon icon, Icon expandedIcon, ANodeKind kind, IServerContext srvCtx) {
		this(name, icon, expandedIcon, ANodeIdFactory.createNodeId(new AStringObjectId(name), kind, srvCtx));
	}

	/**
	 * The constructor the other two call; it only stores its values and does not check them.
	 */
	public ABPNodeHandler(String name, Icon icon, Icon expandedIcon, IIdentifier id) {
		setName(name);
		m_icon = icon;
		m_expandedIcon = expandedIcon;
		m_id = id;
	}
	
	@Override
	public boolean canDelete() {
		return false;
	}

	@Override
	public boolean delete() {
		return false;
	}
	
	@Override
	public boolean canCopy() {
		return true;
	}

	@Override
	public boolean canMove() {
		return false;
	}

	@Override
	public boolean canPaste() {
		return true;
	}

	@Override
	public boolean canEdit() {
		return false;
	}
	
	@Override
	public boolean canExpand() {
		return m_bCanExpand;
	}

	/**
	 * Lets the owner turn expansion on or off after construction, for example when the node turns
	 * out to have no children.
	 */
	public void setToExpand(boolean bExpand) {
		m_bCanExpand = bExpand;
	}
	
	@Override
	public AExplorerNode[] getDependedNodes() {
		return new AExplorerNode[0];
	}

	@Override
	public Icon getIcon(boolean expanded) {
		// Uses the open icon only while the node is expanded and the closed icon at all other
		// times.
		if (expanded) {
			return m_expandedIcon;
		}
		
		return m_icon;
	}

	@Override
	public boolean isChanged() {
		return m_isChanged;
	}
	
	@Override
	public void setChanged(boolean changed) {
		m_isChanged = changed;
		
	}

	@Override
	public IIdentifier getID() {
		return m_id;
	}

}
