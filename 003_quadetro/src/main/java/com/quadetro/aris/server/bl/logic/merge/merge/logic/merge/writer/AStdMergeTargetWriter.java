/*
 * Routes each batch of merge target changes to a writer object for that kind of content, with one
 * method per kind and per operation (insert, update, delete, modify). Each method that does work
 * builds a new writer from the shared IState and the database provider given to the constructor,
 * runs one operation on the batch, and lets any AException reach the caller. Most writers also
 * receive one static attribute writer customizer. The assignment and business-case writers instead
 * get the provider's database access manager. No writer outlives its call, so nothing is carried
 * between batches except the state and the provider.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.writer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.ADefaultTargetWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.AAssignmentWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.ABusinessCaseWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.AComObjDefWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.ACxnDefWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.ADefaultAttrWriterCustomizer;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.ALanguageWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.APrefixWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.ARelationDefWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.ATextDefWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.AUserWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;

import java.util.Collection;
import java.util.Set;

/**
 * Subclasses can reach the provider through getDatabaseProvider and replace any single routing
 * method without touching the others.
 */
public class AStdMergeTargetWriter extends ADefaultTargetWriter {

    /**
     * Being static, this one customizer instance goes to every writer built by every instance of
     * this class, so any state it keeps is shared across merges rather than held per merge.
     */
    private static final ADefaultAttrWriterCustomizer ATTR_WRITER_CUSTOMIZER =
                                                        new ADefaultAttrWriterCustomizer(null);

    /**
     * Assigned only in the constructor. The routing methods read it on every call, and the final
     * getter exposes it to subclasses.
     */
    private IDatabaseProvider m_databaseProvider;

    /**
     * The state goes to the base class, and getState() reads it back in every routing method. The
     * provider is kept here because the base class does not receive it.
     */
    public AStdMergeTargetWriter(IState state, IDatabaseProvider databaseProvider) {
        super(state);

        m_databaseProvider = databaseProvider;
    }

    @Override
    public void updateGroups(Collection<AUpdateContent> contents) throws AException {
        // A fresh group writer is created for each batch, so any bookkeeping it does during update
        // starts empty each time.
        new AMergeGroupWriter(getState(), m_databaseProvider, ATTR_WRITER_CUSTOMIZER).update(contents);
    }

    @Override
    public void insertGroups(Collection<AContent> contents) throws AException {
        new AMergeGroupWriter(getState(), m_databaseProvider, ATTR_WRITER_CUSTOMIZER).insert(contents);
    }

    @Override
    public void deleteGroups(Set<AContent> contents) throws AException {
       new AMergeGroupWriter(getState(), m_databaseProvider, ATTR_WRITER_CUSTOMIZER).delete(contents);
    }

    @Override
    public void insertObjDefs(Collection<AContent> contents) throws AException {
        new AMergeObjDefWriter(getState(), m_databaseProvider, ATTR_WRITER_CUSTOMIZER).insert(contents);
    }

    @Override
    public void updateObjDefs(Collection<AUpdateContent> contents) throws AException {
        new AMergeObjDefWriter(getState(), m_databaseProvider, ATTR_WRITER_CUSTOMIZER).update(contents);
    }

    @Override
    public void insertCxnDefs(Collection<AContent> contents) throws AException {
        // The same literal false is passed to the connection, relation, text and common-object
        // writers. The object-definition, model, group, font style sheet, user and user-group
        // writers take no such flag.
        new ACxnDefWriter(getState(), m_databaseProvider, false, ATTR_WRITER_CUSTOMIZER).insert(contents);
    }

    @Override
    public void updateCxnDefs(Collection<AUpdateContent> contents) throws AException {
        new ACxnDefWriter(getState(), m_databaseProvider, false, ATTR_WRITER_CUSTOMIZER).update(contents);
    }

    @Override
    public void deleteCxnDefs(Collection<AContent> contents) throws AException {
        new ACxnDefWriter(getState(), m_databaseProvider, false, ATTR_WRITER_CUSTOMIZER).delete(contents);
    }

    /**
     * Unlike update, modify takes plain AContent items rather than AUpdateContent, and it maps to
     * its own writer operation.
     */
    @Override
    public void modifyCxnDefs(Collection<AContent> contents) throws AException {
        new ACxnDefWriter(getState(), m_databaseProvider, false, ATTR_WRITER_CUSTOMIZER).modify(contents);
    }

    @Override
    public void insertRelationDefs(Collection<AContent> contents) throws AException {
        new ARelationDefWriter(getState(), m_databaseProvider, false, ATTR_WRITER_CUSTOMIZER).insert(contents);
    }

    @Override
    public void updateRelationDefs(Collection<AUpdateContent> contents) throws AException {
        new ARelationDefWriter(getState(), m_databaseProvider, false, ATTR_WRITER_CUSTOMIZER).update(contents);
    }

    @Override
    public void deleteRelationDefs(Collection<AContent> contents) throws AException {
        new ARelationDefWriter(getState(), m_databaseProvider, false, ATTR_WRITER_CUSTOMIZER).delete(contents);
    }

    @Override
    public void insertModels(Collection<AContent> contents) throws AException {
        new AMergeModelWriter(getState(), m_databaseProvider, ATTR_WRITER_CUSTOMIZER).insert(contents);
    }

    @Override
    public void updateModels(Collection<AUpdateContent> contents) throws AException {
        new AMergeModelWriter(getState(), m_databaseProvider, ATTR_WRITER_CUSTOMIZER).update(contents);
    }

