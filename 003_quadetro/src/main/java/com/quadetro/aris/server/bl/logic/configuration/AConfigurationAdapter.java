/*
 * Turns the type mappings gathered by the database executers into filter entries: attributes,
 * symbol assignments, connection occurrences and type assignments. It uses the method loaded for
 * the session's licence key and locale, which the constructor resolves once. Each public getter
 * walks a mapping's keys, hands every key to a private create method that appends to a shared
 * list, and then copies that list into an array. For attributes, non-configurable types are first
 * added to the mapping when the filter is a method filter. Attribute order numbers come from the
 * method, with a running number as fallback, and are then renumbered 1..n.
 */
package com.quadetro.aris.server.bl.logic.configuration;

import com.quadetro.aris.common.IClassIDConstants;
import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.logic.web.AWebDbSession;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.config.IAssignModelToSymbol;
import com.quadetro.aris.server.config.IAssignment;
import com.quadetro.aris.server.config.IAttr;
import com.quadetro.aris.server.config.ICxn;
import com.quadetro.aris.server.configimpl.logic.AFilterHelper;
import com.quadetro.aris.server.method.AMethodFactory;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.utils.container.AArrayConverter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.TreeMap;

class AConfigurationAdapter implements IClassIDConstants
{
	private IMethodInstance m_Method;
	private String m_sLicenceKey;

	/**
	 * Resolves the session and prefers the user's method locale, falling back to the GUI locale.
	 * It then queries the full method for the licence key, and keeps the key for isMethodLoaded.
	 */
	AConfigurationAdapter(long lDbSession)
	{
		AWebDbSession db = (AWebDbSession) AWebDbSession.getDbSession(lDbSession);

		Locale currentLocale = db.getUserObjectManager().getMethodLocale();

		if (currentLocale == null)
		{
			currentLocale = db.getUserObjectManager().getGUILocale();
		}

		m_sLicenceKey = db.getUserObjectManager().getLicenseKey();
		m_Method = AMethodFactory.create(db.getSession().getClientOEMProfile()).queryMethod(AServerRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID(), m_sLicenceKey, currentLocale);

	}

	IAttr[] getAttributes(AIntHashSetMap modelMapping, AIntHashSetMap objMapping, AIntHashSetMap cxnMapping, ABaseFilterInformation baseFilterInformation)
	{
		ArrayList<IAttr> attributes = new ArrayList<IAttr>();

		// The item kinds 10005, 10009 and 10008 go with the model, object and connection mappings
		// respectively. The three groups are appended in this order, so model attributes come
		// first in the result.
		createAttributes(new AAttributeInformation(10005, baseFilterInformation.getModelTypeNums(), modelMapping, baseFilterInformation.isMethodFilter()), attributes);
		createAttributes(new AAttributeInformation(10009, baseFilterInformation.getObjTypeNums(), objMapping, baseFilterInformation.isMethodFilter()), attributes);
		createAttributes(new AAttributeInformation(10008, baseFilterInformation.getCxnTypeNums(), cxnMapping, baseFilterInformation.isMethodFilter()), attributes);

		IAttr[] attr = new IAttr[attributes.size()];
		attributes.toArray(attr);
		return attr;
	}

	/**
	 * Produces one symbol entry for each pair of model type and symbol type in the mapping, in the
	 * mapping's key iteration order.
	 */
	IAssignModelToSymbol[] getSymbols(AIntHashSetMap mapping)
	{
		ArrayList<IAssignModelToSymbol> symbols = new ArrayList<IAssignModelToSymbol>();
		Iterator<Integer> iModelTypeNums = mapping.keySet().iterator();

		while (iModelTypeNums.hasNext())
		{
			createSymbol(mapping, iModelTypeNums.next().intValue(), symbols);
		}

		IAssignModelToSymbol[] symbolModel = new IAssignModelToSymbol[symbols.size()];
		symbols.toArray(symbolModel);
		return symbolModel;
	}

	/**
	 * Produces one connection occurrence for each distinct ACxnOccInfo under each model type key.
	 */
	ICxn[] getCxnOccs(AIntHashSetMap mapping)
	{
		ArrayList<ICxn> cxns = new ArrayList<ICxn>();
		Iterator<Integer> iModelTypeNums = mapping.keySet().iterator();
		while (iModelTypeNums.hasNext())
		{
			createCxnOcc(mapping, iModelTypeNums.next().intValue(), cxns);
		}
		ICxn[] cnxModel = new ICxn[cxns.size()];
		cxns.toArray(cnxModel);
		return cnxModel;
	}

