/*
 * Handles the context-menu command that opens the configuration UI for an activity in an
 * orchestration model. execute() copies the first selected node's server and database contexts
 * onto the component, resolves the occurrence and its activity type, and hands them to showDialog.
 * showDialog chooses a wizard or dialog by the occurrence's symbol number. isVisible requires
 * exactly one occurrence, a parent model of the expected type and an accepted activity type.
 * changeActivityType confirms with the user, then rewrites the symbol, name and optionally the
 * assignment. Each macro designer taken here is destroyed in finally.
 */
package com.quadetro.aris.client.components.age.orchestration.gui;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.common.data.services.AGEServiceDataController;
import com.quadetro.aris.client.components.age.datamodeling.generator.mapping.AMappingGeneratorHelper;
import com.quadetro.aris.client.components.age.orchestration.common.AAutomatedTaskHelper;
import com.quadetro.aris.client.components.age.orchestration.common.AEmailHelper;
import com.quadetro.aris.client.components.age.orchestration.common.AHumanTaskHelper;
import com.quadetro.aris.client.components.age.orchestration.common.AOrchestrationHelper;
import com.quadetro.aris.client.components.age.orchestration.common.dialog.AChangeActivityData;
import com.quadetro.aris.client.components.age.orchestration.common.dialog.AChangeActivityDialog;
import com.quadetro.aris.client.components.age.orchestration.gui.automatedtask.AAutomatedTaskWizard;
import com.quadetro.aris.client.components.age.orchestration.gui.automatedtask.AAutomatedTaskWizardData;
import com.quadetro.aris.client.components.age.orchestration.gui.humantask.AHumanTaskWizard;
import com.quadetro.aris.client.components.age.orchestration.gui.humantask.AHumanTaskWizardData;
import com.quadetro.aris.client.components.age.orchestration.gui.mail.AEmailWizard;
import com.quadetro.aris.client.components.age.orchestration.gui.mail.AEmailWizardData;
import com.quadetro.aris.client.components.age.orchestration.gui.start.AStartEventDialog;
import com.quadetro.aris.client.components.age.orchestration.logic.AGEOrchestrationComponent;
import com.quadetro.aris.client.components.age.resourceview.AResourceViewComponent;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.age.ADFMethod;
import com.quadetro.aris.common.method.IMethod;

import org.apache.commons.lang.ArrayUtils;

/**
 * This class is an event handler which gets invoked if a
 * configure activity should be shown from the context menu.
 */
public class AConfigureActivityHandler implements IOperationHandler{
    private final AGEOrchestrationComponent m_component;
    private final IClientContainer m_container;

    public AConfigureActivityHandler(AGEOrchestrationComponent component) {
        m_component = component;
        m_container = component.getContainer();
    }
    
    @Override
	public void execute() {
    	// Only the first selected node is used, so at least one node must be selected; isVisible
    	// accepts a selection of exactly one occurrence.
    	INodeId nodeId = m_container.getSelectionController().getSelectedNodes()[0];
		// The contexts must be set before showDialog runs, because it reads them back from the
		// component and returns without showing anything if either is null.
		m_component.setServerContext(nodeId.getServerContext());
		m_component.setDatabaseContext(nodeId.getDatabaseContext());
		IObjOcc symbol = AMappingGeneratorHelper.getObjOccByNodeId(nodeId);
        ADFMethod.AActivityType type = AOrchestrationHelper.getActivityType(m_container, symbol);
		// Passing null as the new definition makes every branch fall back to the definition
		// already attached to the activity.
		showDialog(m_component, symbol, null, type);
	}

