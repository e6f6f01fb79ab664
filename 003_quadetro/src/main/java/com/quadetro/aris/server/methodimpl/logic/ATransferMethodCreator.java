/*
 * Builds a filtered copy of the method tables for one OEM profile and method instance, and serves
 * it as compressed bytes with a checksum from a per-key cache. getMethod builds a string key from
 * the profile, the license key and the locale. On a cache miss, createTransferMethod runs a fixed
 * sequence of fill steps. Each step copies one table from the IARISMethod source or the
 * AConfigMethod into an ATransferMethod, keeping only the rows the configured method allows.
 * Several steps pass sets of numbers to later steps, and some read arrays an earlier step already
 * stored on the transfer, so the call order matters. The finished transfer is checked, compressed
 * and cached in the single shared instance that theInstance returns.
 */
package com.quadetro.aris.server.methodimpl.logic;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.method.AUserAttr2GuidMapping;
import com.quadetro.aris.common.method.logic.AConfigMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.method.logic.AOEMMethodCache;
import com.quadetro.aris.common.method.logic.AUseCaseMethodCompressor;
import com.quadetro.aris.server.method.AMethodFactory;
import com.quadetro.aris.server.method.IMethodInfo;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.method.IWebMethodCreator;
import com.quadetro.arismethod.IARISMethod;
import com.quadetro.arismethod.content.api.IItemKindTblNum;
import com.quadetro.arismethod.content.schema.AllowedExpandTbl;
import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;
import com.quadetro.arismethod.content.schema.AllowedModelCxnTypeSymbolKey;
import com.quadetro.arismethod.content.schema.AllowedModelLaneKey;
import com.quadetro.arismethod.content.schema.AllowedModelSymbolKey;
import com.quadetro.arismethod.content.schema.AllowedSymbolLaneKey;
import com.quadetro.arismethod.content.schema.AttrBaseTypeTbl;
import com.quadetro.arismethod.content.schema.AttrTypeAttrTypeValueKey;
import com.quadetro.arismethod.content.schema.AttrTypeCollectionTbl;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;
import com.quadetro.arismethod.content.schema.AutoLaneCxnTypeSymbolKey;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTbl;
import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;
import com.quadetro.arismethod.content.schema.CxnTypeTbl;
import com.quadetro.arismethod.content.schema.ItemClassTypeTbl;
import com.quadetro.arismethod.content.schema.ItemItemRefKey;
import com.quadetro.arismethod.content.schema.ItemKindTbl;
import com.quadetro.arismethod.content.schema.ItemTypeClassKey;
import com.quadetro.arismethod.content.schema.LaneTypeTbl;
import com.quadetro.arismethod.content.schema.ModelHeaderTbl;
import com.quadetro.arismethod.content.schema.ModelPrioCxnKeyTbl;
import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;
import com.quadetro.arismethod.content.schema.ModelPrioSymKeyTbl;
import com.quadetro.arismethod.content.schema.ModelPrioSymTbl;
import com.quadetro.arismethod.content.schema.ModelPruneAwayTbl;
import com.quadetro.arismethod.content.schema.ModelTypeTbl;
import com.quadetro.arismethod.content.schema.ObjTypeTbl;
import com.quadetro.arismethod.content.schema.ObjTypeTextPosTbl;
import com.quadetro.arismethod.content.schema.ParentAttrTypeTbl;
import com.quadetro.arismethod.content.schema.PortCollectionTbl;
import com.quadetro.arismethod.content.schema.PortTbl;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.arismethod.contenthelper.ATransferMethod;
import com.quadetro.arismethod.contenthelper.ATransferMethodChecker;
import com.quadetro.utils.container.AIntArray;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The constructor is private, so callers obtain the only instance through theInstance.
 */
