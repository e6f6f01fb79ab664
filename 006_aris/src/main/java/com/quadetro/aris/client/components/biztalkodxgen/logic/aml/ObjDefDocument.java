package com.quadetro.aris.client.components.biztalkodxgen.logic.aml;

import java.util.List;

import org.w3c.dom.Element;

/**
 * The ObjDef element of an AML file: an object definition with its attributes and outgoing
 * connection definitions.
 */
public class ObjDefDocument
{
  public static class ObjDef
  {
    private final Element m_element;

    ObjDef(Element element)
    {
      m_element = element;
    }

    public String getObjDefID()
    {
      return AMLNodes.attribute(m_element, "ObjDef.ID");
    }

    /** The object type's API name, e.g. OT_FUNC. */
    public String getTypeNum()
    {
      return AMLNodes.attribute(m_element, "TypeNum");
    }

    /** The default symbol's API name, e.g. ST_FUNC. */
    public String getSymbolNum()
    {
      return AMLNodes.attribute(m_element, "SymbolNum");
    }

    public String getGUID()
    {
      return AMLNodes.childText(m_element, "GUID");
    }

    /** The ids of the models assigned to the definition. */
    public List<String> getLinkedModelsIdRefs()
    {
      return AMLNodes.idRefs(m_element, "LinkedModels.IdRefs");
    }

    public AttrDefDocument.AttrDef[] getAttrDefArray()
    {
      return AttrDefDocument.AttrDef.of(m_element);
    }

    public CxnDefDocument.CxnDef[] getCxnDefArray()
    {
      List<Element> elements = AMLNodes.children(m_element, "CxnDef");
      CxnDefDocument.CxnDef[] result = new CxnDefDocument.CxnDef[elements.size()];
      for (int i = 0; i < result.length; i++) {
        result[i] = new CxnDefDocument.CxnDef(elements.get(i));
      }
      return result;
    }
  }
}
