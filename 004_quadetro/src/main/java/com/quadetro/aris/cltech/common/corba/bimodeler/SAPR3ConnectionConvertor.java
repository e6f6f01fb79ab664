/*
 * Translates SAPR3Connection values between the CORBA struct in this package and the core class of
 * the same simple name. It works in both directions, for single objects and for one- and
 * two-dimensional arrays. The single-object overloads copy all sixteen string fields one by one
 * into a new instance. The array overloads allocate a result of equal length and delegate each
 * slot to the overload one dimension lower, which the compiler picks by the static type of the
 * argument.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

public class SAPR3ConnectionConvertor
{
  /**
   * A null connection maps to null; otherwise a new core object receives the field values and
   * shares the same String references.
   */
  public static com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection convert( SAPR3Connection connection )
  {
    if( connection == null )
    {
      return null;
    }
    com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection result =
                   new com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection();
    // Each assignment copies one field; any field not listed here keeps its default value in the
    // result, so a field added to the struct also needs a line here, in the reverse method and in
    // SAPR3ConnectionHelper.
    result.m_sClient          = connection.m_sClient;
    result.m_sUser            = connection.m_sUser;
    result.m_sPassword        = connection.m_sPassword;
    result.m_sLanguage        = connection.m_sLanguage;
    result.m_sSysNr           = connection.m_sSysNr;
    result.m_sAppServer       = connection.m_sAppServer;
    result.m_sSapRouterString = connection.m_sSapRouterString;
    result.m_sOrigin          = connection.m_sOrigin;
    result.m_sRouter2         = connection.m_sRouter2;
    result.m_sRouterChoice    = connection.m_sRouterChoice;
    result.m_sDescription     = connection.m_sDescription;
    result.m_sMSSrvName       = connection.m_sMSSrvName;
    result.m_sMSSysName       = connection.m_sMSSysName;
    result.m_sMSSrvPort       = connection.m_sMSSrvPort;
    result.m_sUrl             = connection.m_sUrl;
    result.m_sWebServiceUrl   = connection.m_sWebServiceUrl;

    return result;
  }

  public static SAPR3Connection convert( com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection connection )
  {
    if( connection == null )
    {
      return null;
    }
    SAPR3Connection result = new SAPR3Connection();
    // Same field-by-field copy as the core-to-CORBA direction, listed in the helper's wire order.
    result.m_sClient          = connection.m_sClient;
    result.m_sUser            = connection.m_sUser;
    result.m_sPassword        = connection.m_sPassword;
    result.m_sLanguage        = connection.m_sLanguage;
    result.m_sSysNr           = connection.m_sSysNr;
    result.m_sAppServer       = connection.m_sAppServer;
    result.m_sSapRouterString = connection.m_sSapRouterString;
    result.m_sOrigin          = connection.m_sOrigin;
    result.m_sRouter2         = connection.m_sRouter2;
    result.m_sRouterChoice    = connection.m_sRouterChoice;
    result.m_sDescription     = connection.m_sDescription;
    result.m_sMSSrvName       = connection.m_sMSSrvName;
    result.m_sMSSysName       = connection.m_sMSSysName;
    result.m_sMSSrvPort       = connection.m_sMSSrvPort;
    result.m_sUrl             = connection.m_sUrl;
    result.m_sWebServiceUrl   = connection.m_sWebServiceUrl;

    return result;
  }



  public static com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection[]
                convert( SAPR3Connection [] connectionArt ) 
  {
    // A null array yields an empty array instead of null; a null element yields a null slot, since
    // convert returns null for it.
    if( connectionArt == null )
    {
      return new com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection[0];
    }

    com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection[] coreConnectionArt = 
                   new com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection[connectionArt.length];

    for( int l = 0; l < connectionArt.length; l++ )
    {
      coreConnectionArt[l] = convert( connectionArt[l] );
    } 
    return coreConnectionArt;
  }


  public static com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection[][]
                convert( SAPR3Connection [][] connectionArt2 ) 
  {
    // The outer array keeps its length, and a null row comes back as an empty row rather than
    // null; for example {null, {c}} gives {{}, {c'}}.
    if( connectionArt2 == null )
    {
      return new com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection[0][];
    }

    com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection[][] coreConnectionArt2 = 
             new com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection[connectionArt2.length][];

    for( int l = 0; l < connectionArt2.length; l++ )
    {
      coreConnectionArt2[l] = convert( connectionArt2[l] );
    } 
    return coreConnectionArt2;
  }




  public static SAPR3Connection[]
                convert( com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection [] coreConnectionArt ) 
  {
    if( coreConnectionArt == null )
    {
      return new SAPR3Connection[0];
    }
    SAPR3Connection [] corbaConnectionArt = new SAPR3Connection[coreConnectionArt.length];
    for( int l = 0; l < coreConnectionArt.length; l++ )
    {
      corbaConnectionArt[l] = convert( coreConnectionArt[l] );
    } 
    return corbaConnectionArt;
  }


  public static SAPR3Connection[][]
                convert( com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection [][] coreConnectionArt2 ) 
  {
    // Mirrors the other two-dimensional overload: a null outer array becomes empty, and null rows
    // become empty rows.
    if( coreConnectionArt2 == null )
    {
      return new SAPR3Connection[0][];
    }
    SAPR3Connection [][] corbaConnectionArt2 = new SAPR3Connection[coreConnectionArt2.length][];
    for( int l = 0; l < coreConnectionArt2.length; l++ )
    {
      corbaConnectionArt2[l] = convert( coreConnectionArt2[l] );
    } 
    return corbaConnectionArt2;
  }
}
