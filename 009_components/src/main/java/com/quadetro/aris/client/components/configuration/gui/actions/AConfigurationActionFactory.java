/*
 * Turns an action request from a context menu or the menu bar into a newly built handler object
 * for a configuration operation. An instance keeps one action input and passes it to the static
 * overloads. The middle overload wraps the input and the selected node IDs in an
 * ANodeActionHelper. The last overload tests the action ID against a long chain of constants with
 * == and builds the matching handler, usually passing a menu string that tells the popup variant
 * apart from the file or edit menu variant. For the three property actions on model types,
 * attribute types and attribute groups, the kind of the first selected node picks the handler; an
 * unmatched ID yields null.
 */
package com.quadetro.aris.client.components.configuration.gui.actions;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.gui.actions.create.ANewAttrGroupAction;
import com.quadetro.aris.client.components.configuration.gui.actions.create.ANewAttrTypeAction;
import com.quadetro.aris.client.components.configuration.gui.actions.create.ANewFilterAction;
import com.quadetro.aris.client.components.configuration.gui.actions.create.ANewFontAction;
import com.quadetro.aris.client.components.configuration.gui.actions.create.ANewLanguageAction;
import com.quadetro.aris.client.components.configuration.gui.actions.create.ANewModelTypeAction;
import com.quadetro.aris.client.components.configuration.gui.actions.create.ANewQueryAction;
import com.quadetro.aris.client.components.configuration.gui.actions.create.ANewSymbolAction;
import com.quadetro.aris.client.components.configuration.gui.actions.create.ANewTemplateAction;
import com.quadetro.aris.client.components.configuration.gui.actions.delete.ADeleteAttrGroupAction;
import com.quadetro.aris.client.components.configuration.gui.actions.delete.ADeleteAttrTypeAction;
import com.quadetro.aris.client.components.configuration.gui.actions.delete.ADeleteFilterAction;
import com.quadetro.aris.client.components.configuration.gui.actions.delete.ADeleteFontStyleAction;
import com.quadetro.aris.client.components.configuration.gui.actions.delete.ADeleteLanguageAction;
import com.quadetro.aris.client.components.configuration.gui.actions.delete.ADeleteModelTypeAction;
import com.quadetro.aris.client.components.configuration.gui.actions.delete.ADeleteQueryAction;
import com.quadetro.aris.client.components.configuration.gui.actions.delete.ADeleteTemplateAction;
import com.quadetro.aris.client.components.configuration.gui.actions.delete.ADeleteUserSymbolAction;
import com.quadetro.aris.client.components.configuration.gui.actions.duplicate.ADuplicateAction;
import com.quadetro.aris.client.components.configuration.gui.actions.duplicate.ADuplicateQueryAction;
import com.quadetro.aris.client.components.configuration.gui.actions.edit.AEditAttrGroupAction;
import com.quadetro.aris.client.components.configuration.gui.actions.edit.AEditAttrTypeAction;
import com.quadetro.aris.client.components.configuration.gui.actions.edit.AEditFilterAction;
import com.quadetro.aris.client.components.configuration.gui.actions.edit.AEditFontAction;
import com.quadetro.aris.client.components.configuration.gui.actions.edit.AEditModelTypeAction;
import com.quadetro.aris.client.components.configuration.gui.actions.edit.AEditQueryAction;
import com.quadetro.aris.client.components.configuration.gui.actions.edit.AEditSymbolAction;
import com.quadetro.aris.client.components.configuration.gui.actions.edit.AEditTemplateAction;
import com.quadetro.aris.client.components.configuration.gui.actions.exchange.AExportFilterAction;
import com.quadetro.aris.client.components.configuration.gui.actions.exchange.AExportQueryAction;
import com.quadetro.aris.client.components.configuration.gui.actions.exchange.AExportTemplateAction;
import com.quadetro.aris.client.components.configuration.gui.actions.exchange.AImportFilterAction;
import com.quadetro.aris.client.components.configuration.gui.actions.exchange.AImportQueryAction;
import com.quadetro.aris.client.components.configuration.gui.actions.exchange.AImportTemplateAction;
import com.quadetro.aris.client.components.configuration.gui.actions.reset.AResetAttrTypeAction;
import com.quadetro.aris.client.components.configuration.gui.actions.reset.AResetMenuAction;
import com.quadetro.aris.client.components.configuration.gui.actions.reset.AResetMethodCxnTypeAction;
import com.quadetro.aris.client.components.configuration.gui.actions.reset.AResetMethodTypeAction;
import com.quadetro.aris.client.components.configuration.gui.actions.reset.AResetModelTypeAction;
import com.quadetro.aris.client.components.configuration.gui.actions.reset.AResetSymbolTypeAction;
import com.quadetro.aris.client.components.configuration.logic.handler.AConfigurationNodeID;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.datatypes.ASymbolKind;

