/*
 * Declares the model generation operations that clients call: creating a model from options and
 * initial values in a database context, which returns a progress result, and turning a server OID
 * back into a client node id.
 */
package com.quadetro.aris.client.serverproxy.modelgeneration;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;

public interface IModelGenerationProxy
{
  public IResultProgressBI createModel(IDatabaseContext databaseContext, AModelGenerationOptions options, ModelInitialValues initialValues) throws ServerException;
  public INodeId toINodeId(VSOID oid, ANodeKind nodeKind, IDatabaseContext databaseContext);
}
