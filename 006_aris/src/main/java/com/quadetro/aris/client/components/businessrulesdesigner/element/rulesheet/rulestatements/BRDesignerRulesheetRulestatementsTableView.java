/*
 * Configures the scroll view for the rule-statements table. The private constructor sets up the
 * table itself: drop support, cell selection, no auto-resize, the default editor and renderer,
 * selection listeners and the popup menu. The public constructor chains to it and then installs
 * the model with 11 localized headers and tags the table with matrix ID 5. It gives columns 2 and
 * 3 their own plain editors and takes each column's preferred width from the logic's rule
 * statement section. selectedByMouse marks component 5 and this view as active on the rulesheet.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rulestatements;

import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.ABRDesignerRulesheetComponentTableView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTable;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTableCellEditor;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTableCellRenderer;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.tablecelleditor.BRDesignerRulesheetTableCellEditor;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handler.BRDesignerRulesheetTableListSelectionListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.BRDesignerPopupMenuMouseListener;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumnModel;

public class BRDesignerRulesheetRulestatementsTableView extends ABRDesignerRulesheetComponentTableView {
	
	
	/**
	 * Private, so any instance is created through the public constructor, which adds the model and
	 * headers after this setup.
	 */
	private BRDesignerRulesheetRulestatementsTableView(BRDesignerRulesheetRulestatementsTable component) {
		super(component);
		
		mTable.enableDrop();
		// Cell selection lets the user select single cells or rectangular blocks, not just whole
		// rows.
		mTable.setCellSelectionEnabled(true);
		mTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		//Ermoeglicht es rechts rausgescrollte Spalten zu sehen
		//anstatt das die Spalten per AutoResize am Rand geklemmt werden
		mTable.setAutoResizeMode(BRDesignerTable.AUTO_RESIZE_OFF);
		// The rulesheet-specific editor becomes the default for every column; columns 2 and 3 get
		// a different editor later, in the public constructor.
		mTable.setDefaultEditor(Object.class,
		        new BRDesignerRulesheetTableCellEditor(
		                component.getBRDesignerComponent()));
		mTable.setDefaultRenderer(Object.class, new BRDesignerTableCellRenderer());
		// Listening to both the row and the column selection models reports horizontal moves
		// within one row as well.
		mTable.getSelectionModel().addListSelectionListener(new BRDesignerRulesheetTableListSelectionListener(mTable));
		mTable.getColumnModel().getSelectionModel().addListSelectionListener(new BRDesignerRulesheetTableListSelectionListener(mTable));
	
		this.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		this.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		// Ends any active edit when the table loses focus.
		this.terminateEditOnFocuseLost();

		mTable.enableDrop();

		// add popup menu to component
		this.createPopupMenuItems(mTable);

	}

    public BRDesignerRulesheetRulestatementsTableView(
            BRDesignerRulesheetRulestatementsTable component, IResourceBundle resourceBundle) {
        // The chained constructor runs first, so the editor, renderer and listeners already exist
        // when the model is installed.
        this(component);

        // The order here sets the column indices: 0 reference, 1 ID, 2 post severity, 3 alias, 4
        // text, 5 rule name, 6 rule link, 7 source name, 8 source link, 9 category, 10 comments.
        // The widths set below follow the same indices.
        String[] tableHeaderNames = new String[] {
                resourceBundle.getString("BRDESIGNER.Rulesheet.Rulestatement.Ref.DBI"), 
                resourceBundle.getString("BRDESIGNER.Rulesheet.Rulestatement.ID.DBI"), 
                resourceBundle.getString("BRDESIGNER.Rulesheet.Rulestatement.Post.DBI"),
                resourceBundle.getString("BRDESIGNER.Rulesheet.Rulestatement.Alias.DBI"), 
                resourceBundle.getString("BRDESIGNER.Rulesheet.Rulestatement.Text.DBI"), 
                resourceBundle.getString("BRDESIGNER.Rulesheet.Rulestatement.RuleName.DBI"), 
                resourceBundle.getString("BRDESIGNER.Rulesheet.Rulestatement.RuleLink.DBI"), 
                resourceBundle.getString("BRDESIGNER.Rulesheet.Rulestatement.SourceName.DBI"),
                resourceBundle.getString("BRDESIGNER.Rulesheet.Rulestatement.SourceLink.DBI"),
                resourceBundle.getString("BRDESIGNER.Rulesheet.Rulestatement.Category.DBI"),
                resourceBundle.getString("BRDESIGNER.Rulesheet.Rulestatement.Comments.DBI")
                };
        
        // Installing the model rebuilds the column model, so per-column editors and widths can
        // only be set after this line.
        mTable.setModel(new BRDesignerRulesheetRulestatementsTableModel(component, tableHeaderNames));
        mTable.getTableHeader().setReorderingAllowed(false);
        // Matrix 5 is the same ID that the model passes to the logic and that selectedByMouse
        // reports.
        mTable.setMatrixID(5);

        // Both editors are built without the designer component, unlike the default rulesheet
        // editor, so the alias and severity columns use the plain editor's behavior.
        BRDesignerTableCellEditor aliasCellEditor = new BRDesignerTableCellEditor();
        BRDesignerTableCellEditor severityCellEditor = new BRDesignerTableCellEditor();
        mTable.getColumnModel().getColumn(3).setCellEditor(aliasCellEditor);
        TableColumnModel tblCm = mTable.getColumnModel();
        tblCm.getColumn(2).setCellEditor(severityCellEditor);

        // set the column width according to the rule statement section
        tblCm.getColumn(0).setPreferredWidth( component.getRulesheet()
                         .getBusinessRulesLogic().findRuleStatementSection()
                         .getColumnWidthReference());
        tblCm.getColumn(1).setPreferredWidth( component.getRulesheet()
        				 .getBusinessRulesLogic().findRuleStatementSection()
                         .getColumnWidthID());
        tblCm.getColumn(2).setPreferredWidth( component.getRulesheet()
                    .getBusinessRulesLogic().findRuleStatementSection()
                    .getColumnWidthPostSeverity());
        tblCm.getColumn(3).setPreferredWidth( component.getRulesheet()
        				 .getBusinessRulesLogic().findRuleStatementSection()
                         .getColumnWidthAlias());
        tblCm.getColumn(4).setPreferredWidth( component.getRulesheet()
                             .getBusinessRulesLogic().findRuleStatementSection()
                             .getColumnWidthText());
        tblCm.getColumn(5).setPreferredWidth( component.getRulesheet()
                             .getBusinessRulesLogic().findRuleStatementSection()
                             .getColumnWidthRuleName());
        tblCm.getColumn(6).setPreferredWidth( component.getRulesheet()
                             .getBusinessRulesLogic().findRuleStatementSection()
                             .getColumnWidthRuleLink());
        tblCm.getColumn(7).setPreferredWidth( component.getRulesheet()
                            .getBusinessRulesLogic().findRuleStatementSection()
                            .getColumnWidthSourceName());
        tblCm.getColumn(8).setPreferredWidth( component.getRulesheet()
                            .getBusinessRulesLogic().findRuleStatementSection()
                            .getColumnWidthSourceLink());
        tblCm.getColumn(9).setPreferredWidth( component.getRulesheet()
                            .getBusinessRulesLogic().findRuleStatementSection()
                            .getColumnWidthCategory());
        tblCm.getColumn(10).setPreferredWidth( component.getRulesheet()
                            .getBusinessRulesLogic().findRuleStatementSection()
                            .getColumnWidthComments());
    }

    @Override
    public void createPopupMenuItems(JComponent component) {
        createPopupMenu();
        component.addMouseListener(new BRDesignerPopupMenuMouseListener(this));
    }

    @Override
    public void updatePopupMenuItemsState() {
        updatePopupMenu();
    }

    @Override
    public void selectedByMouse() {
        // The rulesheet is told the active component ID before it is given the active view.
        this.getController().getRulesheet().setActivRulesheetComponent(5);
        this.getController().getRulesheet().setActivRulesheetView(this);
    }
}
