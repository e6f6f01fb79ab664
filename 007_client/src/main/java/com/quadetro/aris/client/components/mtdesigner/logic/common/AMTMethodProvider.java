package com.quadetro.aris.client.components.mtdesigner.logic.common;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerActionHandler;
import com.quadetro.aris.client.framework.controller.IResourceController;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AAPINameHelper;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;

/**
 * Methode Provider. This provider accepts a set of model types with a method
 * and returns specified items depending on the given model types and method
 */
public class AMTMethodProvider {

	/** Resource manager */
	IResourceBundle m_ResBundle;

	/** Array of all source models */
	private int[] mSourceModelType;

	/** Array of all target models */
	private int[] mTargetModelType;

	/** The method to use */
	private IMethod mMethod;

	/** The source elementlevel. Not needed for the moment */
	private java.util.HashSet<Integer> mSourceElementLevel;

	/** List modell-type relativ symbols used */
	private Set<Integer> usedSourceSymbols;
	/**
	 * One set per role and kind records the type numbers already turned into items, so a type
	 * allowed in several model types still yields one item.
	 */
	private Set<Integer> usedTargetSymbols;

	/** List modell-type relativ objecttypes used */
	private Set<Integer> usedSourceObjectTypes;
	private Set<Integer> usedTargetObjectTypes;

	/** List modell-type relativ connectiontypes used */
	private Set<Integer> usedSourceConnectionTypes;
	private Set<Integer> usedTargetConnectionTypes;

	/** List with all source symbol types */
	private ArrayList<IMTMethodItem> m_SourceSymbolItemList;
	/** List with all source object types */
	private ArrayList<IMTMethodItem> m_SourceObjectItemList;
	/** List with all source connections types */
	private ArrayList<IMTMethodItem> m_SourceConnectionItemList;

	/** List with all target symbol types */
	private ArrayList<IMTMethodItem> m_TargetSymbolItemList;
	/** List with all target object types */
	private ArrayList<IMTMethodItem> m_TargetObjectItemList;
	/** List with all target connections types */
	private ArrayList<IMTMethodItem> m_TargetConnectionItemList;

	/**
	 * method provider constructor
	 *
	 * @param sourceModelType
	 *            Array of all source models.
	 * @param targetModelType
	 *            Array of all target models.
	 * @param method
	 *            Method to use.
	 * @param m_ResBundle1
	 *            Resourcebundle for localisation.
	 */
	public AMTMethodProvider(int[] sourceModelType, int[] targetModelType, IMethod method, IResourceBundle m_ResBundle1) {
		// Arrays are kept as passed; all item lists stay empty until fillSourceAndTargetArrays
		// runs, so every getter returns the placeholder before that.
		this.m_ResBundle = m_ResBundle1;

		this.mSourceModelType = sourceModelType;
		this.mTargetModelType = targetModelType;
		this.mMethod = method;

		this.mSourceElementLevel = new java.util.HashSet<Integer>();

		usedSourceSymbols = new HashSet<Integer>();
		usedTargetSymbols = new HashSet<Integer>();

		usedSourceObjectTypes = new HashSet<Integer>();
		usedTargetObjectTypes = new HashSet<Integer>();

		usedSourceConnectionTypes = new HashSet<Integer>();
		usedTargetConnectionTypes = new HashSet<Integer>();

		m_SourceSymbolItemList = new ArrayList<IMTMethodItem>();
		m_SourceObjectItemList = new ArrayList<IMTMethodItem>();
		m_SourceConnectionItemList = new ArrayList<IMTMethodItem>();
		m_TargetSymbolItemList = new ArrayList<IMTMethodItem>();
		m_TargetObjectItemList = new ArrayList<IMTMethodItem>();
		m_TargetConnectionItemList = new ArrayList<IMTMethodItem>();
	}

