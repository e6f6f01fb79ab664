/*
 * Picks the editor and renderer for a matrix table column from the column's value class.
 * Checkbox-state, symbol and connection-name classes get dedicated components. A class that
 * directly implements Icon gets a wrapped Icon default renderer, and any other class wraps the
 * table's own default for that class. The factory also holds the checkbox state enum and the empty
 * focus border that the checkbox renderer uses.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.wizard.tablerenderer;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.ICxnInfoProvider;
import com.quadetro.aris.client.components.matrixmodeller.gui.wizard.IMatrixTablePopupTrigger;
import com.quadetro.framework.gui.table.ATable;

import java.lang.reflect.Type;

import javax.swing.Icon;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class AMatrixTableFactory
{
	public static final Border NO_FOCUS_BORDER = new EmptyBorder(1, 1, 1, 1);
	
	public enum ACheckBoxState {SELECTED, DESELECTED, DISABLED}

	public static TableCellEditor createEditor(Class<?> clazz, ATable table)
	{
		// Only the exact enum class matches; every other class falls back to wrapping the table's
		// default editor.
		if (clazz.equals(ACheckBoxState.class))
		{
			return new ACheckBoxStateTableCellEditor();
		}
		return new AMatrixTableCellEditor(table.getDefaultEditor(clazz));
	}

	public static TableCellRenderer createRenderer(Class<?> clazz, ATable table)
	{
		// No popup trigger and no connection info provider are passed, so an ACxnInfoHolder column
		// built this way gets a renderer with a null provider.
		return createRenderer (clazz, table, null, null);
	}
	
	public static TableCellRenderer createRenderer(Class<?> clazz, ATable table, IMatrixTablePopupTrigger trigger, ICxnInfoProvider cxnInfoProvider)
	{
		if (clazz.equals(ACheckBoxState.class))
		{
			return new ACheckBoxStateTableCellRenderer();
		}
		if (clazz.equals(ASymbolDataProvider.class))
		{
			return new AObjSymbolTypeCellRenderer();
		}
		if (clazz.equals(ACxnInfoHolder.class))
		{
			return new ACxnStringRenderer(cxnInfoProvider);
		}
		// The interface check runs first, so an Icon implementation is drawn with the table's Icon
		// renderer instead of the default for its own class.
		AMatrixTableCellRenderer renderer = checkInterfaceRenderer(clazz, table, trigger);
		if (renderer == null)
		{
			renderer = createRendererInternal(clazz, table, trigger);
		}
		return renderer;
	}
	
	/*
	 * returns a renderer by a given interface. Only interfaces that have to
	 * be supported are added. Currently only support an icon interface
	 */
	private static AMatrixTableCellRenderer checkInterfaceRenderer(Class<?> clazz, ATable table, IMatrixTablePopupTrigger trigger)
	{
		// getGenericInterfaces lists only interfaces this class declares directly, so Icon
		// inherited through a superclass or a subinterface is not found.
		Type[] ifaces = clazz.getGenericInterfaces();
		for (int i = 0; i < ifaces.length; i++)
		{
			Type iface = ifaces[i];
			if (iface.equals(Icon.class))
			{
				return createRendererInternal(Icon.class, table, trigger);
			}
		}
		return null;
	}
	
	private static AMatrixTableCellRenderer createRendererInternal(Class<?> clazz, ATable table, IMatrixTablePopupTrigger trigger)
	{
		return new AMatrixTableCellRenderer(table.getDefaultRenderer(clazz), trigger);
	}
}
