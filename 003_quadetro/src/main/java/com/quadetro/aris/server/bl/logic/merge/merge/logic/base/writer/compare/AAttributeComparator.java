package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.compare;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AAttrKey;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrBlobDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDateDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDoubleAndLongDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDoubleDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrGUIDAndLongDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrLongDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrPeriodDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextAndLongDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTimeDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTimeStampDefRec;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * <p>
 * title: AAttributeComparator
 * </p>
 * 
 * <p>
 * description : compare two attributes objects on field level
 * </p>
 * 
 */

public class AAttributeComparator extends ABaseComparator {

	/**
	 * Private constructor: the class is only used through its static methods.
	 */
	private AAttributeComparator() {

	}

	/**
	 * Only attribute records whose parent is the content item itself are compared on each side.
	 */
	static public boolean isEqual(AUpdateContent _AUpdateContent, IState _AState) {

		Collection<IAttrDefRec> lv_SourceAttrDefRecList = AAttributeComparator.getAttrDefRecords(_AUpdateContent.getSourceContent());
		Collection<IAttrDefRec> lv_TargetAttrDefRecList = AAttributeComparator.getAttrDefRecords(_AUpdateContent.getTargetContent());

		return AAttributeComparator.isEqual(lv_SourceAttrDefRecList, lv_TargetAttrDefRecList, _AState);
	}

	static public boolean isEqual(Collection<IAttrDefRec> _SourceAttrDefRecList, Collection<IAttrDefRec> _TargetAttrDefRecList, IState _AState) {

		// The check runs in one direction only. Extra target attributes never make the result
		// false, and an empty source list is equal to any target list, even a non-empty one.
		if (_SourceAttrDefRecList.isEmpty()) {
			// if source records is empty everything is ok
			return true;
		}

		// index the target records by their key
		Map<AAttrKey, IAttrDefRec> lv_AttrDefRecMap = new HashMap<AAttrKey, IAttrDefRec>();

		for (IAttrDefRec lv_Rec : _TargetAttrDefRecList) {

			// The key is type number, language id and type GUID, with the target's language id
			// taken as it stands. If two target records share a key, the later one in iteration
			// order replaces the earlier. Because the records come from a HashSet, it is
			// unspecified which one wins.
			AAttrKey lv_KeyRec = new AAttrKey(lv_Rec.getAttrTypeNum(), lv_Rec.getLanguageID(), lv_Rec.getTypeGUID());
			lv_AttrDefRecMap.put(lv_KeyRec, lv_Rec);
		}
		// check if rec from source list exist in target list

		// only attributes which are merged must be compared
		for (IAttrDefRec lv_Rec : _SourceAttrDefRecList) {

			if (AAttributeComparator.isToCompare(lv_Rec) == false) {
				// skip excluded attribute types
				continue;
			}

			// the source language has to be mapped to the target language
			AAttrKey lv_KeyRec = new AAttrKey(lv_Rec.getAttrTypeNum(), _AState.getOIDManager().getTargetOID(lv_Rec.getLanguageID()), lv_Rec.getTypeGUID());
			// A compared source attribute with no target record under the same mapped key makes
			// the whole content unequal.
			if (lv_AttrDefRecMap.containsKey(lv_KeyRec) == false)
				return false;

			// the two attrdef records with same key components exist > compare data
			// if not equal -> return false
			boolean bEqual = AAttributeComparator.deepCompare(lv_Rec, lv_AttrDefRecMap.get(lv_KeyRec),_AState);
			if (!bEqual)
				return false;
		}

		return true;
	}

