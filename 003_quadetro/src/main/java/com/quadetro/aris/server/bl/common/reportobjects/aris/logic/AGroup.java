/*
 * Wraps a server-side group for the report API and answers child, parent, path, listing, shortcut
 * and access-right queries, either through the delegation group's own methods or through numbered
 * use cases run on the shared AArisReportRoot. Each instance holds the server group returned by
 * getDelegationObject (cast by getDelGroupObj); an instance built around null is what
 * getNullObject returns. Methods that change data (creating groups, models, object definitions and
 * shortcuts, deleting, reparenting, inheriting rights) first change the in-memory server objects
 * and then call saveModifiedObjects once, so a failed save turns into a null object or false. Most
 * public methods check IsValid first and send failures to handleError. Paths are built by walking
 * parent groups recursively and joining names with a backslash, and the hierarchy level is counted
 * from the use case 31082 result and cached per instance.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.graphics.AGraphicOptions;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AExtGraphicOptions;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IItem;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelShortcut;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDefShortcut;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ISearchItem;
import com.quadetro.aris.server.arisom.aris.IAccessRightInheriter;
import com.quadetro.aris.server.arisom.aris.IAccessRightProvider;
import com.quadetro.aris.server.arisom.aris.IHasGroup;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IShortcut;
import com.quadetro.aris.server.arisom.aris.IShortcutTarget;
import com.quadetro.aris.server.arisom.aris.IUser;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamGUID;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.arisom.base.AUCParamString;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.TreeMap;

/**
 * Builds on AItem, whose getDelegationObject, getArisReportRoot, IsValid, handleError, Name and
 * Find the methods here call without defining them.
 */
class AGroup extends AItem implements IGroup {
	/**
	 * Cached hierarchy level, where -1 means not yet computed; getHierarchy fills it and stores 0
	 * when the lookup throws AArisReportObjectException.
	 */
	private int m_iHierarchy = -1;

	/**
	 * p_group may be null, which is how getNullObject builds the invalid group instance.
	 */
	public AGroup(com.quadetro.aris.server.arisom.aris.IGroup p_group, AArisReportRoot p_arisReportRoot) {
		super(p_group, p_arisReportRoot);
	}

	/**
	 * Lists only the direct children from the delegation group's getChildGroups, each wrapped in a
	 * new AGroup on the same report root; an invalid group yields an empty array, and an error
	 * yields null once handleError returns.
	 */
	public IGroup[] Childs() throws AArisReportObjectException {
		if (!IsValid())
			return new IGroup[] {};

		try {
			com.quadetro.aris.server.arisom.aris.IGroup[] childGroups = ((com.quadetro.aris.server.arisom.aris.IGroup) this
					.getDelegationObject()).getChildGroups();
			IGroup[] retval = new IGroup[childGroups.length];
			for (int i = 0; i < childGroups.length; i++)
				retval[i] = new AGroup(childGroups[i], this.getArisReportRoot());

			return retval;
		} catch (Throwable t) {
			this.handleError("Group.Childs()", t, true, true);
			return null;
		}
	}

	/**
	 * With recursive false this is plain Childs(); with true the list comes from use case 31080
	 * and leaves out this group itself (bSelf false).
	 */
	public IGroup[] Childs(boolean recursive) throws AArisReportObjectException {
		if (!IsValid())
			return new IGroup[] {};

		if (!recursive)
			return Childs();

		try {
			return getChildGroups(recursive, false);
		} catch (Throwable t) {
			this.handleError("Group.Childs(" + recursive + ")", t, true, true);
			return null;
		}

	}

	/**
	 * executes use case 31080
	 * @param bSelf include this group itself
	 */
	protected IGroup[] getChildGroups(boolean recursive, boolean bSelf) {
		// The group's own OID is the only parameter of use case 31080, and every returned object
		// is cast to a server group, so a non-group result would throw ClassCastException to the
		// caller.
		AUCParamOID grouplist = new AUCParamOID(getDelegationObject().getID());
		IArisObject[] objList = this.getArisReportRoot().executeUseCase2(31080, new AUCParam[] { grouplist });
		// When bSelf is false the array is one slot shorter than the use case result, which fits
		// the case where this group's own entry appears exactly once in that result; for example 5
		// returned groups including this one give 4 wrapped children.
		int nOffset = -1;
		if (bSelf)
			nOffset = 0;
		IGroup[] retval = new IGroup[objList.length + nOffset];
		int ctr = 0;
		for (int i = 0; i < objList.length; i++) {
			com.quadetro.aris.server.arisom.aris.IGroup arisGroup = (com.quadetro.aris.server.arisom.aris.IGroup) objList[i];
			// This group's own entry is recognised by comparing OIDs with equals, not by object
			// identity.
			if (bSelf || !arisGroup.getID().equals(this.getDelegationObject().getID())) {
				retval[ctr] = new AGroup(arisGroup, this.getArisReportRoot());
				ctr++;
			}
		}
		return retval;
	}

	/**
	 * executes use case 31080
	 */
	private IOID[] getChildGroupOIDs() {
		// Same use case as getChildGroups, but every returned OID is kept, this group's included;
		// the OID-based Find calls in the ISearchItem listings use this list.
		AUCParamOID grouplist = new AUCParamOID(getDelegationObject().getID());
		IArisObject[] objList = this.getArisReportRoot().executeUseCase2(31080, new AUCParam[] { grouplist });
		IOID[] retval = new IOID[objList.length];

		for (int i = 0; i < objList.length; i++) {
			retval[i] = objList[i].getID();
		}
		return retval;
	}

	/**
	 * Computes the level lazily and caches it in m_iHierarchy for later comparator keys.
	 */
	int getHierarchy() {
		// Because -1 is also the not-computed marker, a level of -1 from getHierarchyLevel (no
		// group entries in the path list) is recomputed on every call.
		if (m_iHierarchy != -1)
			return m_iHierarchy;

		try {
			m_iHierarchy = getHierarchyLevel(getDelGroupObj());
		} catch (AArisReportObjectException e) {
			m_iHierarchy = 0;
		}
		return m_iHierarchy;
	}

	public IGroup CreateChildGroup(String sName, int nLocaleId) throws AArisReportObjectException {
		// An invalid group or a null name returns the group null object instead of throwing.
		if (!this.IsValid())
			return (IGroup) getNullObject(this.getArisReportRoot());

		if (sName == null)
			return (IGroup) getNullObject(this.getArisReportRoot());

		com.quadetro.aris.server.arisom.aris.IGroup arisGroup;
		try {
			AGroup retval;
			ILanguage lang;
			// Locale id -1 selects the database maintenance language, and any other id is looked
			// up; a null language becomes a Throwable so that it reaches the generic catch below.
			if (nLocaleId == -1) {
				lang = getArisReportRoot().getLanguageObjectDBMaintenance();
			} else {
				lang = getArisReportRoot().getLanguageObjectByID(nLocaleId);
			}
			if (lang == null)
				throw new Throwable("cannot resolve localeID " + nLocaleId);
			// The child is created and named only in memory; nothing persists until
			// saveModifiedObjects, and if that save fails the null object is returned instead of
			// the new child.
			arisGroup = ((com.quadetro.aris.server.arisom.aris.IGroup) this.getDelegationObject()).createChildGroup();
			// Attr.Name = 1
			arisGroup.createAttr(1, lang, sName);

			if (!this.getArisReportRoot().saveModifiedObjects())
				return (AGroup) getNullObject(this.getArisReportRoot());
			retval = new AGroup(arisGroup, this.getArisReportRoot());
			return retval;
		} catch (AAOMException t) {
			this.handleError("Group.CreateChildGroup(" + sName + "," + nLocaleId + ")", t, true, false);
			return null;
		} catch (Throwable t) {
			this.handleError("Group.CreateChildGroup(" + sName + "," + nLocaleId + ")", t, true, true);
			return null;
		}
	}

