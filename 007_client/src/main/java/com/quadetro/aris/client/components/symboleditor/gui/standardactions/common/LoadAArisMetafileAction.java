/*
 * Lets the user pick a metafile on disk and hands it to the symbol editor to open. actionPerformed
 * first asks the application whether it may go on. chooseFile then shows a dialog limited to .amf
 * and .emf names and records the chosen path as the last file path. The file is opened with a flag
 * that is true only for an .emf name, and a missing name typed without any extension is retried
 * with .amf appended. The action always reports itself as enabled.
 */
package com.quadetro.aris.client.components.symboleditor.gui.standardactions.common;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.filechooser.ASupportedFileType;
import com.quadetro.aris.client.common.images.AIconFactory;
import com.quadetro.aris.client.components.symboleditor.SymbolEditor;
import com.quadetro.aris.common.ADebug;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class LoadAArisMetafileAction extends StandardActionBase
{

    private File chooseFile()
    {
        JFileChooser chooser = new AFileChooser(new ASupportedFileType[] {
            ASupportedFileType.EMF, ASupportedFileType.AMF
        });
        // Replaces the chooser's current filter so that directories stay navigable and only paths
        // ending in .amf or .emf are listed, matched without regard to case.
        chooser.setFileFilter(new FileFilter() {

            public boolean accept(File file)
            {
                return file.isDirectory() || file.getPath().toLowerCase().endsWith(".amf") || file.getPath().toLowerCase().endsWith(".emf");
            }

            public String getDescription()
            {
                return "*.amf,*.emf";
            }

        });
        // A return of 0 is JFileChooser.APPROVE_OPTION; cancelling or closing the dialog returns
        // null, and actionPerformed treats that as nothing to do.
        if(chooser.showDialog(m_application.getDesignerComponent().getJComponent(), m_application.getResourceBoundle().getString("DIALOG.LOAD.DBT")) == 0)
        {
            File file = chooser.getSelectedFile();
            m_application.setLastFilePath(file);
            return file;
        }
        else
        {
            return null;
        }
    }

    public void actionPerformed(ActionEvent event)
    {
        // When checkModified(true) returns false, the action stops before any dialog opens.
        if(!m_application.checkModified(true))
            return;
        File file = chooseFile();
        try
        {
            // Example: typing shape in a folder that has no such file opens shape.amf from the
            // same folder if it exists, with the .emf flag false; a missing name that already
            // contains a dot, such as shape.emf, does nothing.
            if(file != null)
                if(file.exists())
                    m_application.openMF(file, file.getName().toLowerCase().endsWith(".emf"));
                else
                if(file.getName().indexOf('.') == -1)
                {
                    // no extension given: try the same name with the metafile suffix
                    File amfFile = new File(file.getParent(), file.getName() + ".amf");
                    if(amfFile.exists())
                        m_application.openMF(amfFile, false);
                }
            return;
        }
        catch(IOException e)
        {
            // An IOException from opening is only logged, and no message is shown to the user.
            ADebug.printStackTrace(e);
        }
    }

    public ActionState getState()
    {
        return ActionState.ENABLED;
    }

    public LoadAArisMetafileAction(DesignerDocument doc, SymbolEditor application, String actionName)
    {
        super(application, application.getResourceBoundle(), actionName);
        m_doc = null;
        ADebug.Assert(doc != null);
        m_doc = doc;
        setIcon(AIconFactory.getErrorIcon(18, 18));
        setToolTip("SYMBOL.LOAD.TTP");
        setIcon(application.getIcon(4));
        m_application = application;
    }

    private final SymbolEditor m_application;
    DesignerDocument m_doc;

}
