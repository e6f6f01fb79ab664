/*
 * Stores report fonts in the server font directory: addFonts unpacks a zip there, creating the
 * directory if it is missing, and filterToNotExistingFonts returns the requested names that have
 * no matching entry.
 */
package com.quadetro.aris.server.services.rpts;

import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.utils.compress.AZipFile;

import java.io.File;
import java.io.FileFilter;
import java.util.HashMap;

public class AFontPersistence implements IFontPersistence
{

	public void addFonts(File zipFile) throws Exception
	{

		// nicht existent => Verzeichnis anlegen
		File fontReportsRootFile = new File(AServerPath.getFontDir());
		if (!fontReportsRootFile.exists()) {
			fontReportsRootFile.mkdirs();
		}
		AZipFile.extractZip(zipFile.getAbsolutePath(), fontReportsRootFile);
	}


	public String[] filterToNotExistingFonts(final String[] fontNames)
			throws Exception
	{
		// Lower-cased keys make the match ignore case, while the values keep the caller's spelling
		// for the result.
		final HashMap setNeededFonts = new HashMap();
		for (int i = 0; i < fontNames.length; i++) {
			setNeededFonts.put(fontNames[i].toLowerCase(), fontNames[i]);
		}

		File fontFolderRoot = new File(AServerPath.getFontDir());
		// The filter is used only for its side effect: every entry name, directory or not, is
		// removed from the map, and the listed array is discarded.
		fontFolderRoot.listFiles(new FileFilter() {
			public boolean accept(File pathname)
			{
				final String fontName = pathname.getName().toLowerCase();
				setNeededFonts.remove(fontName);
				return pathname.isFile() && fontName.endsWith(".ttf");
			}
		});
		return (String[]) setNeededFonts.values().toArray(
				new String[setNeededFonts.size()]);
	}

}
