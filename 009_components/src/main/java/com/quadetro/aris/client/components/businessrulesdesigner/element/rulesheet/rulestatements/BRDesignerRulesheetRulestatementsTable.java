/*
 * Builds the dockable rule statements table of a rulesheet. The constructor registers it with the
 * rulesheet and creates its view, whose constructor also installs the table model with headers
 * from the resource bundle and sets the column widths. It then initializes the dockable frame. The
 * frame field is read and replaced through the getter and setter below.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rulestatements;

import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDesignerElementDockableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dockableframe.BRDesignerDockableFrame;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTableComponent;

/**
 * 
 * This class represents rulestatments table.
 * 
 */
public class BRDesignerRulesheetRulestatementsTable extends ABRDesignerRulesheetTableComponent
implements IBRDesignerElementDockableComponent {
	
	public BRDesignerRulesheetRulestatementsTable(BRDesignerRulesheet p_rulesheet) {
		super(p_rulesheet);
		p_rulesheet.register(this);
		mView = new BRDesignerRulesheetRulestatementsTableView(
				this, getBRDesignerComponent().getResourceBundle());
		// Runs last, after registration and after mView is assigned.
		super.initDockableFrame(true);
	}
	
	public BRDesignerDockableFrame getDockableFrame(){
		return mDockableFrame;
	}
	
	public void setDockabelFrame(BRDesignerDockableFrame p_dockabelFrame){
		mDockableFrame = p_dockabelFrame;
	}
	
	public EBRDesignerElementType getElementType() {
		return EBRDesignerElementType.RULESHEET_RULESTATEMENTS;
	}
	
	@Override
	public BRDesignerRulesheetRulestatementsTableView getView() {
		// Relies on the constructor having assigned a BRDesignerRulesheetRulestatementsTableView
		// to mView.
		return (BRDesignerRulesheetRulestatementsTableView) super.getView();
	}
	
	@Override
	public void updateGUI() {
		// Nothing to do for now
	}
	
}
