/*
 * Shows the objects found by the navigation wizard as a table and lets the user choose which to
 * take. setResult turns each subject tree into one row per enabled leaf, and each row keeps a path
 * from the leaf up to its top subject. Columns 1 and 3 draw that path as a list. Collapsed rows
 * show only the leaf, and expanded rows grow tall enough for the whole path. getSelectedSubjects
 * reads the checked rows back and resolves every node on their paths through the designer cache,
 * using the wizard's database.
 */
package com.quadetro.aris.client.components.bodesigner.navigation;

import com.quadetro.aris.client.components.bodesigner.resources.AResourceFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.bodesigner.cache.ADesignerCache;
import com.quadetro.aris.client.serverproxy.bodesigner.metainfo.ASymbol;
import com.quadetro.aris.client.serverproxy.bodesigner.structure.ASubject;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItem;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.border.EmptyBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

public class AResultPreviewPage extends ADefaultWizardPage {
  private JTable m_resultTable = null;
  /**
   * One entry per table row, each a leaf of the result tree; it starts empty, so the model reports
   * zero rows until setResult runs.
   */
  private ASubjectNode[] m_nodes = new ASubjectNode[0];
  private final ANavigationWizard m_wizard;
  private final IResourceBundle m_bundle;

  public AResultPreviewPage(ANavigationWizard wizard)
  {
    this.m_wizard = wizard;
    this.m_bundle = wizard.getBundle();
    // initContent reads column names and the info text from m_bundle, so the bundle must be
    // assigned first.
    initContent();
  }

  private void initContent()
  {
    this.m_resultTable = createTable();

    AInfoPane infoPane = new AInfoPane(getString("InfoPane", "DBI"));

    ALayoutablePanel contentPane = (ALayoutablePanel)getGuiPanel();
    contentPane.add(infoPane, AResizing.HORIZONTAL);
    contentPane.add(new AScrollPane(this.m_resultTable), AResizing.BOTH);
  }

  public String getTitle()
  {
    return getString("DialogTitle", "DBT");
  }

  private JTable createTable()
  {
    ATable table = new ATable(new ATableModel());
    table.setShowVerticalLines(false);
    table.setCellSelectionEnabled(false);
    // 0 is JTable.AUTO_RESIZE_OFF, so the columns keep the preferred widths 20, 240, 20 and 100,
    // and the scroll pane scrolls sideways when the table is wider.
    table.setAutoResizeMode(0);
    TableColumnModel columnModel = table.getColumnModel();
    columnModel.getColumn(0).setPreferredWidth(20);
    columnModel.getColumn(1).setPreferredWidth(240);
    columnModel.getColumn(2).setPreferredWidth(20);
    columnModel.getColumn(3).setPreferredWidth(100);

    // Renderer and editor are separate instances, so painting other rows does not disturb the
    // check box being edited.
    columnModel.getColumn(0).setCellRenderer(new ABooleanCellRenderer());
    columnModel.getColumn(0).setCellEditor(new ABooleanCellRenderer());

    // Columns 1 and 3 both get the whole ASubjectNode and render its path as a list: names with
    // icons here, symbol names in column 3.
    columnModel.getColumn(1).setCellRenderer(new AListCellRenderer(new AObjectCellRenderer()));

    columnModel.getColumn(2).setCellRenderer(new AExpandCellRenderer());
    columnModel.getColumn(2).setCellEditor(new AExpandCellRenderer());

    columnModel.getColumn(3).setCellRenderer(new AListCellRenderer(new ATypeCellRenderer()));
    return table;
  }

  public void setResult(VSubjectItem[] subjects)
  {
    // The array is replaced before the event fires, because the model reads m_nodes directly when
    // the table reloads.
    this.m_nodes = createSubjectNodes(subjects);
    ((AbstractTableModel)this.m_resultTable.getModel()).fireTableDataChanged();
    this.m_resultTable.revalidate();
  }

