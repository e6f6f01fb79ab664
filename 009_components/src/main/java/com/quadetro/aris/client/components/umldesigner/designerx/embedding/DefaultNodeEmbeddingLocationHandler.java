/*
 * Node location handler that accepts every symbol. It moves an embedded presentation along with
 * its parent by handing the parent's current bounding rectangle and the new node bounds to
 * MoveResizeHelper.resizePresentations.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.embedding;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILocationParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;

import java.awt.Rectangle;
import java.awt.Shape;

public class DefaultNodeEmbeddingLocationHandler extends BaseNodeEmbeddingLocationHandler
{
	@Override
	public boolean isHandlerForEmbeddedPresentation(UmlSymbol umlSymbol)
	{
		return true;
	}
		
	@Override
	public ILocationParameter calculateEmbeddedLocations(Presentation presEmbedded, 
														 Shape shapNode,
														 SetBoundsCause cause)
	{
		Rectangle rectParentRect = getParentNodePresentation().getBoundingRect();
		// shapNode must be non-null; only its bounding box is used, so a non-rectangular shape
		// counts as its bounds.
		Rectangle rectNode = shapNode.getBounds();
		
		ILocationParameter[] paramNew = MoveResizeHelper.resizePresentations(new Presentation[] { presEmbedded }, 
																			 rectParentRect, 
																			 rectNode, 
																			 true,
																			 cause);
		
		// One presentation went in, so the single result sits at index 0.
		return paramNew[0];
	}
}
