/*
 * Panel that places an AMenuBar on its west edge and supplies the background behind it from the
 * look-and-feel menu bar color.
 */
package com.quadetro.framework.gui;

import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.BorderLayout;

public class AMenuBarPanel extends APanel
{
	private AMenuBar m_menuBar;

	public AMenuBarPanel()
	{
        super(new BorderLayout());
        m_menuBar = new AMenuBar();
        // the background is set in updateUI below
        m_menuBar.setOpaque(false);
        add(m_menuBar, BorderLayout.WEST);
	}

    @Override
	public void updateUI()
    {
        super.updateUI();
        // Runs on each UI change, so the color follows the installed look and feel.
        setBackground(ALookAndFeel.getMenuBarBackground());
    }

	public AMenuBar getMenuBar()
	{
		return m_menuBar;
	}

    /**
     * @see javax.swing.JComponent#getUIClassID()
     */
    @Override
	public String getUIClassID()
    {
		// The UI delegate is looked up under this key.
		return "MenuBarPanelUI";
    }
}