  /**
   * For each checked row, every node on its path (the leaf and all its ancestors) adds a BO_NODE
   * id. An ancestor shared by two checked rows is added once per row, and all ids are resolved in
   * one cache call.
   */
  public ASubject[] getSelectedSubjects()
  {
    ArrayList result = new ArrayList();
    for (int i = 0; i < this.m_nodes.length; i++) {
      ASubjectNode node = this.m_nodes[i];
      if (node.isSelected().booleanValue()) {
        Object[] path = node.getPath();
        for (int j = 0; j < path.length; j++) {
          result.add(createNodeId(((ASubjectNode)path[j]).getSubjectId(), ANodeKind.BO_NODE));
        }
      }
    }
    INodeId[] nodeIds = (INodeId[])result.toArray(new INodeId[result.size()]);
    return getCache().getSubjects(nodeIds);
  }

  private ANavigationWizard getNavWizard()
  {
    return this.m_wizard;
  }

  private ADesignerCache getCache() {
    return getNavWizard().getFrame().getCache();
  }

  private ASymbol getSymbol(VSubjectItem subject)
  {
    // The symbol is looked up by the subject's user type id, not by its subject id.
    return getCache().getSymbolHandler().getSymbol(createNodeId(subject.m_UserTypeId, ANodeKind.BO_USER_TYPE));
  }

  private boolean isEnabled(VSubjectItem subject) {
    return getCache().isEnabled(createNodeId(subject.m_SubjectId, ANodeKind.BO_NODE));
  }

  private INodeId createNodeId(VNodeId objId, ANodeKind kind) {
    return ANodeIdFactory.createNodeId(objId, kind, getNavWizard().getDatabase());
  }

  private ASubjectNode[] createSubjectNodes(VSubjectItem[] subjects) {
    ArrayList topNodes = new ArrayList();
    // topNodes collects rows depth-first across all subjects; the list each call returns is only
    // needed inside the recursion.
    for (int i = 0; i < subjects.length; i++)
      getTopNodes(subjects[i], topNodes);
    return (ASubjectNode[])topNodes.toArray(new ASubjectNode[topNodes.size()]);
  }

  // Collects the leaf nodes below the subject; each leaf's path runs from itself up to the subject.
  // Disabled subjects are skipped together with everything below them.
  private ArrayList getTopNodes(VSubjectItem subject, ArrayList topNodes)
  {
    // Example: A has nexts B and C, and B has next D. Then D gets the path [D, B, A], C gets [C,
    // A], and the rows appear in the order D, C.
    ArrayList result = new ArrayList();
    if (!isEnabled(subject))
      return result;
    ASubjectNode node = createSubjectNode(subject);
    VSubjectItem[] nexts = subject.m_Nexts;
    // A subject whose nexts all return empty lists yields an empty list itself, so it produces no
    // row either.
    if (nexts.length > 0) {
      for (int i = 0; i < nexts.length; i++) {
        ArrayList top = getTopNodes(nexts[i], topNodes);
        if (top.size() == 0) continue;
        // Ancestors are appended as the recursion unwinds, so each path runs leaf first and root
        // last. One ancestor node object is shared by the paths of all leaves below it.
        for (int j = 0; j < top.size(); j++) {
          ((ASubjectNode)top.get(j)).addToPath(node);
        }
        result.addAll(top);
      }
    }
    else {
      // A leaf heads its own path, so getPath()[0] is always the row's own node.
      node.addToPath(node);
      topNodes.add(node);
      result.add(node);
    }
    return result;
  }

  private ASubjectNode createSubjectNode(VSubjectItem subject) {
    return new ASubjectNode(subject, getSymbol(subject));
  }

  private String getString(String key, String sec) {
    return this.m_bundle.getString(createResKey(key, sec));
  }

  private static String createResKey(String key, String sec)
  {
    // For example, key "DialogTitle" and section "DBT" give
    // "ID_NAVIGATION_WIZARD.ResultPreview.DialogTitle.DBT".
    return new StringBuffer("ID_NAVIGATION_WIZARD.ResultPreview.").append(key).append('.').append(sec).toString();
  }

  public String getHelpId()
  {
    return this.m_bundle.getString("ID_NAVIGATION_WIZARD_RESULTPREVIEW.HLP");
  }

