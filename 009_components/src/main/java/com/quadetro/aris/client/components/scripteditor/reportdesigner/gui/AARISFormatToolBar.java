/*
 * Provides the script editor's format toolbar for report designer canvases. It gives the base
 * AFormatToolBar its icons and button widgets. It wraps formatting operations (alignment, bold,
 * italic, underline, inset, font family and size, style sheet, colors) in AGuiAction objects that
 * also serve as IBaseOperationHandler, and each of these reads the currently selected canvas
 * through the script action handler when it runs or is queried. One instance is kept in a static
 * field set by initToolBarInstance, and getToolBarInstance throws until that has run. A combo box
 * lists the functions of the selected script canvas sorted by collator; picking an entry moves the
 * caret to that function, except when the selection came from a caret update.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.IBaseOperationHandler;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.ACurrentFunctionResults;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.ACurrentFunctions;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.AScriptTextArea;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptCanvas;
import com.quadetro.aris.client.components.scripteditor.logic.IReportCanvas;
import com.quadetro.aris.client.components.scripteditor.logic.handler.AArisApplyStyleSheetAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.AReportDesignerCanvas;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.aris.client.container.gui.testid.AToolBarItemID;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AToggleToolBarButton;
import com.quadetro.framework.gui.AToolBarButton;
import com.quadetro.reportdesigner.client.exceptions.AReportGuiException;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.SwingUtilities;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;

/**
 * The format toolBar. With this it is possible to change fonts and the sizes of
 * the font on ARIS Reports.
 */
public class AARISFormatToolBar extends AFormatToolBar
{

	/**
	 * Initialize the instance.
	 */
	public static AARISFormatToolBar initToolBarInstance(AScriptActionHandler arisActionHandler, Locale locale)
	{
		// Each call replaces the stored instance, so later getToolBarInstance calls return the
		// newest toolbar while older instances remain with whoever holds them.
		m_Instance = new AARISFormatToolBar(arisActionHandler, locale);
		return m_Instance;
	}

	/**
	 * Return the tool bar instance.
	 * 
	 * @throws AReportGuiException if no tool bar was initialized
	 */
	public static AARISFormatToolBar getToolBarInstance() throws AReportGuiException
	{
		// Fails with AReportGuiException when initToolBarInstance has not been called yet.
		if (m_Instance != null)
		{
			return m_Instance;
		}
		else
		{
			throw new AReportGuiException("No Toolbar initialized");
		}
	}

	/**
	 * Creates the ARIS format toolBar. The script action handler provides the
	 * report designer action handler of the currently selected canvas.
	 * 
	 * @param scriptActionHandler
	 */
	private AARISFormatToolBar(AScriptActionHandler scriptActionHandler, Locale locale)
	{
		super(locale);

		// Only the script action handler is kept; the report designer handler is looked up from it
		// on each use, so actions follow whichever canvas is selected at that moment.
		m_scriptActionHandler = scriptActionHandler;
		m_currentFunctionBox = createCurrentFunctionBox();
	}

	/**
	 * @see com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar#getCellBackGroundColorIcon()
	 */
	protected Icon getCellBackGroundColorIcon()
	{
		return AIconType.REPORT_CELL_BACKGROUND_COLOR.getIcon();
	}

	protected Icon getBackgroundColorIcon()
	{
		return AIconType.REPORT_BACKGROUND_COLOR.getIcon();
	}

	protected Icon getForegroundColorIcon()
	{
		return AIconType.REPORT_FOREGROUND_COLOR.getIcon();
	}

	/**
	 * @see com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar#getActionHandler()
	 */
	public IActionHandler getActionHandler()
	{
		// Resolved on every call instead of being cached, so the result belongs to the canvas
		// selected at the time of the call.
		return m_scriptActionHandler.getReportDesignerActionHandler();
	}

	public void setActionHandler()
	{
		// The base class receives the handler resolved at the moment of this call.
		super.setActionHandler(getActionHandler());
	}

	/**
	 * @see com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar#createStyleSheetActionListener()
	 */
	protected com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar.AMultiActionListener createStyleSheetActionListener()
	{
		try
		{

			// Wraps the ARIS style-sheet action in the base class's multi-action listener; if
			// building it throws AReportGuiException, the stack trace is printed and null is
			// returned to the caller.
			return createMultiActionListner(new AArisApplyStyleSheetAction(this));
		}
		catch (AReportGuiException e)
		{
			AClientDebug.printStackTrace(e);
		}
		return null;

	}

