/*
 * Wraps a CoScriptInfo transfer object with typed getters and setters for a script's metadata,
 * context, protection and per-language texts, and keeps server, category, code and a modified flag
 * alongside it. Most accessors read and write straight through m_scriptInfo rather than through
 * cached copies. m_nComponentID packs the component id in its low byte and status bits above it.
 * Per-language data lives in one array of locale entries, each carrying exec option strings that
 * makeLocaleInfoConsistent keeps as long as the shared exec option list. Getters fall back to the
 * first locale entry, while setters add a new entry for an unknown language.
 */
package com.quadetro.aris.cscommon.webreportbase.conversion.script;

import com.quadetro.aris.cltech.common.core.webreportbase.CoContext;
import com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData;
import com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription;
import com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormat;
import com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRights;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfo;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfo;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOption;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.crypt.APasswordHelper;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;

/**
 * Ordered and compared by the first locale entry's title only, so two scripts with the same first
 * title are equal even if their ids differ.
 */
public class AScriptInfo implements Comparable
{
    /**
     * Component ids stored in the low byte of m_nComponentID and read back through getComponentID
     * and isComponent; every value here fits below 0x100.
     */
    public static final int COMPONENT_REPORT = 1;
    public static final int COMPONENT_REPORTTEMPLATE = 11;
    public static final int COMPONENT_VBREPORT = 2;
    public static final int COMPONENT_PCAREPORT = 6;
    public static final int COMPONENT_SEMCHECK = 3;
    public static final int COMPONENT_MACRO = 7;
    public static final int COMPONENT_TRANSFORMATION = 8;
    public static final int COMPONENT_WEB_PUBLISHER = 10;
    public static final int COMPONENT_XI = 9;

    /**
     * Script language values stored in m_nScriptlanguage; the creating constructor always starts
     * with SCRIPTLANG_JAVASCRIPT, and getName treats -1 as having no script language.
     */
    public static final int SCRIPTLANG_JAVASCRIPT = 2;
    public static final int SCRIPTLANG_VBS = 0;

    /** Output format constant for RTF */
    public static final int OUT_RTF = 0;
    /** Output format constant for EXCEL */
    public static final int OUT_EXCEL = 5;
    /** Output format constant for WORD */
    public static final int OUT_WORD = 4;
    /** Output format constant for HTML */
    public static final int OUT_HTML = 3;
    /** Indicates that no output format is selected. */
    public static final int OUT_NONE = -1;
    /** Output format constant for PDF */
    public static final int OUT_PDF = 9;
    /** Output format constant for TXT  */
    public static final int OUT_TXT = 2;
    /** Output format constant for XML  */
    public static final int OUT_XML = 8;

    /**
     * Values for m_nContextType; getMacroEvents returns event ids only while the type is
     * CONTEXT_EVENT.
     */
    public static final int CONTEXT_NONE = 0;
    public static final int CONTEXT_DATABASE_ELEMENT = 1;
    public static final int CONTEXT_EVENT = 2;

    /**
     * Status bit 0x0800 inside m_nComponentID; getExecutable reports false while it is set, and
     * nothing in this class sets or clears it apart from transferProtectionSettings, which copies
     * the whole field.
     */
    public static final int PERMISSION_NOT_GRANTED = 2048;

    /**
     * Carried over by the copy constructor and by setDeepCopy when code copying is requested; the
     * constructor that wraps an existing CoScriptInfo does not set it, so there it stays null.
     */
    protected String m_sCode;
    /**
     * The wrapped transfer object that every accessor reads and writes in place; toCO and
     * getScriptInfo hand out this same reference.
     */
    protected CoScriptInfo m_scriptInfo = null;
    /**
     * Set to true by most setters and cleared only by clearModified; setReadOnly, setAvailable,
     * setComponentID, setReadAllowed, setProtection, clearID and the clear methods change data
     * without setting it.
     */
    protected boolean m_bModified;
    /**
     * Held outside CoScriptInfo, so toCO does not carry it; setDeepCopy and the copy constructor
     * copy it separately.
     */
    protected String m_sCategory;
    /**
     * Like the category, held outside the transfer object and only passed along between instances.
     */
    protected String m_sServer;

    public String getServer()
    {
        return this.m_sServer;
    }

    /**
     * Starts a script with an empty id and an empty title in the given language.
     */
    public AScriptInfo( String server, int nComponent, String sLanguage )
    {
        this(server, nComponent, sLanguage, "", "");
    }

    /**
     * Builds a fresh CoScriptInfo with every array empty rather than null, so later getters can
     * read lengths without null checks.
     */
    public AScriptInfo( String server, int nComponent, String sLanguage, String sID, String sTitle )
    {
        this.m_sServer = server;
        this.m_bModified = false;
        this.m_sCategory = "";
        this.m_sCode = "";
        // nComponent is stored unmasked in m_nComponentID, so any flag bits above the low byte in
        // the argument take effect immediately.
        m_scriptInfo = new CoScriptInfo();
        m_scriptInfo.m_sVersion = "";
        // Exactly one locale entry is created, which makes the first-locale fallbacks in the
        // getters return this language's values.
        m_scriptInfo.m_aLocaleSpecificProperties = new CoLocaleData[1];
        m_scriptInfo.m_aLocaleSpecificProperties[0] = (new ALocaleData( sLanguage )).toCO();
        m_scriptInfo.m_aLocaleSpecificProperties[0].m_sLanguage = sLanguage;
        m_scriptInfo.m_aLocaleSpecificProperties[0].m_title = sTitle;
        m_scriptInfo.m_contextInfo = new CoScriptContextInfo();
        m_scriptInfo.m_contextInfo.m_context = new CoContext[0];
        // Run type item kind 0 with no item types until setRuntype replaces it.
        m_scriptInfo.m_contextInfo.m_runtype = new CoContext(0, new int[0]);
        m_scriptInfo.m_contextInfo.m_nContextType = CONTEXT_DATABASE_ELEMENT;
        m_scriptInfo.m_contextInfo.m_aEventIds = new int[0];
        m_scriptInfo.m_contextInfo.m_aExtraItemTypes = new String[0];
        m_scriptInfo.m_contextInfo.m_aOutputFormats = new int[0];
        m_scriptInfo.m_contextInfo.m_guidFilter = "";
        m_scriptInfo.m_contextInfo.m_nComponentID = nComponent;
        m_scriptInfo.m_contextInfo.m_nScriptlanguage = SCRIPTLANG_JAVASCRIPT;
        // Protection kind 0 means unprotected, so the first setProtection call needs no password.
        m_scriptInfo.m_contextInfo.m_protection = new CoScriptProtection( "", 0, "" );
        m_scriptInfo.m_contextInfo.m_sScriptID = sID;
        // Default page format A4, stored in transfer form.
        m_scriptInfo.m_contextInfo.m_pageformat = APageFormat.A4.toCO();
        m_scriptInfo.m_contextInfo.m_sTemplateScriptID = "";
        m_scriptInfo.m_contextInfo.m_aExecOptions = new CoScriptExecOption[0];
        m_scriptInfo.m_contextInfo.m_aImports = new CoNameAndDescription[0];
        m_scriptInfo.m_contextInfo.m_debugInfo = new CoScriptDebugInfo( new int[0], new int[0], new String[0] );
        m_scriptInfo.m_contextInfo.m_userRights = new CoSciptUserRights[0];
        // Initial value of the component read back by getXISoftwareComponent.
        m_scriptInfo.m_contextInfo.m_nSoftwareComponent = -2;
        m_scriptInfo.m_aReportDefinitionXml = new byte[0];
        m_scriptInfo.m_dialogDefinitions = new byte[0];
    }

