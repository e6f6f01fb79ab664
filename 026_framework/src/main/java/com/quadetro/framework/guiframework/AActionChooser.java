/*
 * A split button built from a list of IButtons: a wide action button mirrors the text, icon and
 * mnemonic of one chosen IButton and forwards its clicks to it, while a narrow menu button opens a
 * popup with one menu item per IButton. Picking a menu item makes that IButton the chosen one and
 * clicks it at once. m_buttons is the only item list; every change to it rebuilds the popup
 * through updatePopupMenu. m_menuItems links each popup item back to its IButton, and
 * m_bIsPopupVisible lets the menu button toggle the popup open and closed.
 */
package com.quadetro.framework.guiframework;

import com.quadetro.annotations.Internal;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.guiframework.plaf.AActionChooserActionButtonUI;
import com.quadetro.framework.guiframework.plaf.AActionChooserMenuButtonUI;
import com.quadetro.framework.guiframework.plaf.AActionChooserSeparatorUI;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IActionChooser;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IMenuItem;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPanel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPopupMenu;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.plaf.ButtonUI;
import javax.swing.plaf.SeparatorUI;

/**
 * The implementation of the actionChooser.
 */
@Internal
final class AActionChooser extends ASwingComponent implements IActionChooser
{
  /** Used here to store the items for use with JComboBox */
  private List<IButton> m_buttons;
  /** The IButton to show the action */
  private IButton m_actionButton;
  /** The button to show the popupMenu */
  private IButton m_menuButton;
  /** Shows the IButton which is mapped to the m_actionButton */
  private IButton m_mappedButton;
  /** Indicates that the popUp is visible */
  private boolean m_bIsPopupVisible = false;
  /** The JMenuItems mapped on the IButton */
  private HashMap<IMenuItem, IButton> m_menuItems = new HashMap<IMenuItem, IButton>();
  /** The JPopupMenu */
  private IPopupMenu m_popupMenu;
  /** The separator for the 3DLook */
  private JSeparator m_separator = null;

  /**
   * Sets the according input to the actionButton.
   * 
   * @param item
   *        The IButton with the according input
   */
  private void setActionButton( IButton item )
  {
    // The mnemonic is cast to char, so only its low 16 bits are kept.
    m_actionButton.setText( item.getText() );
    m_actionButton.setIcon( item.getIcon() );
    m_actionButton.setMnemonic( (char)item.getMnemonic() );
    // m_mappedButton is the target of every action button click and is what getSelectedItem and
    // getSelectedIndex report.
    m_mappedButton = item;
  }

