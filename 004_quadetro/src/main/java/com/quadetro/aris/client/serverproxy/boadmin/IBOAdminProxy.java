/*
 * Database administration operations offered to the client. createDatabase takes no context
 * because it names the new database by path, and its boolean reports whether creation went ahead.
 * The other calls act on an existing database given by its context, except getRulesFiles, which
 * takes no arguments. getRulesInfo results can be cached, and clearCache discards the cached entry
 * for one database. Server failures on the calls that declare it surface as
 * AServerAccessException.
 */
package com.quadetro.aris.client.serverproxy.boadmin;

import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.cltech.common.core.boadmin.VBORulesFiles;
import com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfo;
import com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFiles;

public interface IBOAdminProxy {

    public abstract boolean createDatabase(String strDatabasePath, String[] strDatabaseProps, String strRulesFile, String strRuleKey, String strRulesUser, String strRulesPasswd) throws AServerAccessException;

    public abstract void changePassword(IDatabaseContext context, String strUser, String strPasswd) throws AServerAccessException;

    public abstract boolean importRule(IDatabaseContext context, String strRulesFile, String strRulesSet, String strLogin, String strPasswd) throws AServerAccessException;

    public abstract void importTemplate(IDatabaseContext context, String strTemplate, String strTarget, String strPackageGUID) throws AServerAccessException;

    public abstract VBORulesFiles getRulesFiles() throws AServerAccessException;

    public abstract VBOTemplateFiles getTemplates(IDatabaseContext context) throws AServerAccessException;

    public abstract VBORulesInfo getRulesInfo(IDatabaseContext database) throws AServerAccessException;
    
    public abstract void clearCache(IDatabaseContext database);

}