	/**
	 * Creates a model of nType in this group, applies graphic settings, names it in the chosen
	 * language and saves everything in one step.
	 */
	public IModel CreateModel(int nType, String sName, int nLocaleId) throws AArisReportObjectException {
		if (!this.IsValid())
			return (IModel) AModel.getNullObject(this.getArisReportRoot());

		if (sName == null)
			return (IModel) AModel.getNullObject(this.getArisReportRoot());

		AModel retval = null;
		ILanguage lang;
		com.quadetro.aris.server.arisom.aris.IModel arisModel;
		try {
			if (nLocaleId == -1) {
				lang = getArisReportRoot().getLanguageObjectDBMaintenance();
			} else {
				lang = getArisReportRoot().getLanguageObjectByID(nLocaleId);
			}
			if (lang == null)
				throw new Throwable("cannot resolve localeID " + nLocaleId);
			arisModel = ((com.quadetro.aris.server.arisom.aris.IGroup) this.getDelegationObject())
					.createModel(nType);

			// set default graphic options
			AGraphicOptions options = getArisReportRoot().getModelGraphicOptions();
			if (options != null && options instanceof AExtGraphicOptions) {
				// In each getOptionInt call the second argument is the value used for that key:
				// white RGB for bg-color, 100 for scale and printscale, 50 for gridsize, 10 for
				// both radii, 2 for attr-handling. Scale, printscale, gridsize and attr-handling
				// are narrowed to short, so for example 40000 becomes -25536.
				AExtGraphicOptions extOptions = (AExtGraphicOptions) options;

				// "bg-color"
				// background color of the model, white by default
				arisModel.setBackgroundColor(AGraphicsBrush.toArisColor(new Color(extOptions.getOptionInt(
						"bg-color",
						Color.white.getRGB()))));

				// IModel.setScale
				// This property controls the screen-specific scaling of the item instances in the model.
				// A value of 100 is treated as neutral,
				// whereas values between 1 and 99 cause the item instances in the model to get smaller
				// and values over 100 enlarge them.
				arisModel.setScale((short) extOptions.getOptionInt("scale", 100));

				// "printscale"
				// This property controls the scaling of the item instances in the model for printouts.
				// A value of 100 is treated as neutral,
				// whereas values between 1 and 99 cause the item instances in the model to get smaller
				// and values over 100 enlarge them.
				arisModel.setPrintScale((short) extOptions.getOptionInt("printscale", 100));

				// "gridsize"
				// This defines the grid size in pixels to control element alignment during drag & drop.
				arisModel.setGridSize((short) extOptions.getOptionInt("gridsize", 50));

				// "arc-radius"
				// This property controls the radius of the arcs that are to be used in the model
				// for drawing connection lines with arcs.
				// The measurement unit used is pixels.
				arisModel.setArcRadius(extOptions.getOptionInt("arc-radius", 10));

				// "curve-radius"
				// This property controls the radius of the curves that are to be used in the model
				// for drawing connections with curves.
				// The measurement unit used is pixels.
				arisModel.setCurveRadius(extOptions.getOptionInt("curve-radius", 10));

				// "attr-handling"
				// This defines the graphical representation of attributes beneath items in models.
				// The property controls which attributes are to be displayed.
				arisModel.setAttrHandling((short) extOptions.getOptionInt("attr-handling", 2));

				// "template"
				// GUID of the template used by the model
				String sTemplateGuid = extOptions.getOption("template");
				// Only a non-empty template string is turned into a GUID through the runtime's
				// GUID factory; null or empty leaves the model's template as createModel set it.
				if (sTemplateGuid != null && sTemplateGuid.length() > 0) {
					IGUID guid = AServerRuntime.theInstance().getGUIDFactory().createGUID(sTemplateGuid);
					arisModel.setTemplateGUID(guid);
				}

				// "flags"
				// model option flags
				arisModel.setFlags(extOptions.m_Flags);

			} else {
				// set some proper default values
				arisModel.setBackgroundColor(AGraphicsBrush.toArisColor(Color.white));
				// This branch sets only the background colour, both scales and the grid size; the
				// radii, attribute handling, template and flags keep whatever createModel gave
				// them.
				arisModel.setScale((short) 100);
				arisModel.setPrintScale((short) 100);
				arisModel.setGridSize((short) 50);
			}

			// Attr.Name = 1
			arisModel.createAttr(1, lang, sName);

			// The name attribute is added after the graphic settings, and a single save persists
			// the model with all of them; a failed save returns the model null object.
			if (!this.getArisReportRoot().saveModifiedObjects())
				return (AModel) AModel.getNullObject(this.getArisReportRoot());

			retval = new AModel(arisModel, this.getArisReportRoot());

		} catch (AAOMException t) {
			this.handleError("Group.CreateModel(" + nType + "," + sName + "," + nLocaleId + ")", t, true, false);
		} catch (Throwable t) {
			this.handleError("Group.CreateModel(" + nType + "," + sName + "," + nLocaleId + ")", t, true, true);
		}

		// retval is still null when either catch ran and handleError returned, so a second
		// handleError call with the text "result is null" follows and null is returned.
		if (retval == null)
			handleError("Group.CreateModel(" + nType + "," + sName + "," + nLocaleId + ")", "result is null", true);

		return retval;
	}

	/**
	 * Same steps as CreateModel without the graphic settings; note that AObjDef.getNullObject
	 * takes no report root.
	 */
	public IObjDef CreateObjDef(int nType, String sName, int nLocaleId) throws AArisReportObjectException {
		if (!this.IsValid())
			return (IObjDef) AObjDef.getNullObject();

		if (sName == null)
			return (IObjDef) AObjDef.getNullObject();

		AObjDef retval = null;
		ILanguage lang;
		com.quadetro.aris.server.arisom.aris.IObjDef arisObjDef;
		try {
			if (nLocaleId == -1) {
				lang = getArisReportRoot().getLanguageObjectDBMaintenance();
			} else {
				lang = getArisReportRoot().getLanguageObjectByID(nLocaleId);
			}
			// An unresolved language is thrown as a Throwable so that the generic catch reports it
			// with the full call text.
			if (lang == null)
				throw new Throwable("cannot resolve localeID " + nLocaleId);

			arisObjDef = ((com.quadetro.aris.server.arisom.aris.IGroup) this.getDelegationObject())
					.createObjDef(nType);
			// Attr.Name = 1
			arisObjDef.createAttr(1, lang, sName);

			// Persisting happens only here; when the save fails the object definition null object
			// comes back, not null.
			if (!this.getArisReportRoot().saveModifiedObjects())
				return (AObjDef) AObjDef.getNullObject();

			retval = new AObjDef(arisObjDef, this.getArisReportRoot());
		} catch (AAOMException t) {
			this.handleError("Group.CreateObjDef(" + nType + "," + sName + "," + nLocaleId + ")", t, true, false);
		} catch (Throwable t) {
			this.handleError("Group.CreateObjDef(" + nType + "," + sName + "," + nLocaleId + ")", t, true, true);
		}

		if (retval == null)
			handleError("Group.CreateObjDef(" + nType + "," + sName + "," + nLocaleId + ")", "result is null", true);

		return retval;
	}

	/**
	 * Creates in this group a shortcut that targets the given object definition, names it after
	 * the target in the database locale and saves.
	 */
	public IObjDefShortcut CreateShortcut(IObjDef iObjDef_p) throws AArisReportObjectException {
		if (!this.IsValid())
			return (IObjDefShortcut) AObjDefShortcut.getNullObject();

		if (iObjDef_p == null)
			return (IObjDefShortcut) AObjDefShortcut.getNullObject();

		// An invalid target returns the null object before anything is created.
		if (!iObjDef_p.IsValid())
			return (IObjDefShortcut) AObjDefShortcut.getNullObject();

		AObjDefShortcut retval = null;
		try {
			ILanguage lang;
			// The name language comes from use case 31002 with the database locale id, not from a
			// caller locale; an empty result throws ArrayIndexOutOfBoundsException, which the
			// generic catch reports like a null first entry.
			AUCParam pLocale = new AUCParamInt(this.getArisReportRoot().getDBLocaleID());
			IArisObject[] langs = this.getArisReportRoot().executeUseCase(31002, new AUCParam[] { pLocale });
			if (langs[0] == null)
				throw new Throwable("cannot resolve localeID " + this.getArisReportRoot().getDBLocaleID());
			lang = (ILanguage) langs[0];

			// The cast to AObjDef means the argument must be this package's implementation, not
			// just any IObjDef.
			IShortcut arisShortcut = ((com.quadetro.aris.server.arisom.aris.IGroup) this.getDelegationObject())
					.createShortcut((IShortcutTarget) ((AObjDef) iObjDef_p).getDelegationObject());

			IResourceBundle rb = getArisReportRoot().getBundle();
			// A bundle text gets one space appended; without one the fallback "Shortcut to " is
			// used and a warning logged at level 3, so a target named Order is named "Shortcut to
			// Order".
			String sPrefix = rb.getString("REPORT.ARISOBJ.SHORTCUT.STR");
			if (sPrefix == null) {
				sPrefix = "Shortcut to ";
				this.getLogger().log(3,
						"warning running Group.CreateShortcut(Model): locale info for shortcut not available");
			} else {
				sPrefix = sPrefix + " ";
			}

			// Attr.Name = 1
			arisShortcut.createAttr(1, lang, sPrefix + iObjDef_p.Name(this.getArisReportRoot().getDBLocaleID()));
			// The wrapper is built before saving; if the save fails the shortcut null object is
			// returned in its place.
			retval = new AObjDefShortcut(arisShortcut, this.getArisReportRoot());
			if (!this.getArisReportRoot().saveModifiedObjects())
				return (AObjDefShortcut) AObjDefShortcut.getNullObject();
		} catch (AAOMException t) {
			this.handleError("Group.CreateShortcut(model)", t, true, false);
		} catch (Throwable t) {
			this.handleError("Group.CreateShortcut(model)", t, true, true);
		}
		return retval;
	}

