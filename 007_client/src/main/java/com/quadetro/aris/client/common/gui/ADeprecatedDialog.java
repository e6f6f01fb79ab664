package com.quadetro.aris.client.common.gui;

import com.quadetro.aris.client.common.gui.images.ADialogIcon;
import com.quadetro.aris.client.common.gui.properties.ADialogBundle;
import com.quadetro.aris.client.common.help.IArisHelp;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ADialog;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * Modal dialog with an optional fixed position, an Escape key binding and an optional help button.
 * The static bundle must be set through init(Locale) before addButtonPanel is called.
 */
public class ADeprecatedDialog extends ADialog implements IArisHelp
{
	
    /**
     * Position of this dialog; if <code>null</code>, the
     * dialog will be positioned centered on screen.
     */
	private Point m_Position;
    
	private String m_sHelpId = null;
	/**
	 * The help type is read when the help button is clicked, so a later setHelpId(String, int)
	 * changes what that button asks for.
	 */
	private int m_nHelpType = 19;
	
	private static String g_sDialogTitle = null;
	private static IResourceBundle g_bundle = null;



    /**
     * Constructor that creates a modal dialog centered on screen.
     */
    public ADeprecatedDialog(Frame frame)
    {
    	// With no position the dialog is centred on screen once positionOnScreen runs.
    	super(frame, true);
        m_Position = null;
    	m_sHelpId = "HID_UNAVAILABLE.HLP";
    }

    /**
     * Constructs an <code>ADialog</code> which uses the
     * specified <code>position</code> for placement.
     * @param position
     *            the dialog position
     */
    public ADeprecatedDialog(Point position)
    {
    	// No owner frame; the dialog is placed at the given point.
    	super((Frame) null, true);
        m_Position = position;
    	m_sHelpId = "HID_UNAVAILABLE.HLP";
    }

    /**
     * Constructor.
     * @param frame the owner frame
     * @param position the dialog position
     */
	public ADeprecatedDialog(Frame frame, Point position)
	{
		this(frame, position, "HID_UNAVAILABLE.HLP");
	}

	/**
	 * Constructor.
	 * @param frame the owner frame
	 * @param position the dialog position
	 * @param helpId the dialog help id
	 */
    public ADeprecatedDialog(Frame frame, Point position, String helpId)
    {
    	super(frame, true);
        m_Position = position;
    	m_sHelpId = helpId;
    }

	/**
	 * Only the first call with a non-null title is kept and later calls are ignored. A null
	 * argument leaves the title unset, so a later call can still set it.
	 */
	public static void initTitle(String sTitle)
	{
		if(g_sDialogTitle == null)
			g_sDialogTitle = sTitle;
	}

	public Component getComponent()
	{
		return this;
	}

    /**
     * The requested help type is ignored; the same id is returned for every type.
     */
    public String getHelpId(int helpType)
    {
        return m_sHelpId;
    }

	public void setHelpId(String sHelpId)
	{
		m_sHelpId = sHelpId;
	}

	public void setHelpId(String sHelpId, int nType)
	{
		m_sHelpId = sHelpId;
		m_nHelpType = nType;

		try
		{
			// Only type 200 registers this dialog as custom help. Other types just store the id
			// and type. Failures are only logged so that setting the id never throws.
			switch(m_nHelpType)
			{
				case 200:
					AHelp.getInstance().registerCustomHelp((IArisHelp)this);
					break;
			}
		}
		catch(Throwable th)
		{
			ADebug.printStackTrace(th);
		}
	}

	/**
	 * The component and key handlers are installed before positioning. addContentPanel positions
	 * the dialog again after packing.
	 */
	protected void init()
	{
		initComponentHandler();
		initKeyHandler();
		setModal(true);
		setResizable(false);
		positionOnScreen();
	}

	protected javax.swing.Icon getDialogLogo()
	{
		try
		{
			return new ADialogIcon("e3_dialog.gif");
		}
		catch (Exception e)
		{
			// A missing or unreadable icon gives no logo rather than an exception.
			return null;
		}
	}

    /**
     * Initialize the component handler.
     */
    protected void initComponentHandler()
    {
        // Hiding the dialog, for example with setVisible(false), also disposes it.
        addComponentListener(new ComponentAdapter()
        {
            public void componentHidden(ComponentEvent e)
            {
                dispose();
            }
        });
    }

