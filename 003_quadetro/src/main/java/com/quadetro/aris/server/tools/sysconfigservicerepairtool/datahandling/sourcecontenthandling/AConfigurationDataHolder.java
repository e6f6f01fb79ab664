/*
 * Implements the configuration-data-holder contract for the repair tool. The convention and
 * method-extension getters hand back the singletons of their respective holder classes, so every
 * instance shares the same content. The language data, method extension data and item-type manager
 * getters all return null, so callers of this implementation must handle null for those three.
 */
package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.IItemTypeNumManager;
import com.quadetro.aris.server.services.sysconfigservice.logic.ILanguageData;
import com.quadetro.aris.server.services.sysconfigservice.logic.IMethodExtensionData;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.object.ASysConfigObject;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.convention.AConventionDataHolder;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.convention.IConventionDataHolder;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.methodextension.AMethodExtensionDataHolder;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.methodextension.IMethodExtensionDataHolder;

import java.util.Map;

/**
 * Contains all information that is related to both possible configuration areas.
 */

public class AConfigurationDataHolder implements IConfigurationDataHolder {

  private Map<IGUID, ASysConfigObject> m_MethodExtensionObject;

  @Override
  public IConventionDataHolder getConventionContent() {
    // A null argument is passed to the convention holder's factory on every call.
    return AConventionDataHolder.getInstance(null);
  }

  @Override
  public IMethodExtensionDataHolder getMethodExtensionContent() {
    return AMethodExtensionDataHolder.getInstance();
  }

  @Override
  public ILanguageData getLanguageData() {
    // Returns null no matter what state the object is in.
    return null;
  }

  @Override
  public IMethodExtensionData getMethodExtensionData(IArchiveSequenceInfo p_asInfo) {
    return null;
  }

  @Override
  public IItemTypeNumManager getItemTypeNumManager() {
    return null;
  }

}