    /**
     * Wraps the given transfer object without copying it, so changes made here appear in the
     * caller's CoScriptInfo and the other way round.
     */
    public AScriptInfo( String server, String sCategory, CoScriptInfo scriptInfo )
    {
        this.m_sServer = server;
        this.m_bModified = false;
        this.m_scriptInfo = scriptInfo;
        this.m_sCategory = sCategory;
        // Pads or truncates each locale's exec option strings to the exec option count before any
        // getter reads them.
        makeLocaleInfoConsistent();
    }

    /**
     * Shallow copy: both instances share one CoScriptInfo, so setters on either object change the
     * other; use setDeepCopy for separate data.
     */
    public AScriptInfo(AScriptInfo scriptInfo)
    {
        m_sServer = scriptInfo.m_sServer;
        m_scriptInfo = scriptInfo.m_scriptInfo;
        m_bModified = scriptInfo.m_bModified;
        m_sCategory = scriptInfo.m_sCategory;
        m_sCode = scriptInfo.m_sCode;
    }

    /**
     * Returns the live object, not a copy.
     */
    public CoScriptInfo getScriptInfo()
    {
        return m_scriptInfo;
    }

    /**
     * Replaces this object's transfer object with a newly built one assembled from the source's
     * values. When copyScriptCode is false the byte payloads are left empty, and m_bModified and
     * m_sCode keep this object's own values.
     */
    public void setDeepCopy(AScriptInfo scriptInfo, boolean copyScriptCode) {
        // New CoContext objects are built per entry, but each one receives the source's own item
        // type array reference rather than a clone made here.
        CoContext[] runtimeContexts = new CoContext[scriptInfo.m_scriptInfo.m_contextInfo.m_context.length];
        for ( int i=0; i < scriptInfo.m_scriptInfo.m_contextInfo.m_context.length; ++i )
        {
            runtimeContexts[i] = new CoContext(scriptInfo.m_scriptInfo.m_contextInfo.m_context[i].m_nItemKind, scriptInfo.m_scriptInfo.m_contextInfo.m_context[i].m_aItemTypes);
        }

        // Exec options get new objects, while their type and nesting arrays are handed over as the
        // source's references.
        CoScriptExecOption[] execOptions = new CoScriptExecOption[scriptInfo.m_scriptInfo.m_contextInfo.m_aExecOptions.length];
        for (int i = 0; i < scriptInfo.m_scriptInfo.m_contextInfo.m_aExecOptions.length; ++i) {
            execOptions[i] = new CoScriptExecOption(scriptInfo.m_scriptInfo.m_contextInfo.m_aExecOptions[i].eType,
                                                    scriptInfo.m_scriptInfo.m_contextInfo.m_aExecOptions[i].bMandatory,
                                                    scriptInfo.m_scriptInfo.m_contextInfo.m_aExecOptions[i].bNeedsWriteAccess,
                                                    scriptInfo.m_scriptInfo.m_contextInfo.m_aExecOptions[i].aTypes,
                                                    scriptInfo.m_scriptInfo.m_contextInfo.m_aExecOptions[i].aClassesToNest);
        }

        CoNameAndDescription[] imports = new CoNameAndDescription[scriptInfo.m_scriptInfo.m_contextInfo.m_aImports.length];
        for (int i = 0; i < scriptInfo.m_scriptInfo.m_contextInfo.m_aImports.length; ++i)
        {
            imports[i] = new CoNameAndDescription(scriptInfo.m_scriptInfo.m_contextInfo.m_aImports[i].Name, scriptInfo.m_scriptInfo.m_contextInfo.m_aImports[i].Description);
        }

        // The page format goes through an APageFormat clone; if cloning throws, pageFormatClone
        // stays null and null is stored as the page format.
        APageFormat pageformat = new APageFormat(scriptInfo.m_scriptInfo.m_contextInfo.m_pageformat);
        CoPageFormat pageFormatClone = null;
        try
        {
            pageFormatClone = ( (APageFormat) pageformat.clone() ).toCO();
        }
        catch (CloneNotSupportedException ex)
        {
            //ignore
        }


        // Protection, run type and debug info get new wrapper objects, while extra item types,
        // event ids, output formats, user rights and the debug arrays are passed as the source's
        // own arrays.
        CoScriptContextInfo contextInfo = new CoScriptContextInfo(scriptInfo.m_scriptInfo.m_contextInfo.m_nComponentID,
                                                                  runtimeContexts,
                                                                  new CoContext(scriptInfo.m_scriptInfo.m_contextInfo.m_runtype.m_nItemKind, scriptInfo.m_scriptInfo.m_contextInfo.m_runtype.m_aItemTypes),
                                                                  scriptInfo.m_scriptInfo.m_contextInfo.m_sScriptID,
                                                                  scriptInfo.m_scriptInfo.m_contextInfo.m_aExtraItemTypes,
                                                                  scriptInfo.m_scriptInfo.m_contextInfo.m_nContextType,
                                                                  scriptInfo.m_scriptInfo.m_contextInfo.m_aEventIds,
                                                                  scriptInfo.m_scriptInfo.m_contextInfo.m_aOutputFormats,
                                                                  scriptInfo.m_scriptInfo.m_contextInfo.m_nScriptlanguage,
                                                                  scriptInfo.m_scriptInfo.m_contextInfo.m_guidFilter,
                                                                  new CoScriptProtection(scriptInfo.m_scriptInfo.m_contextInfo.m_protection.m_sCDKey,
                                                                                         scriptInfo.m_scriptInfo.m_contextInfo.m_protection.m_nProtectionKind,
                                                                                         scriptInfo.m_scriptInfo.m_contextInfo.m_protection.m_sChkPassword),
                                                                  execOptions,
                                                                  imports,
                                                                  scriptInfo.m_scriptInfo.m_contextInfo.m_sTemplateScriptID,
                                                                  pageFormatClone,
                                                                  new CoScriptDebugInfo(scriptInfo.m_scriptInfo.m_contextInfo.m_debugInfo.m_bookmarks, scriptInfo.m_scriptInfo.m_contextInfo.m_debugInfo.m_breakpoints, scriptInfo.m_scriptInfo.m_contextInfo.m_debugInfo.m_evaluates),
                                                                  scriptInfo.m_scriptInfo.m_contextInfo.m_userRights,
                                                                  scriptInfo.m_scriptInfo.m_contextInfo.m_nSoftwareComponent);

        // Each locale entry is rebuilt through ALocaleData.setDeepCopy, so edits to the copy's
        // texts do not reach the source's locale objects.
        ALocaleData[] cloneLocaleData = null;
        ALocaleData[] aLocaleData = ALocaleData.fromCO(scriptInfo.m_scriptInfo.m_aLocaleSpecificProperties);
        cloneLocaleData = new ALocaleData[aLocaleData.length];
        for (int i = 0; i < aLocaleData.length; i++)
        {
          cloneLocaleData[i] = new ALocaleData(aLocaleData[i].getLanguage());
          cloneLocaleData[i].setDeepCopy(aLocaleData[i]);
        }
        CoLocaleData[] localeData = ALocaleData.toCO(cloneLocaleData);

        // Server and category are copied in both branches, whatever copyScriptCode says.
        this.m_sServer = scriptInfo.m_sServer;
        this.m_sCategory = scriptInfo.m_sCategory;
        if (copyScriptCode)
        {
            // The report definition and dialog bytes are cloned with arraycopy; the length check
            // skips the copy for empty arrays.
            byte[] reportDefinitionXml = new byte[scriptInfo.m_scriptInfo.m_aReportDefinitionXml.length];
            if (reportDefinitionXml.length > 0)
            {
                System.arraycopy(scriptInfo.m_scriptInfo.m_aReportDefinitionXml, 0, reportDefinitionXml, 0, reportDefinitionXml.length);
            }

            byte[] dialogDefinitions = new byte[scriptInfo.m_scriptInfo.m_dialogDefinitions.length];
            if (dialogDefinitions.length > 0)
            {
                System.arraycopy(scriptInfo.m_scriptInfo.m_dialogDefinitions, 0, dialogDefinitions, 0, dialogDefinitions.length);
            }
            this.m_scriptInfo = new CoScriptInfo(scriptInfo.m_scriptInfo.m_sVersion, contextInfo, localeData, reportDefinitionXml, dialogDefinitions);
            this.m_bModified = scriptInfo.m_bModified;
            this.m_sCode = scriptInfo.m_sCode;
        }
        else
        {
            // Without code copying the byte payloads are empty arrays, never null.
            this.m_scriptInfo = new CoScriptInfo(scriptInfo.m_scriptInfo.m_sVersion, contextInfo, localeData, new byte[0], new byte[0]);
        }
    }

