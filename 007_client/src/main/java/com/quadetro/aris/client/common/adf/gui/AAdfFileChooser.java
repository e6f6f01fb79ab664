package com.quadetro.aris.client.common.adf.gui;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.filechooser.ASupportedFileType;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.swing.JFileChooser;

/**
 * Lets the user choose one or more ADF files to open or import.
 */
public class AAdfFileChooser
{
    private final IClientContainer m_container;

    private String m_dialogTitle;

    private String m_buttonCaption;

    private String m_errorMessageTitle;

    private String m_helpId;

    private Set<File> m_files;

    public AAdfFileChooser(IClientContainer container)
    {
        m_container = container;
    }

    public void setDialogTitle(String dialogTitle)
    {
        m_dialogTitle = dialogTitle;
    }

    public void setButtonCaption(String buttonCaption)
    {
        m_buttonCaption = buttonCaption;
    }

    public void setErrorMessageTitle(String errorMessageTitle)
    {
        m_errorMessageTitle = errorMessageTitle;
    }

    public void setHelpId(String helpId)
    {
        m_helpId = helpId;
    }

    /**
     * Shows the chooser (modal). Files that can't be read are reported and left out.
     */
    public void showDialog()
    {
        m_files = null;
        AFileChooser chooser = new AFileChooser(new ASupportedFileType[] { ASupportedFileType.ADF });
        chooser.setMultiSelectionEnabled(true);
        if (m_dialogTitle != null)
        {
            chooser.setDialogTitle(m_dialogTitle);
        }
        if (m_helpId != null)
        {
            chooser.setHelpId(m_helpId);
        }
        if (chooser.showDialog(m_container.getParentFrame(), m_buttonCaption) != JFileChooser.APPROVE_OPTION)
        {
            return;
        }
        m_files = new LinkedHashSet<File>();
        for (File file : chooser.getSelectedFiles())
        {
            if (file.isFile() && file.canRead())
            {
                m_files.add(file);
            }
            else
            {
                AMessageDialog.showInformation(m_container.getParentFrame(), ATextHelper.FormatString(
                    ACommonBundle.getBundle(m_container.getLocaleController().getInterfaceLocale()).getString("ADF.OPENDIALOG.OpenFailed.AccessProblem.INF"),
                    file.getPath()), m_errorMessageTitle);
            }
        }
    }

    /**
     * @return the chosen files, or null if the dialog was cancelled
     */
    public Set<File> getFiles()
    {
        return m_files;
    }
}
