package com.quadetro.aris.client.components.converter;

import com.quadetro.aris.client.components.converter.dma.IEvaluationInfo;
import com.quadetro.aris.client.components.converter.dma.IEvaluationMetaNode;
import com.quadetro.aris.client.components.converter.dma.ISourceServerAccessor;
import com.quadetro.aris.client.components.converter.dma.ITargetServerAccessor;

import java.util.Collection;

/**
 * 
 * A model of the current user input the non-GUI part of the ConverterWizards needs to run through.
 * The model stores all settings until the configuration is done.
 *
 */
public interface IConverterDataModel {
	/**
	 * @return an Interface for controlling (reading AND WRITING) of PublicSite admin passwords
	 *  for a source system password input (e.g. db , scriptmech and site admin)
	 *  NOTE : setting passwords will alter them !
	 */
	public IConverterPasswordData getSourcePasswordData();

	/**
	 * @return an Interface for controlling (reading AND WRITING) of PublicSite admin passwords
	 *  for the target system password input (e.g. db , scriptmech and site admin)
	 *  NOTE : setting passwords will alter them !
	 */
	public IConverterPasswordData getTargetPasswordData();
	/**
	 * Returns a Collection here, while IConverterConfig returns the same kind of data as a
	 * String[].
	 */
	public Collection<String> getAllowedSourceSystemVersions();
	
	/** @return choosen SourceDatabases */
	public Collection<String> getSourceDatabases();
	/** @return all source databases */
	public Collection<String> getAllSourceDatabases();
	/**
	 * The collections from getAllTargetServers and getAllSourceServers are the ones set by
	 * setAllTargetServers and setAllSourceServers.
	 */
	public Collection<String> getAllTargetServers();
	public Collection<String> getAllSourceServers();
	/** set all available source servers that should be selectable in gui*/
	public void setAllSourceServers(Collection<String> allSourcesDatabases);
	public void setAllTargetServers(Collection<String> allTargetServers);
	public String getTargetServerName();
	public String getSourceServerName();
	/**
	 * This is the version used by the no-argument canSourceSystemBackupScripts and
	 * canSourceSystemBackupQueries and by getSourceServerAccessor, so it must be set before those
	 * are called.
	 */
	public String getSourceVersion();
	
	/** can be used to store additionaly application properties and binary options. */
	public int getConfigSettings();
	
	/**
	 * Checks if the source system of the given version can back up scripts.
	 * @param version
	 */
	boolean canSourceSystemBackupScripts(String version);
	
	/**
	 * see {@link IConverterDataModel#canSourceSystemBackupScripts(String)} but uses current selected source version.
	 */
	boolean canSourceSystemBackupScripts();
	
	/**
	 * Checks if the source system of the given version can back up queries.
	 */
	boolean canSourceSystemBackupQueries(String version);
	
	/**
	 * see {@link IConverterDataModel#canSourceSystemBackupQueries(String)} but uses current selected source version.
	 */
	boolean canSourceSystemBackupQueries();
		
  	/**
  	 * Takes an explicit version, while mustTransferUserSymbols decides without one.
  	 */
  	public boolean needSpecialHandlingForUserSymbols(String version);
  	public boolean mustTransferUserSymbols();
  	
	/** alter the Value within the given collection */
	public void setSourceDatabases(Collection<String> collectionWithSourceDbs);
	public void setTargetServerName(String newName);
	public void setSourceServerName(String newName);
	/**
	 * Changing the version afterwards changes the answers of all checks that rely on the currently
	 * selected source version.
	 */
	public void setSourceVersion(String sourceVersion);

	/**
	 * @param requestedSettings binary options, can be or-ed together
	 */
	public void setConfigSettings(int requestedSettings);
	
	/**
	 * Read and written as a pair with setScriptCompNodes.
	 */
	public Collection<IEvaluationMetaNode> getScriptCompNodes();
	/**
	 * @return information about evaluation target group and model
	 */
	public Collection<IEvaluationInfo> getTargetEvaluationInfos();
	
	public void setScriptCompNodes(Collection<IEvaluationMetaNode> scriptCompNodes);
	
	/**
	 * Throws when the check itself cannot run, which is separate from a false result meaning not
	 * accessible.
	 */
	public boolean isTargetServerAccessible(String hostName) throws Exception;
	public boolean isSourceServerAccessible(String hostName) throws Exception;
	
	/**
	 * @param host
	 * @return accessor for passed host and currently selected source version
	 * @throws Exception if accessor could not be created
	 */
	public ISourceServerAccessor getSourceServerAccessor(String host) throws Exception;
	
	/**
	 * @param host
	 * @return accessor for passed host 
	 * @throws Exception if accessor could not be created
	 */
	public ITargetServerAccessor getTargetServerAccessor(String host) throws Exception;
	/**
	 * This Method must be called, after configuration the userinput was done correctly !.
	 * It fills the config manager with the current provided settings within this model.
	 * If On Cancel or while operation, this method must not be called.
	 */
	public void makePersistent();
	
	public void cleanup();
	
	/**
	 * 
	 * @param evaluation 
	 * @return <code>true</code> if evaluation should not be transferred
	 */
	public boolean isEvaluationObjectExcluded(IEvaluationInfo evaluation);

	/**
	 * Read back through overwriteScripts(), which has no get/is prefix.
	 */
	public void setOverwriteScripts(boolean overwriteScripts);
	public boolean overwriteScripts();
	
	/**
	 * @return <code>true</code> if script conversion is allowed with respect to selected source and
	 *         target version
	 */
	public boolean isScriptConversionAllowed();
}
