/*
 * Meta info for ruleflow subflow nodes, built from a name and a tooltip. Every member behaves as
 * in the plain ruleflow node meta info: no lane cell and no adapting, null for resize operation,
 * scaled shape, initial size and paste object, and placement by preview bounds. The two differ
 * only by class.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.metainfo;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellUsage;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Shape;

public class BRDesignerRuleflowSubflowNodeMetaInfo extends ABRDesignerMetaInfo implements INodeMetaInfo
{
	public BRDesignerRuleflowSubflowNodeMetaInfo(String name, String toolTipTxt)
	{
		super(name, toolTipTxt);
	}

	@Override
	public LaneCellUsage getLaneCellUsage()
	{
		return LaneCellUsage.NO_LANECELL_NO_ADAPT;
	}

	@Override
	public ResizeOperation getResizeOperation()
	{
		return null;
	}

	@Override
	public Shape getScaledShape(Rectangle bounds)
	{
		return null;
	}

	@Override
	public Dimension getInitialSize()
	{
		return null;
	}

	@Override
	public IPasteObject getPasteObject()
	{
		return null;
	}

	@Override
	public boolean usePreviewBoundsForPlacing(DesignerComponent dc, Rectangle presentationBounds)
	{
		return true;
	}

}
