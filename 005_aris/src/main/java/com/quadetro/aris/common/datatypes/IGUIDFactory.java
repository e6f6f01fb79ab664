package com.quadetro.aris.common.datatypes;

import com.quadetro.aris.common.pluginmgt.IPluginBase;

/**
 * singleton interface for GUID factory plugins
 * 
 */
public interface IGUIDFactory extends IPluginBase
{

   /**
    * create a new GUID from a string.
    * 
    * @param guidAsString String representation of a GUID
    * @return GUID instance
    */
   IGUID createGUID(String guidAsString);

   /**
    * create a new GUID from a byte array.
    * 
    * @param guidAsBytes byte representation of a GUID
    * @return GUID instance
    */
   IGUID createGUID(byte[] guidAsBytes);

   /**
    * get the predeclared GUID for "will be full methodized"
    * 
    * @return GUID instance
    */
   IGUID getFULLMETHODGUID();

   /**
    * GUID for easy filter
    * 
    * @return GUID instance
    */
   IGUID getEASYFILTERGUID();

   /**
    * GUID for SE Tool
    * 
    * @return GUID instance
    */
   IGUID getSE_TOOLGUID();

   /**
    * GUID for SOA Designer
    * 
    * @return GUID instance
    */
   IGUID getSOADESIGNERGUID();

   /**
    * get global NULL guid.
    * 
    * @return GUID instance
    */
   IGUID getNULLGUID();

   /**
    * get guid of default SWCV
    * 
    * @return GUID instance
    */
   IGUID getDEFAULT_SWCV_GUID();

   /**
    * GUID for meta data filter of the designer.
    * 
    * @return GUID instance
    */
   IGUID getMTDESIGNERFILTERGUID();

   /**
    * GUID for ESR connectivity filter.
    *
    * @return GUID instance
    */
   IGUID getESR_CONNECTIVITY_FILTER_GUID();

   /**
    * GUID for ARIS PAA filter
    * 
    * @return GUID instance
    */
   IGUID getARISPAAFILTERGUID();

}