	/**
	 * Method will fill the source and target modelarrays.
	 *
	 * @param actionHandler
	 *            A action handler is needed to get the resource controller.
	 */
	public void fillSourceAndTargetArrays(AMTDesignerActionHandler actionHandler) {
		// Leaves all lists empty, so the getters return only the placeholder item; actionHandler
		// is not touched in this case.
		if (mMethod == null || mSourceModelType == null || mTargetModelType == null) {
			return;
		}

		IResourceController resourceController = actionHandler.getContainer().getResourceController();

		// Object and connection items share one generic icon each; only symbols get their own
		// icon, fetched at size 15.
		Icon objectIcon = AIconType.OBJECT.getIcon();
		Icon connectionIcon = AIconType.CONNECTION.getIcon();

		// The used sets persist across calls, so calling this again adds only types not seen
		// before and never duplicates items.
		for (int element : mSourceModelType) {
			List allowedSymbolsToModel = mMethod.getAllowedSymbolsToModel(element, true);
			for (int k = 0; k < allowedSymbolsToModel.size(); k++) {
				try {
					int symbolTypeNum = (Integer) allowedSymbolsToModel.get(k);
					if (!usedSourceSymbols.contains(symbolTypeNum)) {
						String apiName = "";
						// Marked before the table lookups, so a symbol whose lookup throws is
						// skipped for every later model type and never gets an item.
						usedSourceSymbols.add(symbolTypeNum);
						// User-defined symbols use their GUID string as API name; getUDSymbolName
						// turns that string back into a symbol number.
						if (mMethod.isUserDefinedSymbol(symbolTypeNum)) {
							apiName = mMethod.getUserDefinedSymbolGUID(symbolTypeNum).toExtendedString();
						} else {
							apiName = mMethod.getSymbolTblEntry(symbolTypeNum).a_APIName;
						}
						String symbolName = mMethod.getSymbolTblEntry(symbolTypeNum).SymbolName;
						int symbolObjectTypeNum = mMethod.getSymbolTblEntry(symbolTypeNum).ObjTypeNum;
						String symbolObjectTypeName = mMethod.getObjTypeTblEntry(symbolObjectTypeNum).ObjTypeName;
						String symbolObjectTypeAPIName = mMethod.getObjTypeTblEntry(symbolObjectTypeNum).a_APIName;
						// fetch icon from application icon manager
						Icon icon = resourceController.getIcon(mMethod, (Integer) allowedSymbolsToModel.get(k), 15,
								false, false, null);

						m_SourceSymbolItemList.add(
								new AMTMethodItem(symbolName, apiName, symbolTypeNum, icon, AMTMethodItem.TYPE_SYMBOL));

						// create only one distinct list item of object types
						if (!usedSourceObjectTypes.contains(symbolObjectTypeNum)) {
							m_SourceObjectItemList.add(new AMTMethodItem(symbolObjectTypeName, symbolObjectTypeAPIName,
									symbolObjectTypeNum, objectIcon, AMTMethodItem.TYPE_OBJECT));
							usedSourceObjectTypes.add(symbolObjectTypeNum);
						}
					}
				} catch (AMethodException e) {
					IClientLogger.Logger.severe(e, e.getLocalizedMessage());
				}

				//connectiontypes
				for (Integer classIdB : (List<Integer>) allowedSymbolsToModel) {
					for (Integer connectionTypeNum : (Set<Integer>) mMethod.getAllowedCxns(element,
							(Integer) allowedSymbolsToModel.get(k), classIdB)) {
						if (!usedSourceConnectionTypes.contains(connectionTypeNum)) {
							try {
								String connectionTypeAPIName = mMethod.getCxnBaseTypeTblEntry(connectionTypeNum).a_APIName;
								String cxnActiveName = mMethod.getCxnBaseTypeTblEntry(connectionTypeNum).CxnBaseTypeActiveName;

								m_SourceConnectionItemList.add(new AMTMethodItem(cxnActiveName, connectionTypeAPIName,
										connectionTypeNum, connectionIcon, AMTMethodItem.TYPE_CONNECTION));
								// Added to the used set only after a successful lookup, so a
								// connection type that failed is tried again on the next pair.
								usedSourceConnectionTypes.add(connectionTypeNum);
							} catch (AMethodException e) {
								IClientLogger.Logger.severe(e, e.getLocalizedMessage());
							}
						}
					}
				}
			}
		}

		// list of target items
		for (int element : mTargetModelType) {
			List allowedSymbolsToModel = mMethod.getAllowedSymbolsToModel(element, true);
			for (int k = 0; k < allowedSymbolsToModel.size(); k++) {
				try {
					int symbolTypeNum = (Integer) allowedSymbolsToModel.get(k);
					if (!usedTargetSymbols.contains(symbolTypeNum)) {
						usedTargetSymbols.add(symbolTypeNum);
						String apiName = "";
						if (mMethod.isUserDefinedSymbol(symbolTypeNum)) {
							apiName = mMethod.getUserDefinedSymbolGUID(symbolTypeNum).toExtendedString();
						} else {
							apiName = mMethod.getSymbolTblEntry(symbolTypeNum).a_APIName;
						}
						String symbolName = mMethod.getSymbolTblEntry(symbolTypeNum).SymbolName;
						int symbolObjectTypeNum = mMethod.getSymbolTblEntry(symbolTypeNum).ObjTypeNum;
						String symbolObjectTypeName = mMethod.getObjTypeTblEntry(symbolObjectTypeNum).ObjTypeName;
						String symbolObjectTypeAPIName = mMethod.getObjTypeTblEntry(symbolObjectTypeNum).a_APIName;
						// fetch icon from application icon manager
						Icon icon = resourceController.getIcon(mMethod, (Integer) allowedSymbolsToModel.get(k), 15,
								false, false, null);

						m_TargetSymbolItemList
								.add(new AMTMethodItem(symbolName, apiName, symbolTypeNum, icon, AMTMethodItem.TYPE_SYMBOL));

						// create only one distinct list item of object types
						if (!usedTargetObjectTypes.contains(symbolObjectTypeNum)) {
							m_TargetObjectItemList.add(new AMTMethodItem(symbolObjectTypeName, symbolObjectTypeAPIName,
									symbolObjectTypeNum, objectIcon, AMTMethodItem.TYPE_OBJECT));
							usedTargetObjectTypes.add(symbolObjectTypeNum);
						}
					}
				} catch (AMethodException e) {
					IClientLogger.Logger.severe(e, e.getLocalizedMessage());
				}

				//connectiontypes
				for (Integer classIdB : (List<Integer>) allowedSymbolsToModel) {
					for (Integer connectionTypeNum : (Set<Integer>) mMethod.getAllowedCxns(element,
							(Integer) allowedSymbolsToModel.get(k), classIdB)) {
						if (!usedTargetConnectionTypes.contains(connectionTypeNum)) {
							try {
								String connectionTypeAPIName = mMethod.getCxnBaseTypeTblEntry(connectionTypeNum).a_APIName;
								String cxnActiveName = mMethod.getCxnBaseTypeTblEntry(connectionTypeNum).CxnBaseTypeActiveName;

								m_TargetConnectionItemList.add(new AMTMethodItem(cxnActiveName, connectionTypeAPIName,
										connectionTypeNum, connectionIcon, AMTMethodItem.TYPE_CONNECTION));
								usedTargetConnectionTypes.add(connectionTypeNum);
							} catch (AMethodException e) {
								IClientLogger.Logger.severe(e, e.getLocalizedMessage());
							}
						}
					}
				}
			}
		}

	}