	/**
	 * Produces one assignment for each pair of type and slot type, tagged with the given item
	 * kind. AConfigurationDatabaseAccess calls it once for objects and once for connections.
	 */
	IAssignment[] getAssignments(int nItemKind, AIntHashSetMap mapping)
	{
		ArrayList<IAssignment> assignments = new ArrayList<IAssignment>();
		Iterator<Integer> iModelTypeNums = mapping.keySet().iterator();
		while (iModelTypeNums.hasNext())
		{
			createAssignment(mapping, nItemKind, iModelTypeNums.next().intValue(), assignments);
		}
		IAssignment[] assignment = new IAssignment[assignments.size()];
		assignments.toArray(assignment);
		return assignment;
	}

	/**
	 * Builds a fresh ALicenseKey from the stored key on each call and asks it whether the method
	 * GUID is covered.
	 */
	boolean isMethodLoaded(String sMethodGUID)
	{
		return new ALicenseKey(m_sLicenceKey).checkMethod(sMethodGUID);
	}

	private void createAssignment(AIntHashSetMap modelMapping, int nItemKind, int nModelTypeNum, ArrayList<IAssignment> assignments)
	{
		HashSet<Integer> attributeSlotTypeNums = modelMapping.getHashSet(nModelTypeNum);
		Iterator<Integer> iattributeSlotTypeNums = attributeSlotTypeNums.iterator();

		while (iattributeSlotTypeNums.hasNext())
		{
			int nAttrTypNum = iattributeSlotTypeNums.next().intValue();
			assignments.add(AFilterHelper.createAssignment(nItemKind, nModelTypeNum, nAttrTypNum));
		}
	}

	private void createCxnOcc(AIntHashSetMap modelMapping, int nModelTypeNum, ArrayList<ICxn> cxns)
	{
		// In the mapping handed to this method the sets are read as ACxnOccInfo values, not as
		// integers.
		HashSet<ACxnOccInfo> attributeSlotTypeNums = modelMapping.getHashSet(nModelTypeNum);
		Iterator<ACxnOccInfo> iattributeSlotTypeNums = attributeSlotTypeNums.iterator();
		int i = 1;

		while (iattributeSlotTypeNums.hasNext())
		{
			ACxnOccInfo occ = iattributeSlotTypeNums.next();
			// Occurrence numbers run 1, 2, 3 and so on within each model type, in HashSet
			// iteration order. Which occurrence gets which number is therefore not tied to its
			// contents.
			int nOccTypeNum = i++;
			ICxn cxn = AFilterHelper.create(nModelTypeNum, occ.getCxnBaseTypeNum(), occ.getSourceSymbol(), occ.getDestinationSymbol(), nOccTypeNum);
			cxns.add(cxn);
		}
	}

	private void createSymbol(AIntHashSetMap modelMapping, int nModelTypeNum, ArrayList<IAssignModelToSymbol> symbols)
	{
		HashSet<Integer> attributeSlotTypeNums = modelMapping.getHashSet(nModelTypeNum);
		Iterator<Integer> iattributeSlotTypeNums = attributeSlotTypeNums.iterator();
		int i = 1;

		while (iattributeSlotTypeNums.hasNext())
		{
			int nSymbolTypNum = iattributeSlotTypeNums.next().intValue();
			// The running number is only a fallback; a successful method lookup replaces it with
			// the symbol's order number within that model type.
			int nOccTypeNum = i++;

			try
			{
				nOccTypeNum = m_Method.getIModelMethod().getOrderNumToSymbol(nModelTypeNum, nSymbolTypNum);
			} catch (AMethodException e)
			{
				// the running number is kept as order number
			}

			IAssignModelToSymbol symbol = AFilterHelper.create(nModelTypeNum, nSymbolTypNum, nOccTypeNum);
			symbols.add(symbol);
		}
	}

	private void createAttributes(AAttributeInformation attrInfo, ArrayList<IAttr> attributes)
	{
		int[] nTypeNums = attrInfo.getAllTypeNums();

		// Non-configurable attributes are added to the mapping before the keys are walked. They
		// are then created and renumbered together with the attributes found in the database.
		for (int i = 0; i < nTypeNums.length; i++)
		{
			addNotConfigurableAttrTypeNums(attrInfo, nTypeNums[i]);
		}
		Iterator<Integer> iModelTypeNums = attrInfo.getItemToAttributes().keySet().iterator();

		while (iModelTypeNums.hasNext())
		{
			int nModelTypeNum = iModelTypeNums.next().intValue();
			createAttribute(attrInfo.getItemToAttributes(), nModelTypeNum, attrInfo.getItemKind(), attributes);
		}
	}

