/*
 * Provides a file option for actions with options, shown in a table cell with a browse button. The
 * browse button opens a chooser configured from shared FileChooserSettings, filtered to xmi and
 * xml files. The chosen file is normalized and stored in FileValue, and the last directory is
 * written back into the settings. isOptionSet, getValue and getValueAsObject all read that stored
 * File, while getValueAsString reads the table's text value, which only setFile keeps in step with
 * the file.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.utils.AFileChooserFilter;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.FileChooserSettings;
import com.quadetro.aris.client.components.umladvancedmodelling.properties.ActionOptionResourceBundle;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ABrowseValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import javax.swing.JFileChooser;

/**
 * This class represents a file option for actions with options.
 */
public class FileOption extends Option
{
    /**
     * Only reported through shouldHaveWriteAccess. Nothing in this class checks the file's
     * permissions.
     */
    private boolean m_bShouldHaveWriteAccess = false;
    private FileValue m_tableValue;
    
    private static class FileValue extends ABrowseValue 
    {
        /**
         * Null means no file. Cancelling the chooser also sets it back to null, clearing an
         * earlier choice.
         */
        private File m_file = null;
        private final FileChooserSettings m_fileChooserSettings;
        private final IClientContainer m_container;        
        private final IResourceBundle m_res;
        
        public FileValue(IClientContainer container, 
                FileChooserSettings fileChooserSettings)
        {
            super("");
            m_container = container;
            m_fileChooserSettings = fileChooserSettings;
            // Error texts follow the container's interface locale, not the locale passed to the
            // option.
            m_res = ActionOptionResourceBundle.getBundle((m_container
                    .getLocaleController().getInterfaceLocale()));
        }
        
        public void setFile(File file)
        {
            // Keeps the table text in step with the file, using an empty string for null.
            m_file = file;
            if (m_file != null)
                setValue(file.getPath());
            else 
                setValue("");
        }
        
        public File getFile()
        {
            return m_file;
        }
        
        /**
         * Returns the chosen path, or an empty string when there is no file. If browseFile throws,
         * m_file keeps its previous value and, when that value is not null, its path is returned
         * after the error is shown.
         */
        public String onButtonClick()
        {
            try
            {
                m_file = browseFile();
            } catch (IOException e)
            {
                AMessageDialog.showError(m_container.getParentFrame(), m_res
                        .getString("ID_FILEOPTION_NOFILE.STR"), m_res
                        .getString("ID_FILEOPTION_NOFILE.DBT"));
            }
            
            if (m_file != null) 
            {
                return m_file.getPath();
            } else return "";
        }
        
        private File browseFile() throws IOException
        {
            final File result;
            final String m_strFileExtension = m_fileChooserSettings.m_strFileExtension;
            
            AFileChooser fileDialog = new AFileChooser();
            fileDialog.setDialogType(m_fileChooserSettings.m_nChooserType);
            // The filter always offers xmi and xml, whatever extension the settings give.
            fileDialog.setFileFilter(new AFileChooserFilter(
                    new String[]{"xmi", "xml"},
                    m_fileChooserSettings.m_strFilterDescription));

            // Opens in the directory remembered from the last approved choice, shared through the
            // settings object.
            fileDialog.setCurrentDirectory(m_fileChooserSettings.m_fileLastDirectory);
            fileDialog.setApproveButtonMnemonic(m_fileChooserSettings.m_charApproveButtonMnemonic);
            
            int answer = fileDialog.showDialog(m_container.getParentFrame(),
                    m_fileChooserSettings.m_strApproveButtonText);
            
            if (answer == JFileChooser.APPROVE_OPTION)
            {         
                File selectedFile = fileDialog.getSelectedFile();
                
                /* if the selected file exists but is not a normal file, 
                 * print error message and return
                 */
                if (selectedFile.exists() && !(selectedFile.isFile()))
                {
                    // Applies to an existing non-regular file such as a directory. It returns null
                    // without throwing, so onButtonClick clears m_file and returns an empty
                    // string.
                    AMessageDialog.showError(m_container.getParentFrame(), m_res
                            .getString("ID_FILEOPTION_NOFILE.STR"), m_res
                            .getString("ID_FILEOPTION_NOFILE.DBT"));
                    return null;
                }
                
                // getCanonicalPath may throw IOException, which reaches onButtonClick and is shown
                // there as the no-file error.
                String uri = selectedFile.getCanonicalPath();    
                
                // if path contains no file extension then add it 
                if (new File(uri).getName().indexOf('.') < 0)
                {
                    // Only the last name part is checked for a dot, so a name such as model.v2 is
                    // kept as it is, while model with the extension .xmi becomes model.xmi. The
                    // extension is appended exactly as given.
                    uri = uri + m_strFileExtension;
                    selectedFile = new File(uri);
                }            
                
                // move last directory to this selection                
                m_fileChooserSettings.m_fileLastDirectory = selectedFile.getParentFile();
                // The file returned may not exist yet, since only existing paths are checked for
                // being a regular file.
                result = selectedFile;
            } else result = null;             
                       
            return  result;              
        }
    } 

    /**
     * Constructs a new FileOption with the respective name and file chooser settings
     * @param name Name of the Option
     * @param description Description of the Option
     * @param bMandatory Whether the Option must be set
     * @param bShouldHaveWriteAccess Whether write access is required
     * @param locale Locale of the resources
     * @param fileChooserSettings Settings of the file chooser
     * @param component Component providing the client container
     */
    public FileOption(String name, String description, boolean bMandatory, 
            boolean bShouldHaveWriteAccess, Locale locale,  
            FileChooserSettings fileChooserSettings, IClientComponent component)
    {
        super(name, description, bMandatory, locale);
        m_bShouldHaveWriteAccess = bShouldHaveWriteAccess;
        m_tableValue = new FileValue(component.getContainer(), fileChooserSettings);
    }

    /**
     * @see com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.Option#isOptionSet(UmlDesignerContext)
     */
    public boolean isOptionSet(UmlDesignerContext context)
    {
        // Set means a file is present with a non-empty name that is not an existing directory. A
        // path that does not exist yet still counts as set.
        return   this.m_tableValue.getFile() != null &&
            this.m_tableValue.getFile().getName().length() > 0 &&
            !this.m_tableValue.getFile().isDirectory();
    }

    /**
     * @see com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.Option#getValueAsString()
     */
    public String getValueAsString()
    {
        // Returns the table text. After a browse, this may not match the stored file.
        return (String) this.m_tableValue.getValue();
    } 
    
    /**
     * @see com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.Option#getValueAsObject()
     */
    public Object getValueAsObject()
    {
        return m_tableValue.getFile();
    } 

    /**
     * Returns the bShouldHaveWriteAccess.
     * @return boolean
     */
    public boolean shouldHaveWriteAccess()
    {
        return m_bShouldHaveWriteAccess;
    }
    
    /**
     * @return Returns the selected file.
     */
    public File getValue()
    {
        return m_tableValue.getFile();
    }
    /**
     * @param file The file to set.
     */
    public void setValue(File file)
    {
        m_tableValue.setFile(file);
    }
    
    public ITableValue getValueAsTableValue()
    {
        return this.m_tableValue;
    }    
}
