package com.quadetro.framework.gui.plaf;

import javax.swing.DefaultListCellRenderer;

/**
 * The framework's renderer of list and combo box entries. Subclasses change the text or font of
 * an entry.
 */
public class AListCellRenderer extends DefaultListCellRenderer {
}
