/*
 * Parses an enhanced metafile stream into a header record and an array of commands. loadMetafile
 * reads the header first, then the remaining records from the same stream. checkSignature frames
 * each record by its type and size. Polygon and text records are parsed by hand; every other type
 * is filled reflectively, field by field in declaration order, with field lists cached per class.
 * loadCommands then regroups the parsed records into state blocks (SETGDICONTEXT), deferred object
 * selections and draw commands. While doing so it paints state records onto a scratch graphics so
 * the metafile's context tracks the current brush and pen.
 */
package com.quadetro.framework.graphics.implementation.metafile.emf;

import com.quadetro.framework.graphics.publicinterface.metafiles.AMetafileFormatException;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;

class AEMFReader {

	// Maximale Länge des Header-Records; ist er länger, wird die Datei als fehlerhaft angesehen.
	private final static int MAX_EMF_HEADER_SIZE = 1024;

	// allow win and mac metafiles
	final static int WIN_ENHMETA_SIGNATURE = 1179469088;
	/**
	 * loadHeader accepts only these two values in the parsed dSignature; any other value rejects
	 * the file.
	 */
	final static int MAC_ENHMETA_SIGNATURE = 541412678;

	/**
	 * Maps a record class to its Field[] in read order (superclass fields first). getFields fills
	 * it lazily, and entries are never removed.
	 */
	private final static Hashtable fieldMap = new Hashtable(150);

	/**
	 * The header must be loaded first because loadCommands takes its record count from
	 * metafile.getHeader(). Both loads share one AEnhInputStream, so command parsing starts right
	 * after the header record.
	 */
	static void loadMetafile(InputStream is, AEnhMetafile metafile) throws AMetafileFormatException {
		AEnhInputStream eis = new AEnhInputStream(is);
    	metafile.setHeader(loadHeader(eis));
    	metafile.setCommands(loadCommands(eis, metafile));
	}

	private static AEMRecords.HEADER loadHeader(AEnhInputStream eis) throws AMetafileFormatException {
		// checkSignature has already required record type 1 and a size of at most
		// MAX_EMF_HEADER_SIZE; here the signature field from the header body must also match.
		AEMRecords.HEADER header = (AEMRecords.HEADER)checkSignature(eis,true);
		if (header!=null && (header.dSignature==WIN_ENHMETA_SIGNATURE || header.dSignature==MAC_ENHMETA_SIGNATURE)) {
            return header;
		}
		throw new AMetafileFormatException("Metafile signatur is incorrect");
    }

