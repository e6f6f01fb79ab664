package com.quadetro.reportdesigner.client.gui.actions;

import com.quadetro.framework.spellchecker.ISpellCheckerBackgroundChecker;
import com.quadetro.reportdesigner.client.gui.IClientInfo;
import com.quadetro.reportdesigner.client.gui.actions.undo.AUndoManager;
import com.quadetro.reportdesigner.client.gui.components.AAbstractReportTable;
import com.quadetro.reportdesigner.client.gui.components.AComponentHierarchyHelper;
import com.quadetro.reportdesigner.client.gui.components.AReportComponentFactory;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.client.gui.components.IGroupElement;
import com.quadetro.reportdesigner.client.gui.structure.AEditorPanelKeyListener;
import com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.client.gui.structure.AReportDesignerPanel;
import com.quadetro.reportdesigner.client.gui.structure.ASection;
import com.quadetro.reportdesigner.common.AGroupModel;
import com.quadetro.reportdesigner.common.AReportDefinitionModel;
import com.quadetro.reportdesigner.common.ASectionModel;
import com.quadetro.reportdesigner.common.ATextPaneDocument;
import com.quadetro.reportdesigner.common.IAssignedData;
import com.quadetro.reportdesigner.common.IListElementModel;
import com.quadetro.reportdesigner.common.common.ADataField;
import com.quadetro.reportdesigner.common.components.ADataFieldModel;
import com.quadetro.reportdesigner.common.components.AIconAndRawData;
import com.quadetro.reportdesigner.common.components.AReportComponentModelFactoy;
import com.quadetro.reportdesigner.common.settings.ADocumentLinkAnchor;
import com.quadetro.reportdesigner.common.settings.AStyleSheet;
import com.quadetro.reportdesigner.common.xml.IListElement;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.swing.undo.UndoableEdit;

/**
 * The controller of a report designer: it knows the text and the group the user works on, keeps
 * the undo history, hands out the factories and services, and installs mouse, key and undo
 * handling on every text of the designer. Programs hosting the designer adapt it by overriding
 * the protected hooks.
 */
public abstract class AActionManager implements IActionHandler
{
	protected final AReportDesignerPanel m_ReportDesignerPanel;
	protected final Locale m_Locale;
	protected AReportTextPane m_ActiveTextPane;
	protected AGroup m_ActiveGroup;
	protected AReportComponentModelFactoy m_ReportComponentModelFactory;
	protected AFormatToolBar m_ToolBar;
	protected final AUndoManager m_UndoManager = new AUndoManager();
	protected ISpellCheckerBackgroundChecker m_SpellChecker;
	private final AImageHandler m_ImageHandler;
	private final List<AReportTextPane> m_TextPanes = new ArrayList<AReportTextPane>();
	private int m_StructureWidth = 150;
	private int m_PasteDepth;
	private int m_LinkCounter;
	private boolean m_UndoSuspended;

	public AActionManager(AReportDesignerPanel reportDesignerPanel, Locale locale)
	{
		m_ReportDesignerPanel = reportDesignerPanel;
		m_Locale = locale;
		m_ImageHandler = new AImageHandler(this);
	}

	// ------------------------------------------------------------------ hooks

	/**
	 * The script the design belongs to, if the hosting program has one.
	 */
	public Object getScriptInfo()
	{
		return null;
	}

	/**
	 * Binds the designer-wide keys: Alt+Up selects the group around the text, Ctrl+D edits the
	 * character format, Ctrl+Shift+G shows the group menu, Ctrl+Shift+P edits the page settings.
	 */
	protected void registerKeyBoardActions(Action upAction, ACharacterPropertiesAction characterPropertiesAction, AbstractAction groupProperties,
			AReportPropertiesAction reportPropertiesAction)
	{
		register(upAction, KeyStroke.getKeyStroke(KeyEvent.VK_UP, InputEvent.ALT_DOWN_MASK));
		register(characterPropertiesAction, KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.CTRL_DOWN_MASK));
		register(groupProperties, KeyStroke.getKeyStroke(KeyEvent.VK_G, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
		register(reportPropertiesAction, KeyStroke.getKeyStroke(KeyEvent.VK_P, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
	}

	/**
	 * Binds the keys of a text: Ctrl+Alt+C inserts a chart.
	 */
	protected void registerTextPaneKeyboardActions(AReportTextPane pane, AInsertChartAction insertChartAction)
	{
		final AInsertChartAction action = insertChartAction;
		final AReportTextPane target = pane;
		pane.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_DOWN_MASK | InputEvent.ALT_DOWN_MASK), "insert-chart");
		pane.getActionMap().put("insert-chart", new AbstractAction()
		{
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e)
			{
				action.setData(target);
				action.configureAction();
				if (action.isEnabled())
				{
					action.execute();
				}
			}
		});
	}

