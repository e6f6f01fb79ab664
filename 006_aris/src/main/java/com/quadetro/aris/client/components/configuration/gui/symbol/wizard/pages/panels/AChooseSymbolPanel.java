package com.quadetro.aris.client.components.configuration.gui.symbol.wizard.pages.panels;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.filechooser.ASupportedFileType;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ASymbolPreviewPanel;
import com.quadetro.aris.client.components.configuration.gui.symbol.ASymbolInput;
import com.quadetro.aris.client.components.configuration.logic.IConfigurationComponentConstants;
import com.quadetro.aris.client.components.configuration.logic.symbol.ASymbolModel;
import com.quadetro.aris.client.serverproxy.configuration.common.container.symbol.ASymbolFile;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhMetafile;
import com.quadetro.framework.graphics.publicinterface.metafiles.AMetafileFormatException;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JFileChooser;

/**
 * Panel that allows users to choose symbols and shows the symbol choice
 * in a preview.
 */
public class AChooseSymbolPanel extends ALayoutablePanel implements ActionListener, IConfigurationComponentConstants, IHasDebugId
{
    /**
     * Panel that contains all fundamental information about the symbol.
     */
    private ALabelPanel m_chooseSymbolPanel;

    /**
     * Reference to the symbol information that is stored in this model, also editable by this panel.
     */
    private ASymbolInput m_symbolInput;
    
    
    /**
     * Panel that displays the original symbol.
     */
    private ASymbolPreviewPanel m_originalPreviewPanel;

    // prefix for translatable strings
    private static final String RES_PREFIX = "ID_CHOOSE_SYMBOL_PANEL.";

    /**
     * Button that allows users to browse for a symbol on their systems.
     */
    private AButton m_BrowseSymbolFileButton;

    /**
     * Panel that displays the symbol that the user has chosen.
     */
    private ASymbolPreviewPanel m_UserSymbolPreviewPanel;

    /**
     * Resource bundle that contains GUI strings.
     */
    private IResourceBundle m_ResourceBundle;

    /**
     * Text field that displays the path of the chosen symbol.
     */
    private ATextField m_PathTextField;

    /**
     * Symbol file that has been chosen by the user.
     */
    private File m_UserSymbolFile;

    /**
     * Frame that is used as the parent frame in dialogs.
     */
    private Frame m_ParentFrame;

    /**
     * The method that is used to visualize the symbol on the preview panels.
     */
    private IMethod m_Method;

    /**
     * The symbol information that has been entered on this page.
     */
    private ASymbolModel m_SymbolInformation;

    /**
     * Listeners that are notified when a new symbol is chosen.
     */
    private Set m_Listeners;

    /**
     * Constructor
     * @param symbolInput information on a symbol input dialog
     * @param addInfoPanel if the panel should have an info pane explaining what the user is supposed to do on this panel
     */
    public AChooseSymbolPanel(ASymbolInput symbolInput, boolean addInfoPanel)
    {
        m_symbolInput = symbolInput;
        // get the symbol information
        m_SymbolInformation = symbolInput.getSymbolInformation();
        m_Method = m_SymbolInformation.getMethod();
        // remember the parent frame
        m_ParentFrame = symbolInput.getClientComponent().getParentFrame();
        m_ResourceBundle = symbolInput.getResourceAccessHandler().getBundle();
        if(addInfoPanel) {
            addInfoPane();
        }
        // The method, symbol information and bundle must be set before these calls, because the
        // panels are built from them. The info pane, when requested, is added first so it sits
        // above the file row.
        addChooseFilePanel();
        addPreviewPanel();
    }

