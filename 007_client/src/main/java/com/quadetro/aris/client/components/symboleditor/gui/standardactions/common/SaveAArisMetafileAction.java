/*
 * Saves the symbol's metafile as an .amf file, either to the file it was last saved to or to one
 * the user picks. The saveAs flag given to the constructor decides the tooltip and icon, whether
 * an accelerator is set, and whether the dialog is always shown. save() finds the target through
 * getFileForSaving. save(File) then writes through the application and records the outcome in
 * m_wasSaved, which callers read through wasSaved.
 */
package com.quadetro.aris.client.components.symboleditor.gui.standardactions.common;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.symboleditor.SymbolEditor;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.AGraphicsDocumentMetaInfoHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafileEditor;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.os.OperatingSystemHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.KeyStroke;
import javax.swing.filechooser.FileFilter;

public class SaveAArisMetafileAction extends StandardActionBase
{

    private File chooseFile(File file)
    {
        // The chooser opens at the current save file, or at its default directory when that is
        // null, and preselects the file.
        JFileChooser chooser = new JFileChooser(file);
        chooser.setFileFilter(new FileFilter() {

            public boolean accept(File f)
            {
                return f.isDirectory() || f.getPath().toLowerCase().endsWith(".amf");
            }

            public String getDescription()
            {
                return "*.amf ArisMetaFile";
            }

        });
        chooser.setLocale(ALocale.getInterfaceLocale(null));
        chooser.setSelectedFile(file);
        if(chooser.showSaveDialog(m_application.getDesignerComponent().getJComponent()) == 0)
        {
            // Example: a name typed as report becomes report.amf, while report.v2 is kept
            // unchanged because it already contains a dot.
            File selectedFile = chooser.getSelectedFile();
            // append the metafile suffix when the file name has no extension
            if(selectedFile.getName().lastIndexOf('.') == -1)
                selectedFile = new File(selectedFile.getAbsolutePath() + ".amf");
            return selectedFile;
        }
        else
        {
            return null;
        }
    }

    public void actionPerformed(ActionEvent event)
    {
        save();
    }

    /**
     * Returns the file that was targeted, or null when the user cancelled; a returned file does
     * not mean the write succeeded, so callers check wasSaved.
     */
    File save()
    {
        return save(getFileForSaving(((AGraphicsDocumentMetaInfoHandler)m_doc.getMetaInfoHandler()).getAMFEditor()));
    }

    private File getFileForSaving(AArisMetafileEditor editor)
    {
        File saveFile;
        if(editor.getSaveFile() != null)
            saveFile = editor.getSaveFile();
        else
            saveFile = null;
        // Save as always asks, starting from the current file; a plain save asks only when the
        // metafile has no save file yet.
        if(m_saveAs)
            saveFile = chooseFile(saveFile);
        else
        if(saveFile == null)
            saveFile = chooseFile(null);
        return saveFile;
    }

    private File save(File file)
    {
        if(file == null)
            return null;
        // An existing file that cannot be written is reported and left untouched; a file that does
        // not exist yet is still attempted.
        if(!file.canWrite() && file.exists())
            AMessageDialog.showErrorDialog(m_application.getDesignerComponent().getDesignerDocument().getEnvironmentController().getParentFrame(), m_application.getResourceBoundle().getString("SAVENOTPOSSIBLEDIALOG.Text.ERR"));
        else
            try
            {
                m_application.saveAMF(file, m_saveAs);
                // Set only after saveAMF returns without an exception, and reset to false when a
                // later save fails.
                m_wasSaved = true;
                SymbolEditor.updateApplicationTitle(m_doc);
            }
            catch(IOException e)
            {
                m_wasSaved = false;
                ADebug.printStackTrace(e);
                AMessageDialog.showErrorDialog(m_application.getDesignerComponent().getDesignerDocument().getEnvironmentController().getParentFrame(), m_application.getResourceBoundle().getString("SAVENOTPOSSIBLEDIALOG.Text.ERR"));
            }
        return file;
    }

    public ActionState getState()
    {
        return ActionState.ENABLED;
    }

    /**
     * Reflects only the latest attempt that reached saveAMF; cancelled attempts and attempts on an
     * existing file that cannot be written leave it unchanged.
     */
    public boolean wasSaved()
    {
        return m_wasSaved;
    }

    public SaveAArisMetafileAction(DesignerDocument doc, boolean saveAs, SymbolEditor application, String actionName)
    {
        super(application, application.getResourceBoundle(), actionName);
        m_doc = null;
        m_bundle = null;
        m_saveAs = true;
        m_wasSaved = false;
        if(!saveAs)
        {
            setToolTip("SYMBOL.SAVE.TTP");
            // Only the plain save variant gets a keyboard accelerator, built with the platform's
            // control mask.
            setAccelerator(KeyStroke.getKeyStroke(83, OperatingSystemHelper.getInputEventCtrlMask()));
            setIcon(application.getIcon(2));
        } else
        {
            setToolTip("SYMBOL.SAVEAS.TTP");
            setIcon(application.getIcon(1));
        }
        ADebug.Assert(doc != null);
        m_doc = doc;
        m_saveAs = saveAs;
        m_application = application;
    }

    DesignerDocument m_doc;
    IResourceBundle m_bundle;
    private boolean m_saveAs;
    private final SymbolEditor m_application;
    private boolean m_wasSaved;

}
