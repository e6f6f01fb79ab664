package com.quadetro.aris.client.components.versioning.logic.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeRenderer;

import java.awt.Color;

/**
 * This is the renderer for versioning nodes.
 * 
 */
public class AVersioningNodeRenderer implements INodeRenderer {
	/** singleton declaration */
	private static final INodeRenderer INSTANCE = new AVersioningNodeRenderer( );

	/**
	 * create singleton instance
	 */
	private AVersioningNodeRenderer( ) {
		// The single instance is created when the class loads; the private constructor prevents
		// any others.
		super( );
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeRenderer#getForegroundColor()
	 */
	public Color getForegroundColor( ) {
		// All versioning nodes share the WORKSPACE_COLOR foreground inherited from INodeRenderer.
		return WORKSPACE_COLOR;
	}

	/***************************************************************
	 * @return the singleton
	 */
	public static INodeRenderer getInstance( ) {
		return INSTANCE;
	}
}
