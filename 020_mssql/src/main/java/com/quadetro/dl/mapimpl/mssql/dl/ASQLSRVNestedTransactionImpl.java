/*
 * Supplies the T-SQL statements for nested transactions, each named after the savepoint token.
 * Begin opens a named transaction and saves a savepoint, and commit commits by that name. Rollback
 * rolls back to the name and then issues a commit with the same name.
 */
package com.quadetro.dl.mapimpl.mssql.dl;

import com.quadetro.dl.logic.ta.ADefaultNestedTransactionImpl;
import com.quadetro.dl.logic.ta.AStringSavepointToken;

public class ASQLSRVNestedTransactionImpl extends ADefaultNestedTransactionImpl {

    @Override
    protected String[] getOnBeginNestedDatabaseTransactionStmt(AStringSavepointToken token) {
        // Both statements use the same name: a token named "sp1" yields "BEGIN TRANSACTION sp1"
        // followed by "SAVE TRANSACTION sp1".
        return new String[]{
            "BEGIN TRANSACTION " + token.getSavePointName(),
            "SAVE TRANSACTION " + token.getSavePointName()
        };
    }

    @Override
    protected String[] getOnCommitNestedDatabaseTransactionStmt(AStringSavepointToken token) {
        return new String[]{
            "COMMIT TRANSACTION " + token.getSavePointName()
        };
    }

    @Override
    protected String[] getOnRollbackNestedDatabaseTransactionStmt(AStringSavepointToken token) {
        return new String[]{
            "ROLLBACK TRANSACTION " + token.getSavePointName(),
            "COMMIT TRANSACTION " + token.getSavePointName()
        };
    }

    @Override
    protected boolean needCommitAction() {
        return true;
    }

}
