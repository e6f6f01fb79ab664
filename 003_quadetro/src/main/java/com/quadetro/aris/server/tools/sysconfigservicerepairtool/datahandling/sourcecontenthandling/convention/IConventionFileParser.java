/*
 * Declares the step that turns sorted convention entries into storage files keyed by GUID.
 */
package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.convention;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.logic.AStorageFile;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.object.ASysConfigObject;

import java.util.Map;

/**
 * Parses the convention content into a Map of
 * StorageFile Objects.
 */
public interface IConventionFileParser
{


  /**
   * AConventionFileParser keys the result by each loaded file's own GUID and also fills the shared
   * convention data holder.
   */
  Map<IGUID, AStorageFile> parsingConventionContent(Map<IGUID, ASysConfigObject> completeConventionContent);

}
