/*
 * Builds output format descriptions from a locale's resource bundle and keeps them in a static
 * cache keyed by language and country. Each cached map holds eight entries keyed by Integer format
 * id, including a no-output entry with id -1. Every lookup goes through getFormatMap, which builds
 * and stores a locale's map on first use. getOutputFormat, getAllOutputFormats and
 * getOutputFormats then read from that map. getOutputFormatFromExtension maps file extensions to
 * the same ids without touching the cache.
 */
package com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.panels;

import com.quadetro.aris.client.components.basecomponents.reportbase.properties.AReportBundle;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.TreeMap;

public class AOutputFormatProvider
{

    /**
     * Maps a "language_country" string to a HashMap of Integer id to AOutputFormat; the shown code
     * adds entries but never removes them.
     */
    private static TreeMap m_outputFormats = new TreeMap();

    /**
     * Returns a HashMap of the output formats of the given locale, keyed by output format id
     */
    private static HashMap getFormatMap(Locale p_locale)
    {
        StringBuffer buffer;

        // Builds the cache key, for example Locale("de","DE") gives "de_DE". A locale with no
        // country gives "de_", which is cached separately from "de_DE".
        buffer = new StringBuffer(p_locale.getLanguage());
        buffer.append("_");
        buffer.append(p_locale.getCountry());

        HashMap formatMap = (HashMap) m_outputFormats.get(buffer.toString());
        // create it
        if (formatMap == null)
        {
            // With a null bundle, getFormatString returns empty names, but the map still gets all
            // eight entries.
            IResourceBundle bundle = AReportBundle.getBundle(p_locale);
            formatMap = initHashMap(bundle);
            m_outputFormats.put(buffer.toString(), formatMap);
        }
        return formatMap;
    }

    /**
     * Gets output format description
     * 
     */
    public static AOutputFormat getOutputFormat(Locale p_locale, int p_formatId)
    {
        HashMap formatMap = getFormatMap(p_locale);

        AOutputFormat aFormat = (AOutputFormat) formatMap.get(new Integer(p_formatId));
        // format id not found -> create new one
        if (aFormat == null)
        {
            // An unknown id, such as 7, gets a new uncached format with empty name and extension,
            // so this method never returns null.
            aFormat = new AOutputFormat(p_formatId, "", "");
        }
        return aFormat;
    }

    /**
     * Matching ignores case, and both "htm" and "html" give 3. Anything else, such as "xlsx",
     * returns p_defaultFormat. A null extension throws NullPointerException.
     */
    public static int getOutputFormatFromExtension(String p_extension, int p_defaultFormat)
    {
        // ids: 5 = XLS, 3 = HTM, 9 = PDF, 0 = RTF, 2 = TXT, 4 = DOC, 8 = XML
        if (p_extension.equalsIgnoreCase("xls"))
        {
            return 5;
        } else if (p_extension.equalsIgnoreCase("htm"))
        {
            return 3;
        } else if (p_extension.equalsIgnoreCase("html"))
        {
            return 3;
        } else if (p_extension.equalsIgnoreCase("pdf"))
        {
            return 9;
        } else if (p_extension.equalsIgnoreCase("rtf"))
        {
            return 0;
        } else if (p_extension.equalsIgnoreCase("txt"))
        {
            return 2;
        } else if (p_extension.equalsIgnoreCase("doc"))
        {
            return 4;
        } else if (p_extension.equalsIgnoreCase("xml"))
        {
            return 8;
        } else
        {
            return p_defaultFormat;
        }
    }

    public static AOutputFormat[] getAllOutputFormats(Locale locale)
    {
        HashMap formatMap = getFormatMap(locale);
        // The size is one less than the map to leave room for everything but the -1 entry, so the
        // eight entries from initHashMap give seven slots.
        AOutputFormat formats[] = new AOutputFormat[formatMap.size() - 1];
        
        AOutputFormat tmpFormat;
        int nI = 0;
        
        // remove the no_output format
        HashMap clone = (HashMap)formatMap.clone();
        clone.remove(new Integer(-1));
        
        // The array order follows HashMap iteration order, not the order in which initHashMap
        // inserted the entries.
        for (Iterator iter = clone.values().iterator(); iter.hasNext();)
        {
            tmpFormat = (AOutputFormat) iter.next();
            formats[nI++] = tmpFormat;
        }

        return formats;
    }

    public static AOutputFormat[] getOutputFormats(Locale p_locale, int formatIds[])
    {
        // get the HashMap, containing all Output-Types (using the given locale)
        HashMap formatMap = getFormatMap(p_locale);
        AOutputFormat formats[] = new AOutputFormat[formatIds.length];
        
        for (int nI = 0; nI < formatIds.length ; nI++ )
        {
            // An id missing from the map leaves null in that slot; results keep the order of
            // formatIds.
            formats[nI] = (AOutputFormat) formatMap.get(new Integer(formatIds[nI]));
        }

        return formats;
    }

    private static HashMap initHashMap(IResourceBundle bundle)
    {
        HashMap tmpMap = new HashMap();
        AOutputFormat aFormat;

        // insert XLS
        aFormat = new AOutputFormat(5, getFormatString(bundle, 5), "xls");
        tmpMap.put(new Integer(5), aFormat);

        // insert HTM
        aFormat = new AOutputFormat(3, getFormatString(bundle, 3), "htm");
        tmpMap.put(new Integer(3), aFormat);

        // insert PDF
        aFormat = new AOutputFormat(9, getFormatString(bundle, 9), "pdf");
        tmpMap.put(new Integer(9), aFormat);

        // insert RTF
        aFormat = new AOutputFormat(0, getFormatString(bundle, 0), "rtf");
        tmpMap.put(new Integer(0), aFormat);

        // insert TXT
        aFormat = new AOutputFormat(2, getFormatString(bundle, 2), "txt");
        tmpMap.put(new Integer(2), aFormat);

        // insert DOC
        aFormat = new AOutputFormat(4, getFormatString(bundle, 4), "doc");
        tmpMap.put(new Integer(4), aFormat);

        // insert XML
        aFormat = new AOutputFormat(8, getFormatString(bundle, 8), "xml");
        tmpMap.put(new Integer(8), aFormat);

        // insert NOOUTPUT
        aFormat = new AOutputFormat(-1, getFormatString(bundle, -1), "");
        // The no-output entry has an empty extension. getAllOutputFormats drops it, but
        // getOutputFormat and getOutputFormats can still return it.
        tmpMap.put(new Integer(-1), aFormat);

        return tmpMap;
    }

    private static String getFormatString(IResourceBundle bundle, int nFormat)
    {
        String format = "";
        
        // A missing bundle yields an empty name rather than an exception.
        if(bundle == null)
            return format;
        
        switch (nFormat)
        {
            case 0:
                format = bundle.getString("ID_REPORT_OUT_RTF");
                break;
            case 2:
                format = bundle.getString("ID_REPORT_OUT_TXT");
                break;
            case 5:
                format = bundle.getString("ID_REPORT_OUT_XLS");
                break;
            case 9:
                format = bundle.getString("ID_REPORT_OUT_PDF");
                break;
            case 3:
                format = bundle.getString("ID_REPORT_OUT_HTM");
                break;
            case 4:
                format = bundle.getString("ID_REPORT_OUT_DOC");
                break;
            case 8:
                format = bundle.getString("ID_REPORT_OUT_XML");
                break;
            case -1:
                format = bundle.getString("ID_OUTPUTPANEL_NOOUTPUT.DBI");
                break;
            // Reached only for ids outside the eight that initHashMap uses, leaving the name
            // empty.
            default:
                break;
        }
        return format;
    }
}
