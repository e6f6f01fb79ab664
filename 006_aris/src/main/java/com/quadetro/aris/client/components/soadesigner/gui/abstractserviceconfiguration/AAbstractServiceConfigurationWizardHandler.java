/*
 * Drives the page flow of a wizard that creates or edits a service type, and fills the shared
 * configuration data for each page just before that page is shown. Both forward navigation and
 * finishing first make sure the SOA macro environment exists, then check whether a new service's
 * name is already taken; a confirmed duplicate cancels this wizard and opens the existing object
 * in an edit engine instead. The per-page loaders fill the available and selected values only
 * while they are still null. A load failure sets an error flag that stops later retries, and a
 * failed visualization setup makes that page be skipped both forwards and backwards. setWizard
 * must be called before a duplicate is confirmed, because m_Wizard is what closes the dialog.
 */
package com.quadetro.aris.client.components.soadesigner.gui.abstractserviceconfiguration;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro.SOAMacroEnvironment;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.soadesigner.SoaDesignerResourceBundle;
import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AEditServiceTypeEngine;
import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.impl.AAbstractServiceConfigurationData;
import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.impl.AServiceTypeCreateEditVisualizeEngineFactory;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ICommonLogger;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.soa.soaom.SOAObject;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAModelTypes;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.util.List;

import javax.swing.JOptionPane;

public class AAbstractServiceConfigurationWizardHandler extends ADefaultWizardHandler implements ICommonLogger
{
	/**
	 * State shared by all pages; a null getter result here means that value has not been loaded
	 * yet.
	 */
	private AAbstractServiceConfigurationData	m_ConfigurationData;
	private IClientComponent									m_clientComponent;
	private IResourceBundle										m_Bundle;
	/**
	 * Stays null until setWizard is called.
	 */
	private AWizard														m_Wizard;

	public AAbstractServiceConfigurationWizardHandler(IClientComponent clientComponent, String title, IPage[] wizardPages, String helpId, AAbstractServiceConfigurationData configurationData)
	{
		super(title, wizardPages, helpId);
		this.m_ConfigurationData = configurationData;
		this.m_clientComponent = clientComponent;
		this.m_Bundle = SoaDesignerUtils.getBundle(clientComponent);
	}

	public void setWizard(AWizard wizard)
	{
		this.m_Wizard = wizard;
	}

	/**
	 * canFinish allows finishing from any page, so the environment and duplicate checks run here
	 * too; returning false keeps the wizard open. Visualization defaults are then computed without
	 * warnings, so the model name, group and symbol are filled even if that page was never shown;
	 * its boolean result is ignored.
	 */
	@Override
	public boolean handleFinish()
	{
		checkAndCreateSOAEnvironment();
		if (checkServiceTypeExistsAlready())
			return false;
		handleVisualizeAbstractServicePageAsNext(false);

		return super.handleFinish();
	}

	/**
	 * Finishing is always enabled; the real checks happen in handleFinish.
	 */
	@Override
	public boolean canFinish(IPage currentPage)
	{
		return true;
	}
	
	@Override
	public boolean canGotoNextPage(IPage currentPage)
	{
		// The duplicate check only runs when leaving the settings page, and a true result blocks
		// the move.
		if (currentPage instanceof AAbstractServiceSettingsPage)
		{
			checkAndCreateSOAEnvironment();
			if (checkServiceTypeExistsAlready())
				return false;

		}
			
		return super.canGotoNextPage(currentPage);
	}
	
	/**
	 * Created once, from the client's container and the database context of the abstract service
	 * group, then reused by every loader and check.
	 */
	private void checkAndCreateSOAEnvironment()
	{
		if (m_ConfigurationData.getSOAEnvironment() == null)
		{
			m_ConfigurationData.setSOAEnvironment(new SOAMacroEnvironment(m_clientComponent.getContainer(), m_ConfigurationData
					.getAbstractServiceGroup().getDatabaseContext()));
		}
	}

