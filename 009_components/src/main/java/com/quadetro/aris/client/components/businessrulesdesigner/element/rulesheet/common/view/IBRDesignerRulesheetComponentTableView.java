package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view;

import javax.swing.JTable;

/**
 * Interface for all UI elements of business rules
 * 
 */
public interface IBRDesignerRulesheetComponentTableView extends IBRDesignerRulesheetComponentView
{

    /**
     * Table views expose their JTable for callers working on rows and cells.
     */
    public JTable getTable();

}
