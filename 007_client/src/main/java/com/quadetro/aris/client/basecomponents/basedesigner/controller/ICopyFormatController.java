/*
 * Declares how formatting is copied between presentations. It checks whether a presentation can
 * serve as the source and whether a copy onto it can be undone. It applies ICopyFormatProperties
 * to an array of targets and returns IControllerUndoData, which the undo method takes back.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.ICopyFormatProperties;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

public abstract interface ICopyFormatController
  extends IDesignerDocumentController
{
  public abstract boolean canBeSourceForCopyFormattings(Presentation presentation);
  
  public abstract boolean canUndoCopyFormattings(Presentation presentation);
  
  public abstract IControllerUndoData copyFormattings(ICopyFormatProperties copyFormatProperties, Presentation[] targets);
  
  public abstract void undoCopyFormattings(IControllerUndoData undoDataSet);
}