  private static class ATypeCellRenderer extends JLabel
    implements ListCellRenderer
  {
    private ATypeCellRenderer()
    {
      setBorder(new EmptyBorder(0, 5, 0, 0));
      setOpaque(true);
    }

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
    {
      if (isSelected) {
        setBackground(ALookAndFeel.getControlSelectionColor());
      }
      else
        setBackground(ALookAndFeel.getWhite());
      // The value is one path entry, so each line of the type column names that entry's symbol.
      setText(((ASubjectNode)value).getSymbolName());
      return this;
    }
  }

  private class ATableModel extends AbstractTableModel
  {
    /**
     * The check box and expand columns have blank headers.
     */
    private final String[] m_columns = { " ", AResultPreviewPage.this.getString("ObjectColumn", "DBI"), " ", AResultPreviewPage.this.getString("TypeColumn", "DBI") };

    private ATableModel() {
    }

    public int getRowCount() {
      return AResultPreviewPage.this.m_nodes.length;
    }

    public int getColumnCount() {
      return this.m_columns.length;
    }

    public String getColumnName(int column) {
      return this.m_columns[column];
    }

    public Class getColumnClass(int columnIndex) {
      switch (columnIndex) {
      case 0:
        return Boolean.class;
      case 1:
        return AResultPreviewPage.ASubjectNode.class;
      case 2:
        return Boolean.class;
      case 3:
        return AResultPreviewPage.ASubjectNode.class;
      }
      return Object.class;
    }

    public boolean isCellEditable(int row, int column)
    {
      // Only the two check box columns accept edits; their editor hands back a Boolean, which
      // setValueAt casts.
      return (column == 0) || (column == 2);
    }

    public Object getValueAt(int row, int column) {
      switch (column) {
      case 0:
        return AResultPreviewPage.this.m_nodes[row].isSelected();
      case 1:
        return AResultPreviewPage.this.m_nodes[row];
      case 2:
        return AResultPreviewPage.this.m_nodes[row].isExpanded();
      case 3:
        return AResultPreviewPage.this.m_nodes[row];
      }
      return null;
    }

    public void setValueAt(Object aValue, int row, int column)
    {
      switch (column) {
      case 0:
        AResultPreviewPage.this.m_nodes[row].setSelected((Boolean)aValue);
        break;
      case 2:
        AResultPreviewPage.this.m_nodes[row].setExpanded((Boolean)aValue);
        // A repaint makes AListCellRenderer recompute this row's height for the new expanded
        // state.
        AResultPreviewPage.this.m_resultTable.repaint();
      }
    }
  }

  private static class AObjectCellRenderer extends JLabel
    implements ListCellRenderer
  {
    private static final EmptyBorder EMPTY_BORDER = new EmptyBorder(0, 0, 0, 0);
    /**
     * Path entries between the first and last are indented by 25 pixels.
     */
    private static final EmptyBorder SHIFT_BORDER = new EmptyBorder(0, 25, 0, 0);

    private AObjectCellRenderer() {
      setIconTextGap(8);
    }

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
    {
      setBorder(isEmptyBorder(index, list) ? EMPTY_BORDER : SHIFT_BORDER);
      AResultPreviewPage.ASubjectNode subject = (AResultPreviewPage.ASubjectNode)value;
      setIcon(subject.getIcon());
      setText(subject.getText());
      return this;
    }

    private static boolean isEmptyBorder(int index, JList list) {
      // For a path of three entries, indexes 0 and 2 stay flush and index 1 is shifted. A
      // single-entry path has index 0 as both first and last.
      return (index == 0) || (index == list.getModel().getSize() - 1);
    }
  }

  private static class AIcon
    implements Icon
  {
    private final ASymbol m_symbol;

    AIcon(ASymbol symbol)
    {
      this.m_symbol = symbol;
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
      // The shape is drawn 1 pixel right and 3 down and is 3 shorter, so it is a 15 by 9 rounded
      // box.
      Rectangle r = new Rectangle(x + 1, y + 3, getIconWidth(), getIconHeight() - 3);
      g.setColor(this.m_symbol.getFillColor());
      g.fillRoundRect(r.x, r.y, r.width, r.height, 2, 2);
      g.setColor(Color.black);
      g.drawRoundRect(r.x, r.y, r.width, r.height, 2, 2);
    }

    public int getIconWidth() {
      return 15;
    }

    public int getIconHeight() {
      return 12;
    }
  }

