/*
 * Report-side wrapper for a shortcut that points to an object definition. It reads the delegated
 * IShortcut to resolve the target definition and the owning group, and wraps each in a new report
 * object bound to the same report root. An invalid shortcut throws for the target but yields the
 * null group.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDefShortcut;
import com.quadetro.aris.server.arisom.aris.IShortcut;

import java.util.logging.Level;
import java.util.logging.Logger;

class AObjDefShortcut extends AItem implements IObjDefShortcut {
  //~ Konstruktoren ----------------------------------------------------------------------------------------------------

	/**
	 * Die Konstruktormethode.
	 */
	public AObjDefShortcut(IShortcut objDefIn, AArisReportRoot reportRootIn)
	{
		super(objDefIn, reportRootIn);
	}
	
	/**
	 * @return the target objdef from the ObjDefShortcut
	 * @throws AArisReportObjectException
	 */
	public IObjDef getTargetObjDef() throws AArisReportObjectException{
		// An invalid shortcut always throws here, unlike Group, which returns the null group.
		if (IsValid() == false) {
			throw new AArisReportObjectException(getArisReportRoot().getBundle(),0, "- cannot run getTargetObjDef(). ObjDefShortcut-object invalid");
		}

		try {
			// The target is cast to an object definition; if it is another item type, the cast
			// failure is caught below, logged and rethrown.
			com.quadetro.aris.server.arisom.aris.IObjDef omObjDef = (com.quadetro.aris.server.arisom.aris.IObjDef)((IShortcut)getDelegationObject()).getTarget();
			return new AObjDef(omObjDef, getArisReportRoot());
		} catch(Throwable exc) {
			// Any Throwable, including errors, is logged at SEVERE and wrapped with code 0 and the
			// cause.
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run getTargetObjDef()", exc);
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run getTargetObjDef()", exc);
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
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run ObjDefShortcut.Group()", exc);
			throw new AArisReportObjectException(getArisReportRoot().getBundle(),0, "- cannot run ObjDefShortcut.Group()", exc);
		}
	}

	/**
	 * @return an empty java object - just needed for interface
	 */
	protected static IArisObject getNullObject(){
		// Built with no shortcut and no report root, to stand for a missing object definition
		// shortcut.
		return new AObjDefShortcut(null, null);
	}
}
