/*
 * A docking manager that keeps its own list of BRDesignerDockableFrames beside JIDE's frame
 * registry. It attaches one shared action listener to every registered tool bar check box.
 * Selecting a box shows its frame and clearing the box hides it, while each frame's hidden
 * listener clears its box in the other direction. Static helpers save and load the active layout
 * to a local temp file keyed by layout type, server, database and model GUID. After a restore they
 * resynchronise the check boxes with frame visibility.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.dockableframe;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.layout.BRDesignerLayoutManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.layout.EBRDesignerLayoutType;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFile;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFileManager;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFileUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.exception.BRDesignerLocalPersistenceException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ACheckBox;
import com.jidesoft.docking.DefaultDockingManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.RootPaneContainer;

/**
 * Extension of DefaultDockingManager that keeps track of its BRDesignerDockableFrames
 * and the tool bar check boxes which show and hide them.
 */
public class BRDesignerDockingManager extends DefaultDockingManager {
    private List<BRDesignerDockableFrame> mDockableFrames;
    private HideFrameActionListener mHideFrameActionListener = new HideFrameActionListener();


    /**
     * The element's view component is passed to JIDE as the content container that the frames dock
     * around.
     */
    public BRDesignerDockingManager(RootPaneContainer paneContainer, ABRDesignerElement mElement) {
        super(paneContainer, mElement.getView().getSwingComponent());
        mDockableFrames = new ArrayList<BRDesignerDockableFrame>();
    }

    public List<BRDesignerDockableFrame> getDockableFrames() {
        return mDockableFrames;
    }

    /**
     * The frame is registered with JIDE and in the local list, which is what the check box lookup
     * and the sync helper iterate. A frame passed through a DockableFrame-typed reference would
     * reach only the inherited addFrame and stay out of this list.
     */
    public void addFrame(BRDesignerDockableFrame dockableFrame) {
        super.addFrame(dockableFrame);
        mDockableFrames.add(dockableFrame);
    }

    public void removeAllDockableFrames() {
        super.removeAllFrames();
        // Each box is detached from the shared listener before its frame is disposed. Afterwards,
        // clicks on a box that outlives the frame no longer try to show or hide it.
        for (BRDesignerDockableFrame frame : mDockableFrames) {
            if (null != frame.getToolBarCheckBox()) {
                frame.getToolBarCheckBox().removeActionListener(mHideFrameActionListener);
                frame.setToolBarCheckBox(null);
            }
            if (null != frame.getRootPane()) {
                frame.getRootPane().removeAll();
            }
            frame.removeAll();
            frame.dispose();
        }
        mDockableFrames.clear();
        // A fresh shared listener replaces the one dropped along with the frames.
        mHideFrameActionListener = new HideFrameActionListener();
    }


    /**
     * Only closeable frames are matched, and the first match in insertion order wins. When nothing
     * matches the result is null, which showFrame and hideFrame accept as a no-op.
     */
    private BRDesignerDockableFrame findDockableFrameByRegisteredToolBarCheckBox(ACheckBox toolBarCheckBox) {
        for (BRDesignerDockableFrame frame : mDockableFrames) {
            if (frame.isCloseable() && frame.getToolBarCheckBox().equals(toolBarCheckBox)) {
                return frame;
            }
        }
        return null;
    }

    public void hideFrame(BRDesignerDockableFrame frame) {
        if (null != frame) {
            super.hideFrame(frame.getName());
        }
    }

    /**
     * Frames are hidden by name for everything JIDE knows, including frames never added through
     * this class's addFrame. Each hidden BRDesignerDockableFrame then clears its check box through
     * its own listener.
     */
    public void hideAllFrames() {
        List<String> allFrameNames = super.getAllFrameNames();
        for(String frameName: allFrameNames) {
            super.hideFrame(frameName.toString());
        }
    }

    public void showFrame(BRDesignerDockableFrame frame) {
        if (null != frame) {
            super.showFrame(frame.getName());
        }
    }