	/**
	 * Get the names for a number of symbol types.
	 *
	 * @param modelId
	 *            Array of symbol typenumbers
	 * @return returns an array of names
	 */
	public String[] getSymbolName(Object[] modelId) {
		// Each element must be an Integer; a null element fails on unboxing.
		String[] retValue = new String[modelId.length];
		for (int i = 0; i < modelId.length; i++) {
			retValue[i] = mMethod.getSymbolName((Integer) modelId[i]);
		}
		return retValue;
	}

	/**
	 * Get the names for a number of object types.
	 *
	 * @param modelId
	 *            Array of object typenumbers
	 * @return returns an array of names
	 */
	public String[] getObjectTypeName(Object[] modelId) {
		String[] retValue = new String[modelId.length];
		for (int i = 0; i < modelId.length; i++) {
			retValue[i] = mMethod.getObjTypeName((Integer) modelId[i]);
		}
		return retValue;
	}

	/**
	 * Get the names for a number of connection types.
	 *
	 * @param modelId
	 *            Array of connection typenumbers
	 * @return returns an array of names
	 */
	public String[] getConnectionTypeName(Object[] modelId) {
		String[] retValue = new String[modelId.length];
		for (int i = 0; i < modelId.length; i++) {
			retValue[i] = mMethod.getCxnBaseTypeActiveName((Integer) modelId[i]);
		}
		return retValue;
	}

	/**
	 * Returns the array with the source elementlevels
	 *
	 * @return the source elementlevels
	 */
	public Object[] getSourceElementLevel() {
		return mSourceElementLevel.toArray();
	}

	//******************************
	// object and symbol types
	//******************************

	/**
	 * Returns the list of all object types
	 *
	 * @return the available list of object types
	 */
	public IMTMethodItem[] getSourceObjectTypes() {
		IMTMethodItem[] result;
		result = m_SourceObjectItemList.toArray(new IMTMethodItem[m_SourceObjectItemList.size()]);
		// Callers always get at least one element: an empty list becomes one localized "no type
		// available" item with type number 1 and no icon.
		if (result.length == 0) {
			String dummy = m_ResBundle.getString("MT_ADMIN_TABLEVIEW_NO_TYPE_AVAILABLE.DBI");
			AMTMethodItem retValue[] = new AMTMethodItem[1];
			retValue[0] = new AMTMethodItem(dummy, dummy, 1, null, AMTMethodItem.TYPE_OBJECT);
			return retValue;
		}
		// Sorts the copy only, so the backing list keeps insertion order; items must be mutually
		// comparable or the sort throws.
		Arrays.sort(result);
		return result;
	}

