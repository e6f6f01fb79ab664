/*
 * Offers a search for service types that match either one selected function occurrence or a set of
 * selected capabilities, from both the menu and the popup. applyAction inspects the selection and
 * records in two flags which case applies; startAction relies on those flags, so it must run after
 * applyAction on the same selection. startAction filters the selection again, binds the business
 * service view controller to the first node's database context and then dispatches. Occurrence
 * selections go through searchForFunction or searchForCapablities, which search only once the
 * model is saved. Definition selections load capabilities directly, and any SOA load failure is
 * shown in an error dialog.
 */
package com.quadetro.aris.client.components.soadesigner.actions.serviceview;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.serviceview.ASearchInServiceTypeView;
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
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.BusinessServiceViewController;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.soa.soaom.SOACapability;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAFunction;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ASearchServiceTypeAction extends ISoaAction
{
	/**
	 * Maps the two GUI configs this action registers to their code names;
	 * getCodeNameForActionConfig returns null for any other config.
	 */
	private Map<AGuiActionConfig, String> actionToCodeName = new HashMap<AGuiActionConfig, String>();

	/**
	 * Occurrence and definition nodes kept from the selection at the latest startAction;
	 * searchForCapablities rebuilds its objects from this array rather than from its parameters.
	 */
	private INodeId[] m_startNodes;

	/**
	 * Set by applyAction when the selected definitions are capabilities; startAction reads it only
	 * for occurrence selections.
	 */
	private boolean m_capabilitiesSelected = false;

	/**
	 * Set by applyAction only for a single occurrence that passes the symbol and method test; it
	 * takes priority over the capability flag.
	 */
	private boolean m_functionSelected = false;

	/**
	 * Capabilities collected during one startAction; cleared at every start so results from an
	 * earlier search are not sent again.
	 */
	private List<SOACapability> m_soaCapabilities = null;

	public ASearchServiceTypeAction(IClientComponent parentComponent)
	{
		super(parentComponent);
		actionToCodeName.put(APopupActionConfig.SOA_SEARCH_SERVICE_TYPE, "SOA_SEARCH_SERVICE_TYPE_SUB_ENTRY");
		actionToCodeName.put(AMenuActionConfig.SOA_SEARCH_SERVICE_TYPE, "SOA_SEARCH_SERVICE_TYPE");
		m_soaCapabilities = new ArrayList<SOACapability>();
	}

	@Override
	public boolean applyAction(INodeId[] nodes, int context)
	{
		boolean applyAction = false;

		// Both flags are reset first so a rejected selection never leaves the previous selection's
		// choice behind for startAction.
		m_functionSelected = false;
		m_capabilitiesSelected = false;

		if (nodes.length < 1) return applyAction;

		List<INodeId> filterOccAndDefNodeIds = Utils.filterOccAndDefNodeIds(nodes);

		INodeId[] filterNodes = filterOccAndDefNodeIds.toArray(new INodeId[0]);

		// If filtering leaves no occurrence or definition node, the action is not offered.
		if (filterNodes == null || filterNodes.length < 1) return applyAction;

		// The designer obtained here is released in the finally block on every path, including the
		// early return from the inner catch.
		IDesigner designer = getMacroDesigner();

		try
		{
			// All definitions are resolved up front because both branches test whether they are
			// capabilities.
			List<IObjDef> selectedBaseObjects = Utils.getObjDefsFromNodes(designer, filterNodes, true);

			// The kind of the first raw selected node decides the branch, so a mixed selection is
			// judged by that node alone.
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
					// When the model or symbol of the occurrence cannot be read, the action is not
					// offered.
					return applyAction;
				}

				// a single function occurrence shown with one of the function symbols
				if (ASearchInServiceViewUtil.doPlacableSymbolsExistsForGivenObjTypes(Utils.getMethod(AObjectAccessor.getNodeId(model)), model.getType(),
						SOAObjectTypes.FUNCTION.getArisType(), SOAObjectTypes.SERVICE_TYPE.getArisType())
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
				// Definitions have no function case; only an all-capability selection enables the
				// action.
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
	 * Returns the same three symbol numbers that applyAction tests inline, as a new array on each
	 * call.
	 */
	private int[] getPossibleFunctionSymbols()
	{
		final int[] possibleSymbols =
		{ 229, 335, 230 };
		return possibleSymbols;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public AMenuActionConfig[] getAMenuActionConfigs()
	{
		final AMenuActionConfig[] configs =
		{ AMenuActionConfig.SOA_SEARCH_SERVICE_TYPE };
		return configs;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public APopupActionConfig[] getAPopupActionConfigs()
	{
		final APopupActionConfig[] configs =
		{ APopupActionConfig.SOA_SEARCH_SERVICE_TYPE };
		return configs;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getCodeNameForActionConfig(final AGuiActionConfig config)
	{
		return actionToCodeName.get(config);
	}

	@Override
	public void startAction()
	{
		if (m_soaCapabilities != null)
		{
			m_soaCapabilities.clear();
		}
		// Works from the inherited selectedNodes and filters them again rather than reusing the
		// nodes given to applyAction.
		List<INodeId> filterOccAndDefNodeIds = Utils.filterOccAndDefNodeIds(selectedNodes);
		m_startNodes = filterOccAndDefNodeIds.toArray(new INodeId[0]);

		if (m_startNodes == null || m_startNodes.length < 1) return;

		INodeId selectedNode = m_startNodes[0];

		IResourceBundle bundle = SoaDesignerUtils.getBundle(component);
		BusinessServiceViewController controller = BusinessServiceViewController.getInstance();
		// The SOA environment is read only after the controller is bound, so every load below runs
		// against the first node's database.
		controller.setSoaClientEnvironment(selectedNode.getDatabaseContext());
		SOAClientEnvironment soaClientEnvironment = controller.getSoaClientEnvironment();

		if (selectedNode.getKind() == ANodeKind.OBJOCC)
		{
			IObjOcc selectedOcc = (IObjOcc) AMacroObjectFactory.createObject(selectedNode);
			IDesigner designer = super.getMacroDesigner();
			IModel model;
			try
			{
				model = designer.getModel(selectedOcc);
			}
			catch (AMacroException e)
			{
				// A model lookup failure releases the designer and is only logged; no dialog is
				// shown.
				AMacroDesignerHelper.destroy(designer);
				ADebug.printStackTrace(e);
				return;
			}

			// If neither flag is set, no search starts and the designer is simply released below.
			if (m_functionSelected)
			{
				searchForFunction(selectedNode, designer, model, bundle, soaClientEnvironment);
			}
			else if (m_capabilitiesSelected)
			{
				searchForCapablities(bundle, model, designer, soaClientEnvironment);
			}
			AMacroDesignerHelper.destroy(designer);
		}
		else if (selectedNode.getKind() == ANodeKind.OBJDEF)
		{
			// In the definition branch, no save check or flag is consulted; every start node is
			// resolved to a definition and loaded as a capability.
			List selectedBaseObjects = Arrays.asList(AMacroObjectFactory.createObjects(m_startNodes));
			IDesigner designer = getMacroDesigner();
			List<IObjDef> objDefList = Utils.getDefinitionFromBaseObjectForList(designer, selectedBaseObjects);

			try
			{
				for (IObjDef def : objDefList)
				{
					// The first failed load stops the loop; capabilities added before it stay in
					// the list until the next start clears it.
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
			AInterfaceRegistry.getInstance(ASearchInServiceTypeView.class).findAndShowMatchingServiceTypes(m_soaCapabilities);
			AMacroDesignerHelper.destroy(designer);
		}
	}

	/**
	 * Resolves the occurrence's definition and, only when isModelSaved reports true, loads it as
	 * an SOA function and hands a non-null result to the service type view; otherwise nothing is
	 * searched.
	 */
	private void searchForFunction(INodeId selectedNode, IDesigner designer, IModel model, IResourceBundle bundle, SOAClientEnvironment soaClientEnvironment)
	{
		IObjDef selectedObjDef = Utils.getDefinitionFromBaseObject(designer, AMacroObjectFactory.createObject(selectedNode));

		if (ActionsUtils.isModelSaved(designer, model, component, bundle))
		{
			SOAFunction function;
			try
			{
				function = soaClientEnvironment.getFactory().loadFunction(soaClientEnvironment.getArisAccess(selectedObjDef));
			}
			catch (SOAException e)
			{
				handleException(e);
				AMacroDesignerHelper.destroy(designer);
				return;
			}
			if (function != null)
			{
				AInterfaceRegistry.getInstance(ASearchInServiceTypeView.class).findAndShowMatchingServiceTypes(function);
			}
			AMacroDesignerHelper.destroy(designer);
		}
	}

	/**
	 * Ignores its model argument except for the save check, loading every start node as a
	 * capability and passing the whole list to the view in one call.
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
			AInterfaceRegistry.getInstance(ASearchInServiceTypeView.class).findAndShowMatchingServiceTypes(m_soaCapabilities);
			AMacroDesignerHelper.destroy(designer);
		}
	}

	/**
	 * Shows the localized error text, a newline and the exception message, titled by a second
	 * bundle string, on the component's parent frame.
	 */
	private void handleException(SOAException ex)
	{
		IResourceBundle bundle = SoaDesignerUtils.getBundle(component);
		AMessageDialog.showError(component.getContainer().getParentFrame(), bundle.getString("SERVICE_VIEW.ERROR_WHILE_SERVICE_SEARCH.ERR") + "\n"
				+ ex.getMessage(), bundle.getString("SERVICE_VIEW.ERROR_WHILE_SERVICE_SEARCH.DBT"));
	}
}