	/**
	 * Mirrors the object-definition overload for models: language from use case 31002, target cast
	 * to AModel, prefixed name, then one save.
	 */
	public IModelShortcut CreateShortcut(IModel iModel_p) throws AArisReportObjectException {
		if (!this.IsValid())
			return (IModelShortcut) AModelShortcut.getNullObject();

		if (iModel_p == null)
			return (IModelShortcut) AModelShortcut.getNullObject();

		if (!iModel_p.IsValid())
			return (IModelShortcut) AModelShortcut.getNullObject();

		AModelShortcut retval = null;
		try {
			ILanguage lang;

			AUCParam pLocale = new AUCParamInt(this.getArisReportRoot().getDBLocaleID());
			// As above, an empty result array throws and is reported by the generic catch, while a
			// null first entry is thrown on purpose.
			IArisObject[] langs = this.getArisReportRoot().executeUseCase(31002, new AUCParam[] { pLocale });
			if (langs[0] == null)
				throw new Throwable("cannot resolve localeID " + this.getArisReportRoot().getDBLocaleID());
			lang = (ILanguage) langs[0];

			IShortcut arisShortcut = ((com.quadetro.aris.server.arisom.aris.IGroup) this.getDelegationObject())
					.createShortcut((IShortcutTarget) ((AModel) iModel_p).getDelegationObject());

			IResourceBundle rb = getArisReportRoot().getBundle();
			String sPrefix = rb.getString("REPORT.ARISOBJ.SHORTCUT.STR");
			if (sPrefix == null) {
				sPrefix = "Shortcut to ";
				this.getLogger().log(3,
						"warning running Group.CreateShortcut(ObjDef): locale info for shortcut not available");
			} else {
				sPrefix = sPrefix + " ";
			}
			// Attr.Name = 1
			arisShortcut.createAttr(1, lang, sPrefix + iModel_p.Name(this.getArisReportRoot().getDBLocaleID()));
			// The new shortcut is wrapped before the save, so a failed save discards this wrapper
			// and returns the null object.
			retval = new AModelShortcut(arisShortcut, this.getArisReportRoot());
			if (!this.getArisReportRoot().saveModifiedObjects())
				return (AModelShortcut) AModelShortcut.getNullObject();
		} catch (AAOMException t) {
			this.handleError("Group.CreateShortcut(ObjDef)", t, true, false);
		} catch (Throwable t) {
			this.handleError("Group.CreateShortcut(ObjDef)", t, true, true);
		}
		return retval;
	}

	/**
	 * Removes the given item, whatever its kind, through its own deleteArisObject and saves.
	 */
	public boolean Delete(IItem iItem_p) throws AArisReportObjectException {
		if (!this.IsValid())
			return false;

		if (iItem_p == null)
			return false;

		if (!iItem_p.IsValid())
			return false;

		boolean b;

		try {
			// The save runs only when deleteArisObject reported success, and the method then
			// returns the save result; the cast requires an AItem.
			b = ((AItem) iItem_p).deleteArisObject();
			if (b)
				b = this.getArisReportRoot().saveModifiedObjects();
		} catch (Throwable t) {
			this.handleError("Group.Delete(Item)", t, true, true);
			return false;
		}
		return b;
	}

	/**
	 * Object definitions and models pass false, so use case 31004 searches for shortcuts to them;
	 * the two shortcut overloads below pass true and use 31003.
	 */
	public boolean DeleteShortcut(IObjDef iObjDef_p) throws AArisReportObjectException {
		return internalDeleteShortcut((AItem) iObjDef_p, false, "Group.DeleteShortcut(objdef)");
	}

	public boolean DeleteShortcut(IModel iModel_p) throws AArisReportObjectException {
		return internalDeleteShortcut((AItem) iModel_p, false, "Group.DeleteShortcut(model)");
	}

	public boolean DeleteShortcut(IModelShortcut iModelShortcut_p) throws AArisReportObjectException {
		return internalDeleteShortcut((AItem) iModelShortcut_p, true, "Group.DeleteShortcut(modelShortcut)");
	}

	public boolean DeleteShortcut(IObjDefShortcut iObjDefShortcut_p) throws AArisReportObjectException {
		return internalDeleteShortcut((AItem) iObjDefShortcut_p, true, "Group.DeleteShortcut(objdefShortcut)");
	}

	/**
	 * Finds the matching shortcuts in this group by use case 31003 or 31004, both given the item's
	 * OID and then this group's OID, deletes every hit and saves once.
	 */
	private boolean internalDeleteShortcut(AItem anItem_p, boolean isShortcutAnShortcut, String funktion)
			throws AArisReportObjectException {
		try {
			if (!this.IsValid())
				return false;
			if (anItem_p == null)
				return false;
			if (!anItem_p.IsValid())
				return false;

			// The validity checks sit inside the try, so even a failing IsValid call on the
			// argument ends up in handleError and false.
			AUCParamOID oidItem_p = new AUCParamOID(anItem_p.getDelegationObject().getID());
			AUCParamOID oidThis = new AUCParamOID(this.getDelegationObject().getID());
			IArisObject[] aShortC;

			if (isShortcutAnShortcut)
				aShortC = this.getArisReportRoot().executeUseCase(31003, new AUCParam[] { oidItem_p, oidThis });
			else
				aShortC = this.getArisReportRoot().executeUseCase(31004, new AUCParam[] { oidItem_p, oidThis });
			// im Zero-Fall sofort raus und false
			if (aShortC.length == 0)
				return false;
			// im Null-Fall sofort raus und false
			if (aShortC[0] == null)
				return false;
			// Every returned object is deleted before the single save, and the method returns the
			// save result.
			for (int x = 0; x < aShortC.length; x++)
				aShortC[x].delete();
			// commit und koennen mit dem Rückgabewert fertig
			return this.getArisReportRoot().saveModifiedObjects();
		} catch (AAOMException t) {
			handleError(funktion, t, true, false);
		} catch (Throwable t) {
			handleError(funktion, t, true, true);
		}
		return false;
	}

