package com.quadetro.aris.client.components.biztalkodxgen.logic.aml;

import org.w3c.dom.Element;

/**
 * The CxnOcc element of an AML file: a connection occurrence, held by its source object
 * occurrence.
 */
public class CxnOccDocument
{
  public static class CxnOcc
  {
    private final Element m_element;

    CxnOcc(Element element)
    {
      m_element = element;
    }

    public String getCxnOccID()
    {
      return AMLNodes.attribute(m_element, "CxnOcc.ID");
    }

    public String getCxnDefIdRef()
    {
      return AMLNodes.attribute(m_element, "CxnDef.IdRef");
    }

    public String getToObjOccIdRef()
    {
      return AMLNodes.attribute(m_element, "ToObjOcc.IdRef");
    }
  }
}
