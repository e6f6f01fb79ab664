/*
 * A modal month-grid dialog: select(date) sets the year and month combos, highlights the day and
 * shows the dialog, which blocks until the dialog closes. It returns a date only if OK was
 * pressed. The grid is a 7x7 array of labels: row 0 holds weekday names and rows 1 to 6 hold day
 * numbers, which update() places from the weekday of the 1st. Combo changes, clicks on day labels
 * and arrow keys on the focusable grid all move the selection m_Day, whose text is parsed back
 * into the day number. All texts come from the bundle under "ID_DATE_CHOOSER." + name + suffix.
 */
package com.quadetro.framework.gui.controls;

import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.testframework.DialogElementID;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

/**
 * Dialog to chose a date.
 */
class ADateChooser extends ADateDialog
    implements ItemListener, MouseListener, FocusListener, KeyListener, ActionListener
{
  private static final Border EMPTY_BORDER = BorderFactory.createEmptyBorder(1, 1, 1, 1);

  /**
   * Year combo index i stands for year FIRST_YEAR + i, so the combo holds 131 entries from 1970 to
   * 2100.
   */
  private static final int FIRST_YEAR = 1970;
  private static final int LAST_YEAR = 2100;
  private static final String RES_KEY = "ID_DATE_CHOOSER";
  private static final String RES_SUFFIX_BTN = ".BTN";
  private static final String RES_SUFFIX_DBI = ".DBI";
  private static final String RES_SUFFIX_DBT = ".DBT";

  private IResourceBundle m_Bundle;
  private GregorianCalendar m_Calendar;
  private AButton m_CancelBtn;
  private ALabel m_Day;
  private ALabel m_Days[][];
  private AFocusablePanel m_DaysGrid;
  private AComboBox m_Month;
  /**
   * Column of the month's 1st day, where 0 is Sunday, matching the Sun..Sat header order.
   */
  private int m_iOffset;
  private AButton m_OkBtn;
  /**
   * Set only by the OK button and cleared before each show, so closing by Cancel or Escape yields
   * null.
   */
  private boolean m_bOkClicked;
  private AComboBox m_Year;
  /**
   * Number of days in the displayed month; it bounds keyboard navigation and clamps the restored
   * selection.
   */
  private int m_iLastDay;

  public ADateChooser( Frame parent, IResourceBundle bundle )
  {
    super( parent );
    
    // init makes the dialog modal and installs the hide and Escape handlers; m_Bundle must be
    // assigned before setDefaultTitle and construct, because both read bundle strings.
    init();
    m_Bundle = bundle;
    setDefaultTitle();
    construct();
  }
  
  public void actionPerformed( ActionEvent e )
  {
    if ( e.getSource() == m_OkBtn )
      m_bOkClicked = true;
    // Hiding triggers the dispose handler from ADateDialog and ends the blocking show() in select.
    hide();
  }
  
  public void focusGained( FocusEvent event ) 
  { 
    setSelected( m_Day );
  }
  
  public void focusLost( FocusEvent event ) 
  {
    setSelected( m_Day );
  }

  public void itemStateChanged( ItemEvent event )
  {
    update();
  }
  
  /**
   * Arrows move by one day or by one week (one grid row) and stay within 1..m_iLastDay. For
   * example, Up from day 5 does nothing since 5 ≤ 7, and Down from day 25 in a 30-day month does
   * nothing since 25 > 23.
   */
  public void keyPressed( KeyEvent event )
  {
    int selDay = getSelectedDay();
    switch(event.getKeyCode())
    {
    case KeyEvent.VK_LEFT:
      if(selDay > 1)
        setSelected(selDay - 1);
    break;

    case KeyEvent.VK_RIGHT:
      if(selDay < m_iLastDay)
        setSelected(selDay + 1);
    break;

    case KeyEvent.VK_UP:
      if(selDay > 7)
        setSelected(selDay - 7);
    break;

    case KeyEvent.VK_DOWN:
      if(selDay <= m_iLastDay - 7)
        setSelected(selDay + 7);
    break;
    }
  }
  
  public void keyReleased( KeyEvent event ) { }
  
  public void keyTyped( KeyEvent event ) { }
  
  public void mouseClicked( MouseEvent e )
  {
    ALabel label = (ALabel) e.getSource();
    // Blank cells hold " " and cannot be selected; header labels get no mouse listener at all, so
    // clicks on them never arrive here.
    if ( !label.getText().equals( " " ) )
      setSelected( label );
    
    // Focus goes back to the grid so that arrow keys keep working after a click.
    m_DaysGrid.requestFocus();
  }
  
  public void mouseEntered( MouseEvent event ) { }
  
  public void mouseExited( MouseEvent event ) { }
  
  public void mousePressed( MouseEvent event ) { }
  
  public void mouseReleased( MouseEvent event ) { }

  /**
   * Invokes the DateChooser.
   *
   * @return The selected date, {@code null} if no one was selected.
   */
  public Date select()
  {
    return select( new Date() );
  }
  
  public Date select( Date d )
  {
    if ( d == null )
      d = new Date();
    
    // Calendar.MONTH is zero-based with January as 0, which matches the combo order. Changing a
    // combo's selection fires itemStateChanged, so the grid is rebuilt before the day is
    // highlighted.
    m_Calendar.setTime( d );
    
    int day = m_Calendar.get( Calendar.DAY_OF_MONTH );
    int month = m_Calendar.get( Calendar.MONTH );
    int year = m_Calendar.get( Calendar.YEAR );
    m_Year.setSelectedIndex( year - FIRST_YEAR );
    m_Month.setSelectedIndex( month - 0 );
    
    setSelected( day );
    m_bOkClicked = false;
    // show() blocks here until OK, Cancel or Escape closes the modal dialog.
    show();
    if ( !m_bOkClicked )
      return null;
    
    // Only date fields are overwritten, so the returned date keeps the time of day of the date
    // passed in.
    m_Calendar.set( Calendar.DAY_OF_MONTH, getSelectedDay() );
    m_Calendar.set( Calendar.MONTH, m_Month.getSelectedIndex() + 0 );
    m_Calendar.set( Calendar.YEAR, m_Year.getSelectedIndex() + FIRST_YEAR );
    return m_Calendar.getTime();
  }
  
  private void construct()
  {
    String[] months = getMonths();
    String[] days = getDays();
    
    m_Calendar = new GregorianCalendar();
    
    m_Month = new AComboBox( months );
    m_Month.setName( DialogElementID.DATE_CHOOSER_MONTH_COMBO.toString() );
    m_Month.addItemListener( this );
    
    m_Year = new AComboBox();
    m_Year.setName( DialogElementID.DATE_CHOOSER_YEAR_COMBO.toString() );
    // Each year entry is built from the bundle's YearFormat pattern with the year number
    // substituted.
    String strFormat = getString( "YearFormat", RES_SUFFIX_DBI );
    for ( int i = FIRST_YEAR; i <= LAST_YEAR; i++ )
      m_Year.addItem( ATextHelper.FormatString(strFormat, Integer.toString(i)) );
    m_Year.addItemListener( this );
    
    m_Days = new ALabel[7][7];
    for ( int i = 0; i < 7; i++ )
    {
      final ALabel dayOfWeek;
      dayOfWeek = new ALabel( days[i] ) 
          { 
            @Override
            public void updateUI()
            {
              super.updateUI();
              // Set again in updateUI so that a look-and-feel change does not replace the colour.
              setForeground( ALookAndFeel.getBlack() );
            }
          };
      dayOfWeek.setHorizontalAlignment( SwingConstants.RIGHT );
      m_Days[0][i] = dayOfWeek; 
    }
    
    for ( int i = 1; i < 7; i++ )
    {
      for ( int j = 0; j < 7; j++ )
      {
        final ALabel label;
        label = new ALabel( " " )
            {
              public void updateUI()
              {
                super.updateUI();
                setForeground( ALookAndFeel.getBlack() );
                // The background is black but painted only while setSelected makes the label
                // opaque, which produces white-on-black for the selected day.
                setBackground( ALookAndFeel.getBlack() );
              }
            };
        label.setHorizontalAlignment( SwingConstants.RIGHT );
        m_Days[i][j] = label;
        m_Days[i][j].setBorder( EMPTY_BORDER );
        m_Days[i][j].addMouseListener( this );
      }
    }
    
    m_OkBtn = new AButton( getString( "Ok", RES_SUFFIX_BTN ) );
    m_OkBtn.setName( DialogElementID.DATE_CHOOSER_OK_BUTTON.toString() );
    m_OkBtn.setMnemonic( getMnemonic( "Ok", RES_SUFFIX_BTN ) );
    m_OkBtn.addActionListener( this );
    // OK is the default button, so Enter confirms the selection.
    getRootPane().setDefaultButton( m_OkBtn );
    
    m_CancelBtn = new AButton( getString( "Cancel", RES_SUFFIX_BTN ) );
    m_CancelBtn.setName( DialogElementID.DATE_CHOOSER_CANCEL_BUTTON.toString() );
    m_CancelBtn.setMnemonic( getMnemonic( "Cancel", RES_SUFFIX_BTN ) );
    m_CancelBtn.addActionListener( this );
    
    APanel p1 = new APanel();

    // The bundle flag, compared case-insensitively with "true", decides whether the month combo
    // comes before the year combo.
    if(getString("YearAfterMonth", "STR").equalsIgnoreCase("true"))
    {
      p1.add(m_Month);
      p1.add(m_Year);
    }
    else
    {
      p1.add(m_Year);
      p1.add(m_Month);
    }

    m_DaysGrid = new AFocusablePanel( new GridLayout( 7, 7, 5, 0 ) )
        {
          @Override 
          public void updateUI()
          {
            super.updateUI();
            setBackground( ALookAndFeel.getWhite() ); 
          }
        };
    m_DaysGrid.setName( DialogElementID.DATE_CHOOSER_DAYS_GRID.toString() );
    m_DaysGrid.addFocusListener( this );
    m_DaysGrid.addKeyListener( this );
    // Labels are added row by row, so m_Days[i][j] shows at grid row i and column j.
    for ( int i = 0; i < 7; i++ )
      for ( int j = 0; j < 7; j++ )
        m_DaysGrid.add( m_Days[i][j] );
    m_DaysGrid.setBorder( BorderFactory.createLoweredBevelBorder() );
    APanel p2 = new APanel();
    p2.add( m_DaysGrid );
    
    APanel p3 = new APanel();
    p3.add( m_OkBtn );
    p3.add( m_CancelBtn );
    
    Container content = getContentPane();
    content.add( BorderLayout.NORTH, p1 );
    content.add( BorderLayout.CENTER, p2 );
    content.add( BorderLayout.SOUTH, p3 );
    
    pack();
    setResizable( false );
    
    // now update date panel state
    update();
  }
  
  private String[] getDays()
  {
    return new String[] { getString( "Sun", RES_SUFFIX_DBI ),
                          getString( "Mon", RES_SUFFIX_DBI ),
                          getString( "Tue", RES_SUFFIX_DBI ),
                          getString( "Wed", RES_SUFFIX_DBI ),
                          getString( "Thu", RES_SUFFIX_DBI ),
                          getString( "Fri", RES_SUFFIX_DBI ),
                          getString( "Sat", RES_SUFFIX_DBI ), };
  }
  
  private char getMnemonic( String s, String rcs )
  {
    return m_Bundle.getMnemonic( RES_KEY + "." + s + rcs );
  }
  
  private String[] getMonths()
  {
    return new String[] { getString( "Jan", RES_SUFFIX_DBI ),
                          getString( "Feb", RES_SUFFIX_DBI ),
                          getString( "Mar", RES_SUFFIX_DBI ),
                          getString( "Apr", RES_SUFFIX_DBI ),
                          getString( "May", RES_SUFFIX_DBI ),
                          getString( "Jun", RES_SUFFIX_DBI ),
                          getString( "Jul", RES_SUFFIX_DBI ),
                          getString( "Aug", RES_SUFFIX_DBI ),
                          getString( "Sep", RES_SUFFIX_DBI ),
                          getString( "Oct", RES_SUFFIX_DBI ),
                          getString( "Nov", RES_SUFFIX_DBI ),
                          getString( "Dec", RES_SUFFIX_DBI ) };
  }
  
  private int getSelectedDay()
  {
    // Returns -1 when nothing is selected or when the selected label is blank.
    if ( m_Day == null )
      return -1;
    try
    {
      return Integer.parseInt( m_Day.getText() );
    }
    catch ( NumberFormatException e )
    {
      return -1;
    }
  }
  
  private String getString( String s, String rcs )
  {
    return m_Bundle.getString( RES_KEY + "." + s + rcs );
  }
  
  private void setDefaultTitle()
  {
    setTitle( getString( "SelectDate", RES_SUFFIX_DBT ) );
  }
  
  /**
   * Removes the highlight from the previous label, then marks the new one as white text on an
   * opaque background.
   */
  private void setSelected( ALabel day )
  {
    if ( m_Day != null )
    {
      m_Day.setForeground( ALookAndFeel.getBlack() );
      m_Day.setOpaque( false );
      m_Day.setBorder( EMPTY_BORDER );
    }
    
    m_Day = day;
    m_Day.setForeground( ALookAndFeel.getWhite() );
    m_Day.setOpaque( true );
  }
  
  private void setSelected( int day )
  {
    // Cell position p = day + offset - 1, giving row p/7 + 1 (skipping the header) and column p%7.
    // For example, in a month starting on Wednesday (offset 3), day 10 gives p = 12, which is row
    // 2, column 5 (Friday).
    setSelected(m_Days[(day + m_iOffset - 1) / 7 + 1][(day + m_iOffset - 1) % 7]);
  }

  private void update()
  {
    // remember old selected day
    int selDay = getSelectedDay();
    
    // update day panel
    for ( int i = 0; i < 7; i++ )
    {
      // Only rows 1, 5 and 6 can contain blanks; rows 2 to 4 cover positions 7..27, which every
      // month fills since its offset is at most 6 and it has at least 28 days.
      m_Days[1][i].setText(" ");
      m_Days[5][i].setText(" ");
      m_Days[6][i].setText(" ");
    }
    // Day 1 is set first so that DAY_OF_WEEK yields the weekday of the 1st; Sunday is 1, which
    // gives offset 0.
    m_Calendar.set( Calendar.DAY_OF_MONTH, 1 );
    m_Calendar.set( Calendar.MONTH, m_Month.getSelectedIndex() + 0 );
    m_Calendar.set( Calendar.YEAR, m_Year.getSelectedIndex() + FIRST_YEAR );
    m_iOffset = m_Calendar.get( Calendar.DAY_OF_WEEK ) - 1;
    m_iLastDay = m_Calendar.getActualMaximum( Calendar.DAY_OF_MONTH );
    for ( int i = 0; i < m_iLastDay; i++ )
      m_Days[(i + m_iOffset) / 7 + 1][(i + m_iOffset) % 7].setText(String.valueOf(i + 1));

    // restore selected day
    if ( selDay != -1 )
    {
      // A day that no longer exists is clamped; for example, day 31 becomes 28 or 29 when
      // switching to February.
      if (selDay > m_iLastDay)
        selDay = m_iLastDay;

      setSelected( selDay );
    }
  }
  
  public void setTimeZone( TimeZone tz )
  {
    // Affects both how select splits the incoming date into day, month and year and how the result
    // is assembled.
    m_Calendar.setTimeZone( tz );
  }
  
  // --------------- focusable APanel ---------------
  private static class AFocusablePanel extends APanel
  {
    public AFocusablePanel( LayoutManager mgr )
    {
      super( mgr );
      // allow component to get focus
      setFocusable( true );
    }
  }
  
}
