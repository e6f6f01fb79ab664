/*
 * Builds and backs the single options page of the export dialog: output directory with a folder
 * browser, project name, and an overwrite checkbox. The constructor loads saved values from the
 * user registry into the caller's options map, then lays out the controls from that map. apply()
 * later copies the control states back into the same map and into the registry, so the caller
 * reads the results from the map it passed in. Map and registry keys are the localised label
 * strings from the resource bundle, not fixed identifiers.
 */
package com.quadetro.aris.client.components.biztalkodxgen.gui;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.components.biztalkodxgen.ABizTalkOdxgenComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import javax.swing.JFileChooser;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Export dialog page.
 * 
 */
public class ABizTalkOdxgenExportDialogPage extends ADefaultPage {
	protected ABizTalkOdxgenComponent mComponent;
	protected IResourceBundle bundle;
	private ATextField m_outputDirectory;
	private ATextField m_projectName;
	private ACheckBox m_overwriteProject;
	/**
	 * The same map object the caller passed in, so entries put here on load and on apply are
	 * visible to whoever created the dialog.
	 */
	private HashMap<String, Object> optionValues;

	public ABizTalkOdxgenExportDialogPage(ABizTalkOdxgenComponent aComponent,
			HashMap<String, Object> opts) {
		mComponent = aComponent;
		bundle = ABizTalkOdxgenComponent.getResourceBundle();
		optionValues = opts;
		// Must run after bundle and optionValues are assigned, because building the panel reads
		// both.
		createPagePanel();
	}

	/**
	 * Each edit in either text field calls fireStateHasChanged so the framework can re-check the
	 * page state. The fields built here replace those from createPagePanel only if this method is
	 * called.
	 */
	public void createControls() {
		m_outputDirectory = new ATextField("AAA");
		m_outputDirectory.getDocument().addDocumentListener(
				new DocumentListener() {
					public void changedUpdate(DocumentEvent e) {
						fireStateHasChanged();
					}

					public void insertUpdate(DocumentEvent e) {
						fireStateHasChanged();
					}

					public void removeUpdate(DocumentEvent e) {
						fireStateHasChanged();
					}
				});

		m_projectName = new ATextField("...");
		m_projectName.getDocument().addDocumentListener(new DocumentListener() {
			public void changedUpdate(DocumentEvent e) {
				fireStateHasChanged();
			}

			public void insertUpdate(DocumentEvent e) {
				fireStateHasChanged();
			}

			public void removeUpdate(DocumentEvent e) {
				fireStateHasChanged();
			}
		});

	}

