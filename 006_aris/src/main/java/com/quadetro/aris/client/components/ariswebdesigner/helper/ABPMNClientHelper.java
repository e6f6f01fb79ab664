/*
 * Computes layout and connection rules for BPMN pools, lanes and the nodes inside them in the web
 * designer. It proposes bounds for a new pool or lane, grows and shrinks containers and shifts
 * sibling lanes when a container changes size, and finds the container a placed node crosses.
 * Resizing is a recursion between fitBounds and fitContainerBounds over one shared HashMap of
 * BoundingRectParameter per NodePresentation; every helper reads that map as the pending bounds
 * and writes to it through add, so a whole operation must pass the same map along. Connection
 * handling checks sequence-flow, message-flow and visible-connection rules for connections touched
 * by a move, lets the user delete disallowed ones in a list dialog, and adapts event symbols and
 * attributes when a BPMN connection is created or undone, with each macro designer released in a
 * finally clause.
 */
package com.quadetro.aris.client.components.ariswebdesigner.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.filter.IPresentationFilter;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INativeDataHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EdgeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.common.gui.AListSelectionPane;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.handler.ANativeDataHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.ANodeHandler;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrLongDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.method.ADesignerMethod;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOccBase;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.designerbase.bpmn.ABPMNHelper;
import com.quadetro.aris.common.designerbase.bpmn.ADesignerConnectionHelper;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Helper methods for BPMN stuff.
 *
 */
public class ABPMNClientHelper {
	

	/**
	 * Maps the presentation to its object occurrence and delegates the orientation test. The cast
	 * requires an IDesignerObjOcc, and any occurrence that is not a pool or lane raises
	 * IllegalArgumentException, so callers such as fitBounds, fitContainerBounds and
	 * moveAndResizeNeigbours must pass only pools or lanes.
	 */
	public static boolean isLeftToRightOrientation(NodePresentation pool) {
		IDesignerObjOcc oo = (IDesignerObjOcc) APresentationFactory.presentationToOcc(pool);
		if (!ABPMNHelper.isBPMNPoolOrLane(oo))
			throw new IllegalArgumentException("must only be called on pools or lanes");
		return ABPMNHelper.isLeftToRightOrientation(oo);
	}

	/**
	 * Collects the obstacles inside a pool or lane: the bounds of each embedded node whose
	 * occurrence is an AObjOcc but not itself a pool or lane. Pending bounds from difUpdMap are
	 * used in place of the current ones when present. The HashSet merges equal rectangles, so the
	 * array order is unspecified; getMinimumContainerSize passes the result to
	 * getSmallestPossibleRectangle.
	 */
	public static Rectangle[] getFixedRectangles(NodePresentation poolOrLane, HashMap<NodePresentation, Rectangle> difUpdMap) {

		HashSet<Rectangle> rects = new HashSet<Rectangle>();
		for (Presentation presentation : poolOrLane.getEmbeddedPresentations(true)) {
			if (presentation instanceof NodePresentation) {
				NodePresentation nodePres = (NodePresentation)presentation;
				AHasUnion occ = APresentationFactory.presentationToOcc(nodePres);
				if (!(occ instanceof AObjOcc))
					continue;
				if (ABPMNHelper.isBPMNPoolOrLane((AObjOcc)occ))
					continue;
				// Pending bounds take priority so the minimum size reflects children already moved
				// earlier in the same operation.
				Rectangle newBounds = difUpdMap.get(nodePres);
				if (newBounds == null)
					newBounds = nodePres.getBoundingRect();
				rects.add(newBounds);
			}
		}
		return rects.toArray(new Rectangle[rects.size()]);
	}

	/**
	 * Returns true unless both ends are object occurrences and the first applicable rule rejects
	 * the pair. The sequence-flow and message-flow tests run only when
	 * enforceMessageAndSequenceFlowCompat is set; a connection that is neither flow, or any
	 * connection when that flag is off, is checked against the visible-connection rule only when
	 * enforceInvavisbleBelongs2Compat is set. Example: checkAllowedCxns passes false and true, so
	 * there a connection that is neither flow is always accepted.
	 */
	public static boolean isValidVisibleBPMNConnection(AHasUnion sourceM, AHasUnion targetM, int typeNum, int typeNumModel, boolean enforceInvavisbleBelongs2Compat, boolean enforceMessageAndSequenceFlowCompat) {
		boolean ret = true;
		// A connection with an end that is not an object occurrence is never checked here and
		// keeps the result true.
		if (sourceM.isObjOcc() && targetM.isObjOcc()) {
			if (enforceMessageAndSequenceFlowCompat && ABPMNHelper.isSequenceFlow((IDesignerObjOcc)sourceM, (IDesignerObjOcc)targetM, typeNum))
				ret = ABPMNHelper.isSequenceFlowAllowed((AObjOcc)sourceM, (AObjOcc)targetM);
			else if (enforceMessageAndSequenceFlowCompat && ABPMNHelper.isMessageFlow((IDesignerObjOcc)sourceM, (IDesignerObjOcc)targetM, typeNum, sourceM.getDesignerModel().getIMethod()))
				ret = ABPMNHelper.isMessageFlowAllowed((AObjOcc)sourceM, (AObjOcc)targetM);
			else if (enforceInvavisbleBelongs2Compat)
				ret = ADesignerConnectionHelper.isAllowedVisible((IDesignerObjOcc)sourceM, (IDesignerObjOcc)targetM, typeNum, typeNumModel, sourceM.getModel().getIMethod());
		}
		return ret;
	}

	
	/**
	 * Adapts attributes and symbols of the source and target of a BPMN connection.
	 *
	 */
	static void adaptSourceAndTargetProperties(final ACxnOcc cxnOcc, boolean undo) {
		// Acts only in BPMN models. The three blocks below are independent, so one connection may
		// trigger more than one; undo chooses between applying and reverting each change.
		final AModel model = cxnOcc.getModel();
		if (ABPMNHelper.isBPMNModel(model)) {
			AObjOcc source = cxnOcc.getSource();
			AObjOcc target = cxnOcc.getTarget();
			// First case: a connection of type 43 from an attached compensation intermediate event
			// to an activity sets attribute 3403 to TRUE on the activity's definition, or deletes
			// it on undo, but only when the method allows that attribute for the definition's kind
			// and type and the definition is writable.
			if (ABPMNHelper.isBPMNActivity(target) && ABPMNHelper.isAttachedCompensationIntermediateEvent(source)) {
				int cxnTypeNum = cxnOcc.getTypeNum();
				if (cxnTypeNum == 43) {
					IDesigner macroDesigner = null;
					try {
						// Model and definition are converted into macro objects of this designer
						// before any write, because setAttribute and deleteAttribute work on macro
						// objects.
						macroDesigner = AMacroDesignerHelper.getMacroDesigner(model.getDesignerComponent().getContainer());
						IModel macroModel = (IModel)AMacroDesignerHelper.getMacroObject(model, macroDesigner);
						ADef macroDefComp = target.getDef();
						IObjDef macroDefActivity = (IObjDef)AMacroDesignerHelper.getMacroObject(macroDefComp, macroDesigner);
						final int attrTypeNum = 3403;
						if (cxnOcc.getModel().getAttributeMethod().isAllowedAttr(macroDefActivity.getItemKind(), macroDefActivity.getType(), attrTypeNum) &&
							macroDefComp.hasWriteAccess())
							if (undo)
								macroDesigner.deleteAttribute(macroModel, macroDefActivity, attrTypeNum, null);
							else
								macroDesigner.setAttribute(macroModel, macroDefActivity, attrTypeNum, Boolean.TRUE, null);
						// The pen is replaced with one built from 2 plus the old width and colour
						// on both create and undo, and even when the attribute was not writable,
						// as long as no macro exception occurred before this point.
						AGraphicsPen pen = cxnOcc.getPen();
						cxnOcc.setPen(new AGraphicsPen(2, pen.getWidth(), pen.getColor()));
					}
					catch (AMacroException e) {
						// Macro failures are only printed; the connection stays as it is, and the
						// finally clause still releases the macro designer.
						e.printStackTrace();
					}
					finally {
						AMacroDesignerHelper.destroy(macroDesigner);
					}
				}
			}
			// Second case: a message flow touching a general event switches the event to its
			// message symbol. The target is chosen when it is a start or intermediate event,
			// otherwise the source when it is an end event; on undo this block changes nothing.
			if ((ABPMNHelper.isBPMNGeneralEvent(target) || ABPMNHelper.isBPMNGeneralEvent(source)) && ABPMNHelper.isMessageFlow(source, target, cxnOcc.getTypeNum(), model.getIMethod())) {
				IDesigner macroDesigner = null;
				try {
					macroDesigner = AMacroDesignerHelper.getMacroDesigner(model.getDesignerComponent().getContainer());
					IModel macroModel = (IModel)AMacroDesignerHelper.getMacroObject(model, macroDesigner);
					boolean isStartEvent = ABPMNHelper.isBPMNStartEvent(target);
					boolean isEndEvent = ABPMNHelper.isBPMNEndEvent(source);
					boolean isIntermediateEvent = ABPMNHelper.isBPMNIntermediateEvent(target);
					IObjOcc objOccEvent = null;
					if (isStartEvent || isIntermediateEvent)
						objOccEvent = (IObjOcc)AMacroDesignerHelper.getMacroObject(target, macroDesigner);
					else if (isEndEvent)
						objOccEvent = (IObjOcc)AMacroDesignerHelper.getMacroObject(source, macroDesigner);
					// A null event means neither end qualified, so no symbol is set.
					if (objOccEvent != null && !undo) {
						macroDesigner.setSymbol(macroModel, objOccEvent, ABPMNHelper.getMessageEventSymbol(objOccEvent.getSymbolNum()));
					}
				}
				catch (AMacroException e) {
					e.printStackTrace();
				}
				finally {
					AMacroDesignerHelper.destroy(macroDesigner);
				}
			}
			// Third case mirrors the second for events that already count as message events: on
			// undo the symbol is mapped back with getNonMessageEventSymbol, and the non-undo path
			// changes nothing.
			if ((ABPMNHelper.isBPMNMessageEvent(target) || ABPMNHelper.isBPMNMessageEvent(source)) && ABPMNHelper.isMessageFlow(source, target, cxnOcc.getTypeNum(), model.getIMethod())) {
				IDesigner macroDesigner = null;
				try {
					macroDesigner = AMacroDesignerHelper.getMacroDesigner(model.getDesignerComponent().getContainer());
					IModel macroModel = (IModel)AMacroDesignerHelper.getMacroObject(model, macroDesigner);
					boolean isStartEvent = ABPMNHelper.isBPMNStartEvent(target);
					boolean isEndEvent = ABPMNHelper.isBPMNEndEvent(source);
					boolean isIntermediateEvent = ABPMNHelper.isBPMNIntermediateEvent(target);
					IObjOcc objOccEvent = null;
					if (isStartEvent || isIntermediateEvent)
						objOccEvent = (IObjOcc)AMacroDesignerHelper.getMacroObject(target, macroDesigner);
					else if (isEndEvent)
						objOccEvent = (IObjOcc)AMacroDesignerHelper.getMacroObject(source, macroDesigner);
					if (objOccEvent != null && undo) {
						macroDesigner.setSymbol(macroModel, objOccEvent, ABPMNHelper.getNonMessageEventSymbol(objOccEvent.getSymbolNum()));
					}
				}
				catch (AMacroException e) {
					e.printStackTrace();
				}
				finally {
					AMacroDesignerHelper.destroy(macroDesigner);
				}
			}
		}
	}


