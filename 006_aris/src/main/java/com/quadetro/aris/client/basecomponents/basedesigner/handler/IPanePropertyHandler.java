/*
 * Pane handler for view properties: logical units per inch, the pane dimension, whether tooltips
 * are enabled, and opening target presentations.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.awt.Dimension;
import java.util.EventObject;

public interface IPanePropertyHandler  extends IDesignerPaneHandler  {

    int getLogUnitsPerInch();

    void setLogUnitsPerInch(int logUnitsPerInch);

    Dimension getDimension();

    /**
     * TogglePresentationToolTipsAction reads this flag to decide which way to toggle and how to
     * label itself.
     */
    boolean areToolTipsEnabled();

    void enableToolTips(boolean enableToolTips);

    void open(EventObject e, Presentation targetPres[]);
}
