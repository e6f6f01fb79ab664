package com.quadetro.aris.client.components.biztalkodxgen.logic.aml;

import java.util.List;

import org.w3c.dom.Element;

/**
 * The Group element of an AML file: its sub groups, models and object definitions.
 */
public class GroupDocument
{
  public static class Group
  {
    private final Element m_element;

    Group(Element element)
    {
      m_element = element;
    }

    public Group[] getGroupArray()
    {
      List<Element> elements = AMLNodes.children(m_element, "Group");
      Group[] result = new Group[elements.size()];
      for (int i = 0; i < result.length; i++) {
        result[i] = new Group(elements.get(i));
      }
      return result;
    }

    public ModelDocument.Model[] getModelArray()
    {
      List<Element> elements = AMLNodes.children(m_element, "Model");
      ModelDocument.Model[] result = new ModelDocument.Model[elements.size()];
      for (int i = 0; i < result.length; i++) {
        result[i] = new ModelDocument.Model(elements.get(i));
      }
      return result;
    }

    public ObjDefDocument.ObjDef[] getObjDefArray()
    {
      List<Element> elements = AMLNodes.children(m_element, "ObjDef");
      ObjDefDocument.ObjDef[] result = new ObjDefDocument.ObjDef[elements.size()];
      for (int i = 0; i < result.length; i++) {
        result[i] = new ObjDefDocument.ObjDef(elements.get(i));
      }
      return result;
    }
  }
}