	/**
	 * Result of getBoundingRectForNewPoolOrLane and its helpers. ownNewRectangle is the bounds for
	 * the object to create; the other two fields are non-null together only when a source is split
	 * inside a parent without existing pools or lanes, giving the orientation read from the source
	 * and the bounds of the second half.
	 */
	public static class NewPoolOrLaneInformation {
		public final Rectangle ownNewRectangle;
		public final Boolean       parentOrientationIsLeftToRight;
		public final Rectangle additionalNewObject;

		public NewPoolOrLaneInformation(Rectangle ownNewRectangle, Boolean parentOrientationIsLeftToRight, Rectangle additionalNewObject) {
			super();
			this.ownNewRectangle               = ownNewRectangle;
			this.parentOrientationIsLeftToRight = parentOrientationIsLeftToRight;
			this.additionalNewObject           = additionalNewObject;
		}
	}

	/**
	 * Get the bounding Rectangle for a new Pool or Lane.
	 * If an additional new object is needed, the return value elements
	 *                parentOrientationIsLeftToRight
	 *              and
	 *                additionalNewObject
	 *   are not null.
	 *
	 * @param source if this is not null then splits the source pool or lane in two parts.
	 *
	 * @return bounds for object to be created, or null if a pool would be created inside a pool.
	 */
	public static NewPoolOrLaneInformation getBoundingRectForNewPoolOrLane(IDesignerObjOcc poolOrLane, Point upperLeft, Rectangle area, IDesignerHasUnion[] childPools, IDesignerObjOcc source) {
		// Several exits return the parent's own bounds as ownNewRectangle when no separate
		// placement is computed.
		final Rectangle ret = poolOrLane.getBoundingBox();

		// When the parent's symbol is a pool, existing pools are looked up among childPools,
		// otherwise lanes; the flag also picks the default size.
		boolean pool = ABPMNHelper.isPool(poolOrLane.getSymbolNum(), poolOrLane.getDesignerModel().getIMethod());

		// Check whether we are actually dropping onto any child,
		//   New Objects need not be created then.
		for (IDesignerHasUnion child : childPools)
			if (child.getBoundingBox().contains(upperLeft))
				return new NewPoolOrLaneInformation(ret, null, null);

		if (pool && source != null)
			// Disallow to create a Pool in a Pool
			return null;

		final IDesignerObjOcc[] existingPoolsOrLanes;
		if (pool) existingPoolsOrLanes = ABPMNHelper.getPools(childPools);
		else      existingPoolsOrLanes = ABPMNHelper.getLanes(childPools);

		// Without existing siblings of that kind, either a default-sized rectangle is placed
		// around the drop point or the source is split.
		if (existingPoolsOrLanes == null || existingPoolsOrLanes.length == 0) {
			if (source == null) {
				// Default size around the drop point
				final Rectangle r = new Rectangle();
				// Example for a pool: w=2000 and h=600, so a drop at (5000, 3000) gives corner
				// (4000, 2700) and a frame x=4000, y=2700, 2000 by 600, centred on the drop point;
				// upperLeft serves as the centre here. A lane uses 1850 by 300.
				final int w = pool ? 2000 : 1850;
				final int h = pool ? 600 : 300;
				r.setFrameFromCenter(upperLeft, new Point(upperLeft.x - w / 2, upperLeft.y - h / 2));
				return new NewPoolOrLaneInformation(r, null, null);
			}

			// Split the source into two halves along its orientation
			final Rectangle foundObject = source.getBoundingBox();
			// Orientation is taken from the source's shape: wider than tall means left to right.
			// The half on the side of the drop point relative to the centre line goes to the new
			// object, and the other half is returned as additionalNewObject.
			final boolean isOrientationLeftToRight = foundObject.width > foundObject.height;
			final Rectangle poolBounds;
			final Rectangle laneBounds;
			if (isOrientationLeftToRight) {
				final boolean left = upperLeft.y < foundObject.getCenterY();
				poolBounds = ABPMNHelper.getUpperOrLowerHalf(foundObject, left);
				laneBounds = ABPMNHelper.getUpperOrLowerHalf(foundObject, !left);
			} else {
				final boolean left = upperLeft.x < foundObject.getCenterX();
				poolBounds = ABPMNHelper.getLeftOrRightHalf (foundObject, left);
				laneBounds = ABPMNHelper.getLeftOrRightHalf (foundObject, !left);
			}
			return new NewPoolOrLaneInformation(poolBounds, isOrientationLeftToRight, laneBounds);
		}
		// With existing siblings, their extent relative to the parent picks the placement
		// direction; null means neither direction is clear.
		final Boolean isLeftToRight = isPoolBelowOrAboveOthers(poolOrLane, existingPoolsOrLanes);

		if (isLeftToRight == null)
			// No bounds change needed
			return new NewPoolOrLaneInformation(ret, null, null);

		// The bounds of all children are obstacles for growing the new rectangle.
		final ArrayList<Rectangle> fixedRects = ABPMNHelper.getBoundingBoxes(childPools);
		final Rectangle[] fixedRectsArr = fixedRects.toArray(new Rectangle[fixedRects.size()]);

		// The first existing sibling is the size template: its height caps new rows in the
		// left-to-right case and its width caps new columns otherwise.
		final Rectangle poolBoundsTempl = existingPoolsOrLanes[0].getBoundingBox();

		// If left to right the new object is placed below or above the others.
		// Else it is placed left or right of the others.

		if (isLeftToRight.booleanValue()) {
			if (source != null) {
				final Rectangle r = source.getBoundingBox();
				// The search area is the source minus a 150-unit band on its left, the same band
				// width that resize and shouldBeResized keep free for the name attribute.
				area = new Rectangle(r.x + 150, r.y, r.width - 150, r.height);
				return getBoundsBelowOrAbove(ret, poolBoundsTempl, fixedRectsArr, area, true);
			}
			final Point center = poolOrLane.getCenter();
			// A template-sized band centred vertically on the parent's centre;
			// getBiggestPossibleRectangle throws IllegalArgumentException if the parent's centre
			// lies outside this band horizontally.
			Rectangle area2 = new Rectangle(poolBoundsTempl.x, center.y - poolBoundsTempl.height / 2, poolBoundsTempl.width, poolBoundsTempl.height);
			area2 = getBiggestPossibleRectangle(center, area2, fixedRectsArr);
			return getBoundsBelowOrAbove(ret, poolBoundsTempl, fixedRectsArr, area2, false);
		}
		if (source != null) {
			final Rectangle r = source.getBoundingBox();
			// The search area is the source minus a 100-unit band at its top, matching the header
			// band used in the top-to-bottom case of resize.
			area = new Rectangle(r.x, r.y + 100, r.width, r.height - 100);
			return getBoundsLeftOrRight(ret, poolBoundsTempl, fixedRectsArr, area, true);
		}
		// Here the caller's area gives the horizontal extent and the template gives the vertical
		// one.
		Rectangle area2 = new Rectangle(area.x, poolBoundsTempl.y, area.width, poolBoundsTempl.height);
		area2 = getBiggestPossibleRectangle(poolOrLane.getCenter(), area2, fixedRectsArr);
		return getBoundsLeftOrRight(ret, poolBoundsTempl, fixedRectsArr, area2, false);
	}

