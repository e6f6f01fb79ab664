/*
 * Shows a three-page wizard: a plain first page, followed by two pages of the same class that each
 * carry a checkbox. Each checkbox change calls pageStateHasChanged on the wizard so that it can
 * check the page again. isInValidState reports whether that page's box is ticked, so a page counts
 * as valid only while its box is ticked.
 */
package com.quadetro.aris.client.components.democomp.gui;

import com.quadetro.aris.client.container.properties.AContainerBundle;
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

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class WizardDialog {

    private AWizard m_dialog;
    private IClientContainer m_container;
    private AContainerBundle m_bundle;

    public WizardDialog(AContainerBundle bundle, IClientContainer container) {
        m_container = container;
        m_bundle = bundle;

        // The second and third pages are separate instances of WizardPageTwo, so each has its own
        // checkbox and state. The page name goes into its label, for example "This is the Third
        // Page".
        ADefaultPage[] pages = {new WizardPageOne("First Page"),
            new WizardPageTwo("Second Page"),
            new WizardPageTwo("Third Page")};
        DemoWizardHandler m_dialogHandler = new DemoWizardHandler("A Wizard Dialog", pages);
        m_dialog = new AWizard(m_container.getParentFrame(), m_dialogHandler);
    }

    public boolean show() {
        return this.m_dialog.startDialog();
    }

    class DemoWizardHandler extends ADefaultWizardHandler {

        public DemoWizardHandler(String title, IPage[] pages) {
            super(title, pages, "Demo Name");
        }
    }

    class WizardPageOne extends ADefaultPage {

        public WizardPageOne(String pageName) {
            super(pageName);

            ARow lineOne = new ARow();
            lineOne.add(new ALabel("This is the First Page"), AResizing.NONE);

            m_Panel.add(lineOne, ASpace.LINESPACE, ASpace.NONE);

            m_Panel.fillGap();
        }

        public String getHelpId() {
            return "HID_DEMO_COMPONENT_DUMMY.HLP";
        }
    }

    class WizardPageTwo extends ADefaultPropertyAndOptionPage {

        private ACheckBox m_canGoNext;

        /**
         * Valid exactly while this page's own box is ticked.
         */
        public boolean isInValidState() {
            return this.m_canGoNext.isSelected();
        }

        public WizardPageTwo(String pageName) {
            super(pageName);

            ARow lineOne = new ARow();
            lineOne.add(new ALabel("This is the " + pageName), AResizing.NONE);

            m_canGoNext = new ACheckBox("Can go to next page");
            // The listener uses the wizard's m_dialog, which is assigned only after the pages are
            // built. It is reached only when the user changes the box in a wizard that is already
            // shown.
            m_canGoNext.addChangeListener(new ChangeListener() {

                public void stateChanged(ChangeEvent e) {
                    m_dialog.pageStateHasChanged();
                }
            });
            lineOne.add(m_canGoNext, AResizing.NONE);

            m_Panel.add(lineOne, ASpace.LINESPACE, ASpace.NONE);

            ARow lineTwo = new ARow();
            lineTwo.add(m_canGoNext, AResizing.NONE);
            m_Panel.add(lineTwo, ASpace.LINESPACE, ASpace.NONE);

            m_Panel.fillGap();
        }

        public String getHelpId() {
            return "HID_DEMO_COMPONENT_DUMMY.HLP";
        }
    }
}
