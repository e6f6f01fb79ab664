/*
 * Wraps an action dialog whose single page shows the new-model panel inside a titled panel.
 * showDialog starts the dialog. The dialog's button row is rebuilt so that the framework's help
 * button is replaced by one with the same text, mnemonic and test ID, which calls the help system
 * with an id read from the express home bundle. All texts come from that bundle for the interface
 * locale, which is read once in the constructor.
 */
package com.quadetro.aris.client.components.ExpressHome.gui;

import com.quadetro.aris.client.components.ExpressHome.properties.AExpressHomeBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.ABaseDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.ATitledPanel;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Dialog for selecting a new model.
 * 
 */
public class ASelectNewModelDialog {

    protected IClientContainer m_container;

    private ABaseDialog m_dialog;

    private Locale m_locale;

    /**
     * Creates a new instance.
     */
    public ASelectNewModelDialog( final IClientContainer container ) {
        m_container = container;

        // The locale is read once here, so getString keeps using it for the lifetime of this
        // object.
        m_locale = container.getLocaleController().getInterfaceLocale();

        m_dialog = new AActionDialog(container.getParentFrame(), new ADefaultActionDialogHandler(
                getString("Home.ASelectNewModelDialog.DBT"), //$NON-NLS-1$
                "ASelectNewModelDialog_ID", //$NON-NLS-1$
                new ASelectNewModelPage(container), false)) {

            @Override
            protected IActionButton[] getActionButtonsForButtonsPanel() {
                // The buttons are copied into an ArrayList because the list from Arrays.asList has
                // a fixed size and cannot take remove or add.
                final List<IActionButton> buttons = new ArrayList<IActionButton>(Arrays.asList(super
                        .getActionButtonsForButtonsPanel()));
                final IActionButton buttonHelp = getButtonHelp();
                // The help button is removed by equality, and its replacement is appended last in
                // the button order.
                buttons.remove(buttonHelp);
                buttons.add(ASelectNewModelDialog.this.getHelpButton(buttonHelp.getText(), buttonHelp.getMnemonic(), buttonHelp.getTestID()));
                return buttons.toArray(new IActionButton[buttons.size()]);
            }
        };
    }

    private IActionButton getHelpButton( final String text, final char mnemonic, final String testID ) {
        final ActionListener action = new ActionListener() {
            @Override
            public void actionPerformed( final ActionEvent e ) {
                AHelp.getInstance().callHelp(new IHelp() {
                    @Override
                    public String getHelpId( final int helpType ) {
                        // The help id is looked up from the bundle each time, whatever helpType is
                        // asked for.
                        return getString("HID_NEW_MODEL_COMMUNITY.HLP"); //$NON-NLS-1$
                    }

                    @Override
                    public Component getComponent() {
                        // Hands the help system the dialog's component.
                        return m_dialog.getComponent();
                    }
                }, 36);
            }
        };

        final ADefaultActionButton abtn = new ADefaultActionButton(text, mnemonic, false, true, action, false);
        abtn.setTestID(testID);
        return abtn;
    }

    /**
     * Shows the dialog.
     * 
     * @return The result of the dialog.
     */
    public boolean showDialog() {
        // Returns whatever startDialog reports for the dialog's result.
        return m_dialog.startDialog();
    }

    private String getString( final String key ) {
        return AExpressHomeBundle.getBundle(m_locale).getString(key);
    }

    /**
     * The page for selecting a new model.
     */
    class ASelectNewModelPage extends ADefaultPage {

        private static final int PAGE_PREFERRED_WIDTH = 850;

        private static final int PAGE_PREFERRED_HEIGHT = 460;

        /**
         * Creates a new instance.
         */
        private ASelectNewModelPage( final IClientContainer container ) {
            super();
            init(container);
        }

        private void init( final IClientContainer container ) {
            final ANewModelPanel newModelPanel = new ANewModelPanel(container);

            final ALayoutablePanel titledPanel = new ATitledPanel(
                    getString("Home.ASelectNewModelDialog.ModelTypes.DBI")); //$NON-NLS-1$
            titledPanel.add(newModelPanel);
            // Gives the new-model panel a reference to this page.
            newModelPanel.setPage(this);
            titledPanel.fillGap();

            m_Panel.add(titledPanel);
            m_Panel.fillGap();
        }

        /**
         * This page-level key differs from the key used by the replacement help button.
         */
        public String getHelpId() {
            return getString("Home.ASelectNewModelPage.HLP"); //$NON-NLS-1$;
        }

        @Override
        public ADialogPageSize getPreferredSize() {
            // Fixed preferred page size of 850x460.
            return new ADialogPageSize(PAGE_PREFERRED_WIDTH, PAGE_PREFERRED_HEIGHT);
        }
    }
}
