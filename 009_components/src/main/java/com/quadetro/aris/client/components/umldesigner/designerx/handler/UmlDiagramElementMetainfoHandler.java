/*
 * Hands the designer the metainfo object supplied at construction each time getMetaInfo is called,
 * so every caller receives the same instance.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationMetaInfoHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.components.umldesigner.designerx.metainfo.UmlDiagramElementMetainfo;
import com.quadetro.aris.common.ADebug;

public final class UmlDiagramElementMetainfoHandler implements IPresentationMetaInfoHandler
{
  
  private final UmlDiagramElementMetainfo m_metainfo;
  
  public UmlDiagramElementMetainfoHandler( UmlDiagramElementMetainfo metainfo )
  {
    // getMetaInfo returns this field unchecked, so a null here would reach callers.
    ADebug.Assert( metainfo != null, "Parameter darf nicht null sein!" );
    m_metainfo = metainfo;
  }
  
  /** @see IPresentationMetaInfoHandler#getMetaInfo() */
  public final IPresentationMetaInfo getMetaInfo()
  {
    return m_metainfo;
  }
}
