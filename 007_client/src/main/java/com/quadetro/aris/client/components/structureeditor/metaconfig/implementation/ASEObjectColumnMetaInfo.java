/*
 * Describes an object column: the object types and links its entries allow. It answers the
 * editor's questions about them, such as which types a node may have, which children a parent may
 * get and which satellite link applies. Entries live in m_baseItemMetaInfo, keyed by an allowed
 * flag. m_cachedItemMetaInfo holds the link entries (ISEColumnItemMetaInfo) of the allowed group.
 * initItemMetaInfo rebuilds that cache, setItemAllowed updates both groups together, and the
 * queries read either the cache or the allowed group.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig.implementation;

import com.quadetro.aris.client.components.structureeditor.ASELoggerHelper;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnBaseItemMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnItemMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISENodeMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ASEGroup;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ISEObjectColumnMetaInfoSave;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ASEObjectColumnMetaInfo
  extends ASEBaseColumnMetaInfo
  implements ISEObjectColumnMetaInfo, ISEObjectColumnMetaInfoSave
{
  /**
   * All column entries, filed under true when allowed and under false when switched off.
   */
  ASEGroup<Boolean,ISEColumnBaseItemMetaInfo> m_baseItemMetaInfo;
  /**
   * Holds only link entries, derived from m_baseItemMetaInfo; it must change whenever the allowed
   * base entries change.
   */
  ASEGroup<Boolean,ISEColumnItemMetaInfo> m_cachedItemMetaInfo;
  
  public ASEObjectColumnMetaInfo(Map<Locale,String> names, ISEColumnBaseItemMetaInfo[] baseItemMetaInfo, int position, int id,boolean hide)
  {
    super(id,position,hide, names);
    this.m_baseItemMetaInfo = new ASEGroup<Boolean,ISEColumnBaseItemMetaInfo>();
    this.m_baseItemMetaInfo.addAll(true, baseItemMetaInfo);
    this.initItemMetaInfo();
  }
  
  /**
   * Rebuilds the cache from the allowed base entries only, so a link under false is left out; any
   * earlier cache contents are discarded.
   */
  private void initItemMetaInfo()
  {
    List<ISEColumnItemMetaInfo> itemMetaInfo = new ArrayList<ISEColumnItemMetaInfo>();
    for(ISEColumnBaseItemMetaInfo meta : this.m_baseItemMetaInfo.getGroup(true, new ISEColumnBaseItemMetaInfo[0]))
    {
      if(meta instanceof ISEColumnItemMetaInfo)
      {
        itemMetaInfo.add((ISEColumnItemMetaInfo)meta);
      }
    }
    m_cachedItemMetaInfo = new ASEGroup<Boolean, ISEColumnItemMetaInfo>();
    m_cachedItemMetaInfo.addAll(true, itemMetaInfo);
  }
 
  @Override
  public ISEColumnBaseItemMetaInfo[] getAllColumnItemsIgnoreAllowProperty() 
  {
    return this.m_baseItemMetaInfo.getAllEntries(new ISEColumnBaseItemMetaInfo[0]);
  }  
  
  @Override
  public ISEColumnBaseItemMetaInfo[] getAllColumnItems() 
  {
    return this.m_baseItemMetaInfo.getGroup(true,new ISEColumnBaseItemMetaInfo[0]);
  }

  @Override
  public ISEColumnItemMetaInfo[] getColumnItems() 
  {
    return this.m_cachedItemMetaInfo.getGroup(true, new ISEColumnItemMetaInfo[0]);
  }
  
  /**
   * True only for an object type equal to one of getAllowedTypes; attribute types and other node
   * types give false. Equality comes from the allowed type's equals, for example type number plus
   * symbol for ASEObjectMetaInfo.
   */
  @Override
  public boolean isAllowed(ISENodeMetaInfo meta)
  {
    if(meta instanceof ISEObjectMetaInfo)
    {
      for(ISEObjectMetaInfo objMetaInfo : this.getAllowedTypes())
      {
        if(objMetaInfo.equals(meta))
        {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public ISEColumnItemMetaInfo getAllowedSatelliteItem(
      ISEObjectMetaInfo objectMetaInfo,
      int columnNum)
  {
    // A column has no satellite link to itself.
    if(columnNum == this.getID())
    {
      return null;
    }
    
    // Collects the allowed links whose parent sits in column columnNum and matches objectMetaInfo;
    // the link is returned only when there is exactly one.
    Set<ISEColumnItemMetaInfo> filteredColumnItemMetaInfo = new HashSet<ISEColumnItemMetaInfo>();
    ISEColumnItemMetaInfo[] cim = getColumnItems();
    for(int i=0;i<cim.length;i++)
    {
      if(cim[i].getParentColumnID()==columnNum&& cim[i].getParentObjMetaInfo().equals(objectMetaInfo))
      {
        filteredColumnItemMetaInfo.add(cim[i]);
      }
    }
    
    ISEColumnItemMetaInfo[] result = filteredColumnItemMetaInfo.toArray(new ISEColumnItemMetaInfo[filteredColumnItemMetaInfo.size()]);
    if(result.length == 1)
    {
      return result[0];
    }
    else if(result.length == 0)
    {
      return null;
    }
    else
    {
      // Two or more matches are ambiguous, so they are logged as severe and treated like no match.
      ASELoggerHelper.getLogger().severe("more then one object can connect to satellite");
      return null;
    }
  }
  
  @Override
  public ISEObjectMetaInfo[] getAllowedChildren(ISEObjectMetaInfo objectMetaInfo, int columnID)
  {
    List<ISEObjectMetaInfo> result = new ArrayList<ISEObjectMetaInfo>();
    
    // A null parent in this column asks for root types, which are the column's allowed types.
    if(objectMetaInfo == null && columnID==this.getID())
    {
      return this.getAllowedTypes();
    }
    
    // Otherwise returns the child type of each allowed link from objectMetaInfo in column
    // columnID, in cache order. Duplicates are kept, and no match gives an empty array.
    for(ISEColumnItemMetaInfo meta : this.getColumnItems())
    {
      if(meta.getParentObjMetaInfo().equals(objectMetaInfo) && meta.getParentColumnID()==columnID)
      {
        result.add(meta.getChildObjMetaInfo());
      }
    }
    return result.toArray(new ISEObjectMetaInfo[result.size()]);
  }

  @Override
  public ISEObjectMetaInfo[] getAllowedTypes() 
  {
    return getAllowedTypes(this.getAllColumnItems());
  }

  /**
   * Gathers types without duplicates, compared with equals. It takes the child of every allowed
   * entry, plus the parent of each link whose parent column is this column. Example: link A→B in
   * this column and link C→D from another column give B, A, D in that order.
   */
  private ISEObjectMetaInfo[] getAllowedTypes(ISEColumnBaseItemMetaInfo[] metaInfos)
  {
    List<ISEObjectMetaInfo> result = new ArrayList<ISEObjectMetaInfo>();
    for(ISEColumnBaseItemMetaInfo baseMeta : this.getAllColumnItems())
    { 
      if(baseMeta instanceof ISEColumnItemMetaInfo)
      {
        ISEColumnItemMetaInfo meta = (ISEColumnItemMetaInfo)baseMeta;
        if(!result.contains(meta.getChildObjMetaInfo()))
        {
          result.add(meta.getChildObjMetaInfo());
        }      

        if(meta.getParentColumnID() == this.getID() && !result.contains(meta.getParentObjMetaInfo()))
        {
          result.add(meta.getParentObjMetaInfo());
        }
      }
      else
      {
        if(!result.contains(baseMeta.getChildObjMetaInfo()))
        {
          result.add(baseMeta.getChildObjMetaInfo());
        }
      }
    }
    return result.toArray(new ISEObjectMetaInfo[result.size()]);
  }

  /**
   * Acts only when m is not already under allowed. It then moves m in the base group and, for a
   * link entry, also in the cache, keeping the two in step without a rebuild.
   */
  @Override
  public void setItemAllowed(ISEColumnBaseItemMetaInfo m, boolean allowed) 
  {
    if(!this.m_baseItemMetaInfo.contains(allowed, m))
    {
      m_baseItemMetaInfo.remove(!allowed, m);
      m_baseItemMetaInfo.add(allowed,m);
      
      if(m instanceof ISEColumnItemMetaInfo)
      {
        m_cachedItemMetaInfo.remove(!allowed, (ISEColumnItemMetaInfo)m);
        m_cachedItemMetaInfo.add(allowed, (ISEColumnItemMetaInfo) m);
      }
    } 
  }

  @Override
  public boolean isItemAllowed(ISEColumnBaseItemMetaInfo m) 
  {
    return this.m_baseItemMetaInfo.contains(true, m);
  }

  @Override
  public boolean isAllowed() 
  {
    // The column is allowed when at least one base entry is under true.
    ISEColumnBaseItemMetaInfo[] baseInfo = this.m_baseItemMetaInfo.getGroup(true, new ISEColumnBaseItemMetaInfo[0]);
    if(baseInfo != null)
    {
      return baseInfo.length > 0;
    }
    return false;
  }

  /**
   * Adds the entry as allowed and rebuilds the cache, so a new link shows up in getColumnItems at
   * once.
   */
  public void addAllowedItem(ISEColumnBaseItemMetaInfo itemMetaInfo)
  {
    this.m_baseItemMetaInfo.add(true, itemMetaInfo);
    this.initItemMetaInfo();
  }
}
