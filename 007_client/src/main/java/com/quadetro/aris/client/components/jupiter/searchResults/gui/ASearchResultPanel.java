/*
 * Builds a layoutable panel that holds one child panel with a green background; the search result
 * component places it in its center.
 */
package com.quadetro.aris.client.components.jupiter.searchResults.gui;

import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;

import java.awt.Color;

public class ASearchResultPanel extends ALayoutablePanel {

    public ASearchResultPanel() {
        APanel panel = new APanel();
        panel.setBackground(Color.GREEN);
        
        add(panel);
    }

}
