/*
 * Gives the JavaHelp viewer its layout: a split pane with the navigator tabs on the left and the
 * content viewer on the right, plus a fixed toolbar on top. installUI builds this layout and adds
 * every navigator, remembering any favorites navigator. Only then does it build the toolbar and
 * show the help set's home page if no topic is selected yet. The default toolbar actions depend on
 * that remembered favorites navigator, so navigators must be added before createToolBar runs. Each
 * toolbar button follows its action's enabled state through property change events.
 */
package com.quadetro.framework.help.gui.ui;

import com.quadetro.framework.actions.IAction;
import com.quadetro.framework.gui.ATabbedPane;
import com.quadetro.framework.gui.AToolBar;
import com.quadetro.framework.gui.AToolBarButton;
import com.quadetro.framework.gui.layout.APanelBorder;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.help.gui.actions.ABackAction;
import com.quadetro.framework.help.gui.actions.AFavoritesAction;
import com.quadetro.framework.help.gui.actions.AForwardAction;
import com.quadetro.framework.help.gui.actions.APrintAction;
import com.quadetro.framework.help.gui.actions.APrintSetupAction;
import com.quadetro.framework.help.gui.images.AHelpIcon;

import java.awt.BorderLayout;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import javax.help.HelpAction;
import javax.help.HelpHistoryModel;
import javax.help.HelpModel;
import javax.help.HelpSet;
import javax.help.HelpUtilities;
import javax.help.JHelp;
import javax.help.JHelpFavoritesNavigator;
import javax.help.JHelpNavigator;
import javax.help.SeparatorAction;
import javax.help.plaf.basic.BasicHelpUI;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.ComponentUI;

public class AHelpUI extends BasicHelpUI
{
	/**
	 * Static factory in the form Swing looks up for a UI delegate; the component must be a JHelp,
	 * or the cast throws ClassCastException.
	 */
	public static ComponentUI createUI(JComponent comp)
	{
		return new AHelpUI((JHelp)comp);
	}
	
	/**
	 * Set when a favorites navigator is added; createDefaultActions adds the favorites button only
	 * when this is non-null.
	 */
	private JHelpFavoritesNavigator m_favorites;
	
	public AHelpUI(JHelp help)
	{
		super(help);
	}
		
	public void addNavigator(JHelpNavigator nav)
	{
		super.addNavigator(nav);
		// Relies on installUI having created tabbedPane before any navigator is added; the border
		// is set again on each call.
		tabbedPane.setBorder(new APanelBorder(true, true, true, true, ALookAndFeel.getControlShadow()));
      // remember favorites navigator
      /* Determine if the FavoritesNavigator is being used.
       * This will be used later to determine the default
       * actions for the ActionButtons on the ToolBar.
       */
      if (nav instanceof JHelpFavoritesNavigator) {
          m_favorites = (JHelpFavoritesNavigator) nav;
      }
	}

    /**
     * Creates the tool bar with the help actions.
     * @return The tool bar.
     */
    protected JToolBar createToolBar (Locale locale)
	{
		// The anonymous subclass reapplies the toolbar background after every updateUI, so a
		// look-and-feel change does not reset it.
		toolbar = new AToolBar(JToolBar.HORIZONTAL)
		{
			public void updateUI ()
			{
				super.updateUI();
				setBackground(ALookAndFeel.getToolbarBackgroundColor());
			}
		};
		
		// get what actions should be on toolbar
		Enumeration e = null;
		HelpSet.Presentation pres = help.getHelpSetPresentation();
		// Presentation actions are used only when a presentation exists and asks for a toolbar; a
		// null or empty enumeration falls back to the defaults, which always hold at least four
		// actions.
		if (pres != null && pres.isToolbar())
			e = pres.getHelpActions(getModel().getHelpSet(), help);
		if (e == null || !e.hasMoreElements())
			e = createDefaultActions();

      while (e.hasMoreElements()) {
          HelpAction action = (HelpAction) e.nextElement();
          // SeparatorAction entries become toolbar separators instead of buttons.
          if (action instanceof SeparatorAction)
				toolbar.addSeparator();
          else 
			{
             HelpButton button = new HelpButton(action);
				toolbar.add(button);
			}
		}
		return toolbar;
	}
	
