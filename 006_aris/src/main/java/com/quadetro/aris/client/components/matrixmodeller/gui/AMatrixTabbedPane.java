/*
 * A tabbed pane that holds one AMatrixFrame per open matrix and tracks which frames are open and
 * which are shown as tabs. addMatrix only registers a frame in m_allFrames. setVisible adds or
 * removes its tab, so a frame can exist without a tab; only remove(Component) drops it from the
 * set. Selection changes go through a model change listener that updates m_selectedPane and the
 * component's GUI access, and explicit selects and closes also send a change event. Operations are
 * routed by number: close, close all and refresh are handled here, and every other operation goes
 * to the selected frame.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui;

import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.logic.AMatrix;
import com.quadetro.aris.client.container.common.AFocusManager;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.handler.IComponentStateHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.framework.gui.ATabbedPane;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This tabbed pane contains and manages all matrix page contents, due to tab
 * title needs.
 * 
 */
public class AMatrixTabbedPane extends ATabbedPane implements IOperations {

    private AMatrixModellerComponent m_matrixComp;

    /**
     * Updated by the selection handler and after each close. getMContainer and popup creation read
     * this field instead of asking which tab is currently selected.
     */
    private AMatrixFrame m_selectedPane = null;

    /**
     * Holds every frame made by addMatrix, with or without a tab. Because it is a hash set,
     * getAllFrames returns frames in no fixed order.
     */
    private Set<AMatrixFrame> m_allFrames = new HashSet<AMatrixFrame>();

    /**
     * One shared icon, placed on the tabs of matrices without write access.
     */
    private static final Icon m_lockedIcon = AIconType.WRITE_PROTECTED.getIcon();

    /**
     * Closes the selected tab using the asking save mode.
     */
    protected void closeTab() {
        close((AMatrixFrame) getSelectedComponent(), AMatrixContainer.SaveMode.SAVEONCLOSE_ASK_YES_NO_CANCEL);
    }

    public AMatrixTabbedPane(AMatrixModellerComponent comp) {
        // Tabs sit at the top and scroll instead of wrapping when they do not fit.
        super(JTabbedPane.TOP, JTabbedPane.SCROLL_TAB_LAYOUT);
        m_matrixComp = comp;

        initPopupAdapter();
        initSelectionHandler();
        setShowCloseButton(true);
        setShowCloseButtonOnTab(true);
        setShowIconsOnTab(true);
        setUseDefaultShowIconsOnTab(false);
    }

    public AMatrixContainer getMContainer() {
        // Returns null before any frame is selected and after the last tab closes.
        if (m_selectedPane == null)
            return null;

        return m_selectedPane.getMatrixContainer();
    }
    
    /**
     * Registers the frame without adding a tab; call setVisible(frame, true) to show it.
     */
    public AMatrixFrame addMatrix(AMatrix matrix) {
        AMatrixFrame frame = new AMatrixFrame(m_matrixComp, matrix);
        m_allFrames.add(frame);
        return frame;
    }
    
    public void setVisible(AMatrixFrame matrixFrame, boolean visible) {
        // Does nothing when the tab state already matches, so showing a frame twice does not add a
        // second tab.
        if (isVisible(matrixFrame) == visible)
            return;

        if (visible) {
            AMatrix matrix = matrixFrame.getMatrix();
            addTab(matrix.getMatrixModel().getNiceName(), matrixFrame);
            // A write-protected matrix gets the lock icon at the index its new tab took.
            if (!matrix.hasWriteAccess())
                setIconAt(indexOfComponent(matrixFrame), m_lockedIcon);

            setSelectedComponent(matrixFrame);
            requestFocus();
        } else {
            // Uses super.remove, so the frame stays in m_allFrames and hiding a tab does not count
            // as closing it.
            super.remove(matrixFrame);
        }
    }

    public void setSelectedIndex(int index) {
        // Every selection by index also moves focus and sends the change event.
        super.setSelectedIndex(index);
        requestFocus();
        sendChangeEvent();
    }

    public void setSelectedMatrix(AMatrix matrix) {
        // Positions in getVisibleFrames match tab indices because that list is built in tab order.
        // If no tab shows the matrix, nothing happens.
        int i = 0;
        for (AMatrixFrame frame : getVisibleFrames()) {
            if (frame.getMatrix().equals(matrix)) {
                setSelectedIndex(i);
                return;
            }
            i++;
        }
    }

    private int getIndexOfMatrix(AMatrix matrix) {
        // Uses the same tab-order scan as setSelectedMatrix, but returns the index instead of
        // selecting it.
        int i = 0;
        for (AMatrixFrame frame : getVisibleFrames()) {
            if (frame.getMatrix().equals(matrix))
                return i;
            i++;
        }

        // -1 is -1 and means the matrix has no visible tab.
        return -1;
    }

