/*
 * Offers a search for software services that match either one selected function occurrence or a
 * set of capabilities, from the menu and the popup. applyAction records in two flags whether a
 * single function occurrence or capabilities were selected; startAction must follow it on the same
 * selection. startAction binds the software service view controller to the first node's database
 * and dispatches. The function search branches on what the loaded function carries: its service
 * types, a request to show all services, or a search-option dialog. Capability searches collect
 * the loaded capabilities into a shared list that is cleared at each start.
 */
package com.quadetro.aris.client.components.soadesigner.actions.serviceview;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.serviceview.ASearchInSoftwareServiceTypeView;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAClientEnvironment;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.ActionsUtils;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.soadesigner.actions.ISoaAction;
import com.quadetro.aris.client.components.soadesigner.gui.serviceview.ASearchOptionDialogHelper;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.SoftwareServiceViewController;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.soa.soaom.SOACapability;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAFunction;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.SOAServiceType;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceSearchOptions;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Action for searching software services.
 */
public class ASearchSoftwareServiceAction extends ISoaAction
{
	/**
	 * Occurrence and definition nodes kept from the selection at the latest startAction;
	 * searchForCapablities reads them instead of its parameters.
	 */
	private INodeId[] m_startNodes;

	/**
	 * True when applyAction found the selected definitions to be capabilities; used only for
	 * occurrence selections.
	 */
	private boolean m_capabilitiesSelected = false;

	/**
	 * True only for a single occurrence passing the symbol and method test; checked before the
	 * capability flag.
	 */
	private boolean m_functionSelected = false;

	/**
	 * Filled during one startAction and cleared at the next, so each view call sees only the
	 * current selection.
	 */
	private List<SOACapability> m_soaCapabilities = null;

	/**
	 * Kept for the confirm and search-option dialogs; handleException uses the inherited component
	 * instead.
	 */
	private IClientComponent m_clientComponent;

	private Map<AGuiActionConfig, String> m_actionToCodeName = new HashMap<AGuiActionConfig, String>();

	public ASearchSoftwareServiceAction(IClientComponent component)
	{
		super(component);
		m_clientComponent = component;
		m_actionToCodeName.put(APopupActionConfig.SOA_SEARCH_SOFTWARE_SERVICE, "SOA_SEARCH_SOFTWARE_SERVICE_SUB_ENTRY");
		m_actionToCodeName.put(AMenuActionConfig.SOA_SEARCH_SOFTWARE_SERVICE, "SOA_SEARCH_SOFTWARE_SERVICE");
		m_soaCapabilities = new ArrayList<SOACapability>();
	}