	/**
	 * Initialize the key handler.
	 */
	protected void initKeyHandler()
	{
		// Escape works whenever focus is anywhere inside the dialog, not only on the root pane.
		getRootPane().registerKeyboardAction(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
                escapePressed();
			}
		}, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
	}

	public void setJMenuBar(javax.swing.JMenuBar jMenuBar)
	{
		//Don't set the by the user specified menu bar
		jMenuBar.setBorder(null);
		// The bar is only put into a local panel that is never shown, so no menu bar appears on
		// the dialog.
		JPanel tmpPanel = new JPanel();
		tmpPanel.add(jMenuBar);
	}

    /**
     * If <code>m_Position</code> is <code>null</code>, centers this dialog on
     * the screen; otherwise, places this dialog at the location indicated by
     * <code>m_Position</code>.
     */
    protected void positionOnScreen()
    {
        if (m_Position == null)
        {
            AGuiHelper.centerOnScreen(this);
        }
        else
        {
            setLocation(m_Position);
        }
    }

	/**
	 * The height of the dialog's header.
	 * This is an empty value, so you can use
	 * your own logo and layout.
	 * e.g. overwrite the getDialogLogo method
	 * @return the head size
	 */
	public Dimension getHeadSize()
	{
		return new Dimension(0, 0);
	}

	public synchronized void	setTitle(String title)
	{
		super.setTitle(title);
	}

	/**
	 * Sets the main title; the sub title is ignored.
	 * @param mainTitle
	 * @param subTitle
	 */
	public synchronized void setTitle(String mainTitle, String subTitle)
	{
		//only set the main title
		super.setTitle(mainTitle);
	}

	/**
	 * Sets the dialog title.
	 * @param text the title text
	 * @param bLargeFont ignored
	 */
	public synchronized void setTitle(String text, boolean bLargeFont)
	{
		//only set the main title
		super.setTitle(text);
	}

	/**
	 * Sets the main title; the sub title and the modal flag are ignored.
	 * @param mainTitle
	 * @param subTitle
	 * @param bModal
	 */
	public void setTitle(String mainTitle, String subTitle, boolean bModal)
	{
		//only set the main title
		super.setTitle(mainTitle);
	}


    /**
     * Adds a row with some buttons to the dialog.
     * Besides the buttons given through the parameter panel a help button will be added.
     * Should be called AFTER all other components are added to the dialog.
     * @param buttonsPanel additional buttons (e.g. ok, cancel). The buttons on the button panel will appear on the left
     * side of the help button.
     */
    public void addButtonPanel(javax.swing.JPanel buttonsPanel)
    {
    	JPanel toAdd = null;
        try
        	{
            // getBundle asserts that init(Locale) was called. If the label or mnemonic cannot be
            // loaded, the catch below falls back to the caller's panel without a help button.
            JButton helpButton = new JButton(getBundle().
                getString("ID_ADIALOG_HELP.BTN"));
            helpButton.setMnemonic(getBundle().
                getMnemonic("ID_ADIALOG_HELP.BTN"));

            toAdd = new JPanel();
            toAdd.add(buttonsPanel, BorderLayout.WEST);
        	// The listener reads m_nHelpType when clicked, not when the button is added.
        	helpButton.addActionListener(new AArisDialogHelpListener(this));

            toAdd.add(helpButton, BorderLayout.EAST);
        	}
        catch (Exception e)
        	{
        	// can not add help button, use the given panel only
        	toAdd = buttonsPanel;
        	}

        // Placed at SOUTH, so calling this again replaces the earlier button row.
        getContentPane().add(toAdd, BorderLayout.SOUTH);
    }


    /**
     * Adds a main panel to the center of the dialog, packs the dialog
     * and positions it on screen.
     * @param mainPanel main panel to add
    */
    public void addContentPanel(Component mainPanel)
    {
        getContentPane().add(mainPanel, BorderLayout.CENTER);
        // Packing before positioning lets centring use the final size.
        pack();
    	positionOnScreen();
    }

	/**
	 * Escape key pressed.
	 * By default the dialog is just closed.
	 * Overwrite this method to add additional behavior.
	 */
    protected void escapePressed()
    {
        dispose();
    }
    
	/**
	 * Inits all used constants. They will be loaded by given locale.
	 * Please call that method before creating an ADeprecatedDialog.
	 * 
	 * @param aLocale Specifies the locale of an interface which is used in this dialog
	 * @see com.quadetro.aris.client.common.gui.properties.ADialogBundle
	 */
	public static void init(Locale aLocale)
	{
		g_bundle = ADialogBundle.getBundle(aLocale);
	}
	
	private static IResourceBundle getBundle()
	{
		// Guards against building the help button before init(Locale) has set the bundle.
		ADebug.Assert(g_bundle != null, "Please call \"ADeprecatedDialog.init(Interfacelocale)\" before creating ADeprecatedDialog");		
		return g_bundle;
	}
    

    /**
     * Dedicated ActionListener for the help button.
     * Will connect the help item to the help button that can be added
     * using addButtonPanel().
     */
    private class AArisDialogHelpListener implements java.awt.event.ActionListener
    {
        /** Item to get help for. */
        private IArisHelp m_Item = null;

        /**
         * Constructor, saves the items to be registered.
         * @param    newItem Item for which help should be found (see AHelp.callHelp)
         */
        AArisDialogHelpListener(IArisHelp newItem)
        {
            m_Item = newItem;
        }

        /**
         * Implements actionPerformed from ActionListener.
         * @param    e - the ActionEvent
         */
        public void actionPerformed(ActionEvent e)
        {
        	try
				{
				// A failing help call is logged, so the button never throws into the event
				// thread.
				AHelp.getInstance().callHelp(this.m_Item,m_nHelpType);
				}
			catch (Exception exc)
				{
				ADebug.printStackTrace(exc);
				}
        }

    } // end of AArisDialogHelpListener
	
} // end of ADeprecatedDialog
