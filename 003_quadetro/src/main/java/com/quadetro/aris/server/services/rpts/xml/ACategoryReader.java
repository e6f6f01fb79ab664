/*
 * Loads the category XML file in the layout ACategoryWriter produces into a map from internal
 * category id to readable name, and tags every entry as coming from setup. Each child of the root
 * becomes one entry, and an invalid file yields an empty map.
 */
package com.quadetro.aris.server.services.rpts.xml;

import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.TreeMap;

import org.jdom.Element;
import org.jdom.JDOMException;

public class ACategoryReader extends AXMLReader
{
  public ACategoryReader(String sXMLFileName, IArchiveSequenceInfo sequenceInfo) throws FileNotFoundException, UnsupportedEncodingException, JDOMException
  {
    super(sXMLFileName, sequenceInfo);
  }

  public TreeMap<String, ACategoryReadableName> readMapCategories()
  {
    TreeMap<String, ACategoryReadableName> mapCategories = new TreeMap<String, ACategoryReadableName>();

    if (isValid())
    {
      Iterator children = getChildren(getRoot()).iterator();
      while(children.hasNext())
      {
        Element element = (Element)children.next();
        String sInternal = getAttributeValue(element, "internal");
        // sInternal is passed as the fallback value for name; if two children share an internal
        // id, the later one replaces the earlier in the sorted map.
        String sName = getAttributeValue(element, "name", sInternal);

        mapCategories.put(sInternal, new ACategoryReadableName(sName, ACategoryReadableName.CategoryNameSource.SETUP));
      }
    }

    return mapCategories;
  }
}
