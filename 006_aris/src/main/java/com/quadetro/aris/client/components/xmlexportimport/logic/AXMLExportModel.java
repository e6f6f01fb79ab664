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
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;

/**
 * Base model for XML-Export.
 */
public class AXMLExportModel extends AXMLBaseModel implements IXMLExportModel
{
    /*************************************************************
     *                   private Member                          *
     *************************************************************/

    /**
     * Flag that determines whether existing files are to be overwritten.
     */
    private boolean m_bOverwriteExisting;

    /**
     * Maps locales to their oid in the database.
     */
    private Map m_mapLocaleIDToOID;

    /*************************************************************
     *                   private Klassen                         *
     *************************************************************/

    /**
     * Comperator for languages depending on their display country
     * description.
     */
    private static class ALocaleComparator
            implements Comparator
    {
        /**
         * This language is used for the display name.
         */
        private final Locale m_interfaceLocale;

        /**
         * Creates a new comperator for the GUI language.
         *
         * @param displayLanguage {@link Locale} Language which is used
         * for display country lookup.
         */
        public ALocaleComparator(final Locale displayLanguage)
        {
            m_interfaceLocale = displayLanguage;
        }

        /**
         * Compares the two langauges.
         *
         * @param first 1st Language
         * @param second 2nd Language
         *
         * @return result.
         */
        public int compare(final Object first,
                           final Object second)
        {
            // Sorts by display name in the interface language, so the order changes with the GUI
            // locale. The comparison is a plain String.compareTo: case-sensitive and without
            // locale collation.
            return ((Locale)first).getDisplayName(m_interfaceLocale).compareTo(((Locale)second).getDisplayName(m_interfaceLocale));
        }
    }

  /**
   * Creates a new XMLExportModel.
   */
  public AXMLExportModel(ANodeActionHelper actionHelper)
  {
      // getExportOptions() casts this options object back to IXMLExportOptions.
      super(actionHelper, ArisOptionsManager.getPlugin().createXMLExportOptions());
  }
  
  /**
   * This is called when the wizard runs to configure the export options.
   */
  protected void initialize()
  {
      // The selection is taken again on every wizard run, so items from an earlier run are
      // replaced.
      getExportOptions().setExportItems(getActionHelper().getSelectedNodes());
      
      // take over overwrite information as last know value
      m_bOverwriteExisting = ARegistry.getInstance().getBooleanProperty(AUserSectionType.XML_EXPORT, AUserPropertyType.XMLEXPORT_OVERWRITE_EXISTING, false);
      
      // Runs after the export items and the overwrite flag are set here.
      super.initialize();
  }

  /**
   * Returns the export options.
   * 
   * @return the export options
   */
  public IXMLExportOptions getExportOptions()
  {
      // The cast relies on the constructor having passed export options to super.
      return (IXMLExportOptions) getBaseOptions();
  }

  /*************************************************************
   *                   interface Methoden                      *
   *************************************************************/

  /**
   * @see com.quadetro.aris.client.components.xmlexportimport.logic.IXMLExportModel#setExportLanguages
   */
  public void setExportLanguages(final Locale[] exportLanguages)
  {
      // The first call builds the locale-to-OID mapping from the selected node's database and
      // caches it.
      Map mapLocaleIDToOID = getMapLocaleIDToOID();
      getExportOptions().setExportLanguages(AXMLHelper.getExportLanguages(exportLanguages, mapLocaleIDToOID));
  }

  /**
   * @see com.quadetro.aris.client.components.xmlexportimport.logic.IXMLExportModel#setExportFile
   */
  public boolean setExportFile(final String fileName,
                               final boolean bOverwriteVersion)
  {
      // The flag is set from the argument before any check. It keeps that value even when the
      // method returns false.
      setOverwriteExisting(bOverwriteVersion);

      // Null means the file could not be obtained; checkExportFile has already shown the error
      // dialog.
      File file = checkExportFile(getActionHelper().getActionInput(), fileName);
      if (null == file)
      {
          return false;
      }
      
      // The file is stored in the options even if the user later declines to overwrite it.
      getExportOptions().setXMLFile(file);

      // A file that does not exist yet needs no confirmation.
      if (!file.exists())
      {
          return true;
      }

      // With overwrite requested, an existing file is accepted without a dialog and without a
      // canWrite check.
      if (bOverwriteVersion)
      {
          return true;
      }
      // An existing file that cannot be written falls through to false without any dialog.
      if (file.canWrite())
      {
          int returnVal = AOptionPane.showConfirmDialog(getActionHelper().getActionInput().getParentFrame(),
                                                        getActionHelper().getActionInput().getString("OVERWRITEDIALOG.INF"),
                                                        getActionHelper().getActionInput().getString("OVERWRITEDIALOG.DBT"),
                                                        JOptionPane.YES_NO_OPTION,
                                                        JOptionPane.WARNING_MESSAGE);
          // if returnVal == 0 user wants to overwrite the old file
          if (returnVal == 0)
          {
              // Records the user's choice, so writeUserSettingsToRegistry saves it as the last
              // known value.
              setOverwriteExisting(true);
              return true;
          }
      }

      // Reached on "No", on closing the dialog, or for a non-writable file.
      return false;
  }

  /**
   * Creates a file and does various checks
   * 
   * @param actionInput input used for the error dialog
   * @param fileName name of the export file
   * @return the export file, or null if it cannot be used
   */
  public static File checkExportFile(final IActionInput actionInput, final String fileName)
  {
      final File file = AXMLFileHelper.getExportFile(fileName);
      // Null from the helper is reported to the user as a missing file privilege.
      if (null == file)
      {
          AMessageDialog.showErrorDialog(actionInput.getParentFrame(), actionInput.getString("XMLEXPORT.Missing.File.Privileg.ERR"));
          return null;
      }
      
      return file;
  }
  
