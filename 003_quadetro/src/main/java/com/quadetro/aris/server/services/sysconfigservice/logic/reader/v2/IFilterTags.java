/*
 * Names the elements and attribute keys of the filter XML format. These cover the SCSFilter root
 * with its FilterData and groups, model, object, connection, symbol, assignment and attribute
 * entries, and short lowercase keys for the type numbers they carry. Shared info tags come from
 * IBaseInfoTags.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.reader.v2;

import com.quadetro.aris.server.services.sysconfigservice.logic.IBaseInfoTags;

public interface IFilterTags extends IBaseInfoTags {
    
    public final static String SCS_FILTER = "SCSFilter";
    public final static String FILTERDATA = "FilterData";
    public final static String ISFULLMETHOD = "IsFM";
    public final static String FILTERGROUP = "Group";
    
    
    public final static String MODEL = "Model";
    public final static String OBJECT = "Obj";
    
    public final static String ASSIGN = "Ass";
    public final static String ATTRIBUTE = "Attr";
    public final static String NOTCONFATTR = "NCAttr";
    
    /**
     * CXN matches ITemplateTags.CXN, but SYMBOL, CTN, SN and ATN differ from their template
     * counterparts, so a class using both interfaces must qualify these names.
     */
    public final static String CXN = "Cxn";
    public final static String CXNDEF ="CxnDef";
    
    public final static String SYMBOL = "Sym";

    public final static String OTN = "otn";
    public final static String ATN = "atn";
    public final static String MTN = "mtn";
    public final static String ORDER = "order";
    public final static String SN = "sn";
    public final static String CTN = "cbtn";
    public final static String DSN = "dsn";
    public final static String SSN = "ssn";
    public final static String ITN = "itn";
    public final static String IKN = "ikn"; // Item Kind Num
    public final static String KEY = "Key";
    
    public final static String FILTER_VERSIONNUM = "3";
    
    
}
