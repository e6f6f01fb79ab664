/*
 * Single-cell table used as the value input of the search panel. The class of the value in the
 * cell selects the editor and renderer registered for it: boolean, numeric, string, date or time
 * span. The table is its own focus cycle root, and Tab, Ctrl+Tab and their Shift variants move
 * through the panel controls that ABOSearchPanelMediator supplies. Those controls call
 * stopCellEditing before they take input.
 */
package com.quadetro.aris.client.components.bosearch.gui;

import com.quadetro.aris.client.common.bo.gui.ABOTriStateCheckbox;
import com.quadetro.aris.client.components.bosearch.gui.editor.ABOSearchBooleanEditor;
import com.quadetro.aris.client.components.bosearch.gui.editor.ABOSearchDateEditor;
import com.quadetro.aris.client.components.bosearch.gui.editor.ABOSearchNumericEditor;
import com.quadetro.aris.client.components.bosearch.gui.editor.ABOSearchStringEditor;
import com.quadetro.aris.client.components.bosearch.gui.editor.ABOSearchTimeSpanEditor;
import com.quadetro.aris.client.components.bosearch.gui.kapivaluetypes.ABOSearchBooleanValue;
import com.quadetro.aris.client.components.bosearch.gui.kapivaluetypes.ABOSearchDateValue;
import com.quadetro.aris.client.components.bosearch.gui.kapivaluetypes.ABOSearchNumericValue;
import com.quadetro.aris.client.components.bosearch.gui.kapivaluetypes.ABOSearchStringValue;
import com.quadetro.aris.client.components.bosearch.gui.kapivaluetypes.ABOSearchTimeSpanValue;
import com.quadetro.aris.client.components.bosearch.gui.renderer.ABOSearchBooleanRenderer;
import com.quadetro.aris.client.components.bosearch.gui.renderer.ABOSearchDateRenderer;
import com.quadetro.aris.client.components.bosearch.gui.renderer.ABOSearchNumericRenderer;
import com.quadetro.aris.client.components.bosearch.gui.renderer.ABOSearchStringRenderer;
import com.quadetro.aris.client.components.bosearch.gui.renderer.ABOSearchTimeSpanRenderer;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.table.TableCellEditor;

public class ABOKPIValueField extends ATable {

	private ABOSearchDateEditor m_aboSearchDateEditor;
	

	private ABOSearchTimeSpanEditor m_aboSearchTimeSpanEditor;

	private ATextField m_NumericField;

	private ATextField m_StringField;
    
	private ABOSearchPanelMediator m_searchPanelMediator;
	
