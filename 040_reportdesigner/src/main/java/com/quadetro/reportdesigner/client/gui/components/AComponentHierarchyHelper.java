package com.quadetro.reportdesigner.client.gui.components;

import com.quadetro.reportdesigner.client.gui.structure.AEditorPanel;
import com.quadetro.reportdesigner.client.gui.structure.AFirstPagePanel;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.client.gui.structure.AReportPageFooter;
import com.quadetro.reportdesigner.client.gui.structure.AReportPageHeader;
import com.quadetro.reportdesigner.client.gui.structure.ASection;
import com.quadetro.reportdesigner.common.ITextPane;

import java.awt.Component;

/**
 * Finds the structure elements (group, section, text panel, table...) around a component of the
 * designer.
 */
public class AComponentHierarchyHelper
{
	private AComponentHierarchyHelper()
	{
	}

	/**
	 * The nearest ancestor (not the component itself) of the class, or null.
	 */
	public static Component getClassAncestor(Class<?> type, Component component)
	{
		for (Component c = component == null ? null : component.getParent(); c != null; c = c.getParent())
		{
			if (type.isInstance(c))
			{
				return c;
			}
		}
		return null;
	}

	public static AGroup getGroupAncestor(Component component)
	{
		return (AGroup) getClassAncestor(AGroup.class, component);
	}

	public static AGroup getTextpaneGroupAncestor(ITextPane pane)
	{
		return pane instanceof Component ? getGroupAncestor((Component) pane) : null;
	}

	public static ASection getSectionAncestor(Component component)
	{
		return (ASection) getClassAncestor(ASection.class, component);
	}

	public static AEditorPanel getEditorPanelAncestor(Component component)
	{
		return (AEditorPanel) getClassAncestor(AEditorPanel.class, component);
	}

	public static AAbstractReportTable getTableAncestor(Component component)
	{
		return (AAbstractReportTable) getClassAncestor(AAbstractReportTable.class, component);
	}

	public static AFirstPagePanel getFirstPageAncestor(Component component)
	{
		return (AFirstPagePanel) getClassAncestor(AFirstPagePanel.class, component);
	}

	public static AReportPageHeader getPageHeaderAncestor(Component component)
	{
		return (AReportPageHeader) getClassAncestor(AReportPageHeader.class, component);
	}

	public static AReportPageFooter getPageFooterAncestor(Component component)
	{
		return (AReportPageFooter) getClassAncestor(AReportPageFooter.class, component);
	}

	/**
	 * The page header or page footer around the component, or null.
	 */
	public static Component getHeaderComponentAncestor(Component component)
	{
		Component header = getPageHeaderAncestor(component);
		return header != null ? header : getPageFooterAncestor(component);
	}
}
