/*
 * Supplies icons for the symbol editor through one lazily created shared instance. getIcon
 * prefixes the image name with a folder path when one is given, then asks the shared instance to
 * load the icon through the inherited getIconNormal.
 */
package com.quadetro.aris.client.components.symboleditor.images;

import com.quadetro.aris.client.common.images.AIconFactory;

import javax.swing.Icon;

public class ASymbolEditorImageFactory extends AIconFactory {
   
    /**
     * Stays null until the first getInstance call creates the single instance.
     */
    private static ASymbolEditorImageFactory g_instance = null;
    
    private ASymbolEditorImageFactory() {
        super("");
    }
    
//-----------------------------------------------------------------------------
    
    public static synchronized ASymbolEditorImageFactory getInstance() {
        if (g_instance == null) {
            g_instance = new ASymbolEditorImageFactory();
        }
        return g_instance;
    }
//-----------------------------------------------------------------------------
    
    public Icon getIcon(String path, String sImageName) {
        // A null path leaves the name unchanged, so "x.png" with path "sym" becomes "sym/x.png".
        if (path != null) {
            sImageName = path + "/" + sImageName;
        }
        // Goes through the shared instance rather than this one, so every caller resolves icons
        // through the same factory.
        return ASymbolEditorImageFactory.getInstance().getIconNormal(sImageName);
    }
}
