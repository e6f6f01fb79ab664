package com.quadetro.aris.client.basecomponents.basedesigner.extensions.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.controller.IGraphicMoveResizeController;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter.IGraphicPointsParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.utilities.GraphicHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;

/**
 * Undoable command that sets point lists through the move/resize controller of the first
 * parameter's document.
 */
public class SetGraphicPointsCommand extends SingleCommand {

	/**
	 * set graphic point parameter
	 */
	private final IGraphicPointsParameter[] m_parameter;

	/**
	 * the undo data
	 */
	private IControllerUndoData m_undoData;

	/**
	 * Constructor.
	 * 
	 * @param setParameter
	 *            die zu setzenden Punktelisten
	 */
	public SetGraphicPointsCommand(final IGraphicPointsParameter[] setParameter) {
		super();

		ADebug.Assert(null != setParameter && 0 < setParameter.length,
				"Parameter \"setParameter\" darf nicht null oder leer sein!");

		// The controller is taken only from the first parameter's document, so every presentation
		// must belong to that same document.
		ADebug.Assert(GraphicHelper.allPresentationsAreInSameDocument(setParameter),
				"Alle Präsentationen müssen im selben Dokument sein!");

		m_parameter = setParameter;
		m_undoData = null;
	}

	@Override
	public boolean execute() {
		// Null undo data means no point list changed. execute then returns false, and undo does
		// nothing.
		m_undoData = getGraphicMoveResizeController().setGraphicPoints(m_parameter);
		return isUndoDataSet();
	}

	@Override
	public boolean canUndo() {
		return isUndoDataSet();
	}

	@Override
	public void undo() {
		if (canUndo()) {
			getGraphicMoveResizeController().undoSetGraphicPoints(m_undoData);
		}
	}

	/**
	 * Test, ob bereits alle benötigten Daten für Undo bereit stehen.
	 * 
	 * @return true, wenn die notwendigen Daten belegt sind
	 */
	private boolean isUndoDataSet() {
		return null != m_undoData;
	}

	/**
	 * Liefert in Abhängigkeit von der Dokumentklasse des ersten Parameters
	 * den passenden präsentationsspezifischen GraphicMoveResizeController.
	 * 
	 * @return zugehöriger GraphicMoveResizeController
	 */
	private IGraphicMoveResizeController getGraphicMoveResizeController() {
		// The cast requires this document's move/resize controller to implement
		// IGraphicMoveResizeController.
		return (IGraphicMoveResizeController) m_parameter[0].getNodePresentation().getDesignerDocument()
				.getMoveResizeController();
	}
}
