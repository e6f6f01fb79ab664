package com.quadetro.aris.common.xmlsoap.model.bpel;

import java.util.List;

/**
 * <p>The <code>BpelVariables</code> element encapsulates a list
 * of process variables.</p>
 *  
 */
public interface BpelVariables extends BpelExtensibleElements
{
  /**
   * <p>Retrieves a list of all {@link BpelVariable BpelVariable} elements
   * directly contained in this <code>BpelVariables</code> element.</p>
   * 
   * @return   a List object with the containing 
   *             <code>BpelVariable</code> objects; 
   *           an empty List object is returned if no such objects exists; 
   *           never returns <code>null</code>
   */
  public List getVariable();

  /**
   * <p>Adds a {@link BpelVariable BpelVariable} element to the list of elements
   * of this <code>BpelVariables</code> element.</p>
   * If <code>o</code> is <code>null</code>, no operation is performed.
   * 
   * @param     o                      <code>BpelVariable</code> object to add
   */
  public void addVariable(BpelVariable o);

  /**
   * <p>Removes a {@link BpelVariable BpelVariable} element from the list of elements
   * of this <code>BpelVariables</code> element.</p>
   * If the given <code>BpelVariable</code> object is not contained in the list,
   * no operation is performed.
   * 
   * @param     o   <code>BpelVariable</code> object to remove from the list of
   *                <code>BpelVariable</code> objects
   */
  public void removeVariable(BpelVariable o);

}
