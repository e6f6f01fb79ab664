/*
 * Client-side proxy that forwards DMS administration, browsing and file operations to a server
 * component looked up once in the constructor. Every call passes the user session id from the
 * server access handler and converts between the client data types (ADMSObject, ADMSFileItem,
 * ADMSProvider) and the transfer types (VDMSObject, VDMSFileItem, VDMSProvider) through
 * ADMSDataConverter. File content moves through an IFileTransferBI handle wrapped in AFTP, which
 * is released in a finally block. Most methods print the caught failure and return an empty list,
 * null or false. Only testDMSConnection, addDMS and editDMS turn a DMS connection failure into an
 * ADMSException.
 */
package com.quadetro.aris.client.serverproxy.dmsintegration.proxy;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.dmsintegration.IDMSIntegrationProxy;
import com.quadetro.aris.client.serverproxy.dmsintegration.error.ADMSException;
import com.quadetro.aris.client.serverproxy.dmsintegration.properties.ADMSIntegrationProxyResourceBundle;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData;
import com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException;
import com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationBI;
import com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationHelper;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItem;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSFileItem;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSObject;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSProvider;
import com.quadetro.aris.cscommon.dmsintegration.data.converter.ADMSDataConverter;
import com.quadetro.aris.cscommon.filetransfer.AFTP;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

public class ADMSIntegrationProxy implements IDMSIntegrationProxy  {
	/**
	 * Assigned only in the constructor, and every DMS call goes through it.
	 */
	private IDMSIntegrationBI m_IDMSIntegration;
	/**
	 * Supplies the user session, the database access for a context and the parent frame for the
	 * overwrite dialog.
	 */
	private IServerAccessHandler m_serverAccessHandler;
	private VBPExportData m_ExportData;

	public ADMSIntegrationProxy(IServerAccessHandler serverAccessHandler) {
		m_IDMSIntegration = null;
		m_ExportData = null;
		m_serverAccessHandler = serverAccessHandler;
		try {
			// If this lookup throws ServerException, the trace is printed and construction
			// fails.
			m_IDMSIntegration = IDMSIntegrationHelper.narrow(serverAccessHandler.getBLComponent(AServerProxyType.DMSINTEGRATION));
		} catch (ServerException e) {
			ADebug.printStackTrace(e);
			// Wrapped in an unchecked exception because the constructor declares no checked
			// exceptions.
			throw new IllegalStateException(e);
		}
	}