    /**
     * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
     */
    public void actionPerformed(ActionEvent actionEvent)
    {
        // Only the browse button is handled here. Events from any other source are ignored.
        if (actionEvent.getSource() == m_BrowseSymbolFileButton)
        {
            File previous = m_UserSymbolFile;
            // let the user choose the symbol file
            m_UserSymbolFile = browseSymbolFile();
            // A cancelled dialog returns null, and then nothing else is done here.
            if (m_UserSymbolFile != null)
            {
                try
                {
                    // The file type is decided only by the name's extension, ignoring case. The
                    // content is checked when the metafile is parsed, and a parse failure is
                    // reported as a format error.
                    File f = previous;
                    // update the preview
                    // depending on file type
                    if (isEMF(m_UserSymbolFile))
                    {
                        // update from a file with EMF inside
                        InputStream in = new FileInputStream(m_UserSymbolFile);
                        try
                        {
                            m_UserSymbolPreviewPanel.updatePreview(new AEnhMetafile(in));
                        }
                        finally
                        {
                            in.close();
                        }
                    }
                    else if(isAMF(m_UserSymbolFile))
                    {
                        // update from a file with AMF inside
                        InputStream in = new FileInputStream(m_UserSymbolFile);
                        try
                        {
                            m_UserSymbolPreviewPanel.updatePreview(new AArisMetafile(in));
                        }
                        finally
                        {
                            in.close();
                        }
                    }
                    else
                    {
                        // A file with neither extension is rejected with a message. The path field
                        // and the listeners are not updated.
                        AMessageDialog.showErrorComponent(
                            m_ParentFrame,
                            getString("UnknownSymbolType", ".ERR"),
                            getString("Error", ".DBT"));
                        m_UserSymbolFile = f;
                        return;
                    }
                    // The path and the listeners are updated only after the preview has accepted
                    // the new metafile.
                    m_PathTextField.setText(m_UserSymbolFile.getAbsolutePath());
                    fireUserSymbolChanged();
                }
                catch (FileNotFoundException fileNotFoundException)
                {
                    AClientDebug.println(this, "file not found");
                    AClientDebug.printStackTrace(fileNotFoundException);
                    AMessageDialog.showErrorComponent(
                        m_ParentFrame,
                        getString("FileNotFoundError", ".ERR"),
                        getString("Error", ".DBT"));
                    // Restoring the previous file keeps the stored choice in line with the preview,
                    // which keeps whatever it showed before, because the exception comes before updatePreview.
                    m_UserSymbolFile = previous;
                }
                catch (IOException ioException)
                {
                    AClientDebug.println(this, "i/o error");
                    AClientDebug.printStackTrace(ioException);
                    AMessageDialog.showErrorComponent(
                        m_ParentFrame,
                        getString("IOError", ".ERR"),
                        getString("Error", ".DBT"));
                    m_UserSymbolFile = previous;
                }
                catch (AMetafileFormatException metafileFormatException)
                {
                    AClientDebug.println(this, "metafile format error");
                    AClientDebug.printStackTrace(metafileFormatException);
                    AMessageDialog.showErrorComponent(
                        m_ParentFrame,
                        getString("MetafileFormatError", ".ERR"),
                        getString("Error", ".DBT"));
                    m_UserSymbolFile = previous;
                }
            }
        }
    }

    /**
     * Adds a listener for user symbol changes.
     */
    public void addUserSymbolChangeListener(IUserSymbolChangeListener listener)
    {
        if (m_Listeners == null)
        {
            // The set is created on the first registration. A listener added twice is kept only
            // once.
            m_Listeners = Collections.synchronizedSet(new HashSet());
        }
        m_Listeners.add(listener);
    }
    
    /**
     * Will be called if symbol is changed by user
     */
    public void fireUserSymbolChanged()
    {
        if (m_Listeners != null)
        {
            // Listeners are called in hash order, not in registration order.
            Iterator iterator = m_Listeners.iterator();
            while (iterator.hasNext())
            {
                IUserSymbolChangeListener l = (IUserSymbolChangeListener) iterator.next();
                l.userSymbolChanged();
            }
        }
    }

    /**
     * @see com.quadetro.aris.client.common.logic.IHasDebugId#getDebugId()
     */
    public String getDebugId()
    {
        return "choose attributes page";
    }

    /**
     * Return whether a preview is possible, based on which symbol the user has chosen.
     */
    public boolean isPreviewPossible()
    {
        return null != m_UserSymbolPreviewPanel.getMetaFile();
    }

    /**
     * Removes a listener of user symbol change.
     */
    public void removeUserSymbolChangeListener(IUserSymbolChangeListener listener)
    {
        if (m_Listeners != null)
        {
            m_Listeners.remove(listener);
        }
    }
    
    /**
     * Save the selection made by the user.
     */
    public void setDataToModel()
    {
        // leave immediately if the user has not chosen a symbol file
        if (m_UserSymbolFile == null)
        {
            // When no file was chosen on this panel, the symbol file already in the model is left
            // as it is.
            return;
        }
        try
        {
            // transfer the user's symbol to the symbol information
            byte[] userSymbolBytes = getBytesFromFile(m_UserSymbolFile);
            // The AMF flag comes from the extension alone. Every other name is stored as non-AMF.
            boolean amf = isAMF(m_UserSymbolFile);
            m_symbolInput.getSymbolInformation().setSymbolFile(new ASymbolFile(userSymbolBytes, userSymbolBytes.length, amf));
        }
        catch (IOException ioException)
        {
            // A read failure is only logged. The model keeps its previous symbol file and the
            // caller is not told.
            AClientDebug.println(this, "error getting bytes from user symbol file");
            AClientDebug.printStackTrace(ioException);
        }
    }
    
    /**
     * @param symbolInput The symbolInput to set.
     */
    public void setSymbolInput(ASymbolInput symbolInput)
    {
        m_symbolInput = symbolInput;
    }

