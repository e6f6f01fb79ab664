/*
 * Builds a scrollable analysis table from a view model: the data table sits in the viewport, a
 * row-header table in the row-header viewport, and a clickable corner plus filler corners surround
 * them, all using the bundle's locale. The pane also prints those four parts onto a page region,
 * copies the whole table as text on Ctrl-C, forwards row and column selection events, and tells
 * the analysis view when header columns are resized or moved. The view and model must be assigned
 * before initUI runs, since every part is built from them.
 */
package com.quadetro.aris.client.components.boanalyser.gui.table;

import com.quadetro.aris.client.components.boanalyser.gui.AAnalysisView;
import com.quadetro.aris.client.components.boanalyser.logic.AViewModel;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;

public class ATablePane extends JScrollPane
{
  private ACorner m_corner;
  private ARowHeader m_rowHeader;
  private AColumnHeader m_columnHeader;
  private ACustomTable m_table;
  private AAnalysisView m_view;
  private AViewModel m_model;

  /**
   * Width last passed to setColumnsSize, 75 until then; it is only stored here, never read back
   * from the columns.
   */
  private int m_defaultColumnsSize = 75;

  /**
   * Operation codes index the bindings array: the key stroke at index i runs operation i.
   */
  private static final int OP_COPY = 0;
  private static final int LAST_OP = 0;
  /**
   * Built once when the class loads and shared by all panes; it holds C with the control mask
   * reported by OperatingSystemHelper.
   */
  private static final KeyStroke[] bindings = createBindings();
  private Clipboard m_clipboard;
  /**
   * One listener instance serves both the column header's and the row header's column models.
   */
  private AResizeAndMoveListener m_resizeListener = new AResizeAndMoveListener();

  public ATablePane( AAnalysisView anAnalysisView, AViewModel aModel, int iWidth )
  {
    m_view = anAnalysisView;
    m_model = aModel;
    initUI( iWidth );
    installKeyboardActions();
  }

  private void initUI( int iWidth )
  {
    Locale      clLocale= this.m_view.getBundle().getLocale();

    setLocale( clLocale );
    m_table = new ACustomTable( m_model.getTableModel(), m_model.getColumnModel(), m_model.getColumnGroups() );
    m_table.setCellSelectionEnabled( true );
    m_table.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
    // Preferred viewport height fits every row plus the header, e.g. 10 rows of 16 px with a 20 px
    // header gives 180 px; the width is the caller's.
    int iHeight = m_table.getRowCount() * m_table.getRowHeight() + m_table.getTableHeader().getHeight();
    m_table.setPreferredScrollableViewportSize( new Dimension( iWidth, iHeight ) );

    // The cast relies on ACustomTable having an AColumnHeader as its table header.
    m_columnHeader = (AColumnHeader)m_table.getTableHeader();
    m_columnHeader.setLocale( clLocale );

    setViewportView( m_table );

    m_rowHeader = new ARowHeader( m_model.getRowModel(), m_table );
    m_rowHeader.setLocale( clLocale );
    m_rowHeader.getTableHeader().setLocale( clLocale );
    JViewport      clViewport= new JViewport();

    clViewport.setView( m_rowHeader );
    clViewport.setPreferredSize( m_rowHeader.getPreferredSize() );

    setRowHeader( clViewport );

    m_corner = new ACorner( m_table, m_model.getCornerText() );

    setCorner( ScrollPaneConstants.UPPER_LEFT_CORNER, m_corner );
    setCorner( ScrollPaneConstants.LOWER_LEFT_CORNER, new AEmptyCorner( m_table ) );
    setCorner( ScrollPaneConstants.UPPER_RIGHT_CORNER, new AEmptyCorner( m_table ) );

    // Pressing the mouse on the upper-left corner asks the view to replace the node definition.
    m_corner.addMouseListener( new AReplaceNodeDefHandler() );
    registerResizeListener();
  }

  public int getColumnsSize()
  {
    return m_defaultColumnsSize;
  }

  /**
   * Stores the width and applies it to every column through the column header.
   */
  public void setColumnsSize( int iColumnsSize )
  {
    m_defaultColumnsSize = iColumnsSize;
    m_columnHeader.resizeAllColumns( m_defaultColumnsSize );
  }

  /**
   * Prints the part of the pane inside aPageBounds, in pane coordinates: the corner at the origin,
   * the row header below it, the column header right of it and the table after both. Example:
   * corner 100x30, table 800x600, page (0,0,500,400): the table region (100,30,800,600) is cut to
   * (100,30,400,370) and drawn from offset (100,30). iPageIndex is not used here.
   */
  public void printPage( APrintGraphics aGraphics, int iPageIndex, Rectangle aPageBounds )
  {
    Rectangle      clPageBounds= getBoundingBox().intersection( aPageBounds );
    int            iRowX       = m_corner.getWidth();
    int            iColumnY    = m_corner.getHeight();
    Rectangle      clCorner    = getView( m_corner, 0, 0, clPageBounds );
    Rectangle      clRowHeader = getView( m_rowHeader, 0, iColumnY, clPageBounds );
    Rectangle      clColumnHeader= getView( m_columnHeader, iRowX, 0, clPageBounds );
    Rectangle      clTable     = getView( m_table, iRowX, iColumnY, clPageBounds );

    printComponent( aGraphics, m_corner, clCorner, 0, 0 );
    printComponent( aGraphics, m_rowHeader, clRowHeader, 0, iColumnY );
    printComponent( aGraphics, m_columnHeader, clColumnHeader, iRowX, 0 );
    printComponent( aGraphics, m_table, clTable, iRowX, iColumnY );
  }

