/*
 * Decides whether a point hits an object occurrence on the designer canvas, depending on why the
 * test is made, and supplies a clickable hot spot near the bottom centre of certain BPMN symbols.
 * hitTest starts from the base node test and treats non-opaque or container-like unselected nodes
 * as groups that only count as hit near their frame. While edges are placed, an assignment symbol
 * or the hot spot turns a hit into a miss, and other cases fall back to attribute occurrence hits.
 * The hot spot, a ToogleSubProcess, chooses its cursor and passes the occurrence to a macro helper
 * when clicked.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.enumerations.HitTestCauseEx;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeHitTestHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.images.DesignerCursors;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AActionHelper;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ABPMNClientHelper;
import com.quadetro.aris.client.components.ariswebdesigner.interactions.AAssignmentInteraction;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.designerbase.bpmn.ABPMNHelper;
import com.quadetro.aris.common.designerbase.bpmn.ADesignerConnectionHelper;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.EventObject;
import java.util.List;

public class AObjOccHitTestHandler extends DefaultNodeHitTestHandler {
	/**
	 * The occurrence this handler tests; its model and bounding rectangle drive the hot spot
	 * checks, and it is the target of the attribute occurrence fallback and the toggle action.
	 */
	private final AObjOcc m_objOcc;

	public AObjOccHitTestHandler(NodePresentation nodePresentation, AObjOcc objOcc) {
		super(nodePresentation);

		m_objOcc = objOcc;
	}

	/**
	 * Clickable area of an occurrence: it supplies the cursor shown over it and runs its action,
	 * returning whether the action took place.
	 */
	public static interface IHotSpot {
		public Cursor getCursor();

		public boolean actionPerformed(EventObject e);
	}

	/**
	 * Example: for a non-opaque, unselected node tested for GET_CURSORS, a point within 25 pixels
	 * of a segment of its outline is a hit, while a point deeper inside falls through to the
	 * GET_CURSORS branch and returns false.
	 */
	@Override
	public boolean hitTest(Point point, boolean selectTransparent, HitTestCause cause) {
		 // check if we are above a object

		boolean hitObject = super.hitTest(point, selectTransparent, cause);
		/* involve subobjects */
		boolean isGroup = false;

		ANodeHandler nodeHandler = (ANodeHandler) getNodePresentation().getNodeHandler();
		// Group behaviour applies only while the node is unselected, so a selected node is hit
		// over its whole area.
		if (nodeHandler instanceof ANodeHandler && !getNodePresentation().isSelected()) {
			AHasUnion occ = nodeHandler.getOcc();
			AGraphicsBrush brush = occ.getBrush();
			// For placing nodes and checking for a parent, the group rule is skipped and the whole
			// area stays hit.
			if ((!cause.equals(HitTestCause.PLACE_NODES) && !cause.equals(HitTestCause.CHECK_FOR_PARENT)))
				if (!brush.isOpaque()) {
					isGroup = true;
				} else if (occ instanceof AObjOcc) {
					AObjOcc objOcc = (AObjOcc) occ;
					// An opaque object occurrence becomes a group only while edges are placed and
					// the model's method wants container hit behaviour for it.
					if (ADesignerConnectionHelper.wantsContainerHitTestBehaviour(objOcc, objOcc.getDesignerModel().getIMethod()) && (cause == HitTestCause.PLACE_EDGES) ) {
						isGroup = true;
					}
				}
		}
		/* accuracy used when testing for a hit on the frame of a group */
		int tolerance = 25;
		
		// While placing edges, a point on an assignment symbol or on the hot spot is reported as a
		// miss even though the node itself was hit.
		if (hitObject && (cause == HitTestCause.PLACE_EDGES) && specialHotspot(point, getDesignerDocument().getDesignerPane(), m_objOcc.getModel())) {
			return false;
		}
		
		if (hitObject && !isGroup)
			return true;
		else if (isGroup
				&& (GeometryHelper.findLineSegmentAt(
						AGfxRectOccHitTestHandler.getShapePoints(nodeHandler.getOcc().getShape()), point, tolerance) != CommonDefaultValues.INVALID_POINT_IDX)) {
			return true; /* hit on the frame of a group presentation */
		} else if (cause == HitTestCause.EDIT_EDGE_POINTS || cause == HitTestCause.PLACE_EDGES || cause == HitTestCauseEx.EDIT_GRAPHIC_POINTS) {
			return false; /* No edges to this symbols allowed */
		} else if (!getNodePresentation().isSelected() && cause == HitTestCause.GET_CURSORS) {
			return false;
		} else
			return AActionHelper.getAttrOccHit(m_objOcc, point) != null;
	}

	/**
	 * Assignment symbols are checked in the pane this node belongs to against this occurrence's
	 * model, and the hot spot in the passed pane and model; either hit counts.
	 */
	private boolean specialHotspot(Point point, DesignerPane designerPane, AModel model) {
		boolean hit = null != assignmentSymbolHit(getNodePresentation().getDesignerPane(), m_objOcc.getModel(), point);
		boolean hotSpot = null != hotSpotHit(designerPane, model, point);
		return hit || hotSpot;
	}

	/**
	 * Returns the topmost occurrence whose assignment symbol contains the point. It returns null
	 * when the model hides these symbols, when nothing is hit, or when a presentation hit as
	 * OPEN_FOR_EDIT lies above any such symbol.
	 */
	public static AHasUnion assignmentSymbolHit(DesignerPane designerPane, AModel model, Point point) {

		// ignore Assignment symbol if the dependent feature is activated
		if (model.getHideAssignmentSymbol()) {
			return null;
		}

		@SuppressWarnings("unchecked")
		List<Presentation> presentations = designerPane.getDesignerDocument().getPresentationController().getAllPresentationsSorted();

		// check from top to bottom
		for (int i = presentations.size() - 1; i >= 0; --i) {
			Presentation pres = presentations.get(i);
			IDesignerArisPresentation aris_pres = APresentationFactory.presentationToOcc(pres, true);
			// Presentations that do not map to an AHasUnion are skipped and do not block lower
			// ones.
			if (aris_pres instanceof AHasUnion) {
				AHasUnion occ = (AHasUnion) aris_pres;

				if (occ.assignmentSymbolHit(point)) {
					return occ;
				}
				// Once the point lies on an occurrence without a matching assignment symbol, the
				// presentations below it are covered and the search stops.
				if (pres.getHitTestHandler().hitTest(point, true, HitTestCause.OPEN_FOR_EDIT))
					return null;
			}
		}

		return null;
	}

	public IHotSpot hotSpotHit(DesignerPane designerPane, AModel model, Point point) {

		// Only changeable BPMN models have a hot spot.
		if (ABPMNHelper.isBPMNModel(model) && model.isChangeable()) {

			Rectangle rc = m_objOcc.getBoundingRect();
			final int hotSpotRadius = 20;
			Point hotSpotCenter = new Point((int) rc.getCenterX(), (int) (rc.getMaxY() - hotSpotRadius));
			// The hot spot is a 40 by 40 square centred 20 pixels above the bottom edge, at the
			// horizontal centre. For bounds x=100, y=50, w=200, h=100 it covers x 180 to 219 and y
			// 110 to 149, since Rectangle.contains excludes the far edges.
			Rectangle bounds = new Rectangle(hotSpotCenter.x-hotSpotRadius, hotSpotCenter.y - hotSpotRadius, 2 * hotSpotRadius, 2 * hotSpotRadius);
			if (bounds.contains(point)) {
				return getBPMNCollapseExpandHotSpot();

			}
		}

		return null;
	}

	/**
	 * Returns a toggle hot spot only for the four listed symbol numbers and null for any other
	 * symbol. 1213 and 1221 set the expand flag and 1214 and 1218 do not, and the transaction pair
	 * is flagged separately.
	 */
	private IHotSpot getBPMNCollapseExpandHotSpot() {
		
		int symbolNum = m_objOcc.getSymbolNum();
		// BPMN sub process symbols
		boolean isSubProcess = symbolNum == 1213
				|| symbolNum == 1214;
		// BPMN transaction symbols
		boolean isTransaction = symbolNum == 1221 
				|| symbolNum == 1218;

		if (isSubProcess || isTransaction) {
			boolean showExpand = symbolNum == 1213
					|| symbolNum == 1221;

			return new ToogleSubProcess(ABPMNClientHelper.isIndependedSubProcess(m_objOcc), showExpand, isTransaction);
		} else {
			return null;
		}
	}

	/**
	 * Hot spot that passes the enclosing handler's occurrence to the macro sub process toggle; the
	 * flags fixed at construction decide the cursor.
	 */
	private class ToogleSubProcess implements IHotSpot {

		private boolean m_expandAction;
		private boolean m_independed;
		private boolean m_transaction;

		public ToogleSubProcess(boolean independedSubProcess, boolean expandAction, boolean transaction) {
			m_expandAction = expandAction;
			m_independed = independedSubProcess;
			m_transaction = transaction;
		}

		@Override
		public Cursor getCursor() {

			// Expanding an independent sub process shows the assignment interaction's cursor;
			// otherwise the expand flag picks one of two designer cursors.
			if (m_independed && m_expandAction) {
				AAssignmentInteraction interaction = (AAssignmentInteraction) getNodePresentation().getDesignerPane().getInteractionController()
						.getInteraction(AAssignmentInteraction.class);
				return interaction.getAssignmentCursor();
			} else if (m_expandAction) {
				return DesignerCursors.getCursor(21);
			} else {
				return DesignerCursors.getCursor(22);
			}
		}

		@Override
		public boolean actionPerformed(EventObject e) {

			// Only designer mouse events trigger the toggle; a macro failure is printed and
			// reported as false.
			if (m_objOcc != null && e instanceof DesignerMouseEvent) {
				AObjOcc objOcc = m_objOcc;
				try {
					AMacroDesignerHelper.toggleSubProcess(objOcc);
				} catch (AMacroException e1) {
					e1.printStackTrace();
					return false;
				}
				return true;
			}

			return false;
		}
	}

}
