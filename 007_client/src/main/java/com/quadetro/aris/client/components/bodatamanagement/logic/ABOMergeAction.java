/*
 * Runs a sheet merge on a background thread. The merge modes are read from the dialog page and
 * sent to the server merge proxy, progress is shown while it runs, and afterwards a success or
 * failure message appears and the target's database node is refreshed. startMerge draws the
 * selected dimension pairs and the last tree selection from the data management component, and
 * polls with AProgressPuller. On success it hands the refresh and the success message to the Swing
 * event thread. startMerge2 polls with its own showProgress loop and refreshes and reports from
 * the worker thread. isOK reflects the outcome only once a merge thread has finished.
 */
package com.quadetro.aris.client.components.bodatamanagement.logic;

import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.dialogs.AServerActionProgressDialog;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.components.bodatamanagement.ABODataManagement;
import com.quadetro.aris.client.components.bodatamanagement.gui.merge.wizard.ABOMergeDialogPage;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParam;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.cscommon.progress.AProgressPuller;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class ABOMergeAction 
{
    /**
     * Supplies both the merge modes and the resource strings used for titles and messages.
     */
    private ABOMergeDialogPage m_Data;

    /**
     * Set only by the first constructor; startMerge reads it throughout, so startMerge needs an
     * instance built that way.
     */
    private ABODataManagement m_DataManagement = null;
    private IClientComponent m_ClientComponent = null;
    /**
     * Stays false until a merge thread sets it to true on success or false on failure.
     */
    private boolean m_isOK;
    
    public boolean isOK()
    {
        return m_isOK;
    }

    private void setOK(boolean bVal)
    {
        m_isOK = bVal;
    }

    public ABOMergeAction(ABODataManagement dataMangement, ABOMergeDialogPage data)
    {
        m_DataManagement = dataMangement;
        // The data management component also serves as the client component, so notifyRefresh
        // works for either entry point.
        m_ClientComponent = m_DataManagement;
        m_Data = data;
    }
    
    /**
     * m_DataManagement stays null here, so only startMerge2 can be used with this instance.
     */
    public ABOMergeAction(IClientComponent component, ABOMergeDialogPage data)
    {
        m_ClientComponent = component;
        m_Data = data;
    }
    
    private String getString(String key)
    {
        return m_Data.getString(key);
    }
    
    public void startMerge(
            final ITransferSourceContext p_source, 
            final INodeId p_sourceTreeSelection, 
            final ITransferTargetContext p_target, 
            final INodeId p_lastSelection)
    {
        // The wait cursor is turned on in the caller's thread and turned off in the worker's
        // finally block.
        AGuiHelper.setWaitCursor(m_DataManagement.getContainer().getParentFrame(), true);
        new Thread() 
        {
            public void run()
            {
                AServerActionProgressDialog progressDialog = null;
                AActionInput input = new AActionInput(m_DataManagement, m_DataManagement.getBundle());
                progressDialog = new AServerActionProgressDialog(input, getString("BO_MERGE.ProgressTitle.DBT"), "", "");
                progressDialog.setDeterminate(true);
                progressDialog.showCancelButton(false);
                try 
                {
                    VBOMergeParam mergeParam = createMergeParam(m_Data);
                    // The proxy is chosen by the server of p_lastSelection.
                    IProgressBI bi = AServerProxyFactory.getBOMergeProxy(p_lastSelection.getServerContext())
                            .mergeSheets(p_source, p_sourceTreeSelection, p_target, mergeParam, 
                            m_DataManagement.getSelectedDimensionPairs(), m_DataManagement.getLastTreeSelection());
                    AProgressPuller puller = new AProgressPuller(bi, progressDialog);
                    // Blocks until the server job ends and throws AProcessException if it reports
                    // an error.
                    puller.pullProgressEx();
                    progressDialog.close();
                    setOK(true);
                    
                    INodeId targetNode = p_target.getTargetNode();
                    // If the target context names no node, the last tree selection decides which
                    // database is refreshed.
                    if (targetNode == null)
                        targetNode = m_DataManagement.getLastTreeSelection();
                    
                    // The refresh and the success message run later on the event thread, after the
                    // wait cursor has been cleared in finally.
                    SwingUtilities.invokeLater(new ABOExplorerUpdate(targetNode));
                } 
                catch (AProgressPuller.AProcessException e) 
                {
                    setOK(false);
                    progressDialog.close();
                    // For error codes 3007 and 4002 the server's own message is shown; any other
                    // code gets the generic failure text.
                    String message = isLockError(e) ? e.getMessage() : getString("BO_MERGE.Failed.STR");
                    AOptionPane.showMessageDialog(m_DataManagement.getContainer().getParentFrame(), message, getString("BO_MERGE.MessageTitle.DBT"), JOptionPane.ERROR_MESSAGE);
                } 
                catch (Exception e) 
                {
                    setOK(false);
                    progressDialog.close();
                    AOptionPane.showMessageDialog(m_DataManagement.getContainer().getParentFrame(), getString("BO_MERGE.Failed.STR"), getString("BO_MERGE.MessageTitle.DBT"), JOptionPane.ERROR_MESSAGE);
                } 
                finally 
                {
                    // Closing again here also covers exceptions thrown before either catch block
                    // could close the dialog.
                    progressDialog.close();
                    AGuiHelper.setWaitCursor(m_DataManagement.getContainer().getParentFrame(), false);
                }
            }
            
            private boolean isLockError(AProgressPuller.AProcessException e)
            {
                return e.getErrorCode() == 3007 || 
                        e.getErrorCode() == 4002;
            }
        }.start();        
    }
    
    public void startMerge2(final ITransferSourceContext p_source, 
            final ITransferTargetContext p_target, 
            final INodeId p_lastSelection)
    {
        new Thread() 
        {
            public void run()
            {
                AProgressDialog dlg = new AProgressDialog(m_ClientComponent.getContainer().getParentFrame(), null, getString("BO_MERGE.ProgressTitle.DBT"), "", 100, true, false);
                try 
                {
                    VBOMergeParam mergeParam = createMergeParam(m_Data);
                    IProgressBI bi = AServerProxyFactory.getBOMergeProxy(p_lastSelection.getServerContext())
                            .mergeSheets(p_source, p_target, mergeParam, p_lastSelection);
                    // Returns only when the server job has finished. It closes the dialog itself,
                    // so the close that follows repeats it.
                    showProgress(bi, dlg);
                    dlg.close();
                    setOK(true);
                    // Uses the target node without a fallback, then shows the success message from
                    // this worker thread.
                    notifyRefresh(p_target.getTargetNode());
                    AOptionPane.showMessageDialog(m_ClientComponent.getContainer().getParentFrame(), getString("BO_MERGE.Successful.STR"), getString("BO_MERGE.MessageTitle.DBT"), JOptionPane.INFORMATION_MESSAGE);
                } 
                catch (Exception e) 
                {
                    setOK(false);
                    dlg.close();
                    AOptionPane.showMessageDialog(m_ClientComponent.getContainer().getParentFrame(), getString("BO_MERGE.Failed.STR"), getString("BO_MERGE.MessageTitle.DBT"), JOptionPane.ERROR_MESSAGE);
                } 
                finally 
                {
                    dlg.close();
                }
            }
        }.start();          
    }
    
    /**
     * Posted to the event thread so the tree refresh and the dialog run there.
     */
    private class ABOExplorerUpdate implements Runnable
    {
        private INodeId m_nodeId;
        
        private ABOExplorerUpdate(INodeId nodeId)
        {
            m_nodeId = nodeId;
        }

        public void run() 
        {
            AGuiHelper.setWaitCursor(m_DataManagement.getContainer().getParentFrame(), true);
            notifyRefresh(m_nodeId);
            AGuiHelper.setWaitCursor(m_DataManagement.getContainer().getParentFrame(), false);
            AOptionPane.showMessageDialog(m_DataManagement.getContainer().getParentFrame(), 
                    getString("BO_MERGE.Successful.STR"), 
                    getString("BO_MERGE.MessageTitle.DBT"), JOptionPane.INFORMATION_MESSAGE);
        }        
    }

    /**
     * Refreshes the whole database node containing nodeId, built from its database context, not
     * nodeId itself. The client component must also be an IUpdateHandler.IOwner, or the cast
     * throws.
     */
    private void notifyRefresh(INodeId nodeId)
    {
        AUpdateEvent event = new AUpdateEvent();
        INodeId nodeIdE = ANodeIdFactory.createNodeId(ANodeKind.DATABASE, nodeId.getDatabaseContext());
        event.refreshNodes(nodeIdE);
        m_ClientComponent.getContainer().getUpdateController().notifyUpdate((IUpdateHandler.IOwner) m_ClientComponent, event);
    }
    
    /**
     * Copies the data, structure and mapping modes from the page into a new parameter object.
     */
    private static VBOMergeParam createMergeParam(ABOMergeDialogPage pageData)
    {
        VBOMergeParam mergeParam = new VBOMergeParam();
        mergeParam.m_Data = pageData.getDataMergeMode();
        mergeParam.m_Structure = pageData.getStructureMergeMode();
        mergeParam.m_Mapping = pageData.getMappingMode();
        return mergeParam;
    }
    
    /**
     * Polls once per second until the job finishes, copying its progress value and note into the
     * dialog. Interrupts are ignored, so only hasFinished ends the loop. If the dialog throws
     * AFinalizeException, the server job is aborted and the exception is rethrown unchecked; the
     * dialog is closed in every case.
     */
    private static void showProgress(IProgressBI progressBI, AProgressDialog dialog) throws eProcessingError
    {
        StringHolder noteH = new StringHolder(); 
        try 
        {
            // A failure when resetting to zero is ignored, so polling still starts.
            dialog.setProgress(0);
        } 
        catch (AFinalizeException e1) 
        {
        }
        
        try 
        {
            while (!progressBI.hasFinished())
            {
                int nRet = progressBI.getProgress(noteH);
                dialog.setProgress(nRet);
                dialog.setNote(noteH.getValue());

                try 
                {
                    Thread.sleep(1 * 1000); // watch the progress every second
                } 
                catch (InterruptedException e) {}
            }
        } 
        catch (AFinalizeException e) 
        {
            ADebug.printStackTrace(e); 
            if (progressBI != null)
                progressBI.abort();
            throw new RuntimeException(e);
        } 
        finally
        {
            dialog.close();
        }
    }
 }
