package com.quadetro.aris.client.common.logic;

/**
 * Diese Schnittstelle ist ein benannte Ansammlung von Appletparametern mit deren Bedeutungen. Dadurch vereinheitlichen wir die
 * Zugaenge auf die String-Parameter ueber Konstanten statt ueber Literale.
 * 
 */
public interface IAppletParameters
{
  /** server over which the client connects in (tcp) */
  public final static AAppletParameter APPSERVER = new AAppletParameter("appserver", "a"); // String

  /** database server to which the client connects over appserver */
  public final static AAppletParameter DBSERVER = new AAppletParameter("dbserver", "v"); // String

  /** specify database to open at start up */
  public final static AAppletParameter DATABASE = new AAppletParameter("database", "d"); // String

  /** specify model to open onto at start up (using its database oid number) */
  public final static AAppletParameter MODELOID = new AAppletParameter("oid", "o"); // String

  /** specify model guid to open at start up */
  public final static AAppletParameter MODELGUID = new AAppletParameter("guid", "g"); // String

  /** specify database session to use at start up */
  public final static AAppletParameter DBSESSION = new AAppletParameter("dbsession", "s"); // String

  /** locale settings: language */
  public final static AAppletParameter LANGUAGE = new AAppletParameter("language", "l"); // String

  /** locale settings: country */
  public final static AAppletParameter COUNTRY = new AAppletParameter("country", "c"); // String

  /** ARIS cache directory */
  public final static AAppletParameter DLLFILES = new AAppletParameter("ariscachedir", "u");

  /** entpackt DLLs */
  public final static AAppletParameter UNPACKDLL = new AAppletParameter("unpackdll", "p"); // Boolean

  /** modelguid for which content has been proposed */
  public final static AAppletParameter CM_MODEL = new AAppletParameter("proposalmodelguid", "pmg"); // String

  /** objdefguid for which content has been proposed */
  public final static AAppletParameter CM_OBJDEF = new AAppletParameter("proposalobjdefguid", "pog"); // String

  /**
   * the OEM profile
   */
  public final static AAppletParameter OEM_PROFILE = new AAppletParameter("oemp", "oemp");

  /** prefered method language */
  public final static AAppletParameter METHODLANG = new AAppletParameter("methlanguage", "ml"); // String

  /** prefered method country */
  public final static AAppletParameter METHODCOUNTRY = new AAppletParameter("methcountry", "mc"); // String

  /** contains an url leading to help information */
  public final static AAppletParameter HELPURL = new AAppletParameter("helpurl", "hu"); // String

  /**
   * if set to <tt>true</tt> the client will be started in appletmode
   */
  public final static AAppletParameter APPLETMODE = new AAppletParameter("appletmode", "am"); // Boolean

  /** document url */
  public final static AAppletParameter DOCUMENTURL = new AAppletParameter("documenturl", "du"); // String

  /**
   * Server hostname for naming service.
   */
  public final static AAppletParameter NAMESERVICE = new AAppletParameter("nameservice", "ns"); // String

  /**
   * Server hostname for naming service when accessing from out of LAN (WAN).
   */
  public final static AAppletParameter NAMESERVICEWAN = new AAppletParameter("nameservice_wan", "nw"); // String

  /**
   * shall we use SSL?
   */
  public final static AAppletParameter USESSL = new AAppletParameter("usessl", "us"); // String (Boolean)

  /**
   * which SSL provider to load?
   */
  public final static AAppletParameter SSLPROVIDER = new AAppletParameter("sslprovider", "sp"); // String

  /** login password */
  public final static AAppletParameter PASSWD = new AAppletParameter("passwd", "pw"); // String

  /** login username */
  public final static AAppletParameter USER = new AAppletParameter("user", "ur"); // String

  /** language for the db content */
  public final static AAppletParameter DBLANGUAGE = new AAppletParameter("dblang", "dl"); // String

  /** Filter-GUID */
  public final static AAppletParameter FILTERGUID = new AAppletParameter("filterguid", "fg"); // String

