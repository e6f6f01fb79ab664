package com.quadetro.aris.client.components.connectivity.onlineGuide.gui.dialog.pages;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.olejni.ANativeAPIAccess;
import com.quadetro.aris.client.components.connectivity.logic.AConnectivityComponent;
import com.quadetro.framework.gui.ABrowseButton;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JFileChooser;

/**
 * Panel that contains all the graphical components for configuring an "online guide"
 */
public class AOnlineGuidePanel extends ALayoutablePanel {

	/**
	 * Supplies the resource bundle and the parent frame used for warning dialogs.
	 */
	private AConnectivityComponent m_connectivityComponent;
	private IResourceBundle m_bundle;

	private ALabel m_choosePathLabel;	// info text
	private ALabel m_pathLabel;	// "path:" label
	private ATextBrowseButton m_pathTextBrowseButton;
	private ABrowseButton m_BrowseButton;
	private ACheckBox m_onlyOnlineGuideRelevantCheckBox;
	private ACheckBox m_outputLinkAttributesCheckBox;

	// radiobuttons: create online guide for ...
	private ARadioButton m_onlineGuideForBusinessPublisherRadioButton;
	private ARadioButton m_onlineGuideForWebPublisherRadioButton;

	private ALabel m_urlPart1Label;
	private ATextField m_urlPart1TextField;
	private ALabel m_urlPart2Label;
	private ATextField m_urlPart2TextField;

	private AInfoPane m_SolarDocumentURLInfo; // info text for the solar document URL
	private ALabel m_SolarDocumentURL;
	private ATextField m_SolarDocumentURLTextField;
	private AButton m_testButton;

