/*
 * Node in a tree of script categories: an id and a name inherited from the component-info base,
 * child categories copied from a Collection into an array, and the given script array.
 */
package com.quadetro.aris.client.components.converter.dma;

import java.util.Collection;

public class ACategoryInfo
  extends AConverterScriptComponentInfo
  implements ICategoryInfo
{

  private final ICategoryInfo m_categoryInfos[];
  private final IScriptInfo m_scriptInfos[];

  public ACategoryInfo(int a_nID, String a_strName, Collection a_categoryInfos, IScriptInfo a_scriptInfos[])
  {
    super(a_nID, a_strName);
    // toArray fails with ArrayStoreException if any element is not an ICategoryInfo; the scripts
    // array is stored as passed.
    m_categoryInfos = (ICategoryInfo[]) (ICategoryInfo[])a_categoryInfos.toArray(new ICategoryInfo[a_categoryInfos.size()]);
    m_scriptInfos = a_scriptInfos;
  }

  public ICategoryInfo[] getChildren()
  {
    return m_categoryInfos;
  }

  public IScriptInfo[] getScripts()
  {
    return m_scriptInfos;
  }
}
