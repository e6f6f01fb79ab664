/*
 * Opens SAP help for the transaction code selected in the container. execute asks the help caller
 * for the help titles of that code, in a language chosen by getTabFileLanguage. When several
 * titles exist, the user picks one in a dialog, and the help viewer then starts for the chosen
 * title relative to the given window. Enablement combines selection events from the container with
 * each handler's canR3Help answer, and is first computed in the constructor.
 */
package com.quadetro.aris.client.components.connectivity.gui.tcodes.commands;

import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.logic.ASAPConnectivityException;
import com.quadetro.aris.client.components.connectivity.gui.ASelectHelpTitleDialogPage;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.event.ATCodeOptionChangeEvent;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.event.ATCodeSelectionEvent;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.exception.AExecutionException;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.handler.ITCodeContainer;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.handler.ITCodeOperationStatusHandler;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.handler.ITCodeOptionHandler;
import com.quadetro.aris.client.components.connectivity.logic.AConnectivityComponent;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Window;
import java.util.ArrayList;

/**
 * Command for start SAP R/3 help.
 * 
 * Input:<br>
 * Send: ITCodeContainer<br>
 * Event: ATCodeSelectionEvent<br>
 * 
 */
public class AR3HelpCommand implements ITCodeCommand {

    // command state
    private boolean m_bExecutable;

    // handler
    private ITCodeOperationStatusHandler[] m_statusHandlers;
    private ITCodeContainer m_tcodeContainer;
    private ITCodeOptionHandler m_optionHandler;

    private AConnectivityComponent m_connectivityComponent;
    /**
     * Window handed to the help caller when help starts. The title-selection dialog does not use
     * it; that dialog uses the component's parent frame.
     */
    private Window m_dialog;

    public AR3HelpCommand(AConnectivityComponent connectivityComponent, Window dialog, ITCodeContainer container,
            ITCodeOptionHandler optionHandler) {
        m_connectivityComponent = connectivityComponent;
        m_dialog = dialog;

        m_tcodeContainer = container;
        m_optionHandler = optionHandler;

        m_statusHandlers = new ITCodeOperationStatusHandler[] { m_tcodeContainer, m_optionHandler };

        m_tcodeContainer.addTCodeSelectionListener(this);

        update();
    }

    public String getID() {
        return "R3_HELP";
    }

    public boolean execute() throws AExecutionException {
        if (!canExecute()) {
            throw new AExecutionException(getID(), new IllegalStateException("canExecute() was false"));
        }

        try {
            String sSelected = m_tcodeContainer.getCurrentSelection().getTcode();
            ArrayList tabTitles = m_connectivityComponent.getSapHelpCaller().getHelpTitles(sSelected,
                    getTabFileLanguage());
            String title = null;

            // Exactly one title is used directly, and two or more open a selection dialog. With no
            // titles, execute returns false without starting help.
            if (tabTitles.size() == 1) {
                title = (String) tabTitles.get(0);
            } else if (tabTitles.size() > 1) {
                String tabTitleArray[] = new String[tabTitles.size()];
                tabTitles.toArray(tabTitleArray);
                ASelectHelpTitleDialogPage selectHelpTitleDialogPage = new ASelectHelpTitleDialogPage(
                        m_connectivityComponent, tabTitleArray);
                IResourceBundle bundle = m_connectivityComponent.getBundle();
                ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(bundle
                        .getString("CONNECTIVITY.SELHELP.TITLE.DBT"), "ID_DOCUMENTATION_HELP_DIALOG",
                        selectHelpTitleDialogPage);
                AActionDialog dialog = new AActionDialog(m_connectivityComponent.getContainer().getParentFrame(),
                        handler);
                // If the user cancels the dialog, execute returns false and help is not started.
                if (dialog.startDialog())
                    title = selectHelpTitleDialogPage.getSelectedTitle();
                else
                    return false;
            } else
                return false;
            // The language is computed again here rather than reused from the title lookup above.
            return m_connectivityComponent.getSapHelpCaller().startSapHelp(title, getTabFileLanguage(), m_dialog);
        } catch (Exception e) {
            throw new AExecutionException(getID(), e);
        }
    }

