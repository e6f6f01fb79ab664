package com.quadetro.aris.server.services.transformationservice;

import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong;
import com.quadetro.aris.cltech.common.core.transformationservice.ITransformationServiceBI;
import com.quadetro.aris.cltech.common.core.transformationservice.ITransformationServiceHelper;
import com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceException;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.common.mt.common.AMTTransformationID;
import com.quadetro.aris.cscommon.filetransfer.AFTP;
import com.quadetro.aris.cscommon.mt.common.AMTCommonConvertor;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ATransformationServiceClient implements ITransformationService {

	private ITransformationServiceBI m_ITransformationService = null;
	private final String FILE_SUFFIX_RLIB = ".rlib";

	/**
	 * Instantiates an object of the ATransformationServiceClient and resolves
	 * all remote-operations in the TransformationService.
	 */

	public ATransformationServiceClient() {

		try {
			String privateServer = AArisServerCfgReader.theInstance().getPrivateNameService();
			m_ITransformationService = ITransformationServiceHelper.narrow(ANamingClientFactory
					.createNaming(privateServer).lookup("QuadeTro.ARIS71.Site.TransformationService"));
		} catch (Exception e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,
					"Transformation service error:", e);
			m_ITransformationService = null;
		}
	}

	/**
	 * Adds a new transformation file to the file-storage and returns the
	 * success-status. If a file with the same GUID already exists, this file
	 * will be overwritten.
	 * 
	 * @param transformationID
	 *            identifies the transformation
	 * @param rlibData
	 *            rlib-File as Byte-Array to be added
	 * 
	 * @return <code>true</code> if transformation was added successfully and
	 *         <code>false</code> in any other case
	 */

	public boolean addReleasedTransformation(AMTTransformationID transformationID, byte[] rlibData) {

		File file = null;
		IFileTransferBI fileTransferBI = null;
		try {
			fileTransferBI = m_ITransformationService.getFileTransfer(AMTCommonConvertor.toCO(transformationID));
			file = getTempFileFromByteArray(rlibData, transformationID.getTransformationGUID().toString());

			AFTP fileTransferPackage = new AFTP(fileTransferBI);
			fileTransferPackage.putFile(file);

			return m_ITransformationService.addReleasedTransformation(AMTCommonConvertor.toCO(transformationID),
					fileTransferBI);
		} catch (TransformationServiceException e) {
			logError(e);
			return false;
		} catch (IOException ioe) {
			logError(ioe);
			return false;
		} finally {
			if (file != null && file.exists()) {
				file.delete();
			}
			if (fileTransferBI != null)
				fileTransferBI.destroy();
		}

	}

	/**
	 * Gets the requested transformation from the file-storage and returns the
	 * rlib-File as Byte-Array
	 * 
	 * @param transformationID
	 *            identifies the transformation
	 * 
	 * @return rlib-File as Byte-Array
	 */

	public byte[] getReleasedTransformation(AMTTransformationID transformationID) {

		File file = null;
		try {
			IFileTransferBI fileTransferBI = m_ITransformationService
					.getReleasedTransformation(AMTCommonConvertor.toCO(transformationID));
			file = getTempFile(fileTransferBI.GetFileName());

			AFTP fileTransferPackage;
			fileTransferPackage = new AFTP(fileTransferBI);
			fileTransferPackage.getFile(file);
			return getByteArrayFromFile(file);
		} catch (TransformationServiceException e) {
			logError(e);
		} catch (IOException e) {
			logError(e);
		} finally {
			if (file != null && file.exists()) {
				file.delete();
			}
		}
		return new byte[0];
	}

	/**
	 * Gets all the given rlib-Files for the given databaseName as Byte-Array.
	 * 
	 * @param databaseName
	 *            used database (empty string means all databases)
	 * 
	 * @return rlib-Files as List of Byte-Arrays for given database.
	 */
	public ArrayList<byte[]> getAllReleasedTransformations(String databaseName) {

		File file = null;
		ArrayList<byte[]> contentList = new ArrayList<byte[]>();
		boolean destroy = true;
		IFileTransferBI fileTransferBI = null;
		try {
			fileTransferBI = m_ITransformationService.getAllReleasedTransformations(databaseName);
			if (fileTransferBI.GetFileSize() != 0) {
				file = getTempFile(fileTransferBI.GetFileName());

				AFTP fileTransferPackage = new AFTP(fileTransferBI);
				fileTransferPackage.getFile(file);
				destroy=false;
				contentList = APacker.unpack(file);
			}
		} catch (TransformationServiceException e) {
			logError(e);
		} catch (IOException ioe) {
			logError(ioe);
		} catch (AException e) {
			logError(e);
		} catch (exFileNameTooLong e) {
			logError(e);
		}
		finally {
			if (destroy && fileTransferBI != null)
				fileTransferBI.destroy();
			if (file != null && file.exists()) {
				file.delete();
			}
		}
		return contentList;
	}

	/**
	 * List the available categories (= directories below the rules folder) as
	 * string array.
	 * 
	 * @return array of the directory names
	 */
	public String[] getAllReleasedTransformationCategories() {
		try {
			return m_ITransformationService.getAllReleasedTransformationCategories();
		} catch (TransformationServiceException e) {
			logError(e);
			return new String[] {};
		}
	}

	/**
	 * Deletes a rlib-file identified by given transformationID.
	 * 
	 * @param transformationID
	 *            transformation to be removed
	 * 
	 * @return if transformation was deleted true otherwise false
	 */

	public boolean removeReleasedTransformation(AMTTransformationID transformationID) {
		try {
			return m_ITransformationService.removeReleasedTransformation(AMTCommonConvertor.toCO(transformationID));
		} catch (TransformationServiceException e) {
			logError(e);
			return false;
		}
	}

	/**
	 * Deletes all rlib-files of the given directory including the directory
	 * itself.
	 * 
	 * @param databaseName
	 *            deletes all rlib-files of given database
	 * 
	 * @return true, if deleted succeeded, otherwise false
	 */
	public boolean removeReleasedTransformationCategory(String databaseName) {
		try {
			return m_ITransformationService.removeReleasedTransformationCategory(databaseName);
		} catch (TransformationServiceException e) {
			logError(e);
			return false;
		}
	}

	private byte[] getByteArrayFromFile(File file) throws IOException {

		FileInputStream fis = null;
		try {
			fis = new FileInputStream(file);
			byte buffer[] = new byte[(int) file.length()];
			int rlib = 0;
			int len = 0;

			while (rlib < buffer.length) {
				len = fis.read(buffer, rlib, buffer.length - rlib);
				if (len < 0) {
					break;
				}
				rlib = rlib + len;
			}
			if (rlib < buffer.length) {
				throw new IOException("Could not completely read file " + file.getName());
			}
			return buffer;
		} finally {
			if (fis != null) {
				fis.close();
			}
		}
	}

	private File getTempFileFromByteArray(byte[] data, String filename) throws IOException {

		FileOutputStream fos = null;
		try {
			File file = getTempFile(filename + FILE_SUFFIX_RLIB);

			fos = new FileOutputStream(file);
			fos.write(data);
			return file;

		} finally {
			if (fos != null) {
				fos.close();
			}
		}

	}

	private void logError(Exception exception) {
		Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Transformation service error:",
				exception);
	}

	private File getTempFile(String filename) {
		String filepath = AServerPath.getTempDir() + File.separator + "client";
		File dir = new File(filepath);
		if (!dir.exists())
			dir.mkdir();
		return new File(filepath + File.separator + filename);
	}

}
