package com.quadetro.reportdesigner.client.gui.structure;

import com.quadetro.reportdesigner.client.gui.components.AComponentHierarchyHelper;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.client.gui.components.IGroupElement;
import com.quadetro.reportdesigner.common.AEditorPanelListModel;
import com.quadetro.reportdesigner.common.AEditorPanelModel;
import com.quadetro.reportdesigner.common.AGroupModel;
import com.quadetro.reportdesigner.common.ASectionModel;
import com.quadetro.reportdesigner.common.IGroupElementModel;
import com.quadetro.reportdesigner.common.IListElementModel;
import com.quadetro.reportdesigner.common.common.AReportException;
import com.quadetro.reportdesigner.common.components.AReportTransferable;
import com.quadetro.reportdesigner.common.settings.APageAttributes;
import com.quadetro.reportdesigner.common.xml.IListElement;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * A group of a report design: a title bar (its kind and name; click to select it) above its
 * parts, a header, a body repeated for each object of the group's data and a footer. A part is
 * a text panel or a list of texts and nested groups.
 */
public class AGroup extends JPanel implements IListElement
{
	private static final Color[] DEPTH_COLORS = { new Color(190, 210, 240), new Color(200, 230, 200), new Color(240, 225, 190),
			new Color(230, 200, 230), new Color(210, 210, 210) };

	protected IActionHandler m_ActionHandler;
	protected AGroupModel m_Model;
	protected IGroupElement m_Header;
	protected IGroupElement m_Body;
	protected IGroupElement m_Footer;
	protected int m_Depth;
	protected Color m_BgColor;
	protected JPanel m_SplitPane;
	private final JLabel m_TitelPanel;
	private final List<ICreateGroupListener> m_GroupCreationListeners = new ArrayList<ICreateGroupListener>();
	private boolean m_bSelected;
	private boolean m_bValid = true;

	/**
	 * @param depth nesting level of the group (0 for the groups of the report)
	 * @param bg colour of the group's structure strip, null for the colour of the level
	 */
	public AGroup(int depth, Color bg, IActionHandler actionHandler)
	{
		super(new BorderLayout());
		m_Depth = depth;
		m_BgColor = bg != null ? bg : getDepthColor(depth);
		m_ActionHandler = actionHandler;
		m_TitelPanel = new JLabel();
		m_TitelPanel.setOpaque(true);
		m_TitelPanel.setFocusable(true);
		m_TitelPanel.setBackground(m_BgColor);
		m_TitelPanel.setFont(m_TitelPanel.getFont().deriveFont(Font.BOLD));
		m_TitelPanel.setBorder(BorderFactory.createEmptyBorder(2, 4, 2, 4));
		m_TitelPanel.addMouseListener(new MouseAdapter()
		{
			@Override
			public void mousePressed(MouseEvent e)
			{
				m_TitelPanel.requestFocusInWindow();
				m_ActionHandler.setActiveGroup(AGroup.this);
				if (!e.isPopupTrigger())
				{
					setSelected(true);
				}
				else
				{
					m_ActionHandler.showPopupMenu(e, null, AGroup.this);
				}
			}

			@Override
			public void mouseReleased(MouseEvent e)
			{
				if (e.isPopupTrigger())
				{
					m_ActionHandler.showPopupMenu(e, null, AGroup.this);
				}
			}
		});
		add(m_TitelPanel, BorderLayout.NORTH);
		m_SplitPane = new JPanel();
		m_SplitPane.setLayout(new BoxLayout(m_SplitPane, BoxLayout.Y_AXIS));
		add(m_SplitPane, BorderLayout.CENTER);
		setBorder(BorderFactory.createLineBorder(m_BgColor.darker()));
	}

	static Color getDepthColor(int depth)
	{
		return DEPTH_COLORS[Math.max(0, depth) % DEPTH_COLORS.length];
	}

	public IActionHandler getActionHandler()
	{
		return m_ActionHandler;
	}

	public int getDepth()
	{
		return m_Depth;
	}

	public AGroupModel getModel()
	{
		return m_Model;
	}

	public IListElementModel getListElementModel()
	{
		return m_Model;
	}

	/**
	 * The kind of the element, shown in its title.
	 */
	public String getType()
	{
		return "Group";
	}

	public JLabel getTitelPanel()
	{
		return m_TitelPanel;
	}

	public AReportDesignerPanel getDesignerPanel()
	{
		return (AReportDesignerPanel) AComponentHierarchyHelper.getClassAncestor(AReportDesignerPanel.class, this);
	}

