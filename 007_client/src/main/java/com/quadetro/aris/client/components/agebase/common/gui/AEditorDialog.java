/*
 * Modal, non-resizable editor dialog. Callers fill the main panel, and the base adds OK and Cancel
 * buttons below it, labelled from the common UI bundle. OK disposes the dialog and calls apply.
 * Cancel, Escape and hiding the dialog dispose it and call cancel. apply and cancel are empty
 * hooks for subclasses. setLocation(Component) places the dialog directly under a component on
 * screen.
 */
package com.quadetro.aris.client.components.agebase.common.gui;

import com.quadetro.aris.client.components.agebase.common.AGEBundleProvider;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ADialog;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.IllegalComponentStateException;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.KeyStroke;

public class AEditorDialog extends ADialog {

    private final Frame m_parentFrame;
    private final IResourceBundle m_bundle;
    /**
     * Returned by getOkBtn, so other code can reach the OK button.
     */
    private final AButton m_OkBtn = new AButton();
    private final AButton m_cancelBtn = new AButton();
    private final ALayoutablePanel m_mainPanel = new ALayoutablePanel();

    public AEditorDialog(
            final Frame parentFrame,
            final Locale locale) {

        super(parentFrame);

        m_parentFrame = parentFrame;
        m_bundle = AGEBundleProvider.getCommonUIBundle(locale);
        init();
    }

    public Frame getParentFrame() {
        return m_parentFrame;
    }

    public ALayoutablePanel getMainPanel() {
        return m_mainPanel;
    }

    public AButton getOkBtn() {
        return m_OkBtn;
    }

    /**
     * The constructor calls this after m_bundle is set, which initButtons needs for labels and
     * mnemonics. An override that skips super loses the buttons, the hide and Escape handlers, and
     * the layout.
     */
    protected void init() {

        initComponentHandler();
        initKeyHandler();

        /** init buttons */
        initButtons();
        setModal(true);
        setResizable(false);

        APanel buttonPanel = new APanel();
        buttonPanel.add(m_OkBtn);
        buttonPanel.add(m_cancelBtn);

        Container content = getContentPane();
        content.add(BorderLayout.CENTER, m_mainPanel);
        content.add(BorderLayout.SOUTH, buttonPanel);
    }

    private void initButtons() {
        m_OkBtn.setText(m_bundle.getString("PA.Abstract.Editor.OK.BTN"));
        m_OkBtn.setMnemonic(m_bundle.getMnemonic("PA.Abstract.Editor.OK.BTN"));
        // Two separate listeners are added, one disposing and one calling apply; commit logic
        // belongs in an apply override.
        m_OkBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                dispose();
            }
        });
        m_OkBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                apply();
            }
        });
        // As default button, OK is what Enter triggers in this dialog.
        getRootPane().setDefaultButton(m_OkBtn);

        // Cancel is wired the same way as OK, with cancel in place of apply.
        m_cancelBtn.setText(m_bundle.getString("PA.Abstract.Editor.Cancel.BTN"));
        m_cancelBtn.setMnemonic(m_bundle.getMnemonic("PA.Abstract.Editor.Cancel.BTN"));
        m_cancelBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                dispose();
            }
        });
        m_cancelBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                cancel();
            }
        });
    }

    /**
     * Empty hook reached from the OK button.
     */
    public void apply() {

    }

    /**
     * Empty hook reached from Cancel, Escape and any hiding of the dialog.
     */
    public void cancel() {

    }

    protected void initComponentHandler() {
        addComponentListener(new ComponentAdapter() {
            @Override
            public void componentHidden(final ComponentEvent e) {
                dispose();
                cancel();
            }
        });
    }

    protected void initKeyHandler() {
        // Bound on the root pane with WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, so Escape works while
        // focus is anywhere in the dialog.
        getRootPane().registerKeyboardAction(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                dispose();
                cancel();
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    }

    /**
     * Positions the dialog below {@code component} if possible.
     */
    public void setLocation(final Component component) {
        Point screenLocation;
        try {

            // Throws IllegalComponentStateException when the component is not showing; the dialog
            // then keeps its position. A component at screen point (100, 50) and 20 high puts the
            // dialog's top-left at (100, 70).
            screenLocation = component.getLocationOnScreen();
            setLocation(screenLocation.x, screenLocation.y + component.getHeight());
        } catch (IllegalComponentStateException e) {

        }
    }
}
