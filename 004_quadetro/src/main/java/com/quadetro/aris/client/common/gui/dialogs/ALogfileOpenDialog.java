/*
 * Shows a yes/no message dialog over a client component and, if the user answers yes, opens a log
 * file through the container's environment controller. The handle methods differ only in the
 * message type they pass and in their fixed return value: false for failure, true for success and
 * warning, so a caller can return that value directly. Titles and messages are bundle keys. In the
 * varargs variant only the message is looked up and formatted with the arguments; the title is
 * shown as passed.
 */
package com.quadetro.aris.client.common.gui.dialogs;

import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;
import java.net.MalformedURLException;

import javax.swing.JOptionPane;

public class ALogfileOpenDialog
{
    /**
     * Resolves the title and message keys; it must contain every key passed to the handle methods.
     */
    private IResourceBundle m_bundle;
    private IClientComponent m_component;
    /**
     * Path of the log file opened when the user answers yes.
     */
    private String m_logfile;
    
    public ALogfileOpenDialog(IResourceBundle p_bundle, IClientComponent p_component,
                              String p_sLogfile)
    {
        m_bundle = p_bundle;
        m_component = p_component;
        m_logfile = p_sLogfile;
    }

    public boolean handleFailure(String title, String msg)
    {
        showMessage(title, msg, JOptionPane.ERROR_MESSAGE);
        return false;
    }

    public boolean handleSuccess(String title, String msg)
    {
        showMessage(title, msg, JOptionPane.INFORMATION_MESSAGE);
        return true;
    }

    public boolean handleSuccess(String title, String msg, String... p_args)
    {
        showMessage(title, msg, JOptionPane.INFORMATION_MESSAGE, p_args);
        return true;
    }
    
    public boolean handleWarning(String title, String msg)
    {
        showMessage(title, msg, JOptionPane.WARNING_MESSAGE);
        return true;
    }

    private void showMessage(String title, String msg, int optionPaneConstant)
    {
        // YES_NO_OPTION makes the yes answer the user's request to open the log file; no, or
        // closing the dialog, does nothing more.
        int returnValue =  AOptionPane.showConfirmDialogComponent(AArisGuiHelper.getAWTComponent(m_component),
                                                                  getString(msg),
                                                                  getString(title),
                                                                  JOptionPane.YES_NO_OPTION,
                                                                  optionPaneConstant); 
        if (returnValue == JOptionPane.YES_OPTION)
        {
            showLogFile();
        }
    }

    private void showMessage(String title, String msg, int optionPaneConstant,
                             String ... p_args)
    {
        // Here the title is not looked up in the bundle; msg is looked up, then its placeholders
        // are filled from p_args.
        int returnValue =  AOptionPane.showConfirmDialogComponent(AArisGuiHelper.getAWTComponent(m_component),
                                                                  ATextHelper.FormatString(getString(msg), p_args),
                                                                  title,
                                                                  JOptionPane.YES_NO_OPTION,
                                                                  optionPaneConstant); 
        if (returnValue == JOptionPane.YES_OPTION)
        {
            showLogFile();
        }
    }

    /**
     * Returns true only if showDocument returned without throwing; any exception or error is
     * caught and turned into false, and both callers ignore the result.
     */
    private boolean showLogFile()
    {
        try
        {
            // A relative path is resolved against the current working directory when File converts
            // it to a URL.
            File logfileAsFile = new File(m_logfile);
            m_component.getContainer().getEnvironmentController().showDocument(logfileAsFile.toURL());
            return true;
        }
        catch (MalformedURLException e)
        {
            return false;
        }
        catch (Throwable t)
        {
            return false;
        }
    }
    
    private String getString(String p_key)
    {
        return m_bundle.getString(p_key);
    }
}
