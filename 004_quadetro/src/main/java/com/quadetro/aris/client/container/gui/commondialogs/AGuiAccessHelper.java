package com.quadetro.aris.client.container.gui.commondialogs;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.container.controller.ACommonDialogsController;
import com.quadetro.aris.client.container.gui.commondialogs.properties.ACommonDialogsBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.gui.dialog.AOptionsDialog;
import com.quadetro.framework.gui.dialog.handler.IOptionsDialogHandler;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultOptionsDialogHandler;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.util.Locale;

import javax.swing.Icon;

/**
 * Builds dialog handlers, menu actions and menu paths for the common dialogs, and opens options
 * dialogs. Texts come from the common-dialogs bundle in the current interface locale.
 */
public class AGuiAccessHelper {

    private IResourceBundle m_bundle = null;
	private ACommonDialogsController m_controler = null;
    private IClientContainer m_container = null;

	/*
	 * Create the object with access to the GUI based on the given container.
	 */
    public AGuiAccessHelper( IClientContainer container, ACommonDialogsController controler ) {
        m_container = container;

        m_controler = controler;
    }

    /**
     * The bundle is fetched again on every call, so texts follow the interface locale current at
     * that moment.
     */
    private void ensureBundleCreated() {
        m_bundle = ACommonDialogsBundle.getBundle( getGUILocale() );
    }

    public Locale getGUILocale() {
        return m_container.getLocaleController().getInterfaceLocale();
    }

    private IResourceBundle getBundle() {
        ensureBundleCreated();
        return m_bundle;
    }

    /**
     * Options dialog handler whose last active page can be forced. A forced page takes precedence
     * over the page the base handler reports.
     */
    private static class ACommonOptionsDialogHandler extends ADefaultOptionsDialogHandler {

    	private String m_forcedLastPage = null;

    	@Override
		public String getLastActivePage() {
    		if( m_forcedLastPage != null ) {
    			return m_forcedLastPage;
    		}
			return super.getLastActivePage();
		}

		public void setSingleAction( boolean isSingleAction ) {
        	super.m_isSingleAction = isSingleAction;
        }

		ACommonOptionsDialogHandler ( String dialogTitle, String dialogID, boolean persist, IConfigAccess configAccess ) {
            super( dialogTitle, dialogID, persist, configAccess );
        }

        public boolean isSingleAction() {
            return super.m_isSingleAction;
        }

		public void setLastSelectedPage( String lastSelectedPage ) {
			m_forcedLastPage = lastSelectedPage;
		}
    }
    /**
     * Generates a dialog handler for the provided options dialog type
     *
     * @param dialogType Type of the options dialog to generate a handler for
     * @param dialogTitle The title to be set for the options dialog
     *
     * @return The new generated options dialog handler for the options dialog of the given type
     */

    public ADefaultOptionsDialogHandler genOptionDialogHandler( ACommonDialogsEnum dialogType,
                                                               String dialogTitle,
                                                               String lastSelectedPage    ) {

		// A null title falls back to the dialog type's title key, while an empty string is kept as
		// given.
		String diTitle = dialogTitle;
		if( diTitle == null ) {
	        diTitle = getBundle().getString( dialogType.getDialogTitleKey() );
		}
        String diID = dialogType.getDialogID();
        ACommonOptionsDialogHandler dialogHandler =
            new ACommonOptionsDialogHandler( diTitle, diID, true, ARegistry.getInstance() );
        dialogHandler.setSingleAction( dialogType.isSingleAction() );

        // A null, empty or whitespace-only page name is ignored, so the handler reports its own
        // last active page. A non-blank name is stored untrimmed.
        if( lastSelectedPage != null ) {
        	if( lastSelectedPage.trim().length() > 0 ) {
        		dialogHandler.setLastSelectedPage( lastSelectedPage );
        	}
        }
		return dialogHandler;
    }

