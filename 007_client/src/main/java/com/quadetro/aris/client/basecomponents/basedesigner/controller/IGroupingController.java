/*
 * Declares grouping of presentations into one NodePresentation. It checks each presentation and
 * the whole selection, and creates the grouping from IGroupPresentationsOptions, which may fail
 * with CreateGroupingException. Creation returns the grouping node itself. Dissolving a grouping
 * returns IControllerUndoData, which undoDissolveGrouping takes back.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.IGroupPresentationsOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.CreateGroupingException;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

public abstract interface IGroupingController
  extends IDesignerDocumentController
{
  public abstract boolean canBeGrouped(Presentation presentation);
  
  public abstract boolean canCreateGrouping(Presentation[] selection);
  
  public abstract NodePresentation createGrouping(Presentation[] groupingMembers, IGroupPresentationsOptions options)
    throws CreateGroupingException;
  
  public abstract boolean canDissolveGrouping(NodePresentation groupingPresentation);
  
  public abstract IControllerUndoData dissolveGrouping(NodePresentation groupingPresentation);
  
  public abstract void undoDissolveGrouping(IControllerUndoData controllerData);
}
