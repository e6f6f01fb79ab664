package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ILane;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrDoubleDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamIntArray;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.arismethod.content.schema.LaneTypeTbl;
import com.quadetro.utils.text.ATextHelper;
import java.security.InvalidParameterException;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

class AModel extends AItem implements IModel {
	/**
	 * Matches an attribute against a fixed value. Each subclass casts the attribute to its own
	 * attribute type, so it must only be used with attributes of that base type.
	 */
	private abstract static class AttrComparator {
		public abstract boolean equals(IAttrDef attr);
	}

	private static class AttrDoubleComparator extends AttrComparator {
		private double m_dValue = 0;

		public AttrDoubleComparator(double value) {
			m_dValue = value;
		}

		@Override
		public boolean equals(IAttrDef attr) {
			// The comparison is exact; no tolerance is applied.
			return ((IAttrDoubleDef) attr).getValue() == m_dValue;
		}
	}

	private static class AttrIntComparator extends AttrComparator {
		private int m_nValue = 0;

		public AttrIntComparator(int value) {
			m_nValue = value;
		}

		@Override
		public boolean equals(IAttrDef attr) {
			// The stored long value is compared with the int after widening.
			return ((IAttrLongDef) attr).getValue() == m_nValue;
		}
	}

	private static class AttrTextComparator extends AttrComparator {
		private String m_sValue = "";

		public AttrTextComparator(String value) {
			m_sValue = value;
		}

		@Override
		public boolean equals(IAttrDef attr) {
			// Line breaks are stripped on both sides, so values that differ only by CR/LF count as
			// equal.
			return ATextHelper.removeCrLf(
					((IAttrTextDef) attr).getText()).equals(
					ATextHelper.removeCrLf(m_sValue));
		}
	}

