/*
 * Resolves the report root behind a report database or method filter and hands out the server-side
 * session, context, object manager, logger and graphic options reached through it. Most getters
 * prefer the database and fall back to the method filter. Other helpers cast report objects to
 * their implementation classes to expose OIDs, delegation objects or designer models.
 * getReportObject maps server objects back to report objects.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.graphics.AGraphicOptions;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IDatabase;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IMethodFilter;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.base.ISession;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.umlaris.arisom.ArisOmEnvironment;

import java.util.Map;

/**
 * Gives access to the report root, sessions and server objects behind the report objects
 * of a database or a method filter.
 */
public class ADatabaseAccessor {

    /**
     * Each constructor sets one of these two fields, and the getters branch on whether m_database
     * is non-null.
     */
    private ADatabase m_database;
    private AMethodFilter m_methodFilterAsInitialObject = null;

    /**
     * Casts to the ADatabase implementation, so any other IDatabase implementation fails the cast.
     */
    public ADatabaseAccessor(IDatabase db) {
        m_database = (ADatabase) db;
    }

    /**
     * A method filter is kept as it is; any other object is replaced by the database it belongs
     * to, via Database().
     */
    public ADatabaseAccessor(IArisObject db) {
        if (db instanceof IMethodFilter) {
            m_methodFilterAsInitialObject = (AMethodFilter) db;
        } else {
            m_database = (ADatabase) db.Database();
        }
    }

    /**
     * The database is used when set, otherwise the method filter; the same choice repeats in the
     * getters below.
     */
    public ISession getArisSession() {
        if(m_database != null)
            return m_database.getReportRoot().getArisSession();
        return m_methodFilterAsInitialObject.getReportRoot().getArisSession();
    }

    public IArisContext getArisContext() {
        if(m_database != null)
            return m_database.getReportRoot().getArisContext();
        return m_methodFilterAsInitialObject.getReportRoot().getArisContext();
    }

    /**
     * The client session, the user object manager and the db session all come from the report
     * root's getUserObjectManager wrapper.
     */
    public ASession getClientSession() {
        if(m_database != null)
            return m_database.getReportRoot().getUserObjectManager().getClientSession();
        return m_methodFilterAsInitialObject.getReportRoot().getUserObjectManager().getClientSession();
    }

    public IUserObjectManager getObjectManager() {
        if(m_database != null)
            return m_database.getReportRoot().getUserObjectManager().getUserObjectManager();

        return m_methodFilterAsInitialObject.getReportRoot().getUserObjectManager().getUserObjectManager();
    }

    public IArisDbSession getArisDbSession() {
        if(m_database != null)
            return m_database.getReportRoot().getUserObjectManager().getArisDbSession();
        return m_methodFilterAsInitialObject.getReportRoot().getUserObjectManager().getArisDbSession();
    }

    public AGraphicOptions getModelSettings() {
        if(m_database != null)
            return m_database.getReportRoot().getModelGraphicOptions();
        return m_methodFilterAsInitialObject.getReportRoot().getModelGraphicOptions();
    }

    public IOutputWindowLogger getLogger() {
        if(m_database != null)
            return m_database.getReportRoot().getLogger();
        return m_methodFilterAsInitialObject.getReportRoot().getLogger();
    }

    public IOID getOID(IArisObject ao){
        return ((AArisObject)ao).getID();
    }

    /**
     * Works on the ARIS context of whichever root getReportRoot would return.
     */
    public void refreshAccessRights() {
        if(m_database != null)
            m_database.getReportRoot().getArisContext().refreshAccessRights();
        else
            m_methodFilterAsInitialObject.getReportRoot().getArisContext().refreshAccessRights();
    }

    /**
     * Delegates through getReportRoot, so it follows the same database-then-filter choice.
     */
    public ArisOmEnvironment getArisUmlEnvironment() {
        return getReportRoot().getArisUmlEnvironment();
    }

    public UmlRuntimeEnvironment getUmlRuntimeEnvironment() {
        return getReportRoot().getUmlRuntimeEnvironment();
    }

    public AArisReportRoot getReportRoot() {
        if(m_database != null)
            return m_database.getReportRoot();

        return m_methodFilterAsInitialObject.getReportRoot();
    }

    public com.quadetro.aris.server.arisom.base.IArisObject getDelegationObject(IArisObject reportObject) {
        return ((AArisObject)(reportObject)).getDelegationObject();
    }

    /**
     * Looks the server object's OID up in the database first and reuses the report object found
     * there while it is still valid. Otherwise ADatabase.createCorrectItemType builds a new
     * wrapper of the matching type. The lookup uses m_database directly, so this path needs an
     * accessor built from a database.
     */
    public IArisObject getReportObject(com.quadetro.aris.server.arisom.base.IArisObject arisObj) {
        IOID oid = arisObj.getID();
        Object object = m_database.FindOID(oid.toString());
        if (object instanceof IArisObject && ((IArisObject)object).IsValid()) {
            return (IArisObject) object;
        } else {
            return ADatabase.createCorrectItemType(arisObj, getReportRoot());
        }
    }

    /**
     * This and getObjectsByOID use m_database only, with no method-filter fallback.
     */
    public long getInitialDbSessionId() {
        return m_database.getReportRoot().getInitialDbSessionId();
    }

    public Map<IOID, IArisObject> getObjectsByOID(IOID[] objectOIDs) {
        return (m_database.getObjectsByOID(objectOIDs));
    }

    public IDesignerModel getDesignerModel(IModel modelObject) {
        return ((AModel)modelObject).getDesignerModel();
    }
}