	private void updateTitle()
	{
		String name = m_Model == null ? "" : m_Model.getName();
		m_TitelPanel.setText(getType() + (name == null || name.length() == 0 ? "" : ": " + name));
		m_TitelPanel.setForeground(m_bValid ? Color.black : Color.red);
	}

	// ------------------------------------------------------------------ model

	/**
	 * Shows a model: its parts get their panels.
	 */
	public void setModel(AGroupModel model)
	{
		m_Model = model;
		m_SplitPane.removeAll();
		m_Header = createPart(model.getHeader());
		m_Body = createPart(model.getBody());
		m_Footer = createPart(model.getFooter());
		for (IGroupElement part : new IGroupElement[] { m_Header, m_Body, m_Footer })
		{
			if (part != null)
			{
				m_SplitPane.add((Component) part);
			}
		}
		updateTitle();
		revalidate();
	}

	/**
	 * Takes over the name, data and page attributes of a model whose parts are those shown.
	 */
	public void updateModel(AGroupModel model)
	{
		m_Model = model;
		updateTitle();
		setPageAttributes(model.getPageAttributes());
	}

	private IGroupElement createPart(IGroupElementModel model)
	{
		if (model instanceof AEditorPanelListModel)
		{
			return createEditorPanelList(m_BgColor, (AEditorPanelListModel) model);
		}
		if (model instanceof AEditorPanelModel)
		{
			return createEditorPanel(m_BgColor, (AEditorPanelModel) model);
		}
		return null;
	}

	protected AEditorPanel createEditorPanel()
	{
		return new AInfoEditorPanel(this, m_Depth, m_BgColor, m_ActionHandler);
	}

	protected AEditorPanel createEditorPanel(IActionHandler actionHandler, Color bg)
	{
		return new AInfoEditorPanel(this, m_Depth, bg, actionHandler);
	}

	protected AEditorPanel createEditorPanel(Color bg, AEditorPanelModel model)
	{
		AEditorPanel panel = createEditorPanel(m_ActionHandler, bg);
		panel.setModel(model);
		return panel;
	}

	protected AInfoEditorPanelList createEditorPanelList(Color bg, AEditorPanelListModel model)
	{
		AInfoEditorPanelList list = new AInfoEditorPanelList(this, m_Depth, bg, m_ActionHandler);
		list.setModel(model);
		return list;
	}

	protected AInfoEditorPanelList createEditorPanelList(AEditorPanel parentGroupEditorPanel)
	{
		return new AInfoEditorPanelList(this, parentGroupEditorPanel, this);
	}

	public IGroupElement getHeader()
	{
		return m_Header;
	}

	public IGroupElement getBody()
	{
		return m_Body;
	}

	public IGroupElement getFooter()
	{
		return m_Footer;
	}

	/**
	 * Adds a header (with an empty text) if the group has none.
	 */
	public void createHeader()
	{
		if (m_Header == null)
		{
			if (m_Model.getHeader() == null)
			{
				m_Model.createHeader(m_ActionHandler.getReportComponentModelFactory());
			}
			m_Header = createPart(m_Model.getHeader());
			m_SplitPane.add((Component) m_Header, 0);
			revalidate();
		}
	}

	/**
	 * Adds a footer (with an empty text) if the group has none.
	 */
	public void createFooter()
	{
		if (m_Footer == null)
		{
			if (m_Model.getFooter() == null)
			{
				m_Model.createFooter(m_ActionHandler.getReportComponentModelFactory());
			}
			m_Footer = createPart(m_Model.getFooter());
			m_SplitPane.add((Component) m_Footer);
			revalidate();
		}
	}

	// ------------------------------------------------------------------ state

	public boolean isSelected()
	{
		return m_bSelected;
	}

	public void setSelected(boolean selected)
	{
		m_bSelected = selected;
		setBorder(selected ? BorderFactory.createLineBorder(Color.blue, 2) : BorderFactory.createLineBorder(m_BgColor.darker()));
		repaint();
	}

	protected void toggleSelected()
	{
		setSelected(!isSelected());
	}

	/**
	 * Marks whether the group's data is available where the group lies.
	 */
	public void setValidState(boolean valid)
	{
		m_bValid = valid;
		updateTitle();
	}

	public boolean isValidState()
	{
		return m_bValid;
	}

	public APageAttributes getPageAttributes()
	{
		return m_Model == null ? null : m_Model.getPageAttributes();
	}

