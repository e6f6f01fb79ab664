/*
 * Names the XML elements and attributes that ATemplateReader compares against in its SAX
 * callbacks, adding to the names inherited from IBaseInfoTags. Element names pick the branch taken
 * in startElement and endElement, and attribute names are passed to Attributes.getValue, which
 * returns null when an attribute is absent, so that field is left unchanged.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.reader.v3;

import com.quadetro.aris.server.services.sysconfigservice.logic.IBaseInfoTags;

/**
 * Collection of a set of tags defined in the input XML file.
 *
 *
 */
public interface ITemplateTags extends IBaseInfoTags {

         /**
          * Root element: when it opens, the reader clears its open-section flags and starts new
          * info, symbol and cxn lists.
          */
         final String              SCS_TEMPLATE                 = "SCSTemplate";
         /**
          * Its BackgroundColor attribute goes to the model whose type number is 0.
          */
         final String              TEMPLATEDATA                 = "TempateData";
         final String              MODELS                       = "Models";
         final String              MODEL                        = "Model";
         final String              SYMBOL                       = "Symbol";
         final String              CXN                          = "Cxn";
         final String              BACKGROUNDCOLOR              = "BackgroundColor";

         /**
          * When SymNum is absent, SymbolGuid is split on ";" into a GUID and an integer id, which
          * are resolved with item type 1.
          */
         final String              SN                           = "SymNum";
         final String              CTN                          = "CxnTypeNum";
         /**
          * Resolved the same way from AttrGuid, but with item type 2.
          */
         final String              ATN                          = "AttrTypeNum";
         final String              ATTRGUID                     = "AttrGuid";
         final String              FONTGUID                     = "FontGuid";
   
         /**
          * AttrStyle and AttrPort are collected only while a Symbol or Cxn element is open.
          */
         final String              ATTRSTYLE                    = "AttrStyle";
         final String              ATTRPORT                     = "AttrPort";
         final String              ORDERNUM                     = "OrderNum";
         final String              PORT                         = "Port";
   
         /**
          * Graphics attributes go to the open symbol, or else to the open cxn.
          */
         final String              GRAPHICS                     = "Graphics";
         
         final String              BORDERCOLOR                  = "BorderColor";
         final String              BORDERSTYLE                  = "BorderStyle";
         final String              BORDERWIDTH                  = "BorderWidth";
         final String              FILLCOLOR                    = "FillColor";
         final String              FILLCOLOR2                   = "FillColor2"; 
         final String              BRUSHTYPE                    = "BrushType"; 
         /**
          * Parsed with Short.parseShort, so a value outside the short range throws
          * NumberFormatException.
          */
         final String              MASK                         = "Mask";
         /**
          * Any value other than "0" turns shading on.
          */
         final String              SHADE                        = "Shade";
         final String              SIZEX                        = "SizeX";
         final String              SIZEY                        = "SizeY";
   
         final String              CXNCOLOR                     = "CxnColor";
         final String              CXNSTYLE                     = "CxnStyle";
         final String              CXNWIDTH                     = "CxnWidth";
         final String              SOURCEARROW                  = "SourceArrow";
         final String              TARGETARROW                  = "TargetArrow"; 
         final String              SYMBOLGUID                   = "SymbolGuid";
         
         /**
          * These flags, and PreferFSS, are true only when the parsed value is 1.
          */
         final String              ATTRSTYLE_WITHNAME           = "WithName";
         final String              ATTRSTYLE_ASICON             = "AsIcon";
         final String              ATTRSTYLE_ALIGN              = "Align";
         final String              ATTRSTYLE_XOFFSET            = "XOffset";
         final String              ATTRSTYLE_YOFFSET            = "YOffset";
         final String              ATTRSTYLE_WIDTH              = "Width";
         final String              ATTRSTYLE_HEIGHT             = "Height";
         final String              ATTRSTYLE_PREFERFONTSTYLESHEET = "PreferFSS";
         
}
