package com.quadetro.reportdesigner.client.gui.structure;

import com.quadetro.reportdesigner.client.gui.components.AComponentHierarchyHelper;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.client.gui.components.IGroupElement;
import com.quadetro.reportdesigner.common.AEditorPanelModel;
import com.quadetro.reportdesigner.common.IGroupElementModel;
import com.quadetro.reportdesigner.common.IListElementModel;
import com.quadetro.reportdesigner.common.xml.IListElement;

import java.awt.BorderLayout;
import java.awt.event.KeyListener;

import javax.swing.JPanel;

/**
 * A panel showing one text of a report (a part of a group, a page header, the first page).
 */
public class AEditorPanel extends JPanel implements IGroupElement, IListElement
{
	protected final IActionHandler m_ActionHandler;
	protected final AReportTextPane m_TextPane;
	protected AEditorPanelModel m_Model;
	protected final int m_Depth;

	public AEditorPanel(int depth, IActionHandler actionHandler)
	{
		super(new BorderLayout());
		m_Depth = depth;
		m_ActionHandler = actionHandler;
		m_TextPane = new AReportTextPane(actionHandler);
		KeyListener keys = actionHandler.getEditorPanelKeyListener();
		if (keys != null)
		{
			m_TextPane.addKeyListener(keys);
		}
		add(m_TextPane, BorderLayout.CENTER);
	}

	public AReportTextPane getTextPane()
	{
		return m_TextPane;
	}

	public void setModel(AEditorPanelModel model)
	{
		m_Model = model;
		m_TextPane.setDocument(model.getTextPaneDocument());
	}

	public void setModel(IGroupElementModel model)
	{
		setModel((AEditorPanelModel) model);
	}

	public AEditorPanelModel getModel()
	{
		return m_Model;
	}

	public IListElementModel getListElementModel()
	{
		return m_Model;
	}

	public int getDepth()
	{
		return m_Depth;
	}

	/**
	 * The group this text belongs to, or null for a page header, footer or the first page.
	 */
	public AGroup getParentGroup()
	{
		return AComponentHierarchyHelper.getGroupAncestor(this);
	}

	public boolean contains(Object group)
	{
		return false;
	}

	public boolean containsGroup()
	{
		return false;
	}

	public AGroup[] getChildGroups()
	{
		return new AGroup[0];
	}

	public AReportTextPane getInitialTextPane()
	{
		return m_TextPane;
	}
}
