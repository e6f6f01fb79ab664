/*
 * Models an OR join node for the simulation export, built through the rule base class.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;

import java.util.ArrayList;
import java.util.List;

public class ASimORJoin extends ASimRule {

  public ASimORJoin(
    IOID modelId,
    IOID ioid,
    String name,
    List incomingCnxs,
    List outgoingCnxs,
    IOID definitionId) {
    super(modelId, ioid, name, incomingCnxs, outgoingCnxs, definitionId);
  }
  public ASimORJoin(
    IOID modelId,
    IOID ioid,
    String name,
    List incomingCnxs,
    List outgoingCnxs,
    IOID definitionId, ASimUserAttribute[] userAttrs) {
    super(modelId, ioid, name, incomingCnxs, outgoingCnxs, definitionId, userAttrs);
  }

  @Override
  public void writeXML(ISimModelXMLWriter xmlWriter, ArrayList elements) {
    // The list first goes through the inherited two-argument writeXML and is then written under
    // the element name ORJoin. Swapping the calls would write the element before the inherited
    // step has run.
    super.writeXML(xmlWriter, elements);
    super.writeXML(xmlWriter, "ORJoin", elements);
  }

}
