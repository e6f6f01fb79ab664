/*
 * Builds a layoutable panel that holds one child panel with a red background; the search component
 * places it in its central area.
 */
package com.quadetro.aris.client.components.jupiter.search.gui;

import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;

import java.awt.Color;

public class ASearchPanel extends ALayoutablePanel {

    public ASearchPanel() {
        APanel panel = new APanel();
        panel.setBackground(Color.RED);
        
        add(panel);
    }

}
