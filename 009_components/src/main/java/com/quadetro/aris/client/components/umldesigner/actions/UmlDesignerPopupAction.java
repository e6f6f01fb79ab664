/*
 * Groups a list of sub actions under one popup or submenu entry whose own state is derived from
 * them: it is visible or active only if at least one sub action is, and its section is the
 * smallest valid section among them. Text and mnemonic come from the last item of the path type's
 * path, falling back to the base class when that path is null or empty. The constructor copies the
 * given list, so later changes to the caller's list do not affect the entry, and getSubActions
 * hands out only a read-only view. Running the entry itself does nothing; the work is done by the
 * sub actions.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.APathItemType;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class UmlDesignerPopupAction
extends UmlDesignerBaseAction {

	/**
	 * UML category "Datei".
	 */
	public static final APathItemType FILE_ACTION = APathItemType.FILE;
	/**
	 * UML category "Bearbeiten".
	 */
	public static final APathItemType EDIT_ACTION = APathItemType.EDIT;
	/**
	 * UML category "Ansicht".
	 */
	public static final APathItemType VIEW_ACTION = APathItemType.VIEW;
	/**
	 * UML category "Einfuegen".
	 */
	public static final APathItemType INSERT_ACTION = APathItemType.INSERT;
	/**
	 * UML category "Anordnen".
	 */
	public static final APathItemType ARRANGE_ACTION = APathItemType.ARRANGE;
	/**
	 * UML category "GoTo".
	 */
	public static final APathItemType GOTO_ACTION = APathItemType.GOTO;
	/**
	 * UML category "Erweitertes Loeschen".
	 */
	public static final APathItemType EXTENDED_DELETE_ACTION = APathItemType.EXTENDEDDELETE;
	/**
	 * UML category "Export".
	 */
	public static final APathItemType EXPORT      = APathItemType.EXPORT;
	
	/**
	 * UML category "Format".
	 */
	public static final APathItemType FORMAT_ACTION = APathItemType.FORMAT;
	/**
	 * UML category "Ausrichtung".
	 */
	public static final APathItemType ALIGMENT_ACTION = APathItemType.ALIGN;
	/**
	 * UML category "Einzug".
	 */
	public static final APathItemType INSERTSPACE_ACTION = APathItemType.INSERTFREESPACEANDDELETE;
	/**
	 * UML category "Auswählen".
	 */
	public static final APathItemType SELELCT_ACTION = APathItemType.SELECT;


	/**
	 * UML category "Neu...".
	 */
	public static final APathItemType NEW_DIAGRAM = APathItemType.NEW_UMLDIAGRAM;

	/**
	 * UML category "Element anlegen".
	 */
	public static final APathItemType NEW_MODELELEMENT = APathItemType.NEW_UMLMODELELEMENT;

	
	/**
	 * Private copy of the sub actions; every loop casts each element to UmlDesignerBaseAction, so
	 * any other element type fails with a ClassCastException.
	 */
	private final ArrayList m_subActions;

	private final APathItemType m_pathItemType;


	/**
	 * Empty text, so the label relies on the path's last item whenever the path type has one.
	 */
	public UmlDesignerPopupAction(
			IUmlDesignerContainer container,
			List subActions,
			APathItemType pathItemType) {
		this(container, subActions, pathItemType, ""); //$NON-NLS-1$
	}

	/**
	 * Uses NO_PATH, so the given text is shown whenever NO_PATH yields no path items.
	 */
	public UmlDesignerPopupAction(
			IUmlDesignerContainer container,
			List subActions,
			String text) {
		this(container, subActions, APathItemType.NO_PATH, text);
	}
	
	private UmlDesignerPopupAction(
			IUmlDesignerContainer container,
			List subActions,
			APathItemType pathItemType,
			String text) {
		// No working set is passed; the popup works only through its sub actions.
		super(container, text, new ActionConfig(ActionConfig.UNDEFINED_POPUPCONFIG), null);
		// If the assertion does not stop execution, a null list still fails at the ArrayList copy
		// below.
		ADebug.Assert(subActions != null,"Parameter darf nicht null sein!"); //$NON-NLS-1$
		ADebug.Assert(pathItemType != null,"Parameter darf nicht null sein!"); //$NON-NLS-1$
		
		m_subActions = new ArrayList(subActions);
		m_pathItemType = pathItemType;
	}
	
	
	/**
	 * Returns the smallest valid section of all sub actions.
	 */
	public final int getSection(ActionUsage usage) {
		// Sub actions returning -1 are skipped. Example: sections 300, -1 and 150 give 150; an
		// empty list, or one where every section is -1, gives 20000.
		int result = 20000; // start value if no sub action has a valid section

		for (Iterator it = m_subActions.iterator(); it.hasNext();) {
			final UmlDesignerBaseAction action = (UmlDesignerBaseAction) it.next();
			int section = action.getSection(usage);
			if (section < result && section != -1) {
				result = section;
			}
		}
		
		return result;
	}
	
	@Override
	public String getText() {
		final APathItem pathItem = getLastPathItem();
		if (pathItem != null) {
			return pathItem.getName();
		}
		
		return super.getText();
	}
	
	@Override
	public char getMnemonic() {
		final APathItem pathItem = getLastPathItem();
		if (pathItem != null) {
			return pathItem.getMnemonic();
		}
		
		return super.getMnemonic();
	}
	
	/**
	 * @return kann <code>null</code> sein
	 */
	public APathItem getLastPathItem() {
		// Example: a path of two items, such as a category followed by its subcategory, yields the
		// subcategory item.
		final APathItem[] path = m_pathItemType.getPath();
		if (path != null && path.length != 0) {
			return path[path.length - 1];
		}
		
		return null;
	}
	
	public final APathItemType getPathItemType() {
		return m_pathItemType;
	}
	
	public final boolean isEmpty() {
		return m_subActions.isEmpty();
	}
	
	public final List getSubActions() {
		return Collections.unmodifiableList(m_subActions);
	}
	
	
	/**
	 * An empty sub action list makes the entry invisible.
	 */
	public boolean isVisible() {
		return hasVisibleSubAction();
	}
	
	
	protected final boolean hasVisibleSubAction() {
		for (Iterator it = m_subActions.iterator(); it.hasNext();) {
			final UmlDesignerBaseAction subAction = (UmlDesignerBaseAction) it.next();
			if (subAction.isVisible()) {
				return true;
			}
		}
		return false;
	}
	
	protected final boolean hasActiveSubAction() {
		for (Iterator it = m_subActions.iterator(); it.hasNext();) {
			final UmlDesignerBaseAction subAction = (UmlDesignerBaseAction) it.next();
			if (subAction.isActive()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * An empty sub action list makes the entry inactive.
	 */
	public boolean isActive() {
		return hasActiveSubAction();
	}

	
	/**
	 * Final and empty, so subclasses cannot give the popup entry its own behaviour.
	 */
	protected final void actionPerformed() {
	}
}
