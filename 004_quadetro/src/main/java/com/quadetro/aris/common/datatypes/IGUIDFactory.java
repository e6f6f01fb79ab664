package com.quadetro.aris.common.datatypes;

import com.quadetro.aris.common.pluginmgt.IPluginBase;

/**
 * A GUID factory can generate GUIDs according to the ARIS definition, 
 * thus avoiding multiple definitions of the String representation of a GUID.
 */
public interface IGUIDFactory extends IPluginBase {
  /**
   * Converts a standard character representation of a GUID
   * into a an internal plugin dependent binary representation.
   * @param sGUID String representation of a GUID.
   * @return An <code>IGUID</code> object that represents a GUID.
   */
  IGUID createGUID(String sGUID);
  
  /**
   * Creates a GUID from a byte array.
   * @param arGUID Byte array that contains a GUID.
   * @return An <code>IGUID</code> object that represents a GUID.
   */
  IGUID createGUID(byte[] arGUID);

  /**
   * Standard GUID for the "Full Method Filter".
   * @see IGUID
   * @return the GUID of the full method filter.
   */
  IGUID getFULLMETHODGUID();
  
  /**
   * Get the GUID of the easy filter.
   * @return the GUID of the easy filter.
   */
  IGUID getEASYFILTERGUID();

  /**
   * Get the GUID of the transformation designer filter.
   * @return the GUID of the transformation designer filter.
   */
  IGUID getMTDESIGNERFILTERGUID();

  /**
   * GUID for the software element toolbox
   * @return {@link IGUID}
   */
  IGUID getSE_TOOLGUID();

  /**
   * GUID for the SOA Designer application.
   * @return {@link IGUID}
   */
  IGUID getSOADESIGNERGUID();

  /**
   * Retrieves the Null guid as static reference.
   */
  IGUID getNULLGUID();
  
  /**
   * Get the NULL GUID that stands for a default SWCV.
   * @return {@link IGUID}
   */
  IGUID getDEFAULT_SWCV_GUID();

  /**
   * Returns the GUID of the ESR connectivity filter, which the factory builds once in its
   * constructor.
   */
  IGUID getESR_CONNECTIVITY_FILTER_GUID();

  /**
   * GUID of the process automation filter.
   * @return {@link IGUID}
   */
  IGUID getARISPAAFILTERGUID();
}
