package com.quadetro.aris.client.common.gui.controls;

import com.quadetro.framework.gui.AComboBox;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Klasse für eine editierbare Zoomliste.
 * Das Model, an das die Zoomliste angebunden ist, gibt minimale und maximale Zoomwerte sowie den Wert für "Seite anpassen" vor,
 * wenn vorhanden.
 * In der Liste ist der Zoomwert markiert, der über das Model gesetzt ist.
 * Falls die Zoombox nicht ausführbar ist, wird die Liste geleert.
 *
 *
 */
@SuppressWarnings("serial")
public class AZoomBox extends AComboBox implements ActionListener, ChangeListener {
	
    private static double minimumZoomBoxWidth = 60d;
    
    private final IZoomBoxHandler m_handler;   /** model Handler für die Komponente, das die Zoomparameter setzt und Events auswertet */
    private final String m_zoomFitEntry; /** sprachabh. Text für den Eintrag "Seite anpassen"; kann im Handler <tt> null </tt> sein   */
    private int m_cachedZoomFactor;     /** cachen des Zoomfaktors   */
    private boolean m_inUpdate;          /** flag bis true, wenn wir gerade innerhalb von #update sind  */
    private int m_entriesCount;         /**Anzahl der Einträge im Model  */
    
    public static final String m_percentSuffix = " %"; /**  Suffix für die Prozentangaben */
    
    /* Prozentwerte, die in der Zoombox dargestellt werden können, bzw. zum Vergleich herangezogen werden.*/
    private static final int[] m_percentValues = {25, 50, 75, 100, 125, 150, 175, 200, 300, 400};

    /**
     * Konstruiert und initialisiert die Klasse.
     *
     */
    public AZoomBox(IZoomBoxHandler handler) {
        m_handler = handler;
        // The handler must not be null.
        m_zoomFitEntry = m_handler.getZoomFitEntry();
        m_inUpdate = false;
        // -1 forces the first update to rebuild the list, unless the handler itself reports -1.
        m_cachedZoomFactor = -1;
        addActionListener(this);
        setEditable(true);
        // Width depends only on the fit entry text and the font, so it can be set before any items
        // exist.
        updateSize();
        update();
    }

    /**
     * Aktualisiert die Liste der Zoomwerte (also die Liste in der Zoombox), sowie den selektierten Eintrag,
     * sofern der Editor nicht den Fokus hat.
     *
     */
    public void update() {
    	Component component = getEditor().getEditorComponent();
    	if( component.hasFocus() ) {
    		//user is editing, don't get in the way
    		return;
    	}
    	updateAlways();
    }

    /**
     * Aktualisiert die Liste der Zoomwerte (also die Liste in der Zoombox), sowie den selektierten Eintrag.
     *
     */
    private void updateAlways() {
        try {
            if (!isExecutable()) {
            	// When not executable, the list is emptied and the cache reset to -1, so the next
            	// executable update rebuilds it. m_inUpdate stays false here; actionPerformed
            	// ignores the resulting events through isExecutable instead.
            	m_entriesCount = 1;
                removeAllItems();
                m_cachedZoomFactor = -1;
                return;
            }else{
                // Set before removeAllItems, addItem and setSelectedItem, which fire action
                // events. actionPerformed ignores those events while this flag is true, and
                // finally clears it on every path.
                m_inUpdate = true;
            }
            //don't regenerate the model from scratch
            if (m_cachedZoomFactor == m_handler.getZoomFactor()) {
                String zoomStr = zoomToString(m_cachedZoomFactor);
                int count = getItemCount();
                for (int i = 0; i < count; i++) {
                    if (getItemAt(i).equals(zoomStr)) {
                        // Eintrag erneut selektieren, damit der Editor die Auswahl wieder anzeigt
                        setSelectedItem(null);
                        setSelectedItem(zoomStr);
                    }
                }
                return;
            }
            // Counts the zoom entries plus one; the fit entry is not counted.
            m_entriesCount = 1;
            // aktuellen Zoomfaktor hinzufuegen, falls er nicht in der Liste vorkommt
            removeAllItems();
            m_cachedZoomFactor = m_handler.getZoomFactor();
            // A factor outside the standard values goes first, even if it lies outside the minimum
            // and maximum.
            if (!percentItemsContain(m_cachedZoomFactor)) {
                addZoomValue(m_cachedZoomFactor);
            }
            addPercentItems();
            if (null != m_zoomFitEntry) {
                // Eintrag "Seite anpassen" hinzufuegen
                addItem(m_zoomFitEntry);
            }
            //select actual zoom factor
            setSelectedItem(zoomToString(m_cachedZoomFactor));
            updateSize();
            // For example, zoom 110 with all ten default values in range gives 1 + 1 + 10 = 12
            // entries and min(12, 13) = 12 rows. Zoom 100 gives 11 entries and also 12 rows.
            setMaximumRowCount(Math.min(12, (m_entriesCount +1)));
           
        } finally {
            m_inUpdate = false;
        }
    }

    private void updateSize(){
        // Width of the fit entry text plus 26, at least 60: a 20 px text gives 60, an 80 px text
        // gives 106. Height stays at the current preferred height.
        double width = ATextHelper.getStringWidth(getZoomBoxHandler().getZoomFitEntry(), this.getFont()) + 26;

        if(width < minimumZoomBoxWidth){
    		width = minimumZoomBoxWidth;
    	}
    	Dimension d = new Dimension((int)Math.round(width), this.getPreferredSize().height);
    	setPreferredSize(d);
    	setMaximumSize(d);
    }
    