    /**
     * Add the panel that allows the user to choose a symbol file.
     */
    private void addChooseFilePanel()
    {
        // create the panel
        m_chooseSymbolPanel = new ALabelPanel(m_ResourceBundle)
        {
            // This override makes the browse button the only component switched to read-only. The
            // panel's own getReadOnlyComponents delegates here.
            public IHasReadOnlyState[] getReadOnlyComponents()
            {
                return new IHasReadOnlyState[] { m_BrowseSymbolFileButton };
            }
        };
        // add components
        m_chooseSymbolPanel.add(RES_PREFIX + "Path.DBI", ALabelPosition.LEFT, createChooseFilePanel());

        // add the panel to this
        addPanel(m_chooseSymbolPanel, AResizing.HORIZONTAL);
    }

    /**
     * Adds a panel with information for the user about what he is supposed to do on this page.
     */
    private void addInfoPane()
    {
        // get the description
        AInfoPane description = new AInfoPane(getString("ChooseSymbolInfo", ".DBI"));
        // information in first row
        ARow row = new ARow();
        row.add(description, AResizing.HORIZONTAL);
        // add row
        add(row);
    }

    /**
     * When the page is activated, the original symbol preview is updated.
     */
    public void activate()
    {
        // The original preview is redrawn on every activation from the current reference type.
        // This means a type set after construction, for example by ANewMetaSymbolPanel, is shown.
        m_originalPreviewPanel.updatePreview(m_Method, m_SymbolInformation.getRefTypeNum());
    }

    /**
     * Add panels that show the original and user-defined symbols as a preview.
     */
    private void addPreviewPanel()
    {
        // the original symbol panel
        m_originalPreviewPanel = new ASymbolPreviewPanel(m_ResourceBundle, m_Method, m_SymbolInformation.getRefTypeNum());
        // the user-defined symbol panel
        int userTypeNum = m_SymbolInformation.getUserTypeNum();
        // A user type number of 0 is treated as none, and the preview is then built without a type
        // number.
        if (userTypeNum == 0)
        {
            m_UserSymbolPreviewPanel = new ASymbolPreviewPanel(m_ResourceBundle, m_Method);
        }
        else
        {
            m_UserSymbolPreviewPanel = new ASymbolPreviewPanel(m_ResourceBundle, m_Method, userTypeNum);
        }

        // see if there is already a user-defined symbol
        ASymbolFile symbolFile = m_SymbolInformation.getSymbolFile();
        if (symbolFile != null)
        {
            // update the preview
            AMetafile metaFile = symbolFile.getMetafile();
            // A stored symbol file with no displayable metafile leaves the user preview empty, so
            // isPreviewPossible stays false.
            if( null == metaFile ) {
                // symbol is not displayable
            } else {
                m_UserSymbolPreviewPanel.updatePreview(metaFile);
            }
        }

        // label panel
        ARow labels = new ARow();
        labels.add(new ALabel(getString("OriginalSymbol", ".DBI")), AResizing.NONE);
        labels.add(new ALabel(getString("UserSymbol", ".DBI")), AResizing.NONE);

        // preview panels
        ARow previews = new ARow();
        previews.add(m_originalPreviewPanel, AResizing.BOTH);
        previews.add(m_UserSymbolPreviewPanel, AResizing.BOTH);

        // contents of preview group
        ALayoutablePanel panelContents = new ALayoutablePanel();
        panelContents.add(labels);
        panelContents.add(previews);

        // so that we get a nice frame around
        panelContents.setBorder(BorderFactory.createTitledBorder(getString("Preview", ".DBI")));

        // add the preview panels to this panel
        addPanel(panelContents);
    }

    /**
     * Let the user browse a symbol file and return the chosen file.
     * @return The symbol file that has been chosen by the user, or null of the user canceled.
     */
    private File browseSymbolFile()
    {
        // get file chooser
        ASupportedFileType[] fileTypes = new ASupportedFileType[] {ASupportedFileType.AMF,ASupportedFileType.EMF};        
        AFileChooser chooser = new AFileChooser(fileTypes);
        chooser.setApproveButtonText(getString("Open", ".BTN"));
        chooser.setApproveButtonMnemonic(getMnemonic("Open", ".BTN"));
        chooser.setDialogTitle(getString("ChooseSymbol", ".DBI"));
        chooser.setDialogType(JFileChooser.OPEN_DIALOG);
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        chooser.setFileFilter(new ASymbolFileFilter(m_ResourceBundle));
        chooser.setMultiSelectionEnabled(false);
        
        // A file is returned only when the user approves. Cancelling or closing the dialog gives
        // null.
        if (chooser.showOpenDialog(m_ParentFrame) == JFileChooser.APPROVE_OPTION)
        {
            return chooser.getSelectedFile();
        }
        return null;
    }

