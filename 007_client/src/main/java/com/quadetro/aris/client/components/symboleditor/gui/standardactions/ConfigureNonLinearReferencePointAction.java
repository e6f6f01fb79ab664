/*
 * Edits how one polygon point of the selected symbol scales, at a mouse position fixed when the
 * action is created. The action is enabled only when the first selected presentation is a node and
 * one of its graphic points lies within tolerance of that position. When run, it opens a property
 * dialog seeded with the point and any existing reference point. If the dialog is confirmed, it
 * replaces that point through a SetGraphicPointsCommand and reports the document as changed.
 * isValidPoint stores the selected presentation, and getPoints reads it, so isValidPoint has to
 * run first.
 */
package com.quadetro.aris.client.components.symboleditor.gui.standardactions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.commands.implementation.SetGraphicPointsCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.enumerations.GraphicPointType;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.handler.IGraphicHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter.implementation.GraphicPointsParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.utilities.GraphicHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.utilities.GraphicPoint;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.symboleditor.SymbolEditor;
import com.quadetro.aris.client.components.symboleditor.gui.dialogs.NonLinearPolygonPropertyPage;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.geom.Point2D;

public class ConfigureNonLinearReferencePointAction extends StandardActionBase {

	private IResourceBundle m_resBundle;

	private SymbolEditor m_symbolEditor;

	/**
	 * Pixel coordinates fixed at construction; they are converted to logical units again on every
	 * check.
	 */
	private Point m_mousePoint;
	
	/**
	 * Written as a side effect of isValidPoint and read by getPoints.
	 */
	private NodePresentation m_presentation;

	public ConfigureNonLinearReferencePointAction(SymbolEditor symbolEditor,Point mousePoint) {
		super(symbolEditor, symbolEditor.getResourceBoundle(), "ConfigureNonLinearPolygonPoint");
		m_symbolEditor = symbolEditor;
		m_resBundle = symbolEditor.getResourceBoundle();
		m_mousePoint = mousePoint;
	}
	

	@Override
	public ActionState getState() {
		// The action is enabled exactly when a point lies under the mouse; this check also
		// refreshes the stored presentation.
		return ActionState.getActionState(null != isValidPoint());
	}

	
	public void actionPerformed(ActionEvent e) {

		// The point is looked up again because the selection may have changed since the state was
		// queried.
		final GraphicPoint graphicPoint = isValidPoint();
		if (null == graphicPoint) return;
		
		Point2D currentPoint = graphicPoint.getPoint();
		AArisMetafile.PointWithReferencePoint refPoint = null;
		// Only a point that already carries a reference point passes an existing reference to the
		// dialog; a plain point passes null.
		if (currentPoint instanceof AArisMetafile.PointWithReferencePoint){
			refPoint = (AArisMetafile.PointWithReferencePoint)currentPoint;
		}
		
		// The handler is seeded with the whole metafile's bounding box, the current point and its
		// existing reference point.
		NonLinearPolygonPropertyPage.NonLinearHandler handler = new NonLinearPolygonPropertyPage.NonLinearHandler(m_symbolEditor.getCurrentMetafileEditor().getOverallBoundingBox(),currentPoint,(refPoint==null?null:refPoint.getReferencePoint()));
		NonLinearPolygonPropertyPage propPage = new NonLinearPolygonPropertyPage("",m_resBundle,handler);
		
		ADefaultActionDialogHandler dialogHandler = 
		new ADefaultActionDialogHandler( m_resBundle.getString("POLYGON_REF_POINT.Dialog.DBT") , "POLYGON_REF_POINT.Dialog.DBT" , propPage);
		
		// If the dialog is cancelled, the method returns and the symbol is left unchanged.
		if (!new AActionDialog(m_symbolEditor.getDesignerComponent().getJComponent(),dialogHandler).startDialog() ){
			return;
		}
		
		// Coordinates are truncated by the int cast, so x = 12.7 becomes 12.
		final AArisMetafile.PointWithReferencePoint newPoint;
		if (handler.getScaleable() == AArisMetafile.ScaleType.LINEAR){
			//Punkt ohne Referenzpunkt erzeugen
			newPoint = new AArisMetafile.PointWithReferencePoint((int) currentPoint.getX(),(int) currentPoint.getY());
		}
		else {
			//Punkt mit Referenzpunkt erzeugen
			final AArisMetafile.PointWithType nonScalapPoint = handler.getNonScaleFixPoint();
			newPoint = new AArisMetafile.PointWithReferencePoint((int) currentPoint.getX(),(int) currentPoint.getY(),nonScalapPoint);
		}
		
		// The point array is copied so the command receives a new array; every entry equal to the
		// found point is swapped for the new point, keeping its point type.
		GraphicPoint[] graphicPoints = getPoints();
		GraphicPoint[] newGraphicPoints = new GraphicPoint[graphicPoints.length];
		for (int i = 0;i < graphicPoints.length;i++){
			GraphicPoint oldPoint = graphicPoints[i];
		
			GraphicPoint newGraphicPoint = null;
			if (graphicPoint.equals(oldPoint)){
				newGraphicPoint = new GraphicPoint(newPoint,oldPoint.getType());
			}
			else{
				newGraphicPoint = oldPoint;
			}
			newGraphicPoints[i] = newGraphicPoint;
		}
		
		GraphicPointsParameter[] params = new GraphicPointsParameter[]{new GraphicPointsParameter(m_presentation,newGraphicPoints)};
		SetGraphicPointsCommand command = new SetGraphicPointsCommand(params);
		// The change goes through the document's command controller rather than being written to
		// the presentation directly.
		getDesignerDocument().getCommandController().executeCommand(command);
		getDesignerDocument().notifyDocumentChanged(false);
	}

	/**
	 * Returns the point under the mouse, or null if there is none. An empty selection also yields
	 * null.
	 */
	private GraphicPoint isValidPoint() {
		// Only the first selected presentation is considered; with two selected nodes, the one at
		// index 0 is used.
		Presentation[] selectedPres = getSelectedPresentations();
		if (selectedPres.length > 0 && selectedPres[0] instanceof NodePresentation){
			m_presentation = (NodePresentation) selectedPres[0];
		}
		else {
			m_presentation = null;
			return null;
		}
		GraphicPoint[] points = getPoints();
		
		// The point type only wraps the converted coordinate; the tolerance search uses just its
		// position.
		GraphicPoint mousePoint = new GraphicPoint(getDesignerPane().convertPixelsToLogUnits(m_mousePoint),GraphicPointType.LINE_POINT);
		GraphicPoint foundPoint = GraphicHelper.getPointWithTolerance(points, mousePoint.getPoint());
		if (foundPoint != null){
			return foundPoint;
		}
		else {
			return null;
		}
	}

	private GraphicPoint[] getPoints() {
		// The handler is looked up by its string key and cast; getPoints requires m_presentation
		// to be set.
		IGraphicHandler graphicHandler = (IGraphicHandler) m_presentation.getExtensionHandler( "IGraphicHandler" );
		return graphicHandler.getGraphicPoints();
	}
}
