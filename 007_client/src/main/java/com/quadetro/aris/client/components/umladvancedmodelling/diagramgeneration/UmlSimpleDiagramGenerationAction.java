/*
 * Adds an element-selection dialog and a target-diagram option to the base diagram generation.
 * canApply sets flags that getOptions uses to offer package or group expand options. start shows
 * the selection dialog and runs the generation only when the dialog is confirmed;
 * getOutputUmlElements then turns the nodes picked on that page into UML elements.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration;

import com.quadetro.aris.client.components.umladvancedmodelling.UmlAdvModellingComponent;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.ModelOption;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.context.EnvironmentAndMethodInfo;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.dialogs.UmlDiagramGenAddElementPage;
import com.quadetro.aris.client.components.umladvancedmodelling.gui.table.UmlExpandOptions;
import com.quadetro.aris.client.components.umlaris.dataaccess.ArisObjectUtilities;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public abstract class UmlSimpleDiagramGenerationAction extends
		UmlDiagramGenerationAction {

/**
 * Kept after the dialog closes so getOutputUmlElements can read the selected nodes.
 */
private UmlDiagramGenAddElementPage m_selectPage = null;	
	
private UmlExpandOptions m_expandOptions = null;
	
/**
 * Set by canApply and read by getOptions, so canApply must run before getOptions for the expand
 * options to match the selection.
 */
