/*
 * Writes a CoLocaleData to the per-language "<base>_<language>.loc" file under a "scriptinfodata"
 * root, in the layout ALocaleInfoReader reads back. The constructor replaces the outputter with
 * one using a raw format with a fixed newline, four-space indent and the writer's own encoding;
 * writeLocaleInfo then builds the element tree.
 */
package com.quadetro.aris.server.services.rpts.xml;

import com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData;
import com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public class ALocaleInfoWriter extends AXMLWriter
{
  public ALocaleInfoWriter(String sScriptBaseName, String sLanguage, IArchiveSequenceInfo sequenceInfo)
  {
    super(sScriptBaseName + "_" + sLanguage + ".loc", "scriptinfodata", sequenceInfo);

    m_outputter = new XMLOutputter();

    Format format = Format.getRawFormat();
    format.setLineSeparator("\n"); // manual setting of line separator for getRawFormat
    format.setIndent("    ");
    format.setEncoding(this.getEncoding());
    m_outputter.setFormat(format);
  }

  /**
   * Both arrays in pData must be non-null, since their lengths are read unconditionally below.
   */
  public void writeLocaleInfo(CoLocaleData pData, String sArchiveVersion)
  {
    addElementAttribute(m_Root, "version", sArchiveVersion);

    Element eLocale = addElement(m_Root, "localeinfo");
    addElementAttribute(eLocale, "locale", pData.m_sLanguage);
    addElementAttribute(eLocale, "title", pData.m_title);
    addElementAttribute(eLocale, "topic", pData.m_subject);
    addElementAttribute(eLocale, "author", pData.m_author);
    addElementAttribute(eLocale, "company", pData.m_company);

    // The description becomes the text of localeinfo itself, next to its child elements; the
    // reader trims it when reading it back.
    addElementValue(eLocale, pData.m_description);

    // An empty string table writes no strings element; the reader then yields an empty array, so
    // the round trip keeps the same content.
    if (pData.m_aStringTable.length > 0)
    {
      Element eStrings = addElement(eLocale, "strings");
      for(int i=0; i < pData.m_aStringTable.length; i++)
      {
        CoStringTableEntry entry = pData.m_aStringTable[i];

        Element eString = addElement(eStrings, "string");
        addElementAttribute(eString, "key", entry.sId);
        addElementValue(eString, entry.sValue);
      }
    }

    if (pData.m_aExecOptionStrings.length > 0)
    {
      Element eExecOptions = addElement(eLocale, "execoptions");
      for(int i=0; i < pData.m_aExecOptionStrings.length; i++)
      {
        Element eExecOption = addElement(eExecOptions, "execoption");
        addElementAttribute(eExecOption, "name", pData.m_aExecOptionStrings[i].Name);
        addElementValue(eExecOption, pData.m_aExecOptionStrings[i].Description);
      }
    }
  }
}
