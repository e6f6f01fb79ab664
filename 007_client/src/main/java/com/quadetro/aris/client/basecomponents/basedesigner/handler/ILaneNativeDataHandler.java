/*
 * Holds an untyped Object for a lane; callers must cast it themselves.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

public interface ILaneNativeDataHandler extends IDesignerLaneHandler {
   Object getNativeData();

   void setNativeData(Object nativeData);
}
