package com.quadetro.aris.client.components.structureeditor.control;

import com.quadetro.aris.client.components.structureeditor.control.model.ASETreeTableModelAdapter;
import com.quadetro.aris.client.components.structureeditor.control.renderers.AGradientHelper;
import com.quadetro.aris.client.components.structureeditor.control.ui.ASEUI;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ASETreeTableMetaInfoType;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.gui.table.ITreeTableModel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.border.LineBorder;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Render Layer of the Structure Editor
 *
 */
public class ASETreeTable extends ASEBaseTreeTable {

  protected TreeTableCellRenderer m_tree;
  protected ITreeTableModel m_treeTableModel;
  protected ASETreeTableModelAdapter m_treeTableModelAdapter;
  protected ASETreeTableMetaInfoType m_modelType;
  
  /**
   * Creates a new <code>ASETreeTable</code> object.
   */
  public ASETreeTable(ITreeTableModel treeTableModel) {
    m_treeTableModel = treeTableModel;
    m_tree = new TreeTableCellRenderer(treeTableModel);
    
    // default painting of the trees is disabled
    m_tree.setRootVisible(false);   
    ((BasicTreeUI)m_tree.getUI()).setExpandedIcon(null);
    ((BasicTreeUI)m_tree.getUI()).setCollapsedIcon(null);
    
    // disable cell selection wihout the row selection
    setCellSelectionEnabled(false);
    
    // Install a tableModel representing the visible rows in the tree.
    m_treeTableModelAdapter = new ASETreeTableModelAdapter(treeTableModel, m_tree);
    // The table's rows are the tree's currently visible rows, as supplied by the adapter.
    super.setModel(m_treeTableModelAdapter);

    //selection model is only used from the table for get the selected row
    new ListToTreeSelectionModelWrapper();
    ListSelectionModel selectionModel = new DefaultListSelectionModel();
    // At most one row can be selected at a time.
    selectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    setSelectionModel(selectionModel);
    
    // Draws node's icon and text 
    setDefaultRenderer(ITreeTableModel.class, m_tree);

    //always hide the grid      
    setShowGrid(false);

  }

  public ASETreeTableMetaInfoType getModelType() {
    return m_modelType;
  }
  
  /**
   * Adds a <code>TreeWillExpandListener</code> to the tree
   */
  public void addTreeWillExpandListener(TreeWillExpandListener treeWillExpand) {
    m_tree.addTreeWillExpandListener(treeWillExpand);
  }

  /**
   * Removes a <code>TreeWillExpandListener</code> from the tree
   */
  public void removeTreeWillExpandListener(TreeWillExpandListener treeWillExpand) {
    m_tree.removeTreeWillExpandListener(treeWillExpand);
  }

  /**
   * Adds a <code>TreeExpansionListener</code> to the tree
   */
  public void addTreeExpansionListener(TreeExpansionListener treeExpandListener) {
    m_tree.addTreeExpansionListener(treeExpandListener);
  }

  /**
   * Removes a <code>TreeExpansionListener</code> from the tree
   */
  public void removeTreeExpandListener(TreeExpansionListener treeExpandListener) {
    m_tree.removeTreeExpansionListener(treeExpandListener);
  }

  public ITreeTableModel getTreeTableModel() {
    return m_treeTableModel;
  }

  public JTree getTree() {
    return m_tree;
  }

  /**
   * Sets the value of the respective TreeTable's UI.
   */
  public void updateUI() {
    super.updateUI();
    // This may run during superclass construction, before m_tree is assigned, so the null check is
    // required.
    if (m_tree != null) {
      m_tree.updateUI();
    }
    // install the structure editor's own table UI
    setUI(new ASEUI());
  }

  public int getEditingRow() {
    // Always reports that no row is being edited.
    return -1;
  }

  /**
   * Editor that hands back the cell's renderer component. It accepts every edit request and
   * produces no value.
   */
  public class ATreeTableCellEditor extends AbstractCellEditor implements TableCellEditor {

    public Component getTableCellEditorComponent(
      JTable table,
      Object value,
      boolean isSelected,
      int row,
      int column) {

      // The renderer is asked for row 0 and hasFocus true, whichever row is being edited.
      return table.getCellRenderer(row, column).getTableCellRendererComponent(table, value, isSelected, true, 0, column);
    }

    public boolean isCellEditable(EventObject eventObject) {
      return true;
    }

    public Object getCellEditorValue() {
      return null;
    }

    public void addCellEditorListener(CellEditorListener cel) {
    }

    public void removeCellEditorListener(CellEditorListener cel) {
    }

  }

  /**
   * ListToTreeSelectionModelWrapper extends DefaultTreeSelectionModel
   * to listen for changes in the ListSelectionModel it maintains. Once
   * a change in the ListSelectionModel happens, the paths are updated
   * in the DefaultTreeSelectionModel.
   */
  class ListToTreeSelectionModelWrapper extends DefaultTreeSelectionModel {
    /** Set to true when we are updating the ListSelectionModel. */
    protected boolean updatingListSelectionModel;

    public ListToTreeSelectionModelWrapper() {
      super();
      // Listens to the inherited list selection model so that row changes are turned into tree
      // paths.
      getListSelectionModel().addListSelectionListener
        (createListSelectionListener());
    }

    /**
     * Returns the list selection model. ListToTreeSelectionModelWrapper
     * listens for changes to this model and updates the selected paths
     * accordingly.
     */
    ListSelectionModel getListSelectionModel() {
      return listSelectionModel;
    }

