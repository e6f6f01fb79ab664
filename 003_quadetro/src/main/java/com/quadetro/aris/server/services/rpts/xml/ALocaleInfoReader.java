/*
 * Reads a script's per-language "<base>_<language>.loc" file into a CoLocaleData, the counterpart
 * of ALocaleInfoWriter. readLocaleInfo takes the header attributes and the description text from
 * the localeinfo element, then builds the string table and the exec option texts from the optional
 * strings and execoptions children. It returns null when there is no localeinfo element.
 */
package com.quadetro.aris.server.services.rpts.xml;

import com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData;
import com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription;
import com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;
import org.jdom.JDOMException;

public class ALocaleInfoReader extends AXMLReader
{
  public ALocaleInfoReader(String sScriptBaseName, String sLanguage, IArchiveSequenceInfo sequenceInfo) throws FileNotFoundException, UnsupportedEncodingException, JDOMException
  {
    // For base "report" and language "en" the file read is "report_en.loc".
    super(sScriptBaseName + "_" + sLanguage + ".loc", sequenceInfo);
  }

  public CoLocaleData readLocaleInfo()
  {
    Element eLocale = getChild(getRoot(), "localeinfo");
    if (eLocale != null)
    {
      CoLocaleData pData = new CoLocaleData();

      pData.m_sLanguage = getAttributeValue(eLocale, "locale");
      pData.m_title = getAttributeValue(eLocale, "title");
      pData.m_subject = getAttributeValue(eLocale, "topic");
      pData.m_author = getAttributeValue(eLocale, "author");
      pData.m_company = getAttributeValue(eLocale, "company");
      // The description and the exec option descriptions are trimmed, while string table values
      // below are kept exactly as read.
      pData.m_description = getText(eLocale).trim();

      // A missing strings or execoptions section gives an empty array rather than null, which
      // ALocaleInfoWriter relies on when it reads the array lengths.
      Element eStrings = getChild(eLocale, "strings");
      if (eStrings != null)
      {
        List stringElements = getChildren(eStrings);
        // Sized from the child count and filled in document order, so entry i matches the i-th
        // string element.
        pData.m_aStringTable = new CoStringTableEntry[stringElements.size()];
        int nIndex = 0;
        Iterator elements = stringElements.iterator();
        while(elements.hasNext())
        {
          Element e = (Element)elements.next();

          String sStringId = getAttributeValue(e, "key");
          String sString = getText(e);

          pData.m_aStringTable[nIndex] = new CoStringTableEntry(sStringId, sString);
          nIndex++;
        }
      }
      else
        pData.m_aStringTable = new CoStringTableEntry[0];

      Element eExecOptions = getChild(eLocale, "execoptions");
      if (eExecOptions != null)
      {
        List execOptsElements = getChildren(eExecOptions);
        pData.m_aExecOptionStrings = new CoNameAndDescription[execOptsElements.size()];
        int nIndex = 0;
        Iterator elements = execOptsElements.iterator();
        while(elements.hasNext())
        {
          Element e = (Element) elements.next();

          pData.m_aExecOptionStrings[nIndex] = new CoNameAndDescription();
          pData.m_aExecOptionStrings[nIndex].Name = getAttributeValue(e, "name");
          pData.m_aExecOptionStrings[nIndex].Description = getText(e).trim();

          nIndex++;
        }
      }
      else
        pData.m_aExecOptionStrings = new CoNameAndDescription[0];

      return pData;
    }

    return null;
  }
}
