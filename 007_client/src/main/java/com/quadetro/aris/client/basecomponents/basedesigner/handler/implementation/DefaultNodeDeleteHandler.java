/*
 * A delete handler for node presentations that adds only typed access to its node, through a cast.
 * The cast is backed by the constructor, which accepts only NodePresentation.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;

public class DefaultNodeDeleteHandler extends DefaultDeleteHandler {

	public DefaultNodeDeleteHandler(NodePresentation nodePresentation) {
		super(nodePresentation);
	}

	protected final NodePresentation getNodePresentation() {
		return (NodePresentation) getPresentation();
	}

}
