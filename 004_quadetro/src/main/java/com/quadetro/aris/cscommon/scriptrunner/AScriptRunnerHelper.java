package com.quadetro.aris.cscommon.scriptrunner;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo;
import com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerBI;
import com.quadetro.aris.common.cl.framework.INamingClient;

import java.util.Properties;

import javax.naming.Context;

/**
 * Default helper with no OEM behaviour. The key passes through unchanged, so a missing clientkey
 * stays null and callers reject it.
 */
public class AScriptRunnerHelper implements IScriptRunnerHelper {

  public void initOEM(Context ctx, Properties props, long sessionID, ISwcVersionManagerBI scvBI, String sDataSwcv) throws ServerException {
    // standard OEM does not need to log in separately
  }

  public void closeOEM(long sessionID, ISwcVersionManagerBI scvBI) {
    // standard OEM does not need to log in separately, so it doesn't need to log out
  }

  public short getShortSwcvForWorkspace(Context ctx, String sDataSwcv) {
    // standard OEM does not need data swcvs
    return -1;
  }

  public String convertKey(String clientKey) {
    return clientKey;
  }

  public VClientInfo changeClientInfo(VClientInfo clientInfo, String profile) {
    // standard OEM has no profile. return the original data
    return clientInfo;
  }

  /**
   * Returns -1, so a configured script swcv makes the runner append "#-1" to the script id.
   */
  public short getShortSwcvForWorkspace(INamingClient namingClient, String sDataSwcv) {
    // standard OEM does not need data swcvs
    return -1;
  }

}
