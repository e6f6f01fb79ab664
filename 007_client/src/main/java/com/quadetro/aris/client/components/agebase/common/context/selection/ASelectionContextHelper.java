/*
 * Turns a selection of nodes into an XML string, and turns either a parsed Context or a
 * SelectionContext into an ASelectionContextUI. On the outgoing path, asXml wraps the nodes in an
 * ASelectionContext, toJaxbContext fills four parallel lists with one entry per selected item plus
 * the scalar fields, and ASelectionContextUtils serialises the result. On the return path,
 * toUIItems hands the four lists to fillResult, which pairs entries by index and derives each
 * item's ItemType. Conversion failures are printed and turned into an empty string instead of
 * being thrown.
 */
package com.quadetro.aris.client.components.agebase.common.context.selection;

import com.quadetro.age.sc.SelectionContext;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.ARISDB;
import com.quadetro.aris.common.age.processadministration.context.selection.ASelectionContextUtils;
import com.quadetro.aris.common.age.processadministration.context.selection.gen.Context;
import com.quadetro.aris.common.age.processadministration.context.selection.gen.ObjectFactory;
import com.quadetro.aris.common.age.processadministration.context.selection.gen.SelectedGuidList;
import com.quadetro.aris.common.age.processadministration.context.selection.gen.SelectedNameList;
import com.quadetro.aris.common.age.processadministration.context.selection.gen.SelectedTypeAPINameList;
import com.quadetro.aris.common.age.processadministration.context.selection.gen.SelectedTypeNameList;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Conversion helpers for the selection context (XML and UI representations).
 *
 */
public final class ASelectionContextHelper {

	/**
	 * Shared, stateless factory for the generated Context and list types used by toJaxbContext.
	 */
	private static final ObjectFactory OBJECT_FACTORY = ASelectionContextUtils.getObjectFactory();

	/**
	 * Picks the language from one of three sources: "" when there is no real database, the
	 * database locale id for an IDatabaseAccessHandler, and otherwise the locale of the login's
	 * current method. ASelectionContext.getCurrentLanguage delegates here.
	 */
	public static String getLanguage(IDatabaseContext databaseContext) {
		if (databaseContext == null || databaseContext == ANodeIdFactory.NULL_DATABASE) {
			return "";
		}
		
		if (databaseContext instanceof IDatabaseAccessHandler) {
			int localeId = ((IDatabaseAccessHandler)databaseContext).getDbLanguage().m_localeId;
			return ALocaleConverter.getLocale(localeId).getLanguage();
		}
		
		return databaseContext.getLoginInfo().getCurrentMethod().getLocale().getLanguage();
	}
	
	/**
	 * The designer is obtained from the container and destroyed in the finally block on every
	 * path. Any exception, including the IllegalArgumentException ASelectionContext throws for an
	 * empty node array or a missing server, is printed and gives "".
	 */
	public static String asXml(IClientContainer container, INodeId[] selectedNodes) {
		IDesigner designer = AMacroDesignerHelper.getMacroDesigner(container);
		try {
			ASelectionContext selectionContext = new ASelectionContext(designer, container, selectedNodes);
			return asXml(selectionContext);
		}		
		catch (Exception e) {
			ADebug.printStackTrace(e);
		}
		finally {
			AMacroDesignerHelper.destroy(designer);
		}
		
		return ""; 
	}

	/**
	 * Only AMacroException and AMethodException are caught and turned into "", so other runtime
	 * exceptions reach the caller.
	 */
	public static String asXml(ASelectionContext selectionContext) {
		try {
			Context context = toJaxbContext(selectionContext);
			return ASelectionContextUtils.asXml(context);
		}
		catch (AMacroException e) {
			ADebug.printStackTrace(e);
		}
		catch (AMethodException e) {
			ADebug.printStackTrace(e);
		}
		
		return "";
		
	}

	public static Context parse(String xml) {
		return ASelectionContextUtils.parse(xml);
	}
	
	public static String asXml(Context context) {
		return ASelectionContextUtils.asXml(context);
	}
	
	/**
	 * Every list gets exactly one add per item in the same loop, so index i in all four lists
	 * refers to the same item; fillResult depends on this alignment. getSelectedItems has already
	 * dropped nodes without a macro object.
	 */
	private static Context toJaxbContext(ASelectionContext selectionContext) throws AMacroException, AMethodException {
		Context context = OBJECT_FACTORY.createContext();
		
		SelectedGuidList selectedGuidList = OBJECT_FACTORY.createSelectedGuidList(); 
		SelectedNameList selectedNameList = OBJECT_FACTORY.createSelectedNameList();
		SelectedTypeAPINameList selectedTypeAPINameList = OBJECT_FACTORY.createSelectedTypeAPINameList();
		SelectedTypeNameList selectedTypeNameList = OBJECT_FACTORY.createSelectedTypeNameList();
		
		List<String> listOfGuid = selectedGuidList.getGuid();
		List<String> listOfName = selectedNameList.getName();
		List<String> listOfTypeAPIName = selectedTypeAPINameList.getTypeAPIName();
		List<String> listOfTypeName = selectedTypeNameList.getTypeName();
		
		for (ASelectedItem selectedItem : selectionContext.getSelectedItems()) {
			// The getters return "" for kinds they do not handle; a group, for example, yields a
			// "G:" GUID but an empty type API name and type name.
			String guid = selectedItem.getGUIDInExtendedFormat();
			String name = selectedItem.getName();
			String typeAPIName = selectedItem.getTypeAPIName();
			String typeName = selectedItem.getTypeName();
			
			listOfGuid.add(guid);
			listOfName.add(name);
			listOfTypeAPIName.add(typeAPIName);
			listOfTypeName.add(typeName);
		}
		
		context.setCurrentDatabase(selectionContext.getCurrentDatabaseName());
		context.setCurrentFilter(selectionContext.getCurrentFilter());
		context.setCurrentLanguage(selectionContext.getCurrentLanguage());
		context.setCurrentServer(selectionContext.getCurrentServerName());
		context.setCurrentUser(selectionContext.getCurrentUser());
		
		context.setSelectedGuids(selectedGuidList);
		context.setSelectedNames(selectedNameList);
		context.setSelectedTypeAPINames(selectedTypeAPINameList);
		context.setSelectedTypeNames(selectedTypeNameList);
		
		return context;
		
	}

