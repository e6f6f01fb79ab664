/*
 * Resolves a remote object from a URL or a client profile and checks whether it answers. A URL
 * goes to the manager's plugin when one is set; otherwise it is parsed into AClientProfileData,
 * then dispatched on its mode value to the corba (0), rmi (1), ejb (2) or test (any other value)
 * client profile, whose lookup returns the object. The isAlive overloads chain lookup with the
 * adapter's _is_alive and turn any Exception into false.
 */
package com.quadetro.aris.common.cl.framework.core;

import com.quadetro.aris.common.cl.framework.ACLManager;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.cl.framework.ICLPlugin;

public class AServantLocator {

  public static Object lookup( String url )
  {
    // When a plugin is present it handles the URL alone, and the built-in modes are bypassed.
    ICLPlugin iPlugin = ACLManager.theInstance().getPlugin();
    if ( iPlugin != null )
      return iPlugin.createClientProfile( url ).lookup();
    return lookup( AClientProfileData.createClientProfileFromUrl( url ) );
	}

  public static Object lookup( AClientProfileData clientProfileConfig )
  {
    ACLMode clmode = clientProfileConfig.getCLMode();
    if (clmode != null) {
      switch(clmode.value()) {
          case 0 :
            return new com.quadetro.aris.common.cl.framework.corba.AClientProfile( clientProfileConfig ).lookup();
          case 1 :
            return new com.quadetro.aris.common.cl.framework.rmi.AClientProfile( clientProfileConfig ).lookup();
          case 2 :
            return new com.quadetro.aris.common.cl.framework.ejb.AClientProfile( clientProfileConfig ).lookup();
          default :
            return new com.quadetro.aris.common.cl.framework.test.AClientProfile( clientProfileConfig ).lookup();
      }
    }
    else {
       // A profile with no mode is rejected with code 0 instead of falling through to the test
       // profile.
       throw new CLException( 0, "clmode not set" );
    }
	}

	public static boolean isAlive( Object obj ) {
    try {

      // An object that does not implement IAdapter, null included, yields false through the
      // BadParamException caught below.
      if ( ! (obj instanceof IAdapter) )
        throw new BadParamException();
      return ((IAdapter) obj)._is_alive();

    }
    catch (Exception e) {
      return false;
    }
  }

	public static boolean isAlive( String url ) {
    try {
      // Lookup failures and a missing mode also come back as false, so false does not tell an
      // unreachable server from a bad URL.
      return ( isAlive( lookup( url ) ) );
    }
    catch (Exception e) {
      return false;
    }
  }

	public static boolean isAlive( AClientProfileData clientProfileConfig ) {
    try {
      return ( isAlive( lookup( clientProfileConfig ) ) );
    }
    catch (Exception e) {
      return false;
    }
  }
}
