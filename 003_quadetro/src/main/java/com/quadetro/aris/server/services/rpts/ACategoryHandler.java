/*
 * Keeps, for one base path and locale, a map from category directory name to readable category
 * name. The constructor fills it from the setup file, overlays the user file, then reconciles it
 * with the real subdirectories: unlisted directories get their own name, and entries without a
 * directory or marked deleted are dropped. Add, delete and rename change the map first; writeBack
 * then rewrites the user file with only the differences from the setup file. Add and delete are
 * also propagated to the handlers of the other locales, which are found from the category files in
 * the same base path and obtained from the script service.
 */
package com.quadetro.aris.server.services.rpts;

import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.services.rpts.xml.ACategoryReadableName;
import com.quadetro.aris.server.services.rpts.xml.ACategoryReader;
import com.quadetro.aris.server.services.rpts.xml.ACategoryWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.util.LinkedList;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jdom.JDOMException;

// Category handling for script service categories.
// Category names are read from the setup file "categories.xyz" and merged with user categories from "user_categories.xyz".
// Directories without a category entry get an entry with the directory name, which is written back to the user category file.
public class ACategoryHandler implements ICategoryHandler
{
	// +-----------------------------------------------------------------------------
	// | DECLARATIONS
	// +-----------------------------------------------------------------------------
	private int m_nComponentID;
	/**
	 * Source of the handlers for the other locales used by propagation.
	 */
	private AScriptService m_scriptService;
	/**
	 * Base path; all paths here are built by plain concatenation, so it is expected to end with a
	 * separator.
	 */
	private String m_sPath;
	private String m_sLocale;
	/**
	 * Prefix of the setup file name; the locale is appended, so locale "de" gives "categories.de".
	 */
	private static final String ms_fileName = "categories.";

	// setup categories are defined in file categories.xyz together with mapping to directory
	private TreeMap<String, ACategoryReadableName> m_mapSetupCategories = new TreeMap<String, ACategoryReadableName>(); // contains mapping key-values from file
																														// categories.xyz

	// summarized in TreeMap (needed for get mapping method)
	private TreeMap<String, ACategoryReadableName> m_mapCategories = new TreeMap<String, ACategoryReadableName>(); // contains final mapping. Initialized by file
																														// "categories.xyz" and directories

	// category names to assign webpublisher properties
	public static final String CATEGORY_WEBPUBLISHER_SCRIPT = "script";
	public static final String CATEGORY_WEBPUBLISHER_IMAGES = "images";
	public static final String CATEGORY_WEBPUBLISHER_HTML = "html";
	public static final String CATEGORY_WEBPUBLISHER_TREEVIEW = "treeview";

	/**
	 * Performs all file and directory access: existence checks, listings, directory creation and
	 * deletion.
	 */
	private IDataHandler m_DataHandler;

	// +-----------------------------------------------------------------------------
	// | IMPLEMENTATION
	// +-----------------------------------------------------------------------------

