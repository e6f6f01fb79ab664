/*
 * Builds and caches the shared parts of a dialog: page panels, help panels, the buttons panel, a
 * toolbar top panel and the standard OK, Cancel, Help, Finish and Close buttons. Each part is
 * created on its first request and the same object is returned after that. Several getters write
 * the same field: m_PagePanel, m_ButtonOK and m_ButtonHelp each have more than one getter, so
 * whichever getter runs first fixes the object's type and settings for the rest of the factory's
 * life. doPanelLayout places the dialog's panels in a BorderLayout, and destroy drops the panels
 * so they can be built again. It also shows an error dialog for exceptions, with a save-to-file
 * button and a details area that can be opened and closed.
 */
package com.quadetro.framework.gui.dialog;

import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.AToolBar;
import com.quadetro.framework.gui.AToolBarButton;
import com.quadetro.framework.gui.AToolBarPanel;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.helpers.IButtonDefinition;
import com.quadetro.framework.gui.dialog.helpers.IToolbarActionButton;
import com.quadetro.framework.gui.dialog.implementation.AButtonsPanel;
import com.quadetro.framework.gui.dialog.implementation.AHelpPanel;
import com.quadetro.framework.gui.dialog.implementation.AOptionHelpPane;
import com.quadetro.framework.gui.dialog.implementation.APagePanel;
import com.quadetro.framework.gui.dialog.implementation.ATabPagePanel;
import com.quadetro.framework.gui.dialog.implementation.AWizardHelpPage;
import com.quadetro.framework.gui.icons.AControlIcon;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.properties.AControlBundle;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.framework.testframework.ACommonDialogElementID;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;

public class ADialogFactory implements IDialogFactory
{
	/**
	 * Filled by whichever page-panel getter runs first; later getters return that panel and ignore
	 * their own arguments and panel type.
	 */
	protected APagePanel   m_PagePanel     = null;
	protected AHelpPanel   m_HelpPanel     = null;
	protected APanel       m_TopPanel      = null;
	/**
	 * Shared by getButtonsPanel and getOptionsDialogButtonsPanel, and built only once from the
	 * action buttons the dialog lists at that moment.
	 */
	protected AButtonsPanel m_ButtonsPanel = null;

	private ADefaultActionButton m_ButtonCancel;
	/**
	 * Filled by the first of getButtonHelp(access), getOptionsDialogButtonHelp or
	 * getWizardButtonHelp to run; the argument-less getButtonHelp returns null until one of them
	 * has run.
	 */
	private ADefaultActionButton m_ButtonHelp;

	private ADefaultActionButton m_ButtonClose 	= null;
	private ADefaultActionButton m_ButtonFinish 	= null;
	/**
	 * Shared by getButtonOK, getActionDialogButtonOK and getOptionsDialogButtonOK, so the first of
	 * them to run decides the OK button's label and flags.
	 */
	private ADefaultActionButton m_ButtonOK 		= null;

	protected AWizardHelpPage m_WizardHelpPage 		= null;
	protected AOptionHelpPane m_OptionHelpPage 		= null;
	
	/**
	 * The exception-dialog fields are replaced on every showExceptionDialog call, and the listener
	 * reads them when a click happens, not when the listener is created.
	 */
	private AButton m_saveButton;
	private AButton m_detailsButton;
	private APanel m_detailsPanel; 
	/**
	 * True while the details area is open; showExceptionDialog resets it and toggleDetails flips
	 * it.
	 */
	private boolean m_detailsShown;
	private ALayoutablePanel m_innerPanel;
	
	private final String LINE_SEPARATOR = System.getProperty("line.separator");
	private static final int EXCEPTION_DIALOG_WIDTH = 350;
	private static final int EXCEPTION_DIALOG_HEIGHT = 300;
	
	
	/**
	 * Liefert ein Placeholder-Panel.
	 * Dieses Panel beherbergt momentan die einzelnen Seiten des Dialogs.
	 */
	public APagePanel getPagePanel()
	{
		if (m_PagePanel == null)
			m_PagePanel = new APagePanel(true);
		return m_PagePanel;
	}
	
