/*
 * Declares a font style sheet as the client sees it: an id, a GUID and an identifier, a default
 * flag, and IFontStyleNode entries looked up by Locale. setDefault can throw AAdminException, but
 * setDefaultLocale cannot.
 */
package com.quadetro.aris.client.serverproxy.admin.common;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.datatypes.IGUID;

import java.util.Locale;

public interface IFontStyleSheetInfo
{
    INodeId getId();


    boolean isDefault();


    void setDefault( boolean p_b )
            throws AAdminException;


    IFontStyleNode getFontStyleNode( Locale p_aLocale );


    IFontStyleNode[] getAllFontStyleNodes();


    IGUID getGUID();


    String getIdentifier();


    void setDefaultLocale( Locale p_aLocale );

}
