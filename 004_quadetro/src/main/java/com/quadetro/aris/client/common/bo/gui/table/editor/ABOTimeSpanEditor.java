package com.quadetro.aris.client.common.bo.gui.table.editor;

import com.quadetro.aris.client.common.bo.gui.table.ABOCellFormat;
import com.quadetro.aris.client.common.bo.gui.table.ATableEditorField;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.bocube.IBOClientCube;
import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;
import com.quadetro.aris.client.serverproxy.bocube.logic.ABOAbstractRatioNode;
import com.quadetro.aris.client.serverproxy.bocube.logic.ABONumberFormat;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.controls.AStartStopPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import javax.swing.AbstractCellEditor;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellEditor;

/**
 * A table cell editor for numeric attributes with time units.
 */
public class ABOTimeSpanEditor extends AbstractCellEditor implements TableCellEditor {

    /**
     * The panel where all TextFields and Labels are stored which are needed to
     * display and input a timespan value.
     */
    private final JPanel m_panel = new JPanel() {
	/**
	 * the panel has to propagate the keyboard events to the child textfield that triggered the editing mode.
	 *
	 */
	protected boolean processKeyBinding(KeyStroke ks, KeyEvent e,
                int condition, boolean pressed) {
	    // Searches from the last component. The panel's own bindings run first, but only the last
	    // text field's result decides whether the key is consumed.
	    for (int i = getComponentCount()-1; i >= 0; i--) {
	        Component c = getComponent(i);
	        if (c instanceof ATableEditorField) {
	            super.processKeyBinding(ks, e, condition, pressed);
	            return ((ATableEditorField)c).processKeyBinding(ks, e, condition, pressed);
	        }
	    }
            // With no text field, as in the stopwatch layout, the panel handles the key alone.
            return super.processKeyBinding(ks, e, condition, pressed);

	}

	};

    private static final int clickCountToStart = 2;

    /**
     * The factors of the time units, used to calculate the value in getCellEditorValue.
     */
    private ArrayList m_factors = null;

    private static final String PLACEHOLDER_STRING = "?";

    /**
     * true, if model has stopwatch simulation.
     */
    private boolean m_IsStopwatch = false;

    /**
     * The IBORatioNode.
     */
    private IBORatioNode m_RatioNode;

    public ABOTimeSpanEditor() {
    }

    @Override
    public Object getCellEditorValue() {

	// In stopwatch mode the panel holds no text fields. The value is the node's raw value, as set
	// by the start/stop/pause/reset actions. Any failure gives null.
	if (m_IsStopwatch) {
	    try {
		return m_RatioNode.getRawNumericValue(false);

	    } catch (Exception ex) {
		return null;
	    }
	}
	IBODecimal d = new ABODecimal("0");
	boolean invalidInput = false;
	int placeholderCount = 0;
	// Skips the leading glue so that the loop starts at the first text field.
	int firstPossibleFieldIndex = findFirstTextEditor(m_panel);
	// text fields and labels alternate in the panel
	for (int i=0; i< m_panel.getComponentCount()-firstPossibleFieldIndex; i+=2) {

	    // The field sits at offset i and its unit label at i+1. Fields are aligned with the end of
	    // the factor list, so a single field uses the shortest unit's factor. Example: factors 60
	    // and 1 with inputs "2" and "30" give 2*60+30 = 150.
	    ATableEditorField textField
		    = (ATableEditorField)m_panel.getComponent(i + firstPossibleFieldIndex);

	    String fieldValue = textField.getText().trim();
	    fieldValue = ABONumberFormat.removeThousandSeparator(fieldValue);
	    // Only digits and dots count as a number. A sign or a letter makes the whole result null.
	    if (isValidNumber(fieldValue)) {
		IBODecimal x = new ABODecimal(fieldValue);
		if (m_factors != null) {
		    d = d.add(x.multiply((IBODecimal)m_factors.get(m_factors.size()
			    - (m_panel.getComponentCount()-firstPossibleFieldIndex)/2 + i/2)));
		} else {
		    d = d.add(x);
		}
	    } else if (isPlaceholder(fieldValue)) {
		placeholderCount ++;
	    } else {
		invalidInput = true;
	    }
	}
	// Null if any field is invalid or every field holds "?". In a mix of numbers and "?", the "?"
	// fields count as zero.
	if (invalidInput==true || placeholderCount >= (m_panel.getComponentCount()-firstPossibleFieldIndex)/2) {
	    return null;
	}
	return d;
    }

