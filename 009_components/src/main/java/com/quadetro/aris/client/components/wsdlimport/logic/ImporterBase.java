package com.quadetro.aris.client.components.wsdlimport.logic;

import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.progress.IActionProgress;
import com.quadetro.aris.client.components.umladvancedmodelling.IdHelper;
import com.quadetro.aris.client.components.wsdlimport.xml.XMLDocument;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.aris.ISessionBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cl.framework.result.IWritableActionResult;
import com.quadetro.utils.text.ATextHelper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import javax.swing.SwingUtilities;

/**
 * Common base for all XML schema/WSDL importer related actions.
 */
public abstract class ImporterBase extends ActionBase {
    
    /** Size for file transfers. */
    static final private int TRANSFER_BUFFER_SIZE = 4096;
    
    /**
     * Creates a new instance of {@link ImporterBase} for the given <tt>client component</tt>.
     * 
     * @param wsdlImportComponent	client component that owns this action.
     */
    protected ImporterBase(AWSDLImportComponent wsdlImportComponent) {
        super(wsdlImportComponent);
	}
	
    /**
     * The constructor accepts only an AWSDLImportComponent, which this cast relies on.
     */
    @Override
    protected AWSDLImportComponent getComponent() {
    	return (AWSDLImportComponent) super.getComponent();
    }
    
    protected final void sendObjectChangeEvent(final INodeId objectChanged) {
    	sendObjectChangeEvent(new INodeId[] {objectChanged});
    }
    
    protected final void sendObjectChangeEvent(final INodeId[] objectsChanged) {
        
        // Update the opened objects in the Designer. Important: Refreshing has to be done in the EDT.
        try {
            // invokeLater returns at once, so views are refreshed on the EDT after this method
            // returns; the catch covers scheduling only, not failures inside run.
            SwingUtilities.invokeLater(new Runnable() {
                
                public void run() {
                    AUpdateEvent updateEvent = new AUpdateEvent();
                    // objectsChanged represent only OCCnodes after an Import, thus a null GroupNode.
                    updateEvent.notifyNodesCreated(null, objectsChanged);
                    getComponent().getContainer().getUpdateController().notifyUpdate(AExplorerHelper.createOwner(getComponent()), updateEvent);
                    AExplorerHelper.refreshNodes(getComponent(), objectsChanged, true);    
                }
            });
        } catch (Exception ex) {
            ADebug.printStackTrace(ex);
        }
    }
    
    /**
     * -1 is returned when there is no session or the server call fails.
     */
    protected final long getSessionId(final INodeId node) {
        // retrieve session id
        long sessionId = -1;
        ISessionBI session = ((IServerAccessHandler)node.getServerContext()).getSession();
        if (session != null) {
            try {
                sessionId = session.getSessionId();
                
            } catch (ServerException e) {
                ADebug.printStackTrace(e);
            }
        }
        return sessionId;
    }
    
    protected final boolean canImport(INodeId objToBeImported) {
    	boolean canImport = false;
    	
    	if (objToBeImported != null){
    		if (getWSDLImportProxy(objToBeImported.getServerContext()) != null)
    			canImport = true;
    	}
    	return canImport;
    }
    
    /**
     * Returns the Context associated to this ImporterBase instance. 
     * 
     * @return {@link Context} instance corresponding to this action handler.
     */
    protected final Context getContext() {
    	return new Context(getComponent());
    }
    
    /**
     * Prepares FileTransferBIs required for the current import process.
     * 
     * @param toBeImported The INodeId of the element to be imported (GROUP node).
     * @param amount 		Number of required FileTransferBIs
     * @return The FileTransferBIs required for the current import process.
     */
    protected final IFileTransferBI[] prepareImport(INodeId toBeImported, int amount) throws Exception {
        
        // The session id is passed on unchanged, including -1; callers should first confirm with
        // canImport that a proxy exists.
        IFileTransferBI[] resultFileTransfers = getWSDLImportProxy(toBeImported.getServerContext()).prepareImport(getSessionId(toBeImported), amount);
        
        return resultFileTransfers;
    }
    
	protected final void releaseFileTransfers(IFileTransferBI[] fileTransfers) {
		for (int i = 0; i < fileTransfers.length; i++) {
			// Every transfer is destroyed, so none of them may be used afterwards.
			fileTransfers[i].destroy();
		}
	}
	