	@Override
	public boolean applyAction(INodeId[] nodes, int context)
	{
		boolean applyAction = false;

		// Flags are cleared before any early return so stale choices never reach startAction.
		m_functionSelected = false;
		m_capabilitiesSelected = false;

		if (nodes.length < 1) return applyAction;

		List<INodeId> filterOccAndDefNodeIds = Utils.filterOccAndDefNodeIds(nodes);

		INodeId[] filterNodes = filterOccAndDefNodeIds.toArray(new INodeId[0]);

		// If no occurrence or definition node survives filtering, the action is not offered.
		if (filterNodes == null || filterNodes.length < 1) return applyAction;

		// Released in the finally block on every exit, including the return from the inner catch.
		IDesigner designer = getMacroDesigner();

		try
		{
			List<IObjDef> selectedBaseObjects = Utils.getObjDefsFromNodes(designer, filterNodes, true);

			// The branch follows the kind of the first raw node, so a mixed selection is judged by
			// that node alone.
			if (nodes[0].getKind() == ANodeKind.OBJOCC)
			{
				IObjOcc selectedOcc = (IObjOcc) AMacroObjectFactory.createObject(nodes[0]);
				IModel model;
				int symbol;
				try
				{
					model = designer.getModel(selectedOcc);
					symbol = designer.getSymbol(model, selectedOcc);
				}
				catch (AMacroException e)
				{
					return applyAction;
				}

				// a single function occurrence shown with one of the function symbols
				if (ASearchInServiceViewUtil.doPlacableSymbolsExistsForGivenObjTypes(Utils.getMethod(AObjectAccessor.getNodeId(model)), model.getType(),
						SOAObjectTypes.FUNCTION.getArisType(), SOAObjectTypes.SOFTWARE_SERVICE.getArisType())
						&& (symbol == 229 || symbol == 335 || symbol == 230) && nodes.length == 1)
				{
					m_functionSelected = true;
					applyAction = true;
				}
				else if (ActionsUtils.areCapabilities(selectedBaseObjects))
				{
					m_capabilitiesSelected = true;
					applyAction = true;
				}
			}
			else if (nodes[0].getKind() == ANodeKind.OBJDEF)
			{
				// For definitions, only an all-capability selection enables the action.
				if (ActionsUtils.areCapabilities(selectedBaseObjects))
				{
					m_capabilitiesSelected = true;
					applyAction = true;
				}
			}
		}
		finally
		{
			AMacroDesignerHelper.destroy(designer);
		}

		return applyAction;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public AMenuActionConfig[] getAMenuActionConfigs()
	{
		final AMenuActionConfig[] configs =
		{ AMenuActionConfig.SOA_SEARCH_SOFTWARE_SERVICE };
		return configs;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public APopupActionConfig[] getAPopupActionConfigs()
	{
		final APopupActionConfig[] configs =
		{ APopupActionConfig.SOA_SEARCH_SOFTWARE_SERVICE };
		return configs;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getCodeNameForActionConfig(final AGuiActionConfig config)
	{
		return m_actionToCodeName.get(config);
	}

	@Override
	public void startAction()
	{
		if (m_soaCapabilities != null)
		{
			m_soaCapabilities.clear();
		}
		// Re-filters the inherited selectedNodes instead of reusing the array passed to
		// applyAction.
		List<INodeId> filterOccAndDefNodeIds = Utils.filterOccAndDefNodeIds(selectedNodes);
		m_startNodes = filterOccAndDefNodeIds.toArray(new INodeId[0]);

		if (m_startNodes == null || m_startNodes.length < 1) return;

		INodeId selectedNode = m_startNodes[0];

		IResourceBundle bundle = SoaDesignerUtils.getBundle(component);
		SoftwareServiceViewController controller = SoftwareServiceViewController.getInstance();
		// Binding first makes the environment fetched next, and every load below, use the first
		// node's database.
		controller.setSoaClientEnvironment(selectedNode.getDatabaseContext());
		SOAClientEnvironment soaClientEnvironment = controller.getSoaClientEnvironment();

		if (selectedNode.getKind() == ANodeKind.OBJOCC)
		{
			IObjOcc selectedOcc = (IObjOcc) AMacroObjectFactory.createObject(selectedNode);
			IDesigner designer = getMacroDesigner();
			IModel model;
			try
			{
				model = designer.getModel(selectedOcc);
			}
			catch (AMacroException e)
			{
				// A failed model lookup releases the designer and only logs the error.
				AMacroDesignerHelper.destroy(designer);
				ADebug.printStackTrace(e);
				return;
			}

			// With neither flag set, the occurrence branch starts no search.
			if (m_functionSelected)
			{
				searchForFunction(selectedNode, designer, model, bundle, soaClientEnvironment);
			}
			else if (m_capabilitiesSelected)
			{
				searchForCapablities(bundle, model, designer, soaClientEnvironment);
			}
		}
		else if (selectedNode.getKind() == ANodeKind.OBJDEF)
		{
			// Definition selections skip the save check and flags; every start node is loaded as a
			// capability.
			List selectedBaseObjects = Arrays.asList(AMacroObjectFactory.createObjects(m_startNodes));
			IDesigner designer = getMacroDesigner();
			List<IObjDef> objDefList = Utils.getDefinitionFromBaseObjectForList(designer, selectedBaseObjects);

			try
			{
				for (IObjDef def : objDefList)
				{
					// The first failing load stops the loop; already loaded capabilities stay
					// listed until the next start.
					SOACapability loadCapability = soaClientEnvironment.getFactory().loadCapability(soaClientEnvironment.getArisAccess(def));
					m_soaCapabilities.add(loadCapability);
				}
			}
			catch (SOAException e)
			{
				handleException(e);
				AMacroDesignerHelper.destroy(designer);
				return;
			}
			AInterfaceRegistry.getInstance(ASearchInSoftwareServiceTypeView.class).findAndShowMatchingSoftwareServicesForCapabilies(m_soaCapabilities);
			AMacroDesignerHelper.destroy(designer);
		}
	}

	/**
	 * Loads the occurrence's function once its model is saved and picks one of three paths. For
	 * example, with two service types, findRealisations asks the user; with no service types and
	 * empty inputs, outputs and capabilities, all services of the node's database are shown; with
	 * any non-empty list, a search-option dialog runs. A null function leaves every list null, so
	 * nothing happens.
	 */
	private void searchForFunction(INodeId selectedNode, IDesigner designer, IModel model, IResourceBundle bundle, SOAClientEnvironment soaClientEnvironment)
	{
		IObjDef selectedObjDef = Utils.getDefinitionFromBaseObject(designer, AMacroObjectFactory.createObject(selectedNode));

		if (ActionsUtils.isModelSaved(designer, model, component, bundle))
		{
			List<SOAServiceType> serviceTypes = null;
			List<?> inputData = null;
			List<?> outputData = null;
			List<?> capabilities = null;
			SOAFunction function = null;
			try
			{
				function = soaClientEnvironment.getFactory().loadFunction(soaClientEnvironment.getArisAccess(selectedObjDef));
				if (function != null)
				{
					// All four lists are read inside the try so a failure while reading them is
					// reported like a failed load.
					serviceTypes = function.getServiceTypes();
					inputData = function.getInputData();
					outputData = function.getOutputData();
					capabilities = function.getCapabilities();
				}
			}
			catch (SOAException e)
			{
				handleException(e);
				AMacroDesignerHelper.destroy(designer);
				return;
			}

			// Service types take priority, and the other lists are consulted only when the
			// function has none.
			if (serviceTypes != null && !serviceTypes.isEmpty())
			{
				findRealisations(serviceTypes, function);
			}
			else if (inputData != null && outputData != null && capabilities != null)
			{
				if (inputData.isEmpty() && outputData.isEmpty() && capabilities.isEmpty())
				{
					SoftwareServiceViewController.getInstance().showAllServicesInTree(selectedNode.getDatabaseContext(), true);
				}
				else
				{
					ASearchOptionDialogHelper dialogHelper = new ASearchOptionDialogHelper(m_clientComponent);
					SOASoftwareServiceSearchOptions searchOptions = dialogHelper.startDialog();
					// Only the three search options start a search; any other value from the
					// dialog leaves the view unchanged.
					switch (searchOptions)
					{
						case STRUCTURAL_SEARCH:
						case SEMANTICAL_SEARCH:
						case STRUCTURAL_AND_SEMANTICAL_SEARCH:
							AInterfaceRegistry.getInstance(ASearchInSoftwareServiceTypeView.class).findAndShowMatchingSoftwareServicesForFunction(function, searchOptions);
							break;
						default:
							break;
					}
					AMacroDesignerHelper.destroy(designer);
				}
			}
		}
	}

	/**
	 * Uses its model only for the save check; the capabilities come from m_startNodes and go to
	 * the view in one call.
	 */
	private void searchForCapablities(IResourceBundle bundle, IModel model, IDesigner designer, SOAClientEnvironment soaClientEnvironment)
	{
		List selectedBaseObjects = Arrays.asList(AMacroObjectFactory.createObjects(m_startNodes));
		List<IObjDef> objDefList = Utils.getDefinitionFromBaseObjectForList(designer, selectedBaseObjects);

		if (ActionsUtils.isModelSaved(designer, model, component, bundle))
		{
			try
			{
				for (IObjDef def : objDefList)
				{
					SOACapability loadCapability = soaClientEnvironment.getFactory().loadCapability(soaClientEnvironment.getArisAccess(def));
					m_soaCapabilities.add(loadCapability);
				}
			}
			catch (SOAException e)
			{
				handleException(e);
				AMacroDesignerHelper.destroy(designer);
				return;
			}
			AInterfaceRegistry.getInstance(ASearchInSoftwareServiceTypeView.class).findAndShowMatchingSoftwareServicesForCapabilies(m_soaCapabilities);
			AMacroDesignerHelper.destroy(designer);
		}
	}

	/**
	 * One service type searches directly. With more than one, a confirm dialog decides: answer 0
	 * searches with every type, answer 1 removes the services from the tree, and any other answer
	 * changes nothing. An empty list does nothing here, and the caller never passes one.
	 */
	private void findRealisations(List<SOAServiceType> serviceTypes, SOAFunction function)
	{
		SoftwareServiceViewController controller = SoftwareServiceViewController.getInstance();
		int numberOfTypes = serviceTypes.size();
		if (numberOfTypes == 1)
		{
			AInterfaceRegistry.getInstance(ASearchInSoftwareServiceTypeView.class).findAndShowMatchingSoftwareServices(serviceTypes, function);
		}
		else if (numberOfTypes > 1)
		{
			IResourceBundle bundle = SoaDesignerUtils.getBundle(m_clientComponent);
			int selectedOption = AMessageDialog.showConfirmDialog(m_clientComponent.getParentFrame(), bundle.getString("SERVICE_VIEW.TREE_MORE_THAN_ONE_SERVICE_TYPE.DBI"));
			if (selectedOption == 0)
			{
				AInterfaceRegistry.getInstance(ASearchInSoftwareServiceTypeView.class).findAndShowMatchingSoftwareServices(serviceTypes, function);
			}
			else if (selectedOption == 1)
			{
				controller.removeServicesFromTree();
			}
		}
	}

	private void handleException(SOAException ex)
	{
		IResourceBundle bundle = SoaDesignerUtils.getBundle(component);
		// Combines the localized error text, a newline and the exception message, with a second
		// bundle string as the title.
		AMessageDialog.showError(component.getContainer().getParentFrame(), bundle.getString("SERVICE_VIEW.ERROR_WHILE_SERVICE_SEARCH.ERR") + "\n"
				+ ex.getMessage(), bundle.getString("SERVICE_VIEW.ERROR_WHILE_SERVICE_SEARCH.DBT"));
	}

	/**
	 * Always reports that a profile check is needed; the service type action does not override
	 * this method.
	 */
	@Override
	public boolean isProfileCheckNeeded()
	{
		return true;
	}
}
