/*
 * Parses a template definition that can also contain models, turning SAX events into collected
 * objects that are handed on through addReadyData. startElement and endElement switch on the tag
 * name. They forward attributes to a single template collector for the document, a single
 * method-extension collector, and per-element collectors for user symbols, user attributes,
 * attribute values, fonts and icon-attribute assignments. Flags mark the open elements, and
 * setInfos and setGuid check them in a fixed precedence to decide which collector receives names
 * and GUIDs. Symbols and fonts leave as their elements close; the template and the method
 * extension leave in endDocument, after the base class.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Content handler for a template definition including models.
 */
final class ATemplateContentHandler2 extends ABaseContentHandler
{
    /**
     * Gathers the whole template, including models, symbols and connections, and is read only in
     * endDocument.
     */
    private final ATemplateCollector2 m_TemplateCollector;
    /**
     * Receives every finished user attribute and icon-attribute assignment, and yields the method
     * extension once at the end.
     */
    private final AMethodExtCollector m_MethodExtCollector;

    /**
     * Recreated at each ArisMetaFile or Icon start. The end of CompressedData writes into it, so
     * that element is expected inside one of these.
     */
    private AUserDefSymbolCollector m_SymbolCollector;
    private AUserDefModelCollector  m_ModelCollector;

    private AUserDefAttrCollector m_AttrCollector;
    private AUserDefAttrValueCollector m_AttrValueCollector; 
    private AFontCollector m_FontCollector;
    private AIconAttrAssignmentCollector m_IconAttrAssignmentCollector;
    
    /**
     * The flags mirror the open elements. They are set on start, cleared on end, and consulted by
     * setInfos, setGuid and the gated child tags.
     */
    private boolean m_bFont;
    private boolean m_bUserSymbol;
    private boolean m_bModel;
    private boolean m_bUserModel;
    private boolean m_bSymbol;
    private boolean m_bCxn;
    private boolean m_bUserDefAttr;
    private boolean m_bUserDefAttrValue = false;
    private boolean m_bIsIconAttrAssignment = false;
    private boolean m_bFontStyle;


    ATemplateContentHandler2()
    {
        m_TemplateCollector = new ATemplateCollector2(this);
        m_MethodExtCollector = new AMethodExtCollector(this);
        m_bModel=false;
        m_bUserModel=false;
        m_bUserSymbol = false;
        m_bSymbol     = false;
        m_bCxn        = false;
    }


    @Override
    void setInfos(ABaseInfo[] info)
    {
        // The precedence is user symbol, user model, value, attribute, then template. The value
        // must be tested before the attribute because a Value sits inside a UserAttr and both
        // flags are then set. Fonts have no branch here, so names inside ArisFont reach the
        // template collector.
        if(m_bUserSymbol)
            m_SymbolCollector.addInfo(info);
        else if(m_bUserModel)
            m_ModelCollector.addInfo(info);
        else if(m_bUserDefAttrValue)
            m_AttrValueCollector.setInfo(info);
        else if(m_bUserDefAttr)
            m_AttrCollector.setInfo(info);
        else m_TemplateCollector.addInfo(info);
    }


    @Override
    void setGuid(IGUID guid)
    {
        // This follows the setInfos order, with the font collector added as the last check before
        // the template fallback.
        if(m_bUserSymbol)
            m_SymbolCollector.addGuid(guid);
        else if(m_bUserModel)
            m_ModelCollector.addGuid(guid);
        else if(m_bUserDefAttrValue)
            m_AttrValueCollector.setGuid(guid);
        else if(m_bUserDefAttr)
            m_AttrCollector.setGuid(guid);
        else if(m_bFont)
            m_FontCollector.addGuid(guid);
        else m_TemplateCollector.addGuid(guid);
    }


