/*
 * Renames a stored object in one language by writing its name text attribute, after checking write
 * permission and, unless told to skip it, name uniqueness; subclasses decide both checks through
 * isWriteAllowed and isNameUnique. Name reads and writes here use attribute type 1 for the given
 * language directly, and rename calls touch only after the attribute has changed.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.AULUniqueNameException;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IRename;

abstract class ANamedObject extends ANamedObjectBase implements IRename {
	protected abstract boolean isNameUnique(String newName, ILanguage language) throws AULException;

	@Override
	public abstract boolean isWriteAllowed() throws AULException;

	ANamedObject(IDBObject obj, AUserObjectNet net) {
		super(obj, net);
	}

	/**
	 * With no attribute for the language one is created, an empty new name deletes the existing
	 * attribute, and any other name overwrites its text; the explicit null check repeats the
	 * assertions so null is still rejected if assertions do nothing.
	 */
	private void setNameAttribute(ILanguage language, String newName) throws AULException {
		ADebug.Assert(null != language);
		ADebug.Assert(null != newName);
		if (language == null || newName == null)
			throw new AULException(30108L, null);
		IAttrTextDef nameAtd = (IAttrTextDef) getAttrDef(1, language);
		if (nameAtd == null) {
			createAttrTextDef(1, language, newName);
		} else if (newName.equalsIgnoreCase("")) {
			nameAtd.delete();
		} else {
			nameAtd.setText(newName);
		}
	}

	public String getName(ILanguage dbLanguage) throws AULException {
		ADebug.Assert(null != dbLanguage);
		if (dbLanguage == null)
			throw new AULException(30108L, null);
		return getAttrTextDefValue(1, dbLanguage);
	}

	public IAttrTextDef getNameAttrDef(ILanguage dbLanguage) throws AULException {
		return getAttrTextDef(1, dbLanguage);
	}

	/**
	 * Reads the length limit for attribute type 1 from the current method's attribute type table
	 * and wraps any AException in an AULException.
	 */
	int getAllowedModelNameLength() throws AULException {
		try {
			return getUserObjectManager().getCurrentMethodInstance().getIAttributeMethod()
					.getAttrTypeTblEntry(1).AttrTypeLen;
		} catch (AException e) {
			throw new AULException(0L, e);
		}
	}

	/**
	 * Null arguments, then permission, then uniqueness are checked before anything is written, so
	 * a rejected rename leaves the attribute and the object untouched.
	 */
	@Override
	public void rename(ILanguage language, String newName, boolean ignoreUniquenessCheck)
			throws AULException {
		ADebug.Assert(null != language);
		ADebug.Assert(null != newName);
		if (language == null || newName == null) {
			throw new AULException(30108L, null);
		}

		if (!isWriteAllowed())
			throw new AULPermissionException(30520L, null);

		if (!ignoreUniquenessCheck && !isNameUnique(newName, language)) {
			throw new AULUniqueNameException(30521L, null, language.getLocaleId());
		}

		setNameAttribute(language, newName);
		touch();
	}

	@Override
	public IOID getNamedObjectOID() throws AULException {
		return getOID();
	}
}