    /**
     * The same listener instance serves every box, and the frame keeps the box so the lookup can
     * map a click back to it.
     */
    public void registerToolBarCheckBox(ACheckBox toolBarCheckBox, BRDesignerDockableFrame frame) {
        toolBarCheckBox.addActionListener(mHideFrameActionListener);
        frame.registerToolBarCheckBox(toolBarCheckBox);
    }

    /**
     * The element's docking manager is used only when the element reports docking support. Each
     * closeable frame's box is ticked exactly when the frame is not hidden.
     */
    public static void updateDockableFramesAndPanelToolBar(ABRDesignerElement mElement) {
        if (mElement.isDockingFrameworkSupported()) {
            for (BRDesignerDockableFrame frame : mElement.getDockingManager().getDockableFrames()) {
                if (frame.isCloseable()) {
                    frame.getToolBarCheckBox().setSelected(!frame.isHidden());
                }
            }
        }
    }

    /**
     * The file comes from the same four arguments that restoreLayout uses, so both resolve the
     * same temp file. The stored flag is set only after a successful save. On a persistence
     * exception the error is logged and the flag is left unchanged.
     */
    public static void storeLayout(ABRDesignerElement mElement) {
        try {
            BRDesignerLocalTempFile layoutTempFile = BRDesignerLocalTempFileManager.getInstance().createLocalTempFile(
                    mElement.getElementType().getLayoutType().getLocalTempFileTypeForActiveLayout(),
                    BRDesignerLocalTempFileUtils.getServerName(mElement.getNodeID()),
                    BRDesignerLocalTempFileUtils.getDatabaseName(mElement.getNodeID()),
                    mElement.getBRDesignerArisModelGUIDString());
            mElement.getDockingManager().saveLayoutDataToFile(layoutTempFile.getAbsoluteFileName());
            mElement.getLayoutManager().setActiveLayoutIsStored(true);
        } catch (BRDesignerLocalPersistenceException e) {
            ADebug.println("The active layout can't be stored, because for a BRDesignerLocalPersistenceException.");
        }
    }

    /**
     * The stored flag is cleared after loading. The check box sync at the end runs even if the
     * temp file could not be created.
     */
    public static void restoreLayout(ABRDesignerElement mElement) {
        try {
            BRDesignerLocalTempFile layoutTempFile = BRDesignerLocalTempFileManager.getInstance().createLocalTempFile(
                    mElement.getElementType().getLayoutType().getLocalTempFileTypeForActiveLayout(),
                    BRDesignerLocalTempFileUtils.getServerName(mElement.getNodeID()),
                    BRDesignerLocalTempFileUtils.getDatabaseName(mElement.getNodeID()),
                    mElement.getBRDesignerArisModelGUIDString());
            mElement.getDockingManager().loadLayoutDataFromFile(layoutTempFile.getAbsoluteFileName());
            mElement.getLayoutManager().setActiveLayoutIsStored(false);
        } catch (BRDesignerLocalPersistenceException e) {
            ADebug.println("The active layout can't be restored, because for a BRDesignerLocalPersistenceException.");
        }
        updateDockableFramesAndPanelToolBar(mElement);
    }

    /**
     * A predefined layout for the given type is read from the stream the layout manager supplies,
     * and JIDE's result is returned.
     */
    public boolean loadLayout(EBRDesignerLayoutType layoutType) {
        return super.loadLayoutFrom(BRDesignerLayoutManager.getAsInputStream(layoutType));
    }

    /**
     * The event source is cast to ACheckBox, so this listener works only on boxes registered
     * through registerToolBarCheckBox.
     */
    private class HideFrameActionListener implements ActionListener {
        public void actionPerformed(ActionEvent evt) {
            ACheckBox toolBarCheckBox = (ACheckBox) evt.getSource();
            if (toolBarCheckBox.isSelected()) {
                showFrame(
                        findDockableFrameByRegisteredToolBarCheckBox(toolBarCheckBox));
            } else {
                hideFrame(
                        findDockableFrameByRegisteredToolBarCheckBox(toolBarCheckBox));
            }
        }
    }
}