	/**
	 * Returns the first object definition found by a name search, or else creates one in this
	 * group named with the search pattern and saves it.
	 */
	public IObjDef GetOrCreateObjDef(int nType, int nSearchOption, String sSearchPattern, int nLocaleId)
			throws AArisReportObjectException {
		if (!this.IsValid())
			return (IObjDef) AObjDef.getNullObject();

		if (sSearchPattern == null)
			return (IObjDef) AObjDef.getNullObject();

		AObjDef retval = null;
		AUCParamString name;
		ILanguage lang;
		AUCParamOID locale;
		com.quadetro.aris.server.arisom.aris.IObjDef arisObjDef;

		try {
			// Locale -1 means the maintenance language; otherwise an unknown id gives null and is
			// thrown as "language not found".
			if (nLocaleId == -1) {
				lang = getArisReportRoot().getLanguageObjectDBMaintenance();
			} else {
				lang = getArisReportRoot().getLanguageObjectByID(nLocaleId);
			}
			if (lang == null)
				throw new Throwable("language not found");
			name = new AUCParamString(sSearchPattern);
			locale = new AUCParamOID(lang.getID());

			AUCParamOID groupID = new AUCParamOID(this.getDelegationObject().getID());
			AUCParamInt type = new AUCParamInt(nType);
			AUCParam[] getOrCreateObjDefParameters = new AUCParam[] { name, locale, groupID, type };
			// search parameters without the group
			AUCParam[] createObjDefParameters = new AUCParam[] { name, locale, type };
			IArisObject[] objDefList = null;

			// Option 1 runs use case 31048 with name, language OID and type; option 2 runs 31013
			// with this group's OID added; any other value logs at level 5 and returns the null
			// object without creating anything.
			switch (nSearchOption) {
			case 1:
				objDefList = this.getArisReportRoot().executeUseCase(31048, createObjDefParameters);
				break;
			case 2:
				objDefList = this.getArisReportRoot().executeUseCase(31013, getOrCreateObjDefParameters);
				break;
			default:
				this.getLogger().log(5,
						"error running Group.GetOrCreateObjDef(). Param \"nSearchOptions\" not valid (must be 1 or 2)."); //$NON-NLS-1$
				return (AObjDef) AObjDef.getNullObject();
			}

			// When several match, only the first hit is returned and nothing is saved; creation
			// happens only on an empty result.
			if (objDefList.length > 0) {
				return new AObjDef((com.quadetro.aris.server.arisom.aris.IObjDef) objDefList[0],
						this.getArisReportRoot());
			}

			arisObjDef = ((com.quadetro.aris.server.arisom.aris.IGroup) this.getDelegationObject())
					.createObjDef(nType);
			// Attr.Name = 1
			arisObjDef.createAttr(1, lang, sSearchPattern);

			if (!this.getArisReportRoot().saveModifiedObjects())
				return (AObjDef) AObjDef.getNullObject();
			retval = new AObjDef(arisObjDef, this.getArisReportRoot());
		} catch (AAOMException t) {
			handleError("Group.GetOrCreateObjDef(" + nType + ", " + nSearchOption + ", " + sSearchPattern + ", "
					+ nLocaleId + ")", t, true, false);
		} catch (Throwable t) {
			handleError("Group.GetOrCreateObjDef(" + nType + ", " + nSearchOption + ", " + sSearchPattern + ", "
					+ nLocaleId + ")", t, true, true);
		}

		if (retval == null)
			handleError("Group.GetOrCreateObjDef(" + nType + ", " + nSearchOption + ", " + sSearchPattern + ", "
					+ nLocaleId + ")", "result is null", true);

		return retval;
	}

	/**
	 * Parses the string into a GUID through the runtime's GUID factory and lists this group's
	 * models of that user-defined type.
	 */
	public IModel[] ModelListByUserType(String sUserTypeId_p) {
		IGUID guid = AServerRuntime.theInstance().getGUIDFactory().createGUID(sUserTypeId_p);
		return ModelList(guid);
	}

	/**
	 * Runs use case 31083 with the type GUID and this group's OID.
	 */
	private IModel[] ModelList(IGUID guid_p) {
		if (!this.IsValid())
			return new IModel[] {};

		try {
			AUCParamGUID userType = new AUCParamGUID(guid_p);
			AUCParamOID nodeID = new AUCParamOID(this.getDelegationObject().getID());

			IArisObject[] arisObjects = this.getArisReportRoot().executeUseCase(31083,
					new AUCParam[] { userType, nodeID });
			// The array is sized to the full result, so slots whose object is not a server model
			// stay null.
			IModel[] retval = new IModel[arisObjects.length];

			for (int i = 0; i < arisObjects.length; i++) {
				if (arisObjects[i] instanceof com.quadetro.aris.server.arisom.aris.IModel) {
					retval[i] = new AModel((com.quadetro.aris.server.arisom.aris.IModel) arisObjects[i], this
							.getArisReportRoot());
				}
			}

			return retval;
		} catch (Throwable t) {
			this.handleError("Group.ModelList(" + guid_p + ")", t, true, true);
			return null;
		}
	}

	/**
	 * User-defined model types are turned into their GUID and answered by ModelList(IGUID); other
	 * types go through use case 31005 with the type and this group's OID.
	 */
	public IModel[] ModelListFilter(int nModelType_p) throws AArisReportObjectException {
		if (!this.IsValid())
			return new IModel[] {};

		try {
			if (this.getArisReportRoot().getMethod().getIModelMethod().isUserDefinedModel(nModelType_p)) {

				IGUID guid = this.getArisReportRoot().getMethod().getIMiscMethod()
						.getUserDefinedModelGUID(nModelType_p);
				return ModelList(guid);
			}
			AUCParamInt modelType = new AUCParamInt(nModelType_p);
			AUCParamOID nodeID = new AUCParamOID(this.getDelegationObject().getID());
			IArisObject[] arisObjects = this.getArisReportRoot().executeUseCase(31005,
					new AUCParam[] { modelType, nodeID });
			// As in the GUID variant, non-model results leave null slots in an array of full
			// length.
			IModel[] retval = new IModel[arisObjects.length];

			for (int i = 0; i < arisObjects.length; i++) {
				if (arisObjects[i] instanceof com.quadetro.aris.server.arisom.aris.IModel) {
					retval[i] = new AModel((com.quadetro.aris.server.arisom.aris.IModel) arisObjects[i], this
							.getArisReportRoot());
				}
			}

			return retval;
		} catch (Throwable t) {
			this.handleError("Group.ModelListFilter(" + nModelType_p + ")", t, true, true);
			return null;
		}
	}

	/**
	 * A null search item falls back to the plain type listing; otherwise the search runs over
	 * group OIDs.
	 */
	public IModel[] ModelList(boolean containedGroups_p, int[] nModelType_p, ISearchItem iSearchItem_p) {
		if (!this.IsValid())
			return new IModel[] {};
		if (iSearchItem_p == null)
			return ModelList(containedGroups_p, nModelType_p);
		try {
			IOID[] groupIdList;
			// With containedGroups the OID list from use case 31080 includes this group's own OID;
			// otherwise only this group is searched.
			if (containedGroups_p) {
				groupIdList = getChildGroupOIDs();
			} else {
				groupIdList = new IOID[] { this.getDelegationObject().getID() };
			}
			// The argument 1 selects models, matching the IModel array the list is copied into;
			// object definitions pass 2.
			LinkedList list = Find(groupIdList, 1, nModelType_p, iSearchItem_p);
			return (IModel[]) list.toArray(new IModel[list.size()]);
		} catch (Throwable t) {
			// Errors here are reported with both handleError flags false and end in an empty array
			// rather than null.
			this.handleError("Group.ModelList(" + containedGroups_p + ", " + String.valueOf(nModelType_p) + ", "
					+ "searchItem" + ")", t, false, false);
			return new IModel[] {};
		}
	}

	/**
	 * Searches only this group for models (kind 1) of any type, with search mode 1, the given
	 * locale and pattern.
	 */
	public IModel[] ModelListFilter(String sSearchString_p, int nLocaleId_p) throws AArisReportObjectException {
		// sSearchString must be a valid string
		LinkedList list = Find(new IGroup[] { this }, 1, null, 1,
				nLocaleId_p, sSearchString_p, 0);
		return (IModel[]) list.toArray(new IModel[0]);
	}

	public IModel[] ModelListFilter(String sSearchString_p, int nLocaleId_p, int nModelType_p)
			throws AArisReportObjectException {
		// sSearchString must be a valid string
		LinkedList list = Find(new IGroup[] { this }, 1, new int[] { nModelType_p },
				1, nLocaleId_p, sSearchString_p, 0);
		return (IModel[]) list.toArray(new IModel[0]);
	}

	/**
	 * A null pattern, or an empty one with search mode 1, switches to the type-only listing, as
	 * does mode -1; for example ("", loc, 7, 1) returns ModelListFilter(7).
	 */
	public IModel[] ModelListFilter(String sSearchString_p, int nLocaleId_p, int nModelType_p, int nSearchHow_p)
			throws AArisReportObjectException {
		// if sSearchString is null or nothing is to be searched use "ModelListFilter(int nModelType_p)"
		if (sSearchString_p == null) {
			nSearchHow_p = -1;
		} else if (sSearchString_p.length() == 0 && nSearchHow_p == 1) {
			nSearchHow_p = -1;
		}
		if (nSearchHow_p == -1)
			return ModelListFilter(nModelType_p);

		LinkedList list = Find(new IGroup[] { this }, 1, new int[] { nModelType_p }, nSearchHow_p,
				nLocaleId_p, sSearchString_p, 0);
		return (IModel[]) list.toArray(new IModel[0]);
	}