	/**
	 * When newActivityDef is not null it replaces the definition that would otherwise be read from
	 * the model; configureType only matters in the automated task branch.
	 */
	private static void showDialog(AGEOrchestrationComponent orchestration, IObjOcc activitySymbol, IObjDef newActivityDef, ADFMethod.AActivityType configureType) {
		IServerContext serverContext = orchestration.getServerContext();
		IDatabaseContext databaseContext = orchestration.getDatabaseContext();
		if ((serverContext == null) || (databaseContext == null)) {
			return;
		}
        
		IClientContainer container = orchestration.getContainer();
		// One designer serves every branch and is destroyed in finally, whether a wizard was
		// shown, no symbol matched or an AMacroException was thrown.
		AMacroDesigner macroDesigner = (AMacroDesigner) AMacroDesignerHelper.getMacroDesigner(container);
		try {
			// symbol numbers: 1387 human task, 1388 automated task, 1389 e-mail, 841 start event
			switch (activitySymbol.getSymbolNum()) {
			case 1387: {
				AHumanTaskWizardData humanTaskWizardData = AHumanTaskHelper.getSelectedData(macroDesigner, activitySymbol);
				// The new definition becomes the screen only when existing wizard data was found;
				// otherwise the wizard receives null data.
				if (newActivityDef != null && humanTaskWizardData != null) {
					humanTaskWizardData.setScreen(newActivityDef);
				}
				new AHumanTaskWizard(orchestration, activitySymbol, humanTaskWizardData).show();
				break;
			}
			case 1388: {
				IObjDef operationDef = null;
				IObjDef serviceDef = null;
				// Only WEB_SERVICE and SCRIPT resolve an operation and then its service; for any
				// other type, e.g. AUTOMATED_TASK, both stay null and the wizard opens with just
				// the type.
				switch (configureType) {
				case WEB_SERVICE:
				case SCRIPT:
					if (newActivityDef != null) {
						operationDef = newActivityDef;
					} else {
						operationDef = AAutomatedTaskHelper.getSelectedWSOperation(macroDesigner, activitySymbol);
					}
					serviceDef = AGEServiceDataController.getServiceFromOperation(macroDesigner, operationDef);
					break;
					default:
			}
				
				AAutomatedTaskWizardData selectedData = new AAutomatedTaskWizardData(operationDef, serviceDef, configureType);
				new AAutomatedTaskWizard(orchestration, activitySymbol, selectedData).show();
				break;
			}
			case 1389: {
				AEmailWizardData emailWizardData = AEmailHelper.getSelectedData(macroDesigner, activitySymbol);
				AEmailWizard wizard = new AEmailWizard(orchestration, activitySymbol, emailWizardData);
				wizard.show();
				break;
			}
			case 841:
				IObjDef startDef;
				if (newActivityDef != null) {
					startDef = newActivityDef;
				} else {
					// Without a new definition, the start event's definition is looked up by
					// symbol number using the designer's own container.
					startDef = AMappingGeneratorHelper.getSelectedObjDefBySymbolNum(macroDesigner, activitySymbol, 39, macroDesigner.getDesigner().getContainer());
				}
				
				AStartEventDialog startEventDialog = new AStartEventDialog(orchestration, activitySymbol, startDef);
				startEventDialog.show();
				break;
			// An occurrence with any other symbol number opens nothing.
			default:
				break;
			}
		}
		catch (AMacroException e) {
			// Macro failures are shown to the user with the localized message, and the stack trace
			// is printed as well.
			AMessageDialog.showErrorDialog(orchestration.getParentFrame(), e.getLocalizedMessage());
			ADebug.printStackTrace(e);
		}
		finally {
			AMacroDesignerHelper.destroy(macroDesigner);
		}
	}
	
