package com.quadetro.aris.common.uml.metamodel.foundation.datatypes;

import com.quadetro.aris.common.uml.properties.UmlResourceBundle;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Basisklasse fuer alle Aufzaehlsdatentypen
 */
public abstract class EnumerationBase {

  /**
   * Key looked up in the resource bundle to get the display name. It is set only in the
   * constructor and returned unchanged by getKey, so it is the locale-independent identity of the
   * constant.
   */
  private String propertiesKey;

  /**
   * Standardkonstruktor welcher nur von Unterklassen verwendet werden darf.
   */
  protected EnumerationBase(String propertiesKey) {
    this.propertiesKey = propertiesKey;
  }

  /**
   * Erzeugt Wrapper fuer die uebergebene enumerationListe und legt sie unter dem locale in der
   * uebergebenen Map ab.
   * 
   * @param enumerationList
   * @param locale
   * @param wrapperListMap
   */
  public static void createWrapperList(List<? extends EnumerationBase> enumerationList,
      Locale locale, Map<Locale, List<Wrapper>> wrapperListMap) {
    // A new list is built on every call and put under the locale, replacing any list already
    // stored for it. An empty enumeration list stores an empty list, and each element goes through
    // the Wrapper constructor's non-null check.
    ArrayList<Wrapper> enumWrapper = new ArrayList<Wrapper>();
    for (EnumerationBase enumeration : enumerationList) {
      enumWrapper.add(new Wrapper(enumeration, locale));
    }

    wrapperListMap.put(locale, enumWrapper);
  }

  /**
   * Liefert den Wrapper fuer die aktuelle Instanz der Enumeration
   * 
   * @param locale
   */
  public final Wrapper getWrapper(Locale locale) {
    // Returns a new Wrapper on each call. Wrappers compare equal by enumeration, so callers can
    // still match the result against stored ones.
    return new Wrapper(this, locale);
  }

  /**
   * Liefert den Namen des Elements anhand des uebergebenen locale.
   * 
   * @param locale
   * @return String
   */
  public final String toString(Locale locale) {
    Assertions.assertNotNull(locale, "The argument 'locale' must not be null!");

    // Subclasses redirect the lookup by overriding getResourceBundle; the key stays the same.
    IResourceBundle bundle = getResourceBundle(locale);
    return bundle.getString(propertiesKey);
  }

  /**
   * Liefert das ResourceBundle anhand des uebergebenen locale
   * 
   * @param locale
   */
  protected IResourceBundle getResourceBundle(Locale locale) {
    return UmlResourceBundle.getBundle(locale);
  }

  /**
   * <b>Achtung!</b><br>
   * Liefert fuer den die aktuelle Locale den uebersetzten Namen.<br>
   * Enumeration.toString()sollte nicht verwendet werden, da hier die Locale nicht beruecksichtigt
   * wird! <br>
   */
  public final String toString() {
    // The interface locale is looked up on every call rather than stored, so the text follows the
    // current setting.
    Locale locale = ALocale.getInterfaceLocale(null);
    return toString(locale);
  }

  /**
   * Liefert den key fuer diese Enumeration
   */
  public final String getKey() {
    return this.propertiesKey;
  }

  /**
   * Die Klasse Wrapper buendelt die uebersetzbare Enumeration und der Locale, so dass bei der
   * Anzeige von der Enumeration gleich das uebersetzte Ergebnis angezeigt werden kann.
   */
  public static class Wrapper {

    /**
     * Both fields are assigned only in the constructor and never changed, which keeps the cached
     * hash code valid.
     */
    private EnumerationBase enumerationInstance;
    private Locale locale;
    /**
     * Zero means "not yet computed"; volatile makes a stored value visible to other threads.
     */
    private volatile int hashCode = 0;

    public Wrapper(EnumerationBase wrappedEnumeration, Locale currentLocale) {
      Assertions.assertNotNull(wrappedEnumeration,
          "The argument 'enumerationInstance' must not be null!");
      Assertions.assertNotNull(currentLocale, "The argument 'locale' must not be null!");

      this.enumerationInstance = wrappedEnumeration;
      this.locale = currentLocale;
    }

    /**
     * Liefert die gekapselte Enumeration
     */
    public EnumerationBase getEnumerationInstance() {
      return this.enumerationInstance;
    }

    /**
     * Liefert die verwendete Locale
     */
    public Locale getLocale() {
      return this.locale;
    }

    /**
     * Der Wrapper liefert die uebersetzte Enumeration
     */
    public String toString() {
      return this.enumerationInstance.toString(this.locale);
    }

    /**
     * Die Methode prueft das eine uebergebene Enumeration gleich dem Inhalt des Wrappers ist.
     * 
     * @param otherObject
     * @see Object#equals(java.lang.Object)
     */
    public boolean equals(Object otherObject) {
      if (otherObject instanceof Wrapper) {
        Wrapper other = (Wrapper) otherObject;
        EnumerationBase otherEnumeration = other.getEnumerationInstance();

        // Equality depends only on the wrapped enumeration, and the locale is ignored. Wrappers of
        // one constant in two locales are equal, which matches hashCode.
        return this.enumerationInstance.equals(otherEnumeration);
      } else {
        return false;
      }
    }

    /**
     * Liefert den hashCode des Enumerationsinhaltes
     */
    public int hashCode() {
      // The hash is computed lazily. A computed value of 0 is not cached and is recalculated on
      // each call. Racing threads compute the same value. Example: an enumeration hash of 5 gives
      // 817 + 5 = 822, and int overflow wraps silently.
      int code = hashCode;

      if (code == 0) {
        code = 817 + this.enumerationInstance.hashCode();
        hashCode = code;
      }

      return code;
    }

  }

}