private boolean hasPackageExpandOption = false;
private boolean hasGroupExpandOption = false;

	public UmlSimpleDiagramGenerationAction(UmlAdvModellingComponent component) {
		super(component);
		
		m_expandOptions = new UmlExpandOptions();
	}


	
	//-----------------------------------------------------ExpandOptions-----------------------------------------------------

	
	/**
	 * returns true if the super class accepts the INodeIds and determines
	 * which expand options are offered
	 */
	public boolean canApply(INodeId[] nodeIds) {
		// The base class check also sets m_lastContext and the designer component used below.
		if (!super.canApply(nodeIds)) {
			return false;
		}
		// check for expand option---------
		hasPackageExpandOption = false;
		// Both flags are cleared first so a previous selection has no effect.
		hasGroupExpandOption = false;
		for (int i = 0; i < nodeIds.length; i++) {
		    INodeId inodeId = nodeIds[i];
		    // The scan stops at the first match, so at most one flag is set; for nodes [group,
		    // package] only the group flag is set.
		    if((inodeId.getKind() == ANodeKind.OBJDEF)) {
		    	IUmlElement selElement = ArisObjectUtilities.getLoadedUmlElement(inodeId);
		    	if(selElement instanceof IUmlPackage){
		    		hasPackageExpandOption = true;
		    		// Once the base check passes the result is always true; the scan only decides
		    		// which expand option is offered.
		    		return true;
		    	}	
		    } else if ((inodeId.getKind() == ANodeKind.GROUP)) {
		    	hasGroupExpandOption = true;
		    	return true;
		    }
		}
		//--------------------------------------
		
		return true;
	}


	/**
	 * Order of the list: comments, constraints, target diagram, then the expand options.
	 */
	public ArrayList getOptions(UmlDesignerContext umlContext) {
		// the super class creates the list with the comments and constraints options
		super.getOptions(umlContext);

		
		// add also the targetDiagramOption if not already set:
		if (m_optionTargetDiagram == null) {
			// Created once and reused, so the chosen target diagram survives later option
			// rebuilds.
			m_optionTargetDiagram = new ModelOption(
					m_bundle
							.getString("UMLGENERATE_DIAGRAM_TARGETMODEL_OPTION_NAME.STR"),
					m_bundle
							.getString("UMLGENERATE_DIAGRAM_TARGETMODEL_OPTION_DESCRIPTION.STR"),
					true,
					m_component.getLocale(),
					umlContext,
					getTargetDiagramTypeNum(), this.getTargetDiagramType(),
					m_component);
		}
		

		m_listOptions.add(m_optionTargetDiagram);
		// Expand options depend on the flags from the last canApply call.
		m_listOptions.addAll(m_expandOptions.getOptions(m_component.getLocale(), hasGroupExpandOption, hasPackageExpandOption));
		
		
		// Context and database context are set again on each call because the reused option may
		// have come from an earlier selection.
		m_optionTargetDiagram.setContext(umlContext);
		// for modelselection
		m_optionTargetDiagram.setDBContext(m_dbContext);	
		
		return m_listOptions;
	}

	public boolean start(){
		
		// Without a prior canApply there is no context and nothing to do.
		if (m_lastContext == null){
			return false;
		}
			
		// Generation runs only when the dialog returned true, and the same value is returned to
		// the caller.
		boolean t = startElementSelection();		
		if(t)// generate only if the dialog returned true
			executeGeneration(m_umlArisDesignerComponent);
								
		return t;		
	}
	
	
	/**
	 * Builds the selection page from the info of the last context and shows it in a modal action
	 * dialog, returning the dialog's result.
	 */
	private boolean startElementSelection(){
		String optionsdialogTitel = this.toString() + " - "+ m_component.getResourceBundle().getString(
				"UMLGENERATE_DIAGRAM_SELECT_SIMPLE_INPUT.Title.DBT");
		
		long startTime = System.currentTimeMillis();
		AActionDialog optionsDialog = null;
		
		try { 
			// The finally block restores the normal cursor even if building the page throws; that
			// exception then propagates before the dialog starts.
			AGuiHelper.setWaitCursor(m_component.getParentFrame(), true);
			
			// Metaclasses, type info, supported item types and method all come from this context's
			// environment info.
			EnvironmentAndMethodInfo act = ((EnvironmentAndMethodInfo)m_mapInfos.get(m_lastContext));
			// Hier wird das entsprechend angepasste Page-Objekt erzeugt:
			m_selectPage = new UmlDiagramGenAddElementPage(optionsdialogTitel,
					m_component,m_expandOptions,
					act.m_SupportedMetaclasses,
					act.m_mapTypeInfoByObjTypeNum,
					
					m_component.getSelectedElements(),
					act.getSupportedItemTypes(10005),
					act.getMethod());
	
		
			// jetzt starte den ActionDialog
			ADefaultActionDialogHandler dialogActionDialogHandler = new ADefaultActionDialogHandler(
					optionsdialogTitel, "UML-Element selection",
					m_selectPage);
	
			optionsDialog = new AActionDialog(m_component.getParentFrame(),
					dialogActionDialogHandler);
		} finally {
		    ADebug.println("loading UML-Elements for selectionpage [" + (System.currentTimeMillis() - startTime) + " ms]");
			AGuiHelper.setWaitCursor(m_component.getParentFrame(), false);  
		}
		
		// The dialog is started only after the wait cursor is cleared.
		return optionsDialog.startDialog();
	}

	
	/**
	 * Requires start to have created the selection page, otherwise m_selectPage is null.
	 */
	public List getOutputUmlElements() {
		Vector returnVector = new Vector();
		if (m_lastContext == null)
			return returnVector;

		IUmlElement[] addedUmlElementArray = null;

		List selectedItemNodes = m_selectPage.getOutputNodes();
		INodeId[] nodeTable = (INodeId[]) selectedItemNodes.toArray(new INodeId[selectedItemNodes.size()]);
		// Each selected node gives one entry, which may be null when the node does not resolve to
		// a model element.
		addedUmlElementArray = loadUmlElementsNyNodeId(nodeTable);

		// fill the returned list
		for (int i = 0; i < addedUmlElementArray.length; i++) {
			// Null entries are added too, so the vector keeps the same order and size as the
			// selected nodes.
			returnVector.add(addedUmlElementArray[i]);
		}
		return returnVector;
	}

}