	// *******************************************************
	// *******************************************************
	public ACategoryHandler(final AScriptService scriptService, final int nComponentID, final String sPath, final String sLocale, final IArchiveSequenceInfo semanticVersion)
	{
		m_scriptService = scriptService;
		m_nComponentID = nComponentID;
		m_sPath = sPath;
		m_sLocale = sLocale;
		m_DataHandler = ADataHandlerFactory.getDataHandler();

		// initialize categories from file
		m_mapSetupCategories = readCategoryInfos(getCategorySetupFilePath(), semanticVersion);
		TreeMap<String, ACategoryReadableName> mapUserCategories = readCategoryInfos(getCategoryUserFilePath(), semanticVersion);

		// complete mapping with user categories
		m_mapCategories = new TreeMap<String, ACategoryReadableName>();
		m_mapCategories.putAll(m_mapSetupCategories);
		// The user map is applied second, so a user entry replaces the setup entry with the same
		// directory key.
		m_mapCategories.putAll(mapUserCategories);

		// check if all directories have entries in list
		Set<String> setSubDirectories = getSubDirectories();
		boolean bCategoriesComplete = true;
		for (String sDirectory : setSubDirectories)
		{
			// check if we found category name for directory
			if (!m_mapCategories.containsKey(sDirectory))
			{
				// assign readable name same as directory
				m_mapCategories.put(sDirectory, new ACategoryReadableName(sDirectory, ACategoryReadableName.CategoryNameSource.DIRECTORY));
				// Only newly added directories set this flag; removals alone do not trigger a
				// write, since writeBack would derive the same markers from the setup map anyway.
				bCategoriesComplete = false;
			}
		}

		// check if category file contains entries for not existing directories
		LinkedList<String> listRemove = new LinkedList<String>();
		// Keys are collected first and removed afterwards, because removing from a TreeMap while
		// iterating its entry set would throw ConcurrentModificationException; a key listed twice
		// is harmless.
		for (Entry<String, ACategoryReadableName> e : m_mapCategories.entrySet())
		{
			// check if category is removed or has no directory
			if (!setSubDirectories.contains(e.getKey()))
				listRemove.add(e.getKey());
			// Deleted markers from the user file hide the matching setup entries.
			if (e.getValue().isDeleted())
				listRemove.add(e.getKey());
		}

		// remove categories that are deleted or have no directory
		for (String sCategoryName : listRemove)
		{
			m_mapCategories.remove(sCategoryName);
		}

		// directories without category entries have been detected
		if (!bCategoriesComplete)
		{
			try
			{
				// A failed write is only logged, so the handler is still usable with its in-memory
				// map.
				writeBack(semanticVersion);
			}
			catch (Throwable e)
			{
				Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Category handler cannot create initial category file " + this.m_sPath + getCategoryFileName(this.m_sLocale) + ":", e);
			}
		}
	}

	// -------------------------------------------------------------------------
	private TreeMap<String, ACategoryReadableName> readCategoryInfos(final String sCategoryFileName, final IArchiveSequenceInfo semanticVersion)
	{
		// A missing file or a read error both yield an empty map, so the constructor goes on with
		// the other file and the directories.
		if (m_DataHandler.resourceExists(sCategoryFileName, semanticVersion))
		{
			try
			{
				return new ACategoryReader(sCategoryFileName, semanticVersion).readMapCategories();
			}
			catch (FileNotFoundException e)
			{
				Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Category handler cannot create initial category file " + sCategoryFileName + ":", e);
			}
			catch (UnsupportedEncodingException e)
			{
				Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Category handler cannot create initial category file " + sCategoryFileName + ":", e);
			}
			catch (JDOMException e)
			{
				Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Category handler cannot create initial category file " + sCategoryFileName + ":", e);
			}
		}

		// fallback
		return new TreeMap<String, ACategoryReadableName>();
	}

	// -------------------------------------------------------------------------
	private Set<String> getSubDirectories()
	{
		// Only the names, the keys of the data handler's map, are used.
		return m_DataHandler.getSubDirectories(m_sPath).keySet();
	}

	// -------------------------------------------------------------------------
	public String getBasePath()
	{
		return m_sPath;
	}

	// -------------------------------------------------------------------------
	public static String getCategoryFileName(final String sLocale)
	{
		return ms_fileName + sLocale;
	}

	// -------------------------------------------------------------------------
	private String getCategorySetupFilePath()
	{
		return m_sPath + getCategoryFileName(m_sLocale);
	}

	// -------------------------------------------------------------------------
	private String getCategoryUserFilePath()
	{
		// The user file sits beside the setup file, for example "user_categories.de".
		return m_sPath + "user_categories." + m_sLocale;
	}

	// -------------------------------------------------------------------------
	// -------------------------------------------------------------------------
	public String getCategoryName(final String sDirectoryName)
	{
		ACategoryReadableName catReadableName = m_mapCategories.get(sDirectoryName);
		if (catReadableName.sName.equalsIgnoreCase("standard"))
			return "";

		if ("standard".equalsIgnoreCase(sDirectoryName))
			return "";

		return "";
	}