	/**
	 * The number is searched for as its Java string form, for example 42 becomes "42".
	 */
	public IModel[] ModelListFilter(int nSearchString_p, int nLocaleId_p, int nModelType_p, int nSearchHow_p)
			throws AArisReportObjectException {
		LinkedList list = Find(new IGroup[] { this }, 1, new int[] { nModelType_p }, nSearchHow_p,
				nLocaleId_p, Integer.toString(nSearchString_p), 0);
		return (IModel[]) list.toArray(new IModel[0]);
	}

	/**
	 * Double.toString decides the text, so 2.5 gives "2.5" and 1e7 gives "1.0E7".
	 */
	public IModel[] ModelListFilter(double dSearchString_p, int nLocaleId_p, int nModelType_p, int nSearchHow_p)
			throws AArisReportObjectException {
		LinkedList list = Find(new IGroup[] { this }, 1, new int[] { nModelType_p }, nSearchHow_p,
				nLocaleId_p, Double.toString(dSearchString_p), 0);
		return (IModel[]) list.toArray(new IModel[0]);
	}

	public IModel[] ModelListFilter() throws AArisReportObjectException {
		return ModelList();
	}

	/**
	 * Search mode -1, locale -1 and an empty pattern are the no-filter arguments that all plain
	 * listings pass to Find.
	 */
	public IModel[] ModelList() throws AArisReportObjectException {
		LinkedList list = Find(new IGroup[] { this }, 1, null, -1, -1, "", 0);
		return (IModel[]) list.toArray(new IModel[0]);
	}

	/**
	 * With containedGroups the searched groups are everything from use case 31080 including this
	 * one (bSelf true); otherwise only this group.
	 */
	public IModel[] ModelList(boolean containedGroups_p, int[] nModelType_p) throws AArisReportObjectException {
		LinkedList list;
		if (containedGroups_p) {
			list = Find(getChildGroups(true, true), 1, nModelType_p, -1, -1, "", 0);
		} else {
			list = Find(new IGroup[] { this }, 1, nModelType_p, -1, -1, "", 0);
		}
		return (IModel[]) list.toArray(new IModel[0]);
	}

	/**
	 * A type of zero or below means no type filter (a null type array).
	 */
	public IModel[] ModelList(boolean containedGroups_p, int nModelType_p) throws AArisReportObjectException {
		if (nModelType_p > 0) {
			return ModelList(containedGroups_p, new int[] { nModelType_p });
		} else {
			return ModelList(containedGroups_p, (int[]) null);
		}
	}

	public IModel[] ModelList(boolean containedGroups_p) throws AArisReportObjectException {
		return ModelList(containedGroups_p, (int[]) null);
	}

	/**
	 * Runs use case 31011 with the type and this group's OID; non-object-definition results leave
	 * null slots in the array.
	 */
	public IObjDef[] ObjDefListFilter(int nObjDefType_p) throws AArisReportObjectException {
		if (!this.IsValid())
			return new IObjDef[] {};

		try {
			AUCParamInt objDefType = new AUCParamInt(nObjDefType_p);
			AUCParamOID nodeID = new AUCParamOID(this.getDelegationObject().getID());
			IArisObject[] arisObjects = this.getArisReportRoot().executeUseCase(31011,
					new AUCParam[] { objDefType, nodeID });
			IObjDef[] retval = new IObjDef[arisObjects.length];

			for (int i = 0; i < arisObjects.length; i++) {
				if (arisObjects[i] instanceof com.quadetro.aris.server.arisom.aris.IObjDef) {
					retval[i] = new AObjDef((com.quadetro.aris.server.arisom.aris.IObjDef) arisObjects[i],
							this.getArisReportRoot());
				}
			}
			return retval;
		} catch (Throwable t) {
			this.handleError("Group.ObjDefListFilter(" + nObjDefType_p + ")", t, true, true);
			return null;
		}
	}

	/**
	 * Same as the model variant but with kind 2, so the list holds object definitions.
	 */
	public IObjDef[] ObjDefListFilter(String sSearchString_p, int nLocaleId_p) throws AArisReportObjectException {
		LinkedList list = Find(new IGroup[] { this }, 2, null, 1,
				nLocaleId_p, sSearchString_p, 0);
		return (IObjDef[]) list.toArray(new IObjDef[0]);
	}

	public IObjDef[] ObjDefListFilter(String sSearchString_p, int nLocaleId_p, int nObjDefType_p)
			throws AArisReportObjectException {
		LinkedList list = Find(new IGroup[] { this }, 2, new int[] { nObjDefType_p },
				1, nLocaleId_p, sSearchString_p, 0);
		return (IObjDef[]) list.toArray(new IObjDef[0]);
	}

	/**
	 * A null pattern, or an empty one with mode 1, falls back to ObjDefListFilter(type), as does
	 * mode -1; for example (null, loc, 5, 2) returns ObjDefListFilter(5).
	 */
	public IObjDef[] ObjDefListFilter(String sSearchString_p, int nLocaleId_p, int nObjDefType_p, int nSearchHow_p)
			throws AArisReportObjectException {
		// if sSearchString is null or nothing is to be searched use "ObjDefListFilter(int nObjDefType_p)"
		if (sSearchString_p == null) {
			nSearchHow_p = -1;
		} else if (sSearchString_p.length() == 0 && nSearchHow_p == 1) {
			nSearchHow_p = -1;
		}
		if (nSearchHow_p == -1)
			return ObjDefListFilter(nObjDefType_p);

		LinkedList list = Find(new IGroup[] { this }, 2, new int[] { nObjDefType_p },
				nSearchHow_p, nLocaleId_p, sSearchString_p, 0);
		return (IObjDef[]) list.toArray(new IObjDef[0]);
	}

	public IObjDef[] ObjDefListFilter(int nSearchString_p, int nLocaleId_p, int nObjDefType_p, int nSearchHow_p)
			throws AArisReportObjectException {
		LinkedList list = Find(new IGroup[] { this }, 2, new int[] { nObjDefType_p },
				nSearchHow_p, nLocaleId_p, Integer.toString(nSearchString_p), 0);
		return (IObjDef[]) list.toArray(new IObjDef[0]);
	}

	public IObjDef[] ObjDefListFilter(double dSearchString_p, int nLocaleId_p, int nObjDefType_p, int nSearchHow_p)
			throws AArisReportObjectException {
		LinkedList list = Find(new IGroup[] { this }, 2, new int[] { nObjDefType_p },
				nSearchHow_p, nLocaleId_p, Double.toString(dSearchString_p), 0);
		return (IObjDef[]) list.toArray(new IObjDef[0]);
	}

	public IObjDef[] ObjDefListFilter() throws AArisReportObjectException {
		return ObjDefList();
	}

	/**
	 * Lists only the object definitions held directly by this group, through the delegation
	 * group's getObjDefs.
	 */
	public IObjDef[] ObjDefList() throws AArisReportObjectException {
		if (!this.IsValid())
			return new IObjDef[] {};

		try {
			com.quadetro.aris.server.arisom.aris.IObjDef[] arisSubGroups = ((com.quadetro.aris.server.arisom.aris.IGroup) this
					.getDelegationObject()).getObjDefs();
			IObjDef[] retval = new IObjDef[arisSubGroups.length];

			for (int i = 0; i < arisSubGroups.length; i++) {
				retval[i] = new AObjDef(arisSubGroups[i], this.getArisReportRoot());
			}
			return retval;
		} catch (Throwable t) {
			this.handleError("Group.ObjDefList()", t, true, true);
			return null;
		}
	}

	/**
	 * With containedGroups, Find gets this group and all groups from use case 31080; kind 2
	 * selects object definitions.
	 */
	public IObjDef[] ObjDefList(boolean containedGroups_p, int[] nObjDefType_p) throws AArisReportObjectException {

		LinkedList list;
		if (containedGroups_p) {
			list = Find(getChildGroups(true, true), 2, nObjDefType_p, -1, -1, "", 0);
		} else {
			list = Find(new IGroup[] { this }, 2, nObjDefType_p, -1, -1, "", 0);
		}
		return (IObjDef[]) list.toArray(new IObjDef[0]);
	}

	/**
	 * Zero or a negative type means no type filter.
	 */
	public IObjDef[] ObjDefList(boolean containedGroups_p, int nObjDefType_p) throws AArisReportObjectException {
		if (nObjDefType_p > 0) {
			return ObjDefList(containedGroups_p, new int[] { nObjDefType_p });
		} else {
			return ObjDefList(containedGroups_p, (int[]) null);
		}
	}

