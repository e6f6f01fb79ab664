package com.quadetro.aris.client.components.structureeditor.control.ui;

import javax.swing.plaf.basic.BasicTableUI;

/**
 * Table UI of the structure editor. It paints with the basic UI whatever look and feel is set, so
 * the row colour codes and cell editors look the same everywhere.
 */
public class ASEUI extends BasicTableUI
{
}
