/*
 * Redeploys the currently selected model as an org chart. getState shows the action only for a
 * selected model of type 1, and for event 6218 it also requires the designer module. execute
 * checks, in order, that the database supports versioning, that it is allowed for deployment, and
 * that unsaved designer changes are saved. It then reads the model's GUID and runs
 * redeployOrgCharts in a modal progress dialog. The returned messages go to the designer message
 * panel, and on success an information dialog follows.
 */
package com.quadetro.aris.client.components.age.processdeployment.gui.action;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.common.communication.IDesignerMessagePanelReference;
import com.quadetro.aris.client.components.age.common.deployment.ADeploymentBundle;
import com.quadetro.aris.client.components.age.common.deployment.AbstractDeployHandler;
import com.quadetro.aris.client.components.age.processdeployment.AProcessDeploymentComponent;
import com.quadetro.aris.client.components.agebase.common.AGECommon;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.AGEConvertor;
import com.quadetro.aris.client.components.agebase.common.messages.AGEMessagesHelper;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.cltech.common.core.georchestration.VDeployResult;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JOptionPane;

import org.apache.commons.lang.ArrayUtils;

public class AOrgChartDeploymentAction implements IOperationHandler {

	private final AProcessDeploymentComponent m_component;
	private final IClientContainer m_container;
	/**
	 * Captured once at construction. Its locale also selects the deployment bundle and the message
	 * locale.
	 */
	private final IResourceBundle m_bundle;

	public AOrgChartDeploymentAction(AProcessDeploymentComponent component) {
		m_component = component;
		m_bundle = component.getBundle();
		m_container = m_component.getContainer();
	}

	@Override
	public int[] getEventsForUpdate() {
		// These are the event IDs after which getState is re-evaluated; getState handles 6218
		// separately.
		return new int[] { 3000, 6218 };
	}

	@Override
	public AGuiActionState getState(IClientEvent p_event) {
		int eventType = p_event.getID();
		IModel model = getSelectedModel();
		// Without a selected model, the action is hidden for every event.
		if (model == null) {
			return AGuiActionState.INVISIBLE;
		}
		// For event 6218 the action appears only while the designer module is selected. For any
		// other event, such as 3000, only the model type decides.
		if (eventType == 6218) {
			if (m_container.getModuleController().isModuleSelected(
					AModuleType.DESIGNER)) {
				return getActionState(model);
			}
			return AGuiActionState.INVISIBLE;
		}
		return getActionState(model);
	}

	@Override
	public void execute() {
		final IDesigner designer;
		IModel model = getSelectedModel();
		if (model == null)
			return;
		INodeId nodeId = AObjectAccessor.getNodeId(model);
		IDatabaseContext serverContext = nodeId.getDatabaseContext();
		// Org chart deployment needs a versionable database; otherwise the user is informed and
		// nothing is deployed.
		if (!serverContext.isVersioningSupported()) {
			String message = m_bundle
					.getString("PROCESS_DEPLOYMENT.ORGCHART.Database.IsNot.Versionable.INF");
			AMessageDialog.showInformationDialog(m_container.getParentFrame(),
					message);
			return;
		}
		// The finally block below destroys this designer, so each early return inside the try
		// still releases it.
		designer = AMacroDesignerHelper.getMacroDesigner(m_container);
		try {
			if (!AbstractDeployHandler
					.isDatabaseAllowedForDeployment(designer,
							serverContext)) {
				// These texts come from the deployment bundle for m_bundle's locale, not from
				// m_bundle itself.
				IResourceBundle bundle = ADeploymentBundle.getBundle(m_bundle.getLocale());
				String errorMessage = bundle.getString("PROCESS_DEPLOYMENT.DATABASE.NOT_FOR_DEPLOYMENT_ORG_CHART.ERR");
				String title = bundle.getString("PROCESS_DEPLOYMENT.DATABASE.NOT_FOR_DEPLOYMENT.DBT");
				AMessageDialog.showError(m_container.getParentFrame(), errorMessage, title);
				return;
			}
			// Aborts when the user declines to save an open, modified model, or when saving it
			// fails. A macro error during the check itself does not abort.
			if (isModelModified(model, designer))
				return;
		} finally {
			AMacroDesignerHelper.destroy(designer);
		}

		List<String> guidForOrgChart = null;
		// Only type-1 models get a GUID. For any other type the list stays null and execute
		// returns without deploying.
		if (model.getType() == 1)
			guidForOrgChart = getGuidForOrgChart(model);

		// This also covers a failed GUID lookup, which returns an empty list.
		if (guidForOrgChart == null || guidForOrgChart.size() <= 0)
			return;

		// The first selected node is read again to get the server and database contexts for the
		// call.
		final INodeId nodeToSend = m_container.getSelectionController()
				.getSelectedNodes()[0];
		final IServerContext ctx = nodeToSend.getServerContext();
		final IDatabaseContext dbCtx = nodeToSend.getDatabaseContext();
		final List<String> guidListFinal = guidForOrgChart;

		// These lists let the anonymous task hand results back. deployResult gets at most one
		// entry per run.
		final List<Boolean> deployResult = new ArrayList<>();
		final List deployMessages = new ArrayList<>();
		Runnable task = new Runnable() {
			@Override
			public void run() {
				try {
					Locale loc = m_component.getBundle().getLocale();					
					// The GUIDs are sent as an array with the session ID. If dbCtx is not an
					// IDatabaseAccessHandler, the cast throws and the catch records a failure.
					final VDeployResult dr = AGECommon.getAGEOrchestrationBI(
							ctx, m_container).getProcessControl()
							.redeployOrgCharts(
									((IDatabaseAccessHandler)dbCtx).getDBSessionId(),
									guidListFinal
											.toArray(new String[guidListFinal
													.size()]));					
					// Messages are added before the success flag. If converting them throws,
					// nothing is added and the catch records false.
					List msgs = AGEConvertor.toADeployResult(dr, loc, dbCtx).getMessages();
					deployMessages.addAll(msgs);
					deployResult.add(dr.m_success);
				} catch (Exception e) {
					AGEUtil.UI.printStackTrace(e);
					deployResult.add(false);
				}
			}
		};

		AProgressDialog dialog = new AProgressDialog(
				m_container.getParentFrame(),
				m_bundle.getString("PROCESS_DEPLOYMENT.ORGCHART_DEPLOY.DBT"),
				m_bundle.getString("PROCESS_DEPLOYMENT.ORGCHART_DEPLOY.PGR"), 100);
		dialog.setModal(true);
		dialog.showCancelButton(false);
		// The lists are read right after this call returns, so the code relies on the task having
		// finished by then.
		dialog.startTaskAndWait(task);
		// Success needs exactly one recorded entry that is true. An empty list, for example when
		// the task never ran, counts as failure.
		boolean successed = deployResult.size() == 1 && deployResult.get(0);
		// Messages reach a panel only when an implementation is registered. Without one they are
		// dropped, but the success dialog still appears.
		IDesignerMessagePanelReference designerPanel = AInterfaceRegistry.getInstance(IDesignerMessagePanelReference.class);
		if (designerPanel != null) {			
			if(successed) {
				// The list holds the single GUID produced by getGuidForOrgChart.
				String spec = guidForOrgChart.get(0);
				deployMessages.add(AGEMessagesHelper.createDeployOrgChartSuccessfulMessage(
						AClientRuntime.theInstance().getGUIDFactory().createGUID(spec), dbCtx, m_bundle.getLocale()));
			}
			designerPanel.addMessageList(deployMessages);
		}
		
		if (successed) {
			AMessageDialog
					.showInformation(m_container.getParentFrame(), m_bundle
							.getString("PROCESS_DEPLOYMENT.ORGCHART_DEPLOYMENT_OK.DBI"),
							m_bundle.getString("PROCESS_DEPLOYMENT.ORGCHART_DEPLOYMENT_OK.DBT"));
		}
	}

