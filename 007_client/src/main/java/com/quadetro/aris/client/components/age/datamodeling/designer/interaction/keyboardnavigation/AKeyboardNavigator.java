/*
 * Chooses the element to move to from a start element and a direction. Each direction first
 * filters every element of DiagramAccess by an edge test and a 45-degree cone between centers,
 * then findTarget takes the candidate with the smallest center distance. An empty candidate list
 * yields null. The class holds no state and rereads all bounds on each call.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.interaction.keyboardnavigation;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

public class AKeyboardNavigator {
	
	public INavigateable getBestNavigateable(DiagramAccess diagramAccess,INavigateable startPosition, NaviationDirection naviationDirection) {
		INavigateable result = null;
		
		switch (naviationDirection) {
		case SOUTH:
			result = searchSouth(diagramAccess,startPosition);
			break;
			
		case NORTH:
			result = searchNorth(diagramAccess,startPosition);
			break;
		case WEST:
			result = searchWest(diagramAccess,startPosition);
			break;
		case EAST:
			result = searchEast(diagramAccess,startPosition);
			break;
		// All four constants have their own case; this branch returns the first element in
		// iteration order.
		default:
			
			result = diagramAccess.getNavigateables().iterator().next();
			
		}
		
		return result;
	}

	private INavigateable searchEast(DiagramAccess aDesignerDocument,INavigateable startPosition) {
		List<INavigateable> navigateablesFromEast = getNavigateableInEast(aDesignerDocument, startPosition);
		if(navigateablesFromEast.isEmpty()) {
			return null;
		}
		
		INavigateable result = findTarget(startPosition,navigateablesFromEast);
		
		return result;
	}

	private INavigateable searchWest(DiagramAccess aDesignerDocument,INavigateable startPosition) {
		List<INavigateable> navigateablesFromEast = getNavigateableInWest(aDesignerDocument, startPosition);
		if(navigateablesFromEast.isEmpty()) {
			return null;
		}
		
		INavigateable result = findTarget(startPosition,navigateablesFromEast);
		
		return result;
	}

	private INavigateable searchNorth(DiagramAccess aDesignerDocument,INavigateable startPosition) {
		List<INavigateable> navigateablesFromNorth = getNavigateableInNorth(aDesignerDocument, startPosition);
		if(navigateablesFromNorth.isEmpty()) {
			return null;
		}
		
		INavigateable result = findTarget(startPosition,navigateablesFromNorth);
		
		return result;
	}

	private INavigateable searchSouth(DiagramAccess aDesignerDocument,INavigateable startPosition) {
		
		List<INavigateable> navigateablesFromSouth = getNavigateableInSouth(aDesignerDocument, startPosition);
		if(navigateablesFromSouth.isEmpty()) {
			return null;
		}
		
		INavigateable result = findTarget(startPosition,navigateablesFromSouth);
		
		return result;
	}

	/**
	 * Starts from the first candidate, and the strict comparison keeps the earliest of equal
	 * distances; for a start center at (0,0) and candidates centered at (0,30) and (0,10),
	 * distances 30 and 10 pick the second. The parameter name notwithstanding, every direction
	 * uses this.
	 */
	private INavigateable findTarget(INavigateable startPosition,
			List<INavigateable> navigateablesFromSouth) {
		INavigateable result = navigateablesFromSouth.get(0);
		double bestDinstance = getDistance(startPosition,result);
		
		for (INavigateable iNavigateable : navigateablesFromSouth) {
			double distance = getDistance(startPosition, iNavigateable);
			if(bestDinstance > distance){
				result = iNavigateable;
				bestDinstance = distance;
			}
		}
		return result;
	}
	
	private double getDistance(INavigateable ni1,INavigateable ni2) {
		Point p1 = getCenter(ni1);
		Point p2 = getCenter(ni2);
		// Euclidean distance between the integer centers.
		return Math.sqrt(Math.pow(p1.x - p2.x, 2) + Math.pow(p1.y-p2.y, 2));
		
	}
	
	private Point getCenter(INavigateable navigateable) {
		// Halves are truncated by the int cast: x=10, width=5 gives 12.5, so 12. Each getBounds
		// call is made anew.
		return new Point((int)(navigateable.getBounds().x + (navigateable.getBounds().getWidth() / 2.0)), (int)(navigateable.getBounds().y + (navigateable.getBounds().getHeight() / 2.0)));
	}

	private Point getCenterDelta(INavigateable n1, INavigateable n2) {
		Point p1 = getCenter(n1);
		Point p2 = getCenter(n2);

		// Absolute center offsets, used by the cone tests below.
		return new Point(Math.abs(p1.x - p2.x), Math.abs(p1.y - p2.y));
	}

	private List<INavigateable> getNavigateableInSouth(DiagramAccess aDesignerDocument,INavigateable start) {
		List<INavigateable> result = new ArrayList<INavigateable>();
		// Bottom edge of the start: y=100, height=40 gives 140, so a target whose top is at 140 or
		// lower down qualifies.
		int y = start.getBounds().y + start.getBounds().height;
		for (INavigateable target : aDesignerDocument.getNavigateables()) {
			if((target.getBounds().y >= y) && !target.equals(start)){
				Point centerDelta = getCenterDelta(start, target);
				// The vertical offset must be at least the horizontal one: delta (30,50) passes,
				// (60,50) fails; with equal offsets a target can also pass the east and west
				// tests.
				if(centerDelta.y >= centerDelta.x){
					result.add(target);
				}
			}
		}
		return result ;
	}
	
	private List<INavigateable> getNavigateableInNorth(DiagramAccess aDesignerDocument,INavigateable start) {
		List<INavigateable> result = new ArrayList<INavigateable>();
		// Unlike south, the start's top edge is used, so a target whose top is at or above it
		// qualifies even when the two overlap.
		int y = start.getBounds().y;
		for (INavigateable target : aDesignerDocument.getNavigateables()) {
			if((target.getBounds().y <= y) && !target.equals(start)){
				Point centerDelta = getCenterDelta(start, target);
				if(centerDelta.y >= centerDelta.x){
					result.add(target);
				}
			}
		}
		return result ;
	}
	
	private List<INavigateable> getNavigateableInWest(DiagramAccess aDesignerDocument,INavigateable start) {
		List<INavigateable> result = new ArrayList<INavigateable>();
		// Compared with the start's left edge, so overlapping targets further left can still
		// qualify.
		int x = start.getBounds().x;
		for (INavigateable target : aDesignerDocument.getNavigateables()) {
			if((target.getBounds().x <= x) && !target.equals(start)){
				Point centerDelta = getCenterDelta(start, target);
				if(centerDelta.x >= centerDelta.y){
					result.add(target);
				}
			}
		}
		return result ;
	}
	
	private List<INavigateable> getNavigateableInEast(DiagramAccess aDesignerDocument,INavigateable start) {
		List<INavigateable> result = new ArrayList<INavigateable>();
		// Right edge of the start, x plus width; targets must begin at or beyond it.
		int x = start.getBounds().x + start.getBounds().width;
		for (INavigateable target : aDesignerDocument.getNavigateables()) {
			if((target.getBounds().x >= x) && !target.equals(start)){
				Point centerDelta = getCenterDelta(start, target);
				if(centerDelta.x >= centerDelta.y){
					result.add(target);
				}
			}
		}
		return result ;
	}
	
	
	
	
}
