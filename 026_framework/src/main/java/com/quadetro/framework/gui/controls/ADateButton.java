/*
 * A button that displays a date, formatted with the bundle's locale in the given DateFormat style.
 * Pressing it moves its ADateChooser just below the button and opens it modally on the current
 * date. When OK is chosen, the result goes through setDate, which updates the text and fires a
 * "date" property change. m_OldDate keeps the date before the last change so that resetDate can
 * return to it.
 */
package com.quadetro.framework.gui.controls;

import com.quadetro.framework.gui.AButton;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.awt.IllegalComponentStateException;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.text.DateFormat;
import java.util.Date;

/**
 * Inputfield for a custum date. with as button to invoke a selection dialog for a date. 
 */
@Deprecated
@SuppressWarnings("serial")
public class ADateButton extends AButton implements IDateComponent
{
  private ADateChooser m_DateChooser;
  private Date m_Date;
  private Date m_OldDate;
  private DateFormat m_DateFormat;
  
  public static final String PROPERTY_NAME = "date";
  
  public ADateButton( Frame parent, IResourceBundle bundle )
  {
    this( parent, new Date(), DateFormat.MEDIUM, bundle );
  }
  
  public ADateButton( Frame parent, Date d, int nStyle, IResourceBundle bundle )
  {
    m_Date = d;
    m_OldDate = d;
    m_DateChooser = new ADateChooser( parent, bundle );
    m_DateFormat = DateFormat.getDateInstance( nStyle, bundle.getLocale() );
    setText( getFormattedDate( d ) );
  }
  
  public Date getDate()
  {
    return m_Date;
  }
  
  public void resetDate()
  {
    m_Date = m_OldDate;
    setText( getFormattedDate( m_Date ) );
  }
  
  public void setDate( Date d )
  {
    // The current date becomes the old one before it is replaced, so resetDate undoes only the
    // latest change, and the property event reports that previous value.
    m_OldDate = m_Date;
    m_Date = d;
    setText( getFormattedDate( d ) );

    firePropertyChange( PROPERTY_NAME, m_OldDate, d );
  }
  
  /**
   * Overrides action dispatch without calling the superclass version, so a press opens the
   * chooser; select returns null on Cancel or Escape, leaving the date untouched.
   */
  protected void fireActionPerformed( ActionEvent e )
  {
    setLocation();
    Date d = m_DateChooser.select( m_Date );
    if ( d == null )
      return; // no change
    
    setDate( d );
  }
  
  private String getFormattedDate( Date date )
  {
    return m_DateFormat.format( date );
  }
  
  private void setLocation()
  {
    try
    {
      // getLocationOnScreen throws when the button is not showing; the chooser then keeps its
      // previous position.
      Point pos = getLocationOnScreen();
      m_DateChooser.setLocation( pos.x, pos.y + getHeight() );
    }
    catch ( IllegalComponentStateException e )
    {
      // do nothing
    }
  }
}
