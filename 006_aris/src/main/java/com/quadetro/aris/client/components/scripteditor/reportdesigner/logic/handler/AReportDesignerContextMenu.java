/*
 * Builds and shows Swing popup menus for a report designer, with one menu for a text pane, one for
 * a group in the structure pane, and one for global script properties. Each of the three show
 * methods builds a new popup from scratch. It adds items only for actions that report themselves
 * enabled or active, drops empty submenus, places the popup at the point returned by
 * AGuiHelper.fitOnScreen and returns true. The text-pane path hands table entries to
 * addTablePopupItems and the style-sheet submenu to applyStyleSheetContextMenu. The only state
 * shared between calls is the action manager given to the constructor, which supplies the locale,
 * the script action handler, the style sheets and the per-pane lookups.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.components.basecomponents.reportbase.identification.AScriptNodeId;
import com.quadetro.aris.client.components.scripteditor.actions.APropertiesAction;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.logic.handler.AArisApplyStyleSheetGuiAction;
import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.components.ADataTable;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AARISAppendSectionAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AARISInsertChartAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AARISInsertDataFieldAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AARISInsertDataTableAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AARISInsertGroupAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AARISInsertHyperLinkAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AARISInsertPictureAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AARISInsertSectionAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AARISInsertTableAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AARISInsertTextFieldAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AArisEditFixedImageAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AArisRemoveChartAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AArisRemoveDataFieldAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AArisRemoveFixedImageAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AArisRemoveHyperLinkAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AArisRemoveSelectedTextAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AArisRemoveTableAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AArisRemoveTableColumnAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AArisRemoveTextFieldAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AArisResetFixedImageRatioAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AArisSelectTableAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AArisSelectTableColumnAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AArisSelectTableRowAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AEditCharacterAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AEditParagraphAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AEditTableAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AEditTableCellAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.ARemoveDataTableAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.ARemoveUnneccessaryLinesAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AReportDesignerCopyAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AReportDesignerCutAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AReportDesignerDeleteAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AReportDesignerPasteAction;
import com.quadetro.aris.client.components.scripteditor.testid.AScriptEditorContextMenuID;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AMenu;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.reportdesigner.client.gui.actions.ARemoveGroupAction;
import com.quadetro.reportdesigner.client.gui.actions.ARemoveSection;
import com.quadetro.reportdesigner.client.gui.actions.ATextPaneMouseListener;
import com.quadetro.reportdesigner.client.gui.actions.statictable.AAddTableColumnLeft;
import com.quadetro.reportdesigner.client.gui.actions.statictable.AAddTableColumnRight;
import com.quadetro.reportdesigner.client.gui.actions.statictable.AAddTableRowAbove;
import com.quadetro.reportdesigner.client.gui.actions.statictable.AAddTableRowBeneath;
import com.quadetro.reportdesigner.client.gui.actions.statictable.AMergeCellsAction;
import com.quadetro.reportdesigner.client.gui.actions.statictable.ARemoveCellMerge;
import com.quadetro.reportdesigner.client.gui.actions.statictable.ARemoveCompleteTableContent;
import com.quadetro.reportdesigner.client.gui.actions.statictable.ARemoveRow;
import com.quadetro.reportdesigner.client.gui.actions.statictable.ARemoveSelectedTableContent;
import com.quadetro.reportdesigner.client.gui.actions.statictable.ASplitTableCellAction;
import com.quadetro.reportdesigner.client.gui.components.AAbstractMergeableReportTable;
import com.quadetro.reportdesigner.client.gui.components.AAbstractReportTable;
import com.quadetro.reportdesigner.client.gui.components.AChartComponent;
import com.quadetro.reportdesigner.client.gui.components.AComponentHierarchyHelper;
import com.quadetro.reportdesigner.client.gui.components.AIconComponent;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IGroupElement;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.client.gui.structure.ASection;
import com.quadetro.reportdesigner.common.settings.AAbstractLink;
import com.quadetro.reportdesigner.common.settings.AStyleSheet;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.Locale;

import javax.swing.JMenuItem;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

/**
 * Holds no menu between calls. Every popup and every action is created anew for each mouse event,
 * so enablement always reflects the selection and caret at the moment of the click.
 */
class AReportDesignerContextMenu{

	/**
	 * Source of the UI locale, the script action handler passed to most actions, the style sheet
	 * list, the image-ratio switch and the data-field lookup for a pane. Several table actions
	 * also take it directly.
	 */
	private AARISActionManager actionHandler;
	
	AReportDesignerContextMenu(AARISActionManager actionHandler){
		this.actionHandler = actionHandler;
	}
	
