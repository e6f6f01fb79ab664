/*
 * Static helpers for models. They collect the distinct object definitions behind a model's
 * occurrences, and they read, set and clear bit 32768 of the model flags, which marks a model
 * locked together with its definitions. Failures while writing the flag are logged or ignored,
 * never thrown.
 */
package com.quadetro.aris.server.bl.logic.locking.logic;

import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IUser;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IContext;
import com.quadetro.utils.AFlagHelper;

import java.util.HashSet;
import java.util.logging.Level;
import java.util.logging.Logger;

class AModelHelper {

	/**
	 * Three occurrences of two definitions yield a set of two, so each definition is locked only
	 * once.
	 */
	static HashSet<IObjDef> getObjDefsOfModel(IModel p_model) {
		AParameterChecker.checkNull(p_model, "p_model");
		HashSet<IObjDef> result = new HashSet<>();
		for (IObjOcc objOcc : p_model.getObjOccs()) {
			result.add((IObjDef) objOcc.getDefinition());
		}
		return result;
	}

	static boolean isLockedWithObjDefs(IModel p_model) {
		AParameterChecker.checkNull(p_model, "p_model");
		return (AFlagHelper.getFlag(p_model.getFlags(), 32768));
	}

	static void setLockedWithObjDefs(IModel p_model, IContext p_directContext, IUser p_lockingUser, ALockOwnerType p_lockType) {
		AParameterChecker.checkNull(p_model, "p_model");
		try {
			// Without a locking user, or with CURRENT, the flag goes on the given model. Otherwise
			// it goes on a fresh copy, and only if that user owns the copy's lock.
			if (p_lockingUser == null || (p_lockType == ALockOwnerType.CURRENT)) {
				p_model.setFlags(AFlagHelper.setFlag(p_model.getFlags(), 32768));
			} else {
				IModel freshModel = (IModel) p_directContext.lookupObject(p_model.getID());
				if (freshModel.getLockOwner().getID().equals(p_lockingUser.getID())) {
					freshModel.setFlags(AFlagHelper.setFlag(p_model.getFlags(), 32768));
				}
			}
		} catch (AAOMException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be: Flag set should always be possible", e);
		}
	}

	static void resetLockedWithObjDefs(IModel p_model) {
		AParameterChecker.checkNull(p_model, "p_model");
		try {
			p_model.setFlags(AFlagHelper.clearFlag(p_model.getFlags(), 32768));
		} catch (AAOMAccessException e1) {
			// ignored
		} catch (AAOMException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be: Flag set should always be possible", e);
		}
	}
}
