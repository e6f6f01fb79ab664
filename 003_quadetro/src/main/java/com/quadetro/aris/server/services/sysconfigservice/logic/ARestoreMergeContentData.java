/*
 * Reads a restore directory of .cpf files and collects, per numeric item type, the configuration
 * items to merge back into the system. The constructor does all the work in a fixed order: it
 * registers one loader per type, reads the content index (through SAX callbacks or through
 * AFillContent into an AContent), reads languages and method extensions, then replaces the GUID
 * sets of each type enabled in ARestoreMergeSettings with maps of parsed items. The fields written
 * by the parse callbacks (m_mapContent, m_bSCSContent, m_mapUpdate) are shared state between the
 * constructor, startElement, loadUpdateData and the getters, so the getters are only meaningful
 * after construction.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFilter;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AMethodExtension;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANameStruct;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;
import com.quadetro.aris.server.services.sysconfigservice.util.ARestoreHelper;
import com.quadetro.utils.container.AIntObjectMap;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

final class ARestoreMergeContentData extends AStorageFile implements IContentTags
{
  private boolean m_bSCSContent;
  /**
   * Loader per item type, filled by initConfigItemMap before any parsing so the constructor can
   * look loaders up by type.
   */
  private AIntObjectMap m_mapLoader = null;
  /**
   * Per type, first a Set of GUID strings from the content index, then, for enabled types, a Map
   * from IGUID to the parsed item.
   */
  private AIntObjectMap m_mapContent = null;
  protected IContentData.IContent m_mapUpdate = null;
  private int[] m_arLanguages = null;
  private AMethodExtension m_MethodExtension = null;
  private String m_sRestoreDir;

  public ARestoreMergeContentData(ARestoreMergeSettings settings, String restoreDir)
  {
    super((short)0);

    this.m_sRestoreDir = restoreDir;

    initConfigItemMap();

    parseRestoreFile(getPath("content"), "");
    if (this.m_mapUpdate != null)
    {
      // Rebuilds m_mapContent from the items AFillContent placed in m_mapUpdate, replacing
      // whatever startElement collected.
      loadUpdateData();
    }
    this.m_arLanguages = ((int[])new ALanguageData(null).parseRestoreFile(getPath("language"), ""));

    // The restore-merge flag is false while AMethodExtensionData is constructed and true while it
    // parses the method extension file.
    ARestoreHelper.setRestoreMerge(false);
    AMethodExtensionData methodExtensionData = new AMethodExtensionData();

    ARestoreHelper.setRestoreMerge(true);
    this.m_MethodExtension = ((AMethodExtension)methodExtensionData.parseRestoreFile(getPath("methodextension"), ""));

    // Each enabled block below swaps the type's GUID set for the parsed map, so after construction
    // only enabled types hold a Map.
    Map restored;
    if (settings.canRestoreChartDef())
    {
      restored = load((AStorageFile)this.m_mapLoader.get(3), (Set)this.m_mapContent.get(3));

      this.m_mapContent.put(3, restored);
    }
    if (settings.canRestoreTemplate())
    {
      restored = load((AStorageFile)this.m_mapLoader.get(4), (Set)this.m_mapContent.get(4));

      this.m_mapContent.put(4, restored);
    }
    if (settings.canRestoreFont())
    {
      restored = load((AStorageFile)this.m_mapLoader.get(5), (Set)this.m_mapContent.get(5));

      this.m_mapContent.put(5, restored);
    }
    if (settings.canRestoreFilter())
    {
      restored = load((AStorageFile)this.m_mapLoader.get(6), (Set)this.m_mapContent.get(6));
      // filters of group 2 are not restored
      Set removed = new HashSet();
      AFilter filter;
      for (IGUID guid : (Set<IGUID>)restored.keySet())
      {
        filter = (AFilter)restored.get(guid);
        // Collected first and removed in a second loop because removing inside the keySet
        // iteration would throw ConcurrentModificationException.
        if (filter.m_shGroupId == 2)
        {
          removed.add(guid);
        }
      }
      for (IGUID guid : (Set<IGUID>)removed)
      {
        restored.remove(guid);
      }
      this.m_mapContent.put(6, restored);
    }
    else
    {
      load((AStorageFile)this.m_mapLoader.get(6), (Set)this.m_mapContent.get(6));
    }
    if (settings.canRestoreQuery())
    {
      for (short type : AStorageFile.CPF_CLASS_QUERY) {

        Map queries = load((AStorageFile)this.m_mapLoader.get(type), (Set)this.m_mapContent.get(type));

        this.m_mapContent.put(type, queries);
      }
    }
    if (ARestoreHelper.isOldRestoreMerge())
    {
      // swap item type numbers 1058 and 1059 of kind 3
      for (ANameStruct nameStruct : this.m_MethodExtension.m_lstName) {
        if (nameStruct.m_nItemKind == 3)
        {
          if (nameStruct.m_lItemTypeNum == 1059) {
            nameStruct.m_lItemTypeNum = 1058;
          }
          else if (nameStruct.m_lItemTypeNum == 1058) {
            nameStruct.m_lItemTypeNum = 1059;
          }
        }
      }
    }
  }

  /**
   * Parses one file per GUID with the given loader and keys the result by an IGUID built from the
   * string; for GUID "ABC" the file is restoreDir + "abc.cpf". A null set (type absent from the
   * index) yields an empty map.
   */
  private Map load(AStorageFile file, Set guids)
  {
    if (guids == null) {
      return new HashMap();
    }
    Map result = new HashMap(guids.size());
    for (String guid : (Set<String>)guids)
    {
      result.put(AServerRuntime.theInstance().getGUIDFactory().createGUID(guid), file.parseRestoreFile(getPath(guid), guid));
    }

    return result;
  }

  /**
   * Types 3 to 6 get chart definition, template, font and filter loaders, and each query type gets
   * its own AQueryData.
   */
  private void initConfigItemMap()
  {
    this.m_mapLoader = new AIntObjectMap();

    this.m_mapLoader.put(6, new AFilterData());

    this.m_mapLoader.put(5, new AFontData());

    this.m_mapLoader.put(4, new ATemplateData());

    this.m_mapLoader.put(3, new AChartDefData());
    for (short type : AStorageFile.CPF_CLASS_QUERY) {

      this.m_mapLoader.put(type, new AQueryData(type));
    }
  }

  public int[] getRestoreLanguages()
  {
    return this.m_arLanguages;
  }

  public AMethodExtension getRestoreMethodExtensions()
  {
    return this.m_MethodExtension;
  }

  /**
   * Returns a Map only for types whose restore setting was enabled; other types still hold the Set
   * of GUID strings from parsing, or null if absent.
   */
  public Map getRestoreData(short type)
  {
    return (Map)this.m_mapContent.get(type);
  }

  @Override
  public void startElement(String uri, String localName, String qName, Attributes attributes)
    throws SAXException
  {
    // The root element must carry version "2"; any other value goes to throwUpdate, and a fresh
    // type map is started.
    if (qName.equals("SCSContent"))
    {
      String version = attributes.getValue("version");
      if (!version.equals("2")) {
        throwUpdate(version);
      }
      this.m_mapContent = new AIntObjectMap();

      this.m_bSCSContent = true;
    }
    else if ((qName.equals("Item")) && (this.m_bSCSContent))
    {
      String guid = attributes.getValue("Guid");
      short type = AHelper.parseShort(attributes.getValue("Type"));
      // Items with type 0 are ignored; duplicate GUIDs of one type collapse in the Set.
      if (type == 0) {
        return;
      }
      Set guids = (Set)this.m_mapContent.get(type);
      if (guids == null)
      {
        guids = new HashSet();

        this.m_mapContent.put(type, guids);
      }
      guids.add(guid);
    }
    // Any element met before SCSContent has been seen reports version "0" through throwUpdate.
    if (!this.m_bSCSContent) {
      throwUpdate("0");
    }
  }

  @Override
  protected Object parseRestoreFile(String path, String guid)
  {
    if ((null != path) && (0 != path.length()))
    {
      File file = new File(path);
      String fileName = file.getName();

      // A file named content.cpf is filled through AFillContent into the lazily created AContent
      // instead of being parsed by the base class.
      if (0 == fileName.compareToIgnoreCase("content.cpf"))
      {
        AFillContent.fillCPFContent((IContentData.IContent)getData(), getRestoreDir());
        return getData();
      }
      return super.parseRestoreFile(path, guid);
    }
    return super.parseRestoreFile(path, guid);
  }

  @Override
  public void endDocument()
    throws SAXException
  {
    // Cleared so that the next parsed document must again start with SCSContent.
    this.m_bSCSContent = false;
  }

  @Override
  public void close()
  {
  }

  @Override
  public void setContentData(Object data, boolean flag)
  {
  }

  @Override
  public Object getContentData()
  {
    return this.m_mapUpdate;
  }

  @Override
  public Object getData()
  {
    // Created on first use, so after the content.cpf branch m_mapUpdate is non-null and the
    // constructor calls loadUpdateData.
    if (this.m_mapUpdate == null) {
      this.m_mapUpdate = new AContent();
    }
    return this.m_mapUpdate;
  }

  public String getTaggedData()
  {
    return null;
  }

  /**
   * Appends the lower-cased name and ".cpf" directly to the restore directory with no separator
   * added; "r/" and "Content" give "r/content.cpf".
   */
  private String getPath(String name)
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append(getRestoreDir());
    buffer.append(name.toLowerCase());
    buffer.append(".cpf");

    return buffer.toString();
  }

  private String getRestoreDir()
  {
    return this.m_sRestoreDir;
  }

  private void loadUpdateData()
  {
    Iterator iterator = this.m_mapUpdate.getMap().keySet().iterator();

    this.m_mapContent = new AIntObjectMap();
    while (iterator.hasNext())
    {
      Object key = iterator.next();
      // Only IGUID keys are taken; each value's getType decides the type set, and the GUID is
      // stored as its string form to match startElement's sets.
      if ((key instanceof IGUID))
      {
        IGUID guid = (IGUID)key;

        short type = ((AStorageFile)this.m_mapUpdate.get(guid)).getType();

        Object guids = this.m_mapContent.get(type);
        if (guids == null)
        {
          guids = new HashSet();

          this.m_mapContent.put(type, guids);
        }
        ((Set)guids).add(guid.toString());
      }
    }
  }

  public static void main(String[] args)
  {
    ARestoreMergeContentData contentData = new ARestoreMergeContentData(null, "");

    Map restoreData = contentData.getRestoreData((short)3);

    System.out.print(restoreData);
  }

  public static class AContent
    implements IContentData.IContent
  {
    /**
     * Backing map returned as is by getMap, so loadUpdateData iterates the live keys.
     */
    HashMap m_map = new HashMap();

    public Object remove(IGUID guid)
    {
      return this.m_map.remove(guid);
    }

    public void put(Object key, Object value)
    {
      this.m_map.put(key, value);
    }

    public boolean containsKey(Object key)
    {
      return this.m_map.containsKey(key);
    }

    public Object get(Object key)
    {
      return this.m_map.get(key);
    }

    public Collection values()
    {
      return this.m_map.values();
    }

    public Collection keySet()
    {
      return this.m_map.keySet();
    }

    /**
     * Returns the GUID unchanged; no key normalisation happens here.
     */
    public IGUID checkKey(IGUID guid)
    {
      return guid;
    }

    public Map getMap()
    {
      return this.m_map;
    }
  }
}
