/*
 * Answers login questions for the context of one macro object: server, database, language, locale,
 * filter and user. The constructor resolves the object's node id once. Every getter then derives
 * its answer from that id's server or database context on each call. When no node id was found,
 * the text getters return an empty string and the object getters return null, so callers must
 * handle both forms of absence.
 */
package com.quadetro.aris.client.components.basecomponents.macro.context;

import com.quadetro.aris.client.components.basecomponents.macro.interfaces.ILogin;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.ILoginInfo;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;

class ALoginInfo
implements ILogin {
    /**
     * Node id of the object given to the constructor; it is never reassigned and may be null.
     */
    private INodeId m_nodeId;

    ALoginInfo(IBaseObject baseObject) {
        this.m_nodeId = AObjectAccessor.getNodeId(baseObject);
    }

    public String getServerName() {
        if (this.m_nodeId != null) {
            return this.m_nodeId.getServerContext().getServerName();
        }
        return "";
    }

    public String getDatabaseName() {
        if (this.m_nodeId != null) {
            return this.m_nodeId.getDatabaseContext().getDatabaseName();
        }
        return "";
    }

    public IDatabase getDatabase() {
        IDatabase db = null;
        // Returns null when there is no node id or no database context, or when the context is the
        // NULL_DATABASE sentinel. Otherwise it builds a database-kind node id over the same
        // context and wraps it as a macro object.
        if (this.m_nodeId != null && this.m_nodeId.getDatabaseContext() != null && this.m_nodeId.getDatabaseContext() != ANodeIdFactory.NULL_DATABASE) {
            db = (IDatabase)AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, this.m_nodeId.getDatabaseContext()));
        }
        return db;
    }

    public ILanguage getLoginLanguage() {
        ILanguage language;
        ILoginInfo loginInfo;
        // Labelled block: each break leaves language null. So null comes back when there is no
        // node id or when the login info is not an IArisLoginInfo.
        resolve: {
            language = null;
            if (this.m_nodeId == null) break resolve;
            loginInfo = this.m_nodeId.getDatabaseContext().getLoginInfo();
            if (loginInfo == null || !(loginInfo instanceof IArisLoginInfo)) break resolve;
            // The language node id is built from the login's database language id, inside the same
            // database context.
            language = (ILanguage)AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(((IArisLoginInfo)loginInfo).getDbLanguage().m_langId, ANodeKind.LANGUAGE, this.m_nodeId.getDatabaseContext()));
        }
        return language;
    }

    public Locale getLoginLanguageLocale() {
        Locale result = null;
        if (this.m_nodeId != null) {
            ILoginInfo loginInfo = this.m_nodeId.getDatabaseContext().getLoginInfo();
            if (loginInfo != null && loginInfo instanceof IArisLoginInfo) {
                // Converts the locale id of the database language through ALocaleConverter; the
                // result stays null without a node id or an IArisLoginInfo.
                result = ALocaleConverter.getLocale(((IArisLoginInfo)loginInfo).getDbLanguage().m_localeId);
            }
        }
        return result;
    }

    public String getFilterGUID() {
        if (this.m_nodeId != null) {
            ILoginInfo loginInfo = this.m_nodeId.getDatabaseContext().getLoginInfo();
            if (loginInfo != null && loginInfo instanceof IArisLoginInfo) {
                // Only IArisLoginInfo offers a filter, so a plain login info yields an empty
                // string, the same as a missing node id.
                return ((IArisLoginInfo)loginInfo).getFilter().m_sFilterGUID;
            }
        }
        return "";
    }

    public String getUserName() {
        if (this.m_nodeId != null) {
            ILoginInfo loginInfo = this.m_nodeId.getDatabaseContext().getLoginInfo();
            // Unlike the language and filter getters, any ILoginInfo is enough here, since
            // getUserName is on the base type.
            if (loginInfo != null) {
                return loginInfo.getUserName();
            }
        }
        return "";
    }
}
