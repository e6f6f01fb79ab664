/*
 * Runs a filtered content transfer on the server and reports the outcome to the user.
 * startFilteredTransfer converts the node ids into VSOID arrays and packs them, with the other
 * settings, into one options object. It hands that object to the content-filtering proxy of the
 * source node's server, then closes the progress display. Unless the user cancelled through a
 * progress dialog, it later shows either an error dialog or an information dialog listing the
 * server's error messages. All methods are static and share no state.
 */
package com.quadetro.aris.client.components.contentfiltering.logic;

import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.ATextMultiProgress;
import com.quadetro.aris.client.common.logic.IMultiTextProgress;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.contentfiltering.ContentFilteringProxyException;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLErrorMessage;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLImportResult;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions;
import com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Helper class for the filtered content transfer
 */
public class AContentFilteringHelper
{
    /**
     * Start the filtered transfer process
     * 
     * @param p_input
     * @param p_sourceId
     * @param p_targetContext
     * @param p_overwriteExistingDbObjects
     * @param p_group
     * @param p_filter
     * @param p_sources
     * @param p_targets
     * @param p_sourceNames
     * @param p_targetNames
     * @param p_sourceType
     * @param p_targetType
     * @param p_modelOid
     * @param p_defaultsToImport
     * @param p_progress
     * @return boolean
     * @throws ContentFilteringProxyException
     */
    public static boolean startFilteredTransfer(final IActionInput p_input,
            INodeId p_sourceId,
            IDatabaseContext p_targetContext,
            final boolean p_overwriteExistingDbObjects,
            int p_group,
            VSOID[] p_filter,
            INodeId[] p_sources,
            INodeId[] p_targets,
            String[] p_sourceNames,
            String[] p_targetNames, 
            int p_sourceType, 
            int p_targetType, 
            IOID p_modelOid,
            VModelDefaults p_defaultsToImport,
            final IMultiTextProgress p_progress)
            throws ContentFilteringProxyException
    {
        // Declared final without an initializer so that the anonymous Runnable below can capture
        // it. It is assigned only if the proxy call returns normally.
        final IXMLImportResult xmlTransferResult;
        
        try
        {
            xmlTransferResult = 
                AServerProxyFactory.getContentFilteringProxy(p_sourceId.getServerContext()).startFilteredTransfer(
                    getContentFilteringOptions(p_overwriteExistingDbObjects, p_group, p_filter, p_sources, p_targets, p_sourceType, p_targetType, p_modelOid, p_defaultsToImport ),
                    p_sourceNames,
                    p_targetNames, 
                    p_targetContext, 
                    p_progress);
            
            // Reached only after a normal return. If the proxy throws, this is skipped and the
            // exception propagates; the finally block then closes the progress only when the
            // target connection has dropped.
            p_progress.finishProgress();
        } 
        finally
        {
            // Closes the progress when the target context reports a lost connection, so a transfer
            // that fails over a broken connection still clears the progress display. On the normal
            // path this can be a second finishProgress call.
            if (connectionInterrupted(p_targetContext) == true)
            {
                p_progress.finishProgress();
            }
        }
    
        // A null result from the proxy counts as failure, and no dialog is shown.
        if ( null == xmlTransferResult )
        {
            return false;
        }
     
        // The dialog is built and shown later on the Swing event thread, so this method returns
        // before the user sees the result. Cancellation is checked when the Runnable runs, not at
        // this point.
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
                // show the result only if the user did not cancel the transfer
                if ( false == isCancelled(p_progress)) {
                    showResult(p_input, xmlTransferResult);                    
                }
            }
        });
        
        // The return value is the server's success flag, whether or not a dialog is eventually
        // displayed.
        return xmlTransferResult.isSuccessFull();
    }
    
    /**
     * True only when the progress is an ATextMultiProgress wrapping an AProgressDialog whose
     * cancel flag is set. Any other progress type counts as not cancelled.
     */
    private static boolean isCancelled(IMultiTextProgress progress) {
        return (progress instanceof ATextMultiProgress) && 
                (((ATextMultiProgress)progress).getProgress() instanceof AProgressDialog) &&
                ((AProgressDialog)((ATextMultiProgress)progress).getProgress()).isCanceled();
    }
    
    /**
     * A null context, or one without a server context, counts as connected. Otherwise the
     * connection counts as interrupted when either the database context or its server context
     * reports it is disconnected.
     */
    private static boolean connectionInterrupted(IDatabaseContext p_targetContext)
    {
        if (p_targetContext != null &&
            p_targetContext.getServerContext() != null &&
            (p_targetContext.isConnected() == false || 
               p_targetContext.getServerContext().isConnected() == false))
        {
            return true; 
        }
        
        return false; 
    }    
    
    /**
     * Source and target ids become VSOID arrays and the model OID is converted. Missing model
     * defaults are replaced by a fresh VModelDefaults, so the options never carry null there.
     */
    private static VContentFilteringOptions getContentFilteringOptions(boolean p_overwriteExistingDbObjects,
            int p_group,
            VSOID[] p_filter,
            INodeId[] p_sources,
            INodeId[] p_targets,
            int p_sourceType,
            int p_targetType, 
            IOID p_modelOid,
            VModelDefaults p_defaultsToImport) 
    {
        VSOID[]   vSources = getSelectedItems(p_sources);
        VSOID[] vTargets = getSelectedItems(p_targets);
        
        return new VContentFilteringOptions(p_overwriteExistingDbObjects, 
                                            p_group, 
                                            p_filter, 
                                            vSources,
                                            vTargets,
                                            p_sourceType, 
                                            p_targetType, 
                                            AConvertor.toVSOID(p_modelOid), 
                                            p_defaultsToImport != null ? p_defaultsToImport : new VModelDefaults());
    }
   
    /**
     * Returns an array of the same length with each id converted in order. An empty input yields
     * an empty array, and a null input throws NullPointerException at the length read.
     */
    private static VSOID[] getSelectedItems(INodeId[] selectedIds)
    {
        VSOID[] vSelectedIds = new VSOID[selectedIds.length];
        for (int i = 0; i < vSelectedIds.length; i++)
        {
            vSelectedIds[i] = ANodeIdFactory.createVNodeId(selectedIds[i]).toVSOID();
        }
        
        return vSelectedIds;
    }
    
    /**
     * An attached exception selects the error dialog, with the collected error messages as its
     * detail text. Otherwise an information dialog shows the messages in a bordered scroll pane.
     */
    private static void showResult(IActionInput p_input, IXMLImportResult xmlTransferResult)
    {
        if (xmlTransferResult == null)
        {
            return;
        }

        if (xmlTransferResult.getException() != null)
        {
            AExceptionDialog.showErrorDialog(p_input.getClientComponent().getParentFrame(),
                    p_input.getString("CONTENT_FILTERING.Result.Failed.ERR"),
                    createTextArea(xmlTransferResult).getText(),
                    xmlTransferResult.getException());
        }
        else
        {
            AOptionPane.showOptionDialog(p_input.getClientComponent().getParentFrame(),
                    createResultInfo(xmlTransferResult),
                    p_input.getString("CONTENT_FILTERING.Finished.Title.DBT"),
                    JOptionPane.DEFAULT_OPTION,
                    JOptionPane.INFORMATION_MESSAGE,
                    null,
                    null,
                    null,
                    ADialogPageSize.NORM,
                    true); 
        }
    }

    private static AScrollPane createResultInfo(IXMLImportResult xmlTransferResult)
    {
        ATextArea textArea = createTextArea(xmlTransferResult);

        AScrollPane scrollPane = new AScrollPane(textArea);
        scrollPane.setBorder(ALookAndFeel.createControlBorder());
        return scrollPane;
    }

    /**
     * Read-only text area in which each server error message is preceded by a newline. The text
     * therefore starts with a line break whenever any error exists, and stays empty when there are
     * none.
     */
    private static ATextArea createTextArea(IXMLImportResult xmlTransferResult)
    {
        ATextArea textArea = new ATextArea();
        textArea.setEditable(false);
       
        if ( null != xmlTransferResult )
        {
            IXMLErrorMessage[] errorList = xmlTransferResult.getErrorList();
            for (int i = 0; i < errorList.length; i++)
            {
                textArea.append("\n");
                textArea.append(errorList[i].getErrorMessage());
            }
        }
        return textArea;
    }  
}
