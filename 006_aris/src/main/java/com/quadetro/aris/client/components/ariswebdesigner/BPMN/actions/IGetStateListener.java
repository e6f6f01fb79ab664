/*
 * Single-method callback that receives a boolean state value.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.actions;

public interface IGetStateListener
{
  void getStateCalled(boolean state);
}
