package com.quadetro.aris.common.xmlsoap.metamodel.wsil;

import com.quadetro.aris.common.xmlsoap.metamodel.MetaModelException;
import com.quadetro.aris.common.xmlsoap.metamodel.impl.MetaModelImpl;

import java.util.Locale;

public class WsilMetaModel extends MetaModelImpl {

    /**
     * Private so that instances are only created through getInstance; reads the meta information
     * from "wsilmetainfo.xml" for the given locale.
     */
    private WsilMetaModel(Locale locale) throws MetaModelException {
        super("wsilmetainfo.xml", locale);
    }
	
    /**
     * Set once by the first successful getInstance call and never reset afterwards.
     */
    private static WsilMetaModel instance = null;
    
    // The ObjectClasses
    public static final String WSIL_ELEMENT = "WsilElement";
    
    public static final String WSIL_ITEMWITHABSTRACTS = "WsilItemWithAbstracts";
    
    public static final String WSIL_REFERENCETYPE = "WsilReferenceType";
    
    public static final String WSIL_DESCRIPTIONTYPE = "WsilDescriptionType";
    
    public static final String WSIL_INSPECTION = "WsilInspection";
    
    public static final String WSIL_LINKTYPE = "WsilLinkType";
    
    public static final String WSIL_NAMETYPE = "WsilNameType";
    
    public static final String WSIL_SERVICETYPE = "WsilServiceType";
    
    public static final String WSIL_TYPEOFABSTRACT = "WsilTypeOfAbstract";

    // The Attribute Types
    public static final String ATTRTYPE_STRING = "String";
    
    // The Attributes
    public static final String ATTR_ABSTRACT = "abstract";
    
    public static final String ATTR_CONTENT = "content";
    
    public static final String ATTR_DESCRIPTION = "description";
    
    public static final String ATTR_EXTENSIBILITYELEMENT = "extensibilityElement";
    
    public static final String ATTR_LINK = "link";
    
    public static final String ATTR_REFERENCEDNAMESPACE = "referencedNamespace";
    
    public static final String ATTR_SERVICE = "service";

    public static final String ATTR_LOCATION = "location";
    
    public static final String ATTR_NAME = "name";

    /**
     * Return the shared WsilMetaModel Object; it is created with the given
     * locale on first use.
     * 
     * @param locale locale used if the WsilMetaModel is created
     * @return the instance of WsilMetaModel
     * @exception MetaModelException on errors reading the meta information
     */
    public static WsilMetaModel getInstance(Locale locale) throws MetaModelException {
        // The locale only counts on the first call; later calls return the existing instance
        // whatever locale they pass. If the constructor throws, instance stays null and the next
        // call tries again.
        if (instance == null) {
            instance = new WsilMetaModel(locale);
        }
        return instance;
    }

}
