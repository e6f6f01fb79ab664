/*
 * Runs a report-designer data table as a group with up to three parts: header, body and footer.
 * Part numbers are 0, 1 and 2, and each part's editor panel holds a text pane containing one
 * ADataTableComponent. The tables are either built fresh (initDataTable, addHeader, addFooter) or
 * re-bound from components already in the panes (setModel). Each pane gets a component listener
 * that stretches the table's last row to the pane's inner height. applySettings keeps the presence
 * of header and footer in line with the settings and then defers a pack() to the Swing event
 * thread.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.components;

import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.common.ADataTableModel;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.client.gui.structure.AEditorPanel;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.common.AEditorPanelListModel;
import com.quadetro.reportdesigner.common.AEditorPanelModel;
import com.quadetro.reportdesigner.common.AGroupModel;
import com.quadetro.reportdesigner.common.IGroupElementModel;
import com.quadetro.reportdesigner.common.IListElementModel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.SwingUtilities;

public class ADataTable extends AGroup
{
	/**
	 * Table in the header pane; null whenever the group has no header. Cleared by removeHeader and
	 * read lazily by AHeaderComponentListener.
	 */
	private ADataTableComponent m_HeaderTable;
	private ADataTableComponent m_BodyTable;
	/**
	 * Table in the footer pane; null whenever the group has no footer. Cleared by removeFooter and
	 * read lazily by AFooterComponentListener.
	 */
	private ADataTableComponent m_FooterTable;
	
	public ADataTable(int color, Color bg, IActionHandler actionHandler)
	{
		super(color, bg, actionHandler);
	}
	
	public ADataTable(IActionHandler actionHandler, ADataTableModel model)
	{
		// The initial colour comes from the model's settings, so the model must already carry
		// settings; setModel then re-binds any tables found in the panes.
		super(0, model.getSettings().getDefaultBackgroundColor(), actionHandler);
		setModel(model);
	}
	
	/**
	 * Builds new tables for the current settings, or removes a header or footer the settings say
	 * is absent. The body is created after header removal so its margin logic sees the final
	 * header state.
	 */
	public void initDataTable()
	{
		ADataTableSettings settings = ((ADataTableModel)m_Model).getSettings(); 
		if(settings.hasHeader())
		{
			createHeaderTable(settings, m_ActionHandler);
		}
		else
		{
			removeHeader(); 
		}
		createBodyTable(settings);
		if(settings.hasFooter())
		{
			createFooterTable(settings, m_ActionHandler);
		}
		else
		{
			removeFooter(); 
		}		
	}
	
	protected AEditorPanel createEditorPanel()
	{
		// Each of these overloads builds an ADataTableEditorPanel bound to this table, so every
		// part panel can route events back through it.
		return new ADataTableEditorPanel(m_Depth, null, getActionHandler(), this);
	}

	protected AEditorPanel createEditorPanel(IActionHandler actionHandler, java.awt.Color bg)
	{
		return new ADataTableEditorPanel(m_Depth, bg, getActionHandler(), this);
	}
	
	protected AEditorPanel createEditorPanel(Color bg, AEditorPanelModel model)
	{
		AEditorPanel ep = new ADataTableEditorPanel(m_Depth, bg, getActionHandler(), this);
		ep.setModel(model);
		return ep;
	}
	
	protected void toggleSelected()
	{
		// Flips the selection flag and repaints so the selection highlight follows at once.
		setSelected(isSelected() ? false : true);
		repaint();
	}
	
	public void insertThisToParentGroup(AGroup group, AEditorPanel referencePart)
	{
		// Insertion and table creation are wrapped in one recorded edit list, so they are saved
		// together as a single edit.
		getActionHandler().recordEditList();
		group.insertGroup(referencePart, this);
		initDataTable();
		getActionHandler().saveEditList();
	}
	
	private void createHeaderTable(ADataTableSettings settings, IActionHandler actionHandler)
	{
		AReportTextPane headerTextPane = getHeaderTextPane();
		// The field must be assigned before initTextPaneForDataTable, because the two-argument
		// overload fetches the table through getHeaderTable() and then calls setMarginChanged on
		// it.
		m_HeaderTable = new ADataTableComponent(1, settings.getCols(), actionHandler, ((ADataTableModel)m_Model).getMaxWidth(),  settings.isRepeatHeader(), settings.getDefaultBorderStyle(), settings.getDefaultBorderColor(), settings.getDefaultBackgroundColor(), headerTextPane, 0, this);
		initTextPaneForDataTable(headerTextPane, 0);
		headerTextPane.insertComponent(m_HeaderTable);
		// The listener reads m_HeaderTable on each resize rather than keeping a reference to this
		// instance.
		headerTextPane.addComponentListener(new AHeaderComponentListener());
	}
	
	private void createBodyTable(ADataTableSettings settings)
	{
		AReportTextPane bodyTextPane = getBodyTextPane();
		m_BodyTable = new ADataTableComponent(1, settings.getCols(), m_ActionHandler, ((ADataTableModel)m_Model).getMaxWidth(), settings.isRepeatHeader(), settings.getDefaultBorderStyle(), settings.getDefaultBorderColor(), settings.getDefaultBackgroundColor(), bodyTextPane, 1, this);
		initTextPaneForDataTable(bodyTextPane, 1);
		bodyTextPane.insertComponent(m_BodyTable);
		bodyTextPane.addComponentListener(new ABodyComponentListener());
	}
	
	private void createFooterTable(ADataTableSettings settings, IActionHandler actionHandler)
	{
		AReportTextPane footerTextPane = getFooterTextPane();
		m_FooterTable = new ADataTableComponent(1, settings.getCols(), actionHandler, ((ADataTableModel)m_Model).getMaxWidth(), settings.isRepeatHeader(), settings.getDefaultBorderStyle(), settings.getDefaultBorderColor(), settings.getDefaultBackgroundColor(), footerTextPane, 2, this);
		initTextPaneForDataTable(footerTextPane, 2);
		footerTextPane.insertComponent(m_FooterTable);
		footerTextPane.addComponentListener(new AFooterComponentListener());
	}
	
	/**
	 * Re-binds existing tables from the model's panes instead of creating them: header (part 0),
	 * then footer (part 2), then body (part 1). Header and footer are settled first so the body's
	 * margins reflect whether they exist.
	 */
	public void setModel(AGroupModel model)
	{
		super.setModel(model);
		ADataTableSettings settings = ((ADataTableModel)model).getSettings();
		if(settings.hasHeader())
		{
			AReportTextPane headerTextPane = getHeaderTextPane();
			m_HeaderTable = setTable(headerTextPane, 0);
			headerTextPane.addComponentListener(new AHeaderComponentListener());
		}
		else
		{
			removeHeader();
		}
		if(settings.hasFooter())
		{
			AReportTextPane footerTextPane = getFooterTextPane();
			m_FooterTable = setTable(footerTextPane, 2);
			footerTextPane.addComponentListener(new AFooterComponentListener());
		}
		else
		{
			removeFooter();
		}		
		{
			AReportTextPane bodyTextPane = getBodyTextPane();
			m_BodyTable = setTable(bodyTextPane, 1);
			bodyTextPane.addComponentListener(new ABodyComponentListener());
		}
	}
	
	/**
	 * Takes the first report component of the pane as that part's table and applies the part's
	 * margins. Returns null when the pane is null or holds no components; a first component of
	 * another type would fail the cast.
	 */
	private ADataTableComponent setTable(AReportTextPane textPane, int part)
	{
		if(textPane != null)
		{
			java.util.List l = textPane.getReportComponents();
			if(l != null && l.size() > 0)
			{
				ADataTableComponent dataTableComp = (ADataTableComponent)l.get(0);
				initTextPaneForDataTable(textPane, part, dataTableComp);
				return dataTableComp;
			}
		}
		return null;
	}
	
	public String getType()
	{
		// Localised type name, looked up in the script editor bundle for the action handler's
		// locale.
		return AScriptEditorBundle.getBundle(m_ActionHandler.getLocale()).getString("ID_DATATABLE_TTP_TYPENAME.DBI");
	}
	
	public void addHeader(boolean repeatHeader)
	{
		addHeader(repeatHeader, null);
	}
	
	/**
	 * With null settings the model's own settings are updated (header on, repeat flag set). With
	 * non-null settings they are used unchanged, as applySettings does before storing them on the
	 * model.
	 */
	public void addHeader(boolean repeatHeader, ADataTableSettings settings)
	{
		createHeader();
		if(settings == null)
		{
			settings = getModel().getSettings();
			settings.setHasHeader(true);
			settings.setRepeatHeader(repeatHeader);
		}
		createHeaderTable(settings, m_ActionHandler);
	}
	
	public void removeHeader()
	{
		// Does nothing when there is no header panel. Otherwise it detaches the panel, clears the
		// table field, the header flag and the model's header.
		if(m_Header != null)
		{
			m_SplitPane.remove((Component)m_Header);
			m_HeaderTable = null;
			m_Header = null;
			getModel().getSettings().setHasHeader(false);
			getModel().setHeader(null);
			if(m_Footer != null)
			{
				// After the header goes, body and footer are re-added with constraints "0" and "1"
				// so their order in the split pane is restored.
				correctFooterPosition();
			}
		}
	}
	
	public void addFooter()
	{
		addFooter(null);
	}
	
	public void addFooter(ADataTableSettings settings)
	{
		createFooter();
		if(settings == null)
		{
			settings = getModel().getSettings();
			settings.setHasFooter(true);
		}
		createFooterTable(settings, m_ActionHandler);
	}
	
	public void removeFooter()
	{
		// The footer sits last, so removing it needs no reordering of the remaining panels, unlike
		// removeHeader.
		if(m_Footer != null)
		{
			m_SplitPane.remove((Component)m_Footer);
			m_FooterTable = null;
			m_Footer = null;
			getModel().getSettings().setHasFooter(false);
			getModel().setFooter(null);
		}
	}	
	
	/**
	 * Assumes m_Footer is non-null; removeHeader only calls this after checking that.
	 */
	private void correctFooterPosition()
	{
		m_SplitPane.remove((Component)m_Footer);
		if(m_Body != null)
		{
			m_SplitPane.remove((Component)m_Body);
			m_SplitPane.add((Component)m_Body, String.valueOf(0));
			m_SplitPane.add((Component)m_Footer, String.valueOf(1));
		}		
	}
	
	public void removeColumn(int col)
	{
		// Column removal across every existing part is recorded as one edit list, so all parts
		// lose the same column index together.
		m_ActionHandler.recordEditList();
		if(getHeaderTable() != null)
		{
			getHeaderTable().removeColumn(col);
		}
		if(getBodyTable() != null)
		{
			getBodyTable().removeColumn(col);
		}
		if(getFooterTable() != null)
		{
			getFooterTable().removeColumn(col);
		}
		m_ActionHandler.saveEditList();
		repaint();
	}
	
	/**
	 * Passes the press to every existing table regardless of which part was hit, so each table can
	 * update its own selection state.
	 */
	void transferMousePressed(MouseEvent e, int tablePartBeingSelected)
	{
		if(m_HeaderTable != null)
		{
			m_HeaderTable.mousePressedInternal(e);
		}
		if(m_BodyTable != null)
		{
			m_BodyTable.mousePressedInternal(e);
		}
		if(m_FooterTable != null)
		{
			m_FooterTable.mousePressedInternal(e);
		}
	}
	
	public ADataTableModel getModel()
	{
		return (ADataTableModel)m_Model;
	}
	
	public AReportTextPane getHeaderTextPane()
	{
		if(getHeader() != null)
		{
			return ((AEditorPanel)getHeader()).getTextPane();
		}
		return null;
	}
	
	/**
	 * Unlike the header and footer getters there is no null check, so a body panel must exist.
	 */
	public AReportTextPane getBodyTextPane()
	{
		return ((AEditorPanel)getBody()).getTextPane();
	}
	
	public AReportTextPane getFooterTextPane()
	{
		if(getFooter() != null)
		{
			return ((AEditorPanel)getFooter()).getTextPane();
		}
		return null;
	}
	
	public ADataTableComponent getHeaderTable()
	{
		return m_HeaderTable;
	}
	
	public ADataTableComponent getBodyTable()
	{
		return m_BodyTable;
	}
	
	public ADataTableComponent getFooterTable()
	{
		return m_FooterTable;
	}
	
	/**
	 * Keeps the outer top margin only on the topmost part and the outer bottom margin only on the
	 * lowest part; left and right are preserved. Example: margin (3,5,3,5) on a body with a header
	 * and no footer becomes (0,5,3,5). Setting the margin-changed flag makes the next resize event
	 * skip row stretching once.
	 */
	private void initTextPaneForDataTable(AReportTextPane tp, int part, ADataTableComponent table)
	{
		Insets i = tp.getMargin();
		int top = 0;
		int bottom = 0;
		if(part == 0)
		{
			top = i.top;
		}
		else if(part == 1)
		{
			if(getHeader() == null)
			{
				top = i.top;
			}
			if(getFooter() == null)
			{
				bottom = i.bottom;
			}
		}
		else
		{
			bottom = i.bottom;
		}
	
		tp.setMargin(new Insets(top, i.left, bottom, i.right));
		tp.setFocusable(false);
		tp.setEditable(false);
		table.setMarginChanged(true);
	}
	
	/**
	 * Looks up the table for the part, so it only works after the matching field has been
	 * assigned.
	 */
	private void initTextPaneForDataTable(AReportTextPane tp, int part)
	{
		ADataTableComponent table = null;
		if(part == 0)
		{
			table = getHeaderTable();
		}
		else if(part == 1)
		{
			table = getBodyTable();
		}
		else
		{
			table = getFooterTable();
		}
		
		initTextPaneForDataTable(tp, part, table);
	}
	
	/**
	 * Maps the table's part number to its pane; any number other than 0, 1 or 2 gives null.
	 */
	public AReportTextPane getActualReportTextPane(ADataTableComponent table)
	{
		if(table.getTablePart() == 0)
		{
			return getHeaderTextPane();
		}
		else if(table.getTablePart() == 1)
		{
			return getBodyTextPane();
		}
		else if(table.getTablePart() == 2)
		{
			return getFooterTextPane();
		}
		return null;
	}
	
	public void setInActive()
	{
		// Clears the handler's active group as well as this group's selection flag.
		getActionHandler().setActiveGroup(null);
		setSelected(false);
	}
	
	@Override
	public void createFooter()
	{
		super.createFooter();
		// Reapplies the group's page attributes so a newly created footer panel takes them on.
		setPageAttributes(getPageAttributes());
	}
	
	@Override
	public void createHeader()
	{
		super.createHeader();
		// Reapplies the group's page attributes so a newly created header panel takes them on.
		setPageAttributes(getPageAttributes());
	}
	
	/**
	 * Only the body table's layout receives the new default border, colour, background and
	 * repeat-header values. Header and footer are created or removed only when their presence
	 * differs from the settings; any such change sets doInvoke.
	 */
	public void applySettings(final ADataTableSettings settings)
	{
		m_BodyTable.getLayout().setDefaultBorderStyle(settings.getDefaultBorderStyle());
		m_BodyTable.getLayout().setDefaultBorderColor(settings.getDefaultBorderColor());
		m_BodyTable.getLayout().setDefaultBackgroundColor(settings.getDefaultBackgroundColor());
		m_BodyTable.getLayout().setRepeatHeaderOnNewPage(settings.isRepeatHeader());
		boolean doInvoke = false;
		if(settings.hasFooter())
		{
			if(m_Footer == null)
			{
				// The model gets its footer before the view, so updateModel and addFooter find the
				// footer panel model to build on.
				m_Model.createFooter(m_ActionHandler.getReportComponentModelFactory());
				updateModel(m_Model);
				addFooter(settings);
				{
					AReportTextPane tp = getBodyTextPane();
					Insets i = tp.getMargin(); 
					// The footer now owns the outer bottom edge, so the body's bottom margin is
					// set to 0.
					tp.setMargin(new Insets(i.top, i.left, 0, i.right));
				}
				doInvoke = true;
			}
		}
		else
		{
			if(m_Footer != null)
			{
				removeFooter();
				AReportTextPane tp = getBodyTextPane();
				Insets i = tp.getMargin(); 
				// With the footer gone, the body becomes the lowest part and gets a bottom margin
				// of 3.
				tp.setMargin(new Insets(i.top, i.left, 3, i.right));
				doInvoke = true;
			}
		}
		if(settings.hasHeader())
		{
			if(m_Header == null)
			{
				m_Model.createHeader(m_ActionHandler.getReportComponentModelFactory());
				updateModel(m_Model);
				addHeader(settings.isRepeatHeader(), settings);
				{
					AReportTextPane tp = getBodyTextPane();
					Insets i = tp.getMargin(); 
					// The header now owns the outer top edge, so the body's top margin is set to
					// 0.
					tp.setMargin(new Insets(0, i.left, i.bottom, i.right));
				}
				doInvoke = true;
			}
		}
		else
		{
			if(m_Header != null)
			{
				removeHeader();
				AReportTextPane tp = getBodyTextPane();
				Insets i = tp.getMargin(); 
				// With the header gone, the body becomes the topmost part and gets a top margin of
				// 3.
				tp.setMargin(new Insets(3, i.left, i.bottom, i.right));
				doInvoke = true;
			}
		}
		((ADataTableModel)m_Model).setSettings(settings);
		if(doInvoke)
		{
			// pack() is deferred until the queued layout changes are processed; invokeLater only
			// calls run() on the event dispatch thread and never starts the thread.
			SwingUtilities.invokeLater(new Thread()
			{
				public void run()
				{
					ADataTable.this.pack();
				}
			});
		}
	}
	
	@Override
	protected ADataTableEditorPanelList createEditorPanelList(Color bg, AEditorPanelListModel model)
	{
		// The panel list creates data-table editor panels for its entries, so list elements stay
		// tied to this table.
		ADataTableEditorPanelList epl = new ADataTableEditorPanelList(m_Depth, bg, getActionHandler());
		epl.setModel(model);
		return epl;
	}
	
	@Override
	protected ADataTableEditorPanelList createEditorPanelList(AEditorPanel parentGroupEditorPanel)
	{
		return new ADataTableEditorPanelList(parentGroupEditorPanel, this);
	}
	
	/**
	 * Reuses the body resize logic, changing only which table and pane margins it uses.
	 */
	private class AHeaderComponentListener extends ABodyComponentListener
	{
		protected ADataTableComponent getTable()
		{
			return m_HeaderTable;
		}
		
		protected int getMargin()
		{
			Insets i = getHeaderTextPane().getMargin();
			return i.bottom + i.top;
		}
	}
	
	protected class ABodyComponentListener implements ComponentListener
	{		
		/**
		 * Stretches the table's last row to the pane's inner height. Example: pane height 40 with
		 * top margin 3 and bottom 0 gives a row height of 37. When a margin was just changed, this
		 * one event only clears the flag and leaves the row unchanged.
		 */
		public void componentResized(ComponentEvent e)
		{
			Component c = e.getComponent();
			int margin = getMargin();
			int h = c.getSize().height - margin;
			ADataTableComponent table = getTable();
			if(table != null)
			{
				if(!table.isMarginChanged())
				{
					int row = table.getCountRows() - 1;
					table.getLayout().setRowHeight(row, h);
					table.doLayout();
				}
				else
				{
					table.setMarginChanged(false);
				}
			}
		}

		protected ADataTableComponent getTable()
		{
			return m_BodyTable;
		}
		
		protected int getMargin()
		{
			// Vertical margin total that componentResized subtracts from the pane height.
			Insets i = getBodyTextPane().getMargin();
			return i.bottom + i.top;
		}
		
		public void componentMoved(ComponentEvent e)
		{
		}

		public void componentShown(ComponentEvent e)
		{
		}

		public void componentHidden(ComponentEvent e)
		{
		}		
	}
	
	/**
	 * Same resize logic as the body, applied to the footer table and the footer pane's margins.
	 */
	private class AFooterComponentListener extends ABodyComponentListener
	{
		protected ADataTableComponent getTable()
		{
			return m_FooterTable;
		}

		protected int getMargin()
		{
			Insets i = getFooterTextPane().getMargin();
			return i.bottom + i.top;
		}
	}
	
	protected class ADataTableEditorPanelList extends AGroup.AInfoEditorPanelList
	{	
		protected ADataTableEditorPanelList(int depth, java.awt.Color bg, IActionHandler actionHandler)
		{
			super(ADataTable.this, depth, bg, actionHandler);
		}

		protected ADataTableEditorPanelList(AEditorPanel parentGroupEditorPanel, AGroup parentContainer)
		{
			super(ADataTable.this, parentGroupEditorPanel, parentContainer);
		}

		/**
		 * Uses this list's depth and background, and casts the element model to
		 * IGroupElementModel.
		 */
		protected AEditorPanel createEditorPanel(IListElementModel model)
		{
			AEditorPanel ep = new ADataTableEditorPanel(m_Depth, m_BgColor, getActionHandler(), ADataTable.this);
			ep.setModel((IGroupElementModel)model);
			return ep;
		}
		
		protected AEditorPanel createEditorPanel(int depth, java.awt.Color bg, boolean flag)
		{
			AEditorPanel ep = new ADataTableEditorPanel(depth, bg, getActionHandler(), ADataTable.this);
			// Gives the new panel a fresh editor panel model from the handler's factory.
			ep.setModel(getActionHandler().getReportComponentModelFactory().createEditorPanelModel());
			return ep;
		}
	}
}