	public static void handleDnD(AGEOrchestrationComponent orchestration, AResourceViewComponent.AGEResourceType type, IObjDef source, IObjOcc target) {
	}
	
	
	/**
	 * Shows AChangeActivityDialog and rewrites the activity only if the user confirmed. The
	 * returned data object lets the caller read both choices; it comes back with changeActivity
	 * false when the page was never applied.
	 */
	private static AChangeActivityData changeActivityType(AGEOrchestrationComponent orchestration, ADFMethod.AActivityType type, IObjOcc activity){
		AChangeActivityData data = new AChangeActivityData();
		AChangeActivityDialog dia = new AChangeActivityDialog(orchestration, data);
		dia.show();
		
		if(data.changeActivity()){
			IClientContainer container = orchestration.getContainer();
			AMacroDesigner macroDesigner = (AMacroDesigner) AMacroDesignerHelper.getMacroDesigner(container);
			try {
				//ID FOR THE SYMBOL
				int symID = -1;

				// The model, its language, the definition and the model's method are all fetched
				// before anything is changed, so a failure in these lookups leaves the activity as
				// it was.
				IModel m = macroDesigner.getModel(activity);
				ILanguage l = macroDesigner.getLanguage(m);
				
				IObjDef caluser = (IObjDef) macroDesigner.getDefinition(activity);
				IMethod macro = AMacroDesignerHelper.getMethod(container, m);
				//now set the Symbol Type
				switch(type){
				case HUMAN_TASK: symID = 1387; break;
				case EMAIL: symID = 1389; break;
				case WEB_SERVICE: symID = 1388; break;
				case SCRIPT: symID = 1388; break;
				case START_EVENT: break;
				default: assert false : "Can't identify symbol. (AConfigureActivityAction.changeActivityType()).";
				}
				// The symbol is set on the occurrence within its model and as the definition's
				// default symbol, and the definition is saved before the name is written.
				macroDesigner.setSymbol(m, activity, symID);
				macroDesigner.setDefaultSymbol(caluser, symID);
				macroDesigner.save(caluser);

				String symName = macro.getSymbolName(symID);
				// The name attribute is written in the model's language only for a real symbol id,
				// so a START_EVENT change leaves the name untouched.
				if(symID != -1){
				//now set the symbol name
				macroDesigner.setAttributePersistent(caluser, 1, symName, l);
				}
				boolean retainDate = data.retainData();
				//if not, then remove at_assignment
				if(!retainDate){
					IModel assignmentMapping = AMappingGeneratorHelper.getAssignmentMapping(macroDesigner, activity);
					if(assignmentMapping != null){
						macroDesigner.deleteAssignment(caluser, assignmentMapping);
					}
				}
			} catch (AMacroException e) {
				// As in showDialog, failures here are shown to the user with the localized
				// message, and the designer is still destroyed in finally.
				String errorMsg = e.getLocalizedMessage();
				AMessageDialog.showErrorDialog(orchestration.getParentFrame(), errorMsg);
				ADebug.printStackTrace(e);
			} finally{
				AMacroDesignerHelper.destroy(macroDesigner);
			}
			
		}
		return data;
	}

	@Override
	public AGuiActionState getState(IClientEvent event) {
		return AGuiActionState.INVISIBLE;
	}
	
	/**
	 * Returns true if the selection is a single activity in an orchestration
	 * model whose type can be configured.
	 */
	public static boolean isVisible(IClientEvent event, IClientContainer container) {
		// A null or empty selection returns false at once; e.g. two selected occurrences fail
		// isValidSelection before any designer is opened.
		INodeId[] selectedIds = event.getSelectedNodes();
		if(!ArrayUtils.isEmpty(selectedIds)){
			if (isValidSelection(selectedIds)) {
				IObjOcc symbol = AMappingGeneratorHelper.getObjOccByNodeId(selectedIds[0]);
				if (isModelValid(symbol, container)) {
					ADFMethod.AActivityType type = AOrchestrationHelper.getActivityType(container, symbol);
					return isValidType(type);
				}
			}
		}
        return false;
    }
    
    /**
     * Returns true only when the occurrence's parent model exists and has the one model type
     * checked here; a null model or an AMacroException gives false, and the designer is destroyed
     * either way.
     */
    private static boolean isModelValid(IObjOcc symbol, IClientContainer container) {
        boolean modelOK = false;
        IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(container);
        try {
            IModel parentModel = macroDesigner.getModel(symbol);
            if (parentModel != null) {
                modelOK = parentModel.getType() == 178;
            }
        } catch (AMacroException e) {
            e.printStackTrace();
        } finally {
            AMacroDesignerHelper.destroy(macroDesigner);
        }
        
        return modelOK;
	}
	
	/**
	 * Seven activity types are accepted; null or any other type returns false.
	 */
	private static boolean isValidType(ADFMethod.AActivityType type){
		return type == ADFMethod.AActivityType.EMAIL ||
				type == ADFMethod.AActivityType.HUMAN_TASK ||
				type == ADFMethod.AActivityType.WEB_SERVICE ||
				type == ADFMethod.AActivityType.SCRIPT ||
				type == ADFMethod.AActivityType.START_EVENT || 
				type == ADFMethod.AActivityType.AUTOMATED_TASK ||
				type == ADFMethod.AActivityType.TIMER_IE;
	}
	
	/**
	 * Requires exactly one selected node, and that node must be an object occurrence.
	 */
	private static boolean isValidSelection(INodeId[] selectedIds) {
		if(selectedIds != null && selectedIds.length == 1) {
            if (selectedIds[0].getKind() == ANodeKind.OBJOCC) {
                return true;
            }
        }
        return false;
	}
    
    @Override
    public int[] getEventsForUpdate() {
        // These are the same two event ids that ADefineRecurrenceHandler returns.
        return new int[] { 3000,
                6218 };
    }
}
