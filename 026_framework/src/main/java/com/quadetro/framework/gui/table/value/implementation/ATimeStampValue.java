package com.quadetro.framework.gui.table.value.implementation;

import com.quadetro.framework.gui.ADateFormat;
import com.quadetro.framework.gui.controls.editors.ATimestampEditor;
import com.quadetro.framework.gui.table.core.renderer.ASingleLineRenderer;
import com.quadetro.framework.resource.ALocale;

import java.text.DateFormat;
import java.util.Date;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * This is the implementation of the table value for time stamps.
 */
public class ATimeStampValue extends AAbstractTableValue
{
  /**
   * The value object.
   */
  private Date m_value;
  /**
   * The format to display the value.
   */
  private final DateFormat m_dateFormat;
  /**
   * true, if time zone is relevant
   */
  private final boolean m_isTimeZoneRelevant;

  /**
   * @return the format to use
   */
  private DateFormat getDateFormat()
  {
    return m_dateFormat;
  }

  /**
   * Constructor for ATimeStampValues.
   */
  public ATimeStampValue( boolean isTimeZoneRelevant )
  {
    // The format is fixed here with the system locale at construction time, and the editor reuses
    // this same instance.
    m_dateFormat = ADateFormat.getDateTimeInstance( DateFormat.MEDIUM,
                                                    DateFormat.MEDIUM,
                                                    ALocale.getSystemLocale(),
                                                    !isTimeZoneRelevant );
    m_isTimeZoneRelevant = isTimeZoneRelevant;
  }

  /**
   * @see com.quadetro.framework.gui.table.value.ITableValue#toString()
   */
  @Override
  public String toString()
  {
    // A missing time stamp is shown as an empty string, never as null.
    return getTimeStamp() == null ? "" : m_dateFormat.format( getTimeStamp() );
  }

  /**
   * @see com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue#getCellEditor()
   */
  @Override
  public TableCellEditor getCellEditor()
  {
    if ( m_editor == null )
    {
      // Created on first request and reused afterwards; it is given this value's own format.
      m_editor = new ATimestampEditor( getDateFormat() );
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
      // All time stamp values share the one renderer instance.
      m_renderer = ASingleLineRenderer.theInstance();
    }
    return m_renderer;
  }

  /**
   * @return the time stamp
   */
  public Date getTimeStamp()
  {
    return (Date) getValue();
  }

  /**
   * @see com.quadetro.framework.gui.table.value.ITableValue#getValue()
   */
  public Object getValue()
  {
    return m_value;
  }

  /**
   * @see com.quadetro.framework.gui.table.value.ITableValue#setValue(java.lang.Object)
   */
  @Override
  public void setValue( Object oValue )
  {
    // Only a Date or null is accepted; any other object throws ClassCastException.
    m_value = (Date) oValue;
  }

  /**
   * @return true, if time zone is relevant
   */
  public boolean isTimeZoneRelevant()
  {
    return m_isTimeZoneRelevant;
  }
}
