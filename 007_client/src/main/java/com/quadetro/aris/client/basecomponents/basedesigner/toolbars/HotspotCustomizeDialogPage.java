/*
 * Customize dialog page for hotspot toolbars. It differs from CustomizeDialogPage only in its help
 * topic. Each constructor lets the superclass build the page with the standard customize help
 * data, then replaces m_helpData, so getHelpId reports the hotspot topic.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.help.HelpData;
import com.quadetro.utils.resource.IResourceBundle;

public class HotspotCustomizeDialogPage extends CustomizeDialogPage {
    /**
     * Constructor.
     * 
     * @param toolBar
     * @param symbolToolBar
     * 
     */
    public HotspotCustomizeDialogPage(BaseSymbolToolBar toolBar, SymbolToolBar symbolToolBar, boolean showModelType) {
        super(toolBar, symbolToolBar, showModelType);         
        // Must follow super(), which has already assigned the standard help data; this overwrites
        // it.
        m_helpData = new HelpData(toolBar.getDesignerDocument(), DefaultValues.HELPTYPE, "HID_HOTSPOT_CUSTOMIZE_TOOLBAR_BUTTON.HLP");         
    }
    
    /*
     * Constructor with a given resource bundle.
     */
    public HotspotCustomizeDialogPage(final BaseSymbolToolBar toolBar, final SymbolToolBar symbolToolBar, final boolean showModelType, final IResourceBundle bundle) {
        super(toolBar, symbolToolBar, showModelType, bundle);
        // The bundle, possibly null, is passed on to the superclass, which falls back to the
        // locale bundle; only the help topic is replaced here.
        m_helpData = new HelpData(toolBar.getDesignerDocument(), DefaultValues.HELPTYPE,
            "HID_HOTSPOT_CUSTOMIZE_TOOLBAR_BUTTON.HLP");
    }
}
