package com.quadetro.framework.gui.table.value;

import javax.swing.Icon;

/**
 * Interface for table values that use an icon as the main value.
 * The icon is rendered with the table value.
 */
public interface IIconTableValue extends ITableValue {
    /**
     * Icon rendered in the cell together with the value.
     */
    public Icon getIcon();

}
