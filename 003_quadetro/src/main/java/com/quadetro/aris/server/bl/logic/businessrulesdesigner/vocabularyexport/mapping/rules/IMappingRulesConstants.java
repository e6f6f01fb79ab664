/*
 * Holds the names used to read the mapping rules file. The XML_TAG_ and XML_ATTR_ values are
 * element and attribute names that MappingRulesManager and XMLReaderUtils look up through DOM
 * calls. The CONSTANT_ values are keys passed to MappingRulesManager.getConstantByKey, which
 * resolves them with Commons Configuration against the same file.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.rules;

public interface IMappingRulesConstants
{
    public static final String XML_TAG_DATA_TYPE_MAPPING            = "data-type-mapping";
    public static final String XML_TAG_ECORE_DATA_TYPE              = "Ecore-data-type";
    /**
     * The text of this element is a comma-separated list; XMLReaderUtils.readStringArray trims
     * each part, and each part becomes its own SupportedDataType.
     */
    public static final String XML_TAG_NAMES                        = "names";
    public static final String XML_TAG_CORTICON_TYPE                = "corticon-type";
    public static final String XML_TAG_CORTICON_SUBTYPE             = "corticon-subtype";
    /**
     * Read with Boolean.valueOf, so only the text true in any letter case and without surrounding
     * spaces turns case sensitivity on; a missing element means case-insensitive.
     */
    public static final String XML_TAG_CASE_SENSITIVE               = "case-sensitive";
    /**
     * Attribute on each Ecore-data-type element naming the ESupportedEcoreDataType that the
     * entries nested in it map to.
     */
    public static final String XML_ATTR_NAME                        = "name";
    
    /**
     * XMLConfiguration treats each dot as a step into a nested element, so these keys address
     * elements below the root, e.g. constants, then eannotation, then source-name.
     */
    public static final String CONSTANT_EANNOTATION_SOURCE_NAME                                 = "constants.eannotation.source-name";                                  
    public static final String CONSTANT_EANNOTATION_SUBTYPE_DETAILS_KEY_NAME                    = "constants.eannotation.Subtype-details-key-name";                     
    public static final String CONSTANT_EANNOTATION_DATEONLY_SUBTYPE_VALUE_NAME                 = "constants.eannotation.DateOnly-Subtype-value-name";                  
    public static final String CONSTANT_EANNOTATION_TIMEONLY_SUBTYPE_VALUE_NAME                 = "constants.eannotation.TimeOnly-Subtype-value-name";                  
    public static final String CONSTANT_EANNOTATION_FULL_DATETIME_SUBTYPE_VALUE_NAME            = "constants.eannotation.FullDateTime-Subtype-value-name";                      
    public static final String CONSTANT_EANNOTATION_READONLY_PROPERTY_NAME_DETAILS_KEY_NAME     = "constants.eannotation.ReadOnlyPropertyName-details-key-name";             
    public static final String CONSTANT_EANNOTATION_NAVIGABILITY_READONLY_DETAILS_KEY_NAME      = "constants.eannotation.NavigabilityReadOnly-details-key-name";                 
    public static final String CONSTANT_EANNOTATION_CARDINALITIES_READONLY_DETILS_KEY_NAME      = "constants.eannotation.CardinalitiesReadOnly-details-key-name";                
    public static final String CONSTANT_EANNOTATION_MANDATORY_READONLY_DETAILS_KEY_NAME         = "constants.eannotation.MandatoryReadOnly-details-key-name";                      
    public static final String CONSTANT_EANNOTATION_INVISIBLE_DETAILS_KEY_NAME                  = "constants.eannotation.Invisible-details-key-name";                           
    public static final String CONSTANT_DEFINITION_ROOT_PACKAGE_NAME                            = "constants.definitions.root-package-name";                                
}
