/*
 * Builds the arc page of a symbol editor property dialog: a titled panel of three radio buttons
 * that shows and changes the arc type kept by the dialog handler's arc handler. The inner panel
 * reads the current type into the buttons when it is built, and again each time the page is
 * activated. Each button click writes the chosen type back. The arc handler is therefore the state
 * that reading and writing both go through.
 */
package com.quadetro.aris.client.components.symboleditor.gui.dialogs;

import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;

/**
 * PropertyPage for ArcFigure
 */
public class ArcPropertyPage extends PrimitiveObjektPropertyAndOptionPage {

    /**
     * Set in the constructor and used by activate. The null initializer runs before the
     * constructor body, so the assignment made there is the value that stays.
     */
    private ABottomPanel bottomPanel = null;

    /**
     * The panel is built after the superclass constructor has returned. It needs that, because its
     * own constructor already reads the arc type through the outer page's m_handler.
     */
    public ArcPropertyPage(String title, IResourceBundle bundle, AMFElementOptionDialogHandler handler) {
        super(title, ADialogPageSize.NORM, bundle, handler);
        bottomPanel = new ABottomPanel(bundle);
        m_Panel.addPanel(bottomPanel);
    }

    public String getPageId() {
        return "SYMBOL_EDITOR_ARC_PROPERTY_PAGE"; //$NON-NLS-1$
    }

    /**
     * Reads the arc type from the handler again, so the buttons match the handler's current value
     * rather than the value read at construction.
     */
    @Override
    public void activate() {
        bottomPanel.updateButtons();
    }

    public String getHelpId() {
        return "HID_PROPERTY_ARC_DIALOG.HLP"; //$NON-NLS-1$
    }

    private class ABottomPanel extends ALabelPanel implements ActionListener {

        private final ARadioButton m_open;
        private final ARadioButton m_closed;
        private final ARadioButton m_pie;

        public ABottomPanel(IResourceBundle resource) {
            super(resource);
            setBorder(BorderFactory
                    .createTitledBorder(getResourceString("CHANGEARC.Dialog.MainBorderTitle.DBT"))); //$NON-NLS-1$

            m_open = new ARadioButton(getResourceString("CHANGEARC.Dialog.open.DBI")); //$NON-NLS-1$
            m_open.setMnemonic(ArcPropertyPage.this.m_bundle.getMnemonic("CHANGEARC.Dialog.open.DBI")); //$NON-NLS-1$

            m_closed = new ARadioButton(getResourceString("CHANGEARC.Dialog.close.DBI")); //$NON-NLS-1$
            m_closed.setMnemonic(ArcPropertyPage.this.m_bundle.getMnemonic("CHANGEARC.Dialog.close.DBI")); //$NON-NLS-1$

            m_pie = new ARadioButton(getResourceString("CHANGEARC.Dialog.pie.DBI")); //$NON-NLS-1$
            m_pie.setMnemonic(ArcPropertyPage.this.m_bundle.getMnemonic("CHANGEARC.Dialog.pie.DBI")); //$NON-NLS-1$

            // All three buttons share this panel as their listener, and actionPerformed tells them
            // apart by the event source.
            m_open.addActionListener(this);
            m_closed.addActionListener(this);
            m_pie.addActionListener(this);

            // The group keeps at most one button selected, so selecting one in updateButtons
            // clears the other two.
            ButtonGroup group = new ButtonGroup();
            group.add(m_open);
            group.add(m_closed);
            group.add(m_pie);

            add(m_open, AResizing.NONE);
            add(m_closed, AResizing.NONE);
            add(m_pie, AResizing.NONE);

            updateButtons();
        }

        /**
         * Maps the handler's arc type to a button: 0 selects open, 1 closed and 2 pie. A null type
         * or any other value leaves the selection as it was; a type of 5, for example, changes
         * nothing.
         */
        public void updateButtons() {
            if (ArcPropertyPage.this.m_handler.getArcHandler().getNewArcType() != null) {
                Integer newArcType = ArcPropertyPage.this.m_handler.getArcHandler().getNewArcType();
                if (newArcType != null) {
                    int i = newArcType.intValue();
                    if (i == 0) {
                        m_open.setSelected(true);
                    } else if (i == 1) {
                        m_closed.setSelected(true);
                    } else if (i == 2) {
                        m_pie.setSelected(true);
                    }
                }
            }
        }

        /**
         * Compares the source by identity with each of the three buttons and writes the matching
         * type. The cast holds because only these radio buttons register this listener.
         */
        public void actionPerformed(ActionEvent e) {
            ARadioButton button = (ARadioButton) e.getSource();
            // arc types: 0 = open, 1 = closed, 2 = pie
            if (button == m_open) {
                ArcPropertyPage.this.m_handler.getArcHandler().setNewArcType(0);
            }
            if (button == m_closed) {
                ArcPropertyPage.this.m_handler.getArcHandler().setNewArcType(1);
            }
            if (button == m_pie) {
                ArcPropertyPage.this.m_handler.getArcHandler().setNewArcType(2);
            }
        }
    }

}
