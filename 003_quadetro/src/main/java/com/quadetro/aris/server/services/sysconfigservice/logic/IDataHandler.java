package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.plugins.core.IServerPlugin;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttr;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

import org.xml.sax.InputSource;

/**
 * An interface for storage data handler, which provides access 
 * to the underlying storage data manager.
 * 
 *
 */
public interface IDataHandler extends IServerPlugin {

	/**
	 * Takes a plain Object, so the interface puts no type on the manager passed in.
	 */
	void setStorageManager(Object storageManager);
	
	/**
	 * A query command for descriptors.
     *
	 * @param contentType
	 *            the type of the storage from which the descriptors to query.
     * @param localeId
     *            the localeId of which the descriptors should be queried; the
     *            storage types which do not support Locales will ignore this
     *            parameter.
     * @param aas
     *            The archive sequence information
     * @return descriptors of the specified type
     */
    AInfo[] getStorageInfo(int contentType, short localeId, IArchiveSequenceInfo aas);

    /**
     * A query command for descriptors.
     *
     * A descriptor is a combination of locale Id and descriptions.
     *
     * @param contentType The type of the storage from which the descriptors to query.
     * @param locales
     *            the locales of which the descriptors should be queried; the
     *            storage types which do not support Locales will ignore this
     *            parameter.
     * @param aas
     *            The archive sequence information
     * @return an array of descriptors of the specified type
     */
    AInfo[] getStorageInfo(int contentType, short[] locales, IArchiveSequenceInfo aas);

    /**
     * A query command for descriptors, with handling of the time stamps of the descriptors.
     *
     * A descriptor is a combination of locale Id and descriptions.
     *
     * @param contentType The type of the storage from which the descriptors to query.
     * @param locales
     *            the locales of which the descriptors should be queried; the
     *            storage types which do not support Locales will ignore this
     *            parameter.
     * @param checkTimeStamp
     * 			  True: Remove all descriptions, which have no TimeStamp
     * 			  False: Mark the data with an entry in the timeStamp-list of the newest version
     * 				(which means that possible other versions of this description will be removed from this list)
     * @param aas
     *            The archive sequence information
     * @return an array of descriptors of the specified type
     */
    AInfo[] getStorageInfo(int contentType, short[] locales, boolean checkTimeStamp, IArchiveSequenceInfo aas);
    
	/**
	 * contentType is a short here but an int in getStorageInfo, so an int above 32767 needs
	 * narrowing before it can be passed.
	 */
	AStorageFile getStorageData(IGUID guid, short contentType);
	
	/**
	 * Declares Exception, unlike backup below, which declares no checked exception.
	 */
	void restore(String restoreDir, String sysId) throws Exception;
	
	void backup(String backupDir, String sysId);

	boolean delete_cpf();
	
	boolean delete_ser();
	
	boolean recover(String sysId);
	
	void delete(String sysId);
	
	/**
	 * Declares Exception; loadSerial below declares none and returns an Object that the caller
	 * must cast.
	 */
	byte[] load(String sysId) throws Exception;
	
	Object loadSerial(String sysId);
	
	void saveSerial(String serialName, String sysId, boolean mirror, Serializable serialData);
	
	void deleteSerial(String serialName);
	
	void setSymbol(ACompleteUserDefSymbol symbol, String sysId);

	/**
	 * Overload that takes a second system id; the two-argument form below takes only one.
	 */
	ACompleteUserDefSymbol getSymbol(int gcsTypeNum, String sysId, String sysId2);
	
	ACompleteUserDefSymbol getSymbol(int gcsTypeNum, String sysId);
	
	void deleteSymbolFile(String symbolFilePath);
	
	InputSource getImportFile(String importFilePath, String fileName) throws Exception;
	
	/**
	 * Copies the DType-File for a file that has to be imported.
	 * @throws IOException
	 */
	void copyDTD(String fileName, InputStream dtdInputStream, String fileSystemId) throws IOException;
	
	/**
	 * Deletes the stored data and the given root folder.
	 * 
	 * @param rootFolder
	 */
	void deleteAllInputFiles(String rootFolder);
	
	void deleteLogFile(String path);
	
	/**
	 * This method returns the BackupDir in which the files that will be exported
	 * are stored
	 */
	String getBackupDir(String sysId);
	
	/**
	 * This method returns the locationPath where an import file is stored.
	 */
	String getRestoreDir(String sysId);
	
	/**
	 * Sets the writer to the given file.
	 */
	void setWriter(String sysId) throws IOException;
	
	/**
	 * Overload that also names the backup directory; the one-argument form takes only sysId.
	 */
	void setWriter(String backupDir, String sysId) throws IOException;
	
	void setContentForWriter(Object content) throws IOException;
	
	void flush(String sysId) throws IOException;
	
	void closeWriter() throws IOException;
	
	void deflateRestoreFile(String restoreDir,String fileName) throws Exception;
	
	void deleteRestoreDir(String restoreDir);
	
	/**
	 * Declares Exception and returns nothing, whereas checkExistence below answers with a boolean.
	 */
	void checkFileExistence(String fileSystemId) throws Exception;
	
	boolean checkExistence(String fileSystemId);

	boolean checkTimeStamp(String fileSystemId, String timeStamp);
	
	ACompleteUserDefModel getUserModelByGUID(IGUID gModelGuid);
	
	AUserDefAttr getUserAttributeByGUID(IGUID gAttrGuid);
	
	ACompleteUserDefSymbol getUserSymbolByGUID(IGUID sSymbolGuid);
	
	/**
	 * Returns AUserDefAttr, the same type that getUserAttributeByGUID returns.
	 */
	AUserDefAttr getUserAttributeGroupByGUID(IGUID gAttrGuid);
	
	AFilterData getFilterByGUID(IGUID fFilterGuid);
	
	ATemplateData getTemplateByGUID(IGUID tTemplateGuid);
	
}
