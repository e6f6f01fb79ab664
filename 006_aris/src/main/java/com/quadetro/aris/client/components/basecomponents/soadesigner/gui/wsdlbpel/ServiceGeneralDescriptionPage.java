/*
 * Keeps a text area and a shared ServiceGeneralDescriptionData object in step, so the general
 * description typed by the user survives switching between pages. A document listener copies the
 * whole text into the page data on every document change, activate pushes the stored text back
 * into the area, and deactivate copies it out once more. The constructor builds the text area
 * before createPanel, which places that same instance on the page.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.gui.wsdlbpel;

import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.wsdlbpel.ServiceGeneralDescriptionData;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogElementID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Page for entering a textual general description for a service.
 * 
 * 
 */
public class ServiceGeneralDescriptionPage extends ServicePageBase {

	private final ATextArea generalDescription;

	private final ServiceGeneralDescriptionData pageData;

	/**
	 * Each callback re-reads the full text rather than applying the event's delta, so the page
	 * data always equals the area's current content.
	 */
	private class GeneralDescriptionListener implements DocumentListener {

		public void insertUpdate(DocumentEvent event) {
			pageData.setGeneralDescription(generalDescription.getText());
		}

		public void removeUpdate(DocumentEvent event) {
			pageData.setGeneralDescription(generalDescription.getText());
		}

		public void changedUpdate(DocumentEvent event) {
			pageData.setGeneralDescription(generalDescription.getText());
		}
	}

	/**
	 * Requires the page data for storing the entered information.
	 * 
	 * @param pageData
	 *            the shared page data
	 */
	public ServiceGeneralDescriptionPage(final IClientComponent clientComponent, final ServiceGeneralDescriptionData pageData) {
		super(clientComponent);
		setTitle(getBundle().getString(
				"WSDLImport.GeneralDescriptionPage.DBI")); 
		this.pageData = pageData;
		// The area must exist before the listener is attached and before createPanel wraps it in a
		// scroll pane.
		this.generalDescription = Utils.getLimitedTextArea(pageData.getMethod(),
				9);
		this.generalDescription.setName(ABaseComponentsDialogElementID.GENERAL_DESCRIPTION.toString());
		this.generalDescription.getDocument().addDocumentListener(
				new GeneralDescriptionListener());
		m_Panel = createPanel();
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * The shared page data will be used to display previously entered
	 * information.
	 * </p>
	 */
	public void activate() {
		// A description never set before is replaced by an empty string, so the page data and the
		// area hold the same non-null value.
		if (pageData.getGeneralDescription() == null) {
			pageData.setGeneralDescription(""); // $JL-SI_18N$
		}
		// Setting the text changes the document, so the listener also fires here and writes the
		// text back into the page data.
		generalDescription.setText(pageData.getGeneralDescription());
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * Before deactivating, the page data will be completed with the information
	 * currently entered.
	 * </p>
	 */
	public void deactivate() {
		// Copying once more on leaving makes the page data hold the area's final content, whatever
		// events fired before.
		pageData.setGeneralDescription(generalDescription.getText());
	}

	private ALayoutablePanel createPanel() {
		ALayoutablePanel layoutablePanel = new ALayoutablePanel();
		ALabel textualServiceDescription = new ALabel(getBundle()
				.getString("WSDLImport.GeneralDescriptionPage." +
						"TextualServiceDescription.DBI")); // $JL-SI_18N$
		ARow row = new ARow(textualServiceDescription);
		layoutablePanel.add(row);
		// The scroll pane row resizes in both directions, so the text area takes the space left
		// below the label.
		row = new ARow(new AScrollPane(generalDescription), AResizing.BOTH);
		layoutablePanel.add(row);
		layoutablePanel.fillGap();
		return layoutablePanel;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getHelpId() {
		return getBundle().getString(
		"HID_WSDLImport_GeneralDescription_PAGE.HLP");
	}
}
