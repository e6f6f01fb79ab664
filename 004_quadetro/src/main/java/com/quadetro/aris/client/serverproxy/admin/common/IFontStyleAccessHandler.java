/*
 * Declares the operations for managing font style sheets in a database: listing all of them,
 * looking one up by node id, fetching the default, creating, editing and removing. Every operation
 * takes an IDatabaseContext that selects the database, and each can throw AAdminException. Style
 * sheets are passed as IFontStyleSheetInfo values, which hold per-locale IFontStyleNode entries.
 */
package com.quadetro.aris.client.serverproxy.admin.common;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.util.Locale;

/**
 * <p>
 * Interface zur Verwaltung von Font Stylesheet
 * </p>
 */
public interface IFontStyleAccessHandler
{
    IFontStyleSheetInfo[] getAllFonts( IDatabaseContext p_aDbCtx )
            throws AAdminException;


    IFontStyleSheetInfo getFontByOid( IDatabaseContext p_aDbCTx,
                                      INodeId id )
            throws AAdminException;


    IFontStyleSheetInfo getDefaultFont( IDatabaseContext p_aDbCtx )
            throws AAdminException;




    /**
     * Builds a new style sheet from its parts (name, default flag, font and the locale the font
     * belongs to), while the other overload takes a complete IFontStyleSheetInfo.
     */
    IFontStyleSheetInfo createFont( IDatabaseContext p_aDbCtx,
                                    String p_name,
                                    boolean p_isDefault,
                                    AGraphicsFont p_aFont,
                                    Locale p_aLocale )
            throws AAdminException;


    IFontStyleSheetInfo createFont( IDatabaseContext p_aDbCtx,
                                    IFontStyleSheetInfo p_stylesheetInfo )
            throws AAdminException;


    void editFont( IDatabaseContext p_aDbCtx,
                   IFontStyleSheetInfo p_aFontSytleInfo )
            throws AAdminException;


    void removeFont( IDatabaseContext p_aDbCtx,
                     IFontStyleSheetInfo p_aFontSytleInfo )
            throws AAdminException;
}