	protected AbstractButton createEditStyleSheetsButton()
	{
		// Created without an action; the icon is set and the text cleared so the button shows only
		// the style-sheets icon.
		AbstractButton btn = createButton(null);
		btn.setIcon(AIconType.REPORT_FORMAT_STYLE_SHEETS.getIcon());
		btn.setText("");
		return btn;
	}

	protected AbstractButton createButton(Action action)
	{
		return new AToolBarButton(action);
	}

	@Override
	protected Icon getAlignLeftIcon()
	{
		return AIconType.REPORT_TEXT_ALIGN_LEFT.getIcon();
	}

	@Override
	protected Icon getAlignRightIcon()
	{
		return AIconType.REPORT_TEXT_ALIGN_RIGHT.getIcon();
	}

	@Override
	protected Icon getAlignCenterIcon()
	{
		return AIconType.REPORT_TEXT_ALIGN_CENTER.getIcon();
	}

	@Override
	protected Icon getAlignJustifyIcon()
	{
		return AIconType.REPORT_TEXT_ALIGN_JUSTIFIED.getIcon();
	}

	@Override
	protected Icon getBoldIcon()
	{
		// Bold, italic and underline icons are fetched for the toolbar locale, while alignment,
		// inset and color icons are fetched without one.
		return AIconType.REPORT_BOLD.getIcon(m_locale);
	}

	@Override
	protected AbstractButton createBoldButton()
	{
		return createToggleButton(getBoldIcon());
	}

	private AbstractButton createToggleButton(Icon icon)
	{
		// A toggle button keeps its selected state between clicks; its border is not painted.
		AbstractButton b = new AToggleToolBarButton(icon);
		b.setBorderPainted(false);
		return b;
	}

	@Override
	protected AbstractButton createItalicButton()
	{
		return createToggleButton(getItalicIcon());
	}

	@Override
	protected AbstractButton createUnderlineButton()
	{
		return createToggleButton(getUnderlinedIcon());
	}

	@Override
	public AbstractButton createAlignmentButton(ButtonGroup alignmentGroup, String text, int alignment, Icon icon)
	{
		AbstractButton b = new AToggleToolBarButton(icon);
		// A null group is accepted; the button is then not grouped with the other alignment
		// buttons, so selecting it does not deselect them.
		if (alignmentGroup != null)
			alignmentGroup.add(b);
		b.addActionListener(new AGrapFocusActionListener(this));
		b.setBorderPainted(false);
		return b;
	}

	@Override
	protected Icon getItalicIcon()
	{
		return AIconType.REPORT_ITALICS.getIcon(m_locale);
	}

	@Override
	protected Icon getUnderlinedIcon()
	{
		return AIconType.REPORT_UNDERLINED.getIcon(m_locale);
	}

	@Override
	protected AbstractButton createIncreaseInsetButton()
	{
		// Unlike bold, italic and underline, the inset buttons are plain buttons that hold no
		// selected state.
		return new AToolBarButton(getIncreaseInsetIcon());
	}

	@Override
	protected Icon getIncreaseInsetIcon()
	{
		return AIconType.TEXT_INDENT_INCREASE.getIcon();
	}

	@Override
	protected Icon getDecreaseInsetIcon()
	{
		return AIconType.TEXT_INDENT_DECREASE.getIcon();
	}

	@Override
	protected AbstractButton createDecreaseInsetButton()
	{
		return new AToolBarButton(getDecreaseInsetIcon());
	}

	/**
	 * Returns the alignment action of the base tool bar.
	 * 
	 * @see StyledEditorKit.AlignmentAction
	 */
	public Action getAlignmentLeftAction()
	{
		// Calls super.getAlignmentAction explicitly, bypassing this class's override, so it
		// returns the base toolbar's action; the getAlignment...OperationHandler methods below use
		// the override and get an AlignmentAction instead.
		return super.getAlignmentAction("Left", StyleConstants.ALIGN_LEFT);
	}

	/**
	 * Returns the alignment action of the base tool bar.
	 * 
	 * @see StyledEditorKit.AlignmentAction
	 */
	public Action getAlignmentRightAction()
	{
		return super.getAlignmentAction("Right", StyleConstants.ALIGN_RIGHT);
	}