	/**
	 * Grows the largest free rectangle inside area from the centre of bounds, caps its height at
	 * the template height and, when below is set, lets moveUpOrDown shift it inside area around
	 * the fixed rectangles. An empty result falls back to bounds. The centre of bounds must lie
	 * inside area, or getBiggestPossibleRectangle throws.
	 */
	public static NewPoolOrLaneInformation getBoundsBelowOrAbove(final Rectangle bounds, final Rectangle poolBoundsTempl, final Rectangle[] fixedRectsArr, final Rectangle area, final boolean below) {
		Rectangle allowedRect = getBiggestPossibleRectangle(new Point((int) bounds.getCenterX(), (int) bounds.getCenterY()), area, fixedRectsArr);
		Rectangle laneBounds = new Rectangle(allowedRect);

		if (allowedRect.isEmpty())
			return new NewPoolOrLaneInformation(bounds, null, null);

		if (laneBounds.height > poolBoundsTempl.height)
			laneBounds.height = poolBoundsTempl.height;

		if (below)
			laneBounds = ABPMNHelper.moveUpOrDown(laneBounds, area, new Dimension(area.width, poolBoundsTempl.height), fixedRectsArr, true);

		return new NewPoolOrLaneInformation(laneBounds, null, null);
	}

	/**
	 * Counterpart of getBoundsBelowOrAbove for side-by-side placement: caps the width at the
	 * template width and, when left is set, shifts the rectangle with moveLeftOrRight using a
	 * target size of template width by area height.
	 */
	private static NewPoolOrLaneInformation getBoundsLeftOrRight(final Rectangle bounds, final Rectangle poolBoundsTempl, final Rectangle[] fixedRectsArr, final Rectangle area, final boolean left) {
		Rectangle allowedRect = getBiggestPossibleRectangle(new Point((int) bounds.getCenterX(), (int) bounds.getCenterY()), area, fixedRectsArr);
		Rectangle laneBounds = new Rectangle(allowedRect);

		if (allowedRect.isEmpty())
			return new NewPoolOrLaneInformation(bounds, null, null);

		if (laneBounds.width > poolBoundsTempl.width)
			laneBounds.width = poolBoundsTempl.width;

		if (left)
			laneBounds = ABPMNHelper.moveLeftOrRight(laneBounds, area, new Dimension(poolBoundsTempl.width, area.height), fixedRectsArr, true);

		return new NewPoolOrLaneInformation(laneBounds, null, null);
	}

	/**
	 * Returns the biggest rectangle grown from <code>theCorner</code> inside <code>area</code>
	 * that does not intersect <code>existingRects</code>.
	 * 
	 * @param theCorner
	 * @param area the maximum area the rectangle may grow to
	 * @param existingRects
	 */
	public static Rectangle getBiggestPossibleRectangle(final Point theCorner, final Rectangle area, final Rectangle[] existingRects) {

		// A start point outside area is rejected, because the growth loops would otherwise push
		// the rectangle back inside through moveRectangleInRectangle.
		if (!area.contains(theCorner))
			throw new IllegalArgumentException("initial point must be inside maximum rectangle");

		// Growth starts from a 1 by 1 rectangle at theCorner and is symmetric, since grow(1, 0)
		// adds one unit on each side.
		final Rectangle minRect = new Rectangle(theCorner, new Dimension(1, 1));
		Rectangle lastRect;
		boolean             hitBorder;

		// We first enlarge horizontally until a no-go zone or the border is hit.
		hitBorder = false;
		Rectangle tmp1 = new Rectangle(minRect);
		// Each step widens the candidate by 2; lastRect keeps the candidate before the step that
		// ended the loop, whether an obstacle or the border ended it. Example: corner x=50 gives
		// widths 1, 3, 5 and so on; if the step reaching x=60 is the first the no-go test rejects,
		// lastRect ends at x=41 with width 19.
		do {
			lastRect = new Rectangle(tmp1);
			tmp1 = new Rectangle(lastRect);
			tmp1.grow(1, 0);
			if (!area.contains(tmp1)) {
				// A candidate sticking out of area is moved back inside, so later steps grow from
				// the shifted position; the loop stops once the width reaches area's width.
				MoveResizeHelper.moveRectangleInRectangle(null, tmp1, area, null);
				hitBorder = tmp1.width >= area.width;
			}
		} while (!ABPMNHelper.intersectsOrContainsNoGoZone(tmp1, existingRects) && !hitBorder);

		// Then we enlarge vertically.
		hitBorder = false;
		// Vertical growth starts from the horizontal result, so the width is fixed first and
		// obstacles across that whole width limit the height.
		Rectangle tmp2 = new Rectangle(lastRect);
		do {
			lastRect = new Rectangle(tmp2);
			tmp2 = new Rectangle(lastRect);
			tmp2.grow(0, 1);
			if (!area.contains(tmp2)) {
				MoveResizeHelper.moveRectangleInRectangle(null, tmp2, area, null);
				hitBorder = tmp2.height >= area.height;
			}
		} while (!ABPMNHelper.intersectsOrContainsNoGoZone(tmp2, existingRects) && !hitBorder);

		return lastRect;
	}
	
	/**
	 * Handles each requested bounds change. A resized pool or lane is first reduced to the
	 * smallest rectangle that still holds its content and recorded in paramsTot; then its
	 * enclosing BPMN containers are grown by fitContainerBounds; and if the requested size still
	 * differs from the current one, its sibling lanes are moved or resized. fitContainerBounds
	 * calls back into fitBounds for each parent it grows, so the recursion climbs the container
	 * chain.
	 */
	public static void fitBounds(final BoundingRectParameter[] params, final HashMap<NodePresentation, BoundingRectParameter> paramsTot, boolean forceResize) {
		for (BoundingRectParameter param : params) {
			final NodePresentation nodePresentation = param.getNodePresentation();
			final IDesignerArisPresentation occ = APresentationFactory.presentationToOcc(nodePresentation, true);

			if (occ instanceof IDesignerObjOcc) {
				final boolean isContainer = ABPMNHelper.isBPMNPoolOrLane((IDesignerHasUnion) occ);
				Rectangle rect = param.getBoundingRect();
				// Only a size change triggers the minimum-size step; a pure move keeps the
				// requested rectangle.
				boolean hasSizeChanged = !nodePresentation.getBoundingRect().getSize().equals(param.getBoundingRect().getSize());
				if (isContainer && hasSizeChanged) {
					// A Lane or Pool was resized: shrink it to the minimum size around its content.

					rect = getMinimumContainerSize(nodePresentation, rect, paramsTot);
					// The adjusted parameter replaces param for the rest of this iteration, so
					// isResize below sees the adjusted size.
					param = createBoundingRectParameter(param, nodePresentation, rect);
					add(paramsTot, nodePresentation, param);
				}
				fitContainerBounds(paramsTot, param, nodePresentation, rect, forceResize);

				if (isResize(param) && isContainer) {
					// Sibling handling needs a parent presentation; a node without one skips it.
					// The siblings are ordered by the orientation of the resized node itself.
					NodePresentation parent = (NodePresentation) nodePresentation.getParentPresentation();
					if (parent != null) {
						final AContainerStructure containerStructure = new AContainerStructure(isLeftToRightOrientation(nodePresentation));
						for (Presentation pres : getEmbeddedLanes(parent))
							containerStructure.addEmbedding((NodePresentation) pres);
						// moveAndResizeNeigbours returns true on every path, so after the first
						// sibling pass all later params in this loop, and the calls they start,
						// run with forceResize set.
						forceResize = moveAndResizeNeigbours(paramsTot, param, nodePresentation, rect, containerStructure);
					}
				}
			}
		}
	}

