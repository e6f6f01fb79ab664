package com.quadetro.framework.gui.table.value.implementation;

import com.quadetro.framework.gui.ADateFormat;
import com.quadetro.framework.gui.controls.editors.ATimeEditor;
import com.quadetro.framework.gui.table.core.renderer.ASingleLineRenderer;
import com.quadetro.framework.resource.ALocale;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * This is the value implementation for time values (without date information).
 */
public class ATimeValue extends AAbstractTableValue
{
  /**
   * The format for converting a time value into a string.
   */
  private final DateFormat m_timeFormat = ADateFormat.getTimeInstance( DateFormat.MEDIUM, ALocale.getSystemLocale() );

  /**
   * The value of the object.
   */
  private Date m_data;

  /**
   * Construct a new ATimeValue that contains no data.
   *
   * @param loc is ignored. Use the default constructor.
   * @deprecated  Use the default constructor.
   */
  @Deprecated
  public ATimeValue( Locale loc )
  {
    // The locale is ignored; the format always uses the system locale taken when the object is
    // created.
    this();
  }

  /**
   * Construct a new ATimeValue that contains no data.
   */
  public ATimeValue()
  {
  }

  /**
   * @see com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue#getCellRenderer()
   */
  @Override
  public TableCellRenderer getCellRenderer()
  {
    if ( m_renderer == null )
    {
      m_renderer = ASingleLineRenderer.theInstance();
    }
    return m_renderer;
  }

  /**
   * @see com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue#getCellEditor()
   */
  @Override
  public TableCellEditor getCellEditor()
  {
    if ( m_editor == null )
    {
      // Created on first request and reused; unlike the time stamp editor, it gets no format from
      // this value.
      m_editor = new ATimeEditor();
    }
    return m_editor;
  }

  /**
   * Specialized access to the time stored inside this object.
   *
   * @return the time stored in this object
   */
  public Date getTime()
  {
    // Goes through getValue, so an override of getValue also changes this result.
    return (Date) getValue();
  }

  /**
   * @see com.quadetro.framework.gui.table.value.ITableValue#getValue()
   */
  public Object getValue()
  {
    return m_data;
  }

  /**
   * Return the value converted into a string representation. Uses the locale specific format for the
   * string representation of Time objects.
   *
   * @return a locale specific string representation of this time value
   */
  @Override
  public String toString()
  {
    Date time = getTime();
    // Unlike ATimeStampValue, a missing time gives null here, not an empty string, so callers must
    // handle null.
    return time == null ? null : m_timeFormat.format( time );
  }

  /**
   * @see com.quadetro.framework.gui.table.value.ITableValue#setValue(java.lang.Object)
   */
  @Override
  public void setValue( Object oValue )
  {
    // Only a Date or null is accepted; any other object throws ClassCastException.
    m_data = (Date) oValue;
  }
}
