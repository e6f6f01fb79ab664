package com.quadetro.aris.common.uml.metamodel.foundation.datatypes;

import com.quadetro.utils.Assertions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Enumeration values for the association kind.
 */
public final class UmlAssociationKind extends EnumerationBase {
    
    
    /**
     * Instances are compared by identity, since neither this class nor EnumerationBase overrides
     * equals; the key only selects the label in the resource bundle.
     */
    public static final UmlAssociationKind ASSOCIATION = new UmlAssociationKind("ASSOCIATION_ASSOCIATION.ZZZ");

    public static final UmlAssociationKind AGGREGATION = new UmlAssociationKind("ASSOCIATION_AGGREGATION.ZZZ");

    public static final UmlAssociationKind COMPOSITION = new UmlAssociationKind("ASSOCIATION_COMPOSITION.ZZZ");
    

    /**
     * A <code>List</code> of all <code>UmlAssociationKind</code> instances. Use {@link #getInstances()} to retrieve this 
     * list. Side note: We use an <code>ArrayList</code> here since there won't be any inserts after the construction 
     * of this list.
     */
    private static final List <UmlAssociationKind> instances = new ArrayList<UmlAssociationKind>(3);
    
    
    /**
     * For each existing locale, the enumeration wrapper for that locale is saved once. The wrappers can be retrieved
     * by using {@link #getWrappedInstances(Locale)}. 
     */
    private static Map<Locale, List<Wrapper>> wrappedInstances = new HashMap<Locale, List<Wrapper>>(1);
    
    
    static {
        // Static initializers run in textual order, so the constants declared above are already
        // set here; this order is the order of getInstances and of the wrapper lists.
        instances.add(ASSOCIATION);
        instances.add(AGGREGATION);
        instances.add(COMPOSITION);

    }
    
    private UmlAssociationKind(String key) {
        super(key);
    }



    /**
     * Returns an unmodifiable list with all {@link UmlAssociationKind} values (enumeration values).
     *
     * @return An unmodifiable list with all association kind values.
     */
    public static List<UmlAssociationKind> getInstances() {
        return Collections.unmodifiableList(UmlAssociationKind.instances);
    }


    /**
     * Returns unmodifiable list with the enumeration wrappers to be passed to viewers for the specified locale.
     *
     * @param locale the locale of the viewer
     * @return An unmodifiable list with all enumeration wrappers.
     */
    public static List<Wrapper> getWrappedInstances(Locale locale) {
        Assertions.assertNotNull(locale, "The argument 'locale' must not be null!");
        // The wrapper list is built once per locale and reused on later calls.
        if (!UmlAssociationKind.wrappedInstances.containsKey(locale)) {
            createWrapperList(getInstances(), locale, wrappedInstances);
        }
        return Collections.unmodifiableList(UmlAssociationKind.wrappedInstances.get(locale));
    }
    
    
}
