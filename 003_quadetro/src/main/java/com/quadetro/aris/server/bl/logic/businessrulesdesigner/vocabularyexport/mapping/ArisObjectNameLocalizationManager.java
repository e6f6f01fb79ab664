package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping;

/**
 * Holds the name of an ARIS object in the current (maintenance) locale and in the default database
 * locale. A name is valid when it is set in both locales. When it is not, an assembled name (built
 * by the caller from other names) can stand in for it.
 */
public class ArisObjectNameLocalizationManager
{
  private String mNameInCurrentLocale;
  private String mNameInDefaultLocale;
  private String mAssembledName;

  public ArisObjectNameLocalizationManager()
  {
  }

  public ArisObjectNameLocalizationManager(String pNameInCurrentLocale, String pNameInDefaultLocale)
  {
    mNameInCurrentLocale = pNameInCurrentLocale;
    mNameInDefaultLocale = pNameInDefaultLocale;
  }

  public String getNameInCurrentLocale()
  {
    return mNameInCurrentLocale;
  }

  public void setNameInCurrentLocale(String pName)
  {
    mNameInCurrentLocale = pName;
    mAssembledName = null;
  }

  public String getNameInDefaultLocale()
  {
    return mNameInDefaultLocale;
  }

  public void setNameInDefaultLocale(String pName)
  {
    mNameInDefaultLocale = pName;
    mAssembledName = null;
  }

  public void setAssembledName(String pAssembledName)
  {
    mAssembledName = pAssembledName;
  }

  public boolean isValidName()
  {
    return isSet(mNameInCurrentLocale) && isSet(mNameInDefaultLocale);
  }

  public boolean isValidAssembledName()
  {
    return isSet(mAssembledName);
  }

  /**
   * The current locale name while it is valid, otherwise the assembled name.
   */
  public String getName()
  {
    return isValidName() ? mNameInCurrentLocale : mAssembledName;
  }

  private static boolean isSet(String pName)
  {
    return null != pName && 0 != pName.trim().length();
  }
}