    /**
     * Same reference as getScriptInfo, so callers that change the result change this script.
     */
    public CoScriptInfo toCO()
    {
        return m_scriptInfo;
    }

    /**
     * One-to-one conversion in array order; a null element in source makes the call fail on toCO.
     */
    public static CoScriptInfo[] toCO( AScriptInfo[] source )
    {
        CoScriptInfo[] target = new CoScriptInfo[source.length];
        for ( int i = 0; i < source.length; ++i )
            target[i] = source[i].toCO();
        return target;
    }

    /**
     * Every element gets the same server and category, and each constructor call may resize the
     * exec option strings inside the passed CoScriptInfo objects.
     */
    public static AScriptInfo[] fromCO( String server, String category, CoScriptInfo[] source )
    {
        AScriptInfo[] ret = new AScriptInfo[source.length];
        for ( int i = 0; i < ret.length; i++ )
            ret[i] = new AScriptInfo( server, category, source[i] );
        return ret;
    }

    /**
     * Inverse of the read-only bit 0x0200 in m_nComponentID.
     */
    public boolean isWritable()
    {
        return !isReadOnly();
    }

    public boolean isModified()
    {
        return m_bModified;
    }

    /**
     * Resets only the flag; the data edited since the last reset stays as it is.
     */
    public void clearModified()
    {
        m_bModified = false;
    }

    /**
     * Converts the current locale entries through ALocaleData.fromCO on every call.
     */
    public ALocaleData[] getStringTable()
    {
        return ALocaleData.fromCO(m_scriptInfo.m_aLocaleSpecificProperties);
    }

    /**
     * Because getLocaleIndex falls back to entry 0, an unknown language returns the first locale's
     * data; a fresh empty entry for the requested language is returned only when no locale exists
     * at all.
     */
    public ALocaleData getStringTable(Locale locale)
    {
        int localeIndex = getLocaleIndex(locale.getLanguage());
        if (localeIndex < 0)
        {
            return new ALocaleData(locale.getLanguage());
        }
        else
        {
            return new ALocaleData(m_scriptInfo.m_aLocaleSpecificProperties[localeIndex]);
        }
    }

    /**
     * Leaves no locale entries, so later getters return empty strings and the next setter call
     * creates entry 0.
     */
    public void clearStringTable()
    {
        m_scriptInfo.m_aLocaleSpecificProperties = new CoLocaleData[0];
    }

    /**
     * Merges by exact language key: an existing entry keeps its author, title and other fields and
     * only gets the new string table, while a new language is added as given. Languages missing
     * from aLocaleData are dropped, and the result follows the order of aLocaleData. For example,
     * current [en, de] and new [de, fr] give [de (old fields, new table), fr].
     */
    public void setStringTable(ALocaleData[] aLocaleData)
    {
        m_bModified = true;
        CoLocaleData[] currentLocaleData = m_scriptInfo.m_aLocaleSpecificProperties;        
        CoLocaleData[] newLocaleData = ALocaleData.toCO(aLocaleData);
        int maxSize = Math.max(currentLocaleData.length, newLocaleData.length);
        
        // Create map with existing locale data
        HashMap map = new HashMap(maxSize);
        // HashMap lookup is case-sensitive, unlike compareToIgnoreCase used by the lookups
        // elsewhere, so "EN" and "en" count as different languages here.
        for (CoLocaleData existingData : currentLocaleData) {
            map.put(existingData.m_sLanguage, existingData);
        }
       
        // replace existing entries ...
        LinkedList result = new LinkedList();
        for (CoLocaleData newData : newLocaleData)
        {
            CoLocaleData existingData = (CoLocaleData) map.get(newData.m_sLanguage);
            if (existingData == null)
            {
                result.add(newData);
            }
            else
            {
                // The reused entry is the same object that was in the old array, so this changes
                // it in place.
                existingData.m_aStringTable = newData.m_aStringTable;
                result.add(existingData);
            }           
        }        
        // If aLocaleData names an existing language twice, the same existing object is added
        // twice.
        m_scriptInfo.m_aLocaleSpecificProperties = (CoLocaleData[]) result.toArray(new CoLocaleData[result.size()]);
        
        // Newly added entries may have exec option string counts that differ from the exec
        // options, so they are padded here.
        makeLocaleInfoConsistent();
    }

    /**
     * Bit 0x0200 of m_nComponentID marks read-only; it is independent of the component id in the
     * low byte.
     */
    public boolean isReadOnly()
    {
        return ( m_scriptInfo.m_contextInfo.m_nComponentID & 0x0200) == 0x0200 ? true : false;
    }

