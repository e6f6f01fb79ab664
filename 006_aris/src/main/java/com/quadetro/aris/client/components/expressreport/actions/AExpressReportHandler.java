/*
 * Shared flow for express report actions that run a server report script on the designer
 * selection. setAndCheckSelection stores the selection in m_aSelNodes and reports whether any node
 * matches the subclass's item kinds and types. doExecuteReport reads that stored selection to ask
 * for an output file, map occurrences to their models, save modified models and hand a filled
 * AReportClientInfo to an AReportPerformer over the report proxy. Subclasses only supply the
 * script id, the accepted kinds and types, the output format, the file choice and the progress
 * texts. The selection must be stored before showFileChooser or doExecuteReport runs.
 */
package com.quadetro.aris.client.components.expressreport.actions;

import com.quadetro.aris.client.common.express.model.AExpressModelManager;
import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.utils.AFileChooserFilter;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.reportbase.IBaseResourceProvider;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.actions.AReportPerformer;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.expressreport.properties.AExpressReportBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasShortcutId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxy;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.common.io.AFileHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Frame;
import java.io.File;
import java.util.Locale;

import javax.swing.JFileChooser;

public abstract class AExpressReportHandler
{
	/**
	 * Holds the selection last stored by setAndCheckSelection and stays null until that method
	 * gets a non-null array.
	 */
	private INodeId[] m_aSelNodes = null;
	
	/**
	 * The container.
	 */
	protected IClientContainer m_container;

	protected AExpressReportHandler(IClientContainer container)
    {
        m_container = container;
    }

    protected abstract String getScriptID();

    protected abstract int[] getItemKinds();

    /**
     * Lists the node types accepted for the given kind; an empty array skips the type check, so
     * any node of that kind passes.
     */
    protected abstract int[] getItemTypes(int itemKind);

    protected abstract int getOutputFormat();

    protected abstract File[] getOutputPathAndFileName();
    
    protected abstract String getProgressTitle();
    
    protected abstract String getProgressText();
    
    /**
     * Decides which nodes the report receives. With several nodes, the scan stops at the first
     * model or occurrence. A model leaves the whole array as it is, while an occurrence whose
     * model resolves yields a one-element array holding that model. For example, [occ A, model B]
     * returns [model of A], and [model B, occ A] is returned unchanged.
     */
    protected INodeId[] getNodesForReport(INodeId[] aSelNodes)
    {
        // an empty selection is returned unchanged
        if (aSelNodes.length == 0)
        {
            return aSelNodes;
        }

        if(aSelNodes.length == 1)
        {
        	// a single selected occurrence is replaced by its model
            if (aSelNodes[0].getKind().equals(ANodeKind.OBJOCC))
            {
                // The given array is changed in place, so when called from doExecuteReport the
                // stored selection holds the model afterwards.
                aSelNodes[0] = occId2modelId (aSelNodes[0]);
            }
            
            return aSelNodes;
        }

        for (int n = 0; n < aSelNodes.length; n++)
        {
            // if we have selected model - return it
            if (aSelNodes[n].getKind().equals(ANodeKind.MODEL))
            {
                return aSelNodes;
            }

            // otherwise, if we've selected an occ - take model
            if (aSelNodes[n].getKind().equals(ANodeKind.OBJOCC))
            {
                INodeId modelNode = occId2modelId (aSelNodes[n]);
                if (modelNode != null)
                    return new INodeId[] { modelNode };
            }
        }

        // none of that worked, then simply send
        // the whole list to the server process and see
        // what we'll get.
        return aSelNodes;
    }

    /**
     * Resolves an occurrence id to the id of its model through a temporary macro designer, which
     * is destroyed before returning; if a macro call throws, the given id comes back unchanged.
     */
    protected INodeId occId2modelId(INodeId selNode)
    {
        INodeId modelNode = selNode;

        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_container);

        try
        {
            IOcc failureOcc = (IOcc) AMacroObjectFactory.createObject(selNode);

            IModel failureModel = designer.getModel(failureOcc);

            modelNode = AObjectAccessor.getNodeId(failureModel);
        }
        catch (AMacroException mex)
        {
        }

        AMacroDesignerHelper.destroy(designer);

