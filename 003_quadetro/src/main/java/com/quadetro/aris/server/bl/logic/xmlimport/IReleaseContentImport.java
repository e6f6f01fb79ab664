package com.quadetro.aris.server.bl.logic.xmlimport;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.plugins.core.IServerPlugin;

import java.util.Map;
import java.util.Set;

/**
 * An XML import which can handle the addition of already mapped optional artifacts
 *
 */
public interface IReleaseContentImport extends IXMLImport, IServerPlugin
{
  /**
   * Sets the artifact source to target map.
   * @param sourceToTargetMap a Map of source object identifiers to their corresponding target
   */
  public void setSourceToTargetSWCVMap( Map<String, String> sourceToTargetMap );

  /**
   * Sets the white list of optional artifacts.
   * @param optionalList a set of release content GUIDs
   */
  public void setReleaseContentWhiteList( Set<IGUID> optionalList );

}