    @Override
    public void startElement(String uri, String sName, String sTag, Attributes attrs) throws SAXException
    {
        // The root tag is consumed without action so that it never reaches the base handler.
        if ( sTag.equals("TemplateData") ) { }
        else if ( sTag.equals("BackgroundColor") )
        {
            m_TemplateCollector.addBackgroundColor(attrs);
        }
        else if ( sTag.equals("Model") )
        {
            // Opens a model on the template collector. The matching end tag closes it through
            // endTemplateModel.
            m_TemplateCollector.newTemplateModel(attrs);
            m_bModel = true;
        }
        else if ( sTag.equals("Symbol") )
        {
            m_TemplateCollector.newTemplateSymbol(attrs);
            m_bSymbol = true;
        }
        else if ( sTag.equals("Cxn") )
        {
            m_TemplateCollector.newTemplateCxn(attrs);
            m_bCxn = true;
        }
        else if ( sTag.equals("SymbolGraphics") ) m_TemplateCollector.addSymbolGraphicsAttributs(attrs);
        else if ( sTag.equals("CxnGraphics") )    m_TemplateCollector.addCxnGraphicsAttributs(attrs);
        else if ( sTag.equals("AttrPort") )
        {
            // Port attributes apply only to an open Symbol or Cxn; outside them the tag is ignored
            // and not passed on.
            if( m_bSymbol || m_bCxn )
                m_TemplateCollector.addAttrPortAttributes(attrs);
        }
        else if (sTag.equals("AttrStyle"))
        {
            if( m_bSymbol || m_bCxn )
                m_TemplateCollector.addAttrStyleAttributes(attrs);
        }

        else if ( sTag.equals("ArisMetaFile") || sTag.equals("Icon"))
        {
            // A new collector per element. The size is read first for both tags, then the
            // numbering and the metafile data, with the icon flag set according to the tag.
            m_SymbolCollector = new AUserDefSymbolCollector(this);
            m_SymbolCollector.addSize(attrs);
            if(sTag.equals("ArisMetaFile"))
            {
                m_SymbolCollector.addNewSymbolNum(attrs);
                m_SymbolCollector.addRefSymbolNum(attrs);
                m_SymbolCollector.addAMF(attrs, false);
                m_SymbolCollector.setIsIcon(false);
            }
            else if(sTag.equals("Icon"))
            {
                m_SymbolCollector.addNewIconNum(attrs);
                m_SymbolCollector.addRefIconNum(attrs);
                m_SymbolCollector.addAMF(attrs, true);
                m_SymbolCollector.setIsIcon(true);
            }
            else
            {
                m_SymbolCollector.addNewSymbolNum(attrs);
                m_SymbolCollector.addRefSymbolNum(attrs);
                m_SymbolCollector.addAMF(attrs, false);
                m_SymbolCollector.setIsIcon(false);
            }

            m_bUserSymbol = true;
        }

        else if ( sTag.equals("CompressedData") ) m_sbPCDATA = new StringBuffer();

        else if ( sTag.equals("UserAttr") )
        {
            // The type numbers are read at the start tag, ahead of the names that arrive later
            // through setInfos, because the names are stamped with the new type number. The
            // reference, new and group numbers are mandatory; MaxValueIndex is optional.
            m_AttrCollector = new AUserDefAttrCollector(this);
            m_AttrCollector.setRefAttrTypeNum(attrs);
            m_AttrCollector.setNewAttrTypeNum(attrs);
            m_AttrCollector.setAttrGroupTypeNum(attrs);
            m_AttrCollector.setMaxValueIndex(attrs);
            m_bUserDefAttr = true;
        }
        else if ( sTag.equals("Values") ) { }
        else if ( sTag.equals("Value") )
        {
            // A separate collector per Value. On close, its result is appended to the enclosing
            // attribute collector.
            m_AttrValueCollector = new AUserDefAttrValueCollector(this);
            m_AttrValueCollector.setOrderNum(attrs);
            m_AttrValueCollector.setTypeNum(attrs);
            m_bUserDefAttrValue = true;
        }

        else if ( sTag.equals("ArisFont") )
        {
            m_FontCollector = new AFontCollector(this);
            m_bFont = true;
        }
        else if ( sTag.equals("FontStyle") ) 
        {
            // Works only inside an ArisFont, where the font collector is created. The flag routes
            // the following LOGFONT into this style.
            m_FontCollector.addFontStyleAttributs(attrs);
            m_bFontStyle = true;
        }
        else if ( sTag.equals("LOGFONT") )
        {
            // The first LOGFONT after a FontStyle is consumed by the font collector and clears the
            // flag; every other LOGFONT is left to the base handler.
            if ( m_bFontStyle ) 
            {
                m_FontCollector.addLogFontAttributesToFontStyle(attrs);
                m_bFontStyle = false;
            }
            else super.startElement(uri, sName, sTag, attrs);
        }
        else if(sTag.equals("AttrIcons")) 
        {
            // Starts a new assignment for the given attribute type. The tag is still passed to the
            // base handler.
            m_IconAttrAssignmentCollector = new AIconAttrAssignmentCollector(this);
            m_IconAttrAssignmentCollector.setAttrTypeNum(attrs);
            m_bIsIconAttrAssignment = true;
            super.startElement(uri, sName, sTag, attrs);
        }
        else if( sTag.equals("ValueIcons"))
        {
            // Mappings count only inside an open AttrIcons; the base handler sees the tag either
            // way.
            if(m_bIsIconAttrAssignment)
                m_IconAttrAssignmentCollector.addIconAttrMapping(attrs);
            super.startElement(uri, sName, sTag, attrs);
        }
        else super.startElement(uri, sName, sTag, attrs);
    }


