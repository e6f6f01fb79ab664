package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneAdministrationController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.LanePositionParameter;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlLanePresentationElement;

/**
 * Kommando um eine neue (Schwimm-)Bahn zu erzeugen.
 */
public class CreateNewLaneCommand extends SingleCommand
{
	/** Der Designer, auf welchem die Aktion ausgefuehrt werden soll. */
	private final UmlDesignerComponent m_designerComponent;
	/** Das Modellelement, welches der Bahn zugeordnet ist. */
	private final IUmlModelElement m_modelElement;
	/** Die erzeugte Bahn. */
	private ILane m_newLane;
	/** UndoRedoDaten fuer die neue Bahn. */
	private IControllerUndoData m_redoData;
	
	/**
	 * Erzeugt ein Kommando zum Erzeugen einer neuen, vertikalen Bahn.
	 *
	 * @param designerComponent Der Designer, auf welchem die Aktion ausgefuehrt werden soll.
	 * @param modelElement		Das Modellelement, welches der Bahn zugeordnet werden soll.
	 */
	public CreateNewLaneCommand(UmlDesignerComponent designerComponent, IUmlModelElement modelElement)
	{
		ADebug.Assert(designerComponent != null, "Parameter darf nicht null sein!");
		ADebug.Assert(modelElement != null, "Parameter darf nicht null sein!");
		
		m_designerComponent = designerComponent;
		m_modelElement = modelElement;
		
		m_newLane = null;
		m_redoData = null;
	}
	
	/**
	 * @see SingleCommand#execute()
	 */
	public boolean execute()
		throws Exception
	{
		DesignerDocument designerDocument = m_designerComponent.getDesignerComponent().getDesignerDocument();
		// The number of existing vertical lanes is used as the index of the new lane, which places
		// it after the last one. With three lanes the index is 3.
		int lanesCount = LaneHelper.getLanesCount(designerDocument, LaneOrientation.VERTICAL);
		m_newLane = m_designerComponent.getLaneDiagramHandler().createLanePresentation(m_modelElement, lanesCount);
		// A null lane means the handler could not create one. Nothing was inserted, so the command
		// reports failure and canUndo stays false.
		if (m_newLane == null)
		{
			return false;
		}
		
		LanePositionParameter parameter = new LanePositionParameter(m_newLane, lanesCount);
		boolean erg = getLaneAdministrationController().insertLane(parameter);
		// If insertion fails, the presentation element created above is deleted again and the lane
		// reference is cleared. After that canUndo returns false and getNewLane returns null.
		if (!erg)
		{
			IUmlLanePresentationElement lanePres = UmlDesignerUtilities.getLanePresentationElement(m_newLane);
			if(lanePres!=null)
			{
				lanePres.deleteElement();
			}
			m_newLane = null;
		}
		
		return erg;	
	}

	/**
	 * @see SingleCommand#canUndo()
	 */
	public boolean canUndo()
	{
		return m_newLane != null;
	}
	
	/**
	 * @see SingleCommand#undo()
	 */
	public void undo()
		throws Exception
	{
		if (canUndo())
		{
			// The controller's undo data is kept so that redo can insert the same lane again.
			// canRedo becomes true only after this.
			m_redoData = getLaneAdministrationController().deleteLanes(new ILane[]{ m_newLane });		
		}
	}
	
	/**
	 * @see SingleCommand#canRedo()
	 */ 
	public boolean canRedo()
	{
		return m_redoData != null;
	}
	
	/**
	 * @see SingleCommand#redo()
	 */ 
	public void redo()
		throws Exception
	{
		if (canRedo())
		{
			getLaneAdministrationController().undoDeleteLanes(m_redoData);
		}
	}
	
	/**
	 * The controller is looked up on each call rather than kept in a field.
	 */
	private final ILaneAdministrationController getLaneAdministrationController()
	{
		UmlDesignerComponent designer = m_designerComponent;
		DesignerDocument document = designer.getDesignerComponent().getDesignerDocument();
		return document.getLaneAdministrationController();
	}

	/**
	 * Liefert die neue erzeugte Bahn.
	 * 
	 * @return Die ggf. erzeugte Bahn, sonst <code>null</code>.
	 */
	public ILane getNewLane()
	{
		return m_newLane;
	}
}