	/**
	 * Shows a PopupMenu for the TextPane.
	 * 
	 * @param e
	 */
	boolean showTextPanePopupMenu(MouseEvent e, AReportTextPane textPane) {
		// test for image popup
		APopupMenu popupMenu = new APopupMenu();
		// If the image-menu helper reports true, the popup it filled is shown by itself and the
		// method returns at once. No text, table or clipboard items are added in that case.
		if (ATextPaneMouseListener.createImageMenu(e, false, false, popupMenu, this.actionHandler, textPane)) {
			// show context menu for images
			Point popupPoint = AGuiHelper.fitOnScreen(e.getComponent(), popupMenu, new Point(e.getX(), e.getY()));
			popupMenu.show(e.getComponent(), popupPoint.x, popupPoint.y);
			return true;
		} 
		
		// Every label, mnemonic and action built below is localised through this one bundle. The
		// style-sheet submenu later fetches the bundle again from the same manager locale.
		Locale uiLocale = actionHandler.getLocale();
		IResourceBundle res = AScriptEditorBundle.getBundle(uiLocale);
		
		// context menu for text
		AMenu formatMenu = new AMenu(res.getString("RD_POPUP_ITEM_FORMAT.MNI"), res.getMnemonic("RD_POPUP_ITEM_FORMAT.MNI"));
		// Each submenu and item gets a fixed name from AScriptEditorContextMenuID, so it can be
		// found by that name regardless of the localised label.
		formatMenu.setName(AScriptEditorContextMenuID.MENU_FORMAT_ID.toString());
		
		AMenu insertMenu = new AMenu(res.getString("RD_POPUP_ITEM_INSERT.MNI"), res.getMnemonic("RD_POPUP_ITEM_INSERT.MNI"));
		insertMenu.setName(AScriptEditorContextMenuID.MENU_INSERT_ID.toString());
		
		AMenu deleteMenu = new AMenu(res.getString("RD_POPUP_ITEM_DELETE.MNI"), res.getMnemonic("RD_POPUP_ITEM_DELETE.MNI"));
		deleteMenu.setName(AScriptEditorContextMenuID.MENU_DELETE_ID.toString());
		
		AMenu selectMenu = new AMenu(res.getString("RD_POPUP_ITEM_SELECT.MNI"), res.getMnemonic("RD_POPUP_ITEM_SELECT.MNI"));
		selectMenu.setName(AScriptEditorContextMenuID.MENU_SELECT_ID.toString());
		
		// All four submenus are attached up front and removed again further down if they end up
		// empty, except the insert menu. The insert menu always receives the text-field, table and
		// picture items.
		popupMenu.add(formatMenu);
		popupMenu.add(insertMenu);
		popupMenu.add(deleteMenu);
		popupMenu.add(selectMenu);
		
		// The selection is a one-element array wrapping a node id for this pane with no table. Its
		// node type is read back by casting the first element.
		INodeId currentNode[] = getSelection( textPane, null );
		int nodeType = ((AScriptEditorNodeId)currentNode[0]).getNodeType();
		
		AScriptActionHandler ctrl = actionHandler.getScriptActionHandler();

		AGuiAction action;
		AMenuItem item;
		
		// Character formatting is offered for every node type except 4, 7 and 2. Paragraph
		// formatting below is added for all node types.
		if (nodeType != 4 &&
			nodeType != 7 && 
			nodeType != 2 ) {
			
			action = AGuiActionType.REPORT_FORMAT_CHARACTER.createPopupMenuAction(new AEditCharacterAction(ctrl, e, currentNode), uiLocale, AScriptEditorContextMenuID.FORMAT_CHARACTER_ID);
			item = new AMenuItem(action);
			item.setName(AScriptEditorContextMenuID.FORMAT_CHARACTER_ID.toString());
			formatMenu.add(item);
		}
		
		action = AGuiActionType.REPORT_FORMAT_PARAGRAPH.createPopupMenuAction(new AEditParagraphAction(ctrl, e, currentNode), uiLocale, AScriptEditorContextMenuID.FORMAT_PARAGRAPH_ID);
		item = new AMenuItem(action);
		item.setName(AScriptEditorContextMenuID.FORMAT_PARAGRAPH_ID.toString());
		formatMenu.add(item);
		
		// The two ancestors decide which insert items appear. For example, a pane inside a table
		// inside a group gets the data-field item but no section, group or data-table item, while
		// a pane in no group gets none of these.
		AAbstractReportTable table = AComponentHierarchyHelper.getTableAncestor(textPane);
		AGroup group = AComponentHierarchyHelper.getGroupAncestor(textPane);
		
		AIconComponent fixedImage = 
			ATextPaneMouseListener.getFixImageComponent(e.getPoint(), true, textPane);
		// A fixed image is searched for at the click point. When one is found, it gets an edit
		// item here and a remove item in the delete menu further down.
		if (fixedImage != null){			
			
			// EDIT Fixed image
			action = AGuiActionType.REPORT_EDIT_FIXED_IMAGE.createPopupMenuAction(new AArisEditFixedImageAction(ctrl, fixedImage, textPane), uiLocale, AScriptEditorContextMenuID.EDIT_FIXEDIMAGE_ID);			
			formatMenu.add(new AMenuItem(action));
			
			// The reset-ratio item needs two things to appear: the manager must allow image
			// ratios, and the built action must report itself enabled.
			if(actionHandler.isImageRatioAllowed()){
				AArisResetFixedImageRatioAction aris = new AArisResetFixedImageRatioAction(ctrl, fixedImage, textPane);
				action = AGuiActionType.REPORT_RESET_FIXED_IMAGE.createPopupMenuAction(aris, uiLocale, AScriptEditorContextMenuID.RESET_FIXEDIMAGE_ID);
				if( action.isEnabled())
				{
					item = new AMenuItem(action);
					item.setName(AScriptEditorContextMenuID.RESET_FIXEDIMAGE_ID.toString());
					formatMenu.add(item);
				}
			}
		}

		if (group != null) {
			if (table == null) {
				// Only sections get insert-section and append-section entries. The insert action
				// receives the manager, the section and the pane through setData before its
				// enablement is read.
				if (group instanceof ASection) {
					AARISInsertSectionAction insertAction = new AARISInsertSectionAction(ctrl);
					insertAction.setData(actionHandler, (ASection) group, textPane);
					action = AGuiActionType.REPORT_INSERT_SECTION.createPopupMenuAction(insertAction, uiLocale, AScriptEditorContextMenuID.INSERT_SECTION_ID);
					// Disabled actions are left out of the menu rather than shown greyed out. The
					// same pattern repeats for most conditional items below.
					if (insertAction.isEnabled()) {
						item = new AMenuItem(action);
						item.setName(AScriptEditorContextMenuID.INSERT_SECTION_ID.toString());
						insertMenu.add(item);
					}
					
					AARISAppendSectionAction appendAction = new AARISAppendSectionAction(ctrl);
					action = AGuiActionType.REPORT_APPEND_SECTION.createPopupMenuAction(appendAction, uiLocale, AScriptEditorContextMenuID.APPEND_SECTION_ID);
					if (appendAction.isEnabled()) {
						item = new AMenuItem(action);
						item.setName(AScriptEditorContextMenuID.APPEND_SECTION_ID.toString());
						insertMenu.add(item);
					}
				}

				AARISInsertGroupAction insertAction = new AARISInsertGroupAction(ctrl);
				// context menu for header group
				action = AGuiActionType.REPORT_INSERT_GROUP.createPopupMenuAction(insertAction, uiLocale, AScriptEditorContextMenuID.INSERT_GROUP_ID);
				if (insertAction.isEnabled()) {
					item = new AMenuItem(action);
					item.setName(AScriptEditorContextMenuID.INSERT_GROUP_ID.toString());
					insertMenu.add(item);
				}

				// This separator closes the section and group block. A second separator follows
				// the data-field and data-table items at the end of the outer group branch.
				insertMenu.addSeparator();
			}
			
			AARISInsertDataFieldAction insertAction = new AARISInsertDataFieldAction(ctrl);
			action = AGuiActionType.REPORT_INSERT_DATA_FIELD.createPopupMenuAction(insertAction, uiLocale, AScriptEditorContextMenuID.INSERT_DATAFIELD_ID);
			if (insertAction.isEnabled()) {
				item = new AMenuItem(action);
				item.setName(AScriptEditorContextMenuID.INSERT_DATAFIELD_ID.toString());
				insertMenu.add(item);
			}

			if (table == null) {
				AARISInsertDataTableAction insertTableAction= new AARISInsertDataTableAction(ctrl);
				action = AGuiActionType.REPORT_INSERT_DATA_TABLE.createPopupMenuAction(insertTableAction, uiLocale, AScriptEditorContextMenuID.INSERT_DATATABLE_ID);
				if (insertTableAction.isEnabled()) {
					item = new AMenuItem(action);
					item.setName(AScriptEditorContextMenuID.INSERT_DATATABLE_ID.toString());
					insertMenu.add(item);
				}
			}

			insertMenu.addSeparator();
		}
		
		// Text field, static table and picture are the only insert entries added with no
		// enablement check.
		action = AGuiActionType.REPORT_INSERT_TEXT_FIELD.createPopupMenuAction(new AARISInsertTextFieldAction(ctrl, uiLocale), uiLocale, AScriptEditorContextMenuID.INSERT_TEXTFIELD_ID);
		item = new AMenuItem(action);
		item.setName(AScriptEditorContextMenuID.INSERT_TEXTFIELD_ID.toString());
		insertMenu.add(item);
		action = AGuiActionType.REPORT_INSERT_TABLE.createPopupMenuAction(new AARISInsertTableAction(ctrl, uiLocale), uiLocale, AScriptEditorContextMenuID.INSERT_TABLE_ID);
		item = new AMenuItem(action);	
		item.setName(AScriptEditorContextMenuID.INSERT_TABLE_ID.toString());
		insertMenu.add(item);
		
		action = AGuiActionType.REPORT_INSERT_PICTURE.createPopupMenuAction(new AARISInsertPictureAction(ctrl, textPane), uiLocale, AScriptEditorContextMenuID.INSERT_PICTURE_ID);
		item = new AMenuItem(action);
		item.setName(AScriptEditorContextMenuID.INSERT_PICTURE_ID.toString());
		insertMenu.add(item);
		
		if (group != null) {
			AARISInsertChartAction chartAction= new AARISInsertChartAction(ctrl,textPane);
			action = AGuiActionType.REPORT_INSERT_CHART.createPopupMenuAction(chartAction, uiLocale, AScriptEditorContextMenuID.INSERT_CHART_ID);
			if (chartAction.isEnabled()) {
				item = new AMenuItem(action);
				item.setName(AScriptEditorContextMenuID.INSERT_CHART_ID.toString());
				insertMenu.add(item);
			}
		}
		
		// The hyperlink entry is considered only when the selection end is not -1. Whether it is
		// added is then decided by the action's own addToContextMenu, not by isEnabled.
		if(textPane.getSelectionEnd() != -1) {
			AARISInsertHyperLinkAction hyperlinkAction= new AARISInsertHyperLinkAction(ctrl);
			action = AGuiActionType.REPORT_INSERT_HYPERLINK.createPopupMenuAction(hyperlinkAction, uiLocale, AScriptEditorContextMenuID.INSERT_HYPERLINK_ID);
			if (hyperlinkAction.addToContextMenu()) {
				item = new AMenuItem(action);
				item.setName(AScriptEditorContextMenuID.INSERT_HYPERLINK_ID.toString());
				insertMenu.add(item);
			}
		}
		
		// The table items go into the four submenus. A separator plus the split and merge items
		// are also appended directly to the popup here, so they sit after the submenus and before
		// the clipboard items.
		if (table != null) {
			addTablePopupItems(e, popupMenu, formatMenu, insertMenu, deleteMenu, selectMenu, textPane, table);
		}

		// The event source is cast to a component. Besides deciding on the chart entry, it is
		// reused in the selected-text condition further down.
		Component s = (Component)e.getSource();
		
		// The remove-chart item does not set hasDeleteMenuItem, so other delete entries can still
		// appear next to it.
		if (s instanceof AChartComponent) {
			action = AGuiActionType.REPORT_REMOVE_CHART.createPopupMenuAction(new AArisRemoveChartAction(ctrl), uiLocale, AScriptEditorContextMenuID.REMOVE_CHART_ID);
			item = new AMenuItem(action);
			item.setName(AScriptEditorContextMenuID.REMOVE_CHART_ID.toString());
			deleteMenu.add(item);
		}
		
		
		// This flag gives the delete entries a priority order. A data-field or hyperlink entry
		// suppresses the text-field entry, and any of these three suppresses the plain
		// selected-text entry. The fixed-image entry ignores the flag.
		boolean hasDeleteMenuItem = false;
		/*
		 * populate delete menu
		 */
		if(this.actionHandler.getDatafield(textPane) != null) {
			// DATA FIELD
			action = AGuiActionType.REPORT_REMOVE_DATAFIELD.createPopupMenuAction(new AArisRemoveDataFieldAction(ctrl), uiLocale, AScriptEditorContextMenuID.REMOVE_DATAFIELD_ID);
			item = new AMenuItem(action);
			item.setName(AScriptEditorContextMenuID.REMOVE_DATAFIELD_ID.toString());
			deleteMenu.add(item);
			hasDeleteMenuItem = true;
		}
		
		// The character element at the selection start is compared with the selection bounds. If
		// an element spans offsets 10 to 15 and the selection is exactly 10 to 15, the selection
		// covers that single run and its attributes describe all of it.
		Element emt = textPane.getStyledDocument().getCharacterElement(textPane.getSelectionStart());
		AttributeSet attributeSet = emt.getAttributes();
		
		if (emt.getStartOffset() == textPane.getSelectionStart() && emt.getEndOffset() == textPane.getSelectionEnd()) {
			
			// A link is present only when the run carries a value under this attribute key. A null
			// value means plain text, and no hyperlink entry is added.
			AAbstractLink link = (AAbstractLink) attributeSet.getAttribute("ANCHOR_FOR_LINKS_KEY");
			if (link != null) {
				// HYPERLINK
				action = AGuiActionType.REPORT_REMOVE_HYPERLINK.createPopupMenuAction(new AArisRemoveHyperLinkAction(ctrl), uiLocale, AScriptEditorContextMenuID.REMOVE_HYPERLINK_ID);
				item = new AMenuItem(action);
				item.setName(AScriptEditorContextMenuID.REMOVE_HYPERLINK_ID.toString());
				deleteMenu.add(item);
				hasDeleteMenuItem = true;
			}
		}
		
		//textfield
		if (!hasDeleteMenuItem && emt.getStartOffset()==textPane.getSelectionStart() && emt.getEndOffset()==textPane.getSelectionEnd()) {
			//TextField
			Boolean isGenType = (Boolean)attributeSet.getAttribute("FIELDFUNCTION");
			if (isGenType!=null && isGenType.booleanValue()) {
				action = AGuiActionType.REPORT_REMOVE_TEXTFIELD.createPopupMenuAction(new AArisRemoveTextFieldAction(ctrl), uiLocale, AScriptEditorContextMenuID.REMOVE_TEXTFIELD_ID);
				item = new AMenuItem(action);
				item.setName(AScriptEditorContextMenuID.REMOVE_TEXTFIELD_ID.toString());
				deleteMenu.add(item);
				hasDeleteMenuItem = true;
			}
		}

		// The selected-text entry needs four conditions. No other delete entry may have been
		// added, the selection must start at 0 or later, and the selection must be non-empty.
		// Finally, the selection must not be whitespace-only while the event came from a chart.
		if(!hasDeleteMenuItem &&  (textPane.getSelectionStart() >= 0 && textPane.getSelectionStart() != textPane.getSelectionEnd() && !((s instanceof AChartComponent) && textPane.getSelectedText().trim().length() == 0))) {
			// Selected TEXT
			action = AGuiActionType.REPORT_REMOVE_TEXT.createPopupMenuAction(new AArisRemoveSelectedTextAction(ctrl), uiLocale, AScriptEditorContextMenuID.REMOVE_TEXT_ID);
			item = new AMenuItem(action);
			item.setName(AScriptEditorContextMenuID.REMOVE_TEXT_ID.toString());
			deleteMenu.add(item);
		} 
		
		if (fixedImage != null){

			// Fixed image
			action = AGuiActionType.REPORT_REMOVE_FIXED_IMAGE.createPopupMenuAction(new AArisRemoveFixedImageAction(ctrl, fixedImage, textPane), uiLocale, AScriptEditorContextMenuID.REMOVE_FIXEDIMAGE_ID);
			item = new AMenuItem(action);
			item.setName(AScriptEditorContextMenuID.REMOVE_FIXEDIMAGE_ID.toString());
			deleteMenu.add(item);

		} 
		
		// This check runs before the style-sheet submenu is added at the end of the method, so
		// that submenu does not count towards it.
		if (formatMenu.getItemCount() == 0) {
			popupMenu.remove(formatMenu);
		}
		
		// A delete menu with one entry is flattened. The submenu is removed and its action is
		// wrapped in a fresh AMenuItem that is added at the end of the popup, after the select
		// menu at that point.
		if (deleteMenu.getItemCount() == 0) {
			popupMenu.remove(deleteMenu);
		} else if (deleteMenu.getItemCount() == 1) {
			popupMenu.remove(deleteMenu);
			
			//add the single item directly to the popup menu
			JMenuItem delItem = deleteMenu.getItem(0);
			//create a new AMenuItem by getting the action and pass it to the AMenuItem constructor
			//to fill all settings in the AMenuItem other than in the javax.Swing.JMenuItem
			popupMenu.add(new AMenuItem(delItem.getAction()));
		}
		
		if (selectMenu.getItemCount() == 0) {
			popupMenu.remove(selectMenu);
		}
		
		// The clipboard block follows the submenus. Each of cut, copy, paste and delete is asked
		// through a static isEnabled on the controller before its action is built.
		popupMenu.addSeparator();
		
		boolean addLastSeparator = false;
		
		if (AReportDesignerCutAction.isEnabled(ctrl)) {
			action = AGuiActionType.CUT.createPopupMenuAction(new AReportDesignerCutAction(ctrl), uiLocale, AScriptEditorContextMenuID.CUT_ID);
			item = new AMenuItem(action);
			item.setName(AScriptEditorContextMenuID.CUT_ID.toString());
			popupMenu.add(item);
			addLastSeparator = true;
		}
		
		if (AReportDesignerCopyAction.isEnabled(ctrl)) {
			action = AGuiActionType.COPY.createPopupMenuAction(new AReportDesignerCopyAction(ctrl), uiLocale, AScriptEditorContextMenuID.COPY_ID);
			item = new AMenuItem(action);
			item.setName(AScriptEditorContextMenuID.COPY_ID.toString());
			popupMenu.add(item);
			addLastSeparator = true;
		}
		
		if (AReportDesignerPasteAction.isEnabled(ctrl)) {
			action = AGuiActionType.PASTE.createPopupMenuAction(new AReportDesignerPasteAction(ctrl), uiLocale, AScriptEditorContextMenuID.PASTE_ID);
			item = new AMenuItem(action);
			item.setName(AScriptEditorContextMenuID.PASTE_ID.toString());
			popupMenu.add(item);
			addLastSeparator = true;
		}
		
		if (AReportDesignerDeleteAction.isEnabled(ctrl)) {
			action = AGuiActionType.DELETE.createPopupMenuAction(new AReportDesignerDeleteAction(ctrl), uiLocale, AScriptEditorContextMenuID.DELETE_ID);
			item = new AMenuItem(action);
			item.setName(AScriptEditorContextMenuID.DELETE_ID.toString());
			popupMenu.add(item);
			addLastSeparator = true;
		}
		
		// The closing separator is added only when at least one clipboard item was added, so two
		// separators never sit next to each other.
		if (addLastSeparator) {
			popupMenu.addSeparator();
		}
		
		// The remove-unnecessary-lines entry is added unconditionally, followed by a separator.
		action = AGuiActionType.REPORT_EDIT_REMOVE_UNNESS_LINES.createPopupMenuAction(new ARemoveUnneccessaryLinesAction(ctrl), uiLocale, AScriptEditorContextMenuID.REMOVE_UNNESSLINES_ID);
		item = new AMenuItem(action);
		item.setName(AScriptEditorContextMenuID.REMOVE_UNNESSLINES_ID.toString());
		popupMenu.add(item);
		popupMenu.addSeparator();
		
		APropertiesAction propertiesAction = new APropertiesAction(ctrl);
		action = AGuiActionType.PROPERTIES.createPopupMenuAction(propertiesAction , uiLocale, AScriptEditorContextMenuID.PROPERTIES_ID);
		// The properties handler is asked for its state using an event built from the mouse event,
		// code 7400, the component id and a fresh selection that now includes the table. The item
		// appears only when the state is ACTIVE.
		if (AGuiActionState.ACTIVE == action.getHandler().getState(AClientEventFactory.createEvent(e, 7400, ctrl.getIComponent().getComponentId(), getSelection( textPane, table)))) {
			item = new AMenuItem(action);
			item.setName(AScriptEditorContextMenuID.PROPERTIES_ID.toString());
			popupMenu.add(item);
		}
		
		// The style-sheet submenu always goes last in the format menu. It is added even when the
		// manager returns no style sheets, in which case the submenu is empty.
		formatMenu.add(applyStyleSheetContextMenu(ctrl));
		
		Point popupPoint = AGuiHelper.fitOnScreen(e.getComponent(), popupMenu, new Point(e.getX(), e.getY()));
		popupMenu.show(e.getComponent(), popupPoint.x, popupPoint.y);
		
		return true;
	}