        return modelNode;
    }

    
    /**
     * Saves, through a temporary designer, each model id in the list that the designer reports as
     * modified, and marks its properties as changed in the container. Non-model ids are skipped. A
     * macro exception ends the loop and skips the remaining models. The returned flag reflects
     * only the last save performed.
     */
    private boolean ensureSaved(INodeId[] aNodeIds)
    {
        boolean haveSaved = false;
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_container);

            try
            {
           	for (int n = 0; n < aNodeIds.length; n++)
                {
                    if (aNodeIds[n].getKind().equals(ANodeKind.MODEL))
                    {
                        IModel model = (IModel) AMacroObjectFactory.createObject(aNodeIds[n]);

                        if (designer.isModified(model))
                        {
                            haveSaved = designer.save(model);
                            AMacroDesignerHelper.setModelPropertiesChanged(m_container, model);
                        }

                    }
                }

            }
            catch (AMacroException e)
            {
            }

        AMacroDesignerHelper.destroy(designer);
        
        return haveSaved;
    }
 
    
    /**
     * Finds a display name in three steps. It first reads attribute 1 through the designer. If
     * that is missing or the macro call throws, it uses the node's own name. If the name is still
     * null or empty, it uses the express model name of the node's database.
     */
    private String getNameFromNodeId(INodeId nodeId)
    {
        String modelName = null;

        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_container);

        try
        {
            IModel model = (IModel) AMacroObjectFactory.createObject(nodeId);
            // attribute 1: model name
            Object obResult = designer.getAttributeWithFallback(model, 1, null);

            modelName = obResult != null ? obResult.toString() : null;
        }
        catch (AMacroException e)
        {
        }

        if (modelName == null)
        {
            modelName = ANodeIdHelper.getNodeName(nodeId);
        }

        AMacroDesignerHelper.destroy(designer);
        
        if (modelName == null || modelName.length() == 0)
            // fall back to the name of the express model
            modelName = AExpressModelManager.getModel(nodeId.getDatabaseContext()).getModelName();
        
        return modelName;
    }
    
    /**
     * Shows a single-file save dialog filtered to the given extension and returns the chosen file
     * as a one-element array, or null when the user cancels.
     */
    protected File[] showFileChooser(String extension, String zFileType)
    {
        AFileChooser aFileChooser = new AFileChooser();

        aFileChooser.setDialogType(JFileChooser.SAVE_DIALOG);

        AFileChooserFilter fileFilter = new AFileChooserFilter(extension,
                zFileType);

        aFileChooser.addChoosableFileFilter(fileFilter);
        aFileChooser.setFileFilter(fileFilter);

        // Proposes a file name from the first selected node: a model's own name, otherwise the
        // name of the model its occurrence resolves to; the proposal is used only when the
        // converted name is non-empty.
        if (m_aSelNodes.length > 0)
        {
            String modelName = "";
            
            if (m_aSelNodes[0].getKind().equals(ANodeKind.MODEL))
            {
                modelName = getNameFromNodeId(m_aSelNodes[0]);
            }
            else
            {
                INodeId modelNodeId = occId2modelId (m_aSelNodes[0]);
                           
                if (modelNodeId != null)
                {
                    modelName = getNameFromNodeId (modelNodeId);
                }
             }
            
            String fileName = AFileHelper.convertToValidFileNameWithUmlauts(modelName);
            
            if (fileName != null && fileName.length() > 0)
            {
                File aReportFile = new File(aFileChooser.getCurrentDirectory(), fileName);
                
                aFileChooser.setSelectedFile(aReportFile);
            }
        }

        aFileChooser.setMultiSelectionEnabled(false);

        boolean retry = false;
        int val;
        do
        {
            val = aFileChooser.showSaveDialog(m_container.getParentFrame());

            if (val == JFileChooser.APPROVE_OPTION)
            {
                retry = false;

                File file = aFileChooser.getSelectedFile();

                File folder = file.getParentFile();
                String fileNameWithoutExtension = file.getName();
                // Appends the extension unless it is already there, compared case-insensitively:
                // "Sales" becomes "Sales.pdf", while "Sales.PDF" is kept.
                if (!fileNameWithoutExtension.toLowerCase().endsWith("." + extension.toLowerCase()))
                {
                    fileNameWithoutExtension += "." + extension;
                }

                // The name passes through the same file name conversion as the proposal, so the
                // existence check below tests the very file that is returned.
                file = new File(folder, AFileHelper.convertToValidFileNameWithUmlauts(fileNameWithoutExtension));

                if (file.exists())
                {
                    IResourceBundle resources = AExpressReportBundle.getBundle (m_container.getLocaleController().getInterfaceLocale());
                    String msg = ATextHelper.FormatString (resources.getString("ID_EXPRESS_REPORT_FILE_EXISTS.DBI"), file.getAbsolutePath());
                    // option type 0: yes/no
                    int rc = AOptionPane.showConfirmDialog (m_container.getParentFrame(), msg, getProgressTitle(), 0);
                    
                    // Yes returns the file, cancel returns null, and any other answer reopens the
                    // chooser.
                    switch (rc)
                    {
                    case 0: // yes: overwrite
                        retry = false;
                        break;
                    case 2: // cancel
                        return null;
                    default: // no or closed: choose again
                        retry = true;
                        break;
                    }
                }
                
                if (!retry)
                    return new File[] { file };

            }
            else if (val == JFileChooser.CANCEL_OPTION)
            {
                // A cancelled chooser ends the loop and the method returns null; any other chooser
                // result leaves retry as it was.
                retry = false;
            }
        }
        while (retry);

        return null;
    }

    /**
     * Runs the report for the stored selection; the output file is asked for first, so cancelling
     * returns before any server or designer work.
     */
    protected void doExecuteReport()
    {
    	File[] aFile = getOutputPathAndFileName();

        if (aFile == null)
            return;

        try
        {
            // The report proxy, server context and database language all come from the first
            // selected node.
            AReportProxy reportProxy = (AReportProxy) m_aSelNodes[0].getServerContext().getProxy(AServerProxyType.REPORT);

            AReportClientInfo clientInfo = AReportClientInfo.create(1, getScriptID(), m_aSelNodes,
                    m_aSelNodes[0].getServerContext(), m_container.getConfigController());

            // Resolves and saves the models before the context is set, so the context gets the
            // resolved nodes and any modified model among them has already been saved.
            INodeId[] nodesForReport = getNodesForReport(m_aSelNodes);
            
            ensureSaved(nodesForReport);
            
            clientInfo.setContext(nodesForReport, ((IArisLoginInfo) m_aSelNodes[0].getDatabaseContext().getLoginInfo()).getDbLanguage().m_localeId);

            clientInfo.setEvaluationFilter("");
            clientInfo.setOutput(getOutputFormat(), aFile[0].getParent(), aFile[0].getName());
            clientInfo.setShowResult(true);
            clientInfo.setShowProgress(true);

            IBaseResourceProvider provider = new IBaseResourceProvider()
            {
                public IResourceBundle getBundle()
                {
                    return AExpressReportBundle.getBundle (m_container.getLocaleController().getInterfaceLocale());
                }

                public IClientComponent getIClientComponent()
                {
                    // 401: express report component
                    return m_container.getComponentController().getClientComponent(401);
                }

                public IClientContainer getIContainer()
                {
                    return m_container;
                }

                public Locale getInterfaceLocale()
                {
                    return m_container.getLocaleController().getInterfaceLocale();
                }

                public Frame getParentFrame()
                {
                    return m_container.getParentFrame();
                }
            };

            // Routes the performer's dialog title and progress text to this handler's abstract
            // hooks.
            AReportPerformer performer = new AReportPerformer(clientInfo, provider, reportProxy)
            {
                protected String getDialogTitle()
                {
                    return AExpressReportHandler.this.getProgressTitle();
                }

                protected String getProgressText()
                {
                    return AExpressReportHandler.this.getProgressText();
                }
            };

            performer.executeReport(false);
        }
        catch (AReportProxyException e)
        {
            // A report proxy failure is shown to the user as a message, while any other throwable
            // is only logged.
            AOptionPane.showMessageDialog(m_container.getParentFrame(), e.getMessage());
        }
        catch (Throwable e)
        {
            AClientDebug.printStackTrace(e);
        }
    }
    
    /**
     * Stores the selection and returns ACTIVE as soon as one node's item kind is among
     * getItemKinds and, when types are listed for that kind, checkTypes accepts it; otherwise it
     * returns INACTIVE. A null array returns INACTIVE and keeps the old selection.
     */
    protected AGuiActionState setAndCheckSelection(INodeId[] nodeIds)
    {
        if(nodeIds == null)
            return AGuiActionState.INACTIVE;
        
        if(nodeIds.length == 0)//use the current selection if the parameter is empty
        {
            nodeIds = m_container.getSelectionController().getSelectedNodes();
        }
        
        m_aSelNodes = nodeIds;
        
        int[] kinds = getItemKinds();

        for (int i = 0; i <m_aSelNodes.length; ++i)
        {
            for (int k = 0; k < kinds.length; k++)
            {
                if (m_aSelNodes[i].getKind().getItemKind() == kinds[k])
                {
                    boolean match = true;

                    int[] types = getItemTypes(kinds[k]);

                    if (types.length > 0)
                    {
                        match = checkTypes(m_aSelNodes[i], types, m_aSelNodes[i].getKind());

                        if (match)
                        {
                            return AGuiActionState.ACTIVE;
                        }
                    }

                    if (match)
                    {
                        return AGuiActionState.ACTIVE;
                    }
                }
            }
        }

        return AGuiActionState.INACTIVE;
    }
    
    /**
     * For models and for object and connection definitions, the type is read from the shortcut id
     * when the node has one. Object and connection occurrences use their own type. Nodes of any
     * other kind never match.
     */
    static boolean checkTypes(INodeId nodeId, int[] types, ANodeKind kind)
    {
        boolean match = false;

        for (int c = 0; c < types.length; c++)
        {
            if (ANodeKind.MODEL == kind || ANodeKind.OBJDEF == kind || ANodeKind.CXNDEF == kind)
            {
                int nodetype = ANodeIdHelper.getNodeType(nodeId);

                if (nodeId instanceof IHasShortcutId)
                {
                    INodeId shortcut = ((IHasShortcutId) nodeId).getShortcutId();

                    nodetype = ANodeIdHelper.getNodeType(shortcut);
                }

                if (types[c] == nodetype)
                {
                    match = true;
                    break;
                }
            }
            else if (ANodeKind.OBJOCC == kind || ANodeKind.CXNOCC == kind)
            {
                if (types[c] == ANodeIdHelper.getNodeType(nodeId))
                {
                    match = true;
                    break;
                }
            }
        }

        return match;
    }

}
