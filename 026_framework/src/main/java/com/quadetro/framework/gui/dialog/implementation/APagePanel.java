/*
 * Hosts one dialog page inside an inner panel, which can carry a title row and border. The
 * constructor fixes the title and border layout once. setPage swaps the page's GUI panel into the
 * inner panel's centre and sizes the inner panel to fit it. destroy clears the children and nulls
 * the fields, so later calls to setPage or setTitle would fail on null references.
 */
package com.quadetro.framework.gui.dialog.implementation;

import com.quadetro.framework.gui.AOvalPanel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.UIManager;

/**
 *
 * Panel that hosts a single page of a dialog. The page's gui panel is placed in an inner panel,
 * with or without border and title row.
 *
 */
public class APagePanel extends APanel
{

    /**
     * Holds the optional title row at the north and the page's GUI at the centre; it is protected
     * so subclasses can put their own content there.
     */
    protected APanel m_InnerPanel = new APanel();
    private AOvalPanel m_TitleLabel = new AOvalPanel("", null, AAnchor.NORTHWEST, false);
    /**
     * Kept so the next setPage can remove the previous page's panel, which would otherwise stay a
     * child of the inner panel.
     */
    private APanel m_PageGuiPanel = null;

    protected IPage m_Page = null;

    /**
     * Constructor.
     */
    public APagePanel(boolean b_HasTitle)
    {
        super();
        init(b_HasTitle);
    }

    /**
     * Initializes the panel.
     */
    private void init(boolean b_HasTitle)
    {
        setLayout(new BorderLayout());
        m_InnerPanel.setLayout(new BorderLayout());

        // Without a title the label is never added, so setTitle then has no visible effect.
        if (b_HasTitle == true)
        {
            setBorder(ADialogGuiHelper.getPagePanelBorder());
            m_InnerPanel.setBorder(UIManager.getBorder("TitledBorder.border"));

            m_InnerPanel.add(m_TitleLabel, BorderLayout.NORTH);
            m_TitleLabel.setOpaque(true);
            m_TitleLabel.setBorder(UIManager.getBorder("A_WIZARD_PAGE_TITLE_BORDER"));
            m_TitleLabel.setBackground(ALookAndFeel.getWizardPageTitleBackground());

            // Only the classic look and feel fixes the title height from a UI default;
            // BorderLayout stretches a north component to full width anyway.
            if (ALookAndFeel.isArisClassicLookAndFeel())
            {
                m_TitleLabel.setPreferredSize(new Dimension(getWidth(), UIManager
                        .getInt("A_WIZARD_PAGE_PAGE_PANEL_TITLE_HEIGHT")));
            }
        }
        else
        {
            setBorder(null);
        }

        add(m_InnerPanel, BorderLayout.CENTER);
    }

    /**
     * Sets the pageroot's page.
     * 
     * @param p_Page the page to be set
     */
    public void setPage(IPage p_Page)
    {
        if (null != m_PageGuiPanel)
        {
            m_InnerPanel.remove(m_PageGuiPanel);
        }

        // Property and option pages are initialised lazily, once, the first time they are shown.
        if (p_Page instanceof ADefaultPropertyAndOptionPage)
        {
            ADefaultPropertyAndOptionPage propertyPage = (ADefaultPropertyAndOptionPage) p_Page;
            if (!propertyPage.isInitialised())
            {
                propertyPage.initializePage();
                propertyPage.setInitialised();
            }

        }

        m_Page = p_Page;
        m_PageGuiPanel = m_Page.getGuiPanel();
        m_PageGuiPanel.validate();

        Dimension dPage = m_PageGuiPanel.getSize();
        Dimension dPreferredPage = m_Page.getPreferredSize().getOriginalSize();

        // Each dimension takes the larger of the panel's current size and the page's original
        // preferred size, e.g. current 500x200 and preferred 420x280 give 500x280.
        if (dPage.width > dPreferredPage.width)
            dPreferredPage.width = dPage.width;
        if (dPage.height > dPreferredPage.height)
            dPreferredPage.height = dPage.height;

        m_InnerPanel.setPreferredSize(dPreferredPage);
        m_InnerPanel.add(m_PageGuiPanel, BorderLayout.CENTER);
        // Re-lays out the hierarchy after the centre component changed, so the new page is sized
        // and placed before repainting.
        validate();
        m_InnerPanel.repaint();
        m_PageGuiPanel.repaint();
    }

    /**
     * Gets the page root page.
     *
     * @return The root page.
     */
    public IPage getPage()
    {
        return m_Page;
    }

    /**
     * Sets the title of the page's title label.
     * 
     * @param s_Title a string title
     */
    public void setTitle(String s_Title)
    {
        m_TitleLabel.setText(s_Title);
    }

    /**
     * destroy
     */
    public void destroy()
    {
        removeAll();
        m_Page = null;
        m_InnerPanel.removeAll();
        m_InnerPanel = null;
        if (null != m_PageGuiPanel)
        {
            m_PageGuiPanel.removeAll();
        }
        m_PageGuiPanel = null;
        m_TitleLabel.removeAll();
        m_TitleLabel = null;

    }

}
