/*
 * Base for export actions, built around the result of a server-side export. canExport requires a
 * WSDL import proxy for the node's server context. areNodeIdsValid and getDefNodesFromOccNodes
 * check and normalise the selection, and getProposedExportFileName picks a default target. After
 * the export, handleFile writes the transferred data either as a single zip file or by pulling a
 * temporary zip and unpacking it with extractFileArchive, which asks askToOverwriteFile about
 * existing files. setShortMessage then turns the collected message levels into one summary line.
 * The static helpers acquire a macro designer and always destroy it in a finally block.
 */
package com.quadetro.aris.client.components.wsdlimport.logic;

import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IGeneralExportSettingsData;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.wsdlimport.ExportActionResult;
import com.quadetro.aris.common.cl.framework.result.AActionResult;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.cl.framework.result.IWritableActionResult;
import com.quadetro.aris.common.io.AFileHelper;
import com.quadetro.framework.gui.AOptionPane;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public abstract class ExporterBase extends ActionBase {

    public ExporterBase(IClientComponent component) {
        super(component);
    }
    
    /**
     * True only when the node is non-null and a WSDL import proxy exists for its server context;
     * nothing else about the node is checked.
     */
    protected final boolean canExport(INodeId objToBeExported){
    	boolean canExport = false;
    	
    	if (objToBeExported != null){
    		if (getWSDLImportProxy(objToBeExported.getServerContext()) != null)
    			canExport = true;
    	}
    	return canExport;
    }
    
    /**
     * The name comes from the single selected group if that is the whole input, else from the
     * single output object, else zipFileName. It is placed in preferredFile's canonical parent
     * directory; for example, group "Orders" with /home/u/out.zip gives /home/u/Orders. No
     * extension is added.
     */
    protected File getProposedExportFileName(INodeId[] inputObjs, List<INodeId> outObjs, String zipFileName, File preferredFile) {
    	String proposedName = "";
    	if (inputObjs.length == 1 && inputObjs[0].getKind() == ANodeKind.GROUP)   {
         	proposedName = AFileHelper.convertToValidFileName(((IHasNodeName) inputObjs[0]).getNodeName());
    	}
    	else {
    		if (outObjs.size() == 1) {
    			proposedName = AFileHelper.convertToValidFileName(((IHasNodeName) outObjs.get(0)).getNodeName());
    		}
    		else
    			proposedName = zipFileName;
    	}
        
        // If canonicalising preferredFile fails, the bare zipFileName is returned, relative to the
        // working directory.
        try   {
        if (preferredFile.getCanonicalFile().getParentFile()!=null)
            return new File(preferredFile.getCanonicalFile().getParentFile().getCanonicalPath() + File.separator + proposedName);
		else
			return new File(proposedName);
        }
        catch(IOException e) {
            return new File(zipFileName);        
        }        
    }
    
    /**
     * The result starts as failed and becomes successful only after every entry has been written
     * or skipped. The first entry that cannot be written ends the extraction, and files already
     * written stay on disk.
     */
    protected IWritableActionResult extractFileArchive(File sourceFile, File targetDirectory, boolean alwaysOverwriteFiles) throws IOException {
        AActionResult actionResult = new AActionResult();
        actionResult.setSuccess(false);
        
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(sourceFile);        
            Enumeration<? extends ZipEntry> entries = zipFile.entries(); 
            while(entries.hasMoreElements()) {
                // The entry name is appended to the canonical target path and canonicalised again,
                // so ".." segments resolve. For example, target /tmp/out and entry ../x.xml give
                // /tmp/x.xml, which fails the prefix test. Appending the separator to the prefix
                // keeps a sibling path such as /tmp/out2/a.xml from passing.
                ZipEntry element = (ZipEntry)entries.nextElement();
                
                // The current zip entry.
                File currentFile = new File(targetDirectory.getCanonicalPath() + File.separator + element.getName()); 
                
                // Reject entries that would be written outside the target directory.
                if(!currentFile.getCanonicalPath().startsWith(targetDirectory.getCanonicalPath() + File.separator)) {
                    actionResult.setSuccess(false);
                    actionResult.addMsg(AMsgLevel.ERROR, getBundle().getString("WSDL_XMLSchemaExport.Write_ExportArchive.ERR") + "\n" + "(" + currentFile.getCanonicalPath() + ")");
                    return actionResult;
                }
                
                // This check comes before the directory/file split and before the prompt, so an
                // existing read-only file or folder stops the extraction even where the user might
                // have declined to overwrite it.
                if(currentFile.exists() && !currentFile.canWrite()) {
                    actionResult.setSuccess(false);
                    actionResult.addMsg(AMsgLevel.ERROR, getBundle().getString("WSDL_XMLSchemaExport.Write_ExportArchive.ERR") + "\n" + "(" + currentFile.getCanonicalPath() + ")");
                    return actionResult;
                }
                
                // mkdirs also creates any missing parent levels of a nested directory.
                if(element.isDirectory()) {
                    // The zip entry is a directory.
                    if(!currentFile.exists()) // Create folder if it does not exist on the client.
                        currentFile.mkdirs();
                    
                } else { // The zip entry refers to a file.
                    
                    // Overwrite current file if allowed.
                    if(currentFile.exists() && !alwaysOverwriteFiles) {
                        
                        // The prompt appears only when the file exists and overwriting is not
                        // forced; a "no" skips just this entry.
                        boolean mayOverwrite = askToOverwriteFile(currentFile);
                        
                        if(!mayOverwrite) {
                            continue; // Skip current entry.
                        }
                    }
                    
                    // Copy from the zip entry to the file.
                    InputStream inStream = null;
                    OutputStream outStream = null;
                    
                    try {
                        inStream = zipFile.getInputStream(element);
                        // Parent folders are created here as well, because a file entry may come
                        // before, or without, its directory entry.
                        currentFile.getParentFile().mkdirs();
                        outStream = new BufferedOutputStream(new FileOutputStream(currentFile));
                        
                        byte[] buffer = new byte[1024];
                        
                        int bytesRead = 0;
                        // Copies in 1024-byte chunks until read signals the end of the entry with
                        // -1.
                        while((bytesRead = inStream.read(buffer)) >= 0) {
                           outStream.write(buffer, 0, bytesRead);
                        }
                        inStream.close();
                        outStream.close();
                        
                    } finally {
                        // The finally block repeats the closes so both streams are also released
                        // when reading or writing throws part way through.
                        if(inStream != null) {
                            inStream.close();
                        }
                        if(outStream != null) {
                            outStream.close();
                        }
                    }
                }
            }
            
            actionResult.setSuccess(true);
            return actionResult;
            
        } catch(IOException e) {
            // Any IOException from opening the archive or copying yields a generic error without a
            // path; success stays false from the start.
            actionResult.addMsg(AMsgLevel.ERROR, getBundle().getString("WSDL_XMLSchemaExport.Write_ExportArchive.ERR"));
            return actionResult;
            
        } finally {
            // A failure while closing the archive is ignored so that it cannot replace the result
            // already being returned.
            try {
                if(zipFile != null) {
                    zipFile.close();
                }
            } catch(IOException e) {
                // Nothing to do here.
            }
        }
    }

    /**
     * The question shows the file's canonical path, and the dialog is parented to the component's
     * frame. Any return value other than 0 counts as a refusal.
     */
    protected boolean askToOverwriteFile(File fileToOverwrite) throws IOException {
    	
        // Yes/no confirmation with a warning icon; 0 is the "yes" answer.
        int value = AOptionPane.showConfirmDialog(getComponent().getParentFrame(), 
                getBundle().formatString("WSDL_XMLSchemaExport.Overwrite_ExportFile.INF", 
                        				 new String[]{fileToOverwrite.getCanonicalPath()}),
                        getBundle().getString("WSDL_XMLSchemaExport.Overwrite_ExportFile.DBT"), 
                        0,  
                        2);
        return  value == 0;
    }
    
    protected void handleFile(IGeneralExportSettingsData genExportSettings, ExportActionResult actionResult) {

    	// Nothing happens for an unsuccessful export; its messages are left as they are.
    	if (actionResult.isSuccessful()) {
    		try {	 
    			// Check wether a zip-archive was exported.
    			if (genExportSettings.getCreateZipFile()) {
    				// In zip mode the export file is the archive itself, so only its parent
    				// directory needs to exist before the transfer writes it.
    				File exportDirectory = genExportSettings.getExportFile().getCanonicalFile().getParentFile();
    				if (exportDirectory != null)
    					exportDirectory.mkdirs();

    				File targetFile = genExportSettings.getExportFile();

    				actionResult.getFileTransfer().getFile(targetFile);

    				if (targetFile != null)
    					actionResult.addMsg(AMsgLevel.INFO, getBundle()
    							.formatString("WSDL_XMLSchemaExport.ExportArchive.Created.INF", 
    									new String[] { targetFile
    											.getCanonicalPath() }));
    			} else {

    				// In directory mode the export file is treated as the target folder. It is
    				// created first because the temporary archive is placed inside it.
    				genExportSettings.getExportFile().mkdirs();
    				// File.createTempFile requires a prefix of at least three characters, so the
    				// action kind's string id must meet that.
    				File tempArchive = File.createTempFile(getActionKind().getStringId(), ".zip",  genExportSettings.getExportFile());

    				// Transfer the archive into a temporary file and extract it into the export directory.
    				try {


    					actionResult.getFileTransfer().getFile(tempArchive);

    					IWritableActionResult extractionResult = extractFileArchive(
    							tempArchive, 
    							genExportSettings.getExportFile(), 
    							genExportSettings.getOverwriteFiles());

    					if (!extractionResult.isSuccessful()) {

    						// An extraction failure turns the whole export result into a failure
    						// and copies the extraction messages into it.
    						actionResult.setSuccess(false);
    						actionResult.addMsgs(extractionResult.getResultMsgs());
    					} else  {
    						if (tempArchive != null)
    							actionResult.addMsg(AMsgLevel.INFO, getBundle().formatString("WSDL_XMLSchemaExport.ExportArchive_Uncompressed.Created.INF",
    								new String[] { genExportSettings.getExportFile().getCanonicalPath() }));
    					}
    				} finally {
    					try {
    						// Deleting the temporary archive runs whether or not extraction
    						// succeeded; if deletion fails, only a warning is added and the
    						// export's success is left unchanged.
    						if (tempArchive != null && !tempArchive.delete()) {
    							actionResult.addMsg(AMsgLevel.WARNING, getBundle().formatString("WSDL_XMLSchemaExport.TempExportArchive.NotDeleted.ERR", new String[] { tempArchive.getCanonicalPath() }));
    						}
    					} catch (Exception ex) {
    						if (tempArchive != null)
    							actionResult.addMsg(AMsgLevel.WARNING, getBundle().formatString("WSDL_XMLSchemaExport.TempExportArchive.NotDeleted.ERR", new String[] { tempArchive.getCanonicalPath() }));
    					}
    				}
    			}
    		} catch (IOException e) {
    			// An IOException from canonicalising paths, creating the temporary file or
    			// extracting marks the export as failed.
    			actionResult.setSuccess(false);
    			actionResult.addMsg(AMsgLevel.ERROR, getBundle().getString("WSDL_XMLSchemaExport.Write_ExportArchive.ERR"));
    		}
    	}
    }

    /* 
     * (non-Javadoc)
     * @see com.quadetro.aris.client.components.wsdlimport.logic.ActionBase#setShortMessage(com.quadetro.aris.common.cl.framework.result.IWritableActionResult)
     */
    @Override
    protected IWritableActionResult setShortMessage(IWritableActionResult result) {
        // A short message that is already set is kept. Otherwise errors take precedence over
        // warnings: a result with one ERROR and one WARNING gets the error text, and only a result
        // with neither gets the success text.
        if (result.getShortMessage() == null || result.getShortMessage().equals("")) {
        	String message = ""; 
        	// If there are any errors in the resultMessages the export completed with errors
            // If there are any warnings in the resultMessages the export completed with warnings
            // Otherwise the export completed successfully
            List<?> listErrorMessages = result.getResultMsgs(new AMsgLevel[] {AMsgLevel.ERROR});
            if (listErrorMessages != null && listErrorMessages.size() != 0) {
            	message = getBundle().getString("EXPORT_RESULT_ERROR.ERR");
            } else {
         	
                List<?> listWarningMessages = result.getResultMsgs(new AMsgLevel[] {AMsgLevel.WARNING});
                if (listWarningMessages != null && listWarningMessages.size() != 0){
                	message = getBundle().getString("EXPORT_RESULT_WARNING.DBI");
                } else {
                	message = getBundle().getString("EXPORT_RESULT_SUCCESS.DBI");
                }
           }        
   
            result.setShortMessage(message);
        }
        return result;
    }
    
	/**
	 * Checks the Nodes to be valid base object kinds or type free nodegroups.
	 *  
	 * @param component
	 * @param nodeIds 
	 * @param validObjectKinds Object kinds may be given to check if nodeids match them.
	 * @return true if the first node is valid and all nodes share its kind and type
	 */
	protected static boolean areNodeIdsValid(IClientComponent component, INodeId[] nodeIds, int[] validObjectKinds) {
	    
		// A null or empty selection is never valid.
		if (nodeIds == null || nodeIds.length <= 0) {
			return false;
		}

		IDesigner macroDesigner = null;
		
		try {
			macroDesigner = AMacroDesignerHelper.getMacroDesigner(component.getContainer());
            // Only the first node is checked against validObjectKinds. Every other node only has
            // to share its kind and, when it carries a node type, its type. For example, two
            // definitions of the same type pass, while a definition followed by a group fails on
            // kind.
            if (!isNodeIdValid(macroDesigner, nodeIds[0], validObjectKinds)) {
                return false;
            } else {
                
                for(int i=1; i<nodeIds.length; i++) {
                    if (nodeIds[0].getKind() != nodeIds[i].getKind())
                        return false;
                    if ((nodeIds[i] instanceof IHasNodeType) && (((IHasNodeType)nodeIds[0]).getNodeType() != ((IHasNodeType)nodeIds[i]).getNodeType()))
                        return false;
                }
            }
		} 
		finally {
			// The designer is destroyed on every return path, including the early false returns
			// inside the loop.
			if(macroDesigner != null)
				AMacroDesignerHelper.destroy(macroDesigner);
		}
		
		return true;
	}
	
	/**
	 * Groups pass without any type check. Any other node must carry a node type and is resolved
	 * through the designer to its definition. The definition's node type must then appear among
	 * validObjectKinds, so an occurrence is judged by its definition's type. With no kinds given,
	 * only groups pass.
	 */
	public static boolean isNodeIdValid(final IDesigner macroDesigner, final INodeId nodeId, int ... validObjectKinds)
	{
	    if (nodeId == null)
	        return false;
	    
	    if (nodeId.getKind() == ANodeKind.GROUP) {
		    // Groups are always valid.
			return true;
		}

	    if (!(nodeId instanceof IHasNodeType))
	        return false;

		IObjDef objDef = Utils.getDefinitionFromBaseObject(macroDesigner, AMacroObjectFactory.createObject(nodeId));
		
		if(objDef == null)
			return false;
		
		INodeId objDefNodeId = AObjectAccessor.getNodeId(objDef);
		
		int iNodeType = ((IHasNodeType)objDefNodeId).getNodeType();
		return hasType(iNodeType, validObjectKinds);
	}
	
	private static boolean hasType(final int objDefType, int ... validObjectKinds)
	{
        // A linear scan; an empty kinds array always yields false.
        for (int type : validObjectKinds)
        {
            if (objDefType == type)
                return true;
        }
        
        return false;
	}
	
    protected static INodeId[] getDefNodesFromOccNodes(INodeId[] nodeIds, IClientComponent component) {
		IDesigner macroDesigner = null;
		try {
			macroDesigner = AMacroDesignerHelper.getMacroDesigner(component.getContainer());
			// This overload only manages the designer's lifetime around the conversion below.
			return getDefNodesFromOccNodes(nodeIds, macroDesigner);
		}
		finally {
			if(macroDesigner != null)
				AMacroDesignerHelper.destroy(macroDesigner);
			}
	}
    
    protected static INodeId[] getDefNodesFromOccNodes(INodeId[] nodeIds, IDesigner macroDesigner) {
        List<INodeId> defNodeIds = new ArrayList<INodeId>();
        
        // Occurrences are replaced by the node id of their definition, and all other kinds are
        // copied unchanged. The output has the same length and order as the input; for example,
        // [occurrence of D, group G] becomes [D, G].
        for (INodeId nodeId : nodeIds) {
            if (nodeId.getKind() == ANodeKind.OBJOCC)
                defNodeIds.add(AObjectAccessor.getNodeId(Utils.getObjDefFromNode(macroDesigner, nodeId)));
            else
                defNodeIds.add(nodeId);
        }
        
        return defNodeIds.toArray(new INodeId[0]);
    }
}
