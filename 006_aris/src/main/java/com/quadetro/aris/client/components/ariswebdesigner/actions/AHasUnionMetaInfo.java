/*
 * Node meta info that carries the AHasUnion occurrence it was created for; the occurrence is set
 * once in the constructor and returned unchanged by getOcc.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.implementation.DefaultNodeMetaInfo;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;

public class AHasUnionMetaInfo
  extends DefaultNodeMetaInfo
{
  private final AHasUnion m_occ;
  
  public AHasUnionMetaInfo(AHasUnion occ)
  {
    m_occ = occ;
  }
  
  public AHasUnion getOcc()
  {
    return m_occ;
  }
}
