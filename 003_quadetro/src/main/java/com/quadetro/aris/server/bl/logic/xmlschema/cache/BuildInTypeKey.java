/*
 * Value key combining a built-in type name with its XSD stereotype, so the import cache can look
 * up base types with freshly built keys. Both fields must be non-null, since hashCode and equals
 * dereference them.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.cache;

import com.quadetro.aris.server.bl.logic.xmlschema.profile.XsdStereotype;

public final class BuildInTypeKey {
    /**
     * The name of the base type (e.g. string)
     */
    private final String name;
    /**
     * The stereotype (e.g. XSDSimpleType)
     */
    private final XsdStereotype stereotype;

    public BuildInTypeKey(String name, XsdStereotype stereotype) {
        this.name = name;
        this.stereotype = stereotype;
    }

    public String getName() {
        return name;
    }

    public XsdStereotype getStereotype() {
        return stereotype;
    }

    @Override
    public int hashCode() {
        // Equal name and stereotype give equal hashes; for example, a stereotype hash of 2 and a
        // name hash of 5 give 37*2+5 = 79.
        return 37 * this.stereotype.hashCode() + this.name.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        else if (!(obj instanceof BuildInTypeKey))
            return false;
        else {
            BuildInTypeKey other = (BuildInTypeKey) obj;
            return this.name.equals(other.name) && this.stereotype.equals(other.stereotype);
        }
    }
}
