package com.quadetro.aris.server.tl.xmlimport.scriptinterface;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;

import java.io.File;

/**
 * Interface that wrapps the plugin {@link IXMLImport} for report scripts
 */
public interface IXMLImportScriptInterface {

	/**
	 * This is essentialy the base method that starts the import-process.
	 * 
	 * To get the required parameter you can use the following calls:<br>
	 * <li>{@link #createDefaultAMLOptions(byte[], IGroup, int, IModelDefaultsWrapper)}</li>
	 * <li>{@link #createDefaultMergeOptions()}</li>
	 * 
	 * @param mlOptions
	 * @param mergeOptions
	 * @return
	 * @see AXMLImportScriptInterface#startImport(IMLOptionsWrapper, IMergeOptionsWrapper)
	 */
	public IXMLImportResultWrapper startImport(IMLOptionsWrapper mlOptions, IMergeOptionsWrapper mergeOptions);
	
	//constructore methods
	/**
	 * 
	 * Entry in order to get such a merge option-object.to be used in {@link #startImport(IMLOptionsWrapper, IMergeOptionsWrapper) } 
	 * 
	 * @see AMLOptionsWrapper
	 * @param modelDefaults byte[] content of the XML file to be imported
	 * @param targetGroup {@link IGroup} where the imported objects will be put to
	 * @param lLanguageID languageid according to common sense
	 * @param modelSettings {@link IModelDefaultsWrapper} with defaults in order to create {@link IMLOptionsWrapper} 
	 * @return {@link IMLOptionsWrapper} with defaults
	 */
	public IMLOptionsWrapper createDefaultAMLOptions(byte[] modelDefaults, IGroup targetGroup, int lLanguageID, IModelDefaultsWrapper modelSettings );
	/**
	 * Plain constructore for model setting creation objects. <br>
	 * This kind of object must be passed along with the to be imported model file to the aml-option object.<br>
	 * This object handles all setting in {@link IModelDefaultsWrapper} interface.
	 * 
	 * @see AModelDefaultsWrapper
	 * @return {@link IModelDefaultsWrapper}
	 */
	public IModelDefaultsWrapper createDefaultModelOptions();
	/**
	 * 
	 * @param modelDefaults
	 * @param targetGroup
	 * @param lLanguageID
	 * @param modelSettings
	 * @return
	 */
	public IMLOptionsWrapper	createDefaultAMLOptions2(File modelDefaults, IGroup targetGroup, int lLanguageID, IModelDefaultsWrapper modelSettings );

	/**
	 * 
	 * Entry in order to get such a merge option-object which covers all relevant policies for successfully importing. 
	 * This object is used as a parameter in {@link #startImport(IMLOptionsWrapper, IMergeOptionsWrapper) }
	 * 
	 * @see AMergeOptionsWrapper
	 * @return
	 */
	public IMergeOptionsWrapper createDefaultMergeOptions();
	
}
