/*
 * Collects fixed names, file names, identifiers and attribute numbers as interface constants. Any
 * implementing class can use them without qualification, since interface fields are implicitly
 * public, static and final.
 */
package com.quadetro.aris.common.express;

/**
 * Common interface for general Express constants.
 */
public interface IExpressConstants 
{
	
	public static final String TIMESTAMP_FILE              = "ts.txt";
    public static final String SERVER_ENVIRONMENT_ARCHIVE  = "server.zip";
    
    // Name of the Express Server
    public static final String EXPRESS_SERVER_NAME                        = "localhost";
    public static final String DB_LANGUAGES_TAG_FOR_READONLYPROPERTIES    = "dbinitlanguages";
    public static final String DB_LANGUAGES_TAG_FOR_READONLYPROPERTIES_LCID = "lcid";
    public static final String EXPRESS_FILTER_GUID = "ed9cb870-026f-11de-5cae-001c25146e46";
    public static final String EXPRESS_BPMN_FILTER_GUID = "f68cab40-fec5-11de-3900-c01a884988e4";
    public static final String EXPRESS_BPMN_FILTER_GUID_ARIS_ALIGN = "abf54a90-30fe-11df-14a5-e742ce6b08f0"; 
    public static final String EXPRESS_TEMPLATE_GUID = "c5f78060-2d7c-11de-702d-d116285f97f5";
    public static final String EXPRESS_BPMN_TEMPLATE_GUID = "92c97300-0cd4-11df-7e6d-e17dd807cbd6";
    public static final String EXPRESS_ARISALIGN_PROCESS_TEMPLATE_GUID = "53785610-43ae-11df-22b9-b4f9306d725d"; 
    /**
     * The entries are distinct boxed Integer objects created with new Integer, so look-ups must
     * compare with equals rather than ==.
     */
    public static final Integer[] NOT_ALLOWED_ATTRIBUTES = new Integer[] {new Integer(55), new Integer(3912), new Integer(2154), new Integer(2163), new Integer(3847)};
    public static final Integer[] NOT_ALLOWED_ATTRIBUTES_FOR_CXNS = new Integer[] {new Integer(1)};
    
    // zoom factor of a express model in percent
    public final static int EXPRESS_DEFAULT_MODEL_ZOOM = 120;
	
    public static final String ARIS_ALIGN_BPMN_USER = "ARISalign_BPMN_user";

}
