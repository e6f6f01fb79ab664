/*
 * Callback interface through which lane selection changes arrive as a LaneSelectionChangeEvent.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.lanes;

import com.quadetro.aris.client.basecomponents.basedesigner.events.implementation.LaneSelectionChangeEvent;

public interface ILaneSelectionListener
{
  public void lanesSelectionChanged(LaneSelectionChangeEvent lscev);
}
