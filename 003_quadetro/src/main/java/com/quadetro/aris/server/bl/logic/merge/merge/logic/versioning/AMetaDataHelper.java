/*
 * Looks up the current schema's object metadata for one numeric class id and wraps it in a new
 * set, which is the form the archive's dirty-record query in ADeletionVersioner expects.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning;

import com.quadetro.aris.server.dlcustom.schema.aris.AArisSchemaHelper;
import com.quadetro.dl.vschema.AObjectMetadataNotFoundException;
import com.quadetro.dl.vschema.ASchemaNotFoundException;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.ISchema;

import java.util.HashSet;
import java.util.logging.Level;
import java.util.logging.Logger;

class AMetaDataHelper
{
    static HashSet<IObjectMetadata> getObjectMetaData(int metaDataId)
    {
        HashSet<IObjectMetadata> objMetaData = new HashSet<IObjectMetadata>();
        ISchema currentSchema = null;
        try
        {
            currentSchema = AArisSchemaHelper.getCurrentSchema();
        }
        catch (ASchemaNotFoundException e)
        {
            // Lookup failures are logged at SEVERE under a fixed logger name rather than rethrown,
            // so the method declares no checked exceptions and callers always get a set back.
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
        }

        IObjectMetadata metaData = null;
        try
        {
            assert currentSchema != null;
            metaData = currentSchema.getObjectMetadata(metaDataId);
        }
        catch (AObjectMetadataNotFoundException e)
        {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
        }
        objMetaData.add(metaData);
        return objMetaData;
    }
}
