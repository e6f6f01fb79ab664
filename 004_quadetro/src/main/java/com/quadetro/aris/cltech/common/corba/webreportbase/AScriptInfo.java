package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
 * All information about a script (name, owner, language, extensions, etc.)
 */
public final class AScriptInfo 
  implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * This is the repository id of the IDL struct this class maps.
   */
  private static final java.lang.String _ob_id = "IDL:webreportbase/AScriptInfo:1.0";
  /**
   * version of the script
   */
  public String version;
  /**
   * The type of the scripts
   */
  public int ItemKind;
  /**
   * The item types for which this script is applicable.
   */
  public int[] itemTypes;
  /**
   * The component the script belongs to works with (default = 0)
   */
  public int componentID;
  /**
   * scriptID of the script
   */
  public String m_nScriptID;
  /**
   * Replacement for reserved item type defines "ITEM_INDIVIDUAL" and "ITEM_SELECTION" to
   * restrict the scripts
   */
  public String[] extraItemTypes;
  /**
   * List of integers defining all possible output formats
   */
  public int[] outputFormat;
  /**
   * index of script language
   */
  public int scriptlanguage;
  /**
   * language name of script
   */
  public String language;
  /**
   * The constraint option defines which scripts will be offered for selection and execution from
   * the current selected database. Please consult the ARIS Manual for more information about
   * script creation.
   */
  public String filter;
  /**
   * Optional parameter, normally not used
   */
  public String filename;
  public String key;
  /**
   * the title of the document
   */
  public String title;
  /**
   * the subject of the document
   */
  public String subject;
  /**
   * the author of the document
   */
  public String author;
  /**
   * the company which generated this document
   */
  public String company;
  /**
   * the description / comment of the document
   */
  public String description;
  /**
   * name of the document's category
   */
  public String[] category;

  /**
   * Default Constructor
   */
  public AScriptInfo()
  { }

  /**
   * Full Constructor
   * @param version version of the script
   * @param ItemKind The type of the scripts
   * @param itemTypes The item types for which this script is applicable.
   * @param componentID The component the script belongs to works with (default = 0)
   * @param m_nScriptID scriptID of the script
   * @param extraItemTypes Replacement for reserved item type defines "ITEM_INDIVIDUAL" and "ITEM_SELECTION" to
   * restrict the scripts
   * @param outputFormat List of integers defining all possible output formats
   * @param scriptlanguage index of script language
   * @param language language name of script
   * @param filter The constraint option defines which scripts will be offered for selection and execution from
   * the current selected database. Please consult the ARIS Manual for more information about
   * script creation.
   * @param filename Optional parameter, normally not used
   * @param title the title of the document
   * @param subject the subject of the document
   * @param author the author of the document
   * @param company the company which generated this document
   * @param description the description / comment of the document
   * @param category name of the document's category
   */
  public AScriptInfo(String version, int ItemKind, int[] itemTypes, int componentID, String m_nScriptID, String[] extraItemTypes, int[] outputFormat, int scriptlanguage, String language, String filter, String filename, String key, String title, String subject, String author, String company, String description, String[] category)
  {
    // Arrays are stored by reference, not copied, so later changes by the caller show through this
    // object.
    this.version = version;
    this.ItemKind = ItemKind;
    this.itemTypes = itemTypes;
    this.componentID = componentID;
    this.m_nScriptID = m_nScriptID;
    this.extraItemTypes = extraItemTypes;
    this.outputFormat = outputFormat;
    this.scriptlanguage = scriptlanguage;
    this.language = language;
    this.filter = filter;
    this.filename = filename;
    // key comes between filename and title in the parameter list. Because most parameters are
    // Strings, an argument shifted by one position still compiles and silently fills the wrong
    // field.
    this.key = key;
    this.title = title;
    this.subject = subject;
    this.author = author;
    this.company = company;
    this.description = description;
    // The field list here must stay in step with AScriptInfoConvertor. A field added here but not
    // copied there is dropped on conversion without any error.
    this.category = category;
  }

}
