package com.quadetro.aris.common.datatypes;

/**
 * Factory creating <code>IGUID</code> objects backed by <code>AGUID</code>
 * and providing the well-known filter and model GUIDs.
 */
public class AArisGUIDFactory implements IGUIDFactory {
    /**
     * All 16 bytes are zero. getDEFAULT_SWCV_GUID returns this same instance, so both getters
     * always give one shared object per factory.
     */
    private IGUID NULL_GUID = new AGUID();

    /**
     * Full method filter GUID (identifies the full method filter).
     */
    private IGUID GUID_FULLMETHOD;

    /**
     * Guid for easy filter view.
     */
    private IGUID GUID_EASYFILTER;
    private IGUID GUID_TRANSFORMATION_DESIGNER_FILTER;
    private IGUID GUID_ARIS_PAA_FILTER;

    /**
     * Special model for software element toolbox.
     */
    private IGUID GUID_SE_TOOL;

    /**
     * Special model for SOA Designer application.
     */
    private IGUID GUID_SOA_DESIGNER;

    /**
     * Balanced Scorecard Filter GUID
     */
    private IGUID GUID_BALANCED_SCORECARD_FILTER;

    /**
     * Extended Standard Filter GUID
     */
    private IGUID GUID_EXTENDED_STANDARD_FILTER;
    
    /**
     * Simulation Filter (GUID identifies Simulation Data)
     */
    private IGUID GUID_ARIS_SIMULATON_FILTER;

    /**
     * GUID of the ESR connectivity filter
     */
    private IGUID GUID_ESR_CONNECTIVTY_FILTER;
  

    /**
     * The string must be exactly 36 characters with '-' at 8, 13, 18 and 23, or an
     * IndexOutOfBoundsException is thrown.
     */
    public IGUID createGUID(String sGUID) {
        return new AGUID(sGUID);
    }

    /**
     * Needs at least 16 bytes. Only the first 16 are copied, so later changes to the array do not
     * affect the GUID.
     */
    public IGUID createGUID(byte[] arGUID) {
        return new AGUID(arGUID);
    }

    public IGUID getFULLMETHODGUID() {
        return GUID_FULLMETHOD;
    }

    public IGUID getEASYFILTERGUID() {
        return GUID_EASYFILTER;
    }

    public IGUID getARISPAAFILTERGUID() {
        return GUID_ARIS_PAA_FILTER;
    }

    public IGUID getMTDESIGNERFILTERGUID() {
        return GUID_TRANSFORMATION_DESIGNER_FILTER;
    }

   public IGUID getSE_TOOLGUID() {
        return GUID_SE_TOOL;
    }

    public IGUID getSOADESIGNERGUID() {
        return GUID_SOA_DESIGNER;
    }

    public IGUID getNULLGUID() {
        return NULL_GUID;
    }

    public IGUID getDEFAULT_SWCV_GUID() {
        return getNULLGUID();
    }

    public IGUID getESR_CONNECTIVITY_FILTER_GUID() {
        return GUID_ESR_CONNECTIVTY_FILTER;
    }

    public IGUID getBALANCEDSCORECARDGUID() {
      return GUID_BALANCED_SCORECARD_FILTER;
    }

   public IGUID getEXTENDEDSTANDARDFILTERGUID() {
        return GUID_EXTENDED_STANDARD_FILTER;
    }

  /**
    * Accesses the ARIS Simulation filter GUID.
    * @return the GUID of the ARIS Simulation filter
    */
    public IGUID getARISSIMULATONFILTERGUID() {
      return GUID_ARIS_SIMULATON_FILTER;
    }

   /**
    * All constants are lower-case, so each AGUID keeps its input string and never rebuilds it.
    * Each factory instance makes its own GUID objects.
    */
   public AArisGUIDFactory() {
        GUID_FULLMETHOD = createGUID("dd838074-ac29-11d4-85b8-00005a4053ff");
        GUID_EASYFILTER = createGUID("f98555a9-6158-11d4-8582-00005a4053ff");
        GUID_SE_TOOL = createGUID("f406dc30-d789-11d6-6021-000423220bad");
        GUID_SOA_DESIGNER = createGUID("1426ee79-ad9b-40ec-8238-322d6ba9a64f");
        GUID_BALANCED_SCORECARD_FILTER = createGUID("dd838072-ac29-11d4-85b8-00005a4053ff");
        GUID_EXTENDED_STANDARD_FILTER = createGUID("dd838073-ac29-11d4-85b8-00005a4053ff");
        GUID_ARIS_SIMULATON_FILTER = createGUID("29826100-ce1f-11db-4bd0-0014224bb138");
        GUID_ESR_CONNECTIVTY_FILTER = createGUID("7086d170-3c65-11dd-72be-001c25146e46");
        GUID_TRANSFORMATION_DESIGNER_FILTER = createGUID("058cfdf0-eecf-11dd-6ee9-b1e61f4ac373");
        GUID_ARIS_PAA_FILTER = createGUID("584ef200-f451-11dd-0b6b-c6a4f1ef9511");
    }
}