	/**
	 * Transfers XMLDocument <code>document</code> to <code>fileTransferBI</code>.
	 * 
	 * @param document
	 * @param fileTransferBI
	 * @param progress
	 * @param docId number used in the transferred file name
	 * @param type extension of the transferred file name
	 * @throws Exception
	 */
	protected final void transferDocument( XMLDocument document, IFileTransferBI fileTransferBI, IActionProgress progress, int docId, String type) throws Exception
	{

		byte[] writeDoc = null;
		writeDoc = document.writeToByteArray();

		String fileName = null;

		InputStream inStream = new ByteArrayInputStream(writeDoc);

		try {
			// For example, docId 3 and type "xsd" give "file3.xsd".
			fileName = "file" + docId + "." + type;
			fileTransferBI.SetFileName(fileName);
			// The direction must be set before the first chunk is pushed.
			fileTransferBI.SetTransferDirection(eTransferDirection.PUSH);

			byte[] buffer = new byte[TRANSFER_BUFFER_SIZE];
			byte[] buf2 = new byte[TRANSFER_BUFFER_SIZE];

			int resLength = 0;
			resLength = inStream.read(buffer);
			while (resLength != -1) {

				progress.setProgress(20);

				// Full chunks are pushed as they are, while a short final chunk is copied to its
				// exact length; a 10000-byte document goes out as 4096, 4096 and 1808 bytes.
				if (resLength == buffer.length) {
					fileTransferBI.PushFileChunk(buffer);
				}
				else {
					byte[] trimmedBuf = new byte[resLength];
					System.arraycopy(buffer, 0, trimmedBuf, 0, resLength);
					fileTransferBI.PushFileChunk(trimmedBuf);
				}

				System.arraycopy(buf2, 0, buffer, 0, buf2.length);
				resLength = inStream.read(buffer);
			}
		}
		finally {
			// The transfer is finished and the stream closed even when pushing fails.
			fileTransferBI.TransferFinished();
			inStream.close();
		}
	}
	
	/**
	 * Builds the VImportOptions for the given location and the optional
	 * input and output type nodes.
	 * 
	 * @param locationVsoid location node
	 * @param inputTypeVsoid input type node, may be null
	 * @param outputTypeVsoid output type node, may be null
	 * @return VImportOptions - filled object 
	 */
	
	protected final VImportOptions getImportOptions(INodeId locationVsoid, INodeId inputTypeVsoid, INodeId outputTypeVsoid) {

		VSOID inputVsoid = null;
		VSOID outputVsoid = null;
		
		if (inputTypeVsoid != null)
			inputVsoid = IdHelper.getVNodeId(inputTypeVsoid).toVSOID();
		
		if (outputTypeVsoid != null)
			outputVsoid = IdHelper.getVNodeId(outputTypeVsoid).toVSOID();
		
		// The location is required; missing input or output types become null VSOIDs.
		return new VImportOptions(IdHelper.getVNodeId(locationVsoid).toVSOID(), inputVsoid, outputVsoid );
	}

	/*
	 * 
	 * The return value is either null or the string which could be used to open
	 * the stream
	 */
	protected final String stringToURIString(String documentAdr) {
		// documentAdr must not be null. Text that parses as a URL but not as a URI, such as one
		// containing a space, is handled as a local path.
		String properHref = documentAdr.trim();

		try {
			String urlString = new URL(properHref).toString();
			return new URI(urlString).toString();
		} catch (MalformedURLException | URISyntaxException e) {
			
			File file;
			file = new File(properHref);
			// A path that does not exist gives null.
			if (!file.exists())
				return null;
			String fileUri = file.toURI().toString();
			// Network paths yield "file:////host/..."; drop the surplus slashes.
			if (fileUri.startsWith("file:////"))
				return fileUri.replaceFirst("//", "");
			return fileUri;
		}
	}
	
	/**
	 * create a readable representation of the import time 
	 * 
	 * @param ms import duration in milliseconds
	 * @param point_in_time_emor format taking hours, minutes and seconds
	 * @return the formatted import time
	 */
	final public static String getImportTime(int ms, String point_in_time_emor) {

		// For example, ms = 3725000 gives h = 1, m = 2, s = 5; hours are not wrapped into days.
		long s = ms / 1000;
		// Minutes
		long m = s / 60;
		s = s % 60;
		// Hours
		long h = m / 60;
		m = m % 60;

		return ATextHelper.FormatString(point_in_time_emor, 
								 new String[]{Long.toString(h),
										      Long.toString(m),
										      Long.toString(s)});
	}

	protected void showImportResult(ActionKind actionKind, IWritableActionResult result) {
		
		// The result is shown the same way for every action kind.
		showResult(result);
		
	} 
}
