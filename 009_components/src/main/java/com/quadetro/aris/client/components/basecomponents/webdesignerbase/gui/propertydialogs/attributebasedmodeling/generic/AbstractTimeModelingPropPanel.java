/*
 * Builds a property panel for time-based modeling as seven labelled rows, stacked top to bottom:
 * position attribute, size attribute, start value, end value, major grid, minor grid and scaling.
 * The first two rows hold combo boxes and the other five hold spinners. Nothing exists until
 * initPanel runs, so every getter returns null before that call. Callers fill and read the
 * controls through the getters.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.attributebasedmodeling.generic;

import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ASpinner;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import javax.swing.SpinnerNumberModel;

public class AbstractTimeModelingPropPanel extends ALayoutablePanel
{
	/**
	 * Package-private and left null until initPanel assigns them. The label fields are only placed
	 * in rows and have no getters.
	 */
	ALabel m_positionAttrLabel, m_SizeAttrLabel, m_StartValueLabel, m_EndValueLabel, m_MajorGridLabel, m_MinorGridLabel, m_scalingLabel, m_scalingUnitLabel;
	AComboBox m_positionAttrControl, m_SizeAttrControl;
	ASpinner m_StartValueControl, m_EndValueControl, m_MajorGridControl, m_MinorGridControl, m_scalingControl;
	
	/**
	 * The combo box is created empty; whoever uses the panel has to supply its items through this
	 * getter after initPanel.
	 */
	public AComboBox getPositionAttrControl()
	{
		return m_positionAttrControl;
	}
	
	public AComboBox getSizeAttrControl()
	{
		return m_SizeAttrControl;
	}
	
	public ASpinner getStartValueControl()
	{
		return m_StartValueControl;
	}
	
	public ASpinner getEndValueControl()
	{
		return m_EndValueControl;
	}
	
	public ASpinner getMajorGridControl()
	{
		return m_MajorGridControl;
	}
	
	public ASpinner getMinorGridControl()
	{
		return m_MinorGridControl;
	}
	
	public ASpinner getScalingControl()
	{
		return m_scalingControl;
	}
	
	/**
	 * Each call creates new controls, replaces the fields and appends another seven rows to this
	 * panel, so the getters only reach the controls from the latest call.
	 */
	public void initPanel()
	{
		m_positionAttrLabel = new ALabel("PositionAttrLabel.DBI");
		m_SizeAttrLabel = new ALabel("SizeAttrLabel.DBI");
		m_StartValueLabel = new ALabel("StartValueLabel.DBI");
		m_EndValueLabel = new ALabel("EndValueLabel.DBI");
		m_MajorGridLabel = new ALabel("MajorGridLabel.DBI");
		m_MinorGridLabel = new ALabel("MinorGridLabel.DBI");
		m_scalingLabel = new ALabel("Scaling (width of 1 logical unit).DBI");
		m_scalingUnitLabel = new ALabel("mm.DBI");
		
		m_positionAttrControl = new AComboBox();
		m_SizeAttrControl = new AComboBox();
		// The start and end spinners get no explicit number model, unlike the three spinners
		// below.
		m_StartValueControl = new ASpinner();
		m_EndValueControl = new ASpinner();
		// The SpinnerNumberModel arguments are value, minimum, maximum and step. Here the value
		// starts at 1 with a minimum of 0 and Integer.MAX_VALUE as the float maximum; one step up
		// goes from 1 to 1.5. The arguments are boxed as Float, so values read back are Float
		// objects.
		m_MajorGridControl = new ASpinner(new SpinnerNumberModel(new Float(1), new Float(0), new Float(Integer.MAX_VALUE), new Float(.5)));
		// A finer grid: it starts at 0.25 and one step up goes to 0.3.
		m_MinorGridControl = new ASpinner(new SpinnerNumberModel(new Float(.25), new Float(0), new Float(Integer.MAX_VALUE), new Float(.05)));
		// Starts at 10 and moves in whole steps, so 10 becomes 11. The unit label added after it
		// in the same row shows next to the value.
		m_scalingControl = new ASpinner(new SpinnerNumberModel(new Float(10), new Float(0), new Float(Integer.MAX_VALUE), new Float(1)));
		
		
		ARow positionRow, sizeRow, startValueRow, endValueRow, majorGridRow, minorGridRow, scalingRow;
		
		positionRow = new ARow();
		sizeRow = new ARow();
		startValueRow = new ARow();
		endValueRow = new ARow();
		majorGridRow = new ARow();
		minorGridRow = new ARow();
		scalingRow = new ARow();
		
		// In every row the label keeps its size (NONE) and only the control stretches with the
		// width (HORIZONTAL).
		positionRow    .add(m_positionAttrLabel,  AResizing.NONE);
		positionRow    .add(m_positionAttrControl, AResizing.HORIZONTAL);
		sizeRow        .add(m_SizeAttrLabel,       AResizing.NONE);
		sizeRow        .add(m_SizeAttrControl,     AResizing.HORIZONTAL);
		startValueRow  .add(m_StartValueLabel,     AResizing.NONE);
		startValueRow  .add(m_StartValueControl,   AResizing.HORIZONTAL);
		endValueRow    .add(m_EndValueLabel,	      AResizing.NONE);
		endValueRow    .add(m_EndValueControl,     AResizing.HORIZONTAL);
		majorGridRow   .add(m_MajorGridLabel,      AResizing.NONE);
		majorGridRow   .add(m_MajorGridControl,    AResizing.HORIZONTAL);
		minorGridRow   .add(m_MinorGridLabel,      AResizing.NONE);
		minorGridRow   .add(m_MinorGridControl,    AResizing.HORIZONTAL);
		scalingRow     .add(m_scalingLabel,        AResizing.NONE);
		scalingRow     .add(m_scalingControl,      AResizing.HORIZONTAL);
		// The unit label is the only third element in any row and does not stretch, so it stays
		// right of the stretching spinner.
		scalingRow     .add(m_scalingUnitLabel,    AResizing.NONE);
		
		ALayoutablePanel panel = this;
		// The order of these add calls sets the top-to-bottom order of the rows, and fillGap is
		// called after the last one.
		panel.add(positionRow);
		panel.add(sizeRow);
		panel.add(startValueRow);
		panel.add(endValueRow);
		panel.add(majorGridRow);
		panel.add(minorGridRow);
		panel.add(scalingRow);
		panel.fillGap();
	}
}
