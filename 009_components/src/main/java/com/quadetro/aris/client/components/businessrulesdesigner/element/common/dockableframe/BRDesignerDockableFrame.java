/*
 * A JIDE dockable frame that remembers whether it may be closed and can hold one tool bar check
 * box. The constructor chooses the frame's buttons from the closeable flag. It also adds a
 * listener that clears the check box whenever the frame is hidden, so the box follows the frame's
 * visibility. The docking manager binds the box through registerToolBarCheckBox.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.dockableframe;

import com.quadetro.framework.gui.ACheckBox;
import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.event.DockableFrameAdapter;
import com.jidesoft.docking.event.DockableFrameEvent;

/**
 * Extended DockableFrame-class which supports the possibility to set not closeable DockableFrame
 */
public class BRDesignerDockableFrame extends DockableFrame {
    private boolean mCanBeClosed = true;
    private ACheckBox mToolBarCheckBox;

    public BRDesignerDockableFrame(String frameName, boolean canBeClosed) {
        super(frameName);
        mCanBeClosed = canBeClosed;
        if (!canBeClosed) {
            // no buttons
            super.setAvailableButtons(0);
        } else {
            // close button only
            super.setAvailableButtons(1);
        }
        // The listener reads mToolBarCheckBox when the event fires, so a box registered after
        // construction is still cleared. Frames without a box are skipped.
        super.addDockableFrameListener(new DockableFrameAdapter() {
            public void dockableFrameHidden(DockableFrameEvent event) {
                if (null != mToolBarCheckBox) {
                    mToolBarCheckBox.setSelected(false);
                }
            }
        });
    }

    /**
     * Frames built this way are closeable and get the close button.
     */
    public BRDesignerDockableFrame(String frameName) {
        this(frameName, true);
    }

    public boolean isCloseable() {
        return mCanBeClosed;
    }

    /**
     * Only the stored flag changes here. The buttons chosen in the constructor stay as they were.
     */
    public void setCloseable(boolean closeable) {
        mCanBeClosed = closeable;
    }

    public ACheckBox getToolBarCheckBox() {
        return mToolBarCheckBox;
    }

    public void setToolBarCheckBox(ACheckBox toolBarCheckBox) {
        mToolBarCheckBox = toolBarCheckBox;
    }

    public void registerToolBarCheckBox(ACheckBox toolBarCheckBox) {
        mToolBarCheckBox = toolBarCheckBox;
    }

}
