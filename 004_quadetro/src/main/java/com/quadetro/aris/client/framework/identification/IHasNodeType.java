/*
 * Lets an implementer report its node type as a bare int code.
 */
package com.quadetro.aris.client.framework.identification;

public abstract interface IHasNodeType
{
  public abstract int getNodeType();
}
