package com.quadetro.aris.client.common.gui.controls;

import com.quadetro.framework.gui.AComboBox;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Editable combo of zoom percentages from the handler, plus an optional fit entry. Picking or
 * typing a value sets the handler's zoom.
 */
public class AZoomBox extends AComboBox implements ActionListener,
                                                   ChangeListener {
    
    /**
     * Minimum preferred width in pixels.
     */
    private static double minimumZoomBoxWidth = 60;

    // stores zoom factor available in zoom box
    private int m_cachedZoomFactor;
    private final String m_zoomFitEntry;
    
    private int m_entriesCount; // number of currently added entries
    private boolean m_inUpdate; // if currently updating
    
    public static final String m_percentSuffix = " %";
    private final IZoomBoxHandler m_handler;

    public AZoomBox(IZoomBoxHandler handler) {        
        m_handler = handler;        
        // Read once. Null means no fit entry is offered.
        m_zoomFitEntry = m_handler.getZoomFitEntry();
        m_inUpdate = false;
        // -1 marks "nothing cached", so the first update rebuilds the list unless the handler
        // reports -1.
        m_cachedZoomFactor = -1;
        addActionListener(this);
        setEditable(true);
        updateSize();
        // initial update
        update();
    }
    
    public void update() {
        // do nothing if editor has focus
        if (getEditor().getEditorComponent().hasFocus()) {
            return;            
        }
        
        try { 
            if (isExecutable()) {
                // While set, actionPerformed ignores the events fired by removeAllItems, addItem
                // and setSelectedItem below.
                m_inUpdate = true;
                // Unchanged zoom keeps the list as it is and only resyncs the selection.
                if (m_cachedZoomFactor == m_handler.getZoomFactor()) {                    
                    // add necessary entry to selection (update does not set item)
                    String zoom = zoomToString(m_cachedZoomFactor);
                    int count = getItemCount();
                    for (int i = 0; i < count; i++) {
                        if (getItemAt(i).equals(zoom)) {
                            // Selecting null first forces a real change, so the editor text is
                            // refreshed even when the same entry is selected again.
                            setSelectedItem(null);
                            setSelectedItem(zoom);
                        }
                    }                    
                } else {
                    // entry number counter to adjust height
                    m_entriesCount = 1;
                    // Clear all items.
                    removeAllItems();
                    // Cache current zoom factor.
                    m_cachedZoomFactor = m_handler.getZoomFactor();       
                    // Add percent values.        
                    if(!percentItemsContain(m_cachedZoomFactor)) {
                        // add current zoom factor
                        addZoomValue(m_cachedZoomFactor);
                    }
                    // A current zoom outside the percent values was added first, so it heads the
                    // list.
                    addPercentItems();
                    if (m_zoomFitEntry != null) {
                        addItem(m_zoomFitEntry);
                    }
                    // Set selected item.
                    setSelectedItem(zoomToString(m_cachedZoomFactor));                                
                    // m_entriesCount starts at 1 and grows by one per zoom value, and the row
                    // count is capped at 11. For example, ten defaults within range plus a current
                    // zoom of 110 gives 12, so 11 rows are shown.
                    updateSize();
                    // fit height to current size
                    setMaximumRowCount(Math.min(11, m_entriesCount));
                }
            } else {
                // When not executable, the list is emptied and the cache reset, so the next
                // executable update rebuilds it.
                m_entriesCount = 1;
                removeAllItems();
                m_cachedZoomFactor = -1;
            }
        } finally {
            // Cleared in finally, so a failing handler call cannot leave actions blocked.
            m_inUpdate = false;
        }
    }
    
    /**
     * Adjust the size of this zoom box according to the length of zoom fit entry.    
     */
    private void updateSize() {
        // Width is the fit entry text plus 10 pixels, at least 60. For example, 42 gives 60, and
        // 75.4 gives 85.4, rounded to 85.
        double val = ATextHelper.getStringWidth(getZoomBoxHandler().getZoomFitEntry(), getFont()) + 10;
        if (val < minimumZoomBoxWidth) {
            val = minimumZoomBoxWidth;
        }
        int width = (int) Math.round(val);
        Dimension originalDimension = getPreferredSize();
        Dimension newDimension = new Dimension(width, originalDimension.height);
        setPreferredSize(newDimension);
        // The maximum width is fixed as well, so layouts do not stretch the box. The height is
        // kept.
        setMaximumSize(newDimension);        
    }

    public final void stateChanged(ChangeEvent e) {
        update();
    }

    public final void actionPerformed(ActionEvent e) {
        // Ignores events caused by its own update and everything while not executable.
        if (m_inUpdate || !isExecutable()) {
            return;
        }
        
        String value;
        
        // From the combo itself the selected item may be typed text. From other sources the action
        // command is used.
        if (this == e.getSource()) {
            value = (String) this.getSelectedItem();
        } 
        else {
            value = e.getActionCommand();
        }                            
        
        // Null or empty input changes nothing, but update still resyncs the box.
        if (value != null && value.length() > 0) { 
            if (m_zoomFitEntry != null && value.equals(m_zoomFitEntry)) {
                m_handler.setOptimalZoomFactor();
            }
            else {
                setVariableZoomFactor(value);
            }
        }
                
        // Rebuilds or resyncs with whatever zoom the handler now reports.
        update();
                
        // Focus goes back to the handler after every action that is handled.
        m_handler.returnFocus();
    }
    
    protected boolean isExecutable() {
        return true;
    }
    
    /**
     * Returns whether percent items contain parameter value
     * @param value
     * @return
     */
    private boolean percentItemsContain(int value) {
        for (int i = 0, percents = getPercentValues().length; i < percents; i++) {
            if (getPercentValues()[i] == value) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Returns zoom value as String usable for zoom box: e.g. 40 => "40 %"
     * @param zoomValue
     * @return
     */
    protected String zoomToString(int zoomValue) {
        return String.valueOf(zoomValue + m_percentSuffix);
    }
            
    /**
     * Fills empty combo box with percent entries valid for model.
     */
    private void addPercentItems() {
        int minimum = m_handler.getMinZoomFactor();
        int maximum = m_handler.getMaxZoomFactor();
        
        for (int i = 0, entries = getPercentValues().length; i < entries; i++) {
            int value = getPercentValues()[i];
            // Both bounds are inclusive.
            if (minimum <= value && value <= maximum) {
                addZoomValue(value);
            }
        }
    }
    
    /**
     * Adds a zoom value entry to the combo box
     * @param value
     */
    private void addZoomValue(int value) {
        addItem(zoomToString(value));
    // increase number of added items
        m_entriesCount++;
    }
    
    /**
     * Set the new variable zoom level
     * @param value
     */
    private void setVariableZoomFactor(String value) {
        try {
            // check if the % sign was added
            int pos = value.indexOf(m_percentSuffix);
            // Only the suffix with its space is stripped. "150 %" gives 150, while "150%" and "150
            // " fail to parse and reset the entry.
            String zoomVal = (pos  == -1) 
                              ? value 
                              : value.substring(0,pos);
            int newZoom = Integer.valueOf(zoomVal);
            
            // Inclusive range. Values outside it leave the zoom unchanged and restore the shown
            // entry.
            if (m_handler.getMinZoomFactor() <= newZoom &&
                newZoom <= m_handler.getMaxZoomFactor()) {   
                m_handler.setZoomFactor(newZoom);  
            } else {
                // if out of range; reset entry
                resetEntryOnError();
            }
        } 
        catch (NumberFormatException nfe) {
            // if not a number; reset entry
            resetEntryOnError();
        }             
    }
        
    /**
     * Reselects the current selected item
     */
    private void resetEntryOnError() {
        String current = (String) getSelectedItem();
        // Selecting null first forces the editor to show the selected item again instead of the
        // rejected input.
        setSelectedItem(null);
        setSelectedItem(current);
    }

    protected int getCachedZoomFactor() {
        return m_cachedZoomFactor;
    }
    
    /**
     * Returns zoom box handler
     * @return zoom box handler
     */
    public IZoomBoxHandler getZoomBoxHandler() { 
        return m_handler;
    }

    /**
     * If the handler returns no percent values this method
     * provides default values which will be used for the zoom box.    
     */
    private static final int[] m_percentValues = new int[] {25, 50, 75, 100, 
        125, 150, 175, 200, 300, 400};

    /**
     * Handler values take precedence. Only null falls back to the defaults, and an empty array
     * gives no percent entries.
     */
    protected int[] getPercentValues() { 
        int[] percentValues = m_handler.getPercentValues();
        return percentValues == null ? m_percentValues : percentValues;
    }

    /**
     * Supplies zoom values, range and fit entry, and receives the zoom chosen in the box.
     */
    public interface IZoomBoxHandler {

        String getZoomFitEntry();

        int getZoomFactor();

        void setOptimalZoomFactor();

        int getMinZoomFactor();

        int getMaxZoomFactor();

        void setZoomFactor(int value);

        int[] getPercentValues();

        void returnFocus();
    }
}
