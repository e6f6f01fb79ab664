/*
 * Lazily created single panel that shows a service's id and whether it is alive in two read-only
 * text fields. getInstance rebinds the shared panel on each call: init detaches it from the
 * previous service, attaches it as an observer of the new one and fills the fields through update,
 * which the service can later call again.
 */
package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.components.siteadmin.logic.IObserver;
import com.quadetro.aris.client.components.siteadmin.logic.services.AService;
import com.quadetro.aris.client.components.siteadmin.properties.AAdminToolBundle;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.logic.AHelp;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

final class AServiceInfoPanel extends APanel implements IObserver
{

	static AServiceInfoPanel getInstance(AService service)
	{
		if (service == null)
		{
			throw new IllegalArgumentException("The argument 'service' must not be null!");
		}
		if (m_instance == null)
		{
			m_instance = new AServiceInfoPanel();
		}
		m_instance.init(service);
		return m_instance;
	}

	public void update()
	{
		// Calling update before init has bound a service throws; getInstance always binds one
		// before it returns.
		if (m_service == null)
		{
			throw new IllegalStateException("This panel should not be attached to a service!");
		}
		// Values are read fresh from the service on each call, so a notification shows its current
		// id and liveness.
		m_idField.setText(String.valueOf(m_service.getServiceId()));
		m_stateField.setText(m_service.isAlive() ?
			AAdminToolBundle.getBundle().getString("SERVICE_INFO_PANEL.SERVICE_STATE.SERVICE_IS_ALIVE.STR")
			: AAdminToolBundle.getBundle().getString("SERVICE_INFO_PANEL.SERVICE_STATE.SERVICE_IS_NOT_ALIVE.STR"));
	}

	public String getHelpId(int currentNode)
	{
		return AAdminToolBundle.getBundle().getString("HID_SERVICE_INFO_PANEL.HLP");
	}

	private void registerHelp()
	{
		AHelp.getInstance().registerHelp(AHelpSetType.PRODUCT_SITEADMIN, this);
	}

	private AServiceInfoPanel()
	{
		setName(AAdminToolBundle.getBundle().getString("SERVICE_INFO_PANEL.NAME.STR"));
		setLayout(new GridBagLayout());
		/*
		 * Service ID
		 */
		ALabel idLabel = new ALabel();
		idLabel.setText(AAdminToolBundle.getBundle().getString("SERVICE_INFO_PANEL.SERVICE_ID.LABEL.STR"));
		m_idField = new ATextField();
		// Disabled fields cannot be edited by the user but still accept setText from update.
		m_idField.setEnabled(false);
		m_idField.setMinimumSize(new Dimension(80, 21));
		m_idField.setPreferredSize(new Dimension(80, 21));
		/*
		 * Service state
		 */
		ALabel stateLabel = new ALabel();
		stateLabel.setText(AAdminToolBundle.getBundle().getString("SERVICE_INFO_PANEL.SERVICE_STATE.LABEL.STR"));
		m_stateField = new ATextField();
		m_stateField.setEnabled(false);
		m_stateField.setMinimumSize(new Dimension(80, 21));
		m_stateField.setPreferredSize(new Dimension(160, 21));
		// GUI layout

		add(idLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 10, 10), 0, 0));
		// Labels go in column 0 and fields in column 1, with the id on row 0 and the state on row
		// 1, each with 10-pixel insets and no stretching.
		add(m_idField, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 10, 10), 0, 0));
		add(stateLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 10, 10), 0, 0));
		add(m_stateField, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 10, 10), 0, 0));
		registerHelp();
	}

	private void init(AService service)
	{
		if (service == null)
		{
			throw new IllegalArgumentException("The argument 'service' must not be null!");
		}
		// Detaching the earlier service keeps the panel observing only the service it currently
		// shows.
		if (m_service != null)
		{
			m_service.detach(this);
		}
		m_service = service;
		m_service.attach(this);
		// Refreshing right away shows the new service's values without waiting for a notification.
		update();
	}


	private static AServiceInfoPanel m_instance;

	private AService m_service = null;
	private ATextField m_idField;
	private ATextField m_stateField;
}
