/*
 * Label panel for the consolidation dialogs that passes its resource bundle straight to
 * ALabelPanel.
 */
package com.quadetro.aris.client.components.consolidation.gui.dialog;

import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.utils.resource.IResourceBundle;

public class AConsolidationBasePanel extends ALabelPanel {

    public AConsolidationBasePanel( IResourceBundle bundle ) {
        super( bundle );

    }

}
