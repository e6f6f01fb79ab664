package com.quadetro.framework.gui.table.value.implementation;

import com.quadetro.framework.gui.table.core.editor.ATriStateEditor;
import com.quadetro.framework.gui.table.core.renderer.ATriStateRenderer;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * This is the implementation of the ITableValue Interface for state values.
 */
public class ATriStateValue extends AAbstractTableValue
{
  /**
   * The displayed value of this table element.
   */
  private int m_value;
  /**
   * The title has no purpose at the moment.
   */
  private String m_title;

  /**
   * Constructor for ATriStateValue.
   *
   * @param iVal is the value for this table entry.
   */
  public ATriStateValue( Integer iVal )
  {
    // iVal must not be null, since setValue unboxes it.
    setValue( iVal );
  }

  /**
   * Constructor for ATriStateValue.
   *
   * @param iVal is the value for this table entry.
   * @param title
   */
  public ATriStateValue( Integer iVal,
                         String title )
  {
    setValue( iVal );
    setTitle( title );
  }

  /**
   * @see com.quadetro.framework.gui.table.value.ITableValue#setValue(java.lang.Object)
   */
  @Override
  public void setValue( Object o )
  {
    // There is no range check, so any int is stored. A null throws NullPointerException and a
    // non-Integer throws ClassCastException.
    m_value =  ( (Integer) o ).intValue();
  }

  /**
   * @see com.quadetro.framework.gui.table.value.ITableValue#getValue()
   */
  public Object getValue()
  {
    // A new Integer is created on each call, so compare results with equals, not ==.
    return new Integer( m_value );
  }

  /**
   * @see com.quadetro.framework.gui.table.value.ITableValue#toString()
   */
  @Override
  public String toString()
  {
    // The display text is the plain number; for example, 2 gives "2".
    return Integer.toString( m_value );
  }

  /**
   * @see com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue#getCellEditor()
   */
  @Override
  public TableCellEditor getCellEditor()
  {
    if ( m_editor == null )
    {
      m_editor = new ATriStateEditor();
    }
    return m_editor;
  }

  /**
   * @see com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue#getCellRenderer()
   */
  @Override
  public TableCellRenderer getCellRenderer()
  {
    if ( m_renderer == null )
    {
      m_renderer = ATriStateRenderer.theInstance();
    }
    return m_renderer;
  }

  /**
   * Set the title string at this table value. Of course at this time it has no purpose!
   *
   * @param title
   */
  private void setTitle( String title )
  {
    // The title is only stored and returned; nothing in this class reads it.
    m_title = title;
  }

  /**
   * Return the title string.
   *
   * @return the title
   */
  public String getTitle()
  {
    return m_title;
  }
}
