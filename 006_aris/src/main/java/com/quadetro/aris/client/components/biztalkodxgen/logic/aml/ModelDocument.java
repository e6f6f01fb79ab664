package com.quadetro.aris.client.components.biztalkodxgen.logic.aml;

import java.util.List;

import org.w3c.dom.Element;

/**
 * The Model element of an AML file: its attributes and object occurrences.
 */
public class ModelDocument
{
  public static class Model
  {
    private final Element m_element;

    Model(Element element)
    {
      m_element = element;
    }

    public String getModelID()
    {
      return AMLNodes.attribute(m_element, "Model.ID");
    }

    /** The model type's API name, e.g. MT_EEPC. */
    public String getModelType()
    {
      return AMLNodes.attribute(m_element, "Model.Type");
    }

    public AttrDefDocument.AttrDef[] getAttrDefArray()
    {
      return AttrDefDocument.AttrDef.of(m_element);
    }

    public ObjOccDocument.ObjOcc[] getObjOccArray()
    {
      List<Element> elements = AMLNodes.children(m_element, "ObjOcc");
      ObjOccDocument.ObjOcc[] result = new ObjOccDocument.ObjOcc[elements.size()];
      for (int i = 0; i < result.length; i++) {
        result[i] = new ObjOccDocument.ObjOcc(elements.get(i));
      }
      return result;
    }
  }
}
