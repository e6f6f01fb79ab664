/*
 * Wraps an IConfigurationAdministrationBI so that each interface call is forwarded unchanged to
 * the object held by the ADelegate base class. Results and ServerExceptions pass straight back to
 * the caller. The three underscore methods return fixed strings naming the interface, the matching
 * provider class and a JNDI name. The private _delegate helper casts the stored object back to the
 * interface before every call.
 */
package com.quadetro.aris.cltech.common.core.configurationadministration;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IConfigurationAdministrationDelegate extends ADelegate
  implements IConfigurationAdministrationBI
{
  /**
   * The key, target object and updateable flag are only handed to the superclass; this class
   * stores nothing itself.
   */
  public IConfigurationAdministrationDelegate(String _key, IConfigurationAdministrationBI _delegate, boolean _updateable)
  {
    super(_key, _delegate, _updateable);
  }

  public IFileTransferBI CreateConfigFileTransfer(long sessionId)
    throws ServerException
  {
    return _delegate().CreateConfigFileTransfer(sessionId);
  }

  public IFileTransferBI BackupConfig(long sessionId) throws ServerException {
    return _delegate().BackupConfig(sessionId);
  }

  public void RestoreConfig(long sessionId, IFileTransferBI fileTransfer) throws ServerException {
    _delegate().RestoreConfig(sessionId, fileTransfer);
  }

  public ValuePairInt[] RestoreMergeConfig(long sessionId, IFileTransferBI fileTransfer, int mode) throws ServerException
  {
    return _delegate().RestoreMergeConfig(sessionId, fileTransfer, mode);
  }

  public String _getInterface()
  {
    return "com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationBI";
  }

  public String _getProvider()
  {
    // Names the provider class of this package as a plain string, so it must be edited by hand if
    // that class is renamed or moved.
    return "com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationProvider";
  }

  public String _getJndiName()
  {
    return "quadetro.com/aris/configurationadministration.IConfigurationAdministrationBean";
  }

  /**
   * Each forwarding method calls this anew, so it uses whatever object _getDelegate returns at
   * that moment; the cast throws ClassCastException if that object does not implement the
   * interface.
   */
  private IConfigurationAdministrationBI _delegate()
  {
    return (IConfigurationAdministrationBI)_getDelegate();
  }
}