	/**
	 * Leaving the settings page creates the environment before any loader below needs it. If the
	 * visualization page cannot be prepared, the page after it is taken instead. The instanceof
	 * checks below then test that substitute, so its own loader still runs.
	 */
	@Override
	public IPage getNextPage(IPage currentPage)
	{
		IPage nextPage = super.getNextPage(currentPage);

		if (currentPage instanceof AAbstractServiceSettingsPage)
			handleAbstractServiceSettingsPageAsNext();
		if (nextPage instanceof AVisualizeAbstractServicePage)
		{
			if (!handleVisualizeAbstractServicePageAsNext(true))
				nextPage = super.getNextPage(nextPage);
		}
		if (nextPage instanceof AAbstractServiceTextualDescriptionPage)
			handleAbstractServiceTextualDescriptionPageAsNext();
		if (nextPage instanceof AAbstractServiceCapabilitiesPage) handleAbstractServiceCapabilitiesPageAsNext();
		if (nextPage instanceof AAbstractServiceDataPage) handleAbstractServiceDataPageAsNext();
		if (nextPage instanceof AAbstractServiceOwnersPage) handleAbstractServiceOwnersPageAsNext();
		if (nextPage instanceof AAbstractServiceKPIInstancesPage) handleAbstractServiceKPIInstancePageAsNext();

		return nextPage;
	}

	/**
	 * Loads all KPI instances once. When an existing service is being edited and nothing is
	 * selected yet, the service's current instances are preselected, so the user's choices survive
	 * moving back and forth. After one failure the flag blocks further attempts and further
	 * warnings.
	 */
	private void handleAbstractServiceKPIInstancePageAsNext()
	{
		SOAMacroEnvironment env = m_ConfigurationData.getSOAEnvironment();
		try
		{
			if (!m_ConfigurationData.isKPIInstanceLoadingError())
			{
				if (m_ConfigurationData.getAvailableKPIInstances() == null) m_ConfigurationData
						.setAvailableKPIInstances(env.getFactory().getAllKPIInstances());
				if (m_ConfigurationData.getSelectedKPIInstances() == null && m_ConfigurationData.getAbstractService() != null)
					m_ConfigurationData.setSelectedKPIInstances(m_ConfigurationData.getAbstractService().getKPIInstances());
			}
		}
		catch (SOAException e)
		{
			// The message joins localized text in the interface locale with the exception text;
			// the title comes from m_Bundle.
			AMessageDialog.showWarning(m_clientComponent.getContainer().getParentFrame(), SoaDesignerResourceBundle
					.getBundle(env.getContainer().getLocaleController().getInterfaceLocale()).getString(
							"ABSTRACT_SERVICE_KPI_INSTANCE_PAGE.LOAD.ERR") + "\n" + e.getMessage(), m_Bundle
					.getString("ABSTRACT_SERVICE.LOAD.DBT"));
			m_ConfigurationData.setKPIInstanceLoadingError(true);
			Logger.warning(e, e.getMessage());
		}
	}

	/**
	 * Follows the same load-once and preselect pattern as the KPI loader, here for owners.
	 */
	private void handleAbstractServiceOwnersPageAsNext()
	{
		SOAMacroEnvironment env = m_ConfigurationData.getSOAEnvironment();
		try
		{
			if (!m_ConfigurationData.isOwnerLoadingError())
			{
				if (m_ConfigurationData.getAvailableOwners() == null) m_ConfigurationData.setAvailableOwners(env.getFactory()
						.getAllPossibleOwners());
				if (m_ConfigurationData.getSelectedOwners() == null && m_ConfigurationData.getAbstractService() != null)
					m_ConfigurationData.setSelectedOwners(m_ConfigurationData.getAbstractService().getOwners());
			}
		}
		catch (SOAException e)
		{
			AMessageDialog.showWarning(m_clientComponent.getContainer().getParentFrame(), SoaDesignerResourceBundle
					.getBundle(env.getContainer().getLocaleController().getInterfaceLocale()).getString(
							"ABSTRACT_SERVICE_OWNER_PAGE.LOAD.ERR") + "\n" + e.getMessage(), m_Bundle
					.getString("ABSTRACT_SERVICE.LOAD.DBT"));
			m_ConfigurationData.setOwnerLoadingError(true);
			Logger.warning(e, e.getMessage());
		}
	}

