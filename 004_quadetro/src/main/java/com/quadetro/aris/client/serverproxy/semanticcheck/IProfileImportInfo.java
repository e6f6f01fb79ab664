/*
 * Result of a profile import: the imported profile's GUID and a message.
 */
package com.quadetro.aris.client.serverproxy.semanticcheck;

public interface IProfileImportInfo
{
  public String getImportedProfileGUID();
  public String getMessage();
}
