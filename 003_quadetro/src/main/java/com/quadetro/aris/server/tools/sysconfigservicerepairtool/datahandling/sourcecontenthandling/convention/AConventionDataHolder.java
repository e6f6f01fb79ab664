/*
 * Sorts parsed convention storage files into per-type maps held in static fields, filling them
 * once through getInstance and handing them out through the interface getters. The first call
 * builds the single instance and copies every entry of its map into the complete map and, by
 * runtime class, into the fonts, filters, templates, queries or chart definitions map; later calls
 * return that instance and ignore their argument. Since the fields are static and public, the
 * getters and direct field reads by other classes see the same maps.
 */
package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.convention;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.logic.AChartDefData;
import com.quadetro.aris.server.services.sysconfigservice.logic.AFilterData;
import com.quadetro.aris.server.services.sysconfigservice.logic.AFontData;
import com.quadetro.aris.server.services.sysconfigservice.logic.AQueryData;
import com.quadetro.aris.server.services.sysconfigservice.logic.AStorageFile;
import com.quadetro.aris.server.services.sysconfigservice.logic.ATemplateData;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Holds the complete content of a cpf convention file.
 * Implement the Singleton pattern.
 */
public class AConventionDataHolder implements IConventionDataHolder
{
  /**
   * Here we will store all types of data types.
   */
  public static Map<IGUID, AFilterData> m_allFilters;
  public static Map<IGUID, ATemplateData> m_allTemplates;
  public static Map<IGUID, AFontData> m_allFonts;
  public static Map<IGUID, AQueryData> m_allQueries;
  public static Map<IGUID, AChartDefData> m_allChartDefs;

  /**
   * Receives every entry of the filled map, including entries that match none of the five type
   * checks.
   */
  public static Map<IGUID, AStorageFile> m_completeConventionContent;

  private static AConventionDataHolder theInstance;


  /**
   * Because of the Singleton pattern we need a private constructor.
   */
  private AConventionDataHolder()
  {
  }

  /**
   * Create a new Instance of AConventionDataHolder or return an existing one.
   * 
   * @param data
   * @return static AConventionDataHolder
   */
  public synchronized static AConventionDataHolder getInstance(Map<IGUID, AStorageFile> data)
  {
    // Only the first call fills the maps; a second call with other data leaves them as they were.
    if(theInstance == null)
      {
        theInstance = new AConventionDataHolder();
        createTheInstance(data);
      }
    return theInstance;
  }

  /**
   * 
   * This Method sets the various values of the complete Convention Content
   * to the AConventionDataHolder.
   * 
   * @param data
   */
  private static void createTheInstance(Map<IGUID, AStorageFile> data)
  {
    Set<IGUID> keySet = data.keySet();
    for(Iterator<IGUID> iterator = keySet.iterator(); iterator.hasNext();)
      {
        IGUID key = iterator.next();
        AStorageFile content = data.get(key);
        // The checks run in this order and the first match wins, so an object whose class matches
        // several types lands only in the first one's map; a null value matches none.
        if(content instanceof AFontData)
          {
            // Each type map is created only when its first entry arrives, so it stays null when
            // the data holds no object of that type.
            if(m_allFonts == null)
              {
                m_allFonts = new HashMap<IGUID, AFontData>();
              }
            m_allFonts.put(key, (AFontData)content);
          }
        else if(content instanceof AFilterData)
          {
            if(m_allFilters == null)
              {
                m_allFilters = new HashMap<IGUID, AFilterData>();
              }
            m_allFilters.put(key, (AFilterData)content);
          }
        else if(content instanceof com.quadetro.aris.server.services.sysconfigservice.logic.ATemplateData)
          {
            if(m_allTemplates == null)
              {
                m_allTemplates = new HashMap<IGUID, ATemplateData>();
              }
            m_allTemplates.put(key, (ATemplateData)content);
          }
        else if(content instanceof com.quadetro.aris.server.services.sysconfigservice.logic.AQueryData)
          {
            if(m_allQueries == null)
              {
                m_allQueries = new HashMap<IGUID, AQueryData>();
              }
            m_allQueries.put(key, (AQueryData)content);
          }
        else if(content instanceof com.quadetro.aris.server.services.sysconfigservice.logic.AChartDefData)
          {
            if(m_allChartDefs == null)
              {
                m_allChartDefs = new HashMap<IGUID, AChartDefData>();
              }
            m_allChartDefs.put(key, (AChartDefData)content);
          }

        if(m_completeConventionContent == null)
          {
            m_completeConventionContent = new HashMap<IGUID, AStorageFile>();
          }
        m_completeConventionContent.put(key, content);
      }
  }


  /**
   * Returns the shared static maps themselves, so changes made through them affect every reader,
   * and any of them is null until an entry of its kind has been stored.
   */
  public Map<IGUID, AStorageFile> getAllConventionFiles()
  {
    return m_completeConventionContent;
  }

  public Map<IGUID, AFilterData> getAllFilters()
  {
    return m_allFilters;
  }

  public Map<IGUID, ATemplateData> getAllTemplates()
  {
    return m_allTemplates;
  }

  public Map<IGUID, AQueryData> getAllQuerys()
  {
    return m_allQueries;
  }

  public Map<IGUID, AChartDefData> getAllChartDefs()
  {
    return m_allChartDefs;
  }

  public Map<IGUID, AFontData> getAllFonts()
  {
    return m_allFonts;
  }
}