	/**
	 * Returns a one-element list with the model's GUID, or an empty list when the designer throws.
	 * Either way the designer is destroyed.
	 */
	private List<String> getGuidForOrgChart(IModel model) {
		List<String> result = new ArrayList<>();
		IDesigner macroDesigner = AMacroDesignerHelper
				.getMacroDesigner(m_container);
		try {
			String modelGuid = macroDesigner.getGUID(model);
			result.add(modelGuid);
		} catch (AMacroException e) {
			AGEUtil.UI.printStackTrace(e);
			return result;
		} finally {
			AMacroDesignerHelper.destroy(macroDesigner);
		}
		return result;
	}

	/**
	 * Turns the first selected node into a macro object and returns it only if it is an IModel. An
	 * empty selection or a non-model object gives null.
	 */
	private IModel getSelectedModel() {
		INodeId nodeId[] = m_container.getSelectionController()
				.getSelectedNodes();

		if (!ArrayUtils.isEmpty(nodeId)) {
			AMacroObject macroObject = AMacroObjectFactory
					.createObject(nodeId[0]);
			if (macroObject instanceof IModel) {
				return (IModel) macroObject;
			}
		}

		return null;
	}

	/**
	 * Asks to save an open, modified model. Returns true if the deployment
	 * must be aborted.
	 */
	private boolean isModelModified(IModel model, IDesigner designer) {
		try {
			if (designer.isOpen(model) && designer.isModified(model)) {
				int result = AMessageDialog.showConfirmDialog(
						m_container.getParentFrame(), m_bundle
								.getString("PROCESS_DEPLOYMENT.Deploy.ModelModified.OrgChart.WARNING.WRG"));
				// YES saves first and lets deployment continue. Any other answer aborts.
				switch (result) {
				case JOptionPane.YES_OPTION:
					try {
						designer.save(model);
					} catch (AMacroException e) {
						ADebug.printStackTrace(e);
						AMessageDialog.showError(m_container.getParentFrame(), e.getMessage(),
								m_bundle.getString("PROCESS_DEPLOYMENT.ORGCHART_DEPLOY.DBT"));
						// A failed save shows the error under the deployment title and aborts.
						return true;
					}
					break;
				default:
					return true;
				}
			}
		} catch (AMacroException e) {
			ADebug.printStackTrace(e);
		}
		return false;
	}

	private AGuiActionState getActionState(IModel nodeId) {
		AGuiActionState result;

		// Any model that is null or not of type 1 makes the action invisible instead of disabled.
		if (nodeId != null && isModelValid(nodeId)) {
			result = AGuiActionState.ACTIVE;
		} else {
			result = AGuiActionState.INVISIBLE;
		}

		return result;
	}
	
	public static boolean isModelValid(final IModel nodeId) {
		// execute applies the same type-1 check before fetching the GUID.
		return nodeId != null &&
			(nodeId.getType() == 1);
	}
}
