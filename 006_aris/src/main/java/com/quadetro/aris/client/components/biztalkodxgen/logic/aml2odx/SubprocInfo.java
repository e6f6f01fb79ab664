package com.quadetro.aris.client.components.biztalkodxgen.logic.aml2odx;

import java.util.ArrayList;

/**
 * An instance of this class stores information about a subprocess in a model:
 * whether it is collapsed or independent, its start node, its parameters and
 * its invokee name.
 */
public class SubprocInfo {
  private boolean isCollapsed;
  private boolean isIndependent;
  private Node startNode;
  private Node processNode; // The SUBPROC node
  private ArrayList<Param> parameters;
  private String invokeeName;
  private String occId;
  
  /**
   * Constructor
   * 
   * @param isCollapsed
   * @param isIndependent
   * @param processNode The Node in a process graph that corresponds to a 
   *  subprocess
   * @param startNode The start Node of the subprocess
   */
  public SubprocInfo(boolean isCollapsed, boolean isIndependent, Node processNode, Node startNode) {
    // processNode must not be null, since its occurrence ID is read here. startNode may be null,
    // as toString allows.
    this.isCollapsed = isCollapsed;
    this.isIndependent = isIndependent;
    this.processNode = processNode;
    this.startNode = startNode;
    // occId starts as the subprocess node's occurrence ID until setOccId replaces it.
    occId = processNode.getObjOccId();
    parameters = new ArrayList<Param>();
  }
  
  /**
   * @return A list of parameters for this subprocess Node (or start node)
   */
  public ArrayList<Param> getParameters() {
    // Returns the stored list itself, never null.
    return parameters;
  }
  
  /**
   * @param parameters of the subprocess defined by this Node (or start node)
   */
  public void setParameters(ArrayList<Param> parameters) {
    // A null argument is ignored, keeping the current list, which is empty at first.
    if(parameters != null)
      this.parameters = parameters;
  }

  /**
   * @return The name of the invokee of this subprocess
   */
  public String getInvokeeName() {
    return invokeeName;
  }

  /**
   * @param invokeeName The name of the invokee of this subprocess
   */
  public void setInvokeeName(String invokeeName) {
    this.invokeeName = invokeeName;
  }

  /**
   * @return TRUE if the definition corresponding to this SubprocInfo object is collapsed, else FALSE.
   */
  public boolean isCollapsed() {
    return isCollapsed;
  }

  /**
   * @return TRUE if the definition corresponding to this SubprocInfo object is independent, else FALSE.
   */

  public boolean isIndependent() {
    return isIndependent;
  }
  
  /**
   * @param occId occurrence ID of the defined (or referenced) process
   */
  public void setOccId(String occId) {
    this.occId = occId;
  }
  
  /**
   * @return The start node associated with this SubprocInfo object
   */
  public Node getStartNode() {
    return startNode;
  }
  
  /**
   * (Overridden) This method returns a string representation of this object 
   * containing information about this SubprocInfo instance.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder();
    
    // Output looks like "Subprocess OccId = x, is collapsed, is embedded".
    sb.append("Subprocess OccId = "+ occId);
    
    if(isCollapsed) 
      sb.append(", is collapsed");
    else
      sb.append(", is expanded");
    
    if(isIndependent)
      sb.append(", is independent");
    else
      sb.append(", is embedded");
    
    if(startNode != null)
      sb.append(", has start node OccId = "+ startNode.getObjOccId());

    return sb.toString();
  }
}
