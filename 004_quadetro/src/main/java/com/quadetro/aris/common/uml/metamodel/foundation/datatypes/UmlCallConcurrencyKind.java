package com.quadetro.aris.common.uml.metamodel.foundation.datatypes;

import com.quadetro.utils.Assertions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Enumeration values for the call concurrency property in UML 2.0
 *
 * 
 */
public final class UmlCallConcurrencyKind extends EnumerationBase {
    
    
    /**
     * UNDEFINED shares its resource key with UmlChangeableKind.UNDEFINED, so both show the same
     * label, but they are distinct instances and never equal.
     */
    public static final UmlCallConcurrencyKind UNDEFINED = new UmlCallConcurrencyKind("UNDEFINED.STR");
    
    public static final UmlCallConcurrencyKind SEQUENTIAL = new UmlCallConcurrencyKind("CONCURRENCY_SEQUENTIAL.ZZZ");
    
    public static final UmlCallConcurrencyKind GUARDED = new UmlCallConcurrencyKind("CONCURRENCY_GUARDED.ZZZ");
    
    public static final UmlCallConcurrencyKind CONCURRENT = new UmlCallConcurrencyKind("CONCURRENCY_CONCURRENT.ZZZ");
    

    /**
     * A <code>List</code> of all <code>UmlCallConcurrencyKind</code> instances. Use {@link #getInstances()} to retrieve this 
     * list. Side note: We use an <code>ArrayList</code> here since there won't be any inserts after the construction 
     * of this list.
     */
    private static final List<UmlCallConcurrencyKind> instances = new ArrayList<UmlCallConcurrencyKind>(4);
    
    
    /**
     * For each existing locale, the enumeration wrapper for that locale is saved once. The wrappers can be retrieved
     * by using {@link #getWrappedInstances(Locale)}. 
     */
    private static Map<Locale, List<Wrapper>> wrappedInstances = new HashMap<Locale, List<Wrapper>>();
    
    
    static {
        // This relies on the constants being initialized above; the order here becomes the order
        // of getInstances and of the wrapper lists, with UNDEFINED first.
        instances.add(UNDEFINED);
        instances.add(SEQUENTIAL);
        instances.add(GUARDED);
        instances.add(CONCURRENT);
    }


    /**
     * Creates an instance of <code>UmlCallConcurrencyKind</code>.
     * 
     * @param key The key for this enumeration literal.
     */
    private UmlCallConcurrencyKind(String key) {
        super(key);
    }


    /**
     * Returns an unmodifiable list with all {@link UmlCallConcurrencyKind} values (enumeration values).
     *
     * @return An unmodifiable list with all call concurrency values.
     */
    public static List<UmlCallConcurrencyKind> getInstances() {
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
        // Each locale gets its wrapper list on first request; later calls return a view of the
        // same wrappers.
        if (!wrappedInstances.containsKey(locale)) {
            createWrapperList(getInstances(), locale, wrappedInstances);
        }
        return Collections.unmodifiableList(wrappedInstances.get(locale));
    }
    
}
