/*
 * Wizard page where the user picks the experiment's output format and output file, sets the
 * display-result and detailed-output options, and can save the experiment configuration to a file.
 * createGUI builds the widgets, fillTheValues loads the controller's current choices into them,
 * and the listeners push every change back through saveAllDataFromOutputPage to the controller.
 * activate chooses the output file from the controller or a default under the documents directory,
 * and deactivate first reconciles a hand-typed path through ASimFileChecker. The page counts as
 * valid only while the path ends with the selected format's extension.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui.pages;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.filechooser.ASupportedFileType;
import com.quadetro.aris.client.components.simulation.common.ASimFileChecker;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.EOutputFileFormat;
import com.quadetro.aris.client.components.simulation.experiments.gui.logic.ASimExperimentsWizardController;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ICheckBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IComboBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;

public class ASimExperimentsWizardPageOutput extends AAbstractExperimentsWizardPageParent {
    /**
     * Display-result option; its label text depends on whether factor variation is used.
     */
    private ICheckBox mDisplayResult;
    /**
     * Detailed-output option; it is created in createGUI but placed on the panel only under factor
     * variation, and the null checks cover calls made before createGUI.
     */
    private ICheckBox mGenerate;
    private IComboBox mOutputFormatComboBox;
    /**
     * File last accepted for output; it is handed to the controller on every save and replaced
     * only by a default name, a dialog choice or a typed path that ASimFileChecker accepts.
     */
    private File mOutputFile;
    private ATextField mSaveOutputAs;
    private IButton mSaveExperimentButton;
    private ATextBrowseButton saveOutputAs;
    /**
     * Built during field initialization, after the superclass constructor returns, so mController
     * must already be set by then; the array backs both the combo box and getSelectedItem.
     */
    private OutputFileComboBoxValueWithData[] mComboBoxValues = getFileTypeForComboBox();
    /**
     * One shared listener instance, so the combo box and both checkboxes all save the whole page
     * state, not just the control that changed.
     */
    private ActionListener commonActionListener = new ActionListener() {
        public void actionPerformed(ActionEvent e) {
            saveAllDataFromOutputPage();
        }
    };


    private OutputFileComboBoxValueWithData[] getFileTypeForComboBox() {
        ArrayList<OutputFileComboBoxValueWithData> result = new ArrayList<OutputFileComboBoxValueWithData>();
        // Excel is always added first, so index 0 is the fallback used by getSelectedItem.
        result.add(new OutputFileComboBoxValueWithData(EOutputFileFormat.EXCEL_FORMAT));
        //MTW is possible only if Minitab installed
        if(mController.getComponent().isMiniTabInstalled()) {
            result.add(new OutputFileComboBoxValueWithData(EOutputFileFormat.MINITAB_FORMAT_MTW));
        }
        result.add(new OutputFileComboBoxValueWithData(EOutputFileFormat.CSV_FORMAT));
        // Gives two or three entries in Excel, MTW, CSV order, depending on the controller
        // component's Minitab check.
        return result.toArray(new OutputFileComboBoxValueWithData[result.size()]);
    }

    public ASimExperimentsWizardPageOutput(String name, IResourceBundle bundle, ASimExperimentsWizardController controller) {
        super(name, bundle, controller);
    }

    /**
     * Picks the help topic for the variation mode versus the fixed-factor mode.
     */
    public String getHelpId() {
        if (mController.isUsedFactorVariation()) {
            return mBundle.getString("EXPERIMENTS_WIZARD_PAGE_OUTPUT.HLP");
        } else {
            return mBundle.getString("EXPERIMENTS_WIZARD_PAGE_OUTPUT_FIXED_FACTORS.HLP");
        }

    }

    @Override
    public void activate() {
        super.activate();
        // getDefaultFileName reads the current combo selection, so the default's extension follows
        // whatever format is selected at activation.
        mOutputFile = mController.getOutputFile() == null ? new File(getDefaultFileName()) : mController.getOutputFile();
        mSaveOutputAs.setText(mOutputFile.getAbsolutePath());
        // Pushes the resolved file to the controller right away, even if the user changes nothing.
        saveAllDataFromOutputPage();
        fireStateHasChanged();
    }

    @Override
    public void deactivate() {
        // Must run before the save so that a typed path replaces mOutputFile; otherwise the
        // controller would keep the previous file.
        updateOutputFile();
        saveAllDataFromOutputPage();
    }

    public boolean isInValidState() {
        return checkOutput();
    }

    @Override
    public void refreshPageContent() {
        // Before createGUI has run the widgets do not exist, so a refresh is skipped.
        if (mPanel != null) {
            fillTheValues();
        }
    }

    private void fillTheValues() {
        mDisplayResult.setSelected(mController.isDisplayResult());
        if (mGenerate != null) {
            mGenerate.setSelected(mController.isGenerateDetailedOutput());
        }
        mOutputFormatComboBox.setSelectedItem(getSelectedItem(mController.getOutputFormat()));
        // A null or empty stored name leaves the text field as it was, for example the path set by
        // activate.
        if (mController.getOutputFileName() != null &&
                !mController.getOutputFileName().equals(""))
            mSaveOutputAs.setText(mController.getOutputFileName());
        fireStateHasChanged();
    }

    /**
     * Matches by enum identity; a format with no entry, such as MTW when Minitab is absent, falls
     * back to the first entry, Excel.
     */
    private OutputFileComboBoxValueWithData getSelectedItem(EOutputFileFormat fileFormat) {
        for (OutputFileComboBoxValueWithData data : mComboBoxValues) {
            if (data.mFileFormat == fileFormat)
                return data;
        }
        //Excel by default
        return mComboBoxValues[0];
    }

    private void saveAllDataFromOutputPage() {
        // A selection that is not one of the page's entries, or no selection at all, is saved as
        // Excel.
        Object selectedComboBoxValue =  mOutputFormatComboBox.getSelectedItem();
        EOutputFileFormat outputFileFormat = EOutputFileFormat.EXCEL_FORMAT;
        if (selectedComboBoxValue instanceof OutputFileComboBoxValueWithData) {
            outputFileFormat = ((OutputFileComboBoxValueWithData)selectedComboBoxValue).getOutputFormat();
        }
        // An uncreated generate box counts as unchecked.
        mController.saveDataFromOutputPage(mGenerate == null ? false : mGenerate.isSelected(),
                mDisplayResult.isSelected(), outputFileFormat, mOutputFile);
    }

    private ActionListener getCommonActionListenerForOutputPageComponents() {
        return commonActionListener;
    }

    private String getDefaultFileName() {
        String supportedFileTypeExtension = EOutputFileFormat.EXCEL_FORMAT.getExtension();
        if (mOutputFormatComboBox != null && mOutputFormatComboBox.getSelectedItem() != null) {
            Object item = mOutputFormatComboBox.getSelectedItem();
            if (item instanceof OutputFileComboBoxValueWithData) {
                supportedFileTypeExtension = ((OutputFileComboBoxValueWithData)item).getExtension();
            } 
        }
        // The directory string is joined directly to "experiment.", so it must end with a path
        // separator for the file to land inside it.
        return AClientPath.getDocumentsDir() + "experiment." + supportedFileTypeExtension;
    }

    /**
     * Same selection fallback as saveAllDataFromOutputPage: anything other than a page entry
     * yields Excel.
     */
    private EOutputFileFormat getFileFormat() {
        EOutputFileFormat result = EOutputFileFormat.EXCEL_FORMAT;
        if (mOutputFormatComboBox != null && mOutputFormatComboBox.getSelectedItem() != null) {
            Object item = mOutputFormatComboBox.getSelectedItem();
            if (item instanceof OutputFileComboBoxValueWithData) {
                result = ((OutputFileComboBoxValueWithData)item).getOutputFormat();
            }
        }
        return result;
    }

    @Override
    protected void createGUI() {
        mPanel = getGuiPanel();
        ALayoutablePanel contentPanel = new ALayoutablePanel();

        mOutputFormatComboBox = AGuiFramework.createComboBox(mComboBoxValues);
        mSaveOutputAs = new ATextField("");

        mDisplayResult = AGuiFramework.createCheckBox();
        mGenerate = AGuiFramework.createCheckBox();
        ILabel outputFormatLabel = AGuiFramework.createLabel(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_OUTPUT_OUTPUT_FORMAT_LABEL.DBI"),
                mBundle.getMnemonic("EXPERIMENTS_WIZARD_PAGE_OUTPUT_OUTPUT_FORMAT_LABEL.DBI"), null);
        outputFormatLabel.setLabelFor(mOutputFormatComboBox.getJComponent());

        ILabel saveOutputAsLabel = AGuiFramework.createLabel(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_OUTPUT_SAVE_OUTPUT_LABEL.DBI"),
                mBundle.getMnemonic("EXPERIMENTS_WIZARD_PAGE_OUTPUT_SAVE_OUTPUT_LABEL.DBI"), null);
        mSaveExperimentButton = AGuiFramework.createButton(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_OUTPUT_SAVE_BUTTON.BTN"),
                mBundle.getMnemonic("EXPERIMENTS_WIZARD_PAGE_OUTPUT_SAVE_BUTTON.BTN"));
        // The save-configuration button is always added to the layout but shown only when factor
        // variation is used.
        mSaveExperimentButton.setVisible(mController.isUsedFactorVariation());

        saveOutputAs = new ATextBrowseButton(mSaveOutputAs);
        if (mController.isUsedFactorVariation()) {
            mDisplayResult.setText(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_OUTPUT_DISPLAY_RESULT_CHECKBOX.DBI"));
        } else {
            mDisplayResult.setText(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_OUTPUT_DISPLAY_RESULT_FIXED_FACTORS_CHECKBOX.DBI"));
        }
        // The mnemonic always comes from the variation key, even when the fixed-factor text is
        // shown.
        mDisplayResult.setMnemonic(mBundle.getMnemonic("EXPERIMENTS_WIZARD_PAGE_OUTPUT_DISPLAY_RESULT_CHECKBOX.DBI"));


        ALayoutablePanel outputPanel = new ALayoutablePanel();
        ALayoutablePanel checkBoxPanel = new ALayoutablePanel();
        IGuiFrameworkRow tempRow = AGuiFramework.createRow();
        tempRow.add(outputFormatLabel, 0, 17);
        tempRow.add(mOutputFormatComboBox, 2, 17);
        outputPanel.add(tempRow);
        tempRow = AGuiFramework.createRow();
        tempRow.add(saveOutputAsLabel, 0, 17);
        tempRow.add(saveOutputAs, 2, 17);
        outputPanel.add(tempRow);

        tempRow = AGuiFramework.createRow();
        tempRow.add(mDisplayResult, 2, 17);
        checkBoxPanel.add(tempRow);
        // Under fixed factors mGenerate stays off the panel, yet it still gets the common listener
        // in setListeners.
        if (mController.isUsedFactorVariation()) {
            mGenerate.setText(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_OUTPUT_GENERATE_CHECKBOX.DBI"));
            mGenerate.setMnemonic(mBundle.getMnemonic("EXPERIMENTS_WIZARD_PAGE_OUTPUT_GENERATE_CHECKBOX.DBI"));
            tempRow = AGuiFramework.createRow();
            tempRow.add(mGenerate, 2, 17);
            checkBoxPanel.add(tempRow);
        }
        tempRow = AGuiFramework.createRow();
        tempRow.add(mSaveExperimentButton, 0, 17);
        checkBoxPanel.add(tempRow);

        tempRow = AGuiFramework.createRow();
        tempRow.add(outputPanel, 2, 18);
        contentPanel.add(tempRow, 0, 0, 0, 0);

        tempRow = AGuiFramework.createRow();
        tempRow.add(checkBoxPanel, 2, 18);
        contentPanel.add(tempRow, 0, 0, 0, 0);

        contentPanel.fillGap();
        contentPanel.setBorder(null);
        mPanel.add(contentPanel);

        // Loads controller values before listeners exist, so this initial fill triggers none of
        // the page's handlers.
        fillTheValues();

        setListeners();
    }

    private void setListeners() {
        // Typing only re-evaluates validity; the typed path reaches mOutputFile only later, in
        // updateOutputFile.
        mSaveOutputAs.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                fireStateHasChanged();
            }
        });
        // Changing the format discards any chosen path and resets it to the default name with the
        // new extension.
        mOutputFormatComboBox.addActionListener(getComboBoxActionListener());

        mSaveExperimentButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionEvent) {
                showSaveFileChooser();
            }
        });

        saveOutputAs.getBrowseButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The save follows the dialog so that a newly accepted file reaches the
                // controller; if the dialog is cancelled, the unchanged state is saved again.
                displayChooseFileDialog();
                saveAllDataFromOutputPage();
            }
        });
        // The combo box thus carries two listeners, one resetting the default file and one saving
        // the whole page.
        mOutputFormatComboBox.addActionListener(getCommonActionListenerForOutputPageComponents());
        mDisplayResult.addActionListener(getCommonActionListenerForOutputPageComponents());
        mGenerate.addActionListener(getCommonActionListenerForOutputPageComponents());
    }

    /**
     * Saves the experiment configuration, not the output, using an XML filter with the
     * controller's configuration extension.
     */
    private void showSaveFileChooser() {
        ASupportedFileType[] types = new ASupportedFileType[1];
        types[0] = ASupportedFileType.XML;
        AFileChooser fileChooser = new AFileChooser(types);
        File fileToSave = null;
        boolean loopRunning = true;
        String fileExtension = mController.getConfigurationFileExtension();
        File dir = null;
        while (loopRunning) {
            int doDialog =
                    fileChooser.showSaveDialog(mController.getComponent().getContainer().getParentFrame());
            // A result of 0 is taken as approval; any other result ends the loop without saving.
            if (doDialog == 0) {
                File selectedFile = fileChooser.getSelectedFile();
                fileToSave = ASimFileChecker.getFileForSave(selectedFile, fileExtension,
                        mController.getComponent());
                // A null from the checker reopens the dialog so the user can pick another name.
                if (fileToSave != null) {
                    mController.saveConfigurationToFile(fileToSave);
                    loopRunning = false;
                }
            } else {
                loopRunning = false;
            }
        }
    }

    private ActionListener getComboBoxActionListener() {
        return new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Builds the file from the newly selected format, so switching to CSV yields
                // "experiment." plus the CSV extension in the documents directory.
                mOutputFile = new File(getDefaultFileName());
                mController.setOutputFormat(getFileFormat());
                mController.setOutputFile(mOutputFile);
                mSaveOutputAs.setText(mOutputFile.getAbsolutePath());
                fireStateHasChanged();
            }
        };
    }

    /**
     * Despite its name, returns the selected entry itself, or null when the box is uncreated or
     * holds something else.
     */
    private OutputFileComboBoxValueWithData getSupportedFileTypeExtension() {
        if (mOutputFormatComboBox != null) {
            Object selectedItem = mOutputFormatComboBox.getSelectedItem();
            if (selectedItem != null && selectedItem instanceof OutputFileComboBoxValueWithData) {
                return ((OutputFileComboBoxValueWithData)selectedItem);
            }
        }
        return null;
    }

    private boolean checkOutput() {
        // An empty or uncreated field is always invalid.
        if (mSaveOutputAs != null && mSaveOutputAs.getText().length() > 0) {
            // "xml" applies only when no entry is selected.
            String supportedFileTypeExtension = "xml";
            OutputFileComboBoxValueWithData item = getSupportedFileTypeExtension();
            if (item != null) {
                supportedFileTypeExtension = item.getExtension().toLowerCase();
            }
            // The comparison ignores case: with a "csv" extension, "out.CSV" passes but
            // "out.csv.bak" fails because the suffix must be the last part.
            return mSaveOutputAs.getText().toLowerCase().endsWith('.' + supportedFileTypeExtension);
        }
        return false;
    }

    private void updateOutputFile() {
        // An unchanged path needs no recheck, which avoids running ASimFileChecker again on every
        // page exit.
        if (mOutputFile != null &&
                mOutputFile.getAbsolutePath().equals(mSaveOutputAs.getText())) {
            return;
        }
        String supportedFileTypeExtension = "xml";
        OutputFileComboBoxValueWithData item = getSupportedFileTypeExtension();
        if (item != null) {
            supportedFileTypeExtension = item.getExtension();
        }
        // The checker gets the extension in its original case, unlike checkOutput, which
        // lowercases it.
        File fileForSave =
                ASimFileChecker.getFileForSave(new File(mSaveOutputAs.getText()),
                        supportedFileTypeExtension, mController.getComponent());
        // A null result keeps the previous mOutputFile, so a rejected typed path is silently
        // replaced by the old file when the page saves.
        if (fileForSave != null) {
            mOutputFile = fileForSave;
        }
    }

    private void displayChooseFileDialog() {
        // These XML defaults are used only when no entry is selected; otherwise the filter and
        // extension follow the chosen format.
        ASupportedFileType supportedFileType = ASupportedFileType.XML;
        String supportedFileTypeExtension = "xml";
        OutputFileComboBoxValueWithData item = getSupportedFileTypeExtension();
        if (item != null) {
            supportedFileType = item.getSupportedFileType();
            supportedFileTypeExtension = item.getExtension();
        }
        ASupportedFileType[] allowedFileTypes = {
            supportedFileType
        };
        AFileChooser fileChooser = new AFileChooser(allowedFileTypes);

        boolean loopRunning = true;
        while (loopRunning) {
            int doDialog =
                    fileChooser.showSaveDialog(mController.getComponent().getContainer().getParentFrame());
            // Same loop as showSaveFileChooser: approval with an accepted file updates the field
            // and validity, a rejected file reopens the dialog, and cancelling keeps the current
            // file.
            if (doDialog == 0) {
                File selectedFile = fileChooser.getSelectedFile();
                File fileForSave = ASimFileChecker.getFileForSave(selectedFile, supportedFileTypeExtension,
                        mController.getComponent());
                if (fileForSave != null) {
                    mOutputFile = fileForSave;
                    mSaveOutputAs.setText(mOutputFile.getAbsolutePath());
                    fireStateHasChanged();
                    loopRunning = false;
                }
            } else {
                loopRunning = false;
            }
        }
    }

    /**
     * Combo box entry pairing a format with its file type and extension; it is an inner class so
     * that toString can ask the controller for the display name.
     */
    private class OutputFileComboBoxValueWithData {

        private final EOutputFileFormat mFileFormat;

        private OutputFileComboBoxValueWithData(EOutputFileFormat fileFormat) {
            mFileFormat = fileFormat;
        }

        public ASupportedFileType getSupportedFileType() {
            return mFileFormat.getFileType();
        }

        public String getExtension() {
            return mFileFormat.getExtension();
        }

        public EOutputFileFormat getOutputFormat() {
            return mFileFormat;
        }

        @Override
        public String toString() {
            // The combo box shows this text, so the controller decides each format's label.
            return mController.getOutputFormatName(mFileFormat);
        }
    }
}
