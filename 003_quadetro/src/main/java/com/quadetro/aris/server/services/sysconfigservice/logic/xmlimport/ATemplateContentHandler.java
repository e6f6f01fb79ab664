/*
 * Parses a template definition from SAX events and hands the finished pieces on through
 * addReadyData. startElement and endElement dispatch on the tag name, and they feed attributes to
 * one long-lived template collector, one method-extension collector, and short-lived collectors
 * for user symbols, user attributes, attribute values, fonts and icon-attribute assignments.
 * Boolean flags record which of these elements is open. The overridden setInfos and setGuid use
 * the flags to send names and GUIDs to the collector of the innermost open element. User symbols
 * and fonts are handed on as their elements close, while the template and the method extension are
 * handed on only in endDocument, after the base class finishes.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Content handler for a template definition (without model specific parts).
 *  
 */
final class ATemplateContentHandler extends ABaseContentHandler
{
	/**
	 * Lives for the whole document and gathers background colour, symbols, connections and their
	 * graphics, so its result is complete only once endDocument runs.
	 */
	private final ATemplateCollector m_TemplateCollector;
	/**
	 * Accumulates every closed UserAttr and AttrIcons element across the document, and is read
	 * once in endDocument.
	 */
	private final AMethodExtCollector m_MethodExtCollector;

    /**
     * Replaced at each ArisMetaFile or Icon start. CompressedData is therefore expected inside one
     * of those elements, because its end hands text to this collector.
     */
    private AUserDefSymbolCollector m_SymbolCollector;

	private AUserDefAttrCollector       m_AttrCollector;
	private AUserDefAttrValueCollector  m_AttrValueCollector; 
	private AFontCollector              m_FontCollector;
	private AIconAttrAssignmentCollector m_IconAttrAssignmentCollector;
	
	/**
	 * These flags are set when the matching element starts and cleared when it ends. They steer
	 * setInfos and setGuid and gate nested tags such as AttrPort and LOGFONT.
	 */
	private boolean m_bFont;
    private boolean m_bUserSymbol;
    private boolean m_bSymbol;
    private boolean m_bCxn;
    private boolean m_bUserDefAttr;
	private boolean m_bUserDefAttrValue = false;
	private boolean m_bIsIconAttrAssignment = false;
    private boolean m_bFontStyle;
	
	/**
	 * Constructor
	 */
	ATemplateContentHandler()
	{
		m_TemplateCollector = new ATemplateCollector(this);
		m_MethodExtCollector = new AMethodExtCollector(this);
		m_bUserSymbol = false;
        m_bSymbol     = false;
        m_bCxn        = false;
	}

    @Override
    void setInfos(ABaseInfo[] info)
    { 
    	// Value is nested in UserAttr, so both flags are true while a value is open, and the value
    	// test must come before the attribute test. Unlike setGuid, there is no font branch here,
    	// so names arriving inside ArisFont go to the template collector.
    	if(m_bUserSymbol)
    		m_SymbolCollector.addInfo(info);
    	else if(m_bUserDefAttrValue)
    	    m_AttrValueCollector.setInfo(info);
    	else if(m_bUserDefAttr)
    	    m_AttrCollector.setInfo(info);
    	else
    	    m_TemplateCollector.addInfo(info);
    }
    
    
    @Override
    void setGuid(IGUID guid)
    { 
    	// The order is the same as in setInfos, with the font collector checked just before the
    	// template fallback. A GUID inside a Value inside a UserAttr goes to the value, not the
    	// attribute.
    	if(m_bUserSymbol)
    		m_SymbolCollector.addGuid(guid);
    	else if(m_bUserDefAttrValue)
    	    m_AttrValueCollector.setGuid(guid);
    	else if(m_bUserDefAttr)
    	    m_AttrCollector.setGuid(guid);
    	else if(m_bFont)
    	    m_FontCollector.addGuid(guid);
    	else
    	    m_TemplateCollector.addGuid(guid);	
    }

