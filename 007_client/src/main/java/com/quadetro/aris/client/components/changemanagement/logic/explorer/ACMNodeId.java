/*
 * Identifies a change-management folder: the display name doubles as the object id, wrapped in an
 * AStringObjectId. The server context is taken from the database context, so the constructor needs
 * a non-null databaseContext.
 */
package com.quadetro.aris.client.components.changemanagement.logic.explorer;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;
import com.quadetro.aris.client.framework.identification.implementation.AStringObjectId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

public class ACMNodeId extends ANodeId
                implements IHasNodeName
{
  private String       m_sName;

  public ACMNodeId( String name, ANodeKind nodeKind, IDatabaseContext databaseContext )
  {
    super( new AStringObjectId( name ), nodeKind, databaseContext, databaseContext.getServerContext() );
    m_sName = name;
  }

  public String getNodeName()
  {
    return m_sName;
  }
}