	/**
	 * One apply action is created per style sheet, in the order the manager returns them. The
	 * submenu's label and mnemonic come from the manager's current locale.
	 */
	private AMenu applyStyleSheetContextMenu(AScriptActionHandler ctrl) {
		IResourceBundle res = AScriptEditorBundle.getBundle(actionHandler.getLocale());
		
		AMenu applyAllStyleSheetMenu = new AMenu(res.getString("AREPORTDESIGNER_CONTEXT_MENU.APPLY_STYLE_SHEET.MNU"), 
				res.getMnemonic("AREPORTDESIGNER_CONTEXT_MENU.APPLY_STYLE_SHEET.MNU"));
		
		for (AStyleSheet ss : this.actionHandler.getStyleSheets()) {
			AArisApplyStyleSheetGuiAction action = new AArisApplyStyleSheetGuiAction(0, ctrl, ss);
			applyAllStyleSheetMenu.add(action);
		}
		
		return applyAllStyleSheetMenu;
	}
	
	/**
	 * Wraps a group in a one-element node-id array. It is used only for the structure-pane
	 * properties check.
	 */
	private INodeId[] getSelection(AGroup grp) {
		
		INodeId[] result = new INodeId[1];
		
		result[0] = new AScriptEditorNodeId(this.actionHandler, grp);
		
		return result;
	}
	
