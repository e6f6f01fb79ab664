/*
 * Collects the attribute type numbers that the attribute maintenance wizard may offer. It asks the
 * method which attribute types are allowed per item kind and per item type, guided by the option
 * interfaces the current model implements and by the nodes selected in the input.
 * determineAttributes merges the numbers from six collectors into one set. filterAttrTypeNums then
 * looks up each number's table entry and caches the entries it keeps in a number-to-entry map.
 * getAttrTypeTables, getAttrTypeTbl and getAttrsCount read only that cache, so determineAttributes
 * must run first, and each later run replaces the cache.
 */
package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.panels;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.AAttrMaintainInput;
import com.quadetro.aris.client.components.attrmaintain.logic.AAttrMaintainBaseModel;
import com.quadetro.aris.client.components.attrmaintain.logic.AAttrMaintainMethodHelper;
import com.quadetro.aris.client.components.attrmaintain.logic.attrmaintain.AAttrMaintainGroupElementsModel;
import com.quadetro.aris.client.components.attrmaintain.logic.attrmaintain.AAttrMaintainMiscElementsModel;
import com.quadetro.aris.client.components.attrmaintain.logic.attrmaintain.AAttrMaintainTypesModel;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.attrmaintain.IAttrDatabaseOptions;
import com.quadetro.aris.common.attrmaintain.IAttrGroupOptions;
import com.quadetro.aris.common.attrmaintain.IAttrModelOptions;
import com.quadetro.aris.common.attrmaintain.IAttrObjectOptions;
import com.quadetro.aris.common.attrmaintain.IContentOptions;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps only the input and reads the model, method and selection from it on every collection, so a
 * changed selection is picked up by the next determineAttributes.
 */
class AAttrMaintainAttrsHelper implements IHasDebugId {

	private AAttrMaintainInput m_Input;
	/**
	 * Null until determineAttributes fills it; the lookup methods check for null and throw
	 * IllegalStateException. Keys are Integer attribute type numbers and values are their
	 * AttrTypeTbl entries.
	 */
	private Map m_AttrTypeNum2AttrTypeTbl;

	public AAttrMaintainAttrsHelper(
			AAttrMaintainInput input) {
		
		m_Input = input;
	}

	public Set determineAttributes() {
		
		// Passing false keeps entries whose base type number is 0; the delete panel passes true to
		// drop them.
		return determineAttributes(false);
	}

	public Set determineAttributes(boolean disregardObjectsWithoutPossibleType) {
		
		// Because this is a set, a type number reached through several kinds or item types is kept
		// once, so the order of the collectors below does not change the result.
		HashSet attrTypeNums = new HashSet();
		addDatabaseAttrTypeNums(attrTypeNums);
		addContentAttrTypeNums(attrTypeNums);
		addSelectionAttrTypeNums(attrTypeNums);
		addModelAttrTypeNums(attrTypeNums);
		addObjectAttrTypeNums(attrTypeNums);
		addMiscAttrTypeNums(attrTypeNums);
		// Numbers whose entry fails to load or is filtered out are missing from the returned key
		// set.
		m_AttrTypeNum2AttrTypeTbl = filterAttrTypeNums(attrTypeNums,
				disregardObjectsWithoutPossibleType);
		
		return m_AttrTypeNum2AttrTypeTbl.keySet();
	}

	public AttrTypeTbl[] getAttrTypeTables(List attributesToIgnore) {
		
		if (m_AttrTypeNum2AttrTypeTbl == null)
			throw new IllegalStateException("invoke after attributes were determined");
		
		// Filtering and sorting
		List filteredAttrTypes = new ArrayList(m_AttrTypeNum2AttrTypeTbl.values());
		// removeAll matches by AttrTypeTbl equals; the cached map is not changed because a copy of
		// its values is filtered.
		filteredAttrTypes.removeAll(attributesToIgnore);
		Collections.sort(filteredAttrTypes, new AAttrTypeTblComparator());
		return (AttrTypeTbl[]) filteredAttrTypes
				.toArray(new AttrTypeTbl[filteredAttrTypes.size()]);
	}

