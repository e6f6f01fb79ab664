/*
 * Lets the user choose between a fixed-value and a factor-variation experiment and, under factor
 * variation, between starting a new experiment and loading an existing configuration file.
 * createGUI builds two radio groups; type changes go through updateFactorVariation, which tells
 * the controller which wizard steps to show and enables or disables the lower new/existing group.
 * The accepted path lives in filePath, which is replaced only when the text field names an
 * existing regular file (on focus loss) or after the browse dialog returns a file. deactivate
 * hands that file to the controller when the page is left and may reset the configuration.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui.pages;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.filechooser.ASupportedFileType;
import com.quadetro.aris.client.components.simulation.common.ASimFileChecker;
import com.quadetro.aris.client.components.simulation.experiments.gui.logic.ASimExperimentsWizardController;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IRadioButton;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.ButtonGroup;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

public class ASimExperimentsWizardPageType extends AAbstractExperimentsWizardPageParent {

	/**
	 * Whether "new experiment" was selected at the last deactivate; it starts false, so the first
	 * deactivate under factor variation with "new" selected triggers a reset.
	 */
	private boolean newExperiment;
	private IRadioButton newExpButton;
	private IRadioButton existingExpButton;
	private ATextField fileTextField;
	private ILabel fileLabel;
	private ATextBrowseButton browseButton;
	/**
	 * Last path that passed validation; starts empty and is written back into the text field when
	 * a typed path is rejected.
	 */
	private String filePath = "";

	public ASimExperimentsWizardPageType(String title, IResourceBundle bundle, ASimExperimentsWizardController controller) {
		super(title, bundle, controller);
	}

	@Override
	public void deactivate() {

		// Uses filePath rather than the raw text field, so only a path that was validated or
		// picked in the browse dialog reaches the controller.
		if (existingExpButton.isSelected()) {
			mController.setLoadFile(new File(filePath));
		} else {
			mController.setLoadFile(null);
		}

		// Resets only on a change into "new experiment" under factor variation: new→new on a later
		// visit leaves the configuration alone, while existing→new resets it.
		if (!newExperiment && mController.isUsedFactorVariation()) {
			if (newExpButton.isSelected()) {
				mController.resetConfiguration();
			} 
		}
		newExperiment = newExpButton.isSelected();
	}

	/**
	 * The null check covers calls made before createGUI has built the buttons. In "existing" mode
	 * the field text itself must be non-empty and name an existing regular file, even if focus has
	 * not yet left the field.
	 */
	public boolean isInValidState() {
		if (existingExpButton != null && existingExpButton.isSelected()) {
			return fileTextField.getText().length() > 0 && checkFilePath();
		} else {
			return true;
		}
	}

	@Override
	public void refreshPageContent() {
	}

	@Override
	protected void createGUI() {
		mPanel = getGuiPanel();
		ALayoutablePanel typePanel = new ALayoutablePanel();
		ILabel titleTypeLabel = AGuiFramework.createLabel();
		titleTypeLabel.setText(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_TITLE_TYPE_LABEL.DBI"));
		// Both type buttons start out matching the controller's current factor-variation flag.
		IRadioButton factorRadioButton = 
				AGuiFramework.createRadioButton(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_TITLE_TYPE_FACTOR_RADIO_BUTTON.DBI"), 
							 mBundle.getMnemonic("EXPERIMENTS_WIZARD_PAGE_TITLE_TYPE_FACTOR_RADIO_BUTTON.DBI"), 
							 mController.isUsedFactorVariation());

		IRadioButton fixedRadioButton = 
				AGuiFramework.createRadioButton(mBundle
								.getString("EXPERIMENTS_WIZARD_PAGE_TITLE_TYPE_FIXED_RADIO_BUTTON.DBI"), 
												mBundle.getMnemonic("EXPERIMENTS_WIZARD_PAGE_TITLE_TYPE_FIXED_RADIO_BUTTON.DBI"), 
												!mController.isUsedFactorVariation());
		ButtonGroup bg = new ButtonGroup();
		bg.add(factorRadioButton.getAbstractButton());
		bg.add(fixedRadioButton.getAbstractButton());
		addListenerToRadioButtons(factorRadioButton, fixedRadioButton);

		ALayoutablePanel bottomPanel = new ALayoutablePanel();
		newExpButton = 
				AGuiFramework.createRadioButton(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_TYPE_NEW_EXP.DBI"), mBundle.getMnemonic("EXPERIMENTS_WIZARD_PAGE_TYPE_NEW_EXP.DBI"), 
				true);
		existingExpButton = 
				AGuiFramework.createRadioButton(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_TYPE_EXISTING_EXP.DBI"), 
				mBundle.getMnemonic("EXPERIMENTS_WIZARD_PAGE_TYPE_EXISTING_EXP.DBI"), false);
		
		ButtonGroup bottomPanelButtonGroup = new ButtonGroup();
		bottomPanelButtonGroup.add(newExpButton.getAbstractButton());
		bottomPanelButtonGroup.add(existingExpButton.getAbstractButton());
		
		ActionListener bottomPanelListener = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Reads the flag from the controller, not from a button, and re-evaluates whether
				// the file label and field are enabled after the new/existing choice changes.
				setBottomPanelComponentsEnabled(mController.isUsedFactorVariation());
			}
		};
		newExpButton.addActionListener(bottomPanelListener);
		existingExpButton.addActionListener(bottomPanelListener);
		
		fileLabel = AGuiFramework.createLabel();
		fileLabel.setText(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_TYPE_FILE.DBI"));
		fileTextField = new ATextField("");
		fileTextField.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				// Validation happens when focus leaves the field, not on every keystroke.
				updateFilePath();
			}
		});
		fileTextField.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				// Only refreshes page state so the wizard re-queries isInValidState while the user
				// types.
				fireStateHasChanged();
			}
		});
		
		browseButton = new ATextBrowseButton(fileTextField);
		browseButton.getBrowseButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Browsing forces factor variation and "existing experiment" before the dialog
				// opens, so a loaded file always comes with factor-variation steps shown.
				factorRadioButton.setSelected(true);
				existingExpButton.setSelected(true);
				updateFactorVariation(true);
				showLoadFileChooser();
			}
		});
		
		IGuiFrameworkRow row = AGuiFramework.createRow();
		row.add(titleTypeLabel, 0, 17);
		typePanel.add(row);

		row = AGuiFramework.createRow();
		row.add(fixedRadioButton, 0, 17);
		typePanel.add(row);
		row = AGuiFramework.createRow();
		row.add(factorRadioButton, 0, 17);
		typePanel.add(row);

		
		row = AGuiFramework.createRow();
		row.add(newExpButton, 0, 17);
		bottomPanel.add(row);
		row = AGuiFramework.createRow();
		row.add(existingExpButton, 0, 17);
		bottomPanel.add(row);
		row = AGuiFramework.createRow();
		row.add(fileLabel, 0, 17);
		bottomPanel.add(row);
		row = AGuiFramework.createRow();
		row.add(browseButton, 2, 17);
		bottomPanel.add(row);
		row = AGuiFramework.createRow();
		row.add(bottomPanel, 2, 17);
		typePanel.add(row, ASpace.LINESPACE.getValue(), 20, 
					  ASpace.LINESPACE.getValue(), ASpace.LINESPACE.getValue());
		typePanel.fillGap();
		typePanel.setBorder(null);
		mPanel.add(typePanel);
		// Sets the initial enabled state of the lower group from the controller once all its
		// components exist.
		setBottomPanelComponentsEnabled(mController.isUsedFactorVariation());
	}
	
	/**
	 * Example: if filePath is "/a/run1.x" and the user types a path that does not exist, the field
	 * is reset to "/a/run1.x"; a valid path becomes the new filePath.
	 */
	private void updateFilePath() {
		if (checkFilePath()) {
			filePath = fileTextField.getText();
		} else {
			fileTextField.setText(filePath);
		}
		
		fireStateHasChanged();
	}

	private boolean checkFilePath() {
		File checkFile = new File(fileTextField.getText());
		return checkFile.exists() && checkFile.isFile();
	}
	
	/** Opens a filechooser to load a simulation configuration file */
	private void showLoadFileChooser() {
		// The dialog filters for XML files. The controller's configuration extension is appended
		// afterwards if the chosen name lacks it.
		ASupportedFileType[] fileTypes = {ASupportedFileType.XML};
		AFileChooser fc = new AFileChooser(fileTypes);
		String configurationFileExtension = mController.getConfigurationFileExtension();
		File file = null;
		if (JFileChooser.APPROVE_OPTION == fc.showOpenDialog(mController.getComponent().getContainer().getParentFrame())) {
			file = getFileToLoadConfigurationFrom(fc.getSelectedFile(), configurationFileExtension);
			if (file != null) {
				filePath = file.getAbsolutePath();
				fileTextField.setText(filePath);
			}
			// Fires even when no file was accepted, so the page state is refreshed after the error
			// dialog too.
			fireStateHasChanged();
		}
	}

	/** returns a file that contains a configuration, or null after showing an error if it does not exist */
	private File getFileToLoadConfigurationFrom(File inputFile, String configurationFileExtension) {
		// Example: choosing /data/run1 when it lacks the configuration extension makes
		// /data/run1.<ext> the file that must exist.
		File file = inputFile;
		if (!ASimFileChecker.hasFileExtension(file, configurationFileExtension)) {
			file = new File(inputFile.getAbsolutePath() + '.' + configurationFileExtension);
		}
		if (file.exists()) {
			return file;
		}
		// On a missing file an error dialog is shown and null is returned, so the caller keeps the
		// previous filePath.
		JOptionPane.showMessageDialog(new ALabel(), mController.getBundle().getString(
				"EXPERIMENTS_LOAD_CONFIGURATION_ERROR.DBI"), mController.getBundle().getString(
				"EXPERIMENTS_LOAD_CONFIGURATION_ERROR_TITLE.DBI"), JOptionPane.ERROR_MESSAGE);
		return null;
	}

	/**
	 * The file label and field are enabled only when factor variation is on and "existing" is
	 * selected. The browse button is left enabled, and its own handler switches both groups.
	 */
	private void setBottomPanelComponentsEnabled(boolean enabled) {
		newExpButton.setEnabled(enabled);
		existingExpButton.setEnabled(enabled);
		fileLabel.setEnabled(enabled && existingExpButton.isSelected());
		fileTextField.setEnabled(enabled && existingExpButton.isSelected());
		fireStateHasChanged();
	}
	
	/**
	 * One listener serves both buttons; since they share a button group, the factor button's state
	 * alone tells which type is chosen.
	 */
	private void addListenerToRadioButtons(final IRadioButton factorRadioButton, final IRadioButton fixedRadioButton) {
		ActionListener typeListener = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				updateFactorVariation(factorRadioButton.isSelected());
			}
		};
		factorRadioButton.addActionListener(typeListener);
		fixedRadioButton.addActionListener(typeListener);
	}
	
	/**
	 * The controller is told first so its wizard steps match, then the lower group is enabled or
	 * disabled to follow the same flag.
	 */
	private void updateFactorVariation(boolean factorVariation) {
		mController.showFactorVariationWizardSteps(factorVariation);
		setBottomPanelComponentsEnabled(factorVariation);
		fireStateHasChanged();
	}

	public String getHelpId() {
		return mBundle.getString("EXPERIMENTS_WIZARD_PAGE_TYPE.HLP");
	}
}
