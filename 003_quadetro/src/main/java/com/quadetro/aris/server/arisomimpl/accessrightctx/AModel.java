/*
 * Wraps a model so that writes are checked against a shared access-right context before they reach
 * the wrapped model. Most mutating methods call hasWriteAccess and then either forward to the
 * delegate from getMyDelegate or throw an AAOMAccessException carrying this model's ID. Returned
 * objects are re-wrapped through AContextHelper with the same context, and wrapped arguments are
 * unwrapped to their delegates before forwarding. Write access depends first on the context's
 * write-test-on-save mode, then on whether another user holds the lock, and last on the inherited
 * AHasGroup rule; delete access applies the same lock rule.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IAttrOcc;
import com.quadetro.aris.server.arisom.aris.IComObjDef;
import com.quadetro.aris.server.arisom.aris.IComObjOcc;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IExtCxnOcc;
import com.quadetro.aris.server.arisom.aris.IGfxObj;
import com.quadetro.aris.server.arisom.aris.ILane;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.ITextDef;
import com.quadetro.aris.server.arisom.aris.ITextOcc;
import com.quadetro.aris.server.arisom.aris.IUnion;
import com.quadetro.aris.server.arisom.aris.IUser;
import com.quadetro.aris.server.arisom.aris.IVariant;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

final class AModel extends AHasGroup implements IModel {
	/**
	 * The delegate is the object every call forwards to; the context is passed on to each wrapper
	 * this class creates through AContextHelper.
	 */
	public AModel(IArisObject theDelegate,
			AAccessRightContext context) {
		super(theDelegate, context);
	}

	@Override
	public Object getExtension(final String typeName) {
		// The name is matched ignoring case, so "accessrighttester" also matches. The tester
		// receives the write and read results computed now, as a snapshot; in write-test-on-save
		// mode the hasWriteAccess call also registers this model with the context. Any other name
		// goes to the superclass.
		if ("AccessRightTester".equalsIgnoreCase(typeName)) {
			return new AAccessRightTester(this.hasWriteAccess(), this.hasReadAccess());
		}
		return super.getExtension(typeName);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public IComObjOcc createComObjOcc(final IComObjDef theDefinition,
			final APosition thePosition, final APosition theSecondPosition)
			throws AAOMException {
		// The definition must be an AComObjDef wrapper, because the cast unwraps it so the
		// underlying model receives its own object; any other IComObjDef implementation fails with
		// a ClassCastException. The new occurrence is wrapped with this context before it is
		// returned.
		if (this.hasWriteAccess()) {
			return (IComObjOcc) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createComObjOcc(
					((AComObjDef) theDefinition).getMyDelegate(), thePosition, theSecondPosition));
		}
		throw new AAOMAccessException(4L, this.getID());
	}

	/**
	 * {@inheritDoc}
	 */
	public IGfxObj createGfxObj(final int theGfxType, final ABLOB theData,
			final APosition thePosition, final APosition theSecondPosition)
			throws AAOMException {
		// The arguments here are plain values, so only the returned graphic object needs wrapping.
		if (this.hasWriteAccess()) {
			return (IGfxObj) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate()
					.createGfxObj(theGfxType, theData, thePosition,
							theSecondPosition));
		}
		throw new AAOMAccessException(4L, this.getID());
	}

	/**
	 * {@inheritDoc}
	 */
	public ILane createLane(final int theKind, final short theSize)
			throws AAOMException {
		if (this.hasWriteAccess()) {
			return (ILane) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createLane(theKind,
					theSize));
		}
		throw new AAOMAccessException(4L, this.getID());
	}

	/**
	 * {@inheritDoc}
	 */
	public IObjOcc createObjOcc(final IObjDef theDefinition,
			final int theTypeNumber, final APosition thePosition,
			final APosition theSecondPosition) throws AAOMException {
		// The definition is unwrapped through the AObjDef cast, while the type number and both
		// positions pass unchanged.
		if (this.hasWriteAccess()) {
			return (IObjOcc) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createObjOcc(
					((AObjDef) theDefinition).getMyDelegate(), theTypeNumber, thePosition,
					theSecondPosition));
		}
		throw new AAOMAccessException(4L, this.getID());
	}

	/**
	 * {@inheritDoc}
	 */
	public IObjOcc createObjOcc(final IObjDef theDefinition,
			final IGUID theDefinitionGUID, final APosition thePosition,
			final APosition theSecondPosition) throws AAOMException {
		// This overload identifies the definition by GUID instead of a type number; the definition
		// still has to be an AObjDef wrapper for the cast.
		if (this.hasWriteAccess()) {
			return (IObjOcc) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createObjOcc(
					((AObjDef) theDefinition).getMyDelegate(), theDefinitionGUID,
					thePosition, theSecondPosition));
		}
		throw new AAOMAccessException(4L, this.getID());
	}

	/**
	 * {@inheritDoc}
	 */
	public ITextOcc createTextOcc(final ITextDef theDefinition,
			final APosition thePosition) throws AAOMException {
		// The text definition has to be an ATextDef wrapper so that its delegate can be handed to
		// the underlying model.
		if (this.hasWriteAccess()) {
			return (ITextOcc) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createTextOcc(
					((ATextDef) theDefinition).getMyDelegate(), thePosition));
		}
		throw new AAOMAccessException(4L, this.getID());
	}

	/**
	 * {@inheritDoc}
	 */
	public IUnion createUnion() throws AAOMException {
		// No arguments need unwrapping; the new union is wrapped with this context like every
		// other created object.
		if (this.hasWriteAccess()) {
			return (IUnion) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createUnion());
		}
		throw new AAOMAccessException(4L, this.getID());
	}

	/**
	 * {@inheritDoc}
	 */
	public int getArcRadius() {
		// Scalar properties are forwarded with no access check; only the setters are guarded.
		return getMyDelegate().getArcRadius();
	}

	/**
	 * {@inheritDoc}
	 */
	public short getAttrHandling() {
		return getMyDelegate().getAttrHandling();
	}

	/**
	 * {@inheritDoc}
	 */
	public int getBackgroundColor() {
		return getMyDelegate().getBackgroundColor();
	}

	/**
	 * {@inheritDoc}
	 */
	public IModel[] getBusinessModels() {
		// The helper turns the delegate's result into a list of wrappers. The array is sized from
		// that list, so its length follows what the helper returns rather than the delegate's raw
		// result. The array getters below repeat this pattern.
		List list = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getBusinessModels());
		return (IModel[]) list.toArray(new IModel[list.size()]);
	}

	/**
	 * {@inheritDoc}
	 */
	public IComObjOcc[] getComObjOccs() {
		List list = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getComObjOccs());
		return (IComObjOcc[]) list.toArray(new IComObjOcc[list.size()]);
	}

	/**
	 * {@inheritDoc}
	 */
	public int getCurveRadius() {
		return getMyDelegate().getCurveRadius();
	}

	/**
	 * {@inheritDoc}
	 */
	public int getFlags() {
		return getMyDelegate().getFlags();
	}

	/**
	 * {@inheritDoc}
	 */
	public IGfxObj[] getGfxObjs() {
		List list = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getGfxObjs());
		return (IGfxObj[]) list.toArray(new IGfxObj[list.size()]);
	}

	/**
	 * {@inheritDoc}
	 */
	public short getGridSize() {
		return getMyDelegate().getGridSize();
	}

	/**
	 * {@inheritDoc}
	 */
	public ILane[] getLanes() {
		List list = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getLanes());
		return (ILane[]) list.toArray(new ILane[list.size()]);
	}

	/**
	 * {@inheritDoc}
	 */
	public IObjOcc[] getObjOccs() {
		List list = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getObjOccs());
		return (IObjOcc[]) list.toArray(new IObjOcc[list.size()]);
	}

	/**
	 * {@inheritDoc}
	 */
	public IModel getOriginalModel() {
		// Single-object getters pass the delegate's result through the same helper; how a null
		// result is handled is up to the helper.
		return (IModel) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getOriginalModel());
	}

	/**
	 * {@inheritDoc}
	 */
	public short getPrintScale() {
		return getMyDelegate().getPrintScale();
	}

	/**
	 * {@inheritDoc}
	 */
	public short getScale() {
		return getMyDelegate().getScale();
	}

	/**
	 * {@inheritDoc}
	 */
	public IConnectableDef[] getSuperordinatedConnectableDefs() {
		List list = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate()
				.getSuperordinatedConnectableDefs());
		return (IConnectableDef[]) list.toArray(new IConnectableDef[list
				.size()]);
	}

	/**
	 * {@inheritDoc}
	 */
	public ITextOcc[] getTextOccs() {
		List list = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getTextOccs());
		return (ITextOcc[]) list.toArray(new ITextOcc[list.size()]);
	}

	/**
	 * {@inheritDoc}
	 */
	public IUnion[] getUnions() {
		List list = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getUnions());
		return (IUnion[]) list.toArray(new IUnion[list.size()]);
	}

	/**
	 * {@inheritDoc}
	 */
	public IAttrOcc[] getAttrOccs() {
		List list = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getAttrOccs());
		return (IAttrOcc[]) list.toArray(new IAttrOcc[list.size()]);
	}

	/**
	 * {@inheritDoc}
	 */
	public ICxnOcc[] getCxnOccs() {
		List list = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getCxnOccs());
		return (ICxnOcc[]) list.toArray(new ICxnOcc[list.size()]);
	}

	/**
	 * {@inheritDoc}
	 */
	public IExtCxnOcc[] getExtCxnOccs() {
		List list = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getExtCxnOccs());
		return (IExtCxnOcc[]) list.toArray(new IExtCxnOcc[list.size()]);
	}

	/**
	 * {@inheritDoc}
	 */
	public void setArcRadius(final int theRadius) throws AAOMException {
		// The check runs before the delegate is touched, so a denied call leaves the value
		// unchanged. In write-test-on-save mode the check registers this model and the value is
		// written. A denial throws with code 4 and this model's ID.
		if (this.hasWriteAccess()) {
			getMyDelegate().setArcRadius(theRadius);
		} else {
			throw new AAOMAccessException(4L, this
					.getID());
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void setAttrHandling(final short theAttrHandling)
			throws AAOMException {
		if (this.hasWriteAccess()) {
			getMyDelegate().setAttrHandling(theAttrHandling);
		} else {
			throw new AAOMAccessException(4L, this
					.getID());
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void setBackgroundColor(final int theColor) throws AAOMException {
		if (this.hasWriteAccess()) {
			getMyDelegate().setBackgroundColor(theColor);
		} else {
			throw new AAOMAccessException(4L, this
					.getID());
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void setCurveRadius(final int theRadius) throws AAOMException {
		if (this.hasWriteAccess()) {
			getMyDelegate().setCurveRadius(theRadius);
		} else {
			throw new AAOMAccessException(4L, this
					.getID());
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void setFlags(final int theFlags) throws AAOMException {
		if (this.hasWriteAccess()) {
			getMyDelegate().setFlags(theFlags);
		} else {
			throw new AAOMAccessException(4L, this
					.getID());
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void setGridSize(final short theSize) throws AAOMException {
		if (this.hasWriteAccess()) {
			getMyDelegate().setGridSize(theSize);
		} else {
			throw new AAOMAccessException(4L, this
					.getID());
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void setOriginalModel(final IModel theModel) throws AAOMException {
		// Write access is required on this model and, unless null is passed to clear the link, on
		// the given model as well; if either check fails, the exception names only this model's
		// ID. The given model must be an AModel so that it can be unwrapped to its delegate.
		if (this.hasWriteAccess()
				&& ((theModel == null) || ((AModel) theModel).hasWriteAccess())) {
			final IModel argument = (theModel != null) ? ((AModel) theModel)
					.getMyDelegate() : null;
			getMyDelegate().setOriginalModel(argument);
		} else {
			throw new AAOMAccessException(4L, this
					.getID());
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void setPrintScale(final short thePrintScale) throws AAOMException {
		if (this.hasWriteAccess()) {
			getMyDelegate().setPrintScale(thePrintScale);
		} else {
			throw new AAOMAccessException(4L, this
					.getID());
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void setScale(final short theScale) throws AAOMException {
		if (this.hasWriteAccess()) {
			getMyDelegate().setScale(theScale);
		} else {
			throw new AAOMAccessException(4L, this
					.getID());
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public IVariant getVariantMaster() {
		return (IVariant) AContextHelper.createFilteredWrapper(getContext(),
				getMyDelegate().getVariantMaster());
	}

	/**
	 * {@inheritDoc}
	 */
	public IGUID getVariantMasterGUID() {
		return getMyDelegate().getVariantMasterGUID();
	}

	/**
	 * {@inheritDoc}
	 */
	public IVariant[] getVariants() {
		// Variants come back as wrappers, and the array length follows the helper's list.
		List list = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getVariants());
		return (IVariant[]) list.toArray(new IVariant[list.size()]);
	}

	/**
	 * {@inheritDoc}
	 */
	public void setVariantMaster(final IVariant theVariantMaster)
			throws AAOMException {
		// The IVariant argument is cast to AModel, so the variant passed in must be an AModel
		// wrapper, and its delegate, not the wrapper, is stored as master. Null clears the master
		// and needs write access only on this model.
		if (this.hasWriteAccess()
				&& (theVariantMaster == null || ((AModel) theVariantMaster)
						.hasWriteAccess())) {
			final IModel argument = (theVariantMaster != null) ? ((AModel) theVariantMaster)
					.getMyDelegate()
					: null;
			getMyDelegate().setVariantMaster(argument);
		} else {
			throw new AAOMAccessException(4L, this
					.getID());
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void setVariantMasterGUID(final IGUID theVariantMasterGUID)	throws AAOMException {
		// Only this model is checked, because a GUID carries no wrapped object whose rights could
		// be tested.
		if (this.hasWriteAccess()) {
			getMyDelegate().setVariantMasterGUID(theVariantMasterGUID);
		} else {
			throw new AAOMAccessException(4L, this
					.getID());
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public IGUID getGUID() {
		return getMyDelegate().getGUID();
	}

	/**
	 * {@inheritDoc}
	 */
	public void setGUID(final IGUID theGUID) throws AAOMException {
		if (this.hasWriteAccess()) {
			getMyDelegate().setGUID(theGUID);
		} else {
			throw new AAOMAccessException(4L, this
					.getID());
		}
	}
	
	/**
	 * Narrows the inherited delegate to IModel; all forwarding in this class goes through it.
	 */
	IModel getMyDelegate() {
		return (IModel) getDelegate();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public IGUID getTypeGUID() {
		return getMyDelegate().getTypeGUID();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void setTypeGUID(final IGUID theTypeGUID) throws AAOMException {
		if (this.hasWriteAccess()) {
			getMyDelegate().setTypeGUID(theTypeGUID);
		} else {
			throw new AAOMAccessException(4L, this
					.getID());
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public IGUID getTemplateGUID() {
		return getMyDelegate().getTemplateGUID();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void setTemplateGUID(final IGUID theTemplateGUID) throws AAOMException {
		if (this.hasWriteAccess()) {
			getMyDelegate().setTemplateGUID(theTemplateGUID);
		} else {
			throw new AAOMAccessException(4L, this
					.getID());
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public ATimeStamp getLastUpdated() {
		return getMyDelegate().getLastUpdated();
	}
	
    /**
     * {@inheritDoc}
     */
	public void setLastUpdated(ATimeStamp theTimeStamp) {
        getMyDelegate().setLastUpdated(theTimeStamp);

	}
	
	/**
	 * {@inheritDoc}
	 */
	public IUser getLockOwner() throws AAOMException {
		// The owner comes back wrapped in this context; isPermanentlyLockedByOtherUser relies on
		// this getter.
		return (IUser) AContextHelper.createFilteredWrapper(getContext(),
				getMyDelegate().getLockOwner());
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void setLockOwner(final IUser user) throws AAOMException {
		// Clearing the lock owner with null is allowed without write access; only setting a user
		// needs it. The user must be an AUser wrapper so that its delegate can be passed down.
		if (user != null && !this.hasWriteAccess()) {
			throw new AAOMAccessException(4L, this
					.getID());
		}
		getMyDelegate().setLockOwner(
				user != null ? ((AUser) user).getMyDelegate() : null);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	boolean hasDeleteAccess() {
		// A model locked by another user cannot be deleted, whatever the inherited rights say.
		if (isPermanentlyLockedByOtherUser()) {
			return false;
		} else {
			return super.hasDeleteAccess();
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	boolean hasWriteAccess() {
		// In write-test-on-save mode the context records this model and access is granted at once,
		// skipping the lock and inherited checks. Every guarded setter, create call and
		// getExtension call therefore registers this model while that mode is on.
		if (getContext().isWriteTestOnSave()) {
			getContext().registerWriteOnObject(this);
			return true;
		}
		
		// Outside that mode, a lock held by another user denies write access before AHasGroup is
		// asked.
		if (isPermanentlyLockedByOtherUser()) {
			return false;
		} else {
			return super.hasWriteAccess();
		}
	}

	private boolean isPermanentlyLockedByOtherUser() {
		try {
			// getLockOwner is called twice and returns a wrapper each time; equals compares that
			// wrapper with the context's login user. A model with no lock owner, or one locked by
			// the login user, counts as not locked.
			if (getLockOwner() != null && !getLockOwner().equals(
							getContext().getLoginUser())) {

				return true;
			}
			return false;
		} catch (AAOMException e) {
			// A failure while reading the lock owner is logged and treated as not locked, so the
			// caller falls back to the inherited access rule.
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Could not get lock owner info.");
			return false;
		}
	}
}
