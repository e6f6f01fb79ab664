package com.quadetro.aris.common.uml.metamodel.foundation.datatypes;

import com.quadetro.utils.Assertions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Enumeration values for the changeability property in UML 2.0
 *
 */
public final class UmlChangeableKind extends EnumerationBase {
    
    
    /**
     * Same resource key as UmlCallConcurrencyKind.UNDEFINED; the label is shared, but the
     * instances are distinct and compared by identity.
     */
    public static final UmlChangeableKind UNDEFINED = new UmlChangeableKind("UNDEFINED.STR");
    
    public static final UmlChangeableKind CHANGEABLE = new UmlChangeableKind("CHANGEABILITY_CHANGEABLE.ZZZ");
    
    public static final UmlChangeableKind FROZEN = new UmlChangeableKind("CHANGEABILITY_FROZEN.ZZZ");
    
    public static final UmlChangeableKind ADD_ONLY = new UmlChangeableKind("CHANGEABILITY_ADD_ONLY.ZZZ");
    
    public static final UmlChangeableKind REMOVE_ONLY = new UmlChangeableKind("CHANGEABILITY_REMOVE_ONLY.ZZZ");
    

    /**
     * A <code>List</code> of all <code>UmlChangeableKind</code> instances. Use {@link #getInstances()} to retrieve 
     * this list. Side note: We use an <code>ArrayList</code> here since there won't be any inserts after the 
     * construction of this list.
     */
    private static final List<UmlChangeableKind> instances = new ArrayList<UmlChangeableKind>(5);
    
    
    /**
     * For each existing locale, the enumeration wrapper for that locale is saved once. The wrappers can be retrieved
     * by using {@link #getWrappedInstances(Locale)}. 
     */
    private static HashMap<Locale, List<Wrapper>> wrappedInstances = new HashMap<Locale, List<Wrapper>>();

    
    static {
        // Static initializers run in textual order, so the constants declared above are set; this
        // sequence, with UNDEFINED first, is the order seen by getInstances and the wrapper lists.
        instances.add(UNDEFINED);
        instances.add(CHANGEABLE);
        instances.add(FROZEN);
        instances.add(ADD_ONLY);
        instances.add(REMOVE_ONLY);
    }
    
    /**
     * Creates an instance of <code>UmlChangeableKind</code>.
     * 
     * @param key The key for this enumeration literal.
     */
    private UmlChangeableKind(String key) {
        super(key);
    }


    /**
     * Returns an unmodifiable list with all {@link UmlChangeableKind} values (enumeration values).
     *
     * @return An unmodifiable list with all changeability values.
     */
    public static List<UmlChangeableKind> getInstances() {
        return Collections.unmodifiableList(instances);
    }


    /**
     * Returns unmodifiable list with the enumeration wrappers to be passed to viewers for the specified locale.
     *
     * @param locale the locale of the viewer
     * @return An unmodifiable list with all enumeration wrappers.
     */
    public static List<Wrapper> getWrappedInstances(Locale locale) {
        Assertions.assertNotNull(locale, "The argument 'locale' must not be null!");
        // Built on the first request for a locale and stored, so later calls return views of the
        // same Wrapper objects.
        if (!wrappedInstances.containsKey(locale)) {
            createWrapperList(getInstances(), locale, wrappedInstances);
        }
        // The view blocks changes by callers but reflects the stored list.
        return Collections.unmodifiableList(wrappedInstances.get(locale));
    }
    
}
