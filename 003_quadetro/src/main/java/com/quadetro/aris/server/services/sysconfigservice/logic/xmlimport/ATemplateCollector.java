/*
 * Builds one ATemplate from import callbacks that arrive in document order. newTemplateSymbol or
 * newTemplateCxn opens an element. The graphics, attribute port and attribute style methods then
 * fill the open element, and endTemplateSymbol or endTemplateCxn closes it. Between opening and
 * closing, ports and styles gather in per-element lists, and display settings decoded from each
 * port's node code are kept in a map keyed by attribute type. At close these settings are copied
 * onto the matching styles and the map is cleared. getTemplate turns the symbol and connection
 * lists into arrays and should be called once, after the last element is closed. Attribute type
 * numbers that count as user attributes are also collected for the caller.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.AUserAttr2GuidMapping;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.services.sysconfigservice.logic.IImExportTags;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttrPort;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttrStyle;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplate;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateCxn;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.ASysConfigXMLImportException;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;

/***********************************************************************************
 * Klasse Name: ATemplateCollector
 ***********************************************************************************/
final class ATemplateCollector extends AAbstractCollector implements IImExportTags
{
    /**
     * Created in the constructor and never replaced. addInfo, addGuid and the background colour
     * setter write to it directly, while symbols and connections reach it only through
     * getTemplate.
     */
    private final ATemplate         m_Template;

    /**
     * These two lists exist only while a symbol or connection is open: the new methods create them
     * and the end methods set them to null. So the port and style add methods must be called
     * between an open and its matching end.
     */
    private ArrayList<AAttrPort>    m_alAttrPorts       = null;
    private ArrayList<AAttrStyle>   m_alAttrStyles      = null;
    /**
     * Collect every symbol and connection in the order they were opened; getTemplate sets them to
     * null after copying them out.
     */
    private ArrayList<ATemplateCxn> m_alCxns            = null;
    private ArrayList<ATemplateSymbol> m_alSymbols      = null;

    /**
     * The element that is currently open, or null outside one. The add and end methods check this
     * field before they touch the element.
     */
    private ATemplateSymbol         m_tmpSymbol;
    private ATemplateCxn            m_tmpCxn;
    /**
     * Holds each attribute type number only once, in first-seen order, and only if
     * AUserAttr2GuidMapping reports it as a user attribute.
     */
    private ArrayList<Integer>      m_UserDefinedFreeAttribute = new ArrayList<Integer>();
    /**
     * Filled by addAttrPortAttributes and emptied at every element end, so entries never carry
     * over to the next symbol or connection. A second port with the same attribute type overwrites
     * the first.
     */
    private Map<Integer, APortStyleContainer>   m_ATN2AttrPortMap = new HashMap<Integer, APortStyleContainer>();

    /**
     * Holds the three display settings that AHelper decodes from a port's node code until they are
     * applied to the style with the same attribute type.
     */
    private class APortStyleContainer
    {
      public int m_nAlign;
      public boolean m_bWithName;
      public boolean m_bAsIcon;
      public APortStyleContainer( boolean bWithName, boolean bAsIcon, int nAlign)
      {
        m_nAlign = nAlign;
        m_bAsIcon = bAsIcon;
        m_bWithName = bWithName;
      }
    }

    /**
     * The symbol and connection lists start here, but the port and style lists are only created
     * when an element is opened.
     */
    ATemplateCollector( final ContentHandler ch )
    {
        super( ch );
        m_Template  = new ATemplate();
        m_alSymbols = new ArrayList<ATemplateSymbol>();
        m_alCxns    = new ArrayList<ATemplateCxn>();
    }

    /**********************************************************************************
     * ATemplate getTemplate()
     **********************************************************************************/
    ATemplate getTemplate()
    {
        // Sizes each array exactly to its list. For example, three opened symbols give an array of
        // length 3 in opening order. Because both lists are then set to null, a second call, or a
        // new element opened after it, would find no list.
        m_Template.m_lstSymbol = new ATemplateSymbol[ m_alSymbols.size() ];
        m_alSymbols.toArray( m_Template.m_lstSymbol );
        m_alSymbols = null;

        m_Template.m_lstCxn = new ATemplateCxn[ m_alCxns.size() ];
        m_alCxns.toArray( m_Template.m_lstCxn );
        m_alCxns = null;

        return m_Template;
    }

