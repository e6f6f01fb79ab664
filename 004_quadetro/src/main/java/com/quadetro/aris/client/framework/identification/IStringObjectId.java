/*
 * Object id carried by a String; AStringObjectId compares and hashes by it.
 */
package com.quadetro.aris.client.framework.identification;

public interface IStringObjectId extends IObjectId
{
  public String getStringID();
}