    @Override
    public void insertTextDefs(Collection<AContent> contents) throws AException {
        new ATextDefWriter(getState(), m_databaseProvider, false, ATTR_WRITER_CUSTOMIZER).insert(contents);
    }

    @Override
    public void updateTextDefs(Collection<AUpdateContent> contents) throws AException {
        new ATextDefWriter(getState(), m_databaseProvider, false, ATTR_WRITER_CUSTOMIZER).update(contents);
    }

    @Override
    public void insertComDefs(Collection<AContent> contents) throws AException {
        new AComObjDefWriter(getState(), m_databaseProvider, false, ATTR_WRITER_CUSTOMIZER).insert(contents);
    }

    @Override
    public void updateComDefs(Collection<AUpdateContent> contents) throws AException {
        new AComObjDefWriter(getState(), m_databaseProvider, false, ATTR_WRITER_CUSTOMIZER).update(contents);
    }

    @Override
    public void insertAssignments(Collection<AContent> contents) throws AException {
        // Assignment writers take only the database access manager and no customizer. Each of the
        // three assignment methods fetches the manager from the provider again.
        new AAssignmentWriter(getState(), m_databaseProvider.getDatabaseAccessManager()).insert(contents);
    }

    @Override
    public void updateAssignments(Collection<AUpdateContent> contents) throws AException {
        new AAssignmentWriter(getState(), m_databaseProvider.getDatabaseAccessManager()).update(contents);
    }

    @Override
    public void deleteAssignments(Collection<AContent> contents) throws AException {
        new AAssignmentWriter(getState(), m_databaseProvider.getDatabaseAccessManager()).delete(contents);
    }

    @Override
    public void insertLanguages(Collection<AContent> contents) throws AException {
        // Language writers receive the whole provider but no attribute customizer, like the prefix
        // and LDAP settings writers.
        new ALanguageWriter(getState(), m_databaseProvider).insert(contents);
    }

    @Override
    public void updateLanguages(Collection<AUpdateContent> contents) throws AException {
        new ALanguageWriter(getState(), m_databaseProvider).update(contents);
    }

    @Override
    public void insertFontStyleSheets(Collection<AContent> contents) throws AException {
        // The writer is kept in a local variable because two calls must run on the same instance.
        AMergeFontStyleSheetWriter writer = new AMergeFontStyleSheetWriter(getState(),
                m_databaseProvider, ATTR_WRITER_CUSTOMIZER);
        writer.insert(contents);
        // This runs on the same writer instance, and only after insert has returned for the whole
        // batch. If insert throws, afterInsert is skipped. The update path below has no such
        // second step.
        writer.afterInsert(contents);
    }

    @Override
    public void updateFontStyleSheets(Collection<AUpdateContent> contents) throws AException {
        new AMergeFontStyleSheetWriter(getState(), m_databaseProvider, ATTR_WRITER_CUSTOMIZER).update(contents);
    }

    @Override
    public void insertUsers(Collection<AContent> contents) throws AException {
        new AUserWriter(getState(), m_databaseProvider, ATTR_WRITER_CUSTOMIZER).insert(contents);
    }

    @Override
    public void updateUsers(Collection<AUpdateContent> contents) throws AException {
        new AUserWriter(getState(), m_databaseProvider, ATTR_WRITER_CUSTOMIZER).update(contents);
    }

    @Override
    public void insertUserGroups(Collection<AContent> contents) throws AException {
        new AMergeUserGroupWriter(getState(), m_databaseProvider, ATTR_WRITER_CUSTOMIZER).insert(contents);
    }

    @Override
    public void updateUserGroups(Collection<AUpdateContent> contents) throws AException {
        new AMergeUserGroupWriter(getState(), m_databaseProvider, ATTR_WRITER_CUSTOMIZER).update(contents);
    }

    @Override
    public void updateBusinessCases(Collection<AUpdateContent> contents) throws AException {
        // Business cases only have an update routing here. The writer is built from the access
        // manager, the same way as for assignments.
        new ABusinessCaseWriter(getState(), m_databaseProvider.getDatabaseAccessManager()).update(contents);
    }

    @Override
    public void updateObjDefVariants(Collection<AUpdateContent> contents) throws AException {
        // intentionally does nothing
    }

    @Override
    public void updateModelVariants(Collection<AUpdateContent> contents) throws AException {
        // intentionally does nothing
    }

    @Override
    public void updatePrefixes(Collection<AUpdateContent> contents) throws AException {
        new APrefixWriter(getState(), m_databaseProvider).update(contents);
    }

    @Override
    public void insertPrefixes(Collection<AContent> contents) throws AException {
        new APrefixWriter(getState(), m_databaseProvider).insert(contents);
    }

    @Override
    public void updateLDAPSettings(Collection<AUpdateContent> contents) throws AException {
        // A new LDAP settings writer is built for each call, from state and provider only.
        new ALDAPSettingsWriter(getState(), m_databaseProvider).update(contents);
    }

    @Override
    public void insertLDAPSettings(Collection<AContent> contents) throws AException {
        new ALDAPSettingsWriter(getState(), m_databaseProvider).insert(contents);
    }

    /**
     * Final, so subclasses can read the provider but cannot substitute another one for the routing
     * methods.
     */
    protected final IDatabaseProvider getDatabaseProvider() {
        return m_databaseProvider;
    }
}
