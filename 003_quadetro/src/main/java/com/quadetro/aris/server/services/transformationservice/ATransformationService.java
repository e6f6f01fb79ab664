package com.quadetro.aris.server.services.transformationservice;

import com.quadetro.aris.cltech.common.core.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID;
import com.quadetro.aris.cltech.common.core.transformationservice.ITransformationServiceBI;
import com.quadetro.aris.cltech.common.core.transformationservice.ITransformationServiceFactory;
import com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceException;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.common.mt.common.AMTTransformationID;
import com.quadetro.aris.common.versioninfo.ADisplayVersionInfoProvider;
import com.quadetro.aris.cscommon.mt.common.AMTCommonConvertor;
import com.quadetro.aris.server.common.AFileTransfer;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.launch.ARuntimeConfiguration;
import com.quadetro.aris.server.common.launch.IArisServerComponent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ATransformationService implements IArisServerComponent, ITransformationServiceBI {

	private ARuntimeConfiguration m_RuntimeCfg;
	AMTDataHandler m_DataHandler = new AMTDataHandler();
	private String m_sStartTime;

	/**
	 * Adds a new transformation file to the file-storage. If a file with the
	 * same GUID already exists, this file will be overwritten.
	 * 
	 * @param transformationID
	 *            identifies the transformation
	 * @param rlibFileTransfer
	 *            IFileTransferBI of the transformation-File to be added
	 * 
	 * @return always <code>true</code>; I/O failures are reported as exception
	 * @throws TransformationServiceException
	 */
	public boolean addReleasedTransformation(VMTTransformationID transformationID, IFileTransferBI rlibFileTransfer)
			 throws TransformationServiceException {

		try {
			AMTTransformationID tid = AMTCommonConvertor.fromCO(transformationID,
					AServerRuntime.theInstance().getGUIDFactory());
			String destination = getDirectoryToTransformation(tid);
			checkInsideRulesDir(destination);
			if (!m_DataHandler.writeRlibFile(rlibFileTransfer.GetServerDirectory(),
					rlibFileTransfer.GetFileName(), destination, tid.getTransformationGUID())) {
				throw new IOException("file " + rlibFileTransfer.GetFileName() + " could not be stored in " + destination);
			}
			return true;
		} catch (IOException e) {
			throw getTransformationException(e);
		}
	}

	/**
	 * Gets the given rlib-File for the given transformation as FileTransferBI.
	 * 
	 * @param transformationID
	 *            identifies the transformation
	 * 
	 * @return FileTransferBI of the requested rlib-File as FileTransferBI
	 * @throws TransformationServiceException
	 */

	public IFileTransferBI getReleasedTransformation(VMTTransformationID transformationID)
			 throws TransformationServiceException {
		try {
			AMTTransformationID tid = AMTCommonConvertor.fromCO(transformationID,
					AServerRuntime.theInstance().getGUIDFactory());
			checkInsideRulesDir(getDirectoryToTransformation(tid));
			File file = m_DataHandler.loadRlibFile(getPathToTransformation(tid), false);
			if (!file.exists()) {
				throw new TransformationServiceException("file " + getPathToTransformation(tid) + " does not exist");
			}
			IFileTransferBI fileTransferBI = AFileTransfer.CreateFileTransfer(m_RuntimeCfg.getProfile(),
					eTransferDirection.PULL, file.getParent(), false);
			fileTransferBI.SetFileName(file.getName());
			return fileTransferBI;
		} catch (IOException e) {
			throw getTransformationException(e);
		}
	}

	/**
	 * Gets all the given rlib-Files for the given databaseName as
	 * FileTransferBI.
	 * 
	 * @param databaseName
	 *            used database (empty string means all databases)
	 * 
	 * @return FileTransferBI of the requested rlib-Files for the given database
	 * @throws TransformationServiceException
	 */

	public IFileTransferBI getAllReleasedTransformations(String databaseName)
			 throws TransformationServiceException {
		try {
			ArrayList<File> files = m_DataHandler.loadAllRlibFiles(databaseName);
			if (files == null) {
				files = new ArrayList<File>();
			}
			String path = AServerPath.getTempDir() + File.separator + System.currentTimeMillis() + ".tmp";
			File file = APacker.pack(path, files.toArray(new File[files.size()]));
			IFileTransferBI fileTransferBI = AFileTransfer.CreateFileTransfer(m_RuntimeCfg.getProfile(),
					eTransferDirection.PULL, file.getParent(), true);
			fileTransferBI.SetFileName(file.getName());
			return fileTransferBI;
		} catch (Exception ioe) {
			throw getTransformationException(ioe);
		}
	}

	/**
	 * List the available categories (= directories below the rules folder) as
	 * string array.
	 * 
	 * @return array of the directory names
	 * @throws TransformationServiceException
	 */

	public String[] getAllReleasedTransformationCategories() throws TransformationServiceException {
		try {
			return m_DataHandler.loadRlibDirectories();
		} catch (Exception e) {
			throw getTransformationException(e);
		}
	}

	/**
	 * Deletes a rlib-file identified by given transformationID.
	 * 
	 * @param transformationID
	 *            transformation to be removed
	 * 
	 * @return if transformation was deleted <code>true</code> otherwise
	 *         <code>false</code>
	 * @throws TransformationServiceException
	 */
	public boolean removeReleasedTransformation(VMTTransformationID transformationID)
			 throws TransformationServiceException {
		try {
			AMTTransformationID transformationId = AMTCommonConvertor.fromCO(transformationID,
					AServerRuntime.theInstance().getGUIDFactory());
			if (transformationId.getDatabaseName().length() <= 0)
				return false;
			return m_DataHandler.deleteRlibFile(transformationId.getDatabaseName(),
					transformationId.getTransformationGUID());
		} catch (IOException e) {
			throw getTransformationException(e);
		}
	}

	/**
	 * Deletes all rlib-files of the given directory including the directory
	 * itself.
	 * 
	 * @param databasename
	 *            deletes all rlib-files of given database
	 * 
	 * @return true, if deleted succeeded, otherwise false
	 * @throws TransformationServiceException
	 */
	public boolean removeReleasedTransformationCategory(String databasename) throws TransformationServiceException {
		try {
			return m_DataHandler.deleteRlibDirectory(databasename);
		} catch (IOException e) {
			throw getTransformationException(e);
		}
	}

	/**
	 * @return a file transfer for up/download of transformations
	 */
	public IFileTransferBI getFileTransfer(VMTTransformationID transformationID)
			 throws TransformationServiceException {
		String filePath = AServerPath.getTempDir() + File.separator + System.currentTimeMillis() + "_" + UUID.randomUUID();
		File dir = new File(filePath);
		if (!dir.exists())
			dir.mkdirs();
		IFileTransferBI fileTransferBI = AFileTransfer.CreateFileTransfer(m_RuntimeCfg.getProfile(),
				eTransferDirection.PULL, filePath, true);
		return fileTransferBI;
	}

	private String getPathToTransformation(AMTTransformationID guidID) {
		String dir = getDirectoryToTransformation(guidID);
		return dir + File.separator + guidID.getTransformationGUID() + ".rlib";
	}

	private static void checkInsideRulesDir(String dir) throws IOException {
		String base = new File(AServerPath.getTransformationRulesDir()).getCanonicalPath();
		String path = new File(dir).getCanonicalPath();
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		if (!path.equals(base) && !path.startsWith(prefix)) {
			throw new IOException("Path " + dir + " is outside of the transformation rules directory");
		}
	}

	private String getDirectoryToTransformation(AMTTransformationID tid) {
		String dir = AServerPath.getTransformationRulesDir();
		if (tid.getDatabaseName().length() > 0) {
			dir += File.separator + tid.getDatabaseName();
		}
		return dir;
	}

	public void isAlive() {

	}

	public void startup(ARuntimeConfiguration runtimeCfg) {
		m_RuntimeCfg = runtimeCfg;

		try {
			ITransformationServiceBI ts = ITransformationServiceFactory.createAdapter(m_RuntimeCfg.getProfile(), this,
					true);
			String strNamingRef = AArisServerCfgReader.theInstance().getPrivateNameService();
			String sCLMsg = new String("- registered at " + strNamingRef);
			printErrorMessage(sCLMsg);

			// set start time
			m_sStartTime = Long.toString(System.currentTimeMillis());

			ANamingClientFactory.createNaming(strNamingRef)
					.bind("QuadeTro.ARIS71.Site.TransformationService", ts);

		} catch (Exception e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "TransformationService error:",
					e);
			throw new RuntimeException(e.getMessage(), e);
		}

	}

	public void shutdown(ARuntimeConfiguration runtimeCfg) {

	}

	public String getName() {
		return new String("ARIS Transformation Service");
	}

	public void shutdown() {
		shutdown(null);

	}

	public void killServer() {
		m_RuntimeCfg.getStopNotifier().stopServer();

	}

	public ValuePair[] getState() {
		ValuePair[] arrState = new ValuePair[2];
		arrState[0] = new ValuePair("StartTime", m_sStartTime);
		arrState[1] = new ValuePair("Version", ADisplayVersionInfoProvider.getDisplayVersionInfo());
		return arrState;
	}

	public boolean restart() {
		return false;
	}

	private TransformationServiceException getTransformationException(Exception e) {
		printErrorMessage(e.getMessage());
		return new TransformationServiceException(e.getMessage());
	}

	private void printErrorMessage(String errormssg) {
		Logger.getLogger("com.quadetro.aris.server.ServerOutput").info(errormssg);
	}
}
