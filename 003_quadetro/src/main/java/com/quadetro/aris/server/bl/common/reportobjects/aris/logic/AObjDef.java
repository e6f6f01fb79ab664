package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.annotations.scripthelp.ArisType;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;
import com.quadetro.aris.common.annotations.scripthelp.UserConstant;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.designerbase.attributemodeler.converter.ConverterHelper;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.method.utils.AAttrMethodHelper;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttr;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IItem;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDefShortcut;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc;
import com.quadetro.aris.cscommon.webreportbase.script.ICxnDirectionConstants;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.ICxnDefBase;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.aris.IShortcut;
import com.quadetro.aris.server.arisom.aris.IVariant;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.arisom.base.AUCParamString;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.logic.consolidation.IConsolidateController;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;
import com.quadetro.utils.AFlagHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * methods which are already implemented
 * AObjDef.ChangeGroup(Group newGroup)
 * AObjDef.CreateCxnDef(ObjDef target, int typeNum)
 * AObjDef.getDefaultSymbolGUID()
 * AObjDef.setDefaultSymbolGUID(String guid, boolean)
 * AObjDef.getDefaultSymbolNum()
 * AObjDef.setDefaultSymbolNum(int symbolNum, boolean)
 * AObjDef.Group()
 * AObjDef.HasVariants()
 * AObjDef.LinkVariant(ObjDef obj)
 * AObjDef.Master()
 * AObjDef.Type()
 * AObjDef.UnlinkVariant(ObjDef obj)
 * AObjDef.Variants()
 * AObjDef.Variants(Group[] groups)
 * AObjDef.getConnectedObjs(int objTypeNum)
 *
 */
class AObjDef extends AConnectableDef implements IObjDef
{
	/**
	 * AObjDef constructor.
	 * @param aArisObj com.quadetro.aris.server.arisom.aris.IObjDef
	 * @param aRoot com.quadetro.aris.server.bl.common.reportobjects.aris.logic.AArisReportRoot
	 */
	public AObjDef(com.quadetro.aris.server.arisom.aris.IObjDef aArisObj, AArisReportRoot aRoot)
	{
		super(aArisObj, aRoot);
	}


	/**
	 * the object will be moved to a new group
	 *
	 * @return	true	if OK
	 *			false	if object (grpDef) invalid or error
	 * @param newGroup	cannot be NULL
	 */
	public boolean ChangeGroup(IGroup newGroup) throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		// A null group gives false, but an invalid group throws. Callers have to handle both
		// outcomes.
		if (!IsValid())
			return false;

		if (newGroup == null)
			return false;

