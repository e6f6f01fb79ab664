/*
 * Node-specific embedding manager whose default location handler is a
 * DefaultNodeEmbeddingLocationHandler. Its allowed area for embedded elements comes from the
 * parent's UML node presentation element, or else from the parent's bounds.
 * calculateEmbeddedLocations asks each embedded presentation's node location handler for a new
 * location and gathers the non-null answers.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.embedding;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INodeEmbeddingLocationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IEmbeddedLocationsOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILocationParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.awt.Rectangle;
import java.awt.Shape;
import java.util.ArrayList;

public class NodeEmbeddingContainerManager extends EmbeddingContainerManager implements INodeEmbeddingLocationHandler {
	private static final int X_BORDER = 10;
	private static final int Y_BORDER = 10;

	public NodeEmbeddingContainerManager(final NodePresentation parentPresentation) {
		super(parentPresentation);
	}

	protected final NodePresentation getParentNodePresentation() {
		// The cast relies on the only constructor accepting a NodePresentation.
		return (NodePresentation)getParentPresentation();
	}

	/**
	 * Typed entry point so that only node location handlers are registered through this class.
	 */
	public final void registerNodeLocationHandler(final BaseNodeEmbeddingLocationHandler locationHandler) {
		registerBaseLocationHandler(locationHandler);
	}

	@Override
	protected final BaseEmbeddingLocationHandler createDefaultLocationHandler() {
		return new DefaultNodeEmbeddingLocationHandler();
	}

	public final BaseNodeEmbeddingLocationHandler getNodeLocationHandler(final Presentation presentation) {
		final BaseEmbeddingLocationHandler locationHandler = getLocationHandler(presentation);

		// A matching registered handler that is not a node handler is passed over in favour of the
		// default location handler created by createDefaultLocationHandler.
		if (locationHandler instanceof BaseNodeEmbeddingLocationHandler) {
			return (BaseNodeEmbeddingLocationHandler)locationHandler;
		}

		return (BaseNodeEmbeddingLocationHandler)getDefaultLocationHandler();
	}

	@Override
	public Rectangle getAllowedArea() {
		final IUmlPresentationElement presentationElement = UmlDesignerUtilities.getPresentationElement(getParentPresentation());

		// Without a UML node presentation element, the whole bounding rectangle of the parent node
		// is the allowed area.
		if (!(presentationElement instanceof IUmlNodePresentationElement)) {
			return new Rectangle(getParentNodePresentation().getBoundingRect());
		}

		final IUmlNodePresentationElement nodePresentationElement = (IUmlNodePresentationElement)presentationElement;

		// Both branches build a new Rectangle, so callers may change the result without touching
		// the values it was built from.
		return new Rectangle(nodePresentationElement.getAllowedAreaForEmbeddedElements());
	}

    @Override
	public ILocationParameter[] calculateEmbeddedLocations(final Shape originalRect, final SetBoundsCause setBoundsCause, final IEmbeddedLocationsOptions options) {
		final Presentation[] embedded = getParentPresentation().getEmbeddedPresentations(false);
		final ArrayList newLocations = new ArrayList(embedded.length);

		for (int i = 0; i < embedded.length; i++) {
			final Presentation node = embedded[i];

			final ILocationParameter newLocation = getNodeLocationHandler(node).calculateEmbeddedLocations(node, originalRect, setBoundsCause);

			// A null result means the handler proposes no new location and is left out, so the
			// array can be shorter than the embedded list, and is empty when nothing is embedded.
			if (newLocation != null) {
				newLocations.add(newLocation);
			}
		}

		return (ILocationParameter[])newLocations.toArray(new ILocationParameter[newLocations.size()]);
	}
}