    /**
     * Returns the component count when there is no text field, so the loop in getCellEditorValue
     * does not run.
     */
    private int findFirstTextEditor(JComponent c) {
	int i=0;
	while (i <c.getComponentCount()) {
	    if (m_panel.getComponent(i) instanceof ATableEditorField) {
		return i;
	    }
	    i++;
	}
	return i;
    }

    private static boolean isPlaceholder(String s) {
	s = s.trim();
	return (s.equals(PLACEHOLDER_STRING));
    }

    private static boolean isValidNumber(String s) {
	s = s.trim();
	if (s.length()==0) {
	    return false;
	}
	// A lone dot or more than one dot is not a number.
	if (s.equals(".") || s.indexOf('.') != s.lastIndexOf('.')) {
	    return false;
	}
	for (int i=0; i<s.length(); i++) {
	    if ((!(s.charAt(i) >='0' && s.charAt(i) <= '9')) && (s.charAt(i) != '.')) {
		return false;
	    }
	}
	return true;
    }


    /**
     * {@inheritDoc}
     * create Panel with this structure:
     *
     * [ X ] Unit
     *
     * encapsulated in a JPanel. The structure is also used to determine
     * the value returned by getCellEditorValue().
     *
     */
    public Component getTableCellEditorComponent(JTable p_table, Object p_value,
				        boolean p_isSelected, int p_row, int p_column) {
    	// Cleared before the type check, so a value that is not a ratio node leaves an empty
    	// panel.
    	m_panel.removeAll();
    	if (!(p_value instanceof IBORatioNode)) {
    	    return null;
    	}
    	m_RatioNode = (IBORatioNode)p_value;
    	// Must be set before building, since createCompositeValueContents picks the start/stop
    	// layout from it.
    	m_IsStopwatch = isStopWatch(m_RatioNode);
    	buildEditorContents(m_RatioNode, m_panel);

    	// ABOCellFormat expects the model column index, not the view index.
    	new ABOCellFormat(m_panel).formatCell(p_table, p_row,
    		p_table.convertColumnIndexToModel(p_column), p_value, p_isSelected, true);

    	return m_panel;
    }

    private boolean isStopWatch(IBORatioNode ratioNode) {
	// operator id of the running clock
	return (ratioNode.getOperatorID()==39);
    }

    /**
     * This method creates the editor components.
     * @param p_RatioNode  ratio node.
     * @param p_Panel  The holder panel.
     */
    private void buildEditorContents(IBORatioNode p_RatioNode, JPanel p_Panel) {
	if (p_RatioNode.isComposite()) {
	    createCompositeValueContents(p_RatioNode, p_Panel);

	} else {
	    createSimpleValueContents(p_RatioNode, p_Panel);
	}
    }

    private void createSimpleValueContents(IBORatioNode p_RatioNode, JPanel p_Panel) {
	ArrayList<String> units = p_RatioNode.getUnitStrings();
	m_factors = p_RatioNode.getFactors();
	// The last unit string is taken as the unit. The text is cut one character before it, which
	// drops the separating space. Example: "12 h" becomes "12". The formatted text must contain
	// the unit, or substring throws.
	String unit = units.get(units.size()-1);
	String text = p_RatioNode.getFormattedStringValue(true, false);
	text = text.substring(0, text.indexOf(unit)-1);
	p_Panel.setLayout(new BoxLayout(p_Panel, BoxLayout.X_AXIS));
	p_Panel.add(createEditorField(text));
	JLabel label = new JLabel(unit);
	p_Panel.add(label);
    }

