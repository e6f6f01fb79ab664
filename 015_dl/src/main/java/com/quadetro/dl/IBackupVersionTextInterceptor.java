/*
 * Tests a schema for applicability and edits the backup version-text Properties passed in.
 */
package com.quadetro.dl;

import com.quadetro.dl.vschema.ISchema;

import java.util.Properties;

public interface IBackupVersionTextInterceptor {
    public boolean isApplicable(ISchema schema);
    public void modifyProperties(Properties versionTextProperties);
}