	/**
	 * Wraps a text pane and an optional table, which may be null, in a one-element node-id array.
	 * The text-pane menu uses it both for the node-type check and for the properties state query.
	 */
	private INodeId[] getSelection(AReportTextPane rtp, AAbstractReportTable rTable) {
		
		INodeId[] result = new INodeId[1];
		
		result[0] = new AScriptEditorNodeId(this.actionHandler, rtp, rTable);
		
		return result;
	}
	
	/**
	 * Adds table-specific entries to every menu passed in. Its formatting and select entries are
	 * unconditional, while its delete, split, merge and row or column insert entries appear only
	 * when enabled.
	 */
	private void addTablePopupItems(MouseEvent e, APopupMenu popupMenu, AMenu formatMenu, AMenu insertMenu, AMenu deleteMenu, AMenu selectMenu, AReportTextPane rtp, AAbstractReportTable rTable) {

		AMenuItem item;
		AGuiAction action;
		
		AScriptActionHandler ctrl = this.actionHandler.getScriptActionHandler();
		
		// Table and cell formatting each receive their own node-id array built from the same pane
		// and table.
		action = AGuiActionType.REPORT_FORMAT_TABLE.createPopupMenuAction(new AEditTableAction(ctrl, e, getSelection(rtp, rTable)), this.actionHandler.getLocale());
		item = new AMenuItem(action);
		item.setName(AScriptEditorContextMenuID.FORMAT_TABLE_ID.toString());
		formatMenu.add(item);
		
		action = AGuiActionType.REPORT_FORMAT_TABLE_CELL.createPopupMenuAction(new AEditTableCellAction(ctrl, e, getSelection(rtp, rTable)), this.actionHandler.getLocale());
		item = new AMenuItem(action);
		item.setName(AScriptEditorContextMenuID.FORMAT_TABLE_ID.toString());
		formatMenu.add(item);
		
		action = AGuiActionType.REPORT_TABLE_SELECT_TABLE.createPopupMenuAction(new AArisSelectTableAction(ctrl, rtp), this.actionHandler.getLocale());
		item = new AMenuItem(action);
		item.setName(AScriptEditorContextMenuID.TABLE_SELECT_TABLE_ID.toString());
		selectMenu.add(item);
		
		action = AGuiActionType.REPORT_TABLE_SELECT_ROW.createPopupMenuAction(new AArisSelectTableRowAction(ctrl, rtp), this.actionHandler.getLocale());
		item = new AMenuItem(action);
		item.setName(AScriptEditorContextMenuID.TABLE_SELECT_ROW_ID.toString());
		selectMenu.add(item);
		
		action = AGuiActionType.REPORT_TABLE_SELECT_COLUMN.createPopupMenuAction(new AArisSelectTableColumnAction(ctrl, rtp), this.actionHandler.getLocale());
		item = new AMenuItem(action);
		item.setName(AScriptEditorContextMenuID.TABLE_SELECT_COLUMN_ID.toString());
		selectMenu.add(item);
		
		// delete Table
		ARemoveRow removeRowAction = new ARemoveRow(this.actionHandler.getLocale());
		removeRowAction.setData(rtp);
		if(removeRowAction.isEnabled()){
			item = new AMenuItem(removeRowAction);
			item.setName(AScriptEditorContextMenuID.TABLE_REMOVE_ROW_ID.toString());
			deleteMenu.add(item);
		}
		
		AArisRemoveTableColumnAction removeColumnAction = new AArisRemoveTableColumnAction(ctrl, rtp);
		if(removeColumnAction.isEnabled()){
			item = new AMenuItem(removeColumnAction);
			item.setName(AScriptEditorContextMenuID.TABLE_REMOVE_COLUMN_ID.toString());
			deleteMenu.add(item);
		}
		
		ARemoveSelectedTableContent removeSelectedContentAction = new ARemoveSelectedTableContent(this.actionHandler.getLocale());
		removeSelectedContentAction.setData(rtp);
		if(removeSelectedContentAction.isEnabled()){
			item = new AMenuItem(removeSelectedContentAction);
			item.setName(AScriptEditorContextMenuID.TABLE_REMOVE_SELECTEDCONTENT_ID.toString());
			deleteMenu.add(item);
		}
		
		ARemoveCompleteTableContent removeCompleteContent = new ARemoveCompleteTableContent(this.actionHandler.getLocale());
		removeCompleteContent.setData(rtp);
		if(removeCompleteContent.isEnabled()){
			item = new AMenuItem(removeCompleteContent);
			item.setName(AScriptEditorContextMenuID.TABLE_REMOVE_ALLCONTENT_ID.toString());
			deleteMenu.add(item);
		}
		
		AArisRemoveTableAction removeTableAction = new AArisRemoveTableAction(ctrl,rtp);
		if(removeTableAction.isEnabled()){
			item = new AMenuItem(removeTableAction);
			item.setName(AScriptEditorContextMenuID.TABLE_REMOVE_TABLE_ID.toString());
			deleteMenu.add(item);
		}
		
		// This separator goes straight onto the popup, not into a submenu, so it divides the
		// submenus from the split and merge entries that follow.
		popupMenu.addSeparator();
		
		ASplitTableCellAction splitCellAction = new ASplitTableCellAction(this.actionHandler);
		if(splitCellAction.isEnabled()){
			item = new AMenuItem(splitCellAction);
			item.setName(AScriptEditorContextMenuID.TABLE_SPLIT_CELL_ID.toString());
			popupMenu.add(item);
		}
		
		// Merge and unmerge entries are offered only for mergeable tables. The table is cast for
		// the unmerge action, which takes the manager, the pane and the table.
		if(rTable instanceof AAbstractMergeableReportTable){
			AMergeCellsAction mergeCellsAction = new AMergeCellsAction(this.actionHandler.getLocale());
			mergeCellsAction.setData(rtp);
			if(mergeCellsAction.isEnabled()){
				item = new AMenuItem(mergeCellsAction);
				item.setName(AScriptEditorContextMenuID.TABLE_MERGE_CELLS_ID.toString());
				popupMenu.add(item);
			}
			
			ARemoveCellMerge removeCellMergeAction = new ARemoveCellMerge(this.actionHandler, rtp, (AAbstractMergeableReportTable)rTable);
			if(removeCellMergeAction.isEnabled()){
				item = new AMenuItem(removeCellMergeAction);
				popupMenu.add(item);
			}
		}
		
		// This flag ensures that exactly one separator precedes the first enabled row or column
		// insert entry. For example, if only the left and right column inserts are enabled, the
		// separator is placed before the left entry.
		boolean hasMenuItem = false;
		
		AAddTableRowAbove addTableRowAboveAction = new AAddTableRowAbove(this.actionHandler.getLocale());
		addTableRowAboveAction.setData(rtp);
		if(addTableRowAboveAction.isEnabled()){
			insertMenu.addSeparator();
			hasMenuItem = true;
			item = new AMenuItem(addTableRowAboveAction);
			item.setName(AScriptEditorContextMenuID.TABLE_ADD_ROWABOVE_ID.toString());
			insertMenu.add(item);
		}
		
		AAddTableRowBeneath addTableRowBeneathAction = new AAddTableRowBeneath(this.actionHandler.getLocale());
		addTableRowBeneathAction.setData(rtp);
		if(addTableRowBeneathAction.isEnabled()){
			if(!hasMenuItem){
				insertMenu.addSeparator();
				hasMenuItem = true;
			}
			
			item = new AMenuItem(addTableRowBeneathAction);
			item.setName(AScriptEditorContextMenuID.TABLE_ADD_ROWBENEATH_ID.toString());
			insertMenu.add(item);
		}
		
		AAddTableColumnLeft addTableColumnLeftAction = new AAddTableColumnLeft(this.actionHandler.getLocale());
		addTableColumnLeftAction.setData(rtp);
		if(addTableColumnLeftAction.isEnabled()){
			if(!hasMenuItem){
				insertMenu.addSeparator();
				hasMenuItem = true;
			}
			item = new AMenuItem(addTableColumnLeftAction);
			item.setName(AScriptEditorContextMenuID.TABLE_ADD_COLUMNLEFT_ID.toString());
			insertMenu.add(item);
		}
		
		AAddTableColumnRight addTableColumnRight = new AAddTableColumnRight(this.actionHandler.getLocale());
		addTableColumnRight.setData(rtp);
		if(addTableColumnRight.isEnabled()){
			if(!hasMenuItem){
				insertMenu.addSeparator();
			}
			
			item = new AMenuItem(addTableColumnRight);
			item.setName(AScriptEditorContextMenuID.TABLE_ADD_COLUMNRIGHT_ID.toString());
			insertMenu.add(item);
		}
	}