	/**
	 * Returns the alignment action of the base tool bar.
	 * 
	 * @see StyledEditorKit.AlignmentAction
	 */
	public Action getAlignmentCenterAction()
	{
		return super.getAlignmentAction("Center", StyleConstants.ALIGN_CENTER);
	}

	/**
	 * Returns the alignment action of the base tool bar.
	 * 
	 * @see StyledEditorKit.AlignmentAction
	 */
	public Action getAlignmentJustifyAction()
	{
		return super.getAlignmentAction("Just", StyleConstants.ALIGN_JUSTIFIED);
	}

	public Action getBoldButtonAction()
	{
		// These public getters expose the inherited base actions without wrapping them in toolbar
		// operation handlers.
		return getBoldAction();
	}

	public Action getItalicButtonAction()
	{
		return getItalicAction();
	}

	public Action getUnderlineButtonAction()
	{
		return getUnderlineAction();
	}

	public Action getIncreaseInsetButtonAction()
	{
		return getIncreaseInsetAction();
	}

	public Action getDecreaseInsetButtonAction()
	{
		return getDecreaseInsetAction();
	}

	public class AARISDecreaseInsetAction extends ADefaultGuiActionForToolbar
	{
		private static final long serialVersionUID = 4871392420899892436L;

		public AARISDecreaseInsetAction()
		{
			super("", null, "");
		}

		public void execute()
		{
			// Delegates to the base toolbar's inset action with false; the increase counterpart
			// passes true.
			getInsetAction(false).actionPerformed(getActionEvent());
		}

		/**
		 * @see java.lang.Object#clone()
		 */
		protected Object clone() throws CloneNotSupportedException
		{
			return super.clone();
		}
	}

	/**
	 * A new action object is created on each call, so handlers from separate calls are distinct
	 * objects.
	 */
	public AbstractAction getDecreaseInsetAction()
	{
		return new AARISDecreaseInsetAction();
	}

	public IBaseOperationHandler getDecreaseInsetOperationHandler()
	{
		// The cast holds because the returned action extends ADefaultGuiActionForToolbar, which
		// implements IBaseOperationHandler.
		return (IBaseOperationHandler) getDecreaseInsetAction();
	}

	/**
	 * Returns the fonts available on the server.
	 */
	@Override
	protected String[] getFontNames()
	{
		// Replaces the base implementation with the list held by AARISActionManager.
		return AARISActionManager.getAvailableServerFonts();
	}

	public class AARISIncreaseInsetAction extends ADefaultGuiActionForToolbar
	{
		private static final long serialVersionUID = 8653506442025153700L;

		public AARISIncreaseInsetAction()
		{
			super("", null, "");
		}

		public void execute()
		{
			getInsetAction(true).actionPerformed(getActionEvent());
		}

		/**
		 * @see java.lang.Object#clone()
		 */
		protected Object clone() throws CloneNotSupportedException
		{
			return super.clone();
		}
	}

	protected AbstractAction getIncreaseInsetAction()
	{
		return new AARISIncreaseInsetAction();
	}

	public IBaseOperationHandler getIncreaseInsetOperationHandler()
	{
		return (IBaseOperationHandler) getIncreaseInsetAction();
	}

	@Override
	protected AbstractAction getAlignmentAction(String title, int align)
	{
		// Returns an AlignmentAction, which is an IBaseOperationHandler; the casts in the
		// getAlignment...OperationHandler methods depend on this return type.
		return new AlignmentAction(title, align);
	}

	public class AlignmentAction extends ADefaultGuiActionForToolbar
	{
		/**
		 * Text and style are stored so a Swing AlignmentAction can be built at execution time,
		 * e.g. "Left" with StyleConstants.ALIGN_LEFT.
		 */
		private String m_text;
		private int m_style;
		private static final long serialVersionUID = -3995855636249437241L;

		/**
		 * @param text
		 * @param style
		 */
		public AlignmentAction(String text, int style)
		{
			super("", null, "");

			m_text = text;
			m_style = style;
		}

		public void execute()
		{
			// A fresh Swing AlignmentAction is built on each execution and passed through the base
			// class's createMultiAction, so the event reaches the wrapped action instead of the
			// plain Swing action.
			StyledEditorKit.AlignmentAction x = new StyledEditorKit.AlignmentAction(m_text, m_style);
			createMultiAction(x).actionPerformed(getActionEvent());
		}

