/*
 * Report-side wrapper for a shortcut that points to a model. It reads the delegated IShortcut to
 * resolve the target model and the owning group, and wraps each in a new report object bound to
 * the same report root. An invalid shortcut throws for the target but yields the null group.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelShortcut;
import com.quadetro.aris.server.arisom.aris.IShortcut;

import java.util.logging.Level;
import java.util.logging.Logger;

class AModelShortcut extends AItem implements IModelShortcut {
  //~ Konstruktoren ----------------------------------------------------------------------------------------------------

	/**
	 * Die Konstruktormethode.
	 */
	public AModelShortcut(IShortcut modelIn, AArisReportRoot reportRootIn)
	{
		super(modelIn, reportRootIn);
	}
	
	/**
	 * @return the target model from the ModelShortcut
	 * @throws AArisReportObjectException
	 */
	public IModel getTargetModel() throws AArisReportObjectException{
		// An invalid shortcut always throws here, unlike Group, which returns the null group.
		if (IsValid() == false) {
			throw new AArisReportObjectException(getArisReportRoot().getBundle(),0, "- cannot run getTargetModel(). ModelShortcut-object invalid");
		}

		try {
			// The target is cast to a model; if it is some other item, the cast failure is caught
			// below, logged and rethrown.
			com.quadetro.aris.server.arisom.aris.IModel omModel = (com.quadetro.aris.server.arisom.aris.IModel)((IShortcut)getDelegationObject()).getTarget();
			return new AModel(omModel, getArisReportRoot());
		} catch(Throwable exc) {
			// Any Throwable, including errors, is logged at SEVERE and wrapped with code 0 and the
			// cause.
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run getTargetModel()", exc);
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run getTargetModel()", exc);
		}
	}

	/**
	 * Return the instance of group that owns this object
	 * @return the owning group, or the null group if this shortcut is invalid
	 * @throws AArisReportObjectException on general errors
	 */
	public IGroup Group() throws AArisReportObjectException {
		// An invalid shortcut yields the shared null group instead of an exception.
		if(IsValid() == false) {
			return (IGroup) AGroup.getNullObject( getArisReportRoot());
		}

		try {
			com.quadetro.aris.server.arisom.aris.IGroup omGroup = ((IShortcut) getDelegationObject()).getGroup();
			return new AGroup(omGroup, getArisReportRoot());
		} catch(Throwable exc) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run ModelShortcut.Group()", exc);
			throw new AArisReportObjectException(getArisReportRoot().getBundle(),0, "- cannot run ModelShortcut.Group()", exc);
		}
	}

	/**
	 * @return an empty java object - just needed for interface
	 */
	protected static IArisObject getNullObject(){
		// Built with no shortcut and no report root, to stand for a missing model shortcut.
		return new AModelShortcut(null, null);
	}
}