    /**
     * Changes the bit without setting m_bModified.
     */
    public void setReadOnly( boolean readOnly )
    {
        // Clearing subtracts 0x0200 only after checking that the bit is set, so the lower bits are
        // never borrowed from; for example 0x0203 becomes 0x0003.
        if ( readOnly )
            m_scriptInfo.m_contextInfo.m_nComponentID |= 0x0200;
        else
            if ( ( m_scriptInfo.m_contextInfo.m_nComponentID & 0x0200) == 0x0200 )
                m_scriptInfo.m_contextInfo.m_nComponentID -= 0x0200;
    }

    /**
     * Bit 0x0400 set means not available, so the result is its inverse.
     */
    public boolean getAvailable()
    {
        return ( m_scriptInfo.m_contextInfo.m_nComponentID & 0x0400) ==  0x0400 ? false : true;
    }

    /**
     * Reads the 0x0800 bit named by PERMISSION_NOT_GRANTED; set means not executable.
     */
    public boolean getExecutable()
    {
        return (m_scriptInfo.m_contextInfo.m_nComponentID & PERMISSION_NOT_GRANTED) == PERMISSION_NOT_GRANTED ? false : true;
    }

    /**
     * Available clears bit 0x0400 with the same guarded subtraction used by setReadOnly;
     * unavailable sets it.
     */
    public void setAvailable( boolean available )
    {
        if ( available )
            {
            if ( ( m_scriptInfo.m_contextInfo.m_nComponentID & 0x0400) == 0x0400 )
                m_scriptInfo.m_contextInfo.m_nComponentID -= 0x0400;
            }
        else
            m_scriptInfo.m_contextInfo.m_nComponentID |= 0x0400;
    }

    public String getVersion()
    {
        return m_scriptInfo.m_sVersion;
    }

    /**
     * Returns the first context's item kind, or -1 when no context is defined.
     */
    public int getItemKind()
    {
        return m_scriptInfo.m_contextInfo.m_context.length > 0  ? m_scriptInfo.m_contextInfo.m_context[0].m_nItemKind : -1 ;
    }

    /**
     * Replaces every context with one that has no item types.
     */
    public void setItemKind( int nItemKind )
    {
        setItemKind(nItemKind, new int[0]);
    }

    /**
     * Drops all earlier contexts, not only the one with a matching kind.
     */
    public void setItemKind( int nItemKind, int[] aItemTypes)
    {
        m_bModified = true;
        m_scriptInfo.m_contextInfo.m_context = new CoContext[] { new CoContext( nItemKind, aItemTypes ) }; // single context
    }

    public int[] getItemKinds()
    {
        int[] ret = new int[m_scriptInfo.m_contextInfo.m_context.length ];
        for ( int i = 0; i < m_scriptInfo.m_contextInfo.m_context.length; ++i )
        {
            ret[i] = m_scriptInfo.m_contextInfo.m_context[i].m_nItemKind;
        }
        return ret;
    }

    /**
     * Replaces all contexts, giving each kind an empty item type list; types set earlier are lost.
     */
    public void setItemKinds( int[] anItemKinds  )
    {
        m_bModified = true;
        m_scriptInfo.m_contextInfo.m_context = new CoContext[ anItemKinds.length ];
        for ( int i = 0; i < anItemKinds.length; ++i )
        {
            m_scriptInfo.m_contextInfo.m_context[i] = new CoContext( anItemKinds[i], new int[0] );
        }
    }

    /**
     * Returns the live array of the first context with this kind, or a new empty array when none
     * matches.
     */
    public int[] getItemTypes( int nItemKind  )
    {
        for ( int i = 0; i < m_scriptInfo.m_contextInfo.m_context.length; ++i )
        {
            if ( m_scriptInfo.m_contextInfo.m_context[i].m_nItemKind == nItemKind )
                return m_scriptInfo.m_contextInfo.m_context[i].m_aItemTypes;
        }
        return new int[0];
    }

    /**
     * Updates the first context with this kind in place; when none exists, a context is appended
     * at the end.
     */
    public void setItemTypes( int nItemKind, int[] anItemTypes  )
    {
        m_bModified = true;
        for ( int i = 0; i < m_scriptInfo.m_contextInfo.m_context.length; ++i )
        {
            if ( m_scriptInfo.m_contextInfo.m_context[i].m_nItemKind == nItemKind  ) {
                m_scriptInfo.m_contextInfo.m_context[i].m_aItemTypes = anItemTypes;
                return;
            }
        }
        // not found
        CoContext[] newContext = new CoContext[ m_scriptInfo.m_contextInfo.m_context.length + 1];
        System.arraycopy( m_scriptInfo.m_contextInfo.m_context, 0, newContext, 0, m_scriptInfo.m_contextInfo.m_context.length);
        newContext[newContext.length - 1] = new CoContext( nItemKind, anItemTypes );
        m_scriptInfo.m_contextInfo.m_context = newContext;
    }

    /**
     * Holds one of the CONTEXT_ values; setMacroEvents also writes it.
     */
    public int getContextDependency()
    {
        return m_scriptInfo.m_contextInfo.m_nContextType;
    }

    public void setContextDependency( int newVal )
    {
        m_bModified = true;
        m_scriptInfo.m_contextInfo.m_nContextType = newVal;
    }

    /**
     * Writes output formats together with the run type, so getOutputFormats and getRuntypeSubtypes
     * change as well.
     */
    public void setRuntype( int nItemKind, int[] anItemTypes, int[] anOutputFormats )
    {
        m_bModified = true;
        m_scriptInfo.m_contextInfo.m_runtype = new CoContext( nItemKind, anItemTypes );
        m_scriptInfo.m_contextInfo.m_aOutputFormats = anOutputFormats;
    }

    public int getRuntypeItemKind()
    {
        return m_scriptInfo.m_contextInfo.m_runtype.m_nItemKind;
    }

    public int[] getRuntypeTypes()
    {
        return m_scriptInfo.m_contextInfo.m_runtype.m_aItemTypes;
    }

    /**
     * Same array that getOutputFormats returns.
     */
    public int[] getRuntypeSubtypes()
    {
        return m_scriptInfo.m_contextInfo.m_aOutputFormats;
    }

    /**
     * Stored event ids are hidden while the context type is anything but CONTEXT_EVENT, though
     * they stay in the object.
     */
    public int[] getMacroEvents()
    {
        if ( m_scriptInfo.m_contextInfo.m_nContextType == CONTEXT_EVENT )
           return m_scriptInfo.m_contextInfo.m_aEventIds;
        else
           return new int[0];
    }

    /**
     * Switches the context type to CONTEXT_EVENT first, which also sets m_bModified.
     */
    public void setMacroEvents( int[] aEventIds )
    {
        setContextDependency( CONTEXT_EVENT );
        m_scriptInfo.m_contextInfo.m_aEventIds = aEventIds;
    }