	/**
	 * Returns the list of all symbol types
	 *
	 * @return the available list of symbol types
	 */
	public IMTMethodItem[] getSourceSymbolTypes() {
		IMTMethodItem[] result;
		result = m_SourceSymbolItemList.toArray(new IMTMethodItem[m_SourceSymbolItemList.size()]);
		if (result.length == 0) {
			String dummy = m_ResBundle.getString("MT_ADMIN_TABLEVIEW_NO_TYPE_AVAILABLE.DBI");
			AMTMethodItem retValue[] = new AMTMethodItem[1];
			retValue[0] = new AMTMethodItem(dummy, dummy, 1, null, AMTMethodItem.TYPE_SYMBOL);
			return retValue;
		}
		Arrays.sort(result);
		return result;
	}

	/**
	 * Returns the list of all connections type
	 *
	 * @return the available list of connection types
	 */
	public IMTMethodItem[] getSourceConnectionsTypes() {
		IMTMethodItem[] result;
		result = m_SourceConnectionItemList.toArray(new IMTMethodItem[m_SourceConnectionItemList.size()]);
		if (result.length == 0) {
			String dummy = m_ResBundle.getString("MT_ADMIN_TABLEVIEW_NO_TYPE_AVAILABLE.DBI");
			AMTMethodItem retValue[] = new AMTMethodItem[1];
			retValue[0] = new AMTMethodItem(dummy, dummy, 1, null, AMTMethodItem.TYPE_CONNECTION);
			return retValue;
		}
		Arrays.sort(result);
		return result;
	}

	/**
	 * Returns the list of all symbol types
	 *
	 * @return the available list of symbol types
	 */
	public IMTMethodItem[] getTargetSymbolTypes() {
		IMTMethodItem[] result;
		result = m_TargetSymbolItemList.toArray(new IMTMethodItem[m_TargetSymbolItemList.size()]);
		if (result.length == 0) {
			String dummy = m_ResBundle.getString("MT_ADMIN_TABLEVIEW_NO_TYPE_AVAILABLE.DBI");
			AMTMethodItem retValue[] = new AMTMethodItem[1];
			retValue[0] = new AMTMethodItem(dummy, dummy, 1, null, AMTMethodItem.TYPE_SYMBOL);
			return retValue;
		}
		Arrays.sort(result);
		return result;
	}

	/**
	 * Returns the list of all object types
	 *
	 * @return the available list of object types
	 */
	public IMTMethodItem[] getTargetObjectTypes() {
		IMTMethodItem[] result;
		result = m_TargetObjectItemList.toArray(new IMTMethodItem[m_TargetObjectItemList.size()]);
		if (result.length == 0) {
			String dummy = m_ResBundle.getString("MT_ADMIN_TABLEVIEW_NO_TYPE_AVAILABLE.DBI");
			AMTMethodItem retValue[] = new AMTMethodItem[1];
			retValue[0] = new AMTMethodItem(dummy, dummy, 1, null, AMTMethodItem.TYPE_OBJECT);
			return retValue;
		}
		Arrays.sort(result);
		return result;
	}

	/**
	 * Returns the list of all connections type
	 *
	 * @return the available list of connection types
	 */
	public IMTMethodItem[] getTargetConnectionsTypes() {
		IMTMethodItem[] result;
		result = m_TargetConnectionItemList.toArray(new IMTMethodItem[m_TargetConnectionItemList.size()]);
		if (result.length == 0) {
			String dummy = m_ResBundle.getString("MT_ADMIN_TABLEVIEW_NO_TYPE_AVAILABLE.DBI");
			AMTMethodItem retValue[] = new AMTMethodItem[1];
			retValue[0] = new AMTMethodItem(dummy, dummy, 1, null, AMTMethodItem.TYPE_CONNECTION);
			return retValue;
		}
		Arrays.sort(result);
		return result;
	}

	/**
	 * Get the name for a symbol type.
	 *
	 * @param apiName
	 *            API name of the symbol
	 * @return returns the name.
	 */
	public String getSymbolName(String apiName) {
		// For built-in symbol API names; user-defined symbols carry a GUID string and go through
		// getUDSymbolName.
		String retValue = "";
		int stTypeNum = AAPINameHelper.getST_ItemTypeNum(apiName);
		retValue = mMethod.getSymbolName(stTypeNum);
		return retValue;
	}