    private ATableEditorField createEditorField(String text) {
	ATableEditorField editorField = new ATableEditorField();
	editorField.resetForeground();
	editorField.setHorizontalAlignment(SwingConstants.RIGHT);
	editorField.setText(text);
	return editorField;
    }

    private void createCompositeValueContents(IBORatioNode p_RatioNode, JPanel p_Panel) {
	ArrayList<String> units = p_RatioNode.getUnitStrings();
	m_factors = p_RatioNode.getFactors();
	IBODecimal buf = null;
	String text = "?";
	String separator = "";

	// Without factors nothing is added to the panel.
	if (m_factors.size()>0) {
	    // If the raw value fails, buf stays null and every field shows "?".
	    try { buf = p_RatioNode.getRawNumericValue(false); } catch (Exception e) {; }

	    // The start/stop controls appear only for a stopwatch with write permission. Otherwise
	    // even a stopwatch gets the text fields.
	    if (m_IsStopwatch && hasWritePermission(p_RatioNode)) {
		p_Panel.setLayout(new BorderLayout());
		p_Panel.add(Box.createHorizontalGlue());
		AStartStopPanel ssp = new AStartStopPanel(
			AIconType.SIMULATION_RUN.getIcon(),
			AIconType.SIMULATION_PAUSE.getIcon(),
			AIconType.SIMULATION_STOP.getIcon(),
			AIconType.SIMULATION_RESET.getIcon());

		// catch attributes and set accordingly.
		List attrs = p_RatioNode.getCalculationNodes(true);
		try {
		    // Calculation node 1 holds the clock state. If reading it fails, the panel's state
		    // stays unset.
		    ssp.setState((int)((ABOAbstractRatioNode)attrs.get(1)).getRawNumericValue(false).longValue());
		} catch (Exception e) {
		    // the state stays unset
		}
		p_Panel.add(ssp, BorderLayout.WEST);
		String valueString = p_RatioNode.getFormattedStringValue(false, false);
		JLabel label = new ALabel(valueString);
		p_Panel.add(label,BorderLayout.EAST);
		// Each action writes the calculation nodes, saves them and then stops editing, so the cell
		// shows the new value.
		ssp.addStartActionListener(startAction(p_RatioNode));
		ssp.addStopActionListener(stopAction(p_RatioNode));
		ssp.addPauseActionListener(pauseAction(p_RatioNode));
		ssp.addResetActionListener(resetAction(p_RatioNode));
	    } else {
		p_Panel.setLayout(new BoxLayout(m_panel, BoxLayout.X_AXIS));
		p_Panel.add(Box.createHorizontalGlue());
		for (int unitCount=0; unitCount<m_factors.size(); unitCount++) {

		    // The value is split from the first factor to the last. Example: buf 150 with factors
		    // 60 and 1 gives 150/60 = 2.5, so the field shows "2" and buf becomes 30; then 30/1
		    // gives "30".
		    if (buf!=null) {
			// scale 12, rounding mode 5
			IBODecimal division = buf.divide((IBODecimal)m_factors.get(unitCount),
							12,
							5);
			buf = buf.subtract(new ABODecimal(division.toBigInteger().toString())
							.multiply((IBODecimal)m_factors.get(unitCount)));
			text = division.toBigInteger().toString();
		    }

		    if (units.size()>unitCount) {
			separator = " " + units.get(unitCount) +' ';
		    }
		    p_Panel.add(createEditorField(text));
		    JLabel label = new JLabel(separator);
		    p_Panel.add(label);
		}
	    }
	}
    }