    public ABOKPIValueField(ABOSearchDialogInput searchInput, ABOSearchPanelMediator searchPanelMediator) {
		// The column class is read from the current value in row 0, so JTable picks the editor and
		// renderer by the value's runtime type. For example, an ABOSearchDateValue in the cell
		// selects ABOSearchDateEditor and ABOSearchDateRenderer, while an empty cell gives
		// Object.class and the table's stock handling.
		setModel(new ABOSearchTableModel(1,1) {
			public Class getColumnClass(int columnIndex) {
				Object value = getValueAt(0, columnIndex);
				if (value == null) {
				    return Object.class;
				}
				return value.getClass();
			}
		});
        m_searchPanelMediator = searchPanelMediator;
        
        // As focus cycle root, the table's TraversalPolicy decides where focus goes from every
        // control in the panel, not only within the table.
        setFocusTraversalPolicy(new TraversalPolicy());
        setFocusCycleRoot(true);
		// Custom traversal keys are set before traversal is enabled, so that Tab takes over from
		// the table's own cell navigation.
		setFocusTraversalKeys(this);
        setFocusTraversalKeysEnabled(true);

		// One tri-state checkbox instance serves both the boolean editor and the boolean renderer.
		ABOTriStateCheckbox booleanField = new ABOTriStateCheckbox();


		m_aboSearchDateEditor = new ABOSearchDateEditor();        
        m_aboSearchTimeSpanEditor = new ABOSearchTimeSpanEditor();        
		
		m_NumericField = new ATextField();
		
		m_StringField = new ATextField();

		// Each value class from kapivaluetypes gets its matching editor and renderer. The numeric,
		// string and boolean editors also get the bundle of the search input.
		setDefaultEditor(ABOSearchBooleanValue.class, 
						new ABOSearchBooleanEditor(booleanField, searchInput.getRessourceBundle()));
		setDefaultRenderer(ABOSearchBooleanValue.class,
		        		new ABOSearchBooleanRenderer(booleanField));
		setDefaultEditor(ABOSearchNumericValue.class, 
						new ABOSearchNumericEditor(m_NumericField, searchInput.getRessourceBundle()));
		setDefaultRenderer(ABOSearchNumericValue.class,
		        		new ABOSearchNumericRenderer());
		setDefaultEditor(ABOSearchStringValue.class, 
						new ABOSearchStringEditor(m_StringField, searchInput.getRessourceBundle()));
		setDefaultRenderer(ABOSearchStringValue.class,
		        		new ABOSearchStringRenderer());
		setDefaultEditor(ABOSearchDateValue.class, 
						m_aboSearchDateEditor);
		setDefaultRenderer(ABOSearchDateValue.class,
		        		new ABOSearchDateRenderer());
		setDefaultEditor(ABOSearchTimeSpanValue.class,
						m_aboSearchTimeSpanEditor
						);
		setDefaultRenderer(ABOSearchTimeSpanValue.class,
		        		new ABOSearchTimeSpanRenderer());

		setBorder(ALookAndFeel.createControlBorder());
    }
    
    /**
     * Asks the editor that belongs to cell (0,0) to finish and returns its result. It returns
     * false when the table has no editor for that cell. The combo boxes call this method on mouse
     * press.
     */
    public boolean stopCellEditing() {
        TableCellEditor editor = getCellEditor(0, 0);
        if (editor != null) {
        	return editor.stopCellEditing();
        }
        return false;
    }

    /**
     * Returning null keeps any tooltip from showing for this field, whatever the cell holds.
     */
    public String getToolTipText(MouseEvent event) {
        return null;
    }
    

	/**
	 * Focus traversal keys are handled before the table's own key bindings, so Tab now leaves the
	 * table rather than moving between cells. Forward keys are Tab and Ctrl+Tab, backward keys are
	 * Shift+Tab and Ctrl+Shift+Tab. The control modifier comes from OperatingSystemHelper.
	 */
	private void setFocusTraversalKeys(JTable table) {

		table.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, Collections.EMPTY_SET);