	private void createPagePanel() {
		// Reloads saved values into optionValues before any control takes its initial value from
		// it.
		optionValues = getOptionValues();

		ALayoutablePanel panel = new ALayoutablePanel();

		// Row #1 : Output directory
		ARow row = new ARow();
		m_outputDirectory = new ATextField(
				(String) optionValues
						.get(bundle
								.getString("BIZTALKODXGEN.Dialog.Export.OutputDirectory.Label.DBI")));
		m_outputDirectory.setName("tfOutputDirectory");
		ALabel label = new ALabel(
				bundle
						.getString("BIZTALKODXGEN.Dialog.Export.OutputDirectory.Label.DBI"));
		AGuiHelper
				.setDisplayedMnemonic(
						label,
						bundle
								.getMnemonic("BIZTALKODXGEN.Dialog.Export.OutputDirectory.Label.DBI"));
		label.setLabelFor(m_outputDirectory);
		row.add(label, AResizing.NONE, AAnchor.WEST);
		// The label keeps its natural size while the text field takes the extra horizontal space
		// in the row.
		row.add(m_outputDirectory, AResizing.HORIZONTAL, AAnchor.WEST);

		AButton btn = new AButton(
				bundle
						.getString("BIZTALKODXGEN.Dialog.Export.Browse.Button.BTN"));
		btn
				.setMnemonic(bundle
						.getMnemonic("BIZTALKODXGEN.Dialog.Export.Browse.Button.BTN"));
		btn.setName("btnBrowse");
		btn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// chooseFolder returns null on cancel or when the chosen folder does not exist,
				// and the text then stays unchanged. getCanonicalPath resolves the path and can
				// throw IOException, which is only printed.
				File f = chooseFolder();
				try {
					if (null != f) {
						String folder = f.getCanonicalPath();
						m_outputDirectory.setText(folder);
					}
				} catch (IOException exc) {
					exc.printStackTrace();
				}
			}
		});

		row.add(btn, AResizing.NONE);

		panel.add(row);

		// Row #2 : Project Name
		row = new ARow();
		// getOptionValues does not load the project name from the registry, so the initial text is
		// whatever the caller's map holds under this key.
		m_projectName = new ATextField(
				(String) optionValues
						.get(bundle
								.getString("BIZTALKODXGEN.Dialog.Export.VSProjectName.Label.DBI")));
		m_projectName.setName("tfProjectName");
		ALabel label2 = new ALabel(
				bundle
						.getString("BIZTALKODXGEN.Dialog.Export.VSProjectName.Label.DBI"));
		AGuiHelper
				.setDisplayedMnemonic(
						label2,
						bundle
								.getMnemonic("BIZTALKODXGEN.Dialog.Export.VSProjectName.Label.DBI"));
		label2.setLabelFor(m_projectName);
		row.add(label2, AResizing.NONE, AAnchor.WEST);
		row.add(m_projectName, AResizing.HORIZONTAL, AAnchor.WEST);

		panel.add(row);

		// Row #3 : Overwrite project
		row = new ARow();
		m_overwriteProject = new ACheckBox(
				bundle
						.getString("BIZTALKODXGEN.Dialog.Export.OverwriteExistingProject.Label.OBTN"));
		m_overwriteProject.setName("chbOverwriteProject");
		// getOptionValues always stores an Integer under this key before the panel is built, so
		// the cast and intValue do not meet null here.
		m_overwriteProject
				.setState(((Integer) optionValues
						.get(bundle
								.getString("BIZTALKODXGEN.Dialog.Export.OverwriteExistingProject.Label.OBTN")))
						.intValue());
		m_overwriteProject
				.setMnemonic(bundle
						.getMnemonic("BIZTALKODXGEN.Dialog.Export.OverwriteExistingProject.Label.OBTN"));
		row.add(m_overwriteProject, AResizing.NONE);
		panel.add(row);
		panel.fillGap();

		setPanel(panel);
	}

	/**
	 * Calls <tt>setOptions()</tt> to store the user selection.
	 * 
	 * @return always true.
	 */
	@Override
	public boolean apply() {
		setOptions();
		return true;
	}

	/**
	 * Store the selected dialog options. The option values are the currently
	 * selected states.
	 * 
	 * @return HashMap<String, Object> - the dialog options as specified by the
	 *         user. The key of the map is retrieved from the resource bundle
	 *         and the values are either Strings or an integer wrapper
	 */
	private HashMap<String, Object> setOptions() {
		// set the values in the optionValues hashmap to the current
		// state of the gui elements
		optionValues
				.put(
						bundle
								.getString("BIZTALKODXGEN.Dialog.Export.OutputDirectory.Label.DBI"),
						m_outputDirectory.getText());
		optionValues
				.put(
						bundle
								.getString("BIZTALKODXGEN.Dialog.Export.VSProjectName.Label.DBI"),
						m_projectName.getText());
		// The checkbox state goes into the map as an Integer, matching what getOptionValues
		// stores, but into the registry as its decimal string; for example, state 1 is saved as
		// "1".
		optionValues
				.put(
						bundle
								.getString("BIZTALKODXGEN.Dialog.Export.OverwriteExistingProject.Label.OBTN"),
						new Integer(m_overwriteProject.getState()));
		// also set the values in the registry so they can be reused later on

		ARegistry.getInstance().setProperty(AUserSectionType.BIZTALKODXGEN,
				bundle
						.getString("BIZTALKODXGEN.Dialog.Export.OutputDirectory.Label.DBI"),
				m_outputDirectory.getText());
		ARegistry
				.getInstance()
				.setProperty(
						AUserSectionType.BIZTALKODXGEN,
						bundle
								.getString("BIZTALKODXGEN.Dialog.Export.VSProjectName.Label.DBI"),
						m_projectName.getText());
		ARegistry
				.getInstance()
				.setProperty(
						AUserSectionType.BIZTALKODXGEN,
						bundle
								.getString("BIZTALKODXGEN.Dialog.Export.OverwriteExistingProject.Label.OBTN"),
						Integer.toString(m_overwriteProject.getState()));

		return optionValues;

	}

	/**
	 * Get the saved dialog options. This method restores the last set of option
	 * values from the store.
	 * 
	 * @return HashMap<String, Object> - the dialog options as last specified by
	 *         the user. The key of the map is retrieved from the resource
	 *         bundle and the values are either Strings or an integer wrapper
	 */
	private HashMap<String, Object> getOptionValues() {
		getSelectedNode();

		// Used as the output directory when the registry has no saved value yet.
		String defaultODXGenFile = bundle
				.getString("BIZTALKODXGEN.Dialog.Export.OutputDirectory.DefaultText.DBI");
		String odxfileName = ARegistry
				.getInstance()
				.getStringProperty(
						AUserSectionType.BIZTALKODXGEN,
						bundle
								.getString("BIZTALKODXGEN.Dialog.Export.OutputDirectory.Label.DBI"),
						defaultODXGenFile);

		// Defaults to "0". The stored string is parsed as a decimal int, so a non-numeric value
		// makes Integer.parseInt throw NumberFormatException and the page constructor fails.
		String delProject = ARegistry.getInstance().getStringProperty(
				AUserSectionType.BIZTALKODXGEN,
				bundle
						.getString("BIZTALKODXGEN.Dialog.Export.OverwriteExistingProject.Label.OBTN"),
				"0");

		
		optionValues.put(
				bundle
						.getString("BIZTALKODXGEN.Dialog.Export.OutputDirectory.Label.DBI"),
				odxfileName);
		optionValues
				.put(
						bundle
								.getString("BIZTALKODXGEN.Dialog.Export.OverwriteExistingProject.Label.OBTN"),
						new Integer(Integer.parseInt(delProject)));

		return optionValues;
	}

	/**
	 * Get the first currently selected node.
	 * 
	 * @return INodeId-the currently selected node.
	 */
	private INodeId getSelectedNode() {
		// Returns the first node, or null when the selection controller reports a null or empty
		// array.
		INodeId[] nodes = mComponent.getContainer().getSelectionController()
				.getSelectedNodes();
		if (null != nodes && nodes.length > 0)
			return nodes[0];
		return null;
	}

	private File chooseFolder() {
		File retVal = null;

		AFileChooser chooser = new AFileChooser();
		chooser
				.setDialogTitle(bundle
						.getString("BIZTALKODXGEN.Dialog.ChooseFolder.Title.DBI"));
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		chooser.setMultiSelectionEnabled(false);
		chooser.setDialogType(JFileChooser.SAVE_DIALOG);

		// Starts the chooser in the typed directory when the field holds text; null or empty text
		// leaves the chooser's default start directory.
		if (m_outputDirectory != null && m_outputDirectory.getText() != null
				&& !m_outputDirectory.getText().equals(""))
			chooser.setCurrentDirectory(new File(m_outputDirectory.getText()));
		int retValue = chooser.showDialog(mComponent.getParentFrame(),
				bundle
						.getString("BIZTALKODXGEN.Dialog.ChooseFolder.Choose.Button.BTN"));

		// Only an approved choice of an existing directory is returned; cancel, error, or a
		// missing folder all yield null.
		if (retValue == JFileChooser.APPROVE_OPTION) {
			File dir = chooser.getSelectedFile();
			if ((dir != null) && (dir.exists()))
				retVal = dir;
		}

		return retVal;
	}

	public String getHelpId() {
		// The help id is read from the bundle rather than fixed in code, so it can differ per
		// locale.
		return bundle.getString("HID_EXPORT_DIALOG.OptionsPage.HLP");
	}
}
