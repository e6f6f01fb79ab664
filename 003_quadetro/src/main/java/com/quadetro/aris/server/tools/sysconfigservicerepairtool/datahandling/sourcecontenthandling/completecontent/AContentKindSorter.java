package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.completecontent;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.object.ASysConfigObject;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * This class sorts a Map which contains the readed Files on the SYSCONFIGSOURCEDIRPATH
 * by its GUID and the ContentKindType.
 * The GUID are watched by the KindType and finally according to the KindType methodextension or convention.
 */
public class AContentKindSorter
{

  /**
   * Both maps are replaced on every sortMap call. The getters return null until sortMap has run
   * once.
   */
  private static Map<IGUID, ASysConfigObject> m_conventionContentMap;
  private static Map<IGUID, ASysConfigObject> m_methExtContentMap;


  /**
   * Method to sort the Complete Content in Convention and MethodExtension Content
   * 
   * @param aContentObjectMap
   */
  public static void sortMap(Map<IGUID, Map.Entry<Short, File>> aContentObjectMap)
  {
    
    Set<IGUID> contentMapKeySet = aContentObjectMap.keySet();
    Map.Entry<Short, File> entry = null;
    
    m_conventionContentMap = new HashMap<IGUID, ASysConfigObject>();
    m_methExtContentMap = new HashMap<IGUID, ASysConfigObject>();

    for(Iterator<IGUID> keyIter = contentMapKeySet.iterator(); keyIter.hasNext();)
      {
        ASysConfigObject sysConfigObject = new ASysConfigObject();
        IGUID currentKey = keyIter.next();
        entry = aContentObjectMap.get(currentKey);
        // Every value in the input map must be non-null; a null entry fails here.
        sysConfigObject.setARISKIND(entry.getKey());
        sysConfigObject.setFILEGUID(currentKey);
        sysConfigObject.setSYSCONFIGFILE(entry.getValue());

        // Only kinds 1 to 14 count as convention; for example, 14 is CONVENTION while 15 is
        // METHODEXTENSION. Zero and negative kinds also go to METHODEXTENSION.
        int entryKind = Integer.parseInt(entry.getKey() + "");
        // Depending on the current KindType the content of the Content Map
        // will be separated.
        if(entryKind > 0 && entryKind <= 14)
          {
            sysConfigObject.setCONFIGURATIONKIND("CONVENTION");
            m_conventionContentMap.put(currentKey, sysConfigObject);
          }
        else
          {
            sysConfigObject.setCONFIGURATIONKIND("METHODEXTENSION");
            m_methExtContentMap.put(currentKey, sysConfigObject);
          }
      }
  } // End of the sortMap(Map) Method

  public static Map<IGUID, ASysConfigObject> getConventionContentMap()
  {
    return m_conventionContentMap;
  }

  public static Map<IGUID, ASysConfigObject> getMethExtContentMap()
  {
    return m_methExtContentMap;
  }
}
