/*
 * Holds zip entries in memory as raw bytes, keyed by entry name with backslashes turned into '/'.
 * The byte-array constructor reads an archive through ZipUtils.fromByteArray, skips directories,
 * and adds each file with auto-renaming. Lookups go through the same name normalization.
 * toByteArray writes every stored entry back out as a deflated archive.
 */
package com.quadetro.aris.common.xmlsoap.utils;

import com.quadetro.aris.common.xmlsoap.properties.XmlSoapResourceBundle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public final class ZipArchive {

	public static final char DELIMITER = '/';

	/**
	 * Maps each normalized entry name to its ZipData; being a HashMap, getEntries and toByteArray
	 * return entries in no fixed order.
	 */
	private final HashMap zipData = new HashMap();

	public ZipArchive() {
	}

	public ZipArchive(final byte[] binaryData, final Locale locale) throws Exception {
		try {
			final ZipInputStream zis = ZipUtils.fromByteArray(binaryData);

			for (ZipEntry ze = zis.getNextEntry(); ze != null; ze = zis.getNextEntry()) {
				// directories aren't needed
				if (!ze.isDirectory()) {
					final String name = ze.getName();

					final int bufferSize = 1024;
					final ByteArrayOutputStream days = new ByteArrayOutputStream(bufferSize);
					final byte[] buffer = new byte[bufferSize];
					int len;
					// read returns -1 at the end of the current entry, so only that entry's bytes
					// are copied; a read of 0 just loops again.
					while ((len = zis.read(buffer)) > -1)
						days.write(buffer, 0, len);
					zis.closeEntry();

					final byte[] data = days.toByteArray();
					days.flush();

					// Passing true keeps duplicate names from the source archive as numbered
					// copies instead of letting the later one replace the earlier.
					addEntry(name, data, true);
				}
			}
			zis.close();
		} catch (final IOException e) {
			final String message = XmlSoapResourceBundle.getBundle(locale).getString("ZIP_ARCHIVE_READING_ERROR.ERR"); 
			throw new Exception(message, e);
		}
	}

	public final void addEntry(final String zipEntryName, final byte[] data, final boolean autoRename) {
		String entryName = makeEntryName(zipEntryName);
		// Without autoRename, put replaces any entry stored under the same name.
		if (autoRename && zipData.containsKey(entryName)) {
			final int dotIndex = entryName.lastIndexOf('.');
			final String suffix = dotIndex >= 0 ? entryName.substring(dotIndex) : "";
			final String basename = dotIndex >= 0 ? entryName.substring(0, dotIndex) : entryName;

			// numbering of renamed entries starts at 1
			int suffixNo = 0;
			// Example: with "a/b.xml" present, the name becomes "a/b(1).xml", then "a/b(2).xml" if
			// that is also taken; a name without a dot like "readme" becomes "readme(1)".
			while (zipData.containsKey(entryName))
				entryName = basename + "(" + (++suffixNo) + ")" + suffix;
		}
		final ZipData zd = new ZipData(entryName, data);

		zipData.put(entryName, zd);
	}

	public final List getEntries() {
		final List result = new ArrayList();
		for (final Iterator i = zipData.keySet().iterator(); i.hasNext();)
			result.add(i.next());
		return result;
	}

	public final byte[] getZipContent(final String zipEntryName) {
		final String key = makeEntryName(zipEntryName);
		final ZipData data = (ZipData) zipData.get(key);
		if (data != null)
			return data.getContent();
		else
			return null;
	}

	public final boolean hasEntry(final String zipEntryName) {
		final String key = makeEntryName(zipEntryName);
		return zipData.containsKey(key);
	}

	public final byte[] toByteArray(final Locale locale) throws Exception {
		try {
			final int bufferSize = 1024;
			final ByteArrayOutputStream baos = new ByteArrayOutputStream(bufferSize);

			final ZipOutputStream zos = new ZipOutputStream(baos);
			zos.setMethod(ZipOutputStream.DEFLATED);
			for (final Iterator i = zipData.values().iterator(); i.hasNext();)
				addToZip(zos, (ZipData) i.next());
			// Closing writes the archive's central directory, so baos is read only after this to
			// get a complete zip.
			zos.close();

			final byte[] buffer = baos.toByteArray();
			return buffer;
		} catch (final IOException e) {
			final String message = XmlSoapResourceBundle.getBundle(locale).getString("ZIP_ARCHIVE_WRITING_ERROR.ERR"); 
			throw new Exception(message, e);
		}
	}

	private void addToZip(final ZipOutputStream zos, final ZipData data) throws IOException {
		final String name = data.getName();

		zos.putNextEntry(new ZipEntry(name));
		zos.write(data.getContent());
		zos.closeEntry();
	}

	private static final String makeEntryName(final String zipEntryName) {
		// Makes "a\b.xml" and "a/b.xml" address the same entry.
		return zipEntryName.replace('\\', ZipArchive.DELIMITER);
	}

	private static final class ZipData {

		private final String name;
		private final byte[] content;

		/**
		 * Keeps the given array itself, so later changes to it show up in getZipContent and
		 * toByteArray.
		 */
		private ZipData(final String n, final byte[] c) {
			name = n;
			content = c;
		}

		public final String getName() {
			return name;
		}

		public final byte[] getContent() {
			return content;
		}
	}
}
