/*
 * Maps a configuration-file kind number to a new storage-file object of the matching data class,
 * passing along the GUID, a related GUID, the data handler and the sysconfig path. The public
 * overload converts the GUID to its extended string form and delegates to the private switch.
 * Kinds without a case, such as 0, 1, 2, 7 or 13 to 15, produce null, so callers must check the
 * result.
 */
package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.logic.AChartDefData;
import com.quadetro.aris.server.services.sysconfigservice.logic.ADataHandler;
import com.quadetro.aris.server.services.sysconfigservice.logic.AFilterData;
import com.quadetro.aris.server.services.sysconfigservice.logic.AFontData;
import com.quadetro.aris.server.services.sysconfigservice.logic.AGuidStorageFile;
import com.quadetro.aris.server.services.sysconfigservice.logic.AQueryData;
import com.quadetro.aris.server.services.sysconfigservice.logic.ATemplateData;

/**
 * Is fulfilling the factory pattern to create an appropriate AGuidStorageFile depending on the
 * kind.
 */

public class ACPFFileParser
{

  /**
   * Returns a new AGuidStorageFile of the given guid
   */
  public static AGuidStorageFile getStorageFile(final IGUID p_guid, final short p_arisKind,
      final IGUID p_relatedGuid, ADataHandler p_dataHandler, String p_sysConfigPath)
  {
    // A null p_guid fails here with NullPointerException before any kind is checked.
    return getStorageFile(p_guid.toExtendedString(), p_arisKind, p_relatedGuid, p_dataHandler,
        p_sysConfigPath);
  }

  /**
   * Returns a new AGuidStorageFile of the given guid
   */
  private static AGuidStorageFile getStorageFile(final String p_guid, final short p_arisKind,
      final IGUID p_relatedGuid, ADataHandler p_dataHandler, String p_sysConfigPath)
  {
    // Case labels come from IArisKinds, so those constants must stay distinct compile-time values.
    // For example, kind 9 falls through to AQueryData, while kind 7 reaches the return null below.
    switch (p_arisKind)
    {
    case IArisKinds.CPF_CHARTDEF:
      // This constructor and the AFilterData one receive the kind boxed as a Short. The other
      // classes take the primitive.
      return new AChartDefData(p_guid, Short.valueOf(p_arisKind), p_relatedGuid, p_dataHandler,
          p_sysConfigPath);
    case IArisKinds.CPF_TEMPLATE:
      return new ATemplateData(p_guid, p_arisKind, p_relatedGuid, p_dataHandler,
          p_sysConfigPath);
    case IArisKinds.CPF_FONT:
      return new AFontData(p_guid, p_arisKind, p_relatedGuid, p_dataHandler,
          p_sysConfigPath);
    case IArisKinds.CPF_FILTER:
      final AFilterData filter =
          new AFilterData(p_guid, Short.valueOf(p_arisKind), p_relatedGuid, p_dataHandler,
                          p_sysConfigPath);
      // Every filter whose GUID string does not begin with this fixed prefix gets its version
      // forced to Integer.MIN_VALUE. A filter with that prefix keeps the version its constructor
      // set.
      if (!p_guid.startsWith("dd838074-ac29-11d4-85b8-00005a4053ff"))
      {
        filter.setVersion(Integer.MIN_VALUE);
      }
      return filter;
    case IArisKinds.CPF_NESTED_QUERY:
    case IArisKinds.CPF_GROUP_QUERY:
    case IArisKinds.CPF_OBJ2MODEL_QUERY:
    case IArisKinds.CPF_OBJ2OBJ_QUERY:
    case IArisKinds.CPF_MODEL_QUERY:
      return new AQueryData(p_guid, p_arisKind, p_relatedGuid, p_dataHandler,
          p_sysConfigPath);
    }

    return null;
  }
}
