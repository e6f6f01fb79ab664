/*
 * Element and attribute names for filter XML, using short lowercase keys for attributes.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.reader.v1;

/**
 * Konstanten für die Tags in den Filter-XML-Dateien
 */
public interface IFilterTags {
   String SCS_FILTER = "SCSFilter";
   String FILTERDATA  = "FilterData";
   String ISFULLMETHOD  = "IsFM";

   String FILTERGROUP = "Group";
   String MODEL = "Model";
   String OBJECT = "Obj";
   String ASSIGN = "Ass";
   String ATTRIBUTE = "Attr";
   String NOTCONFATTR = "NCAttr";
   /**
    * CXN and SYMBOL share names with ITemplateTags, so a class implementing both interfaces would
    * have to qualify them.
    */
   String CXN = "Cxn";
   String CXNDEF = "CxnDef";
   String SYMBOL = "Sym";
   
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
   String KEY = "Key";
   
   /**
    * Unlike the other constants, this one is a version value and not a tag name.
    */
   String FILTER_VERSIONNUM = "1";
   String INFODATA = "InfoData";
   String INFO = "Info";
   
   String LOCALEID = "LocaleId";
   String NAME = "Name";
   String DESC = "Desc";

}