	/**
	 * Walks the ordered siblings away from the changed container in both directions, comparing
	 * each neighbour with the new rectangle of the one processed before it. A neighbour before the
	 * node that overlaps, or starts at or after the reference, is cut back to where the overlap
	 * begins, kept no smaller than its content allows, and if still overlapping moved to end at
	 * the reference's start. A neighbour after the node is trimmed from its leading edge and, if
	 * still overlapping, moved to start at the reference's end.
	 */
	public static boolean moveAndResizeNeigbours(final HashMap<NodePresentation, BoundingRectParameter> paramsTot, final BoundingRectParameter param, final NodePresentation nodePresentation, final Rectangle rect, final AContainerStructure containerStructure) {
		Rectangle overlapArea;
		Rectangle neighbourRect;

		// Handle move or grow before
		
		NodePresentation otherPres = getPrevPresentation(paramsTot, nodePresentation, containerStructure);
		Rectangle tempRect = rect;
		while (otherPres != null) {
			// Neighbours come from getPrevPresentation, which may return the presentation stored
			// in paramsTot rather than the embedding itself.
			neighbourRect = new Rectangle(otherPres.getBoundingRect());

			if (isLeftToRightOrientation(otherPres)) {
				boolean intersectsNeighbourER = tempRect.intersects(neighbourRect) || tempRect.y <= neighbourRect.y;

				if (intersectsNeighbourER) {
					// intersectionToMove is the part of the neighbour before the overlap. Example:
					// reference at y=500, neighbour y=300 height 300: the overlap starts at 500,
					// so the neighbour is cut to height 200; if its content needs 250, it still
					// overlaps and is moved to y=500-250=250, a shift of -50 also applied to its
					// embedded nodes.
					final int intersectionToMove = tempRect.intersection(neighbourRect).y - neighbourRect.y;
					neighbourRect = getMinimumContainerSize(otherPres, new Rectangle(neighbourRect.x, neighbourRect.y, neighbourRect.width, intersectionToMove), paramsTot);
					intersectsNeighbourER = tempRect.intersects(neighbourRect) || tempRect.y <= neighbourRect.y;
					if (intersectsNeighbourER) {
						final int neighbourOldY = neighbourRect.y;
						final int neighbourNewY = tempRect.y - neighbourRect.height;
						final int diffY = neighbourNewY - neighbourOldY;
						neighbourRect.y = neighbourNewY;
						// Embedded nodes are translated by the same offset as their lane so they
						// keep their position inside it.
						for (NodePresentation otherPresOld : PresentationHelper.getNodePresentations(otherPres.getEmbeddedPresentations(false))) {
							overlapArea = new Rectangle(otherPresOld.getBoundingRect());
							overlapArea.translate(0, diffY);

							BoundingRectParameter newParam = createBoundingRectParameter(param, otherPresOld, overlapArea);
							add(paramsTot, otherPresOld, newParam);
						}
					}
					// The neighbour's final rectangle is recorded and its containers are grown
					// with forceResize true, whether or not it was moved.
					applyChanges(paramsTot, param, otherPres, neighbourRect, true);
				}
			} else {
				boolean intersectsNeighbourER = tempRect.intersects(neighbourRect) || tempRect.x <= neighbourRect.x;
				if (intersectsNeighbourER) {
					final int intersectionToMove = tempRect.intersection(neighbourRect).x - neighbourRect.x;
					neighbourRect = getMinimumContainerSize(otherPres, new Rectangle(neighbourRect.x, neighbourRect.y, intersectionToMove, neighbourRect.height), paramsTot);
					intersectsNeighbourER = tempRect.intersects(neighbourRect) || tempRect.x <= neighbourRect.x;
					if (intersectsNeighbourER) {
						final int neighbourOldX = neighbourRect.x;
						final int neighbourNewX = tempRect.x - neighbourRect.width;
						final int diffX = neighbourNewX - neighbourOldX;
						neighbourRect.x = neighbourNewX;
						for (NodePresentation otherPresOld : PresentationHelper.getNodePresentations(otherPres.getEmbeddedPresentations(false))) {
							overlapArea = new Rectangle(otherPresOld.getBoundingRect());
							overlapArea.translate(diffX, 0);

							BoundingRectParameter newParam = createBoundingRectParameter(param, otherPresOld, overlapArea);
							add(paramsTot, otherPresOld, newParam);
						}
					}
					applyChanges(paramsTot, param, otherPres, neighbourRect, true);
				}
			}
			// The next neighbour is compared with this neighbour's new rectangle, so shifts
			// cascade outward along the row.
			tempRect = neighbourRect;
			otherPres = getPrevPresentation(paramsTot, otherPres, containerStructure);
		}

		// Handle shrink and move after
		otherPres = getNextPresentation(paramsTot, nodePresentation, containerStructure);
		tempRect = rect;
		while (otherPres != null) {
			neighbourRect = new Rectangle(otherPres.getBoundingRect());

			if (isLeftToRightOrientation(otherPres)) {
				boolean intersectsNeighbourER = tempRect.intersects(neighbourRect) || tempRect.y >= neighbourRect.y;

				if (intersectsNeighbourER) {
					overlapArea = tempRect.intersection(neighbourRect);
					// The trim starts right after the overlap. Example: reference y 0 to 700,
					// neighbour y 600 to 900: the overlap is 600 to 700, so the neighbour becomes
					// y=700 with height 200.
					int modY = overlapArea.y + overlapArea.height;
					int modHeight = neighbourRect.height - overlapArea.height;
					neighbourRect = getMinimumContainerSize(otherPres, new Rectangle(neighbourRect.x, modY, neighbourRect.width, modHeight), paramsTot);
					intersectsNeighbourER = tempRect.intersects(neighbourRect) || tempRect.y >= neighbourRect.y;
					if (intersectsNeighbourER) {

						int diffY = neighbourRect.y;
						// The offset puts the neighbour's top at the reference's bottom edge, and
						// the same offset moves its embedded nodes.
						diffY = tempRect.y + tempRect.height - diffY;
						neighbourRect.y += diffY;
						for (NodePresentation otherPresOld : PresentationHelper.getNodePresentations(otherPres.getEmbeddedPresentations(false))) {
							overlapArea = new Rectangle(otherPresOld.getBoundingRect());
							overlapArea.translate(0, diffY);

							BoundingRectParameter newParam = createBoundingRectParameter(param, otherPresOld, overlapArea);
							add(paramsTot, otherPresOld, newParam);
						}
					}
					applyChanges(paramsTot, param, otherPres, neighbourRect, true);
				}
			} else {
				boolean intersectsNeighbourER = tempRect.intersects(neighbourRect) || tempRect.x >= neighbourRect.x;
				if (intersectsNeighbourER) {
					overlapArea = tempRect.intersection(neighbourRect);
					int modX = overlapArea.x + overlapArea.width;
					int modWidth = neighbourRect.width - overlapArea.width;
					neighbourRect = getMinimumContainerSize(otherPres, new Rectangle(modX, neighbourRect.y, modWidth, neighbourRect.height), paramsTot);
					intersectsNeighbourER = tempRect.intersects(neighbourRect) || tempRect.x >= neighbourRect.x;
					if (intersectsNeighbourER) {

						int diffX = neighbourRect.x;
						// Same as the vertical case on the x axis: the neighbour's left edge goes
						// to the reference's right edge.
						diffX = tempRect.x + tempRect.width - diffX;
						neighbourRect.x += diffX;
						for (NodePresentation otherPresOld : PresentationHelper.getNodePresentations(otherPres.getEmbeddedPresentations(false))) {
							overlapArea = new Rectangle(otherPresOld.getBoundingRect());
							overlapArea.translate(diffX, 0);

							BoundingRectParameter newParam = createBoundingRectParameter(param, otherPresOld, overlapArea);
							add(paramsTot, otherPresOld, newParam);
						}
					}
					applyChanges(paramsTot, param, otherPres, neighbourRect, true);
				}
			}
			tempRect = neighbourRect;
			otherPres = getNextPresentation(paramsTot, otherPres, containerStructure);
		}
		// Always true; fitBounds stores this as forceResize.
		return true;
	}

	/**
	 * Records a pending change unless the presentation's native data handler has no union
	 * (isAttrOcc), so such presentations never enter paramsTot; a later call for the same
	 * presentation replaces the earlier entry.
	 */
	public static void add(HashMap<NodePresentation, BoundingRectParameter> paramsTot, final NodePresentation pres, BoundingRectParameter param) {
		if (!isAttrOcc(pres))
			paramsTot.put(pres, param);
	}

	/**
	 * Builds a parameter for rect that copies cause, parent and flags from param, records it, and
	 * then grows the presentation's BPMN containers around rect.
	 */
	public static void applyChanges(HashMap<NodePresentation, BoundingRectParameter> paramsTot, final BoundingRectParameter param, final NodePresentation nodePresentation, Rectangle rect,
			boolean forceResize) {
		final BoundingRectParameter param1 = createBoundingRectParameter(param, nodePresentation, rect);
		add(paramsTot, nodePresentation, param1);

		fitContainerBounds(paramsTot, param1, nodePresentation, rect, forceResize);
	}

	/**
	 * Compares only width and height of the requested rectangle with the current one, so a pure
	 * move returns false.
	 */
	public static boolean isResize(final BoundingRectParameter param) {
		final Rectangle r1 = param.getBoundingRect(); 
		final Rectangle r2 = param.getNodePresentation().getBoundingRect();
		return r2.width != r1.width || r2.height != r1.height;
	}

	/**
	 * Snapshots the pending bounds from paramsTot, collects the content of startPres at those
	 * bounds and lets getSmallestPossibleRectangle adapt newRect to them. startPres must be the
	 * container whose content limits newRect; the snapshot map is rebuilt on every call.
	 */
	public static Rectangle getMinimumContainerSize(final NodePresentation startPres, final Rectangle newRect, final HashMap<NodePresentation, BoundingRectParameter> paramsTot) {
		final HashMap<NodePresentation, Rectangle> difUpdMap = new HashMap<NodePresentation, Rectangle>();
		for (final NodePresentation pres : paramsTot.keySet()) {
			difUpdMap.put(pres, paramsTot.get(pres).getBoundingRect());
		}
		final Rectangle[] fixRects = getFixedRectangles(startPres, difUpdMap);
		return ABPMNHelper.getSmallestPossibleRectangle(newRect, fixRects);
	}

	/**
	 * Grows each enclosing BPMN container of nodePresentation, innermost first, so that rect fits
	 * in it. A container's starting bounds come from paramsTot when an earlier step changed it,
	 * otherwise from its current bounds. Pools and lanes grow through resize, which can keep the
	 * name band clear; other containers take the union with rect. Each grown container is recorded
	 * and passed to fitBounds, which handles its parents and siblings.
	 */
	public static void fitContainerBounds(HashMap<NodePresentation, BoundingRectParameter> paramsTot, final BoundingRectParameter param, final NodePresentation nodePresentation, Rectangle rect,
			boolean forceResize) {
		final ArrayList<NodePresentation> containers = getParentBPMNContainers(nodePresentation, new ArrayList<NodePresentation>());
		for (final NodePresentation nodePres : containers) {
			final Rectangle buffRect = new Rectangle(rect);
			if (wantsSafetySpace(nodePresentation)) {
				buffRect.grow(0, 0);
			}
			BoundingRectParameter atBefore = paramsTot.get(nodePres);
			if (atBefore == null)
				atBefore  = createBoundingRectParameter(param, nodePres, nodePres.getBoundingRect());
			Rectangle containerRect = new Rectangle(atBefore.getBoundingRect());

	 		final NodePresentation parentPres = atBefore.getNodePresentation();
			final AHasUnion parentOcc = APresentationFactory.presentationToOcc(parentPres);
	 		final boolean isPool = ABPMNHelper.isBPMNPoolOrLane(parentOcc);

	 		// Without forceResize a container changes only when rect crosses its edge or, for
	 		// pools and lanes, reaches into the name attribute's band.
	 		if (forceResize || shouldBeResized(buffRect, containerRect, nodePres, isPool))
	 			if (isPool)
	 				resize(buffRect, containerRect, isLeftToRightOrientation(parentPres), (AObjOcc)parentOcc);
	 			else
	 				containerRect.add(buffRect);
			else
				continue; // Parent does not need to grow

			// The new parameter copies cause and flags from atBefore, the container's earlier
			// parameter when one exists.
			final BoundingRectParameter parentParam = createBoundingRectParameter(atBefore, parentPres, containerRect);
			add(paramsTot, nodePres, parentParam);
			fitBounds(new BoundingRectParameter[]{parentParam}, paramsTot, forceResize);
 		}
	}