	/**
	 * If a page panel already exists, even a plain APagePanel, it is returned and
	 * showOnlyActualPage has no effect.
	 */
	public APagePanel getTabPagePanel(boolean showOnlyActualPage)
	{
		   if (m_PagePanel == null)
			   m_PagePanel = new ATabPagePanel(showOnlyActualPage);
		   return m_PagePanel;
	}
	   public APagePanel getPagePanel(boolean canHideCardPanel)
	   {
		   if (m_PagePanel == null)
			   m_PagePanel = new APagePanel(canHideCardPanel);
		   return m_PagePanel;
	   }
		
	/**
	 *  Liefert das Toppanel, also das Panel oberhalb des Seitenbereichs
	 *  Z.Zt. nicht unterstuetzt
	 */
	public APanel getTopPanel()
	{
		return null;
	}
	
	/**
	 *  Erzeugt und liefert das HelpPanel
	 */
	public AHelpPanel getHelpPanel()
	{
		if (m_HelpPanel == null)
			m_HelpPanel = new AHelpPanel();
		return m_HelpPanel;
	}
	
	/**
	 *  Liefert das ButtonsPanel
	 *  Das ButtonsPanel wird mit den Action-Buttons des Dialogs initialisiert.
	 */	
	public AButtonsPanel getButtonsPanel(IInnerDialogAccess p_dialogAccess, ABaseDialog.GuiTestIdCreator p_idCreator)
	{
		if (m_ButtonsPanel == null) {
			// The action buttons are read only on this first call; if the list changes later, the
			// panel does not change until destroy clears it.
			m_ButtonsPanel = new AButtonsPanel(p_dialogAccess.getDialog(), p_dialogAccess.getActionButtonsForButtonsPanel(), p_idCreator, this);
		}
		return m_ButtonsPanel;
	}

	/**
	 *  Liefert das ButtonsPanel für den OptionsDialog
	 *  Das ButtonsPanel wird mit den Action-Buttons des Dialogs initialisiert.
	 */
	public AButtonsPanel getOptionsDialogButtonsPanel(IInnerOptionsDialogAccess p_dialogAccess, final ABaseDialog.GuiTestIdCreator p_idCreator)
	{
		if (m_ButtonsPanel == null) {
			m_ButtonsPanel = new AButtonsPanel(p_dialogAccess.getDialog(), p_dialogAccess.getActionButtonsForButtonsPanel(), p_idCreator, this);
		}
		return m_ButtonsPanel;
	}
	
	public void showExceptionDialog(Component parentComponent, String title, String message, Throwable t)
	{
		// Builds the details text: the current Date's toString, ": ", the message, a line
		// separator, then one stack frame per line. Only the frames of t are included; its class
		// name, its own message and its causes are left out.
		showExceptionDialog(parentComponent, title, message, new Date().toString() + ": " + message + LINE_SEPARATOR + getStackTrace(t)); 
	}
	
