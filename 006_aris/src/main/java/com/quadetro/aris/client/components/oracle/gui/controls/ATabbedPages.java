/*
 * Groups several dialog pages as tabs of one tabbed pane and presents the group to the dialog as a
 * single page. The constructor adds one tab per page, in array order, and the result is shown
 * inside m_panel. The property and option calls are forwarded to every page in array order, each
 * page cast to IPropertyAndOptionPage, and the forwarding stops at the first page that reports
 * false. The help id follows whichever tab is currently selected, and most of the remaining page
 * methods are fixed answers or do nothing.
 */
package com.quadetro.aris.client.components.oracle.gui.controls;

import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.event.IPageListener;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITabbedPane;

import java.awt.Component;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeListener;

/**
 * Convenience class to show two pages within one dialog tab<br/><br/>
 *
 */
public class ATabbedPages implements IPage, IPropertyAndOptionPage
{
    /**
     * Created when the field is initialised, before the constructor body runs, so init() can add
     * the row to it.
     */
    private final ALayoutablePanel m_panel = new ALayoutablePanel();
    private final IPage[] m_pages;
    private final ITabbedPane m_pane;

    public ATabbedPages(IPage[] pages)
    {
        // The pane and the page array must both be assigned before init(), which reads them to
        // build the tabs.
        m_pane = AGuiFramework.createTabbedPane();
        m_pages = pages;
        init();
    }
    
    public IPage getActivePage()
    {
        // Finds the page shown in the selected tab by matching its AWT component against each
        // page's component.
        Component component = m_pane.getSelectedComponent();
        if (component == null)
        {
            return null;
        }
        else
        {
            for (IPage page : m_pages)
            {
                // Compares by identity, so it only matches the exact component instance that
                // init() added as a tab.
                if (component == page.getGuiPanel().getAWTComponent())
                {
                    return page;
                }
            }
            // Reached when the selected component does not belong to any page in m_pages.
            return null;
        }
    }
    
    private void init()
    {
        for (IPage page : m_pages)
        {
            // Tab order follows the array order, and each tab takes its title from its page.
            m_pane.addTab(page.getTitle(), page.getGuiPanel().getAWTComponent());
        }
        IGuiFrameworkRow row = AGuiFramework.createRow();
        row.add(0, m_pane, 1);
        m_panel.add(row);
    }

    public void destroyApp()
    {
    }

    public String getTitle()
    {
        // The group has no title of its own; each page's title is shown on its tab instead.
        return "-/-";
    }

    public void activate()
    {
    }

    public void deactivate()
    {
    }

    public APanel getGuiPanel()
    {
        return m_panel;
    }
    
    public Component getInitialFocusOwner()
    {
        return m_panel;
    }

    public String getHelpId()
    {
        // The help id changes with the selected tab, so a change listener can ask for it again
        // after each tab switch.
        IPage activePage = getActivePage();
        if (activePage != null)
        {
            return activePage.getHelpId();
        }
        else
        {
            // Returns an empty id when no tab is selected or the selection cannot be matched to a
            // page.
            return "";
        }
        
    }

    /**
     * Casts the pane's Swing component to JTabbedPane; the listener is told when the selected tab
     * changes.
     */
    public void addChangeListener(ChangeListener changeListener)
    {
        ((JTabbedPane) m_pane.getJComponent()).addChangeListener(changeListener);
    }

    /**
     * Returns true without calling apply on the grouped pages.
     */
    public boolean apply()
    {
        return true;
    }

    public boolean cancel()
    {
        return true;
    }

    public boolean canDoReset()
    {
        // Reset is offered only while at least one page reports data changed by the user.
        return isDataChangedByUser();
    }

    public boolean isDataChangedByUser()
    {
        for (IPage page : m_pages)
        {
            // Every page must implement IPropertyAndOptionPage, otherwise this cast throws
            // ClassCastException.
            if (((IPropertyAndOptionPage)page).isDataChangedByUser())
            {
                return true;
            }
        }
        return false;
    }
    
    public boolean reset()
    {
        for (IPage page : m_pages)
        {
            // Stops at the first page whose reset fails; the pages before it stay reset and the
            // pages after it are not touched.
            if (!((IPropertyAndOptionPage)page).reset())
            {
                return false;
            }
        }
        return true;
    }

    public boolean canDoPreview()
    {
        for (IPage page : m_pages)
        {
            if (!((IPropertyAndOptionPage)page).canDoPreview())
            {
                return false;
            }
        }
        return true;
    }

    public boolean preview()
    {
        for (IPage page : m_pages)
        {
            if (!((IPropertyAndOptionPage)page).preview())
            {
                return false;
            }
        }
        return true;
    }

    public boolean isInValidState()
    {
        return true;
    }

    public String getPageId()
    {
        // Uses the first page's id, so an empty page array throws ArrayIndexOutOfBoundsException
        // here.
        return ((IPropertyAndOptionPage)m_pages[0]).getPageId();
    }

    public ADialogPageSize getPreferredSize()
    {
        return ADialogPageSize.NORM;
    }

    public boolean isInitialised()
    {
        for (IPage page : m_pages)
        {
            if (!((IPropertyAndOptionPage)page).isInitialised())
            {
                return false;
            }
        }
        return true;
    }

    public void setInitialised()
    {
        // Marks every page as initialised, so isInitialised() returns true afterwards.
        for (IPage page : m_pages)
        {
            ((IPropertyAndOptionPage)page).setInitialised();
        }
    }

    public boolean isReadOnly()
    {
        return false;
    }

    public void setReadOnly(boolean isReadOnly)
    {
    }
    
    public void addPageListener(IPageListener aListener)
    {
    }

    public void removePageListener(IPageListener aListener)
    {
    }

    public void closeDialogByOk()
    {
    }

    public void closeDialogByCancel(boolean flag)
    {
    }
}