	// +-----------------------------------------------------------------------------
	// | Category entry handling
	// +-----------------------------------------------------------------------------

	// -------------------------------------------------------------------------
	public String getCategoryDirectoryName(String category, IArchiveSequenceInfo semanticVersion)
	{
		// Reverse lookup by readable name: case-sensitive, first match in directory-name order.
		String sDirectoryName = null;
		// search for category in mapping
		for (Entry<String, ACategoryReadableName> e : m_mapCategories.entrySet())
		{
			if (e.getValue().sName.equals(category))
			{
				sDirectoryName = e.getKey();
				break;
			}
		}
		// category name not found
		if (sDirectoryName == null)
		{
			// we got no valid category, then return std category
			if (!m_DataHandler.isValidCategory(category) || category.compareToIgnoreCase("standard") == 0)
			{
				sDirectoryName = "standard";
				return sDirectoryName;
			}

			// before creating the name check that we don't have a directory with this name
			Set<String> subDirs = getSubDirectories();

			// possible when former handler has already created the category (we return the directory name)
			if (subDirs.contains(category))
			{
				// The existing directory is adopted as its own category and persisted at once.
				m_mapCategories.put(category, new ACategoryReadableName(category, ACategoryReadableName.CategoryNameSource.DIRECTORY));
				writeBack(semanticVersion);
				sDirectoryName = category;
			}
			else
			{
				// Example: "My Scripts" is normalized to "My_Scripts" before the data handler
				// picks the final directory name.
				String sNewDirectory = getInternalDirectoryName(category);
				addCategory(category, sNewDirectory, true, semanticVersion);
				// If addCategory has stored the entry, its directory is returned, otherwise the std
				// category.
				sDirectoryName = m_mapCategories.containsKey(sNewDirectory) ? sNewDirectory : "standard";
			}
		}

		return sDirectoryName;
	}

	// -------------------------------------------------------------------------
	public boolean isCategory(String category, VASNInfo version)
	{
		for (Entry<String, ACategoryReadableName> e : m_mapCategories.entrySet())
		{
			// Case-sensitive match against readable names only; directory names are not checked.
			if (e.getValue().sName.equals(category))
			{
				return true;
			}
		}
		// empty name or standard category counts as category
		if (category.length() == 0 || "standard".equalsIgnoreCase(category))
		{
			return true;
		}
		return false;
	}

	// -------------------------------------------------------------------------
	public String getCategoryPath(String sCategory, int nResourceId)
	{
		// search for category in mapping
		for (Entry<String, ACategoryReadableName> e : m_mapCategories.entrySet())
		{
			// The first matching readable name gives its directory under the base path.
			if (e.getValue().sName.equals(sCategory))
			{
				return m_sPath + e.getKey() + File.separator;
			}
		}

		// Unknown category: resource id 0 gets the base path itself, any other id the standard
		// subdirectory, for example "/scripts/standard/".
		if (nResourceId == 0)
			return m_sPath;
		return m_sPath + "standard" + File.separator;
	}

	// -------------------------------------------------------------------------
	public CategoryNameExt[] getCategoriesExt(int nResourceId)
	{
		LinkedList<CategoryNameExt> listResult = new LinkedList<CategoryNameExt>();
		// Entries come in directory-name order, and a readable name "standard" in any case is
		// shown as "".
		for (Entry<String, ACategoryReadableName> e : m_mapCategories.entrySet())
		{
			String sName = e.getValue().sName;
			if (sName.compareToIgnoreCase("standard") == 0)
				sName = "";

			listResult.add(new CategoryNameExt(sName, e.getKey()));
		}
		if (nResourceId == 0)
		{
			// For resource id 0 an extra entry with empty readable and internal names is appended.
			listResult.add(new CategoryNameExt("", ""));
		}
		return listResult.toArray(new CategoryNameExt[listResult.size()]);
	}