  /**
   * Initialises the ActionChooser and the included components.
   */
  private void init()
  {
    setLayout( new BorderLayout( 0, 0 ) );

    m_actionButton = AGuiFramework.createButton();
    if ( ALookAndFeel.isArisClassicLookAndFeel() )
      m_actionButton.setUI( new AActionChooserActionButtonUI() );
    m_actionButton.addActionListener( new ActionListener()
    {
      /**
       * {@inheritDoc}
       */
      @Override
      public void actionPerformed( ActionEvent e )
      {
        // The action button has no action of its own; it clicks the IButton it currently mirrors.
        m_mappedButton.doClick();
      }
    } );
    // Needs at least one entry in m_buttons, which the constructor ensures; the first button is
    // selected initially.
    setActionButton( m_buttons.get( 0 ) );

    add( m_actionButton.getJComponent(), BorderLayout.CENTER );

    IPanel pnl4Menu = AGuiFramework.createPanel();
    pnl4Menu.setLayout( new BorderLayout( 0, 0 ) );

    // The separator sits between the action button and the menu button in a small panel at the
    // line end.
    pnl4Menu.getJComponent().add( createSeparator(), BorderLayout.CENTER );

    pnl4Menu.addComponent( createMenuButton(), BorderLayout.AFTER_LINE_ENDS );

    add( pnl4Menu.getJComponent(), BorderLayout.AFTER_LINE_ENDS );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void updateUI()
  {
    super.updateUI();
    if ( ALookAndFeel.isArisClassicLookAndFeel() )
    {
      m_actionButton.setUI( new AActionChooserActionButtonUI() );
      m_menuButton.setUI( new AActionChooserMenuButtonUI() );
      // m_separator is null until createSeparator has run, so it is guarded here.
      if ( m_separator != null ) m_separator.setUI( new AActionChooserSeparatorUI() );
    }
    else
    {
      // The cast assumes AGuiFramework.createButton returns AButton instances; any other IButton
      // would throw a ClassCastException here.
      m_actionButton.setUI( (ButtonUI)UIManager.getUI( (AButton)m_actionButton ) );
      m_menuButton.setUI( (ButtonUI)UIManager.getUI( (AButton)m_menuButton ) );
      if ( m_separator != null ) m_separator.setUI( (SeparatorUI)UIManager.getUI( m_separator ) );
    }
  }

  /**
   * Since the items given by constructor or by setter are not bound, we have to handle changes on the
   * component by rebuilding the popupmenu whenever something changes in the items.
   */
  private void updatePopupMenu()
  {
    // Listeners are stripped from the old items first, because each one holds a reference to this
    // chooser through its anonymous listener.
    for ( Component cmp : m_popupMenu.getComponents() )
    {
      if ( cmp instanceof IMenuItem )
      {
        IMenuItem item = (IMenuItem)cmp;
        for ( ActionListener al : item.getActionListeners() )
        {
          item.removeActionListener( al );
        }
      }
    }
    m_menuItems.clear();
    m_popupMenu.removeAllComponents();
    // One menu item per button, in list order; an empty list leaves an empty popup.
    for ( IButton item : m_buttons )
    {
      // create the MenuItem
      final IMenuItem menuItem = AGuiFramework.createMenuItem();
      menuItem.setText( item.getText() );
      menuItem.setIcon( item.getIcon() );
      menuItem.addActionListener( new ActionListener()
      {
        /**
         * {@inheritDoc}
         */
        @Override
        public void actionPerformed( ActionEvent e )
        {
          // The button is looked up in m_menuItems when the item is clicked, so the mapping
          // rebuilt at 848 decides which button is used.
          IButton mappedItem = m_menuItems.get( menuItem );
          setActionButton( mappedItem );
          // This goes through the action button listener at 769, which clicks the newly mapped
          // button.
          m_actionButton.doClick();
          doLayout();
          // Choosing an item closes the popup, so the flag is reset to match.
          m_bIsPopupVisible = false;
          m_actionButton.requestFocusInWindow();
        }
      } );
      m_menuItems.put( menuItem, item );

      m_popupMenu.addComponent( menuItem );
    }
  }

  /**
   * Creates the menuButton to display a menu.
   * 
   * @return the created IButton
   */
  private IButton createMenuButton()
  {
    // The popup must exist before updatePopupMenu fills it; init calls createMenuButton only once.
    m_popupMenu = AGuiFramework.createPopupMenu();
    updatePopupMenu();

    final AActionChooser actionChooser = this;
    m_menuButton = AGuiFramework.createButton();
    m_menuButton.setPreferredSize( new Dimension( 16, 5 ) );
    if ( ALookAndFeel.isArisClassicLookAndFeel() ) m_menuButton.setUI( new AActionChooserMenuButtonUI() );
    m_menuButton.addActionListener( new ActionListener()
    {
      /**
       * {@inheritDoc}
       */
      @Override
      public void actionPerformed( ActionEvent e )
      {
        // Toggle: a second press while the popup is open hides it instead of reopening it.
        if ( m_bIsPopupVisible )
        {
          m_popupMenu.setVisible( false );
          m_bIsPopupVisible = false;
        }
        else
        {
          m_bIsPopupVisible = true;
          m_popupMenu.getPreferredSize().width = actionChooser.getPreferredSize().width;
          // The popup opens directly below the chooser, at its left edge.
          m_popupMenu.show( actionChooser, 0, actionChooser.getHeight() );
        }
        m_menuButton.setSelected( false );
      }
    } );
    m_popupMenu.addPopupMenuListener( new PopupMenuListener()
    {
      public void popupMenuWillBecomeVisible( PopupMenuEvent e )
      {
        // unused method
      }

      public void popupMenuWillBecomeInvisible( PopupMenuEvent e )
      {
        // unused method
      }

      public void popupMenuCanceled( PopupMenuEvent e )
      {
        // When the popup is dismissed without a choice, this clears the flag, so the next press on
        // the menu button opens the popup instead of only resetting state.
        m_bIsPopupVisible = false;
      }
    } );

    return m_menuButton;
  }

  /**
   * @deprecated (advanced GUI)
   */
  @Deprecated
  private JSeparator createSeparator()
  {
    m_separator = new JSeparator( SwingConstants.VERTICAL );
    m_separator.setPreferredSize( new Dimension( 1, 1 ) );
    if ( ALookAndFeel.isArisClassicLookAndFeel() ) m_separator.setUI( new AActionChooserSeparatorUI() );
    return m_separator;
  }

  /**
   * Constructor for AActionChooser.
   */
  AActionChooser( IButton... buttonList )
  {
    // Copied into an ArrayList because the list from Arrays.asList has a fixed size, and addItem
    // and removeItem would throw on it.
    m_buttons = new ArrayList<IButton>( Arrays.asList( buttonList ) );
    if ( m_buttons.isEmpty() )
    {
      // A blank placeholder button keeps init's get(0) from failing when no buttons are given.
      m_buttons.add( AGuiFramework.createButton() );
    }
    init();
  }

  /** {@inheritDoc} */
  @Override
  public void setEnabled( final boolean enabled )
  {
    // lets sync this value with the actionButton
    m_actionButton.setEnabled( enabled );
    m_menuButton.setEnabled( enabled );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addItem( Object o )
  {
    // Null and non-IButton arguments are ignored without error.
    if ( o != null && o instanceof IButton )
    {
      m_buttons.add( (IButton)o );
      updatePopupMenu();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Object getItemAt( int id )
  {
    return m_buttons.get( id );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getItemCount()
  {
    return m_buttons.size();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getSelectedIndex()
  {
    // Gives -1 once the mapped button is no longer in the list, for example after it was removed,
    // because removals never change m_mappedButton.
    return m_buttons.indexOf( m_mappedButton );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Object getSelectedItem()
  {
    return m_mappedButton;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void insertItemAt( Object o, int iIndex )
  {
    if ( o != null && o instanceof IButton )
    {
      // iIndex must lie between 0 and the item count, or the list throws
      // IndexOutOfBoundsException.
      m_buttons.add( iIndex, (IButton)o );
      updatePopupMenu();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void removeAllItems()
  {
    // The action button keeps showing and clicking the button chosen before the list was cleared.
    m_buttons.clear();
    updatePopupMenu();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void removeItem( Object o )
  {
    if ( o != null && o instanceof IButton )
    {
      IButton item = (IButton)o;
      // Removes only the first entry that equals item.
      m_buttons.remove( item );
      updatePopupMenu();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void removeItemAt( int id )
  {
    m_buttons.remove( id );
    updatePopupMenu();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setSelectedIndex( int iIndex )
  {
    // An index outside the list throws IndexOutOfBoundsException, and the selection stays as it
    // was.
    setActionButton( m_buttons.get( iIndex ) );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setSelectedItem( Object o )
  {
    if ( o != null && o instanceof IButton )
    {
      IButton item = (IButton)o;
      // Buttons not in the list are ignored, so the selection cannot point outside it.
      if ( m_buttons.contains( item ) ) setActionButton( item );
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Collection<Object> getItems()
  {
    // A copy, so callers cannot change the internal list through it.
    return new ArrayList<Object>( m_buttons );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setItems( Collection<?> items )
  {
    // The new list is built before m_buttons is replaced, so a non-IButton or null element throws
    // and leaves the current items untouched.
    ArrayList<IButton> list = new ArrayList<IButton>();
    for ( Object o : items )
    {
      if ( o instanceof IButton )
      {
        list.add( (IButton)o );
      }
      else
      {
        throw new IllegalArgumentException( "Not all items are of type IButton: " + o );
      }
    }
    // The current mapped button stays selected even if it is not in the new list.
    m_buttons = list;
    updatePopupMenu();
  }
}
