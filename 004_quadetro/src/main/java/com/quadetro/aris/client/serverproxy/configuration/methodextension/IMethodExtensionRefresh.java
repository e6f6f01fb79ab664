/*
 * Declares one operation that reloads method extension data for an archive sequence.
 */
package com.quadetro.aris.client.serverproxy.configuration.methodextension;

import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

public interface IMethodExtensionRefresh
{
 
  public boolean refreshMethodExtension(IArchiveSequenceInfo aslInfo);

}