	/**
	 * Sets containerRect to the union of itself and rect, extending rect by the header offset when
	 * rect overlaps the container's name attribute: 150 to the left when left to right, 100 upward
	 * otherwise. Example: container x=1000 and rect x=1050 over the name label in left-to-right
	 * orientation: minX = min(1000, 900) = 900, so the container gains 100 units on the left.
	 */
	private static void resize(final Rectangle rect, final Rectangle containerRect, final boolean leftToRight, final AObjOcc container) {

		int offsetX = 0;
		int offsetY = 0;
		// Leave room for the name attribute in the header band
		if (containerNeedsSpaceForAttribute(rect, containerRect, container)) {
			if (leftToRight) offsetX = 150;
			else			 offsetY = 100;
		}

		final int minX = Math.min(containerRect.x, rect.x - offsetX);
		final int minY = Math.min(containerRect.y, rect.y - offsetY);

		final int maxX = Math.max(containerRect.x + containerRect.width , rect.x + rect.width );
		final int maxY = Math.max(containerRect.y + containerRect.height, rect.y + rect.height);

		containerRect.x      = minX;
		containerRect.y      = minY;
		containerRect.width  = maxX - minX;
		containerRect.height = maxY - minY;
	}

	/**
	 * Starts from crossing the container's edge; for pools and lanes whose name attribute overlaps
	 * rect, it is also true when rect crosses the inner area beyond the 150-unit left or 100-unit
	 * top band, which happens when rect lies inside the container but reaches into that band.
	 */
	private static boolean shouldBeResized(final Rectangle rect, final Rectangle containerRect, final NodePresentation parentPres, final boolean isPool) {
		boolean shouldBeResized = intersects(rect, containerRect);
		if (!isPool) return shouldBeResized;

		final boolean containerNeedsSpaceForAttribute = containerNeedsSpaceForAttribute(rect, containerRect, (AObjOcc)getArisObject(parentPres));
		final boolean leftToRightOrientation = isLeftToRightOrientation(parentPres);

		if (containerNeedsSpaceForAttribute) {
			if (leftToRightOrientation) {
				final Rectangle leaveAreaLeft = new Rectangle(containerRect.x + 150, containerRect.y, containerRect.width - 150, containerRect.height);
				shouldBeResized |= intersects(rect, leaveAreaLeft);
			}
			else {
				final Rectangle leaveAreaTop = new Rectangle(containerRect.x, containerRect.y + 100, containerRect.width, containerRect.height - 100);
				shouldBeResized |= intersects(rect, leaveAreaTop);
			}
		}
		return shouldBeResized;
	}

	/**
	 * True only when the name attribute occurrence has bounds, those bounds touch or lie in the
	 * container rectangle, and they also overlap rect.
	 */
	private static boolean containerNeedsSpaceForAttribute(final Rectangle rect, final Rectangle containerRect, final AObjOcc container) {
		final AAttrOcc attrOcc = getNameAttrOcc(container);
		final Rectangle attrOccBounds = container.getAttrDataManager().getAttrOccBounds(attrOcc);
		final boolean containsNameAttrOcc = attrOccBounds != null &&(containerRect.intersects(attrOccBounds) || containerRect.contains(attrOccBounds));
		return containsNameAttrOcc && attrOccBounds.intersects(rect);
	}

	private static AAttrOcc getNameAttrOcc(final AObjOcc container) {
		return container.getAttrOcc(1);
	}

	/**
	 * True when rect overlaps containerRect without lying fully inside it, that is, when it
	 * crosses the container's edge; fully inside or fully outside gives false.
	 */
	public static boolean intersects(final Rectangle rect, Rectangle containerRect) {
		return containerRect.intersects(rect) && !containerRect.contains(rect);
	}

	public static boolean wantsSafetySpace(final NodePresentation nodePres) {
		// We want no spacing around pools and lanes.
		return !isPoolOrLane(nodePres);
	}

	/**
	 * False when the native data is not an object occurrence, including presentations without a
	 * native data handler.
	 */
	public static boolean isPoolOrLane(NodePresentation nodePres) {
		AArisObject aObj = getArisObject(nodePres);
		if (aObj instanceof AObjOcc)
			return ABPMNHelper.isBPMNPoolOrLane((AObjOcc)aObj);
		return false;
	}

	/**
	 * Only presentation and rectangle change; cause, parent-change detection, parent and lane-cell
	 * check are copied from param, so derived changes carry the settings of the change that caused
	 * them.
	 */
	public static BoundingRectParameter createBoundingRectParameter(final BoundingRectParameter param, final NodePresentation nodePres, Rectangle r) {
		return new BoundingRectParameter(nodePres, r, param.getCause(), param.detectParentChange(), param.getParent(), param.checkLaneCellChange());
	}

	/**
	 * Returns the neighbour left of or above <code>nodePres</code>
	 */
	public static NodePresentation getPrevPresentation(HashMap<NodePresentation, BoundingRectParameter> paramsTot, NodePresentation nodePres, final AContainerStructure containerStructure) {
		// Takes the previous sibling from the sorted structure and, when paramsTot already holds a
		// parameter for it, returns that parameter's presentation instead.
		NodePresentation smallest = containerStructure.getPrevEmbedding(nodePres);
		if (smallest == null)
			return null;

		BoundingRectParameter otherParam = paramsTot.get(smallest);
		if (otherParam == null)
			return smallest;
		return (NodePresentation) otherParam.getPresentation(); 
	}

	/**
	 * Returns the neighbour right of or below <code>nodePres</code>
	 */
	public static NodePresentation getNextPresentation(HashMap<NodePresentation, BoundingRectParameter> paramsTot, NodePresentation nodePres, final AContainerStructure containerStructure) {
		// Same as getPrevPresentation for the following sibling.
		NodePresentation smallest = containerStructure.getNextEmbedding(nodePres);
		if (smallest == null)
			return null;

		BoundingRectParameter otherParam = paramsTot.get(smallest);
		if (otherParam == null)
			return smallest;
		return (NodePresentation) otherParam.getPresentation(); 
	}

	public static Presentation[] getEmbeddedLanes(Presentation presentation) {
		// Takes the node presentations embedded in presentation (flag false), drops
		// attribute-occurrence presentations and applies ContainerFilterPresentationFilter with no
		// excluded object.
		return PresentationHelper.filterPresentations(ObjectsInObjectsHelper.removeAttrOccPresentations(PresentationHelper.getNodePresentations(presentation.getEmbeddedPresentations(false))), new ContainerFilterPresentationFilter(), null);
	}

	/**
	 * Orders sibling containers along the stacking axis: by y for left-to-right orientation, by x
	 * otherwise, so the previous embedding is the one above or to the left. The TreeSet treats the
	 * comparator's 0 as equality, so of two siblings with the same coordinate only the first added
	 * is kept, and lookups read the bounding rectangles as they are at call time.
	 */
	public static final class AContainerStructure {

		private SortedSet<NodePresentation> sortedEmbeddings;

		AContainerStructure(boolean leftToRightOrientation) {

			sortedEmbeddings = new TreeSet<>(createComparator(leftToRightOrientation));
		}

		private Comparator<NodePresentation> createComparator(final boolean leftToRightOrientation) {
			final Comparator<NodePresentation> sortComparator;
			if (leftToRightOrientation) {
				sortComparator = new Comparator<NodePresentation>() {
					@Override
					public int compare(NodePresentation o1, NodePresentation o2) {
						if (o1.getBoundingRect().y == o2.getBoundingRect().y)
							return 0;
						if (o1.getBoundingRect().y < o2.getBoundingRect().y)
							return -1;
						if (o1.getBoundingRect().y > o2.getBoundingRect().y)
							return +1;
						return -1;
					}
				};
			} else {
				sortComparator = new Comparator<NodePresentation>() {
					@Override
					public int compare(NodePresentation o1, NodePresentation o2) {
						if (o1.getBoundingRect().x == o2.getBoundingRect().x)
							return 0;
						if (o1.getBoundingRect().x < o2.getBoundingRect().x)
							return -1;
						if (o1.getBoundingRect().x > o2.getBoundingRect().x)
							return +1;
						return -1;
					}
				};
			}
			return sortComparator;
		}

		void addEmbedding(final NodePresentation np) {
			sortedEmbeddings.add(np);
		}

		NodePresentation getPrevEmbedding(final NodePresentation np) {
			List<NodePresentation> headSet;
			// headSet holds the elements strictly before np, so its last element is the nearest
			// predecessor; np only has to be comparable, not a member.
			headSet = new ArrayList<NodePresentation>(sortedEmbeddings.headSet(np));
			if (headSet.isEmpty())
				return null;
			return headSet.listIterator(headSet.size()).previous();
		}

		NodePresentation getNextEmbedding(final NodePresentation np) {
			List<NodePresentation> tailSet;
			// tailSet includes np itself, which is removed so that the first remaining entry is
			// the nearest successor.
			tailSet = new ArrayList<NodePresentation>(sortedEmbeddings.tailSet(np));
			tailSet.remove(np);
			if (tailSet.isEmpty())
				return null;
			return tailSet.get(0);
		}
	}