		/**
		 * @see java.lang.Object#clone()
		 */
		protected Object clone() throws CloneNotSupportedException
		{
			return super.clone();
		}
	}

	public IBaseOperationHandler getAlignmentLeftOperationHandler()
	{
		// Example: this yields AlignmentAction("Left", ALIGN_LEFT), which on execute builds
		// StyledEditorKit.AlignmentAction("Left", ALIGN_LEFT) and runs it through
		// createMultiAction.
		return (IBaseOperationHandler) getAlignmentAction("Left", StyleConstants.ALIGN_LEFT);
	}

	public IBaseOperationHandler getAlignmentRightOperationHandler()
	{
		return (IBaseOperationHandler) getAlignmentAction("Right", StyleConstants.ALIGN_RIGHT);
	}

	public IBaseOperationHandler getAlignmentCenterOperationHandler()
	{
		return (IBaseOperationHandler) getAlignmentAction("Center", StyleConstants.ALIGN_CENTER);
	}

	public IBaseOperationHandler getAlignmentJustifiedOperationHandler()
	{
		return (IBaseOperationHandler) getAlignmentAction("Just", StyleConstants.ALIGN_JUSTIFIED);
	}

	public class AArisBoldAction extends ADefaultGuiActionForToolbar
	{
		private static final long serialVersionUID = -1110760439028201996L;

		public AArisBoldAction()
		{
			super("", null, "");
		}

		public void execute()
		{
			// createActionEvent makes the active report text pane the event source, so the base
			// bold action gets the pane of the currently selected canvas.
			getBoldAction().actionPerformed(createActionEvent());
		}

		/**
		 * @see java.lang.Object#clone()
		 */
		protected Object clone() throws CloneNotSupportedException
		{
			return super.clone();
		}
	}

	public AbstractAction getArisBoldAction()
	{
		return new AArisBoldAction();
	}

	public IBaseOperationHandler getBoldOperationHandler()
	{
		return (IBaseOperationHandler) getArisBoldAction();
	}

	public class AArisItalicAction extends ADefaultGuiActionForToolbar
	{
		private static final long serialVersionUID = 7735052734433314167L;

		public AArisItalicAction()
		{
			super("", null, "");
		}

		public void execute()
		{
			getItalicAction().actionPerformed(createActionEvent());
		}

		/**
		 * @see java.lang.Object#clone()
		 */
		protected Object clone() throws CloneNotSupportedException
		{
			return super.clone();
		}
	}

	protected AbstractAction getArisItalicAction()
	{
		return new AArisItalicAction();
	}

	public IBaseOperationHandler getItalicOperationHandler()
	{
		return (IBaseOperationHandler) getArisItalicAction();
	}

	public class AArisUnderlineAction extends ADefaultGuiActionForToolbar
	{
		private static final long serialVersionUID = -8948783191607534867L;

		public AArisUnderlineAction()
		{
			super("", null, "");
		}

		public void execute()
		{
			getUnderlineAction().actionPerformed(createActionEvent());
		}

		/**
		 * @see java.lang.Object#clone()
		 */
		protected Object clone() throws CloneNotSupportedException
		{
			return super.clone();
		}
	}

	protected AbstractAction getArisUnderlineAction()
	{
		return new AArisUnderlineAction();
	}

	public IBaseOperationHandler getUnderlineOperationHandler()
	{
		return (IBaseOperationHandler) getArisUnderlineAction();
	}

	public class ASelectStyleSheetAction extends ADefaultGuiActionForToolbar
	{
		private static final long serialVersionUID = 8956553610088213587L;

		public ASelectStyleSheetAction()
		{
			super("", null, "");
		}

		public void execute()
		{
			// Replays an event to every listener registered on the style-sheet combo box, as if
			// its current entry had been chosen; the event source is the active editor, not the
			// box.
			ActionListener listener[] = m_cbStyleSheet.getActionListeners();
			for (int i = 0; i < listener.length; i++)
				listener[i].actionPerformed(createActionEvent());

		}

		/**
		 * @see java.lang.Object#clone()
		 */
		protected Object clone() throws CloneNotSupportedException
		{
			return super.clone();
		}
	}

