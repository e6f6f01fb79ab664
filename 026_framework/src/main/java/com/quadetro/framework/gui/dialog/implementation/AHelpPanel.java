package com.quadetro.framework.gui.dialog.implementation;

import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.properties.ADialogBundle;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.framework.log.IFrameworkLogger;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.help.BadIDException;
import javax.help.JHelpContentViewer;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/**
 * Diese Klasse stellt das Gerüst für das Hilfe-Panel zur Verfügung
 * Die Klasse nutzt ein JHelpContentViewer.
 */
public class AHelpPanel extends APanel
{

	protected final JHelpContentViewer m_helpViewer;
	private String m_currentHelpId;

	public AHelpPanel()
	{
		super(new BorderLayout());
		// This must precede createContentPane, which subclasses override and which embeds the
		// viewer.
		m_helpViewer = AHelp.getInstance().createHelpViewer();
		this.add(createContentPane(), BorderLayout.CENTER);
		// This runs after createContentPane, which sets the page border. The help border therefore
		// replaces it.
		this.setBorder(ADialogGuiHelper.getHelpPanelBorder());
		//kein rand nötig
		if (m_helpViewer.getComponentCount() != 0)
		{
			// The first child is taken to be the viewer's scroll pane, and only then is its border
			// removed.
			Component component = m_helpViewer.getComponent(0);
			//scrollpane des helpviewers wird gesucht
			if (component instanceof JScrollPane)
			{
				//rand des scrollpanes wird entfernt
				((JScrollPane) component).setBorder(null);
			}
		}

		//falls die helpid auf den alten Wert gesetzt werden kann, wird diese ignoriert
		m_currentHelpId = new String("");
	}

	protected JComponent createContentPane()
	{
		APanel contentPane = createContentHelpPane();

		//border setzen
		this.setBorder(ADialogGuiHelper.getPagePanelBorder());

		//raender an die standard scrollpanerander anpassen
		contentPane.setBorder(UIManager.getBorder("TitledBorder.border"));

		contentPane.setDoubleBuffered(true);

		contentPane.add(createTitleLabel(), BorderLayout.NORTH);

		return contentPane;
	}

	protected APanel createContentHelpPane()
	{
		//panel zurückgeben
		APanel helpPane = new APanel(new BorderLayout());
		// Sets the preferred size of the viewer area. The panel itself reports 249x20 from
		// getPreferredSize.
		helpPane.setPreferredSize(new java.awt.Dimension(225, 250));
		//helpviewer einfügen
		helpPane.add(m_helpViewer, BorderLayout.CENTER);
		// setBackgroundColor reads child 0, so it may only be called when the viewer has children.
		if (m_helpViewer.getComponentCount() != 0)
		{
			//hintergrundfarbe setzen
			this.setBackgroundColor();
		}
		return helpPane;
	}

	private void setBackgroundColor()
	{
		Component component = m_helpViewer.getComponent(0);
		//scrollpane des helpviewers wird gesucht
		if (component instanceof JScrollPane)
		{
			//scrollpaneviewport und helpview
			JScrollPane scrollpane = (JScrollPane) component;
			JViewport viewport = scrollpane.getViewport();
			// The view is coloured only if the viewport actually holds a component.
			if (viewport.getComponentCount() != 0)
			{
				//hintergrundfarbe des scrollpanes wird gesetzt
				viewport.getComponent(0).setBackground(ALookAndFeel.getWizardHelpBackgroundColor());
			}
		}
	}

	/**
	 * Returns to a given component a matching scrollpane
	 */
	protected static AScrollPane createScrolledPane(JComponent component)
	{
		AScrollPane scrollPane = new AScrollPane(component, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setBorder(null);
		return scrollPane;
	}

	protected ALabel createTitleLabel()
	{
		ALabel titleLabel = new ALabel(getBundle().getString("ABaseDialog.HelpPanel.HELP.LBL"))
		{
			public void updateUI()
			{
				// A look-and-feel change resets the border and colours, so they are reapplied
				// here. The same values are also set below.
				super.updateUI();
				this.setBorder(new EmptyBorder(0, 5, 0, 5));
				this.setBackground(ALookAndFeel.getHelpTitleBackground());
				this.setForeground(ALookAndFeel.getBlack());
			}
		};

		titleLabel.setOpaque(true);
		titleLabel.setBorder(new EmptyBorder(0, 5, 0, 5));
		titleLabel.setBackground(ALookAndFeel.getHelpTitleBackground());
		titleLabel.setForeground(ALookAndFeel.getBlack());
		titleLabel.setFont(titleLabel.getFont().deriveFont(Font.BOLD));
		// The width is this panel's current width, which is 0 before layout. The height comes from
		// a UIManager key and is 0 if that key is unset.
		titleLabel.setPreferredSize(new Dimension(this.getWidth(), UIManager.getInt("A_WIZARD_PAGE_PAGE_PANEL_TITLE_HEIGHT")));
		return titleLabel;
	}

	//get the language specific bundle
	protected IResourceBundle getBundle()
	{
		return ADialogBundle.getBundle(ALocale.getInterfaceLocale(null));
	}

	public boolean isHelpAvailable()
	{
		// Help counts as available only when the viewer's model has a help set.
		return null != m_helpViewer.getModel().getHelpSet();
	}

	public boolean isHelpVisible()
	{
		return this.isVisible();
	}

	public void showHelp()
	{
		this.setVisible(true);
	}

	public void hideHelp()
	{
		this.setVisible(false);
	}

	public boolean hasHelpId()
	{
		// An empty id counts as none. The constructor starts with an empty id, so this is false at
		// first.
		return !(null == m_currentHelpId || 0 == m_currentHelpId.length());
	}

	public void setHelpId(String helpId)
	{
		try
		{
			//falls helpset nicht gefunden wurde
			if (!this.isHelpAvailable())
			{
				// Without a help set, the id is ignored and the current id stays unchanged.
				return;
			}
			//wenn helpset erneut gesetzt wird
			if (helpId.equals(m_currentHelpId))
			{
				// The same id as last time skips reloading. A null helpId throws here and goes to
				// the catch branch.
				return;
			}

			//setzen des HelpIDs
			if (AHelp.isDebugActive())
			{
				System.out.println("set HelpId: " + helpId);
			}

			//aufruf zum setzen der hilfeseite
			m_helpViewer.setCurrentID(helpId);

			//uebernehmen der aktuellen HelpId
			m_currentHelpId = helpId;
		} catch (Exception e) //setzen fehlgeschlagen
		{
			//log muss vorhanden sein
			this.printHelpIdNotFound(helpId);

			//versuch die default hilfe zu erzeugen, bei erneutem fehler fehler nicht werfen
			final String helpID = "HID_UNAVAILABLE.HLP";
			// Falls back to the unavailable page. If that id also fails, only a log entry is
			// written.
			try
			{
				m_helpViewer.setCurrentID(helpID);
			} catch (BadIDException ex)
			{
				// The fallback id is stored whether or not it loaded, so a later call with that id
				// returns early.
				this.printHelpIdNotFound(helpID);
			}
			//uebernehmen der "nicht gefunden" string
			m_currentHelpId = helpID;
		}
	}

	private void printHelpIdNotFound(String helpID)
	{
		//log muss vorhanden sein
		IFrameworkLogger.Logger.severe("AHelpPanel: unable to set HelpID '" + helpID + "'; this HelpID does not exist in the Help Collection!");
	}

	public Dimension getPreferredSize()
	{
		// The preferred size is fixed at 249x20 whatever the content.
		return new Dimension(249, 20);
	}

}