	/**
	 * Creates a lane of the given type at the end of the existing lanes with the same orientation
	 * and saves the model. Orientation must be 0 (horizontal) or 1; any other value throws inside
	 * the try and ends in the Throwable handler. Every failure returns the null lane object
	 * instead of null.
	 */
	private ILane createLaneInternal(int nLaneTypeNum, short nOrientation,
			int nSize) {
		if (!IsValid())
			return (ILane) ALane.getNullObject();

		try {
			// Both orientations use the same frame of 1 to 50000; only bIsHorizontal differs, and
			// it picks the default width entry.
			int nStartOfFrame = 1;
			int nEndOfFrame = 50000;
			boolean bIsHorizontal = true;
			if (nOrientation != 1
					&& nOrientation != 0)
				throw new InvalidParameterException(nOrientation
						+ " is not a valid value for the parameter \""
						+ "Orientation" + "\".");

			if (nOrientation == 1) {
				nStartOfFrame = 1;
				nEndOfFrame = 50000;
				bIsHorizontal = false;
			} else {
				nStartOfFrame = 1;
				nEndOfFrame = 50000;
				bIsHorizontal = true;
			}

			// A size of zero or less falls back to the method's default lane width for this model
			// type and lane type.
			int nLaneSize;
			if (nSize > 0)
				nLaneSize = nSize;
			else {
				nLaneSize = getArisReportRoot()
						.getMethod()
						.getILaneMethod()
						.getAllowedModelLaneKeyEntry(this.TypeNum(),
								nLaneTypeNum, bIsHorizontal).LaneDefaultWidth;
			}

			com.quadetro.aris.server.arisom.aris.ILane lane = ((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject())
					.createLane(nLaneTypeNum, nOrientation);
			if (lane == null)
				return (ILane) ALane.getNullObject();

			LaneTypeTbl laneTypeEntry = getArisReportRoot().getMethod()
					.getILaneMethod().getLaneTypeTblEntry(nLaneTypeNum);

			// The lane is named after its lane type, in the report's attribute language.
			lane.createAttr(1, getArisReportRoot()
					.getLanguageObjectByID(getArisReportRoot().getAttributeLocaleId()),
					laneTypeEntry.LaneName);

			// the new lane is placed behind the last lane of the same orientation
			int nSpaceUsed = 0;
			for (com.quadetro.aris.server.arisom.aris.ILane modLane : ((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject())
					.getLanes())
				if (modLane.getOrientation() == nOrientation
						&& modLane.getEndBorder() > nSpaceUsed)
					nSpaceUsed = modLane.getEndBorder();

			// Example: if the last lane ends at 49000, free space is 49999 - 49001 = 998, so a
			// requested size of 1200 is cut to 998 and the lane spans 49001 to 49999. In an empty
			// model it starts at 1.
			int nFreeSpace = (nEndOfFrame - 1)
					- (nSpaceUsed + nStartOfFrame);

			if (nFreeSpace > 0) {
				if (nLaneSize > nFreeSpace)
					nLaneSize = nFreeSpace;

				// Lanes are separated by one unit: a new lane starts one past the previous end
				// border.
				lane.setStartBorder(nSpaceUsed + 1);
				lane.setEndBorder(lane.getStartBorder() + nLaneSize);
			} else {
				handleError("Model.createLane(" + nLaneTypeNum + ", "
						+ nOrientation + ")",
						"Unable to insert the columns/rows because there is not enough space available.",
						false);

				return (ILane) ALane.getNullObject();
			}

			// The cached designer model is dropped only after a successful save, so the next read
			// sees the new lane.
			if (!getArisReportRoot().saveModifiedObjects())
				return (ILane) ALane.getNullObject();

			getArisReportRoot().removeCachedDesignerModel(
					getDelegationObject().getID());

			return new ALane(lane, getArisReportRoot());
		} catch (AAOMException e) {
			handleError("Model.createLane(" + nLaneTypeNum + ", "
					+ nOrientation + ")", e, true, false);
		} catch (Throwable th) {
			handleError("Model.createLane(" + nLaneTypeNum + ", "
					+ nOrientation + ")", th, true, true);
		}

		return (ILane) ALane.getNullObject();
	}

	/**
	 * Only allowed while the model has no object occurrences. A lane that is invalid or not part
	 * of this model returns false.
	 */
	@Override
	public boolean deleteLane(ILane lanereportobject)
			throws AArisReportObjectException {
		if (!IsValid())
			return false;

		if (lanereportobject == null)
			return false;

		if (!lanereportobject.IsValid())
			return false;

		try {
			if (getMyDelegationObject().getObjOccs().length > 0) {
				handleError("Model.deleteLane()",
						"Not possible for models with object occurences.",
						false);
				return false;
			}

			com.quadetro.aris.server.arisom.aris.ILane lane = (com.quadetro.aris.server.arisom.aris.ILane) ((ALane) lanereportobject)
					.getDelegationObject();

			int laneSize = lane.getEndBorder() - lane.getStartBorder();

			com.quadetro.aris.server.arisom.aris.ILane[] arilanes = getMyDelegationObject()
					.getLanes();

			boolean bContainsLane = false;
			for (com.quadetro.aris.server.arisom.aris.ILane arisLane : arilanes)
				if (arisLane.equals(lane))
					bContainsLane = true;

			if (!bContainsLane)
				return (boolean) false;

			// Closes the gap by moving every later lane of the same orientation back by the lane
			// size plus the one-unit separator. Example: deleting 101..300 (size 199) moves a
			// following lane at 301..500 to 101..300.
			for (com.quadetro.aris.server.arisom.aris.ILane modLane : arilanes)
				if (modLane.getOrientation() == lane.getOrientation()
						&& modLane.getStartBorder() > lane.getStartBorder()) {
					modLane.setStartBorder(modLane.getStartBorder()
							- (laneSize + 1));
					modLane.setEndBorder(modLane.getEndBorder()
							- (laneSize + 1));
				}

			return ((AItem) lanereportobject).deleteArisObject();
		} catch (Throwable th) {
			handleError("Group.Delete(Item)", th, true, true);
		}
		return (boolean) false;
	}

	@Override
	public ICxnDef[] CxnList() throws AArisReportObjectException {
		if (!IsValid())
			return new ICxnDef[0];

		try {
			IArisObject[] BLObjects = getCxnDefs(-1);

			List<ICxnDef> returnList = new LinkedList<ICxnDef>();
			for (int i = 0; i < BLObjects.length; i++)
				if (BLObjects[i] instanceof com.quadetro.aris.server.arisom.aris.ICxnDef)
					returnList
							.add(new ACxnDef(
									(com.quadetro.aris.server.arisom.aris.ICxnDef) BLObjects[i],
									getArisReportRoot()));

			return (ICxnDef[]) returnList.toArray(new ICxnDef[0]);
		} catch (Throwable th) {
			getArisReportRoot().getLogger().log(
					4,
					"error running Model.CxnList(): "
							+ th.getLocalizedMessage());
			throw new AArisReportObjectException(getArisReportRoot()
					.getBundle(), 0, "error running Model.CxnList(): "
					+ th.getLocalizedMessage(), th);
		}
	}

	@Override
	public ICxnDef[] CxnListFilter() throws AArisReportObjectException {
		return CxnList();
	}

	/**
	 * A type number of -1 selects connections of every type; any other value restricts the query
	 * to that connection type.
	 */
	private IArisObject[] getCxnDefs(int nCxnTypeNum) {
		if (nCxnTypeNum == -1) {
			AUCParamOID modelParam = new AUCParamOID(getDelegationObject()
					.getID());
			return getArisReportRoot().executeUseCase(
					31024,
					new AUCParam[] { modelParam });
		} else {
			AUCParamOID defParam = new AUCParamOID(getDelegationObject()
					.getID());
			AUCParamInt typeParam = new AUCParamInt(nCxnTypeNum);

			return getArisReportRoot().executeUseCase(
					31025,
					new AUCParam[] { defParam, typeParam });
		}

	}

	/**
	 * Keeps each occurrence together with the OID of its definition, so that matches found on
	 * definitions can be traced back to occurrences.
	 */
	private class DefOID2Occ {
		public IOID defOID;
		public IOcc occ;
	}

	/**
	 * Several occurrences can share a definition. Every occurrence of a matching definition is
	 * returned, without duplicates and in no fixed order.
	 */
	private IOcc[] filterByAttribute(IOcc[] occs, int nAttrTypeNum,
			int nLocaleID, AttrComparator attrComp) {
		// map all definitions to the occurrences
		DefOID2Occ[] defOIDs = new DefOID2Occ[occs.length];
		IArisObject[] ariOcc = new IArisObject[occs.length];

		for (int i = 0; i < occs.length; i++) {
			defOIDs[i] = new DefOID2Occ();
			defOIDs[i].defOID = occs[i].getDefinition().getID();
			defOIDs[i].occ = occs[i];

			ariOcc[i] = occs[i].getDefinition();

		}
		IHasAttr[] result = filterByAttribute(ariOcc, nAttrTypeNum, nLocaleID,
				attrComp);

		HashSet<IOcc> occSet = new HashSet<IOcc>();
		for (int i = 0; i < result.length; i++)
			for (int j = 0; j < defOIDs.length; j++)
				if (defOIDs[j].defOID.equals(result[i].getID()))
					occSet.add(defOIDs[j].occ);

		return (IOcc[]) occSet.toArray(new IOcc[occSet.size()]);
	}

	/**
	 * Returns the owners of the attributes that match attrComp. An unknown locale yields an empty
	 * result, and -1 selects the database maintenance language.
	 */
	private IHasAttr[] filterByAttribute(IArisObject[] objects,
			int nAttrTypeNum, int nLocaleID, AttrComparator attrComp) {
		IOID[] objsOIDs = new IOID[objects.length];
		for (int i = 0; i < objects.length; i++)
			objsOIDs[i] = objects[i].getID();

		ILanguage filterLang = null;
		if (nLocaleID == -1)
			filterLang = getArisReportRoot().getLanguageObjectDBMaintenance();
		else
			try {
				filterLang = getArisReportRoot().getLanguageObjectByID(
						nLocaleID);
			} catch (AArisReportObjectException e) {
				return new IHasAttr[0];
			}

		// Also searches the language family and the independent language, so values kept in either
		// of them still match. No de-duplication is done, so an owner can appear once for each
		// matching attribute.
		IOID[] userLanguages = new IOID[] { filterLang.getID(),
				filterLang.getLanguageFamily().getID(),
				getArisReportRoot().getIndepLangunge().getID() };

		AUCParamOIDArray def_oids = new AUCParamOIDArray(objsOIDs);
		AUCParamOIDArray userLangs = new AUCParamOIDArray(userLanguages);
		AUCParamIntArray attr_type_nums = new AUCParamIntArray(
				new int[] { nAttrTypeNum });

		IArisObject[] objs = getArisReportRoot().executeUseCase(
				31093,
				new AUCParam[] { def_oids, userLangs, attr_type_nums });

		LinkedList<IHasAttr> lResult = new LinkedList<IHasAttr>();
		for (int i = 0; i < objs.length; i++) {
			IAttrDef attr = (IAttrDef) objs[i];
			if (attrComp.equals(attr))
				lResult.add((IHasAttr) attr.getParent());
		}

		return lResult.toArray(new IHasAttr[lResult.size()]);
	}

	@Override
	public ICxnDef[] CxnListFilter(int nCxnTypeNum)
			throws AArisReportObjectException {
		if (!IsValid())
			return new ICxnDef[0];

		try {
			IArisObject[] BLObjects = getCxnDefs(nCxnTypeNum);

			List<ICxnDef> returnList = new LinkedList<ICxnDef>();
			for (int i = 0; i < BLObjects.length; i++)
				if (BLObjects[i] instanceof com.quadetro.aris.server.arisom.aris.ICxnDef)
					returnList
							.add(new ACxnDef(
									(com.quadetro.aris.server.arisom.aris.ICxnDef) BLObjects[i],
									getArisReportRoot()));

			return (ICxnDef[]) returnList.toArray(new ICxnDef[0]);
		} catch (Throwable th) {
			handleError("Model.CxnListFilter(" + nCxnTypeNum + ")", th, true,
					true);
			// Failures are passed to handleError, and the caller gets null, not an empty array.
			return (ICxnDef[]) null;
		}

	}

	@Override
	public ICxnDef[] CxnListFilter(String sAttrValue, int ALocaleId)
			throws AArisReportObjectException {
		if (!IsValid())
			return new ICxnDef[0];

		try {
			IHasAttr[] BLObjects;

			IArisObject[] objOcc = getCxnDefs(-1);

			// Attribute type 25 is always compared as text, in the given locale.
			BLObjects = filterByAttribute(objOcc, 25, ALocaleId,
					new AttrTextComparator(sAttrValue));

			List<ICxnDef> returnList = new LinkedList<ICxnDef>();
			for (int i = 0; i < BLObjects.length; i++)
				if (BLObjects[i] instanceof com.quadetro.aris.server.arisom.aris.ICxnDef)
					returnList
							.add(new ACxnDef(
									(com.quadetro.aris.server.arisom.aris.ICxnDef) BLObjects[i],
									getArisReportRoot()));

			return (ICxnDef[]) returnList.toArray(new ICxnDef[0]);
		} catch (Throwable th) {
			handleError("Model.CxnListFilter(" + sAttrValue + ", "
					+ ALocaleId + ")", th, true, true);
			return (ICxnDef[]) null;
		}
	}

	@Override
	public ICxnDef[] CxnListFilter(String sAttrValue, int ALocaleId,
			int nCxnTypeNum) throws AArisReportObjectException {
		if (!IsValid())
			return new ICxnDef[0];
		try {
			IHasAttr[] BLObjects;

			IArisObject[] objOcc = getCxnDefs(nCxnTypeNum);

			BLObjects = filterByAttribute(objOcc, 25, ALocaleId,
					new AttrTextComparator(sAttrValue));

			List<ICxnDef> returnList = new LinkedList<ICxnDef>();
			for (int i = 0; i < BLObjects.length; i++)
				if (BLObjects[i] instanceof com.quadetro.aris.server.arisom.aris.ICxnDef)
					returnList
							.add(new ACxnDef(
									(com.quadetro.aris.server.arisom.aris.ICxnDef) BLObjects[i],
									getArisReportRoot()));

			return (ICxnDef[]) returnList.toArray(new ICxnDef[0]);
		} catch (Throwable th) {
			handleError("Model.CxnListFilter(" + sAttrValue + ", "
					+ ALocaleId + ", " + nCxnTypeNum + ")", th, true, true);
			return (ICxnDef[]) null;
		}
	}

	@Override
	public ICxnDef[] CxnListFilter(int nValue, int nLocaleID, int nCxnTypeNum,
			int nAttrTypeNum) throws AArisReportObjectException {
		// Widened to double here. The double overload truncates it back to int for non-floating
		// base types, so the value is kept unchanged.
		return CxnListFilter((double) nValue, nLocaleID, nCxnTypeNum,
				nAttrTypeNum);
	}

	@Override
	public ICxnDef[] CxnListFilter(double nValue, int nLocaleID,
			int nCxnTypeNum, int nAttrTypeNum) throws AArisReportObjectException {
		if (!IsValid())
			return new ICxnDef[0];

		try {
			IArisObject[] objOcc = getCxnDefs(nCxnTypeNum);

			IHasAttr[] result = new IHasAttr[0];

			// Base types 7 and 8 are compared as doubles. All other types truncate the value
			// toward zero, e.g. 3.9 is compared as 3.
			switch (getArisReportRoot().getMethod()
					.getIAttributeMethod()
					.getAttrTypeTblEntry(nAttrTypeNum).AttrBaseTypeNum) {
			case 7:
			case 8:
				result = filterByAttribute(objOcc, nAttrTypeNum, nLocaleID,
						new AttrDoubleComparator(nValue));
				break;

			default:
				result = filterByAttribute(objOcc, nAttrTypeNum, nLocaleID,
						new AttrIntComparator((int) nValue));
				break;
			}

			List<ICxnDef> returnList = new LinkedList<ICxnDef>();
			for (int i = 0; i < result.length; i++)
				if (result[i] instanceof com.quadetro.aris.server.arisom.aris.ICxnDef)
					returnList.add(new ACxnDef(
							(com.quadetro.aris.server.arisom.aris.ICxnDef) result[i],
							getArisReportRoot()));

			return (ICxnDef[]) returnList.toArray(new ICxnDef[0]);
		} catch (Throwable th) {
			handleError("Model.CxnListFilter(" + nValue + ", " + nLocaleID
					+ ", " + nCxnTypeNum + ", " + nAttrTypeNum + ")", th,
					true, true);
			return (ICxnDef[]) null;
		}
	}

	@Override
	public ICxnDef[] CxnListFilter(String sValue, int nLocaleID,
			int nCxnTypeNum, int nAttrTypeNum) throws AArisReportObjectException {
		if (!IsValid())
			return new ICxnDef[0];

		try {
			// Converts the string to the numeric form that the attribute's base type is stored in.
			// A string that cannot be parsed throws, so the method returns null.
			switch (getArisReportRoot().getMethod()
					.getIAttributeMethod()
					.getAttrTypeTblEntry(nAttrTypeNum).AttrBaseTypeNum) {
			case 2:
				return CxnListFilter((double) AAttrLongDef
						.getBooleanValueForDbQuery(getArisReportRoot(),
								nAttrTypeNum, sValue), nLocaleID, nCxnTypeNum,
						nAttrTypeNum);
			case 3:
				return CxnListFilter((double) AAttrLongDef
						.getAttrValueTypeNum(getArisReportRoot(),
								nAttrTypeNum, sValue), nLocaleID, nCxnTypeNum,
						nAttrTypeNum);
			// Base types 5 and 6 are parsed as doubles but compared in the default branch of the
			// double overload after truncation, e.g. "12.7" matches 12.
			case 5:
			case 6:
			case 7:
			case 8:
				return CxnListFilter(Double.parseDouble(sValue), nLocaleID,
						nCxnTypeNum, nAttrTypeNum);
			default:
				IHasAttr[] BLObjects;

				IArisObject[] objOcc = getCxnDefs(nCxnTypeNum);

				BLObjects = filterByAttribute(objOcc, nAttrTypeNum, nLocaleID,
						new AttrTextComparator(sValue));

				List<ICxnDef> returnList = new LinkedList<ICxnDef>();
				for (int i = 0; i < BLObjects.length; i++)
					if (BLObjects[i] instanceof com.quadetro.aris.server.arisom.aris.ICxnDef)
						returnList.add(new ACxnDef(
								(com.quadetro.aris.server.arisom.aris.ICxnDef) BLObjects[i],
								getArisReportRoot()));

				return (ICxnDef[]) returnList.toArray(new ICxnDef[0]);
			}

		} catch (Throwable th) {
			handleError("Model.CxnListFilter(" + sValue + ", " + nLocaleID
					+ ", " + nCxnTypeNum + ", " + nAttrTypeNum + ")", th, true,
					true);
			return (ICxnDef[]) null;
		}
	}

	@Override
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] CxnOccList()
			throws AArisReportObjectException {
		if (!IsValid())
			return new com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[0];

		try {
			AUCParamOID someDefParam = new AUCParamOID(getDelegationObject()
					.getID());

			AUCParam[] aucParam = new AUCParam[] { someDefParam };

			IArisObject[] BLObjects = getArisReportRoot().executeUseCase(
					31030, aucParam);
			List<com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc> returnList = new LinkedList<com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc>();
			for (int i = 0; i < BLObjects.length; i++)
				if (BLObjects[i] instanceof ICxnOcc)
					returnList
							.add(new ACxnOcc(
									(ICxnOcc) BLObjects[i],
									getArisReportRoot()));

			return (com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[]) returnList.toArray(new com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[0]);
		} catch (Throwable th) {
			getArisReportRoot().getLogger().log(
					4,
					"error running Model.CxnOccList(): "
							+ th.getLocalizedMessage());
			throw new AArisReportObjectException(getArisReportRoot()
					.getBundle(), 0, "error running Model.CxnOccList(): "
					+ th.getLocalizedMessage(), th);
		}
	}

	@Override
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] CxnOccListFilter()
			throws AArisReportObjectException {
		return CxnOccList();
	}

	@Override
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] CxnOccListFilter(int nTypeNum)
			throws AArisReportObjectException {
		if (!IsValid())
			return new com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[0];

		try {
			com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] allTypesRet = CxnOccListFilter();
			HashSet<com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc> typeHit = new HashSet<com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc>();
			for (int i = 0; i < allTypesRet.length; i++)
				if (allTypesRet[i].CxnDef().TypeNum() == nTypeNum)
					typeHit.add(allTypesRet[i]);

			if (typeHit.size() == 0)
				return new com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[0];
			else
				return (com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[]) typeHit.toArray(new com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[0]);

		} catch (Throwable th) {
			handleError("Model.CxnOccListFilter(" + nTypeNum + "): ", th,
					true, true);
		}

		return new com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[0];
	}

}