  private static class AListCellRenderer extends JList
    implements TableCellRenderer
  {
    private AListCellRenderer(ListCellRenderer listRenderer)
    {
      setCellRenderer(listRenderer);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
      AResultPreviewPage.ASubjectNode subjectNode = (AResultPreviewPage.ASubjectNode)value;
      setListData(subjectNode.getPath());
      // Expanded rows take the list's preferred height, showing every path entry. Collapsed rows
      // take the table's default height, so only the first entry (the leaf) shows.
      int height = subjectNode.isExpanded().booleanValue() ? getPreferredSize().height : table.getRowHeight();
      // The height is set only when it differs, because setting a row height makes the table lay
      // out and repaint again, and this code runs while painting.
      if (table.getRowHeight(row) != height)
        table.setRowHeight(row, height);
      return this;
    }
  }

  private static class AExpandCellRenderer extends ABooleanCellRenderer
  {
    private static final Icon PLUS_ICON = AResourceFactory.getIcon("plus");
    private static final Icon MINUS_ICON = AResourceFactory.getIcon("minus");

    protected void setIcon(JCheckBox renderer)
    {
      // A checked value means expanded and shows the minus icon; unchecked shows plus.
      renderer.setIcon(renderer.isSelected() ? MINUS_ICON : PLUS_ICON);
    }
  }

  private static class ABooleanCellRenderer extends DefaultCellEditor
    implements TableCellRenderer
  {
    private final JPanel m_panel = new JPanel();

    ABooleanCellRenderer() {
      super(new JCheckBox());
      this.m_panel.setToolTipText("");
      this.m_panel.setBorder(new EmptyBorder(0, 3, 0, 0));
      // Axis 1 is BoxLayout.Y_AXIS; the glue added below keeps the check box at the top of a row
      // that expansion has made taller.
      this.m_panel.setLayout(new BoxLayout(this.m_panel, 1));
      this.m_panel.add(this.editorComponent);
      this.m_panel.add(Box.createVerticalGlue());
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
      prepareCheckBox(value);
      return this.m_panel;
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
    {
      prepareCheckBox(value);
      return this.m_panel;
    }

    private void prepareCheckBox(Object value) {
      JCheckBox box = (JCheckBox)this.editorComponent;
      // The value must be a non-null Boolean; ASubjectNode starts both its flags as TRUE or FALSE.
      box.setSelected(((Boolean)value).booleanValue());
      setIcon(box);
    }

    // Hook for subclasses that show their own check box icon.
    protected void setIcon(JCheckBox renderer)
    {
    }
  }

  private static class ASubjectNode
  {
    private final VSubjectItem m_subject;
    private final ASymbol m_symbol;
    private final AResultPreviewPage.AIcon m_icon;
    /**
     * Holds this node first and then each ancestor up to the top subject; only leaf nodes fill it.
     */
    private final ArrayList m_path = new ArrayList();
    /**
     * Every row starts checked and collapsed.
     */
    private Boolean m_bSelected = Boolean.TRUE;
    private Boolean m_bExpanded = Boolean.FALSE;

    private ASubjectNode(VSubjectItem subject, ASymbol symbol) {
      this.m_subject = subject;
      this.m_symbol = symbol;
      this.m_icon = new AResultPreviewPage.AIcon(symbol);
    }

    private Object[] getPath() {
      return this.m_path.toArray();
    }

    private void addToPath(AResultPreviewPage.ASubjectNode node) {
      this.m_path.add(node);
    }

    private String getText() {
      return this.m_subject.m_SubjectName;
    }

    private VNodeId getSubjectId() {
      return this.m_subject.m_SubjectId;
    }

    private String getSymbolName() {
      return this.m_symbol.getSymbolName();
    }

    private Boolean isSelected() {
      return this.m_bSelected;
    }

    private void setSelected(Boolean selected) {
      this.m_bSelected = selected;
    }

    private Boolean isExpanded() {
      return this.m_bExpanded;
    }

    private void setExpanded(Boolean expanded) {
      this.m_bExpanded = expanded;
    }

    private Icon getIcon() {
      return this.m_icon;
    }

    public String toString()
    {
      // toString returns the symbol name, so any default rendering shows the type rather than the
      // subject name.
      return getSymbolName();
    }
  }
}
