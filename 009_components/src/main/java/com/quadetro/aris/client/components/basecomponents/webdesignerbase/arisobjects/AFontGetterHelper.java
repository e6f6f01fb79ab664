/*
 * Resolves a drawing font in a fixed fallback order. It tries the given sheet's node for the
 * language, then the model default sheet's node for the language, then the default sheet's first
 * node, and finally a built-in 10-point black Sans Serif font.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.awt.Color;

public class AFontGetterHelper
{
    public static AGraphicsFont getGraphicsFont(AFontStyleSheet fss, AModel model, IArisLanguage language)
    {
    	if (fss != null)
    	{
    		AFontStyleNode fontStyleNode = fss.getFontStyleNode(language);
    		if (fontStyleNode != null)
    		{
    			AGraphicsFont font = fontStyleNode.getGDIFont();
    			if (font != null)
    			{
    				return font;
    			}
    		}
    	}
    	
    	// The model's default sheet is also consulted when fss is null or has no usable font for
    	// the language.
    	AFontStyleSheet defaultFSS = model.getDefaultFSS();
		if (defaultFSS != null)
		{
    		AFontStyleNode fontStyleNode = defaultFSS.getFontStyleNode(language);
    		if (fontStyleNode != null)
    		{
    			AGraphicsFont font = fontStyleNode.getGDIFont();
    			if (font != null)
    			{
    				return font;
    			}
    		}
    		
    		// With no node for the language, the first node is taken whatever language it belongs
    		// to.
    		AFontStyleNode[] fontStyleNodes = defaultFSS.getFontStyleNodes();
    		if (fontStyleNodes != null && fontStyleNodes.length > 0)
    		{
    			AFontStyleNode firstStyleNode = fontStyleNodes[0];
    			AGraphicsFont font = firstStyleNode.getGDIFont();
    			if (font != null)
    			{
    				return font;
    			}
    		}
		}

        // Fallback-Schrift
        return new AGraphicsFont(10, false,  false, false,  false,  0,  "Sans Serif", Color.black);
    }

}
