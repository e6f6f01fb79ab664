package com.quadetro.aris.client.components.soadesigner.gui.abstractserviceconfiguration;

import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceSettingsPageData;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This class implements a GUI dialog page which allows to enter the name of
 * the abstract service which should be created. With the help of a browse
 * button it is possible to select a target group. The user must select a
 * target group and enter a name before the page is in a valid state.
 * <p>
 * The page stores the entered name and the selected target group in its page
 * data. It is based on {@link AAbstactServiceConfigurationPageBase}.
 */
public class AAbstractServiceSettingsPage extends AAbstactServiceConfigurationPageBase {
	/** Reference to the page's settings data */
	private AbstractServiceSettingsPageData m_pageData;

	/**
	 * Final, so each constructor branch must assign it exactly once; its length limit depends on
	 * whether an SOA environment exists.
	 */
	private final ATextField m_AbstractServiceNameTF;
	private final ATextBrowseButton m_AbstractServiceTargetGroupTF;

	public AAbstractServiceSettingsPage(IClientComponent component, AbstractServiceSettingsPageData pageData) {
		super(component, SoaDesignerUtils.getBundle(component).getString("ABSTRACT_SERVICE_SETTINGS_PAGE.DBI"));

		m_pageData = pageData;

		// Without an SOA environment there is no method to take a length from, so the name field
		// is created without a limit.
		if (m_pageData.getSOAEnvironment() != null) {
			// limit the name field according to the method's attribute length
			m_AbstractServiceNameTF = Utils.getLimitedTextField(m_pageData.getSOAEnvironment().getSoaEnvironment()
					.getARISMethod(), 1);
		} else {
			m_AbstractServiceNameTF = new ATextField("");
		}

		m_AbstractServiceTargetGroupTF = new ATextBrowseButton(new ATextField(""));
		// The path can only be changed through the browse dialog; the field just shows the group
		// held in page data.
		m_AbstractServiceTargetGroupTF.getTextField().setEnabled(false);

		if (m_pageData.getAbstractServiceGroup() != null) {
			// fill the text field with the path of the selected group
			m_AbstractServiceTargetGroupTF.getTextField().setText(getGroupPath(m_pageData.getAbstractServiceGroup()));
		}

		// Both fields are prefilled before the listeners are added, so prefilling neither writes
		// back to page data nor fires a state change.
		if (m_pageData.getAbstractServiceName() != null) {
			// fill the name field with the stored abstract service name
			m_AbstractServiceNameTF.setText(m_pageData.getAbstractServiceName());
		}

		// add listeners for target group and name of abstract
		// service
		m_AbstractServiceTargetGroupTF.getBrowseButton().addActionListener(new TargetGroupActionListener());
		m_AbstractServiceNameTF.getDocument().addDocumentListener(new NameFieldListener());

		m_Panel = createPanel();
	}

	@Override
	public String getHelpId() {
		return getBundle().getString("HID_ABSTRACT_SERVICE_CONF_SETTINGS_PAGE.HLP");
	}

	/**
	 * The group is read from page data but the name from the field itself, so a name of only
	 * spaces still counts as valid.
	 */
	@Override
	public boolean isInValidState() {
		// a target group must be selected and the name can't be empty
		if (m_pageData.getAbstractServiceGroup() != null && !m_AbstractServiceNameTF.getText().equals("")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Creates the GUI layout.
	 * 
	 * @return panel with the name and target group rows
	 */
	private ALayoutablePanel createPanel() {
		ALayoutablePanel panel = new ALayoutablePanel();
		ALabel label;

		label = new ALabel(getBundle().getString("ABSTRACT_SERVICE_SETTINGS_PAGE_ABSTRACT_SERVICE_NAME.DBI"));
		panel.add(new ARow(label));
		panel.add(new ARow(m_AbstractServiceNameTF, AResizing.HORIZONTAL));

		label = new ALabel(getBundle().getString("ABSTRACT_SERVICE_SETTINGS_PAGE_ABSTRACT_SERVICE_TARGET_GROUP.DBI"));
		panel.add(new ARow(label));
		panel.add(new ARow(m_AbstractServiceTargetGroupTF, AResizing.HORIZONTAL));

		panel.fillGap();

		return panel;
	}

	/**
	 * Listens to the target group browse button.
	 */
	private class TargetGroupActionListener implements ActionListener {
		/**
		 * A null result from the chooser leaves the previous group in place, and the state change
		 * is fired either way. No database context is passed when there is no SOA environment.
		 */
		@Override
		public void actionPerformed(ActionEvent e) {
			// open the dialog for choosing a group
			INodeId targetGroup = Utils.chooseTargetGroup(
					getBundle().getString("ABSTRACT_SERVICE_SETTINGS_PAGE_ABSTRACT_SERVICE_TARGET_GROUP.DBI"),
					getBundle().getString("ABSTRACT_SERVICE_SETTINGS_PAGE_ABSTRACT_SERVICE_TARGET_GROUP.DBT"),
					"HID_ABSTRACT_SERVICE_CONF_SETTINGS_PAGE.HLP", m_pageData.getAbstractServiceGroup(),
					(m_pageData.getSOAEnvironment() == null) ? null:m_pageData.getSOAEnvironment().getDatabaseContext(),
					getClientComponent());

			if (targetGroup != null)
				m_pageData.setAbstractServiceGroup(targetGroup);

			if (m_pageData.getAbstractServiceGroup() != null) {
				// fill the text field with the path of the selected group
				m_AbstractServiceTargetGroupTF.getTextField().setText(
						getGroupPath(m_pageData.getAbstractServiceGroup()));
			}

			fireStateHasChanged();
		}
	}

	/**
	 * Listens to the text changes in the name field.
	 */
	private class NameFieldListener implements DocumentListener {
		@Override
		public void changedUpdate(DocumentEvent e) {
			// Every document event copies the whole text, so page data always mirrors the field;
			// the state change lets listeners query isInValidState again.
			m_pageData.setAbstractServiceName(m_AbstractServiceNameTF.getText());

			fireStateHasChanged();
		}

		@Override
		public void insertUpdate(DocumentEvent e) {
			m_pageData.setAbstractServiceName(m_AbstractServiceNameTF.getText());
			fireStateHasChanged();
		}

		@Override
		public void removeUpdate(DocumentEvent e) {
			m_pageData.setAbstractServiceName(m_AbstractServiceNameTF.getText());
			fireStateHasChanged();
		}

	}
}