    /**
     * This is overridden to set <code>updatingListSelectionModel</code>
     * and message super. This is the only place DefaultTreeSelectionModel
     * alters the ListSelectionModel.
     */
    public void resetRowSelection() {
      // The flag blocks re-entry: while the list model is being updated from the paths, the paths
      // are not rebuilt again.
      if (!updatingListSelectionModel) {
        updatingListSelectionModel = true;
        try {
          super.resetRowSelection();
        }
        finally {
          updatingListSelectionModel = false;
        }
      }
      // Notice how we don't message super if
      // updatingListSelectionModel is true. If
      // updatingListSelectionModel is true, it implies the
      // ListSelectionModel has already been updated and the
      // paths are the only thing that needs to be updated.
    }

    /**
     * Creates and returns an instance of ListSelectionHandler.
     */
    protected ListSelectionListener createListSelectionListener() {
      return new ListSelectionHandler();
    }

    /**
     * If <code>updatingListSelectionModel</code> is false, this will
     * reset the selected paths from the selected rows in the list
     * selection model.
     */
    protected void updateSelectedPathsFromSelectedRows() {
      if (!updatingListSelectionModel) {
        updatingListSelectionModel = true;
        try {
          // This is way expensive, ListSelectionModel needs to support
          // an efficient way to iterate over selected items.
          int     min = listSelectionModel.getMinSelectionIndex();
          int     max = listSelectionModel.getMaxSelectionIndex();

          // The tree selection is cleared and then rebuilt only from the selected rows. Rows with
          // no path are skipped.
          clearSelection();
          if (min != -1 && max != -1) {
            // Every index from min to max is checked. For example, if only rows 2 and 500 are
            // selected, 499 indexes are tested.
            for (int counter = min; counter <= max; counter++) {
              if (listSelectionModel.isSelectedIndex(counter)) {
                TreePath selPath = m_tree.getPathForRow(counter);

                if (selPath != null) {
                  addSelectionPath(selPath);
                }
              }
            }
          }
        }
        finally {
          updatingListSelectionModel = false;
        }
      }
    }

    /**
     * Implementation of ListSelectionListener that updates the selected
     * paths in the DefaultTreeSelectionModel.
     */
    class ListSelectionHandler implements ListSelectionListener {
      public void valueChanged(ListSelectionEvent e) {
        updateSelectedPathsFromSelectedRows();
      }
    }
  }

  /**
   * TreeTableCellRenderer is a JTree which role is to render the TreeTableModel in the table.
   */
  public class TreeTableCellRenderer extends JTree implements TableCellRenderer {
    /** Last table/tree row asked to renderer. */
    protected int    visibleRow;
    protected int visibleRowHeight;
    protected ASEStructureNode node;
    
    public TreeTableCellRenderer(TreeModel model) {
      super(model);
      // The renderer tree keeps no selection of its own; the table's selection model decides which
      // row is selected.
      setSelectionModel(null);
      setBorder(new LineBorder(Color.white, 0));      
    }

    public void setBounds(int x, int y, int w, int h) {
    	// The y and height arguments are ignored. The tree always starts at y 0 and spans the full
    	// table height, so all its rows are laid out, and paint shifts the wanted row into view.
    	super.setBounds(x, 0, w, ASETreeTable.this.getHeight());    	
    }

    public void paint(Graphics g) {
    	Color startColor =Color.white;
    	Rectangle r= new Rectangle(0,0,getWidth(),visibleRowHeight);
    	// set related color code, in order to draw the right related color code to the left side of the label
    	if(node.getInternalTreeNode()!= null && node.getInternalTreeNode().getMetaInfo()!=null)
    	{
    		AGraphicsBrush brush = node.getInternalTreeNode().getMetaInfo().getBrush();
    		if(brush!=null)
    			startColor = brush.getColor();    		
    		
    		AGradientHelper.paintGradient(g,r,startColor);    		
    	}
    	// Matches the tree's row height to the table row, so that the translation below lands
    	// exactly on one row.
    	setRowHeight(visibleRowHeight);
        		
        if(m_modelType == ASETreeTableMetaInfoType.FLOW)
        {       
          // For example, with row 3 at a height of 20 the graphics are moved up 60px so that row 3
          // paints at y 0. FLOW also shifts left by the row's x offset, which removes its
          // indentation.
          g.translate(-this.getRowBounds(visibleRow).x, -visibleRow * visibleRowHeight);    
        }
        else if(m_modelType == ASETreeTableMetaInfoType.HIERARCHY)
        {
          g.translate(0, -visibleRow * visibleRowHeight);    
        }
        else
        {
          g.translate(0, -visibleRow * visibleRowHeight);                  
        }
         
        
      super.paint(g);
    }
          
  	public void fireTreeExpanded(TreePath path) {
    // Keep the selection across the expansion.
    TreePath [] tp = getSelectionPaths();
    super.fireTreeExpanded(path);
    setSelectionPaths(tp);
  }

  public void fireTreeCollapsed(TreePath path) {
    // Keep the selection across the collapse.
    TreePath [] tp = getSelectionPaths();
    super.fireTreeCollapsed(path);
    setSelectionPaths(tp);
  }

    /**
     * Returns a customized component to do the rendering for the tree
     */
    public Component getTableCellRendererComponent(JTable table, Object value,
                                                 boolean isSelected, boolean hasFocus, 
                                                 int row, int column) {
                                                                                             	
      // Remembers the row and its height for the next paint call. A value that is not an
      // ASEStructureNode keeps the previous node.
      visibleRow = row;
      visibleRowHeight = table.getRowHeight(row);
      if(value instanceof ASEStructureNode)
        node = (ASEStructureNode)value;

      // This is transparent to get the gradient
      setOpaque(false);
      
     
      // The same tree instance serves every cell, so its state always reflects the most recent
      // call.
      return this;
    }
  }
}
