package com.quadetro.aris.client.components.biztalkodxgen.logic.aml;

import org.w3c.dom.Element;

/**
 * The CxnDef element of an AML file: a connection definition, held by its source object
 * definition.
 */
public class CxnDefDocument
{
  public static class CxnDef
  {
    private final Element m_element;

    CxnDef(Element element)
    {
      m_element = element;
    }

    public String getCxnDefID()
    {
      return AMLNodes.attribute(m_element, "CxnDef.ID");
    }

    /** The connection type's API name, e.g. CT_LEADS_TO_1. */
    public String getCxnDefType()
    {
      return AMLNodes.attribute(m_element, "CxnDef.Type");
    }

    public String getToObjDefIdRef()
    {
      return AMLNodes.attribute(m_element, "ToObjDef.IdRef");
    }

    public AttrDefDocument.AttrDef[] getAttrDefArray()
    {
      return AttrDefDocument.AttrDef.of(m_element);
    }
  }
}
