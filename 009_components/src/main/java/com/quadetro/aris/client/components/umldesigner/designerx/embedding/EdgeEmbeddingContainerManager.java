/*
 * Manages the location handlers for presentations embedded in an edge. Handlers are registered
 * through the inherited registry, and each embedded presentation is matched to an edge handler or
 * to the default one. calculateEmbeddedLocations collects the new location of the embedded
 * presentations for a new point array. The allowed area is the whole designer pane rather than the
 * space taken by connected nodes.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.embedding;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeEmbeddingLocationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IEmbeddedLocationsOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILocationParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;

public final class EdgeEmbeddingContainerManager extends EmbeddingContainerManager implements IEdgeEmbeddingLocationHandler
{
	public EdgeEmbeddingContainerManager(EdgePresentation presParent)
	{
		super(presParent);
	}
	
	public final void registerEdgeLocationHandler(BaseEdgeEmbeddingLocationHandler handler)
	{
		registerBaseLocationHandler(handler);
	}
	
	protected final BaseEdgeEmbeddingLocationHandler getEdgeLocationHandler(Presentation presEmbedded)
	{
		// Falls back to the default handler when the lookup yields no handler or one that is not
		// edge-specific, since instanceof is false for null; the cast relies on the default being
		// the BaseEdgeEmbeddingLocationHandler created below.
		BaseEmbeddingLocationHandler locHandler = getLocationHandler(presEmbedded);
		
		if (locHandler instanceof BaseEdgeEmbeddingLocationHandler)
		{
			return (BaseEdgeEmbeddingLocationHandler)locHandler;
		}
		else
		{
			return (BaseEdgeEmbeddingLocationHandler)getDefaultLocationHandler();
		}
	}

	@Override
	protected final BaseEmbeddingLocationHandler createDefaultLocationHandler()
	{
		return new BaseEdgeEmbeddingLocationHandler();
	}

	public final ILocationParameter[] calculateEmbeddedLocations(Point[] arrPoints, IEmbeddedLocationsOptions options)
	{
		Presentation[] arrPresEmbedded = getParentPresentation().getEmbeddedPresentations(false);

		ArrayList lstPresEmbedded = new ArrayList(arrPresEmbedded.length);

		for (int i = 0; i < arrPresEmbedded.length; i++)
		{
			Presentation presEmbedded = arrPresEmbedded[i];
			
			// Each presentation is asked separately and null results are dropped. The returned
			// array can therefore be shorter than the embedded list, and its indexes need not
			// match it: three embedded presentations with one null result give two parameters.
			ILocationParameter paramNew = getEdgeLocationHandler(presEmbedded).calculateEmbeddedLocations(presEmbedded, arrPoints);

			// alle Elemente, bei denen calculateEmbeddedLocations null liefert,
			// sind nicht raum-gebunden und sind für einen EdgeLocationHandler uninteressant,
			// ansonsten sollte eine nicht gültige Parameter-Instanz als NullObjekt geliefert
			// werden! 
			if (null != paramNew)
			{
				lstPresEmbedded.add(paramNew);
			}
		}
		
		return (ILocationParameter[])lstPresEmbedded.toArray(new ILocationParameter[lstPresEmbedded.size()]);
	}

	/**
	 * Liefert das Arbeitsbereich-Rechteck zurück. Edge-Elemente sollten sich
	 * nicht um das Rechteck kümmern müssen, welches von seinen verbundenen Knoten
	 * belegt wird.
	 * 
	 * @return das Arbeitsbereich-Rechteck
	 */
	public final Rectangle getAllowedArea()
	{
		return getParentPresentation().getDesignerPane().getPaneRect();
	}
}
