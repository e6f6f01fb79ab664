/*
 * Converts access rights between the integer bit fields of the server's VAccessRight transfer
 * object and AAccessRightsEnum values. The reading methods mask m_SpecificRight or m_AbsolutRight
 * and pass the result to map(int), which accepts only the combinations listed in its switch. The
 * building methods go the other way through map(AAccessRightsEnum) and fill a new VAccessRight.
 * The 0x87 mask keeps the read, submit, write and delete bits, while the 0x10 mask keeps only the
 * responsibility bit. So one stored value can yield both a rights enum and a responsibility enum.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.accessrights;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.IPermissionConstants;

// enthaelt mapping zwischen int-Konstanten und AAccessRightsEnum-Objekten
public class AAccessRightsEnumHelper implements IPermissionConstants {

	// ------------------------------------------------------------------------
	// public
	// ------------------------------------------------------------------------

	// liefert die expliziten Rechte, wie getSpecific()
	public static AAccessRightsEnum get(VAccessRight dto) {

		VAccessRight e = dto;
		return getSpecific(e);
	}

	// Bindung der absoluten und der expliziten Rechte an ein gemeisames
	// Infoobjekt
	public static AAccessRightsOnObject getAccessRightsOnObject(
			VAccessRight accessRights) {

		// Absolute rights are passed first because the AAccessRightsOnObject constructor takes
		// absolute rights before explicit rights.
		return new AAccessRightsOnObject(
				getAbsolute(accessRights),
				getSpecific
				(accessRights));
	}

	public static AAccessRightsOnObject getResponsibilityOnObject(
			VAccessRight accessRights) {

		return new AAccessRightsOnObject(
				getAbsoluteResponsibility(accessRights),
						getSpecificResponsibility(accessRights));
	}

	// liest aus dem uebergebenen dto die expliziten Rechte und liefert ein
	// entsprechendes AAccessRightsEnum
	public static AAccessRightsEnum getSpecific(VAccessRight accessRights) {

		// Masking drops bits outside 0x87 before the lookup. For example, a stored 147 (0x93)
		// gives 147 & 0x87 = 131, which maps to READ_SUBMIT_WRITE. A masked value missing from
		// map's switch, such as 5, ends in the assertion and returns NONE.
		return map((accessRights.m_SpecificRight & 0x87));
	}

	public static AAccessRightsEnum getAbsolute(VAccessRight dto) {

		return map((dto.m_AbsolutRight & 0x87));
	}

	public static AAccessRightsEnum getSpecificResponsibility(
			VAccessRight access) {

		// The 0x10 mask leaves only 0 or 16, so both responsibility getters return NONE or
		// BO_RESPONSIBLE and never BO_NONE_RESPONSIBLE.
		return map(access.m_SpecificRight & 0x10);
	}

	public static AAccessRightsEnum getAbsoluteResponsibility(
			VAccessRight access) {

		return map(access.m_AbsolutRight & 0x10);
	}

	public static VAccessRight get(IUserBase user, AAccessRightsEnum
			specific, INodeId id) {

		// Absolute rights default to NONE, which map writes as 0.
		return get(user, specific, AAccessRightsEnum.NONE, id);
	}

	public static VAccessRight get(IUserBase user, AAccessRightsEnum specific,
			AAccessRightsEnum absolute, INodeId id) {

		VAccessRight right = new VAccessRight();
		right.m_UserBaseId = ANodeIdFactory.createVNodeId(user.getId());
		// The short casts keep every bit, since map returns at most 135.
		right.m_SpecificRight = (short)map(specific);
		right.m_AbsolutRight = (short)map(absolute);
		right.m_ObjectId = ANodeIdFactory.createVNodeId(id);
		return right;
	}

	// ------------------------------------------------------------------------
	// private
	// ------------------------------------------------------------------------

	// mapt die uebergebene Integer-Konstante auf ein AAccessRightsEnum Objekt
	private static AAccessRightsEnum map(int rights) {

		switch (rights) {
		case 0:
			return AAccessRightsEnum.NONE;
		case 1:
			return AAccessRightsEnum.READ;
		case 3:
			return AAccessRightsEnum.READ_WRITE;
		case 7:
			return AAccessRightsEnum.READ_WRITE_DELETE;
		case 129:
			return AAccessRightsEnum.READ_SUBMIT;
		case 131:
			return AAccessRightsEnum.READ_SUBMIT_WRITE;
		case 135:
			return AAccessRightsEnum.READ_SUBMIT_WRITE_DELETE;
			// responsibility
		case 16:
			return AAccessRightsEnum.BO_RESPONSIBLE;
		case 64:
			return AAccessRightsEnum.BO_NONE_RESPONSIBLE;
		}

		// Values outside the switch are reported through ADebug.Assert and then fall back to NONE
		// instead of throwing.
		ADebug.Assert(false, "illegal rights combination: " + rights);
		return AAccessRightsEnum.NONE;
	}

	// mapt das uebergebene AAccessRightsEnum Objekt auf eine Integer-Konstante
	private static int map(AAccessRightsEnum rights) {

		if (rights.equals(AAccessRightsEnum.READ)) {
			return 1;
		}
		if (rights.equals(AAccessRightsEnum.READ_WRITE)) {
			return 3;
		}
		if (rights.equals(AAccessRightsEnum.READ_WRITE_DELETE)) {
			return 7;
		}
		if (rights.equals(AAccessRightsEnum.BO_RESPONSIBLE)) {
			return 16;
		}
		if (rights.equals(AAccessRightsEnum.BO_NONE_RESPONSIBLE)) {
			return 64;
		}
		if (rights.equals(AAccessRightsEnum.READ_SUBMIT)) {
			return 129;
		}
		if (rights.equals(AAccessRightsEnum.READ_SUBMIT_WRITE)) {
			return 131;
		}
		if (rights.equals(AAccessRightsEnum.READ_SUBMIT_WRITE_DELETE)) {
			return 135;
		}
		// NONE and any value not tested above become 0, which is the inverse of case 0 in
		// map(int).
		return 0;
	}

}
