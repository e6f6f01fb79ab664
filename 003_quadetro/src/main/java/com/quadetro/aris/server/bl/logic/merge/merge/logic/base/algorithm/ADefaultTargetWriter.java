/*
 * Target writer that writes nothing. Each update, insert, delete and modify method accepts its
 * collection and returns without reading it or touching the target, and cleanup and abortWriting
 * do nothing either. Its only state is the IState handed to the constructor. The final helpers
 * obtain the exception factory and OID manager from it, so a subclass that does write can reach
 * them without holding its own references.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ITargetWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;

import java.util.Collection;
import java.util.Set;

public class ADefaultTargetWriter implements ITargetWriter
{

    /**
     * The state is not null-checked. With a null state, getState returns null and the two derived
     * helpers throw NullPointerException.
     */
    public ADefaultTargetWriter(IState a_State)
    {
        m_state = a_State;
    }

    /**
     * Update methods take AUpdateContent collections, while insert, delete and modify methods take
     * plain AContent collections. Neither kind is read here, so null or empty input has no effect.
     */
    public void updateLanguages(Collection<AUpdateContent> updateContentCol)
        throws AException
    {
    }

    public void insertLanguages(Collection<AContent> a_contentSet)
        throws AException
    {
    }

    public void updateGroups(Collection<AUpdateContent> a_contentSet)
        throws AException
    {
    }

    public void insertGroups(Collection<AContent> a_contentSet)
        throws AException
    {
    }

    public void updateObjDefs(Collection<AUpdateContent> a_contentSet)
        throws AException
    {
    }

    public void insertObjDefs(Collection<AContent> a_contentSet)
        throws AException
    {
    }

    public void updateCxnDefs(Collection<AUpdateContent> a_contentSet)
        throws AException
    {
    }

    public void insertCxnDefs(Collection<AContent> a_contentSet)
        throws AException
    {
    }

    /**
     * Connection definitions alone have a modify method. Like the delete methods for relation
     * definitions, assignments and groups, it does nothing here.
     */
    public void deleteCxnDefs(Collection<AContent> a_contentSet)
        throws AException
    {
    }

    public void modifyCxnDefs(Collection<AContent> a_contentSet)
        throws AException
    {
    }

    public void updateRelationDefs(Collection<AUpdateContent> a_contentSet)
        throws AException
    {
    }

    public void insertRelationDefs(Collection<AContent> a_contentSet)
        throws AException
    {
    }

    public void deleteRelationDefs(Collection<AContent> a_contentSet)
        throws AException
    {
    }

    public void updateFontStyleSheets(Collection<AUpdateContent> a_contentSet)
        throws AException
    {
    }

    public void insertFontStyleSheets(Collection<AContent> a_contentSet)
        throws AException
    {
    }

    public void updateTextDefs(Collection<AUpdateContent> a_contentSet)
        throws AException
    {
    }

    public void insertTextDefs(Collection<AContent> a_contentSet)
        throws AException
    {
    }

    public void updateComDefs(Collection<AUpdateContent> a_contentSet)
        throws AException
    {
    }

    public void insertComDefs(Collection<AContent> a_contentSet)
        throws AException
    {
    }

    public void updateModels(Collection<AUpdateContent> a_contentSet)
        throws AException
    {
    }

    public void insertModels(Collection<AContent> a_contentSet)
        throws AException
    {
    }

    public void updateUsers(Collection<AUpdateContent> a_contentSet)
        throws AException
    {
    }

    public void insertUsers(Collection<AContent> a_contentSet)
        throws AException
    {
    }

    public void updateUserGroups(Collection<AUpdateContent> a_contentSet)
        throws AException
    {
    }

    public void insertUserGroups(Collection<AContent> a_contentSet)
        throws AException
    {
    }

    public void insertAssignments(Collection<AContent> a_contentSet)
        throws AException
    {
    }

    public void updateAssignments(Collection<AUpdateContent> a_contentSet)
        throws AException
    {
    }

    public void deleteAssignments(Collection<AContent> a_contentSet)
        throws AException
    {
    }

    /**
     * Business cases, model variants, object definition variants and attributes have update
     * methods only, with no insert counterpart.
     */
    public void updateBusinessCases(Collection<AUpdateContent> a_contentSet)
        throws AException
    {
    }

    public void updateModelVariants(Collection<AUpdateContent> a_contentSet)
        throws AException
    {
    }

    public void updateObjDefVariants(Collection<AUpdateContent> a_contentSet)
        throws AException
    {
    }

    public void updatePrefixes(Collection<AUpdateContent> a_contentSet)
        throws AException
    {
    }

    public void insertPrefixes(Collection<AContent> a_contentSet)
        throws AException
    {
    }

    public void updateLDAPSettings(Collection<AUpdateContent> a_contentSet)
        throws AException
    {
    }

    public void insertLDAPSettings(Collection<AContent> a_contentSet)
        throws AException
    {
    }

    public void updateAttrs(Collection<AUpdateContent> a_contentSet)
        throws AException
    {
    }

    /**
     * Takes a Set rather than a Collection, unlike the other write methods.
     */
    public void deleteGroups(Set<AContent> a_contentset)
        throws AException
    {
    }

    public void cleanup()
        throws AException
    {
    }

    /**
     * Unlike the write methods, this declares no AException, so a caller does not have to catch
     * anything.
     */
    public void abortWriting()
    {
    }

    /**
     * Final, so subclasses cannot replace the state they write through.
     */
    protected final IState getState()
    {
        return m_state;
    }

    /**
     * Asks the state on every call rather than caching, so the result is whatever the state
     * returns at that moment. getOIDManager works the same way.
     */
    protected final AExceptionFactory getExceptionFactory()
    {
        return getState().getExceptionFactory();
    }

    protected final IOIDManager getOIDManager()
    {
        return getState().getOIDManager();
    }

    /**
     * Final and set once, in the constructor.
     */
    private final IState m_state;
}