    @Override
    public void startElement(String uri, String sName, String sTag, Attributes attrs) throws SAXException
    {
        // Container tags get an empty branch so that they are consumed here and not passed to the
        // base handler.
        if ( sTag.equals("TemplateData") ) { }
        else if ( sTag.equals("BackgroundColor") )     m_TemplateCollector.addBackgroundColor(attrs);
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
        else if ( sTag.equals("SymbolGraphics") )      m_TemplateCollector.addSymbolGraphicsAttributs(attrs);
        else if ( sTag.equals("CxnGraphics") )         m_TemplateCollector.addCxnGraphicsAttributs(attrs);
        else if ( sTag.equals("AttrPort") )
        {
            // Port attributes are recorded only while a Symbol or Cxn is open; elsewhere the tag
            // is dropped without reaching the base handler.
            if( m_bSymbol || m_bCxn )
                m_TemplateCollector.addAttrPortAttributes(attrs);
        }
        else if(sTag.equals("AttrStyle"))
        {
            if( m_bSymbol || m_bCxn )
                m_TemplateCollector.addAttrStyleAttributes(attrs);
        }
        else if ( sTag.equals("ArisMetaFile") || sTag.equals("Icon"))
        {
            // A fresh collector per element keeps the data of one user symbol from leaking into
            // the next. The size is read the same way for both tags.
            m_SymbolCollector = new AUserDefSymbolCollector(this);
            m_SymbolCollector.addSize(attrs);
            if(sTag.equals("ArisMetaFile"))
            {
                m_SymbolCollector.addNewSymbolNum(attrs);
                m_SymbolCollector.addRefSymbolNum(attrs);
                m_SymbolCollector.addAMF(attrs,false);
                m_SymbolCollector.setIsIcon(false);
            }
            else if(sTag.equals("Icon"))
            {
                m_SymbolCollector.addNewIconNum(attrs);
                m_SymbolCollector.addRefIconNum(attrs);
                m_SymbolCollector.addAMF(attrs,true);
                m_SymbolCollector.setIsIcon(true);
            }
            else
            {
                m_SymbolCollector.addNewSymbolNum(attrs);
                m_SymbolCollector.addRefSymbolNum(attrs);
                m_SymbolCollector.addAMF(attrs,false);
                m_SymbolCollector.setIsIcon(false);
            }
            m_bUserSymbol = true;
        }
        else if ( sTag.equals("CompressedData") )      m_sbPCDATA = new StringBuffer();
        
        else if ( sTag.equals("UserAttr") )
        {
            // The type numbers are read on the start tag, before any names arrive through
            // setInfos. That order matters because the names are built with the new type number. A
            // missing reference, new or group number makes the collector report an error, while
            // MaxValueIndex may be absent.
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
            // Each Value gets its own collector, which is attached to the enclosing UserAttr
            // collector when the element closes.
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
            // Requires an open ArisFont, since the font collector is created only there. The flag
            // makes the next LOGFONT apply to this style.
            m_FontCollector.addFontStyleAttributs(attrs);
            m_bFontStyle = true;
        }
        else if ( sTag.equals("LOGFONT") )
        {
            // Only the first LOGFONT after a FontStyle is taken by the font collector; any other
            // LOGFONT goes to the base handler.
            if ( m_bFontStyle ) 
            {
                m_FontCollector.addLogFontAttributesToFontStyle(attrs);
                m_bFontStyle = false;
            }
            else super.startElement(uri, sName, sTag, attrs);
        }
        else if(sTag.equals("AttrIcons")) 
        {
            // The assignment collector is set up here and the tag also goes to the base handler,
            // so both see it.
            m_IconAttrAssignmentCollector = new AIconAttrAssignmentCollector(this);
            m_IconAttrAssignmentCollector.setAttrTypeNum(attrs);
            m_bIsIconAttrAssignment = true;
            super.startElement(uri, sName, sTag, attrs);
        }
        else if( sTag.equals("ValueIcons"))
        {
            // ValueIcons mappings are recorded only inside an open AttrIcons, where the assignment
            // collector exists.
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
        else if ( sTag.equals("Cxn") )
        {
            m_TemplateCollector.endTemplateCxn();
            m_bCxn = false;
        }
        else if ( sTag.equals("ArisMetaFile") ||  sTag.equals("Icon")) 
        {
		    // Metafile symbols and icons are both handed on under the same code when their element
		    // closes; the flag is cleared afterwards so that later names fall back to other
		    // collectors.
		    addReadyData(m_SymbolCollector.getSymbol(),(short) 7);
            m_bUserSymbol = false;
	    }
        else if ( sTag.equals("CompressedData") )
        {
            // Hands the text gathered since the CompressedData start to the current symbol
            // collector.
            m_SymbolCollector.addCompressedEmf(m_sbPCDATA.toString());
        }
        
        
        else if ( sTag.equals("UserAttr") )
        {
            // getAttr turns the collected values into an array, so every Value must close before
            // its UserAttr does.
            m_MethodExtCollector.addUserAttr(m_AttrCollector.getAttr());
            m_bUserDefAttr = false;
        }
        else if ( sTag.equals("Values") ) { }
        else if ( sTag.equals("Value") )
        {
            // Appends the finished value to the current attribute. This relies on Value being
            // nested in UserAttr, since only then does the attribute collector exist.
            m_AttrCollector.addValue(m_AttrValueCollector.getAttrValue());
            m_bUserDefAttrValue = false;    
        }
        
        else if ( sTag.equals("ArisFont") ) 
        {
            addReadyData(m_FontCollector.getFont(),(short) 5);
            m_bFont = false;
        	// Cleared here as well, so that a FontStyle without a LOGFONT does not make a later
        	// LOGFONT outside the font be taken as a style.
        	m_bFontStyle = false;
        }
        else if( sTag.equals("AttrIcons"))
        {
            // The collected assignment goes into the method extension before the base handler sees
            // the end tag, mirroring the start.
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
        // The base handler finishes first. Then the template and the method extension are handed
        // on, in that order and under their own codes.
        super.endDocument();
        addReadyData(m_TemplateCollector.getTemplate(),(short) 4);
        addReadyData(m_MethodExtCollector.getMethodExtension(),(short) 2);
    }

    /**
     * Delegates to the template collector, so the list reflects only what has been parsed so far.
     */
    public ArrayList<Integer> getUserDefinedFreeAttributes()
    {
        return m_TemplateCollector.getUserDefinedFreeAttributes();
    }
}
