/*
 * Turns the XML metadata of a report script and its locale files into one CoScriptInfo that the
 * parser holds and getScriptInfo returns. The readInfoData overloads build an AScriptInfoReader,
 * whose readScriptContextInfo builds the context info and also writes the root version straight
 * into the shared m_scriptInfo. The readLocaleData overloads use ALocaleInfoReader to turn one or
 * more locale files into CoLocaleData entries, each call replacing m_aLocaleSpecificProperties.
 * Parse failures are logged as warnings rather than thrown, and the field a failed call would have
 * set keeps its earlier value.
 */
package com.quadetro.aris.server.services.rpts.util;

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
import com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry;
import com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionType;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.APageFormat;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.server.common.AXMLReader;
import com.quadetro.aris.server.services.rpts.IDataHandler;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Logger;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;

/**
 * One instance collects results across successive read calls, and each call overwrites only the
 * fields it fills; nothing here synchronizes access to the shared state.
 */
public class AMetaInfoParser
{
    /**
     * Result object shared by the outer methods and the inner reader classes, which write into it
     * directly (readScriptContextInfo sets m_sVersion on it).
     */
    private CoScriptInfo m_scriptInfo;
    /**
     * Parsed script-info document, set only by the four-argument readInfoData and left null by
     * every other path.
     */
    private Document m_document;

	public AMetaInfoParser()
	{
		// Start from an empty script info so that getScriptInfo never returns null and the readers
		// have an object to write into before any context info is read.
		m_scriptInfo = new AScriptInfo("", 0, "").toCO();
	}
	
	public CoScriptInfo getScriptInfo()
	{
		return m_scriptInfo;
	}

	///////////////////////////////////////////////////////////////////////////////
	// locale specific data
	///////////////////////////////////////////////////////////////////////////////

    public void readLocaleData(String localeFileAlias, byte[] localeFileData, String encoding)
    {
        // Reads one locale file from raw bytes and replaces the locale list with a one-element
        // array holding whatever readLocaleInfo returned.
        try
        {
            AMetaInfoParser.ALocaleInfoReader reader = new AMetaInfoParser.ALocaleInfoReader(localeFileData, encoding);
            CoLocaleData localeData = reader.readLocaleInfo();
            m_scriptInfo.m_aLocaleSpecificProperties = new CoLocaleData[] { localeData };
        }
        catch (java.io.IOException err)
        {
            // Errors are logged, not rethrown, so the locale list keeps its earlier value when
            // parsing fails.
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(java.util.logging.Level.WARNING, "ScriptService error while reading file " + localeFileAlias + ":", err); //$NON-NLS-1$ //$NON-NLS-2$
        }
        catch (java.lang.NumberFormatException err)
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(java.util.logging.Level.WARNING, "ScriptService error:", err); //$NON-NLS-1$ //$NON-NLS-2$
        }
        catch (org.jdom.JDOMException err)
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(java.util.logging.Level.WARNING, "ScriptService error:", err); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

