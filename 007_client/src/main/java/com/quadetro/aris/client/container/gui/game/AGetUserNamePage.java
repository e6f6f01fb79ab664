/*
 * Builds the content of the game's end dialog: a congratulation line and the time needed, plus,
 * when community posting is allowed, a prompt, a user name field and a link that opens the high
 * score list. The posting check is made at build time and again in isInValidState, so the page's
 * fields and its validity follow the same rule. The owning dialog must be passed in through
 * setMyDialog before the user types, because each keystroke asks that dialog to refresh its button
 * states.
 */
package com.quadetro.aris.client.container.gui.game;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.container.AExpressClientSettingsPlugin;
import com.quadetro.aris.client.container.IClientSettingsPlugin;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ALinkButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextField;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class AGetUserNamePage extends ADefaultPage {

	/**
	 * Created only when posting is allowed; otherwise it stays null and getUserName cannot be
	 * used.
	 */
	private ITextField m_tfUserName;
    private AMyDialog  m_inputDialog;

	public AGetUserNamePage(int timeNeeded, final IResourceBundle p_bundle, final IClientContainer p_container)
	{
		ALayoutablePanel panel = new ALayoutablePanel();

		// congratulate
		ARow row = new ARow();
		row.add(new AInfoPane(p_bundle.getString("ARISGAME.CONGRATULATIONS.SUBMIT.DBI")), AResizing.HORIZONTAL);
		panel.add(row);

		if (!isPostingToCommunityForbiddenInExpressCase())
		{
			// question
			row = new ARow();
			row.add(new AInfoPane(p_bundle.getString("ARISGAME.QUESTION.SUBMIT.DBI")), AResizing.HORIZONTAL);
			panel.add(row);
		}

		// time needed
		row = new ARow();
		// The time placeholder is filled with the whole number of seconds passed in, for example
		// "83".
		row.add(new AInfoPane(ATextHelper.FormatString(p_bundle.getString("ARISGAME.QUESTION.TIME_NEEDED.DBI"), Integer.toString(timeNeeded))), AResizing.HORIZONTAL);
		panel.add(row);

		if (!isPostingToCommunityForbiddenInExpressCase())
		{
			// user name
			row = new ARow();
			row.add(new ALabel(p_bundle.getString("ARISGAME.QUESTION.USER_NAME.DBI")), AResizing.HORIZONTAL);
			panel.add(row);

			// edit
			m_tfUserName = AGuiFramework.createTextField();
			// Prefills the name stored under the express home section of the registry, so a
			// returning player need not type it again.
			String previousUserName = ARegistry.getInstance().getStringProperty(AUserSectionType.EXPRESS_HOME, AUserPropertyType.EXPRESS_USERNAME, "");
			m_tfUserName.setText(previousUserName);
			if(previousUserName.length() > 0)
			{
				//select everything for convenience
				ATextField tf = (ATextField) m_tfUserName.getJComponent();
				// Selecting the whole prefilled name means the first typed key replaces it.
				tf.setSelectionStart(0);
				tf.setSelectionEnd(previousUserName.length());
			}

			m_tfUserName.addKeyListener(new KeyListener()
			{
				public void keyPressed(KeyEvent e)
				{
				}
				public void keyReleased(KeyEvent e)
				{
				}
				public void keyTyped(KeyEvent e)
				{
					// Keeps the dialog's buttons in step with the field's content; m_inputDialog
					// must already be set by setMyDialog.
					m_inputDialog.setButtonStatesForTextField();
				}
			});
			row = new ARow();
			row.add(m_tfUserName.getJComponent(), AResizing.HORIZONTAL);
			panel.add(row);

			// show highscore
			row = new ARow();
			ALinkButton button = new ALinkButton(p_bundle.getString("ARISGAME.HIGHSCORE.DBI"));
			button.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// Opens the high score list without closing this page.
					AMyDialog.showHighScrore(p_bundle, p_container);
				}
			});
			row.add(button, AResizing.NONE);
			panel.add(row);
		}

		// Fills the remaining space so the rows stay packed at the top.
		panel.fillGap();
		getContentPane().add(panel);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultPage#getHelpId()
	 */
	public String getHelpId()
	{
		return null;
	}

	public String getUserName()
	{
		return m_tfUserName.getText();
	}

	public boolean isInValidState()
	{
		// With posting forbidden no name is needed, so the page is always valid.
		if(isPostingToCommunityForbiddenInExpressCase()) {
			return true;
		}
		
		String tf = m_tfUserName.getText();
		// A name of at least one character is required, so an empty field leaves the page invalid.
		return (tf != null) && (tf.length() > 0);
	}

    public void setMyDialog(AMyDialog inputDialog) {
        m_inputDialog = inputDialog;
    }

    /**
     * Posting to community is allowed only if the express client settings
     * permit it; without express settings it is always forbidden.
     * 
     * @return true if posting to community is forbidden in express case 
     */
    public static boolean isPostingToCommunityForbiddenInExpressCase()
    {
    	IClientSettingsPlugin settingsPlugin = AClientRuntime.getPlugin(IClientSettingsPlugin.class);
    	if(settingsPlugin instanceof AExpressClientSettingsPlugin)
    	{
    		return ((AExpressClientSettingsPlugin) settingsPlugin).isPostingToCommunityForbiddenInExpressCase();
    	}
    	// A missing plugin also reaches this line, since instanceof is false for null.
    	return true;
    }
}