	/**
     * create the default actions depending of the navigation views used
     */
    private Enumeration createDefaultActions() {
      // Insertion order is button order: back, forward, print, print setup, then favorites.
      // Favorites is added only if m_favorites was set while navigators were added, so there are
      // at most five entries.
      Vector actions = new Vector(5);

      // create the default buttons

      // back function
      actions.add(new ABackAction(help));

      // forward function
      actions.add(new AForwardAction(help));

      // print function
      actions.add(new APrintAction(help));

      // print setup function
      actions.add(new APrintSetupAction(help));
		
      // add favorite only if favorites navigator is active
      if (m_favorites != null)
          actions.add(new AFavoritesAction(help));

      return actions.elements();

    }

	public static ImageIcon getImage(String name)
	{
		return new AHelpIcon(name);
	}

	/**
	 * Builds the whole layout itself without calling super.installUI, so help, tabbedPane,
	 * splitPane and toolbar are all assigned here.
	 */
	public void installUI(JComponent c)
	{
		help = (JHelp)c;
		
		help.setLayout(new BorderLayout());
		help.addPropertyChangeListener(this);
		
		tabbedPane = new ATabbedPane();
      // The tabbedPane default is to be invisible
      tabbedPane.setVisible(false);
		// The false argument turns off continuous layout, so the panes are laid out only when the
		// divider is released.
		splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, false, tabbedPane, help.getContentViewer());
		splitPane.setOneTouchExpandable(true);
		help.add(BorderLayout.CENTER, splitPane);
		
      JHelpNavigator firstNav = null;
      Enumeration enumNav = help.getHelpNavigators();
      while (enumNav.hasMoreElements()) {
          JHelpNavigator nav = (JHelpNavigator) enumNav.nextElement();

          /* Determine if the FavoritesNavigator is being used.
           * This will be used later to determine the default
           * actions for the ActionButtons on the ToolBar.
           */
          if (nav instanceof JHelpFavoritesNavigator) {
              m_favorites = (JHelpFavoritesNavigator) nav;
          }
          addNavigator(nav);
          // The first navigator in enumeration order becomes the selected tab.
          if (firstNav == null) {
				firstNav = nav;
			}
		}
		if (firstNav != null)
			setCurrentNavigator(firstNav);
		
		// Must come after the navigator loop, because createDefaultActions reads m_favorites.
		toolbar = createToolBar(HelpUtilities.getLocale(c));
		if (toolbar != null)
		{
			toolbar.setFloatable(false);
			help.add(BorderLayout.NORTH, toolbar);
		}
		rebuild();
	}

    /**
     * Discards the navigation history and, when no topic is current, selects the help set's home
     * ID under the localized "history.homePage" label. It returns at once if there is no model.
     * Any exception from choosing the home page is swallowed, leaving the content viewer as it
     * was.
     */
    private void rebuild() {
        HelpModel model = getModel();
        if (model == null) {
            return;
        }

        HelpHistoryModel model_ = getHistoryModel();
        if (model_ != null) {
            model_.discard();
        }

        try {
            // show the home page if nothing is selected yet
            if (model.getCurrentID() == null) {
                HelpSet mas = model.getHelpSet();
                model.setCurrentID(mas.getHomeID(), 
                                   HelpUtilities.getString(mas.getLocale(), "history.homePage"),
                                   null);
            }
        } catch (Exception ex) {
            // ignore it
        }
    }

    /**
     * Toolbar button driven by a HelpAction. The constructor casts the action to IAction, so every
     * toolbar action must also implement IAction or button creation fails.
     */
    private static class HelpButton extends AToolBarButton implements PropertyChangeListener
	{
  		HelpButton(HelpAction action)
    	{
  			super((IAction)action);
    		
  			// The action's "access" value becomes the button's accessible name.
  			String accessName = (String)action.getValue("access");
  			getAccessibleContext().setAccessibleName(accessName);
    		
  			// Actions that also listen for mouse events get them directly from the button.
  			if (action instanceof MouseListener)
  				addMouseListener((MouseListener)action);
  			// Listening to the action keeps the button's enabled state in step with it; see
  			// propertyChange.
  			action.addPropertyChangeListener(this);
  			setBorder(new EmptyBorder(5, 5, 5, 5));
    	}
    	
  		public void propertyChange(PropertyChangeEvent ev)
    	{
  			// Reacts only to "enabled" changes; the new value must be a Boolean, or the cast
  			// fails.
  			if (ev.getPropertyName().equals("enabled"))
  				setEnabled(((Boolean)ev.getNewValue()).booleanValue());
    	}
  		
  		public void setBorder(Border b)
  		{
  			super.setBorder(b);
  		}
  		
  		public String getUIClassID()
  		{
  			// This ID makes Swing use the UI registered under "HelpButtonUI" rather than the
  			// standard button UI.
  			return "HelpButtonUI";
  		}
  	}

}
