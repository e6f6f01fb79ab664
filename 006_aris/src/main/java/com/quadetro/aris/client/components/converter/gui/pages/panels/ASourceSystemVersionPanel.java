package com.quadetro.aris.client.components.converter.gui.pages.panels;

import com.quadetro.aris.client.components.converter.IConverterClientCfgTags;
import com.quadetro.aris.client.components.converter.gui.IConverterActionInput;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ButtonGroup;

/**
 * Panel displays all supported source version to be selected the user
 */
public class ASourceSystemVersionPanel extends AConverterPanel implements IConverterClientCfgTags {


	/**
	 * inner class to hold additionally information about the version, the
	 * current radio button is referencing to.
	 */
	private static class ARadioButtonWithInfo extends ARadioButton {

		/**
		 * Internal version code from the data model, e.g. "70", kept apart from the localized
		 * label.
		 */
		private final String m_info;


		/**
		 * create radio button for a given source system, labelled and given a
		 * mnemonic from the resource bundle
		 */
		public ARadioButtonWithInfo(String version, IResourceBundle resBundle, String radioButtonId) {
			super(resBundle.getString(radioButtonId));
			m_info = version;
			AGuiHelper.setMnemonic(this, resBundle.getMnemonic(radioButtonId));
		}

		/**
		 * get the version of the source system, the current radio button is
		 * linked to
		 */
		public String getInfo() {
			return m_info;
		}
	}


	/** list of all radio buttons */
	private Collection<ARadioButtonWithInfo> m_listRadioButtons;


	/** create new source system version panel */
	public ASourceSystemVersionPanel(IConverterActionInput in) {
		super(in);
	}

	/**
	 * create controls
	 */
	protected void createControls() {
		// One button per allowed version, in the model's order; the first one is the fallback
		// selection in activatePage.
		m_listRadioButtons = new ArrayList<ARadioButtonWithInfo>();
		// mapping between internal version strings and the
		// rb description ids
		Map radioButtonIDs = getVersionToLabelIDs();
		// create all the radio buttons used to select the source version.
		for (String currentVersion : (Collection<String>) getDataModel().getAllowedSourceSystemVersions()) {
			// A version with no entry in the map gets a null label id, which is passed on to the
			// bundle as is.
			String currentRb = (String) radioButtonIDs.get(currentVersion);
			m_listRadioButtons.add(createRadioButton(currentVersion, currentRb));
		}
	}


	/**
	 * create a single radio button
	 * @param modelSourceSystemVersion the internal code of the version, i.e. "70"
	 * @param radioButtonId the id to access the proper string in all languages.
	 */
	private ARadioButtonWithInfo createRadioButton(String modelSourceSystemVersion,
												   String radioButtonId) {
		return new ARadioButtonWithInfo(
										modelSourceSystemVersion,
										getBundle(),
										radioButtonId);
	}

	/** get mapping between internal version strings and the rb description ids */
	private Map getVersionToLabelIDs() {
		Map ids = new HashMap();
		// Keys are looked up case-sensitively in createControls, while activatePage matches
		// versions ignoring case.
		ids.put("60x", "ASOURCESRVVERSIONDIALOG.RBUTTON.VERSION60.DBI");
		ids.put("61", "ASOURCESRVVERSIONDIALOG.RBUTTON.VERSION61.DBI");
		ids.put("62", "ASOURCESRVVERSIONDIALOG.RBUTTON.VERSION62.DBI");
		ids.put("70", "ASOURCESRVVERSIONDIALOG.RBUTTON.VERSION70.DBI");
		ids
			.put(
					"Oracle0",
					"ASOURCESRVVERSIONDIALOG.RBUTTON.ORACLE0.DBI");
		ids
			.put(
					"Oracle1",
					"ASOURCESRVVERSIONDIALOG.RBUTTON.ORACLE1.DBI");
		ids.put("71", "ASOURCESRVVERSIONDIALOG.RBUTTON.VERSION71.DBI");
		return ids;
	}

	/** create GUI elements */
	protected void createPanel() {
		// instruction
		add(createInstructionText(), ASpace.LINESPACE, ASpace.NONE);
		// group all radio buttons
		ButtonGroup group = new ButtonGroup();
		// add all panels to the group
		for (ARadioButtonWithInfo currentButton : m_listRadioButtons) {
			// The ButtonGroup makes the buttons exclusive, so saveDataToModel finds at most one
			// selected button.
			group.add(currentButton);
			add(currentButton, ASpace.LINESPACE, ASpace.NONE);
		}
		fillGap();
	}

	/** called every time the panel is activated */
	public void activatePage() {
		super.activatePage();
		// Without buttons there is nothing to select, and iterator().next() below would throw
		// NoSuchElementException.
		if ((null == m_listRadioButtons) || (0 == m_listRadioButtons.size()))
			return;
		// get selection from data model and select corresponding radio button
		String actSelection = getDataModel().getSourceVersion();
		for (ARadioButtonWithInfo currentButton : m_listRadioButtons) {
			// compare internal version strings
			if (0 == currentButton.getInfo().compareToIgnoreCase(actSelection)) {
				currentButton.setSelected(true);
				// The first button whose version matches wins; the fallback below is skipped.
				return;
			}
		}
		// if it has not been possible to identify the currently selected source
		// system, simple select first
		m_listRadioButtons.iterator().next().setSelected(true);
	}

	/** create the only text label */
	private ATextArea createInstructionText() {
		return new AInfoPane(getResourceString("ASOURCESRVVERSIONDIALOG.INSTRUCTION.DBI"));

	}

	/**
	 * @return true, if a source version is selected and has been saved
	 */
	public boolean saveDataToModel() {
		// find selected source version
		for (ARadioButtonWithInfo currentButton : m_listRadioButtons) {
			if (currentButton.isSelected()) {
				// set selection
				boolean canSourceSystemBackupScripts = getDataModel().canSourceSystemBackupScripts();
				String info = currentButton.getInfo();
				getDataModel().setSourceVersion(info);
				// if the backup capability of the source system changed, the
				// page path of the wizard is renewed
				if (getDataModel().canSourceSystemBackupScripts() != canSourceSystemBackupScripts) {
					// The page path is rebuilt only when the capability actually changes, not on
					// every save.
					getActionInput().getWizardHandler().renewPagePath();
				}
				return true;
			}
		}
		// No button is selected, e.g. when no versions are allowed; nothing is written to the
		// model.
		return false;
	}

}