	public AttrTypeTbl getAttrTypeTbl(int attrTypeNum) {
		
		if (m_AttrTypeNum2AttrTypeTbl == null)
			throw new IllegalStateException("invoke after attributes were determined");
		
		Integer key = AIntegerFactory.create(attrTypeNum);
		// Numbers that were never collected or were dropped by the filter are rejected with an
		// exception instead of being returned as null.
		if (!m_AttrTypeNum2AttrTypeTbl.containsKey(key))
			throw new IllegalArgumentException();
		
		return (AttrTypeTbl) m_AttrTypeNum2AttrTypeTbl.get(key);
	}

	public String getDebugId() {
		
		return "attribute maintenance attributes helper";
	}

	int getAttrsCount() {
		
		if (m_AttrTypeNum2AttrTypeTbl == null)
			throw new IllegalStateException("invoke after attributes were determined");
		
		int count = 0;
		for (Iterator i = m_AttrTypeNum2AttrTypeTbl.values().iterator(); i.hasNext();) {
			AttrTypeTbl element = (AttrTypeTbl) i.next();
			// Counts only entries with a non-zero base type number; after
			// determineAttributes(true) that is every entry, after the no-argument call it may be
			// fewer.
			if (element.AttrBaseTypeNum != 0)
				count++;
		}

		return count;
	}

	private void addAttrTypeNums(int objKindNum, Set attrTypeNums) {
		
		addAttrTypeNums(objKindNum, new int[0], attrTypeNums);
	}

	private void addAttrTypeNums(int objKindNum, int objTypeNums[], Set attrTypeNums) {
		
		IMethod method = getMethod();
		
		// An empty array does not mean no types: it falls back to every attribute type allowed for
		// the kind as a whole, so callers that must add nothing on an empty selection check the
		// length first.
		if (objTypeNums.length > 0) {
			for (int i = 0; i < objTypeNums.length; i++)
				attrTypeNums.addAll(method.getAllowedAttrTypeNums(objKindNum, objTypeNums[i]));
		} else {
			attrTypeNums.addAll(method.getAllowedAttrTypeNums(objKindNum));
		}
	}

	private void addContentAttrTypeNums(Set attrTypeNums) {
		
		AAttrMaintainBaseModel model = getModel();
		// When no type numbers are found for a flag, the helpers return empty arrays and the
		// kind-wide attributes are added for that flag.
		if (model instanceof IContentOptions) {
			IContentOptions options = (IContentOptions) model;
			// collect all relevant attribute type numbers
			if (options.isCxns()) {
				// using cnx type numbers (if present)
				int cnxTypeNums[] = getCxnTypeNums(model);
				// attributes at (selected) cnx types
				addAttrTypeNums(10008, cnxTypeNums, attrTypeNums);
			}
			
			// includeGroups decides here; for models implementing IAttrGroupOptions it replaces
			// isGroups with an OR of three group flags.
			if (includeGroups(model, options.isGroups()))
				// attributes at groups
				addAttrTypeNums(10003, attrTypeNums);
			
			if (options.isModels()) {
				// using model type numbers (if present)
				int modelTypeNums[] = getModelTypeNums(model);
				// attributes at (selected) model types
				addAttrTypeNums(10005, modelTypeNums, attrTypeNums);
			}
			
			if (options.isObjects()) {
				// using object type numbers (if present)
				int objectTypeNums[] = getObjectTypeNums(model);
				// attributes at (selected) object types
				addAttrTypeNums(10009, objectTypeNums, attrTypeNums);
			}
		}
	}

	private void addDatabaseAttrTypeNums(Set attrTypeNums) {
		
		AAttrMaintainBaseModel model = getModel();
		if (model instanceof IAttrDatabaseOptions) {
			IAttrDatabaseOptions options = (IAttrDatabaseOptions) model;
			if (options.isUsers())
				// attributes at users
				addAttrTypeNums(10006, attrTypeNums);
			if (options.isUserGroups())
				// attributes at user groups
				addAttrTypeNums(10007, attrTypeNums);
			if (options.isFontStyleSheets())
				// attributes at font style sheets
				addAttrTypeNums(10011, attrTypeNums);
		}
	}

