/*
 * Represents a model definition as a simulation element and writes it as a Definition XML element
 * that refers to each of its occurrences by ID. The occurrence list is supplied after construction
 * through setOccurrences and is read only when the XML is written.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperCommon;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;

import java.util.ArrayList;
import java.util.List;

public class ASimDefinition extends ASimProcessElement {

  /**
   * Null until setOccurrences is called; writeXML calls size() on it, so the list must be set
   * before writing.
   */
  private List occurences = null;
  /**
   * Stored and returned by getElementType but not written to the XML.
   */
  private int elementType;
  public ASimDefinition(IOID modelOID, IOID definitionOID, String friendlyName, ASimUserAttribute[] attributes, int elementType) {
    super(modelOID, definitionOID, friendlyName, attributes);
    this.elementType = elementType;
  }

  public ASimDefinition(IOID modelOID, IOID definitionOID, String friendlyName, int elementType) {
    super(modelOID, definitionOID, friendlyName);
  this.elementType = elementType;
  }

  public void setOccurrences(List occurrenceIds) {
    // Keeps a reference to the caller's list, so later changes to that list show up in the written
    // XML.
    this.occurences = occurrenceIds;
  }
  
  public int getElementType() {
    return this.elementType;
  }

public void writeXML(ISimModelXMLWriter xmlWriter, ArrayList outerAttr) {
   super.writeXML(xmlWriter, outerAttr);
     ASimXMLHelper.writeOpenTag(xmlWriter.getWriter(), "Definition", outerAttr);
     for(int i = 0; i < occurences.size(); i++) {
       IOID occID = (IOID)occurences.get(i);
       ArrayList occID$idrefAttr = new ArrayList();
       // Each occurrence becomes an OccurrenceID child that carries only an IdRef attribute, made
       // from the ID converted by ASimMethodWrapperCommon.
       occID$idrefAttr.add(new ASimXMLHelper.ASimXMLAttr("IdRef", ASimMethodWrapperCommon.convertIOIDtoString(occID)));
       ASimXMLHelper.writeOpenTag(xmlWriter.getWriter(), "OccurrenceID", occID$idrefAttr);
       ASimXMLHelper.writeCloseTag(xmlWriter.getWriter(), "OccurrenceID");
     }
     ASimXMLHelper.writeCloseTag(xmlWriter.getWriter(), "Definition");
  }

  
}