	/**
	 * Parses the context info without an archive GUID, so the script id can only come from the
	 * reader's file name, and the parsed document is not kept.
	 */
	public void readInfoData(String name, byte[] scriptInfoData, short softwareComponent)
	{
		try
		{
			AMetaInfoParser.AScriptInfoReader reader = new AMetaInfoParser.AScriptInfoReader(name, scriptInfoData);
			m_scriptInfo.m_contextInfo = reader.readScriptContextInfo();
			// readScriptContextInfo returns null when the root or the scriptinfo element is
			// missing; the software component is only stamped onto a real result.
			if (m_scriptInfo.m_contextInfo != null)
				m_scriptInfo.m_contextInfo.m_nSoftwareComponent = softwareComponent;
		}
		catch (java.io.IOException err)
		{
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(java.util.logging.Level.WARNING, "ScriptService error while reading file " + name + ":", err); //$NON-NLS-1$ //$NON-NLS-2$
		}
		catch (java.lang.NumberFormatException err)
		{
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(java.util.logging.Level.WARNING, "ScriptService error:", err); //$NON-NLS-1$ //$NON-NLS-2$
		}
	    catch (JDOMException err)
	    {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(java.util.logging.Level.WARNING, "ScriptService error:", err); //$NON-NLS-1$ //$NON-NLS-2$
        }
	}
    /**
     * Same as the three-argument overload, but it registers the archive GUID as a script-id
     * fallback and keeps the parsed document for getDocument.
     */
    public void readInfoData(String name, byte[] scriptInfoData, short softwareComponent, IGUID archiveGUID)
    {
        try
        {
            AScriptInfoReader reader = new AScriptInfoReader(name, scriptInfoData);
            // Must come before readScriptContextInfo, because the GUID is only consulted while
            // that method builds the script id.
            reader.setGuid(archiveGUID);
            m_scriptInfo.m_contextInfo = reader.readScriptContextInfo();
            if (m_scriptInfo.m_contextInfo != null)
                m_scriptInfo.m_contextInfo.m_nSoftwareComponent = softwareComponent;
            // Only reached on success; after a failure m_document keeps the value from an earlier
            // call.
            this.m_document = reader.getDocument();
        }
        catch (java.io.IOException err)
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(java.util.logging.Level.WARNING, "ScriptService error while reading file " + name + ":", err); //$NON-NLS-1$ //$NON-NLS-2$
        }
        catch (java.lang.NumberFormatException err)
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(java.util.logging.Level.WARNING, "ScriptService error:", err); //$NON-NLS-1$ //$NON-NLS-2$
        }
        catch (JDOMException err)
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(java.util.logging.Level.WARNING, "ScriptService error:", err); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }
    
    public Document getDocument()
    {
        return m_document;
    }
	
   /**
    * Loads locale files through the data handler. With a non-empty LocaleToDownload it picks the
    * matching language code, ignoring case, or else the first one found, and stores at most one
    * entry. With an empty one it loads every language found and keeps the non-null results.
    * Example: with codes {en, de}, a request for "DE" selects de, while a request for "fr" falls
    * back to index 0.
    */
   public void readLocaleData(String name, String LocaleToDownload, IDataHandler dataHandler, IArchiveSequenceInfo versionInfo)
   {
       try
       {
           String[] lNames = getAllLocaleInfoFiles(name, dataHandler, versionInfo);

           // LocaleToDownload must be non-null; only its length chooses between the
           // single-language and all-languages branches.
           if (LocaleToDownload.length() != 0)
           {
               int langIndex = -1;
               for (int i = 0; i < lNames.length; i++)
               {
                   if (lNames[i].compareToIgnoreCase(LocaleToDownload) == 0)
                   {
                       langIndex = i;
                       break;
                   }
               }
               // Fallback to the first code; which one that is depends on HashSet iteration order,
               // so it is not fixed.
               if (langIndex == -1 && lNames.length > 0)
                   langIndex = 0;

               // langIndex stays -1 only when no locale files were found, and that yields an empty
               // locale array.
               if (langIndex != -1)
               {
                   AMetaInfoParser.ALocaleInfoReader reader = new AMetaInfoParser.ALocaleInfoReader(name, lNames[langIndex], dataHandler, versionInfo);
                   CoLocaleData localeData = reader.readLocaleInfo();
                   if (localeData != null)
                   {
                       m_scriptInfo.m_aLocaleSpecificProperties = new CoLocaleData[1];
                       m_scriptInfo.m_aLocaleSpecificProperties[0] = localeData;
                   }
                   else
                   {
                       m_scriptInfo.m_aLocaleSpecificProperties = new CoLocaleData[0];
                   }
               }
               else
               {
                   m_scriptInfo.m_aLocaleSpecificProperties = new CoLocaleData[0];
               }
           }
           else
           {
               LinkedList<CoLocaleData> aLocaleSpecificProperties = new LinkedList<CoLocaleData>();
               for (int i = 0; i < lNames.length; i++)
               {
                   AMetaInfoParser.ALocaleInfoReader reader = new AMetaInfoParser.ALocaleInfoReader(name, lNames[i], dataHandler, versionInfo);
                   CoLocaleData localeData = reader.readLocaleInfo();
                   if (localeData != null)
                   {
                       aLocaleSpecificProperties.add(localeData);
                   }
               }
               // The order of the results follows lNames, which comes from a HashSet and so has no
               // guaranteed order.
               m_scriptInfo.m_aLocaleSpecificProperties = aLocaleSpecificProperties.toArray(new CoLocaleData[aLocaleSpecificProperties.size()]);
           }
       }
       catch (java.io.IOException err)
       {
           Logger.getLogger("com.quadetro.aris.server.Exceptions").log(java.util.logging.Level.WARNING, "ScriptService error while reading file " + name + ":", err); //$NON-NLS-1$ //$NON-NLS-2$
       }
       catch (java.lang.NumberFormatException err)
       {
           Logger.getLogger("com.quadetro.aris.server.Exceptions").log(java.util.logging.Level.WARNING, "ScriptService error:", err); //$NON-NLS-1$ //$NON-NLS-2$
       }
       catch (org.jdom.JDOMException err)
       {
           Logger.getLogger("com.quadetro.aris.server.Exceptions").log(java.util.logging.Level.WARNING, "ScriptService error:", err); //$NON-NLS-1$ //$NON-NLS-2$
       }
   }
    /**
     * Returns the distinct two-character language codes taken from the handler's locale file
     * names, and overwrites the handler's array in place along the way. Example: "rep_en.loc"
     * becomes "rep_en" and then "en". Names without a dot or underscore after position 0 are
     * dropped.
     */
    private String[] getAllLocaleInfoFiles(String realName, IDataHandler dataHandler, IArchiveSequenceInfo versionInfo)
    {
        String name = getGUIDfromBaseFileName(realName);
        String[] lNames = dataHandler.getAllLocaleInfoFiles(realName, name, versionInfo);

        // the locale file names are in the form "guid_LANG.loc" or "filename_LANG.loc"
        // where LANG is the abbreviation of the language
        // we now extract this language from the names
        HashSet<String> names = new HashSet<String>();
        for (int i = 0; i < lNames.length; i++)
        {
            int dotIndex = lNames[i].lastIndexOf('.');
            // A dot at index 0 is not taken as an extension, so such names are skipped.
            if (dotIndex > 0)
            {
                // Only the text before the last dot is kept.
                lNames[i] = lNames[i].substring(0, dotIndex);
                // now we have the base name (without .loc) but still with _LANG
                int underscoreIndex = lNames[i].lastIndexOf('_');
                if (underscoreIndex > 0)
                {
                    // now we have the two character language
                    lNames[i] = lNames[i].substring(underscoreIndex + 1, underscoreIndex + 3);
                    // Only the two characters after the last underscore are kept, so
                    // "rep_deCH.loc" also yields "de".
                    names.add(lNames[i]);
                }
            }
        }
        // The set merges duplicates, for example the same language present under both the guid
        // form and the file-name form.
        return names.toArray(new String[names.size()]);
    }


    /**
     * Strips the directory part of a path. On platforms whose separator is not '/', '/' is also
     * handled. Example with '\\' as the separator: "a\\b/c" gives "b/c" and then "c".
     */
    private String getGUIDfromBaseFileName(String basefilename)
    {
        String guid = basefilename;

        int slashindex = guid.lastIndexOf(java.io.File.separatorChar);
        if (slashindex >= 0)
            guid = guid.substring(slashindex + 1);
        if ('/' != java.io.File.separatorChar)
        {
            slashindex = guid.lastIndexOf('/');
            if (slashindex >= 0)
                guid = guid.substring(slashindex + 1);
        }

        return guid;
    }
	
	/**
	 * Reads a locale XML file either from bytes with an optional encoding or through the data
	 * handler; when none is given, the encoding falls back to the base reader's getEncoding.
	 */
	private class ALocaleInfoReader extends AXMLReader
	{
		public ALocaleInfoReader(byte[] localeFileData, String encoding) throws UnsupportedEncodingException, JDOMException
		{
			super(new InputStreamReader( new ByteArrayInputStream(localeFileData), encoding != null ? encoding : getEncoding()));
		}
	    public ALocaleInfoReader(String baseName, String language, IDataHandler dataHandler, IArchiveSequenceInfo versionInfo) throws java.io.FileNotFoundException, java.io.UnsupportedEncodingException, org.jdom.JDOMException
	    {
	        // Builds the locale file name from base name and language, for example "rep" and "en"
	        // give "rep_en.loc".
	        this(baseName + "_" + language + ".loc", dataHandler, versionInfo); //$NON-NLS-1$ //$NON-NLS-2$
	    }

	    public ALocaleInfoReader(String locfile, IDataHandler dataHandler, IArchiveSequenceInfo versionInfo) throws java.io.FileNotFoundException, java.io.UnsupportedEncodingException, org.jdom.JDOMException
	    {
	    	// Opens the file for the given archive version through the data handler and decodes it
	    	// with the base reader's encoding.
	    	super(new InputStreamReader(dataHandler.getFile(locfile, versionInfo).getInputStream(), getEncoding()));
	    }

		public Element getChild(Element parent, String name)
		{
			return parent.getChild(name);
		}

		public List getChildren(Element parent)
		{
			return parent.getChildren();
		}
		
	    /**
	     * Returns null when there is no localeinfo child. Missing strings or execoptions sections
	     * become empty arrays, so those two fields are never null on a returned object.
	     */
	    public CoLocaleData readLocaleInfo()
	    {
	        Element root = this.getRoot();
	        Element localeinfo = this.getChild(root, "localeinfo"); //$NON-NLS-1$
	        if (localeinfo != null)
	        {
	            CoLocaleData loc = new CoLocaleData();
	            loc.m_sLanguage = this.getAttributeValue(localeinfo, "locale"); //$NON-NLS-1$
	            loc.m_title = this.getAttributeValue(localeinfo, "title"); //$NON-NLS-1$
	            loc.m_subject = this.getAttributeValue(localeinfo, "topic"); //$NON-NLS-1$
	            loc.m_author = this.getAttributeValue(localeinfo, "author"); //$NON-NLS-1$
	            loc.m_company = this.getAttributeValue(localeinfo, "company"); //$NON-NLS-1$
	            // The description is the element's own text, trimmed.
	            loc.m_description = this.getText(localeinfo).trim();
	            Element strings = this.getChild(localeinfo, "strings"); //$NON-NLS-1$
	            if (strings != null)
	            {
	                List entries = this.getChildren(strings);
	                loc.m_aStringTable = new CoStringTableEntry[entries.size()];
	                int i = 0;
	                // The array is sized from the child count, so every child gets a slot whatever
	                // its element name is.
	                for (Element s : (List<Element>)entries) {
	                    String t = this.getAttributeValue(s, "key"); //$NON-NLS-1$
	                    String v = this.getText(s);
	                    // String values are stored without trimming, unlike the description and
	                    // exec-option texts.
	                    loc.m_aStringTable[i] = new CoStringTableEntry(t, v);
	                    i++;
	                }
	            }
	            else
	            {
	                loc.m_aStringTable = new CoStringTableEntry[0];
	            }
	            Element execoptions = this.getChild(localeinfo, "execoptions"); //$NON-NLS-1$
	            if (execoptions != null)
	            {
	                List entries = this.getChildren(execoptions);
	                loc.m_aExecOptionStrings = new CoNameAndDescription[entries.size()];
	                int i = 0;
	                for (Element eo : (List<Element>)entries) {
	                    loc.m_aExecOptionStrings[i] = new CoNameAndDescription();
	                    loc.m_aExecOptionStrings[i].Name = this.getAttributeValue(eo, "name"); //$NON-NLS-1$
	                    loc.m_aExecOptionStrings[i].Description = this.getText(eo).trim();
	                    i++;
	                }
	            }
	            else
	            {
	                loc.m_aExecOptionStrings = new CoNameAndDescription[0];
	            }
	            return loc;
	        }
	        return null;
	    }
	}
	
	/**
	 * Builds a CoScriptContextInfo from the script-info XML and writes the document's version into
	 * the outer m_scriptInfo as a side effect.
	 */
	private class AScriptInfoReader extends com.quadetro.aris.server.services.rpts.xml.AXMLReader
	{
	    /**
	     * Optional archive GUID, used as the script id only when the reader has no file name.
	     */
	    private IGUID m_guid = null;
	    
		public AScriptInfoReader(String name, byte[] scriptInfoData) throws UnsupportedEncodingException, JDOMException
		{
			super(name, new InputStreamReader(new ByteArrayInputStream(scriptInfoData)));
		}
		public IGUID getGuid()
        {
            return m_guid;
        }
	    public void setGuid(IGUID _guid)
        {
            this.m_guid = _guid;
        }
	    /**
	     * A missing element gives an empty protection of kind 0. A non-numeric kind throws
	     * NumberFormatException, which the outer readInfoData catches and logs.
	     */
	    private CoScriptProtection readProtection(Element protection)
		{
	        if (protection == null) {
	            return new CoScriptProtection("", 0, ""); //$NON-NLS-1$ //$NON-NLS-2$
	        }
	        int kind = Integer.parseInt(protection.getAttributeValue("kind", "0")); //$NON-NLS-1$ //$NON-NLS-2$
	        // The cdkey attribute goes through decryptKey; the password is passed on as stored.
	        return new CoScriptProtection(decryptKey(protection.getAttributeValue("cdkey", "")), kind, protection.getAttributeValue("passwd", "")); //$NON-NLS-1$ //$NON-NLS-2$//$NON-NLS-3$ //$NON-NLS-4$
	    }

	    /**
	     * Each attribute has its own default: width 210, height 297, margins 25, header and footer
	     * 10, name "user". A missing element gives APageFormat.A4. An orientation of "1" means
	     * portrait and any other value landscape.
	     */
	    private CoPageFormat readPageFormat(Element pageformat)
		{
	        if (pageformat == null) {
	            return APageFormat.A4.toCO();
	        }
	        double width = Double.parseDouble(pageformat.getAttributeValue("width", "210")); //$NON-NLS-1$ //$NON-NLS-2$
	        double height = Double.parseDouble(pageformat.getAttributeValue("height", "297")); //$NON-NLS-1$ //$NON-NLS-2$
	        boolean portrait = "1".equals(pageformat.getAttributeValue("orientation", "1")); //$NON-NLS-1$ //$NON-NLS-2$//$NON-NLS-3$
	        double mt = Double.parseDouble(pageformat.getAttributeValue("top", "25"));    //$NON-NLS-1$ //$NON-NLS-2$
	        double ml = Double.parseDouble(pageformat.getAttributeValue("left", "25"));   //$NON-NLS-1$ //$NON-NLS-2$
	        double mr = Double.parseDouble(pageformat.getAttributeValue("right", "25"));  //$NON-NLS-1$ //$NON-NLS-2$
	        double mb = Double.parseDouble(pageformat.getAttributeValue("bottom", "25")); //$NON-NLS-1$ //$NON-NLS-2$
	        double hh = Double.parseDouble(pageformat.getAttributeValue("dheader", "10")); //$NON-NLS-1$ //$NON-NLS-2$
	        double fh = Double.parseDouble(pageformat.getAttributeValue("dfooter", "10")); //$NON-NLS-1$ //$NON-NLS-2$
	        // The margins are passed as top, left, bottom, right, an order that differs from the
	        // order they are parsed in.
	        return new CoPageFormat(pageformat.getAttributeValue("name", "user"), width, height, portrait, mt, ml, mb, mr, hh, fh); //$NON-NLS-1$//$NON-NLS-2$
	    }

		/**
		 * Returns null when there is no root or no scriptinfo element. The version attribute is
		 * written to m_scriptInfo even in the second case.
		 */
		public CoScriptContextInfo readScriptContextInfo() throws java.io.IOException
		{
			Element root = this.getRoot();
			if (root == null) {
				return null;
			}
			
			m_scriptInfo.m_sVersion = this.getAttributeValue(root, "version"); //$NON-NLS-1$
			Element scriptinfo = this.getChild(root, "scriptinfo"); //$NON-NLS-1$
			if (scriptinfo != null)
			{
				CoScriptContextInfo contextinfo = new CoScriptContextInfo();
		        // The clsid attribute list is the compact form; only when it is empty are the
		        // contexts child elements read instead.
		        int[] clsids = this.getIntArrayAttributeValue(scriptinfo, "clsid"); //$NON-NLS-1$
		        if (clsids.length > 0)
				{
					contextinfo.m_context = new CoContext[clsids.length];
					// The types attribute is attached only when there is exactly one clsid. For
					// example, clsid "1,2" yields two contexts, each with an empty types array.
					if (clsids.length == 1)
					{
						contextinfo.m_context[0] = new CoContext(clsids[0], this.getIntArrayAttributeValue(scriptinfo, "types")); //$NON-NLS-1$
					}
					else
					{
						for (int i = 0; i < clsids.length; ++i)
							contextinfo.m_context[i] = new CoContext(clsids[i], new int[0]);
					}
				}
				else
				{
					Element contexts = this.getChild(scriptinfo, "contexts"); //$NON-NLS-1$
					if (contexts != null)
					{
						List aryContextInfos = this.getChildren(contexts);
						if (aryContextInfos != null)
						{
							contextinfo.m_context = new CoContext[aryContextInfos.size()];
							int i = 0;
							for (Element ci : (List<Element>)aryContextInfos) {
								contextinfo.m_context[i] = new CoContext(this.getIntAttributeValue(ci, "clsid"), this.getIntArrayAttributeValue(ci, "types")); //$NON-NLS-1$
					            i++;
							}
						}
						else
						{
							contextinfo.m_context = new CoContext[0];
						}
					}
				}
		        contextinfo.m_nScriptlanguage = this.getIntAttributeValue(scriptinfo, "scriptlang"); //$NON-NLS-1$
		        int runkind = this.getIntAttributeValue(scriptinfo, "runkind"); //$NON-NLS-1$
		        int[] runtypes = this.getIntArrayAttributeValue(scriptinfo, "runtypes"); //$NON-NLS-1$ 
				contextinfo.m_runtype = new CoContext(runkind, runtypes);
				// Only the part of idcomp before the first comma counts; see transformCompID.
				contextinfo.m_nComponentID = transformCompID(this.getAttributeValue(scriptinfo, "idcomp")); //$NON-NLS-1$
				contextinfo.m_nContextType = this.getIntAttributeValue(scriptinfo, "contexttype"); //$NON-NLS-1$
				contextinfo.m_aEventIds = this.getIntArrayAttributeValue(scriptinfo, "eventids"); //$NON-NLS-1$
				contextinfo.m_aExtraItemTypes = this.getStringArrayAttributeValue(scriptinfo, "extratypes"); //$NON-NLS-1$
				contextinfo.m_aOutputFormats = this.getIntArrayAttributeValue(scriptinfo, "outfiletypes"); //$NON-NLS-1$
				contextinfo.m_guidFilter = this.getAttributeValue(scriptinfo, "filter"); //$NON-NLS-1$
				// A non-empty key attribute overrides the protection element and yields protection
				// kind 5 with an empty password.
				String key = decryptKey(this.getAttributeValue(scriptinfo, "key")); //$NON-NLS-1$
				contextinfo.m_pageformat = readPageFormat(scriptinfo.getChild("pageformat")); //$NON-NLS-1$
				if (key.length() > 0)
				{
					contextinfo.m_protection = new CoScriptProtection(key, 5, ""); //$NON-NLS-1$
				}
				else
				{
				    contextinfo.m_protection = this.readProtection(scriptinfo.getChild("protection")); //$NON-NLS-1$
				}
				
				// The debug info is always non-null, with empty arrays unless a debuginfos element
				// supplies the attributes.
				contextinfo.m_debugInfo = new CoScriptDebugInfo(new int[0], new int[0], new String[0]);
				Element debuginfos = this.getChild(scriptinfo, "debuginfos"); //$NON-NLS-1$
				if (debuginfos != null)
				{
					 contextinfo.m_debugInfo.m_bookmarks = this.getIntArrayAttributeValue(debuginfos, "bookmarks"); //$NON-NLS-1$
					 contextinfo.m_debugInfo.m_breakpoints = this.getIntArrayAttributeValue(debuginfos, "breakpoints"); //$NON-NLS-1$
					 contextinfo.m_debugInfo.m_evaluates = this.getStringArrayAttributeValue(debuginfos, "evaluates"); //$NON-NLS-1$
				}
				Element userrights = this.getChild(scriptinfo, "userrights"); //$NON-NLS-1$
				if (userrights != null)
				{
					List userrightsarray = userrights.getChildren();
					LinkedList<CoSciptUserRights> ourLinkedList = new LinkedList<CoSciptUserRights>();
					for (Element ur : (List<Element>)userrightsarray) {
	                    String guid = this.getAttributeValue(ur, "guid", ""); //$NON-NLS-1$ //$NON-NLS-2$
	                    boolean usergroup = this.getIntAttributeValue(ur, "usergroup") != 0; //$NON-NLS-1$
	                    int urrights = this.getIntAttributeValue(ur, "rights"); //$NON-NLS-1$
						// User-rights entries without a guid are dropped, so the array can be
						// shorter than the child count.
						if (guid.length() > 0) {
							ourLinkedList.add(new CoSciptUserRights(guid, usergroup, urrights));
						}
					}
					contextinfo.m_userRights = ourLinkedList.toArray(new CoSciptUserRights[ourLinkedList.size()]);
				}
				else
				{
					contextinfo.m_userRights = new CoSciptUserRights[0];
				}
				// Backslashes are turned into '/' before the suffix is cut, for example
				// "dir\\rep.abcd" gives "dir/rep".
				if (getFileName() != null && getFileName().length() > 0) 
				{
					String name = getFileName().replace('\\', '/');
					// the script id is the file name without its last five characters
					contextinfo.m_sScriptID = name.substring(0, name.length() - 5);
				}
				else
				{
				    // The GUID is used only when the file name is empty; if neither exists, the
				    // script id is left unset.
				    if (this.m_guid != null) {
				        contextinfo.m_sScriptID = this.m_guid.toString();
				    }
				}
				// extract execution options
                contextinfo.m_aExecOptions = new CoScriptExecOption[0];
				// Exec options default to an empty array, so m_aExecOptions is never null.
				Element execoptions = this.getChild(scriptinfo, "execoptions"); //$NON-NLS-1$
				if (execoptions != null)
                {
				    List<Element> aryOptions = this.getChildren(execoptions);
                    contextinfo.m_aExecOptions = new CoScriptExecOption[aryOptions.size()];
                    int i = 0;
                    for (Element eo : aryOptions) {
                        contextinfo.m_aExecOptions[i] = new CoScriptExecOption();
                        contextinfo.m_aExecOptions[i].eType = eExecOptionType.from_int(this.getIntAttributeValue(eo, "type")); //$NON-NLS-1$
                        // The mandatory and needwriteaccess flags are true only for the exact
                        // value 1.
                        contextinfo.m_aExecOptions[i].bMandatory = (this.getIntAttributeValue(eo, "mandatory") == 1); //$NON-NLS-1$
                        contextinfo.m_aExecOptions[i].bNeedsWriteAccess = (this.getIntAttributeValue(eo, "needwriteaccess") == 1); //$NON-NLS-1$
                        contextinfo.m_aExecOptions[i].aTypes = this.getIntArrayAttributeValue(eo, "types"); //$NON-NLS-1$
                        contextinfo.m_aExecOptions[i].aClassesToNest = this.getStringArrayAttributeValue(eo, "classes"); //$NON-NLS-1$
                        ++i;
                    }
                }
				// extract imports
				contextinfo.m_aImports = new CoNameAndDescription[0];
                // Imports default to an empty array; each child contributes its name and desc
                // attributes.
                Element imports = this.getChild(scriptinfo, "imports"); //$NON-NLS-1$
                if (imports != null)
                {
                    List<Element> aryImports =  this.getChildren(imports);
                    contextinfo.m_aImports = new CoNameAndDescription[aryImports.size()];
                    int k = 0;
                    for (Element imp : aryImports) {
                        contextinfo.m_aImports[k] = new CoNameAndDescription();
                        contextinfo.m_aImports[k].Name = this.getAttributeValue(imp, "name"); //$NON-NLS-1$
                        contextinfo.m_aImports[k].Description = this.getAttributeValue(imp, "desc"); //$NON-NLS-1$
                        k++;
                    }
                }
				return contextinfo;
			}
			else
			{
				return null;
			}
		}
		/**
		 * Parses the component id from the text before the first comma, so "12,3" gives 12. Null
		 * or empty input gives -1, and non-numeric text is logged as severe and also gives -1.
		 */
		int transformCompID(String comp)
		{
			if(comp == null)
				return -1;
			
			if (comp.length() == 0)
				return -1;
			
			int depind = comp.indexOf(',');
			String compid;
			if (depind >= 0) {
				compid = comp.substring(0, depind);
			} else {
				compid = comp;
			}
	       
	        int compi = -1;
	        try
	        {
	        	compi = Integer.parseInt(compid);
	        }
	        catch (NumberFormatException err)
	        {
	            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(java.util.logging.Level.SEVERE, "ScriptService error:", err); //$NON-NLS-1$ //$NON-NLS-2$
	        }
	        return compi;
		}
		/**
		 * Null or empty input gives an empty string. Otherwise the hex text is turned into
		 * characters, and each byte is XORed with a fixed mask. Both byte conversions use the
		 * platform default charset.
		 */
		String decryptKey(String cdkey)
		{
			if (cdkey == null)
				return ""; //$NON-NLS-1$
			
			if (cdkey.length() == 0)
				return ""; //$NON-NLS-1$
		
		    String crypted = fromHex(cdkey);

		    byte cr[] = crypted.getBytes();
		    for (int i = 0; i < cr.length; i++)
		    {
		        cr[i] ^= 0x83;
		    }
			
		    return new String(cr);
		}
		/**
		 * Each pair of hex digits becomes one character with that code, so "7f" gives char 127. An
		 * invalid digit makes Integer.decode throw NumberFormatException, which reaches the outer
		 * readInfoData.
		 */
		String fromHex(String hexstring)
		{
			if (hexstring.length() % 2 != 0) {
				return new String(new byte[] { -1 });
			}
			
		    StringBuffer res = new StringBuffer();

		    for (int i = 0; i < hexstring.length(); i += 2)
		    {
		        String hexpair = hexstring.substring(i, i+2);
		        Integer conv = Integer.decode("0x" + hexpair); //$NON-NLS-1$
	            res.append(new String(new char[] { (char)conv.intValue() } ));
		    }
		    return res.toString();
		}
	}
}
