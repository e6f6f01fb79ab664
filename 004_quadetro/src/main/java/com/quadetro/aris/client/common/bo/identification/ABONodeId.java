/*
 * Node identifier that extends ANodeId with a context node id, an integer node type and a display
 * name, all fixed at construction. Instances come only from the static createNodeId overloads,
 * which fill in what the caller leaves out. They use ANodeIdFactory.NULL_OBJECTID when no object
 * id is given, ANodeIdFactory.NULL_DATABASE when only a server context is given, and the
 * database's own server context when a database context is given. A VNodeId is first turned into
 * an object id by ANodeIdFactory. Equality adds a context id comparison to ANodeId's when the
 * other object exposes a context.
 */
package com.quadetro.aris.client.common.bo.identification;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public class ABONodeId extends ANodeId implements IHasContext, IHasNodeType, IHasNodeName {

  /**
   * Returned by getContextId and compared in equals against another IHasContext's context id.
   */
  private final INodeId m_contextId;
  /**
   * Exposed as getNodeType; not part of equality.
   */
  private final int m_userType;
  /**
   * Exposed as getNodeName and printed by toString; not part of equality.
   */
  private final String m_name;


  private ABONodeId(final IObjectId oid,
                    final ANodeKind nk,
                    final int userType,
                    final IDatabaseContext dbc,
                    final IServerContext sc,
                    final INodeId contextId,
                    final String name) {
    super(oid,
          nk,
          dbc,
          sc);
    m_contextId = contextId;
    m_userType = userType;
    m_name = name;
  }


  /**
   * creates node id metadata without a database context
   */
  public static INodeId createNodeId(final ANodeKind nk,
                                     final int userType,
                                     final IServerContext sc,
                                     final INodeId contextId,
                                     final String name) {

    return createNodeId(ANodeIdFactory.NULL_OBJECTID,
                        nk,
                        userType,
                        sc,
                        contextId,
                        name);
  }


  /**
   * creates node id metadata without a database context
   */
  private static INodeId createNodeId(final IObjectId oid,
                                      final ANodeKind nk,
                                      final int userType,
                                      final IServerContext sc,
                                      final INodeId contextId,
                                      final String name) {

    // The server context comes from the caller, while the database slot gets
    // ANodeIdFactory.NULL_DATABASE.
    return new ABONodeId(oid,
                         nk,
                         userType,
                         ANodeIdFactory.NULL_DATABASE,
                         sc,
                         contextId,
                         name);
  }


  public static INodeId createNodeId(final ANodeKind nk,
                                     final int userType,
                                     final IDatabaseContext dbc,
                                     final INodeId contextId,
                                     final String name) {

    return createNodeId(ANodeIdFactory.NULL_OBJECTID,
                        nk,
                        userType,
                        dbc,
                        contextId,
                        name);
  }


  public static INodeId createNodeId(final IObjectId oid,
                                     final ANodeKind nk,
                                     final int userType,
                                     final IDatabaseContext dbc,
                                     final INodeId contextId,
                                     final String name) {

    // dbc is dereferenced here to get the server context, so these overloads need a non-null
    // database context.
    return new ABONodeId(oid,
                         nk,
                         userType,
                         dbc,
                         dbc.getServerContext(),
                         contextId,
                         name);
  }


  public static INodeId createNodeId(final VNodeId vid,
                                     final ANodeKind nk,
                                     final int userType,
                                     final IDatabaseContext dbc,
                                     final INodeId contextId,
                                     final String name) {

    // Converts the VNodeId to an object id via ANodeIdFactory, then continues like the object-id
    // overload.
    return createNodeId(ANodeIdFactory.createObjectId(vid),
                        nk,
                        userType,
                        dbc,
                        contextId,
                        name);
  }


  public INodeId getContextId() {
    return m_contextId;
  }


  public int getNodeType() {
    return m_userType;
  }


  public String getNodeName() {
    return m_name;
  }


  public boolean equals(Object other) {

    if (other == null)
      return false;

    if (other instanceof IHasContext) {
      // Example: two ids equal by ANodeId.equals but with different context ids are unequal here;
      // against an object without IHasContext only the base comparison counts.
      return super.equals(other) && getContextId().equals(((IHasContext) other).getContextId());
    }

    return super.equals(other);
  }


  /**
   * Includes the name and the database and server names taken from the contexts held by ANodeId.
   */
  public String toString() {
    return "Name: " + m_name + ", DB: " + getDatabaseContext().getDatabaseName() + ", Server: "
        + getServerContext().getServerName();
  }
}
