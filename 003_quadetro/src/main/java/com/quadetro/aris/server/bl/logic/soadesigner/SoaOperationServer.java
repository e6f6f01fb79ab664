package com.quadetro.aris.server.bl.logic.soadesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;

/**
 * Operation entry of a port type in the partner link tree. It holds at most one input and one
 * output parameter, and setting a parameter again overwrites it.
 */
public class SoaOperationServer {

  /**
   * All text fields start empty, so getters return null only if a setter was given null.
   */
  private String name = "";

  private String inputParameterType = "";

  private String inputParameterName = "";

  private String outputParameterType = "";

  private String outputParameterName = "";

  private IOID operationId;


  /**
   * Returns the name.
   */
  public String getName () {
    return name;
  }


  /**
   * Sets the name.
   */
  public void setName (String name) {
    this.name = name;
  }


  /**
   * Returns the input parameter type.
   */
  public String getInputParameterType () {
    return inputParameterType;
  }


  /**
   * Sets the input parameter type.
   */
  public void setInputParameterType (String inputParameterType) {
    this.inputParameterType = inputParameterType;
  }


  /**
   * Returns the input parameter name.
   */
  public String getInputParameterName () {
    return inputParameterName;
  }


  /**
   * Sets the input parameter name.
   */
  public void setInputParameterName (String inputParameterName) {
    this.inputParameterName = inputParameterName;
  }


  /**
   * Returns the output parameter type.
   */
  public String getOutputParameterType () {
    return outputParameterType;
  }


  /**
   * Sets the output parameter type.
   */
  public void setOutputParameterType (String outputParameterType) {
    this.outputParameterType = outputParameterType;
  }


  /**
   * Returns the output parameter name.
   */
  public String getOutputParameterName () {
    return outputParameterName;
  }


  /**
   * Sets the output parameter name.
   */
  public void setOutputParameterName (String outputParameterName) {
    this.outputParameterName = outputParameterName;
  }


  /**
   * Returns the operation id as {@link com.quadetro.aris.cltech.common.core.webactionobject.VNodeId}.
   */
  public VNodeId getOperationIdAsVNodeId () {
    // Without an id the result is null rather than a node id.
    if (operationId == null) {
      return null;
    }
    return ABLHelper.createNodeId(operationId);
  }


  /**
   * Returns the operation id.
   */
  public IOID getOperationId () {
    return operationId;
  }


  /**
   * Sets the operation id.
   */
  public void setOperationId (IOID operationId) {
    this.operationId = operationId;
  }
}