public final class ATransferMethodCreator implements IItemKindTblNum,
		IWebMethodCreator, Serializable {

	/**
	 * Prints a console message and returns null when the instance is not an AConfigMethod;
	 * getMethod turns that null into an AMethodException. Otherwise the ATransferMethod takes the
	 * profile's string form, and the steps below fill its arrays in an order set by their data
	 * dependencies.
	 */
	protected ATransferMethod createTransferMethod(IMethodInstance methodInstance,
			AOEMProfile aoemProfile) {
		if (!(methodInstance instanceof AConfigMethod)) {
			System.out.println("Is no AConfigMethod.");
			return null;
		}
		
		AConfigMethod cfgMethod = (AConfigMethod) methodInstance;
        AOEMMethodCache aoemMethodCache = cfgMethod.getMethodCache();
	        
		IARISMethod m = methodInstance.getMethodTables();
		ATransferMethod transfer = new ATransferMethod(aoemProfile.toString());

		// Holds the AttrNum of every kept row with LinkType 2; fillAttrTypeCollectionTbl matches
		// these against AttrTypeCollectionNum.
		Set attrNums = fillAllowedItemAttrTbl(cfgMethod, m, transfer);
		fillAttrTypeCollectionTbl(attrNums, m, transfer);
		// Holds the connection-type-symbol numbers of the kept model keys; connection symbols,
		// auto lane keys and priority connection rows are all restricted to this set later on.
		Set cxtTSubset = fillAllowedModelCxnTypeSymbolKey(aoemMethodCache, m, transfer, cfgMethod);
		fillAllowedModelLaneKey(cfgMethod, transfer);
		fillAllowedModelSymbolKey(cfgMethod, m, transfer);
		fillAllowedSymbolLaneKey(cfgMethod, m, transfer);
		fillAttrBaseTypeTbl(cfgMethod, transfer);
		// Has to run after fillAllowedItemAttrTbl and fillAttrTypeCollectionTbl, because it reads
		// the arrays those two steps stored on transfer; the returned mandatory attribute numbers
		// widen fillAttrTypeAttrTypeValueKey.
		Set mandatoryAttribs = fillAttrTypeTbl(cfgMethod, transfer);
		fillAttrValueTypeTbl(cfgMethod, transfer);
		fillCxnBaseTypeTbl(cfgMethod, transfer);
		fillItemClassTypeTbl(cfgMethod, transfer);
		fillLaneTypeTbl(cfgMethod, transfer);
		fillModelTypeTbl(cfgMethod, transfer); 
		fillObjTypeTbl(cfgMethod, transfer);
		// Holds the port collection numbers of the kept symbols; fillPortCollectionTbl turns them
		// into single port numbers for fillPortTbl.
		Set singlePortNums = fillSymbolTbl(cfgMethod, transfer);
		fillItemKindTbl(m, transfer, cfgMethod);
		fillClassTbl(m, transfer);
		fillCustomerTbl(m, transfer);
		fillAllowedExpandTbl(m, transfer, cfgMethod);
		fillAttrRangeTbl(m, transfer);
		fillAttrTypeAttrTypeValueKey(mandatoryAttribs, cfgMethod, m, transfer);
		fillAutoLaneCxnTypeSymbolKey(cfgMethod, m, transfer, cxtTSubset);
		fillClassItemClassKey(m, transfer);
		fillCustomerVersionKey(m, transfer);
		fillCxnBaseTypeTextPosTbl(m, transfer);
		fillCxnStyleTbl(m, transfer);
		// Holds the connection type numbers of the connection symbols kept from cxtTSubset;
		// fillCxnTypeTbl keeps a type only if it is also in this set.
		Set cxtSubset = fillCxnTypeSymbolTbl(cxtTSubset, m, transfer);
		fillCxnTypeTbl(cfgMethod, m, transfer, cxtSubset);
		fillItemItemRefKey(m, transfer, cfgMethod);
		fillItemTypeClassKey(m, transfer, cfgMethod);
		fillModelHeaderTbl(cfgMethod, m, transfer);
		// The returned priority numbers belong to key rows with an allowed model type; the next
		// step reports those numbers that have a symbol row outside cxtTSubset, and
		// checkModelPrioCxnNums then removes those key rows again.
		Set mpctsKey = fillModelPrioCxnKeyTbl(cfgMethod, m, transfer);
		Set mpctsSubset = fillModelPrioCxnTypeSymbolTbl(mpctsKey, cxtTSubset, m, transfer);
		checkModelPrioCxnNums(transfer, mpctsSubset);
		// Holds the priority numbers of symbol key rows whose model type is allowed;
		// fillModelPrioSymTbl keeps only symbol rows carrying one of them.
		Set mpsKey = fillModelPrioSymKeyTbl(cfgMethod, m, transfer);
		fillModelPrioSymTbl(mpsKey, m, transfer, cfgMethod);
		fillModelPruneAwayTbl(cfgMethod, m, transfer);
		fillObjTypeTextPosTbl(cfgMethod, m, transfer);
		fillParentAttrTypeTbl(m, transfer, cfgMethod);
		// Port collection numbers go in; the single port numbers of the matching collection rows
		// come out for fillPortTbl.
		Set collPorts = fillPortCollectionTbl(singlePortNums, m, transfer);
		fillPortTbl(collPorts, m, transfer);
		fillSymDependKey(m, transfer);
		return transfer;
	}

	/**
	 * A row is kept when isAllowedItem accepts its kind and type, so rows of kinds that
	 * isAllowedItem does not test always pass.
	 */
	private void fillItemTypeClassKey(IARISMethod m, ATransferMethod transfer,
			AConfigMethod cfgMethod) {
		LinkedList list = new LinkedList();
		for (int i = 0; i < m.getItemTypeClassKey().length; i++) {
			ItemTypeClassKey itck = m.getItemTypeClassKey()[i];
			if (isAllowedItem(cfgMethod, itck.ItemKindNum, itck.ItemTypeNum)) {
				list.add(itck);
			}
		}
		transfer.aItemTypeClassKey = (ItemTypeClassKey[]) list
				.toArray(new ItemTypeClassKey[list.size()]);
	}

	/**
	 * Copied without filtering: the field takes whatever array the getter returns, as do the other
	 * one-line fill methods.
	 */
	private void fillCustomerVersionKey(IARISMethod m, ATransferMethod transfer) {
		transfer.aCustomerVersionKey = m.getCustomerVersionKey();
	}

	/**
	 * The set holds single port numbers from fillPortCollectionTbl, so a port reaches the transfer
	 * only through the port collection of a kept symbol.
	 */
	private void fillPortTbl(Set singlePortNums, IARISMethod m,
			ATransferMethod transfer) {
		LinkedList list = new LinkedList();
		for (int i = 0; i < m.getPortTbl().length; i++) {
			PortTbl pt = m.getPortTbl()[i];
			if (singlePortNums.contains(pt.SinglePortNum)) {
				list.add(pt);
			}
		}
		transfer.aPortTbl = (PortTbl[]) list.toArray(new PortTbl[list.size()]);
	}

	/**
	 * Drops the key rows whose priority number had a mismatching symbol row. Example: key rows
	 * with numbers 3 and 4 and mpctsSubset {4} leave only the row with 3. An empty set returns
	 * early and leaves the array as fillModelPrioCxnKeyTbl stored it.
	 */
	private void checkModelPrioCxnNums(ATransferMethod transfer, Set mpctsSubset) {
		if (mpctsSubset.isEmpty()) {
			return;
		}
		LinkedList list = new LinkedList();
		for (ModelPrioCxnKeyTbl mpckt : transfer.aModelPrioCxnKeyTbl) {
			if (!mpctsSubset.contains(mpckt.ModelPrioCxnNum)) {
				list.add(mpckt);
			}
		}
		transfer.aModelPrioCxnKeyTbl = (ModelPrioCxnKeyTbl[]) list.toArray(new ModelPrioCxnKeyTbl[list.size()]);
	}

	/**
	 * collPorts holds PortCollectionNum values from fillSymbolTbl; every matching row is kept, and
	 * its SinglePortNum is collected for the returned set.
	 */
	private Set fillPortCollectionTbl(Set collPorts, IARISMethod m,
			ATransferMethod transfer) {
		Set singlePortNums = new HashSet();
		LinkedList list = new LinkedList();
		for (int i = 0; i < m.getPortCollectionTbl().length; i++) {
			PortCollectionTbl pct = m.getPortCollectionTbl()[i];
			if (collPorts.contains(pct.PortCollectionNum)) {
				list.add(pct);
				singlePortNums.add(pct.SinglePortNum);
			}
		}
		transfer.aPortCollectionTbl = (PortCollectionTbl[]) list.toArray(new PortCollectionTbl[list.size()]);
		return singlePortNums;
	}

	/**
	 * Filters by membership in getAllowedModelTypeNums, where the other model filters in this
	 * class call isAllowedModel.
	 */
	private void fillModelHeaderTbl(AConfigMethod cfgMethod, IARISMethod m,
			ATransferMethod transfer) {
		Set allowedModelNums = cfgMethod.getAllowedModelTypeNums();
		LinkedList list = new LinkedList();

		for (int i = 0; i < m.getModelHeaderTbl().length; i++) {
			ModelHeaderTbl modelHeaderTbl = m.getModelHeaderTbl()[i];
			if (allowedModelNums.contains(modelHeaderTbl.ModelTypeNum)) {
				list.add(modelHeaderTbl);
			}
		}
		transfer.aModelHeaderTbl = (ModelHeaderTbl[]) list.toArray(new ModelHeaderTbl[list.size()]);
	}

	private void fillCxnBaseTypeTextPosTbl(IARISMethod m,
			ATransferMethod transfer) {
		transfer.aCxnBaseTypeTextPosTbl = m.getCxnBaseTypeTextPosTbl();
	}

	private void fillClassItemClassKey(IARISMethod m, ATransferMethod transfer) {
		transfer.aClassItemClassKey = m.getClassItemClassKey();
	}

	/**
	 * Both the source end and the target end must pass isAllowedItem.
	 */
	private void fillItemItemRefKey(IARISMethod m, ATransferMethod transfer,
			AConfigMethod cfgMethod) {
		List list = new LinkedList();
		for (ItemItemRefKey iirk : m.getItemItemRefKey()) {
			if (isAllowedItem(cfgMethod, iirk.FromItemKindNum,
					iirk.FromItemTypeNum)
					&& isAllowedItem(cfgMethod, iirk.ToItemKindNum,
							iirk.ToItemTypeNum)) {
				// references to models additionally need an allowed assignment
				if (iirk.ToItemKindNum == 10005) {
					// For these rows, the assignment from the source kind and type to the target
					// model type must also be allowed, or the reference is dropped.
					if (cfgMethod.isAllowedAssign(iirk.FromItemKindNum, iirk.FromItemTypeNum, iirk.ToItemTypeNum)) {
						list.add(iirk);
					}
				} else {
					list.add(iirk);
				}
			}
		}
		transfer.aItemItemRefKey = (ItemItemRefKey[]) list.toArray(new ItemItemRefKey[list.size()]);
	}

	/**
	 * Kind 10005 is tested with isAllowedModel, 10008 with isAllowedCxn and 10009 with
	 * isAllowedObj; any other kind returns true, so this check never removes it.
	 */
	private boolean isAllowedItem(AConfigMethod cfgMethod, int kind, int itemTypeNum) {
		switch (kind) {
		case 10005:
			return cfgMethod.isAllowedModel(itemTypeNum);
		case 10008:
			return cfgMethod.isAllowedCxn(itemTypeNum);
		case 10009:
			return cfgMethod.isAllowedObj(itemTypeNum);
		}
		return true;
	}

	/**
	 * Keeps a parent attribute row only when its AttrTypeNum is in the allowed attribute set.
	 */
	private void fillParentAttrTypeTbl(IARISMethod m, ATransferMethod transfer,
			AConfigMethod cfgMethod) {
		LinkedList list = new LinkedList();
		Set allowedAttrNums = cfgMethod.getAllowedAttrTypeNums();
		for (int i = 0; i < m.getParentAttrTypeTbl().length; i++) {
			ParentAttrTypeTbl patt = m.getParentAttrTypeTbl()[i];
			if (allowedAttrNums.contains(patt.AttrTypeNum)) {
				list.add(patt);
			}
		}
		transfer.aParentAttrTypeTbl = (ParentAttrTypeTbl[]) list.toArray(new ParentAttrTypeTbl[list.size()]);
	}

	private void fillCxnStyleTbl(IARISMethod m, ATransferMethod transfer) {
		transfer.aCxnStyleTbl = m.getCxnStyleTbl();
	}

	/**
	 * A row is kept when its priority number is among the keys kept by fillModelPrioSymKeyTbl and
	 * its symbol is allowed or is the original of an allowed user-defined symbol.
	 */
	private void fillModelPrioSymTbl(Set mpsKey, IARISMethod m,
			ATransferMethod transfer, AConfigMethod cfgMethod) {
		LinkedList list = new LinkedList();
		Set allowedSymbolNums = cfgMethod.getAllowedSymbolNums();
		// The originals are gathered in a separate set and merged after the loop, because the loop
		// is iterating the very set they are added to. Example: allowed {5, 900}, where 900 is
		// user-defined with original 7, gives {5, 900, 7}, so a priority row for symbol 7 is kept.
		Set add = new HashSet();
		for (Integer symbolNum : (Set<Integer>) allowedSymbolNums) {
			if (cfgMethod.isUserDefinedSymbol(symbolNum)) {
				Integer orgSymbolNum = cfgMethod.getOrgSymbolNum(symbolNum);
				if (!allowedSymbolNums.contains(orgSymbolNum)) {
					add.add(orgSymbolNum);
				}
			}
		}
		if (!add.isEmpty()) {
			allowedSymbolNums.addAll(add);
		}
		for (int i = 0; i < m.getModelPrioSymTbl().length; i++) {
			ModelPrioSymTbl mpst = m.getModelPrioSymTbl()[i];
			if (mpsKey.contains(mpst.ModelPrioSymNum) && allowedSymbolNums.contains(mpst.SymbolNum)) {
				list.add(mpst);
			}
		}
		transfer.aModelPrioSymTbl = (ModelPrioSymTbl[]) list.toArray(new ModelPrioSymTbl[list.size()]);
	}

	/**
	 * A connection type must be allowed and must also be used by a connection symbol that was kept
	 * from the model keys.
	 */
	private void fillCxnTypeTbl(AConfigMethod cfgMethod, IARISMethod m, ATransferMethod transfer, Set cxtSubset) {
		Set allowedCxnTypeNums = cfgMethod.getAllowedCxnTypeNums();
		LinkedList list = new LinkedList();
		for (int i = 0; i < m.getCxnTypeTbl().length; i++) {
			CxnTypeTbl m_cxnTypeTbl = m.getCxnTypeTbl()[i];
			if (allowedCxnTypeNums.contains(m_cxnTypeTbl.CxnTypeNum) && cxtSubset.contains(m_cxnTypeTbl.CxnTypeNum)) {
				list.add(m_cxnTypeTbl);
			}
		}
		transfer.aCxnTypeTbl = (CxnTypeTbl[]) list.toArray(new CxnTypeTbl[list.size()]);
	}

	/**
	 * A row whose priority number is kept is copied only if its symbol is in cxtSubset; otherwise
	 * its priority number goes into the returned set. A number can therefore have some rows copied
	 * and still be reported, and checkModelPrioCxnNums then drops its key row.
	 */
	private Set fillModelPrioCxnTypeSymbolTbl(Set mpctkeyNums, Set cxtSubset,
			IARISMethod m, ATransferMethod transfer) {
		Set mismatchNums = new HashSet();
		LinkedList list = new LinkedList();
		for (int i = 0; i < m.getModelPrioCxnTypeSymbolTbl().length; i++) {
			ModelPrioCxnTypeSymbolTbl mpctst = m.getModelPrioCxnTypeSymbolTbl()[i];
			if (mpctkeyNums.contains(mpctst.ModelPrioCxnNum)) {
				if (cxtSubset.contains(mpctst.CxnTypeSymbolNum)) {
					list.add(mpctst);
				} else {
					mismatchNums.add(mpctst.ModelPrioCxnNum);
				}
			}
		}
		transfer.aModelPrioCxnTypeSymbolTbl = (ModelPrioCxnTypeSymbolTbl[]) list
				.toArray(new ModelPrioCxnTypeSymbolTbl[list.size()]);
		return mismatchNums;
	}

	/**
	 * Keeps key rows whose model type passes isAllowedModel and returns their priority numbers for
	 * fillModelPrioCxnTypeSymbolTbl.
	 */
	private Set fillModelPrioCxnKeyTbl(AConfigMethod cfgMethod, IARISMethod m,
			ATransferMethod transfer) {
		Set mpctsubset = new HashSet();
		LinkedList list = new LinkedList();
		for (int i = 0; i < m.getModelPrioCxnKeyTbl().length; i++) {
			ModelPrioCxnKeyTbl mpckt = m.getModelPrioCxnKeyTbl()[i];
			if (cfgMethod.isAllowedModel(mpckt.ModelTypeNum)) {
				list.add(mpckt);
				mpctsubset.add(mpckt.ModelPrioCxnNum);
			}
		}
		transfer.aModelPrioCxnKeyTbl = (ModelPrioCxnKeyTbl[]) list.toArray(new ModelPrioCxnKeyTbl[list.size()]);
		return mpctsubset;
	}

	/**
	 * Uses the same model test as fillModelPrioCxnKeyTbl; the returned priority numbers gate
	 * fillModelPrioSymTbl.
	 */
	private Set fillModelPrioSymKeyTbl(AConfigMethod cfgMethod, IARISMethod m,
			ATransferMethod transfer) {
		Set mpsSubset = new HashSet();
		LinkedList list = new LinkedList();
		for (int i = 0; i < m.getModelPrioSymKeyTbl().length; i++) {
			ModelPrioSymKeyTbl mpskt = m.getModelPrioSymKeyTbl()[i];
			if (cfgMethod.isAllowedModel(mpskt.ModelTypeNum)) {
				list.add(mpskt);
				mpsSubset.add(mpskt.ModelPrioSymNum);
			}
		}
		transfer.aModelPrioSymKeyTbl = (ModelPrioSymKeyTbl[]) list.toArray(new ModelPrioSymKeyTbl[list.size()]);
		return mpsSubset;
	}

	/**
	 * Takes connection-type-symbol numbers from fillAllowedModelCxnTypeSymbolKey and returns the
	 * connection type numbers of the kept rows, with duplicates collapsed by the set.
	 */
	private Set fillCxnTypeSymbolTbl(Set cxnTypeSymbolNums, IARISMethod m, ATransferMethod transfer) {
		LinkedList list = new LinkedList();
		Set cxnTypeNums = new HashSet();
		for (int i = 0; i < m.getCxnTypeSymbolTbl().length; i++) {
			CxnTypeSymbolTbl cxnTypeSymbolTbl = m.getCxnTypeSymbolTbl()[i];
			if (cxnTypeSymbolNums.contains(cxnTypeSymbolTbl.CxnTypeSymbolNum)) {
				list.add(cxnTypeSymbolTbl);
				cxnTypeNums.add(cxnTypeSymbolTbl.CxnTypeNum);
			}
		}
		transfer.aCxnTypeSymbolTbl = (CxnTypeSymbolTbl[]) list.toArray(new CxnTypeSymbolTbl[list.size()]);
		return cxnTypeNums;
	}

	/**
	 * A row survives only when its object type and both its source and target model types are
	 * allowed; fillAllowedExpandTbl applies the same test without continue.
	 */
	private void fillModelPruneAwayTbl(AConfigMethod cfgMethod, IARISMethod m,
			ATransferMethod transfer) {
		LinkedList list = new LinkedList();
		for (int i = 0; i < m.getModelPruneAwayTbl().length; i++) {
			ModelPruneAwayTbl modelPruneAwayTbl = m.getModelPruneAwayTbl()[i];
			if (!cfgMethod.isAllowedObj(modelPruneAwayTbl.ObjTypeNum)
					||   !cfgMethod.isAllowedModel(modelPruneAwayTbl.SourceModelTypeNum)
				    ||  !cfgMethod.isAllowedModel(modelPruneAwayTbl.TargetModelTypeNum))
				continue;
			list.add(modelPruneAwayTbl);
		}
		transfer.aModelPruneAwayTbl = (ModelPruneAwayTbl[]) list.toArray(new ModelPruneAwayTbl[list.size()]);
	}

	/**
	 * LaneTypeNum must be allowed; ToLaneTypeNum and FromLaneTypeNum must each be allowed or 0;
	 * the symbol must be in cxtTSubset. Example: allowed lanes {2, 3} keep lane 2 with From 0 and
	 * To 3, but drop lane 2 with To 4.
	 */
	private void fillAutoLaneCxnTypeSymbolKey(AConfigMethod cfgMethod,
			IARISMethod m, ATransferMethod transfer, Set cxtTSubset) {
		Set allowedLaneNums = intArrayToSet(cfgMethod.getAllowedLaneTypeNums());
		LinkedList list = new LinkedList();
		for (int i = 0; i < m.getAutoLaneCxnTypeSymbolKey().length; i++) {
			AutoLaneCxnTypeSymbolKey alctsk = m.getAutoLaneCxnTypeSymbolKey()[i];
			if (allowedLaneNums.contains(alctsk.LaneTypeNum)
					&& (allowedLaneNums.contains(alctsk.ToLaneTypeNum) || alctsk.ToLaneTypeNum == 0)
					&& (allowedLaneNums.contains(alctsk.FromLaneTypeNum) || alctsk.FromLaneTypeNum == 0)
					&& cxtTSubset.contains(alctsk.CxnTypeSymbolNum)) {
				list.add(alctsk);
			}
		}
		transfer.aAutoLaneCxnTypeSymbolKey = (AutoLaneCxnTypeSymbolKey[]) list.toArray(new AutoLaneCxnTypeSymbolKey[list.size()]);
	}

	/**
	 * Boxes each int into the set so contains works on the Integer fields compared elsewhere;
	 * repeated values collapse, and an empty array gives an empty set.
	 */
	private Set intArrayToSet(int[] ints) {
	    Set set = new HashSet(ints.length);
	    for (int i : ints) {
	        set.add(i);
	    }
		return set;
	}

	/**
	 * Value keys are kept for attribute types that are allowed or that fillAttrTypeTbl recorded as
	 * mandatory, so a mandatory type that is not itself allowed still gets its values.
	 */
	private void fillAttrTypeAttrTypeValueKey(Set mandatoryAttribs, AConfigMethod cfgMethod,
			IARISMethod m, ATransferMethod transfer) {
		Set allowedAttrNums = cfgMethod.getAllowedAttrTypeNums();
		LinkedList list = new LinkedList();
		for (int i = 0; i < m.getAttrTypeAttrTypeValueKey().length; i++) {
			Integer attrType = m.getAttrTypeAttrTypeValueKey()[i].AttrTypeNum;
			if (allowedAttrNums.contains(attrType) || mandatoryAttribs.contains(attrType)) {
				list.add(m.getAttrTypeAttrTypeValueKey()[i]);
			}
		}
		transfer.aAttrTypeAttrTypeValueKey = (AttrTypeAttrTypeValueKey[]) list.toArray(new AttrTypeAttrTypeValueKey[list.size()]);
	}

	private void fillSymDependKey(IARISMethod m, ATransferMethod transfer) {
		transfer.aSymDependKey = m.getSymDependKey();
	}

	/**
	 * Keeps text position rows only for object types that pass isAllowedObj.
	 */
	private void fillObjTypeTextPosTbl(AConfigMethod cfgMethod, IARISMethod m,
			ATransferMethod transfer) {
		LinkedList list = new LinkedList();
		for (int i = 0; i < m.getObjTypeTextPosTbl().length; i++) {
			if (cfgMethod.isAllowedObj(m.getObjTypeTextPosTbl()[i].ObjTypeNum)) {
				list.add(m.getObjTypeTextPosTbl()[i]);
			}
		}
		transfer.aObjTypeTextPosTbl = (ObjTypeTextPosTbl[]) list.toArray(new ObjTypeTextPosTbl[list.size()]);
	}

	/**
	 * The array keeps the source length and order; each slot takes the configured entry for the
	 * same ItemKindNum, and a slot whose lookup throws stays null without any log.
	 */
	private void fillItemKindTbl(IARISMethod m, ATransferMethod transfer, AConfigMethod cfgMethod) {
		transfer.aItemKindTbl = new ItemKindTbl[m.getItemKindTbl().length];
		for (int i = 0; i < m.getItemKindTbl().length; i++) {
			try {
				transfer.aItemKindTbl[i] = cfgMethod.getItemKindTblEntry(m.getItemKindTbl()[i].ItemKindNum);
			} catch (AMethodException e) {
			}
		}
	}

	private void fillCustomerTbl(IARISMethod m, ATransferMethod transfer) {
		transfer.aCustomerTbl = m.getCustomerTbl();
	}

	private void fillClassTbl(IARISMethod m, ATransferMethod transfer) {
		transfer.aClassTbl = m.getClassTbl();
	}

	/**
	 * An empty set stores an empty array without scanning. Otherwise collection rows are kept when
	 * their AttrTypeCollectionNum is among the AttrNum values of LinkType 2 rows.
	 */
	private void fillAttrTypeCollectionTbl(Set attrSubset, IARISMethod m,
			ATransferMethod transfer) {
		if (attrSubset.isEmpty()) {
			transfer.aAttrTypeCollectionTbl = new AttrTypeCollectionTbl[0];
			return;
		}
		LinkedList list = new LinkedList();
		for (int i = 0; i < m.getAttrTypeCollectionTbl().length; i++) {
			if (attrSubset.contains(m.getAttrTypeCollectionTbl()[i].AttrTypeCollectionNum)) {
				list.add(m.getAttrTypeCollectionTbl()[i]);
			}
		}
		transfer.aAttrTypeCollectionTbl = (AttrTypeCollectionTbl[]) list.toArray(new AttrTypeCollectionTbl[list.size()]);
	}

	private void fillAttrRangeTbl(IARISMethod m, ATransferMethod transfer) {
		transfer.aAttrRangeTbl = m.getAttrRangeTbl();
	}

	/**
	 * Requires an allowed object type and allowed source and target model types, the same test
	 * fillModelPruneAwayTbl uses.
	 */
	private void fillAllowedExpandTbl(IARISMethod m, ATransferMethod transfer,
			AConfigMethod cfgMethod) {
		LinkedList list = new LinkedList();
		for (int i = 0; i < m.getAllowedExpandTbl().length; i++) {
			if (cfgMethod.isAllowedObj(m.getAllowedExpandTbl()[i].ObjTypeNum) 
					&& cfgMethod.isAllowedModel(m.getAllowedExpandTbl()[i].SourceModelTypeNum)
					&& cfgMethod.isAllowedModel(m.getAllowedExpandTbl()[i].TargetModelTypeNum)) {
				list.add(m.getAllowedExpandTbl()[i]);
			}
		}
		transfer.aAllowedExpandTbl = (AllowedExpandTbl[]) list.toArray(new AllowedExpandTbl[list.size()]);
	}

	/**
	 * Appends three groups in order: allowed symbols that are not user-defined, then the arrow
	 * symbols from getAllowedCxnArrows(0, true), then icons from getIconNums(false). Only the
	 * first group contributes port collection numbers. A failed lookup is logged at SEVERE and
	 * skips only that entry. The groups are appended without a duplicate check between them.
	 */
	private Set fillSymbolTbl(AConfigMethod cfgMethod, ATransferMethod transfer) {
		LinkedList list = new LinkedList();
		Iterator iterator = cfgMethod.getAllowedSymbolNums().iterator();
		Set collPorts = new HashSet();
		while (iterator.hasNext()) {
			try {
				Integer symnr = (Integer) iterator.next();
				if (cfgMethod.isUserDefinedSymbol(symnr)) {
		            continue;
				}
				SymbolTbl stb = cfgMethod.getSymbolTblEntry(symnr);
				// The looked-up entry's SymbolName is overwritten with the original symbol name
				// before it is stored.
				stb.SymbolName = cfgMethod.getOriginalSymbolName(symnr);
				list.add(stb);
				collPorts.add(stb.PortCollectionNum);
			} catch (AMethodException mex) {
				Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "fillSymbolTbl", mex);
			}
		}
		int[] allowedCxnArrows = cfgMethod.getAllowedCxnArrows(0, true);
		for (int i : allowedCxnArrows) {
			try {
				list.add(cfgMethod.getSymbolTblEntry(i));
			} catch (AMethodException mex) {
				Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "fillSymbolTbl", mex);
			}
		}
		Iterator iconNums = cfgMethod.getIconNums(false).iterator();
		while (iconNums.hasNext()) {
			try {
				Integer iconNum = (Integer) iconNums.next();
				SymbolTbl stb = cfgMethod.getSymbolTblEntry(iconNum);
				list.add(stb);
			} catch (AMethodException mex) {
		    	Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "fillSymbolTbl", mex);
		    }
		}
		transfer.aSymbolTbl = (SymbolTbl[]) list.toArray(new SymbolTbl[list.size()]);
		return collPorts;
	}

	/**
	 * No user-defined check is made here, unlike fillModelTypeTbl and fillSymbolTbl; a failed
	 * lookup drops the entry without logging.
	 */
	private void fillObjTypeTbl(AConfigMethod cfgMethod, ATransferMethod transfer) {
		Iterator iterator = cfgMethod.getAllowedObjTypeNums().iterator();
		LinkedList list = new LinkedList();
		while (iterator.hasNext()) {
			try {
				Integer objNum = (Integer) iterator.next();
				ObjTypeTbl performence = cfgMethod.getObjTypeTblEntry(objNum);
				performence.ObjTypeName = cfgMethod.getOriginalObjTypeName(objNum);
				list.add(performence);
			} catch (AMethodException mex) {
			}
		}
		transfer.aObjTypeTbl = (ObjTypeTbl[]) list.toArray(new ObjTypeTbl[list.size()]);
	}

	/**
	 * User-defined model types are skipped; the others are stored with ModelName replaced by the
	 * original model type name.
	 */
	private void fillModelTypeTbl(AConfigMethod cfgMethod, ATransferMethod transfer) {
		Iterator iterator = cfgMethod.getAllowedModelTypeNums().iterator();
		LinkedList list = new LinkedList();
		while (iterator.hasNext()) {
			try {
				Integer modelTypeNum = (Integer) iterator.next();
				if (cfgMethod.isUserDefinedModel(modelTypeNum)) {
		            continue;
				}
		         ModelTypeTbl performence = cfgMethod.getModelTypeTblEntry(modelTypeNum);
		         performence.ModelName = cfgMethod.getOriginalModelTypeName(modelTypeNum);
		         list.add(performence);
			} catch (AMethodException mex) {
			}
		}
		transfer.aModelTypeTbl = (ModelTypeTbl[]) list.toArray(new ModelTypeTbl[list.size()]);
	}

	/**
	 * One slot per allowed lane type, in the same order; a slot whose lookup throws stays null.
	 */
	private void fillLaneTypeTbl(AConfigMethod cfgMethod, ATransferMethod transfer) {
		int[] laneNums = cfgMethod.getAllowedLaneTypeNums();
		transfer.aLaneTypeTbl = new LaneTypeTbl[laneNums.length];

		for (int i = 0; i < laneNums.length; i++) {
			try {
				transfer.aLaneTypeTbl[i] = cfgMethod
						.getLaneTypeTblEntry(laneNums[i]);
			} catch (AMethodException mex) {
			}
		}
	}

	/**
	 * Iterates the whole source ItemClassTypeTbl rather than an allowed subset, storing the
	 * configured entry for each number or null if the lookup throws.
	 */
	private void fillItemClassTypeTbl(AConfigMethod cfgMethod, ATransferMethod transfer) {
		ItemClassTypeTbl[] tbl = cfgMethod.getMethodTables()
				.getItemClassTypeTbl();
		transfer.aItemClassTypeTbl = new ItemClassTypeTbl[tbl.length];

		for (int i = 0; i < tbl.length; i++) {
			try {
				transfer.aItemClassTypeTbl[i] = cfgMethod
						.getItemClassTypeTblEntry(tbl[i].ItemClassTypeNum);
			} catch (AMethodException mex) {
			}
		}
	}

	/**
	 * Both the active and the passive name are replaced with the original names; if any of the
	 * three lookups throws, the whole entry is left out.
	 */
	private void fillCxnBaseTypeTbl(AConfigMethod cfgMethod, ATransferMethod transfer) {
		Iterator iterator = cfgMethod.getAllowedCxnBaseTypeNums().iterator();
		LinkedList list = new LinkedList();
		while (iterator.hasNext()) {
			try {
				int typeNum = ((Integer) iterator.next()).intValue();
				CxnBaseTypeTbl entry = cfgMethod
						.getCxnBaseTypeTblEntry(typeNum);
				entry.CxnBaseTypeActiveName = cfgMethod
						.getOriginalCxnBaseTypeActiveName(typeNum);
				entry.CxnBaseTypePassiveName = cfgMethod
						.getOriginalCxnBaseTypePassiveName(typeNum);
				list.add(entry);
			} catch (AMethodException mex) {
			}
		}
		transfer.aCxnBaseTypeTbl = (CxnBaseTypeTbl[]) list
				.toArray(new CxnBaseTypeTbl[list.size()]);
	}

	/**
	 * If the entry lookup throws, the slot stays null; if only the name lookup throws, the slot
	 * keeps the entry with its name unreplaced.
	 */
	private void fillAttrValueTypeTbl(AConfigMethod cfgMethod, ATransferMethod transfer) {
		AttrValueTypeTbl[] tbl = cfgMethod.getMethodTables()
				.getAttrValueTypeTbl();
		transfer.aAttrValueTypeTbl = new AttrValueTypeTbl[tbl.length];

		for (int i = 0; i < tbl.length; i++) {
			try {
				transfer.aAttrValueTypeTbl[i] = cfgMethod.getAttrValueTypeTblEntry(0, tbl[i].AttrValueTypeNum);
				transfer.aAttrValueTypeTbl[i].AttrValueTypeEntry = cfgMethod.getOriginalValueTypeName(tbl[i].AttrValueTypeNum);
			} catch (AMethodException mex) {
			}
		}
	}

	/**
	 * Builds a set of attribute numbers from the AttrNum of LinkType 1 rows and from every stored
	 * collection row. An attribute type is included when its EditFlag is 2, it is in that set, it
	 * is a group, or it is a user attribute, and in each case it gets its original name. The
	 * mandatory types of the included entries are returned.
	 */
	private Set fillAttrTypeTbl(AConfigMethod cfgMethod, ATransferMethod transfer) {
		LinkedList list = new LinkedList();
		AttrTypeTbl[] attrTypeTbl = cfgMethod.getMethodTables().getAttrTypeTbl();
		Set numbers = new HashSet();
		AllowedItemAttrTbl[] aAllowedItemAttrTbl = transfer.aAllowedItemAttrTbl;
		for (AllowedItemAttrTbl aiatb : aAllowedItemAttrTbl) {
			if (aiatb.LinkType == 1) {
				numbers.add(aiatb.AttrNum);
			}
		}
		AttrTypeCollectionTbl[] aAttrTypeCollectionTbl = transfer.aAttrTypeCollectionTbl;
		for (AttrTypeCollectionTbl actb : aAttrTypeCollectionTbl) {
			numbers.add(actb.AttrTypeNum);
		}
		// Records the MandatoryAttrTypeNum of every included type, whatever its value.
		Set mandatoryAttrTypeNums = new HashSet();
		for (AttrTypeTbl att : attrTypeTbl) {
			if (att.EditFlag == 2 || numbers.contains(att.AttrTypeNum) || isAttrGroup(att)
					|| AUserAttr2GuidMapping.isUserAttr (att.AttrTypeNum)) {
				try {
					AttrTypeTbl entry = cfgMethod.getAttrTypeTblEntry(att.AttrTypeNum);
					entry.AttrTypeName = cfgMethod.getOriginalAttrTypeName(att.AttrTypeNum);
					list.add(entry);
					mandatoryAttrTypeNums.add(att.MandatoryAttrTypeNum);
				} catch (AMethodException mex) {
				}
			}
		}
		// The second pass appends mandatory types not in numbers. The check does not look at
		// entries the first pass added through the EditFlag, group or user-attribute tests, so
		// such a type is looked up and appended again.
		for (Integer attrTypeNum : (Set<Integer>) mandatoryAttrTypeNums) {
			if (!numbers.contains(attrTypeNum)) {
				try {
					AttrTypeTbl stb = cfgMethod.getAttrTypeTblEntry(attrTypeNum.intValue());
					stb.AttrTypeName = cfgMethod.getOriginalAttrTypeName(attrTypeNum);
					list.add(stb);
				} catch (AMethodException mex) {
				}
			}
		}
		transfer.aAttrTypeTbl = (AttrTypeTbl[]) list.toArray(new AttrTypeTbl[list.size()]);
		return mandatoryAttrTypeNums;
	}

	/**
	 * Example: base type 0 with length 0 is a group; base type 0 with length 10 is not.
	 */
	private boolean isAttrGroup(AttrTypeTbl att) {
		return att.AttrBaseTypeNum == 0 && att.AttrTypeLen == 0;
	}

	/**
	 * Mirrors the full source base type table; a slot stays null when its lookup throws.
	 */
	private void fillAttrBaseTypeTbl(AConfigMethod cfgMethod, ATransferMethod transfer) {
		AttrBaseTypeTbl[] tbl = cfgMethod.getMethodTables().getAttrBaseTypeTbl();
		transfer.aAttrBaseTypeTbl = new AttrBaseTypeTbl[tbl.length];

		for (int i = 0; i < tbl.length; i++) {
			try {
				transfer.aAttrBaseTypeTbl[i] = cfgMethod.getAttrBaseTypeTblEntry(tbl[i].AttrBaseTypeNum);
			} catch (AMethodException mex) {
			}
		}
	}

	/**
	 * Source rows are reached through the index list in the method cache. User-defined symbols are
	 * mapped to their originals, so a row written for an original symbol still matches. The lane
	 * must be allowed, and the symbol must be 0 or in the mapped set.
	 */
	private void fillAllowedSymbolLaneKey(AConfigMethod cfgMethod, IARISMethod m, ATransferMethod transfer) {
	    AIntArray m_lstAllowedSymbolLaneKey_Indices = cfgMethod.getMethodCache().m_lstAllowedSymbolLaneKey_Indices;
		AllowedSymbolLaneKey[] allsymlanekey = m.getAllowedSymbolLaneKey();
		
		List list = new LinkedList();
		Set allowedLaneNums = intArrayToSet(cfgMethod.getAllowedLaneTypeNums());

		Set sym = cfgMethod.getAllowedSymbolNums();
		Set frolSymbolNums = new HashSet(sym.size());
		for (Integer i : (Set<Integer>) sym) {
			if (cfgMethod.isUserDefinedSymbol(i)) {
				frolSymbolNums.add(cfgMethod.getOrgSymbolNum(i));
			} else {
				frolSymbolNums.add(i);
			}
		}

		for (int i = 0; i < m_lstAllowedSymbolLaneKey_Indices.size(); i++) {
			AllowedSymbolLaneKey askl = allsymlanekey[m_lstAllowedSymbolLaneKey_Indices.get(i)];
			if (allowedLaneNums.contains(askl.LaneTypeNum)) {
				if (askl.SymbolNum == 0 || frolSymbolNums.contains(askl.SymbolNum)) {
					list.add(allsymlanekey[m_lstAllowedSymbolLaneKey_Indices.get(i)]);
				}
			}
		}
		transfer.aAllowedSymbolLaneKey = (AllowedSymbolLaneKey[]) list.toArray(new AllowedSymbolLaneKey[list.size()]);
	}

	/**
	 * Rows come through the cache's index list; a row is kept when its model type is allowed and
	 * its symbol is allowed within that model type.
	 */
	private void fillAllowedModelSymbolKey(AConfigMethod cfgMethod, IARISMethod m, ATransferMethod transfer) {
	    AIntArray m_lstAllowedModelSymbolKey_Indices = cfgMethod.getMethodCache().m_lstAllowedModelSymbolKey_Indices;
		AllowedModelSymbolKey[] allowedModelSymbolKey = m.getAllowedModelSymbolKey();
		LinkedList list = new LinkedList();
		for (int i = 0; i < m_lstAllowedModelSymbolKey_Indices.size(); i++) {
			AllowedModelSymbolKey amsk = allowedModelSymbolKey[m_lstAllowedModelSymbolKey_Indices.get(i)];
			if (cfgMethod.isAllowedModel(amsk.ModelTypeNum) && cfgMethod.isAllowedSymbol(amsk.SymbolNum, amsk.ModelTypeNum)) {
				list.add(amsk);
			}
		}
		transfer.aAllowedModelSymbolKey = (AllowedModelSymbolKey[]) list.toArray(new AllowedModelSymbolKey[list.size()]);
	}

	/**
	 * Concatenates the lane keys of every allowed model type, in the set's iteration order, with
	 * no filtering beyond what getAllowedModelLaneKeys returns.
	 */
	private void fillAllowedModelLaneKey(AConfigMethod cfgMethod, ATransferMethod transfer) {
		LinkedList list = new LinkedList();
		for (Integer modeltypenum : cfgMethod.getAllowedModelTypeNums()) {
			AllowedModelLaneKey[] laneKey = cfgMethod.getAllowedModelLaneKeys(modeltypenum);
			for (AllowedModelLaneKey k : laneKey) {
				list.add(k);
			}
		}
		transfer.aAllowedModelLaneKey = (AllowedModelLaneKey[]) list.toArray(new AllowedModelLaneKey[list.size()]);
	}

	/**
	 * aoemMethodCache is the cache returned by cfgMethod.getMethodCache(). Rows reached through
	 * its index list are kept when their model type is allowed, and their connection-type-symbol
	 * numbers are collected.
	 */
	private Set fillAllowedModelCxnTypeSymbolKey(AOEMMethodCache aoemMethodCache,
			IARISMethod m, ATransferMethod transfer, AConfigMethod cfgMethod) {
	    AIntArray m_lstAllowedModelCxnTypeSymbolKey_Indices = aoemMethodCache.m_lstAllowedModelCxnTypeSymbolKey_Indices;
        AllowedModelCxnTypeSymbolKey[] allowedmodelcxntypesymbolkey = m.getAllowedModelCxnTypeSymbolKey();
        LinkedList list = new LinkedList();
        Set cxtSubset = new HashSet();
        for (int i = 0; i < m_lstAllowedModelCxnTypeSymbolKey_Indices.size(); i++) {
            AllowedModelCxnTypeSymbolKey amctsk = allowedmodelcxntypesymbolkey[m_lstAllowedModelCxnTypeSymbolKey_Indices.get(i)];
            if (cfgMethod.isAllowedModel(amctsk.ModelTypeNum)) {
                list.add(amctsk);
                cxtSubset.add(amctsk.CxnTypeSymbolNum);
            }
        }
        transfer.aAllowedModelCxnTypeSymbolKey = (AllowedModelCxnTypeSymbolKey[]) list.toArray(new AllowedModelCxnTypeSymbolKey[list.size()]);
        return cxtSubset;
	}

	/**
	 * LinkType 2 rows are kept unconditionally and their AttrNum returned. Other rows need
	 * isAllowedAttr or an attribute type whose AttrBaseTypeNum is 0. Because of the short-circuit,
	 * the type lookup runs only when isAllowedAttr is false, and if it throws, the row is dropped.
	 */
	private Set fillAllowedItemAttrTbl(AConfigMethod cfgMethod, IARISMethod m,
			ATransferMethod transfer) {
	    AIntArray m_lstAllowedItemAttrTbl_Indices = cfgMethod.getMethodCache().m_lstAllowedItemAttrTbl_Indices;
		AllowedItemAttrTbl[] tbl = m.getAllowedItemAttrTbl();

		Set allowedAttrTypeNums = new HashSet();
		LinkedList list = new LinkedList();

		for (int i = 0; i < m_lstAllowedItemAttrTbl_Indices.size(); i++) {
			AllowedItemAttrTbl allowedItemAttrTbl = tbl[m_lstAllowedItemAttrTbl_Indices.get(i)];
			if (allowedItemAttrTbl.LinkType == 2) {
				allowedAttrTypeNums.add(allowedItemAttrTbl.AttrNum);
				list.add(allowedItemAttrTbl);
			} else {
			    try {
			        if (cfgMethod.isAllowedAttr(
					              allowedItemAttrTbl.ItemKindNum,
							      allowedItemAttrTbl.ItemTypeNum,
							      allowedItemAttrTbl.AttrNum)
				        || cfgMethod.getAttrTypeTblEntry(allowedItemAttrTbl.AttrNum).AttrBaseTypeNum == 0) {
					        list.add(allowedItemAttrTbl);
			        }
			    } catch (AMethodException mex) {
			    }
			}
		}
		transfer.aAllowedItemAttrTbl = (AllowedItemAttrTbl[]) list
				.toArray(new AllowedItemAttrTbl[list.size()]);
		return allowedAttrTypeNums;
	}

	/**
	 * Asks the factory for the profile to query the full method by s and locale, then goes through
	 * the cache in getMethod; the cache key uses the locale of the returned instance.
	 */
	public final AWebMethod getFullMethod(String s, Locale locale,
			AOEMProfile aoemprofile) throws AMethodException {
		return getMethod(aoemprofile, AMethodFactory.create(aoemprofile).queryFullMethod(s, locale));
	}

	/**
	 * The method is synchronized, so creating, reading and filling the map happen one call at a
	 * time. A null instance throws at once. On a miss the transfer is built, checked, compressed
	 * and stored. A failed build is not stored and is attempted again on the next call. Each call
	 * returns a new AWebMethod over the cached bytes and checksum.
	 */
	public final synchronized AWebMethod getMethod(AOEMProfile aoemprofile,
			IMethodInstance methodInstance) throws AMethodException {
		if (methodInstance == null) {
			throw new AMethodException();
		}
		if (m_cacheMethodTables == null) {
			m_cacheMethodTables = new HashMap<>();
		}

		String key = getKey(aoemprofile, methodInstance);
		AVersionedUseCaseMethod versionedmethod = m_cacheMethodTables.get(key);

		if (versionedmethod == null) {
			ATransferMethod method = createTransferMethod(methodInstance, aoemprofile);
			if (method != null) {
				ATransferMethodChecker.check(method);
				AUseCaseMethodCompressor.ACompressedMethod compressedMethod = AUseCaseMethodCompressor.compress(method);
				versionedmethod = new AVersionedUseCaseMethod(compressedMethod.m_bytes, compressedMethod.m_checkSum);
				m_cacheMethodTables.put(key, versionedmethod);
			}
		}
		if (versionedmethod != null) {
			return new AWebMethod(versionedmethod.m_compressedMethod, versionedmethod.m_checkSum);
		}
		throw new AMethodException();
	}

	/**
	 * Joins the profile's string form, an underscore, the license key parts with no separator, and
	 * the locale twice around an underscore. Example: profile P, parts {"a", "b"} and locale de_DE
	 * give "P_abde_DE_de_DE".
	 */
	private String getKey(AOEMProfile aoemprofile,
			IMethodInstance methodInstance) {
		IMethodInfo methodInfo = methodInstance.getMethodInfo();
		Locale locale = methodInstance.getLocale();

		StringBuffer keystring = new StringBuffer();
		keystring.append(aoemprofile).append("_");
		String[] licensekey = methodInfo.getLicenseKey();
		for(String s : licensekey) {
			keystring.append(s);
		}
		keystring.append(locale);
		keystring.append("_");
		keystring.append(locale);

		return keystring.toString();
	}

	private ATransferMethodCreator() {
	}

	/**
	 * Creates the instance on first call; synchronization keeps concurrent first calls from
	 * creating two.
	 */
	public static synchronized ATransferMethodCreator theInstance() {
		if (g_webmethodcreator == null) {
			g_webmethodcreator = new ATransferMethodCreator();
		}
		return g_webmethodcreator;
	}

	private static ATransferMethodCreator g_webmethodcreator;
	/**
	 * Created lazily in getMethod and keyed by getKey; entries are only ever added, never removed.
	 */
	private Map<String, AVersionedUseCaseMethod> m_cacheMethodTables;

	/**
	 * Pairs the compressed transfer bytes with the checksum from AUseCaseMethodCompressor;
	 * getMethod passes both arrays to each new AWebMethod for that key.
	 */
	static class AVersionedUseCaseMethod {
		AVersionedUseCaseMethod(byte[] compressedMethod, byte[] checkSum) {
			m_compressedMethod = compressedMethod;
			m_checkSum = checkSum;
		}
		final byte[] m_compressedMethod;
		final byte[] m_checkSum;
	}
	
}
