/*
 * Lane lifecycle hooks: one call after the lane is initialized, and one to dispose it.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.common.basedesigner.core.IDisposable;

public interface ILaneLifecycleHandler extends IDesignerLaneHandler, IDisposable {
   void laneInitialized();

   void dispose();
}