  /**
   * Draws one part at offset (iX, iY), clipped to its visible region; an empty region prints
   * nothing. The region is shifted into the part's own coordinates before clipping, and the
   * transform and clip are restored afterwards so the next part starts from the page state.
   */
  private static void printComponent( APrintGraphics aGraphics, JComponent aComp, Rectangle aViewBounds, int iX, int iY )
  {
    if ( aViewBounds.isEmpty() )
    {
      return;
    }
    aViewBounds.x -= iX;
    aViewBounds.y -= iY;

    AffineTransform clSavedTransform= aGraphics.getTransform();
    Rectangle       clSavedBounds   = aGraphics.getClipBounds();

    aGraphics.translate( iX, iY );
    aGraphics.clip( aViewBounds );

    aComp.print( aGraphics );
    aGraphics.setTransform( clSavedTransform );
    aGraphics.setClip( clSavedBounds );
  }

  /**
   * Puts the component's size at (iX, iY) in pane coordinates and returns the piece inside
   * aBounds, which may be empty.
   */
  private static Rectangle getView( JComponent aComp, int iX, int iY, Rectangle aBounds )
  {
    Rectangle      clRegion= aComp.getBounds();

    clRegion.setLocation( iX, iY );
    return clRegion.intersection( aBounds );
  }

  /**
   * Full printable extent with origin at zero: table plus column header tall, table plus row
   * header wide.
   */
  public Rectangle getBoundingBox()
  {
    return new Rectangle( 0, 0, getTableWidth(), getTableHeight() );
  }

  private int getTableHeight()
  {
    return m_table.getHeight() + m_columnHeader.getHeight();
  }

  private int getTableWidth()
  {
    return m_table.getWidth() + m_rowHeader.getWidth();
  }

  private static KeyStroke[] createBindings()
  {
    KeyStroke[]    clKeyStrokes;

    clKeyStrokes = new KeyStroke[]
    {
      KeyStroke.getKeyStroke( KeyEvent.VK_C, OperatingSystemHelper.getInputEventCtrlMask() )
    };
    return clKeyStrokes;
  }

  /**
   * WHEN_ANCESTOR_OF_FOCUSED_COMPONENT lets the stroke fire while focus is anywhere inside the
   * pane, such as on the table.
   */
  private void installKeyboardActions()
  {
    for ( int iIndex= 0; iIndex < bindings.length; iIndex++ )
    {
      registerKeyboardAction( new AKeyAction( iIndex ), getOpCmd( iIndex ), bindings[ iIndex ],
                              WHEN_ANCESTOR_OF_FOCUSED_COMPONENT );
    }
  }

  /**
   * Action command for an operation code; a code without a case gives null.
   */
  private static String getOpCmd( int iOp )
  {
    switch ( iOp )
    {
    case OP_COPY:
      return "Ctrl-C";
    }
    return null;
  }

  /**
   * Codes other than OP_COPY do nothing.
   */
  private void execute( int iOp )
  {
    switch ( iOp )
    {
    case OP_COPY:
      copy();
      break;
    }
  }

  /**
   * Copies the whole table text built by the model, not just the selected cell.
   */
  public void copy()
  {
    String s;

    s = m_model.getTableAsText();
    copy(s);
  }

  /**
   * The system clipboard is looked up on first use and kept for later copies.
   */
  private Clipboard getSystemClipboard()
  {
    if (m_clipboard == null)
    {
      m_clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
    }
    return m_clipboard;
  }

  private void copy(String s)
  {
    StringSelection clSelection = new StringSelection(s);
    // The selection serves as both content and owner.
    getSystemClipboard().setContents(clSelection, clSelection);
  }

  /**
   * With cell selection, a cell change can come from the row model, the column model or both, so
   * the listener is added to both and may be called twice for one click.
   */
  public void addSelectionListener(ListSelectionListener listener)
  {
    m_table.getSelectionModel().addListSelectionListener( listener );
    m_table.getColumnModel().getSelectionModel().addListSelectionListener( listener );
  }

  /**
   * Reflects rows selected in the row header, not cells selected in the table.
   */
  public boolean isSelectedRows()
  {
    return getSelectedRows().length != 0;
  }

  public int[] getSelectedRows()
  {
    return m_rowHeader.getSelectedRows();
  }

  public int[] getSelectedColumns()
  {
    return m_columnHeader.getSelectedColumns();
  }

  private class AKeyAction implements ActionListener
  {
    private int m_iOp;

    private AKeyAction( int iOp )
    {
      m_iOp = iOp;
    }

    public void actionPerformed( ActionEvent aEvent )
    {
      execute( m_iOp );
    }
  }

  private void registerResizeListener()
  {
    m_columnHeader.getColumnModel().addColumnModelListener( m_resizeListener );
    m_rowHeader.getColumnModel().addColumnModelListener( m_resizeListener );
  }

  private class AReplaceNodeDefHandler extends MouseAdapter
  {
    public void mousePressed( MouseEvent anEvent )
    {
      m_view.replaceNodeDef();
    }
  }

  /**
   * Width changes and moves of header columns mark the view as changed; add, remove and selection
   * events are ignored.
   */
  private class AResizeAndMoveListener implements TableColumnModelListener
  {
    public void columnMarginChanged( ChangeEvent e )
    {
      m_view.setChanged();
    }

    public void columnMoved( TableColumnModelEvent e )
    {
      m_view.setChanged();
    }

    public void columnAdded( TableColumnModelEvent e )
    {
    }

    public void columnRemoved( TableColumnModelEvent e )
    {
    }

    public void columnSelectionChanged( ListSelectionEvent e )
    {
    }
  }
 }
