/*
 * Represents an AND split rule in the simulation model and writes it as an ANDSplit XML element,
 * taking its state and its XML handling from the rule and element base classes.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;

import java.util.ArrayList;
import java.util.List;

public class ASimANDSplit extends ASimRule
{
  public ASimANDSplit(IOID parentModelOcc, IOID id, String name, List incoming, List outgoing, IOID originOccId)
  {
    super(parentModelOcc, id, name, incoming, outgoing, originOccId); 
  }
  
  public ASimANDSplit(IOID parentModelOcc, IOID id, String name, List incoming, List outgoing, IOID originOccId, ASimUserAttribute[] attributes)
  {
    super(parentModelOcc, id, name, incoming, outgoing, originOccId, attributes); 
  }

  public void writeXML(ISimModelXMLWriter xmlWriter, ArrayList attributes)
  {
    // The inherited attributes are collected into the list first, so that the tagged call below
    // writes them onto the ANDSplit element.
    super.writeXML(xmlWriter, attributes);
    
    super.writeXML(xmlWriter, "ANDSplit",  attributes);
  }  
  
}
