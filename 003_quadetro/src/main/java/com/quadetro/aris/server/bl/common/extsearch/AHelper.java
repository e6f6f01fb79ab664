/*
 * Static helpers that translate search inputs into data-layer terms: a parameter object into its
 * type name, a search kind into a numeric table ID, a table ID into its schema name, and a table
 * ID into which fields that table carries. The table-ID checks use the same numbers that toTableID
 * returns. So toTableID's result can be passed straight to toTableName or to any of the
 * has...Field checks.
 */
package com.quadetro.aris.server.bl.common.extsearch;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.server.dlcustom.schema.aris.AArisSchemaHelper;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamDate;
import com.quadetro.aris.server.usecasemgt.AUCParamDouble;
import com.quadetro.aris.server.usecasemgt.AUCParamGUID;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUCParamPeriod;
import com.quadetro.aris.server.usecasemgt.AUCParamShort;
import com.quadetro.aris.server.usecasemgt.AUCParamString;
import com.quadetro.aris.server.usecasemgt.AUCParamTime;
import com.quadetro.aris.server.usecasemgt.AUCParamTimeStamp;
import com.quadetro.dl.vschema.AObjectMetadataNotFoundException;
import com.quadetro.dl.vschema.ASchemaNotFoundException;

import java.util.logging.Level;
import java.util.logging.Logger;

final class AHelper {

	/**
	 * Checks run by instanceof in the order shown, so an object matches the first listed type it
	 * is an instance of. A parameter of none of these types trips the debug assertion.
	 */
	static String toDataLayerType(AUCParam param) {
		if (param instanceof AUCParamInt) {
			return "int";
		}
		if (param instanceof AUCParamShort) {
			return "short";
		}
		if (param instanceof AUCParamDouble) {
			return "double";
		}
		if (param instanceof AUCParamString) {
			return "string";
		}
		if (param instanceof AUCParamGUID) {
			return "AGUID";
		}
		if (param instanceof AUCParamDate) {
			return "ADate";
		}
		if (param instanceof AUCParamTime) {
			return "ATime";
		}
		if (param instanceof AUCParamTimeStamp) {
			return "ATimestamp";
		}
		if (param instanceof AUCParamPeriod) {
			return "APeriod";
		}
		if (param instanceof AUCParamOID) {
			return "IOID";
		}
		if (param instanceof AUCParamOIDArray) {
			return "IOID[100]";
		}
		ADebug.Assert(false);
		return "";
	}

	/**
	 * Comparing by reference works because ASearchKind has a private constructor and its static
	 * constants are the only instances. A kind not listed here trips the assertion and yields 0.
	 */
	static int toTableID(ASearchKind searchKind) {
		if (searchKind == ASearchKind.CXNDEF) {
			return 26; // ArisTables::CXN_DEF_TABLE_ID;
		}
		if (searchKind == ASearchKind.EXTCXNDEF) {
			return 29; // ArisTables::EXT_CXN_DEF_TABLE_ID;
		}
		if (searchKind == ASearchKind.GROUP) {
			return 20; // ArisTables::GROUP_TABLE_ID;
		}
		if (searchKind == ASearchKind.MODEL) {
			return 30; // ArisTables::MODEL_TABLE_ID;
		}
		if (searchKind == ASearchKind.OBJDEF) {
			return 25; // ArisTables::OBJ_DEF_TABLE_ID;
		}
		if (searchKind == ASearchKind.TEXTDEF) {
			return 28; // ArisTables::TEXT_DEF_TABLE_ID;
		}
		if (searchKind == ASearchKind.USER) {
			return 14; // ArisTables::USER_TABLE_ID;
		}
		if (searchKind == ASearchKind.USERGROUP) {
			return 15; // ArisTables::USERGROUP_TABLE_ID;
		}

		ADebug.Assert(false);
		return 0;
	}

	static String toTableName(int tableId) {
		String tableName = "";
		try {
			// If the current schema or the table's metadata cannot be found, the exception is
			// logged at SEVERE. The method then returns tableName's initial value rather than
			// throwing.
			tableName = AArisSchemaHelper.getCurrentSchema().getObjectMetadata(tableId).getName();
		}
		catch (ASchemaNotFoundException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
		}
		catch (AObjectMetadataNotFoundException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
		}
		return tableName;
	}

	/**
	 * Example: the input a\b becomes a\\b. Both arguments of replaceAll are regex strings, which
	 * is why the source needs four and eight backslashes.
	 */
	static String escapeText(String text) {
		// doubles every backslash (regex pattern and replacement are both escaped)
		return text.replaceAll("\\\\", "\\\\\\\\");
	}

	/** @return true if this table has the AttrTypeNum field */
	static boolean hasTypeNumField(int tableId) {
		// The IDs must match those from toTableID: object, cxn and external cxn definitions, and
		// models. Any other ID, including 0, reports no such field.
		switch (tableId) {
			case 25: // OBJ_DEF_TABLE_ID:
			case 26: // CXN_DEF_TABLE_ID:
			case 29: // EXT_CXN_DEF_TABLE_ID:
			case 30: // MODEL_TABLE_ID:
				return true;
			default:
				return false;
		}
	}

	/** @return true if this table has the SymbolNum field */
	static boolean hasSymbolTypeNumField(int tableId) {
		// Only the object definition table reports this field.
		switch (tableId) {
			case 25: // OBJ_DEF_TABLE_ID:
				return true;
			default:
				return false;
		}
	}

	/** @return true if this table has the Group field */
	static boolean hasGroupField(int tableId) {
		// Groups, object definitions and models report this field. Every other table ID returns
		// false.
		switch (tableId) {
			case 20: // GROUP_TABLE_ID:
			case 25: // OBJ_DEF_TABLE_ID:
			case 30: // MODEL_TABLE_ID:
				return true;
			default:
				return false;
		}
	}
}