	protected Action createOpenDefinitionAction(Locale locale)
	{
		return new ALoadReportDefinition(locale, m_ReportDesignerPanel);
	}

	protected AFormatToolBar createToolBar(AReportDesignerPanel panel)
	{
		AFormatToolBar toolBar = new AFormatToolBar(m_Locale);
		toolBar.setActionHandler(this);
		return toolBar;
	}

	protected ATextPaneMouseListener createMouseListener(AReportTextPane textPane)
	{
		return new ATextPaneMouseListener(textPane, this);
	}

	/**
	 * Called whenever the text, the caret or the group the user works on changes.
	 */
	protected void updateSelectionChangedListener()
	{
		if (m_ToolBar != null && m_ActiveTextPane != null)
		{
			m_ToolBar.setEditor(m_ActiveTextPane);
			m_ToolBar.updateToolBar();
		}
	}

	/**
	 * Checks the spelling of every text of the designer with the given checker.
	 */
	protected void activateSpellChecker(ISpellCheckerBackgroundChecker checker)
	{
		m_SpellChecker = checker;
		if (checker != null && !m_TextPanes.isEmpty())
		{
			checker.addTextComponents(m_TextPanes.toArray(new AReportTextPane[m_TextPanes.size()]));
		}
	}

	private void register(Action action, KeyStroke key)
	{
		if (action != null && m_ReportDesignerPanel != null)
		{
			m_ReportDesignerPanel.registerKeyboardAction(action, key, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		}
	}

	// ------------------------------------------------------------------ set-up

	public void configureActions()
	{
		register(new AbstractAction("Undo")
		{
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e)
			{
				m_UndoManager.undoAction();
			}
		}, KeyStroke.getKeyStroke(KeyEvent.VK_Z, InputEvent.CTRL_DOWN_MASK));
		register(new AbstractAction("Redo")
		{
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e)
			{
				m_UndoManager.redoAction();
			}
		}, KeyStroke.getKeyStroke(KeyEvent.VK_Y, InputEvent.CTRL_DOWN_MASK));
		register(createOpenDefinitionAction(m_Locale), KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
		AbstractAction upAction = new AbstractAction("Select group")
		{
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e)
			{
				AGroup group = m_ActiveTextPane == null ? null : AComponentHierarchyHelper.getGroupAncestor(m_ActiveTextPane);
				if (group != null)
				{
					group.getTitelPanel().requestFocusInWindow();
					setActiveGroup(group);
					group.setSelected(true);
				}
			}
		};
		AbstractAction groupProperties = new AbstractAction("Group")
		{
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e)
			{
				AGroup group = getActiveStructureElement();
				if (group != null)
				{
					Component title = group.getTitelPanel();
					showPopupMenu(new MouseEvent(title, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 0, title.getHeight(), 1, true), null, group);
				}
			}
		};
		registerKeyBoardActions(upAction, new ACharacterPropertiesAction(this), groupProperties, new AReportPropertiesAction(this));
	}

	/**
	 * Installs the handling of the designer on a new text: popup menu, toolbar and selection
	 * updates, undo and spell checking.
	 */
	public void initTextPane(final AReportTextPane textPane)
	{
		m_TextPanes.add(textPane);
		textPane.addMouseListener(createMouseListener(textPane));
		textPane.addCaretListener(new CaretListener()
		{
			public void caretUpdate(CaretEvent e)
			{
				if (textPane == m_ActiveTextPane)
				{
					updateSelectionChangedListener();
				}
			}
		});
		final UndoableEditListener undo = new UndoableEditListener()
		{
			public void undoableEditHappened(UndoableEditEvent e)
			{
				addUndoEdit(e.getEdit());
			}
		};
		Document doc = textPane.getDocument();
		if (doc != null)
		{
			doc.addUndoableEditListener(undo);
		}
		textPane.addPropertyChangeListener("document", new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent evt)
			{
				if (evt.getOldValue() instanceof Document)
				{
					((Document) evt.getOldValue()).removeUndoableEditListener(undo);
				}
				if (evt.getNewValue() instanceof Document)
				{
					((Document) evt.getNewValue()).addUndoableEditListener(undo);
				}
			}
		});
		registerTextPaneKeyboardActions(textPane, new AInsertChartAction(this));
		if (m_SpellChecker != null)
		{
			m_SpellChecker.addTextComponents(textPane);
		}
	}

	public void checkIfSpellCheckerIsActive()
	{
		if (m_SpellChecker != null)
		{
			m_SpellChecker.checkIfActive();
		}
	}

	public KeyListener getEditorPanelKeyListener()
	{
		return new AEditorPanelKeyListener();
	}

	// ------------------------------------------------------------------ access

	public Locale getLocale()
	{
		return m_Locale;
	}

	public AReportDesignerPanel getReportDesignerPanel()
	{
		return m_ReportDesignerPanel;
	}

	public AReportDefinitionModel getReportDefinition()
	{
		return m_ReportDesignerPanel == null ? null : m_ReportDesignerPanel.getModel();
	}

	public AReportComponentModelFactoy getReportComponentModelFactory()
	{
		if (m_ReportComponentModelFactory == null && getReportDefinition() != null)
		{
			m_ReportComponentModelFactory = getReportDefinition().getReportComponentModelFactory();
		}
		return m_ReportComponentModelFactory;
	}

	public AReportComponentFactory getReportComponentFactory()
	{
		return new AReportComponentFactory();
	}

	public AFormatToolBar getToolBar()
	{
		if (m_ToolBar == null)
		{
			m_ToolBar = createToolBar(m_ReportDesignerPanel);
		}
		return m_ToolBar;
	}

	public List<AStyleSheet> getStyleSheets()
	{
		AReportDefinitionModel definition = getReportDefinition();
		List<AStyleSheet> sheets = definition == null ? null : definition.getStyleSheetList();
		return sheets != null && !sheets.isEmpty() ? sheets : getToolBar().getStyleSheetList();
	}

	public AMultiAction createMultiAction(Action action)
	{
		return new AMultiAction(this, action);
	}

	public AUndoManager getUndoManager()
	{
		return m_UndoManager;
	}

	public AImageHandler getImageHandler()
	{
		return m_ImageHandler;
	}

	public IClientInfo getClientInfo()
	{
		return new AClientInfo(this);
	}

	public Component getParentFrame()
	{
		return m_ReportDesignerPanel == null ? null : SwingUtilities.getWindowAncestor(m_ReportDesignerPanel);
	}

	public Component getParentFrame(Component c)
	{
		Component window = c == null ? null : SwingUtilities.getWindowAncestor(c);
		return window != null ? window : getParentFrame();
	}

	public void setStructureWidth(int width)
	{
		m_StructureWidth = width;
	}

	public int getStructureWidth()
	{
		return m_StructureWidth;
	}

	public boolean isEmfFile(String name)
	{
		return name != null && name.toLowerCase(Locale.ENGLISH).endsWith(".emf");
	}

	/**
	 * The width (pixels) images of the current text may take.
	 */
	public int getActualWidth()
	{
		if (m_ActiveTextPane != null && m_ActiveTextPane.getMaxWidth() > 0)
		{
			return m_ActiveTextPane.getMaxWidth();
		}
		if (m_ReportDesignerPanel != null && m_ReportDesignerPanel.getWidth() > m_StructureWidth)
		{
			return m_ReportDesignerPanel.getWidth() - m_StructureWidth;
		}
		return 600;
	}

	public String getKeyStrokeForAction(String action)
	{
		return null;
	}

	public void printError(String message)
	{
		System.err.println(message);
	}

	public void printText(String message)
	{
		System.out.println(message);
	}

	public void printStackTrace(Throwable e)
	{
		e.printStackTrace();
	}

	// ------------------------------------------------------------------ current element

	public AReportTextPane getActivTextPane()
	{
		return m_ActiveTextPane;
	}

	public void registerActivEditorPane(AReportTextPane textPane)
	{
		m_ActiveTextPane = textPane;
		if (textPane != null)
		{
			AGroup group = AComponentHierarchyHelper.getGroupAncestor(textPane);
			if (m_ActiveGroup != null && m_ActiveGroup != group && m_ActiveGroup.isSelected())
			{
				m_ActiveGroup.setSelected(false);
			}
			else if (m_ActiveGroup != null && m_ActiveGroup == group && group.isSelected())
			{
				group.setSelected(false);
			}
			m_ActiveGroup = group;
			if (m_ToolBar != null)
			{
				m_ToolBar.setEditor(textPane);
			}
		}
		updateSelectionChangedListener();
	}

	public AGroup getActiveGroup()
	{
		return m_ActiveGroup;
	}

	/**
	 * Selects a group (or, with null, nothing); the text stops being the current one.
	 */
	public void setActiveGroup(AGroup group)
	{
		if (m_ActiveGroup != null && m_ActiveGroup != group && m_ActiveGroup.isSelected())
		{
			m_ActiveGroup.setSelected(false);
		}
		m_ActiveGroup = group;
		if (group != null)
		{
			m_ActiveTextPane = null;
		}
		updateSelectionChangedListener();
	}

	public AGroup getActiveStructureElement()
	{
		if (m_ActiveGroup != null)
		{
			return m_ActiveGroup;
		}
		return m_ActiveTextPane == null ? null : AComponentHierarchyHelper.getGroupAncestor(m_ActiveTextPane);
	}

	/**
	 * The data field at the caret of the text, or null.
	 */
	public ADataField getDatafield(AReportTextPane textPane)
	{
		if (textPane == null)
		{
			return null;
		}
		StyledDocument doc = textPane.getStyledDocument();
		int pos = textPane.getSelectionStart();
		for (int p = Math.max(0, pos - 1); p <= Math.min(pos, doc.getLength()); p++)
		{
			Object model = doc.getCharacterElement(p).getAttributes().getAttribute(ATextPaneDocument.MODEL_ATTRIBUTE);
			if (model instanceof ADataFieldModel)
			{
				return ((ADataFieldModel) model).getDataField();
			}
		}
		return null;
	}

	// ------------------------------------------------------------------ state

	public boolean isGroupSelected()
	{
		return m_ActiveGroup != null && m_ActiveGroup.isSelected();
	}

	public boolean isSectionSelected()
	{
		return isGroupSelected() && m_ActiveGroup instanceof ASection;
	}

	public boolean isTextSelected()
	{
		return m_ActiveTextPane != null && m_ActiveTextPane.getSelectionStart() != m_ActiveTextPane.getSelectionEnd();
	}

	public boolean isInsideTableCell()
	{
		return m_ActiveTextPane != null && m_ActiveTextPane.getParentTable() != null;
	}

	public boolean isOneTableCellSelected()
	{
		AAbstractReportTable table = m_ActiveTextPane == null ? null : m_ActiveTextPane.getParentTable();
		return table != null && table.getSelectedCells().size() == 1;
	}

	public boolean isTableCellContentSelected()
	{
		AAbstractReportTable table = m_ActiveTextPane == null ? null : m_ActiveTextPane.getParentTable();
		return table != null && table.isMultiSelectActive();
	}

	/**
	 * Whether the selection of the current text is a table.
	 */
	public boolean isTableComponentSelected()
	{
		if (m_ActiveTextPane == null)
		{
			return false;
		}
		int start = m_ActiveTextPane.getSelectionStart();
		int end = m_ActiveTextPane.getSelectionEnd();
		if (end - start != 1)
		{
			return false;
		}
		AttributeSet attrs = m_ActiveTextPane.getStyledDocument().getCharacterElement(start).getAttributes();
		return StyleConstants.getComponent(attrs) instanceof AAbstractReportTable;
	}

	/**
	 * Whether the text is a cell of a selection of several table cells.
	 */
	public boolean isInsideMultiSelectedCell(AReportTextPane textPane)
	{
		AAbstractReportTable table = textPane == null ? null : textPane.getParentTable();
		return table != null && table.getSelectedCells().size() > 1;
	}

	public boolean isInsidePageHeaderOrFooter()
	{
		return isInsideReportPageHeaderOrFooter();
	}

	public boolean isInsideReportPageHeaderOrFooter()
	{
		return m_ActiveTextPane != null
				&& (AComponentHierarchyHelper.getPageHeaderAncestor(m_ActiveTextPane) != null || AComponentHierarchyHelper.getPageFooterAncestor(m_ActiveTextPane) != null);
	}

	public boolean isOnCoverpage()
	{
		return m_ActiveTextPane != null && AComponentHierarchyHelper.getFirstPageAncestor(m_ActiveTextPane) != null;
	}

	public boolean isInsideGroup()
	{
		return m_ActiveTextPane != null && AComponentHierarchyHelper.getGroupAncestor(m_ActiveTextPane) != null;
	}

	public boolean isDataTable()
	{
		return isDataTable(getActiveGroup());
	}

	public boolean isDataTable(AGroup group)
	{
		return false;
	}

	public boolean isDeleteEnabled()
	{
		return isGroupSelected() || isTextSelected();
	}

	public boolean isFormatToolbarActive()
	{
		return !isGroupSelected();
	}

	public boolean isImageRatioAllowed()
	{
		return true;
	}

	public boolean isSpellCheckingPossible()
	{
		return false;
	}

	public boolean isPasteAllowed(AGroup clipboardGroup, AGroup targetGroup, AReportTextPane targetTextPane)
	{
		return clipboardGroup != null && targetGroup != null;
	}

	// ------------------------------------------------------------------ changes

	public void addUndoEdit(UndoableEdit edit)
	{
		if (!m_UndoSuspended && edit != null)
		{
			m_UndoManager.addEdit(edit);
		}
	}

	public void recordEditList()
	{
		m_UndoManager.beginEditList();
	}

	public void saveEditList()
	{
		m_UndoManager.endEditList();
	}

	/**
	 * Checks the data fields of the groups (and their nested groups) against the data the groups
	 * are assigned.
	 */
	public void propagateDataChanges(AGroup[] modifiedGroups)
	{
		if (modifiedGroups == null)
		{
			return;
		}
		for (AGroup group : modifiedGroups)
		{
			if (group == null || group.getModel() == null)
			{
				continue;
			}
			IAssignedData data = group.getModel().getAssignedData();
			propagate(group.getHeader(), data, false);
			propagate(group.getBody(), data, true);
			propagate(group.getFooter(), data, false);
		}
	}

	private void propagate(IGroupElement element, IAssignedData data, boolean body)
	{
		if (element == null)
		{
			return;
		}
		if (element.getModel() != null)
		{
			element.getModel().updateDataFields((Component) element, data, body);
		}
		propagateDataChanges(element.getChildGroups());
	}

	public void beginPasteOperation()
	{
		if (m_PasteDepth++ == 0)
		{
			recordEditList();
		}
	}

	public void endPasteOperation(AReportTextPane pane)
	{
		if (m_PasteDepth > 0 && --m_PasteDepth == 0)
		{
			saveEditList();
		}
		if (pane != null)
		{
			AGroup group = AComponentHierarchyHelper.getGroupAncestor(pane);
			if (group != null)
			{
				group.revalidate();
				group.repaint();
			}
		}
	}

	public void endPasteOperationForTopLevelGroups(AGroup group)
	{
		if (m_PasteDepth > 0 && --m_PasteDepth == 0)
		{
			saveEditList();
		}
		if (m_ReportDesignerPanel != null)
		{
			m_ReportDesignerPanel.revalidate();
			m_ReportDesignerPanel.repaint();
		}
	}

	/**
	 * The view of a group or section model.
	 */
	public IListElement createGroupComponent(IListElementModel model, int level, Color color)
	{
		boolean suspended = m_UndoSuspended;
		m_UndoSuspended = true;
		try
		{
			if (model instanceof ASectionModel)
			{
				ASection section = new ASection(level, color, this);
				section.setModel((ASectionModel) model);
				return section;
			}
			if (model instanceof AGroupModel)
			{
				AGroup group = new AGroup(level, color, this);
				group.setModel((AGroupModel) model);
				return group;
			}
			return null;
		}
		finally
		{
			m_UndoSuspended = suspended;
		}
	}

	// ------------------------------------------------------------------ links

	/**
	 * The link targets of the report: the paragraphs marked as targets in all its texts.
	 */
	public List<ADocumentLinkAnchor> getDocumentLinkList()
	{
		List<ADocumentLinkAnchor> anchors = new ArrayList<ADocumentLinkAnchor>();
		Set<String> keys = new HashSet<String>();
		for (AReportTextPane pane : getAllTextPanes())
		{
			StyledDocument doc = pane.getStyledDocument();
			Element root = doc.getDefaultRootElement();
			for (int i = 0; i < root.getElementCount(); i++)
			{
				Element para = root.getElement(i);
				Object key = para.getAttributes().getAttribute(ATextPaneDocument.LINK_TARGET_KEY);
				if (key != null && keys.add(String.valueOf(key)))
				{
					try
					{
						int end = Math.min(para.getEndOffset(), doc.getLength());
						String text = doc.getText(para.getStartOffset(), Math.max(0, end - para.getStartOffset())).trim();
						anchors.add(new ADocumentLinkAnchor(text, String.valueOf(key)));
					}
					catch (BadLocationException e)
					{
						printStackTrace(e);
					}
				}
			}
		}
		return anchors;
	}

	public String nextLinkName()
	{
		Set<String> used = new HashSet<String>();
		for (ADocumentLinkAnchor anchor : getDocumentLinkList())
		{
			used.add(anchor.getTarget());
		}
		String name;
		do
		{
			name = "LINK_" + (++m_LinkCounter);
		}
		while (used.contains(name));
		return name;
	}

	/**
	 * All texts shown in the designer.
	 */
	public List<AReportTextPane> getAllTextPanes()
	{
		if (m_ReportDesignerPanel == null)
		{
			return Collections.emptyList();
		}
		List<AReportTextPane> panes = new ArrayList<AReportTextPane>();
		collect(m_ReportDesignerPanel, panes);
		return panes;
	}

	private static void collect(Component c, List<AReportTextPane> panes)
	{
		if (c instanceof AReportTextPane)
		{
			panes.add((AReportTextPane) c);
		}
		if (c instanceof Container)
		{
			for (Component child : ((Container) c).getComponents())
			{
				collect(child, panes);
			}
		}
	}

	// ------------------------------------------------------------------ popup

	/**
	 * Shows the menu of a group: removing it. Menus of texts are shown by their mouse listener.
	 */
	public boolean showPopupMenu(MouseEvent event, AReportTextPane textPane, AGroup group)
	{
		if (textPane != null || group == null)
		{
			return false;
		}
		JPopupMenu menu = new JPopupMenu();
		if (group instanceof ASection)
		{
			ARemoveSection remove = new ARemoveSection(this);
			remove.setData((ASection) group);
			JMenuItem item = new JMenuItem(remove);
			item.setEnabled(remove.isEnabled());
			menu.add(item);
		}
		else
		{
			ARemoveGroupAction remove = new ARemoveGroupAction(m_Locale);
			remove.setData(group);
			JMenuItem item = new JMenuItem(remove);
			item.setEnabled(remove.isEnabled());
			menu.add(item);
		}
		menu.show(event.getComponent(), event.getX(), event.getY());
		return true;
	}

	// ------------------------------------------------------------------ client info

	/**
	 * What a stand-alone designer knows of its host: no server images, the fonts of this
	 * computer.
	 */
	protected static class AClientInfo implements IClientInfo
	{
		private final AActionManager m_Manager;

		protected AClientInfo(AActionManager manager)
		{
			m_Manager = manager;
		}

		protected AActionManager getManager()
		{
			return m_Manager;
		}

		public List<String> getServerImageNames()
		{
			return new ArrayList<String>();
		}

		public AIconAndRawData getServerImage(String id, int hintWidth)
		{
			return null;
		}

		public String[] getAvailableServerFonts()
		{
			return GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
		}
	}
}
