/*
 * Save-file chooser for exporting to an exchange file. Subclasses supply the resource key prefix
 * and the file filter; the constructor configures a single-file save dialog around that filter,
 * and startDialog shows it, appends the filter's extension if missing and asks before overwriting
 * an existing file. Resource texts are looked up as prefix, dot, name and suffix.
 */
package com.quadetro.aris.client.components.configuration.gui.exchange.dialog;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.components.configuration.logic.exchange.AExchangeFileFilter;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

public abstract class AExportDialog extends AFileChooser
{
    private static final String RES_SUFFIX_DBI = ".DBI";
    private static final String RES_SUFFIX_DBT = ".DBT";
    
    private IResourceBundle m_Bundle;
    private IClientContainer m_ClientContainer;
    private Frame m_ParentFrame;
    
    public AExportDialog(Frame parentFrame, IClientContainer clientContainer, IResourceBundle bundle, String selectedFilename) throws AFinalizeException
    {
        String checkedFilename = selectedFilename == null ? null : getCorrectFileName(selectedFilename);
        
        m_ParentFrame = parentFrame;
        m_ClientContainer = clientContainer;
        m_Bundle = bundle;
        
        // The bundle must already be assigned here, because getString and the subclasses'
        // getExchangeFileFilter read it during these calls.
        setAcceptAllFileFilterUsed(false);
        setDialogTitle(getString("ChooseFile", RES_SUFFIX_DBT));
        setDialogType(JFileChooser.SAVE_DIALOG);
        setFileSelectionMode(JFileChooser.FILES_ONLY);        

        setFileFilter(getExchangeFileFilter());
        setMultiSelectionEnabled(false);

        if(selectedFilename != null)
        {
            setSelectedFile(new File(checkedFilename));
        }
    }
    
    private String getCorrectFileName(String filename)
    {
        // Replaces both path separators, so "a/b\c" becomes "a_b_c" and the suggested name cannot
        // point into a subdirectory.
        return filename.replace('\\','_').replace('/','_');
    }
    
    protected abstract String getResKey();
    
    public String getExportFile()
    {
        File selectedFile = getSelectedFile();
        // Empty string, never null, when nothing is selected.
        return selectedFile == null ? "" : selectedFile.getAbsolutePath().trim();
    }
    
    public boolean startDialog()
    {
        if(showSaveDialog(m_ParentFrame) == JFileChooser.APPROVE_OPTION)
        {
            String exportFile = getExportFile();
            String extension = getExchangeFileFilter().getAcceptedFileExtension();
            // If the filter's extension were ".ext", "report" becomes "report.ext" while
            // "report.ext" is left as is; the check is case-sensitive.
            if(!exportFile.endsWith(extension))
            {
                setSelectedFile(new File(exportFile + extension));
            }
                
            // Checked after the extension is appended, so the overwrite prompt concerns the file
            // name actually returned.
            if(getSelectedFile().exists())
            {
                String msg = getString("ConfirmOverwrite", RES_SUFFIX_DBI);
                int result = AMessageDialog.showConfirmDialog(m_ClientContainer.getParentFrame(), msg);
                // Any answer other than OK_OPTION returns false.
                return result == JOptionPane.OK_OPTION;
            }
            return true;
        }
        else
        {
            return false;
        }
    }
    
    protected abstract AExchangeFileFilter getExchangeFileFilter();
    
    protected String getString(String resName)
    {
        return getString(resName, RES_SUFFIX_DBI);
    }
    
    protected String getString(String resName, String resSuffix)
    {
        // With prefix "ID_EXPORT_FILTER_DIALOG", getString("ChooseFile", ".DBT") reads
        // "ID_EXPORT_FILTER_DIALOG.ChooseFile.DBT".
        return m_Bundle.getString(getResKey() + "." + resName + resSuffix);
    }
}
