/*
 * Contract for components that report whether a dockable frame is available, return that frame,
 * and hold a registered toolbar check box.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.view;

import com.quadetro.framework.gui.ACheckBox;
import com.jidesoft.docking.DockableFrame;

public interface IBRDesignerElementComponentHasDockableView {
   public boolean isDocakbleFrameAvailable();
   public DockableFrame getDockableFrame();
   public void registerToolBarCheckBox(ACheckBox checkBox);
   public ACheckBox getToolBarCheckBox();
}
