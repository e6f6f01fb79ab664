/*
 * Builds the conditions table of a rulesheet's rules. The constructor registers the component with
 * its rulesheet and its parent container, then creates the view and installs the conditions model
 * on the view's table. The model gets three headers: a blank one for the counter column and two
 * localized ones for condition name and value. It also pins the counter column's width. Accessors
 * expose the parent container, the element type and the view as its concrete type.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.conditions.conditionable;

import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetComponentContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.IBRDesignerRulesheetComponentHasParent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTable;

import javax.swing.table.TableColumn;

/**
 * Conditions table of a rulesheet's rules.
 */
public class BRDesignerRulesheetRulesConditionsTable extends ABRDesignerRulesheetTableComponent implements IBRDesignerRulesheetComponentHasParent{

  
    /**
     * The rulesheet and container are given to the superclass first; this component is then
     * registered with both before its view and model exist.
     */
    public BRDesignerRulesheetRulesConditionsTable(BRDesignerRulesheet rulesheet, ABRDesignerRulesheetComponentContainer container) {
        super(rulesheet, container);
        rulesheet.register(this);
        
        container.addChildComponent(this);
        mView   = new BRDRulesheetRulesConditionsTableView(this);
        BRDesignerTable table = super.getTable();
        //use a generic header for the counter column 
        table.setModel(new BRDRulesheetRulesConditionsTableModel(this,new String[] {" " //$NON-NLS-1$
        		,(getBRDesignerComponent().getResourceBundle().getString("BRDESIGNER.DecisionTable.Conditions.Name.DBI")) //$NON-NLS-1$
        		,(getBRDesignerComponent().getResourceBundle().getString("BRDESIGNER.DecisionTable.Conditions.Value.DBI")) //$NON-NLS-1$
        }));
        // Column 0 is the model's row-identifier column; setting equal minimum and maximum widths
        // keeps it at 30 pixels whatever the table size.
        TableColumn column = table.getColumnModel().getColumn(0);
        column.setMinWidth(30);
        column.setMaxWidth(30);
    }
    


    /**
     * @return the parent container
     */
    @Override
    public ABRDesignerRulesheetComponentContainer getParent() {
        // Returns the container field kept by the superclass, which the constructor also joined
        // through addChildComponent.
        return mParentContainer;
    }


	@Override
	public EBRDesignerElementType getElementType() {
		return EBRDesignerElementType.RULESHEET_RULES_CONDITION_TABLE;
	}

	@Override
	public BRDRulesheetRulesConditionsTableView getView() {
		// The cast depends on the view assigned to mView in the constructor.
		return (BRDRulesheetRulesConditionsTableView) super.getView();
	}


	@Override
	public void updateGUI() {
	}
}
