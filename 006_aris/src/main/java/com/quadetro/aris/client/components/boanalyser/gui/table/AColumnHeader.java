package com.quadetro.aris.client.components.boanalyser.gui.table;

import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Point;
import java.util.ArrayList;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Header that keeps its own list of top-level column groups and its own AColumnSelectionModel, and
 * hides the selection while printing.
 */
public class AColumnHeader extends JTableHeader {
  private ArrayList m_columnGroups = new ArrayList();
  private AColumnSelectionModel m_selectionModel;


  /**
   * Constructs the column header
   * @param model - the model containing the info on the columns
   */
  public AColumnHeader(TableColumnModel model) {
    // The column model must be an AColumnHeaderModel, because the cast right after super() throws
    // ClassCastException for any other model.
    super(model);

    ((AColumnHeaderModel)getColumnModel()).setHeader(this);
    m_selectionModel = new AColumnSelectionModel(this);

    // Going through the override below also turns column resizing on and resets the cursor.
    setReorderingAllowed(false);

    APopupMenuHandler.register(this, new AMoveEnableAction(this,"MAINWND.POPUP.MoveColumns.MNI"));
  }


  @Override
  public void updateUI() {
    // Always installs AColumnHeaderUI, whatever the current look and feel.
    setUI(new AColumnHeaderUI());
    resizeAndRepaint();
    invalidate();
  }


  @Override
  protected TableCellRenderer createDefaultRenderer() {
    // All headers share one renderer instance.
    return AColumnHeaderRenderer.RENDERER;
  }


  /**
   * Adds a column group to the column. These groups will all
   * be properly hierarchically sorted. ( see Aris cell logic model )
   * @param group - the column group
   */
  public void addColumnGroup(AColumnGroup group){
    m_columnGroups.add(group);
  }


  /**
   * Gets all column groups for this heading
   * @return - the array of groups
   */
  public ArrayList getColumnGroups(){
    // Returns the live list, so changes made by the caller change this header's groups.
    return m_columnGroups;
  }

  /**
   * Gets all column groups for this heading based on the column
   * @param col - a table column
   * @return - the arraylist of column groups for the specified column
   */
  public ArrayList getColumnGroups(TableColumn col){
    // The first top-level group that returns a non-null list wins. If no group holds the column,
    // the result is null.
    for (int i=0;i<m_columnGroups.size();i++){
      AColumnGroup group = (AColumnGroup)m_columnGroups.get(i);
      ArrayList ret = group.getColumnGroups(col);

      if (ret != null)
        return ret;
    }

    return null;
  }


  /**
   * Gets all column groups for this heading based on the column id
   * @param id - the id of the desired column
   * @return - the arraylist of column groups for the specified column
   */
  public ArrayList getColumnGroups(int id){
    // -1 is the "no column" value from columnAtPoint. Other out-of-range ids throw from getColumn.
    if (id != -1)
      return getColumnGroups(getColumnModel().getColumn(id));

    return null;
  }


  /**
   * Adjusts the width of all columns to the specified width
   * @param newSize - the new width
   */
  public void resizeAllColumns(int newSize) {
    for (int i=0;i<columnModel.getColumnCount();i++) {
      columnModel.getColumn(i).setPreferredWidth(newSize);
      // Width is set as well as preferred width so the new size shows at once rather than after
      // the next layout.
      columnModel.getColumn(i).setWidth(newSize);
    }
  }



  /**
   * Determines which column group lies at a specified point
   * @param p - the point
   * @return - the column group, or null
   */
  public AColumnGroup groupAtPoint(Point p) {
    int id = columnAtPoint(p);
    if (id == -1)
      return null;


    ArrayList al = getColumnGroups(id);
    if (al == null)
      return null;

    // Group heights are stacked from the top, and the first group whose running bottom lies below
    // p.y is hit. Example: heights 20 and 18 with p.y = 25 give the second group, because 20 is
    // not above 25 but 38 is. A point below every group gives null.
    int size = 0;
    for (int i=0;i<al.size();i++) {
      AColumnGroup group = (AColumnGroup)al.get(i);
      size += group.getHeight(getTable());

      if (size > p.y)
        return group;
    }

    return null;
  }



  /**
   * Returns true if a column is selected
   * @param col - the number of the column
   * @return - true, the column is selected
   */
  public boolean isColumnSelected(int col) {
    // False while printing, so printed headers show no selection.
    return isSelectionVisible() && getSelectionModel().isSelectedIndex(col);
  }


  /**
   * Returns true if a group is selected
   * @param group - the group
   * @return - true, the group is selected
   */
  public boolean isGroupSelected(AColumnGroup group) {
    return isSelectionVisible() && getSelectionModel().isSelectedGroup(group);
  }


  /**
   * Gets an array containing the ids of all selected columns
   * @return - the array of ids
   */
  public int[] getSelectedColumns() {
    return getSelectionModel().getSelectedColumns();
  }


  /**
   * Adds an interval to the selection list
   * @param startId - id of column to start with
   * @param stopId - id of column to stop with
   */
  public void addSelectionInterval(int startId, int stopId) {
    getSelectionModel().addSelectionInterval(startId, stopId);
  }


  /**
   * Removes an interval from the selection list
   * @param startId - id of column to start with
   * @param stopId - id of column to stop with
   */
  public void removeSelectionInterval(int startId, int stopId) {
    getSelectionModel().removeSelectionInterval(startId, stopId);
  }


  /**
   * Gets the selection model
   * @return - the selection model
   */
  public AColumnSelectionModel getSelectionModel(){
    return m_selectionModel;
  }


  /**
   * Activates / Disables column reordering
   * @param b - true, if reordering should be enabled
   */
  @Override
  public void setReorderingAllowed(boolean b){
    super.setReorderingAllowed(b);
    // Reordering and resizing exclude each other: enabling one disables the other.
    setResizingAllowed(!b);

    if (b){
      setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
    }
    else{
      // Drops any column drag in progress when reordering is switched off.
      setDraggedColumn(null);
      setCursor(Cursor.getDefaultCursor());
    }
  }


  private boolean m_bSelectionVisible = true;


  @Override
  public void print(Graphics g) {
    setSelectionVisible(false);
    super.print(g);
    setSelectionVisible(true);
  }


  private boolean isSelectionVisible() {
    return m_bSelectionVisible;
  }


  private void setSelectionVisible(boolean bSelectionVisible) {
    m_bSelectionVisible = bSelectionVisible;
  }
}
