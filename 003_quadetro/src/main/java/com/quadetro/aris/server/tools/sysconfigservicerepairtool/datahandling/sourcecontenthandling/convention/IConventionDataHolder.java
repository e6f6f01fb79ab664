package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.convention;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.logic.AChartDefData;
import com.quadetro.aris.server.services.sysconfigservice.logic.AFilterData;
import com.quadetro.aris.server.services.sysconfigservice.logic.AFontData;
import com.quadetro.aris.server.services.sysconfigservice.logic.AQueryData;
import com.quadetro.aris.server.services.sysconfigservice.logic.AStorageFile;
import com.quadetro.aris.server.services.sysconfigservice.logic.ATemplateData;

import java.util.Map;

/**
 * Interface to hold the complete 
 * Convention-Content of the sysconfigdir.
 */
public interface IConventionDataHolder
{

  /**
   * @return Map<IGUID,AStorageFile>
   */
  Map<IGUID, AStorageFile> getAllConventionFiles();


  /**
   * @return Map<IGUID,AFilterData>
   */
  Map<IGUID, AFilterData> getAllFilters();


  /**
   * @return Map<IGUID,ATemplateData>
   */
  Map<IGUID, ATemplateData> getAllTemplates();


  /**
   * @return Map<IGUID,AQueryData>
   */
  Map<IGUID, AQueryData> getAllQuerys();


  /**
   * @return Map<IGUID,AChartDefData>
   */
  Map<IGUID, AChartDefData> getAllChartDefs();


  /**
   * @return Map<IGUID,AFontData>
   */
  Map<IGUID, AFontData> getAllFonts();
}