/**
 * Creates the controller instances for the action requests from the context menu or menu bar.
 */
public class AConfigurationActionFactory
	{
		
	/**
	 * Action input given to the constructor and used for every handler created through the
	 * instance method getActionHandler; it is assigned only in the constructor.
	 */
	private IActionInput m_actionInput;
	
	/**
	 * Creates a new {@link AConfigurationActionFactory} object for the given action input.
	 * @param actionInput the owning action input
	 */
	public AConfigurationActionFactory(IActionInput actionInput)
		{
		// Stored as given without a null check, so a null input is passed on unchanged to
		// ANodeActionHelper when a handler is requested.
		m_actionInput = actionInput;
		}
	
	/**
	 * Returns the handler for the given external action ID. 
	 * @param actionId external representation of the menu item or context menu 
	 * @param selectedNodeIds the currently selected node IDs
	 * @return the corresponding controller
	 */
	public IConfigOperationHandler getActionHandler(AActionID actionId, AConfigurationNodeID[] selectedNodeIds)
		{
		// Passing AConfigurationNodeID[] where INodeId[] is expected compiles only because
		// AConfigurationNodeID is an INodeId, and Java arrays are covariant. Every call builds a
		// fresh helper and a fresh handler; nothing is cached between requests.
		return getActionHandler(actionId, m_actionInput, selectedNodeIds);
		}
	
	/**
	 * Creates the handler for the given action ID.
	 * @param actionId the corresponding external action ID
	 * @param input the action input
	 * @param selectedNodeIds the currently selected node IDs
	 * @return the corresponding action handler
	 */
	public static IConfigOperationHandler getActionHandler(AActionID actionId, IActionInput input, INodeId[] selectedNodeIds)
		{
		// A new helper is built on each call, so the handler sees the selection passed with this
		// request and not one from an earlier call.
		ANodeActionHelper nodeActionHelper = new ANodeActionHelper(input, selectedNodeIds);
		
		// All creation logic lives in the helper-based overload, so callers that already hold an
		// ANodeActionHelper can skip this wrapping step.
		return getActionHandler(actionId, nodeActionHelper);
		}

	/**
	 * Creates the handler for the given action ID.
	 * @param actionId the corresponding external action ID
	 * @param nodeActionHelper the corresponding {@link ANodeActionHelper}
	 * @return the corresponding action handler
	 */				
	public static IConfigOperationHandler getActionHandler(AActionID actionId, ANodeActionHelper nodeActionHelper)
		{
		// Stays null when no branch below matches, and that null is returned to the caller, so
		// callers must expect null for any action ID not listed in the chain.
		IConfigOperationHandler configOperationHandler = null;

		// The first branch whose constant equals actionId wins. Pairs such as FILTER_POPUP_IMPORT
		// and FILTER_FILE_IMPORT build the same handler class and differ only in the menu string.
		// Rename IDs split two ways: filter, template, symbol and model type renames get
		// AXIRenameAction, while connection type, object type, attribute type and attribute group
		// renames get ARenameAction. SYMBOL and MINISYMBOL requests share menu strings and differ
		// only in ASymbolKind.GRAPHIC versus ICON. Filter, template and font duplicates use
		// ADuplicateAction with a null third argument, but queries use ADuplicateQueryAction.
		if(actionId == AActionID.FILTER_POPUP_IMPORT)
			configOperationHandler = new AImportFilterAction(nodeActionHelper, "MAINWND.POPUP.FILTER.IMPORT.MNI");
		else if(actionId == AActionID.FILTER_FILE_IMPORT)
			configOperationHandler = new AImportFilterAction(nodeActionHelper, "MAINWND.FILE.FILTER.IMPORT.MNI");
		else if(actionId == AActionID.FILTER_POPUP_EXPORT)
			configOperationHandler = new AExportFilterAction(nodeActionHelper,"MAINWND.POPUP.FILTER.EXPORT.MNI");
		else if(actionId == AActionID.FILTER_FILE_EXPORT)
			configOperationHandler = new AExportFilterAction(nodeActionHelper,"MAINWND.FILE.FILTER.EXPORT.MNI");
		else if(actionId == AActionID.FILTER_POPUP_NEW)
			configOperationHandler = new ANewFilterAction(nodeActionHelper,"MAINWND.POPUP.FILTER.NEW.MNI");
		else if(actionId == AActionID.FILTER_FILE_NEW)
			configOperationHandler = new ANewFilterAction(nodeActionHelper,"MAINWND.FILE.NEW.FILTER.MNI");
		else if(actionId == AActionID.FILTER_DELETE) 
			configOperationHandler = new ADeleteFilterAction(nodeActionHelper);
		else if(actionId == AActionID.FILTER_POPUP_EDIT)
			configOperationHandler = new AEditFilterAction(nodeActionHelper, "MAINWND.POPUP.FILTER.EDIT.MNI");
		else if(actionId == AActionID.FILTER_EDIT)
			 configOperationHandler = new AEditFilterAction(nodeActionHelper, "MAINWND.EDIT.FILTER.MNI");
		else if(actionId == AActionID.FILTER_DUPLICATE)
			configOperationHandler = new ADuplicateAction(nodeActionHelper, "MAINWND.POPUP.FILTER.DUPLICATE.MNI", null);
		else if(actionId == AActionID.FILTER_RENAME)
			configOperationHandler = new AXIRenameAction(nodeActionHelper);
		else if(actionId == AActionID.TEMPLATE_POPUP_IMPORT)
			 configOperationHandler = new AImportTemplateAction(nodeActionHelper,"MAINWND.POPUP.TEMPLATE.IMPORT.MNI");
		else if(actionId == AActionID.TEMPLATE_FILE_IMPORT)
			 configOperationHandler = new AImportTemplateAction(nodeActionHelper,"MAINWND.FILE.TEMPLATE.IMPORT.MNI");
		else if(actionId == AActionID.TEMPLATE_POPUP_EXPORT)
			 configOperationHandler = new AExportTemplateAction(nodeActionHelper,"MAINWND.POPUP.TEMPLATE.EXPORT.MNI");
		else if(actionId == AActionID.TEMPLATE_FILE_EXPORT)
			 configOperationHandler = new AExportTemplateAction(nodeActionHelper,"MAINWND.FILE.TEMPLATE.EXPORT.MNI");
		else if(actionId == AActionID.TEMPLATE_POPUP_NEW)
			 configOperationHandler = new ANewTemplateAction(nodeActionHelper, "MAINWND.POPUP.TEMPLATE.NEW.MNI");
		else if(actionId == AActionID.TEMPLATE_FILE_NEW)
			 configOperationHandler = new ANewTemplateAction(nodeActionHelper, "MAINWND.FILE.NEW.TEMPLATE.MNI");
		else if(actionId == AActionID.TEMPLATE_POPUP_EDIT)
			 configOperationHandler = new AEditTemplateAction(nodeActionHelper, "MAINWND.POPUP.TEMPLATE.EDIT.MNI");
		else if(actionId == AActionID.TEMPLATE_EDIT)
			 configOperationHandler = new AEditTemplateAction(nodeActionHelper, "MAINWND.EDIT.TEMPLATE.MNI");
		else if(actionId == AActionID.DELETE_TEMPLATE_ACTION_ID)
		 	configOperationHandler = new ADeleteTemplateAction(nodeActionHelper);
		else if(actionId == AActionID.TEMPLATE_DUPLICATE)
		 	configOperationHandler = new ADuplicateAction(nodeActionHelper, "MAINWND.POPUP.TEMPLATE.DUPLICATE.MNI", null);
		else if(actionId == AActionID.TEMPLATE_RENAME)
		 	configOperationHandler = new AXIRenameAction(nodeActionHelper);
		else if(actionId == AActionID.QUERY_POPUP_IMPORT)
			 configOperationHandler = new AImportQueryAction(nodeActionHelper, "MAINWND.POPUP.QUERY.IMPORT.MNI");
		else if(actionId == AActionID.QUERY_FILE_IMPORT)
			 configOperationHandler = new AImportQueryAction(nodeActionHelper, "MAINWND.FILE.QUERY.IMPORT.MNI");
		else if(actionId == AActionID.QUERY_POPUP_NEW)
			 configOperationHandler = new ANewQueryAction(nodeActionHelper, "MAINWND.POPUP.QUERY.NEW.MNI");
		else if(actionId == AActionID.QUERY_FILE_NEW)
			 configOperationHandler = new ANewQueryAction(nodeActionHelper, "MAINWND.FILE.NEW.QUERY.MNI");
		else if(actionId == AActionID.DELETE_QUERY_ACTION_ID)
		 	configOperationHandler = new ADeleteQueryAction(nodeActionHelper);
		else if(actionId == AActionID.QUERY_POPUP_EDIT)
			 configOperationHandler = new AEditQueryAction(nodeActionHelper, "MAINWND.POPUP.QUERY.EDIT.MNI");
		else if(actionId == AActionID.QUERY_EDIT)
			 configOperationHandler = new AEditQueryAction(nodeActionHelper, "MAINWND.EDIT.QUERY.MNI");
		else if(actionId == AActionID.QUERY_DUPLICATE)
			 configOperationHandler = new ADuplicateQueryAction(nodeActionHelper);
		else if(actionId == AActionID.QUERY_POPUP_EXPORT)
			 configOperationHandler = new AExportQueryAction(nodeActionHelper,"MAINWND.POPUP.QUERY.EXPORT.MNI");
		else if(actionId == AActionID.QUERY_FILE_EXPORT)
			 configOperationHandler = new AExportQueryAction(nodeActionHelper,"MAINWND.FILE.QUERY.EXPORT.MNI");
		else if(actionId == AActionID.SYMBOL_POPUP_NEW)
			 configOperationHandler = new ANewSymbolAction(nodeActionHelper, "MAINWND.POPUP.SYMBOL.NEW.MNI", ASymbolKind.GRAPHIC);
		else if(actionId == AActionID.SYMBOL_FILE_NEW)
			 configOperationHandler = new ANewSymbolAction(nodeActionHelper, "MAINWND.FILE.NEW.SYMBOL.MNI", ASymbolKind.GRAPHIC);
		else if(actionId == AActionID.MINISYMBOL_POPUP_NEW)
			 configOperationHandler = new ANewSymbolAction(nodeActionHelper, "MAINWND.POPUP.SYMBOL.NEW.MNI", ASymbolKind.ICON);
		else if(actionId == AActionID.MINISYMBOL_FILE_NEW)
			 configOperationHandler = new ANewSymbolAction(nodeActionHelper, "MAINWND.FILE.NEW.SYMBOL.MNI", ASymbolKind.ICON);
		else if(actionId == AActionID.SYMBOL_POPUP_EDIT)
			 configOperationHandler = new AEditSymbolAction(nodeActionHelper, "MAINWND.POPUP.SYMBOL.EDIT.MNI");
		else if(actionId == AActionID.SYMBOL_EDIT)
			 configOperationHandler = new AEditSymbolAction(nodeActionHelper, "MAINWND.EDIT.SYMBOL.MNI");
		else if(actionId == AActionID.RESET_SYMBOL_ACTION_ID)
		 	configOperationHandler = new AResetSymbolTypeAction(nodeActionHelper);
		else if(actionId == AActionID.PROPERTY_SYMBOL_ACTION_ID)
		 	configOperationHandler =  new ASymbolTypePropertyAction(nodeActionHelper);
		else if(actionId == AActionID.DELETE_SYMBOL_ACTION_ID)
		 	configOperationHandler = new ADeleteUserSymbolAction(nodeActionHelper);
		else if(actionId == AActionID.SYMBOL_RENAME)
		 	configOperationHandler = new AXIRenameAction(nodeActionHelper);
		else if(actionId == AActionID.RENAME_CXNTYPE_ACTION_ID)
		 	configOperationHandler = new ARenameAction(nodeActionHelper);
		else if(actionId == AActionID.RESET_CXNTYPE_ACTION_ID)
		 	configOperationHandler = new AResetMethodCxnTypeAction(nodeActionHelper);
		else if(actionId == AActionID.PROPERTY_CXNTYPE_ACTION_ID)
		 	configOperationHandler = new ACxnPropertyAction(nodeActionHelper);
		else if(actionId == AActionID.MODELTYPE_POPUP_NEW)
		 	configOperationHandler = new ANewModelTypeAction(nodeActionHelper, "MAINWND.POPUP.MODELTYPE.NEW.MNI");
		else if(actionId == AActionID.MODELTYPE_FILE_NEW)
		 	configOperationHandler = new ANewModelTypeAction(nodeActionHelper, "MAINWND.FILE.NEW.MODELTYPE.MNI");
		else if(actionId == AActionID.MODELTYPE_POPUP_EDIT)
		 	configOperationHandler = new AEditModelTypeAction(nodeActionHelper);
		else if(actionId == AActionID.RESET_MODELTYPE_ACTION_ID)
		 	configOperationHandler = new AResetModelTypeAction(nodeActionHelper);
		else if(actionId == AActionID.DELETE_MODELTYPE_ACTION_ID)
		 	configOperationHandler = new ADeleteModelTypeAction(nodeActionHelper);
		else if(actionId == AActionID.PROPERTY_MODELTYPE_ACTION_ID)
			{
			// The try covers indexing the selection and reading its kind. An empty selection array
			// throws ArrayIndexOutOfBoundsException. A null array, a null first node or a null
			// kind throws NullPointerException. All of these fall to the catch below, because it
			// catches every Exception.
			try{
				// Only the first selected node decides, even when several are selected. An
				// INHERITMODELTYPES node gets AEditModelTypeAction, the same handler that
				// MODELTYPE_POPUP_EDIT builds, and any other kind gets AModelTypePropertyAction.
				if(nodeActionHelper.getSelectedNodes()[0].getKind().equals(ANodeKind.INHERITMODELTYPES))
					configOperationHandler = new AEditModelTypeAction(nodeActionHelper);
				else
					configOperationHandler = new AModelTypePropertyAction(nodeActionHelper);
				}
			catch(java.lang.Exception e)
				{
				// The fallback gives the same handler as the non-INHERITMODELTYPES branch, so a
				// selection that cannot be inspected is treated like an ordinary model type node.
				configOperationHandler = new AModelTypePropertyAction(nodeActionHelper);
				}
			}
		else if(actionId == AActionID.MODELTYPE_RENAME)
		 	configOperationHandler = new AXIRenameAction(nodeActionHelper);
		else if(actionId == AActionID.RENAME_OBJECTTYPE_ACTION_ID)
		 	configOperationHandler = new ARenameAction(nodeActionHelper);
		else if(actionId == AActionID.RESET_OBJECTTYPE_ACTION_ID)
		 	configOperationHandler = new AResetMethodTypeAction(nodeActionHelper);
		else if(actionId == AActionID.PROPERTY_OBJECTTYPE_ACTION_ID)
		 	configOperationHandler = new APropertyBaseAction(nodeActionHelper);
		else if(actionId == AActionID.ATTRTYPE_POPUP_NEW)
		 	configOperationHandler = new ANewAttrTypeAction(nodeActionHelper,"MAINWND.POPUP.ATTRTYPE.NEW.MNI");
		else if(actionId == AActionID.USERATTRTYPES_POPUP_NEW)
		 	configOperationHandler = new ANewAttrTypeAction(nodeActionHelper,"MAINWND.POPUP.ATTRTYPE.NEW.MNI");
		else if(actionId == AActionID.ATTRTYPE_FILE_NEW)
		 	configOperationHandler = new ANewAttrTypeAction(nodeActionHelper,"MAINWND.FILE.NEW.ATTRTYPE.MNI");
		else if(actionId == AActionID.ATTRTYPE_POPUP_EDIT)
		 	configOperationHandler = new AEditAttrTypeAction(nodeActionHelper);
		else if(actionId == AActionID.ATTRTYPE_EDIT)
		 	configOperationHandler = new AEditAttrTypeAction(nodeActionHelper);
		else if(actionId == AActionID.RENAME_ATTRTYPE_ACTION_ID)
		 	configOperationHandler = new ARenameAction(nodeActionHelper);
		else if(actionId == AActionID.RESET_ATTRTYPE_ACTION_ID)
		 	configOperationHandler = new AResetAttrTypeAction(nodeActionHelper);
		else if(actionId == AActionID.RESET_USERATTRTYPES_ACTION_ID)
		 	configOperationHandler = new AResetAttrTypeAction(nodeActionHelper);
		else if(actionId == AActionID.DELETE_ATTRTYPE_ACTION_ID)
		 	configOperationHandler = new ADeleteAttrTypeAction(nodeActionHelper);
		else if(actionId == AActionID.PROPERTY_ATTRTYPE_ACTION_ID)
			{
			// Same guard as the model type property case: an empty or null selection, or a null
			// first node or kind, throws inside the try and lands in the catch.
			try{
				// If the first selected node is USERATTRTYPES, the request becomes an edit through
				// AEditAttrTypeAction, matching ATTRTYPE_POPUP_EDIT and ATTRTYPE_EDIT. Any other
				// kind, for example a single built-in attribute type node, gets
				// AAttributePropertyAction.
				if(nodeActionHelper.getSelectedNodes()[0].getKind().equals(ANodeKind.USERATTRTYPES))
					configOperationHandler = new AEditAttrTypeAction(nodeActionHelper);
				else
					configOperationHandler =  new AAttributePropertyAction(nodeActionHelper);
				}
			catch(java.lang.Exception e)
				{
				// The fallback matches the non-USERATTRTYPES branch, so a failed kind lookup still
				// gives a property handler rather than null.
				configOperationHandler = new AAttributePropertyAction(nodeActionHelper);
				}
			}
		else if(actionId == AActionID.ATTRGROUP_POPUP_NEW)
		 	configOperationHandler = new ANewAttrGroupAction(nodeActionHelper,"MAINWND.POPUP.ATTRGROUP.NEW.MNI");
		else if(actionId == AActionID.ATTRGROUP_FILE_NEW)
		 	configOperationHandler = new ANewAttrGroupAction(nodeActionHelper,"MAINWND.FILE.NEW.ATTRGROUP.MNI");
		else if(actionId == AActionID.ATTRGROUP_POPUP_EDIT)
		 	configOperationHandler = new AEditAttrGroupAction(nodeActionHelper);
		else if(actionId == AActionID.USERATTRGROUPS_POPUP_EDIT)
		 	configOperationHandler = new AEditAttrGroupAction(nodeActionHelper);
		else if(actionId == AActionID.ATTRGROUP_EDIT)
		 	configOperationHandler = new AEditAttrGroupAction(nodeActionHelper);
		else if(actionId == AActionID.RENAME_ATTRGROUP_ACTION_ID)
		 	configOperationHandler = new ARenameAction(nodeActionHelper);
		else if(actionId == AActionID.RESET_ATTRGROUP_ACTION_ID)
		 	configOperationHandler = new AResetAttrTypeAction(nodeActionHelper);
		else if(actionId == AActionID.RESET_USERATTRGROUPS_ACTION_ID)
		 	configOperationHandler = new AResetAttrTypeAction(nodeActionHelper);
		else if(actionId == AActionID.DELETE_ATTRGROUP_ACTION_ID)
		 	configOperationHandler = new ADeleteAttrGroupAction(nodeActionHelper);
		else if(actionId == AActionID.PROPERTY_ATTRGROUP_ACTION_ID)
			{
			// The kind lookup is guarded the same way as the two property blocks above; only the
			// first selected node is inspected.
			try{
				// If the first selected node is USERATTRGROUPS, AEditAttrGroupAction is built, the
				// class used for all three attribute group edit IDs. Otherwise APropertyBaseAction
				// is built, the same class PROPERTY_OBJECTTYPE_ACTION_ID gets.
				if(nodeActionHelper.getSelectedNodes()[0].getKind().equals(ANodeKind.USERATTRGROUPS))
					configOperationHandler = new AEditAttrGroupAction(nodeActionHelper);
				else
		 			configOperationHandler = new APropertyBaseAction(nodeActionHelper);
				}
			catch(java.lang.Exception e)
				{
				// When the kind lookup throws, for example on an empty selection, this branch
				// yields APropertyBaseAction, the same handler used for non-user groups above.
				configOperationHandler = new APropertyBaseAction(nodeActionHelper);
				}
			}
		else if(actionId == AActionID.LANGUAGE_POPUP_NEW)
		 	configOperationHandler = new ANewLanguageAction(nodeActionHelper,"MAINWND.POPUP.LANGUAGE.NEW.MNI");
		else if(actionId == AActionID.LANGUAGE_FILE_NEW)
		 	configOperationHandler = new ANewLanguageAction(nodeActionHelper,"MAINWND.FILE.NEW.LANGUAGE.MNI");
		else if(actionId == AActionID.DELETE_LANGUAGE_ACTION_ID)
		 	configOperationHandler = new ADeleteLanguageAction(nodeActionHelper);
		else if(actionId == AActionID.FONTSTYLE_POPUP_NEW)
		 	configOperationHandler = new ANewFontAction(nodeActionHelper,"MAINWND.POPUP.FONT.NEW.MNI");
		else if(actionId == AActionID.FONTSTYLE_FILE_NEW)
		 	configOperationHandler = new ANewFontAction(nodeActionHelper,"MAINWND.FILE.NEW.FONTSTYLESHEET.MNI");
		else if(actionId == AActionID.FONTSTYLE_DELETE)
		 	configOperationHandler = new ADeleteFontStyleAction(nodeActionHelper);
		else if(actionId == AActionID.FONTSTYLE_POPUP_EDIT)
		 	configOperationHandler = new AEditFontAction(nodeActionHelper, "MAINWND.POPUP.FONT.EDIT.MNI");
		else if(actionId == AActionID.FONTSTYLE_EDIT)
		 	configOperationHandler = new AEditFontAction(nodeActionHelper, "MAINWND.EDIT.FONTSTYLESHEET.MNI");
		else if(actionId == AActionID.FONTSTYLE_DUPLICATE)
		 	configOperationHandler = new ADuplicateAction(nodeActionHelper, "MAINWND.POPUP.FONT.DUPLICATE.MNI", null);
		else if(actionId == AActionID.RESET_ACTION_ID)
			configOperationHandler = new AResetMenuAction(nodeActionHelper, "MAINWND.EDIT.RESET_METHODTYPE.MNI");
		
		// Returns a new handler for a matched ID or null otherwise; the factory keeps no reference
		// to it.
		return configOperationHandler;
		}
	
	/**
	 * @return the action input
	 */
	public IActionInput getActionInput()
		{
		// Returns the input stored by the constructor, the same one the instance overload of
		// getActionHandler passes to every handler it creates.
		return m_actionInput;
		}
	}
