package com.quadetro.aris.client.basecomponents.basedesigner.extensions.gui.standardactions;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.commands.implementation.SetGraphicPointsCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.handler.IGraphicHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter.implementation.GraphicPointsParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.properties.BaseDesignerExtensionsResourceBundle;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.utilities.GraphicPoint;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.geom.AffineTransform;

/**
 * Rotate all graphic points of the current selection.
 * 
 */
public class RotateGraphicPointsAction extends ExtensionActionBase {

	// Point that is the center of rotation or null to rotate around the center of the selection's bounding rect.
	private Point m_center = null;
	// Angle of rotation in degree.
	private int m_angleInDegree = 0;

	/**
	 * Constructor.
	 * 
	 * @param access
	 *            component access
	 * @param bundle
	 *            resource bundle
	 * @param center
	 *            center of rotation or <code>null</code> to rotate around the center of the selection's bounding rect
	 * @param angleInDegree
	 *            rotation in degree
	 */
	public RotateGraphicPointsAction(IDesignerComponentAccess access, IResourceBundle bundle, Point center, int angleInDegree) {
		super(access, (bundle != null) ? bundle : BaseDesignerExtensionsResourceBundle
				.getBundle(ALocale.getInterfaceLocale(null)), "POPUP.ROTATE", null);
		m_center = center;
		m_angleInDegree = angleInDegree;
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		// Selected items that are not node presentations are ignored.
		NodePresentation[] nodePresentations = PresentationHelper.getNodePresentations(getSelectedPresentations());

		// nothing to do
		if(nodePresentations.length == 0) {
			// Returning before beginMultipleCommand means no empty multiple command is opened for
			// a selection without nodes.
			return;
		}

		// if not given, get center of selection's bounding rect
		Point center = m_center;
		if(center == null) {
			Rectangle rect = PresentationHelper.getBoundingRect(nodePresentations);
			// The int casts truncate the center, e.g. a bounding rect spanning x 0 to 21 gives a
			// center x of 10.5, which becomes 10.
			center = new Point((int) rect.getCenterX(), (int) rect.getCenterY());
		}

		// transformation is the same for all nodes
		AffineTransform transformation = AffineTransform.getRotateInstance(Math
				.toRadians(m_angleInDegree), center.x, center.y);

		// The per-node commands are grouped into one multiple command. begin and finish must stay
		// paired, including when nodes are skipped.
		getDesignerDocument().getCommandController().beginMultipleCommand();
		for(int i = 0; i < nodePresentations.length; i++) {
			rotatePointsForNode(nodePresentations[i], transformation);
		}
		getDesignerDocument().getCommandController().finishMultipleCommand();

		// The document is notified once after all nodes rather than once per node.
		getDesignerDocument().notifyDocumentChanged(false);
	}

	// sets the rotated points for the given node
	private static void rotatePointsForNode(NodePresentation node, AffineTransform transformation) {
		// get the points
		IGraphicHandler handler = (IGraphicHandler) node.getExtensionHandler("IGraphicHandler");
		// nodes without a graphic handler have no points to rotate
		if(handler == null) {
			// Returning here still leaves the surrounding multiple command open for the remaining
			// nodes. actionPerformed closes it.
			return;
		}
		GraphicPoint[] points = handler.getGraphicPoints();
		// modify the points
		for(int i = 0; i < points.length; i++) {
			GraphicPoint p = points[i];
			// Source and destination are the same Point, so each existing point object is
			// overwritten with its rotated position.
			points[i].setPoint(transformation.transform(p.getPoint(), p.getPoint()));
		}
		// and set them
		GraphicPointsParameter param[] = new GraphicPointsParameter[1];
		param[0] = new GraphicPointsParameter(node, points);
		SetGraphicPointsCommand command = new SetGraphicPointsCommand(param);
		// Uses the node's own document controller. It runs inside the multiple command opened in
		// actionPerformed.
		node.getDesignerDocument().getCommandController().executeCommand(command);
	}

	@Override
	public ActionState getState() {
		NodePresentation[] nodePresentations = PresentationHelper.getNodePresentations(getSelectedPresentations());
		// we are only interested in nodes with a graphic handler
		if(nodePresentations.length > 0) {
			// Enabled as soon as one selected node has a graphic handler. Nodes without one are
			// skipped when the action runs.
			for(int i = 0; i < nodePresentations.length; i++) {
				IGraphicHandler handler = (IGraphicHandler) nodePresentations[i]
						.getExtensionHandler("IGraphicHandler");
				if(handler != null) {
					return ActionState.ENABLED;
				}
			}
		}

		return ActionState.DISABLED;
	}

}
