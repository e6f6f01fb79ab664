/*
 * Source reader that yields no content. The languages call returns a new empty map, and every fill
 * method leaves the given map as it is and returns false. The ID queries return one shared empty
 * set, and getLDAPSettings and cleanup do nothing. Permission answers and the stored exception
 * factory and method instance come from ADefaultBaseReader.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ISourceReader;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.method.IMethodInstance;

import java.util.HashSet;
import java.util.Set;

public class ADefaultSourceReader extends ADefaultBaseReader implements ISourceReader
{

    public ADefaultSourceReader(AExceptionFactory a_exceptionfactory, IMethodInstance a_MethodInstance)
    {
        super(a_exceptionfactory, a_MethodInstance);
    }

    public IContentMap getLanguages()
        throws AException
    {
        // A new map is returned per call, so content a caller adds to one result does not show up
        // in the next.
        return new AContentMap();
    }

    public boolean getGroups(IContentMap a_contentmap)
        throws AException
    {
        // The argument is never read, so null and a filled map give the same result. Every other
        // boolean fill method below follows this pattern.
        return false;
    }

    public boolean getObjDefs(IContentMap a_contentmap)
        throws AException
    {
        return false;
    }

    public boolean getCxnDefs(IContentMap a_contentmap)
        throws AException
    {
        return false;
    }

    public boolean getRelationDefs(IContentMap a_contentmap)
        throws AException
    {
        return false;
    }

    public boolean getFontStyleSheets(IContentMap a_contentmap)
        throws AException
    {
        return false;
    }

    public boolean getModels(IContentMap a_contentmap)
        throws AException
    {
        return false;
    }

    public boolean getUserGroups(IContentMap a_contentmap)
        throws AException
    {
        return false;
    }

    public boolean getUsers(IContentMap a_contentmap)
        throws AException
    {
        return false;
    }

    public boolean getComDefs(IContentMap a_contentmap)
        throws AException
    {
        return false;
    }

    public boolean getTextDefs(IContentMap a_contentmap)
        throws AException
    {
        return false;
    }

    public boolean getAssignments(IContentMap a_contentmap)
        throws AException
    {
        return false;
    }

    public boolean getBorderAssignments(IContentMap a_contentmap)
        throws AException
    {
        return false;
    }

    public boolean getBusinessCases(IContentMap a_contentmap)
        throws AException
    {
        return false;
    }

    public boolean getModelVariants(IContentMap a_contentmap)
        throws AException
    {
        return false;
    }

    public boolean getObjDefVariants(IContentMap a_contentmap)
        throws AException
    {
        return false;
    }

    public boolean getMissingUMLObjDefs(IContentMap a_contentmap)
        throws AException
    {
        return false;
    }

    /**
     * Callers must not add to the result. It is the same static instance for both ID queries on
     * every reader, so an addition would appear in all later results.
     */
    public Set<IOID> getAssignmentIDs()
        throws AException
    {
        return EMPTY;
    }

    public boolean getAssignedModels(IContentMap a_contentmap)
        throws AException
    {
        return false;
    }

    public Set<IOID> getCxnDefIDs()
        throws AException
    {
        return EMPTY;
    }

    public boolean getBorderCxnDefs(IContentMap a_contentmap)
        throws AException
    {
        return false;
    }

    /**
     * Unlike the other fill methods, this one returns nothing; it also leaves the map untouched.
     */
    public void getLDAPSettings(IContentMap a_contentmap)
        throws AException
    {
    }

    public boolean getPrefixes(IContentMap a_contentmap)
        throws AException
    {
        return false;
    }

    /**
     * No resources are held, so there is nothing to release.
     */
    public void cleanup()
        throws AException
    {
    }

    /**
     * HashSet with an initial capacity of zero. It stays empty only as long as no caller modifies
     * it.
     */
    private static final HashSet<IOID> EMPTY = new HashSet<IOID>(0);

}
