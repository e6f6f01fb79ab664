/*
 * Wraps one macro attribute-definition object as an SOA access element. The SOA layer uses it to
 * read and write the name and description, read any attribute, get the GUID, and find or change
 * the parent group. Every operation goes through the shared environment: attribute access uses its
 * designer, and parent lookup and moves use its macro explorer. Subclasses reach the stored object
 * through getBaseObject. Macro failures become SOAException, except in string attribute reads,
 * which fall back to the empty string.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForElement;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForGroup;

/**
 * Base implementation for the {@link SOAArisAccessForElement} interface.
 */
abstract class SOAMacroArisAccessForElement implements SOAArisAccessForElement {
    /**
     * The wrapped macro object; equals and hashCode depend on it alone.
     */
    private final IAttrDefObject attrDef;
    /**
     * Shared environment that supplies the designer and macro explorer for every read and write.
     */
    private final SOAMacroArisAccessForEnvironment environment;

    public SOAMacroArisAccessForElement(IAttrDefObject attrDef, SOAMacroArisAccessForEnvironment environment) {
        this.attrDef = attrDef;
        this.environment = environment;
    }

    /**
     * Returns the actual base object for this element.
     *
     * @return never {@code null}.
     */
    protected final IAttrDefObject getBaseObject() {
        return attrDef;
    }

    /**
     * Returns the environment.
     *
     * @return never {@code null}.
     */
    protected final SOAMacroArisAccessForEnvironment getEnvironment() {
        return environment;
    }

    public final String getDescription() {
        // attribute type 9: description
        return getStringAttribute(9);
    }

    public final String getName() {
        // attribute type 1: name
        return getStringAttribute(1);
    }

    public final SOAArisAccessForGroup getGroup() throws SOAException {
        try {
            // The explorer reports the parent group; a null parent is returned as null instead of
            // a wrapper, so callers must check for it.
            IGroup owner = getEnvironment().getMacroExplorer().getParent(getBaseObject());
            return owner == null ? null : new SOAMacroArisAccessForGroup(owner, getEnvironment());
        } catch (AMacroException e) {
            throw new SOAException(e);
        }
    }

    /**
     * Retrieves the value of the specified attribute type.
     *
     * @param atTypeNum The type of the attribute.
     * @return Attribute value or empty string in case the attribute is not set.
     */
    private String getStringAttribute(int atTypeNum) {

        try {
            // The attribute is looked up with fallback and a null last argument; an absent
            // attribute comes back as null and is read as the empty string.
            IAttribute attribute = environment.getDesigner().getAttributeWithFallback(attrDef, atTypeNum, null);
            return (attribute == null)
                    ? ""
                    : attribute.toString();
        } catch (AMacroException e) {
            // A failed read is swallowed and reads as empty, so getName and getDescription cannot
            // tell an error from an unset attribute, unlike getAttributeValue, which throws.
            return "";
        }
    }

    /**
     * Sets the value of the specified attribute.
     *
     * @param atTypeNum           The type of the attribute to set.
     * @param value               New value for the attribute.
     * @throws SOAException       In case any error occurs while trying to set the attribute.
     */
    private void setStringAttribute(int atTypeNum, String value) throws SOAException {

        try {
            // The value is stored persistently as given, with a null last argument.
            environment.getDesigner().setAttributePersistent(attrDef, atTypeNum, value, null);
        } catch (AMacroException e) {
            throw new SOAException(e);
        }
    }

    public void setName(String name) throws SOAException {

        setStringAttribute(1, name);
    }

    public void setDescription(String description) throws SOAException {

        setStringAttribute(9, description);
    }

    public void setGroup(SOAArisAccessForGroup group) throws SOAException {
        try {
            // group must be a SOAMacroArisAccessForGroup; any other implementation fails the cast
            // with a ClassCastException, not an SOAException.
            IGroup aGroup = ((SOAMacroArisAccessForGroup) group).getArisGroup();
            // Only this element's base object is moved, passed as a one-element array.
            getEnvironment().getMacroExplorer().move(aGroup, new IBaseObject[]{attrDef});
        } catch (AMacroException e) {
            throw new SOAException(e);
        }
    }

    @Override
    public final int hashCode() {
        // Delegates to the base object so it matches equals, which also compares only the base
        // objects.
        return attrDef.hashCode();
    }

    @Override
    public boolean equals(Object other) {

        if (other == this) {
            return true;
        }

        // The class is not compared, so any two SOAMacroArisAccessForElement instances wrapping
        // equal base objects are equal, whatever their subclass or environment.
        if (!(other instanceof SOAMacroArisAccessForElement)) {
            return false;
        }

        SOAMacroArisAccessForElement theOther = (SOAMacroArisAccessForElement) other;
        return this.attrDef.equals(theOther.attrDef);
    }

    @Override
    public int getElementKind() {
        // The kind comes from the node id of the base object.
        return AObjectAccessor.getNodeId(getBaseObject()).getKind().getItemKind();
    }

    @Override
    public Object getAttributeValue(int atTypeNum) throws SOAException {
        try {
            IAttribute attribute = getEnvironment().getDesigner().getAttributeWithFallback(getBaseObject(), atTypeNum, null);
            // Unlike getStringAttribute, this returns the raw value, null when the attribute is
            // absent, and throws on macro failure.
            return (attribute == null)
                    ? null
                    : attribute.getValue();
        } catch (AMacroException e) {
            throw new SOAException(e);
        }
    }

    @Override
    public String getGUIDFromAttributeValue(int atTypeNum) throws SOAException {
        Object value = getAttributeValue(atTypeNum);
        // Only array values are read as GUIDs, and the first entry is cast to String; for example,
        // a value of {"g1", "g2"} yields "g1", while a plain String value yields null.
        if (value != null && value instanceof Object[]) {
            Object[] guids = (Object[]) value;
            return (String) guids[0];
        }
        return null;
    }

    @Override
    public IGUID getGUID() throws SOAException {
        try {
            // The designer returns the base object's GUID, and the client runtime's GUID factory
            // turns it into an IGUID.
            return AClientRuntime.theInstance().getGUIDFactory().createGUID(getEnvironment().getDesigner().getGUID(attrDef));
        } catch (AMacroException e) {
            throw new SOAException(e);
        }
    }
}
