/*
 * Writes the attribute definitions of an object as AttrDef elements, one per attribute type
 * number, each holding one AttrValue per language the value applies to. doAttrDefs groups the
 * object's definitions by type number, and writeAttrDefs opens the element. attrValues expands
 * each definition over its languages, and attrValue picks the output form from the attribute's
 * base type: boolean, type name, enumeration name, formatted styled text or a plain escaped
 * string. While grouping, it also derives the object's display name from attribute type 1, which
 * subclasses read through getName.
 */
package com.quadetro.aris.server.bl.logic.aml.writer.items;

import com.quadetro.aris.common.IClassIDConstants;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.APlainTextElement;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.method.AUserAttr2GuidMapping;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IMiscMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.logic.aml.utils.AUnicodeChecker;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AADO_ATNPair;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AAttrDefObjectATN2AttrDefsMap;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AStyledElementToAMLVisitor;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLExportHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLTagHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrBLOBDef;
import com.quadetro.aris.server.ul.aris.IAttrDateDef;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrDoubleAndLongDef;
import com.quadetro.aris.server.ul.aris.IAttrDoubleDef;
import com.quadetro.aris.server.ul.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrPeriodDef;
import com.quadetro.aris.server.ul.aris.IAttrTextAndLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IAttrTimeDef;
import com.quadetro.aris.server.ul.aris.IAttrTimeStampDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.utils.encoding.ABase64;

