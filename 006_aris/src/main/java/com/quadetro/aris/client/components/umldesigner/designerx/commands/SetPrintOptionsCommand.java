/*
 * Makes the diagram's black-and-white, landscape and scale print settings an undoable command. The
 * constructor stores the requested values and reads the diagram's current values. Execute writes
 * the requested values and undo writes the stored ones back, each followed by a change
 * notification on the designer document.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;

/**
 * Command Objekt zum Setzen der Optionen für die Printer-Einstellungen eines Diagramms.
 */
public class SetPrintOptionsCommand extends SingleCommand {

	/**
	 * Gives access to the edited diagram and to the designer document that is notified after each
	 * change.
	 */
	private UmlDesignerComponent m_designerComponent;
	private IUmlDiagram m_diagram;
	
	/**
	 * Requested values; the old* fields hold the diagram's values as read in the constructor.
	 */
	private boolean blackWhite;
	private boolean printOrientationLandscape;
	private short printScale;
	private boolean oldBlackWhite;
	private boolean oldPrintOrientationLandscape;
	private short oldPrintScale;
	
	/**
	 * Constructor
	 * 
	 * @param blackWhite
	 * @param printOrientationLandscape
	 * @param printScale
	 * @param designerComponent
	 */
	public SetPrintOptionsCommand(
			boolean blackWhite,
			boolean printOrientationLandscape,
			short printScale,
			UmlDesignerComponent designerComponent) {
		m_designerComponent = designerComponent;
		m_diagram = m_designerComponent.getDiagram();
		this.blackWhite = blackWhite;
		this.printOrientationLandscape = printOrientationLandscape;
		this.printScale = printScale;
		// The old values are read when the command is built, not when execute runs, so undo
		// restores the state at construction time, not the state just before execute.
		oldBlackWhite = m_diagram.isBlackWhitePrinting();
		oldPrintOrientationLandscape = m_diagram.isPrintOrientationLandscape();
		oldPrintScale = m_diagram.getPrintScale();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand#execute()
	 */
	public boolean execute() throws Exception {
		m_diagram.setBlackWhitePrinting(blackWhite);
		m_diagram.setPrintOrientationLandscape(printOrientationLandscape);
		m_diagram.setPrintScale(printScale);
		// Both execute and undo end with this notification, so the document learns of the change
		// in either direction.
		m_designerComponent.getDesignerComponent().getDesignerDocument().notifyDocumentChanged(true);
		return true;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand#undo()
	 */
	public void undo() throws Exception {
		// Writes back the values from the constructor in the same order as execute.
		m_diagram.setBlackWhitePrinting(oldBlackWhite);
		m_diagram.setPrintOrientationLandscape(oldPrintOrientationLandscape);
		m_diagram.setPrintScale(oldPrintScale);
		m_designerComponent.getDesignerComponent().getDesignerDocument().notifyDocumentChanged(true);
	}
}