	/**
	 * Sets the page attributes of the group; the texts adapt their width.
	 */
	public void setPageAttributes(APageAttributes pageAttributes)
	{
		if (m_Model != null)
		{
			m_Model.setPageAttributes(pageAttributes);
		}
		for (AReportTextPane pane : getTextPanes(this, new ArrayList<AReportTextPane>()))
		{
			pane.maxWidthChanged();
		}
	}

	private static List<AReportTextPane> getTextPanes(Container c, List<AReportTextPane> panes)
	{
		for (Component child : c.getComponents())
		{
			if (child instanceof AReportTextPane)
			{
				panes.add((AReportTextPane) child);
			}
			else if (child instanceof Container)
			{
				getTextPanes((Container) child, panes);
			}
		}
		return panes;
	}

	/**
	 * True if the text panel lies in the body of this group, so it is repeated for each object of
	 * the group's data.
	 */
	public boolean isInIteration(AEditorPanel panel)
	{
		return m_Body != null && panel != null && (panel == m_Body || ((Container) m_Body).isAncestorOf(panel));
	}

	/**
	 * Lays the group out again.
	 */
	public void pack()
	{
		for (AReportTextPane pane : getTextPanes(this, new ArrayList<AReportTextPane>()))
		{
			pane.maxWidthChanged();
		}
		revalidate();
		repaint();
	}

	// ------------------------------------------------------------------ nested groups

	public void addGroupCreationListener(ICreateGroupListener listener)
	{
		if (!m_GroupCreationListeners.contains(listener))
		{
			m_GroupCreationListeners.add(listener);
		}
	}

	/**
	 * Lets the listeners complete (or refuse) a group created in this group.
	 */
	public AGroup fireGroupCreated(AGroup group, boolean showDialog)
	{
		for (ICreateGroupListener listener : new ArrayList<ICreateGroupListener>(m_GroupCreationListeners))
		{
			if (group == null)
			{
				break;
			}
			group = listener.groupCreated(this, group, showDialog);
		}
		return group;
	}

	public ASection fireSectionCreated(ASection section, ASectionModel model, boolean showDialog)
	{
		for (ICreateGroupListener listener : new ArrayList<ICreateGroupListener>(m_GroupCreationListeners))
		{
			if (section == null)
			{
				break;
			}
			section = listener.sectionCreated(this, section, model, showDialog);
		}
		return section;
	}

	/**
	 * Puts a group behind the text panel (of one of this group's parts); a part with one text
	 * becomes a list first.
	 */
	public void insertGroup(AEditorPanel referencePart, AGroup group)
	{
		IGroupElement[] parts = { m_Header, m_Body, m_Footer };
		for (int i = 0; i < parts.length; i++)
		{
			IGroupElement part = parts[i];
			if (part == referencePart)
			{
				AInfoEditorPanelList list = createEditorPanelList(referencePart);
				int index = m_SplitPane.getComponentZOrder(referencePart);
				m_SplitPane.remove(referencePart);
				m_SplitPane.add(list, index);
				if (i == 0)
				{
					m_Header = list;
					m_Model.setHeader(list.getModel());
				}
				else if (i == 1)
				{
					m_Body = list;
					m_Model.setBody(list.getModel());
				}
				else
				{
					m_Footer = list;
					m_Model.setFooter(list.getModel());
				}
				part = list;
			}
			if (part instanceof AInfoEditorPanelList && ((Container) part).isAncestorOf(referencePart))
			{
				((AInfoEditorPanelList) part).insertGroupAfter(referencePart, group);
				group.getModel().setParent(m_Model);
				m_ActionHandler.propagateDataChanges(new AGroup[] { group });
				revalidate();
				return;
			}
		}
	}

	public void insertThisToParentGroup(AGroup group, AEditorPanel referencePart)
	{
		group.insertGroup(referencePart, this);
	}

	/**
	 * Removes the group from the group or report it lies in.
	 */
	public void removeFromParent()
	{
		IReportContainerPanel container = (IReportContainerPanel) AComponentHierarchyHelper.getClassAncestor(IReportContainerPanel.class, this);
		if (container != null)
		{
			container.removeGroup(this);
		}
	}

	/**
	 * Puts the group (as report content) on the clipboard.
	 */
	public void copy()
	{
		try
		{
			StringWriter xml = new StringWriter();
			new XMLOutputter(Format.getRawFormat()).output(m_Model.toXmlElement(m_ActionHandler.getLocale()), xml);
			AReportTextPane.getClipboard(null).setContents(new AReportTransferable(xml.toString(), m_Model.getName()), null);
		}
		catch (AReportException | java.io.IOException e)
		{
			m_ActionHandler.printStackTrace(e);
		}
	}

