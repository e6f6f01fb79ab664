package com.quadetro.aris.client.components.biztalkodxgen.logic.aml;

import java.util.List;

import org.w3c.dom.Element;

/**
 * The ObjOcc element of an AML file: an object occurrence in a model with its outgoing connection
 * occurrences.
 */
public class ObjOccDocument
{
  public static class ObjOcc
  {
    private final Element m_element;

    ObjOcc(Element element)
    {
      m_element = element;
    }

    public String getObjOccID()
    {
      return AMLNodes.attribute(m_element, "ObjOcc.ID");
    }

    public String getObjDefIdRef()
    {
      return AMLNodes.attribute(m_element, "ObjDef.IdRef");
    }

    /** The symbol's API name, e.g. ST_FUNC. */
    public String getSymbolNum()
    {
      return AMLNodes.attribute(m_element, "SymbolNum");
    }

    /** The ids of the connection occurrences that leave this occurrence. */
    public List<String> getToCxnOccsIdRefs()
    {
      return AMLNodes.idRefs(m_element, "ToCxnOccs.IdRefs");
    }

    public CxnOccDocument.CxnOcc[] getCxnOccArray()
    {
      List<Element> elements = AMLNodes.children(m_element, "CxnOcc");
      CxnOccDocument.CxnOcc[] result = new CxnOccDocument.CxnOcc[elements.size()];
      for (int i = 0; i < result.length; i++) {
        result[i] = new CxnOccDocument.CxnOcc(elements.get(i));
      }
      return result;
    }
  }
}
