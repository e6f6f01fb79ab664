/*
 * Sets up the Swing table of the rule statements section, which addresses matrix 5. The public
 * constructor first runs the private one, which configures selection, drop, editing, rendering,
 * scroll bars and the popup menu. It then builds the 11 localized column headers, installs the
 * table model and sets per-column editors and preferred widths taken from the rule statement
 * section of the rulesheet's asset model. Selecting the view by mouse marks component 5 and this
 * view as active in the rulesheet.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rulestatements;

import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.ABRDesignerRulesheetComponentTableView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTableCellEditor;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTableCellRenderer;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.tablecelleditor.BRDesignerRulesheetTableCellEditor;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handler.BRDesignerRulesheetTableListSelectionListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.BRDesignerPopupMenuMouseListener;
import com.quadetro.aris.client.components.businessrulesdesigner.testid.ABRDesignerTableID;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.JComponent;
import javax.swing.table.TableColumnModel;

/**
 * @see BRDesignerRulesheetRulestatementsTable : GUI view of <code>BRDesignerRulesheetRulestatementsTable</code>
 */
public class BRDesignerRulesheetRulestatementsTableView extends ABRDesignerRulesheetComponentTableView {

	/**
	 * Only called from the public constructor; it sets up the behaviour that does not depend on
	 * the model.
	 */
	private BRDesignerRulesheetRulestatementsTableView(
			BRDesignerRulesheetRulestatementsTable p_component) {
		super(p_component);
		mTable.enableDrop();
		// Turns on both row and column selection, so the user can select single cells.
		mTable.setCellSelectionEnabled(true);
		mTable.setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		mTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		// This is the default editor for every column of class Object; the public constructor
		// later overrides it for columns 2 and 3.
		mTable.setDefaultEditor(Object.class, new BRDesignerRulesheetTableCellEditor(
				p_component.getBRDesignerComponent()));
		mTable.setDefaultRenderer(Object.class, new BRDesignerTableCellRenderer());

		// Row and column selection changes each get a listener, so a change in either direction is
		// reported.
		mTable.getSelectionModel().addListSelectionListener(new BRDesignerRulesheetTableListSelectionListener(mTable));
		mTable.getColumnModel().getSelectionModel().addListSelectionListener(new BRDesignerRulesheetTableListSelectionListener(mTable));


		this.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		this.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		
		/* The editor is terminated when the table loses the focus. */
		super.terminateEditOnFocuseLost();
		mTable.enableDrop();
		createPopupMenuItems(mTable);
	}

	
	public BRDesignerRulesheetRulestatementsTableView(
			BRDesignerRulesheetRulestatementsTable p_compnent, IResourceBundle p_resource) {
		this(p_compnent);
		// The header order fixes what each column index means: 0 reference, 1 id, 2 post, 3 alias,
		// 4 text, 5 rule name, 6 rule link, 7 source name, 8 source link, 9 category, 10 comments.
		// The editor overrides and width getters below use the same indexes.
		String[] l_header = {
				p_resource.getString("BRDESIGNER.Rulesheet.Rulestatement.Ref.DBI"),
				p_resource.getString("BRDESIGNER.Rulesheet.Rulestatement.ID.DBI"),
				p_resource.getString("BRDESIGNER.Rulesheet.Rulestatement.Post.DBI"),
				p_resource.getString("BRDESIGNER.Rulesheet.Rulestatement.Alias.DBI"),
				p_resource.getString("BRDESIGNER.Rulesheet.Rulestatement.Text.DBI"),
				p_resource.getString("BRDESIGNER.Rulesheet.Rulestatement.RuleName.DBI"),
				p_resource.getString("BRDESIGNER.Rulesheet.Rulestatement.RuleLink.DBI"),
				p_resource.getString("BRDESIGNER.Rulesheet.Rulestatement.SourceName.DBI"),
				p_resource.getString("BRDESIGNER.Rulesheet.Rulestatement.SourceLink.DBI"),
				p_resource.getString("BRDESIGNER.Rulesheet.Rulestatement.Category.DBI"),
				p_resource.getString("BRDESIGNER.Rulesheet.Rulestatement.Comments.DBI")};
		// With JTable's default automatic column creation, setting the model builds the columns
		// from getColumnCount, which is fixed at 11, so getColumn(0) to getColumn(10) below find a
		// column. A header array shorter than 11 would give blank titles through getColumnName.
		mTable.setModel(new BRDesignerRulesheetRulestatementsTableModel(
				p_compnent, l_header));
		mTable.getTableHeader().setReorderingAllowed(false);
		// Must match the matrix id 5 that the model passes to the business rules logic.
		mTable.setMatrixID(5);
		mTable.setName(ABRDesignerTableID.RULE_STATEMENTS_TABLE_VIEW_ID.toString());

		// The post and alias columns get their own plain BRDesignerTableCellEditor instances
		// instead of the rulesheet editor set as default.
		BRDesignerTableCellEditor l_aliasEditor = new BRDesignerTableCellEditor();
		BRDesignerTableCellEditor l_postEditor = new BRDesignerTableCellEditor();
		mTable.getColumnModel().getColumn(3).setCellEditor(l_aliasEditor);
		TableColumnModel l_model = mTable.getColumnModel();
		l_model.getColumn(2).setCellEditor(l_postEditor);
		// Each width is fetched anew from the asset model's rule statement section and applied
		// once here at construction; with AUTO_RESIZE_OFF the table keeps the widths as set.
		l_model.getColumn(0).setPreferredWidth(p_compnent.getRulesheet().getAssetModelAPI().findRuleStatementSection().getColumnWidthReference());
		l_model.getColumn(1).setPreferredWidth(p_compnent.getRulesheet().getAssetModelAPI().findRuleStatementSection().getColumnWidthID());
		l_model.getColumn(2).setPreferredWidth(p_compnent.getRulesheet().getAssetModelAPI().findRuleStatementSection().getColumnWidthPostSeverity());
		l_model.getColumn(3).setPreferredWidth(p_compnent.getRulesheet().getAssetModelAPI().findRuleStatementSection().getColumnWidthAlias());
		l_model.getColumn(4).setPreferredWidth(p_compnent.getRulesheet().getAssetModelAPI().findRuleStatementSection().getColumnWidthText());
		l_model.getColumn(5).setPreferredWidth(p_compnent.getRulesheet().getAssetModelAPI().findRuleStatementSection().getColumnWidthRuleName());
		l_model.getColumn(6).setPreferredWidth(p_compnent.getRulesheet().getAssetModelAPI().findRuleStatementSection().getColumnWidthRuleLink());
		l_model.getColumn(7).setPreferredWidth(p_compnent.getRulesheet().getAssetModelAPI().findRuleStatementSection().getColumnWidthSourceName());
		l_model.getColumn(8).setPreferredWidth(p_compnent.getRulesheet().getAssetModelAPI().findRuleStatementSection().getColumnWidthSourceLink());
		l_model.getColumn(9).setPreferredWidth(p_compnent.getRulesheet().getAssetModelAPI().findRuleStatementSection().getColumnWidthCategory());
		l_model.getColumn(10).setPreferredWidth(p_compnent.getRulesheet().getAssetModelAPI().findRuleStatementSection().getColumnWidthComments());
	}

	/**
	 * Creates the popup menu and lets the given component open it by mouse.
	 */
	public void createPopupMenuItems(JComponent p_compnent) {
		super.createPopupMenu();
		p_compnent.addMouseListener(new BRDesignerPopupMenuMouseListener(this));
	}
	
	/**
	 * If this component is selected by mouse, then it will 
	 * be assigned to rulesheet.
	 */
	 public void selectedByMouse() {
		 // Marks component 5 as active before making this the active view.
		 super.getController().getRulesheet().setActivRulesheetComponent(5);
		 getController().getRulesheet().setActivRulesheetView(this);
	 }
	 
	 public void updatePopupMenuItemsState() {
		updatePopupMenu();	
	}

}
