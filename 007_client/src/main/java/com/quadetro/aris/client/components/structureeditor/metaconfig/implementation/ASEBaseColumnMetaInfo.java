/*
 * Holds the data shared by column descriptions: id, display position, hidden flag, a per-locale
 * name map and one current display name.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig.implementation;

import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ISEColumnMetaInfoParser;

import java.util.Locale;
import java.util.Map;

public class ASEBaseColumnMetaInfo
implements ISEColumnMetaInfo,ISEColumnMetaInfoParser
{
  /**
   * Stored as passed, without copying, so setColumnName(Locale, String) also writes into the map
   * the caller handed in.
   */
  private Map<Locale,String> m_names;
  private int  m_position;
  private boolean m_hide;
  private int  m_id;
  /**
   * Kept apart from m_names. It is null until setColumnName(String) is called, and getColumnName()
   * returns only this value.
   */
  private String m_localizedName;
  
  public ASEBaseColumnMetaInfo(int id, int position, boolean hide, Map<Locale,String> names)
  {
    this.m_names = names;
    this.m_id = id;
    this.m_position = position;
    this.m_hide = hide;
  }
  
  public boolean isHide()
  {
    return this.m_hide;
  }
  
  protected void setColumnName(Locale lang, String name)
  {
    m_names.put(lang, name);
  }
  
  protected String getColumnName(Locale lang)
  {
    return m_names.get(lang);
  }
  
  @Override
  public String getColumnName()
  {
    return this.m_localizedName;
  }
  
  @Override
  public void setColumnName(String name)
  {
    this.m_localizedName = name;
  }
  
  @Override
  public Map<Locale,String> getNames()
  {
    return this.m_names;
  }
  
  public void setColumnNames(Map<Locale,String> names)
  {
    this.m_names = names;
  }
  
  @Override
  public int getPosition()
  {
    return m_position;
  }
  
  public void setPosition(int pos)
  {
    this.m_position = pos;
  }
  
  @Override
  public int getID()
  {
    return this.m_id;
  }

  /**
   * A base column is never allowed; subclasses override this with a check on their own allowed
   * entries.
   */
  @Override
  public boolean isAllowed() 
  {
    return false;
  }
}
