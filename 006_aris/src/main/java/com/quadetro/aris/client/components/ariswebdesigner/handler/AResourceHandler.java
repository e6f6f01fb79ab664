/*
 * Resolves designer resource strings from the web designer tab item's own bundle first and falls
 * back to the inherited DefaultResourceHandler, which is built on the tab item's document. A
 * string found in the bundle is formatted here with the given arguments; a string not found there
 * is left entirely to the superclass, arguments included.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.IResourceHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultResourceHandler;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.utils.text.ATextHelper;

/**
 * <font color="#990000"><b>AResourceHandler</b></font>
 * extends:      DefaultResourceHandler - 
 * 
 */
public class AResourceHandler extends DefaultResourceHandler 
{
    /** container Objekt */
    private final AWebDesignerTabItem m_tabItem;

    /***************************************************
     * constructor for class <b>AResourceHandler</b>.
     * 
     * @param tabItem AWebDesignerTabItem
     */
    public AResourceHandler(AWebDesignerTabItem tabItem) 
    {
        super(tabItem.getDocument());
        m_tabItem = tabItem;
    }


    /***************************************************
     * getString
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultResourceHandler#getString(com.quadetro.aris.client.basecomponents.basedesigner.handler.IResourceHandler.ResourceString, java.lang.String[])
     */
    public String getString(IResourceHandler.ResourceString id, String[] args)
    {
        String sRet = m_tabItem.getBundle().getString(id.getIdentifier());
        // A null result or the text "???" counts as not found, so only real entries in the tab
        // item's bundle override the default strings.
        if (sRet == null || sRet.equals("???")) 
        {
            sRet = super.getString(id, args);
        }
        else 
        {
            sRet = ATextHelper.FormatString(sRet, args);
        }
        return sRet;  
    }
    
}
