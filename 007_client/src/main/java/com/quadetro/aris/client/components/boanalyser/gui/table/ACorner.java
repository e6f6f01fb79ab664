/*
 * Corner cell showing a centred title, with one leading space added to the given text.
 */
package com.quadetro.aris.client.components.boanalyser.gui.table;

import javax.swing.JTable;
import javax.swing.SwingConstants;

public class ACorner extends AEmptyCorner {
    public ACorner(JTable table, String title) {
        super(table);
        setHorizontalAlignment(SwingConstants.CENTER);
        setText(' ' + title);
    }
}
