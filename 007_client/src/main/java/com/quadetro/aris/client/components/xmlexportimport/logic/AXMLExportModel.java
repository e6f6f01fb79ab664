package com.quadetro.aris.client.components.xmlexportimport.logic;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.xmlexportimport.AXMLFileHelper;
import com.quadetro.aris.client.common.xmlexportimport.AXMLHelper;
import com.quadetro.aris.client.common.xmlexportimport.IXMLExportOptions;
import com.quadetro.aris.client.components.plugins.xmlexportimport.ArisOptionsManager;
import com.quadetro.aris.client.components.xmlexportimport.gui.actions.ANodeActionHelper;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.locale.ALocaleConverter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;

/**
 * Model of the domain objects for the export of arisprojects.
 */
public class AXMLExportModel extends AXMLBaseModel implements IXMLExportModel
{
	// mapping between all database languages and their locales
	private Map m_mapLocaleIDToOID;

	/**
	 * Whether an existing export file may be replaced without asking. It is read from the registry
	 * in initialize and written back in writeUserSettingsToRegistry.
	 */
	private boolean m_bOverwriteExisting;

	/**
	 * Constructor of class AXMLExportModel
	 */
	public AXMLExportModel(ANodeActionHelper nodeActionHelper)
	{
        super(nodeActionHelper, ArisOptionsManager.getPlugin().createXMLExportOptions());
	}

	protected void initialize()
    {
        //get the selected nodes and load this into the models
        getExportOptions().setExportItems(getActionHelper().getSelectedNodes());
        // Defaults to false when the registry holds no value for this property.
        m_bOverwriteExisting = ARegistry.getInstance().getBooleanProperty(
				AUserSectionType.XML_EXPORT,
				AUserPropertyType.XMLEXPORT_OVERWRITE_EXISTING,
				false);

        super.initialize();
    }

    public IXMLExportOptions getExportOptions()
    {
        return (IXMLExportOptions)getBaseOptions();
    }

    /**
     * Provide languages from selection dialog
     */
	public void setExportLanguages(Locale[] exportLanguages)
	{
		Map mapLocaleIDToOID = getMapLocaleIDToOID();
		getExportOptions().setExportLanguages(AXMLHelper.getExportLanguages(exportLanguages, mapLocaleIDToOID));
	}

    /**
     * Sets the export file (check if parent directory is available & check file privileges)
     * @param fileName Name of the export file including the path
     * @param bOverwriteExisting true if an existing file may be overwritten without asking the user
     * @return <code>true</code> if file name is valid and user allowed overwriting an existing file
     */
    public boolean setExportFile(String fileName, boolean bOverwriteExisting)
    {
    	boolean bResult = true; // default is OK
		// The flag is stored before the file is checked, so it keeps the caller's value even if
		// the check fails. A confirmed overwrite later raises it to true.
		setOverwriteExisting(bOverwriteExisting);

    	File exportFile = checkExportFile(getActionHelper().getActionInput(), fileName);
		if (null == exportFile)
		{
			bResult = false;
		}
		else // Check if a file with this name exists already
		{
			// The file goes into the options before the overwrite check. A declined or read-only
			// existing file therefore stays set as the target while false is returned.
			getExportOptions().setXMLFile(exportFile);
			if (exportFile.exists() && !bOverwriteExisting)
			{
				// An existing file that cannot be written is rejected without showing a dialog.
				if (exportFile.canWrite())
				{
					int overwriteFile = AOptionPane.showConfirmDialog(getActionHelper().getActionInput().getParentFrame(),
						 getActionHelper().getActionInput().getString("OVERWRITEDIALOG.INF"),
						 getActionHelper().getActionInput().getString("OVERWRITEDIALOG.DBT"),
						 JOptionPane.YES_NO_OPTION,
						 JOptionPane.WARNING_MESSAGE);
					// Any answer other than Yes, including closing the dialog, keeps the existing
					// file and returns false.
					if (overwriteFile == JOptionPane.YES_OPTION)
					{
						setOverwriteExisting(true);
					}
					else
					{
						bResult = false;
					}
				}
				else
				{
					bResult = false;
				}
			}
		}
		return bResult;
    }

	/**
	 * Shows the error dialog itself when no file is returned, so callers only need to test for
	 * null.
	 */
	public static File checkExportFile(IActionInput actionInput, String strFileName)
      {
	  	File exportFile = AXMLFileHelper.getExportFile(strFileName);
	  	if (null == exportFile)
	  	{
	  		AMessageDialog.showErrorDialog(actionInput.getParentFrame(),
	  				actionInput.getString("XMLEXPORT.Missing.File.Privileg.ERR"));
	  	}
	  	return exportFile;
      }

	/**
	 * @return the map of locales to all database languages
	 */
	public Map getMapLocaleIDToOID()
	{
		// Built on first use from the database of the first selected node, then kept for the life
		// of the model.
		if (null == m_mapLocaleIDToOID)
		{
			m_mapLocaleIDToOID = AXMLHelper.createLanguageMapping(getActionHelper().getSelectedNode().getDatabaseContext());
		}
		return m_mapLocaleIDToOID;
	}