	public AOnlineGuidePanel(AConnectivityComponent connectivityComponent) {

		// init some values (including localized ones)
		m_connectivityComponent = connectivityComponent;
		// All labels, mnemonics and messages of this panel come from this bundle, so the key
		// strings below must exist in it.
		m_bundle = m_connectivityComponent.getBundle();
		// 1. top: choose the online guide file
		m_choosePathLabel = new ALabel(
				m_bundle.getString("CONNECTIVITY.ONLINEGUIDE.CHOOSE.PATH.DBI"));
		ARow choosePathLabelRow = new ARow();
		choosePathLabelRow.add(m_choosePathLabel, AResizing.HORIZONTAL);

		// choose the path and the file name for online guide file
		// (row with path: label, text field/textBrowseButton, browse button)
		m_pathLabel = new ALabel(
				m_bundle.getString("CONNECTIVITY.ONLINEGUIDE.PATH.DBI"));
		// The 20 is the column count, which sets the preferred width of the text field.
		m_pathTextBrowseButton = new ATextBrowseButton(new ATextField(20));
		m_BrowseButton = m_pathTextBrowseButton.getBrowseButton();
		m_BrowseButton.addActionListener(new BrowseButtonListener());  // listens to the "..." button

		ARow pathTextBrowseButtonRow = new ARow();
		pathTextBrowseButtonRow.add(m_pathLabel, AResizing.NONE);
		pathTextBrowseButtonRow.add(m_pathTextBrowseButton, AResizing.HORIZONTAL);

		//checkbox: only relevant documents
		m_onlyOnlineGuideRelevantCheckBox = new ACheckBox(m_bundle.getString("CONNECTIVITY.ONLINEGUIDE.ONLY.RELEVANT.DOCUMENTS.CKB"));
		m_onlyOnlineGuideRelevantCheckBox.setMnemonic(m_bundle.getMnemonic("CONNECTIVITY.ONLINEGUIDE.ONLY.RELEVANT.DOCUMENTS.CKB"));
		ARow onlyRelevantRow = new ARow();
		onlyRelevantRow.add(m_onlyOnlineGuideRelevantCheckBox, AResizing.HORIZONTAL);

		//checkbox: output link attributes
		m_outputLinkAttributesCheckBox = new ACheckBox(m_bundle.getString("CONNECTIVITY.ONLINEGUIDE.OUTPUT.LINK.ATTRIBUTES.CKB"));
		m_outputLinkAttributesCheckBox.setMnemonic(m_bundle.getMnemonic("CONNECTIVITY.ONLINEGUIDE.OUTPUT.LINK.ATTRIBUTES.CKB"));
		ARow outputLinkAttributesRow = new ARow();
		outputLinkAttributesRow.add(m_outputLinkAttributesCheckBox, AResizing.HORIZONTAL);

		// choose: create online guide for business or web publisher
		m_onlineGuideForBusinessPublisherRadioButton = new ARadioButton(m_bundle.getString("CONNECTIVITY.ONLINEGUIDE.BUSINESS.PUBLISHER.BTN"));
		m_onlineGuideForBusinessPublisherRadioButton.setMnemonic(m_bundle.getMnemonic("CONNECTIVITY.ONLINEGUIDE.BUSINESS.PUBLISHER.BTN"));
		m_onlineGuideForWebPublisherRadioButton = new ARadioButton(m_bundle.getString("CONNECTIVITY.ONLINEGUIDE.WEB.PUBLISHER.BTN"));
		m_onlineGuideForWebPublisherRadioButton.setMnemonic(m_bundle.getMnemonic("CONNECTIVITY.ONLINEGUIDE.WEB.PUBLISHER.BTN"));

		// One listener instance serves both buttons. It reads the selection state rather than the
		// event source, so either button's event gives the same result.
		BPWPActionListener bpwpActionListener = new BPWPActionListener();
		m_onlineGuideForBusinessPublisherRadioButton.addActionListener(bpwpActionListener);
		m_onlineGuideForWebPublisherRadioButton.addActionListener(bpwpActionListener);

		ARow onlineGuideForBPWPRow = new ARow();
		onlineGuideForBPWPRow.add(m_onlineGuideForBusinessPublisherRadioButton, AResizing.HORIZONTAL);
		onlineGuideForBPWPRow.add(m_onlineGuideForWebPublisherRadioButton, AResizing.HORIZONTAL);

		// choose url part 1
		m_urlPart1TextField = new ATextField(20);
		m_urlPart1Label = new ALabel(m_bundle.getString("CONNECTIVITY.ONLINEGUIDE.URL.PART.1.DBI"));
		m_urlPart1Label.setDisplayedMnemonic(m_bundle.getMnemonic("CONNECTIVITY.ONLINEGUIDE.URL.PART.1.DBI"));
		m_urlPart1Label.setLabelFor(m_urlPart1TextField);

		ARow urlPart1Row = new ARow();
		urlPart1Row.add(m_urlPart1Label, AResizing.NONE);
		urlPart1Row.add(m_urlPart1TextField, AResizing.HORIZONTAL);

		// choose url part 2
		m_urlPart2TextField = new ATextField(20);
		m_urlPart2Label = new ALabel(m_bundle.getString("CONNECTIVITY.ONLINEGUIDE.URL.PART.2.DBI"));
		m_urlPart2Label.setDisplayedMnemonic(m_bundle.getMnemonic("CONNECTIVITY.ONLINEGUIDE.URL.PART.2.DBI"));
		m_urlPart2Label.setLabelFor(m_urlPart2TextField);

		ARow urlPart2Row = new ARow();
		urlPart2Row.add(m_urlPart2Label, AResizing.NONE);
		urlPart2Row.add(m_urlPart2TextField, AResizing.HORIZONTAL);

		// info text for the solar document URL
		m_SolarDocumentURLInfo = new AInfoPane(m_bundle.getString("CONNECTIVITY.ONLINEGUIDE.SOLAR.DOCUMENT.URL.INFO.DBI"));
		ARow infoRow = new ARow();
		infoRow.add(m_SolarDocumentURLInfo, AResizing.HORIZONTAL);

		// choose the url for solar document, with a test button
		ALayoutablePanel urlPanel = new ALayoutablePanel();
		// This field is slightly wider than the other text fields, at 23 columns, because the test
		// button shares its row.
		m_SolarDocumentURLTextField = new ATextField(23);
		m_SolarDocumentURL = new ALabel(m_bundle.getString("CONNECTIVITY.ONLINEGUIDE.SOLAR.DOCUMENT.URL.DBI"));
		m_SolarDocumentURL.setDisplayedMnemonic(m_bundle.getMnemonic("CONNECTIVITY.ONLINEGUIDE.SOLAR.DOCUMENT.URL.DBI"));
		m_SolarDocumentURL.setLabelFor(m_SolarDocumentURLTextField);
		m_testButton = new AButton(m_bundle.getString("CONNECTIVITY.ONLINEGUIDE.SOLAR.DOCUMENT.TEST.BUTTON.DBT"));
		m_testButton.setMnemonic(m_bundle.getMnemonic("CONNECTIVITY.ONLINEGUIDE.SOLAR.DOCUMENT.TEST.BUTTON.DBT"));
		m_testButton.addActionListener(new TestButtonListener());
		ARow urlRow = new ARow();
		urlRow.add(m_SolarDocumentURLTextField, AResizing.HORIZONTAL);
		urlRow.add(m_testButton, AResizing.NONE);

		urlPanel.add(urlRow);
		ARow solarDocURLRow = new ARow();
		solarDocURLRow.add(m_SolarDocumentURL, AResizing.NONE);
		solarDocURLRow.add(urlRow);

		this.add(choosePathLabelRow);
		this.add(pathTextBrowseButtonRow);
		this.add(onlyRelevantRow);
		this.add(outputLinkAttributesRow);

		this.add(onlineGuideForBPWPRow);
		this.add(urlPart1Row);
		this.add(urlPart2Row);
		this.add(infoRow);
		this.add(solarDocURLRow);

		// group the 2 radio buttons m_onlineGuideForBusinessPublisherRadioButton and m_onlineGuideForWebPublisherRadioButton
		// -> only one of them can be selected
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(this.m_onlineGuideForBusinessPublisherRadioButton);
		buttonGroup.add(this.m_onlineGuideForWebPublisherRadioButton);

		// initialize  the values
		this.initValues();
	}