	// -------------------------------------------------------------------------
	public String[] getCategories(int nResourceId)
	{
		LinkedList<String> listResult = new LinkedList<String>();
		for (Entry<String, ACategoryReadableName> e : m_mapCategories.entrySet())
		{
			String sName = e.getValue().sName;
			if (sName.compareToIgnoreCase("standard") == 0)
				sName = "";

			// Same order and "standard" rule as getCategoriesExt, but only readable names.
			listResult.add(sName);
		}

		if (nResourceId == 0)
		{
			listResult.add("");
		}
		return listResult.toArray(new String[listResult.size()]);
	}

	// -------------------------------------------------------------------------
	public int addCategory(final String sCategory, final IArchiveSequenceInfo semanticVersion)
	{
		// A null directory name makes the private overload derive it from the category name.
		return addCategory(sCategory, null, true, semanticVersion);
	}

	// -------------------------------------------------------------------------
	private int addCategory(final String sCategory, String sDirectoryName, final boolean bPropagateToAllLanguages, final IArchiveSequenceInfo semanticVersion)
	{
		// check existing category name
		for (ACategoryReadableName catName : m_mapCategories.values())
		{
			// Return codes: 0 if the readable name already exists (nothing is written), -1 if the
			// directory cannot be created, otherwise writeBack's 1 or -1.
			if (catName.sName.equals(sCategory))
				return 0;
		}

		// add to mapping list
		try
		{
			// determine directory name if not already set
			if (sDirectoryName == null)
				sDirectoryName = getInternalDirectoryName(sCategory);

			// create directory
			String sCategoryDirPath = m_sPath + sDirectoryName;
			// The directory is created before the map changes, so a failure leaves the map as it
			// was.
			m_DataHandler.mkdirs(sCategoryDirPath);

			m_mapCategories.remove(sDirectoryName);
			m_mapCategories.put(sDirectoryName, new ACategoryReadableName(sCategory, ACategoryReadableName.CategoryNameSource.USER));
		}
		catch (Exception e)
		{
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING, "Category handler error while writing file " + m_sPath + getCategoryFileName(m_sLocale) + ":", e);

			return -1;
		}

		// propagate to all other categoryhandlers
		if (bPropagateToAllLanguages)
		{
			// Other locales get the same directory name with propagation off, so they do not
			// propagate back; a handler with the same setup file path as this one is skipped.
			for (ACategoryHandler handler : getAllLocalizedHandlers(semanticVersion))
			{
				if (handler.getCategorySetupFilePath().compareToIgnoreCase(this.getCategorySetupFilePath()) == 0)
					continue;

				handler.addCategory(sCategory, sDirectoryName, false, semanticVersion);
			}
		}