	/**
	 * Builds the popup for a group in the structure pane. It has insert and delete entries chosen
	 * by the group's type, followed by a properties entry gated by the handler's state.
	 */
	boolean showStructurePanePopupMenu(MouseEvent e, AGroup grp){

		IResourceBundle res = AScriptEditorBundle.getBundle( this.actionHandler.getLocale() );
		AMenuItem item;
		
		APopupMenu popupMenu = new APopupMenu();
		AMenu insertMenu = new AMenu(res.getString("RD_POPUP_ITEM_INSERT.MNI"), res.getMnemonic("RD_POPUP_ITEM_INSERT.MNI"));
		insertMenu.setName(AScriptEditorContextMenuID.MENU_INSERT_ID.toString());
		AMenu deleteMenu = new AMenu(res.getString("RD_POPUP_ITEM_DELETE.MNI"), res.getMnemonic("RD_POPUP_ITEM_DELETE.MNI"));
		deleteMenu.setName(AScriptEditorContextMenuID.MENU_DELETE_ID.toString());
		
		AARISInsertSectionAction insertSectionAction = new AARISInsertSectionAction(this.actionHandler.getScriptActionHandler());
		AGuiAction action;
		// The section ancestor is looked up from the event source, not from grp, and its body
		// decides whether inserting a section is offered at all.
		IGroupElement body = AComponentHierarchyHelper.getSectionAncestor((Component)e.getSource()).getBody();

		if(body != null && !(grp instanceof ADataTable)){
			// Focus moves to the body's first text pane before the insert-section action's
			// enablement is read.
			body.getInitialTextPane().requestFocus();
			action = AGuiActionType.REPORT_INSERT_SECTION.createPopupMenuAction(insertSectionAction, this.actionHandler.getLocale());
			if(action.isEnabled()){
				item = new AMenuItem(action);
				item.setName(AScriptEditorContextMenuID.INSERT_SECTION_ID.toString());
				insertMenu.add(item);
			}
		}

		if(grp instanceof ASection){
			// Append-section is offered only for sections at depth 0. This action is built from
			// the manager and the section rather than from the script action handler.
			if(grp.getDepth ()==0) {
				action = AGuiActionType.REPORT_APPEND_SECTION.createPopupMenuAction(new AARISAppendSectionAction(this.actionHandler,(ASection)grp), this.actionHandler.getLocale());
				if(action.isEnabled()){
					item = new AMenuItem(action);
					item.setName(AScriptEditorContextMenuID.APPEND_SECTION_ID.toString());
					insertMenu.add(item);
				}
			}
			// delete section action
			ARemoveSection removeAction = new ARemoveSection(this.actionHandler);
			removeAction.setData((ASection) grp);
			if (removeAction.isEnabled()) {
				item = new AMenuItem(removeAction);
				item.setName(AScriptEditorContextMenuID.REMOVE_SECTION_ID.toString());
				deleteMenu.add(item);
			}

		}else if(grp instanceof ADataTable){
			ARemoveDataTableAction action1 = new ARemoveDataTableAction(this.actionHandler.getLocale());
			action1.setData((ADataTable) grp);
			if(action1.isEnabled()){
				item = new AMenuItem(action1);
				item.setName(AScriptEditorContextMenuID.REMOVE_DATATABLE_ID.toString());
				deleteMenu.add(item);
			}
		}else{
			ARemoveGroupAction removeAction = new ARemoveGroupAction(this.actionHandler.getLocale());
			removeAction.setData(grp);
			if (removeAction.isEnabled()) {
				item = new AMenuItem(removeAction);
				item.setName(AScriptEditorContextMenuID.REMOVE_GROUP_ID.toString());
				deleteMenu.add(item);
			}
		}
				
		// Here the insert menu is attached only when it has at least one entry, unlike the
		// text-pane menu, which attaches its submenus first and prunes them later.
		if(insertMenu.getItemCount()>0){
			popupMenu.add(insertMenu);
		}
		if(deleteMenu.getItemCount()==0){
			popupMenu.remove(deleteMenu);
		} else if (deleteMenu.getItemCount() == 1) {
			popupMenu.remove(deleteMenu);
			
			//add the single item directly to the popup menu
			JMenuItem delItem = deleteMenu.getItem(0);
		
			//create a new AMenuItem by getting the action and pass it to the AMenuItem constructor
			//to fill all settings in the AMenuItem other than in the javax.Swing.JMenuItem
			popupMenu.add(new AMenuItem(delItem.getAction()));
		}
		
		popupMenu.addSeparator();
		
		APropertiesAction propertiesAction = new APropertiesAction(this.actionHandler.getScriptActionHandler());
		action = AGuiActionType.PROPERTIES.createPopupMenuAction(propertiesAction , this.actionHandler.getLocale());
		// The properties state is queried with the group's own node-id array instead of a
		// text-pane selection. The event code is the same 7400.
		if (AGuiActionState.ACTIVE == action.getHandler().getState( AClientEventFactory.createEvent(e, 7400, this.actionHandler.getScriptActionHandler().getIComponent().getComponentId(), getSelection(grp) ))) {
			item = new AMenuItem(action);
			item.setName(AScriptEditorContextMenuID.PROPERTIES_ID.toString());
			popupMenu.add(item);
		}

		Point popupPoint = AGuiHelper.fitOnScreen(e.getComponent(), popupMenu, new Point(e.getX(),e.getY()));
		popupMenu.show(e.getComponent(),popupPoint.x,popupPoint.y);

		return true;
	}

