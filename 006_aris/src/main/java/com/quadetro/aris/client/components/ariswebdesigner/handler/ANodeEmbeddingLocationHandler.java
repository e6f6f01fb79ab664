package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeEmbeddingLocationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellPair;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IEmbeddedLocationsOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILocationParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.EdgePointsParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ABPMNClientHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.designerbase.bpmn.ABPMNHelper;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Decides where embedded presentations go when this node gets new bounds. Only BPMN pools or lanes
 * inside a pool or lane, and attached intermediate events on other containers, get special
 * treatment. Everything else keeps its bounds or points.
 */
public class ANodeEmbeddingLocationHandler extends DefaultNodeEmbeddingLocationHandler
{
	/**
	 * Der Konstruktur der Klasse um die Beziehug der Node abzubilden.
	 * 
	 * @param presentation
	 *            die Node (Part of the node-edge model)
	 */
	public ANodeEmbeddingLocationHandler(NodePresentation presentation)
	{
		super(presentation);
	}

	/**
	 * Liefert die BoundingRect.
	 *
	 * @return Rectangle
	 */	
	@Override
	public Rectangle getAllowedArea()
	{
		// Returns a copy, so callers can change it without altering the node's bounding rect.
		return new Rectangle(getNodePresentation().getBoundingRect());
	}

	/**
	 * Liefert die adaptierte neue shape, wenn die Presentation implementiert, das sich das Model ändert.
	 * 
	 * @param presentation
	 *          raw location coordinates, to calculate relations of presentation to node
	 * @param parentShape
	 *          die bounding rect einer Node (parentNode)
	 * @param presentationShape
	 *            die Rechtecke, des Behälters (des Elements auf das der Drop ausgeführt wurde) 
	 * @return Die shape, muss ein Rechteck sein, wenn das Parent ein Rechteck ist.
	 */	
	@Override
	public Rectangle adaptEmbeddedNodeBoundingRect(NodePresentation presentation, Shape parentShape, Shape presentationShape)
	{
		AHasUnion occ = APresentationFactory.presentationToOcc(getNodePresentation());
		IDesignerArisPresentation presentationElement = APresentationFactory.presentationToOcc(presentation, true);

		// Only object occurrences in a BPMN model can get adapted bounds; anything else keeps its
		// own bounds.
		if (!occ.isObjOcc() || !(presentationElement instanceof AObjOcc) || !ABPMNHelper.isBPMNModel(occ.getModel()))
			return presentationShape.getBounds();

		AObjOcc container = (AObjOcc) occ;
		AObjOcc contained = (AObjOcc) presentationElement;

		if (!ABPMNHelper.isBPMNPoolOrLane(container) || !ABPMNHelper.isBPMNPoolOrLane(contained))
			return presentationShape.getBounds();

		// A pool or lane that does not overlap the container keeps its bounds unchanged.
		if (presentationShape.intersects(container.getBoundingBox()))
			return super.adaptEmbeddedNodeBoundingRect(presentation, parentShape, presentationShape);

		return presentationShape.getBounds();
	}

	/**
	 * Liefert die Punkte der Node.
	 * 
	 * @param edgePresentation
	 *           presentation which implements this intertace (and calls this method)
	 * @param newNodeShape
	 *         shape of node
	 * @param oldEdgePoints
	 *           previous edge points list
	 * @return the unchanged edge points
	 */	
	@Override
	public Point[] adaptEmbeddedEdgePoints(EdgePresentation edgePresentation, Shape newNodeShape, Point[] oldEdgePoints)
	{
		// Edge points are never adapted here; edges keep their points as they are.
		return oldEdgePoints;
	}

	/**
	 * Liefert alle notwendigen Presentations.
	 * Alle nicht relevanten Presentations werden ausgefiltert.
	 *
	 * @return Presentation[]
	 */	
	@Override
	protected Presentation[] getRelevantEmbeddedPresentations()
	{
		Presentation p[] = super.getRelevantEmbeddedPresentations();

		ArrayList<Presentation> rv = new ArrayList<Presentation>();
		for (int j = 0; j < p.length; j++)
		{
			Presentation presentation = p[j];
			IDesignerArisPresentation occ = APresentationFactory.presentationToOcc(presentation, true);
			// Attribute occurrences are filtered out, so calculateEmbeddedLocations never moves or
			// resizes them.
			if (occ instanceof AAttrOcc)
				continue;
			rv.add(presentation);
		}
		return rv.toArray(new Presentation[rv.size()]);
	}

