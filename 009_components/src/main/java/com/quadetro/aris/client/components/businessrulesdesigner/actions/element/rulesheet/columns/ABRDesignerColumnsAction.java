package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet.columns;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet.ABRDesignerTableAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTable;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.actions.thenoverrides.overridestable.BRDRulesheetRulesOverridesTbl;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.actions.thenoverrides.overridestable.BRDRuleshtROverridesTblModel;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.actions.thenoverrides.thentable.BRDRulesheetRulesThenTableModel;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.actions.thenoverrides.thentable.BRDesignerRulesheetRulesThenTable;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.conditions.iftable.BRDesignerRulesheetRulesIfTable;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.conditions.iftable.BRDesignerRulesheetRulesIfTableModel;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handler.BRDesignerPropertyChangeListener;

/**
 * <p>Diese Klasse bietet alle Methoden für das Hinzufügen oder Löschen von Spalten sowie das Einfügen einer Spalte.
 * Sie ist daher nur für die drei Spaltenaktionen bestimmt! Hierbei werden nicht nur die Spalten in der aktuellen View
 * geändert, sondern in allen Views identisch.</p>
 *
 */
public abstract class ABRDesignerColumnsAction extends ABRDesignerTableAction
{
  /**
   * References to the If, Then and Overrides tables. They stay null until
   * setAllAllowedTableValuePart runs, and every column change is applied to all three.
   */
  private BRDesignerTable mIfTable;
  private BRDesignerTable mThenTable;
  private BRDesignerTable mOverridesTable;

  /**
   * Es wird geprüft ob eine Spalte im Bereich der Geschäftsregeln angeklickt wurde.
   */
  public boolean isAllowedTableValuePart ()
  {
    // Only the three rule tables qualify. For any other table the subclasses change nothing but
    // still report success.
    return (mCommonTblElement instanceof BRDesignerRulesheetRulesThenTable ||
        mCommonTblElement instanceof BRDesignerRulesheetRulesIfTable ||
        mCommonTblElement instanceof BRDRulesheetRulesOverridesTbl);
  }

  /**
   * Führt die Aktion aus.
   */
  public abstract BRDesignerActionResult execute (BRDesignerActionParameterContainer p_oActionParameterContainer);

  /**
   * Teilt den Tabellendarstellungen mit, dass die Tabelle neue Spalten hat.
   */
  protected void fireTableStructureChanged ()
  {
    ((BRDesignerRulesheetRulesIfTableModel) mIfTable.getModel()).fireTableStructureChanged ();
    ((BRDRulesheetRulesThenTableModel) mThenTable.getModel()).fireTableStructureChanged ();
    ((BRDRuleshtROverridesTblModel) mOverridesTable.getModel()).fireTableStructureChanged ();

    // A structure change can replace the column objects of the views, so the listeners are
    // registered again afterwards. This must come after all three models have fired.
    registerTableColumnListeners ();
  }

  /**
   * Holt die Referenzen aus den Tabellendarstellungen.
   */
  protected void setAllAllowedTableValuePart ()
  {
    // Must run before fireTableStructureChanged, which uses all three fields without a null check.
    ABRDesignerRulesheetTableComponent oIfTable = (ABRDesignerRulesheetTableComponent) mCommonTblElement.getRulesheet ().getRegisteredComponentByElementType (EBRDesignerElementType.RULESHEET_RULES_IF_TABLE);
    mIfTable = oIfTable.getView ().getTable ();
    ABRDesignerRulesheetTableComponent oThenTable = (ABRDesignerRulesheetTableComponent) mCommonTblElement.getRulesheet ().getRegisteredComponentByElementType (EBRDesignerElementType.RULESHEET_RULES_THEN_TABLE);
    mThenTable = oThenTable.getView ().getTable ();
    ABRDesignerRulesheetTableComponent oOverridesTable = (ABRDesignerRulesheetTableComponent) mCommonTblElement.getRulesheet ().getRegisteredComponentByElementType (EBRDesignerElementType.RULESHEET_RULES_OVERRIDES_TABLE);
    mOverridesTable = oOverridesTable.getView ().getTable ();
  }

  /**
   * Verknüpft jede Spalte der If-Tabelle mit den Spalten an derselben Position in den anderen Darstellungen,
   * damit deren Eigenschaftsänderungen übernommen werden.
   */
  private void registerTableColumnListeners ()
  {
    // Leaves the columns unlinked if any of the three tables has not been fetched yet.
    if (null == mIfTable || null == mThenTable || null == mOverridesTable) { return; }
    // Columns are paired by index, so the Then and Overrides tables need at least as many columns
    // as the If table.
    for (int i = 0; i < mIfTable.getColumnModel ().getColumnCount (); i++) {
      mIfTable.getColumnModel ().getColumn (i).addPropertyChangeListener (new BRDesignerPropertyChangeListener (mThenTable.getColumnModel ().getColumn (i),
          mOverridesTable.getColumnModel ().getColumn (i)));
    }
  }
}
