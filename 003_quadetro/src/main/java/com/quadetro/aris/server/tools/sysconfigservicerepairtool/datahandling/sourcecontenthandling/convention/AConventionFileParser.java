/*
 * Turns the convention entries chosen by the sorter into loaded storage files, hands them to
 * AConventionDataHolder and logs how many of each type the holder contains. For each entry,
 * ACPFFileParser builds a storage file from the key, kind and file GUID, using the data handler
 * registered with the repair tool's runtime and the configured source directory, and loadAll reads
 * its content before it is stored.
 */
package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.convention;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.logic.AGuidStorageFile;
import com.quadetro.aris.server.services.sysconfigservice.logic.AStorageFile;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.logging.ALogging;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.object.ASysConfigObject;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.serverinstance.ASysConfigRepairToolPathConfiguration;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.serverinstance.ASysconfigRepairToolRuntimeRegistrar;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.ACPFFileParser;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * This class parses the convention CPF Files into Storage Files
 * and returns them in a Map.
 */
public class AConventionFileParser implements IConventionFileParser
{

  public AConventionFileParser()
  {
  }


  public Map<IGUID, AStorageFile> parsingConventionContent(Map<IGUID, ASysConfigObject> completeConventionContent)
  {

    ALogging.printMessage("--------------------------------------------------\n-----------Parsing of convention Files.-----------\n--------------------------------------------------");

    Set<IGUID> keys = completeConventionContent.keySet();

    // Loaded Storage Files, keyed by the GUID of the Storage File
    Map<IGUID, AStorageFile> conventionFiles = new HashMap<IGUID, AStorageFile>();
    //Iterate all GUIDs, put into conventionFiles Map
    for(Iterator<IGUID> ks = keys.iterator(); ks.hasNext();)
      {
        IGUID currentKey = ks.next();
        ASysConfigObject contentObject = completeConventionContent.get(currentKey);
          
        // getStorageFile receives both the map key and the object's FILEGUID; in maps built by
        // AContentKindSorter.sortMap these are the same GUID.
        AGuidStorageFile storageFile = ACPFFileParser.getStorageFile(currentKey, contentObject.getARISKIND(), contentObject.getFILEGUID(), ASysconfigRepairToolRuntimeRegistrar.getADataHandler(), ASysConfigRepairToolPathConfiguration.SYSCONFIGSOURCEDIRPATH);
        storageFile.loadAll();
        // The result is keyed by the GUID the storage file reports, not by the input key, so two
        // files reporting one GUID leave only the later one.
        conventionFiles.put(storageFile.getGuid(), storageFile);
      }
    setContentToConventionDataHolder(conventionFiles);
    printResult();
    ALogging.printMessage("--------------------------------------------------\n------End of parsing of the convention Files.-----\n--------------------------------------------------\n\n");
    return conventionFiles;
  }

  
  /**
   * This Method passes the given Map to the AConventionDataHolder instance.
   *
   * @param data
   */
  public void setContentToConventionDataHolder(Map<IGUID, AStorageFile> data)
  {
    // The returned instance is not kept; the call matters only for filling the static maps, which
    // happens on the first call alone.
    AConventionDataHolder.getInstance(data);
  }  

  /**
   * Prints the size of every category map; a map is null when no file of that type was loaded,
   * which counts 0.
   */
  void printResult()
  {
    // Reads the holder's static fields directly; after a second parse these counts still describe
    // the first data set, not the map just returned.
    ALogging.printMessage("Filters:" + size(AConventionDataHolder.m_allFilters));
    ALogging.printMessage("Templates:" + size(AConventionDataHolder.m_allTemplates));
    ALogging.printMessage("ChartDefs:" + size(AConventionDataHolder.m_allChartDefs));
    ALogging.printMessage("Fonts:" + size(AConventionDataHolder.m_allFonts));
    ALogging.printMessage("Queries:" + size(AConventionDataHolder.m_allQueries));
    ALogging.printMessage("-------------------------------------------------------------------------");
    // The summary counts every stored entry, so with 3 filters, 2 fonts and 1 file of another
    // class it prints Summary6 while the type lines add up to 5.
    ALogging.printMessage("Summary" + size(AConventionDataHolder.m_completeConventionContent));
  }

  private static int size(Map<?, ?> map)
  {
    return map == null ? 0 : map.size();
  }
}