import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AXMLArisExportItemAttrDefObject extends AXMLArisExportItem
implements IClassIDConstants
{
    /**
     * Method lookups for attribute type tables, taken from the shared method provider at
     * construction.
     */
    private IAttributeMethod    m_AttributeMethod = null;
    private IMiscMethod         m_MiscMethod;
    /**
     * Display name taken from type-1 attributes during doAttrDefs; null until then or when the
     * object has none.
     */
    private String              m_sName = null;

    AXMLArisExportItemAttrDefObject( IGlobals globals, IArisObject arisObject )
    {
        super( globals, arisObject );
        m_AttributeMethod = getMethodProvider().getMethod().getIAttributeMethod();
        m_MiscMethod      = getMethodProvider().getMethod().getIMiscMethod();
    }

    /**
     * Writes one AttrDef element per attribute type number, each holding every language variant of
     * that type. Any exception is passed to handleException, so the caller still closes its own
     * element.
     */
    void doAttrDefs()
    {	       
        try
        {
            IOID adoOID = getArisObject().getOID();
            IAttrDefObject  attrDefObject = (IAttrDefObject) getArisObject();
            IAttrDef        attrDefs[] = attrDefObject.getAttrDefs();

            // Groups definitions by owner OID and type number, so the language variants of one
            // type end up in a single AttrDef element.
            AAttrDefObjectATN2AttrDefsMap attr2DefsMap = new AAttrDefObjectATN2AttrDefsMap();
            for( int i = 0; i < attrDefs.length; i++ )
            {
                int atn = attrDefs[i].getAttrTypeNum();
                attr2DefsMap.insert( adoOID, atn, attrDefs[i] );
                // The first type-1 text becomes the name as a fallback; setName then overrides it
                // with the variant whose locale equals the GUI locale. Example: German then
                // English variants with an English GUI locale give the German text first, then the
                // English text.
                if( atn == 1 )
                {
                    if( m_sName == null )
                    {
                        m_sName = ((IAttrTextDef) attrDefs[i]).getText();
                    }
                    setName( attrDefs [i] );
                }
            }
            // Each key pairs this object's OID with one type number; each set is written and then
            // emptied, and the map is cleared after the loop.
            for( AADO_ATNPair  adoATNPair : attr2DefsMap.getKeys( adoOID ) )
            {
                Set<IAttrDef>  attrDefSet =
                		attr2DefsMap.get( adoATNPair.first(), adoATNPair.second() );
                writeAttrDefs( attrDefSet );
                attrDefSet.clear();
            }
            attr2DefsMap.clear();
        }
        catch( AULException exc )
        {
            handleException( exc );
        }
        catch( Exception exc )
        {
            handleException( exc );
        }
    }

    /**
     * Every element of the set shares one type number, so the type attribute is taken from the
     * first element. An empty or null set writes nothing.
     */
    private void writeAttrDefs( Set<IAttrDef> attrDefSet )
    {
        if( attrDefSet == null || attrDefSet.size() == 0 )
        {
            return;
        }
        IAttrDef attrDef = attrDefSet.iterator().next();
        if( null == attrDefSet.iterator().next() )
        {
            return;
        }
        StringBuffer sb = new StringBuffer( 25 );
        try
        {
            sb.append( "AttrDef" ).append( " " );
            sb.append( AXMLTagHelper.attributeTag( "AttrDef.Type",
            		 AXMLExportHelper.getAttrTypeNumAsName( getMethodProvider(),
            		 attrDef.getAttrTypeNum() ) ) );
            write( AXMLTagHelper.openTag( getIndent(), sb.toString() ) + "\r\n" );
            sb.delete( 0, sb.length() );
            // Values are written one level deeper than the AttrDef tags, and the indent is lowered
            // again before the closing tag.
            incIndent();
            attrValues( attrDefSet );
            decIndent();
            write( AXMLTagHelper.closeTag( getIndent(), "AttrDef" ) + "\r\n" );
        }
        catch( AULException exc )
        {
            handleException( exc );
        }
    }

    /**
     * Expands each definition into AttrValue elements by language kind. A concrete language yields
     * one element; a language family yields one per locale of that family; an independent language
     * yields one per locale selected for the export. Example: an independent value with English
     * and German selected gives two identical elements, and the counter rises by two. A language
     * of none of these kinds writes nothing.
     */
    private void attrValues( Set<IAttrDef> attrDefSet ) throws AULException
    {
        for( IAttrDef attrDef : attrDefSet )
        {
            ILanguage language = attrDef.getLanguage();
            if( language.isLanguage() )
            {
                StringBuffer sb = new StringBuffer( "AttrValue" );
                sb.append( " " ).append( AXMLTagHelper.getLocaleIDEntity( attrDef.getLanguage().getLocaleId() ) );
                write( AXMLTagHelper.openTag( getIndent(), sb.toString() ) );
                boolean newLine = attrValue( attrDef );
                // When the value was multi-line markup, the close tag goes on its own indented
                // line; otherwise indent 0 keeps it on the value's line.
                write( AXMLTagHelper.closeTag( newLine ? getIndent() : 0, "AttrValue" ) + "\r\n" );
                getItemCounter().incAttrDefs();
                sb.delete( 0, sb.length() );
            }
            else if( language.isLanguageFamily() )
            {
                for( Locale locale : getGlobals().getExportRunCommon().getLanguageFamilyLanguages( language.getOID() ) )
                {
                    StringBuffer sb = new StringBuffer( "AttrValue" );
                    sb.append( " " ).append( AXMLTagHelper.getLocaleIDEntity( locale ) );
                    write( AXMLTagHelper.openTag( getIndent(), sb.toString() ) );
                    boolean newLine = attrValue( attrDef );
                    write( AXMLTagHelper.closeTag( newLine ? getIndent() : 0, "AttrValue" ) + "\r\n" );
                    getItemCounter().incAttrDefs();
                    sb.delete( 0, sb.length() );
                }
            }
            else if( language.isIndependentLanguage() )
            {
                for( Locale locale : getGlobals().getExportRunCommon().getSelectedLocales() )
                {
                    StringBuffer sb = new StringBuffer( "AttrValue" );
                    sb.append( " " ).append( AXMLTagHelper.getLocaleIDEntity( locale ) );
                    write( AXMLTagHelper.openTag( getIndent(), sb.toString() ) );
                    boolean newLine = attrValue( attrDef );
                    write( AXMLTagHelper.closeTag( newLine ? getIndent() : 0, "AttrValue" ) + "\r\n" );
                    getItemCounter().incAttrDefs();
                    sb.delete( 0, sb.length() );
                }
            }
        }
    }

    /**
     * Returns true only when formatted markup was written on new lines, which tells the caller to
     * indent the closing tag. Type number 1387 is tested before base type 3, so it is written as a
     * type name even if it is an enumeration. Any exception is logged and the value so far is left
     * as written.
     */
    private boolean attrValue( IAttrDef attrDef )
    {
    	boolean newLine = false;
        try
        {
            int atn = attrDef.getAttrTypeNum();
            int ibta = m_AttributeMethod.getAttrTypeTblEntry( atn ).AttrBaseTypeNum;
            if( 2 == ibta )
            {
                // Base type 2 stores a boolean as an integer, which is written as boolean text.
                write( AXMLTagHelper.getBooleanText( ((IAttrLongDef) attrDef).getInt() ) );
            }
            else if ( atn == 1387 )
            {
                // This attribute's integer value is itself an attribute type number and is written
                // as that type's name.
                write( AXMLExportHelper.getAttrTypeNumAsName( getMethodProvider(), 
                		( (IAttrLongDef) attrDef ).getInt() ) );
            }
            else if( 3 == ibta )
            {
                try
                {
                    // For enumerations, user-defined attributes write the GUID of the chosen
                    // value, the others the value's API name. If either lookup fails, the raw
                    // integer is written instead.
                    if( AUserAttr2GuidMapping.isUserAttr( atn ) )
                    {
                        write( m_MiscMethod.getUserDefinedAttrValueGuid( atn,
                        			((IAttrLongDef) attrDef).getInt() ).toExtendedString() );
                    }
                    else
                    {
                        write( m_AttributeMethod.getAttrValueTypeTblEntry( atn,
                            		((IAttrLongDef) attrDef).getInt() ).a_APIName );
                    }
                }
                catch( AMethodException exc )
                {
                    write( Integer.toString( ((IAttrLongDef) attrDef).getInt() ) );
                }
            }
            else
            {
                // Formatted output is produced only for text attributes, and only when the export
                // properties ask for formatted attribute definitions.
                if( attrDef.getItemKind() == 20007 &&
            		getGlobals().getExportProperties().isBExportedFormatedAttrDefs() )
                {
                    // If the plain text holds UTF-16 characters, control characters are replaced
                    // and the definition's own styled text is overwritten with a plain document
                    // built from the result.
                    AUnicodeChecker unicodeChecker = 
                    	new AUnicodeChecker( ((IAttrTextDef) attrDef).getStyledText().getPlainText() );
                    if( unicodeChecker.containsUnicodeUTF16Characters() )
                    {
                        String checked_exception_string = unicodeChecker.findAndReplaceAllControlCharaters();
                        ((IAttrTextDef) attrDef).setStyledText( new AStyledDocument( checked_exception_string ) );
                    }
                    AStyledDocument styledText = ((IAttrTextDef) attrDef).getStyledText();
                    // The styled text is checked again and, if needed, replaced by plain text in
                    // the local variable only.
                    unicodeChecker =
                    	new AUnicodeChecker( styledText.getPlainText() );
                    if( unicodeChecker.containsUnicodeUTF16Characters())
                    {
                        String checked_exception_string = unicodeChecker.findAndReplaceAllControlCharaters();
                        styledText = styledText.replaceByPlainText( checked_exception_string );
                    }

                    // Markup that is not plain, or whose root element is not a plain text element,
                    // is written by the visitor one level deeper on new lines, after characters
                    // that are not allowed are checked.
                    if( !styledText.containsOnlyPlainText() )
                    {
                    	newLine = true;
                        write( "\r\n" );
                        write( AUnicodeChecker.checkForNotAllowedCharacters(
                        	new AStyledElementToAMLVisitor( getIndent() + 1 ).toAML( styledText ) ) );
                        return newLine;
                    }
                    if( !(styledText.getRootElement() instanceof APlainTextElement ) )
                    {
                    	newLine = true;
                        write( "\r\n" );
                        write( AUnicodeChecker.checkForNotAllowedCharacters(
                        	new AStyledElementToAMLVisitor( getIndent() + 1 ).toAML( styledText ) ) );
                        return newLine;
                    }
                }
                // Plain path: control characters are replaced only when UTF-16 characters are
                // found, then XML special characters are escaped in both branches before writing.
                StringBuffer sb = new StringBuffer( getValueAsString( attrDef ) );
                AUnicodeChecker unicodeChecker = new AUnicodeChecker( sb.toString() );
                if( unicodeChecker.containsUnicodeUTF16Characters() )
                {
                    sb = new StringBuffer( unicodeChecker.findAndReplaceAllControlCharaters() );
                    sb.replace( 0, sb.length(),
                    		AXMLTagHelper.replaceSpecialXMLChars( sb.toString() ) );
                    writeStringBuffer( sb );
                }
                else
                {
                    sb.replace( 0, sb.length(),
                    		AXMLTagHelper.replaceSpecialXMLChars( sb.toString() ) );
                    writeStringBuffer( sb );
                }
            }
        }
        catch( Exception e )
        {
            handleException( e );
        }
        return newLine;
    }

    /**
     * Converts a definition to text according to its item kind. Compound kinds are joined with a
     * semicolon, and for kind 20011 the integer comes first. Example: integer 5 and text "abc"
     * give "5;abc". BLOBs are Base64 encoded. Any unlisted kind is logged and yields an empty
     * string, so an empty value is written.
     */
    private String getValueAsString( IAttrDef attrDef ) throws AULException
    {
        String aml_value = null;
        switch( attrDef.getItemKind() )
        {
            case 20001:
                aml_value = AXMLExportHelper.date2String( ((IAttrDateDef) attrDef).getDate() );
                break;
            case 20002:
                aml_value = AXMLExportHelper.double2String( ((IAttrDoubleDef) attrDef).getDouble() );
                break;
            case 20003:
                aml_value = new StringBuffer()
                    .append( AXMLExportHelper.double2String( ((IAttrDoubleAndLongDef) attrDef).getDouble() ) )
                    .append( ";" )
                    .append( ((IAttrDoubleAndLongDef) attrDef).getInt() ).toString();
                break;
            case 20005:
                aml_value = Integer.toString( ((IAttrLongDef) attrDef).getInt() );
                break;
            case 20006:
                aml_value = AXMLExportHelper.period2String( ((IAttrPeriodDef) attrDef).getPeriod() );
                break;
            case 20007:
                aml_value = ((IAttrTextDef) attrDef).getText();
                break;
            case 20008:
                aml_value = AXMLExportHelper.time2String( ((IAttrTimeDef) attrDef).getTime() );
                break;
            case 20009:
                aml_value = AXMLExportHelper.timeStamp2String( ((IAttrTimeStampDef) attrDef).getTimeStamp() );
                break;
            case 20010:
                aml_value = new StringBuffer( ((IAttrGUIDAndLongDef) attrDef).getGUID().toString() )
                    .append( ";" )
                    .append( ((IAttrGUIDAndLongDef) attrDef).getInt() ).toString();
                break;
            case 20011:
                aml_value = new StringBuffer( ((IAttrTextAndLongDef) attrDef).getInt() + ";" )
                    .append( ((IAttrTextAndLongDef) attrDef).getText() ).toString();
                break;
            case 20012:
                aml_value = new String( ABase64.encode( ((IAttrBLOBDef) attrDef).getBLOB().getBytes() ) );
                break;
            default:
                Logger.getLogger( "com.quadetro.aris.server.CannotBe" ).
                    log( Level.SEVERE, "Unknown AttrBaseType in AAttrDefObject.copyAttrDef()" );
                aml_value = "";
            break;
        }
        return aml_value;
    }

    /**
     * Replaces the name only when this variant's locale equals the GUI locale, so the last
     * matching variant wins. On error the name is left unchanged.
     */
    private void setName( IAttrDef attrDef )
    {
        try
        {
            ILanguage language =  attrDef.getLanguage();
            if( language.getLocaleId().equals( getGlobals().getGUILocale() ) )
            {
                m_sName =  ((IAttrTextDef) attrDef).getText();
            }
        }
        catch( AULException exc )
        {
            handleException( exc );
        }
    }

    String getName()
    {
        return m_sName;
    }

    /**
     * Clears this level's references and then those of the base class.
     */
    @Override
    public void destroy()
    {
        m_AttributeMethod = null;
        m_sName = null;
        super.destroy();
    }
}