  /**
   * Returns the language mapping between locale and its oid.
   *
   * @return Map Mapping between locale and its oid.
   */
  public Map getMapLocaleIDToOID()
  {
      // Built once per model, so later changes to the database languages are not seen.
      if (null == m_mapLocaleIDToOID)
      {
          m_mapLocaleIDToOID = AXMLHelper.createLanguageMapping(getActionHelper().getSelectedNode().getDatabaseContext());
      }

      return m_mapLocaleIDToOID;
  }

  /**
   * Returns a {@link Locale} array of all languages supported by the database of
   * current selection.
   *
   * @return {@link Locale}[] of all languages supported by the database.
   */
  public Locale[] getAllDatabaseLanguages()
  {
      final Set set = getMapLocaleIDToOID().keySet();
      final ArrayList list = new ArrayList(set);
      // Sorts a copy of the key set; the cached map is left unchanged.
      Collections.sort(list, new ALocaleComparator(getActionHelper().getActionInput().getInterfaceLocale()));
      final Locale[] languages = new Locale[list.size()];
      list.toArray(languages);
      
     return languages;
  }

  /**
   * Returns the last exported language.
   *
   * @return Set Last exported language.
   */
  public Set getLastSelectedLanguages()
  {
      // The set holds Integer locale ids, not Locale objects.
      final Set langSet  = new HashSet();

      // The database language is always included, even if the registry does not list it.
      addDatabaseLanguage(langSet);

      final String[] sLocaleStringNames = ARegistry.getInstance().getListProperty(AUserSectionType.XML_EXPORT, AUserPropertyType.XMLEXPORT_LAST_EXPORT_LANG);
      for (int i = 0; i < sLocaleStringNames.length; i++)
      {
          // Entries that do not parse as integers are skipped. For example "42" adds 42 and "abc"
          // adds nothing; duplicates collapse in the set.
          final Integer langInteger = getLanguageIDFromText(sLocaleStringNames[i]);

          if (null != langInteger)
          {
              langSet.add(langInteger);
          }
      }

      return langSet;
  }

  private void addDatabaseLanguage(final Set langSet)
  {
      // Add DB language always to set
      final Locale locDBLanguage = AXMLHelper.getDatabaseLanguage(getActionHelper().getSelectedNode().getDatabaseContext());
      // Stored as an Integer id so it matches the ids read back from the registry.
      langSet.add(new Integer(ALocaleConverter.getLocaleId(locDBLanguage)));
  }

  private Integer getLanguageIDFromText(final String sLocale)
  {
      Integer language;

      try
      {
          // A NumberFormatException from non-numeric text is caught below and gives null.
          language = new Integer(sLocale);
      }
      catch (final Exception e)
      {
          language = null;
      }

      return language;
  }

  /**
   * Returns true if already existing XML-file is to be overwritten.
   *
   * @return boolean true if already existing xml-file is to be overwritten.
   */
  public boolean getOverwriteExisting()
  {
      return m_bOverwriteExisting;
  }

  /**
   * Set if already existing xml-file is to be overwritten.
   *
   * @param bOverwrite Overwrite of not.
   */
  public void setOverwriteExisting(final boolean bOverwrite)
  {
      m_bOverwriteExisting = bOverwrite;
  }

  /**
   * Store the user settings to the registry.
   */
  public void writeUserSettingsToRegistry()
  {
      // The export options are saved first and the base class last.
      getExportOptions().writeUserSettingsToRegistry();

      // save overwrite existing flag
      ARegistry.getInstance().setBooleanProperty(AUserSectionType.XML_EXPORT,
                                                 AUserPropertyType.XMLEXPORT_OVERWRITE_EXISTING,
                                                 m_bOverwriteExisting);

      // save languages
      setLanguagesToRegistry(getExportOptions().getExportLanguages());

      super.writeUserSettingsToRegistry();
  }

  /**
   * Save export languages to registry
   * 
   * @param oids oids of the export languages
   */
  private void setLanguagesToRegistry(final IOID[] oids)
  {
      // Each OID is matched against every map entry. OIDs with no matching locale are dropped, and
      // the set removes duplicate locales.
      final Set localeSet = new HashSet();
      // Reads the field directly, so getMapLocaleIDToOID() must have run first or this throws
      // NullPointerException.
      final Set locales = m_mapLocaleIDToOID.keySet();

      for (int langCount = 0; langCount < oids.length; ++langCount)
      {
          final IOID oid = oids[langCount];

          for (Iterator iter = locales.iterator(); iter.hasNext();)
          {
              final Locale locLoop = (Locale)iter.next();
              if (oid.equals((IOID)m_mapLocaleIDToOID.get(locLoop)))
              {
                  localeSet.add(locLoop);
              }
          }
      }

      setLanguagesToRegistry(localeSet);
  }

  private void setLanguagesToRegistry(final Set locales)
  {
      // Each locale is stored as the decimal text of its numeric id, the form
      // getLanguageIDFromText parses. The order follows HashSet iteration and is unspecified.
      String[] sLocales = new String[locales.size()];
      int nIndex = 0;
      for (Iterator iter = locales.iterator(); iter.hasNext();)
      {
          final Locale localLoop = (Locale)iter.next();
          final int numID = ALocaleConverter.getLocaleId(localLoop);
          sLocales[nIndex] = numID + "";

          nIndex++;
      }

      ARegistry.getInstance().setListProperty(AUserSectionType.XML_EXPORT,
                                              AUserPropertyType.XMLEXPORT_LAST_EXPORT_LANG,
                                              sLocales);
  }
}