    /**
     * Aktualisiert die Zoomliste und den selektierten Eintrag, indem #update aufgerufen wird.
     * Hat der Editor den Fokus, wird zusaetzlich #updateAlways aufgerufen.
     */
    public final void stateChanged(ChangeEvent e) {
    	// update returns early while the editor has focus, and updateAlways then refreshes anyway,
    	// so the list is refreshed in both cases.
    	update();
    	Component component = getEditor().getEditorComponent();

    	if( component.hasFocus() ) {
    		// User is editing. Don't set the selection
    		updateAlways();
    		return;
    	}
    }

    /**
     * Setzt den Vergroesserungsfaktor in Abhngigeit vom ausgewaehlten Eintrag in der Vergroesserungsliste.
     */
    public final void actionPerformed(ActionEvent e) {
        // Ignores events caused by updateAlways itself, and all events while not executable.
        if (m_inUpdate || !isExecutable()) {
            return;
        }
        String selection;
        // From the combo itself, the selected item, which may be typed text; from other sources,
        // the action command.
        if (this == e.getSource()) {
        	selection = (String) getSelectedItem();
        } else {
        	selection = e.getActionCommand();
        }
        if (null != selection && selection.length() > 0) {
        	if (null != m_zoomFitEntry && selection.equals(m_zoomFitEntry)) {
        		// "Seite anpassen" wurde gwaehelt
        		m_handler.setOptimalZoomFactor();
        	} else {
        		// ein beliebiger Zoomwert wurde eingegeben oder gewaehlt
        		setVariableZoomFactor(selection);
        	}
        }
        
        // The list is refreshed even after an empty or rejected selection, and focus is handed
        // back to the handler last.
        update();
        Component component = getEditor().getEditorComponent();

        if( component.hasFocus() ) {
    		// User is editing. Don't set the selection
    		updateAlways();
    	}
        m_handler.returnFocus();
    }
    
    /**
     * Liefert <entry>true</entry> genau dann, wenn der Aktualisieren der Zoombox 
     * durchgefuehrt werden kann.
     */
    protected boolean isExecutable() {
        return true;
    }

    /*
     * Liefert, ob eintraeges mit dem uebergebene Vergroesserungsfaktor in der mitgefieferten Vergroesserungsliste
     * m_percentValues vorhanden ist.
     */
    private boolean percentItemsContain(int givenValue) {
    	int length = getPercentValues().length;
        for (int i = 0; i < length; i++) {
            if (getPercentValues()[i] == givenValue) {
                return true;
            }
        }
        return false;
    }

    protected String zoomToString(int zoomValue) {
    	// Produces for example "150 %". The separator must equal m_percentSuffix, which
    	// setVariableZoomFactor strips, and the cached reselect in updateAlways compares against
    	// these exact strings.
    	String strZoomValueWithpercent = String.valueOf(zoomValue + " %");
        return strZoomValueWithpercent;
    }

    /** Fuegt die moeglichen Prozentwerte in die Combo ein. */
    private void addPercentItems() {
    	int minZoomFactor = m_handler.getMinZoomFactor();
    	int maxZoomFactor = m_handler.getMaxZoomFactor();
        // Alle moegliche Prozentwerte in das ComBox-Model hinzufuegen.
    	int length = getPercentValues().length;
        for (int i = 0; i < length; i++) {
            int val = getPercentValues()[i];
            // Wert muss zwischen minZoomFactor und maxZoomFactor liegen
            if (minZoomFactor <= val && val <= maxZoomFactor) {
                addZoomValue(val);
            }
        }
    }
    
    private void addZoomValue(int value){
    	addItem(zoomToString(value));
    	m_entriesCount += 1;
    }

    /**
     * Setzt einen beliebigen, ueber die Liste nicht erreichbaren, moeglichen Vergroesserungsfaktor.
     */
    private void setVariableZoomFactor(String zoomspec) {
        try {
            // Falls ein " %" enthalten ist, wird dieser abgeschnitten.
            int percentIndex = zoomspec.indexOf(m_percentSuffix);
            // "150 %" and "150" both give 150. "150%" and " 150" throw NumberFormatException and
            // reset the entry; values too large for an int fail the same way.
            int zoom = Integer.valueOf(percentIndex == -1 ? zoomspec : zoomspec.substring(0, percentIndex));
            
            // Vergroesserungsfaktor wird nur gesetzt, wenn er im moeglichen Bereich liegt.
            if (m_handler.getMinZoomFactor() <= zoom && zoom <= m_handler.getMaxZoomFactor()) {
                m_handler.setZoomFactor(zoom);
            } else {
                // Faktor ausserhalb des Bereichs: Eintrag zuruecksetzen.
                resetEntryOnError();
            }
        } catch (NumberFormatException e) {
            resetEntryOnError();
        }
    }

    /**
     * Setzt den selektierten Eintrag erneut, damit die Anzeige nach einer ungueltigen Eingabe aktualisiert wird.
     */
    private void resetEntryOnError() {
        String text = (String) getSelectedItem();
        setSelectedItem(null);
        setSelectedItem(text);
    }
    
    protected int getCachedZoomFactor() {
        return m_cachedZoomFactor;
    }
    
    public IZoomBoxHandler getZoomBoxHandler() {
        return m_handler;
    }
    
    protected int[] getPercentValues() {
    	// A null array from the handler falls back to the default values; the handler is asked
    	// again on each call.
    	int[] percValues = m_handler.getPercentValues();
    	if(percValues == null) {
    		percValues = m_percentValues; 
    	}
        return percValues;
    }
    
    public static interface IZoomBoxHandler {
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
