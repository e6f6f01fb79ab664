/*
 * Writes values read from an XML backup back into the custom-typed fields of a DL record, using
 * the same codes as AArisRecordBackup. Before storing, time and timestamp values lose their
 * sub-second part. Styled documents are rebuilt either from plain text or from binary format,
 * depending on the record's exact class. checkRecord lets the restore skip records whose mandatory
 * BLOB field is empty.
 */
package com.quadetro.aris.server.dlcustom;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLCustomRecordRestore;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.vschema.IFieldMetadata;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Implementation restoring the values of a {@link com.quadetro.aris.server.dlcustom.IArisRecordExtension custom datatype} 
 * of a given field in an {@link com.quadetro.dl.IRecord DL record} from data restored from an XML data backup.
 */
public class AArisRecordRestore implements IDLCustomRecordRestore
{
	/**
	 * Used only by checkRecord to report records it skips.
	 */
	private static final Logger g_logger_Exceptions = Logger.getLogger("com.quadetro.aris.server.Exceptions");
	
	/**
	 * oValue is cast to the type that belongs to the code, so a value of another type throws a
	 * ClassCastException rather than a DLException. Time and timestamp values pass through
	 * cutMilliseconds before they are stored.
	 */
	public void restoreColumn(IRecord oRecord, IFieldMetadata oField, Object oValue) throws DLException
	{
		// integral codes of the custom datatypes
		switch (oField.getDatatype().getIntCode())
		{
			case 17: AArisDatatypeExtension.getArisRecord(oRecord).setLogfont(oField.getFieldID(), (ALogfont) oValue); break;
			case 18: AArisDatatypeExtension.getArisRecord(oRecord).setPosition(oField.getFieldID(), (APosition) oValue); break;
			case 19: AArisDatatypeExtension.getArisRecord(oRecord).setGUID(oField.getFieldID(), (IGUID) oValue); break;
			case 20: AArisDatatypeExtension.getArisRecord(oRecord).setPen(oField.getFieldID(), (APen) oValue); break;
			case 21: AArisDatatypeExtension.getArisRecord(oRecord).setBrush(oField.getFieldID(), (ABrush) oValue); break;
			case 22: AArisDatatypeExtension.getArisRecord(oRecord).setDate(oField.getFieldID(), (ADate) oValue); break;
			case 23: AArisDatatypeExtension.getArisRecord(oRecord).setTime(oField.getFieldID(), cutMilliseconds((ATime) oValue)); break;
			case 24: AArisDatatypeExtension.getArisRecord(oRecord).setTimeStamp(oField.getFieldID(), cutMilliseconds((ATimeStamp) oValue)); break;
			case 25: AArisDatatypeExtension.getArisRecord(oRecord).setPeriod(oField.getFieldID(), (APeriod) oValue); break;
			case 26: AArisDatatypeExtension.getArisRecord(oRecord).setBLOB(oField.getFieldID(), (ABLOB) oValue); break;
			case 27: AArisDatatypeExtension.getArisRecord(oRecord).setPositionArray(oField.getFieldID(), (APosition[]) oValue); break;
			case 28: AArisDatatypeExtension.getArisRecord(oRecord).setGUIDArray(oField.getFieldID(), (IGUID[]) oValue); break;
			case 29: 
				// Membership is tested on the record's exact class, so an instance of a subclass
				// of a listed class is restored through fromBinaryFormat.
				if (isAttrRecordClassWithAdbFilesContainingMerelyThePlainText(oRecord))
					AArisDatatypeExtension.getArisRecord(oRecord).setStyledDocument(oField.getFieldID(), new AStyledDocument((String) oValue));
				else
					AArisDatatypeExtension.getArisRecord(oRecord).setStyledDocument(oField.getFieldID(), AStyledDocument.fromBinaryFormat((String) oValue)); 
				break;
			default:
				throw new DLException(301, "Internal Error: " + oField.getDatatype() + " is not a custom datatype");
		}
	}

	// holds DL record classes of the attribute records
	//  AAttrTextDefRec, AAttrTextAndLongDefRec
	// whose styled documents are restored from merely the plain text instead of the binary format
	private static final Set<Class<?>> g_setAttrRecordClassesWithAdbFilesContainingMerelyThePlainText = new HashSet<Class<?>>();
	