	/**
	 * Follows the same pattern; input, owned and output data are each preselected on their own, so
	 * a null in one does not reset the others.
	 */
	private void handleAbstractServiceDataPageAsNext()
	{
		SOAMacroEnvironment env = m_ConfigurationData.getSOAEnvironment();
		try
		{
			if (!m_ConfigurationData.isDataLoadingError())
			{
				if (m_ConfigurationData.getAvailableData() == null) m_ConfigurationData.setAvailableData(env.getFactory()
						.getAllData());
				if (m_ConfigurationData.getSelectedInputData() == null && m_ConfigurationData.getAbstractService() != null)
					m_ConfigurationData.setSelectedInputData(m_ConfigurationData.getAbstractService().getInputData());
				if (m_ConfigurationData.getSelectedOwnedData() == null && m_ConfigurationData.getAbstractService() != null)
					m_ConfigurationData.setSelectedOwnedData(m_ConfigurationData.getAbstractService().getOwnedData());
				if (m_ConfigurationData.getSelectedOutputData() == null && m_ConfigurationData.getAbstractService() != null)
					m_ConfigurationData.setSelectedOutputData(m_ConfigurationData.getAbstractService().getOutputData());
			}
		}
		catch (SOAException e)
		{
			AMessageDialog.showWarning(m_clientComponent.getContainer().getParentFrame(), SoaDesignerResourceBundle
					.getBundle(env.getContainer().getLocaleController().getInterfaceLocale()).getString(
							"ABSTRACT_SERVICE_DATA_PAGE.LOAD.ERR") + "\n" + e.getMessage(), m_Bundle
					.getString("ABSTRACT_SERVICE.LOAD.DBT"));
			m_ConfigurationData.setDataLoadingError(true);
			Logger.warning(e, e.getMessage());
		}
	}

	/**
	 * Follows the same pattern, here for capabilities.
	 */
	private void handleAbstractServiceCapabilitiesPageAsNext()
	{
		SOAMacroEnvironment env = m_ConfigurationData.getSOAEnvironment();
		try
		{
			if (!m_ConfigurationData.isCapabilityLoadingError())
			{
				if (m_ConfigurationData.getAvailableCapabilities() == null) m_ConfigurationData
						.setAvailableCapabilities(env.getFactory().getAllCapabilities());
				if (m_ConfigurationData.getSelectedCapabilities() == null && m_ConfigurationData.getAbstractService() != null)
					m_ConfigurationData.setSelectedCapabilities(m_ConfigurationData.getAbstractService().getCapabilities());
			}
		}
		catch (SOAException e)
		{
			AMessageDialog.showWarning(m_clientComponent.getContainer().getParentFrame(), SoaDesignerResourceBundle
					.getBundle(env.getContainer().getLocaleController().getInterfaceLocale()).getString(
							"ABSTRACT_SERVICE_CAPABILITY_PAGE.LOAD.ERR") + "\n" + e.getMessage(), m_Bundle
					.getString("ABSTRACT_SERVICE.LOAD.DBT"));
			m_ConfigurationData.setCapabilityLoadingError(true);
			Logger.warning(e, e.getMessage());
		}
	}