    /**
     * Resolves the language in this order: a two-letter folder at the end of the configured help
     * path, then the R/3 connection language, then the resource bundle's locale. The first two
     * sources are accepted only for de, en, fr and ja. The bundle language is taken as it is.
     */
    private String getTabFileLanguage() throws ASAPConnectivityException {
        String language = "";
        // Sprache nacheinander aus dem Pfad der SAP-Hilfe, den R3-Connection-Data
        // oder der GUI ermitteln
        try {
            String sHelpPath = AModelOption.getOptions().getHelpPath(AModelOption.getOptions().getCurrentHelpVersion(),
                    m_connectivityComponent.getContainer().getLocaleController().getInterfaceLocale());
            // Strips trailing slashes and backslashes so the last folder name ends the string. For
            // example, C:\help\en\ becomes C:\help\en.
            while (sHelpPath.substring(sHelpPath.length() - 1).equals("\\")
                    || sHelpPath.substring(sHelpPath.length() - 1).equals("/")) {
                sHelpPath = sHelpPath.substring(0, sHelpPath.length() - 1);
            }
            // The last two characters are the candidate code, and the character before them must
            // be a separator. C:\help\en gives en after a backslash, so en is chosen. C:\help\main
            // gives in after the letter a, so it falls through to the next source.
            String sLastPart = sHelpPath.substring(sHelpPath.length() - 2);
            String separator = sHelpPath.substring(sHelpPath.length() - 3, sHelpPath.length() - 2);
            String sLastPartLowerCase = sLastPart.toLowerCase();
            if ((sLastPartLowerCase.equals("de") || sLastPartLowerCase.equals("en") || sLastPartLowerCase.equals("fr") || sLastPartLowerCase
                    .equals("ja"))
                    && (separator.equals("\\") || separator.equals("/")))
                language = sLastPartLowerCase;
            else {
                // Exceptions while reading the connection data are swallowed, so the bundle locale
                // can still serve as the fallback.
                try {
                    AR3CxnData cxnData = m_optionHandler.getOptionR3CxnData();
                    // A null connection object or a null language also falls back to the bundle
                    // locale, as does any language outside the four accepted codes.
                    if (cxnData != null) {
                        String sLang = cxnData.m_sLanguage;
                        if (sLang != null) {
                            sLang = sLang.toLowerCase();
                            if (sLang.equals("de") || sLang.equals("en") || sLang.equals("fr") || sLang.equals("ja"))
                                return sLang;
                        }
                    }

                } catch (Exception exc) {

                }
                language = m_connectivityComponent.getBundle().getLocale().getLanguage().toLowerCase();
            }
        } catch (Throwable e) {
            // Any failure in the path handling ends here. This includes a help path shorter than
            // three characters, or one made only of separators, which makes substring throw. It is
            // reported as ASAPConnectivityException with the no-help-version message.
            throw new ASAPConnectivityException(m_connectivityComponent.getBundle().getString(
                    "CONNECTIVITY.ERR_NO_HELP_VERSION_SET.STR"));
        }

        return language;
    }

    public boolean canExecute() {
        return m_bExecutable;
    }

    public void setConfiguration(Object key, Object value) {
    }

    /**
     * State 2 disables the command at once. Other states recompute the flag from the handlers.
     */
    public void selectionChanged(ATCodeSelectionEvent event) {
        // state 2: no selection
        if (event.getState() == 2) {
            m_bExecutable = false;
        } else {
            update();
        }
    }

    public void optionChanged(ATCodeOptionChangeEvent event) {
    }

    /**
     * Enabled only while every handler's canR3Help returns true. The loop stops at the first
     * false.
     */
    private void update() {
        m_bExecutable = true;

        for (int i = 0; i < m_statusHandlers.length; i++) {
            if (!m_statusHandlers[i].canR3Help()) {
                m_bExecutable = false;
                break;
            }
        }
    }
}