    /**
     * Create the button that allows users to browse for a symbol file.
     */
    private AButton createBrowseSymbolFileButton()
    {
        // create button
        m_BrowseSymbolFileButton = new AButton(getString("Browse", ".BTN"));
        m_BrowseSymbolFileButton.setMnemonic(getMnemonic("Browse", ".BTN"));
        m_BrowseSymbolFileButton.addActionListener(this);
        return m_BrowseSymbolFileButton;
    }

    /**
     * Create a panel that allows users to choose a symbol.
     * @return Panel that allows users to choose a symbol.
     */
    private ALayoutablePanel createChooseFilePanel()
    {
        // information in first row
        ARow row = new ARow();
        row.add(createPathTextField(), AResizing.HORIZONTAL);
        row.add(createBrowseSymbolFileButton(), AResizing.NONE);
        // so that components are centered
        ALayoutablePanel fileChooserPanel = new ALayoutablePanel();
        fileChooserPanel.add(row);
        return fileChooserPanel;
    }

    /**
     * Create a text field that displays the path of the file that the user has chosen.
     * @return A text field that displays the path of the file that the user has chosen.
     */
    private ATextField createPathTextField()
    {
        // create the path text field
        m_PathTextField = new ATextField();
        
        // path is read-only
        m_PathTextField.setEditable(false);
        return m_PathTextField;
    }

    /**
     * Return the entire contents of a file as byte array.
     * @param file The file to read.
     * @return The contents of the file as byte array.
     */
    private byte[] getBytesFromFile(File file) throws IOException
    {
        // get stream corresponding to file
        InputStream inputStream = new FileInputStream(file);
        try
        {

        // Check the file length
        long longLength = file.length();
        // Arrays are indexed by int, so files longer than Integer.MAX_VALUE bytes (about 2 GB) are
        // refused.
        if (longLength > Integer.MAX_VALUE)
        {
            // File is too large
            AClientDebug.println(this, "file " + file.getName() + " is too large");
            throw new IOException();
        }
        int length = (int) longLength;

        // Create the byte array to hold the data
        byte[] bytes = new byte[length];

        // Read in the bytes
        int offset = 0;
        int numRead = 0;
        // read may return fewer bytes than requested, so the loop continues until the array is
        // full or read returns -1. For an empty file the length is 0, the loop never runs and an
        // empty array is returned.
        while (offset < bytes.length && (numRead = inputStream.read(bytes, offset, bytes.length - offset)) >= 0)
        {
            offset += numRead;
        }

        // Ensure all the bytes have been read in
        if (offset < bytes.length)
        {
            // If the file ends before the array is full, for example because it shrank after
            // length() was read, an IOException is thrown.
            AClientDebug.println(this, "Could not completely read file " + file.getName());
            throw new IOException();
        }
        return bytes;
        }
        finally
        {
            inputStream.close();
        }
    }

    /**
     * Return the mnemonic of a translatable string.
     * @param key The key for the translatable string.
     * @param appendix The appendix for the translatable string.
     */
    private char getMnemonic(String key, String appendix)
    {
        return m_ResourceBundle.getMnemonic(RES_PREFIX + key + appendix);
    }

    /**
     * Return a translatable string with the given key and appendix.
     * @param key The key for the translatable string.
     * @param appendix The appendix for the translatable string.
     */
    private String getString(String key, String appendix)
    {
        // Keys are built as prefix + key + appendix. For example, "Browse" and ".BTN" give
        // "ID_CHOOSE_SYMBOL_PANEL.Browse.BTN".
        return m_ResourceBundle.getString(RES_PREFIX + key + appendix);
    }

    /**
     * Check whether a file has the given extension.
     * @param file The file to check.
     * @param extension The extension that is being searched for.
     * @return Whether a file has the given extension
     */
    private boolean hasExtension(File file, String extension)
    {
        // The name is lower-cased before the comparison, so "SYMBOL.EMF" matches "emf".
        return file.getName().toLowerCase().endsWith(extension);
    }

    /**
     * Return the components that should be read-only when this panel is read-only.
     * @see com.quadetro.framework.gui.IHasReadOnlyState#getReadOnlyComponents()
     */
    public IHasReadOnlyState[] getReadOnlyComponents()
    {
        // This delegates to the label panel, so only the browse button follows the read-only
        // state. The path field is never editable in any case.
        return m_chooseSymbolPanel.getReadOnlyComponents();
    }

    /**
     * Check whether a file has the extension AMF.
     * Case does not matter.
     * @param file The file to check.
     * @return Whether a file has the extension AMF
     */
    private boolean isAMF(File file)
    {
        return hasExtension(file, "amf");
    }

    /**
     * Check whether a file has the extension EMF.
     * Case does not matter.
     * @param file The file to check.
     * @return Whether a file has the extension EMF
     */
    private boolean isEMF(File file)
    {
        return hasExtension(file, "emf");
    }
}
