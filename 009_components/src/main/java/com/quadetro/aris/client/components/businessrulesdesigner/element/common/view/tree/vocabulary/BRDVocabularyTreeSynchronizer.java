package com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary;

import com.corticon.eclipse.studio.vocabulary.core.IEntity;
import com.corticon.eclipse.studio.vocabulary.tree.core.IVocabularyTreeModelAPI;
import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.undo.BRDesignerElementUndoStack;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDElementWithVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.EBRDesignerElementEventType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.EBRDesignerElementListenerType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabularyOperations;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.message.BRDVocabularyMessage;
import com.quadetro.aris.client.components.businessrulesdesigner.message.BRDVocabularyMessageHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFileManager;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.EBRDesignerLocalTempFileType;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.exception.BRDesignerLocalPersistenceException;
import com.quadetro.aris.client.components.umladvancedmodelling.IdHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.businessrulesdesigner.IBRDesignerProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.aris.ISessionBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressBI;
import com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions;
import com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo;
import com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.cscommon.filetransfer.AFTP;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMIResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

/**
 * Class to handle the syncronization with the server.
 * 
 * Example tasks are:
 * - adding a new vocabulary element to the vocabulary
 * - synchronize the vocabulary tree with the server
 * 
 */
public class BRDVocabularyTreeSynchronizer {
	
	private BRDesignerVocabularyOperations mVocabularyOperations;
	private ABRDElementWithVocabulary mBRDElementWithVocabulary;
	private BRDVocabularyTree mVocabularyTree;
	private BRDesignerVocabulary mVocabulary;
	private IResourceBundle mResourceBundle;
	private IBRDesignerVocabularyExportResultProgressBI mResultProgres;	
	private File mTempFile;
	/**
	 * Set by worker threads and read after their dialog returns.
	 */
	private BRDesignerLowLevelException mExceptionInExport;
	/**
	 * Holds the loaded export between getEcoreObjectFromTheServer and the rebuild. It is unloaded
	 * and set to null in doSynchronization.
	 */
	private XMIResource mXMIResource; 
	/**
	 * Messages of the last dialog shown, used to skip showing the same ones again.
	 */
	private List<BRDVocabularyMessage> mPreviousSynchronizationMessages;
	
	/**
	 * Represents a synchronization for one element
	 * <pre>vocabularyElement</pre>
	 * It initialize the class and the <pre>mResourceBundle</pre> which is needed
	 * to handle the error messages in case of problems with synchronization and for creating
	 * the progress dialogs.
	 * 
	 * @param vocabularyElement
	 */
	public BRDVocabularyTreeSynchronizer(ABRDElementWithVocabulary vocabularyElement) {
		// Without a tree, the expand/collapse state and the visibility are left alone.
		this(vocabularyElement, null);
	}
	
	/**
	 * Represents a synchronization for an element with a tree vocabulary. The second parameter
	 * is the tree whose expand/collapse state and visibility are handled during the synchronization.
	 * 
	 * @param vocabularyElement
	 * @param tree (can be <pre>null</pre>)
	 */
	public BRDVocabularyTreeSynchronizer(ABRDElementWithVocabulary vocabularyElement, BRDVocabularyTree tree) {
		this.mBRDElementWithVocabulary = vocabularyElement;
		this.mVocabulary = vocabularyElement.getVocabulary();
		this.mVocabularyTree = tree;
		this.mVocabularyOperations = this.mVocabulary.getOperations();
		this.mResourceBundle = this.mVocabularyOperations.getVocabulary().getBRDesignerComponent().getResourceBundle();
	}
	
	/**
	 * Adds newly created items to the vocabulary by synchronizing them with the server.
	 * 
	 * @param nodes new items to add
	 * @param aSynchronization controls, if a synchronization should be performed
	 * @param aObjOccConv passed on to the build of the vocabulary tree
	 * @return <pre>true</pre> if the synchronization succeeded, <pre>false</pre> if there is
	 * no vocabulary or the synchronization failed
	 * @throws BRDesignerLowLevelException in case of an ECore persistence error during the
	 * synchronization with the server
	 */
	public boolean addNewItemToVocabulary(INodeId[] nodes, final boolean aSynchronization,
			boolean aObjOccConv) throws BRDesignerLowLevelException  {

		// Returns false without contacting the server when the element has no vocabulary.
		if(null == this.mVocabulary) return false;
		return doSynchronization(nodes, aSynchronization, aObjOccConv); 
	}
	
