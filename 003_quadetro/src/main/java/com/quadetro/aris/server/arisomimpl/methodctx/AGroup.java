/*
 * Wraps a group delegate so that method-context code sees only context-wrapped objects and can
 * create only the model and object types the context allows. Every call reads the delegate through
 * getMyDelegate, unwraps wrapper arguments to their delegates, and passes results through
 * AContextHelper.createFilteredWrapper with the same context. The creation methods check the
 * context first and throw AAOMMethodException(5L) before the delegate is touched, so a refused
 * type is never created. Attribute handling and the type number come from AHasAttr.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IShortcut;
import com.quadetro.aris.server.arisom.aris.IShortcutTarget;
import com.quadetro.aris.server.arisom.aris.IUserBase;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AAOMMethodException;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.List;

final class AGroup extends AHasAttr
implements IGroup {

	public AGroup(IArisObject object, AMethodContext context) {
		super(object, context);
	}
	/**
	 * Groups pass this check in every context, unlike ALane, whose check depends on the lane type.
	 */
	boolean isAllowed() {
		return true;
	}

	public IGroup createChildGroup() throws AAOMException {
		return (IGroup) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createChildGroup());
	}

	public IModel createModel(int modelType) throws AAOMException {
		if (!getContext().isAllowedModel(modelType)) {
			throw new AAOMMethodException(5L);
		}

		// Only the low 16 bits go to the delegate, so 0x10005 becomes 5. The full value is still
		// used for the permission check above and the user-defined lookup below.
		IModel model = getMyDelegate().createModel(modelType &0xFFFF);

		// A user-defined type gives the new model its type GUID. If the lookup throws
		// AMethodException, the model keeps the type GUID the delegate gave it and creation still
		// succeeds.
		if (getContext().getMethodInstance().getIModelMethod().isUserDefinedModel(modelType)) {
			try {
				model.setTypeGUID(getContext().getMethodInstance().getIMiscMethod().getUserDefinedModelGUID(modelType));
			} catch (AMethodException e) {
				// unknown userdefined type
			}
		}
		// The cast assumes the wrapper for a model is an AModel. Default lanes are added through
		// the wrapper only after the type GUID has been set.
		AModel filteredModel = (AModel) AContextHelper.createFilteredWrapper(getContext(), model);
		filteredModel.createDefaultLanes();
		return filteredModel;
	}

	public IObjDef createObjDef(int objType) throws AAOMException {
		if (!getContext().isAllowedObj(objType)) {
			throw new AAOMMethodException(5L);
		}

		return (IObjDef) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createObjDef(objType));
	}

	public IShortcut createShortcut(IShortcutTarget target) throws AAOMException {
		// The target must be a context wrapper (AArisObject); its delegate, not the wrapper, is
		// passed on.
		IShortcutTarget myDelegate = (IShortcutTarget) ((AArisObject) target).getDelegate();
		return (IShortcut) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createShortcut(myDelegate));
	}

	public IGroup[] getChildGroups() {
		// Each child is wrapped with this context before the list is copied into a new array; the
		// same pattern serves models, object definitions and shortcuts.
		List<IGroup> list = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getChildGroups());
		return list.toArray(new IGroup[list.size()]);
	}

	public IModel[] getModels() {
		List<IModel> list = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getModels());
		return list.toArray(new IModel[list.size()]);
	}

	public IObjDef[] getObjDefs() {
		List<IObjDef> list = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getObjDefs());
		return list.toArray(new IObjDef[list.size()]);
	}

	public IGroup getParentGroup() {
		return (IGroup) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getParentGroup());
	}

	public IShortcut[] getShortcuts() {
		List<IShortcut> list = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getShortcuts());
		return list.toArray(new IShortcut[list.size()]);
	}

	public void setParentGroup(IGroup group) throws AAOMException {
		// The argument must be an AGroup wrapper, because the delegate's parent is set to that
		// wrapper's own delegate.
		AGroup myDelegate = (AGroup) group;
		IGroup temp = myDelegate.getMyDelegate();
		getMyDelegate().setParentGroup(temp);
	}

	public IGUID getGUID() {
		return getMyDelegate().getGUID();
	}

	public void setGUID(IGUID guid) throws AAOMException {
		getMyDelegate().setGUID(guid);
	}

	public int getSpecificRight(IUserBase user) {
		// The user wrapper is unwrapped so the delegate checks rights against its own user object;
		// setSpecificRight does the same.
		return getMyDelegate().getSpecificRight((IUserBase) ((AArisObject) user).getDelegate());
	}

	public void setSpecificRight(IUserBase user, int rights) throws AAOMException {
		getMyDelegate().setSpecificRight((IUserBase) ((AArisObject) user).getDelegate(), rights);
	}

	IGroup getMyDelegate() {
		return (IGroup) getDelegate();
	}

	public ATimeStamp getLastUpdated() {
		return getMyDelegate().getLastUpdated();
	}

	public void setLastUpdated(ATimeStamp stamp) {
		getMyDelegate().setLastUpdated(stamp);

	}
}
