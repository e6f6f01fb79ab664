/*
 * Builds the two admin dialog pages for database languages: a properties page for editing an
 * existing language and a page for creating one from locales the database does not yet define.
 * Each page loads data from the server's language access handler, wraps it in an
 * ALanguageManagementModel shown by a panel, and on apply turns the model's selection, font and
 * default flag into a new language info through genLanguageDatas. That info is then sent as an
 * edit or create call, after which the explorer is notified. Server errors while loading are
 * logged and yield empty arrays; errors on apply show an error dialog, and apply still returns
 * true.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.languagemanagement;

import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.functionblocks.AFunctionBlock;
import com.quadetro.aris.client.components.admin.logic.functionblocks.languagemanagement.gui.ALanguagePropertiesPanel;
import com.quadetro.aris.client.components.admin.logic.functionblocks.languagemanagement.gui.ANewLanguagePanel;
import com.quadetro.aris.client.components.admin.logic.functionblocks.languagemanagement.logic.ALanguageManagementModel;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageInfo;
import com.quadetro.aris.client.serverproxy.admin.helper.AObjectCreator;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;

import java.util.Locale;

/**
 * Function block for the database languages of the admin component; its pages are opened by
 * actions such as ANewLanguageAction.
 */
public class ADbLanguageManagement extends AFunctionBlock
{

    public ADbLanguageManagement(AAdminConfigurationBase base)
    {
        super(base);
    }

    public IPropertyAndOptionPage getPropertyPage(INodeId p_nodeId)
    {
        // Kept final so the anonymous page's apply method can reach the same handler later.
        final IDbLanguageAccessHandler ADMINhandler = getAdminProxyArchitect( p_nodeId.getServerContext() )
                                                        .getDbLanguageAccessHandler();
        // Stays empty when the server call fails, which leads to the empty page below.
        IDbLanguageInfo[] DBlangs = new IDbLanguageInfo[ 0 ];
        try
        {
            DBlangs = ADMINhandler.getAllDbLanguages( p_nodeId.getDatabaseContext() );
        }
        catch( AAdminException e )
        {
            ADebug.printStackTrace( e );
        }
        // Without any language there is nothing to edit, so an empty page is shown.
        if (DBlangs.length == 0)
            return new ADefaultPropertyAndOptionPage( m_bundle.getString( "ID_ADMIN_LANGUAGE_PROPERTIES.DBT" ), new ALayoutablePanel() )
            {
                public String getHelpId()
                {
                    return m_bundle.getString( "HID_LANGUAGE_PROPERTIES_PAGE.HLP" );
                }
            };
        final ALanguageManagementModel model = new ALanguageManagementModel(DBlangs);

        IDbLanguageInfo curLang = null;
        // Picks the language whose node id equals the requested node; otherwise the first language
        // is used.
        for (int i = 0; i < DBlangs.length; i++)
            if (DBlangs[i].getInodeId().equals(p_nodeId))
            {
                curLang = DBlangs[i];
                break;
            }
        if (curLang == null) // nur sinnvoll falls erste DB nicht im Client vergessen
            curLang = DBlangs[0];

        model.setSelectedLanguage(curLang);
        // The editor starts with the stored font of the chosen language.
        model.setFont(curLang.getGraphicsFont());

        // Panel and page share one model, so apply reads whatever the user changed in the panel.
        final ALanguagePropertiesPanel panel = new ALanguagePropertiesPanel( m_container, m_bundle, model );

        return new ADefaultPropertyAndOptionPage( m_bundle.getString( "ID_ADMIN_LANGUAGE_PROPERTIES.DBT" ), panel )
        {
            public boolean apply()
            {
                try
                {
                    // Null when no language is selected; then nothing is sent, yet apply still
                    // returns true.
                    IDbLanguageInfo langInfo = genLanguageDatas(model);
                    if (langInfo != null)
                    {
                        ADMINhandler.editDbLanguage( p_nodeId.getDatabaseContext(), langInfo );
                        // Refreshes the language root node of this database so the explorer shows
                        // the edited language.
                        notifyNodesChanged(ANodeIdFactory.createNodeId(ANodeKind.ADMIN_META_LANGUAGE, p_nodeId.getDatabaseContext()));
                    }
                }
                catch( AAdminException e )
                {
                    AExceptionDialog.showErrorDialog( getContainer().getParentFrame(), null,
                                                      getBundle().getString( "ID_ADMIN_DEFAULT_METHOD_FILTER_SAVE_ERROR.ERR" ),
                                                      e );
                }
                // Returned on success and after an error dialog alike, so the page does not block
                // closing.
                return true;
            }

            public String getHelpId()
            {
                return m_bundle.getString( "HID_LANGUAGE_PROPERTIES_PAGE.HLP" );
            }
        };
    }