		// write back
		return writeBack(semanticVersion);
	}

	// -------------------------------------------------------------------------
	public boolean deleteCategory(String sCategory, IArchiveSequenceInfo semanticVersion)
	{
		return deleteCategory(sCategory, true, semanticVersion);
	}

	// -------------------------------------------------------------------------
	public boolean deleteCategory(String sCategory, boolean bPropagateToAllLanguages, IArchiveSequenceInfo semanticVersion)
	{
		// With propagation on, sCategory is a readable name and is looked up; with it off,
		// sCategory is already the directory name, as the propagating call below passes it.
		boolean bSuccess = false;
		String sDirectoryName = null;

		if (bPropagateToAllLanguages)
		{
			// search category in mapping
			for (Entry<String, ACategoryReadableName> e : m_mapCategories.entrySet())
			{
				if (e.getValue().sName.equals(sCategory))
				{
					bSuccess = true;
					sDirectoryName = e.getKey();
					break;
				}
			}
		}
		else
		{
			bSuccess = true;
			sDirectoryName = sCategory;
		}

		// category not found
		if (!bSuccess)
			return true;

		bSuccess = false;
		try
		{

			// delete directory
			try
			{
				// Exceptions from the data handler are logged and leave bSuccess false.
				bSuccess = m_DataHandler.deleteCategory(m_sPath + sDirectoryName, semanticVersion);
			}
			catch (SecurityException e)
			{
				Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "DeleteCategory failed:", e);
			}
			catch (Exception e)
			{
				Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "DeleteCategory failed:", e);
			}

			// remove from category list
			if (bSuccess || !bPropagateToAllLanguages)
				m_mapCategories.remove(sDirectoryName);
		}
		catch (Exception e)
		{
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING, "Category handler error while writing file " + m_sPath + getCategoryFileName(m_sLocale) + ":", e);

			return false;
		}

		// propagate to all other categoryhandlers
		if (bPropagateToAllLanguages)
		{
			for (ACategoryHandler handler : getAllLocalizedHandlers(semanticVersion))
			{
				if (handler.getCategorySetupFilePath().compareToIgnoreCase(this.getCategorySetupFilePath()) == 0)
					continue;

				// Other locales receive the directory name, not the readable name.
				handler.deleteCategory(sDirectoryName, false, semanticVersion);
			}
		}

		// The result reports whether this handler's user file was written.
		return (writeBack(semanticVersion) == 1) ? true : false;
	}

	// -------------------------------------------------------------------------
	private ACategoryHandler[] getAllLocalizedHandlers(final IArchiveSequenceInfo semanticVersion)
	{
		LinkedList<ACategoryHandler> listCatHandler = new LinkedList<ACategoryHandler>();

		if (m_DataHandler.resourceExists(getBasePath(), semanticVersion))
		{
			// search in base path for files starting with given category file name
			String[] sAllLanguageFiles = m_DataHandler.getFileNames(getBasePath(), ms_fileName, semanticVersion);
			for (String sCategoryFile : sAllLanguageFiles)
			{
				// The locale is the text after the last dot, so "categories.en" gives "en"; names
				// without a dot, or with only a leading one, are skipped.
				int iPos = sCategoryFile.lastIndexOf('.');
				if (iPos > 0)
				{
					// The script service supplies the handler for that locale; the version is
					// converted to its VASN form for that call.
					listCatHandler.add((ACategoryHandler) m_scriptService.getCategoryHandler(m_nComponentID, this.getBasePath(), sCategoryFile.substring(iPos + 1),
							AASNConvertor.toVASN(semanticVersion)));
				}
			}
		}

		// return category handler array
		return listCatHandler.toArray(new ACategoryHandler[listCatHandler.size()]);
	}

	// -------------------------------------------------------------------------
	public boolean renameCategory(String sCategoryOld, String sCategoryNew, IArchiveSequenceInfo semanticVersion)
	{
		String sDirectoryKeyOld = null;
		String sDirectoryKeyNew = null;
		// Both names are checked over the whole map before any change.
		for (Entry<String, ACategoryReadableName> e : m_mapCategories.entrySet())
		{
			if (e.getValue().sName.equals(sCategoryOld))
			{
				sDirectoryKeyOld = e.getKey();
			}
			if (e.getValue().sName.equals(sCategoryNew))
			{
				sDirectoryKeyNew = e.getKey();
			}
		}

		// category to be renamed not found
		if (sDirectoryKeyOld == null)
		{
			return false;
		}

		if (sDirectoryKeyNew != null)
		{
			// category name already exists
			return false;
		}

		// replace category name in mapping
		boolean bSuccess = false;
		try
		{
			// Only the readable name under the same directory key changes; the directory on disk
			// is not renamed, and the change is not propagated to other locales.
			m_mapCategories.put(sDirectoryKeyOld, new ACategoryReadableName(sCategoryNew, ACategoryReadableName.CategoryNameSource.USER));
			bSuccess = true;
		}
		catch (Exception e)
		{
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING, "renameCategory: Category handler error while writing file " + m_sPath + getCategoryFileName(m_sLocale) + ":",
					e);
		}

		// success -> write back
		return bSuccess ? writeBack(semanticVersion) == 1 : false;
	}

	// +-----------------------------------------------------------------------------
	// | ------- STATIC ----------
	// +-----------------------------------------------------------------------------

	// -------------------------------------------------------------------------
	private String getInternalDirectoryName(String sCategory)
	{
		String sDirName = getNormalizedFileName(sCategory, true);
		// The normalized name is passed twice; the data handler decides the final directory name
		// under the base path.
		return m_DataHandler.getInternalDirectoryName(m_sPath, sDirName, sDirName);
	}

	// -------------------------------------------------------------------------
	public static String getNormalizedFileName(String sFileName, boolean bAsDirectory)
	{
		final int MAX_LENGTH = 170; // longer names are shortened and made unique with a GUID
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < sFileName.length(); ++i)
		{
			char c = sFileName.charAt(i);
			// Only ASCII letters, digits, '_', '-', ' ' and '.' survive; example: "Été Report.v2"
			// becomes "t Report.v2".
			if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '_' || c == '-' || c == ' ' || c == '.')
			{
				sb.append(c);
			}
		}
		if (sb.length() == 0)
			sb.insert(0, "cat");

		String sDirectoryName = null;
		if (bAsDirectory)
		{
			// As a directory, "t Report.v2" becomes "t_Report_v2".
			sDirectoryName = sb.toString().replace('.', '_').replace(' ', '_');
		}
		else
		{
			sDirectoryName = sb.toString();
		}

		if (sDirectoryName.length() > MAX_LENGTH)
		{
			IGUID newGUID = AGUIDGenerator.theInstance().createNewGUID();
			// The first 20 characters plus a new GUID, so the same long input gives a different
			// name on each call.
			sDirectoryName = sDirectoryName.substring(0, 20) + newGUID.toExtendedString();
		}

		return sDirectoryName;
	}

	// +-----------------------------------------------------------------------------
	// | SPECIFIC
	// +-----------------------------------------------------------------------------

	// -------------------------------------------------------------------------
	private synchronized int writeBack(final IArchiveSequenceInfo semanticVersion)
	{
		// Synchronized per handler; the user file is rebuilt from scratch each time from the
		// current map and the setup map.
		ACategoryWriter writer = new ACategoryWriter(getCategoryUserFilePath(), semanticVersion);
		TreeMap<String, ACategoryReadableName> mapCategoriesWrite = new TreeMap<String, ACategoryReadableName>();
		ACategoryReadableName catWrite;
		ACategoryReadableName catSetup;

		// compare with setup mapping and put diffs in write-mapping
		for (Entry<String, ACategoryReadableName> e : m_mapCategories.entrySet())
		{
			catWrite = e.getValue();
			catSetup = m_mapSetupCategories.get(e.getKey());

			if (catSetup == null)
			{
				// entry is not existant in setup categories
				mapCategoriesWrite.put(e.getKey(), e.getValue());
			}
			else if (!catSetup.sName.equals(catWrite.sName))
			{
				// entry is existing in setup, but values differ (due to renamed category)
				mapCategoriesWrite.put(e.getKey(), e.getValue());
			}
		}

		// handle deleted categories
		for (Entry<String, ACategoryReadableName> e : m_mapSetupCategories.entrySet())
		{
			// Example: setup {a:"A", b:"B"} and map {a:"A2", c:"C"} write {a:"A2", b:deleted,
			// c:"C"}; unchanged setup entries are not written.
			if (!m_mapCategories.containsKey(e.getKey()))
			{
				// setup entry is not found anymore - its a deleted entry, write it to user category file
				mapCategoriesWrite.put(e.getKey(), ACategoryReadableName.DeletedCategory);
			}
		}

		// write back only changes
		writer.writeMapCategories(mapCategoriesWrite);
		// 1 on success and -1 on failure, matching the codes addCategory returns.
		return writer.writeXMLDocument() ? 1 : -1;
	}

	// +-----------------------------------------------------------------------------
	// | INNER CLASS
	// +-----------------------------------------------------------------------------
	public static class CategoryNameExt
	{
		/**
		 * Readable name as from getCategoriesExt, with "" standing for standard; sInternal is the
		 * directory name.
		 */
		public String sReadable;
		public String sInternal;

		CategoryNameExt(final String sReadable, final String sInternal)
		{
			this.sReadable = sReadable;
			this.sInternal = sInternal;
		}
	}

}
