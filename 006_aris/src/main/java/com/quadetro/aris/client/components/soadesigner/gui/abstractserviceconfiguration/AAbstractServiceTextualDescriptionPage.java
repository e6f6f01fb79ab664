/*
 * Shows a dialog page with a scrollable, length-limited text area for the abstract service's
 * description and keeps that text in step with the page data. A document listener copies each edit
 * into the page data as it happens. activate loads the stored description into the area after
 * applying the current method's length limit, and deactivate copies the area's text back. The area
 * starts empty, so stored content appears only once activate has run.
 */
package com.quadetro.aris.client.components.soadesigner.gui.abstractserviceconfiguration;

import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceDescriptionPageData;
import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.impl.AAbstractServiceConfigurationData;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.core.editor.ALimitedTextArea;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Dialog page for entering the textual description of an abstract service.
 */
public class AAbstractServiceTextualDescriptionPage extends AAbstactServiceConfigurationPageBase {
	private AbstractServiceDescriptionPageData m_pageData;

	private ALimitedTextArea m_AbstractServiceDescription;

	public AAbstractServiceTextualDescriptionPage(IClientComponent component,
			AAbstractServiceConfigurationData pageData) {
		super(component, SoaDesignerUtils.getBundle(component).getString("ABSTRACT_SERVICE_DESCRIPTION_PAGE.DBI"));

		m_pageData = pageData;

		// The area is created without a method-specific limit; activate adjusts its maximum length
		// only when an SOA environment is present.
		m_AbstractServiceDescription = Utils.getLimitedTextArea();
		m_AbstractServiceDescription.getDocument().addDocumentListener(new GeneralDescriptionListener());
		m_Panel = createPanel();
	}

	@Override
	public String getHelpId() {
		return getBundle().getString("HID_ABSTRACT_SERVICE_DESCRIPTION_PAGE.HLP");
	}

	/**
	 * Creates the GUI layout.
	 * 
	 * @return panel with the description label and text area
	 */
	private ALayoutablePanel createPanel() {
		ALayoutablePanel panel = new ALayoutablePanel();
		ALabel abstractServiceDescriptionLbl;

		abstractServiceDescriptionLbl = new ALabel(getBundle()
				.getString("ABSTRACT_SERVICE_DESCRIPTION_PAGE_TEXTBOX.DBI"));
		panel.add(new ARow(abstractServiceDescriptionLbl));
		// AResizing.BOTH lets the scroll pane grow in both directions, and fillGap then takes up
		// any space left below it.
		panel.add(new ARow(new AScrollPane(m_AbstractServiceDescription), AResizing.BOTH));

		panel.fillGap();

		return panel;
	}

	/**
	 * Copies the area's whole text into the page data on every insert, removal or attribute
	 * change; unlike the settings page's name listener, it fires no state-change notification.
	 */
	private class GeneralDescriptionListener implements DocumentListener {
		@Override
		public void insertUpdate(DocumentEvent e) {
			m_pageData.setAbstractServiceDescription(m_AbstractServiceDescription.getText());

		}

		@Override
		public void removeUpdate(DocumentEvent e) {
			m_pageData.setAbstractServiceDescription(m_AbstractServiceDescription.getText());

		}

		@Override
		public void changedUpdate(DocumentEvent e) {
			m_pageData.setAbstractServiceDescription(m_AbstractServiceDescription.getText());

		}
	}

	/**
	 * @see AAbstactServiceConfigurationPageBase#activate()
	 */
	@Override
	public void activate() {
		// update the max length of the field for the current method
		if (m_pageData.getSOAEnvironment() != null) {
			// The same attribute argument 9 is passed here and to the trim below, so the area's
			// limit and the stored text agree.
			m_AbstractServiceDescription.setMaxLen(getMaxLengthForAttribute(m_pageData.getSOAEnvironment().getSoaEnvironment()
					.getARISMethod(), 9));
			// Trims only a non-empty stored description; a null or empty one is left unchanged.
			if (m_pageData.getAbstractServiceDescription() != null && !m_pageData.getAbstractServiceDescription().equals("")) {
				m_pageData.setAbstractServiceDescription(trimTextFieldValue(m_pageData.getSOAEnvironment()
						.getSoaEnvironment().getARISMethod(), 9, m_pageData
						.getAbstractServiceDescription()));
			}
		}

		// With Swing documents, setText fires the document listener, so the page data is written
		// again and ends up holding exactly the area's text.
		m_AbstractServiceDescription.setText(m_pageData.getAbstractServiceDescription());
	}

	/**
	 * @see AAbstactServiceConfigurationPageBase#deactivate()
	 */
	@Override
	public void deactivate() {
		// store the information of the text fields
		m_pageData.setAbstractServiceDescription(m_AbstractServiceDescription.getText());
	}
}