	/**
	 * Synchronize the vocabulary from the server and check against the vocabulary tree
	 * 
	 * @param clientOnly if <pre>true</pre> it visualize the client model only
	 * @throws BRDesignerLowLevelException 
	 */
	public void synchronize(boolean clientOnly) throws BRDesignerLowLevelException {
		
		if (null == this.mVocabulary) return;
		
		if (clientOnly) {
			doSynchronizationOnClientOnly();
		} else {
			// only execute when called with false
			
			// get the vocabulary tree entitys from the client api
			IVocabularyTreeModelAPI treeModelAPI = this.mVocabulary.getAssetModelAPI();
			List<IEntity> treeEntitys = BRDVocabularyTreeUtils.getAllEntitiyFromVocabularyTree(treeModelAPI.findRoot());
			List treeDatatypes = BRDVocabularyTreeUtils.getAllCustomDataTypeFromVocabularyTree(treeModelAPI);
			
			// get the node ids of the entitys and the custom data types
			List<INodeId> nodeType= mVocabularyOperations.getNodeIDsForEntities(treeEntitys);
			// Entities and custom data types are sent in one request. When neither yields a node
			// id but entities exist, all of them are removed locally instead.
			nodeType.addAll(mVocabularyOperations.getNodeIDsForCustomDataTypes(treeDatatypes));		
			
			try {
				// Notifications are held while elements are rebuilt or removed, and are switched
				// back on in finally even when this fails.
				treeModelAPI.setInhibitNotification(true);
				// when we have some node ids to synchronize
				if (nodeType.size()>0) {
				
					// The undo stack is cleared whatever doSynchronization returns.
					doSynchronization(nodeType.toArray(new INodeId[nodeType.size()]), true, false);
					// clear the undo stack after the rebuild of the tree
					BRDesignerElementUndoStack undoStack = this.mBRDElementWithVocabulary.getUndoStack();
					if (null != undoStack) undoStack.clear();
				} else if (!treeEntitys.isEmpty()) {
					// if no node ids were found remove all entitys in the vocabulary
					for (IEntity treeEntity : treeEntitys) {
						treeModelAPI.removeVocabularyElement(treeEntity);
					}
					// update the GUI
					this.mBRDElementWithVocabulary.updateGUI();
				}				
			} finally {
				treeModelAPI.setInhibitNotification(false);
			}
		}
	}
	
	/*
	 * do synchronization only on the client side
	 */
	private boolean doSynchronizationOnClientOnly() throws BRDesignerLowLevelException {
		// Returns true once the state is restored and the model is loaded. Any exception up to
		// that point is printed and false is returned.
		try {
			// The expand/collapse state is saved and the tree hidden while the model is rebuilt.
			// All tree calls are skipped when no tree was given.
			if (null != this.mVocabularyTree) {
				this.mVocabularyTree.saveExpandCollapseState(true);
				this.mVocabularyTree.setVisible(false);
			}

			final IVocabularyTreeModelAPI treeModelAPI = this.mVocabulary.getAssetModelAPI();
			if (null != treeModelAPI) {
				treeModelAPI.validate();
			}

			mExceptionInExport = null;
			AProgressDialog exportProgress = new AProgressDialog(this.mVocabulary.getBRDesignerComponent().getParentFrame(), null,
							this.mResourceBundle.getString("BRDESIGNER.progress.Vocabulary.DBT"), 
							this.mResourceBundle.getString("BRDESIGNER.progress.Vocabulary.visualize.PGR"), 
							100, false, false);
			exportProgress.setModal(true);
			exportProgress.startTaskAndWait(new Thread() {
					public void run() {
						try {
							// get the vocabulary tree model instance
							mBRDElementWithVocabulary.getVocabularyTreeModelInstance();
						} catch (Exception ex) {
							ex.printStackTrace();
							mExceptionInExport = new BRDesignerLowLevelException(ex);
						}
					}
			});
			
			if (null != this.mVocabularyTree) {
				this.mVocabularyTree.restoreExpandCollapseState(true);
			}
			
			return null == mExceptionInExport;
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			// Listeners are told about a change and the tree is shown again on every path, also
			// after a failure.
			this.mVocabulary.notifyListeningElements(
					EBRDesignerElementListenerType.VOCABULARY_CHANGED_LISTENER,
					EBRDesignerElementEventType.BRD_ELEMENT_MODIFIED_EVENT.createEvent(this.mVocabulary));
			if (null != this.mVocabularyTree) {
				this.mVocabularyTree.setVisible(true);
			}
		}

		return false;
	}
	
