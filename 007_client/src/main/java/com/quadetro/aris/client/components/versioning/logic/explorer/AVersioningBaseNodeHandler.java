/*
 * Supplies shared behaviour for the versioning component's explorer nodes through a handler that
 * keeps the node id it was built for and reports it as its identifier. By default it answers every
 * clipboard, expand and edit query with false and every visibility query with true. Subclasses
 * must supply the table cell for each column and the display name, so the node can be shown both
 * in the tree and as a table row. setVisible ignores its argument, so this handler cannot hide a
 * node.
 */
package com.quadetro.aris.client.components.versioning.logic.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IClipboardHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IVisibilityHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * base class for versioning node handler.
 * 
 */
public abstract class AVersioningBaseNodeHandler extends DefaultNodeHandler
		implements IVisibilityHandler, IClipboardHandler, ITableNodeHandler {
	/** the handled node */
	protected final INodeId m_nodeId;

	/**
	 * @param nId
	 *            node to be handled
	 */
	public AVersioningBaseNodeHandler( final INodeId nId ) {
		super( );

		// Stored once and never replaced, so getID hands out exactly the id the creator passed,
		// including null.
		m_nodeId = nId;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.IIdentifierHolder#getID()
	 */
	@Override
	public IIdentifier getID( ) {
		// Returns the stored node id unchanged, since INodeId already serves as the IIdentifier.
		return m_nodeId;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.IClipboardHandler#canCopy()
	 */
	public boolean canCopy( ) {
		// Copy, move and paste are all refused, so versioning nodes take no part in clipboard
		// operations.
		return false;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.IClipboardHandler#canMove()
	 */
	public boolean canMove( ) {
		return false;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.IClipboardHandler#canPaste()
	 */
	public boolean canPaste( ) {
		return false;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler#canExpand()
	 */
	@Override
	public boolean canExpand( ) {
		// Refused here by default; subclasses may override it, as the changelist handler does with
		// the same answer.
		return false;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler#canEdit()
	 */
	@Override
	public boolean canEdit( ) {
		return false;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.IVisibilityHandler#isVisible()
	 */
	public boolean isVisible( ) {
		// Always true, which matches setVisible ignoring its argument.
		return true;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.IVisibilityHandler#setVisible(boolean)
	 */
	public void setVisible( final boolean visable ) {
		// versioning nodes are always visible
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableNodeHandler#getTableCell(int)
	 */
	public abstract ITableCell getTableCell( int column );

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler#getDisplayName(com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode)
	 */
	@Override
	public abstract String getDisplayName( final AExplorerNode node );
}