	public void cut()
	{
		copy();
		removeFromParent();
	}

	/**
	 * A part of a group holding several texts and nested groups, one below the other.
	 */
	public static class AInfoEditorPanelList extends JPanel implements IGroupElement, IReportContainerPanel
	{
		protected final AGroup m_Group;
		protected final int m_Depth;
		protected final Color m_BgColor;
		private final IActionHandler m_ActionHandler;
		private AEditorPanelListModel m_Model;

		protected AInfoEditorPanelList(AGroup group, int depth, Color bg, IActionHandler actionHandler)
		{
			m_Group = group;
			m_Depth = depth;
			m_BgColor = bg;
			m_ActionHandler = actionHandler;
			setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
			m_Model = new AEditorPanelListModel(group.getModel());
		}

		/**
		 * A list starting with an existing text panel of the group.
		 */
		protected AInfoEditorPanelList(AGroup group, AEditorPanel parentGroupEditorPanel, AGroup parentContainer)
		{
			this(group, parentContainer.getDepth(), parentContainer.m_BgColor, parentContainer.getActionHandler());
			add(parentGroupEditorPanel);
			m_Model.add(parentGroupEditorPanel.getModel());
		}

		/**
		 * The group this list is a part of.
		 */
		public AGroup getGroup()
		{
			return m_Group;
		}

		public IActionHandler getActionHandler()
		{
			return m_ActionHandler;
		}

		public void setModel(AEditorPanelListModel model)
		{
			m_Model = model;
			removeAll();
			for (IListElementModel element : model.getElements())
			{
				Component view;
				if (element instanceof AEditorPanelModel)
				{
					view = createEditorPanel(element);
				}
				else
				{
					view = (Component) m_ActionHandler.createGroupComponent(element, m_Depth + 1, null);
				}
				if (view != null)
				{
					add(view);
				}
			}
			revalidate();
		}

		public AEditorPanelListModel getModel()
		{
			return m_Model;
		}

		protected AEditorPanel createEditorPanel(IListElementModel model)
		{
			AEditorPanel panel = new AInfoEditorPanel(m_Group, m_Depth, m_BgColor, m_ActionHandler);
			panel.setModel((AEditorPanelModel) model);
			return panel;
		}

		protected AEditorPanel createEditorPanel(int depth, Color bg, boolean flag)
		{
			AEditorPanel panel = new AInfoEditorPanel(m_Group, depth, bg, m_ActionHandler);
			panel.setModel(m_ActionHandler.getReportComponentModelFactory().createEditorPanelModel());
			return panel;
		}

		/**
		 * Puts the group behind the element holding the reference text, followed by a new empty
		 * text.
		 */
		public void insertGroupAfter(Component reference, AGroup group)
		{
			int index = getComponentCount();
			for (int i = 0; i < getComponentCount(); i++)
			{
				Component c = getComponent(i);
				if (c == reference || (c instanceof Container && ((Container) c).isAncestorOf(reference)))
				{
					index = i + 1;
					break;
				}
			}
			AEditorPanel text = createEditorPanel(m_Depth, m_BgColor, true);
			add(group, index);
			add(text, index + 1);
			int modelIndex = Math.min(index, m_Model.getElements().size());
			m_Model.add(modelIndex, group.getModel());
			m_Model.add(modelIndex + 1, text.getModel());
			revalidate();
			repaint();
		}

		public void removeGroup(AGroup group)
		{
			remove(group);
			m_Model.remove(group.getModel());
			revalidate();
			repaint();
		}

		public boolean contains(Object group)
		{
			return group instanceof Component && isAncestorOf((Component) group);
		}

		public boolean containsGroup()
		{
			return getChildGroups().length > 0;
		}

		public AGroup[] getChildGroups()
		{
			List<AGroup> groups = new ArrayList<AGroup>();
			for (Component c : getComponents())
			{
				if (c instanceof AGroup)
				{
					groups.add((AGroup) c);
				}
			}
			return groups.toArray(new AGroup[groups.size()]);
		}

		public AReportTextPane getInitialTextPane()
		{
			for (Component c : getComponents())
			{
				if (c instanceof AEditorPanel)
				{
					return ((AEditorPanel) c).getTextPane();
				}
			}
			return null;
		}
	}
}
