package com.quadetro.aris.common.xi;

/**
 * Numeric type ids grouped by range: -100 is undefined, 100 to 119 are configuration and item
 * types, and 200 to 222 are operations. Each range starts with a generic base id (100, 200) and
 * values run consecutively. A new id takes the next free number in its range, because reusing a
 * value would make two types indistinguishable.
 */
public interface IArisTypeConstants {

    /** type id for undefined objects */
    public int TYPE_UNDEFINED = -100;

    /** type id for generic configuration objects */
    public int TYPE_CONFIGURATION_BASE = 100;
    /** type id for template files */
    public int TYPE_TEMPLATE = 101;
    /** type id for filter files */
    public int TYPE_FILTER = 102;
    /** type id for model type files */
    public int TYPE_MODELTYPE = 103;
    /** type id for symbol (object definition type) file containers */
    public int TYPE_SYMBOL = 104;
    /** type id for attribute type files */
    public int TYPE_ATTRTYPE = 105;
    /** type id for attribute group files */
    public int TYPE_ATTRGROUP = 106;
    /** type id for report files */
    public int TYPE_REPORT = 107;
    /** type id for macro files */
    public int TYPE_MACRO = 108;
    /** type id for profile files */
    public int TYPE_PROFILE = 109;
    /** type id for user defined rules */
    public int TYPE_RULEKIND = 110;
    /** type id for file system file */
    public int TYPE_COMMONFILE = 111;
    /** type id for file system sheets e.g Excel xlt files */
    public int TYPE_FSSHEET = 112;

    /** type id for model files */
    public int TYPE_MODEL = 113;
    /** type id for object definitions */
    public int TYPE_OBJDEF = 114;
    /** type id for connection definitions */
    public int TYPE_CXNDEF = 115;
    /** type id for web pulisher HTML pages */
    public int TYPE_WEBPUBLISHER_HTML = 116;
    /** type id for web pulisher images */
    public int TYPE_WEBPUBLISHER_IMAGES = 117;
    /** type id for web pulisher script file */
    public int TYPE_WEBPUBLISHER_SCRIPT = 118;
    /** type id for web pulisher tree views */
    public int TYPE_WEBPUBLISHER_TREE_VIEW = 119;

    /** type id for generic operation objects */
    public int TYPE_OPERATION_BASE = 200;
    /** type id for operation import */
    public int TYPE_OPERATION_IMPORT = 201;
    /** type id for operation SyncMode import */
    public int TYPE_OPERATION_IMPORT_SYNCMODE = 202;

    /** type id for operation export */
    public int TYPE_OPERATION_EXPORT = 203;
    /** type id for operation SyncMode export */
    public int TYPE_OPERATION_EXPORT_SYNCMODE = 204;

    /** type id for operation report */
    public int TYPE_OPERATION_REPORT = 205;
    /** type id for operation report import */
    public int TYPE_OPERATION_REPORT_IMPORT = 206;
    /** type id for operation report export */
    public int TYPE_OPERATION_REPORT_EXPORT = 207;
    /** type id for operation macro report selection */
    public int TYPE_OPERATION_MACRO_REPORT_SELECTION = 208;
    /** type id for operation filter automatic creation */
    public int TYPE_OPERATION_FILTER_AUTOMATIC_CREATION = 209;
    /** type id for operation reorg swcv*/
    public int TYPE_OPERATION_REORG_SWCV = 210;
    /** type id for operation consolidation */
    public int TYPE_OPERATION_CONSOLIDATION = 211;
    
    /**
     * Ids 212 to 220 follow directly after the consolidation id. Renumbering any of them changes
     * which type a value already in use refers to.
     */
    public int TYPE_OPERATION_LOGIN_CREATE = 212;

    public int TYPE_OPERATION_LOGIN_FULLMETHOD = 213;
    
    public int TYPE_OPERATION_LOGIN = 214;
    /** type id for operation Filter import */
    public int TYPE_OPERATION_FILTER_IMPORT = 215;
    public int TYPE_OPERATION_TEMPLATE_IMPORT = 216;
    
    public int TYPE_OPERATION_MODIFICATION_MODEL = 217;

    public int TYPE_OPERATION_MODIFICATION_OBJDEF = 218;

    public int TYPE_OPERATION_MODIFICATION_CXNDEF = 219;

    public int TYPE_OPERATION_SAVE_OBJEDITOR_WITHOUT_MODIFICATION = 220;

    /** type id for operation created existing variant */
    public int TYPE_OPERATION_CREATE_EXISTING_VARIANT = 221;
    
    /** type id for operation saving model */
    public int TYPE_OPERATION_SAVE_MODEL = 222;
    

}