		if (!newGroup.IsValid())
			throw new com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run ChangeGroup(). Param-object \"newGroup\" invalid");

		try
		{
			// newGroup must be the AGroup implementation, so that its delegation object can be
			// reached.
			com.quadetro.aris.server.arisom.aris.IGroup arisGroup = (com.quadetro.aris.server.arisom.aris.IGroup) ((AGroup)newGroup).getDelegationObject();
			getMyDelegationObject().setGroup(arisGroup);

			// The result is the result of the save, not of setGroup.
			return getArisReportRoot().saveModifiedObjects();
		}
		catch (com.quadetro.aris.server.arisom.base.AAOMException e)
		{
			handleError("ObjDef.ChangeGroup(newGroup)", e, true, false);
			return false;
		}
		catch (Throwable e)
		{
			handleError("ObjDef.ChangeGroup(newGroup)", e, true, true);
			return false;
		}
	}

	/**
	 * Adds every connection of ad together with both of its end objects, which includes ad itself.
	 * The set removes duplicates when several connections share an end object.
	 */
	static void addAllCxnsAndConnectedObjs(
		HashSet<? super com.quadetro.aris.server.arisom.aris.IConnectableDef> v,
		com.quadetro.aris.server.arisom.aris.IObjDef ad)
	{
		ICxnDefBase acb[] = ad.getCxnBases();

		for (int i = 0; i<acb.length;++i)
		{
			v.add(acb[i]);
			v.add(acb[i].getSourceObj());
			v.add(acb[i].getTargetObj());
		}
	}

	/**
	 * the object will be consolidated with other objects from the same ObjDef-type
	 *
	 * @return	true	if OK
	 *			false	if object (objDef) invalid or error
	 * @param sourceObjs	cannot be NULL
	 */
	public boolean Consolidate(IObjDef[] sourceObjs, boolean mustSourceObjBeDeleted, boolean useableAttrsAndConns, boolean addOccsWithoutSymbol) throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		if (!IsValid())
			return false;

		if (sourceObjs == null)
			return false;

		// All sources are checked before anything is changed, so one invalid entry rejects the
		// whole call without modifying data.
		for (int i=0;i<sourceObjs.length;++i)
		{
			if (!sourceObjs[i].IsValid())
			{
				handleError("ObjDef.Consolidate()", "Pos: " + i + " of Param array invalid", false);
				return false;
			}
		}

		try
		{
			// Connections and connected objects of the sources are gathered before consolidating.
			// After consolidation the sources and their connections may no longer be reachable,
			// yet the objects at their other ends still need a refresh.
			LinkedList<IOID> toDelete = new LinkedList<IOID>();
			HashSet<com.quadetro.aris.server.arisom.base.IArisObject> toRefresh = new HashSet<com.quadetro.aris.server.arisom.base.IArisObject>();

			for (int i=0;i<sourceObjs.length;++i)
			{
				if (sourceObjs[i].IsValid())
				{
					toDelete.add(((AObjDef)sourceObjs[i]).getDelegationObject().getID());
					addAllCxnsAndConnectedObjs(toRefresh, ((AObjDef)sourceObjs[i]).getMyDelegationObject());
				}
				else
				{
					handleError("ObjDef.Consolidate()", "Pos: " + i + " of Param array invalid", false);
				}
			}

			IOID targetOID = getDelegationObject().getID();
			IOID toDeleteOIDs[] = toDelete.toArray(new IOID[0]);
			// The settings take an int, not a boolean: 1 when the sources are to be deleted,
			// otherwise 0.
			int checkConnections = mustSourceObjBeDeleted ? 1 : 0;

			com.quadetro.aris.server.bl.logic.consolidation.AConsolidationSettings settings = new com.quadetro.aris.server.bl.logic.consolidation.AConsolidationSettings(targetOID, toDeleteOIDs, useableAttrsAndConns, addOccsWithoutSymbol, checkConnections);
            IConsolidateController consolidateController = getArisReportRoot().getConsolidationComponent(settings);

			boolean result;
			try {
				result = consolidateController.consolidate();
			} finally {
				// cleanUp runs whether or not consolidate returned normally.
				consolidateController.cleanUp();
			}


			// The report wrappers of deleted sources are marked invalid so that scripts still
			// holding them get invalid objects rather than stale ones.
			for(int i = 0; i<sourceObjs.length; ++i)
			{
				if (mustSourceObjBeDeleted && sourceObjs[i].IsValid())
					((AArisObject)sourceObjs[i]).makeObjectInvalid();
			}

			// This object is always refreshed. The gathered objects are refreshed only if they
			// were not deleted by the consolidation.
			Set<com.quadetro.aris.server.arisom.base.IArisObject> refreshObjs = new HashSet<com.quadetro.aris.server.arisom.base.IArisObject>();
			refreshObjs.add(getMyDelegationObject());
			Iterator<com.quadetro.aris.server.arisom.base.IArisObject> iter = toRefresh.iterator();
			while(iter.hasNext())
			{
				com.quadetro.aris.server.arisom.base.IArisObject obj = iter.next();
				if(!obj.isDeleted())
				{
					refreshObjs.add(obj);
				}
			}

			getArisReportRoot().getArisContext().refreshObjects(refreshObjs.toArray(new com.quadetro.aris.server.arisom.base.IArisObject[refreshObjs.size()]));

			return result;
		}
		catch (com.quadetro.aris.server.bl.logic.consolidation.AConsolidateException cEx)
		{
			handleError("ObjDef.Consolidate()", cEx, true, true);
			return false;
		}
		catch (Throwable e)
		{
			handleError("ObjDef.Consolidate()", e, true, true);
			return false;
		}
	}

	/**
	 * the object will be consolidated with other objects from the same ObjDef-type
	 *
	 * @return	true	if OK
	 *			false	if object (objDef) invalid or error
	 * @param sourceObjs	cannot be NULL
	 */
	public boolean Consolidate(IObjDef[] sourceObjs) throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		// The shorter overloads default every omitted flag to true, which includes deleting the
		// sources.
		return this.Consolidate(sourceObjs, true, true, true);
	}

	/**
	 * the object will be consolidated with other objects from the same ObjDef-type
	 *
	 * @return	true	if OK
	 *			false	if object (objDef) invalid or error
	 * @param sourceObjs	cannot be NULL
	 */
	public boolean Consolidate(IObjDef[] sourceObjs, boolean mustSourceObjBeDeleted) throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		return this.Consolidate(sourceObjs, mustSourceObjBeDeleted, true, true);
	}

	/**
	 * the object will be consolidated with other objects from the same ObjDef-type
	 *
	 * @return	true	if OK
	 *			false	if object (objDef) invalid or error
	 * @param sourceObjs	cannot be NULL
	 */
	public boolean Consolidate(IObjDef[] sourceObjs, boolean mustSourceObjBeDeleted, boolean useableAttrsAndConns) throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		return this.Consolidate(sourceObjs, mustSourceObjBeDeleted, useableAttrsAndConns, true);
	}


	/**
	 * creates a IArisCxnDef from this objDef to the target objDef
	 * @return	null object	if objDef -type or cxnType invalid or error
	 * @param target cannot be NULL
	 * @param cxnType
	 */
	public ICxnDef CreateCxnDef(IObjDef target, int cxnType) throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		if (!IsValid())
			return ACxnDef.getNullObject(getArisReportRoot());

		if (target == null)
			return ACxnDef.getNullObject(getArisReportRoot());

		if (!target.IsValid())
			return ACxnDef.getNullObject(getArisReportRoot());

		// Stays null until the connection has been created.
		ACxnDef retAdCxnDef = null;

		try
		{
			com.quadetro.aris.server.arisom.aris.IObjDef arisCaller = (com.quadetro.aris.server.arisom.aris.IObjDef) getDelegationObject();
			com.quadetro.aris.server.arisom.aris.IObjDef arisTarget = (com.quadetro.aris.server.arisom.aris.IObjDef) ((AObjDef)target).getDelegationObject();

			com.quadetro.aris.server.arisom.aris.ICxnDef arisCxnDef = arisCaller.createCxnDef(arisTarget, cxnType);
			retAdCxnDef = new ACxnDef(arisCxnDef, getArisReportRoot());

			// A connection that was created but could not be saved is reported as the null object.
			if (getArisReportRoot().saveModifiedObjects())
				return retAdCxnDef;
			else
				return ACxnDef.getNullObject(getArisReportRoot());
		}
		catch (com.quadetro.aris.server.arisom.base.AAOMException e)
		{
			handleError("ObjDef.CreateCxnDef(target," + cxnType + ")", e, true, false);
			return ACxnDef.getNullObject(getArisReportRoot());
		}
		catch (Throwable e)
		{
			handleError("ObjDef.CreateCxnDef(target," + cxnType + ")", e, true, true);
			return retAdCxnDef;
		}
	}


	/**
	 * @return	the cxns from this objdef
	 */
	public ICxnDef[] CxnList(int direction, IModel[] models) throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		try
		{
			// models selects the model-filter overload of getCxns. Definitions in the chosen
			// direction are returned regardless of models. This overload does not check IsValid
			// first.
			CxnListHelper helper = new CxnListHelper(direction);
			return helper.getCxns(models);
		}
		catch (Throwable e)
		{
			handleError("ObjDef.CxnList(" + direction + ", modelFilter[])", e, true, true);
			return new ICxnDef[0];
		}
	}


	/**
	 * @return	the connected objDefs to this objDef (all cxns are allowed)
	 */
	public IObjDef[] getConnectedObjs(int objDefTypeNum) throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		// Despite the local name, the single value is an object type filter for the other end, not
		// a connection type.
		int[] allCxns = {objDefTypeNum};
		return getConnectedObjs(allCxns);
	}


	/**
	 * @return	the connected objDefs to this objDef (all cxns are allowed)
	 */
	public IObjDef[] getConnectedObjs(int[] objDefTypeNums) throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		// 6 = 2 + 4, which means incoming and outgoing connections without assignments.
		return getConnectedObjs(objDefTypeNums, 6);
	}

	/**
	 * @return	the connected objDefs to this objDef (with filters)
	 */
	public IObjDef[] getConnectedObjs(int[] objDefTypeNums, int direction) throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		if (IsValid())
		{
			try
			{
				CxnListHelper helper = new CxnListHelper(direction);
				return helper.getConnectedObjs(objDefTypeNums, null);
			}
			catch (Throwable e)
			{
				handleError("ObjDef.getConnectedObjs(" + objDefTypeNums.toString() + ", " + direction + ")", e, true, true);
			}
		}

		return new IObjDef[0];
	}

	/**
	 * @return	the connected objDefs to this objDef
	 */
	public IObjDef[] getConnectedObjs(int[] objDefTypeNums, int direction, int[] typeNums) throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		if (IsValid())
		{
			try
			{
				CxnListHelper helper = new CxnListHelper(direction);
				return helper.getConnectedObjs(objDefTypeNums, typeNums);
			}
			catch (Throwable e)
			{
				handleError("ObjDef.getConnectedObjs(" + objDefTypeNums.toString() + ", " + direction + ", " + typeNums.toString() + ")", e, true, true);
			}
		}

		return new IObjDef[0];
	}


	/**
	 * Reads this object's incoming and outgoing connections once, in the constructor, then filters
	 * them in memory. Throughout this class, a connection with a null ID is treated as an
	 * assignment and wrapped in ACxnAsignment. One with an ID is a definition and wrapped in
	 * ACxnDef.
	 */
	private class CxnListHelper
	{
		protected com.quadetro.aris.server.arisom.aris.ICxnDef[] m_arArisTargetCxnDef;
		protected com.quadetro.aris.server.arisom.aris.ICxnDef[] m_arArisSourceCxnDef;
		private boolean m_bFlagAssign;

		/**
		 * Decodes the direction bit mask. getFlag is tested with 2 (incoming), 4 (outgoing) and 8
		 * (assignments). A value of 8 alone is widened to 12 first, so asking only for assignments
		 * still reads the outgoing connections. For example, 14 = 2 + 4 + 8 reads everything, and
		 * 6 = 2 + 4 reads both directions without assignments.
		 */
		protected CxnListHelper(int direction)
		{
			// assignments only: outgoing cxns are read as well
			if (direction == 8)
				direction = direction | 4;

			boolean bFlagIncoming = AFlagHelper.getFlag(direction,2);
			boolean bFlagOutgoing = AFlagHelper.getFlag(direction,4);
			m_bFlagAssign = AFlagHelper.getFlag(direction,8);


			IArisContext arArisContext = getArisReportRoot().getArisContext();

			// The context-wide implicit-connection setting is switched on only when assignments
			// are requested, and only for the two reads below. The finally block puts back the
			// previous value even if a read throws, so later calls on the same context are
			// unaffected.
			boolean oldCxnFlag = arArisContext.shouldReturnImplicitCxns();
			arArisContext.setShouldReturnImplicitCxns(m_bFlagAssign);

			try{

				if (bFlagIncoming)
				{
					m_arArisTargetCxnDef = AObjDef.this.getMyDelegationObject().getIncomingCxns();
				}
				else
				{
					m_arArisTargetCxnDef = new com.quadetro.aris.server.arisom.aris.ICxnDef[0];
				}

				if (bFlagOutgoing)
				{
					m_arArisSourceCxnDef = AObjDef.this.getMyDelegationObject().getOutgoingCxns();
				}
				else
				{
					m_arArisSourceCxnDef = new com.quadetro.aris.server.arisom.aris.ICxnDef[0];
				}
			}finally{
				arArisContext.setShouldReturnImplicitCxns(oldCxnFlag);
			}
		}

		/**
		 * @param relationFilter	cxn types to accept, null or empty for all
		 */
		ICxnDef[] getCxns(int[] relationFilter)
		{
			// A null or empty filter means all connection types. A negative type number in the
			// filter makes BitSet.set throw, and the callers catch that and return an empty array
			// or null.
			if (relationFilter != null && relationFilter.length==0)
				relationFilter = null;

			// make a bit set out of the filter for faster lookup
			java.util.BitSet cxnFilter = new java.util.BitSet();
			if (relationFilter !=null)
				for(int i:relationFilter)
					cxnFilter.set(i);

			// h.get is handed to addAll, so it yields a collection for each key. Definitions and
			// assignments are kept under separate keys so assignments can be dropped later.
			AExtHashMap h = new AExtHashMap();

			for (int i=0; i<this.m_arArisTargetCxnDef.length; i++)
			{
				if (relationFilter == null || cxnFilter.get(m_arArisTargetCxnDef[i].getTypeNum()))
				{
					if (m_arArisTargetCxnDef[i].getID() != null)
					{
						h.put("DEF", new ACxnDef(m_arArisTargetCxnDef[i] , getArisReportRoot()));
					}
					else
					{
						h.put("ASSIGN", new ACxnAsignment(m_arArisTargetCxnDef[i], getArisReportRoot()));
					}
				}
			}

			for (int i=0; i<this.m_arArisSourceCxnDef.length; i++)
			{
				if (relationFilter == null || cxnFilter.get(m_arArisSourceCxnDef[i].getTypeNum()))
				{
					if (m_arArisSourceCxnDef[i].getID() != null)
					{
						h.put("DEF", new ACxnDef(m_arArisSourceCxnDef[i] , getArisReportRoot()));
					}
					else
					{
						h.put("ASSIGN", new ACxnAsignment(m_arArisSourceCxnDef[i], getArisReportRoot()));
					}
				}
			}

			// unique elements only
			HashSet<ICxnDef> arRet = new HashSet<ICxnDef>();

			arRet.addAll(h.get("DEF"));

			// Assignments are collected in both loops but only returned when the assignment flag
			// was set. Definitions are always returned.
			if (m_bFlagAssign)
				arRet.addAll(h.get("ASSIGN"));


			// The result comes from a HashSet, so its order is not the order in which connections
			// were read.
			return arRet.toArray(new ICxnDef[0]);
		}

		/**
		 * @param modelFilter	models in which assignments are accepted
		 */
		protected ICxnDef[] getCxns(IModel[] modelFilter)
		{
			// Definitions are always kept, whatever the models are. An assignment is kept only
			// when its responsible model is in modelFilter and the assignment flag is set. A null
			// modelFilter therefore drops every assignment. Unlike the int[] overload, duplicates
			// are not removed, and the order is incoming first, then outgoing.
			LinkedList<com.quadetro.aris.server.arisom.aris.ICxnDef> cxns = new LinkedList<com.quadetro.aris.server.arisom.aris.ICxnDef>();

			for (int i=0; i<this.m_arArisTargetCxnDef.length; i++)
			{
				if (m_arArisTargetCxnDef[i].getID() == null)
				{
					if ((isCxnAssigned(m_arArisTargetCxnDef[i], modelFilter)) && m_bFlagAssign)
						cxns.add(m_arArisTargetCxnDef[i]);
				}
				else
				{
					cxns.add(m_arArisTargetCxnDef[i]);
				}
			}

			for (int i=0; i<this.m_arArisSourceCxnDef.length; i++)
			{
				if (m_arArisSourceCxnDef[i].getID() == null)
				{
					if ((isCxnAssigned(m_arArisSourceCxnDef[i], modelFilter)) && m_bFlagAssign)
							 cxns.add(m_arArisSourceCxnDef[i]);
				}
				else
				{
					cxns.add(m_arArisSourceCxnDef[i]);
				}
			}


			// Wraps the kept connections in list order, using the same null-ID rule to choose the
			// wrapper type.
			ICxnDef[] retcxns = new ICxnDef[cxns.size()];
			int i = 0;
			for (com.quadetro.aris.server.arisom.aris.ICxnDef cxn :cxns)
			{
				if (cxn.getID() == null)
				{
					retcxns[i] = new ACxnAsignment(cxn, getArisReportRoot());
				}
				else
				{
					retcxns[i] = new ACxnDef(cxn , getArisReportRoot());
				}
				++i;
			}
			return retcxns;
		}

		/**
		 * relationFilter is matched against the object type of the object at the other end, and
		 * typeFilter against the connection type. Null or empty means no filtering for either one.
		 */
		IObjDef[] getConnectedObjs(int[] relationFilter, int[] typeFilter)
		{
			if (relationFilter != null && relationFilter.length==0)
				relationFilter = null;

			// make a bit set out of the filter for faster lookup
			java.util.BitSet relFilter = new java.util.BitSet();
			if (relationFilter !=null)
				for(int i=0; i< relationFilter.length ; ++i)
					relFilter.set(relationFilter[i]);

			if (typeFilter != null && typeFilter.length==0)
				typeFilter = null;

			// make a bit set out of the filter for faster lookup
			java.util.BitSet tFilter = new java.util.BitSet();
			if (typeFilter !=null)
				for(int i=0; i< typeFilter.length ; ++i)
					tFilter.set(typeFilter[i]);


			// Keyed by object ID, so an object reached over several connections appears once. A
			// later put replaces the earlier wrapper for the same object.
			Map<IOID, AObjDef> h = new HashMap<IOID, AObjDef>();

			for (int i=0; i<this.m_arArisTargetCxnDef.length; i++)
			{
				if (typeFilter == null || tFilter.get((m_arArisTargetCxnDef[i].getTypeNum())))
				{
					// For an incoming connection the other end is the source. For an outgoing one
					// it is the target.
					com.quadetro.aris.server.arisom.aris.IObjDef oCand = m_arArisTargetCxnDef[i].getSource();
					if (relationFilter == null || relFilter.get( oCand.getTypeNum()))
					{
						if (m_arArisTargetCxnDef[i].getID() != null)
							h.put(oCand.getID(), new AObjDef(oCand, getArisReportRoot()));
						else
						{
							if (m_bFlagAssign)
								h.put(oCand.getID(), new AObjDef(oCand, getArisReportRoot()));
						}
					}
				}
			}

			for (int i=0; i<this.m_arArisSourceCxnDef.length; i++)
			{
				if (typeFilter == null || tFilter.get(m_arArisSourceCxnDef[i].getTypeNum()))
				{
					com.quadetro.aris.server.arisom.aris.IObjDef oCand = m_arArisSourceCxnDef[i].getTarget();
					if (relationFilter == null || relFilter.get( oCand.getTypeNum()))
					{
						if (m_arArisSourceCxnDef[i].getID() != null)
							h.put(oCand.getID(), new AObjDef(oCand, getArisReportRoot()));
						else
						{
							if (m_bFlagAssign)
								h.put(oCand.getID(), new AObjDef(oCand, getArisReportRoot()));
						}
					}
				}
			}

			// The order follows the HashMap, not the order of the connections.
			return h.values().toArray(new IObjDef[h.size()]);
		}


	}

	/**
	 * @return	the cxns from this objDef
	 */
	public ICxnDef[] CxnList(int direction) throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		if (!IsValid())
			return new ICxnDef[0];

		try
		{
			CxnListHelper helper = new CxnListHelper(direction);
			// The cast selects the int[] overload of getCxns. A bare null would be ambiguous with
			// getCxns(IModel[]). Null here means no type filter.
			return helper.getCxns((int[])null);
		}
		catch (Throwable e)
		{
			handleError("ObjDef.CxnList(" + direction + ")", e, true, true);
			return new ICxnDef[0];
		}

	}


	/**
	 * @return	the cxns from this objDef
	 */
	public ICxnDef[] CxnList(IModel[] modelFilter) throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		if (!IsValid())
			return new ICxnDef[0];

		try
		{
			// 14 = 2 + 4 + 8, so both directions are read with assignments. The model filter then
			// decides which assignments are kept.
			CxnListHelper helper = new CxnListHelper(14);
			return helper.getCxns(modelFilter);
		}
		catch (Throwable e)
		{
			handleError("ObjDef.CxnList(modelFilter[])", e, true, true);
			return new ICxnDef[0];
		}

	}

	/**
	 * @return	the cxns from this objDef
	 */
	public ICxnDef[] CxnList() throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		return CxnList(14);
	}

	/**
	 * checks, if the cxn is assign
	 */
	private boolean isCxnAssigned(com.quadetro.aris.server.arisom.aris.ICxnDef arCxnDef, IModel[] modelFilter)
	{
		// Only assignments can match. A definition always yields false here.
		if (arCxnDef.getID() != null) // is not assigned,
			return false;


		com.quadetro.aris.server.arisom.aris.IModel owner = (com.quadetro.aris.server.arisom.aris.IModel) arCxnDef.getExtension("ResponsibleModel");

		// A null filter means no model can own the assignment.
		if (modelFilter == null)
			return false; // no model found -> no assigned occ

		for (int i=0; i<modelFilter.length; i++)
		{
			if (modelFilter[i] != null)
			{
				com.quadetro.aris.server.arisom.base.IArisObject mod =
					((AModel)modelFilter[i]).getDelegationObject();

				// Null filter entries and models without a delegation object are skipped. The
				// match compares the model's delegation object with the assignment's responsible
				// model.
				if (mod != null && mod.equals(owner))
				{
					return true; // there is an assign
				}

			}
		}
		return false;
	}

	/**
	 * gets the default symbol
	 * @return
	 */
	public int GetDefaultSymbolNum() throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		return getDefaultSymbolNum();
	}


	/**
	 * gets the default symbol
	 * @return
	 */
	public int getDefaultSymbolNum() throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{

		if (!IsValid())
			return 0;

		try
		{
			return getMyDelegationObject().getDefaultSymbolNum();
		}
		catch (Throwable e)
		{
			handleError("ObjDef.getDefaultSymbolNum()", e, true, true);
			return 0;
		}
	}

	/**
	 * gets the default symbol's GUID (for user modifications)
	 * If GUID is not set in case of system default assume the num.
	 * @return
	 */
	public String getDefaultSymbolGUID() throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{

		if (!IsValid())
			return "";

		try
		{
			IGUID guid = getMyDelegationObject().getDefaultSymbolGUID();
			// With no user symbol GUID, the number of the system default symbol is returned as a
			// decimal string, for example 12 becomes "12". A number of 0 or below gives "", which
			// is also the result for an invalid object or an error.
			if (guid == null)
			{
				int nSymNum = getMyDelegationObject().getDefaultSymbolNum();
				if (nSymNum >0)
					return "" + nSymNum;
				else
					return "";
			}
			else
				return guid.toExtendedString();
		}
		catch (Throwable e)
		{
			handleError("ObjDef.getDefaultSymbolGUID()", e, true, true);
			return "";
		}
	}

	/**
	 * sets the default symbol
	 * @param SymbolNum
	 * @return
	 */
	public boolean SetDefaultSymbolNum(int SymbolNum, boolean modifyAlsoOccs) throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		return setDefaultSymbolNum(SymbolNum, modifyAlsoOccs);
	}


	/**
	 * sets the default symbol
	 * @param SymbolNum
	 * @return
	 */
	public boolean setDefaultSymbolNum(int SymbolNum,  boolean modifyAlsoOccs) throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		if (!IsValid())
			return false;

		try
		{
			getMyDelegationObject().setDefaultSymbolNum(SymbolNum);

			// Occurrences are changed only when asked to and only for a positive symbol number.
			// The definition's own default is set in every case.
			if (modifyAlsoOccs && SymbolNum > 0)
			{
				IObjOcc[] occs = this.OccList();
				for (int i=0; i<occs.length; ++i)
				{
					int modelType = occs[i].Model().TypeNum();
					int objType = this.TypeNum();

					// An occurrence gets the symbol only if the symbol is allowed for this object
					// type in that occurrence's model type. All other occurrences keep their
					// symbol.
					List<Integer> symbols = getArisReportRoot().getMethod().getIModelMethod().getAllowedSymbolsToModelAndObj(modelType, objType);

					for (Integer symbol : symbols)
					{
						if (symbol.intValue() == SymbolNum)
							occs[i].setSymbol(SymbolNum);
					}
				}
			}

			// A single save covers both the new default and all changed occurrences. The return
			// value is the save result.
			return getArisReportRoot().saveModifiedObjects();
		}
		catch (com.quadetro.aris.server.arisom.base.AAOMException e)
		{
			handleError("ObjDef.setDefaultSymbolNum(" + SymbolNum + ", " + modifyAlsoOccs + ")", e, true, false);
			return false;
		}
		catch (Throwable e)
		{
			handleError("ObjDef.setDefaultSymbolNum(" + SymbolNum + ", " + modifyAlsoOccs + ")", e, true, true);
			return false;
		}
	}


	/**
	 * sets the default symbol
	 * @param SymbolGUID
	 * @return
	 * NULL or empty string means, assign system default
	 * IGUID of USER symbols
	 */
	public boolean setDefaultSymbolGUID(String SymbolGUID,  boolean modifyAlsoOccs) throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		if (!IsValid())
			return false;

		try
		{
			// Null or empty means revert to the system default. In that case occurrences are left
			// untouched, even when modifyAlsoOccs is true.
			if (SymbolGUID == null || (SymbolGUID != null && SymbolGUID.length() == 0))
			{
				getMyDelegationObject().setDefaultSymbolGUID(null);
				return getArisReportRoot().saveModifiedObjects();
			}
			else
			{
				IGUID symGUID = null;
				// A string that cannot be turned into a GUID ends the call with false before
				// anything is saved.
				try
				{
					symGUID = AServerRuntime.theInstance().getGUIDFactory().createGUID(SymbolGUID);
					getMyDelegationObject().setDefaultSymbolGUID(symGUID);
				}
				catch (Throwable e)
				{
					handleError("ObjDef.setDefaultSymbolGUID(\"" + SymbolGUID + "\", " + modifyAlsoOccs + ")", e, true, true);
					return false;
				}

				if (modifyAlsoOccs && symGUID != null)
				{
					// The user symbol's number is looked up from its GUID so it can be checked
					// against each model's allowed symbols. The occurrence itself receives the
					// GUID, not the number.
					int SymNum = getArisReportRoot().getMethod().getIMiscMethod().getUserDefinedSymbolNum(symGUID);

					IOcc[] occs = getMyDelegationObject().getOccs();

					for (IOcc occ : occs)
					{
						int modelType = occ.getModel().getTypeNum();
						int objType = this.TypeNum();

						List<Integer> symbols = getArisReportRoot().getMethod().getIModelMethod().getAllowedSymbolsToModelAndObj(modelType, objType);

						for (Integer symbol : symbols)
						{
							if (symbol.intValue() == SymNum)
								((com.quadetro.aris.server.arisom.aris.IObjOcc)occ).setSymbolGUID(symGUID);
						}
					}
				}
			}
			return getArisReportRoot().saveModifiedObjects();
		}
		catch (com.quadetro.aris.server.arisom.base.AAOMException e)
		{
			handleError("ObjDef.setDefaultSymbolGUID(\"" + SymbolGUID + "\", " + modifyAlsoOccs + ")", e, true, false);
			return false;
		}
		catch (Throwable e)
		{
			handleError("ObjDef.setDefaultSymbolGUID(\"" + SymbolGUID + "\", " + modifyAlsoOccs + ")", e, true, true);
			return false;
		}

	}



	/**
	 * @return	the group to which the objDef belongs else NULL
	 */
	public IGroup Group() throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		if (!IsValid())
			return (IGroup) AGroup.getNullObject(getArisReportRoot());

		try
		{
			com.quadetro.aris.server.arisom.aris.IGroup arisGroup = getMyDelegationObject().getGroup();

			return new AGroup(arisGroup, getArisReportRoot());
		}
		catch (Throwable e)
		{
			handleError("ObjDef.Group()", e, true, true);
			// On error this returns null, not the null group object used for an invalid object.
			return null;
		}
	}

	/**
	 * @return	true if the objDef has variants
	 */
	public boolean HasVariants() throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		if (!IsValid())
			return false;

		try
		{
			IVariant[] arisVariants = getMyDelegationObject().getVariants();
			return arisVariants.length > 0;
		}
		catch (Throwable e)
		{
			handleError("ObjDef.HasVariants()", e, true, true);
			return false;
		}

	}


	/**
	 * @return	the identifier of customIDTypeNum of the objDef
	 */
	public String Identifier(int customIDTypeNum) throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		// !!! handle customIDTypeNum
		if (!IsValid())
			return "";

		try
		{
			int langID = getArisReportRoot().getIndepLangunge().getLocaleID();
			return Attribute(55, langID).getValue();
		}
		catch (Throwable e)
		{
			handleError("ObjDef.Identifier()", e, true, true);
			return "";
		}
	}


	/**
	 * @return true, if the objDef is variant
	 */
	public boolean IsVariant() throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		if (!IsValid())
			return false;

		try
		{
			IGUID masterGUID = getMyDelegationObject().getVariantMasterGUID();
			// An object counts as a variant exactly when it has a master GUID.
			return masterGUID != null;
		}
		catch (Throwable e)
		{
			handleError("ObjDef.IsVariant()", e, true, true);
			return false;
		}
	}


	/**
	 * links a objDef to this variant
	 * @param objDef cannot be NULL
	 * @return	true	if OK
	 *			false	if objDef invalid or error
	 */
	public boolean LinkVariant(IObjDef objDef) throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		if (!IsValid())
			return false;

		if (!objDef.IsValid())
			return false;

		try
		{
			com.quadetro.aris.server.arisom.aris.IObjDef arisObjDef = (com.quadetro.aris.server.arisom.aris.IObjDef) ((AObjDef)objDef).getDelegationObject();

			// Makes the argument a variant of this object. This object becomes its master.
			arisObjDef.setVariantMaster(getMyDelegationObject());

			return getArisReportRoot().saveModifiedObjects();
		}
		catch (com.quadetro.aris.server.arisom.base.AAOMException e)
		{
			handleError("ObjDef.LinkVariant(objdef)", e, true, false);
			return false;
		}
		catch (Throwable e)
		{
			handleError("ObjDef.LinkVariant(objdef)", e, true, true);
			return false;
		}

	}

	/**
	 * @return the objdef master or the null object
	 */
	public IObjDef Master() throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		if (!IsValid())
			return (IObjDef)getNullObject();

		try
		{
			com.quadetro.aris.server.arisom.aris.IObjDef master = (com.quadetro.aris.server.arisom.aris.IObjDef) getMyDelegationObject().getVariantMaster();

			// No master gives the null object. An invalid object also gives the null object, while
			// an error gives null.
			if (master == null)
				return (AObjDef)getNullObject();

			return new AObjDef(master, getArisReportRoot());
		}
		catch (Throwable e)
		{
			handleError("ObjDef.Master()", e, true, true);
			return null;
		}
	}


	/**
	 * @return	the objOccs of the objDef in the model
	 */
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.IOcc[] OccListInModel(IModel model) throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		try
		{
			// A null model becomes a one-element array holding null. The resulting exception
			// inside OccList(IModel[]) ends in an empty array.
			return this.OccList(new IModel[] {model});
		}
		catch (Throwable e)
		{
			handleError("ObjDef.OccListInModel(model)", e, true, true);
			return null;
		}
	}


	/**
	 * @return	the obj var-type
	 */
	public String Type(boolean bWithArticle) throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		// The article flag has no effect. The type name is always the same.
		return Type();
	}

	/**
	 * @return	the obj var-type
	 */
	public String Type() throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		if (!IsValid())
			return "";

		try
		{
			return getArisReportRoot().getMethod().getIObjectMethod().getObjTypeName(getMyDelegationObject().getTypeNum());
		}
		catch (Throwable e)
		{
			handleError("ObjDef.Type()", e, true, true);
			return "";
		}
	}

	/**
	 * override from base class
	 * @param comparator Flags
	 * @return unique key depending on comparator
	 */
	@Override
	protected String getComparatorKey(int comparatorFlag,int localeId)
	{
		try
		{
			// Only these flags are handled here, and all others go to the base class. -3 gives the
			// same empty key for every object, so the objects compare as equal. Any failure also
			// yields "".
			switch (comparatorFlag)
			{
				case -3: return "";
				case -2:  return Type();
				case -4:  return Group().Name(localeId);
				case -14:  return Group().Path(localeId);
				case -5:  return String.valueOf(((AGroup)Group()).getHierarchy());
			}

			return super.getComparatorKey(comparatorFlag,localeId);
		}
		catch (Throwable e)
		{
			handleError("ObjDef.getComparatorKey()", e, false, false);
			return "";
		}
	}


	/**
	 * unlinks a objDef to this variant
	 * @param objDef cannot be NULL
	 * @return	true	if OK
	 *			false	if objDef invalid or error
	 */
	public boolean UnlinkVariant(IObjDef objDef) throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		if (!IsValid())
			return false;

		if (objDef == null)
			return false;

		if (!objDef.IsValid())
			return false;

		try
		{
			com.quadetro.aris.server.arisom.aris.IObjDef arisObjDef = (com.quadetro.aris.server.arisom.aris.IObjDef) ((AObjDef)objDef).getDelegationObject();
			// Clears the argument's master without checking that it is this object.
			arisObjDef.setVariantMaster(null);
			return getArisReportRoot().saveModifiedObjects();
		}
		catch (Throwable e)
		{
			handleError("ObjDef.UnlinkVariant()", e, true, true);
			return false;
		}
	}

	/**
	 * @return	a List of Variants of the objDef else empty Array
	 */
	public IObjDef[] Variants() throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		if (!IsValid())
			return new IObjDef[0];

		try
		{
			com.quadetro.aris.server.arisom.aris.IVariant[] variants = getMyDelegationObject().getVariants();
			IObjDef[] retval = new IObjDef[variants.length];

			for (int i=0; i<variants.length; i++)
			{
				retval[i] = new AObjDef((com.quadetro.aris.server.arisom.aris.IObjDef) variants[i], getArisReportRoot());
			}

			return retval;
		}
		catch (Throwable e)
		{
			handleError("ObjDef.Variants()", e, true, true);
			// A failure returns null, while an invalid object returns an empty array.
			return null;
		}
	}


	/**
	 * @return	a List of Variants of the objDef in the context of the groups else empty Array
	 */
	public IObjDef[] Variants(IGroup[] groups) throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		// A null or empty group list returns all variants and is checked before validity. An
		// invalid object then still yields an empty array through Variants().
		if(groups == null || groups.length == 0)
			return Variants();

		if (!IsValid())
			return new IObjDef[0];

		try
		{
			HashSet<IOID> groupOIDs = new HashSet<IOID>(groups.length);
			for (int i=0;i<groups.length;++i)
			{
				// Each entry must be an AGroup. A null entry throws, and the call ends with an
				// empty array.
				groupOIDs.add(((AGroup)groups[i]).getDelegationObject().getID());
			}

			com.quadetro.aris.server.arisom.aris.IVariant[] variants = getMyDelegationObject().getVariants();

			LinkedList<IObjDef> retval = new LinkedList<IObjDef>();

			for (int i=0; i<variants.length; i++)
			{
				if (groupOIDs.contains(variants[i].getGroupID()))
					retval.add(new AObjDef((com.quadetro.aris.server.arisom.aris.IObjDef) variants[i], getArisReportRoot()));
			}

			return retval.toArray(new IObjDef[retval.size()]);
		}
		catch (Throwable e)
		{
			handleError("ObjDef.Variants(inGroups)", e, true, true);
		}

		return new IObjDef[0];
	}




	/**
	 * @return	the cxns from this objdef
	 * filter is all(-1), or flag from {@link ICxnDef}
	 */
	public ICxnDef[] CxnListFilter(int flag) throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		if (!IsValid())
			return new ICxnDef[0];

		// Same as CxnList(flag). The name only mirrors the other filter overloads.
		return CxnList(flag);
	}

	/**
	 * @return	the cxns from this objdef
	 * filter is all(-1), or flag from {@link ICxnDef}
	 */
	public ICxnDef[] CxnListFilter(int flag, int cxnTypeNum) throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		// Wraps the single type in an array so that the array overload does the filtering.
		int[] filter = new int[1];
		filter[0] = cxnTypeNum;
		return CxnListFilter(flag, filter);
	}

	/**
	 * @return	the cxns from this objdef that have one of the cxn types, empty Array else
	 * filter is all(-1), or flag from {@link ICxnDef}
	 */
	public ICxnDef[] CxnListFilter(@UserConstant(ICxnDirectionConstants.class) int direction, @ArisType(ArisType.Type.CTN) int[] cxnTypeNums) throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		if (!IsValid())
			return new ICxnDef[0];

		try
		{
			CxnListHelper helper = new CxnListHelper(direction);
			return helper.getCxns(cxnTypeNums);
		}
		catch (Throwable e)
		{
			handleError("ObjDef.CxnListFilter(" + direction + ", " + cxnTypeNums.toString() + ")", e, true, true);
			return null;
		}
	}

	/**
	 * @return	the cxns from this objdef filtered by name, else empty List
	 * filter is all(-1), or flag from {@link ICxnDef}
	 */
	public ICxnDef[] CxnListFilter(int flag, String name, int localeID) throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		if (!IsValid())
			return new ICxnDef[0];

		ICxnDef[] allCxns = CxnList(flag);

		try
		{
			IOID[] cxnOIDs = new IOID[allCxns.length];
			for (int i=0; i<allCxns.length; i++)
			{
				cxnOIDs[i] = ((AConnectableDef)allCxns[i]).getDelegationObject().getID();
			}

			ILanguage language = null;
			// -1 selects the database maintenance language instead of a locale lookup.
			if (localeID == -1)
			{
				language = getArisReportRoot().getLanguageObjectDBMaintenance();
			}
			else
			{
				try
				{
					language = getArisReportRoot().getLanguageObjectByID(localeID);
				}
				catch (AArisReportObjectException exc)
				{
					return new ICxnDef[0];
				}
			}

			if (language == null)
			{
				handleError("ObjDef.CxnListFilter(" + flag + ", " + name + ", " + localeID + ")", "cannot resolve localeID", true);
				return null;
			}

			AUCParamOIDArray ucPar1 = new AUCParamOIDArray(cxnOIDs);
			AUCParamString ucPar2 = new AUCParamString(name);
			AUCParamOID ucPar3 = new AUCParamOID(language.getID());

			// The use case receives the IDs of all connections in the chosen direction and filters
			// them by name in that language.
			com.quadetro.aris.server.arisom.base.IArisObject[] retArisCxns =
				getArisReportRoot().executeUseCase(31045, new AUCParam[] {ucPar1, ucPar2, ucPar3});

			ICxnDef[] retAdCxnDef = new ICxnDef[retArisCxns.length];

			for (int i=0; i<retArisCxns.length; i++)
			{
				// A single result that is not a connection makes the whole call return null,
				// discarding the results already wrapped.
				if (!(retArisCxns[i] instanceof com.quadetro.aris.server.arisom.aris.ICxnDef))
				{
					handleError("ObjDef.CxnListFilter(" + flag + ", " + name + ", " + localeID + ")", "no correct cxn found", true);
					return null;
				}

				// As in the helper, a null ID marks an assignment.
				if (retArisCxns[i].getID() == null)
				{
					retAdCxnDef[i] = new ACxnAsignment((com.quadetro.aris.server.arisom.aris.ICxnDef) retArisCxns[i], getArisReportRoot());
				}
				else
				{
					retAdCxnDef[i] = new ACxnDef((com.quadetro.aris.server.arisom.aris.ICxnDef) retArisCxns[i], getArisReportRoot());
				}
			}

			return retAdCxnDef;
		}
		catch (Throwable e)
		{
			handleError("ObjDef.CxnListFilter(" + flag + ", " + name + ", " + localeID + ")", e, true, true);
			return null;
		}
	}

	/**
	 * @return	the cxns from this objdef of the cxn type filtered by name, else empty List
	 * filter is all(-1), or flag from {@link ICxnDef}
	 */
	public ICxnDef[] CxnListFilter(int flag, String name, int localeID, int cxnTypeNum) throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		if (!IsValid())
			return new ICxnDef[0];

		ICxnDef[] allCxns = CxnList(flag);

		try
		{
			IOID[] cxnOIDs = new IOID[allCxns.length];
			for (int i=0; i<allCxns.length; i++)
			{
				cxnOIDs[i] = ((AConnectableDef)allCxns[i]).getDelegationObject().getID();
			}

			ILanguage language = null;
			if (localeID == -1)
			{
				language = getArisReportRoot().getLanguageObjectDBMaintenance();
			}
			else
			{
				try
				{
					language = getArisReportRoot().getLanguageObjectByID(localeID);
				}
				catch (AArisReportObjectException exc)
				{
					return new ICxnDef[0];
				}
			}

			if (language == null)
			{
				handleError("ObjDef.CxnListFilter(" + flag + ", " + name + ", " + localeID + ", " + cxnTypeNum + ")", "cannot resolve localeID", true);
				return null;
			}

			AUCParamOIDArray ucPar1 = new AUCParamOIDArray(cxnOIDs);
			AUCParamString ucPar2 = new AUCParamString(name);
			AUCParamOID ucPar3 = new AUCParamOID(language.getID());
			AUCParamInt ucPar4 = new AUCParamInt(cxnTypeNum);

			com.quadetro.aris.server.arisom.base.IArisObject[] retArisCxns =
				getArisReportRoot().executeUseCase(31046, new AUCParam[] {ucPar1, ucPar2, ucPar3, ucPar4});

			ICxnDef[] retAdCxnDef = new ICxnDef[retArisCxns.length];

			for (int i=0; i<retArisCxns.length; i++)
			{
				if (!(retArisCxns[i] instanceof com.quadetro.aris.server.arisom.aris.ICxnDef))
				{
					handleError("ObjDef.CxnListFilter(" + flag + ", " + name + ", " + localeID + ", " + cxnTypeNum + ")", "no correct cxn found", true);
					return null;
				}

				if (retArisCxns[i].getID() == null)
				{
					retAdCxnDef[i] = new ACxnAsignment((com.quadetro.aris.server.arisom.aris.ICxnDef) retArisCxns[i], getArisReportRoot());
				}
				else
				{
					retAdCxnDef[i] = new ACxnDef((com.quadetro.aris.server.arisom.aris.ICxnDef) retArisCxns[i], getArisReportRoot());
				}
			}

			return retAdCxnDef;
		}
		catch (Throwable e)
		{
			handleError("ObjDef.CxnListFilter(" + flag + ", " + name + ", " + localeID + ", " + cxnTypeNum + ")", e, true, true);
			return null;
		}
	}

	/**
	 * @return	the cxns from this objdef whose attribute attrTypeNum equals value
	 * cxnTypeNum is all(-1) or a cxn type
	 */
	public ICxnDef[] CxnListFilter(int flag, String value, int localeID, int cxnTypeNum, int attrTypeNum) throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		if (!IsValid())
			return new ICxnDef[0];

		try
		{
			ICxnDef[] cxns;
			// -1 means all connection types. Any other value filters by that single type first.
			if (cxnTypeNum == -1)
				cxns = CxnListFilter(flag);
			else
				cxns = CxnListFilter(flag, cxnTypeNum);

			LinkedList<ICxnDef> retval = new LinkedList<ICxnDef>();
			for (int i=0; i<cxns.length; i++)
			{
				// Only exact matches are kept, because compareTo is case sensitive. A null value
				// throws, and the method returns null.
				if (cxns[i].Attribute(attrTypeNum, localeID).getValue().compareTo(value) == 0)
					retval.add(cxns[i]);
			}

			return retval.toArray(new ICxnDef[retval.size()]);
		}
		catch (Throwable e)
		{
			handleError("ObjDef.CxnListFilter(" + flag + ", " + value + ", " + localeID + ", " + cxnTypeNum + ", " + attrTypeNum + ")", e, true, true);
			return null;
		}
	}


	/**
	 * protected method to get null object
	 */
	protected static com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject getNullObject()
	{
		// A wrapper with neither a delegation nor a root. Its toString reports it as invalid.
		return new AObjDef(null, null);
	}


	/**
	 * gets the delegation object like it is needed by this class.
	 * @return getDelegationObject() as com.quadetro.aris.server.arisom.aris.IObjDef
	 */
	protected com.quadetro.aris.server.arisom.aris.IObjDef getMyDelegationObject()
	{
		return (com.quadetro.aris.server.arisom.aris.IObjDef) getDelegationObject();
	}


	private IObjOcc[] createReportOcc(IOcc[] arisOccList)
	{
		IObjOcc[] rptOccList = new IObjOcc[arisOccList.length];

		for(int i = 0;i<arisOccList.length;++i)
		{
			rptOccList[i] = new AObjOcc((com.quadetro.aris.server.arisom.aris.IObjOcc)arisOccList[i], getArisReportRoot());
		}

		return rptOccList;
	}


	/**
	 * @return	a List of OBJOCCs of the objDef  else empty Array
	 */
	@ReportDesigner
	public IObjOcc[] OccList() throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		try
		{
			IOcc[] arisOccList = getMyDelegationObject().getOccs();
			LinkedList<IObjOcc> rptOccList = new LinkedList<IObjOcc>();
			for(int i = 0;i<arisOccList.length;++i)
			{
				// Occurrences that are not object occurrences are skipped.
				if(arisOccList[i] instanceof com.quadetro.aris.server.arisom.aris.IObjOcc)
					rptOccList.add(new AObjOcc((com.quadetro.aris.server.arisom.aris.IObjOcc)arisOccList[i], getArisReportRoot()));
			}
			return rptOccList.toArray(new IObjOcc[rptOccList.size()]);
		}
		catch (Throwable e)
		{
			handleError("ObjDef.OccList()", e, true, true);
			return new IObjOcc[0];
		}
	}

	/**
	 * @return	a List of OBJOCCs of the objDef in "modelFilter" only
	 */
	public IObjOcc[] OccList(IModel[] modelFilter) throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		// A null or empty filter means all occurrences. Invalid models are skipped, and a null
		// element throws, which ends in an empty array.
		if (modelFilter == null)
			return OccList();

		if (modelFilter.length == 0)
			return OccList();

		try
		{
			LinkedList<IOID> OIDList = new LinkedList<IOID>();
			for (IModel model : modelFilter)
			{
				if (model.IsValid())
				{
					OIDList.add(((AModel)model).getDelegationObject().getID());
				}
			}
			AUCParamOIDArray modelParam = new AUCParamOIDArray(OIDList.toArray(new IOID[OIDList.size()]));
			AUCParamOID objParam = new AUCParamOID(this.getDelegationObject().getID());
			// The use case gets the IDs of the valid models plus this object's ID, and returns its
			// occurrences in those models.
			IArisObject[] retAris = getArisReportRoot().executeUseCase(31106, new AUCParam[] {modelParam, objParam});

			LinkedList<IObjOcc> objOccs = new LinkedList<IObjOcc>();
			for (IArisObject arisOcc : retAris)
			{
				if (arisOcc instanceof com.quadetro.aris.server.arisom.aris.IObjOcc)
					objOccs.add(new AObjOcc((com.quadetro.aris.server.arisom.aris.IObjOcc)arisOcc, getArisReportRoot()));
			}

			return objOccs.toArray(new IObjOcc[objOccs.size()]);
		}
		catch (Throwable e)
		{
			if (modelFilter != null)
				handleError("ObjDef.OccList(" + modelFilter.toString() + ")", e, true, true);
			else
				handleError("ObjDef.OccList(null)", e, true, true);
			return new IObjOcc[0];
		}
	}

	public int getSubTypeNum() throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		// -1 serves both as the value for an invalid object and as the value for an error.
		if (!IsValid())
			return -1;

		try
		{
			return getMyDelegationObject().getSubTypeNum();
		}
		catch (Throwable e)
		{
			handleError("ObjDef.getSubTypeNum()", e, true, true);
			return -1;
		}
	}

	public boolean setSubTypeNum(int subtype) throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		if (!IsValid())
			return false;

		try
		{
			getMyDelegationObject().setSubTypeNum(subtype);

			return getArisReportRoot().saveModifiedObjects();
		}
		catch (Throwable e)
		{
			handleError("ObjDef.setSubTypeNum(" + subtype + ")", e, true, true);
			return false;
		}
	}

	/**
	 * modifies an objDefs relation to it's master object
	 *
	 * @param masterGUID		extended master object GUID, for the moment the new master.
	 * 							If set to null, the variant link is removed
	 * @return true if saved, false if the master is not found or method fails with exception.
	 */
	public boolean ModifyMasterGUID( String masterGUID ) throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		if( ! IsValid() ) {
			return false;
		}

		boolean bRetVal = false;

		try
		{
			IArisObject arisObjDef = getDelegationObject();

			// Only an object whose delegation is a variant can have its master changed. Otherwise
			// the result is false without saving.
			if(!( arisObjDef instanceof IVariant )) {
				return false;
			}

			IVariant variant = (IVariant) arisObjDef;

			boolean bReMaster= false;
			// Null, an empty string and the extended string of the null GUID all mean: remove the
			// master link.
			if ( masterGUID == null ) {
				bReMaster = true;
			}
			else if ( masterGUID.length() == 0 ) {
				bReMaster = true;
			}
			else if (AServerRuntime.theInstance().getGUIDFactory().getNULLGUID().toExtendedString().equals(masterGUID)) {
				bReMaster = true;
			}


			if ( bReMaster ) {
				variant.setVariantMasterGUID( null );

				bRetVal = getArisReportRoot().saveModifiedObjects();
			}
			else {
				IItem item = null;

				// A lookup exception is treated the same as not found, and the method returns
				// false without changing anything.
				try
				{
					item = this.Database().FindGUID(masterGUID, 10009);
				}
				catch (AArisReportObjectException reportEx)
				{
					//not found
				}

				if (item == null || !item.IsValid())
					return false;

				// The master is set only after it was found and is valid in this database.
				IGUID iMasterGUID = AServerRuntime.theInstance().getGUIDFactory().createGUID( masterGUID );

				variant.setVariantMasterGUID( iMasterGUID );

				bRetVal = getArisReportRoot().saveModifiedObjects();
			}
		}
		catch( Throwable t )
		{
			handleError( "ObjDef.ModifyMasterGUID()", t, true, true );
			bRetVal = false;
		}

		return bRetVal;
	}

	/**
	 * same as ModifyMasterGUID
	 *
	 * @param refGUID			extended master object GUID, for the moment the new master.
	 * 							If set to null, the variant link is removed
	 */
	public boolean ModifyRefGUID( String refGUID ) throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{

		// Behaves exactly like ModifyMasterGUID, including the values that remove the link.
		return ModifyMasterGUID(refGUID);

	}


	/**
	 * reads all shortcuts of this object by use case
	 *
	 * @return List (IObjDefShortcut[]) of the shortcuts in this object
	 */
	public IObjDefShortcut[] Shortcuts() throws com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException
	{
		if( ! IsValid() ) {
			return new IObjDefShortcut[0];
		}

		IObjDefShortcut[] shortcuts = null;

		try
		{
			AUCParam[]            params;
			IArisObject[]         retData;
			AUCParam              param;

			params = new AUCParam[1];
			param = new AUCParamOID( getDelegationObject().getID() );
			params[0] = param;

			retData = getArisReportRoot().executeUseCase(
				31087, params );

			shortcuts = new IObjDefShortcut[retData.length];

			for( int i=0; i<retData.length; i++ ) {
				// Every result must be a shortcut. Any other object throws, and the call yields an
				// empty array.
				IShortcut arisShortcut = (IShortcut) retData[i];

				shortcuts[i] = new AObjDefShortcut( arisShortcut, getArisReportRoot() );
			}
		}
		catch( Throwable t )
		{
			handleError( "ObjDef.Shortcuts()", t, true, true );

			shortcuts = new IObjDefShortcut[0];
		}

		return shortcuts;
	}

	@Override
	public String toString()
	{
		try
		{
			// Catching Throwable means toString never throws, even for an object in a broken
			// state.
			if (getDelegationObject() == null)
                return "ObjDef (invalid)";

			return "ObjDef ID=" + getDelegationObject().getID().toString();
		}
		catch (Throwable th)
		{
			return "ObjDef";
		}
	}


	/*
	* DateAttr: Date
	* LengthAttr: (THours)
	* calculates the Start / EndDate including nodays
	* returns null if one of the attrs is not maintained
	*/
	public Date getEndDate(int dateAttrType, int durationAttrType, int languageID) throws AMethodException
	{
		// Both attributes must be maintained, otherwise the result is null. If the start value
		// cannot be read, the calculation starts at 0, the epoch. A duration that cannot be read
		// counts as 0.
		IAttr startAttr = Attribute(dateAttrType, languageID);
		IAttr durationAttr = Attribute(durationAttrType, languageID);

		if (startAttr.IsMaintained() && durationAttr.IsMaintained())
		{
			long startTime = 0; //the time of the startAttr in ms
			long duration = 0; //time-duration

			//handle start attr...
			if (startAttr instanceof AAttrTimeStampDef)
			{
				AAttrTimeStampDef tsAttr = (AAttrTimeStampDef) startAttr;
				if (tsAttr.MeasureValue() != null)
				{
					startTime = tsAttr.MeasureValue().getTime(); //that is the correct relative time
					// A timestamp that is not time-zone dependent is shifted by the client time
					// zone's offset at that instant. For example, with a client offset of +1 h,
					// 3,600,000 ms is added. Date attributes are used unshifted.
					if (!AAttrMethodHelper.isAttrTimeZoneDependent(dateAttrType))
					{
						startTime = startTime + ((long) getArisReportRoot().getClientTimeZone().getOffset(startTime));
					}
				} //if
			} //if a TIMSTAMP attr

			if (startAttr instanceof AAttrDateDef)
			{
				AAttrDateDef tsAttr = (AAttrDateDef) startAttr;
				if (tsAttr.MeasureValue() != null)
				{
					startTime = tsAttr.MeasureValue().getTime(); //ms
				} //if
			} //if a DATE attr


			//endAttr = (THours)
			if (durationAttr instanceof AAttrTimePeriodDef)
			{
				AAttrTimePeriodDef hoursAttr = (AAttrTimePeriodDef) durationAttr;
				// The measure value is taken as seconds: 3600 becomes 3,600,000 ms.
				duration = hoursAttr.MeasureValue() * 1000L; //in ms
			} //if a TIMPERIOD attr

			//endAttr = (TSEC)
			if (durationAttr instanceof AAttrDoubleAndLongDef)
			{
				AAttrDoubleAndLongDef doubleAttr = (AAttrDoubleAndLongDef) durationAttr;
				// Without a measure unit, numeric durations are ignored and the duration stays 0.
				if (doubleAttr.MeasureUnitTypeNum() > -1)
				{
					AttrValueTypeTbl avt = getArisReportRoot().getMethod().getIMethod().getAttrValueTypeTblEntry(durationAttrType, doubleAttr.MeasureUnitTypeNum());
					double val = doubleAttr.MeasureValue();
					// BasQuot converts the value into seconds. For example, if BasQuot were 60, a
					// value of 2.5 would give 150 s and then 150,000 ms. The cast to long
					// truncates fractions of a millisecond.
					double valInTsec = val * avt.BasQuot; //transform val to TSEC
					duration = (long) (valInTsec * 1000);
				} //if
			} //if a numeric attr

			//now check if objDef is Lane - then we have to handle nodays
			long exceptionTime = 0;

			// Non-working time is added only for objects flagged by the weekend attribute.
			// Otherwise the end is simply start plus duration.
			if (isObjectInLaneWeekendAware(languageID))
				exceptionTime = ConverterHelper.getDelayDueToNonWorkingTimes(startTime, Math.max(0, duration));

			// Negative durations are clamped to 0, so the end is never before the start.
			Date date = new java.util.Date(startTime + Math.max(0, duration) + exceptionTime);
			return date;
        }
        else
        {
        	return null;
        } //else
	} //END method

	//(TIMSTAMP|DAT) inkl. nodays
	public Date getNextWorkingDate(int dateAttrType, int languageID) throws AMethodException
	{
		// Start handling matches getEndDate, including the time-zone shift for timestamps. A
		// non-flagged object gets its start back unchanged.
		IAttr attr = Attribute(dateAttrType, languageID);
		if (!attr.IsMaintained())
			return null;

		long startTime = 0; //the time of the startAttr in ms

//			handle start attr...
		if (attr instanceof AAttrTimeStampDef)
		{
			AAttrTimeStampDef tsAttr = (AAttrTimeStampDef) attr;
			if (tsAttr.MeasureValue() != null)
			{
				startTime = tsAttr.MeasureValue().getTime(); //that is the correct relative time
				if (!AAttrMethodHelper.isAttrTimeZoneDependent(dateAttrType))
					startTime = startTime + ((long) getArisReportRoot().getClientTimeZone().getOffset(startTime));
			} //if
		} //if a TIMSTAMP attr


		if (attr instanceof AAttrDateDef)
		{
			AAttrDateDef tsAttr = (AAttrDateDef) attr;
			if (tsAttr.MeasureValue() != null)
				startTime = tsAttr.MeasureValue().getTime(); //ms
		} //if a DATE attr

		//now check if objDef is Lane - then we have to handle nodays

		if (!isObjectInLaneWeekendAware(languageID))
			return new Date(startTime);

		long newDate = ConverterHelper.getNextWorkingDate(startTime);

		return new Date(newDate);
	}

	//(TSEC) inkl. nodays
	public Date getDuration(int dateAttrType, Date endTime, int languageID) throws AMethodException
	{
		// The returned Date holds an elapsed time in milliseconds, not a point in time. For
		// example, a start at 08:00 and an end at 10:00 give new Date(7,200,000). endTime must not
		// be null, because it is dereferenced without a check.
		IAttr attr = Attribute(dateAttrType, languageID);
		if (!attr.IsMaintained())
			return null;

        long startTime = 0; //the time of the startAttr in ms

        //handle start attr...
        if (attr instanceof AAttrTimeStampDef)
        {
            AAttrTimeStampDef tsAttr = (AAttrTimeStampDef) attr;
            if (tsAttr.MeasureValue() != null)
            {
                startTime = tsAttr.MeasureValue().getTime(); //that is the correct relative time
                if (!AAttrMethodHelper.isAttrTimeZoneDependent(dateAttrType))
                    startTime = startTime + ((long) getArisReportRoot().getClientTimeZone().getOffset(startTime));
            }//if
        }//if a TIMSTAMP attr

        if (attr instanceof AAttrDateDef)
        {
            AAttrDateDef tsAttr = (AAttrDateDef) attr;
            if (tsAttr.MeasureValue() != null)
            {
                startTime = tsAttr.MeasureValue().getTime(); //ms
            } //if
        }//if a DATE attr

        //now check if objDef is Lane - then we have to handle nodays
        if (!isObjectInLaneWeekendAware(languageID))
            return new Date (endTime.getTime() - startTime);

		// For flagged objects, only working time between start and end is counted.
		long duration = ConverterHelper.getEffectiveWorkingTimes(startTime, endTime.getTime() - startTime);
		return new Date (duration);
	}

	private boolean isObjectInLaneWeekendAware(int languageID)
	{
		// True only when attribute type 3714 is maintained and its measure unit type number is 5.
		// Every other case counts as not weekend aware.
		IAttr weekend =  Attribute(3714, languageID);
        if (weekend.IsMaintained())
        {
        	if (weekend.MeasureUnitTypeNum() == 5)
        		return true;
        } //if

        return false;
	}

}
