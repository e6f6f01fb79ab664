/*
 * Represents one parent-to-child edge between two resources as two ID strings plus display names,
 * and writes it as an empty ResourceLink element. Equality and hashing both go through toString,
 * so two links count as the same edge when their parent and child IDs match, whatever their names
 * or model name.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;

import java.util.ArrayList;

public class ASimResourceLink implements ISimModelXMLSource {
    private String parentID;
    private String childID;
    private String parentName = "";
    private String childName = "";
    private String modelName = "";

    public ASimResourceLink(String parentID, String childID, String parentName, String childName, String modelName) {
        super();
        this.parentID = parentID;
        this.childID = childID;
        this.parentName = parentName;
        this.childName = childName;
        this.modelName = modelName;
    }

    /**
     * Adds ParentID and ChildID to the caller's attribute list, so that list is changed, then
     * writes the element with everything the list holds; the names and the model name are not
     * written.
     */
    public void writeXML(ISimModelXMLWriter w, ArrayList configData) {
        configData.add(new ASimXMLHelper.ASimXMLAttr("ParentID", parentID));
        configData.add(new ASimXMLHelper.ASimXMLAttr("ChildID", childID));

        ASimXMLHelper.writeEmptyTag(w.getWriter(), "ResourceLink", configData);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof ASimResourceLink) {
            ASimResourceLink other = (ASimResourceLink) obj;
            // For parent "A" and child "B" both sides compare the string "A - B"; hashCode hashes
            // the same string, which keeps equals and hashCode consistent.
            return this.toString().equals(other.toString());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return parentID + " - " + childID;
    }

    public String getChildID() {
        return childID;
    }

    public String getParentID() {
        return parentID;
    }

    public String getChildName() {
        return childName;
    }

    public String getModelName() {
        return modelName;
    }

    public String getParentName() {
        return parentName;
    }
}