	public IBaseOperationHandler getStyleSheetsSelectionOperationHandler()
	{
		return new ASelectStyleSheetAction();
	}

	protected ActionEvent createActionEvent()
	{
		// getEditor first refreshes the base editor field from the action handler; the event has
		// ID 0 and an empty command string.
		return new ActionEvent(getEditor(), 0, "");
	}

	protected AbstractAction getFontFamilyAction(String actionCommand)
	{
		return new AFontFamilyAction();
	}

	/**
	 * Common base of the toolbar operation handlers: execute(Object[]) forwards to execute(),
	 * which is empty unless a subclass overrides it, and getState decides visibility and activity,
	 * narrowed per subclass through isActionActive.
	 */
	private abstract class ADefaultGuiActionForToolbar extends AGuiAction implements IBaseOperationHandler
	{
		protected ADefaultGuiActionForToolbar(String text, Icon icon, String shortcut)
		{
			super(text, icon, shortcut);
		}

		@Override
		public void execute(Object[] args)
		{
			// The arguments are not passed on; subclasses implement only the no-argument execute.
			execute();
		}

		@Override
		public void execute()
		{
		}

		@Override
		public AGuiActionState getState(IClientEvent event)
		{
			// Outside the script editor module the result is INVISIBLE; inside it, ACTIVE requires
			// a selected AReportDesignerCanvas, an active format toolbar and isActionActive, else
			// INACTIVE. E.g. a plain script canvas selected in the script editor gives INACTIVE.
			if (m_scriptActionHandler.getIContainer().getModuleController()
					.isModuleSelected(AModuleType.SCRIPTEDITOR))
			{
				// The && operators short-circuit, so getActionHandler() is consulted only when the
				// selected panel is a report designer canvas.
				if ((m_scriptActionHandler.getSelectedScriptPanel() instanceof AReportDesignerCanvas)
						&& getActionHandler().isFormatToolbarActive() && isActionActive())
				{
					return AGuiActionState.ACTIVE;
				}
				else
				{
					return AGuiActionState.INACTIVE;
				}
			}
			else
			{
				return AGuiActionState.INVISIBLE;
			}
		}

		public boolean isActionActive()
		{
			// Default for most toolbar actions; ACellBackgroundColorPickerGuiAction overrides it
			// to depend on the caret position.
			return true;
		}

		@Override
		public int[] getEventsForUpdate()
		{
			return new int[] { 6218, 3000, 6005, 6007, 6001, 6008, 6011, 6218 };
		}
	}

	public class AFontFamilyAction extends ADefaultGuiActionForToolbar
	{
		private static final long serialVersionUID = 6831583213037082176L;

		public AFontFamilyAction()
		{
			super("", null, "");
		}

		public void execute()
		{
			// Same replay as for style sheets, here to every listener of the font family combo
			// box.
			ActionListener listener[] = m_cbFontFamily.getActionListeners();
			for (int i = 0; i < listener.length; i++)
				listener[i].actionPerformed(createActionEvent());

		}

		/**
		 * @see java.lang.Object#clone()
		 */
		protected Object clone() throws CloneNotSupportedException
		{
			return super.clone();
		}
	}

	public IBaseOperationHandler getFontFamilyOperationHandler()
	{
		return (IBaseOperationHandler) getFontFamilyAction("");
	}

	public AReportTextPane getEditor()
	{
		// Sets the base editor field to the pane that is active now before returning it, so the
		// result matches the currently selected canvas; this setter call is a side effect of every
		// getEditor.
		setEditor(getActionHandler().getActivTextPane());
		return m_editor;
	}

	protected AbstractAction getFontSizeAction(String actionCommand)
	{
		return new AFontSizeAction();
	}

	public class AFontSizeAction extends ADefaultGuiActionForToolbar
	{
		private static final long serialVersionUID = 8288846222197598285L;

		public AFontSizeAction()
		{
			super("", null, "");
		}

		public void execute()
		{

			// Same replay as for style sheets, here to every listener of the font size combo box.
			ActionListener listener[] = m_cbFontSizes.getActionListeners();
			for (int i = 0; i < listener.length; i++)
				listener[i].actionPerformed(createActionEvent());

		}

		/**
		 * @see java.lang.Object#clone()
		 */
		protected Object clone() throws CloneNotSupportedException
		{
			return super.clone();
		}
	}