	/**
	 * Returns all configures languages for the logged on database.
	 * This means you have a maximum set of all available languages.
	 * @return the list of all languages configured in the current database
	 */
	public Locale[] getAllDatabaseLanguages()
	{
		Set setLocales = getMapLocaleIDToOID().keySet();

    	List listlocales = new ArrayList(setLocales);
	    // Sorted by display name in the user interface language, so the order follows what the
	    // user reads rather than the locale codes.
	    Collections.sort(listlocales,
	    				 new ALocaleComparator(getActionHelper().getActionInput().getInterfaceLocale()));
	    Locale[] localesDatabase = new Locale[listlocales.size()];
    	listlocales.toArray(localesDatabase);
		return localesDatabase;
	}

	/**
	 * Returns the language IDs of the database language and of the last export.
	 * @return <code>Set[Integer]</code> of the locale IDs of the database language and the last exported languages.
	 */
	public Set getLastSelectedLanguages()
	{
		// Holds Integer locale IDs, not Locale objects. The database language is always included,
		// even if it was never exported before.
		Set setLocales = new HashSet();
		addDatabaseLanguage(setLocales);
		String[] arrstrLanguages = ARegistry.getInstance().getListProperty(AUserSectionType.XML_EXPORT,
    																	   AUserPropertyType.XMLEXPORT_LAST_EXPORT_LANG);
		for (int i = 0; i < arrstrLanguages.length; i++)
		{
			// Stored entries that are not integers are dropped silently.
			Integer idxLanguage = getLanguageIDFromText(arrstrLanguages[i]);
			if (null != idxLanguage)
			{
				setLocales.add(idxLanguage);
			}
		}
		return setLocales;
	}

	/**
	 * Adds the locale ID of the logged on database to the given Set <code>setLocales</code>.
	 * @param setLocales
	 */
	private void addDatabaseLanguage(Set setLocales)
	{
		Locale databaseLanguage = AXMLHelper.getDatabaseLanguage(getActionHelper().getSelectedNode().getDatabaseContext());
		int nLocaleID = ALocaleConverter.getLocaleId(databaseLanguage);
		setLocales.add(new Integer(nLocaleID));
	}

	/**
	 * Returns null instead of throwing for text that is not an integer. For example, "abc" gives
	 * null and "1031" gives 1031.
	 */
	private Integer getLanguageIDFromText(String strLanguageID)
	{
		Integer result = null;
		try
        {
			result = new Integer(strLanguageID);
        }
        catch (Exception e)
        {
           // nothing to do.
        }
		return result;
	}

	public boolean getOverwriteExisting()
	{
		return m_bOverwriteExisting;
	}

	public void setOverwriteExisting(boolean bOverwriteExisting)
	{
		m_bOverwriteExisting = bOverwriteExisting;
	}

	public void writeUserSettingsToRegistry()
	{
		getExportOptions().writeUserSettingsToRegistry();

		ARegistry.getInstance().setBooleanProperty(AUserSectionType.XML_EXPORT,
                                                   AUserPropertyType.XMLEXPORT_OVERWRITE_EXISTING,
												   m_bOverwriteExisting);

		setLanguagesToRegistry(getExportOptions().getExportLanguages());

        super.writeUserSettingsToRegistry();
	}

	private void setLanguagesToRegistry(IOID[] IDs)
	{
		Set setLocalesToSave = new HashSet();
		// Reads the cached field directly, so getMapLocaleIDToOID must have run before. Each
		// exported OID is matched against every map value, so the cost is IDs times languages.
		// Locales whose OID is not exported are not saved.
		Set setLocales = m_mapLocaleIDToOID.keySet();
		for (int i = 0; i < IDs.length; i++)
		{
			IOID currentID = IDs[i];
			Iterator iterator = setLocales.iterator();
			while (iterator.hasNext())
			{
				Locale currentLocale = (Locale) iterator.next();
				IOID oidToCheck = (IOID) m_mapLocaleIDToOID.get(currentLocale);
				if (currentID.equals(oidToCheck))
				{
					setLocalesToSave.add(currentLocale);
				}
			}
		}
		setLanguagesToRegistry(setLocalesToSave);

	}

	private void setLanguagesToRegistry(Set setLocales)
	{
		// Saved as decimal locale ID strings, the form getLanguageIDFromText reads back. The order
		// is the set's iteration order.
		String[] strLanguageIDs = new String[setLocales.size()];
		Iterator iterator = setLocales.iterator();
		int idx = 0;

		while (iterator.hasNext())
		{
			Locale locale = (Locale)iterator.next();
			int nLocaleID = ALocaleConverter.getLocaleId(locale);
			strLanguageIDs[idx] = "" + nLocaleID; //$NON-NLS-1$
			idx++;
		}
		ARegistry.getInstance().setListProperty(AUserSectionType.XML_EXPORT,
												AUserPropertyType.XMLEXPORT_LAST_EXPORT_LANG,
												strLanguageIDs);
	}

	/**
	 * Comparator for sorting of locale.
	 */
	private static class ALocaleComparator implements Comparator
	{
		private final Locale m_interfaceLocale;

		public ALocaleComparator(Locale interfaceLocale)
		{
			m_interfaceLocale = interfaceLocale;
		}

		public int compare(Object o1, Object o2)
		{
			String displayName1 = ((Locale) o1).getDisplayName(m_interfaceLocale);
			String displayName2 = ((Locale) o2).getDisplayName(m_interfaceLocale);
			return  displayName1.compareTo(displayName2);
		}
	}
}