	/**
	 * A null selectionContext gives an empty list. Otherwise each getSelectedX() is dereferenced
	 * directly, and any null value list is absorbed by fillResult.
	 */
	private static List<ASelectionContextUI.Item> toUIItems(SelectionContext selectionContext) {
		
		List<ASelectionContextUI.Item> result = new ArrayList<>();
		
		if (selectionContext != null) {
			fillResult(result, selectionContext.getSelectedGuids().getValue(), selectionContext.getSelectedNames().getValue(),
					selectionContext.getSelectedTypeAPINames().getValue(), selectionContext.getSelectedTypeNames().getValue());
		}
		
		return result;
	}
	
	/**
	 * All four list wrappers must be present; if any is null, no items are produced.
	 */
	private static List<ASelectionContextUI.Item> toUIItems(Context context) {
		List<ASelectionContextUI.Item> result = new ArrayList<>();
		
		if (context != null) {
			SelectedGuidList selectedGuidList = context.getSelectedGuids();
			SelectedNameList selectedNameList = context.getSelectedNames();
			SelectedTypeAPINameList selectedTypeAPINameList = context.getSelectedTypeAPINames();
			SelectedTypeNameList selectedTypeNameList = context.getSelectedTypeNames();
			
			if (selectedGuidList != null && selectedNameList != null &&
					selectedTypeAPINameList != null && selectedTypeNameList != null) {
				fillResult(result, selectedGuidList.getGuid(), selectedNameList.getName(),
						selectedTypeAPINameList.getTypeAPIName(), selectedTypeNameList.getTypeName());				
			}
		}

		return result;

	}
	
	private static void fillResult(List<ASelectionContextUI.Item> result, List<String> guidList, List<String> nameList, 
			List<String> typeAPINameList, List<String> typeNameList) {
		// If any list is null, nothing is added and result is left as it was.
		if (result == null || guidList == null || nameList == null || typeAPINameList == null || typeNameList == null) {
			return;
		}

		int listSize = guidList.size();
		// -1 marks a size mismatch. With 3 GUIDs but 2 names, for example, the error is logged and
		// no items at all are added, rather than a partial list.
		int sizeOfList = listSize == nameList.size() && listSize == typeAPINameList.size() && listSize == typeNameList.size() ? listSize : -1;
		if (sizeOfList == -1) {
			ADebug.println("ERROR: ASelectionContextHelper.toUIItems - lists sizes not match");
		}
		else {
			for (int i = 0; i < sizeOfList; i++) {
				String guid = guidList.get(i);
				String name = nameList.get(i);
				String typeAPIName = typeAPINameList.get(i);
				String typeName = typeNameList.get(i);
				ASelectionContextUI.ItemType type = ASelectionContextUI.ItemType.UNKNOWN; 
				// The kind comes from the type API name, not the G:/M:/O: GUID prefix. A blank
				// GUID stays UNKNOWN. A non-blank GUID with a blank type API name becomes GROUP,
				// which matches the "" ASelectedItem produces for groups. "MT_…" maps to MODEL and
				// "OT_…" to OBJDEF, after trimming. Any other name stays UNKNOWN.
				if (StringUtils.isNotBlank(guid)) {
					if (StringUtils.isNotBlank(typeAPIName)) {
						if (typeAPIName.trim().startsWith("MT_")) {
							type = ASelectionContextUI.ItemType.MODEL;
						}
						else if (typeAPIName.trim().startsWith("OT_")) {
							type = ASelectionContextUI.ItemType.OBJDEF;
						}
					}
					else {
						type = ASelectionContextUI.ItemType.GROUP;
					}
				}
				
				// The Item constructor takes typeName before typeAPIName, so this argument order
				// matters.
				ASelectionContextUI.Item item = new ASelectionContextUI.Item(guid, name, typeName, typeAPIName, type);
				result.add(item);
			}
		}
	}

	/**
	 * Returns null for null input. Database, language, user with its login and filter are
	 * dereferenced through chained getters, so each of them must be non-null.
	 */
	public static ASelectionContextUI toASelectionContextUI(SelectionContext selectionContext) {
		if (selectionContext == null) {
			return null;
		}
		
		ARISDB database = selectionContext.getCurrentDatabase();

		return ASelectionContextUI.Builder.getBuilder()
				.server(database.getServer())
				.language(selectionContext.getCurrentLanguage().getLanguage())
				.database(database.getName())
				.user(selectionContext.getCurrentUser().getUserLogin().getLoginName())
				.filter(selectionContext.getCurrentFilter().getGUID())
				.selectedItems(toUIItems(selectionContext))
				.buildAll();
		
	}
	
	/**
	 * The strings are passed as stored in the Context. A null field replaces the Builder's ""
	 * default with null.
	 */
	public static ASelectionContextUI toASelectionContextUI(Context context) {
		if (context == null) {
			return null;
		}
		
		return ASelectionContextUI.Builder.getBuilder()
				.server(context.getCurrentServer())
				.language(context.getCurrentLanguage())
				.database(context.getCurrentDatabase())
				.user(context.getCurrentUser())
				.filter(context.getCurrentFilter())
				.selectedItems(toUIItems(context))
				.buildAll();
	}

}
