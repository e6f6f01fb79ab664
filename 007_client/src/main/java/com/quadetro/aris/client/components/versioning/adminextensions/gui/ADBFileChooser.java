/*
 * A single-file chooser limited to the ADB file type. In save mode it proposes the current
 * database name plus the configured extension; in open mode it starts with no file selected. Every
 * file it selects gets the configured extension and moves the view to the file's parent folder.
 */
package com.quadetro.aris.client.components.versioning.adminextensions.gui;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.filechooser.ASupportedFileType;
import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;

import javax.swing.JFileChooser;

class ADBFileChooser extends AFileChooser 
{	
	private AAdminConfigurationBase m_config; 
	public ADBFileChooser(INodeId nodeID, boolean create, IResourceBundle bundle, AAdminConfigurationBase config)
	{
		super(new ASupportedFileType[]{ASupportedFileType.ADB});
		m_config = config;
		setFileSelectionMode(JFileChooser.FILES_ONLY);
		setMultiSelectionEnabled(false);
		setDialogTitle(bundle.getString("ID_ADMIN_DATABASE_CHOOSE_FILE.DBT"));
		setDialogType(create ? JFileChooser.SAVE_DIALOG : JFileChooser.OPEN_DIALOG);
		// In open mode null is passed, and the override ignores null, so the dialog opens with no
		// file preselected.
		setSelectedFile(create ? new File(nodeID.getDatabaseContext().getDatabaseName() + m_config.getDbFileExtension()) : null);
	}
    
    @Override
    public void setSelectedFile(File f) 
    {
        if (f == null) 
        {   
            // first call of JFileChooser gui just returns
            // so no empty database will be selected
            return;
        }
        // The suffix test ignores case, so with an extension of .adb the name "Backup.ADB" is
        // kept, while "backup" becomes "backup.adb".
        if (!f.getAbsolutePath().toLowerCase().endsWith(m_config.getDbFileExtension().toLowerCase()))
        {
            f=new File(f.getAbsolutePath() + m_config.getDbFileExtension());
        }    
        String s = f.getParent();
        if (s != null) 
        {
            // The current directory is changed only when it differs from the parent, so
            // reselecting a file in the same folder does not reset the view.
            File file = getFileSystemView().createFileObject(s);
            if (!file.equals(getCurrentDirectory())) 
            {
                setCurrentDirectory(file);
            }
        }
        ensureFileIsVisible(f);
        // Directories are made visible but never become the selection.
        if (f.isDirectory()) 
        {
            return;
        } 
        else 
        {
            super.setSelectedFile(f);
        }
    }
}