	/**
	 * Builds a popup with only a properties entry for the script selected in the script action
	 * handler. It is shown even if that entry is not ACTIVE and the popup therefore stays empty.
	 */
	boolean showGlobalPropertyMenu( MouseEvent e ){
		
		APopupMenu popupMenu = new APopupMenu();
		AGuiAction action;
		AMenuItem item;
		
		AScriptInfo scriptInfo = actionHandler.getScriptActionHandler().getSelectedScriptPanel().getScriptInfo();
		INodeId selection[] = new INodeId[1];
		// The selection wraps the selected panel's script info together with the server context
		// looked up for that script's server.
		selection[0] = new AScriptNodeId( scriptInfo, actionHandler.getScriptActionHandler().getServerContext( scriptInfo.getServer() ) );
		
		action = AGuiActionType.PROPERTIES.createPopupMenuAction(new APropertiesAction(this.actionHandler.getScriptActionHandler()), this.actionHandler.getLocale(), AScriptEditorContextMenuID.PROPERTIES_ID);
		if (AGuiActionState.ACTIVE == action.getHandler().getState( AClientEventFactory.createEvent(e, 7400, this.actionHandler.getScriptActionHandler().getIComponent().getComponentId(), selection ))) {
			item = new AMenuItem(action);
			item.setName(AScriptEditorContextMenuID.PROPERTIES_ID.toString());
			popupMenu.add(item);
		}
		
		Point popupPoint = AGuiHelper.fitOnScreen(e.getComponent(), popupMenu, new Point(e.getX(),e.getY()));
		popupMenu.show(e.getComponent(),popupPoint.x,popupPoint.y);
		
		return true;
	}
}