	/**
	 * Rückgebe des neuen positions-Parameter.
	 * 
	 * @param newNodeShape
	 *          expected final node shape
	 * @param cause
	 *          the cause of the bounding rect update, to be used for parameter creation
	 * @param options
	 *          the embedding options, may be null
	 * @return list of all parameters, to be send for encapsulatedPresentations 
	 */	
	@Override
	public ILocationParameter[] calculateEmbeddedLocations(Shape newNodeShape, SetBoundsCause cause, IEmbeddedLocationsOptions options)
	{
		NodePresentation b = getNodePresentation();

		// A LaneCellPair whose two cells lie in different lanes gets the default handling.
		if (options != null && options.getOptions() instanceof LaneCellPair)
		{
			LaneCellPair pair = (LaneCellPair) options.getOptions();
			// Wechsel zwischen verschiedenen Lanes: Standardbehandlung
			if (!pair.getFirstLaneCell().areLanesEqual(pair.getSecondLaneCell()))
				return super.calculateEmbeddedLocations(newNodeShape, cause, options);
		}

		// A pure move (same size) gets the default handling; the rules below apply only when the
		// size changes.
		if (b.getBoundingRect().getSize().equals(newNodeShape.getBounds().getSize()))
			return super.calculateEmbeddedLocations(newNodeShape, cause, options);

		Presentation p[] = getRelevantEmbeddedPresentations();

		// There is one parameter per relevant presentation at the same index, and every slot is
		// filled below.
		ILocationParameter param[] = new ILocationParameter[p.length];

		for (int i = 0; i < param.length; i++)
		{
			if (p[i] instanceof NodePresentation)
			{
				NodePresentation presentation = (NodePresentation) p[i];
				AHasUnion occ = APresentationFactory.presentationToOcc(b);
				IDesignerArisPresentation presentationElement = APresentationFactory.presentationToOcc(presentation, true);
				if (occ.isObjOcc() && presentationElement instanceof AObjOcc)
				{
					if (ABPMNHelper.isBPMNModel(occ.getModel()))
					{
						AObjOcc container = (AObjOcc) occ;
						AObjOcc contained = (AObjOcc) presentationElement;
						if (ABPMNHelper.isBPMNPoolOrLane(container))
						{
							if (ABPMNHelper.isBPMNPoolOrLane(contained))
							{
								// A nested pool or lane is stretched along the container's
								// orientation.
								Rectangle newRect = calculateNewEmbeddedContainerRectangle(getNodePresentation(), presentation, container.getBoundingRect(), newNodeShape.getBounds(), contained.getBoundingRect());
								param[i] = new BoundingRectParameter(presentation, newRect, cause, false, null);
								continue;
							}
						}
						else if (ABPMNHelper.isAttachedIntermediateEvent(contained))
						{
							// An attached event is repositioned only if it overlaps the
							// container's old bounds; otherwise it keeps its rect.
							if (contained.getBoundingBox().intersects(container.getBoundingBox()))
							{
								Rectangle newRect = calculateNewAttachedIntermediateEventRectangle(getNodePresentation(), presentation, container.getBoundingRect(), newNodeShape.getBounds(), contained.getBoundingRect());
								param[i] = new BoundingRectParameter(presentation, newRect, cause, false, null);
								continue;
							}
						}
					}
				}
				// Every other node keeps its current bounding rect.
				param[i] = new BoundingRectParameter(presentation, presentation.getBoundingRect(), cause, false, null);
			}
			else
			{
				// Every non-node presentation is cast to an edge and keeps its points.
				EdgePresentation e = (EdgePresentation) p[i];
				param[i] = new EdgePointsParameter(e, e.getPoints());
			}
		}
		return param;
	}

	/**
	 * These mark the container side an attached event sits on (first word) and the half of that
	 * side (second word). They are used by correctBounds.
	 */
	private final int NORTH_WEST = 0;
	private final int NORTH_EAST = 1;
	private final int SOUTH_WEST = 2;
	private final int SOUTH_EAST = 3;
	private final int WEST_NORTH = 4;
	private final int WEST_SOUTH = 5;
	private final int EAST_NORTH = 6;
	private final int EAST_SOUTH = 7;

