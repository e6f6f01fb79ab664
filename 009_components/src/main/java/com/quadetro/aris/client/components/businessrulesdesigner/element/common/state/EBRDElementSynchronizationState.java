package com.quadetro.aris.client.components.businessrulesdesigner.element.common.state;

/**
 * 
 * The enumeration set with four possible values:
 *   <code>UNDEFINED</code>
 *   <code>WAITING</code>
 *   <code>RUNNING</code>
 *   <code>FINISHED</code>
 * The values describe the different stages of the synchronization of a Rule Element.
 */

public enum EBRDElementSynchronizationState {

  /**
   * UNDEFINED and FINISHED both count as synchronized in ABRDElementStateManager.
   */
  UNDEFINED,
  WAITING,
  RUNNING,
  FINISHED
}
