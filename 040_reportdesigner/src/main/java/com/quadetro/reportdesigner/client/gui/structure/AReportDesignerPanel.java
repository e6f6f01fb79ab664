package com.quadetro.reportdesigner.client.gui.structure;

import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.common.AGroupModel;
import com.quadetro.reportdesigner.common.APagePropertiesModel;
import com.quadetro.reportdesigner.common.AReportDefinitionModel;
import com.quadetro.reportdesigner.common.ASectionModel;
import com.quadetro.reportdesigner.common.settings.APageAttributes;
import com.quadetro.reportdesigner.common.settings.AReportPageAttributes;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.ArrayList;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The report designer: the first page, the page header, the sections of the report and the page
 * footer, one below the other in a scrolling panel. It shows a report definition and keeps it in
 * step with what the user changes.
 */
public abstract class AReportDesignerPanel extends JPanel implements IReportContainerPanel
{
	protected Locale m_locale;
	protected IActionHandler m_ActionHandler;
	protected AReportDefinitionModel m_Model;
	protected ArrayList<AGroup> m_GroupList = new ArrayList<AGroup>();
	protected JPanel m_SplitPane;
	/** False while the view is built from the model, when wizards must not run. */
	protected boolean m_SynchronizeModel = true;
	private AFirstPagePanel m_FirstPagePanel;
	private AReportPageHeader m_PageHeader;
	private AReportPageFooter m_PageFooter;

	protected AReportDesignerPanel(Locale locale)
	{
		super(new BorderLayout());
		m_locale = locale;
		m_SplitPane = new JPanel();
		m_SplitPane.setLayout(new BoxLayout(m_SplitPane, BoxLayout.Y_AXIS));
		m_SplitPane.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		m_SplitPane.setBackground(Color.white);
		JPanel top = new JPanel(new BorderLayout());
		top.add(m_SplitPane, BorderLayout.NORTH);
		top.setBackground(Color.white);
		JScrollPane scroll = new JScrollPane(top);
		scroll.getVerticalScrollBar().setUnitIncrement(16);
		add(scroll, BorderLayout.CENTER);
	}

	/**
	 * Creates the controller of the designer; call before setModel.
	 */
	public void initActionManager()
	{
		m_ActionHandler = createActionManager();
	}

	protected abstract IActionHandler createActionManager();

	protected abstract AReportDefinitionModel createModel();

	public IActionHandler getActionHandler()
	{
		return m_ActionHandler;
	}

	public AReportDefinitionModel getModel()
	{
		return m_Model;
	}

	/**
	 * Shows a report definition.
	 */
	public void setModel(AReportDefinitionModel model)
	{
		m_SynchronizeModel = false;
		try
		{
			m_Model = model;
			m_SplitPane.removeAll();
			m_GroupList.clear();
			m_FirstPagePanel = null;
			if (model.getFirstPage() != null)
			{
				m_FirstPagePanel = new AFirstPagePanel(model.getFirstPage(), m_ActionHandler);
				m_SplitPane.add(m_FirstPagePanel);
			}
			APagePropertiesModel props = model.getPageProperties();
			m_PageHeader = props != null && props.getHeader() != null ? new AReportPageHeader(props.getHeader(), m_ActionHandler) : null;
			if (m_PageHeader != null)
			{
				m_SplitPane.add(m_PageHeader);
			}
			for (int i = 0; i < model.getGroupCount(); i++)
			{
				Object view = m_ActionHandler.createGroupComponent(model.getGroup(i), 0, null);
				if (view instanceof AGroup)
				{
					m_GroupList.add((AGroup) view);
					m_SplitPane.add((AGroup) view);
				}
			}
			m_PageFooter = props != null && props.getFooter() != null ? new AReportPageFooter(props.getFooter(), m_ActionHandler) : null;
			if (m_PageFooter != null)
			{
				m_SplitPane.add(m_PageFooter);
			}
		}
		finally
		{
			m_SynchronizeModel = true;
		}
		revalidate();
		repaint();
	}

	public AFirstPagePanel getFirstPagePanel()
	{
		return m_FirstPagePanel;
	}

	public int getGroupCount()
	{
		return m_GroupList.size();
	}

	public AGroup getGroupAt(int index)
	{
		return m_GroupList.get(index);
	}

	public APageAttributes getPageAttributes()
	{
		return m_Model == null || m_Model.getPageProperties() == null ? null : m_Model.getPageProperties().getPageAttributes();
	}

	/**
	 * Sets the report's page attributes; sections without their own take them over.
	 */
	public void setPageAttributes(AReportPageAttributes pageAttributes)
	{
		m_Model.getPageProperties().setPageAttributes(pageAttributes);
		for (AGroup group : m_GroupList)
		{
			boolean own = group.getModel() instanceof ASectionModel && ((ASectionModel) group.getModel()).getPageProperties() != null
					&& ((ASectionModel) group.getModel()).getPageProperties().getPageAttributes() != null;
			if (!own)
			{
				group.setPageAttributes(pageAttributes);
			}
		}
	}

	/**
	 * Creates a section and adds it to the report: type 0 puts it behind origin (or at the end)
	 * among the report's sections, type 1 puts it inside origin behind the current text.
	 *
	 * @param color colour of the section's structure strip, null for the colour of its level
	 * @return the new section, or null if it was refused
	 */
	public ASection createSection(int type, Color color, ASectionModel sectModel, ASection origin, boolean showDialog)
	{
		if (type == 1 && origin != null)
		{
			AReportTextPane pane = m_ActionHandler.getActivTextPane();
			AEditorPanel panel = pane == null ? null : pane.getParentEditorPanel();
			if (panel == null)
			{
				return null;
			}
			ASection section = new ASection(origin.getDepth() + 1, color, m_ActionHandler);
			section.setModel(sectModel);
			section = origin.fireSectionCreated(section, sectModel, showDialog);
			if (section != null)
			{
				origin.insertGroup(panel, section);
			}
			return section;
		}
		ASection section = new ASection(0, color, m_ActionHandler);
		section.setModel(sectModel);
		int index = origin == null ? m_GroupList.size() : m_GroupList.indexOf(origin) + 1;
		addGroup(section, index);
		return section;
	}

	/**
	 * Adds a group of the report at the index, view and model.
	 */
	public void addGroup(AGroup group, int index)
	{
		index = Math.max(0, Math.min(index, m_GroupList.size()));
		int viewIndex = index < m_GroupList.size() ? m_SplitPane.getComponentZOrder(m_GroupList.get(index))
				: (m_PageFooter != null ? m_SplitPane.getComponentZOrder(m_PageFooter) : m_SplitPane.getComponentCount());
		m_GroupList.add(index, group);
		m_SplitPane.add(group, viewIndex);
		AGroupModel model = group.getModel();
		m_Model.remove(model);
		m_Model.addGroupModel(model, index);
		m_SplitPane.revalidate();
		m_SplitPane.repaint();
	}

	public void removeGroup(AGroup group)
	{
		if (m_GroupList.remove(group))
		{
			m_SplitPane.remove(group);
			m_Model.remove(group.getModel());
			m_SplitPane.revalidate();
			m_SplitPane.repaint();
		}
	}
}
