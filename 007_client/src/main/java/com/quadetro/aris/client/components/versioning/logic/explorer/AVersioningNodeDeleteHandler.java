/*
 * Provides one shared delete handler for versioning meta nodes that refuses deletion: canDelete
 * and delete both return false, and no dependent nodes are reported.
 */
package com.quadetro.aris.client.components.versioning.logic.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler;

/**
 * delete handler implementation needed by versioning meta-nodes
 * 
 */
public class AVersioningNodeDeleteHandler implements IDeleteHandler {
	/** singleton instance */
	private static AVersioningNodeDeleteHandler g_instance;

	/**
	 * creates the singleton instance
	 */
	private AVersioningNodeDeleteHandler( ) {
		super( );
	}

	/***************************************************************
	 * @return the singleton instance
	 */
	public static IDeleteHandler getInstance( ) {
		// Created on the first call and reused afterwards, so every caller shares one instance.
		if ( g_instance == null )
			g_instance = new AVersioningNodeDeleteHandler( );
		return g_instance;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler#canDelete()
	 */
	public boolean canDelete( ) {
		return false;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler#delete()
	 */
	public boolean delete( ) {
		return false;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler#getDependedNodes()
	 */
	public AExplorerNode[] getDependedNodes( ) {
		// Returns an empty array rather than null, so callers can iterate without a null check.
		return new AExplorerNode[0];
	}
}