	/**
	 * Returns false when the visualization page must be skipped. showWarning is false at finish
	 * time, so no dialog appears there, but the error flag is still set.
	 */
	private boolean handleVisualizeAbstractServicePageAsNext(boolean showWarning)
	{
		// Once an error is recorded this stays false, so the page remains skipped for the rest of
		// the wizard.
		if (m_ConfigurationData.isVisualizationLoadingError()) return false;

		// The default model name is recomputed on every call until the user edits it, so it
		// follows renames; for example, the service name "Billing" gives "Billing" followed by the
		// localized suffix.
		if (!m_ConfigurationData.isAbstractServiceModelNameChangedByUser()) m_ConfigurationData
				.setAbstractServiceModelName(m_ConfigurationData.getAbstractServiceName()
						+ SoaDesignerUtils.getBundle(m_clientComponent).getString(
								"ABSTRACT_SERVICE_VISUALIZATION_PAGE_MODEL_NAME_SUFFIX.STR"));

		if (!m_ConfigurationData.isAbstractServiceModelGroupChangedByUser())
			m_ConfigurationData.setAbstractServiceModelGroup(m_ConfigurationData.getAbstractServiceGroup());

		// The symbols allowed for a service type in a service allocation diagram are looked up
		// only once, using the method of the group.
		if (m_ConfigurationData.getPossibleAbstractServiceSymbols() == null)
		{
			m_ConfigurationData.setPossibleAbstractServiceSymbols(Utils.getAvailableSymbolsForObjectAndModel(Utils
					.getMethod(m_ConfigurationData.getAbstractServiceGroup()), SOAObjectTypes.SERVICE_TYPE.getArisType(),
					SOAModelTypes.SERVICE_ALLOCATION_DIAGRAM.getArisType()));
		}
		
		// No usable symbol makes the page unusable.
		if (m_ConfigurationData.getPossibleAbstractServiceSymbols() == null
		    || m_ConfigurationData.getPossibleAbstractServiceSymbols().size() == 0)
		{
			processVisualizationPageError(m_Bundle.getString("ABSTRACT_SERVICE_VISUALIZE_PAGE.LOAD_SYMBOLS.ERR"), showWarning);
			return false;
		}

		// Models are loaded only for an existing service: the node ids of the allocation diagrams
		// in which it already occurs.
		if (m_ConfigurationData.getAvailableModels() == null && m_ConfigurationData.getAbstractService() != null)
		{
			try
			{
				m_ConfigurationData.setAvailableModels(m_ConfigurationData.getSOAEnvironment().getNodeIds(
						m_ConfigurationData.getAbstractService().getOccuringModels(SOAModelTypes.SERVICE_ALLOCATION_DIAGRAM)));
			}
			catch (SOAException e)
			{
				processVisualizationPageError(m_Bundle.getString("ABSTRACT_SERVICE_VISUALIZE_PAGE.LOAD_MODELS.ERR"), showWarning);
				return false;
			}
		}
		// When there are models and none is chosen yet, the first model is selected and the symbol
		// is taken from the service's first occurrence in it. If that lookup fails, the symbol is
		// left as it was.
		if (m_ConfigurationData.getAvailableModels() != null && m_ConfigurationData.getAvailableModels().size() != 0
				&& m_ConfigurationData.getSelectedModel() == null)
		{
			m_ConfigurationData.setSelectedModel(m_ConfigurationData.getAvailableModels().get(0));
			SOAMacroEnvironment env = m_ConfigurationData.getSOAEnvironment();
			try
			{
				m_ConfigurationData.setSelectedAbstractServiceSymbol(Utils.getSymbolOfFirstOccurenceInModelFromObjDef(env
						.getDesigner(), (IModel) AMacroObjectFactory.createObject(m_ConfigurationData.getSelectedModel()),
						(IObjDef) env.getArisObject(m_ConfigurationData.getAbstractService())));
			}
			catch (SOAException e)
			{
				/* nothing we can do now */
			}
		}
		else if (m_ConfigurationData.getSelectedAbstractServiceSymbol() == null)
		{
			// Reached when no model was just selected and no symbol is set yet; falls back to the
			// default symbol of a service type occurrence in an allocation diagram.
			m_ConfigurationData.setSelectedAbstractServiceSymbol(AMethodHelper.getSymbolForObjOcc(Utils.getMethod(m_ConfigurationData
					.getSOAEnvironment().getDatabaseContext()), SOAModelTypes.SERVICE_ALLOCATION_DIAGRAM.getArisType(),
					SOAObjectTypes.SERVICE_TYPE.getSymbolNum(), SOAObjectTypes.SERVICE_TYPE.getArisType(), true));
		}

		return true;
	}