    /**
     * Helper field for holding the point in time when an options dailog was opened the last time.
     * This field is used to avoid to provide an already opened options dialog with an action that causes
     * the same or another options dialog to open twice.
     */
    private long m_timeWhenDialogWasOpened = 0;

    /**
     * Display the provided option dialog to the user and saves the configuration of the
     * underlying option pages if necessary (the dialog was closed by the OK button)
     *
     * @param optionDialog The options dialog to be displayed to the user.
     */
    public boolean  startOptionDialog( IOptionsDialogHandler optionDialog, String dialogTitle ) {
        // The field starts at 0, so the first call is never refused.
        final long currentTimeMillis = System.currentTimeMillis();
        // Any request within 500 ms of the last opening is dropped and returns false. For example,
        // an opening at t=10000 blocks a request at t=10400, but one at t=10500 goes through.
        if( ( currentTimeMillis - m_timeWhenDialogWasOpened ) < 500 ) {
            return false;
        }
        // The time is stored before the dialog starts, so the 500 ms window counts from the
        // opening, not from closing.
        m_timeWhenDialogWasOpened = currentTimeMillis;
        AOptionsDialog optDialog = new AOptionsDialog(m_container.getParentFrame(),  optionDialog );
        boolean ok = optDialog.startDialog( dialogTitle );
        if( ok ) {
        	try {
        		// Only a dialog closed with OK saves the user configuration. A failed write is
        		// logged, and the method still returns true.
        		m_container.getConfigController().getUserConfig().writeToFile();
        	} catch ( Exception exc ) {
        		ADebug.printStackTrace( exc );
        	}
        }
        return ok;
    }

    /**
     * Returns the path item  <code>PathItem</code> for
     * the menu entry. This method is used to determine the menu position
     * in the GUI.
     *
     * @return the path for the menu entry
     */
    public APathItem[] genPathItem( String rbKey )
    {
        // first get the path string from resourcebundle
        ensureBundleCreated();
        // The menu path has one element, built from the given key.
        APathItem [] pathItems = {new APathItem( getBundle(), rbKey )};
        return pathItems;
    }

    public AGuiAction genGuiAction( ACommonDialogsEnum dialogType, IClientEvent event, String guiTestId ) {

        // get for every entry following infos from the resource bundle:
        // - label
        // - image
        // - description
        // - mnemonic

        // get the label for the button from the resource bundle

        String title = getBundle().getString( dialogType.getMenuTextKey() );

        Icon icon = null;

        String shortCutRBKey = dialogType.getMenuTextKey();
        String description = null;
        if ( shortCutRBKey != null )
        {
        	description = getBundle().getString( shortCutRBKey );
        }

        // The mnemonic comes from the shortcut key, while title and description are read from the
        // menu text key.
        char mnemonic = getBundle().getMnemonic( dialogType.getMenuShortCutKey() );

        return new ACommonDialogAction(dialogType, title, icon, description, mnemonic, event, guiTestId );
    }

    /**
     * Inner class, because opening the dialog needs the enclosing helper's controller.
     */
    private class ACommonDialogAction extends AGuiAction {

        private final ACommonDialogsEnum m_dialogType;
        private IClientEvent m_event = null;
        private String m_guiTestId = null;

        public ACommonDialogAction( ACommonDialogsEnum dialogType,
                                    String title,
                                    Icon icon,
                                    String description,
                                    char shortcut,
                                    IClientEvent event,
                                    String guiTestId ) {

            super( title,
                   icon,
                   description,
                   shortcut,
                   1200,
                   AGuiActionState.ACTIVE,
                   null );

            m_dialogType = dialogType;
            m_event = event;
            m_guiTestId = guiTestId;
        }


        /**
         * Opens the options dialog of this action's type via the dialog controller
         */
        public void actionPerformed(ActionEvent e) {
            // Passes null as the page argument.
            m_controler.startOptionDialog( m_dialogType, m_event, null, m_guiTestId );
        }
    }
}