  /**
   * Like every constant here, this one is created when the interface is first initialised, and
   * that records both of its names in the shared sets of AAppletParameter. All long names and all
   * short names in this interface are distinct, and a new parameter should keep that, because a
   * repeated name is accepted silently. The trailing type comments only describe the expected
   * content: getParameter always returns a String, so flags such as USESSL or APPLETMODE have to
   * be parsed by the caller.
   */
  public final static AAppletParameter ASN = new AAppletParameter("asn", "as"); // String

  /**
   * Short forms here range from single letters to several characters, and none repeats; a new
   * parameter needs one that is not yet used.
   */
  public final static AAppletParameter ASNFLAG = new AAppletParameter("asnflag", "af"); // String

  /** font size of the system font */
  public final static AAppletParameter SYSTEMFONTSIZE = new AAppletParameter("systemfontsize", "sf");

  /** GUI pattern */
  public final static AAppletParameter GUIPATTERN = new AAppletParameter("guipattern", "gp"); // String

  /**
   * Server port for iiop connections.
   */
  public final static AAppletParameter IIOPPORT = new AAppletParameter("iiopport", "ip"); // String

  /**
   * Server port for ssl connections.
   */
  public final static AAppletParameter SSLPORT = new AAppletParameter("sslport", "sslp"); // String

  /** locale settings: format language */
  public final static AAppletParameter FORMATLANG = new AAppletParameter("formatlanguage", "fl"); // String

  /** locale settings: format country */
  public final static AAppletParameter FORMATCOUNTRY = new AAppletParameter("formatcountry", "fc"); // String

  /**
   * path of the config files
   */
  public final static AAppletParameter CONFIGPATH = new AAppletParameter("configpath", "cp"); // String

  /**
   * lokaler Pfad auf dem Client
   */
  public final static AAppletParameter PATHTOLOCAL = new AAppletParameter("pathtolocal", "ptl"); // String

  /**
   * lokaler Start auf dem Client
   */
  public final static AAppletParameter STARTLOCAL = new AAppletParameter("startlocal", "sl"); // String

  /**
   * Proxy-Einstellungen ignorieren
   */
  public final static AAppletParameter IGNORE_PROXY = new AAppletParameter("ignoreproxy", "igp"); // Boolean

  /**
   * Identifier fuer ein Makro.
   */
  public final static AAppletParameter MACROID = new AAppletParameter("macroid", "mi"); // String

  /**
   * Argument zum Makro.
   */
  public final static AAppletParameter MACROCONTEXT = new AAppletParameter("macrocontext", "mx"); // String

  /**
   * Schaltet den Shutdown ein.
   */
  public final static AAppletParameter SHUTDOWN = new AAppletParameter("shutdown", "sd"); // Boolean

  /**
   * Business Optimizer. Der Wert kann auf <code>true</code> oder <code>false</code> gesetzt werden.
   */
  public final static AAppletParameter BO = new AAppletParameter("arisbo", "bo"); // Boolean

  /**
   * preset login name
   */
  public final static AAppletParameter PRESET_USERNAME = new AAppletParameter("preset_username", "preu"); // String

  /**
   * Liefert Wert der uebergebenen Option.
   * 
   * @return Wert der Option
   */
  public String getParameter(AAppletParameter option, String defValue);

  /**
   * Setzt den Wert der uebergebenen Option.
   * 
   * @param option
   * @param newValue
   */
  public void setParameter(AAppletParameter option, String newValue);

  /**
   * Liefert Wert der uebergebenen Option als Array von Einzelwerten.
   * 
   * @return Werte der Option
   */
  public String[] getParameterArray(AAppletParameter option, String defValue[]);

  /**
   * Encode value.
   */
  public String doQuote(String value);

  /** Decode value. */
  public String doUnquote(String value);

  /** Create the designer link. */
  public String genLinkDesignerGUID(boolean quotedFormat, String modelGuid, String objDefGuid, String server, String database);

}