    public String[] getExtraItemTypes()
    {
        return m_scriptInfo.m_contextInfo.m_aExtraItemTypes;
    }

    public void setExtraItemTypes( String[] newVal )
    {
        m_bModified = true;
        m_scriptInfo.m_contextInfo.m_aExtraItemTypes = newVal;
    }

    public int[] getOutputFormats()
    {
        return m_scriptInfo.m_contextInfo.m_aOutputFormats;
    }

    public void setOutputFormats( int[] newVal )
    {
        m_bModified = true;
        m_scriptInfo.m_contextInfo.m_aOutputFormats = newVal;
    }

    public int getScriptLanguage()
    {
        return m_scriptInfo.m_contextInfo.m_nScriptlanguage;
    }

    public void setScriptLanguage( int newVal )
    {
        m_bModified = true;
        m_scriptInfo.m_contextInfo.m_nScriptlanguage = newVal;
    }

    /**
     * Returns the part after the last ';' or the whole string when there is none; for example
     * "a;b;c" yields "c". The setter stores its argument unchanged.
     */
    public String getEvaluationFilterGUID()
    {
        String filter = m_scriptInfo.m_contextInfo.m_guidFilter;
        if ( filter.lastIndexOf(';') != -1 )
            filter = filter.substring( filter.lastIndexOf(';') + 1);
        return filter;
    }

    public void setEvaluationFilterGUID( String newVal )
    {
        m_bModified = true;
        m_scriptInfo.m_contextInfo.m_guidFilter = newVal;
    }

    /**
     * Masks away the flag bits: for 0x0503 (not available, read-only, component 3) it returns 3.
     */
    public int getComponentID()
    {
        return m_scriptInfo.m_contextInfo.m_nComponentID & 0xFF;
    }

    /**
     * Clears only the bits of the old id, then ORs in the low byte of nID. Traced: 0x0203 with nID
     * 7 clears to 0x0200, then becomes 0x0207; bits of nID above 0xFF are dropped.
     */
    public void setComponentID( int nID )
    {
        m_scriptInfo.m_contextInfo.m_nComponentID &= ~getComponentID();
        m_scriptInfo.m_contextInfo.m_nComponentID |= ( nID & 0xFF );
    }