    public void requestFocus() {
        AFocusManager.requestFocus(getMContainer());
    }

    private void sendChangeEvent() {
        // Sent after explicit selection by index and after every close, including a close called
        // with a null frame.
        m_matrixComp.getContainer().getEventController().sendEvent(
                AClientEventFactory.createEvent(6600, m_matrixComp, new INodeId[0]));
    }

    /**
     * Initialize the default popup mouse handler for the tabs.
     */
    private void initPopupAdapter() {
        addMouseListener(new APopupAdapter());
    }

    private class APopupAdapter extends MouseAdapter {
        /**
         * Both press and release are checked because different platforms report the popup trigger
         * on different ones.
         */
        public void mousePressed(MouseEvent event) {
            if (event.isPopupTrigger() && isTabBounds(event)) {
                m_matrixComp.sendShowPopupEvent(event);
            }
        }

        public void mouseReleased(MouseEvent event) {
            if (event.isPopupTrigger() && isTabBounds(event)) {
                m_matrixComp.sendShowPopupEvent(event);
            }
        }
    }

    /**
     * Creates the popup access depending on the view (tab pane or editor tab).
     * If the mouse click was on a tab, the popup access will be created on the
     * tabbed pane itself. Otherwise the click was inside a matrix and thus its
     * popup menu will be used.
     * 
     * @param access
     *            the popup access object
     * @param sourceEvent
     *            the mouse event which triggered the popup
     * @param selection
     *            the selected node ids
     */
    public void createPopupAccess(IPopupAccess access, MouseEvent sourceEvent, INodeId[] selection) {
        // If the click missed the tabs and no pane is selected, no items are added.
        if (isTabBounds(sourceEvent)) {
            m_matrixComp.addPopupItem(access, APopupActionConfig.CLOSE, 1, selection);
            m_matrixComp.addPopupItem(access, APopupActionConfig.CLOSE_ALL, 2, selection);
        } else if (m_selectedPane != null)
            m_selectedPane.createPopupAccess(access, sourceEvent, selection);
    }

    private boolean isTabBounds(MouseEvent event) {
        // Events from child components fail this check, so a click inside a matrix never counts as
        // a tab click, even at the same coordinates.
        if (event.getSource() != this)
            return false;

        // Tests the point against each tab's bounds from the UI delegate; with no tabs the result
        // is false.
        for (int i = 0; i < getTabCount(); i++) {
            if (getUI().getTabBounds(this, i).contains(event.getPoint()))
                return true;
        }
        return false;
    }

    //
    // operation utility methods
    // ----------------------------------------------------------------------------------------------------------

    public AGuiActionState operationStatus(int operation) {
        AMatrixFrame currFrame = getSelectedFrame();
        // With no selected tab, every operation reports INACTIVE.
        return currFrame != null ? currFrame.operationStatus(operation) : AGuiActionState.INACTIVE;
    }

    public void executeOperation(int operation) {
        switch (operation) {
        case 1:
            close();
            break;

        case 6:
            refresh();
            break;

        case 2:
            closeAll();
            break;

        // Codes 1, 2 and 6 are handled above. Any other code goes to the selected frame, so such
        // operations must only run while a tab is selected.
        default:
            getSelectedFrame().executeOperation(operation);
        }
    }

    protected void close() {
        close(AMatrixContainer.SaveMode.SAVEONCLOSE_ASK_YES_NO_CANCEL);
    }
    
    public void close(AMatrixContainer.SaveMode saveMode) {
        close(getSelectedFrame(), saveMode);
    }

    private void tryToSwitchToExplorer() {
        // Acts only after the last tab is gone: if the explorer component exists and is hidden,
        // the explorer module is selected.
        if (getTabCount() < 1) {
            IClientContainer clcont = m_matrixComp.getContainer();
            IClientComponent matrixExplorer = clcont.getComponentController().getClientComponent(AModuleType.MATRIXMODELLER, 17);

            if (matrixExplorer != null) {
                IComponentStateHandler visHandler = matrixExplorer.getComponentStateHandler();
                if (visHandler != null && !visHandler.isVisible()) {
                    clcont.getModuleController().setSelectedModule(AModuleType.EXPLORER);
                }
            }
        }
    }

    public boolean close(AMatrixFrame matrix, AMatrixContainer.SaveMode saveMode) {
        // A null frame skips straight to the event and the explorer check, and still returns true.
        // If the frame refuses to close, nothing is removed and no event is sent.
        if (matrix != null) {
            if( !matrix.close(saveMode) )
                return false;
            // Uses the overriding remove below, so the frame also leaves m_allFrames.
            remove(matrix);
            // Set here because the selection handler ignores a null frame. When the last tab
            // closes, this makes the field null; otherwise it takes whichever tab Swing selected
            // next.
            m_selectedPane = getSelectedFrame();
        }

        sendChangeEvent();
        tryToSwitchToExplorer();
        return true;
    }

