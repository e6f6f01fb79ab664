/*
 * Creates an empty database in the schema of the current schema context, and refuses outright in
 * the SC_PCA context. Argument 0 is the name, and argument 1 equal to "versioned" makes the
 * database versioned. Server errors are turned into ACmdException.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.siteadmin.ADbInfo;
import com.quadetro.aris.common.siteadmin.exDatabaseAlreadyExists;
import com.quadetro.aris.common.siteadmin.exDatabaseException;
import com.quadetro.aris.common.siteadmin.exDatabaseInvalidName;

class ACreateDatabaseCmd extends ACmdBase {

    ACreateDatabaseCmd(String name, IGlobals globals, String[] args) {
        super(name, globals, args);
    }

    @Override
    void doCmd() throws ACmdException {
        if (getGlobals().getCurrentSchemaContext() == ASchemaContext.SC_PCA){
            throw new ACmdException(getGlobals().getLocalizedText("ARISADM_BO_DATABASE_CREATION_NOT_SUPPORTED.ERR"));
        }
        String name = getArg(0);
        boolean isVersioned = isArg(1, "versioned");

         // An existing name and an invalid name get their own localized messages. Any other
         // exDatabaseException passes its message through unchanged.
         try {
             getGlobals().getCurrentSiteAdmin().
                     getDatabaseManagement().
                     createDatabase(new ADbInfo(name,
                                             getGlobals().getCurrentSchemaContext().getName(),
                                             isVersioned)
                     );
         } catch (exDatabaseAlreadyExists ex){
             throw new ACmdException(getGlobals().getLocalizedText("ARISADM_DATABASE_EXISTS.ERR"), ex);
         } catch (exDatabaseInvalidName ex2){
             throw new ACmdException(getGlobals().getLocalizedText("ARISADM_INVALID_DBNAME.ERR"), ex2);
         } catch (exDatabaseException ex3){
             throw new ACmdException(ex3.getMessage(), ex3);
         }
    }
}
