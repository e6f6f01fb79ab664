/*
 * Asks a remote web application service over CORBA for its layouts and interface languages, and
 * checks or stores a license key. Every remote call first gets a fresh stub from
 * createTransferObject, which resolves the service for the given server address. The stub's
 * transfer structs are then converted into local info objects. The license key is cached in the
 * property service under BP_WEBAPP_LICENSE. The two license methods read and write that shared
 * property, so a key from either path is reused by later checks.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.data;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPWebAppInfoProvider;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPWebAppInfoProviderHelper;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.VBPInterfaceLanguageInfo;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.VBPLayoutInfo;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.VBPLicenseKeyInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.corba.ANameServiceClient;
import com.quadetro.aris.common.corba.AOrb;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPInterfaceLanguageInfo;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPLayoutInfo;
import com.quadetro.aris.cscommon.businesspublisher.license.ABusinessPublisherLicenseKey;
import com.quadetro.aris.server.bl.logic.businesspublisher.error.ABPWebServerConnectionFailedException;
import com.quadetro.aris.server.bl.logic.businesspublisher.util.ACorbaLocHelper;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.services.propertyservice.tl.APropertyServiceClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import org.omg.CORBA.ORB;

public class ABPWebAppInfoProvider
{
  /**
   * Returns only layouts whose OEM profile text contains the name of at least one supported OEM
   * profile, or is empty. If the supported set is empty, the inner loop never runs, so no layout
   * is returned, not even one with an empty profile.
   */
  public IBPLayoutInfo[] getAvailableLayouts( String sWebServer ) throws ABPWebServerConnectionFailedException
  {
    IBPWebAppInfoProvider transferObject = createTransferObject( sWebServer );
    VBPLayoutInfo[] transferLayouts = transferObject.getAvailableLayouts();
    ArrayList<IBPLayoutInfo> layouts = new ArrayList<IBPLayoutInfo>();
    Set oemprofiles = AServerRuntime.theInstance().getSupportedOEMProfiles();

    for ( int i = 0; i < transferLayouts.length; i++ )
    {
      Iterator<AOEMProfile> it = oemprofiles.iterator();

      while ( it.hasNext() )
      {
        AOEMProfile profile = it.next();
        // Substring match: a layout with profile "X,Y" passes when "Y" is supported. The break
        // below adds each layout at most once, even if several profiles match.
        if ( transferLayouts[ i ].m_sOEMProfile.contains( profile.getProfile() ) || transferLayouts[ i ].m_sOEMProfile.length() == 0  )
        {
          layouts.add( toABPLayoutInfo( transferLayouts[ i ] ) );
          break;
        }
      }
    }

    return layouts.toArray( new IBPLayoutInfo[ layouts.size() ] );
  }

  /**
   * Converts every remote language entry one by one, keeping its order and count; no filtering is
   * applied, unlike getAvailableLayouts.
   */
  public IBPInterfaceLanguageInfo[] getAvailableInterfaceLanguages( String sWebServer ) throws ABPWebServerConnectionFailedException
  {
    IBPWebAppInfoProvider transferObject = createTransferObject( sWebServer );
    VBPInterfaceLanguageInfo[] internInterfaceLanguages = transferObject.getAvailableInterfaceLanguages();
    IBPInterfaceLanguageInfo[] interfaceLanguages = new IBPInterfaceLanguageInfo[ internInterfaceLanguages.length ];

    for ( int i = 0; i < internInterfaceLanguages.length; i++ )
    {
      interfaceLanguages[ i ] = toABPInterfaceLanguageInfo( internInterfaceLanguages[ i ] );
    }

    return interfaceLanguages;
  }

  /**
   * The cached property key wins; the server is asked only when no key is cached. A key fetched
   * from the server is cached only if it is valid. Any exception, including a failed connection or
   * an invalid key format, ends in false rather than being thrown.
   */
  public boolean hasBusinessPublisherLicense( String sWebServer ) throws ABPWebServerConnectionFailedException
  {
    boolean bLicense = false;

    try
    {
      VBPLicenseKeyInfo licenseKeyInfo = null;
      String sLicense = getLicenseFromProperty();        
      // An empty string here also covers a failed property read, because getLicenseFromProperty
      // returns "" on error.
      if ( sLicense.length() == 0 )
      {
        if ( sWebServer == null || sWebServer.length() <= 0 )
        {
          return false;
        }
        
        // Reached only with a non-empty server address and no cached key.
        IBPWebAppInfoProvider transferObject = createTransferObject( sWebServer );
        licenseKeyInfo = transferObject.getLicenseKey();
        if ( licenseKeyInfo == null || licenseKeyInfo.m_LicenseKey.length() == 0 )
        {
          return false;
        }
        
        ABusinessPublisherLicenseKey key = new ABusinessPublisherLicenseKey( licenseKeyInfo.m_LicenseKey );
        if ( key.isValid() )
        {
          // The result of storing the key is ignored, so true is returned even if caching fails,
          // and the next call asks the server again.
          addLicenseToProperty( licenseKeyInfo.m_LicenseKey );
          bLicense = true;
        }
      }
      else
      {
        ABusinessPublisherLicenseKey key = new ABusinessPublisherLicenseKey( sLicense );
        bLicense = key.isValid();
      }
    }
    catch ( Exception pE )
    {
      bLicense = false;
    }

    return bLicense;
  }
  
  /**
   * Validates the key locally without contacting a server; a valid key overwrites the cached
   * property. A null or empty key, an invalid key, or any exception gives false.
   */
  public boolean uploadBusinessPublisherLicense( String sLicense ) throws ABPWebServerConnectionFailedException
  {
    boolean bLicense = false;

    try
    {
      if ( sLicense != null && sLicense.length() != 0 )
      {
        ABusinessPublisherLicenseKey key = new ABusinessPublisherLicenseKey( sLicense );
        
        if ( key.isValid() )
        { 
          addLicenseToProperty( sLicense );
          bLicense = true;
        }
      }
      
    }
    catch ( Exception pE )
    {
      bLicense = false;
    }

    return bLicense;
  }

  /**
   * Returns false on failure instead of throwing, after printing the stack trace.
   */
  private boolean addLicenseToProperty( String sLicenseKey) throws ServerException
  {
    try
    {
      APropertyServiceClient client = new APropertyServiceClient();
      client.setProperty( "BP_WEBAPP_LICENSE", sLicenseKey );
      return true;
    }
    catch ( Exception pE )
    {
      ADebug.printStackTrace( pE );
      return false;
    }
  }

  /**
   * Normalises null, an empty value and any read failure to "", so callers only need a length
   * check.
   */
  private String getLicenseFromProperty() throws Exception
  {
    try
    {
      APropertyServiceClient client = new APropertyServiceClient();
      String sLicense = (String) client.getProperty( "BP_WEBAPP_LICENSE" );
      if ( sLicense == null || sLicense.length() == 0 )
      {
        return "";
      }
      
      return sLicense;
    }
    catch ( Exception pE )
    {
      ADebug.printStackTrace( pE );
      return "";
    }
  }

  private IBPLayoutInfo toABPLayoutInfo( VBPLayoutInfo transferLayout )
  {
    return new ABPLayoutInfo( transferLayout.m_sLayoutName, transferLayout.m_sLayoutDescription, transferLayout.m_sOEMProfile );
  }

  private IBPInterfaceLanguageInfo toABPInterfaceLanguageInfo( VBPInterfaceLanguageInfo transferLanguage )
  {
    return new ABPInterfaceLanguageInfo( transferLanguage.m_LocaleId );
  }

  /**
   * Builds a new stub on every call; nothing is cached between calls. Without the name service,
   * the server string is turned into an object reference directly. With it, the name is built from
   * the configured prefix plus fixed path segments ending in WebAppInfo, and it is resolved on
   * that server's name service.
   */
  private IBPWebAppInfoProvider createTransferObject( String sWebServer ) throws ABPWebServerConnectionFailedException
  {
    try
    {
      ORB orb = AOrb.client().getORB();

      org.omg.CORBA.Object object = null;
      // The service is reached either by a direct address or through the name service. The
      // name-service path is the prefix followed by
      // /QuadeTro/ARIS71/businesspublisher/WebAppInfo.
      if ( ACorbaLocHelper.isUseNameService() == false )
      {
        object = orb.string_to_object( ACorbaLocHelper.getWebAppInfoAddress( sWebServer ) );
      }
      else
      {
        ANameServiceClient nameService = new ANameServiceClient( orb, ACorbaLocHelper.getNameServiceCorbaLoc( sWebServer ) );
        StringBuilder fullName = new StringBuilder();
        fullName.append( ACorbaLocHelper.getNameServicePrefix() ).append( "/" );
        fullName.append( "IDSScheer/ARIS71" ).append( "/businesspublisher/" );
        fullName.append( "WebAppInfo" );
        object = nameService.resolve( fullName.toString() );
      }

      // narrow yields null when object is null. This case is turned into a connection failure, so
      // callers never get a null stub.
      IBPWebAppInfoProvider transferObject = IBPWebAppInfoProviderHelper.narrow( object );
      if ( transferObject == null )
      {
        throw new ABPWebServerConnectionFailedException( "Connection to WebServer failed" );
      }

      return transferObject;
    }
    catch ( Exception pE )
    {
      // Every failure, including the null-stub exception thrown just above, is rethrown as one
      // connection-failed exception that wraps the cause.
      throw new ABPWebServerConnectionFailedException( "Connection to WebServer failed", pE );
    }
  }
}