	public void showExceptionDialog(Component parentComponent, String title, final String message, final String details)
	{
		// The bundle follows the parent's interface locale and supplies the button labels and the
		// default title.
		IResourceBundle bundle = AControlBundle.getBundle(ALocale.getInterfaceLocale(parentComponent));

		// Create buttons 
		m_saveButton = new AButton(bundle.getString("ID_OPTIONPANE_SAVE_LOG.BTN"));
		m_detailsButton = new AButton(bundle.getString("ID_OPTIONPANE_DETAILS_LOG.BTN"));
		AButton[] buttons = {m_saveButton, m_detailsButton};

		// Create option pane
		AOptionPane optionPane = new AOptionPane(message, AOptionPane.ERROR_MESSAGE, buttons);
		// A null title falls back to the bundle's error title.
		String dialogTitle = title != null ? title : bundle.getString("ID_OPTIONPANE_TITLE_ERROR.DBT");
		JDialog dialog = optionPane.createDialog(parentComponent, dialogTitle);
		// Resizable so the user can enlarge the details area once it is open.
		dialog.setResizable(true);
		
		//Write in log
		Logger.getLogger(AOptionPane.class.getName()).log(Level.SEVERE, details);
		
		// Add actions
		ActionListener listener = getListener(parentComponent, details, dialog);
		// One listener serves both buttons and tells them apart by the event source.
		m_saveButton.addActionListener(listener);
		// Removes any listeners the new details button already carries, so that only the
		// dispatching listener reacts to it.
		ActionListener[] listeners = m_detailsButton.getActionListeners();
		if (listeners != null && listeners.length > 0) {
			for (ActionListener l : listeners) {
				m_detailsButton.removeActionListener(l);
			}
		}
		m_detailsButton.addActionListener(listener);
		
		// Create details panel
		createDetailsMainPanel();
		// Reset so that the first details click opens the area.
		m_detailsShown = false;	

		// Add details panel in the dialog
		dialog.getContentPane().add(m_detailsPanel, BorderLayout.SOUTH);
		dialog.pack();
		dialog.setVisible(true);
		// dispose comes right after setVisible, so the window is released once setVisible returns;
		// for a modal dialog that happens when the dialog is hidden, for example after a
		// successful save.
		dialog.dispose();
	}
	
	private void createDetailsMainPanel() {
		m_detailsPanel = new ALayoutablePanel() {
			@Override
			public Dimension getPreferredSize() {
				// The width stays at 350 while the height is 300 with a child and 0 without one.
				// Each time toggleDetails adds or removes the inner panel and then packs, the
				// dialog grows by 300 pixels or shrinks back.
				return new Dimension(EXCEPTION_DIALOG_WIDTH, getComponentCount() > 0 ? EXCEPTION_DIALOG_HEIGHT : 0);
			};
		};
	}
	
	private ActionListener getListener(final Component parentComponent, final String log, final JDialog dialog) {
        return new ActionListener() {     
            public void actionPerformed(ActionEvent e) {
            	// Save hides the dialog only when saveLog returns true; a cancelled file chooser
            	// or a write error leaves the dialog open. A click on the details button toggles
            	// the area.
            	if (e.getSource().equals(m_saveButton)) {
            		if (saveLog(parentComponent, log))
            			dialog.setVisible(false);
            	} else {
            		if (e.getSource().equals(m_detailsButton))
                		toggleDetails(dialog, log);
            	}
            }
        };
    }

	private String getStackTrace(Throwable t) {
		String result = "";
		// Each frame's toString is followed by a separator; an empty stack trace gives an empty
		// string.
		for ( StackTraceElement e : t.getStackTrace()) {
			result += e.toString() + LINE_SEPARATOR;
		}
		return result;
	}
	
	/**
	 * Displays or hides details area
	 * @param log - details
	 * @param dialog - dialog to pack
	 */
	private void toggleDetails(JDialog dialog, String log) {
		
		m_detailsShown = !m_detailsShown;
		if (m_detailsShown) {
			m_detailsPanel.removeAll();
			// Clearing the field first makes getDetailsInnerPanel build a fresh read-only text
			// area with the current log instead of returning the old panel.
			m_innerPanel = null;
			m_innerPanel = getDetailsInnerPanel(log);
			m_detailsPanel.add(m_innerPanel);
    	} else {
    		// Removing the inner panel leaves no child, so the next pack uses height 0 and closes
    		// the area.
    		m_detailsPanel.remove(m_innerPanel);
    		m_innerPanel = null;
    	}
		dialog.pack();
		dialog.repaint();
	}
    
    private ALayoutablePanel getDetailsInnerPanel(String log){
    	// Builds the panel only when none is cached; otherwise it returns the existing one
    	// unchanged.
    	if (m_innerPanel == null) {
    		m_innerPanel = new ALayoutablePanel();
    		ATextArea detailsArea = new ATextArea(log);
    		detailsArea.setEditable(false);
    		AScrollPane scroll = new AScrollPane(detailsArea);
    		m_innerPanel.add(scroll);
    	}
    	return m_innerPanel;
    }
    