	/**
	 * Runs once when the class loads, after the set field has been initialised, because that field
	 * is declared above this block. Only this block adds entries to the set.
	 */
	static
	{
		g_setAttrRecordClassesWithAdbFilesContainingMerelyThePlainText.add(com.quadetro.aris.server.dlcustom.schema.aris.v21.logic.AAttrTextDefRec.class);
		g_setAttrRecordClassesWithAdbFilesContainingMerelyThePlainText.add(com.quadetro.aris.server.dlcustom.schema.aris.v21.logic.AAttrTextAndLongDefRec.class);
		g_setAttrRecordClassesWithAdbFilesContainingMerelyThePlainText.add(com.quadetro.aris.server.dlcustom.schema.aris.v22.logic.AAttrTextDefRec.class);
		g_setAttrRecordClassesWithAdbFilesContainingMerelyThePlainText.add(com.quadetro.aris.server.dlcustom.schema.aris.v22.logic.AAttrTextAndLongDefRec.class);
		g_setAttrRecordClassesWithAdbFilesContainingMerelyThePlainText.add(com.quadetro.aris.server.dlcustom.schema.aris.v23.logic.AAttrTextDefRec.class);
		g_setAttrRecordClassesWithAdbFilesContainingMerelyThePlainText.add(com.quadetro.aris.server.dlcustom.schema.aris.v23.logic.AAttrTextAndLongDefRec.class);
		g_setAttrRecordClassesWithAdbFilesContainingMerelyThePlainText.add(com.quadetro.aris.server.dlcustom.schema.aris.v24.logic.AAttrTextDefRec.class);
		g_setAttrRecordClassesWithAdbFilesContainingMerelyThePlainText.add(com.quadetro.aris.server.dlcustom.schema.aris.v24.logic.AAttrTextAndLongDefRec.class);
	}
	
	private static boolean isAttrRecordClassWithAdbFilesContainingMerelyThePlainText(IRecord oRecord)
	{
		return g_setAttrRecordClassesWithAdbFilesContainingMerelyThePlainText.contains(oRecord.getClass());
	}
	
	/**
	 * Truncates the time to whole seconds toward zero and changes the given object in place
	 * instead of making a copy. For 12345 ms, 12345/1000*1000 gives 12000; for -1500 ms, integer
	 * division gives -1000. A null value is returned unchanged.
	 */
	private ATime cutMilliseconds(ATime oVal)
	{
		if (oVal == null)
			return oVal;

		long nMilliSeconds = oVal.getTime();
		if (nMilliSeconds != (nMilliSeconds / 1000) * 1000)
		{
			oVal.setTime((nMilliSeconds / 1000) * 1000);
		}
		return oVal;
	}

	/**
	 * Applies the same truncation to a timestamp. A value already on a full second, such as 60000,
	 * is left untouched, because the comparison finds no remainder.
	 */
	private ATimeStamp cutMilliseconds(ATimeStamp oVal)
	{
		if (oVal == null)
			return oVal;

		long nMilliSeconds = oVal.getTime();
		if (nMilliSeconds != (nMilliSeconds / 1000) * 1000)
		{
			oVal.setTime((nMilliSeconds / 1000) * 1000);
		}
		return oVal;
	}

	/**
	 * Only fields whose datatype is the BLOB datatype object itself (compared with ==) are
	 * checked. A missing BLOB, a BLOB with null bytes and a BLOB with zero bytes all count as
	 * empty. The method returns false, which skips the record, only when such a field is also
	 * mandatory; an empty optional BLOB passes.
	 */
	public boolean checkRecord(IRecord oRecord, IFieldMetadata oField) throws DLException
	{
		if (oField.getDatatype() == AARISFieldDatatypes.BLOB)
		{
			ABLOB oBlob = AArisDatatypeExtension.getArisRecord(oRecord).getBLOB(oField.getFieldID());
			if ((oBlob == null || oBlob.getBytes() == null || oBlob.getBytes().length == 0) && oField.isMandatory())
			{
				g_logger_Exceptions.info("RESTORE DATABASE: record with (mandatory) null blob skipped");
				return false;
			}
		}

		return true;
	}
}
