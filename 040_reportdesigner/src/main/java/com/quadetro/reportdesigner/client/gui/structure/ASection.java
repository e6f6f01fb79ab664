package com.quadetro.reportdesigner.client.gui.structure;

import com.quadetro.reportdesigner.client.gui.components.AComponentHierarchyHelper;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.common.ASectionModel;
import com.quadetro.reportdesigner.common.settings.APageAttributes;

import java.awt.Color;

/**
 * A section of a report design: a group starting on a new page, possibly with page settings of
 * its own.
 */
public class ASection extends AGroup
{
	public ASection(int depth, Color bg, IActionHandler actionHandler)
	{
		super(depth, bg, actionHandler);
	}

	@Override
	public ASectionModel getModel()
	{
		return (ASectionModel) m_Model;
	}

	public void updateModel(ASectionModel model)
	{
		super.updateModel(model);
	}

	@Override
	public String getType()
	{
		return "Section";
	}

	/**
	 * The page attributes the section has without its own: those of the section around it or of
	 * the report.
	 */
	public APageAttributes getParentPageAttributes()
	{
		ASection parent = AComponentHierarchyHelper.getSectionAncestor(this);
		if (parent != null)
		{
			return parent.getPageAttributes();
		}
		return m_ActionHandler.getReportDefinition().getPageProperties().getPageAttributes();
	}
}
