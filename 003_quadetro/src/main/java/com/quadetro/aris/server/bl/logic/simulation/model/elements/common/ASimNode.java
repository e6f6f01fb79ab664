/*
 * Base for process nodes that hold incoming and outgoing connection lists, a definition id and a
 * combined rule number. The connection setters replace the list on their first call and append to
 * it on every later call. XML writing is passed straight to the process element base.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;

import java.util.ArrayList;
import java.util.List;

public abstract class ASimNode extends ASimProcessElement {

  private List incomingCnxs = new ArrayList();
  private List outgoingCnxs = new ArrayList();
  private IOID definitionId = null;
  /**
   * Records whether setIncomingCnxs has run. The constructor does not raise it, so the first
   * setter call discards the list passed to the constructor.
   */
  private int iIncomingChanges = 0;
  private int iOutgoingChanges = 0;
  private int combinedRule = -1; // default -1 -> no rules
  
 
  public List getIncomingSource() {
    return incomingCnxs;
  }

  public List getOutgoingTarget() {
    return outgoingCnxs;
  }

  public IOID getDefinitionId() {
    return definitionId;
  }

  public void setIncomingCnxs(List incomingSource) {
    // Example: a node built with [a], then setIncomingCnxs([b]), gives [b]; a further
    // setIncomingCnxs([c]) gives [b, c]. After the first call the caller's list object itself is
    // held, and later appends change that list.
    if (iIncomingChanges == 0) {
      this.incomingCnxs = incomingSource;
      iIncomingChanges++;
    } else
      this.incomingCnxs.addAll(incomingSource);
    
  }

  public void setDefinitionId(IOID definitionId) {
    this.definitionId = definitionId;
  }

  public void setOutgoingCnxs(List outgoingTarget) {   
    // Follows the same replace-then-append rule as setIncomingCnxs.
    if (iOutgoingChanges == 0) {
      this.outgoingCnxs = outgoingTarget;
      iOutgoingChanges++;
    } else
      this.outgoingCnxs.addAll(outgoingTarget);    
   
  }

  public int getCombinedRule() {
    return combinedRule;
  }
  
  public void setCombinedRule(int combinedRule) {   
    this.combinedRule = combinedRule;
  }  

  protected ASimNode(IOID modelId, IOID ioid, String name, List incomingCnxs,  List outgoingCnxs, 
      IOID definitionId) {
    super(modelId, ioid, name);
    this.incomingCnxs = incomingCnxs;
    this.outgoingCnxs = outgoingCnxs;
    this.definitionId = definitionId;
  }
  
  protected ASimNode(IOID modelId, IOID ioid, String name, List incomingCnxs,  List outgoingCnxs, 
      IOID definitionId, ASimUserAttribute[] userAttrs) {
    super(modelId, ioid, name, userAttrs);
    this.incomingCnxs = incomingCnxs;
    this.outgoingCnxs = outgoingCnxs;
    this.definitionId = definitionId;
  }

  @Override
  public void writeXML(ISimModelXMLWriter xmlWriter, ArrayList elements) {
    super.writeXML(xmlWriter, elements);
  }

}