    /**
     * Returns true only after the chosen file has been written. It returns false if the user
     * cancels or selects nothing, or if writing fails, in which case an error message is shown
     * first.
     */
    protected boolean saveLog(Component parentComponent, String log) {

		try {
    	    StringBuffer buf = new StringBuffer();
    	    buf.append(log);
    	    // Speichername erfragen
    	    JFileChooser fc = new JFileChooser("");
    	    if (fc.showSaveDialog(parentComponent) == JFileChooser.APPROVE_OPTION &&
    						 		fc.getSelectedFile() != null)
    	    {
    	    	// FileOutputStream replaces any existing content of the chosen file. writeBytes
    	    	// keeps only the low eight bits of each character and writes one byte per char.
    	    	DataOutputStream dos = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(fc.getSelectedFile())));
    		    try {
    		    	dos.writeBytes(buf.toString());
    		    } finally {
    		    	// Closing in finally flushes the buffer and releases the file even when
    		    	// writing throws; the IOException then reaches the catch below.
    		    	dos.close();
    		    }
    		    return true;
    	    }
		} catch (IOException e) {
    	    IResourceBundle b = AControlBundle.getBundle(ALocale.getInterfaceLocale(parentComponent));
    	    AOptionPane.showMessageDialog(parentComponent, 
    	    							b.getString("ID_OPTIONPANE_DETAILS_SAVE_LOG.ERR"),
    	    							b.getString("ID_OPTIONPANE_DETAILS_SAVE_LOG_TITLE.DBT"),
    	    							AOptionPane.ERROR_MESSAGE);
    	}
		
		return false;
	}
	
	/**
	 *  Liefert den Standard-OK-Button.
	 */
	public ADefaultActionButton getButtonOK(IInnerDialogAccess p_dialogAccess)
	{
		if (m_ButtonOK == null)
			m_ButtonOK = new ADefaultActionButton(p_dialogAccess.getBundle().getString("ABaseDialog.OK.BTN"), '\0', true, false, null, true);
		// The test ID is set on every call, not only when the button is created.
		m_ButtonOK.setTestID(ACommonDialogElementID.OK_BUTTON.toString());
		return m_ButtonOK;
	}

   public ADefaultActionButton getButtonFinish(IInnerDialogAccess p_dialogAccess)
   {
      if (m_ButtonFinish == null)
         m_ButtonFinish = new ADefaultActionButton(p_dialogAccess.getBundle().getString("ABaseDialog.FINISH.BTN"), p_dialogAccess.getBundle().getMnemonic("ABaseDialog.FINISH.BTN"), true, false, null, true);
		m_ButtonFinish.setTestID(ACommonDialogElementID.FINISH_BUTTON.toString());
      return m_ButtonFinish;
   }
   
   public ADefaultActionButton getButtonClose(IInnerDialogAccess p_dialogAccess)
   {
      if (m_ButtonClose == null)
         m_ButtonClose = new ADefaultActionButton(p_dialogAccess.getBundle().getString("ABaseDialog.CLOSE.BTN"), p_dialogAccess.getBundle().getMnemonic("ABaseDialog.CLOSE.BTN"), true, false, null, true);
		m_ButtonClose.setTestID(ACommonDialogElementID.CLOSE_BUTTON.toString());
      return m_ButtonClose;
   }

	/**
	 *  Liefert den Standard-Cancel-Button.
	 */
	public ADefaultActionButton getButtonCancel(final IInnerDialogAccess p_dialogAccess)
	{
		if (m_ButtonCancel == null) {
			// The listener keeps the access object from the first call, so the cached button
			// always calls cancelPressed on that first dialog.
			m_ButtonCancel = new ADefaultActionButton(p_dialogAccess.getBundle().getString("ABaseDialog.CANCEL.BTN"), '\0', false, true, new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					p_dialogAccess.cancelPressed();
				}
			});
		}
		m_ButtonCancel.setTestID(ACommonDialogElementID.CANCEL_BUTTON.toString());
		return m_ButtonCancel;
	}

	public APagePanel getActionDialogPagePanel()
	{
		if (m_PagePanel == null)
			m_PagePanel = new APagePanel(false);
		return m_PagePanel;
	}

	public APanel getActionDialogTopPanel(final IInnerActionDialogAccess p_dialogAccess)
	{
		// Only a panel that was actually built is cached; when the handler has no toolbar buttons,
		// null is returned and the handler is asked again on the next call.
		if (m_TopPanel != null)
			return m_TopPanel;

		AToolBar toolbar = new AToolBar(SwingConstants.HORIZONTAL);
		AToolBarPanel toolbarPanel = new AToolBarPanel(toolbar, AControlIcon.TOOLBAR_SCROLLBUTTON);

		IToolbarActionButton[] tButtons = p_dialogAccess.getActionDialogHandler().getToolbarButtons();
		if (tButtons != null && tButtons.length != 0)
		{
				for (IToolbarActionButton tButton : tButtons)
				{
					// Separators go only to the toolbar, not to the two lists. For every other
					// entry, one item is added to each list, so both lists stay aligned by index,
					// which setActionDialogToolbarButtonStates depends on.
					if (tButton.isSeparator())
						toolbar.addSeparator();
					else
					{
						if (tButton.getComponent() != null) {
							toolbar.add(tButton.getComponent());
				            // For a button with its own component, the definition itself is stored
				            // in getToolbarButtons, not the component.
				            p_dialogAccess.getToolbarButtons().add(tButton);
				            p_dialogAccess.getToolbarActionButtons().add(tButton);
						} else {
							// Buttons without a component get a toolbar wrapper built from their
							// text, icon and tooltip, and the wrapper is what goes into
							// getToolbarButtons.
							AToolBarButton newButton =  new AToolBarButton(tButton.getText(), tButton.getIcon(), tButton.getTooltipText(), tButton);
							toolbar.add(newButton);
							p_dialogAccess.getToolbarButtons().add(newButton);
							p_dialogAccess.getToolbarActionButtons().add(tButton);
						}							
					}	
				}
		}
		else
			return null;

		APanel panel = new APanel();
		panel.setLayout(new BorderLayout());
		panel.add(toolbarPanel, BorderLayout.CENTER);
		// A one-pixel border on all four sides, in the look and feel's control shadow colour.
		toolbarPanel.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, ALookAndFeel.getControlShadow()));
		
		m_TopPanel = panel;
		return m_TopPanel;
	}

	public APagePanel getInputDialogPagePanel()
	{
		if (m_PagePanel == null)
			m_PagePanel = new APagePanel(false);
		return m_PagePanel;
	}

	public APagePanel getPropertyDialogPagePanel()
	{
		if (m_PagePanel == null)
			m_PagePanel = new APagePanel(false);
		return m_PagePanel;
	}

	public ADefaultActionButton getActionDialogButtonOK(IInnerActionDialogAccess p_dialogAccess)
	{
		if (m_ButtonOK == null)
		{
			// The first handler button whose canEndDialog is true becomes OK, copying its text,
			// mnemonic, enabled flag and default flag. If no button qualifies, the standard OK
			// from getButtonOK is used.
			if (p_dialogAccess.getButtons().length != 0) {
				for (int i = 0;  i < p_dialogAccess.getButtons().length; i++)
				{
					if (p_dialogAccess.getButtons()[i].canEndDialog()) {
						m_ButtonOK = new ADefaultActionButton(p_dialogAccess.getButtons()[i].getText(),
								  				p_dialogAccess.getButtons()[i].getMnemonic(),
								  				true,
								  				p_dialogAccess.getButtons()[i].isEnabled(),
								  				null, p_dialogAccess.getButtons()[i].isDefaultButton());
						break;
					}
				}
			}				

			if (m_ButtonOK == null)  
				m_ButtonOK = getButtonOK(p_dialogAccess);
		}
		return m_ButtonOK;
	}


	/**
	 *  Liefert den Standard-Help-Button
	 */
	public ADefaultActionButton getButtonHelp()
	{
		return m_ButtonHelp;
	}

	public ADefaultActionButton getButtonHelp(final IInnerDialogAccess p_dialogAccess)
	{
		if (m_ButtonHelp == null) {
			m_ButtonHelp = new ADefaultActionButton(p_dialogAccess.getBundle().getString("ABaseDialog.HELP.BTN"), p_dialogAccess.getBundle().getMnemonic("ABaseDialog.HELP.BTN"), false, true) {
				public void actionPerformed(ActionEvent e) {
					p_dialogAccess.onHelp();
				}
			};
			// Enabled state and test ID are set only when the button is created, so a later change
			// in help availability does not reach it.
			m_ButtonHelp.setEnabled(p_dialogAccess.isHelpAvailable());
			m_ButtonHelp.setTestID(ACommonDialogElementID.HELP_BUTTON.toString());
		}
		return m_ButtonHelp;
	}

	public ADefaultActionButton getOptionsDialogButtonHelp(final IInnerOptionsDialogAccess p_dialogAccess, final ABaseDialog.GuiTestIdCreator p_idCreator)
	{
		if (m_ButtonHelp == null) {
			m_ButtonHelp = new ADefaultActionButton(p_dialogAccess.getBundle().getString("ABaseDialog.HELP.BTN"), p_dialogAccess.getBundle().getMnemonic("ABaseDialog.HELP.BTN"), false, true) {
				public void actionPerformed(ActionEvent e) {
					p_dialogAccess.onHelp();
				}

				// Runs when the options help pane changes. While help is visible, it fills in a
				// missing help ID from the current page and relabels the button with the selection
				// text. Otherwise it restores the Help label, then refreshes the buttons panel so
				// the new text is shown.
				public void stateChanged(ChangeEvent e) {
					if (getOptionsDialogHelpPanel().isHelpVisible())
					{
						if (!getOptionsDialogHelpPanel().hasHelpId())
						{
							getOptionsDialogHelpPanel().setHelpId(p_dialogAccess.getActualPage().getHelpId());
						}

						setText(p_dialogAccess.getBundle().getString("AOptionsDialog.SELECTION.BTN"));
						setMnemonic(p_dialogAccess.getBundle().getMnemonic("AOptionsDialog.SELECTION.BTN"));
					}
					else
					{
						setText(p_dialogAccess.getBundle().getString("ABaseDialog.HELP.BTN"));
						setMnemonic(p_dialogAccess.getBundle().getMnemonic("ABaseDialog.HELP.BTN"));
					}

					getOptionsDialogButtonsPanel(p_dialogAccess, p_idCreator).refreshAll();
				}
			};
			((AOptionHelpPane)getOptionsDialogHelpPanel()).addChangeListener(m_ButtonHelp);
		}
		return m_ButtonHelp;
	}

	public ADefaultActionButton getOptionsDialogButtonOK(IInnerOptionsDialogAccess p_dialogAccess)
	{
		if (m_ButtonOK == null)
		{
			// Only handlers that implement IButtonDefinition can supply the OK button; all others
			// get the standard OK.
			if (p_dialogAccess.getHandler() instanceof IButtonDefinition) {
				IActionButton[] buttons = ((IButtonDefinition)p_dialogAccess.getHandler()).getButtons();
				if (buttons.length != 0) {
					for (IActionButton button : buttons)
					{
						if (button.canEndDialog()) {
							m_ButtonOK = new ADefaultActionButton(button.getText(),
									  				button.getMnemonic(),
									  				true,
									  				button.isEnabled(),
									  				null,
									  				button.isDefaultButton());
							break;
						}
					}
				}
			}				
			
			if (m_ButtonOK == null)
				m_ButtonOK = getButtonOK(p_dialogAccess);
		}
		return m_ButtonOK;
	}

	public AHelpPanel getOptionsDialogHelpPanel()
	{
		if (m_OptionHelpPage == null)
		{
			m_OptionHelpPage = new AOptionHelpPane();
		}
		return m_OptionHelpPage;
	}
	public ADefaultActionButton getWizardButtonHelp(final IInnerDialogAccess p_dialogAccess, final ABaseDialog.GuiTestIdCreator p_idCreator)
	{
		if (m_ButtonHelp == null) {
			m_ButtonHelp = new ADefaultActionButton(p_dialogAccess.getBundle().getString("ABaseDialog.HELP.BTN"), p_dialogAccess.getBundle().getMnemonic("ABaseDialog.HELP.BTN"), false, true) {
				public void actionPerformed(ActionEvent e) {
					p_dialogAccess.onHelp();
				}

				// Same scheme as the options help button, but it listens to the wizard help page
				// and uses the steps label while help is visible.
				public void stateChanged(ChangeEvent e) {
					if (getWizardHelpPanel().isHelpVisible())
					{
						if (!getWizardHelpPanel().hasHelpId())
						{
							getWizardHelpPanel().setHelpId(p_dialogAccess.getActualPage().getHelpId());
						}

						setText(p_dialogAccess.getBundle().getString("AWizard.STEPS.BTN"));
						setMnemonic(p_dialogAccess.getBundle().getMnemonic("AWizard.STEPS.BTN"));
					}
					else
					{
						setText(p_dialogAccess.getBundle().getString("ABaseDialog.HELP.BTN"));
						setMnemonic(p_dialogAccess.getBundle().getMnemonic("ABaseDialog.HELP.BTN"));
					}
					getButtonsPanel(p_dialogAccess, p_idCreator).refreshAll();
				}
			};
			((AWizardHelpPage)getWizardHelpPanel()).addChangeListener(m_ButtonHelp);
		}
		return m_ButtonHelp;
	}

	public AHelpPanel getWizardHelpPanel()
	{
		if (m_WizardHelpPage == null)
		{
			m_WizardHelpPage = new AWizardHelpPage();
		}
		return m_WizardHelpPage;
	}


	public void doPanelLayout(IInnerDialogAccess p_dialogAccess) 
	{
		// Layout Manager festlegen
		p_dialogAccess.getPanel().setLayout(new BorderLayout());

		JPanel rPanel = new JPanel();
		rPanel.setLayout(new BorderLayout());

		// Dialog Panels hinzufuegen
		p_dialogAccess.getPanel().add(p_dialogAccess.getDialog().getHelpPanel(), BorderLayout.WEST);
		rPanel.add(p_dialogAccess.getDialog().getButtonsPanel(), BorderLayout.SOUTH);
		rPanel.add(p_dialogAccess.getDialog().getPagePanel(), BorderLayout.CENTER);
		p_dialogAccess.getPanel().add(rPanel, BorderLayout.CENTER);

		APanel topPanel = p_dialogAccess.getDialog().getTopPanel();
		if (topPanel != null)
			p_dialogAccess.getPanel().add(topPanel, BorderLayout.NORTH);
	}

	public void destroy()
	{
		// Only the page, top, help and buttons panels are cleared; the cached buttons and the
		// wizard and options help panes stay.
		m_PagePanel.destroy();
		m_PagePanel = null;

		m_TopPanel = null;
		m_HelpPanel = null;
		if (m_ButtonsPanel != null)
		{
			m_ButtonsPanel.dispose();
			m_ButtonsPanel = null;
		}
	}

	public void setActionDialogToolbarButtonStates(IInnerActionDialogAccess p_dialogAccess)
	{
		// Copies each definition's enabled state by index, either to the toolbar wrapper at the
		// same position or, when the definition has its own component, to that component.
		for(int i = 0; i < p_dialogAccess.getToolbarActionButtons().size(); i++) {
			IToolbarActionButton button = p_dialogAccess.getToolbarActionButtons().get(i);
			if (button.getComponent() == null)
				((AToolBarButton)p_dialogAccess.getToolbarButtons().get(i)).setEnabled(button.isEnabled());
			else
				button.getComponent().setEnabled(button.isEnabled());
			
		  }
	}



}
