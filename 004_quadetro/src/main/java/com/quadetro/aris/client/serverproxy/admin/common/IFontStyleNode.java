/*
 * Declares one locale-specific entry of a font style sheet, pairing a Locale with an AGraphicsFont
 * and a name, and identified by its own INodeId. The setters for font and name can throw
 * AAdminException, while the getters cannot.
 */
package com.quadetro.aris.client.serverproxy.admin.common;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.util.Locale;

/**
 * <p>
 * interface fuer Stylesheetnodes ( das eigentliche Font )
 * </p>
 */
public interface IFontStyleNode
{

    Locale getLocale();


    AGraphicsFont getGraphicsFont();


    void setGraphicsFont( AGraphicsFont p_aFont )
            throws AAdminException;


    String getName();

    void setName( String p_name )
            throws AAdminException;


    INodeId getFontStyleNodeId();
}