	/**
	 * The TreeMap sorts attributes by order number, and the results are then renumbered 1..n
	 * without gaps. For example, order numbers 40, 10 and 25 become 3, 1 and 2. On a duplicate
	 * order number the attributes are ordered by attribute type number, so all of them are emitted.
	 * A running fallback number can collide with a method order number in this way.
	 */
	private void createAttribute(AIntHashSetMap modelMapping, int nModelTypeNum, int nModelKind, ArrayList<IAttr> attributes)
	{
		// Fallback order numbers start at 1 for each model type and advance with every attribute,
		// whether or not the method lookup succeeds.
		int i = 1;
		HashSet<Integer> attributeSlotTypeNums = modelMapping.getHashSet(nModelTypeNum);
		Iterator<Integer> iattributeSlotTypeNums = attributeSlotTypeNums.iterator();
		TreeMap<Long, IAttr> filterAttributes = new TreeMap<Long, IAttr>();

		while (iattributeSlotTypeNums.hasNext())
		{
			int nAttrTypNum = iattributeSlotTypeNums.next().intValue();
			int nOrderNum = i++;

			try
			{
				nOrderNum = m_Method.getIAttributeMethod().getOrderNumByAttrNum(nModelKind, nModelTypeNum, nAttrTypNum);
			} catch (AMethodException e)
			{
				// the running number is kept as order number
			}

			IAttr attr = AFilterHelper.create(nModelKind, nModelTypeNum, nAttrTypNum, nOrderNum);
			// Packs the order number into the high 32 bits and the attribute type number into the
			// low 32 bits, so keys sort by order number and then by type number. For example,
			// order 10 and type 5 give 10·2^32+5 = 42949672965. The mask stops a negative type
			// number from sign-extending over the order bits.
			filterAttributes.put(Long.valueOf(((long) nOrderNum << 32) | (nAttrTypNum & 0xFFFFFFFFL)), attr);
		}
		// Renumbering runs over the sorted map, so the emitted order number is the attribute's
		// rank rather than the method's value. The intermediate IAttr only carries the fields
		// across.
		int j = 1;
		Iterator<IAttr> iFilterAttributes = filterAttributes.values().iterator();
		while (iFilterAttributes.hasNext())
		{
			IAttr attr = iFilterAttributes.next();
			attributes.add(AFilterHelper.create(attr.getItemKind(), attr.getItemTypeNum(), attr.getAttrTypeNum(), j));
			j++;
		}

	}

	private void addNotConfigurableAttrTypeNums(AAttributeInformation attrInfo, int nItemTypeNum)
	{
		// Only method filters (filter type 0) get the extra attributes; for other filters the
		// database mapping stays unchanged.
		if (attrInfo.isMethodFilter())
		{
			int attrTypeNums[] = getNotConfigurableTypeNums(attrInfo.getItemKind(), nItemTypeNum);

			for (int i = 0; i < attrTypeNums.length; i++)
			{
				attrInfo.getItemToAttributes().add(nItemTypeNum, attrTypeNums[i]);
			}
		}
	}

	/**
	 * Collects attribute types from the method's non-configurable list that are both not
	 * configurable and allowed for this item kind and type. The HashSet drops duplicates before
	 * the conversion to int[], so the order of the result is not defined.
	 */
	private int[] getNotConfigurableTypeNums(int nItemKind, int nItemTypeNum)
	{
		HashSet<Integer> allTypeNums = new HashSet<Integer>();

		Iterator<Integer> iAttrTypeNums = getAttributeMethod().getNotConfigurableAttrTypeNums().iterator();
		while (iAttrTypeNums.hasNext())
		{
			Integer attrTypeNum = iAttrTypeNums.next();
			if (!getAttributeMethod().isConfigurable(nItemKind, nItemTypeNum, attrTypeNum.intValue())
					&& getAttributeMethod().isAllowedAttr(nItemKind, nItemTypeNum, attrTypeNum.intValue()))
			{
				allTypeNums.add(attrTypeNum);
			}
		}

		return AArrayConverter.convertIntegerCollection(allTypeNums);
	}

	private IAttributeMethod getAttributeMethod()
	{
		return m_Method.getIAttributeMethod();
	}
}