    /**
     * Pause adds the time since start to the saved time (node 2), zeroes the start (node 0) and
     * sets state 2. Example: start 1000, now 4000, saved 500 gives saved 3500.
     */
    private ActionListener pauseAction(final IBORatioNode p_iRatioNode) {
	return new ActionListener() {
	    public void actionPerformed(ActionEvent e) {

		// catch the three(four) attributes here.
		List attrs = p_iRatioNode.getCalculationNodes(true);
		try {
		    // Must be read before node 0 is zeroed below.
		    long sinceStart = System.currentTimeMillis()
		     	- ((ABOAbstractRatioNode)attrs.get(0)).getNumericValue(false).longValue();
		    // set startAttribute empty in any case:
		    ((ABOAbstractRatioNode)attrs.get(0)).setValue(new ABODecimal(0.0), false);

		    // state = paused:
		    ((ABOAbstractRatioNode)attrs.get(1)).setValue(new ABODecimal(2.0), false);

		    // SavedTime = SavedTime + (StopTime - StartTime):
		    ((ABOAbstractRatioNode)attrs.get(2)).setValue(
		    		new ABODecimal(
		    		    ((ABOAbstractRatioNode)attrs.get(2))
		    		    .getRawNumericValue(false).longValue()+sinceStart), false);
		    saveStopwachKPIs(attrs, p_iRatioNode);
		} catch (Exception ex) {
		    ADebug.printStackTrace(ex);
		}
		stopCellEditing();
	    }
	};
    }

    /**
     * Reset clears start, saved time and node 3, and sets state 3.
     */
    private ActionListener resetAction(final IBORatioNode p_iRatioNode) {
	return new ActionListener() {
	    public void actionPerformed(ActionEvent e) {

		// catch the three(four) attributes here.
		List attrs = p_iRatioNode.getCalculationNodes(true);
		try {
		    // start attribute nulled:
		    ((ABOAbstractRatioNode)attrs.get(0)).setValue((IBODecimal)null, false);

		    // state = reset:
		    ((ABOAbstractRatioNode)attrs.get(1)).setValue(new ABODecimal(3.0), false);

		    // savedTime is nulled:
		    ((ABOAbstractRatioNode)attrs.get(2)).setValue((IBODecimal)null, false);

		    // sum set to null, too.
		    ((ABOAbstractRatioNode)attrs.get(3)).setValue((IBODecimal)null, false);
		    saveStopwachKPIs(attrs, p_iRatioNode);
		} catch (Exception ex) {
		    ADebug.printStackTrace(ex);
		}
		stopCellEditing();
	    }
	};
    }

    /**
     * Only a running clock adds elapsed time. Stopping from pause keeps the saved time as it is.
     */
    private ActionListener stopAction(final IBORatioNode p_iRatioNode) {
	return new ActionListener() {
	    public void actionPerformed(ActionEvent e) {

		// catch the three(four) attributes here.
		List attrs = p_iRatioNode.getCalculationNodes(true);
		try {
		    /*
		     * If State == Running:
		     *     SavedTime = SavedTime + (Now - StartTime);
		     *
		     * StartTime = 0;
		     * State = Stopped;
		     */
		    long sinceStart = System.currentTimeMillis()
		     	- ((ABOAbstractRatioNode)attrs.get(0)).getNumericValue(false).longValue();
		    // set startAttribute empty in any case:
		    ((ABOAbstractRatioNode)attrs.get(0)).setValue(new ABODecimal(0.0), false);
		    // state 1 = running
		    if(((ABOAbstractRatioNode)attrs.get(1)).getNumericValue(false).longValue() == 1L) {
			((ABOAbstractRatioNode)attrs.get(2)).setValue(
		    		new ABODecimal(
		    		    ((ABOAbstractRatioNode)attrs.get(2))
		    		    .getRawNumericValue(false).longValue()+sinceStart), false);
		    }
		    ((ABOAbstractRatioNode)attrs.get(1)).setValue(new ABODecimal(0.0), false);
		    saveStopwachKPIs(attrs, p_iRatioNode);
		} catch (Exception ex) {
		    ADebug.printStackTrace(ex);
		}
		stopCellEditing();
	    }
	};
    }