	/**
	 * Returns false when the export fails or is canceled, or after printing an unexpected
	 * exception. BRDesignerLowLevelException is passed on to the caller.
	 */
	private boolean doSynchronization(INodeId[] nodes, final boolean aSynchronization, final boolean aObjOccConv) throws BRDesignerLowLevelException {

		try {
			// if it does not sucessfull
			if (!getEcoreObjectFromTheServer(nodes, aSynchronization)) {
				return false;
			}

			// actually we have the vocabulary so rebuild it
			if (null != this.mVocabularyTree) {
				this.mVocabularyTree.saveExpandCollapseState(true);
				this.mVocabularyTree.setVisible(false);
			}

			final AProgressDialog progressDialog = new AProgressDialog(this.mVocabulary.getBRDesignerComponent().getParentFrame(),
													mResourceBundle.getString("BRDESIGNER.progress.Vocabulary.DBT"),
													mResourceBundle.getString("BRDESIGNER.progress.Vocabulary.rebuild.PGR"), 
													20);
			progressDialog.setModal(true);
			progressDialog.startTaskAndWait(new Thread() {
				public void run() {
					try {
						mVocabularyOperations.getVocabularyTreeOperations().buildVocabularyTree(mXMIResource,
								aSynchronization, aObjOccConv, progressDialog);
					} catch (BRDesignerLowLevelException ex) {
						ex.printStackTrace();
						mExceptionInExport = ex;
					}
				}
			});
			
			// A cancel during the rebuild redraws the tree from the client model and reports
			// false. An exception from the rebuild is thrown only when there was no cancel.
			if(progressDialog.isCanceled()) {
				doSynchronizationOnClientOnly();
				return false;
			} else if(null != mExceptionInExport) {
				throw mExceptionInExport;
			}
			
			// The tree is first shown from the client model. Then the server messages are added to
			// the mapping messages, because checkExportResult reads them from there.
			boolean success = doSynchronizationOnClientOnly();
			
			// save attributes
			this.mVocabulary.getMappingMessages().addVMessages(this.mResultProgres.getResult().mMessages);
			
			// analyse server log messages
			checkExportResult(this.mVocabulary.getBRDesignerComponent(), this.mResultProgres,
					this.mResourceBundle, true, aSynchronization);
			// Cleared after the dialog so the next run starts with no result and no mapping
			// messages. mPreviousSynchronizationMessages is kept so repeats stay suppressed.
			this.mResultProgres = null;
			this.mVocabulary.getMappingMessages().clear();
			
			return success;
		} catch(BRDesignerLowLevelException pEx) {
			throw pEx;
		}catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			// The loaded XMI is unloaded on every path, so each call loads the export anew. The
			// tree is also shown again when an exception left it hidden.
			if(null != mXMIResource) {
				mXMIResource.unload();
				mXMIResource = null;				
			}
			if (null != this.mVocabularyTree) {
				this.mVocabularyTree.setVisible(true);
			}
		}

