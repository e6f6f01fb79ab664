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
 * This class is the common superclass of all UML 2.0 enumeration classes.
 */
public abstract class EnumerationBase {

    /**
     * Wraps an enumeration instance <code>o</code> and a <code>Locale l</code> and returns the text for <code>l</code>
     * when asked for its string representation. <strong>Attention:</strong> This approach can run harmfully
     * elsewhere as the hashcode and equals method were overriden and only regard the enumeration instance!
     */
    public static class Wrapper {

        /**
         * The wrapped enumeration instance.
         */
        private EnumerationBase enumerationInstance;


        /**
         * Saves the locale for which this <code>Wrapper</code> shall return the label string.
         */
        private Locale locale;


        /**
         * The hash code of this wrapper.
         */
        private volatile int hashCode = 0;


 
        /**
         * Creates the wrapper with the enum instance and the locale.
         */
        public Wrapper(EnumerationBase enumerationInstance, Locale locale) {
            // Both arguments are required because toString dereferences the instance and hands the
            // locale on to the resource bundle lookup.
            Assertions.assertNotNull(enumerationInstance, "The argument 'enumerationInstance' must not be null!");
            Assertions.assertNotNull(locale, "The argument 'locale' must not be null!");
            this.enumerationInstance = enumerationInstance;
            this.locale = locale;
        }


  
        public EnumerationBase getEnumerationInstance() {
            return this.enumerationInstance;
        }


        public Locale getLocale() {
            return this.locale;
        }



        /**
         * Returns the label of the wrapped enum instance for the saved locale
         */
        public String toString() {
            // Lists and viewers that call toString on their elements show the label in this
            // wrapper's locale rather than the interface locale.
            return this.enumerationInstance.toString(this.locale);
        }


        /**
         * Returns true if the wrapped enumeration instances are equal.
         */
        public boolean equals(Object o) {
            if (o instanceof Wrapper) {
                // The locale is ignored here, so wrappers of the same value for two different
                // locales are equal, and a set keyed by wrappers holds at most one per value.
                return this.enumerationInstance.equals(((Wrapper) o).getEnumerationInstance());
            }
            return false;
        }


        /**
         * Returns the hash code derived from the enumeration instance.
         */
        public int hashCode() {
            // Zero marks "not yet computed"; a sum that happens to be zero is simply recomputed on
            // every call.
            if (this.hashCode == 0) {
                this.hashCode = 817 + this.enumerationInstance.hashCode();
            }
            return this.hashCode;
        }
    }



    /**
     * The key pointing to the text in the resource bundle for this enumeration value.
     */
    private String propertiesKey;


    /**
     * Marks the constructor of an enumeration instance as <code>protected</code>. This prevents the enumeration to 
     * be instantiated outside of the scope of its class hierarchy (the concrete enumeration class has to be subclass 
     * of the {@link EnumerationBase} class. 
     */
    protected EnumerationBase(String propertiesKey) {
        // The key is looked up in the bundle on every toString call, so the label always comes
        // from the bundle and not from a stored copy.
        this.propertiesKey = propertiesKey;
    }


    /**
     * The wrappers keep the order of list, and any list already stored under locale is replaced.
     */
    public static void createWrapperList(List<? extends EnumerationBase> list, Locale locale, Map<Locale, List<Wrapper>> map) {
        List<Wrapper> wrappedInstances = new ArrayList<Wrapper>();
        for (EnumerationBase instance : list) {
            wrappedInstances.add(new Wrapper(instance, locale));
        }
        map.put(locale, wrappedInstances);
    }


    /**
     * Returns wrapper for handling localization of enumeration instances.
     * 
     * @param locale the target locale 
     * @return the wrapper instance
     */
    public final Wrapper getWrapper(Locale locale) {
        // A new wrapper is created on every call; the per-locale lists of the concrete
        // enumerations reuse their wrappers instead.
        return new Wrapper(this, locale);
    }


    /**
     * Returns the label for this enumeration value for the specified locale. The label is read out of the resource 
     * bundle associated to this enumeration class.
     * 
     * @param locale the locale of the label (corresponds to the language of the label). 
     * @return the label (the string that is presented to the user)
     */
    public final String toString(Locale locale) {
        Assertions.assertNotNull(locale, "The argument 'locale' must not be null!");
        IResourceBundle bundle = getResourceBundle(locale);
        return bundle.getString(this.propertiesKey);
    }


    /**
     * toString(Locale) is final, so overriding this method is how a subclass reads its labels from
     * another bundle.
     */
    protected IResourceBundle getResourceBundle(Locale locale) {
        return UmlResourceBundle.getBundle(locale);
    }


    /**
     * Returns the label for this enumeration value. The label is read out of the resource bundle associated to 
     * this enumeration class, using the interface locale.
     * 
     * @return the label (the string that is presented to the user)
     */
    public final String toString() {
        // The interface locale is read at call time, so the same value can print differently after
        // the interface locale changes.
        return toString(ALocale.getInterfaceLocale(null));
    }


    /**
     * Returns the key of the enumeration.
     * 
     * @return The key of the enumeration.
     */
    public final String getKey() {
        return this.propertiesKey;
    }
}
