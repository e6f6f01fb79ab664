/*
 * Implements a split button: a wide button fires the currently chosen action, and a narrow arrow
 * button pops up a menu that lists all actions. Both paths report to the IChooseActionListener
 * through actionChoosed, with the control's action id and an action index. The menu is rebuilt
 * from the action names and the per-action enabled flags each time it opens. Picking an item can
 * change which action the wide button shows. setDefaultAction and setEnabled change the chosen
 * action and the flags from outside.
 */
package com.quadetro.aris.client.common.gui;

import com.quadetro.aris.client.common.gui.images.ADialogIcon;
import com.quadetro.framework.gui.AGuiHelper;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class AChooseActionButton extends JPanel
                                 implements ActionListener
{

    /**
     * Index the control falls back to when a picked action has become disabled.
     */
    private int						 m_nDefaultAction		  = 0;
    /**
     * Index into m_actions of the action the wide button shows and fires; it starts at 0, so the
     * first action is shown at first.
     */
    private int 					 m_nChoosedAction		  = 0;
    private int						 m_nActionId			  = 0;
    private String[]				 m_actions				  = null;
    private boolean[]                m_enabled                = null;
    private IChooseActionListener	 m_listener				  = null;
    protected JButton				 m_buttonChoose			  = null;
    protected JButton				 m_buttonDoAction		  = null;
    protected JPopupMenu			 m_menu					  = null;
    /**
     * Set by setDefaultAction. actionPerformed clears it before calling the listener so it can
     * tell whether the listener changed the choice during that call.
     */
    private boolean					 m_bChoosedActionChanged;
    protected boolean				 m_bIsMenuVisible		  = false;
    /**
     * Index of the action that stays usable when the control is disabled; a negative value turns
     * that behaviour off.
     */
    private int                      m_propertiesActionIndex;
    
    private static class ActionMenuItem extends JMenuItem
    {
        /**
         * Index of this item's action in m_actions, passed to the listener when the item is
         * clicked.
         */
        public int m_nId = 0;
        
        public ActionMenuItem( String sName, int nId)
        {
            super( sName );
            m_nId = nId;            
        }    
    }
    
    public AChooseActionButton( int actionId, String[] actions, IChooseActionListener listener, int propertiesActionIndex )
    {
    	m_actions = actions;
        // Every action starts enabled. actions must not be empty, because index 0 is shown on the
        // wide button at once.
        m_enabled = new boolean[m_actions.length];
        for (int i = 0; i < m_enabled.length; i++)
        {
            m_enabled[i] = true;
        }
    	m_nActionId = actionId;
    	m_listener = listener;
            m_propertiesActionIndex = propertiesActionIndex;
    	
    	// SUCHE DEN LÄNGSTEN EINTRAG
    	int maxLen = 0;
    	// Measures each label on a throwaway JButton and fixes the wide button to the widest one.
    	// For labels 60 and 85 pixels wide it gets width 85, so switching actions does not resize
    	// it.
    	for(int i = 0; i < actions.length; ++i  )
    	{
    		JButton button = new JButton( actions[i] );
    		if( maxLen < button.getPreferredSize().getWidth() )
    		{
    			maxLen = (int) button.getPreferredSize().getWidth();
    		}
    	}
    	
        // POPUP MENU
        m_menu = new JPopupMenu();
        
        // LISTENER FÜR DAS SCHLIEßEN DES MENÜS HINZUFÜGEN
        m_menu.addPopupMenuListener( new PopupMenuListener() {
            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {}
            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {}
            // A cancelled popup fires no item action, so the flag is reset here; otherwise the
            // next arrow click would only try to close the menu.
            public void popupMenuCanceled(PopupMenuEvent e) {
                m_bIsMenuVisible = false;
            }            
        });
        
    	// BUTTON FÜR DIE GEWÄHLTE AKTION
    	m_buttonDoAction = new JButton( m_actions[m_nChoosedAction] );
    	m_buttonDoAction.setPreferredSize( new Dimension( maxLen, 21 ) );
    	m_buttonDoAction.setMinimumSize( new Dimension( maxLen, 21 ) );
    	
    	m_buttonDoAction.addActionListener( new ActionListener() {
			
			public void actionPerformed(ActionEvent e) 
			{
				m_listener.actionChoosed( m_nActionId, m_nChoosedAction );
			}
    	});


        ADialogIcon icon = null;
        // If the image cannot be loaded, the arrow button is created with a null icon.
        try{
          icon = new ADialogIcon("choose.gif");
        }catch( IOException e )
        {
        }
    	// PFEIL ZUM ÖFFNEN DES KONTEXTMENÜS
    	m_buttonChoose = new JButton( icon );
    	m_buttonChoose.setPreferredSize( new Dimension( 21, 21 ) );
    	m_buttonChoose.setMaximumSize( new Dimension( 21, 21 ) );
    	
    	m_buttonChoose.addActionListener( new ActionListener(){

			public void actionPerformed( ActionEvent e) 
			{
                // Works as a toggle: a second click while the menu is shown closes it instead of
                // reopening it.
                if( m_bIsMenuVisible == true )
                {
                    m_menu.setVisible(false);
                    m_bIsMenuVisible = false;
                }
                else
                {
                    createMenu();
                    showMenu();
                }
			}
    		
    	});
        
        // ESC TASTE VERANKERN
        KeyStroke esc_down  = KeyStroke.getKeyStroke( KeyEvent.VK_ESCAPE, 0 );
        // Escape closes the popup while focus is anywhere inside this panel.
        registerKeyboardAction(new java.awt.event.ActionListener()
        {
          public void actionPerformed( ActionEvent event)
          {
             if( m_bIsMenuVisible == true )
            {
              m_menu.setVisible(false);
          m_bIsMenuVisible = false;
            }
          }
        },
        esc_down,
                JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT
        );
        
        
    	this.setLayout( new GridBagLayout() );
    	
    	// ADD THE COMPONENTS
        this.add( m_buttonDoAction, new GridBagConstraints( 0, 0, 1, 1, 1000, 0.D
						               , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL
						               , new Insets( 0, 0, 0, 0), 0, 0 ) );
        // The arrow has weight 0 and no fill, so the wide button, with weight 1000, takes all
        // extra horizontal space.
        this.add( m_buttonChoose, new GridBagConstraints( 1, 0, 1, 1, 0.D, 0.D
						 , GridBagConstraints.EAST, GridBagConstraints.NONE
						 , new Insets( 0, 0, 0, 0), 0, 0 ) );
    }
    
    protected void createMenu()
    { 
            	// CREATE THE MENU
        m_menu.removeAll();
        // Items are recreated each time the menu opens, so flags changed through enableAction
        // since the last opening take effect.
        for( int i = 0; i < m_actions.length; ++i )
        {
            ActionMenuItem menuItem = new ActionMenuItem( m_actions[i], i );
            menuItem.setBackground(m_buttonDoAction.getBackground());
            menuItem.setForeground(m_buttonDoAction.getForeground());
            menuItem.addActionListener( this );
            menuItem.setEnabled( m_enabled[i] );
            
            m_menu.add( menuItem );
        }
    } 
    
    protected void showMenu()
    {
        // MENU ÖFFNEN MIT DER NEUEN LOCATION
        Dimension dimMenuPref = m_menu.getPreferredSize();
        // The popup is widened to at least the combined width of both buttons, so it spans the
        // whole control.
        if( dimMenuPref.width < m_buttonDoAction.getWidth() + m_buttonChoose.getWidth() )
        {
            dimMenuPref.width = m_buttonDoAction.getWidth() + m_buttonChoose.getWidth();
        }
        m_menu.setPreferredSize( dimMenuPref );
        // The requested position is just below the buttons, and fitOnScreen returns the point
        // actually used for show.
        java.awt.Point position = AGuiHelper.fitOnScreen( m_buttonDoAction, m_menu, new Point(0, m_buttonChoose.getHeight() ) );
        m_bIsMenuVisible = true;
        m_menu.show( m_buttonDoAction, position.x, position.y );
    } 
    
    public void enableAction( int actionIndex, boolean enabled )
    {
        // Only records the flag; an open menu is not changed, and the next createMenu applies it.
        // An index outside m_actions throws.
        this.m_enabled[actionIndex] = enabled;    
    }
    
    public void actionPerformed( ActionEvent event )
    {
        m_bIsMenuVisible = false;
        ActionMenuItem clicked = (ActionMenuItem)event.getSource();
        // Reset before the callback so that a setDefaultAction call made by the listener can be
        // detected and its choice left in place.
        m_bChoosedActionChanged = false;
		m_listener.actionChoosed( m_nActionId, clicked.m_nId );
        if (!m_bChoosedActionChanged)
        {
            if( m_nChoosedAction != clicked.m_nId )
            {
                // The listener may have disabled the picked action. In that case the control falls
                // back to the default, or does nothing if the default is already shown. Example:
                // default 0, shown 1, picked 3 now disabled, so the wide button switches to action
                // 0.
                if (!m_enabled[clicked.m_nId] )
                {
                    if (m_nChoosedAction == m_nDefaultAction)
                    {
                        return;
                    }
                    else
                    {
                        m_nChoosedAction = m_nDefaultAction;
                    }
                }
                else
                {
    		        m_nChoosedAction = clicked.m_nId;
                }
                m_buttonDoAction.setText( m_actions[m_nChoosedAction] );
                revalidate();
                repaint();                
            }
        }
    }    

    public void setDefaultAction( int defaultAction )
    {
        m_nDefaultAction = defaultAction;
        // Tells a running actionPerformed to skip its own update of the chosen action.
        m_bChoosedActionChanged = true;
        if ( m_nChoosedAction != m_nDefaultAction )
        {
            m_nChoosedAction = m_nDefaultAction;
            m_buttonDoAction.setText( m_actions[m_nChoosedAction] );
            revalidate();
            repaint();                
        }
    }
    
    public void setEnabled( boolean enabled )
    {
        // Disabling with a valid, still enabled properties action leaves the buttons enabled. All
        // other actions are disabled and the properties action becomes the chosen one, so it is
        // the only action left to trigger. Re-enabling later only enables the buttons and does not
        // restore the other flags.
        if( !enabled && m_propertiesActionIndex >= 0 && m_enabled[m_propertiesActionIndex] )
        {
            for( int i = 0; i < m_enabled.length; i++ )
            {
                if( i != m_propertiesActionIndex && m_enabled[i] )
                {
                    enableAction( i, false );
                }
            }
            setDefaultAction( m_propertiesActionIndex );
        }
        else
        {
            m_buttonDoAction.setEnabled( enabled );
            m_buttonChoose.setEnabled( enabled );
        }
    }
    
    /**
     * Sends focus to the wide action button rather than to the panel itself.
     */
    public void requestFocus()
    {
    	// NUR DAS BUTTON FOKUS
    	m_buttonDoAction.requestFocus();
    }

    public int getChoosedAction()
    {
        return m_nChoosedAction;
    }
}