	public String getUDSymbolName(String apiName) {
		String retValue = "";
		// When the GUID lookup fails, the error is logged and an empty name is returned.
		int stTypeNum = 0;
		try {
			stTypeNum = mMethod.getUserDefinedSymbolNum(AClientRuntime.theInstance().getGUIDFactory().createGUID(apiName));
		} catch (AMethodException e) {
			IClientLogger.Logger.severe(e, e.getLocalizedMessage());
			return retValue;
		}
		retValue = mMethod.getSymbolName(stTypeNum);
		return retValue;
	}

	/**
	 * Get the name for an object type.
	 *
	 * @param apiName
	 *            API name of the object type
	 * @return returns the name.
	 */
	public String getObjectName(String apiName) {
		String retValue = "";
		int objectTypeNum = AAPINameHelper.getOT_ItemTypeNum(apiName);
		retValue = mMethod.getObjTypeName(objectTypeNum);
		return retValue;
	}

	/**
	 * Get the name for a connection type
	 *
	 * @param apiName
	 *            API name of the connection type
	 * @return String name of connection type
	 */
	public String getCxnName(String apiName) {
		String retValue = "";
		int cxnTypenum = AAPINameHelper.getCT_ItemTypeNum(apiName);
		retValue = mMethod.getCxnBaseTypeActiveName(cxnTypenum);
		return retValue;
	}

	/**
	 * Returns array of all allowed target connections type between two given
	 * object types or symbols
	 *
	 * @param apiName1
	 *            first type
	 * @param apiName2
	 *            second type
	 * @param src
	 *            0 for object types, 1 for symbols
	 * @return the available list of connection types
	 */
	public IMTMethodItem[] getAllowedConnectionItems(String apiName1, String apiName2, int src) {
		// Uses only the target lists, so fillSourceAndTargetArrays must have run first; src values
		// other than 0 and 1 return the placeholder.
		ArrayList<IMTMethodItem> items = new ArrayList<IMTMethodItem>();
		IMTMethodItem item1 = null;
		IMTMethodItem item2 = null;
		Iterator<IMTMethodItem> iter;
		if (src == 0) {
			iter = m_TargetObjectItemList.iterator();

			// Scans the whole list, so if two items share an API name the last one wins; apiName1
			// may equal apiName2.
			while (iter.hasNext()) {
				IMTMethodItem curItem = iter.next();
				if (curItem.getAPIName().equals(apiName1)) {
					item1 = curItem;
				}
				if (curItem.getAPIName().equals(apiName2)) {
					item2 = curItem;
				}
			}

			if (item1 != null && item2 != null) {
				// connections between the two object types
				Set types = getMethod().getAllowedCxns(10009, item1.getTypeNum(), 10009,
						item2.getTypeNum());
				iter = m_TargetConnectionItemList.iterator();
				while (iter.hasNext()) {
					IMTMethodItem curItem = iter.next();
					if (types.contains(new Integer(curItem.getTypeNum()))) {
						items.add(curItem);
					}
				}
			}
		} else if (src == 1) {
			iter = m_TargetSymbolItemList.iterator();
			while (iter.hasNext()) {
				IMTMethodItem curItem = iter.next();
				if (curItem.getAPIName().equals(apiName1)) {
					item1 = curItem;
				}
				if (curItem.getAPIName().equals(apiName2)) {
					item2 = curItem;
				}
			}
			if (item1 != null && item2 != null) {
				// Symbol pairs are checked per target model type; a connection allowed in several
				// model types is added only once.
				for (int element : mTargetModelType) {
					Set types = getMethod().getAllowedCxns(element, item1.getTypeNum(), item2.getTypeNum());
					iter = m_TargetConnectionItemList.iterator();
					while (iter.hasNext()) {
						IMTMethodItem curItem = iter.next();
						if (types.contains(new Integer(curItem.getTypeNum())) && !items.contains(curItem)) {
							items.add(curItem);
						}
					}
				}
			}
		}

		IMTMethodItem[] result;
		// Same placeholder rule as the getters: an empty result becomes one "no type available"
		// connection item.
		if (items.size() > 0) {
			result = items.toArray(new IMTMethodItem[items.size()]);
			Arrays.sort(result);
			return result;
		} else {
			String dummy = m_ResBundle.getString("MT_ADMIN_TABLEVIEW_NO_TYPE_AVAILABLE.DBI");
			AMTMethodItem retValue[] = new AMTMethodItem[1];
			retValue[0] = new AMTMethodItem(dummy, dummy, 1, null, AMTMethodItem.TYPE_CONNECTION);
			return retValue;
		}

	}

	/**
	 * @return the method to use
	 */
	public IMethod getMethod() {
		return mMethod;
	}

}
