/*
 * Wraps a font style sheet delegate for report scripts. Font resolves a language and builds an
 * AFont for it, IsDefaultFontStyle reads the delegate's default flag, Consolidate merges other
 * font styles into this one through a consolidation controller, and getUsages lists the models
 * found by a use case. Every public method first checks IsValid and then returns a neutral value
 * (a null font, false or an empty array) rather than touching the delegate.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IFont;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IFontStyle;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.server.arisom.aris.IFontStyleSheet;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.logic.consolidation.AConsolidateException;
import com.quadetro.aris.server.bl.logic.consolidation.AConsolidationSettings;
import com.quadetro.aris.server.bl.logic.consolidation.IConsolidateController;

import java.util.LinkedList;

class AFontStyle extends AItem implements IFontStyle {

	AFontStyle(IFontStyleSheet fontStyleSheet, AArisReportRoot arisReportRoot) {
		super(fontStyleSheet, arisReportRoot);
	}

	/**
	 * An invalid style gives the AFont null object. A localeID of -1 selects the DB maintenance
	 * language, and an unknown id is passed to handleError. If the language lookup throws, the
	 * method returns the null font.
	 */
	@Override
	public IFont Font(int localeID) throws AArisReportObjectException {
		ILanguage language = null;
		
		if (!IsValid()) {
			return AFont.getNullObject(getArisReportRoot());
		}
		// -1 is the sentinel for the DB maintenance language and is never passed to the ID lookup.
		if (localeID == -1) {
			language = getArisReportRoot().getLanguageObjectDBMaintenance();
		} else {
			try {
				language = getArisReportRoot().getLanguageObjectByID(localeID);
			} catch (AArisReportObjectException e) {
				return AFont.getNullObject(getArisReportRoot());
			}
		}
		// A null language from either lookup goes to handleError. The font is built afterwards
		// only if handleError returns.
		if (language == null) {
			handleError("FontStyle.Font(" + localeID + ")", "unknown localeId.",
					true);
		}
		try {
			// The cast holds because the constructor only takes an IFontStyleSheet as the
			// delegate.
			return new AFont((IFontStyleSheet) getDelegationObject(),
					language, getArisReportRoot());
		} catch (Throwable e) {
			handleError("FontStyle.Font(" + localeID + ")", e, true, true);
			return AFont.getNullObject(getArisReportRoot());
		}
	}

	@Override
	public boolean IsDefaultFontStyle() throws AArisReportObjectException {
		if (IsValid()) {
			try {
				return ((IFontStyleSheet) getDelegationObject()).isDefault();
			} catch (Throwable e) {
				handleError("FontStyle.IsDefaultFontStyle()", e, true, true);
			}
		}
		return false;
	}

	@Override
	public boolean Consolidate(IFontStyle param[], boolean copySettings,
			boolean lockModels) throws AArisReportObjectException {
		boolean result;
		
		if (!IsValid()) {
			return false;
		}
		// A null array returns false. An empty array continues and runs a consolidation with no
		// source IDs.
		if (param == null) {
			return false;
		}
		// One invalid entry aborts the whole call before any change is made; for example, an
		// invalid param[2] reports "Pos: 2 of Param array invalid" and returns false.
		for (int param_ix = 0; param_ix < param.length; param_ix++) {
			if (!param[param_ix].IsValid()) {
				handleError("FontStyle.Consolidate()", "Pos: " + param_ix
						+ " of Param array invalid", false);
				return false;
			}
		}
		try {
			// get obj ids of param
			LinkedList sourceIDs = new LinkedList();
			LinkedList<AFontStyle> newInvalidItems = new LinkedList();
			for (int param_ix = 0; param_ix < param.length; param_ix++) {
				if (param[param_ix].IsValid() == false) {
					handleError("FontStyle.Consolidate()", "Pos: " + param_ix
							+ " of Param array invalid", false);
					continue;
				}
				// An entry with the same ID as this style is skipped, so the target never becomes
				// its own source. Each entry must be an AFontStyle, or the cast fails and is
				// caught below.
				if (((AFontStyle) param[param_ix])
						.getDelegationObject()
						.getID()
						.equals(getDelegationObject().getID())) {
					continue;
				}
				sourceIDs.add(((AFontStyle) param[param_ix])
						.getDelegationObject().getID());
				// Only in copy-settings mode are the source wrappers collected, so that they can
				// be invalidated after the run.
				if(copySettings) {
					newInvalidItems.add((AFontStyle)param[param_ix]);
				}
			}
			// mode: 1 = copy settings, 0 = consolidation
			AConsolidationSettings aus = new AConsolidationSettings(
					getDelegationObject().getID(), (IOID[]) sourceIDs
							.toArray(new IOID[0]), lockModels, false, copySettings ? 1 : 0);
			// The controller is built from settings that hold the target ID, the source IDs,
			// lockModels and the mode (1 when copySettings is set, 0 otherwise). cleanUp runs even
			// if consolidate throws.
			IConsolidateController consolidation = getArisReportRoot()
					.getConsolidationComponent(aus);
			try {
				result = consolidation.consolidate();
			} finally {
				// cleanUp runs whether or not consolidate() returns normally.
				consolidation.cleanUp();
			}
			// This runs only if consolidate() did not throw. The target delegate's loaded
			// relations are invalidated after the sources.
			for (AFontStyle afs : newInvalidItems) {
				afs.makeObjectInvalid();
			}
			getDelegationObject().invalidateLoadedRelations();
		} catch (AConsolidateException e) {
			handleError("FontStyle.Consolidate()", e, true, true);
			return false;
		} catch (Throwable e) {
			handleError("FontStyle.Consolidate()", e, true, true);
			return false;
		}
		// This is the controller's own result, so it can be false without any exception.
		return result;
	}

	@Override
	public IModel[] getUsages() throws AArisReportObjectException {
		if (IsValid()) {
			try {
				LinkedList val = new LinkedList();

				AUCParam param[] = { new AUCParamOID(getDelegationObject().getID()) };
				// use case 31107 returns the models using this font style
				IArisObject ref[] = getArisReportRoot().executeUseCase(
						31107, param);
				// Each model is wrapped on its own. A failure for one model is reported with both
				// flags false and that model is left out, while the rest are still added.
				for (IArisObject obj : ref) {
					try {
						val.add(new AModel(
								(com.quadetro.aris.server.arisom.aris.IModel) obj,
								getArisReportRoot()));
					} catch (Throwable e) {
						handleError("FontStyle.getUsages()", e, false, false);
					}
				}
				return (IModel[]) val.toArray(new IModel[val.size()]);
			} catch (Throwable e) {
				handleError("FontStyle.getUsages()", e, true, true);
			}
		}
		// Reached when the style is invalid or when the whole lookup failed.
		return new IModel[0];
	}

	/**
	 * method to create a new null object pseudo object.
	 * 
	 * @param root
	 *            which should be the owner of this object.
	 * @return the null object.
	 */
	protected static IFontStyle getNullObject(AArisReportRoot root) {
		return new AFontStyle(null, root);
	}

}
