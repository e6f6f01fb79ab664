/*
 * Holds the graphic export options for a designer document: background export and selection-only
 * export both start off, and edge export starts on. The setters store values without any checks.
 * getControlsToDisplay names only the object set radio buttons and the background checkbox, so no
 * control for the edge option is listed, and that option changes only through its setter.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.graphicexport.GraphicExportControl;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGraphicExportHandler;
import com.quadetro.aris.common.ADebug;

public class DefaultGraphicExportHandler implements IGraphicExportHandler {

	private final DesignerDocument m_designerDocument;

	private boolean                m_background;
	private boolean                m_onlySelection;
	private boolean                m_exportEdges;

	public DefaultGraphicExportHandler(DesignerDocument designerDocument) {
		ADebug.Assert(designerDocument != null, "Parameter \"designerDocument\" darf nicht null sein!");

		m_designerDocument = designerDocument;

		m_background = false;
		m_onlySelection = false;
		// Edges are exported by default, unlike the other two options.
		m_exportEdges = true;
	}

	public boolean getExportBackground() {
		return m_background;
	}

	public void setExportBackground(boolean value) {
		m_background = value;
	}

	public boolean getExportOnlySelection() {
		return m_onlySelection;
	}

	public void setExportOnlySelection(boolean value) {
		m_onlySelection = value;
	}

	public boolean getExportEdges() {
		return m_exportEdges;
	}

	public void setExportEdges(boolean value) {
		m_exportEdges = value;
	}

	public GraphicExportControl[] getControlsToDisplay() {
		// A new array is built on every call, so a caller can change it without affecting later
		// calls.
		return new GraphicExportControl[] {
				GraphicExportControl.OBJECTSET_RADIOBUTTONS,
				GraphicExportControl.BACKGROUND_CHECKBOX };
	}

	protected final DesignerDocument getDesignerDocument() {
		return m_designerDocument;
	}

}