	private void addMiscAttrTypeNums(Set attrTypeNums) {
		
		AAttrMaintainBaseModel model = getModel();
		int modelTypeNums[] = getSelectedModelTypeNums();
		// These length checks keep an empty selection from adding every type of the kind, which an
		// empty array would otherwise do.
		if (modelTypeNums.length > 0)
			addAttrTypeNums(10005, modelTypeNums, attrTypeNums);
		
		int objectTypeNums[] = getSelectedObjectTypeNums();
		if (objectTypeNums.length > 0)
			addAttrTypeNums(10009, objectTypeNums, attrTypeNums);
		
		int cxnTypeNums[] = getSelectedCxnTypeNums();
		if (cxnTypeNums.length > 0)
			addAttrTypeNums(10008, cxnTypeNums, attrTypeNums);
		// Misc. elements
		if (model instanceof AAttrMaintainMiscElementsModel) {			
			if (isUserInSelection())
				addAttrTypeNums(10006, attrTypeNums);
			
			if (isUsergroupInSelection())
				addAttrTypeNums(10007, attrTypeNums);			
			
			// Fontstylesheets
			if (isFontstyleInSelection())
				addAttrTypeNums(10011, attrTypeNums);			
			// Groups
			if (isGroupInSelection())
				addAttrTypeNums(10003, attrTypeNums);
		}
	}

	private void addModelAttrTypeNums(Set attrTypeNums) {
		
		AAttrMaintainBaseModel model = getModel();
		if (model instanceof IAttrModelOptions) {
			IAttrModelOptions options = (IAttrModelOptions) model;
			// All selected node types are used here without checking their kind; an empty
			// selection becomes an empty array and so adds the kind-wide attributes.
			Set selectedTypeNums = getSelectedTypeNums();
			addAttrTypeNums(10005, AArrayConverter
					.convertIntegerCollection(selectedTypeNums), attrTypeNums);
			
			if (options.isObjectsInModel() || options.isCxnsInModel()) {
				// Computed once for both branches; it is non-empty only when objects in model is
				// set and at least one type was selected, so with only the connection flag set,
				// connection types are derived from an empty array.
				int allowedObjTypeNums[] = getObjectTypeNums(model, selectedTypeNums);
				if (options.isObjectsInModel())
					addAttrTypeNums(10009, allowedObjTypeNums, attrTypeNums);
				
				if (options.isCxnsInModel()) {
					// type numbers of all cnxs which occur or can occur at any object
					int allowedCxnTypeNums[] = AAttrMaintainMethodHelper.getAllowedCxnTypes(
							getMethod(), allowedObjTypeNums);
					
					addAttrTypeNums(10008, allowedCxnTypeNums, attrTypeNums);
				}
			}
		}
	}

	private void addObjectAttrTypeNums(Set attrTypeNums) {
		
		AAttrMaintainBaseModel model = getModel();
		if (model instanceof IAttrObjectOptions) {
			IAttrObjectOptions options = (IAttrObjectOptions) model;
			// The selected nodes' types are read without a kind check; a node without a type ends
			// the scan early, see getSelectedTypeNums.
			int objectTypeNums[] = AArrayConverter.convertIntegerCollection(getSelectedTypeNums());
			addAttrTypeNums(10009, objectTypeNums, attrTypeNums);
			
			if (options.isCxnsAtObjects()) {
				// type numbers of all cnxs which occur or can occur at any object
				int allowedCxnTypeNums[] = AAttrMaintainMethodHelper.getAllowedCxnTypes(
						getMethod(), objectTypeNums);
				
				addAttrTypeNums(10008, allowedCxnTypeNums, attrTypeNums);
			}
		}
	}

	private void addSelectionAttrTypeNums(Set attrTypeNums) {
		
		AAttrMaintainBaseModel model = getModel();
		if (model instanceof IAttrGroupOptions) {
			IAttrGroupOptions options = (IAttrGroupOptions) model;
			if (options.includeSelection())
				// attributes at the selected group
				addAttrTypeNums(10003, attrTypeNums);
		}
	}

