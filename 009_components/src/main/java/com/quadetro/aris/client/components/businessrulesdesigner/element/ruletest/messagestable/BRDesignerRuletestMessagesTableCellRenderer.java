/*
 * Renders message table cells as opaque labels that show the cell text. Cells in model column 0
 * take a background chosen by the message severity of their row. Every other cell takes the
 * look-and-feel editable-cell color for its selection state.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.messagestable;

import com.corticon.eclipse.studio.test.testsheet.treeset.core.ITestsheetTreeSetModelAPI;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class BRDesignerRuletestMessagesTableCellRenderer extends JLabel	implements TableCellRenderer
{	
	public static final Color 	WARNINIG_COLOR = new Color( 255, 255, 180);
	public static final Color 	VIOLATION_COLOR = new Color( 255, 140, 140);
	public static final Color 	INFO_COLOR = new Color( 200, 255, 200);

	public BRDesignerRuletestMessagesTableCellRenderer()
	{
		// The label must be opaque for JLabel to paint the background set for each cell.
		setOpaque( true);
	}

	@Override
	public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		// The view column is converted to the model column, so the severity coloring stays on the
		// first model column even after the user reorders the columns.
		ITestsheetTreeSetModelAPI secondaryBL = ((BRDesignerRuletestMessagesTableModel)table.getModel()).getSecondaryBusinessRulesLogic();
		
		setText((String)value);
		
		// Determine background color
		setBackground( table.convertColumnIndexToModel( column) == 0 ? getSeverityColor( secondaryBL.getMessageSeverity( 1, row))
												: ALookAndFeel.getEditableCellColor( isSelected));
		
		return this;
	}

	private Color getSeverityColor( int messageSeverity)
	{
		// Severities 1, 2 and 3 give green, yellow and red tints. For example, severity 2 yields
		// (255, 255, 180); any other value falls back to white.
		switch( messageSeverity)
		{
			case( 1):		return INFO_COLOR;
			case( 2):		return WARNINIG_COLOR;
			case( 3): 		return VIOLATION_COLOR;
			default:		return Color.WHITE;
		}
	}
}
