package com.quadetro.aris.client.components.matrixmodeller.gui.wizard;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.ICxnInfoProvider;
import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixContainer;
import com.quadetro.aris.client.components.matrixmodeller.gui.wizard.tablerenderer.ACxnInfoHolder;
import com.quadetro.aris.client.components.matrixmodeller.gui.wizard.tablerenderer.AMatrixTableFactory;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

public abstract class AMatrixTable extends ATable {

  private AMatrixContainer m_matrixContainer;

  private IMatrixTableInfoProvider m_infoProvider;
  
  private boolean m_drawSeparator;

  private static final Color SEPARATOR_COLOR = ALookAndFeel.getBlack(); 

  /**
   * Subclasses must call init() themselves once their own fields are set; this constructor does
   * not.
   */
  public AMatrixTable(AMatrixContainer matrixContainer, IMatrixTableInfoProvider infoProvider, boolean drawSeparator) {
    super();

    // Only infoProvider is checked. getBundle() also goes through matrixContainer.
    if(infoProvider == null) {
      throw new IllegalArgumentException("no null parameter");
    }
    m_matrixContainer = matrixContainer;
    m_infoProvider = infoProvider;
    m_drawSeparator = drawSeparator;
  }

  public IMatrixTableInfoProvider getInfoProvider() {
    return m_infoProvider;
  }
  
  /**
   * initializes this table: model, column model, renderers, editors, table modes,
   * keyboard actions and the mouse listeners.
   */
  protected void init() {
    // The model must be set first, because the later steps look up columns by index through
    // getColumnModel().
    setModel(initModel());
    initColumnModel();
    initRenderer();
    initEditors();
    initTableModes();
    initKeyboardActions();
    initPopup();
    initMouseHandler();
    initCursorHandler();
  }
  
  private void initCursorHandler() {
    addMouseMotionListener(new MouseMotionAdapter() {
      @Override
      public void mouseMoved(MouseEvent e) {
        triggerChangeCursor(e);
      }
    });
    
  }

  private void initMouseHandler() {
    addMouseListener(new MouseAdapter() {
      @Override
      public void mouseReleased(MouseEvent e) {
        // initPopup() also listens for mouseReleased, so one release can reach both triggerPopup()
        // and triggerMouseEvent().
        triggerMouseEvent(e);
      }
    });
  }
  
