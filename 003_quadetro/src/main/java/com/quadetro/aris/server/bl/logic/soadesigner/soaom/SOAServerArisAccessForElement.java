/*
 * Wraps an ARIS element behind the SOA access interface, holding the element and the server
 * environment it was created for. Name and description are text attributes read and written in the
 * environment's language; reads fall back to the default language. Group access goes through the
 * environment's data provider. Equality and hashing delegate to the wrapped element, and
 * ARIS-layer exceptions are turned into SOAException with a message localized for the interface
 * locale.
 */
package com.quadetro.aris.server.bl.logic.soadesigner.soaom;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForElement;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForGroup;
import com.quadetro.aris.server.arisom.aris.IAttrBlobDef;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.IHasGUID;
import com.quadetro.aris.server.arisom.aris.IHasGroup;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.common.AAOMExceptionUtil;

/**
 * abstract base class for objects, containing common functionality
 */
abstract class SOAServerArisAccessForElement implements SOAArisAccessForElement {

    /**
     * The wrapped element; the attribute, group and GUID methods cast it to IHasAttr, IHasGroup or
     * IHasGUID as needed.
     */
    private IArisObject arisObject;

    private SOAServerArisAccessForEnvironment m_ServerEnvironment;

    /**
     * Taking an IHasAttr here is what lets the attribute methods cast the base element back to
     * IHasAttr.
     */
    public SOAServerArisAccessForElement(IHasAttr object,
                                         SOAServerArisAccessForEnvironment environment) {
        arisObject = object;
        m_ServerEnvironment = environment;
    }

    public final IArisObject getBaseElement() {
        return arisObject;
    }

    public final SOAServerArisAccessForEnvironment getEnvironment() {
        return m_ServerEnvironment;
    }

    public String getName() {
        // attribute type 1: name
        return getAttributeAsString(1);
    }

    public void setName(String name) throws SOAException {
        setAttribute(1, name);
    }

    public String getDescription() {
        // attribute type 9: description
        return getAttributeAsString(9);
    }

    public void setDescription(String description) throws SOAException {
        setAttribute(9, description);
    }

    public SOAArisAccessForGroup getGroup() throws SOAException {
        // A new group wrapper is built on each call from the group the data provider reports.
        return new SOAServerArisAccessForGroup(getEnvironment().getDataProvider().getObjectGroup((IHasGroup)getBaseElement()),getEnvironment());
    }

    public void setGroup(SOAArisAccessForGroup newGroup) throws SOAException {
        // The new group must be the server-side wrapper; any other SOAArisAccessForGroup fails the
        // cast with ClassCastException.
        try {
            ((IHasGroup)getBaseElement()).setGroup(((SOAServerArisAccessForGroup)newGroup).getArisGroup());
        }
        catch(AAOMException ex) {
            throw new SOAException(AAOMExceptionUtil.getErrorMessage(getEnvironment().getInterfaceLocale(), ex),
                    ex);
        }
    }

    /**
     * Reads the text in the environment language and falls back to the default language when it is
     * absent, null or empty. For example, with an empty German name and "Order" in the default
     * language, the result is "Order"; with neither attribute present, it is "".
     */
    protected String getAttributeAsString(int attrType) {
        try {
            IAttrTextDef attribute = (IAttrTextDef) ((IHasAttr) getBaseElement()).getAttr(
                    attrType, getEnvironment().getLanguage());

            // Once a default-language attribute exists, its text is returned as is.
            if (attribute == null || attribute.getText() == null || attribute.getText().equals(""))
              attribute = (IAttrTextDef) ((IHasAttr) getBaseElement()).getAttr(
                     attrType, getEnvironment().getArisContext().getDefaultLanguage());

            if (attribute == null)
                return "";

            return attribute.getText();
        }
        catch (ClassCastException ex) {
            // attribute is not a text attribute
            return "";
        }
    }

    /**
     * Writes only in the environment language: a missing attribute is created with the value, and
     * an existing one has its text overwritten, which assumes it is a text attribute.
     */
    protected void setAttribute(int attrType,
                                String value) throws SOAException {
        try {
            // look for existing instance
            IAttrDef attr = ((IHasAttr)getBaseElement()).getAttr(attrType, getEnvironment().getLanguage());

            if (attr == null)
                ((IHasAttr)getBaseElement()).createAttr(attrType, getEnvironment().getLanguage(), value);
             else
                ((IAttrTextDef)attr).setText(value);
        }
        catch(AAOMException ex) {
            throw new SOAException(AAOMExceptionUtil.getErrorMessage(getEnvironment().getInterfaceLocale(), ex), ex);
        }
   }

    /**
     * Because hashCode and equals both use the wrapped element, two wrappers of the same element
     * are equal and collapse into one entry in hash-based sets.
     */
    public final int hashCode() {
        return getBaseElement().hashCode();
    }

    /**
     * The instanceof test is against this base class, so wrappers of different subclasses around
     * the same element compare equal.
     */
    public boolean equals(Object other) {
        if (other == null)
            return false;
        else if (other == this)
            return true;
        else if (!(other instanceof SOAServerArisAccessForElement))
            return false;
        else
            return getBaseElement().equals(((SOAServerArisAccessForElement)other).getBaseElement());
    }

    public int getElementKind() {
        return getBaseElement().getItemKind();
    }

    public Object getAttributeValue(int attrType) throws SOAException {
        IAttrDef attr = ((IHasAttr)getBaseElement()).getAttr(attrType, getEnvironment().getLanguage());

        // Returns a String for text attributes, a byte array for BLOBs and the numeric value for
        // long attributes; an absent attribute is null, matches no instanceof test and reaches the
        // final branch.
        if (attr instanceof IAttrTextDef)
            return ((IAttrTextDef)attr).getText();
        else if (attr instanceof IAttrTextAndLongDef)
            return ((IAttrTextAndLongDef)attr).getText();
        else if (attr instanceof IAttrBlobDef)
            return ((IAttrBlobDef)attr).getBLOB().getBytes();
        else if (attr instanceof IAttrLongDef)
            return ((IAttrLongDef)attr).getValue();
        else
            throw new UnsupportedOperationException("not yet impl");
    }

    public String getGUIDFromAttributeValue(int attrType) throws SOAException {
        throw new UnsupportedOperationException("not yet impl");
    }

    public IGUID getGUID() throws SOAException {
        // Only elements implementing IHasGUID have a GUID; the others give null.
        if (getBaseElement() instanceof IHasGUID)
            return ((IHasGUID)getBaseElement()).getGUID();
        else
            return null;
    }
}
