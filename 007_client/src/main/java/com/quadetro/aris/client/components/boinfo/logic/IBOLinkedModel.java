package com.quadetro.aris.client.components.boinfo.logic;

import com.quadetro.utils.container.AIntArray;

import java.util.Vector;

import javax.swing.table.TableCellRenderer;

/**
 * all BO info tables have a renderer
 */
public interface IBOLinkedModel
{

	Vector getDataVector();
	
	TableCellRenderer[] getRenderers();
	
	/**
	 * May return null; mustIgnoreRow treats that as no suspended rows.
	 */
	AIntArray getSuspendedRows();

}
