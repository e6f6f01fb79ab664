/*
 * Wraps a delegate model for a method context. Plain values pass straight through to the delegate,
 * and model objects are returned through AContextHelper.createFilteredWrapper. Creating lanes and
 * object occurrences adds method rules before the delegate is called: allowed lane types per side,
 * allowed symbols, and lane placability. A transient-data flag can suspend placability checks and
 * invisible-connection upkeep. Reactivating the checks then validates every existing occurrence.
 * The type number comes first from a user-defined type GUID, and every method rule here depends on
 * it.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.ILaneMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.arisom.aris.IAttrOcc;
import com.quadetro.aris.server.arisom.aris.IComObjDef;
import com.quadetro.aris.server.arisom.aris.IComObjOcc;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IExtCxnOcc;
import com.quadetro.aris.server.arisom.aris.IGfxObj;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.ILane;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.ITextDef;
import com.quadetro.aris.server.arisom.aris.ITextOcc;
import com.quadetro.aris.server.arisom.aris.IUnion;
import com.quadetro.aris.server.arisom.aris.IUser;
import com.quadetro.aris.server.arisom.aris.IVariant;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AAOMMethodException;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.arismethod.content.schema.AllowedModelLaneKey;
import com.quadetro.arismethod.content.schema.LaneTypeTbl;

import java.awt.Color;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

final class AModel extends AHasAttr implements IModel
{
	/**
	 * Transient-data key. When Boolean.TRUE is stored under it, placability checks and
	 * invisible-connection building and removal are skipped.
	 */
	private static final String LANEPLACABILITYCHECKINACTIVE = "lanePlacabilityCheckInactive";

	public AModel(IArisObject obj, AMethodContext ctx)
	{
		super(obj, ctx);
	}

	/**
	 * Uses the resolved type number from getTypeNum, so a user-defined model type is judged by its
	 * mapped number.
	 */
	private boolean isLaneModel()
	{
		return getContext().getMethodInstance().getILaneMethod().isLaneModel(getTypeNum());
	}

	/**
	 * The name match ignores case, and each call returns a new ALayoutNotificator bound to this
	 * model. Any other name falls back to the superclass.
	 */
	public Object getExtension(String name)
	{
		if ("layoutnotificator".equalsIgnoreCase(name))
		{
			return new ALayoutNotificator(this);
		}
		else
		{
			return super.getExtension(name);
		}
	}

	/**
	 * Meant to be paired with activateAndPerformLanePlacabilityCheck so that bulk placement can
	 * run unchecked and be validated afterwards.
	 */
	void deactivateLanePlacabilityCheck()
	{
		addTransientData(LANEPLACABILITYCHECKINACTIVE, Boolean.TRUE);
	}

	/**
	 * Checks are re-enabled before anything else, so they stay active even for non-lane models and
	 * even when this method throws. The first misplaced occurrence aborts with
	 * AAOMMethodException(5L), and the occurrences after it are not examined.
	 */
	void activateAndPerformLanePlacabilityCheck() throws AAOMMethodException
	{
		removeTransientData(LANEPLACABILITYCHECKINACTIVE);
		if (!isLaneModel())
		{
			return;
		}
		ALaneModel laneModel = new ALaneModel(this, getContext().getMethodInstance());
		IObjOcc[] objOccs = getObjOccs();
		for (IObjOcc occ : objOccs)
		{
			if (!laneModel.isOccPlacementCorrect(occ))
			{
				throw new AAOMMethodException(5L);
			}
		}
	}

	/**
	 * Asks the context whether the resolved model type is permitted.
	 */
	boolean isAllowed()
	{
		return getContext().isAllowedModel(getTypeNum());
	}

	public IComObjOcc createComObjOcc(IComObjDef combj, APosition pos, APosition dim) throws AAOMException
	{
		// The definition must be an AComObjDef wrapper, because it is cast to reach its delegate.
		// Any other implementation raises ClassCastException.
		return (IComObjOcc) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createComObjOcc(((AComObjDef) combj).getMyDelegate(), pos, dim));
	}

	public IGfxObj createGfxObj(int type, ABLOB gfxData, APosition pos, APosition dim) throws AAOMException
	{
		return (IGfxObj) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createGfxObj(type, gfxData, pos, dim));
	}

	/**
	 * Linear search of the array. An empty array yields false.
	 */
	private boolean findLaneType(int[] laneTypeList, int laneTypeNum)
	{
		for (int laneType : laneTypeList)
		{
			if (laneType == laneTypeNum)
			{
				return true;
			}
		}
		return false;
	}

	public ILane createLane(int laneTypeNum, short side) throws AAOMException
	{
		// Both side lists are fetched up front; only the list matching the requested side decides.
		// Any side other than 0 or 1 is rejected. Example: a type allowed only on the left,
		// requested with side 1, fails.
		int[] allowedLeftLaneTypes = getContext().getMethodInstance().getILaneMethod().getAllowedLaneTypeNums(getTypeNum(), true);
		int[] allowedRightLaneTypes = getContext().getMethodInstance().getILaneMethod().getAllowedLaneTypeNums(getTypeNum(), false);
		// side 0 takes the lane types allowed for the left side, side 1 those for the right side
		boolean allowed = (findLaneType(allowedLeftLaneTypes, laneTypeNum) && side == 0) || (findLaneType(allowedRightLaneTypes, laneTypeNum) && side == 1);
		if (!allowed)
		{
			throw new AAOMMethodException(5L);
		}
		// The delegate creates the lane only after the type check passes. A null filtered wrapper
		// is turned into an exception instead of being returned.
		ILane delegateLane = getMyDelegate().createLane(laneTypeNum, side);
		ILane filteredLane = (ILane) AContextHelper.createFilteredWrapper(getContext(), delegateLane);
		if (filteredLane == null)
		{
			throw new AAOMMethodException(5L);
		}
		return filteredLane;
	}

	/**
	 * For a user-defined symbol, its GUID is looked up. If the lookup fails, the failure is
	 * swallowed and the GUID stays null. Built-in symbols always pass a null GUID.
	 */
	public IObjOcc createObjOcc(IObjDef objDef, int symbolNum, APosition pos, APosition dim) throws AAOMException
	{
		IGUID symbolGUID = null;
		if (getContext().getMethodInstance().getISymbolMethod().isUserDefinedSymbol(symbolNum))
		{
			try
			{
				symbolGUID = getContext().getMethodInstance().getIMiscMethod().getUserDefinedSymbolGUID(symbolNum);
			}
			catch (AMethodException ex)
			{
			}
		}
		return createObjOcc(objDef, symbolGUID, symbolNum, pos, dim);
	}

	/**
	 * Does nothing unless the flag is clear and the model is a lane model. A fresh ALaneModel
	 * judges whether the symbol fits at the given position and size.
	 */
	void checkLanePlacability(int symbolNum, APosition pos, APosition dim) throws AAOMException
	{
		if (isLanePlacabilityCheckActive() && isLaneModel())
		{
			ALaneModel laneModel = new ALaneModel(this, getContext().getMethodInstance());
			if (!laneModel.isSymbolPlacable(symbolNum, pos, dim))
			{
				throw new AAOMMethodException(5L);
			}
		}
	}

	/**
	 * An absent entry, or any value other than Boolean.TRUE, counts as active.
	 */
	private boolean isLanePlacabilityCheckActive()
	{
		return !Boolean.TRUE.equals(getTransientData(LANEPLACABILITYCHECKINACTIVE));
	}

	/**
	 * Runs under the same two conditions as the placability check, so invisible connections are
	 * not built while checks are suspended.
	 */
	void buildInvisibleCxns(IObjOcc occ)
	{
		if (isLaneModel() && isLanePlacabilityCheckActive())
		{
			ALaneModel laneModel = new ALaneModel(this, getContext().getMethodInstance());
			laneModel.buildInvisibleConnections(occ);
		}
	}

	/**
	 * Mirrors buildInvisibleCxns under the same conditions.
	 */
	void removeInvisibleCxns(IObjOcc occ)
	{
		if (isLaneModel() && isLanePlacabilityCheckActive())
		{
			ALaneModel laneModel = new ALaneModel(this, getContext().getMethodInstance());
			laneModel.removeInvisibleConnections(occ);
		}
	}

	/**
	 * The symbol number is derived from the GUID. If the lookup fails, it stays 0, and 0 then goes
	 * through the allowed-symbol check.
	 */
	public IObjOcc createObjOcc(IObjDef objDef, IGUID symbolGUID, APosition pos, APosition dim) throws AAOMException
	{
		int symbolNum = 0;
		try
		{
			symbolNum = getContext().getMethodInstance().getIMiscMethod().getUserDefinedSymbolNum(symbolGUID);
		}
		catch (AMethodException ex)
		{
		}
		return createObjOcc(objDef, symbolGUID, symbolNum, pos, dim);
	}

	private IObjOcc createObjOcc(IObjDef objDef, IGUID symbolGUID, int symbolNum, APosition pos, APosition dim) throws AAOMException
	{
		// Both checks run before the delegate is touched, so a rejected call creates nothing.
		checkLanePlacability(symbolNum, pos, dim);
		if (!getContext().isAllowedSymbol(symbolNum, getTypeNum(), objDef.getTypeNum()))
		{
			throw new AAOMMethodException(5L);
		}
		IObjOcc objOcc = getMyDelegate().createObjOcc(((AObjDef) objDef).getMyDelegate(), symbolGUID, pos, dim);
		// Only the low 16 bits are kept. For example, 0x10005 is stored as 5.
		objOcc.setSymbolNum(symbolNum & 0xFFFF);
		objOcc.setSymbolGUID(symbolGUID);
		// The wrapped occurrence, not the raw delegate, receives the invisible connections and
		// default attribute occurrences. The cast requires the wrapper to be an AObjOcc.
		AObjOcc filteredObjOcc = (AObjOcc) AContextHelper.createFilteredWrapper(getContext(), objOcc);
		buildInvisibleCxns(filteredObjOcc);
		AAttrOccHelper.createDefaultAttrOccs(filteredObjOcc, getContext());
		return filteredObjOcc;
	}

	public ITextOcc createTextOcc(ITextDef txtDef, APosition pos) throws AAOMException
	{
		return (ITextOcc) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createTextOcc(((ATextDef) txtDef).getMyDelegate(), pos));
	}

	public IUnion createUnion() throws AAOMException
	{
		return (IUnion) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createUnion());
	}

	/**
	 * Scalar properties are read from the delegate without context filtering.
	 */
	public int getArcRadius()
	{
		return getMyDelegate().getArcRadius();
	}

	public short getAttrHandling()
	{
		return getMyDelegate().getAttrHandling();
	}

	public int getBackgroundColor()
	{
		return getMyDelegate().getBackgroundColor();
	}

	/**
	 * List getters wrap each delegate element through the context and copy the result into an
	 * array sized to match.
	 */
	public IModel[] getBusinessModels()
	{
		List<IModel> result = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getBusinessModels());
		return result.toArray(new IModel[result.size()]);
	}

	public IComObjOcc[] getComObjOccs()
	{
		List<IComObjOcc> result = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getComObjOccs());
		return result.toArray(new IComObjOcc[result.size()]);
	}

	public int getCurveRadius()
	{
		return getMyDelegate().getCurveRadius();
	}

	public int getFlags()
	{
		return getMyDelegate().getFlags();
	}

	public IGfxObj[] getGfxObjs()
	{
		List<IGfxObj> result = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getGfxObjs());
		return result.toArray(new IGfxObj[result.size()]);
	}

	public short getGridSize()
	{
		return getMyDelegate().getGridSize();
	}

	public ILane[] getLanes()
	{
		List<ILane> result = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getLanes());
		return result.toArray(new ILane[result.size()]);
	}

	public IObjOcc[] getObjOccs()
	{
		List<IObjOcc> result = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getObjOccs());
		return result.toArray(new IObjOcc[result.size()]);
	}

	/**
	 * The delegate result is wrapped as-is, including when the model has no original.
	 */
	public IModel getOriginalModel()
	{
		IModel delegate = getMyDelegate().getOriginalModel();
		return (IModel) AContextHelper.createFilteredWrapper(getContext(), delegate);
	}

	public short getPrintScale()
	{
		return getMyDelegate().getPrintScale();
	}

	public short getScale()
	{
		return getMyDelegate().getScale();
	}

	public IConnectableDef[] getSuperordinatedConnectableDefs()
	{
		List<IConnectableDef> result = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getSuperordinatedConnectableDefs());
		return result.toArray(new IConnectableDef[result.size()]);
	}

	public ITextOcc[] getTextOccs()
	{
		List<ITextOcc> result = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getTextOccs());
		return result.toArray(new ITextOcc[result.size()]);
	}

	public IUnion[] getUnions()
	{
		List<IUnion> result = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getUnions());
		return result.toArray(new IUnion[result.size()]);
	}

	public IAttrOcc[] getAttrOccs()
	{
		List<IAttrOcc> result = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getAttrOccs());
		return result.toArray(new IAttrOcc[result.size()]);
	}

	public ICxnOcc[] getCxnOccs()
	{
		List<ICxnOcc> result = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getCxnOccs());
		return result.toArray(new ICxnOcc[result.size()]);
	}

	public IExtCxnOcc[] getExtCxnOccs()
	{
		List<IExtCxnOcc> result = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getExtCxnOccs());
		return result.toArray(new IExtCxnOcc[result.size()]);
	}

	/**
	 * Setters forward directly, without method-rule checks.
	 */
	public void setArcRadius(int arcRadius) throws AAOMException
	{
		getMyDelegate().setArcRadius(arcRadius);
	}

	public void setAttrHandling(short attrHandling) throws AAOMException
	{
		getMyDelegate().setAttrHandling(attrHandling);
	}

	public void setBackgroundColor(int bgcol) throws AAOMException
	{
		getMyDelegate().setBackgroundColor(bgcol);
	}

	public void setCurveRadius(int curveRadius) throws AAOMException
	{
		getMyDelegate().setCurveRadius(curveRadius);
	}

	public void setFlags(int flags) throws AAOMException
	{
		getMyDelegate().setFlags(flags);
	}

	public void setGridSize(short gridSize) throws AAOMException
	{
		getMyDelegate().setGridSize(gridSize);
	}

	/**
	 * A null argument clears the link. A non-null argument must be an AModel, or the cast throws.
	 */
	public void setOriginalModel(IModel model) throws AAOMException
	{
		IModel delegate = model != null ? ((AModel) model).getMyDelegate() : null;
		getMyDelegate().setOriginalModel(delegate);
	}

	public void setPrintScale(short printScale) throws AAOMException
	{
		getMyDelegate().setPrintScale(printScale);
	}

	public void setScale(short scale) throws AAOMException
	{
		getMyDelegate().setScale(scale);
	}

	public IVariant getVariantMaster()
	{
		return (IVariant) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getVariantMaster());
	}

	public IGUID getVariantMasterGUID()
	{
		return getMyDelegate().getVariantMasterGUID();
	}

	public IVariant[] getVariants()
	{
		List<IVariant> result = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getVariants());
		return result.toArray(new IVariant[result.size()]);
	}

	/**
	 * The IVariant is cast to AModel to reach its delegate, so other implementations raise
	 * ClassCastException.
	 */
	public void setVariantMaster(IVariant master) throws AAOMException
	{
		IModel delegate = master != null ? ((AModel) master).getMyDelegate() : null;
		getMyDelegate().setVariantMaster(delegate);
	}

	public void setVariantMasterGUID(IGUID masterGUID) throws AAOMException
	{
		getMyDelegate().setVariantMasterGUID(masterGUID);
	}

	public IGUID getGUID()
	{
		return getMyDelegate().getGUID();
	}

	public void setGUID(IGUID guid) throws AAOMException
	{
		getMyDelegate().setGUID(guid);
	}

	public IGroup getGroup()
	{
		return (IGroup) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getGroup());
	}

	public IOID getGroupID()
	{
		return getMyDelegate().getGroupID();
	}

	/**
	 * There is no null branch here. A null group causes a NullPointerException, and the group must
	 * be an AGroup.
	 */
	public void setGroup(IGroup group) throws AAOMException
	{
		getMyDelegate().setGroup(((AGroup) group).getMyDelegate());
	}

	/**
	 * Cast of the stored delegate. Every forwarding method here relies on it being an IModel.
	 */
	IModel getMyDelegate()
	{
		return (IModel) getDelegate();
	}

	/**
	 * The left side is laid out before the right. Each side starts its horizontal borders at 0
	 * independently.
	 */
	void createDefaultLanes()
	{
		createDefaultLanes(true);
		createDefaultLanes(false);
	}

	/**
	 * For each allowed lane type, this creates the configured number of default lanes. Each lane
	 * gets the entry's pen and colour, a fixed mid-grey brush, and the lane type's default text in
	 * the maintenance language. Lanes are laid out left to right with a one-unit gap. For example,
	 * width 100 and two lanes give borders 0 to 100, then 101 to 201, and xOrd ends at 202.
	 */
	private void createDefaultLanes(boolean left)
	{
		ILane lane = null;
		int xOrd = 0;
		ILaneMethod laneMethod = getContext().getMethodInstance().getILaneMethod();
		int[] laneTypes = laneMethod.getAllowedLaneTypeNums(getTypeNum(), left);
		ILanguage dbLanguage = getContext().getDbMaintenanceLanguage();
		int side = left ? 0 : 1;
		ABrush brush = new ABrush(0, new Color(127, 127, 127).getRGB(), 0);
		for (int i = 0; i < laneTypes.length; i++)
		{
			AllowedModelLaneKey laneTypeEntry = null;
			LaneTypeTbl laneType = null;
			try
			{
				// If either lookup fails, the error is logged and the whole lane type is skipped,
				// so neither entry is used.
				laneTypeEntry = laneMethod.getAllowedModelLaneKeyEntry(getTypeNum(), laneTypes[i], left);
				laneType = laneMethod.getLaneTypeTblEntry(laneTypes[i]);
			}
			catch (AMethodException ex)
			{
				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ex);
				continue;
			}
			APen laneLinePen = new APen(0, laneTypeEntry.DefaultPen, laneTypeEntry.DefaultColor);
			for (int j = 0; j < laneTypeEntry.DefaultLanes; j++)
			{
				try
				{
					// Goes through createLane, so the allowed-type check applies. If creation
					// throws, xOrd is not advanced, and the next lane reuses the same start
					// border.
					lane = createLane(laneTypeEntry.LaneTypeNum, (short) side);
					lane.setPen(laneLinePen);
					lane.setBrush(brush);
					lane.setStartBorder(xOrd);
					xOrd += laneTypeEntry.LaneDefaultWidth;
					lane.setEndBorder(xOrd);
					xOrd++;
					lane.createAttr(1, dbLanguage, laneType.LaneDefaultText);
				}
				catch (AAOMException ex)
				{
					Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ex);
				}
			}
		}
	}

	public IGUID getTypeGUID()
	{
		return getMyDelegate().getTypeGUID();
	}

	public void setTypeGUID(IGUID tmplGUID) throws AAOMException
	{
		getMyDelegate().setTypeGUID(tmplGUID);
	}

	/**
	 * A type GUID that maps to a user-defined model type takes priority. When there is no GUID or
	 * the lookup fails, the stored number from the superclass is used.
	 */
	@Override
	public int getTypeNum()
	{
		IGUID guid = getTypeGUID();
		if (guid != null)
		{
			try
			{
				return getContext().getMethodInstance().getIMiscMethod().getUserDefinedModelTypeNum(guid);
			}
			catch (AMethodException ex)
			{
			}
		}
		return super.getTypeNum();
	}

	public IGUID getTemplateGUID()
	{
		return getMyDelegate().getTemplateGUID();
	}

	public void setTemplateGUID(IGUID tmpl) throws AAOMException
	{
		getMyDelegate().setTemplateGUID(tmpl);
	}

	public ATimeStamp getLastUpdated()
	{
		return getMyDelegate().getLastUpdated();
	}

	public void setLastUpdated(ATimeStamp timestamp)
	{
		getMyDelegate().setLastUpdated(timestamp);
	}

	/**
	 * The lock owner is returned unwrapped, unlike the model objects above.
	 */
	public IUser getLockOwner() throws AAOMException
	{
		return getMyDelegate().getLockOwner();
	}

	public void setLockOwner(IUser user) throws AAOMException
	{
		getMyDelegate().setLockOwner(user);
	}
}