	/**
	 * Compares kinds by reference (==), as isNodeKindInSelection also does.
	 */
	private boolean contains(ANodeKind nodeKinds[], ANodeKind nodeKind) {
		
		for (int i = 0; i < nodeKinds.length; i++) {
			if (nodeKinds[i] == nodeKind)
				return true;
		}

		return false;
	}

	private HashMap filterAttrTypeNums(Set attrTypeNums,
			boolean removeObjectsWithoutPossibleType) {
		
		// Sized to the candidate count, which is an upper bound because entries are only ever
		// dropped.
		HashMap attrs = new HashMap(attrTypeNums.size());
		IMethod method = getMethod();
		for (Iterator i = attrTypeNums.iterator(); i.hasNext();) {
			Integer attrTypeNum = (Integer) i.next();
			try {
				// Each number is looked up on its own, so a failing lookup skips only that number
				// after logging it.
				AttrTypeTbl attrInfo = method.getAttrTypeTblEntry(attrTypeNum);
				// Checked before the fixed filter below, so the caller's flag decides the fate of
				// entries whose base type number is 0.
				if (removeObjectsWithoutPossibleType
						&& (attrInfo.AttrBaseTypeNum == 0)) {
					// skip object without possible type
					continue;
				}
				// skip attributes with an edit flag, base type 14 and attribute type 1
				if ((attrInfo.EditFlag != 0)
						|| (attrInfo.AttrBaseTypeNum == 14)
						|| (attrInfo.AttrTypeNum == 1))
					continue;
				
				attrs.put(attrTypeNum, attrInfo);
			} catch (Exception ex) {
				AClientDebug.println(this,
						"Warning: Could not get attr table entry for type num "
								+ attrTypeNum + " - skipping attr");
				AClientDebug.printStackTrace(ex);
			}
		}

		return attrs;
	}

	private int[] getCxnTypeNums(AAttrMaintainBaseModel model) {
		
		int result[];
		// A types model supplies connection types directly. A group elements model derives them
		// from its object types, but only when objects are enabled and at least one object type is
		// set. Every other case gets an empty array.
		if (model instanceof AAttrMaintainTypesModel) {
			result = ((AAttrMaintainTypesModel) model).getCxnTyps();
		} else if (model instanceof AAttrMaintainGroupElementsModel) {
			int objectTypeNums[];
			if (((AAttrMaintainGroupElementsModel) model).isObjects()
					&& ((objectTypeNums = ((AAttrMaintainGroupElementsModel) model).getObjectTyps()).length > 0))
				result = AAttrMaintainMethodHelper.getAllowedCxnTypes(getMethod(),
						objectTypeNums);
			else
				result = new int[0];
		} else {
			result = new int[0];
		}

		return result;
	}

	private AAttrMaintainInput getInput() {
		return m_Input;
	}

	private IMethod getMethod() {
		return m_Input.getMethod();
	}

	private AAttrMaintainBaseModel getModel() {
		return m_Input.getModel();
	}

	private int[] getModelTypeNums(AAttrMaintainBaseModel model) {
		if (model instanceof AAttrMaintainTypesModel)
			return ((AAttrMaintainTypesModel) model).getModelTyps();
		
		return new int[0];
	}

	private int[] getObjectTypeNums(AAttrMaintainBaseModel model) {
		
		int result[];
		if (model instanceof AAttrMaintainTypesModel)
			result = ((AAttrMaintainTypesModel) model).getObjectTyps();
		else
			result = new int[0];
		
		return result;
	}

	private int[] getObjectTypeNums(AAttrMaintainBaseModel model,
			Set selectedModelTypeNums) {

		int result[];
		// Non-empty only for models with objects in model set and at least one selected type;
		// otherwise the caller gets the kind-wide fallback.
		if ((model instanceof IAttrModelOptions)
				&& ((IAttrModelOptions) model).isObjectsInModel()
				&& (selectedModelTypeNums.size() > 0))
			result = AAttrMaintainMethodHelper.getAllowedObjTypes(getMethod(),
					selectedModelTypeNums);
		else
			result = new int[0];
		
		return result;
	}

