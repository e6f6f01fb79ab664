/*
 * Contract for reaching all loaded configuration data: convention content, method-extension
 * content, language data, method extension data for one archive sequence, and the item-type number
 * manager.
 */
package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling;

import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.IItemTypeNumManager;
import com.quadetro.aris.server.services.sysconfigservice.logic.ILanguageData;
import com.quadetro.aris.server.services.sysconfigservice.logic.IMethodExtensionData;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.convention.IConventionDataHolder;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.methodextension.IMethodExtensionDataHolder;

/**
 * Is an interface to hold all configuration data.
 */

public interface IConfigurationDataHolder {

  public IConventionDataHolder getConventionContent();

  public IMethodExtensionDataHolder getMethodExtensionContent();

  public ILanguageData getLanguageData();
  
  /**
   * The archive sequence info selects which method extension data is returned.
   */
  public IMethodExtensionData getMethodExtensionData(IArchiveSequenceInfo p_asInfo);
  
  public IItemTypeNumManager getItemTypeNumManager();
}
