/*
 * Runs a three-page wizard: a static first page, followed by two pages that each hold a checkbox
 * deciding whether the page counts as valid. The constructor builds the pages in display order,
 * hands them to a default wizard handler, and wraps that in an AWizard on the container's parent
 * frame; show starts it. Checkbox changes call back into the outer m_dialog so that the wizard
 * re-reads the page's valid state.
 */
package com.quadetro.aris.client.components.democomp.gui;

import com.quadetro.aris.client.components.democomp.properties.DemoBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class DemoWizardDialog
{
    private AWizard m_dialog;
    private IClientContainer m_container;
    private IResourceBundle m_bundle;

    public DemoWizardDialog(IResourceBundle bundle, IClientContainer container)
    {
        m_container = container;
        m_bundle = bundle;
        ADefaultPage[] pages = new ADefaultPage[3];
        pages[0] = new WizardPageOne("First Page");
        pages[1] = new WizardPageTwo("Second Page");
        // The second and third pages share one class and differ only in the name shown in their
        // label.
        pages[2] = new WizardPageTwo("Third Page");

        DemoWizardHandler handler = new DemoWizardHandler("A Wizard Dialog",
                pages);
        m_dialog = new AWizard(container.getParentFrame(), handler);
    }

    public boolean show()
    {
        return m_dialog.startDialog();
    }

    class DemoWizardHandler extends ADefaultWizardHandler
    {
        public DemoWizardHandler(String title, IPage[] pages)
        {
            // Passes the title, the ordered pages and a fixed name string to the default wizard
            // handler.
            super(title, pages, "Demo Name");
        }
    }

    class WizardPageOne extends ADefaultPage
    {
        public WizardPageOne(String pageName)
        {
            super(pageName);
            ARow row = new ARow();
            row.add(new ALabel("This is the First Page"), AResizing.NONE);
            m_Panel.add(row, ASpace.LINESPACE, ASpace.NONE);
            m_Panel.fillGap();
        }

        /**
         * Resolves the help bundle from the container's current interface locale on each call,
         * whereas the later pages use the bundle given to the constructor.
         */
        public String getHelpId()
        {
            IResourceBundle rb = DemoBundle.getBundle(m_container
                    .getLocaleController()
                    .getInterfaceLocale());
            return rb.getString("HID_DEMO.HLP");
        }
    }

    class WizardPageTwo extends ADefaultPropertyAndOptionPage
    {
        private ACheckBox m_canGoNext;

        /**
         * The page is valid only while its checkbox is ticked.
         */
        public boolean isInValidState()
        {
            return m_canGoNext.isSelected();
        }

        public WizardPageTwo(String pageName)
        {
            super(pageName);
            ARow row = new ARow();
            row.add(new ALabel("This is the " + pageName), AResizing.NONE);
            m_canGoNext = new ACheckBox("Can go to next page");
            // Each checkbox change tells the wizard that the page state changed, so it can
            // re-evaluate isInValidState. m_dialog is assigned only after the pages exist, so this
            // callback relies on changes happening after construction.
            m_canGoNext.addChangeListener(new ChangeListener()
            {
                public void stateChanged(ChangeEvent e)
                {
                    m_dialog.pageStateHasChanged();
                }
            });
            row.add(m_canGoNext, AResizing.NONE);
            m_Panel.add(row, ASpace.LINESPACE, ASpace.NONE);
            ARow okRow = new ARow();
            okRow.add(m_canGoNext, AResizing.NONE);
            m_Panel.add(okRow, ASpace.LINESPACE, ASpace.NONE);
            m_Panel.fillGap();
        }

        public String getHelpId()
        {
            return m_bundle.getString("HID_DEMO.HLP");
        }
    }
}
