/*
 * Pane settings: logical units per inch can be read and set, the pane dimension is read-only, and
 * tool tips are switched per TooltipKind. open receives the event along with the presentations
 * involved.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.basedesigner.enumerations.TooltipKind;

import java.awt.Dimension;
import java.util.EventObject;

public interface IPanePropertyHandler extends IDesignerPaneHandler {
   int getLogUnitsPerInch();

   void setLogUnitsPerInch(int logUnitsPerInch);

   Dimension getDimension();

   boolean areToolTipsEnabled(TooltipKind kind);

   void enableToolTips(TooltipKind kind, boolean enable);

   void open(EventObject event, Presentation[] presentations);
}
