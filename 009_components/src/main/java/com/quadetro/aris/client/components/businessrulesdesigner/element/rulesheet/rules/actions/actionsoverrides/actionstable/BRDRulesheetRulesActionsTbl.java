/*
 * Creates the actions table component. It registers with the rulesheet and its parent and builds
 * its view. Then it names the Swing table and gives it a model with a blank identifier heading
 * plus localized name and value headings. It also pins the identifier column to a fixed narrow
 * width. updateGUI repaints the table so that it shows the current logic data.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.actions.actionsoverrides.actionstable;

import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetComponentContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.IBRDesignerRulesheetComponentHasParent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTable;
import com.quadetro.aris.client.components.businessrulesdesigner.testid.ABRDesignerTableID;

import javax.swing.table.TableColumn;

/**
 * 
 * Class of Action Overrides Table.
 *
 */
public class BRDRulesheetRulesActionsTbl extends ABRDesignerRulesheetTableComponent implements IBRDesignerRulesheetComponentHasParent {

        
    /**
     * Constructor of class BRDRulesheetRulesActionsTbl.
     * @param pBRDesignerRulesheet the rulesheet
     * @param pParentContainer the parent container
     */
    public BRDRulesheetRulesActionsTbl(final BRDesignerRulesheet pBRDesignerRulesheet, final ABRDesignerRulesheetComponentContainer pParentContainer) {

        super(pBRDesignerRulesheet, pParentContainer);

        pBRDesignerRulesheet.register(this);
        pParentContainer.addChildComponent(this);
        // The table is read through super.getTable only after mView has been set here.
        mView = new BRDRulesheetRActionsTblView(this);

        final BRDesignerTable table = super.getTable();
        table.setName(ABRDesignerTableID.ACTIONS_TABLE_VIEW_ID.toString());
        // The blank first heading belongs to the row identifier column; the two resource keys name
        // the columns that map to logic columns 0 and 1.
        final String[] header = new String[] { " ", getBRDesignerComponent().getResourceBundle().getString("BRDESIGNER.DecisionTable.Actions.Name.DBI"),
                getBRDesignerComponent().getResourceBundle().getString("BRDESIGNER.DecisionTable.Actions.Value.DBI") };
        table.setModel(new BRDRulesheetRActionsTblModel(this, header));
        // Read after setModel, which is when a JTable fills its column model from the new model;
        // column 0 is then fixed at 30 pixels and cannot be resized.
        final TableColumn resetCol = table.getColumnModel().getColumn(0);
        resetCol.setResizable(false);
        resetCol.setMinWidth(30);
        resetCol.setMaxWidth(30);
    }

    /**
     * {@inheritDoc}
     */
    public ABRDesignerRulesheetComponentContainer getParent() {
        return mParentContainer;
    }

    /**
     * {@inheritDoc}
     */
    


    public EBRDesignerElementType getElementType() {
        return EBRDesignerElementType.RULESHEET_RULES_ACTIONS_TABLE;
    }

    /**
     * {@inheritDoc}
     */
    


    @Override
	public void updateGUI() {
		// Repainting makes the table call getValueAt again, so changed logic values appear without
		// a new model.
		getView().getTable().repaint();
	}

}
