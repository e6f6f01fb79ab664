/*
 * Bundles the property sources of several selected elements into one ISelectionProperties, so one
 * dialog can show and close all of them together. Most calls go to each part in the order it was
 * added. Closing is wrapped by the canvas's "will be closed" and "closed" callbacks. Page
 * attributes are read from the AGetReportProperties parts.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.components.scripteditor.logic.IReportCanvas;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.common.settings.AReportPageAttributes;

import java.util.LinkedList;

public class AAggregatedPropertyPages implements ISelectionProperties
{
	private LinkedList<ISelectionProperties> m_properties = new LinkedList<ISelectionProperties>();
	IReportCanvas m_canvas;

	public AAggregatedPropertyPages(IReportCanvas inCanvas)
	{
		m_canvas = inCanvas;
	}

	/**
	 * Null sources are ignored, so the loops below never meet a null element.
	 */
	public void add(ISelectionProperties inProperties)
	{
		if (inProperties != null)
		{
			m_properties.add(inProperties);
		}
	}

	/**
	 * The canvas is told before and after all parts handle the close; this order must be kept.
	 */
	public void propertyPagesClosed(boolean bChangesMade)
	{
		m_canvas.propertyPagesWillBeClosed(this, bChangesMade);
		for (ISelectionProperties properties : m_properties)
		{
			properties.propertyPagesClosed(bChangesMade);
		}
		m_canvas.propertyPagesClosed(this, bChangesMade);
	}

	public void getPages(IExternalTreeNode inParentNode, boolean inMultiple)
	{
		for (ISelectionProperties properties : m_properties)
		{
			properties.getPages(inParentNode, inMultiple);
		}
	}

	/**
	 * This overload always asks the parts for multiple-selection pages.
	 */
	public void getPages(IExternalTreeNode inParentNode)
	{
		for (ISelectionProperties properties : m_properties)
		{
			properties.getPages(inParentNode, true);
		}
	}

	/**
	 * Concatenates every part's changed groups, skipping null arrays. Duplicates are kept, and the
	 * result is empty rather than null when nothing changed.
	 */
	public AGroup[] getChangedStructuralElements()
	{
		LinkedList<AGroup> list = new LinkedList<AGroup>();
		for (ISelectionProperties properties : m_properties)
		{
			AGroup[] changedStructuralElements = properties.getChangedStructuralElements();
			if (changedStructuralElements != null)
			{
				for (AGroup group : changedStructuralElements)
				{
					list.add(group);
				}
			}
		}
		return list.toArray(new AGroup[list.size()]);
	}

	public boolean getPageAttributesChanged()
	{
		for (ISelectionProperties properties : m_properties)
		{
			if ((properties instanceof AGetReportProperties) &&
				((AGetReportProperties) properties).isPageAttributesChanged())
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the attributes of the first AGetReportProperties part even if it reports no change,
	 * and null if there is no such part.
	 */
	public AReportPageAttributes getModifiedPageAttributes()
	{
		for (ISelectionProperties properties : m_properties)
		{
			if (properties instanceof AGetReportProperties)
			{
				return ((AGetReportProperties) properties).getModifiedPageAttributes();
			}
		}
		return null;
	}
}
