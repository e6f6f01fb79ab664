/*
 * Builds a backslash-separated path of group names from the top-level group down to the group of a
 * given object, for one language. The object's own group is used if it is a group, otherwise the
 * group it belongs to. Each group on the way gets its full path stored as transient data under a
 * per-language key. A later call can then stop climbing at the first group that already holds a
 * stored path.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IGroupPathProvider;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.IHasGroup;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.INameProvider;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.Stack;

class AGroupPathProvider implements IGroupPathProvider {

    private IArisObject m_Object;

    public AGroupPathProvider(IArisObject object) {
        m_Object = object;
    }

    public String getGroupPath(ILanguage lang, String option) {
        return getPath(lang, option, m_Object);
    }

    /**
     * Returns "" for objects without attributes or without a group. If the object is both an
     * IGroup and an IHasGroup, the group it belongs to replaces the object itself.
     */
    private String getPath(ILanguage lang, String option, IArisObject object) {
        if (!(object instanceof IHasAttr)) {
            return "";
        }
        IGroup g = null;
        if (object instanceof IGroup) {
            g = (IGroup) object;
        }
        
        if (object instanceof IHasGroup) {
            g = ((IHasGroup) object).getGroup();        	
        }
        
        if (g == null) {
            return "";
        }
        String key = "grouppath" + lang.getLocaleID();
        Object o = g.getTransientData(key);
        
        if (o != null) {
            return (String) o;
        }
        // Climbs parent groups and pushes each uncached group, so the group nearest the top is
        // popped first. Example: groups Main > A > B with nothing cached gives "\Main", then
        // "\Main\A", then "\Main\A\B", and each prefix is stored on its group. If A already held
        // "\Main\A", only B is pushed and the result is "\Main\A\B".
        Stack stack = new Stack();
        String path = null;
        while (g != null) {
            Object path2 = g.getTransientData(key);
            if (path2 != null) {
                path = (String) path2;
                break;
            } else {
                stack.push(new ANamedGroup(g, getName(g, lang, option)));
                g = g.getParentGroup();
            }
        }
        
        // Without any cached ancestor the path still starts with a single backslash.
        StringBuilder sb = new StringBuilder(path != null ? path + "\\" : "\\");
        
        while (!stack.empty()) {
            ANamedGroup ng = (ANamedGroup) stack.pop();
            sb.append(ng.getName());
            ng.getGroup().addTransientData(key, sb.toString());
            if (!stack.empty()) {
                sb.append("\\");
            }
        }
        
        return sb.toString();
    }

    private String getName(IGroup g, ILanguage lang, String option) {
        // Expects the group's "Name" extension to be an INameProvider; anything else fails the
        // cast.
        return ((INameProvider) g.getExtension("Name")).getName(lang, option);
    }

    private static class ANamedGroup {
        private IGroup m_Group;
        private String m_Name;

        public ANamedGroup(IGroup group, String name) {
            m_Group = group;
            m_Name = name;
        }

        public IGroup getGroup() {
            return m_Group;
        }

        public String getName() {
            return m_Name;
        }
    }
}
