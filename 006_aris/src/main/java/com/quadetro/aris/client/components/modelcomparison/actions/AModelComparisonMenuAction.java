/*
 * Decides whether a model-comparison menu entry is shown and active, then performs it. getState
 * works out which models are selected, from the macro designer or from the event's selected nodes,
 * and stores their node IDs in m_models. execute then acts on those stored IDs, so it relies on a
 * prior getState call. One instance serves one action type, and that type picks both the
 * visibility rules and the branch in execute. The computed state is cached per instance and reused
 * while the first selected model stays the same.
 */
package com.quadetro.aris.client.components.modelcomparison.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.modelcomparison.AModelComparisonComponent;
import com.quadetro.aris.client.components.modelcomparison.gui.AModelComparisonOptionPage;
import com.quadetro.aris.client.components.modelcomparison.gui.ASelectChangelistsForComparisonDialog;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.utils.misc.AUtilsHelper;

/**
 * Handles the submenu entries.
 */
public class AModelComparisonMenuAction implements IOperationHandler
{

	/**
	 * Node IDs found by the most recent getState call, with the first entry as the main model.
	 * Null when nothing usable was selected, and in that case execute does nothing.
	 */
	private INodeId[] m_models = null;

	private AModelComparisonComponent m_modelCompComponent;

	public static final int COMPARE_MODEL_ACTION_TYPE = 1;

	public static final int COMPARE_SETTINGS_ACTION_TYPE = 2;

	public static final int FIRST_DIFFERENCE_ACTION_TYPE = 3;

	public static final int PREVIOUS_DIFFERENCE_ACTION_TYPE = 4;

	public static final int NEXT_DIFFERENCE_ACTION_TYPE = 5;

	public static final int LAST_DIFFERENCE_ACTION_TYPE = 6;

	public static final int SHOW_SIDE_BY_SIDE_ACTION_TYPE = 7;

	public static final int SHOW_ONE_BELOW_OTHER_ACTION_TYPE = 8;

	public static final int EXPORT_ALL_DIFFERENCES_ACTION_TYPE = 9;

	public static final int DETAILS_ACTION_TYPE = 10;

	/**
	 * One of the ACTION_TYPE constants 1 to 10. Any other value only fails later, in execute.
	 */
	public int m_currentActionType;

	/**
	 * Last state computed by getState. It is returned again while the first model ID is unchanged
	 * and no new comparison has started.
	 */
	public AGuiActionState m_stateCached = null;

	/**
	 * Creates a new instance of model comparison menu action
	 *
	 * @param modelCompComponent reference to the main component
	 * @param actionType type of model comparison action (compare model, compare settings,...)
	 */
	public AModelComparisonMenuAction(AModelComparisonComponent modelCompComponent, int actionType)
	{
		m_modelCompComponent = modelCompComponent;
		m_currentActionType = actionType;
	}

	public AGuiActionState getState(IClientEvent event)
	{
		//Method in "stopped" mode ... than only visible and set inactive
		if (m_modelCompComponent.isStopped())
			return AGuiActionState.INACTIVE;
		//Just possible to use method in module explorer or designer ...
		if (!m_modelCompComponent.getContainer().getModuleController().isModuleSelected(AModuleType.DESIGNER)
				&& !(m_modelCompComponent.getContainer().getModuleController().isModuleSelected(AModuleType.EXPLORER) && (m_currentActionType == COMPARE_MODEL_ACTION_TYPE)))
			return AGuiActionState.INVISIBLE;

		IModel selectedModel = null;
		// The previous first model is kept before the reset so the cache check below can tell
		// whether the selection changed.
		INodeId cachedModelNodeId = (m_models != null) ? m_models[0] : null;
		// Cleared so that a selection left over from an earlier call is never used.
		m_models = null;
		// In the designer, every action except compare-model uses the model open in the designer;
		// compare-model always goes by the node selection.
		if (m_modelCompComponent.getContainer().getModuleController().isModuleSelected(AModuleType.DESIGNER) && (m_currentActionType != COMPARE_MODEL_ACTION_TYPE))
		{
			IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_modelCompComponent.getContainer());

			try
			{
				selectedModel = designer.getSelectedModel();
				m_models = new INodeId[] { AObjectAccessor.getNodeId(selectedModel) };
			}
			finally
			{
				// The macro designer is released even if reading the selected model throws.
				AMacroDesignerHelper.destroy(designer);
			}
		}

		// Fallback used when the designer gave no model. Only the first node's kind is checked,
		// yet every selected node is converted, so two models selected in the explorer give
		// m_models a length of 2.
		if (selectedModel == null && (m_modelCompComponent.getContainer().getModuleController().isModuleSelected(AModuleType.EXPLORER) || m_modelCompComponent
				.getContainer().getModuleController().isModuleSelected(AModuleType.DESIGNER)) && event.getSelectedNodes().length > 0)
		{
			if ((event.getSelectedNodes()[0].getKind() == ANodeKind.MODEL) || (event.getSelectedNodes()[0].getKind() == ANodeKind.MODELREVISION))
			{
				selectedModel = (IModel) AMacroObjectFactory.createObject(AModelComparisonComponent.createModelNodeId(event.getSelectedNodes()[0]));

				int i = 0;
				m_models = new INodeId[event.getSelectedNodes().length];

				for (INodeId node : event.getSelectedNodes())
				{
					IModel nodeModel = (IModel) AMacroObjectFactory.createObject(AModelComparisonComponent.createModelNodeId(node));
					m_models[i] = AObjectAccessor.getNodeId(nodeModel);
					i++;
				}
			}
		}

