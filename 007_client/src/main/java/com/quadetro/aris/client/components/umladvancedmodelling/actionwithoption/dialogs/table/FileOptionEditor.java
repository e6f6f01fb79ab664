/*
 * Lets the user pick a file for a file option: the browse button opens a file chooser configured
 * from shared FileChooserSettings, the chosen path is shown in the label, and editing stops.
 * stopCellEditing writes the last chosen file into the option before ending the edit, and
 * getCellEditorValue returns the option object itself, not the file. browseFile also updates the
 * settings' last directory, so the next chooser opens there.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.table;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.utils.AFileChooserFilter;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.FileChooserSettings;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.FileOption;
import com.quadetro.aris.client.framework.core.IClientContainer;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

public class FileOptionEditor extends ButtonOptionEditor 
{
    private FileOption m_option;
    /**
     * A browse that returns no file sets this to null, but when browseFile throws, the previous
     * value stays and is shown and stored again.
     */
    private File m_file;
    private FileChooserSettings m_fileChooserSettings = null;
    
    public FileOptionEditor(FileOption option, FileChooserSettings fileChooserSettings, IClientContainer container) 
    {
        super(container);
        m_option = option;
        m_fileChooserSettings = fileChooserSettings;
    }

	/**
     * {@inheritDoc}
	 */
	public Object getCellEditorValue()
	{
		return m_option;
	}

    
	public void actionPerformed(ActionEvent event)
    {
        try
        {
            // Returns null for a cancelled dialog or a rejected path, otherwise the chosen file,
            // possibly with the extension appended.
            m_file = browseFile();
        }
        catch (IOException e)
        {
            AMessageDialog.showError(m_container.getParentFrame(),
                                     m_res.getString("ID_FILEOPTION_NOFILE.STR"),
                                     m_res.getString("ID_FILEOPTION_NOFILE.DBT")
                                    );
        }
        
        if(m_file != null)
			m_textfield.getLabel().setText(m_file.getPath());

        // Editing stops even when no file was chosen; stopCellEditing then leaves the option
        // unchanged because m_file is null.
        stopCellEditing();
    }
	
    /**
     * opens a file chooser and returns the selected file. If the selected
     * file name has no extension, the canonical path with the configured
     * extension appended is returned.
     * 
     * possible return values: 
     * - null, if no valid file was selected
     * - File object represents a valid file
     */
    private File browseFile() throws IOException
    {    	    	    	
	    File selectedFile = null;
	    String strFileExt = m_fileChooserSettings.m_strFileExtension;
        AFileChooser fileChooser = new AFileChooser();

        fileChooser.setDialogType(m_fileChooserSettings.m_nChooserType);
    	// The filter admits xmi and xml, whatever extension the settings configure.
    	fileChooser.setFileFilter(new AFileChooserFilter(new String[] {"xmi", "xml"}, 
    													 m_fileChooserSettings.m_strFilterDescription));
    	fileChooser.setCurrentDirectory(m_fileChooserSettings.m_fileLastDirectory);
        fileChooser.setApproveButtonMnemonic(m_fileChooserSettings.m_charApproveButtonMnemonic);

    	int iResult = fileChooser.showDialog(m_container.getParentFrame(), m_fileChooserSettings.m_strApproveButtonText);
	    // Only a result of 0 continues; every other result returns null without a message.
	    if(iResult != 0)
	        return null;
	    
		selectedFile = fileChooser.getSelectedFile();
	    // A path that exists but is not a regular file, such as a directory, is rejected with an
	    // error, while a path that does not exist yet is accepted, so a new file can be named.
	    if( selectedFile.exists() && !selectedFile.isFile()) 
        { 
            AMessageDialog.showError(m_container.getParentFrame(),
                                     m_res.getString("ID_FILEOPTION_NOFILE.STR"),
                                     m_res.getString("ID_FILEOPTION_NOFILE.DBT")
                                    );
	        return null;
	    }
	
	    // append extension, if none exists
	    String strCanonicalPathName = selectedFile.getCanonicalPath();
	    // Only the file name, not its directories, is checked for a dot: with an extension of
	    // ".xmi", /out/model becomes /out/model.xmi, while /out/model.v2 is kept as it is.
	    if(new File(strCanonicalPathName).getName().indexOf('.') < 0)
	    {
	        strCanonicalPathName = strCanonicalPathName + strFileExt;
	        selectedFile = new File(strCanonicalPathName);
	    }
				
	    // save last directory
	    m_fileChooserSettings.m_fileLastDirectory = selectedFile.getParentFile();
	    return selectedFile;
    }
    
    /*!
     * overrides stop cell editing
     * {@inheritDoc}
     */
    @Override
    public boolean stopCellEditing() 
    {
        // Only a non-null m_file is written, so a cancelled browse keeps the option's old value.
        if(m_file != null)
            m_option.setValue(m_file);

        return super.stopCellEditing();
    }
}
