/*
 * Defines a closed set of dialog type constants, each bundling a name, a dialog ID,
 * resource-bundle keys for the title, menu text and menu mnemonic, a node kind and a single-action
 * flag. Both constructors are private, so the four static constants are the only instances. Other
 * code reads them through the two implemented interfaces and the getters. Equality and toString
 * rest on the name alone.
 */
package com.quadetro.aris.client.container.gui.commondialogs;

import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkDialogType;

public class ACommonDialogsEnum implements ICommonDialogsHandler.ICommonDialogType, IDialogFrameworkDialogType {


    public final static ACommonDialogsEnum GLOBAL_OPTIONS =  new ACommonDialogsEnum( "GLOBAL_OPTIONS",
            "GlobalOptionsCommonDialog",
            "GLOBAL.OPTIONS.DIALOG.TITLE.STR",
            "MAINWND.MAINMENU.VIEW.GLOBAL.OPTIONS.DIALOG.MNI",
            "MAINWND.MAINMENU.VIEW.GLOBAL.OPTIONS.DIALOG.MNI",
            ANodeKind.UNKNOWN );

    /**
     * Shares its title and menu keys with GLOBAL_SERVER_PROPERTIES; the two differ only in dialog
     * ID and node kind.
     */
    public final static ACommonDialogsEnum GLOBAL_DATABASE_PROPERTIES =  new ACommonDialogsEnum( "GLOBAL_DATABASE_PROPERTIES",
            "GlobalDatabasePropertiesCommonDialog",
            "GLOBAL.PROPERTIES.DIALOG.TITLE.DBT",
            "MAINWND.MAINMENU.EDIT.GLOBAL.PROPERTIES.DIALOG.MNI",
            "MAINWND.MAINMENU.EDIT.GLOBAL.PROPERTIES.DIALOG.MNI",
            ANodeKind.DATABASE );

    public final static ACommonDialogsEnum GLOBAL_SERVER_PROPERTIES =  new ACommonDialogsEnum( "GLOBAL_SERVER_PROPERTIES",
            "GlobalServerPropertiesCommonDialog",
            "GLOBAL.PROPERTIES.DIALOG.TITLE.DBT",
            "MAINWND.MAINMENU.EDIT.GLOBAL.PROPERTIES.DIALOG.MNI",
            "MAINWND.MAINMENU.EDIT.GLOBAL.PROPERTIES.DIALOG.MNI",
            ANodeKind.SERVER);

    /**
     * The only constant built with the seven-argument constructor, turning single action off; the
     * other three get true.
     */
    public final static ACommonDialogsEnum GLOBAL_SELECTION_PROPERTIES = new ACommonDialogsEnum(
            "GLOBAL_SELECTION_PROPERTIES",
            "GlobalSelectionPropertiesCommonDialog",
            "GLOBAL.PROPERTIES.DIALOG.TITLE.DBT",
            "MAINWND.MAINMENU.VIEW.GLOBAL.OPTIONS.DIALOG.MNI",
            "MAINWND.MAINMENU.VIEW.GLOBAL.OPTIONS.DIALOG.MNI",
            ANodeKind.UNKNOWN,
            false );


	/**
	 * Package-visible list that holds only GLOBAL_OPTIONS, not every constant declared above.
	 */
	static final ACommonDialogsEnum[] ALL_COMMON_DIALOGS =
	{
	    ACommonDialogsEnum.GLOBAL_OPTIONS
	};


    /**
     * Identity of the type: equals compares it and toString returns it, so it must not be null.
     */
    private final String m_name;
    private final String m_menuTextKey;
    private final String m_menuShortCutKey;
    private final String m_dialogTitleKey;
    private final ANodeKind m_nodeKind;
    private final String m_dialogID;
    private final boolean m_isSingleAction;


    /**
     * Creates a dialog type that is a single action.
     */
    private ACommonDialogsEnum( String name,
                                String dialogID,
                                String dialogTitleKey,
                                String menuTextKey,
                                String menuShortCutKey,
                                ANodeKind nodeKind ) {
        // Defaults the single-action flag to true.
        this( name,
                dialogID,
                dialogTitleKey,
                menuTextKey,
                menuShortCutKey,
                nodeKind,
                true );
    }

    private ACommonDialogsEnum( String name,
                                String dialogID,
                                String dialogTitleKey,
                                String menuTextKey,
                                String menuShortCutKey,
                                ANodeKind nodeKind,
                                boolean isSingleAction ) {
        m_dialogID = dialogID;
        m_dialogTitleKey = dialogTitleKey;
        m_menuTextKey = menuTextKey;
        m_menuShortCutKey = menuShortCutKey;
        m_name = name;
        m_nodeKind = nodeKind;
        m_isSingleAction = isSingleAction;
    }



	public String getDialogID() {
        return m_dialogID;
    }



    public String getDialogTitleKey() {
        return m_dialogTitleKey;
    }



    public String getMenuTextKey() {
        return m_menuTextKey;
    }



    /**
     * Each constant passes the same key here as for the menu text.
     */
    public String getMenuShortCutKey() {
        return m_menuShortCutKey;
    }

    public String getName() {
        return m_name;
    }



    public String toString() {
        return m_name;
    }

    /**
     * GLOBAL_OPTIONS and GLOBAL_SELECTION_PROPERTIES carry UNKNOWN here.
     */
    public ANodeKind getNodeKind() {
        return m_nodeKind;
    }


	/**
	 * Two instances count as equal when their names match, whatever their other fields hold; null
	 * or an object of another class is never equal.
	 */
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof ACommonDialogsEnum)) {
			return false;
		}
		ACommonDialogsEnum acde = (ACommonDialogsEnum) obj;
		return m_name.equals( acde.m_name );
	}

    public boolean isSingleAction() {
        return m_isSingleAction;
    }
}