	/**
	 * returns true for BPMN container objects other than <code>userObj</code>
	 */
	static public class ContainerFilterPresentationFilter implements IPresentationFilter {
		@Override
		public boolean isFiltered(final Presentation presentation, Object userObj) {
			if (presentation instanceof NodePresentation) {
				final NodePresentation nodePres = (NodePresentation)presentation;
				// userObj is the occurrence to exclude; a null userObj excludes nothing.
				final IDesignerArisPresentation occ = APresentationFactory.presentationToOcc(nodePres, true);
				if (occ instanceof AObjOcc) {
					AObjOcc objOcc = (AObjOcc)occ;
					if (ABPMNHelper.isBPMNContainerObject(objOcc)) {
						if (userObj == null || !userObj.equals(objOcc))
							return true;
					}
				}
			}
			return false;
		}
	}
	/**
	 * returns true for lanes only
	 */
	static public class LaneFilterPresentationFilter implements IPresentationFilter {
		@Override
		public boolean isFiltered(final Presentation presentation, Object userObj) {
			if (presentation instanceof NodePresentation) {
				final NodePresentation nodePres = (NodePresentation)presentation;
				// Same exclusion rule as the container filter, applied to lanes only.
				final IDesignerArisPresentation occ = APresentationFactory.presentationToOcc(nodePres, true);
				if (occ instanceof AObjOcc) {
					AObjOcc objOcc = (AObjOcc)occ;
					if (ABPMNHelper.isLane(objOcc)) {
						if (userObj == null || !userObj.equals(objOcc))
							return true;
					}
				}
			}
			return false;
		}
	}
	/**
	 * returns true for object occurrences
	 */
	static public class ObjObjPresentationFilter implements IPresentationFilter {
		@Override
		public boolean isFiltered(final Presentation presentation, Object userObj) {
			if (presentation instanceof NodePresentation) {
				final NodePresentation nodePres = (NodePresentation)presentation;
				// Every node presentation whose occurrence is an AObjOcc is marked; userObj is
				// ignored.
				final IDesignerArisPresentation occ = APresentationFactory.presentationToOcc(nodePres, true);
				if (occ instanceof AObjOcc) {
					return true;
				}
			}
			return false;
		}
	}

	public static AArisObject getArisObject(Presentation presentation) {
		// Returns null when there is no native data handler or its data is not an AArisObject, so
		// callers that dereference the result must only pass presentations of objects.
		INativeDataHandler handler = presentation.getNativeDataHandler();
		Object nativeData = handler != null ? handler.getNativeData() : null;

		return nativeData instanceof AArisObject ? (AArisObject)nativeData : null;
	}
	
	/**
	 * Returns true if <code>secondPres</code> is a BPMN container that directly encloses <code>firstPres</code>.
	 * 
	 * @param firstPres
	 * @param secondPres
	 * @return true if container is a direct container of the nested container.
	 */
	static boolean isDirectBPMNContainer(final Presentation firstPres, final Presentation secondPres) {
		
		// Both must be node presentations. secondPres is held in firstN and firstPres in secondN,
		// so the container test below applies to secondPres and the parent check asks whether
		// firstPres belongs to it.
		if (!(secondPres instanceof NodePresentation && firstPres instanceof NodePresentation))
			return false;
		
		final  NodePresentation firstN = (NodePresentation) secondPres;
		final NodePresentation secondN = (NodePresentation) firstPres;
		
		final INodeHandler handler1 = firstN.getNodeHandler();
		final INodeHandler handler2 = secondN.getNodeHandler();
		// Both presentations need ANodeHandler handlers; any other handler means no container
		// relation.
		if (!(handler1 instanceof ANodeHandler && handler2 instanceof ANodeHandler))
			return false;
		
		AArisObject objPre1 = getArisObject(firstN);
		AArisObject objPre2 = getArisObject(secondN);
		
		if (!objPre1.isObjOcc() || !objPre2.isObjOcc())
			return false;

		final AObjOcc occ1 = (AObjOcc) objPre1;
		final AObjOcc occ2 = (AObjOcc) objPre2;
		
		if (!ABPMNHelper.isBPMNContainerObject(occ1))
			return false;
			
		// Containment comes from ABPMNHelper.getBelongsToTarget of the embedded occurrence, not
		// from bounds.
		return isDirectParent(occ2, occ1);
	}

	/**
	 * Collects the BPMN containers enclosing <code>start</code>, innermost first.
	 * 
	 * @param start
	 */
	public static ArrayList<NodePresentation> getParentBPMNContainers(NodePresentation start, ArrayList<NodePresentation> collectedParentsStartFirst) {
		// Stops at the first ancestor that is not the direct BPMN container of the current node,
		// and also in models that are not BPMN. The list is filled in place and returned.
		final IDesignerArisPresentation arisP = APresentationFactory.presentationToOcc(start, true);
		if (!(arisP instanceof AObjOcc))
			return collectedParentsStartFirst; // Not an object occurrence
		
		final AObjOcc objOcc = (AObjOcc) arisP;
		Presentation parent =  start.getParentPresentation();
		if (!ABPMNHelper.isBPMNModel(objOcc.getModel()) || parent == null || !(parent instanceof NodePresentation))
			return collectedParentsStartFirst;

		if (isDirectBPMNContainer(start, parent)) {
			collectedParentsStartFirst.add((NodePresentation)parent);
			getParentBPMNContainers((NodePresentation)parent, collectedParentsStartFirst);
		}
		return collectedParentsStartFirst;
	}

	
	public static boolean isDirectParent(IDesignerObjOcc embedded, IDesignerObjOcc candidateForParent) {
		// False when embedded has no belongs-to target, since candidateForParent is compared with
		// null then; candidateForParent itself must be non-null.
		IDesignerObjOcc parent = ABPMNHelper.getBelongsToTarget(embedded);
		boolean isContainer = candidateForParent.equals(parent);
		return isContainer;
	}
	/**
	 * Returns the BPMN container that <code>startPres</code> intersects at the given point, or null.
	 */
	public static AObjOcc getIntersectingBPMNContainers(final NodePresentation startPres, Point pointOnPresentation1) {

		final DesignerDocument designerDoc = startPres.getDesignerDocument();
        final AArisObject occ = getArisObject(startPres);

        // Hit-tests at the given point, then keeps only the BPMN containers other than startPres's
        // own occurrence.
        final Presentation[] allBPMNContainerPres = designerDoc.getHitTestController().getAllPresentationsAt(pointOnPresentation1, HitTestCause.PLACE_NODES);
		Presentation[] embeddedBPMNContainerPresentationsAll  = PresentationHelper.filterPresentations(allBPMNContainerPres, new ContainerFilterPresentationFilter(), occ);

		// With exactly one container at the point, it is returned only when startPres crosses its
		// edge; fully inside or outside yields null.
		if (embeddedBPMNContainerPresentationsAll.length == 1) {
        	final AObjOcc bpmnContainerBetween1 = (AObjOcc)getArisObject(embeddedBPMNContainerPresentationsAll[0]);

        	final Rectangle rContainer = bpmnContainerBetween1.getBoundingBox();
        	final Rectangle rChild = startPres.getBoundingRect();
        	if (rContainer.intersects(rChild) && !rContainer.contains(rChild))
        		return bpmnContainerBetween1;
        	else
        		return null;
        }
		
        final ArrayList<NodePresentation> intersected = new ArrayList<NodePresentation>(1);

        // A startPres whose native data is not an object occurrence leaves intersected empty and
        // ends with null.
        if (occ instanceof AObjOcc) {
        	
			final AObjOcc objOcc = (AObjOcc) occ;
			// With no container at the point, every presentation in the document becomes a
			// candidate and intersection with startPres decides.
			if (embeddedBPMNContainerPresentationsAll.length <= 0)
				embeddedBPMNContainerPresentationsAll = designerDoc.getPresentationController().getPresentations(true);
			Presentation[] embeddedBPMNContainerPresentations = PresentationHelper.filterPresentations(embeddedBPMNContainerPresentationsAll, new ContainerFilterPresentationFilter(), occ);
			NodePresentation[] intersectingContainers = PresentationHelper.getIntersectingPresentations(startPres, embeddedBPMNContainerPresentations, false, false);
			for (int i = 0; i < intersectingContainers.length; i++) {
				NodePresentation container1 = intersectingContainers[i];
				AArisObject occContainer = getArisObject(container1);
				if (occContainer instanceof AObjOcc && ABPMNHelper.isBPMNContainerObject((AObjOcc) occContainer)) {
					if (ABPMNHelper.isBPMNPoolOrLane(objOcc)) {
						// We do not want Lanes and Pools switch containment.
					}
					else {
						intersected.add(container1);
					}
					
				}
			}
        }
            
        // With several overlapping containers, any candidate that is the parent presentation of
        // another candidate is removed, and the first remaining object occurrence is returned in
        // the order given by getIntersectingPresentations.
        if (intersected.size() > 1) {

			ArrayList<NodePresentation> children = new ArrayList<NodePresentation>();
			children.addAll(intersected);
        	for (NodePresentation pres : intersected) {
        		// Keep only the innermost containers.
        		final Presentation remove = pres.getParentPresentation();
        		children.remove(remove);
        	}

        	for (NodePresentation nodePresentation : children) {
				final AArisObject occFound = getArisObject(nodePresentation);
        		if (occFound instanceof AObjOcc) {
        			return (AObjOcc)occFound;
        		}
			}
		} else if (intersected.size() == 1) {
			return (AObjOcc) getArisObject(intersected.get(0));
		}
		return null;
	}