		KeyStroke fw_focus_traversal_key = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0);
		KeyStroke bw_focus_traversal_key = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_DOWN_MASK);
		KeyStroke ctrl_fw_focus_traversal_key = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, OperatingSystemHelper.getInputEventCtrlDownMask());
		KeyStroke ctrl_bw_focus_traversal_key = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, OperatingSystemHelper.getInputEventCtrlDownMask() | KeyEvent.SHIFT_DOWN_MASK);
		Set forwardTraversalKeys = new HashSet();
		Set backwardTraversalKeys = new HashSet();
		forwardTraversalKeys.add(fw_focus_traversal_key);
		forwardTraversalKeys.add(ctrl_fw_focus_traversal_key);
		backwardTraversalKeys.add(bw_focus_traversal_key);
		backwardTraversalKeys.add(ctrl_bw_focus_traversal_key);
		table.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, forwardTraversalKeys);
		table.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, backwardTraversalKeys);
	}
	
	/**
	 * Sets a fixed ring of controls: analysis object combo, name field, KPI combo, operator combo,
	 * value field, start/stop button, search-in-result button, clear-result button, result table
	 * panel, then back to the analysis object combo. Every mediator getter is called on each step,
	 * so the policy relies on the mediator having all these controls ready.
	 */
	class TraversalPolicy extends FocusTraversalPolicy {
	
		/**
		 * Focus entering the cycle lands on the start/stop button, which is also the last control.
		 */
		public Component getDefaultComponent(Container aContainer) {
			return m_searchPanelMediator.getStartStopButton();
		}

		public Component getFirstComponent (Container aContainer) {
			return m_searchPanelMediator.getAnalysisObjectComboBox();
		}
		
		public Component getLastComponent (Container aContainer) {
			return m_searchPanelMediator.getStartStopButton();
		}
        
		/**
		 * Walks the ring backwards. For example, the start/stop button goes back to the value
		 * field, and the analysis object combo wraps round to the result table panel.
		 */
		public Component getComponentBefore (Container aContainer, Component aComponent) {
			
			if (aComponent == m_searchPanelMediator.getAnalysisObjectComboBox()) {
				return m_searchPanelMediator.getResultTablePanel();
				
			} else if (aComponent == m_searchPanelMediator.getAnalisysObjectNameField()) {
				return m_searchPanelMediator.getAnalysisObjectComboBox();
				
			} else if (aComponent == m_searchPanelMediator.getKPIComboBox()) {
				return m_searchPanelMediator.getAnalisysObjectNameField();
				
			} else if (aComponent == m_searchPanelMediator.getOperatorComboBox()) {
				return m_searchPanelMediator.getKPIComboBox();
				
			} else if (aComponent == m_searchPanelMediator.getKpiValueField()) {
				return m_searchPanelMediator.getOperatorComboBox();
				
			} else if (aComponent == m_searchPanelMediator.getStartStopButton()) {
				return m_searchPanelMediator.getKpiValueField();
				
			} else if (aComponent == m_searchPanelMediator.getSearchInResultButton()) {
				return m_searchPanelMediator.getStartStopButton();
				
            } else if (aComponent == m_searchPanelMediator.getClearResultButton()) {
                return m_searchPanelMediator.getSearchInResultButton();
                
            } else if (aComponent == m_searchPanelMediator.getResultTablePanel()) {  
                return m_searchPanelMediator.getClearResultButton();
            }
			
			// Any control outside the ring falls back to the analysis object combo.
			return m_searchPanelMediator.getAnalysisObjectComboBox();
		}
		
		/**
		 * Walks the ring forwards. For example, the operator combo goes on to the value field, and
		 * the result table panel wraps round to the analysis object combo.
		 */
		public Component getComponentAfter (Container aContainer,  Component aComponent) {
			
			if (aComponent == m_searchPanelMediator.getAnalysisObjectComboBox()) {
				return m_searchPanelMediator.getAnalisysObjectNameField();
				
			} else if (aComponent == m_searchPanelMediator.getAnalisysObjectNameField()) {
				return m_searchPanelMediator.getKPIComboBox();
				
			} else if (aComponent == m_searchPanelMediator.getKPIComboBox()) {
				return m_searchPanelMediator.getOperatorComboBox();
				
			} else if (aComponent == m_searchPanelMediator.getOperatorComboBox()) {
				return m_searchPanelMediator.getKpiValueField();
				
			} else if (aComponent == m_searchPanelMediator.getKpiValueField()) {
				return m_searchPanelMediator.getStartStopButton();
				
			} else if (aComponent == m_searchPanelMediator.getStartStopButton()) {
				return m_searchPanelMediator.getSearchInResultButton();
				
            } else if (aComponent == m_searchPanelMediator.getSearchInResultButton()) {
                return m_searchPanelMediator.getClearResultButton();
                
            } else if (aComponent == m_searchPanelMediator.getClearResultButton()) {  
                return m_searchPanelMediator.getResultTablePanel();
                
            } else if (aComponent == m_searchPanelMediator.getResultTablePanel()) {
                return m_searchPanelMediator.getAnalysisObjectComboBox();               
            }
			
			// As in the backward walk, any unknown control goes to the analysis object combo.
			return m_searchPanelMediator.getAnalysisObjectComboBox();
			
		}
	} 
}