  private void initPopup() {
    addMouseListener(new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent e) {
        // The popup trigger is tested on press, release and click, because platforms differ in
        // which of these events reports isPopupTrigger().
        if(e.isPopupTrigger()) {
          triggerPopup(e);                                
        }
      }
      @Override
      public void mouseReleased(MouseEvent e) {
        if(e.isPopupTrigger()) {
          triggerPopup(e);          
        }
      }
      @Override
      public void mouseClicked(MouseEvent e) {
        if(e.isPopupTrigger()) {
          triggerPopup(e);          
        }
      }
    });
  }
  
  public void triggerPopup(MouseEvent e) {
    Point p = e.getPoint();
    int col = columnAtPoint(p);
    int row = rowAtPoint(p);
    
    // columnAtPoint() and rowAtPoint() return -1 outside any cell.
    if (col == -1 || row == -1)
      return;

    TableCellRenderer renderer = getCellRenderer(row, col);
    
    // Popup handling is handed to the cell's renderer, so a column gets a popup only if its
    // renderer implements IMatrixTablePopupTrigger.
    if(renderer instanceof IMatrixTablePopupTrigger)
      ((IMatrixTablePopupTrigger)renderer).triggerPopup(e);
      
  }
  
  public void triggerMouseEvent(MouseEvent e) {
    Point p = e.getPoint();
    int col = columnAtPoint(p);
    int row = rowAtPoint(p);
    
    if (col == -1 || row == -1)
      return;

    TableCellRenderer renderer = getCellRenderer(row, col);
    
    if(renderer instanceof IMatrixTableMouseHandler)
      ((IMatrixTableMouseHandler)renderer).handleMouseEvent(e, this, row);
  }
  
  
  private void triggerChangeCursor(MouseEvent e) {
    Cursor cursor = null;
    Point p = e.getPoint();
    int col = columnAtPoint(p);
    int row = rowAtPoint(p);
    
    if (col != -1 && row != -1) {
      TableCellRenderer renderer = getCellRenderer(row, col);
    
      if(renderer instanceof IMatrixCursorHandler)
        cursor = ((IMatrixCursorHandler)renderer).getCursor(e);
        
    }
    
    // Falls back to the default cursor when no renderer supplies one, so a cell-specific cursor
    // does not persist after leaving the cell.
    if(cursor != null)
      setCursor(cursor);
    else
      setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }
  

  public IResourceBundle getBundle() {
    // This reads the bundle through the matrix, while AMatrixCxnSelectionTable reads it straight
    // from the container.
    return getMatrixContainer().getMatrix().getBundle();
  }

  public AMatrixContainer getMatrixContainer() {
    return m_matrixContainer;
  }
  

  /**
   * delegates the call to the factory method. If this matrix table uses an own render than
   * this method have to be overwritten.
   * @param columnModelIndex index of the column
   * @param objectClass class object of this object
   */
  protected void setRenderer(int columnModelIndex, Class<?> objectClass, IMatrixTablePopupTrigger popupTrigger) {
    getColumnModel().getColumn(columnModelIndex).setCellRenderer(
        AMatrixTableFactory.createRenderer(objectClass, this, popupTrigger, null));
  }

  protected void setRenderer(int columnModelIndex, Class<ACxnInfoHolder> cxnInfoHolder, ICxnInfoProvider infoProvider) {
    getColumnModel().getColumn(columnModelIndex).setCellRenderer(
        AMatrixTableFactory.createRenderer(cxnInfoHolder, this, null, infoProvider));
  }
  /**
   * delegates the call to the factory method. If this matrix table uses an own render than
   * this method have to be overwritten.
   * @param columnModelIndex index of the column
   * @param objectClass class object of this object
   */
  protected void setRenderer(int columnModelIndex, Class<?> objectClass) {
    getColumnModel().getColumn(columnModelIndex).setCellRenderer(AMatrixTableFactory.createRenderer(objectClass, this));
  }

  /**
   * delegates the call to the factory method. If this matrix table uses an own render than
   * this method have to be overwritten.
   * @param objectClass class object of this object
   */
  protected void setRenderer(Class<?> objectClass) {
    setDefaultRenderer(objectClass, AMatrixTableFactory.createRenderer(objectClass, this));
  }

  /**
   * delegates the call to the factory method. If this matrix table uses an own editor than
   * this method have to be overwritten.
   * @param objectClass class object of this object
   */
  protected void setEditor(Class<?> objectClass) {
    setDefaultEditor(objectClass, AMatrixTableFactory.createEditor(objectClass, this));
  }

  /**
   * initializes the selection model and cell model of this table. If this table uses another selection
   * mode or cell mode than this method has to be overwritten.
   */
  protected void initTableModes() {
    // standard is: One row selectable.
    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
  }

  /*
   * @see com.quadetro.framework.gui.table.ATable#getToolTipText(java.awt.event.MouseEvent)
   */
  public String getToolTipText(MouseEvent event) {
    // Returning null turns tooltips off for every cell.
    return null;
  }

  protected abstract void initKeyboardActions();

  protected abstract void initRenderer();

  /**
   * sets the editors of this table. If the default editors are not overwritten, then this table uses
   * the editor of the super class.
   */
  protected abstract void initEditors();

  protected abstract void initColumnModel();

  /**
   * @return the model for this table
   */
  protected abstract TableModel initModel();

  /**
   * @param row index of the row
   */
  protected abstract boolean drawSeparatorAt(int row);         
  
  /* (non-Javadoc)
   * @see java.awt.Component#paint(java.awt.Graphics)
   */
  public void paint(Graphics g) {        
    super.paint(g);
    
    if(!m_drawSeparator)
      return;
    
    // drawSeparatorAt() is asked once for each model row on every paint.
    int rows = getModel().getRowCount();

    for(int i=0;i<rows;i++) {
      if(drawSeparatorAt(i)) {
        g.setColor(SEPARATOR_COLOR);
            
        Rectangle size = getBounds();
        Rectangle rect = getCellRect(i, 0, false);
        // The line sits on the bottom edge of row i. For example, a row starting at y 32 with
        // height 16 gets its line at y 48.
        int y = rect.y + rect.height;        
        
        g.drawLine(size.x, y, size.x + size.width, y);      
      }
    }      
      
  }
}