	/**
	 * 
	 * @param creationData
	 * @param pres
	 * @return
	 */
	public static BoundingRectParameter[] getPostPlacementResizeOperations(INodePresentationCreateData creationData, NodePresentation pres) {
		// After a node is placed, finds the container it crosses at the event point and returns
		// one parameter that enlarges that container, or null when none is crossed.
		final AObjOcc intersecting = getIntersectingBPMNContainers(pres, creationData.getEvent().getPoint());
		if (intersecting != null)
			return resizeBPMNContainerOf(pres, intersecting);
		
		return null;
	}

	/**
	 * Computes the bounds of <code>intersecting</code> enlarged to include the outer limits of <code>presentation</code>.
	 * 
	 * 
	 * @param presentation
	 * @return BoundingRectParameter for resulting <code>intersecting</code> container.
	 */
	public static BoundingRectParameter[] resizeBPMNContainerOf(NodePresentation presentation, AObjOcc intersecting) {
		ArrayList<BoundingRectParameter> allChangedParams = new ArrayList<BoundingRectParameter>();
		
        final Rectangle rStart = new Rectangle(presentation.getBoundingRect());

		// preContainer is the container's presentation in the node's document; only that container
		// is adjusted, with no other containers or siblings.
		final NodePresentation   preContainer = (NodePresentation) APresentationFactory.occToPresentation(presentation.getDesignerDocument(), intersecting);
        final Rectangle preContainerR = new Rectangle(preContainer.getBoundingRect());

		rStart.grow(0, 0);

        preContainerR.add(rStart);

        // Uses the two-argument constructor, so cause and flags are not copied as in
        // createBoundingRectParameter.
        allChangedParams.add(new BoundingRectParameter(preContainer, preContainerR));

		return allChangedParams.toArray(new BoundingRectParameter[allChangedParams.size()]);
	}

	/**
	 * Returns true when newPool lies strictly within every existing pool along x (each starts left
	 * of it and ends right of it) but not along y, false for the reverse, and null otherwise.
	 * Example: existing pools spanning x 0 to 3000 and newPool x 100 to 2900 with y outside them
	 * gives true; strict containment on both axes gives null.
	 */
	public static Boolean isPoolBelowOrAboveOthers(IDesignerObjOcc newPool, IDesignerObjOcc[] existingPools) {
		
		// Null or empty input gives no decision.
		if (existingPools == null || existingPools.length == 0)
			return null;
		
		boolean allXLesser = true;
		boolean allXGreater = true;
		for (IDesignerObjOcc neb : existingPools) {
			allXLesser &= neb.getPosition().x < newPool.getPosition().x;
			allXGreater &= neb.getBoundingBox().getMaxX() > newPool.getBoundingBox().getMaxX();
		}
		final boolean left = allXLesser && allXGreater;
		
		boolean allYLesser  = true;
		boolean allYGreater = true;
		for (IDesignerObjOcc neb : existingPools) {
			allYLesser  &= neb.getPosition().y < newPool.getPosition().y;
			allYGreater &= neb.getBoundingBox().getMaxY() > newPool.getBoundingBox().getMaxY();
		}
		final boolean above = allYLesser && allYGreater;
		
		final Boolean orientation;
		if (left && !above)
			orientation = true;
		else if (!left && above)
			orientation = false;
		else
			orientation = null; // Not able to decide
		
		return orientation;
	}

	public static boolean isAttrOcc(NodePresentation nodePres) {
		// A presentation counts as an attribute occurrence when its handler has no union; the cast
		// requires an ANativeDataHandler, so the presentation must have one.
		ANativeDataHandler handler = (ANativeDataHandler) nodePres.getNativeDataHandler();
		return handler.getHasUnion() == null;
	}

	public static boolean isIndependedSubProcess(final AObjOcc intersectingSubProcess) {
		// Reads long attribute 2154 of the definition in the context's database language; true
		// only when its value is 1361, and a missing attribute gives false.
		final AAttrLongDef longAttr = (AAttrLongDef) intersectingSubProcess.getDef().getAttrDef(2154, intersectingSubProcess.getContext().getDesignerContext().getDbLanguage());
		if (longAttr == null || longAttr.getValue() !=  1361)
			return false;
		return true;
	}

	public static int IGNORE_CONNECTION_RESTRICTION = 0;
	public static int SUPPRESS_RESTRICTED_CONNECTION = 1;
	public static int ENFORCE_CONNECTION_RESTRICTION = 2;

	/**
	 * Returns SUPPRESS_RESTRICTED_CONNECTION for every model, so checkAllowedCxns never enforces
	 * the visible-connection rule.
	 */
	public static int getEnforceInvisibleBelongsToConnectionsMode(IDesignerModel designModel) {
		return SUPPRESS_RESTRICTED_CONNECTION;
	}

	/**
	 * Returns ENFORCE_CONNECTION_RESTRICTION for every model, so sequence-flow and message-flow
	 * rules are always checked in checkAllowedCxns.
	 */
	public static int getEnforceMessageAndSequenceFlowConstrainsMode(IDesignerModel designModel) {
		return ENFORCE_CONNECTION_RESTRICTION;
	}

	/**
	 * Checks the connections of nodes whose container changed in aggTransaction. If some are
	 * disallowed, the user decides in a dialog: delete removes their edges and returns true,
	 * ignore keeps them and returns true, and any other close returns false.
	 */
	static boolean checkAllowedCxns(ObjectsInObjectsHelper aggTransaction, BoundingRectParameter[] params, AModel model) {
		
		Collection<IDesignerCxnOccBase> allCxns = getAllCxns(aggTransaction, params);
		
		Collection<IDesignerCxnOccBase> disallowedCxns = new ArrayList<IDesignerCxnOccBase>();
		
		
		connsLoop: 
		for (IDesignerCxnOccBase cxn : allCxns) {
			
			
			IDesignerConnectableOcc source = cxn.getDesignerSource();
			IDesignerConnectableOcc target = cxn.getDesignerTarget();
			
			
			
			
			// Embedding connections are never reported as disallowed.
			if (cxn.getIsEmbedding()){
				continue connsLoop;
			}
			boolean strictInvisibleCompat = getEnforceInvisibleBelongsToConnectionsMode(model) == ENFORCE_CONNECTION_RESTRICTION;
			boolean strictMessageAndSequenceCompat = getEnforceMessageAndSequenceFlowConstrainsMode(model) == ENFORCE_CONNECTION_RESTRICTION;
			// Only ENFORCE_CONNECTION_RESTRICTION turns a rule on; the other modes both give false
			// here.
			if (!ABPMNClientHelper.isValidVisibleBPMNConnection((AHasUnion)source, (AHasUnion)target, cxn.getTypeNum(), model.getTypeNum(), strictInvisibleCompat, strictMessageAndSequenceCompat)) {
				disallowedCxns.add(cxn);
			}
		}
		
		if (disallowedCxns.isEmpty()) {
			return true;
		} else {
			DesignerDocument doc = getDesignerDocument(model);
			int deleteDisallowedCxns = showCxnDeletionDialog(doc, disallowedCxns, model);
			
			// Edges are deleted one by one after the dialog has closed, each through its
			// presentation in the model's document.
			if (deleteDisallowedCxns == 1) {
				// delete cxns
				for (IDesignerCxnOccBase cxn : disallowedCxns) {
					EdgePresentation pres = (EdgePresentation)APresentationFactory.occToPresentation(doc, (AArisObject) cxn);
					ADesignerBehaviorHelper.deleteEdge(pres);
				}
				return true;
			} else if (deleteDisallowedCxns == 2) {
				return true;
			} else {
				// Cancel
				return false;
			}
		}
	}
	
	/**
	 * Dialog button that sets m_pressed when its action runs, so showCxnDeletionDialog can read
	 * which button closed the dialog.
	 */
	static class MyActionButtion extends ADefaultActionButton {
		public boolean m_pressed;
		private boolean m_default;

		private MyActionButtion(String text, char mnemonic, boolean defButton) {
			super(text, true);
			m_default = defButton;
		}
		
		public boolean isDefaultButton() {
			return m_default;
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			super.actionPerformed(e);
			m_pressed = true;
		}
	}
	/**
	 * 
	 * @return 1 delete, 2 ignore, 3 cancel
	 */
	private static int showCxnDeletionDialog(final DesignerDocument dd, final Collection<IDesignerCxnOccBase> disallowedCxns, final AModel model) {
		// The dialog is parented to the frame holding the designer view.
		Frame fOwner = AOptionPane.getFrameForComponent(dd.getDesignerFrame().getAWTComponent());
		
		final ADesignerMethod method = model.getMethod();
		final IResourceBundle bundle  = model.getDesignerComponent().getBundle();
		final Locale locale = bundle.getLocale();
		final String[] headers = new String[]{
			bundle.getString("BPMN.CXN_WILL_BE_DELETED_DIALOG.header1.TBT"),
			bundle.getString("BPMN.CXN_WILL_BE_DELETED_DIALOG.header2.TBT"),
			bundle.getString("BPMN.CXN_WILL_BE_DELETED_DIALOG.header3.TBT")
		};

		// One row per disallowed connection, with the three header columns source, connection type
		// and target.
		final IRow[] rowDefinitions = getRows(disallowedCxns, method, model);

		final String helpContext = bundle.getString("BPMN.CXN_WILL_BE_DELETED_DIALOG.HLP");
		final String title  = bundle.getString("BPMN.CXN_WILL_BE_DELETED_DIALOG.Title.DBT");
		final String message = bundle.getString("BPMN.CXN_WILL_BE_DELETED_DIALOG.Text.DBI");


		final MyActionButtion delete =
			new MyActionButtion(bundle.getString("BPMN.CXN_WILL_BE_DELETED_DIALOG.DELETE.BTN"),
				bundle.getMnemonic("BPMN.CXN_WILL_BE_DELETED_DIALOG.DELETE.BTN"),
				true);
		final MyActionButtion ignore =
			new MyActionButtion(bundle.getString("BPMN.CXN_WILL_BE_DELETED_DIALOG.IGNORE.BTN"),
				bundle.getMnemonic("BPMN.CXN_WILL_BE_DELETED_DIALOG.DELETE.BTN"),
				false);

		final MyActionButtion[] buttons = new MyActionButtion[] { delete, ignore };

		AListSelectionPane.createListShowPane(fOwner, 
			locale,
			helpContext, 
			title, 
			message, 
			headers, 
			rowDefinitions, 
			buttons);
		// Delete is checked first; if neither button's action ran, the result is 3, cancel.
		if (delete.m_pressed)
			return 1; 
		else if (ignore.m_pressed)
			return 2;
		else
			return 3;
	}

