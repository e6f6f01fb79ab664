package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.common.pluginmgt.IPluginBase;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

/**
 * The content data factory service
 * 
 *
 */
public interface IContentDataFactory extends IPluginBase {
	/**
	 * Get content data from the storage manager
	 */
	IContentData getContent();

	/**
	 * Get language data from the storage manager
	 */
	ILanguageData getLanguageData();

	/**
	 * Get method extension data from the storage manager
	 */
	IMethodExtensionData getMethodExtensionData(IArchiveSequenceInfo aas);

	/**
	 * Get item type number manager from the storage manager
	 */
	IItemTypeNumManager getItemTypeNumManager();

	/**
	 * Close the connection to the language data
	 */
	void closeLanguageData();

	/**
	 * Close the connection to the method extension data
	 */
	void closeMethodExtensionData(AArchiveSequenceInfo aas);

	/**
	 * Close the connection to the content data
	 */
	void closeContent();

}