	/**
	 * Reads the records that follow the header and regroups them. State records (not object
	 * operations, not draws) collect in surface and set isList. A draw, or a non-select object
	 * operation that follows selects, first flushes that state as one SETGDICONTEXT and then emits
	 * the pending SELECTOBJECTs, so selections come after the state they depend on. surface is
	 * never cleared, so every SETGDICONTEXT receives the same list object, which keeps growing.
	 */
	private static AEnhCommand[] loadCommands(AEnhInputStream eis, AEnhMetafile metafile) throws AMetafileFormatException {
		ArrayList commands = new ArrayList();
		ArrayList selects = new ArrayList();
		boolean isList = false;
		boolean isSelectList = false;
		boolean needsCanvas = false;
		boolean needsComposite = false;
		boolean needsAffine = false;
		// A 1×1 scratch image is used only so state records can be painted while loading, which
		// updates defaultContext. The brush and pen read at the first draws depend on this; the
		// graphics is disposed after the loop.
		Graphics2D imgG2d = (new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB)).createGraphics();
		AEnhCommand currentCommand;
		AEnhContext defaultContext = metafile.getContext();
		ArrayList surface = new ArrayList();
		// nRecords includes the header record, which has already been consumed. For example,
		// nRecords = 5 leaves 4 records to read here.
		int count = metafile.getHeader().nRecords-1;
		for (int i=0; i<count; i++) {
			currentCommand = checkSignature(eis,false);
			if (currentCommand instanceof AEMRecords.OBJECTOPERATIONS){
				// SELECTOBJECT commands are collected and emitted before the next draw or other object operation
				if ((currentCommand instanceof AEMRecords.SELECTOBJECT)){
					selects.add(currentCommand);
					isSelectList= true;
				} else {
					// A non-select object operation closes a run of selects. Pending state is
					// flushed first, then the selects in their original order.
					if (isSelectList){
						if (isList){
							commands.add(new AEMRecords.SETGDICONTEXT(defaultContext,surface,needsCanvas,needsComposite,needsAffine));
							isList = false;
							needsCanvas = false;
							needsComposite = false;
							needsAffine  = false;
						}
						for (int j=0; j<selects.size(); j++){
							commands.add(selects.get(j));
						}
						selects.clear();
						isSelectList = false;
					}
					// The operation goes into surface, not commands. It is neither painted nor
					// does it set isList, so on its own it never triggers a flush.
					surface.add(currentCommand);
				}
			} else if (currentCommand instanceof AEMRecords.AEnhDrawCommand){
				// At each draw, the brush and pen currently in the context are passed to the
				// metafile with the flag false.
				metafile.setFirstBrush(defaultContext.getCurrentBrush(),false);
				metafile.setFirstPen(defaultContext.getCurrentPen(),false);
				// Flush order matters: the state block comes before the selects, and both come
				// before the draw itself.
				if (isList){
					commands.add(new AEMRecords.SETGDICONTEXT(defaultContext,surface,needsCanvas,needsComposite,needsAffine));
					isList = false;
					needsCanvas = false;
					needsComposite = false;
					needsAffine  = false;
				}
				if (isSelectList){
					int size = selects.size();
					for (int j=0; j<size; j++){
						commands.add(selects.get(j));
					}
					selects.clear();
					isSelectList = false;
				}
				commands.add(currentCommand);
			} else {
				// These flags record which kinds of state occur in the current block. They are
				// reset after each flush, so each SETGDICONTEXT reports only its own block.
				if (currentCommand instanceof AEMRecords.AEnhClipCommand){
					needsCanvas = true;
				}
				if (currentCommand instanceof AEMRecords.AEnhCompositeCommand){
					needsComposite = true;
				}
				if (currentCommand instanceof AEMRecords.AEnhTransformCommand){
					needsAffine = true;
				}
				// Brushes and pens created by object-creating records are also passed to the
				// metafile, in addition to the context values passed at draws.
				if (currentCommand instanceof AEMRecords.ObjectFactory){
					IEnhObject obj = ((AEMRecords.ObjectFactory)currentCommand).getObject();
					if (obj instanceof AEnhBrush){
						metafile.setFirstBrush((AEnhBrush)obj,false);
					} else
					if (obj instanceof AEnhPen){
						metafile.setFirstPen((AEnhPen)obj,false);
					}
				}
				// Painting now applies the state to defaultContext, so later draws see the current
				// brush and pen at setFirstBrush/setFirstPen.
				currentCommand.paint(imgG2d,defaultContext);
				surface.add(currentCommand);
				isList = true;
			}
		}
		// State records that come after the last draw still produce a final SETGDICONTEXT.
		if (isList){
			commands.add(new AEMRecords.SETGDICONTEXT(defaultContext,surface,needsCanvas,needsComposite,needsAffine));
		}
		imgG2d.dispose();
		return (AEnhCommand[])commands.toArray(new AEnhCommand[commands.size()]);
	}

	/**
	 * Reads the 8-byte record prefix (type, then total size including the prefix) and buffers the
	 * size − 8 payload bytes into a separate stream. Parsers therefore cannot run into the next
	 * record, and available() reports only the bytes left in this record. For example, size 20
	 * gives 12 payload bytes. If no parser produces a command, a plain AEnhCommand is returned so
	 * the record count stays aligned. IOExceptions are rethrown as AMetafileFormatException.
	 */
	private static AEnhCommand checkSignature(AEnhInputStream eis, boolean header) throws AMetafileFormatException {
		AEnhCommand command = null;
		try {
			int type = eis.readDWORD();
			int size = eis.readDWORD();
			if (header && (type!=1 || size>MAX_EMF_HEADER_SIZE))
                throw new AMetafileFormatException("Metafile signatur is incorrect");
			// A size below 8 would give a negative payload length.
			if (size < 8)
				throw new AMetafileFormatException("Metafile record size is incorrect");
			byte[] theCommand = readRecordData(eis, size-8);
			ByteArrayInputStream bais = new ByteArrayInputStream(theCommand);
			AEnhInputStream inst = new AEnhInputStream(bais);
			// These record types carry counts followed by arrays, so reflective filling cannot
			// size their arrays.
			switch (type) {
				case AEMRTypes.EMR_POLYPOLYLINE:
				case AEMRTypes.EMR_POLYPOLYGON:
				case AEMRTypes.EMR_POLYDRAW:
				case AEMRTypes.EMR_POLYPOLYLINE16:
				case AEMRTypes.EMR_POLYPOLYGON16:
				case AEMRTypes.EMR_POLYDRAW16:
				case AEMRTypes.EMR_EXTTEXTOUTA:
				case AEMRTypes.EMR_EXTTEXTOUTW:
					command = readSpecialEMR(type, inst);
					break;
				default:
					command = readEMR(type, inst);
			}
			if (command == null)
				command = new AEnhCommand();
		} catch (IOException e) {
			e.printStackTrace();
			throw new AMetafileFormatException("Metafile record could not be read");
		}
		return command;
	}

	/**
	 * Copies exactly length bytes, because a single read may return fewer. The buffer is capped at
	 * 8192 bytes. For example, 20000 bytes take at least three reads. A length of 0 skips the loop
	 * and yields an empty array. End of stream before completion raises EOFException, which
	 * checkSignature turns into a format error.
	 */
	private static byte[] readRecordData(AEnhInputStream eis, int length) throws IOException {
		int chunk = Math.min(length, 8192);
		ByteArrayOutputStream out = new ByteArrayOutputStream(chunk);
		byte[] buffer = new byte[chunk];
		int remaining = length;
		while (remaining > 0) {
			int read = eis.read(buffer, 0, Math.min(remaining, buffer.length));
			if (read < 0)
				throw new EOFException("Unexpected end of metafile record");
			out.write(buffer, 0, read);
			remaining -= read;
		}
		return out.toByteArray();
	}

	/**
	 * Rejects a negative count, or a count whose total byte size exceeds the bytes left in the
	 * record, before any array is allocated. The long multiplication matters: 0x40000000 × 4
	 * overflows int to 0 but is 4294967296 as a long. Callers ignore the return value.
	 */
	private static int checkCount(int count, int elementSize, AEnhInputStream eis) throws IOException {
		if (count < 0 || (long)count*elementSize > eis.available())
			throw new IOException("Invalid element count in metafile record");
		return count;
	}

	/**
	 * Looks up the record class by type. Out-of-range or unmapped types return null, which
	 * checkSignature replaces. The instance is created with its no-arg constructor and filled by
	 * setValue in the getFields order. If reflection fails, the error is printed and whatever was
	 * built so far (possibly null) is returned.
	 */
	private static AEnhCommand readEMR(int type, AEnhInputStream eis) throws IOException {
		AEnhCommand command = null;
		try {
			Class clazz = (type>=0 && type<AEMRTypes.m_EnhMetaRecords.length) ? AEMRTypes.m_EnhMetaRecords[type] : null;
			if (clazz!=null) {
				command = (AEnhCommand)clazz.newInstance();
				Field[] fields = getFields(clazz);
				// Filling stops when the payload is exhausted, so trailing fields missing from a
				// short record keep their default values.
				for (int i=0; i<fields.length && eis.available()>0; i++) {
					setValue(fields[i], command, eis);
				}
			}
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		}
		return command;
	}

	/**
	 * Hand parsers for records whose array lengths come from count fields. Each count is validated
	 * with checkCount against its per-element byte size before allocation.
	 */
	private static AEnhCommand readSpecialEMR(int type, AEnhInputStream eis) throws IOException {
		AEnhCommand command = null;
		AEMRecords.POLYPOLYGON polypolygon = null;
		AEMRecords.POLYDRAW polydraw = null;

		switch (type) {
		case AEMRTypes.EMR_POLYPOLYLINE:
		case AEMRTypes.EMR_POLYPOLYGON:
			// POLYPOLYLINE is assignable to POLYPOLYGON and shares its layout, so one parse path
			// serves both types.
			polypolygon = type==AEMRTypes.EMR_POLYPOLYLINE?new AEMRecords.POLYPOLYLINE():new AEMRecords.POLYPOLYGON();
			polypolygon.rclBounds_left = eis.readDWORD();
			polypolygon.rclBounds_top = eis.readDWORD();
			polypolygon.rclBounds_right = eis.readDWORD();
			polypolygon.rclBounds_bottom = eis.readDWORD();
			polypolygon.nPolys = eis.readDWORD();
			polypolygon.cptl = eis.readDWORD();
			// The per-polygon counts are 4-byte DWORDs; each POINTL below takes 8 bytes.
			checkCount(polypolygon.nPolys, 4, eis);
			int[] aPolyCounts = new int[polypolygon.nPolys];
			for (int i=0; i<polypolygon.nPolys; i++)
				aPolyCounts[i] = eis.readDWORD();
			polypolygon.aPolyCounts = aPolyCounts;
			checkCount(polypolygon.cptl, 8, eis);
			AEMRecords.POINTL[] aptl = new AEMRecords.POINTL[polypolygon.cptl];
			for (int i=0; i<polypolygon.cptl; i++) {
				aptl[i] = new AEMRecords.POINTL();
				aptl[i].x = eis.readDWORD();
				aptl[i].y = eis.readDWORD();
			}
			polypolygon.aptl = aptl;
			command = polypolygon;
			break;

		case AEMRTypes.EMR_POLYDRAW:
			polydraw = new AEMRecords.POLYDRAW();
			polydraw.rclBounds_left = eis.readDWORD();
			polydraw.rclBounds_top = eis.readDWORD();
			polydraw.rclBounds_right = eis.readDWORD();
			polydraw.rclBounds_bottom = eis.readDWORD();
			polydraw.cptl = eis.readDWORD();
			// Each point needs 9 bytes: 8 for the coordinates plus 1 type byte. For example, cptl
			// = 10 requires at least 90 bytes remaining.
			checkCount(polydraw.cptl, 9, eis);
			aptl = new AEMRecords.POINTL[polydraw.cptl];
			for (int i=0; i<polydraw.cptl; i++) {
				aptl[i] = new AEMRecords.POINTL();
				aptl[i].x = eis.readDWORD();
				aptl[i].y = eis.readDWORD();
			}
			polydraw.aptl = aptl;
			// All type bytes follow after all points.
			byte[] abTypes = new byte[polydraw.cptl];
			for (int i=0; i<polydraw.cptl; i++) {
				abTypes[i] = eis.readBYTE();
			}
			polydraw.abTypes = abTypes;
			command = polydraw;
			break;

		case AEMRTypes.EMR_POLYPOLYLINE16:
		case AEMRTypes.EMR_POLYPOLYGON16:
			AEMRecords.POLYPOLYGON16 polypolygon16 = type==AEMRTypes.EMR_POLYPOLYLINE16?new AEMRecords.POLYPOLYLINE16():new AEMRecords.POLYPOLYGON16();
			polypolygon16.rclBounds_left = eis.readDWORD();
			polypolygon16.rclBounds_top = eis.readDWORD();
			polypolygon16.rclBounds_right = eis.readDWORD();
			polypolygon16.rclBounds_bottom = eis.readDWORD();
			polypolygon16.nPolys = eis.readDWORD();
			polypolygon16.cpts = eis.readDWORD();
			checkCount(polypolygon16.nPolys, 4, eis);
			aPolyCounts = new int[polypolygon16.nPolys];
			for (int i=0; i<polypolygon16.nPolys; i++)
				aPolyCounts[i] = eis.readDWORD();
			polypolygon16.aPolyCounts = aPolyCounts;
			// POINTS use two WORD coordinates, 4 bytes each.
			checkCount(polypolygon16.cpts, 4, eis);
			AEMRecords.POINTS[] apts = new AEMRecords.POINTS[polypolygon16.cpts];
			for (int i=0; i<polypolygon16.cpts; i++) {
				apts[i] = new AEMRecords.POINTS();
				apts[i].x = eis.readWORD();
				apts[i].y = eis.readWORD();
			}
			polypolygon16.apts = apts;
			command = polypolygon16;
			break;

		case AEMRTypes.EMR_POLYDRAW16:
			AEMRecords.POLYDRAW16 polydraw16 = new AEMRecords.POLYDRAW16();
			polydraw16.rclBounds_left = eis.readDWORD();
			polydraw16.rclBounds_top = eis.readDWORD();
			polydraw16.rclBounds_right = eis.readDWORD();
			polydraw16.rclBounds_bottom = eis.readDWORD();
			polydraw16.cpts = eis.readDWORD();
			// Each point needs 5 bytes: 4 for coordinates plus 1 type byte.
			checkCount(polydraw16.cpts, 5, eis);
			apts = new AEMRecords.POINTS[polydraw16.cpts];
			for (int i=0; i<polydraw16.cpts; i++) {
				apts[i] = new AEMRecords.POINTS();
				apts[i].x = eis.readWORD();
				apts[i].y = eis.readWORD();
			}
			polydraw16.apts = apts;
			abTypes = new byte[polydraw16.cpts];
			for (int i=0; i<polydraw16.cpts; i++) {
				abTypes[i] = eis.readBYTE();
			}
			polydraw16.abTypes = abTypes;
			command = polydraw16;
			break;

		case AEMRTypes.EMR_EXTTEXTOUTA:
			// There is no break here, so EXTTEXTOUTA falls through and shares the EXTTEXTOUTW
			// parsing; the record class is chosen by type below.
			System.out.println("========= EXTTEXTOUTA!!!");
		case AEMRTypes.EMR_EXTTEXTOUTW:
			AEMRecords.EXTTEXTOUTA etou = type==AEMRTypes.EMR_EXTTEXTOUTA ? new AEMRecords.EXTTEXTOUTA() : new AEMRecords.EXTTEXTOUTW();
			etou.rclBounds_left = eis.readDWORD();
			etou.rclBounds_top = eis.readDWORD();
			etou.rclBounds_right = eis.readDWORD();
			etou.rclBounds_bottom = eis.readDWORD();
			etou.iGraphicsMode = eis.readDWORD();
			etou.exScale = eis.readFLOAT();
			etou.eyScale = eis.readFLOAT();
			etou.emrtext_ptlReference_x = eis.readDWORD();
			etou.emrtext_ptlReference_y = eis.readDWORD();
			etou.emrtext_nChars = eis.readDWORD();
			etou.emrtext_offString = eis.readDWORD();
			etou.emrtext_fOptions = eis.readDWORD();
			etou.emrtext_rcl_left = eis.readDWORD();
			etou.emrtext_rcl_top = eis.readDWORD();
			etou.emrtext_rcl_right = eis.readDWORD();
			etou.emrtext_rcl_bottom = eis.readDWORD();
			etou.emrtext_offDx = eis.readDWORD();

			// ANSI text has one byte a character, wide text two
			int charSize = type==AEMRTypes.EMR_EXTTEXTOUTA ? 1 : 2;
			checkCount(etou.emrtext_nChars, charSize, eis);
			// The text buffer holds nChars × charSize bytes. For example, 5 wide characters take
			// 10 bytes. The string is read right after the fixed fields; offString is stored but
			// not used to locate it.
			etou.text = new byte[etou.emrtext_nChars*charSize];
			eis.read(etou.text);

			// Whatever follows the text is split into leading padding (the remainder modulo 4) and
			// DWORD spacing values. For example, 14 bytes give 2 reserved bytes and 3 ints.
			int interspaceLen = eis.available();
			if (interspaceLen>0) {
				etou.reserved = new byte[interspaceLen%4];
				eis.read(etou.reserved);
				etou.interspacing = new int[interspaceLen/4];
				for (int i=0; i<etou.interspacing.length; i++)
					etou.interspacing[i] = eis.readDWORD();
			} else
				etou.interspacing = new int[0];

			command = etou;
		}
		return command;
	}

	/**
	 * Reads one field according to its Java type. Scalars and fixed structures read their exact
	 * size. Arrays without a count field consume the rest of the payload, sized as available() /
	 * element size. Field types not listed read nothing. Reflection and IO errors are printed and
	 * not rethrown, so readEMR continues with the next field.
	 */
	private static void setValue(Field field, Object command, AEnhInputStream eis) {
		Class fieldType = field.getType();
		try {
			if (fieldType.equals(int.class))
				field.setInt(command, eis.readDWORD());
			else
			if (fieldType.equals(short.class))
				field.setShort(command, eis.readWORD());
			else
			if (fieldType.equals(byte.class))
				field.setByte(command, eis.readBYTE());
			else
			if (fieldType.equals(float.class))
				field.setFloat(command, eis.readFLOAT());
			else
			if (fieldType.equals(char.class))
				field.setChar(command, eis.readCHAR());
			else
			if (fieldType.equals(String.class)){
				// Wide characters are read until a 0 character, which is consumed but not stored.
				char charValue;
				StringBuffer buf = new StringBuffer();
				while ((charValue = eis.readCHAR()) != 0){
				    buf.append(charValue);
				}
				field.set(command, buf.toString());
			} else
			if (fieldType.equals(int[].class)) {
				// For example, 10 remaining bytes give 2 ints and leave 2 bytes unread.
				int[] intField = new int[eis.available()/4];
				for (int i=0; i<intField.length; i++)
					intField[i] = eis.readDWORD();
				field.set(command, intField);
			}
			else
			if (fieldType.equals(char[].class)) {
				// A char[] already set by the record class keeps its length, so a class can fix
				// the size. Otherwise the array takes all remaining bytes, two per character.
				char[] charField = (char[])field.get(command);
				if (charField==null)
					charField = new char[eis.available()/2];
				for (int i=0; i<charField.length; i++)
					charField[i] = eis.readCHAR();
				field.set(command, charField);
			} else
			if (fieldType.equals(byte[].class)) {
				// Loops until every remaining byte is copied, since one read may return fewer.
				int countOfBytes = eis.available();
				byte[] byteField = new byte[countOfBytes];
				int offset = 0;
				while (countOfBytes>0) {
					int countOfBytesRead = eis.read(byteField,offset,countOfBytes);
					offset += countOfBytesRead;
					countOfBytes -= countOfBytesRead;
				}
				field.set(command, byteField);
			} else
			if (fieldType.equals(AEMRecords.PALETTEENTRY[].class)) {
				// Each palette entry is 4 bytes: red, green, blue, flags.
				AEMRecords.PALETTEENTRY[] peField = new AEMRecords.PALETTEENTRY[eis.available()/4];
				for (int i=0; i<peField.length; i++) {
					peField[i] = new AEMRecords.PALETTEENTRY();
					peField[i].peRed = eis.readBYTE();
					peField[i].peGreen = eis.readBYTE();
					peField[i].peBlue = eis.readBYTE();
					peField[i].peFlags = eis.readBYTE();
				}
				field.set(command, peField);
			} else
			if (fieldType.equals(AEMRecords.POINTL[].class)) {
				// Each POINTL is two DWORDs, 8 bytes.
				AEMRecords.POINTL[] ptl = new AEMRecords.POINTL[eis.available()/8];
				for (int i=0; i<ptl.length; i++) {
					ptl[i] = new AEMRecords.POINTL();
					ptl[i].x = eis.readDWORD();
					ptl[i].y = eis.readDWORD();
				}
				field.set(command, ptl);
			} else
			if (fieldType.equals(AEMRecords.POINTS[].class)) {
				// Each POINTS is two WORDs, 4 bytes.
				AEMRecords.POINTS[] pts = new AEMRecords.POINTS[eis.available()/4];
				for (int i=0; i<pts.length; i++) {
					pts[i] = new AEMRecords.POINTS();
					pts[i].x = eis.readWORD();
					pts[i].y = eis.readWORD();
				}
				field.set(command, pts);
			} else
            if (fieldType.equals(AEMRecords.TRIVERTEX[].class)) {
                // Each TRIVERTEX is 16 bytes: two DWORD coordinates and four WORD colour channels.
                AEMRecords.TRIVERTEX[] arr = new AEMRecords.TRIVERTEX[eis.available()/16];
            	for (int i=0; i<arr.length; i++) {
            		arr[i] = new AEMRecords.TRIVERTEX();
                    arr[i].x = eis.readDWORD();
                    arr[i].y = eis.readDWORD();
                    arr[i].Red = eis.readWORD();
                    arr[i].Green = eis.readWORD();
                    arr[i].Blue = eis.readWORD();
                    arr[i].Alpha = eis.readWORD();
                }
                field.set(command, arr);
            } else
            if (fieldType.equals(AEMRecords.TEXT[].class)) {
                // Each TEXT entry is ten DWORDs, 40 bytes.
                AEMRecords.TEXT[] arr = new AEMRecords.TEXT[eis.available()/40];
            	for (int i=0; i<arr.length; i++) {
                    arr[i] = new AEMRecords.TEXT();
                    arr[i].ptlReference_x = eis.readDWORD();
                    arr[i].ptlReference_y = eis.readDWORD();
                    arr[i].nChars = eis.readDWORD();
                    arr[i].offString = eis.readDWORD();
                    arr[i].fOptions = eis.readDWORD();
                    arr[i].rcl_left = eis.readDWORD();
                    arr[i].rcl_top = eis.readDWORD();
                    arr[i].rcl_right = eis.readDWORD();
                    arr[i].rcl_bottom = eis.readDWORD();
                    arr[i].offDx = eis.readDWORD();
                }
                field.set(command, arr);
            } else
			if (fieldType.equals(AEMRecords.PALETTEENTRY.class)) {
				AEMRecords.PALETTEENTRY pe = new AEMRecords.PALETTEENTRY();
				pe.peRed = eis.readBYTE();
				pe.peGreen = eis.readBYTE();
				pe.peBlue = eis.readBYTE();
				pe.peFlags = eis.readBYTE();
				field.set(command, pe);
			} else
            if (fieldType.equals(AEMRecords.POINTL.class)) {
				AEMRecords.POINTL ptl = new AEMRecords.POINTL();
				ptl.x = eis.readDWORD();
				ptl.y = eis.readDWORD();
				field.set(command, ptl);
			} else
			if (fieldType.equals(AEMRecords.POINTS.class)) {
				AEMRecords.POINTS pts = new AEMRecords.POINTS();
				pts.x = eis.readWORD();
				pts.y = eis.readWORD();
				field.set(command, pts);
			} else
			if (fieldType.equals(AEMRecords.RGNDATA.class)) {
				AEMRecords.RGNDATA rgndata = new AEMRecords.RGNDATA();
				rgndata.dwSize = eis.readDWORD();
				rgndata.iType = eis.readDWORD();
				rgndata.nCount = eis.readDWORD();
				rgndata.nRgnSize = eis.readDWORD();
				rgndata.rclBounds_left = eis.readDWORD();
				rgndata.rclBounds_top = eis.readDWORD();
				rgndata.rclBounds_right = eis.readDWORD();
				rgndata.rclBounds_bottom = eis.readDWORD();
				// Each region rectangle is four DWORDs, 16 bytes, so nCount is checked before the
				// nCount × 4 int array is allocated.
				checkCount(rgndata.nCount, 16, eis);
				rgndata.rectData = new int[rgndata.nCount*4];
				for (int i=0; i<rgndata.nCount*4; i++)
					rgndata.rectData[i] = eis.readDWORD();
				field.set(command, rgndata);
			} else
            if (fieldType.equals(AEMRecords.TRIVERTEX.class)) {
                AEMRecords.TRIVERTEX trivertex0 = new AEMRecords.TRIVERTEX();
                trivertex0.x = eis.readDWORD();
                trivertex0.y = eis.readDWORD();
                trivertex0.Red = eis.readWORD();
                trivertex0.Green = eis.readWORD();
                trivertex0.Blue = eis.readWORD();
                trivertex0.Alpha = eis.readWORD();
                field.set(command, trivertex0);
            } else
            if (fieldType.equals(AEMRecords.TEXT.class)){
                AEMRecords.TEXT text = new AEMRecords.TEXT();
                text.ptlReference_x = eis.readDWORD();
                text.ptlReference_y = eis.readDWORD();
                text.nChars = eis.readDWORD();
                text.offString = eis.readDWORD();
                text.fOptions = eis.readDWORD();
                text.rcl_left = eis.readDWORD();
                text.rcl_top = eis.readDWORD();
                text.rcl_right = eis.readDWORD();
                text.rcl_bottom = eis.readDWORD();
                text.offDx = eis.readDWORD();
                field.set(command, text);
            }
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}


	/**
	 * Manche VMs liefern die Felder bei getFields() in umgekehrter Reihenfolge zurück. Das wird hier anhand von ADummy erkannt,
	 * damit die Felder in Deklarationsreihenfolge eingelesen werden.
	 */

	private static class ADummy {
		public int m_dummyFirst;
		public int m_dummySecond;
	}
	/**
	 * Set once in the static block; getMyFieldsInRightOrder uses it to restore declaration order.
	 */
	private static boolean returnsMembersReverseOrder;
	static{
		// If the VM lists the second declared field first, it is assumed to reverse field order
		// for every class.
		Field[] fields = ADummy.class.getFields();
		if(fields[0].getName().equals("m_dummySecond")){
			returnsMembersReverseOrder = true;
		}
		else{
			returnsMembersReverseOrder = false;
		}
	}

    /**
     * Returns the cached field order, computing it once per class. searchFields reaches
     * superclasses through this method, so their lists are cached too.
     */
    static Field[] getFields(Class<?> clazz) {
        Field[] fields = (Field[])fieldMap.get(clazz);
		if(fields==null) {
			fields = searchFields(clazz);
			fieldMap.put(clazz, fields);
		}
		return fields;
	}

	/**
	 * getFields() also returns inherited public fields. These are dropped here because
	 * searchFields adds superclass fields separately, ahead of the class's own.
	 */
	private static Field[] getMyFieldsInRightOrder(Class<?> c) {
        Field[] fields = c.getFields();
		ArrayList<Field> lst = new ArrayList<Field>();
		for(int i = 0; i < fields.length; i++)
			if(fields[i].getDeclaringClass().equals(c))
				lst.add(fields[i]);
		if(returnsMembersReverseOrder)
			Collections.reverse(lst);
		return lst.toArray(new Field[lst.size()]);
    }

    /**
     * Builds the read order: superclass fields first (recursively), then the class's own.
     * Recursion stops at AEnhCommand, whose fields are never read, or at a class without a
     * superclass. For a record class B extending A extending AEnhCommand, the result is A's fields
     * followed by B's.
     */
    private static Field[] searchFields(Class<?> clazz) {
        ArrayList<Field> fieldsList = new ArrayList<Field>();
		Class<?> superclass = clazz.getSuperclass();
		if (superclass!=null && !superclass.equals(AEnhCommand.class))
			addTo(getFields(superclass), fieldsList);
		Field[] currentFields = getMyFieldsInRightOrder(clazz);
		addTo(currentFields, fieldsList);
		Field[] result = fieldsList.toArray(new Field[fieldsList.size()]);
		return result;
	}

	/**
	 * Skips fields already present, so no field is read twice even if it appears in both lists.
	 */
	private static void addTo(Field[] fields, ArrayList<Field> col) {
		for (int i=0; i<fields.length; i++)
			if (!col.contains(fields[i]))
				col.add(fields[i]);
	}

}
