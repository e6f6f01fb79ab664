package com.quadetro.aris.client.components.biztalkodxgen.logic.aml;

import java.io.File;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xmlbeans.XmlOptions;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * An AML file (the XML export of a database): its root element AML.
 */
public class AMLDocument
{
  private final AML m_aml;

  private AMLDocument(Element root)
  {
    m_aml = new AML(root);
  }

  public AML getAML()
  {
    return m_aml;
  }

  public static final class Factory
  {
    private Factory()
    {
    }

    /**
     * Reads the file. The elements are matched by their local names, so the namespace that the
     * options substitute for a file without one needs no further handling.
     */
    public static AMLDocument parse(File file, XmlOptions options) throws Exception
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      // AML files name a DTD that is not needed to read them
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      Document document = factory.newDocumentBuilder().parse(file);
      Element root = document.getDocumentElement();
      if (!"AML".equals(AMLNodes.localName(root))) {
        throw new Exception("Not an AML document: " + file);
      }
      return new AMLDocument(root);
    }
  }

  /** The root element: the languages of the export and the database's main group. */
  public static class AML
  {
    private final Element m_element;

    AML(Element element)
    {
      m_element = element;
    }

    public LanguageDocument.Language[] getLanguageArray()
    {
      List<Element> elements = AMLNodes.children(m_element, "Language");
      LanguageDocument.Language[] result = new LanguageDocument.Language[elements.size()];
      for (int i = 0; i < result.length; i++) {
        result[i] = new LanguageDocument.Language(elements.get(i));
      }
      return result;
    }

    public GroupDocument.Group getGroup()
    {
      Element group = AMLNodes.child(m_element, "Group");
      return group == null ? null : new GroupDocument.Group(group);
    }
  }
}