    /**
     * Every frame removed through this method also leaves the frame set; setVisible goes around it
     * with super.remove.
     */
    public void remove(Component comp) {
        super.remove(comp);
        if (comp instanceof AMatrixFrame)
            m_allFrames.remove(comp);
    }

    private void closeAll() {
        closeAll(AMatrixContainer.SaveMode.SAVEONCLOSE_ASK_YES_NO_CANCEL);
    }

    public boolean closeAllFromDB(IDatabaseContext database) {
        // Works on a snapshot array because close changes m_allFrames. Frames are matched by
        // equals on the model's database context, and the loop stops at the first matching frame
        // that refuses to close, leaving later matches open.
        AMatrixFrame[] matrixArray = getAllFrames();
        for (int i = 0; i < matrixArray.length; i++) {
            if (matrixArray[i].getMatrix().getMatrixModel().getDatabaseContext().equals(database)) {
                if( !close(matrixArray[i], AMatrixContainer.SaveMode.SAVEONCLOSE_ASK_YES_NO_CANCEL) )
                    return false;
            }
        }
        return true;
    }

    public void closeAllFromServer(IServerContext server) {
        // Uses the don't-save mode and ignores close results, so a close is attempted on every
        // matching frame.
        AMatrixFrame[] matrixArray = getAllFrames();
        for (int i = 0; i < matrixArray.length; i++) {
            if (matrixArray[i].getMatrix().getMatrixModel().getDatabaseContext().getServerContext().equals(server))
                close(matrixArray[i], AMatrixContainer.SaveMode.SAVEONCLOSE_DONT_SAVE);
        }
    }

    public boolean closeAll(AMatrixContainer.SaveMode saveMode) {
        // The snapshot follows hash set order, so which frames close before a refusal is not
        // fixed.
        AMatrixFrame[] matrixArray = getAllFrames();
        for ( AMatrixFrame matrixFrame:matrixArray ) {
            if( !close(matrixFrame, saveMode) )
                return false;
        }
        return true;
    }

    private void refresh() {
        AMatrixFrame matrixFrame = getSelectedFrame();
        if (matrixFrame != null) {
            matrixFrame.refreshFromServer();
            // The title is read again after reloading from the server, so the tab shows the
            // model's current nice name.
            refreshTitle(matrixFrame);
        }
    }

    public void refreshTitle(AMatrixFrame matrix) {
        int index = getIndexOfMatrix(matrix.getMatrix());
        // Frames without a visible tab are skipped.
        if (index != -1)
            refreshTitle(matrix, index);
    }

    private void refreshTitle(AMatrixFrame matrix, int index) {
        setTitleAt(index, matrix.getMatrix().getMatrixModel().getNiceName());
    }

    private void initSelectionHandler() {
        getModel().addChangeListener(new ASelectionHandler());
    }

    private class ASelectionHandler implements ChangeListener {

        public void stateChanged(ChangeEvent event) {
            AMatrixFrame selectedFrame = getSelectedFrame();
            // Skips events while no tab is selected and when the selection did not actually
            // change, so updateGUIAccess runs once per real switch.
            if (selectedFrame != null && !selectedFrame.equals(m_selectedPane)) {
                m_selectedPane = selectedFrame;
                m_matrixComp.updateGUIAccess();
            }
        }
    }

    public AMatrixFrame getSelectedFrame() {
        return (AMatrixFrame) getSelectedComponent();
    }
    
    public AMatrixFrame[] getAllFrames() {
        // Returns a fresh array, so callers can close frames while looping over it.
        return m_allFrames.toArray(new AMatrixFrame[m_allFrames.size()]);
    }

    public Collection<INodeId> getNodeIdsOfAllFrames() {
        // Includes frames that currently have no tab.
        Collection<INodeId> nodeIdList = new ArrayList<INodeId>(m_allFrames.size());
        for (AMatrixFrame frame : m_allFrames) {
            nodeIdList.add(frame.getMatrix().getMatrixModel().getNodeId());
        }
        
        return nodeIdList;
    }

    public boolean isVisible(AMatrixFrame matrix) {
        // Scans the tabs linearly, so a frame registered without a tab counts as not visible.
        return getVisibleFrames().contains(matrix);
    }

    private List<AMatrixFrame> getVisibleFrames() {
        int tabCount = getTabCount();
        List<AMatrixFrame> frames = new ArrayList<AMatrixFrame>();
        for (int i = 0; i < tabCount; i++)
            frames.add((AMatrixFrame) getComponentAt(i));
        return frames;
    }

}