    @Override
    public void endElement(String uri, String sName, String sTag) throws SAXException
    {
        if ( sTag.equals("Symbol") ) 
        {
            m_TemplateCollector.endTemplateSymbol();
            m_bSymbol = false;
        }
        else if (sTag.equals("Model")) 
        {
            // Closes the model opened at the Model start, so Model tags must be balanced like
            // Symbol and Cxn.
            m_TemplateCollector.endTemplateModel();
            m_bModel = false;
        }
        else if ( sTag.equals("Cxn") )
        {
            m_TemplateCollector.endTemplateCxn();
            m_bCxn = false;
        }

        else if ( sTag.equals("ArisMetaFile") || sTag.equals("Icon"))
        {
            // Both kinds of user symbol are handed on under one code, and the flag is reset so
            // later names no longer go to this collector.
            addReadyData(m_SymbolCollector.getSymbol(), (short) 7);
            m_bUserSymbol = false;
        }
        else if ( sTag.equals("CompressedData") ) m_SymbolCollector.addCompressedEmf(m_sbPCDATA.toString());

        else if ( sTag.equals("UserAttr") )
        {
            // getAttr builds the value array from every Value closed so far, so each Value must
            // end before its UserAttr does.
            m_MethodExtCollector.addUserAttr(m_AttrCollector.getAttr());
            m_bUserDefAttr = false;
        }
        else if ( sTag.equals("Values") ) { }
        else if ( sTag.equals("Value") )
        {
            // Requires an enclosing UserAttr, because the value is appended to its collector.
            m_AttrCollector.addValue(m_AttrValueCollector.getAttrValue());
            m_bUserDefAttrValue = false;    
        }

        else if ( sTag.equals("ArisFont") ) 
        {
            addReadyData(m_FontCollector.getFont(), (short) 5);
            m_bFont = false;
        	// Resetting the style flag here stops a dangling FontStyle from capturing a LOGFONT
        	// that comes after the font.
        	m_bFontStyle = false;
        }
        else if( sTag.equals("AttrIcons"))
        {
            // The assignment is stored before the base handler processes the end tag.
            m_MethodExtCollector.addIconAttrAssignment(m_IconAttrAssignmentCollector.getAssignment());
            m_bIsIconAttrAssignment = false;
            super.endElement(uri, sName, sTag);
        }
        else if( sTag.equals("ValueIcons")) { }
        else super.endElement(uri, sName, sTag); 
    }


    @Override
    public void endDocument() throws SAXException
    {
        // The base handler ends first. The template and then the method extension are handed on
        // under their codes.
        super.endDocument();
        addReadyData(m_TemplateCollector.getTemplate(), (short) 4);
        addReadyData(m_MethodExtCollector.getMethodExtension(), (short) 2);
    }

    /**
     * Passes through to the template collector and reflects the data parsed up to the call.
     */
    public ArrayList<Integer> getUserDefinedFreeAttributes()
    {
        return m_TemplateCollector.getUserDefinedFreeAttributes();
    }
}