    /**********************************************************************************
     * public void addInfo( ABaseInfo [] lstInfo )
     **********************************************************************************/
    public void addInfo( ABaseInfo [] lstInfo )
    {
        // Stores the given array as it is, replacing any earlier one.
        m_Template.m_lstInfo = lstInfo;
    }

    /**********************************************************************************
     * public void addGuid( IGUID Guid )
     **********************************************************************************/
    public void addGuid( IGUID Guid )
    {
        // Replaces any GUID set earlier.
        m_Template.m_Guid = Guid;
    }

    /**********************************************************************************
     * public void addBackgroundColor( Attributes attributes )
     **********************************************************************************/
    public void addBackgroundColor( Attributes attributes ) throws ASysConfigXMLImportException
    {
        // Value is required; without it the error is reported through throwException with the
        // attribute name. The parsed colour goes to the model entry of type 0.
        String strTmp = attributes.getValue( "Value" );

        if( strTmp != null )
        {
          setBackgroundColorForAllModels( AHelper.parseInt( strTmp ) );
        }
        else
        {
            throwException( "ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "Value" );
        }
    }

    /**********************************************************************************
     * public void addSymbolGraphicsAttributs( Attributes attributes )
     **********************************************************************************/
    public void addSymbolGraphicsAttributs( Attributes attributes ) throws ASysConfigXMLImportException
    {
        // Needs an open symbol. Mask is read with Short.parseShort, so it must be a decimal within
        // the short range, or a NumberFormatException is thrown.
        if( m_tmpSymbol != null )
        {
            String strTmp = "";

            // Mask
            strTmp = attributes.getValue( "Mask" );
            if( strTmp != null ) m_tmpSymbol.m_lMask = Short.parseShort(strTmp);
            else            throwException( "ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "Mask" );

            // FillColor
            strTmp = attributes.getValue( "FillColor" );
            if( strTmp != null ) m_tmpSymbol.m_lColor = AHelper.parseInt(strTmp);
            else            throwException( "ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "FillColor" );

            // FillColor2
            strTmp = attributes.getValue( "FillColor2" );
            // FillColor2 and BrushType are optional. When either is absent, the field keeps
            // whatever value the new ATemplateSymbol started with.
            if( strTmp != null ) m_tmpSymbol.m_lColor2 = AHelper.parseInt(strTmp);

            // BrushType
            strTmp = attributes.getValue( "BrushType" );
            if( strTmp != null ) m_tmpSymbol.m_lBrushType = AHelper.parseInt(strTmp);

            // Shade
            strTmp = attributes.getValue( "Shade" );
            // Only the exact text "0" gives false. Any other text, including "1" or "false", sets
            // shade to true.
            if( strTmp != null ) m_tmpSymbol.m_bShade = !strTmp.equalsIgnoreCase( "0" );
            else            throwException( "ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "Shade" );

            // SizeX
            strTmp = attributes.getValue( "SizeX" );
            if( strTmp != null ) m_tmpSymbol.m_lSizeX = AHelper.parseInt(strTmp);
            else            throwException( "ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "SizeX" );

            // SizeY
            strTmp = attributes.getValue( "SizeY" );
            if( strTmp != null ) m_tmpSymbol.m_lSizeY = AHelper.parseInt(strTmp);
            else            throwException( "ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "SizeY" );

            // BorderColor
            strTmp = attributes.getValue( "BorderColor" );
            if( strTmp != null ) m_tmpSymbol.m_lBorderColor = AHelper.parseInt(strTmp);
            else            throwException( "ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "BorderColor" );

            // BorderWidth
            strTmp = attributes.getValue( "BorderWidth" );
            if( strTmp != null ) m_tmpSymbol.m_lBorderWidth = AHelper.parseInt(strTmp);
            else            throwException( "ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "BorderWidth" );

            // BorderStyle
            strTmp = attributes.getValue( "BorderStyle" );
            if( strTmp != null ) m_tmpSymbol.m_lBorderStyle = AHelper.parseInt(strTmp);
            else            throwException( "ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "BorderStyle" );

        }
        else throwException( "ID_IMPORT_UNKOWN_ERROR" );
    }

    /**********************************************************************************
     * public void newTemplateSymbol( Attributes attributes )
     **********************************************************************************/
    public void newTemplateSymbol( Attributes attributes ) throws ASysConfigXMLImportException
    {
        // Fresh port and style lists drop anything left over from an element that was not ended.
        // The symbol joins the list before SymbolNum is read, so it is kept even when that
        // attribute is missing.
        m_tmpSymbol   = new ATemplateSymbol();
        m_alAttrPorts = new ArrayList<AAttrPort>();
        m_alAttrStyles= new ArrayList<AAttrStyle>();

        m_alSymbols.add( m_tmpSymbol );

        addSymbolNum( attributes );
    }

    /**********************************************************************************
     * public void newTemplateCxn( Attributes attributes )
     **********************************************************************************/
    public void newTemplateCxn( Attributes attributes ) throws ASysConfigXMLImportException
    {
        // Works like newTemplateSymbol, but the new connection's type number comes from the
        // CxnTypeNum attribute.
        m_tmpCxn        = new ATemplateCxn();
        m_alAttrPorts   = new ArrayList<AAttrPort>();
        m_alAttrStyles  = new ArrayList<AAttrStyle>();

        m_alCxns.add( m_tmpCxn );

        addCxnTypeNum( attributes );
    }

    /**********************************************************************************
     * public void endTemplateSymbol()
     **********************************************************************************/
    public void endTemplateSymbol() throws ASysConfigXMLImportException
    {
        // toArray copies references, so the arrays hold the same AAttrStyle objects as the list.
        // That is why findAllAttrStyleProperties, which runs after the copy, still changes the
        // styles the symbol keeps. Clearing the fields afterwards lets the next open start clean.
        if( m_tmpSymbol != null )
        {
            // AttrPort and Style
            m_tmpSymbol.m_lstAttrPort   = new AAttrPort[ m_alAttrPorts.size() ];
            m_alAttrPorts.toArray( m_tmpSymbol.m_lstAttrPort );

            m_tmpSymbol.m_lstAttrStyle  = new AAttrStyle[ m_alAttrStyles.size() ];
            m_alAttrStyles.toArray( m_tmpSymbol.m_lstAttrStyle );

            findAllAttrStyleProperties();

            m_alAttrPorts  = null;
            m_alAttrStyles = null;
            m_tmpSymbol    = null;
        }
        else
            throwException( "ID_IMPORT_UNKOWN_ERROR" );
    }

    /**********************************************************************************
     * public void endTemplateCxn()
     **********************************************************************************/
    public void endTemplateCxn() throws ASysConfigXMLImportException
    {
        // Same steps as endTemplateSymbol, applied to the open connection.
        if( m_tmpCxn != null )
        {
            // AttrPort and Style
            m_tmpCxn.m_lstAttrPort   = new AAttrPort[ m_alAttrPorts.size() ];
            m_alAttrPorts.toArray( m_tmpCxn.m_lstAttrPort );

            m_tmpCxn.m_lstAttrStyle  = new AAttrStyle[ m_alAttrStyles.size() ];
            m_alAttrStyles.toArray( m_tmpCxn.m_lstAttrStyle );

            findAllAttrStyleProperties();

            m_alAttrPorts  = null;
            m_alAttrStyles = null;
            m_tmpCxn       = null;
        }
        else
            throwException( "ID_IMPORT_UNKOWN_ERROR" );
    }

    /**********************************************************************************
     * private void findAllAttrStyleProperties()
     **********************************************************************************/
    private void findAllAttrStyleProperties()
    {
      // For each style with a port of the same attribute type in this element, the port's AsIcon,
      // WithName and alignment replace the style's own values. This happens whichever of the two
      // came first. For example, a style with type 5 and Alignment 2, plus a port with type 5
      // whose node code decodes to alignment 1, ends with alignment 1. Styles without a matching
      // port keep their own values.
      APortStyleContainer objContainer;
      for( AAttrStyle objStyle : m_alAttrStyles )
      {
        objContainer = m_ATN2AttrPortMap.get( objStyle.m_nAttrType);
        if(objContainer == null)
        {
          continue;
        }
        objStyle.m_bAsIcon = objContainer.m_bAsIcon;
        objStyle.m_bWithName = objContainer.m_bWithName;
        objStyle.m_lAlign = objContainer.m_nAlign;
      }
      // Emptying the map here stops one element's port settings from being applied to the next
      // element's styles.
      m_ATN2AttrPortMap.clear();
    }

    /**********************************************************************************
     * private void addSymbolNum( Attributes attributes )
     **********************************************************************************/
    private void addSymbolNum( Attributes attributes ) throws ASysConfigXMLImportException
    {
        // Called only from newTemplateSymbol, right after m_tmpSymbol is set, so the null branch
        // is not reached from there.
        if( m_tmpSymbol != null )
        {
            String strTmp = attributes.getValue( "SymbolNum" );

            if( strTmp != null )
            {
                m_tmpSymbol.m_lSymbolNum = AHelper.parseInt(strTmp);
            }
            else
            {
                throwException( "ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "SymbolNum" );
            }
        }
        else
            throwException( "ID_IMPORT_UNKOWN_ERROR" );
    }

    /**********************************************************************************
     * private void addCxnTypeNum( Attributes attributes )
     **********************************************************************************/
    private void addCxnTypeNum( Attributes attributes ) throws ASysConfigXMLImportException
    {
        // Called only from newTemplateCxn, right after m_tmpCxn is set.
        if( m_tmpCxn != null )
        {
            String strTmp = attributes.getValue( "CxnTypeNum" );

            if( strTmp != null )
                m_tmpCxn.m_nCxnTypeNum = AHelper.parseInt(strTmp);
            else throwException( "ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "CxnTypeNum" );
        }
        else throwException( "ID_IMPORT_UNKOWN_ERROR" );
    }

    /**********************************************************************************
     * public int getCurrentSymbolNum()
     **********************************************************************************/
    public int getCurrentSymbolNum() throws ASysConfigXMLImportException
    {
        // The symbol number is readable only while a symbol is open, between newTemplateSymbol and
        // endTemplateSymbol.
        if( m_tmpSymbol != null )
        {
            return m_tmpSymbol.m_lSymbolNum;
        }
        else
        {
            throwException( "ID_IMPORT_UNKOWN_ERROR" );
        }
        // Reached only if throwException returns normally.
        return -1;
    }

    /**********************************************************************************
     * public void addAttrPortAttributes( Attributes attributes )
     **********************************************************************************/
    public void addAttrPortAttributes( Attributes attributes ) throws ASysConfigXMLImportException
    {
        // Needs an open element, because the port is added to m_alAttrPorts. AttrTypeNum is read
        // before Port because the map key further down is the parsed attribute type.
        AAttrPort AttrPort = new AAttrPort();

        String strTmp = "";

        // AttrTypeNum
        strTmp    = attributes.getValue( "AttrTypeNum" );
        if( strTmp != null ) {
            AttrPort.m_nAttrType = AHelper.parseInt(strTmp);
            addUserDefinedFreeAttribute( AttrPort.m_nAttrType );
        }
        else
            throwException( "ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "AttrTypeNum" );

        // Port
        strTmp    = attributes.getValue( "Port" );
        if( strTmp != null )
        {
            // One short node code carries four things: AHelper extracts the port identifier and
            // the name, icon and alignment settings from it.
            short nNodeCode             = AHelper.parseShort(strTmp);
            boolean bTemplateAttrWithName = AHelper.getTemplateAttrWithName( nNodeCode );
            boolean bTemplateAttrAsIcon   = AHelper.getTemplateAttrAsIcon( nNodeCode );
            int nTemplateAlignment        = AHelper.getTemplateAlignment( nNodeCode );
            AttrPort.m_nPort = AHelper.getTemplatePortIdentifier(nNodeCode);
            // The settings are not put on any style here; findAllAttrStyleProperties does that
            // when the element ends.
            m_ATN2AttrPortMap.put(Integer.valueOf(AttrPort.m_nAttrType), new APortStyleContainer( bTemplateAttrWithName, bTemplateAttrAsIcon, nTemplateAlignment ) );
        }
        else
            throwException( "ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "Port" );

        // OrderNum
        strTmp = attributes.getValue( "OrderNum" );

        // OrderNum is optional; if it is absent, the field keeps the default of the new AAttrPort.
        if( strTmp != null )
            AttrPort.m_nOrderNum = AHelper.parseInt(strTmp);

        // The port is added even when Port or AttrTypeNum was missing, if throwException returned
        // normally.
        m_alAttrPorts.add( AttrPort );
        AttrPort = null;
    }

    /**********************************************************************************
     * public void addAttrStyleAttributes( Attributes attributes )
     **********************************************************************************/
    public void addAttrStyleAttributes( Attributes attributes ) throws ASysConfigXMLImportException
    {
        // Needs an open element, because the style is added to m_alAttrStyles. AttrTypeNum and
        // FontGuid are required; every other attribute is optional.
        AAttrStyle AttrStyle = new AAttrStyle();

        String strTmp = "";
        // AttrTypeNum
        strTmp = attributes.getValue( "AttrTypeNum" );
        if( strTmp != null )
        {
            AttrStyle.m_nAttrType = AHelper.parseInt(strTmp);
            addUserDefinedFreeAttribute( AttrStyle.m_nAttrType );
        }
        else throwException( "ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "AttrTypeNum" );

        // Font guid
        strTmp = attributes.getValue( "FontGuid" );
        if( strTmp != null )
        {
            try
            {
                 // Any exception from creating the GUID is reported as ID_IMPORT_NO_GUIDVALUE
                 // together with the text that failed.
                 AttrStyle.m_FontStyleSheetGuid = AServerRuntime.theInstance().getGUIDFactory().createGUID( strTmp );
            }
            catch( Exception ex )
            {
                throwException( "ID_IMPORT_NO_GUIDVALUE.ERR", strTmp );
            }
        }
        else throwException( "ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "FontGuid" );

        // AsIcon
        strTmp = attributes.getValue( "AsIcon" );
        // AsIcon, WithName and Alignment set here can later be overwritten at element end if a
        // port with the same attribute type was seen.
        if( strTmp != null )
            AttrStyle.m_bAsIcon = AHelper.parseBoolean(strTmp);

        // WithName
        strTmp = attributes.getValue( "WithName" );
        if( strTmp != null )
            AttrStyle.m_bWithName = AHelper.parseBoolean(strTmp);

        // Alignment
        strTmp = attributes.getValue( "Alignment" );
        if( strTmp != null )
            AttrStyle.m_lAlign = AHelper.parseInt(strTmp);

        // XOffset
        strTmp = attributes.getValue( "XOffset" );
        // Offsets and size are taken as given, with no range check.
        if( strTmp != null )
            AttrStyle.m_lXOffset = AHelper.parseInt(strTmp);

        // YOffset
        strTmp = attributes.getValue( "YOffset" );
        if( strTmp != null )
            AttrStyle.m_lYOffset = AHelper.parseInt(strTmp);

        // Width
         strTmp = attributes.getValue( "Width" );
        if( strTmp != null )
            AttrStyle.m_lWidth = AHelper.parseInt(strTmp);

        // Height
         strTmp = attributes.getValue( "Height" );
        if( strTmp != null )
            AttrStyle.m_lHeight = AHelper.parseInt(strTmp);

        // PreferFontStyleSheet
        strTmp = attributes.getValue( "PreferFontStyleSheet" );
        if( strTmp != null )
            AttrStyle.m_bPreferFontStyleSheet = AHelper.parseBoolean(strTmp);

        m_alAttrStyles.add( AttrStyle );
        AttrStyle = null;
    }

    /**********************************************************************************
     * public void addCxnGraphicsAttributs( Attributes attributes )
     **********************************************************************************/
    public void addCxnGraphicsAttributs( Attributes attributes ) throws ASysConfigXMLImportException
    {
        // Needs an open connection. All six attributes are required, and Mask is parsed as a
        // decimal short just as it is for symbols.
        if( m_tmpCxn != null )
        {
            String strTmp = "";

            // Mask
            strTmp = attributes.getValue( "Mask" );
            if( strTmp != null )
                m_tmpCxn.m_lMask = Short.parseShort( strTmp );
            else
                throwException( "ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "Mask" );

            // CxnColor
            strTmp = attributes.getValue( "CxnColor" );
            if( strTmp != null )
                m_tmpCxn.m_lCxnColor = AHelper.parseInt(strTmp);
            else
                throwException( "ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "CxnColor" );

            // CxnWidth
            strTmp = attributes.getValue( "CxnWidth" );
            if( strTmp != null )
                m_tmpCxn.m_lCxnWidth = AHelper.parseInt(strTmp);
            else
                throwException( "ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "CxnWidth" );

            // CxnStyle
            strTmp = attributes.getValue( "CxnStyle" );
            if( strTmp != null )
                m_tmpCxn.m_lCxnStyle = AHelper.parseInt(strTmp);
            else
                throwException( "ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "CxnStyle" );

            // SourceArrow
            strTmp = attributes.getValue( "SourceArrow" );
            if( strTmp != null )
                m_tmpCxn.m_nSourceArrow = AHelper.parseInt(strTmp);
            else
                throwException( "ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "SourceArrow" );

            // TargetArrow
            strTmp = attributes.getValue( "TargetArrow" );
            if( strTmp != null )
                m_tmpCxn.m_nTargetArrow = AHelper.parseInt(strTmp);
            else
                throwException( "ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "TargetArrow" );
        }
        else
            throwException( "ID_IMPORT_UNKOWN_ERROR.ERR" );
    }

    /**********************************************************************************
     * private void addUserDefinedFreeAttribute( int nAttrTypeNum )
     **********************************************************************************/
    private void addUserDefinedFreeAttribute( int nAttrTypeNum )
    {
      // Only types that AUserAttr2GuidMapping accepts are kept. The contains check keeps each one
      // once, so a type seen on both a port and a style appears a single time.
      if( AUserAttr2GuidMapping.isUserAttr(nAttrTypeNum ) )
        if( !m_UserDefinedFreeAttribute.contains(nAttrTypeNum) )
          m_UserDefinedFreeAttribute.add(Integer.valueOf(nAttrTypeNum));
    }

    /**********************************************************************************
     * private void setBackgroundColorForAllModels( int m_lBackgroundColor )
     **********************************************************************************/
    private void setBackgroundColorForAllModels( int m_lBackgroundColor )
    {
        // Only the first model with type 0 gets the colour; the early return leaves any later
        // type-0 entries unchanged.
        if( m_Template.m_lstModel != null )
        {
            for( ATemplateModel model : m_Template.m_lstModel )
            {
                if( model.m_lModelTypeNum == 0 )
                {
                        model.m_lBackgroundColor = m_lBackgroundColor;
                        return;
                }
            }
        }

        // No type-0 model was found, so one is added. For example, models of types 3 and 7 grow to
        // an array of length 3, and index 2 gets type 0, the colour, and validity vector 1.
        if( m_Template.m_lstModel != null )
        {
            // append a new model entry for model type 0
            int nIndex = m_Template.m_lstModel.length;
            m_Template.m_lstModel = Arrays.copyOf( m_Template.m_lstModel, nIndex + 1 );
            m_Template.m_lstModel[ nIndex ] = new ATemplateModel();
            m_Template.m_lstModel[ nIndex ].m_lModelTypeNum = 0;
            m_Template.m_lstModel[ nIndex ].m_lBackgroundColor = m_lBackgroundColor;
            m_Template.m_lstModel[ nIndex ].m_lModelTemplateFlagValidityVector = 1;
        }
        else
        {
            // With no model array yet, a one-element array holding just the type-0 model is
            // created.
            m_Template.m_lstModel = new ATemplateModel[1];

            ATemplateModel model = new ATemplateModel();
                    model.m_lModelTypeNum = 0;
                    model.m_lBackgroundColor = m_lBackgroundColor;
            model.m_lModelTemplateFlagValidityVector = 1;

            m_Template.m_lstModel[ m_Template.m_lstModel.length - 1 ] = model;
        }
    }

    /**
     * Returns the live list, not a copy, so changes by the caller or later imports show up on both
     * sides.
     */
    public ArrayList<Integer> getUserDefinedFreeAttributes()
    {
      return m_UserDefinedFreeAttribute;
    }
}