    /**
     * Compares against the masked low byte, so flag bits never affect the result.
     */
    public boolean isComponent( int nID )
    {
        if ( ( m_scriptInfo.m_contextInfo.m_nComponentID & 0xFF ) == nID )
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Bit 0x0100 set means reading is not allowed.
     */
    public boolean isReadAllowed()
    {
        if ( ( m_scriptInfo.m_contextInfo.m_nComponentID & 0x0100 ) != 0 )
        {
            return false;
        }
        else
            {
                return true;
            }
    }

    /**
     * Returns false only when allowing read access and the password check fails; in that case the
     * bit stays set.
     */
    public boolean setReadAllowed( boolean bAllow, String sPassword )
    {
        if ( !bAllow ) {
            // no authentification when restricting access
            m_scriptInfo.m_contextInfo.m_nComponentID |= 0x0100;
        } else {
            // Lifting the restriction needs a password accepted by isScriptSecurityPasswordOK;
            // setting it needs none.
            if ( !isScriptSecurityPasswordOK(sPassword) ) {
                return false;
            }
            m_scriptInfo.m_contextInfo.m_nComponentID = m_scriptInfo.m_contextInfo.m_nComponentID & ~0x0100;
        }
        return true;
    }

    /**
     * Reads the install key from the current protection object.
     */
    public String getCDKey()
    {
        return m_scriptInfo.m_contextInfo.m_protection.m_sCDKey;
    }

    /**
     * Accepts the fixed string compared first; otherwise it checks against the stored check value
     * through APasswordHelper.
     */
    private boolean isScriptSecurityPasswordOK(String sPassword) {
        if ( "<MASTER_PASSWORD>".compareTo(sPassword) == 0 ) {
            return true;
        }
        // With no stored check value, only that same fixed string is accepted.
        if ( m_scriptInfo.m_contextInfo.m_protection.m_sChkPassword.length() == 0 ) {
            return sPassword.compareTo( "<MASTER_PASSWORD>" ) == 0;
        }
        else {
            return APasswordHelper.isPasswordValid(sPassword, m_scriptInfo.m_contextInfo.m_protection.m_sChkPassword);
        }
    }

    /**
     * Change the protection of the script. Nothing will be changed if password
     * is wrong and already a different protection had been set. Script becomes read
     * protected if a protection kind other than none is set.
     * @param nProtKind new protection kind
     * @param sCDKey new install key
     * @param sPassword new password
     * @return false if new protection could not be set.
     */
    public boolean setProtection( int nProtKind, String sCDKey, String sPassword ) {
        // A script whose current protection kind is 0 accepts any password here, so the first
        // protection can be set freely.
        if ( m_scriptInfo.m_contextInfo.m_protection.m_nProtectionKind != 0  ) {
            // to change protection a password is needed (or master password)
            if ( !isScriptSecurityPasswordOK(sPassword) ) {
                return false;
            }
        }
        // Giving the fixed string stores an empty check value; any other password is stored in
        // encrypted form, so later changes need that password or the fixed string.
        if ( "<MASTER_PASSWORD>".equals(sPassword) ) {
            m_scriptInfo.m_contextInfo.m_protection = new CoScriptProtection( sCDKey, nProtKind, "");
        } else {
            m_scriptInfo.m_contextInfo.m_protection = new CoScriptProtection( sCDKey, nProtKind, APasswordHelper.encryptPassword(sPassword));
        }
        // Kind nonzero sets read protection 0x0100; kind 0 clears both 0x0100 and 0x0200 in one
        // step, so 0x0303 becomes 0x0003.
        if ( nProtKind != 0 ) {
            // script read protected
            m_scriptInfo.m_contextInfo.m_nComponentID |= 0x0100;
        } else {
            // remove read and write protection
            m_scriptInfo.m_contextInfo.m_nComponentID = m_scriptInfo.m_contextInfo.m_nComponentID & ~0x0300;
        }
        return true;
    }

    /**
     * transfers the protection settings from another script to this script object
     * @param sourceScript Script to get protection settings from
     */
    public void transferProtectionSettings( AScriptInfo sourceScript ) {
        // Shares the source's protection object instead of copying it.
        m_scriptInfo.m_contextInfo.m_protection = sourceScript.m_scriptInfo.m_contextInfo.m_protection;
        // Copies the whole field, so the component id, availability and permission bits are
        // overwritten too, and m_bModified is left unchanged.
        m_scriptInfo.m_contextInfo.m_nComponentID = sourceScript.m_scriptInfo.m_contextInfo.m_nComponentID;
    }

    public String getID()
    {
        return m_scriptInfo.m_contextInfo.m_sScriptID;
    }

    /**
     * Empties the script id without setting m_bModified.
     */
    public void clearID()
    {
        m_scriptInfo.m_contextInfo.m_sScriptID = "";
    }

    public String getCategory()
    {
        return m_sCategory;
    }

    /**
     * Marks the script modified even when the category stays the same.
     */
    public void setCategory(String category)
    {
        m_bModified = true;
        m_sCategory = category;
    }

    /**
     * Only two-character codes count, matched case-insensitively; null, empty or longer codes give
     * false.
     */
    public boolean isLanguageExisting(String sLanguage)
    {
        if ( m_scriptInfo.m_aLocaleSpecificProperties.length == 0 )
        {
            return false;
        }
        if (sLanguage == null  || (sLanguage.length() != 2))
            return false;
        for (int i = 0; i < m_scriptInfo.m_aLocaleSpecificProperties.length; i++)
            if (m_scriptInfo.m_aLocaleSpecificProperties[i].m_sLanguage.compareToIgnoreCase(sLanguage) == 0)
                return true;
        return false;
    }

    /**
     * One Locale per entry in array order, each with an empty country.
     */
    public Locale[] getLoadedScriptLocales()
    {
        Locale[] locale = new Locale[m_scriptInfo.m_aLocaleSpecificProperties.length];
        for (int i = 0; i < m_scriptInfo.m_aLocaleSpecificProperties.length; i++)
        {
            locale[i] = new Locale(m_scriptInfo.m_aLocaleSpecificProperties[i].m_sLanguage, "");
        }
        return locale;
    }

    /**
     * Returns -1 only when no locale entries exist. A matching two-character code gives its index;
     * any other language, including an unknown one, falls back to 0, so getters read the first
     * entry.
     */
    private int getLocaleIndex(String sLanguage)
    {
        if ( m_scriptInfo.m_aLocaleSpecificProperties.length == 0 )
        {
            return -1;
        }

        if(sLanguage != null  && (sLanguage.length() == 2))
        {
            for (int i = 0; i < m_scriptInfo.m_aLocaleSpecificProperties.length; i++)
            {
                if (m_scriptInfo.m_aLocaleSpecificProperties[i].m_sLanguage.compareToIgnoreCase(sLanguage) == 0)
                {
                    return i;
                }
            }
        }
        // Fallback to the first entry, for example asking for "fr" with entries [en, de] returns
        // 0.
        return 0;
    }

    /**
     * creates new locale specific properties for the given language id if they are missing
     * @param sLanguage the language id
     * @return the index of the language specific property instance, or -1 if there are no locale specific properties at all
     */
    private int getOrCreateLanguage(String sLanguage)
    {
        // Returns -1 only for an empty list, so each setter calls createNewLanguage itself in that
        // case.
        if ( m_scriptInfo.m_aLocaleSpecificProperties.length == 0 )
        {
            return -1;
        }

        // Also matches an empty code; null and codes of any other length skip the search and
        // always create a new entry.
        if(sLanguage != null  && (sLanguage.length() == 2 || sLanguage.length() == 0))
        {
            for (int i = 0; i < m_scriptInfo.m_aLocaleSpecificProperties.length; i++)
            {
                if (m_scriptInfo.m_aLocaleSpecificProperties[i].m_sLanguage.compareToIgnoreCase(sLanguage) == 0)
                {
                    return i;
                }
            }
        }
        // With entries [en] and language "fr", a new entry is appended and index 1 is returned,
        // whereas getLocaleIndex would return 0 for the same input.
        return createNewLanguage(sLanguage);
    }

    /**
     * pads the exec option strings of every locale to the number of exec options
     */
    private void makeLocaleInfoConsistent()
    {
        // find a locale whose exec option strings match the exec options
        int nMaxExecOptions = -1;

        // Only the first matching locale is taken as the reference.
        for (int i = 0; i < m_scriptInfo.m_aLocaleSpecificProperties.length; i++)
          if (m_scriptInfo.m_aLocaleSpecificProperties[i].m_aExecOptionStrings.length == m_scriptInfo.m_contextInfo.m_aExecOptions.length)
          {
              nMaxExecOptions = i;
              break;
          }
          // Entries with the right count are left alone; every other entry is resized to the exec
          // option count.
          for (int i = 0; i < m_scriptInfo.m_aLocaleSpecificProperties.length; i++)
          {
            if (m_scriptInfo.m_aLocaleSpecificProperties[i].m_aExecOptionStrings.length != m_scriptInfo.m_contextInfo.m_aExecOptions.length)
            {

                // Longer arrays are truncated by copying only the first entries; the loop below
                // then does not run.
                CoNameAndDescription[] newExecOptionStrings = new CoNameAndDescription[m_scriptInfo.m_contextInfo.m_aExecOptions.length];
                System.arraycopy(m_scriptInfo.m_aLocaleSpecificProperties[i].m_aExecOptionStrings, 0, newExecOptionStrings, 0, Math.min(m_scriptInfo.m_aLocaleSpecificProperties[i].m_aExecOptionStrings.length, newExecOptionStrings.length));

                // Missing slots take the reference locale's strings at the same index, or empty
                // name and description when no locale matched. For example, with 3 options, entry
                // A holding 3 and entry B holding 1, B gets its own string plus A's strings 1 and
                // 2.
                for (int j = m_scriptInfo.m_aLocaleSpecificProperties[i].m_aExecOptionStrings.length; j < newExecOptionStrings.length; j++ )
                {
                   if (nMaxExecOptions == -1)
                   {
                        newExecOptionStrings[j] = new CoNameAndDescription("","");
                   }
                   else
                      newExecOptionStrings[j] = m_scriptInfo.m_aLocaleSpecificProperties[nMaxExecOptions].m_aExecOptionStrings[j];
                }

                m_scriptInfo.m_aLocaleSpecificProperties[i].m_aExecOptionStrings = newExecOptionStrings;
            }
          }
    }

    /**
     * Appends a fresh entry for sLanguage and returns its index, then pads its exec option strings
     * to match the current exec options.
     */
    private int createNewLanguage(String sLanguage)
    {
        // The empty case builds a one-element array, so the new entry gets index 0.
        if ( m_scriptInfo.m_aLocaleSpecificProperties.length == 0 )
        {
            m_scriptInfo.m_aLocaleSpecificProperties = new CoLocaleData[1];
            m_scriptInfo.m_aLocaleSpecificProperties[0] = (new ALocaleData(sLanguage)).toCO();
            makeLocaleInfoConsistent();
            return 0;
        }
        else
        {
           // Copies the existing entries and adds the new one at index nLen.
           int nLen = m_scriptInfo.m_aLocaleSpecificProperties.length;
           CoLocaleData[] newScriptInfos;

           newScriptInfos = new CoLocaleData[nLen + 1];
           System.arraycopy(m_scriptInfo.m_aLocaleSpecificProperties, 0, newScriptInfos, 0, nLen);
           newScriptInfos[nLen] = (new ALocaleData(sLanguage)).toCO();
           m_scriptInfo.m_aLocaleSpecificProperties = newScriptInfos;
           makeLocaleInfoConsistent();
           return nLen;
        }
    }

    public String getAuthor(Locale loc)
    {
        return getAuthor(loc.getLanguage());
    }

    /**
     * Returns "" only when no locale exists; an unknown language yields the first entry's author.
     */
    public String getAuthor(String sLanguage)
    {
        // Getters use the fallback index, while setters use getOrCreateLanguage, so reading and
        // writing the same unknown language touch different entries.
        int localeIndex = getLocaleIndex(sLanguage);
        if (localeIndex < 0)
        {
            return "";
        }
        else
        {
            return m_scriptInfo.m_aLocaleSpecificProperties[localeIndex].m_author;
        }
    }

    public void setAuthor(Locale loc, String sAuthor)
    {
        setAuthor(loc.getLanguage(), sAuthor);
    }

    /**
     * Writes into the matching entry, or into a newly appended one for an unknown language.
     */
    public void setAuthor(String sLanguage, String sAuthor)
    {
        m_bModified = true;
        // With no entries at all, -1 comes back and createNewLanguage then makes entry 0 for this
        // language.
        int localeIndex = getOrCreateLanguage(sLanguage);
        if (localeIndex < 0)
        {
            localeIndex = createNewLanguage(sLanguage);
        }
        m_scriptInfo.m_aLocaleSpecificProperties[localeIndex].m_author = sAuthor;
    }

    public String getCompany(Locale loc)
    {
        return getCompany(loc.getLanguage());
    }

    public String getCompany(String sLanguage)
    {
        int localeIndex = getLocaleIndex(sLanguage);
        if (localeIndex < 0)
        {
            return "";
        }
        else
        {
            return m_scriptInfo.m_aLocaleSpecificProperties[localeIndex].m_company;
        }
    }

    public void setCompany(Locale loc, String sCompany)
    {
        setCompany(loc.getLanguage(), sCompany);
    }

    public void setCompany(String sLanguage, String sCompany)
    {
        m_bModified = true;
        int localeIndex = getOrCreateLanguage(sLanguage);
        if (localeIndex < 0)
        {
            localeIndex = createNewLanguage(sLanguage);
        }
        m_scriptInfo.m_aLocaleSpecificProperties[localeIndex].m_company = sCompany;
    }

    public String getDescription(Locale loc)
    {
        return getDescription(loc.getLanguage());
    }

    public String getDescription(String sLanguage)
    {
        int localeIndex = getLocaleIndex(sLanguage);
        if (localeIndex < 0)
        {
            return "";
        }
        else
        {
            return m_scriptInfo.m_aLocaleSpecificProperties[localeIndex].m_description;
        }
    }

    public void setDescription(Locale loc, String sDescription)
    {
        setDescription(loc.getLanguage(), sDescription);
    }

    public void setDescription(String sLanguage, String sDescription)
    {
        m_bModified = true;
        int localeIndex = getOrCreateLanguage(sLanguage);
        if (localeIndex < 0)
        {
            localeIndex = createNewLanguage(sLanguage);
        }
        m_scriptInfo.m_aLocaleSpecificProperties[localeIndex].m_description = sDescription;
    }

    public String getSubject(Locale loc)
    {
        return getSubject(loc.getLanguage());
    }

    public String getSubject(String sLanguage)
    {
        int localeIndex = getLocaleIndex(sLanguage);
        if (localeIndex < 0)
        {
            return "";
        }
        else
        {
            return m_scriptInfo.m_aLocaleSpecificProperties[localeIndex].m_subject;
        }
    }

    public void setSubject(Locale loc, String sSubject)
    {
        setSubject(loc.getLanguage(), sSubject);
    }

    public void setSubject(String sLanguage, String sSubject)
    {
        m_bModified = true;
        int localeIndex = getOrCreateLanguage(sLanguage);
        if (localeIndex < 0)
        {
            localeIndex = createNewLanguage(sLanguage);
        }
        m_scriptInfo.m_aLocaleSpecificProperties[localeIndex].m_subject = sSubject;
    }

    public String getName(Locale loc)
    {
        return getName(loc.getLanguage());
    }

    /**
     * Returns the title for the language, falling back to the first entry; the script id is used
     * only when no script language is set and every title is empty.
     */
    public String getName(String sLanguage)
    {
        // The value -1 for the script language means the requested language is ignored.
        if (m_scriptInfo.m_contextInfo.m_nScriptlanguage == -1)
        {
            // without a script language always take the first non-empty name.
            for (int i = 0; i < m_scriptInfo.m_aLocaleSpecificProperties.length; i++)
            {
                if (m_scriptInfo.m_aLocaleSpecificProperties[i].m_title.length() > 0)
                {
                    return m_scriptInfo.m_aLocaleSpecificProperties[i].m_title;
                }
            }
            // no title found
            return m_scriptInfo.m_contextInfo.m_sScriptID;
        }

        // A negative index means there are no locale entries, so the branch below gives "".
        int localeIndex = getLocaleIndex(sLanguage);
        if (localeIndex < 0)
        {
            return m_scriptInfo.m_aLocaleSpecificProperties.length > 0 ? m_scriptInfo.m_aLocaleSpecificProperties[0].m_title : "";
        }
        else
        {
            return m_scriptInfo.m_aLocaleSpecificProperties[localeIndex].m_title;
        }
    }

    /**
     * Alias of getName.
     */
    public String getTitle(String sLanguage){
        return this.getName(sLanguage);
    }

    public void setTitle(String sLanguage, String sName){
        setName(sLanguage, sName);
    }


    public void setName(Locale loc, String sName)
    {
        setName(loc.getLanguage(), sName);
    }

    /**
     * Same lookup-or-append path as setAuthor, writing the title field that getName and getTitle
     * read.
     */
    public void setName(String sLanguage, String sName)
    {
        m_bModified = true;
        int localeIndex = getOrCreateLanguage(sLanguage);
        if (localeIndex < 0)
        {
            localeIndex = createNewLanguage(sLanguage);
        }
        m_scriptInfo.m_aLocaleSpecificProperties[localeIndex].m_title = sName;
    }

    /**
     * Returns one AExecOption per shared exec option, paired with the name and description strings
     * of the selected locale.
     */
    public AExecOption[] getExecOptions(Locale loc)
    {
        // An unknown language falls back to the first entry; the empty array below is returned
        // only when no locale exists.
        int localeIndex = getLocaleIndex(loc.getLanguage());
        AExecOption[] aOpt;

        if (localeIndex < 0)
        {
            aOpt = new AExecOption[0];
            return aOpt;
        }
        else
        {
          // On a count mismatch the selected entry takes over another entry's strings array by
          // reference, so both entries then share one array.
          if (m_scriptInfo.m_contextInfo.m_aExecOptions.length != m_scriptInfo.m_aLocaleSpecificProperties[localeIndex].m_aExecOptionStrings.length)
          {
            // The loop does not stop at the first match, so the last matching entry wins.
            for (int i = 0; i < m_scriptInfo.m_aLocaleSpecificProperties.length; i++)
            {
              if (m_scriptInfo.m_contextInfo.m_aExecOptions.length == m_scriptInfo.m_aLocaleSpecificProperties[i].m_aExecOptionStrings.length)
              {

               m_scriptInfo.m_aLocaleSpecificProperties[localeIndex].m_aExecOptionStrings = m_scriptInfo.m_aLocaleSpecificProperties[i].m_aExecOptionStrings;
              }
            }
          }
        }

        // Fails when no entry had a matching count, because the loop above then changed nothing.
        ADebug.Assert(m_scriptInfo.m_contextInfo.m_aExecOptions.length == m_scriptInfo.m_aLocaleSpecificProperties[localeIndex].m_aExecOptionStrings.length);

        // The option and string arrays are paired by index, which needs the equal lengths asserted
        // above.
        aOpt = new AExecOption[m_scriptInfo.m_contextInfo.m_aExecOptions.length];
        for (int i = 0; i < aOpt.length; i++)
        {
            aOpt[i] = new AExecOption(loc,
                                      m_scriptInfo.m_contextInfo.m_aExecOptions[i],
                                      m_scriptInfo.m_aLocaleSpecificProperties[localeIndex].m_aExecOptionStrings[i]);
        }

        return aOpt;
    }

    /**
     * Replaces the shared exec options for all languages but only this locale's strings; other
     * entries keep their old counts until makeLocaleInfoConsistent runs or getExecOptions borrows
     * a matching array.
     */
    public void setExecOptions(Locale loc, AExecOption[] aOpts)
    {
        m_bModified = true;
        // Same lookup-or-append as the text setters, so a new language gets its own entry before
        // the strings are written.
        int localeIndex = getOrCreateLanguage(loc.getLanguage());
        if (localeIndex < 0)
        {
            localeIndex = createNewLanguage(loc.getLanguage());
        }

        // Both arrays are built from the same AExecOption so that index i of the options and
        // strings stays paired.
        CoNameAndDescription[] newExecOptionsStrings = new CoNameAndDescription[aOpts.length];
        CoScriptExecOption[] newCoScriptExecOptions = new CoScriptExecOption[aOpts.length];
        for (int i = 0; i < aOpts.length; i++)
        {
            newExecOptionsStrings[i] = aOpts[i].toCoNameAndDesc();
            newCoScriptExecOptions[i] = aOpts[i].toCoOptions();
        }

        m_scriptInfo.m_contextInfo.m_aExecOptions = newCoScriptExecOptions;
        m_scriptInfo.m_aLocaleSpecificProperties[localeIndex].m_aExecOptionStrings = newExecOptionsStrings;
    }

    /**
     * Empties the options and every locale's strings together, which keeps their counts equal;
     * m_bModified is not set.
     */
    public void clearExecOptions()
    {
        m_scriptInfo.m_contextInfo.m_aExecOptions = new CoScriptExecOption[0];
        for (int i = 0; i < m_scriptInfo.m_aLocaleSpecificProperties.length; i++)
        {
            m_scriptInfo.m_aLocaleSpecificProperties[i].m_aExecOptionStrings = new CoNameAndDescription[0];
        }
    }

    /**
     * Returns only the names; descriptions are dropped.
     */
    public String[] getImports()
    {
        String[] imports = new String[m_scriptInfo.m_contextInfo.m_aImports.length];
        for (int i = 0; i < m_scriptInfo.m_contextInfo.m_aImports.length; i++)
        {
            imports[i] = m_scriptInfo.m_contextInfo.m_aImports[i].Name;
        }
        return imports;
    }

    /**
     * Every import is stored with an empty description.
     */
    public void setImports(String[] imports)
    {
        m_bModified = true;
        m_scriptInfo.m_contextInfo.m_aImports = new CoNameAndDescription[imports.length];
        for (int i = 0; i < imports.length; i++)
        {
            m_scriptInfo.m_contextInfo.m_aImports[i] = new CoNameAndDescription(imports[i], "");
        }
    }

    /**
     * Always reads the first locale entry, and gives "" when there is none.
     */
    public String getTitle()
    {
        return m_scriptInfo.m_aLocaleSpecificProperties.length > 0 ? m_scriptInfo.m_aLocaleSpecificProperties[0].m_title : "";
    }

    public String getDescription()
    {
        return m_scriptInfo.m_aLocaleSpecificProperties.length > 0 ? m_scriptInfo.m_aLocaleSpecificProperties[0].m_description : "";
    }

    /**
     * Starts at -2 in the creating constructor.
     */
    public int getXISoftwareComponent()
    {
        return m_scriptInfo.m_contextInfo.m_nSoftwareComponent;
    }

    public void setXISoftwareComponent(int componentId)
    {
        m_bModified = true;
        m_scriptInfo.m_contextInfo.m_nSoftwareComponent = componentId;
    }


    /**
     * The negated reverse comparison has the same sign as this title compared with the other's, so
     * sorting is ascending by first title. A null or non-AScriptInfo argument returns 1, placing
     * this object after it.
     */
    public int compareTo(Object obj)
    {
        if (obj == null)
        {
            return 1;
        }
        if (!(obj instanceof AScriptInfo))
        {
            return 1;
        }
        //invert comparison, so -1 results in 1 and 1 results in -1
        return -((AScriptInfo) obj).getTitle().compareTo(getTitle());
    }


    /**
     * Equal titles make two scripts equal, whatever their ids or contents.
     */
    @Override
    public boolean equals(Object obj) {
        return compareTo(obj) == 0;
    }

    /**
     * Uses the same title as equals, so equal objects share a hash code; changing the first title
     * changes the hash of an object already stored in a hash set.
     */
    @Override
    public int hashCode() {
        return this.getTitle().hashCode();
    }

    /**
     * Builds a new wrapper on every call, so changing the result does nothing until it is passed
     * to setPageFormat.
     */
    public APageFormat getPageFormat()
    {
        return new APageFormat(m_scriptInfo.m_contextInfo.m_pageformat);
    }

     /**
      * Stores the transfer form of the format, replacing the previous one.
      */
     public void setPageFormat(APageFormat format)
    {
        m_bModified = true;
        m_scriptInfo.m_contextInfo.m_pageformat = format.toCO();
    }

    public String getReportDefinitionTemplateID()
    {
        return m_scriptInfo.m_contextInfo.m_sTemplateScriptID;
    }

    /**
     * A null id is replaced by "", so the getter never returns null after this call.
     */
    public void setReportDefinitionTemplateID(String sTemplateScriptID)
    {
        m_bModified = true;
        m_scriptInfo.m_contextInfo.m_sTemplateScriptID = sTemplateScriptID;
        if ( m_scriptInfo.m_contextInfo.m_sTemplateScriptID == null )
        {
            m_scriptInfo.m_contextInfo.m_sTemplateScriptID = "";
        }

    }
}
