package com.quadetro.aris.client.container.gui.game;

import com.quadetro.aris.client.common.gui.ADeprecatedDialog;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.gui.game.properties.AARISGameBundle;
import com.quadetro.aris.client.framework.core.AGuiPatternType;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * Dialog hosting a 4x4 card-pairs game. The initialize button starts a new game, and cancel
 * disposes the dialog.
 */
public class AARISGame extends ADeprecatedDialog {
	private AGameManager m_Manager;
	private String[] m_sPictureList;
	private JButton m_initializeButton, m_cancelButton;
	private AARISClientContainer m_AContainer = null;

	private ActionListener m_cancelButtonListener;
	private ActionListener m_initializeButtonListener;
	private IResourceBundle m_Res;

	/**
	 * Creates the game dialog and sets it to its initial display status.
	 */
	public AARISGame( AARISClientContainer container ) {
		super( container.getParentFrame() );

		m_AContainer = container;

		m_Res = AARISGameBundle.getBundle( m_AContainer.getInterfaceLocale() );

		m_initializeButton = new JButton( m_Res.getString( "ID_AARISGAME_DIALOG_INITIALIZE_BUTTON.BTN" ) );
		m_initializeButton.setMnemonic( m_Res.getMnemonic( "ID_AARISGAME_DIALOG_INITIALIZE_BUTTON.BTN" ) );

		m_cancelButton = new JButton( m_Res.getString( "ID_AARISGAME_DIALOG_CANCEL_BUTTON.BTN" ) );

		// The listeners are created before init(), so both listener fields are already set if the
		// key handler is registered during init.
		addListener();
		init();
	}

	/**
	 * Initializes the dialog; the texts are taken from the <CODE>IResourceBundle</CODE>.
	 */
	protected void init() {
		super.init();

		addButtonPanel( getButtonPanel() );

		setTitle( m_Res.getString( "ID_AARISGAME_DIALOG_DESC_TITLE.DBT" ), m_Res
				.getString( "ID_AARISGAME_DIALOG_TITLE.DBT" ) );

		// get the context dependent help
		AGuiPatternType guiPatternMode = m_AContainer.getEnvironmentController().getGuiPatternMode();
		setHelpId( m_Res.getString( "HID_AARISGAME.HLP" ), guiPatternMode.getProductHelp().getHelpType() );

		// create the picture list with paths to the seperate images
		m_sPictureList = new String[9];
		loadPicturePath();

		// create new game
		newGame();
	}

	/**
	 * Creates a new game, replacing a running one.
	 */
	private void newGame() {
		// if a game manager is already running, remove it
		if ( m_Manager != null ) {
			remove( m_Manager );
			m_Manager = null;
		}
		// create new game manager and add it to content pane
		m_Manager = new AGameManager( this, m_sPictureList );
		addContentPanel( m_Manager );
		// revalidate
		pack();
	}

	/**
	 * Returns the game dialog's buttonPanel.
	 * 
	 * @return The buttonPanel.
	 */
	protected JPanel getButtonPanel() {
		// Enter fires the initialize button, which starts a new game.
		getRootPane().setDefaultButton( m_initializeButton );

		// button-array
		JButton[] buttons = new JButton[] { m_initializeButton, m_cancelButton };

		// button-panel
		JPanel buttonPanel = AGuiHelper.createButtonPanel();
		for ( int i = 0; i < buttons.length; i++ ) {
			buttonPanel.add( buttons[i] );
		}

		return buttonPanel;
	}

	/**
	 * If <CODE>ENTER</CODE> or <CODE>ESCAPE</CODE> is pressed, the matching button listener is
	 * started.
	 */
	protected void initKeyHandler() {
		// Escape disposes the dialog and Enter starts a new game, matching the two buttons.
		getRootPane().registerKeyboardAction( m_cancelButtonListener,
				KeyStroke.getKeyStroke( KeyEvent.VK_ESCAPE, 0 ),
				JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT );
		getRootPane().registerKeyboardAction( m_initializeButtonListener,
				KeyStroke.getKeyStroke( KeyEvent.VK_ENTER, 0 ),
				JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT );
	}

	/**
	 * Provides all pushbuttons with their <CODE>ActionListener</CODE>.
	 */
	public void addListener() {
		m_initializeButtonListener = new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				newGame();
			}
		};
		m_initializeButton.addActionListener( m_initializeButtonListener );

		m_cancelButtonListener = new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				dispose();
			}
		};
		m_cancelButton.addActionListener( m_cancelButtonListener );
	}

	private void loadPicturePath() {
		m_sPictureList[0] = "ids.gif";

		// Fills indexes 1 to 8 with "01.gif" to "08.gif". The fixed "0" prefix yields two-digit
		// names only while the array holds at most ten entries.
		for ( int i = 1; i < m_sPictureList.length; i++ ) {
			m_sPictureList[i] = new StringBuffer().append( "0" ).append( i ).append( ".gif" ).toString();
		}
	}

	protected AARISClientContainer getContainer() {
		return m_AContainer;
	}

	protected IResourceBundle getBundle() {
		return m_Res;
	}
}