	public IObjDef[] ObjDefList(boolean containedGroups_p) throws AArisReportObjectException {
		return ObjDefList(containedGroups_p, (int[]) null);
	}

	/**
	 * Turns the single type into a one-element array, or null for zero or below, and delegates to
	 * the array variant.
	 */
	public IObjDef[] ObjDefList(boolean containedGroups_p, int nObjDefType_p, ISearchItem iSearchItem_p)
			throws AArisReportObjectException {
		if (nObjDefType_p > 0) {
			return ObjDefList(containedGroups_p, new int[] { nObjDefType_p }, iSearchItem_p);
		} else {
			return ObjDefList(containedGroups_p, (int[]) null, iSearchItem_p);
		}
	}

	/**
	 * A null search item uses the plain listing; errors yield an empty array with both handleError
	 * flags false.
	 */
	public IObjDef[] ObjDefList(boolean containedGroups_p, int[] nObjDefType_p, ISearchItem iSearchItem_p)
			throws AArisReportObjectException {
		if (!this.IsValid())
			return new IObjDef[] {};
		if (iSearchItem_p == null)
			return ObjDefList(containedGroups_p, nObjDefType_p);
		try {
			IOID[] groupIdList;
			if (containedGroups_p) {
				groupIdList = getChildGroupOIDs();
			} else {
				groupIdList = new IOID[] { this.getDelegationObject().getID() };
			}
			LinkedList list = Find(groupIdList, 2, nObjDefType_p, iSearchItem_p);
			return (IObjDef[]) list.toArray(new IObjDef[list.size()]);
		} catch (Throwable t) {
			this.handleError("Group.ObjDefList(" + containedGroups_p + ", " + String.valueOf(nObjDefType_p) + ", "
					+ "searchItem" + ")", t, false, false);
			return new IObjDef[] {};
		}
	}

	/**
	 * Wraps whatever getParentGroup returns; a null parent gives the same kind of instance as
	 * getNullObject.
	 */
	public IGroup Parent() throws AArisReportObjectException {
		if (!this.IsValid())
			return (IGroup) getNullObject(this.getArisReportRoot());

		try {
			return new AGroup(((com.quadetro.aris.server.arisom.aris.IGroup) this.getDelegationObject())
					.getParentGroup(), this.getArisReportRoot());
		} catch (Throwable t) {
			this.handleError("Group.Parent()", t, true, true);
			return null;
		}

	}

	/**
	 * The argument must be an AGroup; null throws NullPointerException, which the generic catch
	 * reports before false is returned.
	 */
	public boolean setParent(IGroup iGroup_p) throws AArisReportObjectException {
		if (!this.IsValid())
			return false;

		try {
			((com.quadetro.aris.server.arisom.aris.IGroup) this.getDelegationObject()).setParentGroup(((AGroup) iGroup_p)
					.getDelGroupObj());
			// The new parent is persisted right away, and the save result is returned.
			return this.getArisReportRoot().saveModifiedObjects();
		} catch (AAOMException t) {
			this.handleError("Group.setParent()", t, true, false);
		} catch (Throwable t) {
			this.handleError("Group.setParent()", t, true, true);
		}
		return false;
	}

	/**
	 * Runs use case 31082 for a single group OID with depth 1 and validity mode 1000, the same
	 * values getAllPaths passes for its batches.
	 */
	private IArisObject[] loadGroupPath(com.quadetro.aris.server.arisom.aris.IGroup arisGroup) {
		AUCParamOIDArray childIdList = new AUCParamOIDArray(new IOID[] { arisGroup.getID() });
		AUCParamInt depth = new AUCParamInt(1);
		AUCParamInt validityMode = new AUCParamInt(1000);

		return this.getArisReportRoot().executeUseCase2(31082, new AUCParam[] { childIdList, depth,
				validityMode });
	}

	/**
	 * Uses patternOption false and prints hyphens (true) in the names.
	 */
	public String Path(int nLocaleId_p) throws AArisReportObjectException {
		return Path(nLocaleId_p, false);
	}

	/**
	 * patternOption_p is passed on as bKeepEmpty, with bPrintHyphen fixed to true.
	 */
	public String Path(int nLocaleId_p, boolean patternOption_p) throws AArisReportObjectException {
		return getPath(nLocaleId_p, patternOption_p, true);
	}

	public String Path(int nLocaleId_p, boolean bKeepEmpty, boolean bPrintHyphen)
			throws AArisReportObjectException {
		return getPath(nLocaleId_p, bKeepEmpty, bPrintHyphen);
	}

	/**
	 * An invalid group or a locale that getLanguageObjectByID rejects gives an empty string; other
	 * errors give null once handleError returns.
	 */
	protected String getPath(int nLocaleId_p, boolean bKeepEmpty, boolean bPrintHyphen)
			throws AArisReportObjectException {
		if (!this.IsValid())
			return "";

		try {
			// an unknown locale yields an empty path
			try {
				getArisReportRoot().getLanguageObjectByID(nLocaleId_p);
			} catch (AArisReportObjectException e) {
				return "";
			}
			// loadGroupPath's result is not kept, and the path is then built from getParentGroup
			// calls; for example group C under B under top group A gives "A\B\" plus "C", that is
			// A\B\C.
			loadGroupPath(getDelGroupObj());
			String retval = getRootPath(getDelGroupObj(), nLocaleId_p, bKeepEmpty, bPrintHyphen)
					+ getName(nLocaleId_p, bKeepEmpty, bPrintHyphen);

			return retval;
		} catch (Throwable t) {
			this.handleError("Group.Path(" + nLocaleId_p + ")", t, true, true);
			return null;
		}
	}

	/**
	 * get the path of all parents of a given group, each name followed by '\'
	 */
	private String getRootPath(com.quadetro.aris.server.arisom.aris.IGroup dum, int nLocaleId_p, boolean bKeepEmpty,
			boolean bPrintHyphen) throws AArisReportObjectException {
		// A null group gives an empty string; each ancestor's name is followed by a backslash, and
		// the group itself is not included.
		if (dum == null)
			return "";
		try {
			StringBuffer retval = new StringBuffer();
			com.quadetro.aris.server.arisom.aris.IGroup g = dum.getParentGroup();
			// The top group has no parent and adds nothing here, so its name appears only as the
			// first segment in its descendants' paths.
			if (g == null)
				return "";
			// Recursing before appending makes the names come out from the top group down.
			retval.append(getRootPath(g, nLocaleId_p, bKeepEmpty, bPrintHyphen));
			AGroup gg = new AGroup(g, this.getArisReportRoot());
			retval.append(gg.getName(nLocaleId_p, bKeepEmpty, bPrintHyphen));
			retval.append("\\");
			return retval.toString();
		} catch (Throwable t) {
			this.handleError("Group: cannot create root path(" + nLocaleId_p + ")", t, true, true);
			return null;
		}
	}

	/**
	 * Uses patternOption false.
	 */
	public Map getAllPaths(IItem[] aItemList_p, int nLocaleId_p) throws AArisReportObjectException {
		return getAllPaths(aItemList_p, nLocaleId_p, false);
	}

