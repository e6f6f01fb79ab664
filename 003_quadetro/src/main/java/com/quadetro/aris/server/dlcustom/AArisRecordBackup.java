/*
 * Turns one custom-typed field of a DL record into the value written to the XML backup, choosing
 * the matching typed getter of AArisRecord by the datatype's integer code. Most values go out as
 * the ARIS objects themselves; only the styled document is converted, into its binary format.
 */
package com.quadetro.aris.server.dlcustom;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLCustomRecordBackup;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.vschema.IFieldMetadata;

/**
 * Class for converting {@link com.quadetro.aris.server.dlcustom.IArisRecordExtension custom record fields}
 * into values that are to be written into the XML data backup.
 */
public class AArisRecordBackup implements IDLCustomRecordBackup
{
	/* (non-Javadoc)
	 * @see com.quadetro.dl.IDLCustomRecordBackup#backupColumn(com.quadetro.dl.IRecord, com.quadetro.dl.vschema.IFieldMetadata)
	 */
	public Object backupColumn(IRecord oRecord, IFieldMetadata oField) throws DLException
	{
		// integral codes of the custom datatypes
		switch (oField.getDatatype().getIntCode())
		{
			// Codes 17 to 29 each select one getter. AArisRecordRestore uses the same code-to-type
			// mapping for the setters, so a code added here needs a matching restore case, or the
			// restore side falls into its default and throws.
			case 17: return AArisDatatypeExtension.getArisRecord(oRecord).getLogfont(oField.getFieldID());
			case 18: return AArisDatatypeExtension.getArisRecord(oRecord).getPosition(oField.getFieldID());
			case 19: return AArisDatatypeExtension.getArisRecord(oRecord).getGUID(oField.getFieldID());
			case 20: return AArisDatatypeExtension.getArisRecord(oRecord).getPen(oField.getFieldID());
			case 21: return AArisDatatypeExtension.getArisRecord(oRecord).getBrush(oField.getFieldID());
			case 22: return AArisDatatypeExtension.getArisRecord(oRecord).getDate(oField.getFieldID());
			case 23: return AArisDatatypeExtension.getArisRecord(oRecord).getTime(oField.getFieldID());
			case 24: return AArisDatatypeExtension.getArisRecord(oRecord).getTimeStamp(oField.getFieldID());
			case 25: return AArisDatatypeExtension.getArisRecord(oRecord).getPeriod(oField.getFieldID());
			case 26: return AArisDatatypeExtension.getArisRecord(oRecord).getBLOB(oField.getFieldID());
			case 27: return AArisDatatypeExtension.getArisRecord(oRecord).getPositionArray(oField.getFieldID());
			case 28: return AArisDatatypeExtension.getArisRecord(oRecord).getGUIDArray(oField.getFieldID());
			// The restore side reads this back with fromBinaryFormat, except for the record
			// classes whose backups hold only plain text.
			case 29: return AArisDatatypeExtension.getArisRecord(oRecord).getStyledDocument(oField.getFieldID()).toBinaryFormat();
			// Any code outside 17 to 29 ends here as a DLException instead of writing a value.
			default:
				throw new DLException(301, "Internal Error: " + oField.getDatatype() + " is not a custom datatype");
		}
	}
}