	public IBaseOperationHandler getFontSizeOperationHandler()
	{
		return (IBaseOperationHandler) getFontSizeAction("");
	}

	/**
	 * Inherits the empty execute, so this handler only supplies the state of the foreground and
	 * background color pickers.
	 */
	private class AColorPickerGuiAction extends ADefaultGuiActionForToolbar
	{
		private static final long serialVersionUID = 1345914008273696645L;

		private AColorPickerGuiAction()
		{
			super("", null, "");
		}

		/**
		 * @see java.lang.Object#clone()
		 */
		protected Object clone() throws CloneNotSupportedException
		{
			return super.clone();
		}

	}

	public IBaseOperationHandler getForegroundColorPickerOperationHandler()
	{
		// Foreground and background pickers share one class; each call returns a new object.
		return new AColorPickerGuiAction();
	}

	public IBaseOperationHandler getBackgroundColorPickerOperationHandler()
	{
		return new AColorPickerGuiAction();
	}

	public IBaseOperationHandler getCellBackgroundColorPickerOperationHandler()
	{
		// The cell background variant adds a check on top of getState: it is active only while the
		// caret is inside a table cell.
		return new ACellBackgroundColorPickerGuiAction();
	}

	protected void initColorButtons()
	{
		super.initColorButtons();
	}

	private class ACellBackgroundColorPickerGuiAction extends ADefaultGuiActionForToolbar
	{
		private static final long serialVersionUID = -2257152943454636285L;

		private ACellBackgroundColorPickerGuiAction()
		{
			super("", null, "");
		}

		public boolean isActionActive()
		{
			// Combined with the checks in getState, a caret outside a table cell makes this
			// handler INACTIVE inside the script editor.
			return getActionHandler().isInsideTableCell();
		}

		/**
		 * @see java.lang.Object#clone()
		 */
		protected Object clone() throws CloneNotSupportedException
		{
			return super.clone();
		}
	}

	public AComboBox getCurrentFunctionBox()
	{
		return m_currentFunctionBox;
	}

	protected AComboBox createCurrentFunctionBox()
	{
		AComboBox cbFunctionBox = new AComboBox();
		// The name is taken from AToolBarItemID so the box can be found by that identifier.
		cbFunctionBox.setName(AToolBarItemID.CURRENTFUNCTION_ID.toString());
		cbFunctionBox.addActionListener(new ACurrentFunctionListener());
		// Starts with an empty model; entries are filled in by updateCurrentFunctionBox.
		cbFunctionBox.setModel(new DefaultComboBoxModel<>());
		// Limits the box to 250 by 23 pixels.
		cbFunctionBox.setMaximumSize(new Dimension(250, 23));
		return cbFunctionBox;
	}

	public void updateCurrentFunctionBox()
	{
		IReportCanvas actPanel = m_scriptActionHandler.getSelectedScriptPanel();

		// instanceof already rejects null; for any other panel type the stored list and the box
		// are left unchanged.
		if (actPanel != null && actPanel instanceof AScriptCanvas)
		{
			updateCurrentFunctionBox((AScriptCanvas) actPanel);
		}

	}

	public void updateCurrentFunctionBox(AScriptCanvas actPanel)
	{
		// The stored list is replaced by the one from ACurrentFunctions and then sorted in place.
		m_currentFunctionList = ACurrentFunctions.getFunctionList(actPanel);

		// Names are ordered with ATextHelper's collator for the toolbar locale instead of
		// String.compareTo.
		final Collator collator = ATextHelper.getCollator(m_locale);

		// Sort the list
		Collections.sort(m_currentFunctionList, new Comparator<Object>()
		{
			@Override
			public int compare(Object o1, Object o2)
			{
				return collator.compare(((ACurrentFunctionResults) o1).getFunctionName(),
						((ACurrentFunctionResults) o2).getFunctionName());
			}
		});

		// Sorting runs on the calling thread while the box is refilled later on the Swing event
		// thread; the Runnable reads m_currentFunctionList when it runs, so it shows whatever list
		// is stored at that time.
		SwingUtilities.invokeLater(new Runnable()
		{
			@Override
			public void run()
			{
				m_currentFunctionBox.removeAllItems();

				for (ACurrentFunctionResults crf : m_currentFunctionList)
				{
					// Only names go into the box, added in list order, so a box index equals the
					// index of the same function in m_currentFunctionList.
					m_currentFunctionBox.addItem(crf.getFunctionName());
				}

				// Reinstalls the look-and-feel delegate after the items change.
				m_currentFunctionBox.updateUI();
			}
		});

	}