	private void handleAbstractServiceTextualDescriptionPageAsNext()
	{
		// The description is copied from the existing service only in edit mode and only once, so
		// later edits by the user are kept.
		if (m_ConfigurationData.getAbstractServiceDescription() == null && m_ConfigurationData.getEditMode()) m_ConfigurationData
				.setAbstractServiceDescription(m_ConfigurationData.getAbstractService().getDescription());
	}

	/**
	 * Returns true when the wizard must not continue: either the user declined, or the user
	 * accepted and this wizard was replaced by an edit. In edit mode, or when the lookup throws,
	 * it returns false and does not block.
	 */
	private boolean checkServiceTypeExistsAlready()
	{
		if (!m_ConfigurationData.getEditMode())
		{
			List<SOAObject> results = null;
			try
			{
				results = m_ConfigurationData.getSOAEnvironment().getSoaEnvironment().getFactory().findSOAObjectTypeNameAndType(
				    m_ConfigurationData.getAbstractServiceName(), SOAObjectTypes.SERVICE_TYPE);
			}
			catch (SOAException e1)
			{
				return false;
			}

			// No object of the service type with this name exists.
			if (results.isEmpty())
				return false;

			// Any answer other than yes keeps the user on the current page to change the name.
			if (AOptionPane.showConfirmDialog(getComponent(), m_Bundle
					.getString("ABSTRACT_SERVICE_SETTINGS_PAGE_SERVICE_EXISTS_ALREADY.DBI"), m_Bundle
					.getString("ABSTRACT_SERVICE_SETTINGS_PAGE_SERVICE_EXISTS_ALREADY.DBT"), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
				return true;

			// This wizard is cancelled before the edit engine opens the first match. An edit
			// failure is shown as an error, but true is still returned because this wizard is
			// already closed.
			m_Wizard.closeDialogByCancel(true);
			AEditServiceTypeEngine editEngine = AServiceTypeCreateEditVisualizeEngineFactory
					.instantiateEditServiceTypeEngine(m_clientComponent);

			try
			{
				editEngine.editServiceType(m_ConfigurationData.getSOAEnvironment().getNodeId(results.get(0)));
			}
			catch (SOAException e)
			{
				AMessageDialog.showErrorDialog(AOptionPane.getFrameForComponent(getComponent()), e.getMessage());
			}
			return true;
		}
		return false;
	}

	private void handleAbstractServiceSettingsPageAsNext()
	{
		checkAndCreateSOAEnvironment();
	}

	/**
	 * The warning appears at most once and only when showWarning is true, while the flag is set
	 * either way, so a failure found at finish time also marks the page as skipped.
	 */
	private void processVisualizationPageError(String message, boolean showWarning)
	{
		if (!m_ConfigurationData.isVisualizationLoadingError())
		{
			if (showWarning) AMessageDialog.showWarning(m_clientComponent.getContainer().getParentFrame(), message
					+ m_Bundle.getString("ABSTRACT_SERVICE_VISUALIZE_PAGE.LOAD_WIZWARD_EXTENSION.ERR"), m_Bundle
					.getString("ABSTRACT_SERVICE.LOAD.DBT"));
			m_ConfigurationData.setVisualizationLoadingError(true);
		}
	}
	
	/**
	 * Going back over the visualization page skips it if it failed, matching the skip in
	 * getNextPage.
	 */
	@Override
	public IPage getPrevoiusPage(IPage currentPage)
	{
		IPage previousPage = super.getPrevoiusPage(currentPage);
		if (previousPage instanceof AVisualizeAbstractServicePage)
		{
			if (m_ConfigurationData.isVisualizationLoadingError())
			{
				previousPage = super.getPrevoiusPage(previousPage);
			}
		}
		return previousPage;
	}

	public boolean isJumpingMode()
	{
		return false;
	}
}