		return false;
	}

	/**
	 * Exports the selected nodes on the server to a temporary ECore file and loads it.
	 * 
	 * @param aNodeIDs
	 * @param aSynchronization
	 * @return <pre>true</pre> if the vocabulary is exported and loaded sucessfully,
	 * <pre>false</pre> otherwise
	 * @throws BRDesignerLowLevelException in case of an ECore persistence error
	 */
	private boolean getEcoreObjectFromTheServer(final INodeId[] aNodeIDs, final boolean aSynchronization) throws BRDesignerLowLevelException {
		boolean success = false;
		
		// prepare for ECore import
		mTempFile = null;
		// The worker threads report failures only through this field, so it is reset before every
		// export. The check after the rebuild in doSynchronization relies on this reset as well.
		mExceptionInExport = null;
		
		try {
			// create new vocabulary file
			BRDesignerLocalTempFileManager.getInstance().removeVocabularyBaseTempFile();
			mTempFile= BRDesignerLocalTempFileManager.getInstance().createVocabularyBaseTempFile();
		} catch(BRDesignerLocalPersistenceException pluginEx) {
			// don't throw, just report the failure
			return success;
		}

		// start export to temporary file within progress dilog
		BRDesignerComponent brdcomponent = this.mVocabularyOperations.getVocabulary().getBRDesignerComponent();

		String dialogTitle= this.mResourceBundle.getString("BRDESIGNER.progress.Vocabulary.DBT");
		String dialogMessage= this.mResourceBundle.getString("BRDESIGNER.progress.Vocabulary.synchronization.PGR");
		if(!aSynchronization) {
			dialogTitle= this.mResourceBundle.getString("BRDESIGNER.progress.Vocabulary.DBT");
			dialogMessage= this.mResourceBundle.getString("BRDESIGNER.progress.Vocabulary.PGR");  
		}
		final AProgressDialog progressDialog = new AProgressDialog(brdcomponent.getParentFrame(),
												dialogTitle, dialogMessage, 20);
		progressDialog.setModal(true);
		progressDialog.startTaskAndWait(new Thread() {
			public void run() {
				try {
					// the language the vocabulary was created in
					String language = null;
					if (null != mVocabulary) {
						language = BRDVocabularyTreeUtils.getVocabularyCreatedLnaguage(mVocabulary.getAssetModelAPI().getPrimaryResource());
					}
					mResultProgres = exportAsVocabulary(aNodeIDs, mTempFile.getPath(), progressDialog, language);
				} catch (BRDesignerLowLevelException ex) {
					mExceptionInExport = ex;
				}				
			}
		});
		
		// A cancel wins over a finished export: nothing is loaded, no exception is thrown and
		// false is returned.
		if(progressDialog.isCanceled()) {
			success= false;
		} else if(null != mExceptionInExport) {
			success= false;
			throw mExceptionInExport;
		} else if (!this.mTempFile.exists()) {
			// the export failed and wrote no vocabulary: its messages are shown, nothing is loaded
			if (null != this.mResultProgres) {
				this.mVocabulary.getMappingMessages().addVMessages(this.mResultProgres.getResult().mMessages);
			}
			checkExportResult(brdcomponent, this.mResultProgres, this.mResourceBundle, true, aSynchronization);
			this.mVocabulary.getMappingMessages().clear();
		} else {
			success= true; // if not canceled or exception it will work
			
			// Registers the XMI factory for the vocabulary temp file extension so the file is
			// parsed as XMI. The true flag loads it now, and the resource stays in mXMIResource
			// until doSynchronization unloads it.
			ResourceSet resourceSet = new ResourceSetImpl();
			resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(
					EBRDesignerLocalTempFileType.VOCABULARY.getFileExtension(),
					new XMIResourceFactoryImpl());
			
			mXMIResource= (XMIResource) resourceSet.getResource(URI.createFileURI(this.mTempFile.getAbsolutePath()), true);
		}
		
		return success;
	}

	
	/**
	 * Get session id using a VNodeId
	 * 
	 * @param id
	 * @return
	 */
	private long getSessionID(INodeId id) {
		ISessionBI sessionBI = ((IServerAccessHandler) id.getServerContext()).getSession();
		long retval = -1;
		// -1 stands for no session, and is also returned when reading the id throws.
		if (sessionBI == null) {
			return retval;
		}
		try {
			retval = sessionBI.getSessionId();
		} catch (ServerException ex) {
			ADebug.printStackTrace(ex);
		}
		return retval;
	}
	
	/**
	 * Gets the database session id using a VNodeId
	 * 
	 * @param id
	 * @return
	 */
	private long getDbSessionID(INodeId id) {
		// -1 on any failure, including a context that is not an IDatabaseAccessHandler.
		try {
			return ((IDatabaseAccessHandler) id.getDatabaseContext()).getDBSessionId();
		} catch (Exception ex) {
			ADebug.printStackTrace(ex);
		}
		return -1;
	}
	
	/**
	 * Exports the selected vocabulary elements as an ECore vocabulary
	 * 
	 * @param aNodeIDs vocabulary nodes to export
	 * @param aFilePath path to a file to save the xmi to
	 * @param progressDialog dialog whose cancel state stops the waiting (can be <pre>null</pre>)
	 * @param aLang language of the vocabulary
 	 * @return used for message and log analyses, <pre>null</pre> if canceled
	 * @throws BRDesignerLowLevelException 
	 */
	private IBRDesignerVocabularyExportResultProgressBI exportAsVocabulary(INodeId[] aNodeIDs, String aFilePath, 
			AProgressDialog progressDialog, String aLang) throws BRDesignerLowLevelException {
		
		// An empty node list returns null without contacting the server.
		if(aNodeIDs.length <= 0) return null;
		
		// write nodes to export to a simple array
		VSOID nodes[]= new VSOID[aNodeIDs.length];
		
		try {
			for (int i = 0; i < nodes.length; i++) {
				nodes[i] = IdHelper.getVNodeId(aNodeIDs[i]).toVSOID();
			}
		} catch (Exception ex) {
			throw new BRDesignerLowLevelException(ex);
		}
		
		// The proxy and both session ids come from the first node only, so all nodes are expected
		// to share one server and database context.
		IBRDesignerProxy proxy = (IBRDesignerProxy) aNodeIDs[0].getServerContext().getProxy(AServerProxyType.BR_DESIGNER);
		IBRDesignerVocabularyExportResultProgressBI result = null;
		
		// Every exception here, including an interrupt of the sleep, is rethrown wrapped in
		// BRDesignerLowLevelException.
		try {
			result= proxy.exportAsXMI(new VLoginInfo(getSessionID(aNodeIDs[0]), getDbSessionID(aNodeIDs[0])), 
					nodes, new VBRDesignerVocabularyExportOptions(), aLang);
	
			if (result != null) { // begin if 1
				// Polls every 500 ms. With a null progressDialog only a finished export ends the
				// loop; otherwise a cancel ends it too.
				do {
					if (result.hasFinished()) {
						IFileTransferBI ftb = result.GetFileTransfer();
						// On success the file is fetched to aFilePath, and on failure the transfer
						// is released. Either way the result is returned for the message analysis.
						if (ftb != null) {
							if (result.isSuccessful()) {
								AFTP aFTP = new AFTP(ftb);
								aFTP.getFile(new File(aFilePath));
							} else {
								ftb.destroy();
							}
						}
						return result;
					} else {
						Thread.sleep(500);
					}
				} while (null == progressDialog || !progressDialog.isCanceled());
				
				// canceled before the export finished
				IFileTransferBI ftb = result.GetFileTransfer();
				// A canceled export releases the transfer and returns null.
				if (ftb != null) {
					ftb.destroy();
				}
				result= null; // because it was canceled
			} // end if 1
		} catch (Exception ex) {
			throw new BRDesignerLowLevelException(ex);
		}

		return result;
	}
		
	/**
	 * Analyse the messages from the server and shows all messages in an option pane
	 * 
	 * @param parent
	 * @param exportResult
	 * @param resourceBundle
	 * @param exportAsXMI
	 * @param aSynchronization
	 */
	private void checkExportResult(BRDesignerComponent parent, IBRDesignerVocabularyExportResultProgressBI exportResult, 
			IResourceBundle resourceBundle, boolean exportAsXMI, boolean aSynchronization) {
		
		// A null result, such as after a cancel or with nothing exported, only shows the generic
		// error for the mode.
		if (null == exportResult) {
			errorMessage(parent, exportAsXMI);
			return;
		}

		BRDVocabularyMessageHandler  mMappingMessages = mVocabulary.getMappingMessages();
		
		// if no message occurs or the messages are only debug or hidden ones
		if (exportResult.isSuccessful() && (mMappingMessages.isEmpty() || mMappingMessages.hasOnlyDebugOrHiddenMessages())) {
			// everything is okay, no message for the user :-)
			return;
		}
		
		// The same set of messages is not shown twice in a row. The first call compares against
		// null, and only messages that got past the quiet case above are remembered.
		if(mMappingMessages.isIdenticalMessages(mPreviousSynchronizationMessages))
			return;
		else {
			// create the identical vector for referencing in future synchronize calls
			mPreviousSynchronizationMessages = mMappingMessages.getMessages();
		}
		
		StringBuffer bufferInfoMsgs= new StringBuffer(); // info messages
		StringBuffer bufferWarningMsgs= new StringBuffer(); // warning messages
		StringBuffer bufferErrorMsgs= new StringBuffer(); // error messages
		String lineSeparator = System.getProperty("line.separator");

		// the highest message level of all messages
		int messageLevel = 11; 
		
		// The level kept below starts at 11 and is raised by every message, hidden ones included.
		// So a hidden error (13) next to one visible info (11) still picks the error wording, and
		// a list holding only debug messages (10) still counts as 11.
		Collection<BRDVocabularyMessage> messages = mMappingMessages.getMessages();
		for (Iterator iterator = messages.iterator(); iterator.hasNext();){
			BRDVocabularyMessage msg = (BRDVocabularyMessage) iterator.next();
			
			// Hidden messages are left out of the text, and levels other than 11, 12 and 13, such
			// as debug 10, are never listed.
			if (!msg.isHidden()) {
				switch (msg.getLevel()) {
				case 11:
					bufferInfoMsgs.append(" - ").append(msg.getLocalisedMessage()).append(lineSeparator);
					break;
				case 12:
					bufferWarningMsgs.append(" - ").append(msg.getLocalisedMessage()).append(lineSeparator);			
					break;
				case 13:
					bufferErrorMsgs.append(" - ").append(msg.getLocalisedMessage()).append(lineSeparator);
					break;		  
				default:
					break;
				}
			}
			
			// keep the highest message level 
			if(msg.getLevel() > messageLevel) {
				messageLevel = msg.getLevel();	
			}
		}
		
		if(bufferInfoMsgs.length() > 0) {
			// insert into buffer for all messages
			bufferInfoMsgs.insert(0, lineSeparator + " Info :" + lineSeparator);
		}
		
		if(bufferWarningMsgs.length() > 0) {
			// insert into buffer for all messages
			bufferWarningMsgs.insert(0, lineSeparator + " Warnings :" + lineSeparator);
		}
		
		// Errors come first with no leading separator, while warning and info headers start with
		// one so each section is set apart from the one before. Example with one error x and one
		// info y: " Errors :", " - x", an empty line, " Info :", " - y".
		if(bufferErrorMsgs.length() > 0) {
			// insert into buffer for all messages
			bufferErrorMsgs.insert(0, " Errors :" + lineSeparator);
		}
		
		// append warning and info messages to error buffer
		bufferErrorMsgs.append(bufferWarningMsgs.toString()).append(bufferInfoMsgs.toString());
		
		// show the messages to the user
		if (exportResult.isSuccessful()) {
				if(!mMappingMessages.isEmpty()) {
				successMessage(parent, bufferErrorMsgs, messageLevel, exportAsXMI, resourceBundle, aSynchronization);
			}
		} else {
			if(!mMappingMessages.isEmpty()) {
				failedMessage(parent, bufferErrorMsgs, messageLevel, exportAsXMI, resourceBundle, aSynchronization);
			} 
			else {
				// A failure that produced no messages at all falls back to the generic error
				// dialog.
				errorMessage(parent, exportAsXMI);
			}
		}
	}
	
	public final class LogfileOpenDialog {
		
		private IResourceBundle mBundle;
		private IClientComponent mClientComponent;
		private String mLogfile;		
		
		public LogfileOpenDialog(IResourceBundle resourceBundle, IClientComponent component, String logFileLink) {
			mBundle = resourceBundle;
			mClientComponent = component;
			mLogfile = logFileLink;
		}
		
		/**
		 * Used for the failure dialogs too, and it always passes message kind 1.
		 */
		public boolean handleSuccess(String title, String message) {
			return showMessage(title,message, 1);
		}
		
		/**
		 * title and message are resource keys, not text.
		 */
		public boolean showMessage(String title, String message, int messageKind) {
			// The dialog is asked with option type 0. A result of 0 is the yes answer that opens
			// the log file; any other answer counts as handled.
			if(0 == AOptionPane.showConfirmDialogComponent(AArisGuiHelper.getAWTComponent(mClientComponent), 
					mBundle.getString(message),	mBundle.getString(title),				                 
					0, messageKind)) {
				// User says: Yes for showing the log file
				return showLogFile();		    		
			}
			
			// User says: No for showing the log file
			return true;			
		}		
		
		/**
		 * Any error while opening returns false, which makes the caller show the log-file error.
		 */
		private boolean showLogFile() {			
			try{
				File logfile = new File(mLogfile);
				mClientComponent.getContainer().getEnvironmentController().showDocument(logfile.toURL());
				return true;
			} catch(MalformedURLException e1) {
				return false;
			} catch(Throwable t) {
				return false;
			}
		}
	}

	/**
	 * Show a message dialog about the success of the vocabulary mapping
	 * and offer to open the log file with the messages.
	 * 
	 * @param parent
	 * @param bufferErrorMsgs
	 * @param messageLevel
	 * @param exportAsXMI
	 * @param resourceBundle
	 * @param aSynchronization
	 */
	private void successMessage(BRDesignerComponent parent, StringBuffer bufferErrorMsgs, 
			int messageLevel, boolean exportAsXMI, IResourceBundle resourceBundle, boolean aSynchronization) {
		
		// If writing the log file throws an IOException, no dialog is shown at all and the error
		// is only printed.
		try {
			File tempDir= BRDesignerLocalTempFileManager.getInstance().getTempABRDDir();
			if(null == tempDir) {
				tempDir= new File(AClientPath.getTempDir());
			}
			if(!tempDir.exists()) {
				tempDir.mkdirs();
			}
			// The log is written before the dialog so a yes answer can open it. deleteOnExit keeps
			// the file until the JVM ends, so a viewer opened on it can still read it.
			File tempFile= File.createTempFile("vocabularyexport", ".txt", tempDir);
			FileWriter fileWriter= new FileWriter(tempFile);
			try {
				fileWriter.write(bufferErrorMsgs.toString());
				fileWriter.flush();
			} finally {
				fileWriter.close();
			}
			
			// Stays true unless opening the log file fails; only then is the error dialog below
			// shown.
			boolean handled = true;
			try {
			//instantiate the Logfile-Dialog class
					LogfileOpenDialog logfileDialog =
						new LogfileOpenDialog(resourceBundle, parent, tempFile.toString());
				
				// the message that will shown at the end
				switch (messageLevel) {
					// The level picks the wording: 11 info, 12 warning, 13 error. Any other level
					// uses the info text.
					case 11:
						if(exportAsXMI) {
							if(aSynchronization) {
								handled = logfileDialog.handleSuccess(
									"BRDESIGNER.VocabularySynchronization.DIALOG.DBT", "BRDESIGNER.VocabularySynchronization.DIALOG.SUCCESSFULL.INFO.DBI");
							}
							else {
								handled = logfileDialog.handleSuccess(
										"BRDESIGNER.VocabularyExport.DIALOG.EXPORT.DBT", "BRDESIGNER.VocabularyExport.DIALOG.EXPORT.SUCCESSFULL.INFO.DBI");
							}
						} else {
							handled = logfileDialog.handleSuccess(
								"BRDESIGNER.VocabularyExport.DIALOG.CHECK.DBT", "BRDESIGNER.VocabularyExport.DIALOG.CHECK.SUCCESSFULL.INFO.DBI");
						}
						break;
					case 12:
						if(exportAsXMI) {
							if(aSynchronization) {
								handled = logfileDialog.handleSuccess(
									"BRDESIGNER.VocabularySynchronization.DIALOG.DBT", "BRDESIGNER.VocabularySynchronization.DIALOG.SUCCESSFULL.WARNING.DBI");
							}
							else {
								handled = logfileDialog.handleSuccess(
										"BRDESIGNER.VocabularyExport.DIALOG.EXPORT.DBT", "BRDESIGNER.VocabularyExport.DIALOG.EXPORT.SUCCESSFULL.WARNING.DBI");
							}
						} else {
							handled = logfileDialog.handleSuccess(
								"BRDESIGNER.VocabularyExport.DIALOG.CHECK.DBT", "BRDESIGNER.VocabularyExport.DIALOG.CHECK.SUCCESSFULL.WARNING.DBI");
						}
						break;
					case 13:
						if(exportAsXMI) {
							if(aSynchronization) {
								handled = logfileDialog.handleSuccess(
									"BRDESIGNER.VocabularySynchronization.DIALOG.DBT", "BRDESIGNER.VocabularySynchronization.DIALOG.SUCCESSFULL.ERROR.DBI");
							}
							else {
								handled = logfileDialog.handleSuccess(
										"BRDESIGNER.VocabularyExport.DIALOG.EXPORT.DBT", "BRDESIGNER.VocabularyExport.DIALOG.EXPORT.SUCCESSFULL.ERROR.DBI");
							}
						} else {
							handled = logfileDialog.handleSuccess(
								"BRDESIGNER.VocabularyExport.DIALOG.CHECK.DBT", "BRDESIGNER.VocabularyExport.DIALOG.CHECK.SUCCESSFULL.ERROR.DBI");
						}
						break;
					default:
						if(exportAsXMI) {
							if(aSynchronization) {
								handled = logfileDialog.handleSuccess(
									"BRDESIGNER.VocabularySynchronization.DIALOG.DBT", "BRDESIGNER.VocabularySynchronization.DIALOG.SUCCESSFULL.INFO.DBI");
							}
							else {
								handled = logfileDialog.handleSuccess(
										"BRDESIGNER.VocabularyExport.DIALOG.EXPORT.DBT", "BRDESIGNER.VocabularyExport.DIALOG.EXPORT.SUCCESSFULL.INFO.DBI");
							}
						} else {
							handled = logfileDialog.handleSuccess(
								"BRDESIGNER.VocabularyExport.DIALOG.CHECK.DBT", "BRDESIGNER.VocabularyExport.DIALOG.CHECK.SUCCESSFULL.INFO.DBI");
						}
						break;
				}
				
			} finally {
				tempFile.deleteOnExit();
				if(!handled) {
					AMessageDialog.showError(parent.getParentFrame(), 
							resourceBundle.getString("BRDESIGNER.VocabularyExport.LOG_DIALOG.FAILER.ERR"),
							resourceBundle.getString("BRDESIGNER.VocabularyExport.LOG_DIALOG.FAILER.DBT"));
				}
			}
		} catch(IOException ex) {
			// failed to write temp file, but continue
			ex.printStackTrace();
		}
	}
	
	/**
	 * Display message the user that error occurs during the synchronization
	 * 
	 * @param parent
	 * @param exportAsXMI
	 */
	private void errorMessage(BRDesignerComponent parent, boolean exportAsXMI) {
		// exportAsXMI picks the save-file error text; otherwise the check error text is used.
		if(exportAsXMI) {
			AMessageDialog.showErrorDialog(parent.getParentFrame(), 
					parent.getResourceBundle().getString("BRDESIGNER.VocabularyExport.DIALOG.SAVEFILE.ERROR.DBI"));		
		} else {
			AMessageDialog.showErrorDialog(parent.getParentFrame(), 
					parent.getResourceBundle().getString("BRDESIGNER.VocabularyExport.DIALOG.CHECK.ERROR.DBI"));
		}
	}
	
	/**
	 * Display message the user that the synchronization fails
	 * 
	 * @param parent
	 * @param bufferErrorMsgs
	 * @param messageLevel
	 * @param exportAsXMI
	 * @param resourceBundle
	 * @param aSynchronization
	 */
	private void failedMessage(BRDesignerComponent parent, StringBuffer bufferErrorMsgs, 
			int messageLevel, boolean exportAsXMI, IResourceBundle resourceBundle, boolean aSynchronization) {
		
		// Same steps as successMessage with the failure wording. An IOException again means no
		// dialog is shown.
		try {
			File tempDir= BRDesignerLocalTempFileManager.getInstance().getTempABRDDir();
			if(null == tempDir) {
				tempDir= new File(AClientPath.getTempDir());
			}
			if(!tempDir.exists()) {
				tempDir.mkdirs();
			}
			File tempFile= File.createTempFile("vocabularyexport", ".txt", tempDir);
			FileWriter fileWriter= new FileWriter(tempFile);
			try {
				fileWriter.write(bufferErrorMsgs.toString());
				fileWriter.flush();
			} finally {
				fileWriter.close();
			}
			
			boolean handled = true;			
			try {
				//instantiate the Logfile-Dialog class
				LogfileOpenDialog logfileDialog =
					new LogfileOpenDialog(resourceBundle, parent, tempFile.toString());
				
				// the message that will shown at the end
				switch (messageLevel) {
					case 11:
						if(exportAsXMI) {
							if(aSynchronization) {
								handled = logfileDialog.handleSuccess(
									"BRDESIGNER.VocabularySynchronization.DIALOG.DBT", "BRDESIGNER.VocabularySynchronization.DIALOG.FAILED.INFO.DBI");
							}
							else {
								handled = logfileDialog.handleSuccess(
										"BRDESIGNER.VocabularyExport.DIALOG.EXPORT.DBT", "BRDESIGNER.VocabularyExport.DIALOG.EXPORT.FAILED.INFO.DBI");
							}
						} else {
							handled = logfileDialog.handleSuccess(
								"BRDESIGNER.VocabularyExport.DIALOG.CHECK.DBT", "BRDESIGNER.VocabularyExport.DIALOG.CHECK.FAILED.INFO.DBI");
						}
						break;
					case 12:
						if(exportAsXMI) {
							if(aSynchronization) {
								handled = logfileDialog.handleSuccess(
									"BRDESIGNER.VocabularySynchronization.DIALOG.DBT", "BRDESIGNER.VocabularySynchronization.DIALOG.FAILED.WARNING.DBI");
							}
							else {
								handled = logfileDialog.handleSuccess(
										"BRDESIGNER.VocabularyExport.DIALOG.EXPORT.DBT", "BRDESIGNER.VocabularyExport.DIALOG.EXPORT.FAILED.WARNING.DBI");
							}
						} else {
							handled = logfileDialog.handleSuccess(
								"BRDESIGNER.VocabularyExport.DIALOG.CHECK.DBT", "BRDESIGNER.VocabularyExport.DIALOG.CHECK.FAILED.WARNING.DBI");
						}
						break;
					case 13:
						if(exportAsXMI) {
							if(aSynchronization) {
								handled = logfileDialog.handleSuccess(
									"BRDESIGNER.VocabularySynchronization.DIALOG.DBT", "BRDESIGNER.VocabularySynchronization.DIALOG.FAILED.ERROR.DBI");
							}
							else {
								handled = logfileDialog.handleSuccess(
										"BRDESIGNER.VocabularyExport.DIALOG.EXPORT.DBT", "BRDESIGNER.VocabularyExport.DIALOG.EXPORT.FAILED.ERROR.DBI");
							}
						} else {
							handled = logfileDialog.handleSuccess(
								"BRDESIGNER.VocabularyExport.DIALOG.CHECK.DBT", "BRDESIGNER.VocabularyExport.DIALOG.CHECK.FAILED.ERROR.DBI");
						}
						break;
					default:
						if(exportAsXMI) {
							if(aSynchronization) {
								handled = logfileDialog.handleSuccess(
									"BRDESIGNER.VocabularySynchronization.DIALOG.DBT", "BRDESIGNER.VocabularySynchronization.DIALOG.FAILED.INFO.DBI");
							}
							else {
								handled = logfileDialog.handleSuccess(
										"BRDESIGNER.VocabularyExport.DIALOG.EXPORT.DBT", "BRDESIGNER.VocabularyExport.DIALOG.EXPORT.SUCCESSFULL.INFO.DBI");
							}
						} else {
							handled = logfileDialog.handleSuccess(
								"BRDESIGNER.VocabularyExport.DIALOG.CHECK.DBT", "BRDESIGNER.VocabularyExport.DIALOG.CHECK.SUCCESSFULL.INFO.DBI");
						}
						break;
				}
				
			} finally {
				tempFile.deleteOnExit();
				if(!handled) {
					AMessageDialog.showError(parent.getParentFrame(), 
							resourceBundle.getString("BRDESIGNER.VocabularyExport.LOG_DIALOG.FAILER.ERR"),
							resourceBundle.getString("BRDESIGNER.VocabularyExport.LOG_DIALOG.FAILER.DBT"));
				}
			}
		} catch(IOException ex) {
			// failed to write temp file, but continue
			ex.printStackTrace();
		}
	}
	
	/**
	 * Check whether all messages are debug or hidden messages
	 * 
	 * @param messages
	 * @return <pre>true</pre> if every message is a debug message or hidden
	 */
	private boolean hasOnlyDebugOrHiddenMessages(VMessage[] messages) {
		for (VMessage m : messages) {
			// Level 10 is taken as debug here. An empty array counts as only debug or hidden.
			if (m.mMessageLevel != 10 && !m.mHidden) {
				return false;
			}
		}
		return true;
	}
}