	public Vector<ACurrentFunctionResults> getCurrentFunctionList()
	{
		// An unset or empty list is rebuilt first from the selected script panel. The box itself is
		// refilled later on the event thread.
		if (m_currentFunctionList == null || m_currentFunctionList.size() == 0)
		{
			IReportCanvas actPanel = m_scriptActionHandler.getSelectedScriptPanel();
			updateCurrentFunctionBox(actPanel instanceof AScriptCanvas ? (AScriptCanvas) actPanel : null);
		}
		return m_currentFunctionList;
	}

	public void setSelectionChangedByCarretUpdate()
	{
		// Set before the box's selection is changed from code; the next action event then does not
		// move the caret, and the listener clears the flag.
		m_SelectionChangedByCarretUpdate = true;
	}

	protected AScriptActionHandler m_scriptActionHandler;

	private AComboBox m_currentFunctionBox;

	private Vector<ACurrentFunctionResults> m_currentFunctionList;

	/**
	 * Set only by initToolBarInstance and shared by all callers of getToolBarInstance.
	 */
	private static AARISFormatToolBar m_Instance = null;

	/**
	 * Cleared at the end of every listener call, whether or not it was set.
	 */
	private boolean m_SelectionChangedByCarretUpdate = false;

	/**
	 * Moves the caret to the start of the function selected in the box, unless
	 * the selection was changed by a caret update.
	 */
	private class ACurrentFunctionListener implements ActionListener
	{

		/**
		 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
		 */
		@Override
		public void actionPerformed(ActionEvent e)
		{
			// Only selections not flagged as caret updates move the caret.
			if (m_SelectionChangedByCarretUpdate == false)
			{
				// getSelectedIndex is -1 when nothing is selected, e.g. while the box is empty.
				int selIndex = m_currentFunctionBox.getSelectedIndex();

				if (selIndex >= 0)
				{
					// The box index maps directly into the list because the box was filled in the
					// list's sorted order.
					ACurrentFunctionResults crf = m_currentFunctionList.get(selIndex);

					IReportCanvas actPanel = m_scriptActionHandler.getSelectedScriptPanel();

					if (actPanel != null)
					{
						AScriptTextArea textArea = actPanel.getTextArea();

						int lineNumber = crf.getStartLineNumber();
						if (lineNumber >= 0)
						{
							int startOfLine = textArea.getLineStartOffset(lineNumber);
							textArea.setCaretPosition(startOfLine);
							textArea.requestFocus();
						}
					}
				}

			}

			// Reset unconditionally, so one caret-update flag suppresses exactly one event.
			m_SelectionChangedByCarretUpdate = false;

		}

	}

	/**
	 * Operation handler of the current function selection box.
	 */
	private class ACurrentFunctionGuiAction extends AGuiAction implements IBaseOperationHandler
	{
		private static final long serialVersionUID = -1610635119304559714L;

		private ACurrentFunctionGuiAction()
		{
			super("CurrentFunction", null, "");
		}

		public int[] getEventsForUpdate()
		{
			return new int[] { 6218, 3000, 6005, 6007, 6001, 6008, 6011 };
		}

		public void execute(Object[] args)
		{
			execute();
		}

		@Override
		public void execute()
		{
		}

		/**
		 * Unlike the formatting actions, this handler becomes ACTIVE for any AScriptCanvas, not
		 * just report designer canvases, and does not check whether the format toolbar is active.
		 */
		public AGuiActionState getState(IClientEvent event)
		{
			if (m_scriptActionHandler.getIContainer().getModuleController()
					.isModuleSelected(AModuleType.SCRIPTEDITOR))
			{
				if (m_scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas)
				{
					return AGuiActionState.ACTIVE;
				}
				else
				{
					return AGuiActionState.INACTIVE;
				}
			}
			else
			{
				return AGuiActionState.INVISIBLE;
			}
		}
	}

	public IBaseOperationHandler getCurrentFunctionSelectionBoxOperationHandler()
	{
		// A new handler is created on each call.
		return new ACurrentFunctionGuiAction();
	}

}