	@Override
	public boolean testDMSConnection(INodeId selectedServer) throws ADMSException {
		try {
			// Needs both the user session and the database session of the selected server's
			// database context.
			return m_IDMSIntegration.testDMSConnection(getSessionId(), getDBSessionId(getDatabaseContext(selectedServer)), "Dummy");
		} catch (DMSConnectionFailedException e) {
			// The cause is not attached, so callers get only the fixed message.
			throw new ADMSException("Fehler");
		}catch(Exception e){
			ADebug.printStackTrace(e);
			// A false result can mean either a refused connection or a failure of another kind.
			return false;
		}
	}
	@Override
	public List<ADMSObject> getAvailableDMS() {
		List<ADMSObject> result = new ArrayList<ADMSObject>();
		VDMSObject[] tmp;
		try {
			// If this server call fails, the returned list is empty rather than null.
			tmp = m_IDMSIntegration.getAvailableDMSSystems(getSessionId());
			for(VDMSObject dms:tmp){
				result.add(ADMSDataConverter.convertVDMSObjectToADMSObject(dms));
			}
		} catch (ServerException e) {
			e.printStackTrace();
		} catch (DMSConnectionFailedException e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public boolean addDMS(ADMSObject dms) throws ADMSException  {
		VDMSObject vdms;
		try {
			vdms = ADMSDataConverter.convertADMSObjectToVDMSObject(dms);
			// The server's answer is returned as is, and false also covers any exception other
			// than a connection failure.
			return m_IDMSIntegration.addDMSSystem(getSessionId(), vdms);
		} catch (DMSConnectionFailedException e) {
			throw new ADMSException("Fehler");
		} catch (Exception e) {
			ADebug.printStackTrace(e);
			return false;
		}
	}
	@Override
	public boolean editDMS(ADMSObject dms) throws ADMSException {
		VDMSObject vdms;
		try {
			vdms = ADMSDataConverter.convertADMSObjectToVDMSObject(dms);
			return m_IDMSIntegration.editDMSSystem(getSessionId(), vdms);
		} catch (DMSConnectionFailedException e) {
			throw new ADMSException("Fehler");
		} catch (Exception e) {
			ADebug.printStackTrace(e);
			return false;
		}
	}
	@Override
	public void deleteDMS(ADMSObject dms) {
		VDMSObject vdms;
		try {
			vdms = ADMSDataConverter.convertADMSObjectToVDMSObject(dms);
			// Gives no result, so a failed delete cannot be detected by the caller.
			m_IDMSIntegration.deleteDMSSystem(getSessionId(),vdms);
		} catch (DMSConnectionFailedException e) {
			// connection failures are ignored here
		}catch (Exception e) {
			ADebug.printStackTrace(e);
		}
	}
	@Override
	public List<ADMSProvider> getDMSProvider() {
		List<ADMSProvider> result = new ArrayList<ADMSProvider>();
		try {
			// On failure the caller gets an empty list, as with getAvailableDMS.
			VDMSProvider[] providerList = m_IDMSIntegration.getDMSProvider(getSessionId());
			for(int i=0;i<providerList.length;i++){
				result.add(ADMSDataConverter.convertVDMSProviderToADMSProvider(providerList[i]));
			}
		} catch (ServerException e) {
			e.printStackTrace();
		} catch (DMSConnectionFailedException e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public ADMSFileItem connectToDMS(ADMSObject dmsObject, String user, String password) {
		try {
			VDMSObject vdmsObject = ADMSDataConverter.convertADMSObjectToVDMSObject(dmsObject);
			// The credentials are passed through unchanged, and null is returned if the server
			// call fails.
			VDMSFileItem vdmsFileItem = m_IDMSIntegration.connectToDMS(getSessionId(), vdmsObject, user, password);
			return ADMSDataConverter.convertVDMSFileItemToADMSFileItem(vdmsFileItem);
		} catch (ServerException e) {
			e.printStackTrace();
		} catch (DMSConnectionFailedException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public List<ADMSFileItem> getChildren(String path) {
		try {
			// Returns null on failure, unlike the list methods above, so callers must check for
			// null.
			VDMSFileItem[] tmp = m_IDMSIntegration.getChildren(getSessionId(), path);
			List<ADMSFileItem> items = new ArrayList<ADMSFileItem>();
			for(VDMSFileItem item:tmp){
				items.add(ADMSDataConverter.convertVDMSFileItemToADMSFileItem(item));
			}
			return items;
		} catch (ServerException e) {
			e.printStackTrace();
		} catch (DMSConnectionFailedException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public List<String> getDocumentTypes(ADMSObject dmsObject) {
		try {
			VDMSObject vdmsObject = ADMSDataConverter.convertADMSObjectToVDMSObject(dmsObject);

			// Arrays.asList gives a fixed-size list backed by the array, so add or remove throws
			// UnsupportedOperationException.
			return Arrays.asList(m_IDMSIntegration.getDocumentTypes(getSessionId(), vdmsObject));
		} catch (ServerException e) {
			e.printStackTrace();
		} catch (DMSConnectionFailedException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public ADMSFileItem writeToDMS(ADMSFileItem file) {
		IFileTransferBI fileTransfer = null;
		try {
			// Opens a transfer handle on the server. The local file is uploaded through it first,
			// and the same handle is then passed to writeToDMS with the target folder path and
			// document type.
			fileTransfer = m_IDMSIntegration.prepareWrite(getSessionId());
			AFTP ftp = new AFTP(fileTransfer);
		    ftp.putFile(file.getFile());

		    String docType = file.getDocumentType();
		    String parent = file.getPath();
			VDMSFileItem fileItem = m_IDMSIntegration.writeToDMS(getSessionId(), fileTransfer, parent, docType);
			return ADMSDataConverter.convertVDMSFileItemToADMSFileItem(fileItem);

		} catch (ServerException e) {
			e.printStackTrace();
		} catch (DMSConnectionFailedException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			// Releases the handle on success and on every caught failure; unlike the read path, an
			// exception from destroy is not caught here.
			if(fileTransfer!=null){
				fileTransfer.destroy();
			}
		}
		return null;
	}

	@Override
	public ADMSFileItem readFromDMS(String objectGuid, String dmsFileName, String localPath, String filename) {
		// Identifies the document by GUID and DMS file name and passes an empty file type.
		return manageReadFromDMS(objectGuid, dmsFileName, localPath, filename, "");
	}

	public ADMSFileItem readFromDMS(String file_type, String localPath, String filename) {
		// Identifies the document only by file type and passes empty GUID and DMS file name.
		return manageReadFromDMS("", "", localPath, filename, file_type);
	}

	private ADMSFileItem manageReadFromDMS(String objectGuid, String dmsFileName, String localPath, String filename, String file_type) {
		IFileTransferBI fileTransfer = null;
		try {
			// The server returns the transfer handle and the item's metadata together.
			VDMSFileTransferItem vfti = m_IDMSIntegration.readFromDMS(getSessionId(), objectGuid, dmsFileName, filename, file_type);
			fileTransfer = vfti.m_fileTransfer;
			ADMSFileItem adfi = ADMSDataConverter.convertVDMSFileItemToADMSFileItem(vfti.m_vdmsFileItem);

			AFTP ftp = new AFTP(fileTransfer);
			File file = new File(localPath);
			// localPath may name a folder or a target file. For example, folder "C:\tmp" and item
			// name "a.txt" give "C:\tmp" + separator + "a.txt", while a non-folder path is used as
			// the target itself. The filename argument goes only to the server.
			if (file.isDirectory()) {
				file = new File(localPath+File.separator+adfi.getName());
			}
			// an existing local file is only replaced after the user confirms
			if (file.exists()) {
				// Declining returns null, the same result as a failure; the finally block still
				// releases the handle.
				if (AMessageDialog.showConfirmDialog(m_serverAccessHandler.getContainer().getParentFrame(),getBundle().getString("DMS_FILE_OVERWRITE_QUESTION.STR")) != JOptionPane.YES_OPTION) {
					return null;
				}
			}
			// The download happens before setFile, so the returned item points to the local copy.
			ftp.getFile(file);
			adfi.setFile(file);

			return adfi;
		} catch (ServerException e) {
			e.printStackTrace();
		} catch (DMSConnectionFailedException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			if(fileTransfer!=null){
				try {
					fileTransfer.destroy();
				} catch (Exception e) {
					// failures while releasing the transfer are ignored
				}
			}
		}
		return null;
	}

	@Override
	public void createNewFolder(String currentFolderPath, String newFolderName) {
		try {
			// Failures are only printed, and the void result gives the caller no sign of them.
			m_IDMSIntegration.createNewFolder(getSessionId(), currentFolderPath, newFolderName);
		} catch (ServerException e) {
			e.printStackTrace();
		} catch (DMSConnectionFailedException e) {
			e.printStackTrace();
		}
	}
	@Override
	public void deleteFolder(String path) {
		try {
			m_IDMSIntegration.deleteFolder(getSessionId(), path);
		} catch (ServerException e) {
			e.printStackTrace();
		} catch (DMSConnectionFailedException e) {
			e.printStackTrace();
		}
	}
	@Override
	public void renameFolder(String currentFolderPath, String newName) {
		try {
			m_IDMSIntegration.renameFolder(getSessionId(),currentFolderPath,newName);
		} catch (ServerException e) {
			e.printStackTrace();
		} catch (DMSConnectionFailedException e) {
			e.printStackTrace();
		}
	}

	@Override
	public ADMSObject getDMSObjectByGUID(String guid) {
		// Fetches the full list from the server on every call and compares the given GUID with
		// each entry's extended string form. It returns null when nothing matches, including when
		// the list could not be loaded.
		List<ADMSObject> systems = getAvailableDMS();
		for (Iterator<ADMSObject> iterator = systems.iterator(); iterator.hasNext();) {
			ADMSObject dms = iterator.next();
			if(guid.equals(dms.getGuid().toExtendedString())){
				return dms;
			}
		}
		return null;
	}

	@Override
	public ADMSFileItem readMetadata(String objectGuid, String dmsFileName, String filename) {
		try {
			// Fetches only the item's metadata, with no file transfer, and returns null on
			// failure.
			VDMSFileItem item =  m_IDMSIntegration.readMetadata(getSessionId(), objectGuid, dmsFileName, filename);
			return ADMSDataConverter.convertVDMSFileItemToADMSFileItem(item);
		} catch (ServerException e) {
			e.printStackTrace();
		} catch (DMSConnectionFailedException e) {
			e.printStackTrace();
		}
		return null;
	}

	public AServerProxyType getProxyType(){
		return AServerProxyType.DMSINTEGRATION;
	}

	private IDatabaseContext getDatabaseContext(INodeId selectedServer) {
		return selectedServer.getDatabaseContext();
	}

	/**
	 * @return userSessionId
	 */
	private long getSessionId() throws ServerException {
        // The user session id sent with every server call; may throw ServerException, which each
        // caller catches.
        return m_serverAccessHandler.getSession().getSessionId();
    }

	/**
	 * Utility method to obtain the id of the designated dbSession from the ServerAccessHandler.
	 * @param context the database context
	 * @return the id of the dbSession
	 */
	private long getDBSessionId ( IDatabaseContext context ) {
		// Used only by testDMSConnection, which needs the session tied to a specific database.
		return m_serverAccessHandler.getDatabaseAccess ( context ).getDBSessionId ( );
	} // getDBSessionId
	private static IResourceBundle getBundle() {
		// Loads the bundle again on every call, using the interface locale.
		return ADMSIntegrationProxyResourceBundle.getBundle(ALocale.getInterfaceLocale(null));
	}
}
