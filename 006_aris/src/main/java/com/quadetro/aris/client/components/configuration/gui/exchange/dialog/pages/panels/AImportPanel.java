/*
 * An abstract import page panel with two parts: a file path field with a browse button, and an
 * overwrite-existing checkbox. The constructor builds both from resource keys that start with the
 * subclass's getResKey. init copies the overwrite flag from the import options into the checkbox,
 * and setDataToModel writes the trimmed path and the checkbox state back. Browsing opens a
 * single-file chooser limited to the subclass's file filter. If the chosen name lacks the filter's
 * extension, it is appended before the name goes into the path field.
 */
package com.quadetro.aris.client.components.configuration.gui.exchange.dialog.pages.panels;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.components.configuration.gui.exchange.AImportInput;
import com.quadetro.aris.client.components.configuration.logic.exchange.AExchangeFileFilter;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.aris.client.serverproxy.configuration.exchange.IImportOptions;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;

public abstract class AImportPanel extends ALabelPanel implements ActionListener
{

    /**
     * DBI is the suffix for labels and checkbox texts, BTN for the browse button, and DBT for the
     * chooser title. Each is appended after the resource key and id.
     */
    protected final String RES_SUFFIX_DBI = ".DBI";

    private static final String RES_SUFFIX_BTN = ".BTN";

    private static final String RES_SUFFIX_DBT = ".DBT";

    public AImportPanel(AImportInput importInput)
    {
        // The section builders below call the abstract getResKey while the subclass is still being
        // constructed. Its implementation must therefore return a value that does not depend on
        // subclass fields.
        super(importInput.getBundle());
        m_ImportInput = importInput;
        // The same options object is used for both init and setDataToModel, so both act on the
        // instance fetched here.
        m_ImportOptions = m_ImportInput.getImportOptions();

        addFileChooserPanel();
        addImportOptionsPanel();
        fillGap();
    }

    public void actionPerformed(ActionEvent ae)
    {
        // This panel is registered only on the browse button, and the source is compared by
        // identity.
        if (ae.getSource() == m_BrowseBtn)
        {
            browseImportFile();
        }
    }

    public void init()
    {
        // Only the checkbox is loaded from the options; the path field keeps whatever was last
        // typed or browsed.
        m_OverwriteExistingCheckBox.setSelected(m_ImportOptions.getOverwriteExisting());
    }

    public void setDataToModel()
    {
        // Surrounding spaces are dropped, and an empty field stores an empty string.
        m_ImportOptions.setImportFile(getFileNameTextField().getText().trim());
        m_ImportOptions.setOverwriteExisting(getOverwriteExistingCheckBox().isSelected());
    }

    protected void addImportOptionsPanel()
    {
        add(getResKey() + ".HowToSolveConflictsOnImport" + RES_SUFFIX_DBI, ALabelPosition.ABOVE, createOverwriteExistingPanel(),
            AResizing.NONE);
    }

    protected void browseImportFile()
    {
        AFileChooser fc = new AFileChooser();
        // With the accept-all filter disabled, the subclass's filter is the only one the chooser
        // offers.
        fc.setAcceptAllFileFilterUsed(false);
        fc.setDialogTitle(getString("ChooseFile", RES_SUFFIX_DBT));
        fc.setDialogType(JFileChooser.OPEN_DIALOG);
        fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
        fc.setFileFilter(getExchangeFileFilter());
        fc.setMultiSelectionEnabled(false);

        String fileName = "";
        // On cancel or close, the path field stays unchanged; the empty default name is never
        // written.
        if (fc.showOpenDialog(m_ImportInput.getParentFrame()) == JFileChooser.APPROVE_OPTION)
        {
            fileName = fc.getSelectedFile().getAbsolutePath();
            String acceptedFileExtension = getExchangeFileFilter().getAcceptedFileExtension();
            // The check is case-sensitive. If the extension were ".xml", "C:\imp\flt" would become
            // "C:\imp\flt.xml" and "flt.XML" would become "flt.XML.xml".
            if (!fileName.endsWith(acceptedFileExtension))
            {
                fileName += acceptedFileExtension;
            }
            getFileNameTextField().setText(fileName);
        }
    }

