/*
 * Presentation hooks for grouping: a check that grouping is allowed, then notices after grouping
 * and after ungrouping from a group node.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;

public interface IGroupingActionHandler extends IDesignerPresentationHandler {
   boolean canBeGrouped();

   void presentationGrouped();

   void presentationUngrouped(NodePresentation group);
}
