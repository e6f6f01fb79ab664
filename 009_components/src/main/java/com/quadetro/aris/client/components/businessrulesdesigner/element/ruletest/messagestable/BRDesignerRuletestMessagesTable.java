/*
 * Dockable ruletest component that shows the ruletest's messages in a table. The constructor wires
 * the view, model and renderer, registers the component with the ruletest and then sets up its
 * dockable frame. After a successful sort, the header mouse adapter calls updateTable so the table
 * re-reads its data.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.messagestable;

import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDesignerElementDockableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.common.ABRDesignerRuletestComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;

import javax.swing.JTable;

public class BRDesignerRuletestMessagesTable extends ABRDesignerRuletestComponent implements IBRDesignerElementDockableComponent
{
	
	public BRDesignerRuletestMessagesTable( BRDesignerRuletest ruletest)
	{
		super(ruletest);
		
		// The view has to be set first, because the following steps reach the table through
		// getView.
		setView( new BRDesignerRuletestMessagesTableView( this));
		
		JTable table = getView().getTable();
			table.setModel( new BRDesignerRuletestMessagesTableModel( this));
			
			BRDesignerGUIUtils.setRendererForAllColumns( table, new BRDesignerRuletestMessagesTableCellRenderer());
		
		ruletest.register( this);
		
		super.initDockableFrame( true);
	}
	
	@Override
	public BRDesignerRuletestMessagesTableView getView()					{	return (BRDesignerRuletestMessagesTableView)mView;	}
	
	@Override
	public void updateGUI()
	{
		
	}
	

	@Override
	public EBRDesignerElementType getElementType()
	{
		return EBRDesignerElementType.RULETEST_MESSAGES_TABLE;
	}
	
	/**
	 * fireTableDataChanged makes the JTable ask the model again for its row count and every cell.
	 * The model reads these from the ruletest's secondary asset model.
	 */
	public void updateTable()
	{
		((BRDesignerRuletestMessagesTableModel)getView().getTable().getModel()).fireTableDataChanged();
	}

}