    protected ACheckBox createCheckBox(String id)
    {
        ACheckBox c = new ACheckBox(getString(id));
        c.setMnemonic(getMnemonic(id));

        return c;
    }

    protected AButton getBrowseButton()
    {
        return m_BrowseBtn;
    }

    public ATextField getFileNameTextField()
    {
        return m_FileNameField;
    }

    protected abstract AExchangeFileFilter getExchangeFileFilter();

    protected IImportOptions getImportInformation()
    {
        return m_ImportOptions;
    }

    protected char getMnemonic(String id)
    {
        return getMnemonic(id, RES_SUFFIX_DBI);
    }

    protected char getMnemonic(String id, String resSuffix)
    {
        // Builds getResKey() + "." + id + suffix. With a key of "Imp", getMnemonic("Browse",
        // ".BTN") looks up "Imp.Browse.BTN".
        return getBundle().getMnemonic(getResKey() + "." + id + resSuffix);
    }

    protected ACheckBox getOverwriteExistingCheckBox()
    {
        return m_OverwriteExistingCheckBox;
    }

    protected abstract String getResKey();

    protected String getString(String id)
    {
        return getString(id, RES_SUFFIX_DBI);
    }

    protected String getString(String id, String resSuffix)
    {
        // Uses the same key scheme as getMnemonic, so a control's text and mnemonic come from one
        // resource key.
        return getBundle().getString(getResKey() + "." + id + resSuffix);
    }

    private AButton m_BrowseBtn;

    private ACheckBox m_OverwriteExistingCheckBox;

    private AImportInput m_ImportInput;

    private ATextField m_FileNameField;

    private IImportOptions m_ImportOptions;
    
    private void addFileChooserPanel()
    {
        // The label key is built directly from the resource key with a fixed id and DBI suffix,
        // not through getString.
        add(getResKey() + ".ChooseFileToImport" + RES_SUFFIX_DBI, ALabelPosition.ABOVE, createFileChooserPanel());
    }

    private ALayoutablePanel createFileChooserPanel()
    {
        ALayoutablePanel p = new ALayoutablePanel();

        ARow r = new ARow();
        r.add(createFileNameField(), AResizing.HORIZONTAL);
        r.add(createBrowseButton(), AResizing.NONE);
        p.add(r);

        return p;
    }

    private ATextField createFileNameField()
    {
        m_FileNameField = new ATextField();
        // The fixed component name lets the field be found by its element id, apart from its text.
        m_FileNameField.setName(AConfigurationDialogElementID.TEXTFIELD_IMPORT_FILTER_PATH.toString());        
        return m_FileNameField;
    }

    private AButton createBrowseButton()
    {
        // The field must be assigned first, because the following lines reach the button through
        // getBrowseButton.
        m_BrowseBtn = new AButton(getString("Browse", RES_SUFFIX_BTN));
        m_BrowseBtn.setName(AConfigurationDialogElementID.BUTTON_IMPORT_FILTER_BROWSE.toString());
        getBrowseButton().setMnemonic(getMnemonic("Browse", RES_SUFFIX_BTN));
        getBrowseButton().addActionListener(this);
        return getBrowseButton();
    }

    private ALayoutablePanel createOverwriteExistingPanel()
    {
        m_OverwriteExistingCheckBox = createCheckBox("OverwriteExisting");
        // The element id is set after createCheckBox, so the checkbox has both a resource-based
        // text and a fixed component name.
        m_OverwriteExistingCheckBox.setName(AConfigurationDialogElementID.CHECKBOX_OVERWRITE_EXISTING_FILTER.toString());
        
        ARow r = new ARow();
        r.add(m_OverwriteExistingCheckBox, AResizing.NONE);

        ALayoutablePanel p = new ALayoutablePanel();
        p.add(r, ASpace.LINESPACE, ASpace.NONE);

        return p;
    }
}
