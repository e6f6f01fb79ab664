package com.quadetro.aris.common.xmlsoap.utils;

import com.quadetro.aris.common.xmlsoap.metamodel.AttributeDescriptor;
import com.quadetro.aris.common.xmlsoap.metamodel.ElementDescriptor;
import com.quadetro.aris.common.xmlsoap.model.NameFormat;
import com.quadetro.aris.common.xmlsoap.model.XmlSoapRuntimeEnvironment;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivity;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivityContainer;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivityOrCompensateContainer;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelation;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelElement;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelFlow;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelScope;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelSequence;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelSwitch;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelWhile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Groups utility methods for handling BPEL elements.
 * 
 */
public final class BpelUtils {

    /**
     * Static helpers only; never instantiated.
     */
    private BpelUtils() {
    }

    /**
     * Returns the BPEL scope that owns the given element.
     * 
     * <p>
     * If no owning scope could be found (e.g. because the given element is not owned by any scope), <code>null</code> is returned instead.
     * </p>
     * 
     * @param element
     *            The element whose owning scope is to be found.
     * 
     * @return The owning scope of the given element.
     */
    public static BpelScope getOwningScope(final BpelElement element) {
        // The search starts at the parent, so a scope passed in yields its enclosing scope, not
        // itself. An element with no scope ancestor gives null.
        BpelElement parent = element.__getParent();

        while (parent != null) {
            if (parent instanceof BpelScope) {
                // scope found, so return it
                return (BpelScope) parent;
            }
            // next parent
            parent = parent.__getParent();
        }

        // no scope found
        return null;
    }

    /**
     * Checks if the given element has the specified type.
     * 
     * @param element
     *            The element whose type is to be checked.
     * @param typeName
     *            The type name to test.
     * 
     * @return <code>true</code> if the element has the given type, false otherwise.
     */
    public static boolean hasType(final BpelElement element, final String typeName) {
        // The element's own type is tested first, then each base element in turn, so a subtype
        // also matches the name of any of its ancestors. The do-while needs a non-null descriptor
        // on the element.
        ElementDescriptor ed = element.__getElementDescriptor();
        do {
            if (typeName.equals(ed.getName())) {
                return true;
            }
            ed = ed.getBaseElement();
        } while (ed != null);

        return false;
    }

    /**
     * Returns the name of the given element.
     */
    public static String getName(final BpelElement element) {
        // Null is returned both when the descriptor has no "name" attribute and when the stored
        // value is not a String.
        final AttributeDescriptor nameAttrDescriptor = element.__getElementDescriptor().getAttributeDescriptor("name");
        if (nameAttrDescriptor == null) {
            // no name attribute, so no name to return
            return null;
        } else {
            final Object nameAttr = element.__getAttribute(nameAttrDescriptor);
            return (nameAttr instanceof String) ? (String) nameAttr : null;
        }
    }

    /**
     * Extracts a namespace for a string of a given name format.
     * 
     * @param s
     *            The string being formatted with the given name format.
     * @param nf
     *            The name format of the given string.
     * @param element
     *            The element that owns the string <code>s</code>. If nf is {@link NameFormat#QName} then this element needs to have access to mappings for namespace prefixes. That way the
     *            given prefix can be resolved and mapped to a real namespace.
     * @return The namespace of the given String. If it could not be extracted <code>null</code> is
     *         returned instead.
     */
    public static String extractNamespace(final String s, final NameFormat nf, final BpelElement element) {
        if (s == null)
            return null;

        // Only QName strings carry a prefix. Every other format yields null, as does a QName
        // without a colon.
        if (nf == NameFormat.QName) {
            final int colonPos = s.indexOf(":");
            if (colonPos == -1) {
                return null;

            } else {
                // Only the text before the first colon is the prefix; "tns:order" looks up "tns"
                // through the element's namespace mappings.
                final String prefix = s.substring(0, colonPos);
                return element.__getNamespace(prefix);

            }

        } else {
            return null;

        }
    }