	/**
	 * Keeps an attached intermediate event on the same side of the resized container. Its offset
	 * across that edge is kept, and its position along the edge is scaled. Example: old container
	 * (0,0,100,100), event (20,90,20,20), new container (0,0,200,150). The event is on the bottom,
	 * so y = 150-(100-90) = 140. It is in the west half, so x = round(20*2) = 40.
	 */
	private Rectangle calculateNewAttachedIntermediateEventRectangle(NodePresentation container, NodePresentation contained, Rectangle oldContainerRect, Rectangle newContainerRect, Rectangle oldContainedRect)
	{
		
		int x = oldContainedRect.x;
		int y = oldContainedRect.y;
		int w = oldContainedRect.width;
		int h = oldContainedRect.height;

		// Verhindert eine Division durch Null
		double oldContainerWidth = oldContainerRect.getWidth() != 0 ? oldContainerRect.getWidth() : 1;
		double oldContainerHeight = oldContainerRect.getHeight() != 0 ? oldContainerRect.getHeight() : 1;

		// Skalierungsfaktoren für Breite und Höhe
		double ratioX = newContainerRect.getWidth() / oldContainerWidth;
		double ratioY = newContainerRect.getHeight() / oldContainerHeight;

		// c stays -1 if no side matches, and then correctBounds leaves x and y as they are.
		int c = -1;

		// Abfragen, ob sich das contained unterhalb des container befinden
		if(oldContainerRect.getMaxY() < oldContainedRect.getMaxY()) 
		{
			double bottomDist = oldContainerRect.getMaxY() - oldContainedRect.y;
			y = (int) Math.round(newContainerRect.getMaxY() - (bottomDist));
			// Abfrage ob das IntermediateEvent eher im Westen oder Osten liegt
			if(oldContainedRect.getCenterX() < oldContainerRect.getCenterX())
			{
				// Wenn es im Westen liegt
				int dist = oldContainedRect.x - oldContainerRect.x;
				x = newContainerRect.x + (scale(dist, ratioX));
				c = SOUTH_WEST;
			}
			else
			{
				// Wenn es auf Ost liegt
				int dist = (int) oldContainerRect.getMaxX() - oldContainedRect.x;
				// East half: the offset from the old right edge is scaled and measured back from
				// the new right edge. Example: old right edge 100, x=80 gives 20; with ratio 2, x
				// = 200-40 = 160.
				x = newContainerRect.x + (newContainerRect.width - (scale(dist, ratioX)));
				c = SOUTH_EAST;
			}
		}
		else if(oldContainerRect.getMinY() > oldContainedRect.getMinY()) // Abfrage ob das IntermediateEvent sich oberhalb des Containers befindet
		{
			double topDist = oldContainerRect.getMinY() - oldContainedRect.y;
			y = (int) Math.round(newContainerRect.getMinY() - (topDist));
			// Abfrage ob das IntermediateEvent eher im Westen oder Osten liegt
			if(oldContainedRect.getCenterX() < oldContainerRect.getCenterX())
			{
				// Wenn es im Westen liegt
				int dist = oldContainedRect.x - oldContainerRect.x;
				x = newContainerRect.x + (scale(dist, ratioX));
				c = NORTH_WEST;
			}
			else
			{
				// Wenn es auf Ost liegt
				int dist = (int) oldContainerRect.getMaxX() - oldContainedRect.x;
				x = newContainerRect.x + (newContainerRect.width - (scale(dist, ratioX)));
				c = NORTH_EAST;
			}
		}
		else if (oldContainerRect.getMaxX() < oldContainedRect.getMaxX()) // Abfrage ob das IntermediateEvent sich östlich des containers befindet
		{
			double rightDist = oldContainerRect.getMaxX() - oldContainedRect.x;
			x = (int) Math.round(newContainerRect.getMaxX() - rightDist);
			// Abfrage ob das IntermediateEvent eher auf Norden oder Süden liegt
			if(oldContainedRect.getCenterY() < oldContainerRect.getCenterY())
			{
				// Wenn es eher im Norden liegt
				int dist = oldContainedRect.y - oldContainerRect.y;
				y = newContainerRect.y + (scale(dist, ratioY));
				c = EAST_NORTH;
			}
			else
			{
				//Wenn es im Süden liegt
				int dist = (int) oldContainerRect.getMaxY() - oldContainedRect.y;
				y = newContainerRect.y + (newContainerRect.height - (scale(dist, ratioY)));
				c = EAST_SOUTH;
			}
		}
		else if (oldContainerRect.getMinX() > oldContainedRect.getMinX()) // Abfrage ob das IntermediateEvent sich westlich des containers befindet
		{
			double leftDist = oldContainerRect.getMinX() - oldContainedRect.x;
			x = (int) Math.round(newContainerRect.getMinX() - leftDist);
			// Abfrage ob das IntermediateEvent im Norden oder Süden liegt
			if(oldContainedRect.getCenterY() < oldContainerRect.getCenterY())
			{
				// Wenn das IntermediateEvent eher im Norden liegt
				int dist = oldContainedRect.y - oldContainerRect.y;
				y = newContainerRect.y + (scale(dist, ratioY));
				c = WEST_NORTH;
			}
			else
			{
				// Das IntermediateEvent liegt eher im Süden
				int dist = (int) oldContainerRect.getMaxY() - oldContainedRect.y;
				y = newContainerRect.y + (newContainerRect.height - (scale(dist, ratioY)));
				c = WEST_SOUTH;
			}
		}

		// Erstellen der neuen Rectangle und Berechnung des Rechteckes wenn es nicht innerhalb des bestehenden liegt.
		Rectangle rv = new Rectangle(x, y, w, h);
		
		// Only an event that no longer touches the new container is pulled back onto it.
		if (!rv.intersects(newContainerRect))
		{
			rv = correctBounds(rv, newContainerRect, x, y, w, h, c);
		}
		return rv;
	}

