package com.quadetro.framework.gui.controls;

import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.awt.IllegalComponentStateException;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.DateFormat;
import java.util.Date;

/**
 * A ATextField that lets the user select a date.
 */
@SuppressWarnings("serial")
public class ADateTextField extends ATextField
  implements IDateComponent, MouseListener, KeyListener
{
  private ADateChooser m_DateChooser;
  private Date m_Date;
  private Date m_OldDate;
  private DateFormat m_DateFormat;

  /**
   * Property name to be used by the property change event
   * if the date is changed.
   */
  public static final String PROPERTY_NAME = "date";

  /**
   * Constructor to create a new instance of the date text field.
   * A JDK medium style date string is used and the current date is initial
   * value.
   *
   * @param parent The parent frame to be used for the date selection dialog.
   * @param bundle Resource bundle used for name strings.
   */
  public ADateTextField( Frame parent, IResourceBundle bundle )
  {
    this( parent, new Date(), DateFormat.MEDIUM, bundle );
  }

  public String getUIClassID()
  {
    // Under the classic look and feel the UI delegate is looked up under its own key.
    if(ALookAndFeel.isArisClassicLookAndFeel())
      return "ADateTextFieldUI";

    return super.getUIClassID();
  }

  /**
   * Constructor to create a new instance of the date text field.
   * If requested, the standard time zone is used for the date.
   *
   * @param parent The parent frame to be used for the date selection dialog.
   * @param d The initial date.
   * @param nStyle The date format style. Use any constant DateFormat style.
   * @param bundle Resource bundle used for name strings.
   * @param bUseStdTimeZone {@code true} if the dates are used in the standard time zone.
   */
  public ADateTextField( Frame parent, Date d, int nStyle, IResourceBundle bundle,
                         boolean bUseStdTimeZone )
  {
    m_Date = d;
    m_DateChooser = new ADateChooser( parent, bundle );
    // Unlike ADateButton, this formats in the system locale, not the bundle's.
    m_DateFormat = DateFormat.getDateInstance( nStyle, ALocale.getSystemLocale() );

    // Not editable, so the text changes only through the chooser or setDate.
    setEditable( false );
    addMouseListener( this );
    addKeyListener( this );
    
    setText( getFormattedDate( d ) );
    
    // The format and the chooser use the same zone, so the shown text and the chosen day agree.
    if ( bUseStdTimeZone )
    {
      m_DateFormat.setTimeZone( STD_TIME_ZONE );
      m_DateChooser.setTimeZone( STD_TIME_ZONE );
    }
   }

  /**
   * Constructor to create a new instance of the date text field.
   *
   * @param parent The parent frame to be used for the date selection dialog.
   * @param d The initial date.
   * @param nStyle The date format style. Use any constant DateFormat style.
   * @param bundle Resource bundle used for name strings.
   */
  public ADateTextField( Frame parent, Date d, int nStyle, IResourceBundle bundle )
  {
    this( parent, d, nStyle, bundle, false );
  }

  public Date getDate()
  {
    return m_Date;
  }

  /**
   * Exists because we need to implement KeyListener.
   *
   * @param e key event.
   */
  public void keyTyped( KeyEvent e ) { }

  /**
   * Exists because we need to implement KeyListener.
   *
   * @param e key event.
   */
  public void keyPressed( KeyEvent e ) { }

  /**
   * Fires an action when either SPACE or F2 has been released.
   *
   * @param e key event.
   */
  public void keyReleased( KeyEvent e )
  {
    // Space or F2 opens the chooser from the keyboard.
    switch ( e.getKeyCode() )
    {
      case KeyEvent.VK_SPACE:
      case KeyEvent.VK_F2: startDateChooser(); break;
    }
  }

  /**
   * Fires an action when the mouse has been clicked.
   *
   * @param e mouse event
   */
  public void mouseClicked( MouseEvent e ) { fireActionPerformed( e ); }

  /**
   * Exists because we need to implement MouseListener.
   *
   * @param e mouse event
   */
  public void mouseEntered( MouseEvent e ) { }

  /**
   * Exists because we need to implement MouseListener.
   *
   * @param e mouse event
   */
  public void mouseExited( MouseEvent e ) { }

  /**
   * Fires an action when the mouse has been pressed.
   *
   * @param e mouse event
   */
  public void mousePressed( MouseEvent e ) { fireActionPerformed( e ); }

  /**
   * Exists because we need to implement MouseListener.
   *
   * @param e mouse event
   */
  public void mouseReleased( MouseEvent e ) { }

  /**
   * Resets the date to the most recent date.
   */
  public void resetDate()
  {
    // Restores only the date from before the last setDate and fires no property change; before any
    // setDate the old date is null, which shows as empty text.
    m_Date = m_OldDate;
    setText( getFormattedDate( m_Date ) );
  }

  /**
   * Sets this date to the specified date.
   *
   * @param d the new date.
   */
  public void setDate( Date d )
  {
    m_OldDate = m_Date;
    m_Date = d;
    setText( getFormattedDate( d ) );

    // Listeners get the previous and new date; no event is sent when both are equal and non-null.
    firePropertyChange( PROPERTY_NAME, m_OldDate, d );
  }

  protected void fireActionPerformed( MouseEvent e )
  {
    startDateChooser();
  }

    /**
     * Shows the modal chooser below the field; a null result means it was cancelled, and the date
     * stays.
     */
    public void startDateChooser()
  {
    setLocation();
    Date d = m_DateChooser.select( m_Date );
    if ( d == null )
      return; // no change

    setDate( d );
  }

  private String getFormattedDate( Date date )
  {
    // A null date shows as empty text.
    if (date == null)
      return "";

    return m_DateFormat.format( date );
  }

  private void setLocation()
  {
    try
    {
      // Throws while the field is not showing, and the chooser then keeps its last position.
      Point pos = getLocationOnScreen();
      m_DateChooser.setLocation( pos.x, pos.y + getHeight() );
    }
    catch ( IllegalComponentStateException e )
    {
      // do nothing
    }
  }
}