    /**
     * From stopped or reset, the saved time restarts at 0 and node 3 takes the start time. From
     * pause the saved time is kept, so the clock resumes.
     */
    private ActionListener startAction(final IBORatioNode p_iRatioNode) {
	return new ActionListener() {
	    public void actionPerformed(ActionEvent e) {

	    // catch the three attributes here.
	    List attrs = p_iRatioNode.getCalculationNodes(true);
	    try {
		/*
		 * StartTime = Now();

                       If (State == Stopped Or State == Reset):
                                     SavedTime = 0;
                                     StopTime  = StartTime;

                       State = Running:
		 */
		ABODecimal time = new ABODecimal(System.currentTimeMillis());
		((ABOAbstractRatioNode)attrs.get(0)).setValue(time, false);
		// state 3 = reset
		long lState = 3L;
		try {
		    lState = ((ABOAbstractRatioNode)attrs.get(1)).getNumericValue(false).longValue();
		} catch (Exception ioe) {
		    // no state yet, treated as reset
		}
		// state 0 = stopped, 3 = reset
		if (   lState == 0L
		    || lState == 3L) {

		    ((ABOAbstractRatioNode)attrs.get(2)).setValue(new ABODecimal(0.0), false);
		    ((ABOAbstractRatioNode)attrs.get(3)).setValue(time, false);
		}
		((ABOAbstractRatioNode)attrs.get(1)).setValue(new ABODecimal(1.0), false);
		saveStopwachKPIs(attrs, p_iRatioNode);
	    } catch (Exception ex) {
	    	ADebug.printStackTrace(ex);
	    }
	    stopCellEditing();
	    }
	};
    }
    /**
     * Saves only nodes 0 to 3. With fewer than four calculation nodes, get throws; the calling
     * action catches, logs it and still stops editing.
     */
    private void saveStopwachKPIs(List<ABOAbstractRatioNode> attrs, IBORatioNode p_ratioNode) throws AServerAccessException {

	// only the first four nodes of 'attrs' are saved.
	List validKPIs = new ArrayList(1);
	for (int i = 0; i < 4 ; i++) {
	    validKPIs.add(attrs.get(i));
	}
	// Saved through the cube of the edited node's server and database context.
	getCube(p_ratioNode.getId()).save(validKPIs, false);

    }

    /**
     * @return the cube of this selected id.
     */
    protected IBOClientCube getCube(final INodeId p_iNodeId) {
        return AServerProxyFactory
                .getBOCubeProxy(p_iNodeId.getServerContext())
                    .getCube(p_iNodeId.getDatabaseContext());
    }
    /**
     * A stopwatch cell opens on a single click, so its buttons respond at once. Other cells need a
     * double click. Non-mouse events, and mouse events not from a JTable, use AbstractCellEditor's
     * answer.
     */
    @Override
    public boolean isCellEditable(EventObject anEvent) {
	boolean editable = super.isCellEditable(anEvent);
	if (anEvent instanceof MouseEvent) {
	    MouseEvent mev = (MouseEvent)anEvent;
	    if (anEvent.getSource() instanceof JTable) {
		final JTable jt = (JTable)anEvent.getSource();
		int row = jt.rowAtPoint(mev.getPoint());
		int col = jt.columnAtPoint(mev.getPoint());
		final IBORatioNode rn = (IBORatioNode)jt.getValueAt(row, col);
		if (isStopWatch(rn)) {
		    return true;
		} else {
		    return mev.getClickCount() >= clickCountToStart;
		}

	    }
	}
	return editable;
    }

//++++++++++++++++++ checks ++++++++++++++++++//

       private boolean hasWritePermission(IBORatioNode p_iRatioNode) {
        // bit 2 = write access
        return (p_iRatioNode.getAccessRights() & 2)
                                                 == 2;
    }
}
