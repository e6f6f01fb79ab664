/*
 * Wraps a union (grouping) delegate of model members. getMembers turns each union member into a
 * report wrapper chosen by its item kind, and nested groupings get this grouping's model. The
 * static addToGrouping and removeFromGrouping helpers are also called by AGfxObj. They move a
 * member to another union or out of its union, delete the former union if that leaves it with no
 * members, and then save through the report root. The parent model is cached in a field that
 * getModel fills on first use when the constructor did not supply it.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGrouping;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroupingMember;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.server.arisom.aris.IComObjOcc;
import com.quadetro.aris.server.arisom.aris.IGfxObj;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.ITextOcc;
import com.quadetro.aris.server.arisom.aris.IUnion;
import com.quadetro.aris.server.arisom.aris.IUnionMember;
import com.quadetro.aris.server.arisom.base.AAOMException;

import java.util.LinkedList;

public class AGrouping extends AArisObject implements IGrouping{
	
	/**
	 * Stays null until getModel resolves it, unless a constructor was given a model. Once set, it
	 * is never reset.
	 */
	private IModel m_parentModel;
	
	AGrouping(IModel parentModel, IUnion union, AArisReportRoot root) {
		super(union, root);
		m_parentModel = parentModel;
	}
	
	/**
	 * No parent model is known here, so the first getModel call fetches it from the union.
	 */
	AGrouping(IUnion union, AArisReportRoot root) {
		this(null, union, root);
	}
	
	protected IUnion getUnionDelegationObject() {		
		return (IUnion) getDelegationObject();
	}

	@Override
	public IGroupingMember[] getMembers() throws AArisReportObjectException {
		// An invalid grouping gives null, while a failure during the walk gives an empty array.
		if(!IsValid()) {
			return null;
		}
		try {
			IUnionMember[] unionMembers = getUnionDelegationObject().getMembers();
			LinkedList retList = new LinkedList();
			for(IUnionMember member : unionMembers) {
				// Item kinds not listed below add nothing to the result.
				switch(member.getItemKind()) {
					// nested union
					case 60004:
						// A nested grouping receives this grouping's model so that it does not
						// look the model up again.
						retList.add(new AGrouping(getModel(), (IUnion)member, getArisReportRoot()));
						break;
					// object occurrence
					case 30002:
						retList.add(new AObjOcc((IObjOcc)member, getArisReportRoot()));
						break;
					// ComObjOcc
					case 30003:
						retList.add(new AComObjOcc((IComObjOcc)member, getArisReportRoot()));
						break;
					// text occurrence
					case 30004:
						retList.add(new ATextOcc((ITextOcc)member, getArisReportRoot()));
						break;
					// graphic object
					case 60005:
						IGfxObj gfxObj = (IGfxObj)member;
						// Type number 1 maps to APolygon and 0 maps to ARoundedRectangle. Any
						// other type number is left out.
						switch(gfxObj.getTypeNum()) {
							case 1:
								retList.add(new APolygon(gfxObj, getArisReportRoot()));
								break;
							case 0:
								retList.add(new ARoundedRectangle(gfxObj, getArisReportRoot()));
								break;
						}
				}
			}
			return (IGroupingMember[]) retList.toArray(new IGroupingMember[retList.size()]);
		} catch (Throwable e) {
			handleError("Grouping.getMembers()", e, true, true);
		}
		return new IGroupingMember[0];
	}

	@Override
	public int getZOrder() throws AArisReportObjectException {
		// -1 is returned both for an invalid grouping and after a handled failure.
		if(!IsValid()) {
			return -1;
		}
		try {
			return getUnionDelegationObject().getZOrder();
		} catch (Throwable e) {
			handleError("Grouping.getZOrder()", e, true, true);
		}
		return -1;		
	}
	
	@Override
	public boolean setZOrder(int zOrder) throws AArisReportObjectException {
		if(!IsValid()) {
			return false;
		}
		try {
			// The change is persisted by saving all modified objects through the root. Only
			// AAOMException is caught here, so other exceptions propagate to the caller.
			getUnionDelegationObject().setZOrder(zOrder);
			return getArisReportRoot().saveModifiedObjects();
		} catch (AAOMException e) {
			handleError("Grouping.setZOrder("+zOrder+")", e, true, true);
		}
		return false;
	}
	
	@Override
	public IModel getModel() throws AArisReportObjectException {
		// getModel does not check IsValid. After the first call it returns the same cached AModel.
		if(m_parentModel == null) {
			m_parentModel = new AModel ( getUnionDelegationObject().getModel(), getArisReportRoot());
		}
		return m_parentModel;
	}
	
	@Override
	public IGrouping getGrouping() {
		if(!IsValid()) {
			return null;
		}
		IUnion union;
		try {
			union = getUnionDelegationObject().getUnion();
			if(union==null) {
				return null;
			}
			return new AGrouping(getModel(), union, getArisReportRoot());	
		} catch (Throwable e) {
			handleError("Grouping.getGrouping()", e, true, true);
		}
		return null;
	}
	
	public boolean addToGrouping(IGrouping grouping) {
		if(grouping==null) {
			return removeFromGrouping();
		}
		// The argument must be an AGrouping, or the cast throws before the try block.
		if(!IsValid()||!((AGrouping)grouping).IsValid()) {
			return false;
		}
		try {
			return addToGrouping(getUnionDelegationObject(), getArisReportRoot(), ((AGrouping)grouping).getUnionDelegationObject());
		} catch (Throwable e) {
			handleError("Grouping.addToGrouping()", e, true, true);
		}
		return false;
	}
	
	static protected boolean addToGrouping(IUnionMember delegationObject, AArisReportRoot root, IUnion parentUnion) throws AAOMException {
		// The old union is read before reassignment so that its emptiness can be checked
		// afterwards. For example, if it held only this member, it has 0 members after the move
		// and is deleted before the save.
		IUnion oldUnion = delegationObject.getUnion();
		delegationObject.setUnion(parentUnion);
		if(oldUnion!=null) {
			if(oldUnion.getMembers().length==0) {
				oldUnion.delete();
			}
		}
		return root.saveModifiedObjects();
	}
	
	public boolean removeFromGrouping() {
		if(!IsValid()) {
			return false;
		}
		try {
			return removeFromGrouping(getUnionDelegationObject(), getArisReportRoot());
		} catch (Throwable e) {
			handleError("Grouping.removeFromGrouping()", e, true, true);
		}
		return false;
	}
	
	static protected boolean removeFromGrouping(IUnionMember delegationObject, AArisReportRoot root) throws AAOMException {
		IUnion oldUnion = delegationObject.getUnion();
		// A member that is in no union counts as success, and nothing is saved.
		if(oldUnion==null) {
			return true;
		}
		delegationObject.setUnion(null);
		if(oldUnion.getMembers().length==0) {
			oldUnion.delete();
		}
		return root.saveModifiedObjects();
	}
	
	@Override
	public String toString() {
		return "Grouping@"+Integer.toHexString(hashCode());
	}
}
