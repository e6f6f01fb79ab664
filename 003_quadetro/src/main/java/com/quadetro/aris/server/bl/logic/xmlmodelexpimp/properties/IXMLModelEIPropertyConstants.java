package com.quadetro.aris.server.bl.logic.xmlmodelexpimp.properties;

/**
 * Resource keys for the XML model import/export messages.
 * 
 */
public interface IXMLModelEIPropertyConstants {

    /**
     * Export error message.
     */
    public static final String EXPORT_VALIDATION_NOMODEL_ERR = "EXPORT.VALIDATION.NOMODEL.ERR";

    /**
     * Export error message.
     */
    public static final String EXPORT_VALIDATION_NOROOT_ERR = "EXPORT.VALIDATION.NOROOT.ERR";

    /**
     * Export error message.
     */
    public static final String EXPORT_VALIDATION_NOOCC_ERR = "EXPORT.VALIDATION.NOOCC.ERR";

    /**
     * Export error message.
     */
    public static final String EXPORT_VALIDATION_CYCLE_ERR = "EXPORT.VALIDATION.CYCLE.ERR";

    /**
     * Export error message.
     */
    public static final String EXPORT_VALIDATION_ATTRIBUTESNAME_ERR = "EXPORT.VALIDATION.ATTRIBUTESNAME.ERR";

    /**
     * Export error message.
     */
    public static final String EXPORT_ELEMENT_WITHOUT_NAME_ERR = "EXPORT_ELEMENT_WITHOUT_NAME.ERR";

    /**
     * Import error message.
     */
    public static final String IMPORT_VALIDATION_ERR = "IMPORT.VALIDATION.ERR";

    /**
     * Import error message.
     */
    public static final String IMPORT_VALIDATION_NOGROUOP_ERR = "IMPORT.VALIDATION.NOGROUOP.ERR";

    /**
     * Import error message.
     */
    public static final String IMPORT_NOMODEL_ERR = "IMPORT.NOMODEL.ERR";

    /**
     * Import error message.
     */
    public static final String IMPORT_CANNOTREADXMLFILE_ERR = "IMPORT.VALIDATION.ERR";

    /**
     * Import/Export error message.
     */
    public static final String EXPORTIMPORT_VALIDATION_SCHEMA_ERR = "EXPORTIMPORT.VALIDATION.SCHEMA.ERR";

}
