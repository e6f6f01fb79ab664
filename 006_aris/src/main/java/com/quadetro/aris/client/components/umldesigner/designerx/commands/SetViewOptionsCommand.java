/*
 * Makes a diagram's view options (background color, assignment symbol, text opacity, logo fill and
 * scale) an undoable command. The constructor stores the requested values and reads the diagram's
 * current ones. Execute writes the requested set and undo writes the stored set. Both pass the
 * scale to the designer pane's zoom controller as well as to the diagram, then notify the designer
 * document.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;

import java.awt.Color;

/**
 * Command Objekt zum Setzen der Optionen für die Darstellung eines Diagramms.
 */
public class SetViewOptionsCommand extends SingleCommand {

	private UmlDesignerComponent m_designerComponent;
	private IUmlDiagram m_diagram;

	/**
	 * Requested values; the old* fields below hold the diagram's values from construction time for
	 * undo.
	 */
	private Color backgroundColor;
	private boolean hideAssignmentSymbol;
	private boolean textOpaque;
	private boolean backgroundImageVisible;
	private short scale;
	private Color oldBackgroundColor;
	private boolean oldHideAssignmentSymbol;
	private boolean oldTextOpaque;
	private boolean oldBackgroundImageVisible;
	private short oldScale;
	
	/**
	 * Constructor
	 * 
	 * @param backgroundColor
	 * @param hideAssignmentSymbol
	 * @param textOpaque
	 * @param backgroundImageVisible
	 * @param scale
	 * @param designerComponent
	 */
	public SetViewOptionsCommand(
			Color backgroundColor,
			boolean hideAssignmentSymbol,
			boolean textOpaque,
			boolean backgroundImageVisible,
			short scale,
			UmlDesignerComponent designerComponent) {
		m_designerComponent = designerComponent;
		// The diagram reference is taken once here, so execute and undo keep editing this diagram
		// even if the component later returns another one.
		m_diagram = m_designerComponent.getDiagram();
		this.backgroundColor = backgroundColor;
		this.hideAssignmentSymbol = hideAssignmentSymbol;
		this.textOpaque = textOpaque;
		this.backgroundImageVisible = backgroundImageVisible;
		this.scale = scale;
		// All old values are read at construction, so undo returns to the state the diagram had
		// when the command was built.
		oldBackgroundColor = m_diagram.getBackGroundColor();
		oldHideAssignmentSymbol = m_diagram.getHideAssignmentSymbol();
		oldTextOpaque = m_diagram.isTextOpaque();
		// Wenn ein Logo gesetzt ist, steuert diese Property, ob das Logo sichtbar ist
		oldBackgroundImageVisible = m_diagram.isFillByLogo();
		oldScale = m_diagram.getScale();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand#execute()
	 */
	public boolean execute() throws Exception {
		m_diagram.setBackGroundColor(backgroundColor);
		m_diagram.setHideAssignmentSymbol(hideAssignmentSymbol);
		m_diagram.setTextOpaque(textOpaque);
		m_diagram.setFillByLogo(backgroundImageVisible);
		// The zoom controller and the diagram get the same scale value, so the pane's zoom and the
		// diagram's stored scale agree after execute; undo does the same with the old scale.
		m_designerComponent.getDesignerComponent().getDesignerPane().getZoomController().setZoomFactor(scale);
		m_diagram.setScale(scale);
		m_designerComponent.getDesignerComponent().getDesignerDocument().notifyDocumentChanged(true);
		return true;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand#undo()
	 */
	public void undo() throws Exception {
		m_diagram.setBackGroundColor(oldBackgroundColor);
		m_diagram.setHideAssignmentSymbol(oldHideAssignmentSymbol);
		m_diagram.setTextOpaque(oldTextOpaque);
		m_diagram.setFillByLogo(oldBackgroundImageVisible);
		m_designerComponent.getDesignerComponent().getDesignerPane().getZoomController().setZoomFactor(oldScale);
		m_diagram.setScale(oldScale);
		// Notifying after all setters means the document is told of the change only once every
		// option has its new value.
		m_designerComponent.getDesignerComponent().getDesignerDocument().notifyDocumentChanged(true);
	}
}