	/**
	 * Initializes the elements with values
	 */
	private void initValues() {
		boolean onlyOnlineGuideRelevant = AModelOption.getOptions().getOnlyOnlineGuideRelevant();
		boolean outputLinkAttributes = AModelOption.getOptions().getOutputLinkAttributes();
		// The stored options hold only the business publisher flag; web publisher is derived from
		// it as its negation.
		boolean onlineGuideForBusinessPublisher = AModelOption.getOptions().getOnlineGuideForBusinessPublisher();

		String onlineGuideURLPart1 = AModelOption.getOptions().getOnlineGuideURLPart1();
		String onlineGuideURLPart2 = AModelOption.getOptions().getOnlineGuideURLPart2();
		String onlineGuideFileName = AModelOption.getOptions().getOnlineGuideFileName();
		String onlineGuideSolarDocURL = AModelOption.getOptions().getOnlineGuideSolarDocURL();

		m_onlyOnlineGuideRelevantCheckBox.setSelected(onlyOnlineGuideRelevant);
		m_outputLinkAttributesCheckBox.setSelected(outputLinkAttributes);

		// Both buttons are set explicitly from the one stored flag, so exactly one of them is
		// selected after start-up.
		m_onlineGuideForBusinessPublisherRadioButton.setSelected(onlineGuideForBusinessPublisher);
		m_onlineGuideForWebPublisherRadioButton.setSelected(!onlineGuideForBusinessPublisher);

		m_urlPart1TextField.setText(onlineGuideURLPart1);
		m_urlPart2TextField.setText(onlineGuideURLPart2);
		// The file name lives in the text field inside the browse button, not in a field of its
		// own.
		m_pathTextBrowseButton.getTextField().setText(onlineGuideFileName);
		m_SolarDocumentURLTextField.setText(onlineGuideSolarDocURL);

		// This repeats the rule of BPWPActionListener, because selecting a radio button in code
		// does not fire action events. Without it the second URL part would stay enabled for
		// business publisher until the user clicks a button.
		if (m_onlineGuideForBusinessPublisherRadioButton.isSelected()) {
			m_urlPart2TextField.setEnabled(false);
		} else {
			m_urlPart2TextField.setEnabled(true);
		}

	}

	/** Returns true if only online guide relevant documents shall be created.
	 * @return true, if only relevant documents shall be created
	 */
	public boolean getOnlyOnlineGuideRelevant() {
		// All getters read the current widget state. The stored options are only read once, in
		// initValues, so the caller must write these values back itself.
		return m_onlyOnlineGuideRelevantCheckBox.isSelected();
	}

