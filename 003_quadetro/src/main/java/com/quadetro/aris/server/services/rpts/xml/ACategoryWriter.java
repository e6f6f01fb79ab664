/*
 * Writes a category map to an XML file with a "categories" root, one "category" element per entry
 * holding its internal id and readable name.
 */
package com.quadetro.aris.server.services.rpts.xml;

import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import org.jdom.Element;

public class ACategoryWriter extends AXMLWriter
{

  public ACategoryWriter(String sXMLFileName, IArchiveSequenceInfo sequenceInfo)
  {
    super(sXMLFileName, "categories", sequenceInfo);
  }

  public void writeMapCategories(Map<String, ACategoryReadableName> hashCategories)
  {
    Iterator props = hashCategories.entrySet().iterator();

    while (props.hasNext())
    {
      Entry prop = (Entry)props.next();
      Element child = addElement(m_Root, "category");
      addElementAttribute(child, "internal", (String)prop.getKey());
      // Only the name is stored and the name source is dropped, so ACategoryReader restores every
      // entry as SETUP.
      addElementAttribute(child, "name", ((ACategoryReadableName)prop.getValue()).sName);
    }
  }
}
