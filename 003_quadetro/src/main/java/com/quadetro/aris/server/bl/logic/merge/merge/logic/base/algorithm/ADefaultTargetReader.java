/*
 * Target reader that finds nothing in the target. Each permission query returns false, and each
 * content query ignores the source map and returns a new empty content map. Each name query
 * returns a new ANameParentMap built from fixed arguments. The attribute and empty-group queries
 * return the immutable empty set, and getCxnOccs returns null. Every result is built fresh except
 * the two sets from Collections.emptySet(), and cleanup does nothing.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ITargetReader;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AGroupContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name.ANameChildFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name.ANameParentMap;
import com.quadetro.aris.server.method.IMethodInstance;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public class ADefaultTargetReader extends ADefaultBaseReader implements ITargetReader
{

    /**
     * Only passes the exception factory and method instance up; this class adds no state of its
     * own.
     */
    public ADefaultTargetReader(AExceptionFactory a_exceptionfactory, IMethodInstance a_MethodInstance)
    {
        super(a_exceptionfactory, a_MethodInstance);
    }

    /**
     * The administration and font permission queries here answer false for any caller, as do the
     * inherited export and per-OID queries.
     */
    public boolean hasDatabaseAdministrationPermission()
        throws AException
    {
        return false;
    }

    public boolean hasFontPermission()
        throws AException
    {
        return false;
    }

    public boolean hasUserAdministrationPermission()
        throws AException
    {
        return false;
    }

    public IContentMap getLanguages()
        throws AException
    {
        return new AContentMap();
    }

    /**
     * Groups differ from the other content queries: the empty result is an AGroupContentMap rather
     * than a plain AContentMap.
     */
    public IContentMap getGroups(IContentMap a_sourcecontentmap)
        throws AException
    {
        return new AGroupContentMap();
    }

    /**
     * The source content map is not read, so a null argument gives the same new empty map.
     */
    public IContentMap getObjDefs(IContentMap a_sourcecontentmap)
        throws AException
    {
        return new AContentMap();
    }

    public IContentMap getCxnDefs(IContentMap a_sourcecontentmap)
        throws AException
    {
        return new AContentMap();
    }

    public IContentMap getComDefs(IContentMap a_sourcecontentmap)
        throws AException
    {
        return new AContentMap();
    }

    public IContentMap getTextDefs(IContentMap a_sourcecontentmap)
        throws AException
    {
        return new AContentMap();
    }

    public IContentMap getRelationDefs(IContentMap a_sourcecontentmap)
        throws AException
    {
        return new AContentMap();
    }

    public IContentMap getFontStyleSheets(IContentMap a_sourcecontentmap)
        throws AException
    {
        return new AContentMap();
    }

    public IContentMap getModels(IContentMap a_sourcecontentmap)
        throws AException
    {
        return new AContentMap();
    }

    public IContentMap getUsers(IContentMap a_sourcecontentmap)
        throws AException
    {
        return new AContentMap();
    }

    public IContentMap getUserGroups(IContentMap a_sourcecontentmap)
        throws AException
    {
        return new AContentMap();
    }

    public IContentMap getAssignments(IContentMap a_sourcecontentmap)
        throws AException
    {
        return new AContentMap();
    }

    public IContentMap getBorderAssignments(IContentMap a_sourcecontentmap)
        throws AException
    {
        return new AContentMap();
    }

    public IContentMap getBusinessCases(IContentMap a_sourcecontentmap)
        throws AException
    {
        return new AContentMap();
    }

    public IContentMap getModelVariants(IContentMap a_sourcecontentmap)
        throws AException
    {
        return new AContentMap();
    }

    public IContentMap getObjDefVariants(IContentMap a_sourcecontentmap)
        throws AException
    {
        return new AContentMap();
    }

    public ANameParentMap getGroupContentNames(Collection<IOID> a_groupOIDs)
        throws AException
    {
        // The argument is not read. A new map is built on every call from the literal 0, a null
        // and the shared g_NameChildFactory, as in the three name queries that follow.
        return new ANameParentMap(0, null, ANameChildFactory.g_NameChildFactory);
    }

    public ANameParentMap getGroupContentModelNames(Collection<IOID> a_groups)
        throws AException
    {
        return new ANameParentMap(0, null, ANameChildFactory.g_NameChildFactory);
    }

    public ANameParentMap getFontStylesNames()
        throws AException
    {
        return new ANameParentMap(0, null, ANameChildFactory.g_NameChildFactory);
    }

    public ANameParentMap getUserBaseNames()
        throws AException
    {
        return new ANameParentMap(0, null, ANameChildFactory.g_NameChildFactory);
    }

    public IContentMap getPrefixes(IContentMap a_sourcecontentmap)
        throws AException
    {
        return new AContentMap();
    }

    /**
     * Unlike the other content queries, this one takes no source map; it still returns a new empty
     * AContentMap.
     */
    public IContentMap getLDAPSettings()
        throws AException
    {
        return new AContentMap();
    }

    public IContentMap getBorderCxnDefs(IContentMap a_sourcecontentmap)
        throws AException
    {
        return new AContentMap();
    }

    public Set<AContent> getAttrs(Set<APair<IOID, IOID>> set)
        throws AException
    {
        // Collections.emptySet() is immutable, so a caller that tries to add to the result gets
        // UnsupportedOperationException. getEmptyGroups returns the same kind of set.
        return Collections.emptySet();
    }

    public AContent getCxnOccs(IOID connection)
        throws AException
    {
        // Returns null rather than an empty content, so any caller must check for null before
        // using the result.
        return null;
    }

    public Set<AContent> getEmptyGroups(Set<IOID> set)
        throws AException
    {
        return Collections.emptySet();
    }

    /**
     * Nothing is held, so there is nothing to release.
     */
    public void cleanup()
        throws AException
    {
    }
}
