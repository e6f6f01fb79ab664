/*
 * Builds a fixed set of IGUID constants from their 36-character text form when the factory is
 * constructed, and the named getters hand out those same objects; createGUID also turns caller
 * strings or 16-byte arrays into new AGUID values. The field initializers run top to bottom at
 * construction, each calling createGUID, so a badly formatted constant makes the constructor
 * throw. Each constant is shared by every caller of the same factory instance.
 */
package com.quadetro.aris.common.datatypes;

/**
 * GUID factory for ARIS GUIDs. 
 */
public class AArisGUIDFactory implements IGUIDFactory {

    /**
     * Built with the no-argument constructor, so it holds neither text nor bytes until toBytes,
     * toString, equals or hashCode first needs a form.
     */
    private IGUID NULL_GUID             = new AGUID();
    private IGUID GUID_FULLMETHOD       = createGUID("dd838074-ac29-11d4-85b8-00005a4053ff");
    private IGUID GUID_EASYFILTER       = createGUID("f98555a9-6158-11d4-8582-00005a4053ff");
    private IGUID GUID_SE_TOOL          = createGUID("f406dc30-d789-11d6-6021-000423220bad");
    private IGUID GUID_SOA_DESIGNER     = createGUID("1426ee79-ad9b-40ec-8238-322d6ba9a64f");
    private IGUID GUID_BALANCED_SCORECARD_FILTER = createGUID("dd838072-ac29-11d4-85b8-00005a4053ff");
    private IGUID GUID_EXTENDED_STANDARD_FILTER = createGUID("dd838073-ac29-11d4-85b8-00005a4053ff");
    private IGUID GUID_ARIS_SIMULATON_FILTER = createGUID("29826100-ce1f-11db-4bd0-0014224bb138");
    private IGUID GUID_ESR_CONNECTIVTY_FILTER = createGUID("7086d170-3c65-11dd-72be-001c25146e46");
    private IGUID GUID_ARIS_PAA_FILTER = createGUID("584ef200-f451-11dd-0b6b-c6a4f1ef9511");
    private IGUID GUID_TRANSFORMATION_DESIGNER_FILTER = createGUID("058cfdf0-eecf-11dd-6ee9-b1e61f4ac373");

    
    /**
     * Delegates to the AGUID string constructor, which accepts only 36-character input with '-' at
     * indexes 8, 13, 18 and 23 and otherwise throws IndexOutOfBoundsException.
     */
    public IGUID createGUID(String in_sGUID) {
        return new AGUID(in_sGUID);
    } // createGUID (String)

   
    
    /**
     * Copies only the first 16 bytes; a shorter array throws IndexOutOfBoundsException, and extra
     * bytes are ignored.
     */
    public IGUID createGUID(byte[] in_arbGUID) {
        return new AGUID(in_arbGUID);
    } // createGUID (byte[])
    
    /**
     * Gets the FULLMETHODGUID.  
     * @return the IGUID representing the FULLMETHODGUID
     */
    public IGUID getFULLMETHODGUID() {
        return GUID_FULLMETHOD;
    }


    /**
     * @see com.quadetro.aris.common.datatypes.IGUIDFactory#getEASYFILTERGUID()
     */
    public IGUID getEASYFILTERGUID() {
        return GUID_EASYFILTER;
    }


    
    /**
     * Gets the SE_TOOL GUID.  
     * @return the IGUID representing the SE ToolGUID
     */
    public IGUID getSE_TOOLGUID() {
        return GUID_SE_TOOL;
    }
    
    public IGUID getSOADESIGNERGUID() {
        return GUID_SOA_DESIGNER;
    }
    
    /**
     * Gets the NULL GUID.  
     * @return the IGUID representing the NULL GUID
     */ 
    public IGUID getNULLGUID() {
        return NULL_GUID;
    }
    
    /**
     * Returns the very same object as getNULLGUID, so the two results are equal by == as well as
     * by equals.
     */
    public IGUID getDEFAULT_SWCV_GUID() 
    {
        return getNULLGUID();
    }

    public IGUID getESR_CONNECTIVITY_FILTER_GUID()
    {
        return GUID_ESR_CONNECTIVTY_FILTER;
    }
    
    /* (non-Javadoc)
     * @see com.quadetro.aris.common.datatypes.IGUIDFactory#getBALANCEDSCORECARDGUID()
     */
    public IGUID getBALANCEDSCORECARDGUID() {
        return GUID_BALANCED_SCORECARD_FILTER;
    }
    
    public IGUID getEXTENDEDSTANDARDFILTERGUID() {
        return GUID_EXTENDED_STANDARD_FILTER;
    }
    
    /* (non-Javadoc)
     * @see com.quadetro.aris.common.datatypes.IGUIDFactory#getARISSIMULATONFILTERGUID()
     */
    public IGUID getARISSIMULATONFILTERGUID() {
        return GUID_ARIS_SIMULATON_FILTER;
    }
    
    /* (non-Javadoc)
     * @see com.quadetro.aris.common.datatypes.IGUIDFactory#getARISPAAFILTERGUID()
     */
    public IGUID getARISPAAFILTERGUID() {
        return GUID_ARIS_PAA_FILTER;
    }
    
    /* (non-Javadoc)
     * @see com.quadetro.aris.common.datatypes.IGUIDFactory#getMTDESIGNERFILTERGUID()
     */
    public IGUID getMTDESIGNERFILTERGUID() {
        return GUID_TRANSFORMATION_DESIGNER_FILTER;
    }
}
