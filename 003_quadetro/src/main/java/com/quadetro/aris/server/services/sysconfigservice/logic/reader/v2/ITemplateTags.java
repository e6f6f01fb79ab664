/*
 * Names the elements and attributes of the template XML format, which ATemplateReader matches by
 * exact string equality. These cover the SCSTemplate root, the template data element with its
 * background color, and Symbol and Cxn elements with their Graphics, AttrPort and AttrStyle
 * children. Indentation groups each attribute under its element.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.reader.v2;

import com.quadetro.aris.server.services.sysconfigservice.logic.IBaseInfoTags;

public interface ITemplateTags extends IBaseInfoTags {

    
    public final static String SCS_TEMPLATE = "SCSTemplate";
    public final static String TEMPLATEDATA = "TempateData";
    
    public final static String BACKGROUNDCOLOR = "BackgroundColor";
    
    public final static String SYMBOL = "Symbol";
    public final static String CXN = "Cxn";
        /**
         * Type numbers can be given directly (SymNum, AttrTypeNum) or as a "guid;number" pair
         * under SymbolGuid or AttrGuid, and the reader prefers the direct number. CxnTypeNum has
         * no GUID alternative.
         */
        public final static String SN = "SymNum";
        public final static String CTN = "CxnTypeNum";
        public final static String ATN = "AttrTypeNum";
        public final static String ATTRGUID ="AttrGuid";
        public final static String FONTGUID ="FontGuid";
        public final static String ATTRSTYLE = "AttrStyle";
        public final static String ATTRPORT = "AttrPort";
            public final static String ORDERNUM = "OrderNum";
            public final static String PORT = "Port";
    public final static String GRAPHICS = "Graphics";
    
    //SymbolSpezifisch,
        public final static String BORDERCOLOR = "BorderColor";
        public final static String BORDERSTYLE = "BorderStyle";
        public final static String BORDERWIDTH = "BorderWidth";
        public final static String FILLCOLOR = "FillColor";
        //Geteilte Attribute
        public final static String MASK = "Mask";
        public final static String SHADE = "Shade";
        public final static String SIZEX = "SizeX";
        public final static String SIZEY = "SizeY";
    
    // CxnSpezifische
        public final static String CXNCOLOR = "CxnColor";
        public final static String CXNSTYLE = "CxnStyle";
        public final static String CXNWIDTH = "CxnWidth";
        public final static String SOURCEARROW = "SourceArrow";
        public final static String TARGETARROW = "TargetArrow";
        public final static String SYMBOLGUID = "SymbolGuid";
}
