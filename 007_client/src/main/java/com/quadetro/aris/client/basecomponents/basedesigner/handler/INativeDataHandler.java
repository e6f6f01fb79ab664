/*
 * Holds an untyped Object for a presentation; callers must cast it themselves.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

public interface INativeDataHandler extends IDesignerPresentationHandler {
   Object getNativeData();

   void setNativeData(Object nativeData);
}
