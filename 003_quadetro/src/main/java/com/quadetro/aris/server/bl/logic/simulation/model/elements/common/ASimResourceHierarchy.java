/*
 * Holds parent-child links between resources, both as a flat set and indexed by parent ID.
 * checkForCycles walks the children depth-first from each link's parent and throws a
 * ServerException naming the model and the cycle path when one is found. writeXML wraps all links
 * in one ResourceHierarchy element.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimArisObjectCache;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.properties.ASimulationResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ASimResourceHierarchy implements ISimModelXMLSource {

    /**
     * Every link added; removing duplicates depends on how ASimResourceLink defines equality.
     */
    private Set<ASimResourceLink> links = new HashSet<ASimResourceLink>();
    /**
     * Maps a parent ID to its child links and is used to walk the hierarchy.
     */
    private Map<String,Set<ASimResourceLink>> linksMap = new HashMap<String,Set<ASimResourceLink>>();

    public void addLink(ASimResourceLink link) {
        Set<ASimResourceLink> set = linksMap.get(link.getParentID());
        if (set == null) {
            set = new HashSet<ASimResourceLink>();
            linksMap.put(link.getParentID(), set);
        }
        set.add(link);
        links.add(link);
    }

    public void checkForCycles(ASimArisObjectCache aoc) throws ServerException {
        // One path list is reused for every link: a search without a cycle removes everything it
        // added, so the list is empty when the next search starts.
        List<PathEntry> path = new ArrayList<PathEntry>();
        for (ASimResourceLink link : links) {
            // The link's parent serves as both the root and the starting point, so a cycle is any
            // walk that leads back to it.
            if (containsCycle(link.getParentID(), link.getParentID(), path)) {
                IResourceBundle prop = ASimulationResourceBundle.getInstance(aoc.getLocale());
                String modelName = link.getModelName();
                // Entries are joined as " - A", a line break, then " - B", with no break after the
                // last entry.
                StringBuilder pathStr = new StringBuilder(path.size() * 50);
                for (int i=0; i<path.size(); i++) {
                	pathStr.append(" - ").append(path.get(i));
                	if(i < path.size() -1){
                	    pathStr.append("\n");
                    }
                }
                // The message is formatted from the localized text with the model name and the
                // path, and the error code is 4000.
                throw AServerExceptionFactory.createServerException(
                        ATextHelper.FormatString(prop.getString("RESOURCE_HIERARCHY_CYCLE_DETECTED.ERR"), modelName, pathStr.toString()),
                        4000);
            }
        }
    }

    /**
     * Depth-first search that returns true on a cycle, leaving the cycle's entries in path so they
     * can be reported.
     */
    private boolean containsCycle(String rootID, String parentID, List<PathEntry> path) {
        Set<ASimResourceLink> set = linksMap.get(parentID);
        if (set != null) {
            for (ASimResourceLink childLink : set) {
                PathEntry entry = new PathEntry(childLink.getChildName(), childLink.getChildID());
                // Reaching a node already on the path is also a cycle, even if it does not close
                // at the root.
                if (path.contains(entry)) {
                    return true;
                }
                path.add(entry);
                // For links A to B and B to A with root A, B is added to path, then A matches the
                // root, and the path is [B, A].
                if (childLink.getChildID().equals(rootID)) {
                    return true;
                }
                if (containsCycle(rootID, childLink.getChildID(), path)) {
                    return true;
                } else {
                    // remove last entry from path
                    path.remove(path.size()-1);
                }
            }
        }
        return false;
    }

    public void writeXML(ISimModelXMLWriter writer, ArrayList parentAttrs) {
        ASimXMLHelper.writeOpenTag(writer.getWriter(), "ResourceHierarchy", parentAttrs);
        for (ASimResourceLink link : links) {
            link.writeXML(writer, new ArrayList());
        }
        ASimXMLHelper.writeCloseTag(writer.getWriter(), "ResourceHierarchy");
    }

    /**
     * Equality and hashing use only the ID; the name is used only when the path is printed.
     */
    private static class PathEntry {

        public final String name;
        public final String id;

        public PathEntry(String name, String id) {
            this.name = name;
            this.id = id;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (other instanceof PathEntry) {
                return ((PathEntry)other).id.equals(this.id);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            return this.id.hashCode();
        }

        @Override
        public String toString() {
            return this.name;
        }

    }

}
