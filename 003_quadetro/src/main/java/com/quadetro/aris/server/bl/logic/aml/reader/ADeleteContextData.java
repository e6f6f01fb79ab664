/*
 * Collects delete requests: at the end of each Delete element it maps the element's Type attribute
 * to a numeric item kind and adds the element text, a global ID, to the shared delete map; all
 * other events are ignored.
 */
package com.quadetro.aris.server.bl.logic.aml.reader;

import com.quadetro.aris.server.bl.logic.aml.reader.parsing.AMLObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.DeleteObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IXMLData;

/**
 * Local data for the Delete tag.
 * 
 * 
 */
final class ADeleteContextData
  implements DeleteObjectListener, AMLObjectListener {
  
  /**
   * The map of delete elements
   */
  private final ADeleteMap m_mapDelete;

  public ADeleteContextData(ADeleteMap a_mapDelete) {
    m_mapDelete = a_mapDelete;
  }

  /**
   * GROUP, MODEL, OBJDEF, USER, USERGROUP and CXNDEF map to 1 through 6 in that order; comparison
   * is case sensitive, so "group" or any other type is dropped without error.
   */
  public void endDelete(IXMLData a_XMLData) {
    String sAttrType = a_XMLData.getAttribute("Type");
    String sObjID = a_XMLData.getTagText();
    // the numbers identify the kind of item to delete
    if (sAttrType.equals("GROUP")) {
      m_mapDelete.addItem(1, sObjID);
    }
    else if (sAttrType.equals("MODEL")) {
      m_mapDelete.addItem(2, sObjID);
    }
    else if (sAttrType.equals("OBJDEF")) {
      m_mapDelete.addItem(3, sObjID);
    }
    else if (sAttrType.equals("USER")) {
      m_mapDelete.addItem(4, sObjID);
    }
    else if (sAttrType.equals("USERGROUP")) {
      m_mapDelete.addItem(5, sObjID);
    }
    else if (sAttrType.equals("CXNDEF")) {
      m_mapDelete.addItem(6, sObjID);
    }
  }

  public void startDelete(IXMLData a_XMLData) {
  }

  public void endAML(IXMLData a_XMLData) {
  }

  public void startAML(IXMLData a_XMLData) {
  }
  
}
