/*
 * Holds the element and key names used in filter files. Through IBaseInfoTags it also inherits the
 * info tags and the common version tag, while FILTER_VERSIONNUM gives filter files their own
 * version value of 3 instead of the inherited 2.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic;

/**
 * Interface with xml tags for filter file.
 * 
 *
 */
public interface IFilterTags extends IBaseInfoTags {

    // Filter tags
    String SCS_FILTER = "SCSFilter";
    String FILTERDATA = "FilterData";
    String ISFULLMETHOD = "IsFM";
	String FILTERGROUP = "Group";
	String MODEL = "Model";
	String OBJECT = "Obj";
	String ASSIGN = "Ass";
	String ATTRIBUTE = "Attr";
    String NOTCONFATTR = "NCAttr";
	String CXN = "Cxn";
	String CXNDEF = "CxnDef";
	String SYMBOL = "Sym";
	// Keys
	String OTN = "otn";
	String ATN = "atn";
	String MTN = "mtn";
	String ORDER = "order";
	String SN = "sn";
	String CTN = "cbtn";
    String DSN = "dsn";
    String SSN = "ssn";
    String ITN = "itn";
    String IKN = "ikn";
    /**
     * KEY is capitalized like the element tags, unlike the lowercase key names above it.
     */
    String KEY = "Key";

    String FILTER_VERSIONNUM = "3";

    String SOURCESYMBOLGUID = "SourceSymbolGuid";
    String TARGETSYMBOLGUID = "TargetSymbolGuid";
    String MODELGUID = "ModelGuid";
    String SYMBOLGUID = "SymbolGuid";
    String TYPEGUID = "TypeGuid";
    String ATTRGUID = "AttrGuid";

}
