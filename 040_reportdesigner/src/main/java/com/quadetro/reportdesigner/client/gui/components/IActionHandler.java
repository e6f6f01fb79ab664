package com.quadetro.reportdesigner.client.gui.components;

import com.quadetro.reportdesigner.client.gui.IClientInfo;
import com.quadetro.reportdesigner.client.gui.actions.AImageHandler;
import com.quadetro.reportdesigner.client.gui.actions.AMultiAction;
import com.quadetro.reportdesigner.client.gui.actions.undo.AUndoManager;
import com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.client.gui.structure.AReportDesignerPanel;
import com.quadetro.reportdesigner.common.AReportDefinitionModel;
import com.quadetro.reportdesigner.common.IListElementModel;
import com.quadetro.reportdesigner.common.common.ADataField;
import com.quadetro.reportdesigner.common.components.AReportComponentModelFactoy;
import com.quadetro.reportdesigner.common.settings.ADocumentLinkAnchor;
import com.quadetro.reportdesigner.common.settings.AStyleSheet;
import com.quadetro.reportdesigner.common.xml.IListElement;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Locale;

import javax.swing.Action;
import javax.swing.undo.UndoableEdit;

/**
 * What the parts of the report designer ask of its controller: the current text pane and group,
 * the state of the selection, the report definition and its factories, undo, and the services of
 * the hosting program.
 */
public interface IActionHandler
{
	Locale getLocale();

	AReportDesignerPanel getReportDesignerPanel();

	AReportDefinitionModel getReportDefinition();

	AReportComponentModelFactoy getReportComponentModelFactory();

	AReportComponentFactory getReportComponentFactory();

	// ------------------------------------------------------------------ current element

	AReportTextPane getActivTextPane();

	void registerActivEditorPane(AReportTextPane textPane);

	AGroup getActiveGroup();

	void setActiveGroup(AGroup group);

	/**
	 * The selected group, or the group around the current text pane.
	 */
	AGroup getActiveStructureElement();

	ADataField getDatafield(AReportTextPane textPane);

	// ------------------------------------------------------------------ state

	boolean isGroupSelected();

	boolean isSectionSelected();

	boolean isTextSelected();

	boolean isInsideTableCell();

	boolean isOneTableCellSelected();

	boolean isTableCellContentSelected();

	boolean isTableComponentSelected();

	boolean isInsideMultiSelectedCell(AReportTextPane textPane);

	boolean isInsidePageHeaderOrFooter();

	boolean isInsideReportPageHeaderOrFooter();

	boolean isOnCoverpage();

	boolean isInsideGroup();

	boolean isDataTable();

	boolean isDataTable(AGroup group);

	boolean isDeleteEnabled();

	boolean isFormatToolbarActive();

	boolean isImageRatioAllowed();

	boolean isSpellCheckingPossible();

	boolean isPasteAllowed(AGroup clipboardGroup, AGroup targetGroup, AReportTextPane targetTextPane);

	// ------------------------------------------------------------------ changes

	AUndoManager getUndoManager();

	void addUndoEdit(UndoableEdit edit);

	/**
	 * Starts collecting the following changes into one undo step.
	 */
	void recordEditList();

	/**
	 * Ends the undo step started by recordEditList.
	 */
	void saveEditList();

	void propagateDataChanges(AGroup[] modifiedGroups);

	void beginPasteOperation();

	void endPasteOperation(AReportTextPane pane);

	void endPasteOperationForTopLevelGroups(AGroup group);

	IListElement createGroupComponent(IListElementModel model, int level, Color color);

	// ------------------------------------------------------------------ format and links

	AFormatToolBar getToolBar();

	List<AStyleSheet> getStyleSheets();

	/**
	 * Wraps a text action so that it works on every selected table cell too.
	 */
	AMultiAction createMultiAction(Action action);

	List<ADocumentLinkAnchor> getDocumentLinkList();

	/**
	 * A new key for a link anchor.
	 */
	String nextLinkName();

	String getKeyStrokeForAction(String action);

	// ------------------------------------------------------------------ host

	AImageHandler getImageHandler();

	IClientInfo getClientInfo();

	Component getParentFrame();

	Component getParentFrame(Component c);

	KeyListener getEditorPanelKeyListener();

	void configureActions();

	/**
	 * Installs the mouse, key and focus handling of the designer on a new text pane.
	 */
	void initTextPane(AReportTextPane textPane);

	void checkIfSpellCheckerIsActive();

	boolean showPopupMenu(MouseEvent event, AReportTextPane textPane, AGroup group);

	void setStructureWidth(int width);

	int getStructureWidth();

	boolean isEmfFile(String name);

	int getActualWidth();

	void printError(String message);

	void printText(String message);

	void printStackTrace(Throwable e);
}