	/**
	 * Maps each item's GUID to its full group path in the given locale; a null or empty list
	 * returns an empty TreeMap.
	 */
	public Map getAllPaths(IItem[] aItemList_p, int nLocaleId_p, boolean patternOption_p)
			throws AArisReportObjectException {
		// create a sorted map
		Map p = new TreeMap();

		// if no item list is given then return with empty map p;
		if (aItemList_p == null)
			return p;
		// if the item list is empty then return with empty map p;
		if (aItemList_p.length == 0)
			return p;

		try {
			// an unknown locale yields an empty map
			try {
				getArisReportRoot().getLanguageObjectByID(nLocaleId_p);
			} catch (AArisReportObjectException e) {
				// An unknown locale returns a new empty HashMap, unlike the TreeMap returned for
				// an empty list.
				return new HashMap();
			}

			// The same depth and validity mode that loadGroupPath passes to use case 31082.
			int iLevel = 1;
			int iValidityMode = 1000;

			AUCParam groupDepth = new AUCParamInt(iLevel);
			AUCParam valMode = new AUCParamInt(iValidityMode);

			String sPath;
			String sRootPath;
			LinkedList lGUIDList = new LinkedList();
			LinkedList lObjectList = new LinkedList();

			// Each item's group OID is queued together with the item; items of kinds other than
			// those below are skipped and get no map entry.
			for (int i = 0; i < aItemList_p.length; i++) {
				// construct the groupID-List
				switch (aItemList_p[i].KindNum()) {

				// Items of kind 10005 are cast to AModel and 10009 to AObjDef, and give their
				// group ID; kind 10003 is cast to AGroup and queues its own OID; 10017 and 10018
				// are read as IShortcut.
				case 10005:

					lGUIDList
							.add(((com.quadetro.aris.server.arisom.aris.IModel) ((AModel) aItemList_p[i])
									.getDelegationObject()).getGroupID());
					lObjectList.add(aItemList_p[i]);

					break;
				case 10003:

					lGUIDList.add(((AGroup) aItemList_p[i]).getDelGroupObj().getID());
					lObjectList.add(aItemList_p[i]);

					break;
				case 10009:

					lGUIDList.add(((com.quadetro.aris.server.arisom.aris.IObjDef) ((AObjDef) aItemList_p[i])
							.getDelegationObject()).getGroupID());
					lObjectList.add(aItemList_p[i]);

					break;
				case 10017:
				case 10018:

					lGUIDList.add(((IShortcut) ((AItem) aItemList_p[i]).getDelegationObject()).getGroupID());
					lObjectList.add(aItemList_p[i]);

					break;
				}

				// load the group paths in blocks of 100 items
				if (i == aItemList_p.length - 1 || i % 100 == 99) {
					// A batch is sent after every 100th item (i = 99, 199, ...) and after the last
					// one, so 250 items run use case 31082 three times with 100, 100 and 50 OIDs;
					// its result is not read.
					AUCParam[] useCaseParams = { new AUCParamOIDArray((IOID[]) lGUIDList
							.toArray(new IOID[lGUIDList.size()])), groupDepth, valMode };
					getArisReportRoot().executeUseCase2(31082, useCaseParams);

					for (Iterator it = lObjectList.iterator(); it.hasNext();) {
						AItem actAItem = (AItem) it.next();

						// generate the path with rootPath
						switch (actAItem.KindNum()) {
						// A group's path is its root path plus its own name, with no trailing
						// backslash.
						case 10003:

							sPath = actAItem.Name(nLocaleId_p, patternOption_p);
							sRootPath = this.getRootPath(((AGroup) actAItem).getDelGroupObj(), nLocaleId_p,
									patternOption_p, true);

							sPath = sRootPath + sPath;
							// The key is the item's GUID, so an item passed twice keeps a single
							// entry.
							p.put(actAItem.GUID(), sPath);
							break;
						// Other kinds get their group's root path, the group name, a backslash and
						// the item name, for example R\A\B\X for item X in group B under A under
						// top group R; their delegation object must implement IHasGroup.
						case 10005:
						case 10009:
						case 10017:
						case 10018:
							// group of the item
							com.quadetro.aris.server.arisom.aris.IGroup ttt = ((IHasGroup) actAItem.getDelegationObject())
									.getGroup();

							// generate the path with rootPath
							sRootPath = this.getRootPath(ttt, nLocaleId_p, patternOption_p, true);
							AGroup l2 = new AGroup(ttt, this.getArisReportRoot());

							sPath = sRootPath + l2.Name(nLocaleId_p, patternOption_p) + "\\"
									+ actAItem.Name(nLocaleId_p, patternOption_p);
							p.put(actAItem.GUID(), sPath);
							break;
						}
					}

					// reset lists
					lGUIDList.clear();
					// Both lists are emptied so that the next batch holds only its own items.
					lObjectList.clear();
				}
			}
		} catch (Throwable t) {
			// An error part way through still returns the map with the paths built so far.
			this.handleError("Group.getAllPaths(items, locale)", t, true, true);
		}
		return p;
	}

	/**
	 * True when the given group's OID appears among the group entries of this group's use case
	 * 31082 result; passing this same group gives false, and null is reported with handleError's
	 * last flag false.
	 */
	public boolean IsChildGroupOf(IGroup iGroup_p) throws AArisReportObjectException {
		if (iGroup_p == null) {
			this.handleError("Group.IsChildGroupOf(group)",
					"Param-object \"p_group\" must not be null", false);
			return false;
		}
		try {
			// The maintenance language is fetched and discarded; any exception it throws goes to
			// the catch and gives false.
			getArisReportRoot().getLanguageObjectDBMaintenance();
			IArisObject[] gList = loadGroupPath(getDelGroupObj());
			IOID id = ((AGroup) iGroup_p).getDelGroupObj().getID();
			if (id.equals(this.getDelGroupObj().getID()))
				return false;
			for (int i = 0; i < gList.length; i++) {
				if (gList[i] instanceof com.quadetro.aris.server.arisom.aris.IGroup) {
					if (id.equals(gList[i].getID())) {
						return true;
					}
				}
			}
		} catch (Throwable t) {
			this.handleError("Group.IsChildGroupOf(group)", t, true, true);
			return false;
		}

		return false;
	}

	/**
	 * Counts the group entries in the path list and subtracts one, so a list holding 3 groups
	 * gives level 2 and one holding none gives -1.
	 */
	private int getHierarchyLevel(com.quadetro.aris.server.arisom.aris.IGroup group_p)
			throws AArisReportObjectException {
		// A null group is reported through handleError and gives level 0 if that returns.
		if (group_p == null) {
			this.handleError("Group.getHierarchyLevel(group)",
					"Param-object \"p_group\" must not be null", true);
			return 0;
		}
		try {
			getArisReportRoot().getLanguageObjectDBMaintenance();
			IArisObject[] gList = loadGroupPath(group_p);
			int hlevel = 0;
			for (int i = 0; i < gList.length; i++) {
				if (gList[i] instanceof com.quadetro.aris.server.arisom.aris.IGroup) {
					hlevel++;
				}
			}
			return hlevel - 1;
		} catch (Throwable t) {
			this.handleError("Group.getHierarchyLevel(group)", t, true, true);
			return 0;
		}
	}

	/**
	 * Gathers this group's shortcuts, filtered by target kind, either as shortcut wrappers or as
	 * wrappers of their targets; an invalid group yields an empty array.
	 */
	private IItem[] getShortcutsInternal(int kind_p, boolean returnTargets_p) throws Exception {
		LinkedList list = new LinkedList();
		if (!this.IsValid())
			return (IItem[]) list.toArray(new IItem[0]);

		IShortcut[] shortcutList;
		shortcutList = ((com.quadetro.aris.server.arisom.aris.IGroup) this.getDelegationObject())
				.getShortcuts();

		for (int i = 0; i < shortcutList.length; i++) {
			IShortcutTarget target = shortcutList[i].getTarget();
			// Shortcuts whose target is null are left out of every kind's result.
			if (target == null) {
				// skip shortcuts without a target
				continue;
			}

			// Kind 10005 keeps model targets, 10009 object-definition targets and -1 both;
			// returnTargets_p decides whether the target itself or the shortcut is wrapped.
			switch (kind_p) {
			case 10005:
				if (target instanceof com.quadetro.aris.server.arisom.aris.IModel) { // model shortcut
					if (!returnTargets_p) {
						list.add(new AModelShortcut(shortcutList[i], this.getArisReportRoot()));
					} else {
						list.add(new AModel((com.quadetro.aris.server.arisom.aris.IModel) target,
								this.getArisReportRoot()));
					}
				}
				break;
			case 10009:
				if (target instanceof com.quadetro.aris.server.arisom.aris.IObjDef) { // objdef shortcut
					if (!returnTargets_p) {
						list.add(new AObjDefShortcut(shortcutList[i], this.getArisReportRoot()));
					} else {
						list.add(new AObjDef((com.quadetro.aris.server.arisom.aris.IObjDef) target,
								this.getArisReportRoot()));
					}
				}
				break;
			// In the -1 case any target that is not an object definition is cast to a model, so
			// another target type would throw ClassCastException.
			case -1:
				if (target instanceof com.quadetro.aris.server.arisom.aris.IObjDef) { // objdef shortcut
					if (!returnTargets_p) {
						list.add(new AObjDefShortcut(shortcutList[i], this.getArisReportRoot()));
					} else {
						list.add(new AObjDef((com.quadetro.aris.server.arisom.aris.IObjDef) target,
								this.getArisReportRoot()));
					}
				} else { // model shortcut
					if (!returnTargets_p) {
						list.add(new AModelShortcut(shortcutList[i], this.getArisReportRoot()));
					} else {
						list.add(new AModel((com.quadetro.aris.server.arisom.aris.IModel) target,
								this.getArisReportRoot()));
					}
				}
				break;
			// This is reached only when another kind is passed here directly, since the public
			// Shortcuts overloads map every value to 10005, 10009 or -1.
			default:
				throw new Exception("item kind not allowed: " + kind_p);
			}
		}
		return (IItem[]) list.toArray(new IItem[0]);
	}

