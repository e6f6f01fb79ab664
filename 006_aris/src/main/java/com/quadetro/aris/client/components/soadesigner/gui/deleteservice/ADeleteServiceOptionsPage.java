package com.quadetro.aris.client.components.soadesigner.gui.deleteservice;

import com.quadetro.aris.client.components.soadesigner.logic.deleteservice.ADeleteServiceOptions;
import com.quadetro.aris.client.components.soadesigner.logic.deleteservice.ADeleteServiceOptions.ServiceDeleteOption;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.border.TitledBorder;

/**
 * Page to set up how the to be deleted service and its context objects will be handled.
 */
public abstract class ADeleteServiceOptionsPage extends ADefaultPage
{

	private ADeleteServiceOptions m_PageData;
	private IResourceBundle m_Bundle;

	private IClientContainer m_ClientContainer;

	/**
	 * Private, unlike the two diagram check boxes, which subclasses may reach.
	 */
	private ACheckBox m_SafeDeleteService;

	protected ACheckBox m_DeleteModelCB;

	protected ACheckBox m_SafeDeleteModel;

	/**
	 * Constructor
	 * 
	 * @param clientContainer {@link IClientContainer}
	 * @param title {String}
	 * @param pageData {@link ADeleteServiceOptions}
	 */
	protected ADeleteServiceOptionsPage(IClientContainer clientContainer, String title, ADeleteServiceOptions pageData)
	{
		// Order matters: getBundle() returns m_Bundle, so it must be set before initGUIElements,
		// and createPanel adds the boxes, so they must exist first. Subclass fields are not yet
		// set while this runs, so subclass controls end up below these groups.
		super(title);
		m_PageData = pageData;
		m_ClientContainer = clientContainer;
		m_Bundle = SoaDesignerUtils.getBundle(clientContainer);
		initGUIElements();
		createPanel();
	}

	/**
	 * Creates the check boxes of this page.
	 */
	private void initGUIElements()
	{
		m_SafeDeleteService = new ACheckBox(getBundle().
			getString("DELETE_SERVICE_OPTIONS_PAGE_DELETE_SETTINGS_SAFE_DELETE.OBTN")); //$NON-NLS-1$
		m_SafeDeleteService.setMnemonic(getBundle().
			getMnemonic("DELETE_SERVICE_OPTIONS_PAGE_DELETE_SETTINGS_SAFE_DELETE.OBTN")); //$NON-NLS-1$

		m_DeleteModelCB = new ACheckBox(getBundle().
			getString("DELETE_ABSTRACT_SERVICE_OPTIONS_PAGE.DELETE_DESCRIBING_DIAGRAMS.OBTN")); //$NON-NLS-1$
		m_DeleteModelCB.setMnemonic(getBundle().
			getMnemonic("DELETE_ABSTRACT_SERVICE_OPTIONS_PAGE.DELETE_DESCRIBING_DIAGRAMS.OBTN")); //$NON-NLS-1$

		m_SafeDeleteModel = new ACheckBox(getBundle().
			getString("DELETE_SERVICE_OPTIONS_PAGE_DELETE_SETTINGS_SAFE_DELETE_DIAGRAM.OBTN")); //$NON-NLS-1$
		m_SafeDeleteModel.setMnemonic(getBundle().
			getMnemonic("DELETE_SERVICE_OPTIONS_PAGE_DELETE_SETTINGS_SAFE_DELETE_DIAGRAM.OBTN")); //$NON-NLS-1$

		// Enables or disables 'safe delete diagrams' on user clicks; activate sets the same
		// enabled state itself when the page is shown.
		m_DeleteModelCB.addActionListener(new DeleteModelListener());
	}

	/**
	 * Action listener that enables the 'safe delete diagrams' check box
	 * according to the state of the 'delete diagrams' check box.
	 */
	private class DeleteModelListener implements ActionListener
	{

		@Override
		public void actionPerformed(ActionEvent e)
		{
			// Enabled exactly when 'delete diagrams' is selected.
			boolean enabled = true;
			if (!m_DeleteModelCB.isSelected())
			{
				enabled = false;
			}
			m_SafeDeleteModel.setEnabled(enabled);
		}

	}

