package com.quadetro.dialogEditor.interpreter.impl;

import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.IPageNode;
import com.quadetro.dialogEditor.interpreter.IInterpreterPages;
import com.quadetro.dialogEditor.interpreter.IPageChangeHandler;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JComponent;

/**
 * A page of an interpreted dialog as the dialog shows it (wizard, option or property page). Its
 * access (the IInterpreterPages of the page) holds the panel on which the interpreter lays out the
 * page's components; the page shows that panel, or a scroll pane around it. Its page change
 * handler is told when it is shown and decides whether its input is complete.
 */
class AInterpreterPage extends ADefaultPropertyAndOptionPage implements IWizardPage
{
    private final IPageNode m_pageNode;
    private ALayoutablePanel m_pagePanel = new ALayoutablePanel();
    private JComponent m_shownPanel;
    private IPageChangeHandler m_changeHandler;
    private boolean m_focusFromDialogRemoved;

    AInterpreterPage(IPageNode pageNode)
    {
        super(titleOf(pageNode));
        m_pageNode = pageNode;
    }

    private static String titleOf(IPageNode pageNode)
    {
        Object title = pageNode.getAttributeValue(AttributeTypes.title);
        if (title == null)
        {
            title = pageNode.getAttributeValue(AttributeTypes.name);
        }
        return title == null ? "" : title.toString();
    }

    IPageNode getPageNode()
    {
        return m_pageNode;
    }

    void setChangeHandler(IPageChangeHandler handler)
    {
        m_changeHandler = handler;
    }

    @Override
    public String getPageId()
    {
        return m_pageNode.getId();
    }

    private final IInterpreterPages m_access = new IInterpreterPages()
    {
        public String getPageId()
        {
            return m_pageNode.getId();
        }

        public APanel getGuiPanel()
        {
            return m_pagePanel;
        }

        public JComponent getPagePanel()
        {
            return m_shownPanel == null ? m_pagePanel : m_shownPanel;
        }

        public void setPagePanel(ALayoutablePanel panel)
        {
            m_pagePanel = panel;
        }

        public void removeFocusStateFromDialog()
        {
            m_focusFromDialogRemoved = true;
            setUnfocusable(getPagePanel());
        }
    };

    /**
     * The interpreter's access to the page.
     */
    IInterpreterPages getAccess()
    {
        return m_access;
    }

    ALayoutablePanel getLayoutPanel()
    {
        return m_pagePanel;
    }

    /**
     * Wraps the laid out page panel for the dialog: in a scroll pane when asked.
     */
    void finishLayout(boolean scroll)
    {
        if (scroll)
        {
            ALayoutablePanel shown = new ALayoutablePanel();
            shown.add(new AScrollPane(m_pagePanel), AResizing.BOTH);
            m_shownPanel = shown;
        }
        else
        {
            m_shownPanel = m_pagePanel;
        }
        if (m_focusFromDialogRemoved)
        {
            setUnfocusable(m_shownPanel);
        }
        setPanel((ALayoutablePanel) m_shownPanel);
    }

    private static void setUnfocusable(Component component)
    {
        component.setFocusable(false);
        if (component instanceof Container)
        {
            for (Component child : ((Container) component).getComponents())
            {
                setUnfocusable(child);
            }
        }
    }

    @Override
    public String getHelpId()
    {
        Object helpId = m_pageNode.getAttributeValue(AttributeTypes.helpid);
        return helpId == null ? null : helpId.toString();
    }

    @Override
    public void activate()
    {
        super.activate();
        if (m_changeHandler != null)
        {
            m_changeHandler.pageActivated();
        }
    }

    @Override
    public boolean isInValidState()
    {
        return m_changeHandler == null ? super.isInValidState() : m_changeHandler.isInValidState();
    }

    @Override
    public boolean apply()
    {
        return m_changeHandler == null ? super.apply() : m_changeHandler.apply();
    }

    /**
     * Tells the dialog that the page's state may have changed.
     */
    void stateChanged()
    {
        fireStateHasChanged();
    }

    public Object getInput()
    {
        return null;
    }

    public void lastRequested()
    {
    }

    public void nextRequested()
    {
    }
}