	/**
	 * Makes a field comparison of two attribute records (SourceRecord, TargetRecord)
	 * 
	 * @param _sourceAttrDefRecord attribute definition record of source content
	 * @param _targetAttrDefRecord attribute definition record of target content
	 * @return
	 */
	static private boolean deepCompare(IAttrDefRec _sourceAttrDefRecord, IAttrDefRec _targetAttrDefRecord,IState _AState) {

		// The source record's type alone picks the comparator, and the first matching instanceof
		// wins. The target record is handed to the same comparator, so it is expected to have the
		// same record type as the source.
		if (_sourceAttrDefRecord instanceof IAttrBlobDefRec) {
			return AAttrRecComparatorFactory.createBlobDefComperator(_sourceAttrDefRecord, _targetAttrDefRecord,_AState).isEqual();
		} else if (_sourceAttrDefRecord instanceof IAttrDateDefRec) {
			return AAttrRecComparatorFactory.createDateDefComperator(_sourceAttrDefRecord, _targetAttrDefRecord, _AState).isEqual();
		} else if (_sourceAttrDefRecord instanceof IAttrDoubleAndLongDefRec) {
			return AAttrRecComparatorFactory.createDoubleAndLongDefComperator(_sourceAttrDefRecord, _targetAttrDefRecord, _AState).isEqual();
		} else if (_sourceAttrDefRecord instanceof IAttrDoubleDefRec) {
			return AAttrRecComparatorFactory.createDoubleDefComperator(_sourceAttrDefRecord, _targetAttrDefRecord, _AState).isEqual();
		} else if (_sourceAttrDefRecord instanceof IAttrGUIDAndLongDefRec) {
			return AAttrRecComparatorFactory.createGUIDAndLongDefComperator(_sourceAttrDefRecord, _targetAttrDefRecord,_AState).isEqual();
		} else if (_sourceAttrDefRecord instanceof IAttrLongDefRec) {
			return AAttrRecComparatorFactory.createLongDefComperator(_sourceAttrDefRecord, _targetAttrDefRecord, _AState).isEqual();
		} else if (_sourceAttrDefRecord instanceof IAttrPeriodDefRec) {
			return AAttrRecComparatorFactory.createPeriodDefComperator(_sourceAttrDefRecord, _targetAttrDefRecord, _AState).isEqual();
		} else if (_sourceAttrDefRecord instanceof IAttrTextAndLongDefRec) {
			return AAttrRecComparatorFactory.createTextAndLongDefComperator(_sourceAttrDefRecord, _targetAttrDefRecord, _AState).isEqual();
		} else if (_sourceAttrDefRecord instanceof IAttrTextDefRec) {
			return AAttrRecComparatorFactory.createTextDefComperator(_sourceAttrDefRecord, _targetAttrDefRecord,_AState).isEqual();
		} else if (_sourceAttrDefRecord instanceof IAttrTimeDefRec) {
			return AAttrRecComparatorFactory.createTimeDefComperator(_sourceAttrDefRecord, _targetAttrDefRecord, _AState).isEqual();
		} else if (_sourceAttrDefRecord instanceof IAttrTimeStampDefRec) {
			return AAttrRecComparatorFactory.createTimeStampDefComperator(_sourceAttrDefRecord, _targetAttrDefRecord,_AState).isEqual();
		} else {
			// other record types are treated as equal
			return true;
		}

	}

	/**
	 * Returns false for attribute types that are excluded from the comparison
	 * 
	 * @param _AttrDefRec
	 * @return
	 */
	static private boolean isToCompare(IAttrDefRec _AttrDefRec) {

		// Attribute types with the numbers listed below are never compared, so changes to them
		// alone never make two contents unequal.
		int Value = _AttrDefRec.getAttrTypeNum();
		switch (Value) {
			case 1008:
			case 1009:
			case 1175:
			case 1290: {
				return false;
			}
		}

		return true;
	}

	/**
	 * Gets all attribute records whose parent is the content item
	 * 
	 * @param _AContent
	 * @return
	 */
	static private Collection<IAttrDefRec> getAttrDefRecords(AContent _AContent) {

		// A HashSet removes records that are equal to each other and does not keep the record
		// map's order.
		Collection<IAttrDefRec> lv_AttrRecords = new HashSet<IAttrDefRec>();
		IOID lv_ParentItemID = _AContent.getOID();

		for (IAttrDefRec lv_AttrDefRec : _AContent.getRecordMap().getAttrDefRecords()) {

			// Attribute records of other items in the same record map are ignored.
			if (lv_AttrDefRec.getParentItemID().equals(lv_ParentItemID)) {

				lv_AttrRecords.add(lv_AttrDefRec);
			}
		}

		return lv_AttrRecords;
	}
}
