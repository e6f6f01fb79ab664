/*
 * Resolves the object group where a generated model is to be placed. The target graph supplies a
 * folder path, or a path attribute if the folder path is empty, and a "<T_" placeholder path is
 * replaced by the user property of that name. The result is first tried as an OID, and otherwise
 * walked segment by segment from the root or from the given group, creating missing child groups
 * along the way. When nothing usable is found, the given group is returned unchanged.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.generator;

import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTGeneratorException;
import com.quadetro.aris.server.common.AServerRuntime;

public class AMTGeneratorGroupHelper {

	/** AMTGeneratorSubComponent Object **/
	AMTGeneratorSubComponent  m_GeneratorSubComponent = null;
	
	public AMTGeneratorGroupHelper(AMTGeneratorSubComponent generatorSubComponent){
		m_GeneratorSubComponent = generatorSubComponent;
	}
	
	 /**
     * get Group for the given targetGraph
     * 
     */
    protected IGroup getTargetGroup(IGroup targetGroup, IGraph targetGraph) throws AMTGeneratorException, AAOMException {
        String pathOfTargetGroup = null;

        /** get path **/
        pathOfTargetGroup = targetGraph.getParentFolderPath();
        /** no parent folder path: request path from attribute **/
        if (pathOfTargetGroup == null || pathOfTargetGroup.length() == 0) {
            Object path = targetGraph.getAttribute("AT_MOD_TRANSFORM_GRP_PATH");
            if (path != null && path instanceof String) {
                pathOfTargetGroup = (String) path;
            }
        }

        /** T_NAMESPACE? **/
        //does the path start with <T_? -> need userpropertie to change path
        if (pathOfTargetGroup != null && pathOfTargetGroup.startsWith("<T_")) {
            // An unresolved placeholder, one with no user property of that name, leaves the given
            // group in use rather than creating a group literally named after the placeholder.
            if (!m_GeneratorSubComponent.getExecutionOption().getUserProperties().containsKey(pathOfTargetGroup)) {
                return targetGroup;
            }
            pathOfTargetGroup = m_GeneratorSubComponent.getExecutionOption().getUserProperties().get(pathOfTargetGroup);
        }

        /** get group by oid? **/
        if (pathOfTargetGroup != null && pathOfTargetGroup.length() > 0) {
            try {
                // A string that is not an OID throws AOIDCreationException. That exception is
                // swallowed, and the string is then treated as a path.
                IOID oid = AServerRuntime.theInstance().getOIDFactory().createOID(pathOfTargetGroup);
                
                IGroup targetGroupByOid = m_GeneratorSubComponent.getDbAccess().getGroupByOid(oid);
                if (targetGroupByOid == null) {  //oid does not exist?
                    // A well-formed OID with no matching group also falls back to the given group
                    // and is not treated as a path.
                    return targetGroup; //use the given group
                }
                return targetGroupByOid;
            } catch (AOIDCreationException exp) {
            	//not a oid, dont throw exp
            }
        }

        if (pathOfTargetGroup != null && pathOfTargetGroup.length() > 0) {
            return getGroupForPath(pathOfTargetGroup, targetGroup);
        }

        return targetGroup;
    }
    
    /**
     * to the path according to the group structure 
     * 
     */
    private IGroup getGroupForPath(String targetPathName, IGroup targetGroup) throws AAOMException, AMTGeneratorException {

        // Backslashes become slashes and leading slashes are stripped, so "\\Main\\Sub" becomes
        // "Main/Sub" and is resolved from the root group.
        targetPathName = targetPathName.replace('\\', '/');
        while (targetPathName.startsWith("/")) {
            targetPathName = targetPathName.substring(1);
        }
        if (targetPathName.startsWith("./")) {
            // A "./" prefix makes the path relative to the given group instead of the root.
            // "./Sub" walks from the given group looking for "Sub".
            return getGroupForRelativePath(targetPathName.substring(targetPathName.indexOf("./") + 2), targetGroup);
        } 
        return getGroupForRelativePath(targetPathName, getRootGroup(targetGroup));
    }
    
    /**
     * to relative path 
     * 
     */
    private IGroup getGroupForRelativePath(String targetPathName, IGroup targetGroup) throws AMTGeneratorException, AAOMException {

        IGroup group = targetGroup;
        // String.split drops trailing empty parts, so a trailing slash adds no segment.
        String pathParts[] = targetPathName.split("/");
        for (int i = 0; i < pathParts.length; i++) {
            String pathPart = pathParts[i];
            IAttrDef nameAttr;
            
            // first path part may name the start group itself
            if (i == 0 && (nameAttr = group.getAttr(1, m_GeneratorSubComponent.getDbAccess().getLanguage())) != null
                    && ((IAttrTextDef) nameAttr).getText().equals(pathPart)) {
                continue;
            }
            
            IGroup childGroupByName = getChildGroupByName(group, pathPart);
            
            if (childGroupByName != null) {
                group = childGroupByName;
            } else {
                // A missing segment is created, so every call returns a group and the whole path
                // exists afterwards.
                group = createNewChildGroup(group, pathPart);
            }
            
        }

        return group;
    }
    
    /**
     * Create new subgroup
     * 
     */
    private IGroup createNewChildGroup(IGroup parentGroup, String groupName) throws AMTGeneratorException {
        try {
            IGroup newGroup = parentGroup.createChildGroup();
            // The new group gets its name as attribute type 1 in the database language, the same
            // attribute that getChildGroupByName compares. A later lookup of the same path
            // therefore finds this group instead of creating a second one.
            newGroup.createAttr(1, m_GeneratorSubComponent.getDbAccess().getLanguage(), groupName);
            return newGroup;
        } catch (AAOMException e) {
            // Repository failures are rethrown as a generator exception carrying the localized
            // generation error message.
            throw m_GeneratorSubComponent.getException(e, 
            		m_GeneratorSubComponent.getResourceBundle()
                            .getString("SUBCOMPONENT_GENERATOR_EXCEPTION_DURING_GENERATION_OF_MODEL.ERR"),
                            m_GeneratorSubComponent.getResourceBundle());
        }
    }
    
    /**
     * get child group by name 
     * 
     */
    private IGroup getChildGroupByName(IGroup parentGroup, String childGroupName) throws AMTGeneratorException {
        try {
            for (IGroup childGroup : parentGroup.getChildGroups()) {
                IAttrDef nameAttr = childGroup.getAttr(1, m_GeneratorSubComponent.getDbAccess().getLanguage());
                // The comparison is exact and case-sensitive, and the first matching child is
                // returned. Children without a text name attribute are skipped.
                if (nameAttr != null && nameAttr instanceof IAttrTextDef && childGroupName.compareTo(((IAttrTextDef) nameAttr).getText()) == 0) {
                    return childGroup;
                }
            }
            return null;
        } catch (AAOMException e) {
            throw m_GeneratorSubComponent.getException(e, 
            		m_GeneratorSubComponent.getResourceBundle()
                    .getString("SUBCOMPONENT_GENERATOR_EXCEPTION_DURING_GENERATION_OF_MODEL.ERR"),
                    m_GeneratorSubComponent.getResourceBundle());
        }
    }
    
    /**
     * to root group for path 
     * 
     */
    private IGroup getRootGroup(IGroup targetGroup) {
        IGroup rootGroup = targetGroup;
        // Follows parent links until a group has no parent. Absolute paths start from that group.
        while (rootGroup.getParentGroup() != null) {
            rootGroup = rootGroup.getParentGroup();
        }
        return rootGroup;
    }

}