	/**
	 * Builds one row per connection whose cells are computed on demand: source label, connection
	 * type name without line breaks, and target label. Each getElementAt call looks up the
	 * document and both presentations again; columns outside 0 to 2 yield null.
	 */
	private static IRow[] getRows(final Collection<IDesignerCxnOccBase> disallowedCxns, final ADesignerMethod method, final AModel model) {
		Collection<IRow> ret = new ArrayList<IRow>(disallowedCxns.size());
		
		for (final IDesignerCxnOccBase cxn : disallowedCxns) {
			IRow mRow = new IRow() {

				@Override
				public Object getElementAt(int column) {
					final DesignerDocument dd = getDesignerDocument(model);
					final Presentation sourcePresentation = APresentationFactory.occToPresentation(dd, (AArisObject) cxn.getDesignerSource());
					final Presentation targetPresentation = APresentationFactory.occToPresentation(dd, (AArisObject) cxn.getDesignerTarget());
					Object cellContent = null;

					switch (column) {
					case 0:
						cellContent = EdgeHelper.getLabel(sourcePresentation, EdgeHelper.getSourceTargetCellContents(sourcePresentation), null);
						break;
					case 1:
						cellContent = ATextHelper.removeCrLf(method.getCxnBaseTypeTblEntry(cxn.getTypeNum()).CxnBaseTypeActiveName); 
						break;
					case 2:
						cellContent = EdgeHelper.getLabel(targetPresentation, EdgeHelper.getSourceTargetCellContents(targetPresentation), null);
						break;
					}

					return cellContent;
				}
			};
			ret.add(mRow);
		}
		return ret.toArray(new IRow[ret.size()]);
	}

	private static DesignerDocument getDesignerDocument(final AModel model) {
		// Reaches the document through the tab item that shows the model; the cast requires that
		// tab to be an AWebDesignerTabItem.
		return ((AWebDesignerTabItem)model.getDesignerComponent().getTabItemForModel(model.getNodeId())).getDesignerComponent().getDesignerDocument();
	}

	static void deleteUnembeddedEmbeddingOnlyConnections(final ObjectsInObjectsHelper aggTransaction, final AModel model) {

		// For each node of aggTransaction, passes its containers before and after the move, taking
		// the overlapping items after it into account, and its non-embedding containers before and
		// after, to the per-node check; no nodes means nothing to do.
		final NodePresentation[] parNodes = aggTransaction.getParNodes();
		if (parNodes == null)
			return;
		for (NodePresentation object : parNodes) {
			ArrayList<NodePresentation> itemsAfter = aggTransaction.getOverlappingAfter(object);
			deleteUnembeddedEmbeddingOnlyConnections(aggTransaction.getContainerBefore(object), aggTransaction.getContainerAfter(object, itemsAfter), aggTransaction.getContainerWithoutEmbeddingBefore(object), aggTransaction.getContainerWithoutEmbeddingAfter(object), object, model);
		}
	}

	/**
	 * Deletes connections of <code>mainPool</code> and its embedded objects that violate the embedding or overlapping restrictions.
	 */
	private static void deleteUnembeddedEmbeddingOnlyConnections(NodePresentation pools1Before, NodePresentation pools1After,
			Collection<NodePresentation> largestPool3Before, Collection<NodePresentation> largestPool3After, NodePresentation mainPool, final AModel model) {
		// Only BPMN models are checked, and a node that had no container of either kind before is
		// left alone.
		if (!ABPMNHelper.isBPMNModel(model))
			return;

		if (pools1Before == null && largestPool3Before == null)
			return;
		
		// Each incoming and outgoing connection of mainPool and its embedded nodes passes three
		// tests in order: the embedding rule for the direct containers, the same rule for the
		// non-embedding containers when these existed before, and the overlapping rule. Failing
		// any one deletes the edge.
		for (final IDesignerCxnOccBase cxn : getAllCxns(mainPool)) {

			IDesignerObjOcc source = (IDesignerObjOcc) cxn.getDesignerSource();
			IDesignerObjOcc target = (IDesignerObjOcc) cxn.getDesignerTarget();
			
			final NodePresentation sourcePres = (NodePresentation) APresentationFactory.occToPresentation(getDesignerDocument(model), (AArisObject)source);
			final NodePresentation targetPres = (NodePresentation) APresentationFactory.occToPresentation(getDesignerDocument(model), (AArisObject)target);
			
			final Rectangle sourceNativeBounds = sourcePres.getBoundingRect();
			final Rectangle targetNativeBounds = targetPres.getBoundingRect();

			final int typeNum = cxn.getTypeNum();
			boolean find = ADesignerBehaviorHelper.checkEmbeddingRestriction(Collections.singleton(pools1Before), Collections.singleton(pools1After), model, source, target, sourcePres, targetPres, typeNum, sourceNativeBounds, targetNativeBounds, true);
			if (find && largestPool3Before != null)
				find = ADesignerBehaviorHelper.checkEmbeddingRestriction(largestPool3Before, largestPool3After, model, source, target, sourcePres, targetPres, typeNum, sourceNativeBounds, targetNativeBounds, false);
			if (find)
				find = ADesignerBehaviorHelper.checkOverLappingRestriction(model, source, target, typeNum);
			if (!find)
				deleteEdge(model, cxn);
		}
	}

	/**
	 * @return all connections of the moved objects whose container changed and of their embedded objects.
	 */
	private static Collection<IDesignerCxnOccBase> getAllCxns(final ObjectsInObjectsHelper aggTransaction, final BoundingRectParameter[] childrenAndRootIncluded) {
		// Only object occurrences whose container before differs by reference from the container
		// after contribute, together with all their embedded node presentations; the HashSet keeps
		// a connection reached from both ends once.
		final HashSet<IDesignerCxnOccBase> ret = new HashSet<IDesignerCxnOccBase>();
		
		final Collection<NodePresentation> rootWithEmbedded = new HashSet<NodePresentation>();
		for (final BoundingRectParameter pre : childrenAndRootIncluded) {
			final NodePresentation nodePR = pre.getNodePresentation();
			IDesignerArisPresentation occ = APresentationFactory.presentationToOcc(nodePR, true);
			if (!(occ instanceof AObjOcc)) {
				continue;
			}
			if (aggTransaction.getContainerBefore(nodePR) == aggTransaction.getContainerAfter(nodePR, aggTransaction.getOverlappingAfter(nodePR)))
				continue;
			rootWithEmbedded.add(nodePR);
			ACollectionHelper.addAll(rootWithEmbedded, PresentationHelper.getNodePresentations(nodePR.getEmbeddedPresentations(true)));
		}
			
		for (NodePresentation nodePR : rootWithEmbedded) {

			IDesignerArisPresentation occ = APresentationFactory.presentationToOcc(nodePR, true);
			if (occ instanceof AObjOcc) {
				final AObjOcc object = (AObjOcc)occ;
				ACollectionHelper.addAll(ret, object.getIncomingCxns());
				ACollectionHelper.addAll(ret, object.getOutgoingCxns());
			}
		}
		return ret;
	}

	/**
	 * Collects each connection of nodePR and its embedded nodes once and returns it as a read-only
	 * view.
	 */
	private static Collection<IDesignerCxnOccBase> getAllCxns(NodePresentation nodePR) {
		final Collection<NodePresentation> rootWithEmbedded = new HashSet<NodePresentation>();
		rootWithEmbedded.add(nodePR);
		ACollectionHelper.addAll(rootWithEmbedded, PresentationHelper.getNodePresentations(nodePR.getEmbeddedPresentations(true)));
		final HashSet<IDesignerCxnOccBase> ret = new HashSet<IDesignerCxnOccBase>();
		for (NodePresentation name : rootWithEmbedded) {
			IDesignerArisPresentation occ = APresentationFactory.presentationToOcc(name, true);
			if (occ instanceof AObjOcc) {
				final AObjOcc object = (AObjOcc)occ;
				ACollectionHelper.addAll(ret, object.getIncomingCxns());
				ACollectionHelper.addAll(ret, object.getOutgoingCxns());
			}
		}
		return Collections.unmodifiableCollection(ret);
	}

	private static void deleteEdge(final AModel model, final IDesignerCxnOccBase cxn) {
		
		AArisObject aoExisting = (AArisObject) cxn;
		EdgePresentation pres = (EdgePresentation)APresentationFactory.occToPresentation(getDesignerDocument(model), aoExisting);
		// A connection without a presentation in the document is skipped.
		if (pres != null)
			ADesignerBehaviorHelper.deleteEdge(pres);
	}
}
