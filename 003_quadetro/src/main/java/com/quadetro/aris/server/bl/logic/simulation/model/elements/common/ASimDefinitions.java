/*
 * Keeps the list of definition elements for a model, creating each one with its occurrence IDs and
 * writing all of them as Definition elements in the order they were added.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;

import java.util.ArrayList;
import java.util.List;

public class ASimDefinitions extends ArrayList{
  
  public ASimDefinition createDefinition(IOID modelId, IOID objOcc, String friendlyName, List occurrenceIDs, int elementType) {
    ASimDefinition def = new ASimDefinition(modelId, objOcc, friendlyName, elementType);
    def.setOccurrences(occurrenceIDs);
    this.add(def);
    return def;
  }
  
  public void writeXML (ISimModelXMLWriter xmlWriter) {
    for (int i = 0; i < this.size(); i++) {
      // The cast expects that only ASimDefinition instances were added; each one gets a fresh
      // attribute list.
      ASimDefinition def = (ASimDefinition)this.get(i);
      def.writeXML(xmlWriter, new ArrayList());
    } 
  }
  

}
