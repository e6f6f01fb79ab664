/*
 * Zoom handler for the UML designer pane that keeps the zoom factor in the diagram model rather
 * than in the pane: reads return the diagram's scale and writes store into it, so the zoom value
 * belongs to the designer component's current diagram.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultZoomHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;

public final class ZoomHandler extends DefaultZoomHandler {

	private final UmlDesignerComponent m_designerComponent;

	public ZoomHandler (UmlDesignerComponent designerComponent) {
		super(designerComponent.getDesignerComponent().getDesignerPane());

		m_designerComponent = designerComponent;
	}

	private UmlDesignerComponent getDesignerComponent () {
		return m_designerComponent;
	}

	private IUmlDiagram getDiagram () {
		return getDesignerComponent().getDiagram();
	}

	public final int getZoomFactor () {
		return getDiagram().getScale();
	}

	public final void setZoomFactor (int zoomFactor) {
		// The int is narrowed to short, so values outside -32768 to 32767 wrap around; for example
		// 40000 is stored as -25536.
		getDiagram().setScale((short)zoomFactor);
	}

	final Test test () {
		return new Test(this);
	}

	/**
	 * Exposes the handler's private component and diagram accessors to package code.
	 */
	static class Test {
		private final ZoomHandler m_handler;

		private Test (ZoomHandler handler) {
			ADebug.Assert(handler != null);
			m_handler = handler;
		}

		final UmlDesignerComponent getDesignerComponent () {
			return m_handler.getDesignerComponent();
		}

		final IUmlDiagram getDiagram () {
			return m_handler.getDiagram();
		}
	}
}