	private int[] getSelectedCxnTypeNums() {
		
		// Only nodes of the two listed kinds count; nodes of those kinds without a type (-1) are
		// skipped and the scan goes on.
		Set cxnTypeNums = getSelectedTypeNums(new ANodeKind[] { ANodeKind.CXNDEF, ANodeKind.CXNOCC });
		
		return AArrayConverter.convertIntegerCollection(cxnTypeNums);
	}

	private int[] getSelectedModelTypeNums() {
		
		Set modelTypeNums = getSelectedTypeNums(new ANodeKind[] { ANodeKind.MODEL, ANodeKind.MODELSHORTCUT });
		
		return AArrayConverter.convertIntegerCollection(modelTypeNums);
	}

	private int[] getSelectedObjectTypeNums() {
		
		Set objectTypeNums = getSelectedTypeNums(new ANodeKind[] { ANodeKind.OBJDEF, ANodeKind.OBJDEFSHORTCUT });
		
		return AArrayConverter.convertIntegerCollection(objectTypeNums);
	}

	private Set getSelectedTypeNums() {
		
		INodeId selectedIDs[] = getInput().getSelectedNodeIDs();
		Set selectedTypeNums = new HashSet();
		for (int i = 0; i < selectedIDs.length; i++) {
			int typeNum = ANodeIdHelper.getNodeType(selectedIDs[i]);
			// Unlike the kind-filtered variant, the first node without a type stops the whole
			// scan, so later nodes are ignored: selected types 3, -1, 4 give {3}.
			if (typeNum == -1) {
				AClientDebug
						.println(this,
								"Warning: unexpected node without type information (selected model(s) or object(s) expected)");
				
				break;
			}

			// getAttrTypeTbl builds its keys with AIntegerFactory instead, which still matches
			// because HashSet and HashMap compare Integer by value.
			selectedTypeNums.add(new Integer(typeNum));
		}

		return selectedTypeNums;
	}

	private Set getSelectedTypeNums(ANodeKind kinds[]) {
		
		INodeId selectedIDs[] = getInput().getSelectedNodeIDs();
		Set selectedTypeNums = new HashSet();
		for (int i = 0; i < selectedIDs.length; i++) {
			INodeId id = selectedIDs[i];
			if (!contains(kinds, id.getKind()))
				continue;
			
			int typeNum = ANodeIdHelper.getNodeType(id);
			if (typeNum != -1)
				selectedTypeNums.add(new Integer(typeNum));
		}

		return selectedTypeNums;
	}

	private boolean includeGroups(AAttrMaintainBaseModel model,
			boolean userDefinedValue) {
		
		// For these models the passed userDefinedValue is ignored.
		if (model instanceof IAttrGroupOptions) {
			IAttrGroupOptions options = (IAttrGroupOptions) model;
			return options.isGroups()
					|| options.includeSelection()
					|| options.isRecursive();
		} else {
			return userDefinedValue;
		}
	}

	private boolean isFontstyleInSelection() {
		
		return isNodeKindInSelection(ANodeKind.FONTSTYLESHEET);
	}

	private boolean isGroupInSelection() {
	
		return isNodeKindInSelection(ANodeKind.GROUP);
	}

	private boolean isNodeKindInSelection(ANodeKind nodeKind) {
		
		INodeId ids[] = getInput().getSelectedNodeIDs();
		for (int idx = 0; idx < ids.length; idx++) {
			if (ids[idx].getKind() == nodeKind)
				return true;
		}
		return false;
	}

	private boolean isUserInSelection() {
		
		return isNodeKindInSelection(ANodeKind.USER);
	}

	private boolean isUsergroupInSelection() {
		
		return isNodeKindInSelection(ANodeKind.USERGROUP);
	}

	private static class AAttrTypeTblComparator implements Comparator {

		/**
		 * Sorts by AttrTypeName using the collator from ATextHelper, so names follow the
		 * collator's rules rather than raw char order.
		 */
		public int compare(Object o1, Object o2) {
			
			AttrTypeTbl at1 = (AttrTypeTbl) o1;
			AttrTypeTbl at2 = (AttrTypeTbl) o2;
			return ATextHelper.getCollator().compare(at1.AttrTypeName,
					at2.AttrTypeName);
		}
	}
}
