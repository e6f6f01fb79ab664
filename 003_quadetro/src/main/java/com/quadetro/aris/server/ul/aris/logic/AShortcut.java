/*
 * Abstract base for shortcuts: named objects that point at a target definition object and sit in a
 * parent group. Subclasses supply the target, the parent group, the type number and the shortcuts
 * in a group. This class builds name handling on top of those. Names (attribute type 1) are
 * truncated to the allowed model-name length and must be unique among shortcuts of the same type
 * in the parent group. Access permissions come entirely from the parent group, using bits 1
 * (read), 2 (write) and 4 (delete).
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.AULUniqueNameException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IHasParentGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IRename;
import com.quadetro.aris.server.ul.aris.IShortcut;

abstract class AShortcut extends ANamedObject implements IHasParentGroup, IShortcut, IRename {

	AShortcut(IDBObject dbobject, AUserObjectNet net) {
		super(dbobject, net);
	}

	protected abstract int getUnequalTypeExceptionID();

	public void copyDataMembers(IShortcut src) throws AULException {
		
		// The assert is backed by an explicit check, so a null src is rejected with code 30108
		// whatever the assert does.
		ADebug.Assert(src != null);
		
		if (src == null)
			throw new AULException(30108L, null);

		// Only the target is copied; name and other attributes are handled separately by
		// copyAttributes.
		changeTarget(src.getTarget());
	}

	public int getItemTypeNum() throws AULException {
			return ((AAttrDefObject)getTarget()).getItemTypeNum();
	}

	public String getName(ILanguage language) throws AULObjectNotInNetException, AULException {
		return super.getName(language);
	}

	public void rename(ILanguage language, String sName, boolean bAutoRename) throws AULObjectNotInNetException, AULUniqueNameException, AULException {
		// The bAutoRename argument is ignored; false is always passed to the base rename.
		super.rename(language, sName, false);
	}

	public IAttrTextDef createAttrTextDef(int attrTypeNum, ILanguage language, String sName) throws AULException {
		// Only the name attribute (type 1) gets special treatment; every other attribute type goes
		// straight to the base class.
		if (attrTypeNum != 1)
			return super.createAttrTextDef(attrTypeNum, language, sName);
		
		int maxLength = getAllowedModelNameLength();
		String nameUniv = AUniqueNameHelper.getTruncatedName(sName, maxLength);
		IAttrTextDef ret = super.createAttrTextDef(attrTypeNum, language, nameUniv);
		// The attribute is first created with the truncated name. If that name clashes in the
		// parent group, the object is then renamed through ARenameNameHelper, and the already
		// created attribute is still returned.
		if(!isNameUnique(nameUniv, language))
			ARenameNameHelper.createUniqueName(nameUniv, this, language, maxLength);
		return ret;
	}

	public IOID getNamedObjectOID() throws AULException {
		return super.getNamedObjectOID();
	}

	public String getPathString(ILanguage language, boolean bWithObjName) throws AULObjectNotInNetException, AULException {
		ADebug.Assert (language != null);
		
		if (language == null)
			throw new AULException(30108L, null);
		
		// Builds on the parent group's full path. If that path is P and this shortcut is named X
		// in the language, the result is P/X when bWithObjName is true, and just P otherwise.
		String pathString = getParentGroup().getPathString(language, true);
		if (bWithObjName) {
			pathString += "/";
			pathString += getName(language);
		}

		return pathString;
	}

	public boolean isDeleteAllowed() throws AULException {
		return ((getAccessPermissions() & 4 ) == 4);		
	}

	public boolean isReadAllowed() throws AULException {
		return ((getAccessPermissions() & 1 ) == 1 );
	}

	public boolean isWriteAllowed() throws AULException {
		return ((getAccessPermissions() & 2 ) == 2);		
	}
	
	public int getAccessPermissions() throws AULException {
		// Delete, read and write checks all test bits of this value, so changing the parent
		// group's permissions changes every shortcut in it.
		return getParentGroup().getAccessPermissions();
	}

	protected abstract boolean isTargetAllowedByMethodFilter() throws AULException;

	public abstract IAttrDefObject getTarget() throws AULException;

	public abstract void changeTarget(IAttrDefObject target) throws AULException;

	protected abstract IShortcut[] getShortCutsInGroup(IGroup parent) throws AULException;	

	public abstract boolean changeParentGroup(IGroup parentGroup) throws AULObjectNotInNetException, AULPermissionException, AULException;

	public abstract IGroup getParentGroup() throws AULObjectNotInNetException, AULException;

	public abstract IOID getParentGroupID();

	protected abstract int getTypeNum() throws AULException;

	protected boolean isAttrTypeNumAllowedByMethodFilter(int attrTypeNum) throws AULException {
		return true;
	}

	boolean isAttrTypeNumAllowedByEntireMethod(int attrTypeNum) throws AULException {
		return true;
	}

	/**
	 * Data flows from this shortcut into src: this object's attribute definitions are read, and
	 * src is renamed or written to.
	 */
	public void copyAttributes(IShortcut src) throws AULException {
		
		ADebug.Assert(src != null);
		
		if (src == null)
			throw new AULException(30108L, null);

		// Both shortcuts must report the same type number; otherwise the subclass-specific
		// exception code is thrown.
		if (getTypeNum() != ((AShortcut)src).getTypeNum())
			throw new AULException(getUnequalTypeExceptionID(), null);

		IAttrDef attrDefArray[] = getAttrDefs(false);
		for (int i = 0; i < attrDefArray.length; i++) {
			IAttrDef attrDef = attrDefArray[i];
			int attrTypeNum = attrDef.getAttrTypeNum();
			ILanguage destLang = attrDef.getLanguage();

			if (attrDef.getAttrTypeNum() == 1) {
				int maxLength = getAllowedModelNameLength();
				// The name is made unique by renaming src within its own group, truncated to this
				// object's allowed length.
				String nameUniv= ARenameNameHelper.createUniqueName(((IAttrTextDef)attrDef).getText(), src, destLang, maxLength);
				IAttrTextDef dstTextAttrDef = (IAttrTextDef)src.getAttrDef(1, destLang, false);
				// If src has no name attribute in that language yet, one is created; otherwise the
				// existing one is overwritten.
				if (dstTextAttrDef == null)
					src.createAttrTextDef(1, destLang, nameUniv);
				else
					dstTextAttrDef.setText(nameUniv);
			}
			else if (canCopyAttribute(attrTypeNum))
				copyAttrDef((AObjDefShortcut)src, attrDef);
		}
	}

	protected boolean isNameUnique(String name, ILanguage language) throws AULException,	AULPermissionException, AULObjectNotInNetException {
		
		ADebug.Assert(name != null && language != null);
		if (name == null || language == null)
			throw new AULException(30108L, null);

		return isNameUnique(name, language, getParentGroup());
	}

	protected boolean isNameUnique(String sName, ILanguage language, IGroup parentGroup) throws AULException, AULPermissionException, AULObjectNotInNetException {
		
		ADebug.Assert(sName != null && language != null);
		
		if (sName == null || language == null )
			throw new AULException(30108L, null);
		
		// Candidates are all shortcuts in the given group, which may differ from this object's own
		// group when checking a move.
		IShortcut[] shortcutArray = getShortCutsInGroup(parentGroup);

		int nLen = shortcutArray.length;
		for (int i = 0; i < nLen; i++) {
			AShortcut shortcut = (AShortcut) shortcutArray[i];

			// A clash needs the same type number, a non-empty existing name, an exact
			// case-sensitive match, and a different OID. For example, another same-type shortcut
			// named "A" blocks "A", while this object's own entry never blocks itself.
			if (getTypeNum() == shortcut.getTypeNum()) {
				String name2 = shortcut.getName(language);

				// An empty name never clashes with another one
				if (! name2.equals("") && name2.compareTo(sName) == 0 &&
					!getOID().equals(shortcut.getOID()))
					return false;
			}
		}
		return true;
	}
}
