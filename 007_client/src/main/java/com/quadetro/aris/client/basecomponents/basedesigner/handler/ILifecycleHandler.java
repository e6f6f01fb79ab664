/*
 * Presentation lifecycle: called after initialization and on dispose, and told when an edge is
 * added or removed, with a boolean marking the source side.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.common.basedesigner.core.IDisposable;

public interface ILifecycleHandler extends IDesignerPresentationHandler, IDisposable {
   void presentationInitialized();

   void dispose();

   void edgeAdded(EdgePresentation edge, boolean source);

   void edgeRemoved(EdgePresentation edge, boolean source);
}