	/** Returns true if link attributes shall be output.
	 * @return true if m_outputLinkAttributesCheckBox is selected
	 */
	public boolean getOutputLinkAttributes() {
		return m_outputLinkAttributesCheckBox.isSelected();
	}

	/** Returns true if the Online Guide is selected for business publisher
	 * @return true if m_onlineGuideForBusinessPublisherRadioButton is selected
	 */
	public boolean getOnlineGuideForBusinessPublisher() {
		return m_onlineGuideForBusinessPublisherRadioButton.isSelected();
	}

	/** Returns true if the Online Guide is selected for web publisher
	 * @return true if m_onlineGuideForWebPublisherRadioButton is selected
	 */
	public boolean getOnlineGuideForWebPublisher() {
		// After initValues one of the two buttons is always selected, so this is the opposite of
		// getOnlineGuideForBusinessPublisher.
		return m_onlineGuideForWebPublisherRadioButton.isSelected();
	}

	/**
	 * Gets the first part of the URL for a document with the Online Guide (Solar)
	 * @return m_urlPart1TextField.getText()
	 */
	public String getOnlineGuideURLPart1() {
		return m_urlPart1TextField.getText();
	}

	/**
	 * Gets the second part of the URL for a document with the Online Guide (Solar)
	 * @return m_urlPart2TextField.getText()
	 */
	public String getOnlineGuideURLPart2() {
		return m_urlPart2TextField.getText();
	}

	/**
	 * Gets the URL of the solar document
	 * @return m_SolarDocumentURLTextField .getText()
	 */
	public String getOnlineGuideSolarDocURL() {
		return m_SolarDocumentURLTextField.getText();
	}

	/**
	 * Gets the filename
	 * @return the text of m_pathTextBrowseButton's text field
	 */
	public String getOnlineGuideFileName() {
		return m_pathTextBrowseButton.getTextField().getText();
	}


	///////////////////  inner classes  ///////////////////

	private class BrowseButtonListener implements ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			// open a file chooser
			AFileChooser afc = new AFileChooser();
			// The dialog has no parent component. Only an approved choice replaces the path, so
			// cancelling keeps the current text.
			if (afc.showOpenDialog(null)==JFileChooser.APPROVE_OPTION) {
				// The absolute path is stored, so getOnlineGuideFileName returns a full path after
				// browsing.
				m_pathTextBrowseButton.getTextField().setText(afc.getSelectedFile().getAbsolutePath());
			}
		}
	}

	/**
	 * Enables or disables the text field for the second url part,
	 * depending on the choice of business publisher or web publisher
	 */
	private class BPWPActionListener implements ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			if (m_onlineGuideForBusinessPublisherRadioButton.isSelected()) {
				// text field for the second url part disabled for business publisher
				m_urlPart2TextField.setEnabled(false);
			} else { // => webpublisher
				m_urlPart2TextField.setEnabled(true);
			}
		}
	}

	/**
	 * Opens the solar document URL from the text field, so the user can check it before saving.
	 */
	private class TestButtonListener implements ActionListener {
		/* (non-Javadoc)
		 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
		 */
		public void actionPerformed(ActionEvent event) {
			// The URL is only opened once isURLValid has accepted it; otherwise isURLValid has
			// already shown its own warning.
			if (this.isURLValid()) {
				// Only a non-null result from shellExecute shows the error warning. The URL text
				// is passed as entered, without trimming.
				if (ANativeAPIAccess.shellExecute(m_SolarDocumentURLTextField.getText(), null) != null) {
					AMessageDialog.showWarningDialog(
							m_connectivityComponent.getParentFrame(),
							m_bundle.getString("CONNECTIVITY.ONLINEGUIDE.SOLAR.DOCUMENT.URL.ERROR.STR")
					);
				}
			}
		}

		private boolean isURLValid() {
			String warningMsg = "";

			String url = m_SolarDocumentURLTextField.getText();
			// Null and empty text are rejected with a warning. Text made only of spaces has a
			// positive length and passes.
			if (url==null || url.length()<=0) {
				AMessageDialog.showWarningDialog(
						m_connectivityComponent.getParentFrame(),
						m_bundle.getString("CONNECTIVITY.ONLINEGUIDE.SOLAR.MISSING.DOC.URL.DBT")
				);
				return false;
			} else {
				return true;
			}
		}

	}

}
