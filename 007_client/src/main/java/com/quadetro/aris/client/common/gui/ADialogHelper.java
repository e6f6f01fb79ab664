/*
 * Builds framework dialogs from a window title, an optional group title and a list of GUI rows.
 * createMainPanel stacks the rows in a layoutable panel, createPage wraps that panel in a page
 * that carries the help id and an optional preferred size, and the page is then handed to an input
 * or action dialog handler. The create methods return the dialog without starting it. The start
 * methods build the same dialog, start it at once and return whatever startDialog reports.
 */
package com.quadetro.aris.client.common.gui;

import com.quadetro.framework.dialogframework.ADialogFramework;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultInputDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkDialog;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;

import java.awt.Component;
import java.util.List;

public final class ADialogHelper {
	
	/**
	 * The class holds only static helpers, so the private constructor keeps it from being
	 * instantiated.
	 */
	private ADialogHelper(){}
	
	/**
	 * The returned dialog has not been started; the caller decides when to call startDialog and
	 * with which argument.
	 */
	public static IDialogFrameworkDialog createInputDialog(Component parent, String title, String groupTitle, List<IGuiFrameworkRow> guiFrameworkRows, String helpId){
		final IPage page = createPage(groupTitle, guiFrameworkRows, helpId);
		final ADefaultInputDialogHandler inputDialogHandler = new ADefaultInputDialogHandler(title, page);
		return ADialogFramework.createInputDialog(parent, inputDialogHandler);
	}	
	
	public static boolean startInputDialog(Component parent, String title, String groupTitle, List<IGuiFrameworkRow> guiFrameworkRows, String helpId){
		// Delegates with an empty string as the start argument.
		return startInputDialog(parent, title, groupTitle, guiFrameworkRows, helpId, "");
	}
	
	public static boolean startInputDialog(Component parent, String title, String groupTitle, List<IGuiFrameworkRow> guiFrameworkRows, String helpId, String startArgument) {
		final IPage page = createPage(groupTitle, guiFrameworkRows, helpId);
		final ADefaultInputDialogHandler inputDialogHandler = new ADefaultInputDialogHandler(title, page);
		final IDialogFrameworkDialog actionDialog = ADialogFramework.createInputDialog(parent, inputDialogHandler);
		// The boolean from startDialog is passed back unchanged, so its meaning is whatever the
		// input dialog reports.
		return actionDialog.startDialog(startArgument);
	}

	/**
	 * Unlike the input variant, the action handler also receives okButtonText alongside the title
	 * and the page.
	 */
	public static IDialogFrameworkDialog createActionDialog(Component parent, String title, String groupTitle, List<IGuiFrameworkRow> guiFrameworkRows, String helpId, String okButtonText) {
		final IPage page = createPage(groupTitle, guiFrameworkRows, helpId);
		final IDialogFrameworkDialog actionDialog = ADialogFramework.createActionDialog(parent, new ADefaultActionDialogHandler(title, okButtonText, page));
		return actionDialog;
	}

	public static boolean startActionDialog(Component parent, String title, String groupTitle, List<IGuiFrameworkRow> guiFrameworkRows, String helpId, String okButtonText) {
		final IPage page = createPage(groupTitle, guiFrameworkRows, helpId);
		final IDialogFrameworkDialog actionDialog = ADialogFramework.createActionDialog(parent, new ADefaultActionDialogHandler(title, okButtonText, page));
		// Action dialogs are started without an argument, unlike input dialogs, which take a start
		// argument.
		return actionDialog.startDialog();
	}

	public static boolean startActionDialog(Component parent, String title, String groupTitle, List<IGuiFrameworkRow> guiFrameworkRows, String helpId, String okButtonText, ADialogPageSize pageSize) {
		// The given pageSize is stored on the page and replaces its default preferred size;
		// passing null behaves like the overload without a size.
		final IPage page = createPage(groupTitle, guiFrameworkRows, helpId, pageSize);
		final IDialogFrameworkDialog actionDialog = ADialogFramework.createActionDialog(parent, new ADefaultActionDialogHandler(title, okButtonText, page));
		return actionDialog.startDialog();
	}	

	public static IPage createPage(String grouptitle, java.util.List<IGuiFrameworkRow> guiFrameworkRows, String helpId) {		
		// A null preferred size makes the page fall back to the size inherited from ADefaultPage.
		return createPage(grouptitle, guiFrameworkRows, helpId, null);
	}

	public static IPage createPage(String grouptitle, java.util.List<IGuiFrameworkRow> guiFrameworkRows, String helpId, ADialogPageSize preferredSize) {
		APanel mainPanel = createMainPanel(grouptitle, guiFrameworkRows);
		return new ADialogHelperPage(mainPanel, helpId, preferredSize);
	}
	
	public static APanel createMainPanel(String grouptitle, java.util.List<IGuiFrameworkRow> guiFrameworkRows)
	{
		final ALayoutablePanel mainPanel = new ALayoutablePanel();
		// With a null group title no title row is added, and the first supplied row becomes the
		// top of the panel.
		if (grouptitle != null) {
			final ALabel title = new ALabel(grouptitle);
			final ARow titleRow = new ARow();
			titleRow.add(title, AResizing.HORIZONTAL, AAnchor.NORTHEAST);
			mainPanel.add(titleRow, ASpace.NONE, ASpace.LINESPACE);
		}
		// Rows are added in list order below the optional title; an empty list gives a panel with
		// at most the title, and a null list throws a NullPointerException here.
		for (IGuiFrameworkRow row : guiFrameworkRows) {
			mainPanel.add(row);
		}
		return mainPanel;
	}
	
	/**
	 * Minimal page that serves the prebuilt panel and help id and can override the preferred size.
	 */
	private static class ADialogHelperPage extends ADefaultPage {
		
		private APanel m_mainPanel;
		private String m_helpId;
		private final ADialogPageSize m_preferredSize;
		
		public ADialogHelperPage(APanel mainPanel, String helpId, ADialogPageSize preferredSize) {
			m_mainPanel = mainPanel;
			m_helpId = helpId;
			m_preferredSize = preferredSize;
		}
		
		public String getHelpId() {
			return m_helpId;
		}

		public APanel getGuiPanel() {
			return m_mainPanel;
		}
		
		@Override
		public ADialogPageSize getPreferredSize() {
			// Null means no size was requested, so the default page size applies.
			if (m_preferredSize == null) {
				return super.getPreferredSize();
			} else {
				return m_preferredSize;
			}
		}
	}
}