		// no node id for the selected model -> inactive
		if ((m_models != null) && (m_models[0] == null))
		{
			return AGuiActionState.INACTIVE;
		}

		// matrix, business rules and UML models cannot be compared -> inactive
		if (selectedModel != null && m_models != null && m_models[0] != null)
		{
			IArisLoginInfo loginInfo = (IArisLoginInfo) m_models[0].getDatabaseContext().getLoginInfo();

			int type = selectedModel.getType();
			if (AMethodHelper.isMatrixModel(loginInfo.getCurrentMethod(), type) || AMethodHelper.isBusinessRulesModel(loginInfo.getCurrentMethod(), type)
					|| UmlArisUtility.isUmlModel(type))
			{
				return AGuiActionState.INACTIVE;
			}
		}

		// if state of item has been found one time, always the same state is acceptable (for performance)
		if (!m_modelCompComponent.m_bNewModelComparisonStarted && (m_models != null) && (cachedModelNodeId != null) && (m_stateCached != null))
		{
			// always the same state if nodeId did not change
			if (AUtilsHelper.safeEquals(m_models[0], cachedModelNodeId))
			{
				// The cache is only bypassed when the component's m_bNewModelComparisonStarted
				// flag is set, or when the first model ID differs.
				return m_stateCached;
			}
		}

		// At this point m_models[0] is non-null, because both branches that set selectedModel also
		// fill m_models and a null first entry already returned INACTIVE.
		if ((selectedModel != null) && m_models[0].getDatabaseContext().isVersioningSupported())
		{
			// only versioned models should be compared
			m_stateCached = (m_modelCompComponent.isActive(selectedModel) || m_currentActionType == COMPARE_MODEL_ACTION_TYPE) ? AGuiActionState.ACTIVE
					: AGuiActionState.INACTIVE;
		}
		else
		{
			// no model selected in designer or explorer, or database not versioned
			m_stateCached = AGuiActionState.INACTIVE;
		}

		return m_stateCached;
	}

	public void execute()
	{
		// 141: client component id of the model comparison
		AModelComparisonComponent modelCompComponent = (AModelComparisonComponent) getModelCompComponent().getContainer().getComponentController().getClientComponent(141);

		// m_models comes from the last getState call; if it found no model, execute does nothing
		// at all.
		if (m_models != null)
		{
			IModel selectedModel = (IModel) AMacroObjectFactory.createObject(m_models[0]);

			// Do not compare if selected model is not versioned
			if (m_models.length != 2 && !m_modelCompComponent.isActive(selectedModel))
			{
				// Because && binds tighter than ||, this reads as "not versioned, or (changelist
				// below 1 and no revisions)". For example, a versioned database with changelist 0
				// whose model has revisions passes the check and goes on.
				if (!m_models[0].getDatabaseContext().isVersioningSupported()
						|| (m_models[0].getDatabaseContext().getVersionContext().getChangelistNumber() < 1)
								&& !ASelectChangelistsForComparisonDialog.hasRevisions(AModelComparisonComponent.createModelNodeId(m_models[0])))
				{
					modelCompComponent.showNoRevisionsAvailableDialog();
					return;
				}
			}

			switch (m_currentActionType)
			{
			case COMPARE_MODEL_ACTION_TYPE:
				modelCompComponent.startModelComparison(m_models);
				break;
			case COMPARE_SETTINGS_ACTION_TYPE:
				// The option page object is not kept. optionsChanged runs on the looked-up
				// component right after construction returns.
				new AModelComparisonOptionPage(modelCompComponent.getBundle().getLocale(), getModelCompComponent());
				modelCompComponent.optionsChanged();
				break;
			case FIRST_DIFFERENCE_ACTION_TYPE:
				modelCompComponent.gotoFirstSelection();
				break;
			case PREVIOUS_DIFFERENCE_ACTION_TYPE:
				modelCompComponent.gotoPreviousSelection();
				break;
			case NEXT_DIFFERENCE_ACTION_TYPE:
				modelCompComponent.gotoNextSelection();
				break;
			case LAST_DIFFERENCE_ACTION_TYPE:
				modelCompComponent.gotoLastSelection();
				break;
			case SHOW_SIDE_BY_SIDE_ACTION_TYPE:
				modelCompComponent.showSideBySide();
				break;
			case SHOW_ONE_BELOW_OTHER_ACTION_TYPE:
				modelCompComponent.showOneBelowTheOther();
				break;
			case EXPORT_ALL_DIFFERENCES_ACTION_TYPE:
				modelCompComponent.exportAllDifferences();
				break;
			// Selecting the details entry runs the versioning check above but then does nothing.
			case DETAILS_ACTION_TYPE:
				// model comparison details needs to be implemented
				break;
			// Reached only for a type outside 1 to 10, since the constructor accepts any int.
			default:
				throw new IllegalArgumentException("Unknown action type");
			}
		}
	}

	public int[] getEventsForUpdate()
	{
		// A new array is built on each call, so callers cannot alter a shared one.
		return new int[] { 3000, 6210 };
	}

	private AModelComparisonComponent getModelCompComponent()
	{
		return m_modelCompComponent;
	}

}