    public IPropertyAndOptionPage getNewLanguagePage(INodeId p_nodeId)
    {
        final IDbLanguageAccessHandler ADMINhandler = getAdminProxyArchitect( p_nodeId.getServerContext() )
                                                        .getDbLanguageAccessHandler();

        // Stays empty when the server call fails, giving a model with no locales to choose from.
        Locale[] freeLocales = new Locale[ 0 ];
        try
        {
            // let's ask server to return locales which are supported by
            // runtime and are not defined in Database(db)
            freeLocales = ADMINhandler.getAllFreeLocales( p_nodeId.getDatabaseContext() );
        }
        catch( AAdminException e )
        {
            ADebug.printStackTrace( e );
        }
        AGraphicsFont defaultFont = genDefaultFont();

        // One language info per free locale, built with the default font, the requested node as
        // id, names in the interface locale and false for the flag that genLanguageDatas fills
        // from isDefaultLanguage.
        IDbLanguageInfo[] DBlangs = new IDbLanguageInfo[ freeLocales.length ];
        Locale interfaceLocale = m_container.getLocaleController().getInterfaceLocale();
        for (int i = 0; i < freeLocales.length; ++i)
            DBlangs[ i ] = AObjectCreator.createLangDetails( freeLocales[ i ], defaultFont, p_nodeId, interfaceLocale, false );

        final ALanguageManagementModel model = new ALanguageManagementModel(DBlangs);
        // New languages start with the shared default font rather than one taken from a locale.
        model.setFont(defaultFont);
        final ANewLanguagePanel panel = new ANewLanguagePanel( m_container, m_bundle, model );

        return new ADefaultPropertyAndOptionPage( m_bundle.getString( "ID_ADMIN_NEW_LANGUAGE.DBT" ), panel )
        {
            public boolean apply()
            {
                try
                {
                    IDbLanguageInfo langInfo = genLanguageDatas(model);
                    if (langInfo != null)
                    {
                        // The server returns the node id of the created language, which the
                        // explorer insertion needs.
                        INodeId dbLanguageNode = ADMINhandler.createDbLanguage( p_nodeId.getDatabaseContext(), langInfo );
                        notifyExplorerNodeInserted(dbLanguageNode);
                    }
                }
                catch( AAdminException e )
                {
                    AExceptionDialog.showErrorDialog( getContainer().getParentFrame(), null,
                                                      getBundle().getString( "ID_ADMIN_DEFAULT_METHOD_FILTER_SAVE_ERROR.ERR" ),
                                                      e );
                }
                return true;
            }

            public String getHelpId()
            {
                return m_bundle.getString( "HID_NEW_LANGUAGE_PAGE.HLP" );
            }
        };
    }


	//---- private Arbeitsmethoden ------------------------------------------------------------------------

    /**
     * Notifies the admin component that the given language node was inserted
     * below the language root node of its database.
     */
    private void notifyExplorerNodeInserted(INodeId parentId)
	{
    	// parentId holds the new language node; it is inserted below the ADMIN_META_LANGUAGE root
    	// of the same database.
    	INodeId adminLangRoot = ANodeIdFactory.createNodeId(ANodeKind.ADMIN_META_LANGUAGE, parentId.getDatabaseContext() );
		AExplorerHelper.notifyNodesInserted( getConfig().getAdminComponent(), adminLangRoot , new INodeId[] {parentId} );
	}

    /**
     * Rebuilds the info from scratch: locale and node id come from the selected language, while
     * font and default flag come from the model, that is, from the user's edits.
     */
    private IDbLanguageInfo genLanguageDatas(ALanguageManagementModel model)
    {
        IDbLanguageInfo selectedLang = model.getSelectedLanguage();
        if (selectedLang == null)
            return null;
        return AObjectCreator.createLangDetails(selectedLang.getLocale()
                                                ,model.getFont()
                                                ,selectedLang.getInodeId()
                                                ,m_container.getLocaleController().getInterfaceLocale()
                                                ,model.isDefaultLanguage());
    }

    /**
     * @return generated default font
     */
    private AGraphicsFont genDefaultFont() {
        // Every new-language page gets the same shared font object from IConstants.
        return IConstants.DEFAULTFONT_FOR_NEW_LANGUAGES_AND_CONFIG;
    }
}