	public IItem[] Shortcuts(int kind_p, boolean returnTargets_p) throws AArisReportObjectException {

		// 1 and 2 stand for 10005 and 10009; any other value lists all shortcuts, so for example 3
		// becomes -1.
		if (kind_p == 1) {
			kind_p = 10005;
		} else if (kind_p == 2) {
			kind_p = 10009;
		}

		if (kind_p != 10009 && kind_p != 10005) {
			kind_p = -1;
		}
		try {
			return getShortcutsInternal(kind_p, returnTargets_p);
		} catch (Throwable t) {
			this.handleError("Group.Shortcuts(" + kind_p + "," + returnTargets_p + ")", t, true, true);
			return new IItem[] {};
		}
	}

	/**
	 * Same kind mapping, but targets are always returned rather than the shortcut wrappers.
	 */
	public IItem[] Shortcuts(int kind_p) throws AArisReportObjectException {
		if (kind_p == 1) {
			kind_p = 10005;
		} else if (kind_p == 2) {
			kind_p = 10009;
		}
		if (kind_p != 10009 && kind_p != 10005) {
			kind_p = -1;
		}
		try {
			return getShortcutsInternal(kind_p, true);
		} catch (Throwable t) {
			this.handleError("Group.Shortcuts(" + kind_p + ")", t, true, true);
			return new IItem[] {};
		}
	}

	/**
	 * Lists shortcuts of both kinds, as wrappers or targets depending on the flag.
	 */
	public IItem[] Shortcuts(boolean returnTargets_p) throws AArisReportObjectException {
		try {
			return getShortcutsInternal(-1, returnTargets_p);
		} catch (Throwable t) {
			this.handleError("Group.Shortcuts(" + returnTargets_p + ")", t, true, true);
			return new IItem[] {};
		}
	}

	/**
	 * Lists the targets of all shortcuts in this group.
	 */
	public IItem[] Shortcuts() throws AArisReportObjectException {
		try {
			return getShortcutsInternal(-1, true);
		} catch (Throwable t) {
			this.handleError("Group.Shortcuts()", t, true, true);
			return new IItem[] {};
		}
	}

	/**
	 * Maps each user's GUID string to that user's rights on this group.
	 */
	public Map AccessRights() throws AArisReportObjectException {
		Map retval = new HashMap();
		boolean bPermitted = false;

		// The active user's function rights are scanned for flag 1433 with AFlagHelper; without it
		// an empty map comes back at once.
		int[] aRights = this.getArisReportRoot().getActiveUser().getFunctionRights();
		for (int i = 0; i < aRights.length; i++)
			if (AFlagHelper.getFlag(aRights[i], 1433)) {
				bPermitted = true;
				break;
			}

		// Fast break
		if (!bPermitted)
			return retval;

		try {
			// Rights come from the group's GroupAccessRights extension, keyed by user OID, while
			// the returned map is keyed by user GUID string; the user list comes from use case
			// 31062 with no parameters.
			IAccessRightProvider arp = (IAccessRightProvider) getDelGroupObj().getExtension("GroupAccessRights");
			Map usersWithRights = arp.getAccessRights4Users();
			AUCParam[] pl = {};
			IArisObject[] alluser = this.getArisReportRoot().executeUseCase(31062, pl);
			for (int i = 0; i < alluser.length; i++) {
				IUser u = (IUser) alluser[i];
				// System users always get 7 whatever is stored, and users with no entry get 0.
				if (u.isSystem()) {
					retval.put(u.getGUID().toString(), new Integer(7));
				} else {
					Object right = usersWithRights.get(u.getID());
					if (right == null)
						right = new Integer(0);
					retval.put(u.getGUID().toString(), right);
				}
			}
		} catch (Throwable t) {
			this.handleError("Group.AccessRights()", t, true, true);
		}
		return retval;
	}

	/**
	 * Passes this group's rights on to every descendant group and saves.
	 */
	public boolean inheritAccessRights() {
		try {
			boolean bPermitted = false;

			int[] aRights = this.getArisReportRoot().getActiveUser().getFunctionRights();
			for (int i = 0; i < aRights.length; i++)
				if (AFlagHelper.getFlag(aRights[i], 1002)) {
					bPermitted = true;
					break;
				}

			// A missing flag 1002 is reported through handleError with the message shown; the
			// method goes on only if handleError returns.
			if (!bPermitted)
				handleError("Group.inheritAccessRights()", "User has no user admin rights!", true);

			// Get Extension
			IAccessRightInheriter arp = (IAccessRightInheriter) getDelGroupObj().getExtension("AccessRightInheriter");

			// Get Childs
			IGroup[] groups = getChildGroups(true, false);

			// Every group from use case 31080 except this one gets the rights through this group's
			// AccessRightInheriter extension, and one save at the end persists them all.
			for (int i = 0; i < groups.length; i++) {
				AGroup g = (AGroup) groups[i];
				arp.inheritAccessRights(g.getDelGroupObj());
			}

			return this.getArisReportRoot().saveModifiedObjects();
		} catch (Throwable t) {
			this.handleError("Group.inheritAccessRights()", t, true, true);
			return false;
		}
	}

	/**
	 * Orders groups by hierarchy level first, lower first, and by Path in the database locale when
	 * levels match; for example levels 1 and 2 give -1, and two level-1 groups compare their path
	 * strings.
	 */
	public int compareTo(Object o) {
		AGroup g2;
		final int gcur;
		final int gnext;

		try {
			if (!this.IsValid())
				throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0,
						"error running Group.comapre Group(). Attr-object invalid");
			if (!(o instanceof IGroup)) {
				throw new ClassCastException(
						"error running Group.Group.compareTo. The given object is not comparable");
			}
			// Any IGroup that is not an AGroup fails this cast and is rethrown below as a
			// ClassCastException.
			g2 = (AGroup) o;
			if (!g2.IsValid())
				throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0,
						"error running Group.compareTo(). param-object \"o\" invalid");

			gcur = getHierarchyLevel(getDelGroupObj());
			gnext = g2.getHierarchyLevel(g2.getDelGroupObj());
			if (gcur == gnext) {
				return Path(this.getArisReportRoot().getDBLocaleID()).compareTo(g2.Path(this
						.getArisReportRoot().getDBLocaleID()));
			}
		} catch (ClassCastException x) {
			// Every failure, an invalid group included, leaves as a ClassCastException with the
			// cause attached, since compareTo may throw no checked exception.
			throw (ClassCastException) new ClassCastException(
					"error running Group.Group.compareTo. The given object is not comparable").initCause(x);
		} catch (AArisReportObjectException x) {
			throw (ClassCastException) new ClassCastException("error running Group.Group.compareTo")
					.initCause(x);
		}
		// Reached only when the levels differ, because equal levels already returned inside the
		// try.
		return ((gcur < gnext) ? -1 : 1);
	}

	@Override
	protected String getComparatorKey(int comparatorId, int locale) {
		// Comparator ids -14, -5 and -4 give path, cached hierarchy level as text and name, in
		// that order; other ids go to the superclass, and errors are logged at level 5 and give an
		// empty key.
		try {
			switch (comparatorId) {
			case -14:
				return Path(locale);
			case -5:
				return String.valueOf(getHierarchy());
			case -4:
				return Name(locale);
			default:
				return super.getComparatorKey(comparatorId, locale);
			}
		} catch (Throwable e) {
			getLogger().log(5, "- error executing AGroup.getComparatorKey()", e);
		}
		return "";
	}

	/**
	 * Casts without checking, so the delegation object must be a server group or null.
	 */
	protected com.quadetro.aris.server.arisom.aris.IGroup getDelGroupObj() {
		return (com.quadetro.aris.server.arisom.aris.IGroup) this.getDelegationObject();
	}

	/**
	 * The null object is a group that wraps null, on the given root.
	 */
	protected static com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject getNullObject(
			AArisReportRoot root_p) {
		return new AGroup(null, root_p);
	}

	/**
	 * Shows only the identity-style hash in hex, not the group's name or id.
	 */
	@Override
	public String toString() {
		return "Group@" + Integer.toHexString(this.hashCode());
	}
}