    /**
     * Extracts a plain name for a string of a given name format.
     * <p>
     * If the given string is <code>null</code>, <code>null</code> is returned instead.
     * </p>
     * 
     * @param s
     *            The string being formatted with the given name format.
     * @param nf
     *            The name format of the given string.
     * @return The name part of the given String without any prefixes.
     */
    public static String extractName(final String s, final NameFormat nf, final BpelElement element) {
        if (s == null)
            return null;

        // Mirrors extractNamespace: "tns:order" gives "order", and a string with no colon or of
        // another format is returned unchanged. The element is not used here.
        if (nf == NameFormat.QName) {
            final int colonPos = s.indexOf(":");

            if (colonPos == -1) {
                // no namespace present: just return the string
                return s;

            } else {
                // namespace present: return the stuff behind the colon
                return s.substring(colonPos + 1);

            }

        } else {
            return s;

        }
    }

    /**
     * Converts a list of correlations to a list of corresponding correlation sets.
     */
    public static List getCorrelationSetsFromCorrelations(final List correlations) {
        // The result keeps the order and size of the input, including any null sets. Every item
        // must be a BpelCorrelation or the cast fails.
        final List correlationSets = new ArrayList();
        for (final Iterator iterator = correlations.iterator(); iterator.hasNext();) {
            correlationSets.add(((BpelCorrelation) iterator.next()).getSet());
        }
        
        return correlationSets;
    }

    /**
     * Extracts an activity from a BPEL activity container.
     */
    public static BpelActivity getContainedBpelActivity(final BpelActivityContainer activityContainer) {
        if ((null != activityContainer))
            return activityContainer.getActivity();
        else
            return null;
    }

    /**
     * Extracts an activity from a BPEL activity container.
     */
    public static BpelActivity getContainedBpelActivity(final BpelActivityOrCompensateContainer activityOrCompensateContainer) {
        if ((null != activityOrCompensateContainer)) {
            // A plain activity takes precedence; the compensate is returned only when no activity
            // is set.
            final BpelActivity result = activityOrCompensateContainer.getActivity();
            if (null != result)
                return result;
            else
                return activityOrCompensateContainer.getCompensate();

        } else {
            return null;

        }
    }

    /**
     * Uses the environment to find the BpelElement with the given information.
     * 
     * <p>
     * The following lookups are done one after the other:
     * </p>
     * <ol>
     * <li>Search bpel element via the epc guid and type, if guid is valid
     * <li>If nothing found: search via id, if id is valid
     * <li>If nothing found: search via name and type, if name is valid
     * <li>If nothing found: return null
     * </ol>
     */
    public static BpelElement findBpelElement(final XmlSoapRuntimeEnvironment environment, final String type, final String guid, // MODEL_ELEMENT Guid
            final String id,
            final String name) {
        // Empty strings count as absent. The first lookup that finds something wins, so a GUID
        // match hides any id or name match. The GUID and name lookups are narrowed by type; the id
        // lookup is not.
        BpelElement bpelElement = null;

        if (guid != null && guid.length() > 0) {
            bpelElement = environment.getElementByEpcGuid(guid, type);
            if (bpelElement != null)
                return bpelElement;
        }
        if (id != null && id.length() > 0) {
            bpelElement = environment.getElementByGuid(id);
            if (bpelElement != null)
                return bpelElement;
        }
        if (name != null && name.length() > 0) {
            bpelElement = environment.getElementByName(name, type);
            if (bpelElement != null)
                return bpelElement;
        }
        return bpelElement;
    }

    /**
     * Checks, if the given element is of a type that would generate a structural element within the model graph.
     */
    public static boolean isStructuralElement(final BpelElement rootElement) {
        // A null element gives false, since instanceof is false for null.
        return rootElement instanceof BpelSwitch || rootElement instanceof BpelFlow || rootElement instanceof BpelWhile || rootElement instanceof BpelSequence;
    }

}
