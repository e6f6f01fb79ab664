/*
 * Element and attribute names that ATemplateReader matches in template XML, added to those
 * inherited from IBaseInfoTags.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.reader.v1;

import com.quadetro.aris.server.services.sysconfigservice.logic.IBaseInfoTags;

/**
 * Konstanten für die Tags in den Template-XML-Dateien
 */
public interface ITemplateTags extends IBaseInfoTags {
   String SCS_TEMPLATE = "SCSTemplate";
   /**
    * ATemplateReader compares element names against this value exactly.
    */
   String TEMPLATEDATA = "TempateData";
   String BACKGROUNDCOLOR = "BackgroundColor";
   
   String SYMBOL  = "Symbol";
   String CXN = "Cxn";

   /**
    * Attribute names here are "SymNum" and "CxnTypeNum", unlike IFilterTags' "sn" and "cbtn".
    */
   String SN = "SymNum";
   String CTN = "CxnTypeNum";
   
   String ATN = "AttrTypeNum";
   String FONTGUID = "FontGuid";
   
   String ATTRSTYLE = "AttrStyle";
   String ATTRPORT = "AttrPort";
   
   String ORDERNUM  = "OrderNum";
   String PORT = "Port";
   
   // Grafikeigenschaften
   String GRAPHICS = "Graphics";
   // Symbol
   String BORDERCOLOR = "BorderColor";
   /**
    * These are read from a Symbol's Graphics element.
    */
   String BORDERSTYLE = "BorderStyle";
   String BORDERWIDTH = "BorderWidth";
   String FILLCOLOR = "FillColor";
   String MASK = "Mask";
   String SHADE = "Shade";
   String SIZEX = "SizeX";
   String SIZEY = "SizeY";
   
   // Cxn
   /*alle über MASK zu erreichen*/
   String CXNCOLOR = "CxnColor";
   /**
    * These are read from a Cxn's Graphics element, together with MASK.
    */
   String CXNSTYLE = "CxnStyle";
   String CXNWIDTH = "CxnWidth";
   String SOURCEARROW = "SourceArrow";
   String TARGETARROW = "TargetArrow";
}