	/**
	 * Centres the event at one quarter or three quarters of the container's side, by half and in
	 * integer arithmetic. The other coordinate is kept. Example: nr.x=0, width 200, event width
	 * 20: west gives x = 50-10 = 40, east gives x = 150-10 = 140. Width and height are taken from
	 * w and h.
	 */
	private Rectangle correctBounds(Rectangle cb, Rectangle nr, int x, int y, int w, int h, int c)
	{
		int groesseDrittesVierteilX = (nr.width / 2) / 2;
		int anfangDrittesVierteilX = nr.x + groesseDrittesVierteilX;
		int endeSechzigstelX = anfangDrittesVierteilX + (nr.width / 2);
		int groesseDrittesVierteilY = (nr.height / 2) / 2;
		int anfangDrittesVierteilY = nr.y + groesseDrittesVierteilY;
		int endeDrittesVierteilY = anfangDrittesVierteilY + (nr.height / 2);

		switch (c)
		{
			case NORTH_WEST:
			case SOUTH_WEST:
				x = anfangDrittesVierteilX - cb.width / 2;
				break;
			case NORTH_EAST:
			case SOUTH_EAST:
				x = endeSechzigstelX - cb.width / 2;
				break;
			case WEST_NORTH:
			case EAST_NORTH:
				y = anfangDrittesVierteilY - cb.height / 2;
				break;
			case WEST_SOUTH:
			case EAST_SOUTH:
				y = endeDrittesVierteilY - cb.height / 2;
				break;
		}
		return new Rectangle(x, y, w, h);
	}

	private int scale(int val, double scaleFaktor)
	{
		// Math.round rounds halves upward: 15*1.5 = 22.5 gives 23.
		int rv = (int) Math.round(val * scaleFaktor);
		return rv;
	}

	/**
	 * Keeps a nested pool or lane's insets from the container edges along the orientation axis.
	 * Example (left to right): old container x 0..300, contained x 10..290, new width 400 gives
	 * x=10, width 380.
	 */
	private Rectangle calculateNewEmbeddedContainerRectangle(NodePresentation container, NodePresentation contained, Rectangle oldContainerRect, Rectangle newContainerRect, Rectangle oldContainedRect)
	{
		boolean isLeftToRight = ABPMNClientHelper.isLeftToRightOrientation(container);
		boolean widthChangedFlag = oldContainerRect.width != newContainerRect.width;
		boolean heightChangedFlag = oldContainerRect.height != newContainerRect.height;
		Rectangle rv = new Rectangle(oldContainedRect);
		Dimension dist = new Dimension(oldContainedRect.x - oldContainerRect.x, oldContainedRect.y - oldContainerRect.y);
		Dimension rightBottomDist = new Dimension((int) (oldContainerRect.getMaxX() - oldContainedRect.getMaxX()), (int) (oldContainerRect.getMaxY() - oldContainedRect.getMaxY()));
		
		// Only width counts for left-to-right and only height otherwise. A change on the other
		// axis falls through to the clipping branch.
		if (isLeftToRight && widthChangedFlag)
		{
			rv.x = newContainerRect.x + dist.width;
			rv.width = (int) (newContainerRect.getMaxX() - rightBottomDist.width - rv.x);
		}
		else if (!isLeftToRight && heightChangedFlag)
		{
			rv.y = newContainerRect.y + dist.height;
			rv.height = (int) (newContainerRect.getMaxY() - rightBottomDist.height - rv.y);
		}
		else if (oldContainerRect.contains(oldContainedRect) && !newContainerRect.contains(oldContainedRect))
		{
			// The clipped rect is never smaller than the contained node's minimum size.
			rv = oldContainedRect.intersection(newContainerRect);
			Dimension minSize = contained.getNodeHandler().getMinSize();
			rv.width = Math.max(rv.width, minSize.width);
			rv.height = Math.max(rv.height, minSize.height);
		}
		// The result is always passed through getSmallestPossibleRectangle with the fixed
		// rectangles of the contained node.
		rv = ABPMNHelper.getSmallestPossibleRectangle(rv, ABPMNClientHelper.getFixedRectangles(contained, new HashMap<>()));
		return rv;
	}
}