	/**
	 * Sets the panel items.
	 */
	private void createPanel()
	{
		ALayoutablePanel panelDeleteSettings = createPanelWithTitledBorder(getBundle().
			getString("DELETE_SERVICE_OPTIONS_PAGE_DELETE_SETTINGS.DBI")); //$NON-NLS-1$
		panelDeleteSettings.add(m_SafeDeleteService, AResizing.HORIZONTAL);
		m_Panel.add(panelDeleteSettings, AResizing.HORIZONTAL);

		ALayoutablePanel panelDeleteModel = createPanelWithTitledBorder(getBundle().
			getString("DELETE_SERVICE_OPTIONS_PAGE_MODEL_DELETE_SETTINGS.DBI")); //$NON-NLS-1$
		panelDeleteModel.add(m_DeleteModelCB, AResizing.HORIZONTAL);
		panelDeleteModel.add(m_SafeDeleteModel, AResizing.HORIZONTAL);
		m_Panel.add(panelDeleteModel, AResizing.HORIZONTAL);
	}


	/**
	 * Copies pageData into the controls each time the page is shown. A null from any getter used
	 * here throws a NullPointerException.
	 */
	@Override
	public void activate()
	{
		// select the 'delete diagrams' check box and enable 'safe delete diagrams' accordingly
		if (getPageData().getDeleteModels())
		{
			m_DeleteModelCB.setSelected(true);
			m_SafeDeleteModel.setEnabled(true);
		}
		else
		{
			m_DeleteModelCB.setSelected(false);
			m_SafeDeleteModel.setEnabled(false);
		}

		// m_PageData is the same object getPageData() returns. Any option other than FORCED_DELETE
		// shows as safe delete.
		if (m_PageData.getServiceDeleteSettings().equals(ServiceDeleteOption.FORCED_DELETE))
		{
			m_SafeDeleteService.setSelected(false);
		}
		else
		{
			m_SafeDeleteService.setSelected(true);
		}

		// define if the 'safe delete diagrams' check box has to be selected
		if (getPageData().getModelDeleteOption().equals(ServiceDeleteOption.FORCED_DELETE))
		{
			m_SafeDeleteModel.setSelected(false);
		}
		else
		{
			m_SafeDeleteModel.setSelected(true);
		}
	}

	/**
	 * Writes the controls back into pageData. After one activate/deactivate round with no user
	 * change, any option that is not FORCED_DELETE comes back as SAFE_DELETE.
	 */
	@Override
	public void deactivate()
	{
		getPageData().setDeleteModels(m_DeleteModelCB.isSelected());

		// select which settings will be saved into the model data object using the check box selection.
		if (m_SafeDeleteService.isSelected())
		{
			m_PageData.setServiceDeleteSettings(ServiceDeleteOption.SAFE_DELETE);
		}
		else
		{
			m_PageData.setServiceDeleteSettings(ServiceDeleteOption.FORCED_DELETE);
		}

		// define which model delete option is stored, depending on the check box selection
		if (m_SafeDeleteModel.isSelected())
		{
			getPageData().setModelDeleteOption(ServiceDeleteOption.SAFE_DELETE);
		}
		else
		{
			getPageData().setModelDeleteOption(ServiceDeleteOption.FORCED_DELETE);
		}
	}


	/**
	 * @return the {@link ADeleteServiceOptions} instance of this page.
	 */
	public ADeleteServiceOptions getPageData()
	{
		return m_PageData;
	}

	/**
	 * 
	 * @return {@link IResourceBundle} of this page
	 */
	public IResourceBundle getBundle()
	{
		return m_Bundle;
	}

	/**
	 * Creates a {@link ALayoutablePanel} with a title border.
	 * 
	 * @param titleKey title of the border
	 * @return {@link ALayoutablePanel}
	 */
	private ALayoutablePanel createPanelWithTitledBorder(String titleKey)
	{
		ALayoutablePanel panel = new ALayoutablePanel();
		TitledBorder b = new TitledBorder(ALookAndFeel.createGroupBoxBorder());
		b.setTitle(titleKey);
		panel.setBorder(b);
		return panel;
	}

}
