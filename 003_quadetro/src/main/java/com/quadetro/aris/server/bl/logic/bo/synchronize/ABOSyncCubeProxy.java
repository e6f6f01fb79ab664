/*
 * Reads single cell values from a business-object cube and loads sheet, KPI and subject objects
 * for synchronization. The constructor resolves the database session's locale and its BOCUBE
 * component and wraps them in an ABOCube. getValue and cacheCubeData query that cube with node id
 * lists built from OIDs. buildRecordsAndRights runs one use case per object type through an
 * ABOExecuter, takes the items of one kind from each returned object net, and indexes them by OID
 * in maps that getKPI, getSheet and getSubject read. destroy releases the cube and the maps, so
 * the proxy cannot be used after it.
 */
package com.quadetro.aris.server.bl.logic.bo.synchronize;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bocube.IBOCubeBI;
import com.quadetro.aris.cltech.common.core.bocube.IBOCubeHelper;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.cube.IBORatioNode;
import com.quadetro.aris.server.bl.logic.bo.cube.logic.ABOCube;
import com.quadetro.aris.server.bl.logic.boadmin.ABOExecuter;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IBOObject;
import com.quadetro.aris.server.ul.bo.IBOObjectNet;
import com.quadetro.aris.server.ul.bo.IKPIDef;
import com.quadetro.aris.server.ul.bo.ISheet;
import com.quadetro.aris.server.ul.bo.ITreeSubject;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ABOSyncCubeProxy
{
   /**
    * Lookup maps keyed by OID; they are null until buildRecordsAndRights runs and again after
    * destroy, so the get lookups need that call first.
    */
   private HashMap m_KPIs;
   private HashMap m_Subjects;
   private HashMap m_Sheets;

   protected ABOCube m_Cube;

   /**
    * Registers the use case definitions from the BOSyncMetaData.xml resource beside this class
    * once, when the class loads, before any instance runs its use cases; a repeat registration is
    * logged and otherwise ignored.
    */
   static
   {
      try
      {
         AUseCaseManager.theInstance().getRegistry().register( ABOSyncCubeProxy.class.getResourceAsStream( "BOSyncMetaData.xml" ) );
      }
      catch( AUseCaseRegistry.AUseCaseIDAlreadyRegistered e )
      {
         Logger.getLogger( "com.quadetro.aris.server.CannotBe" ).log( Level.SEVERE, "cannot be", e );
      }
   }

   /**
    * Looks up the locale first, then the BOCUBE component of the same database session; a
    * ServerException from building the cube is rethrown as an ABOException with code 27.
    */
   public ABOSyncCubeProxy( long _id ) throws ABOException
   {
      Locale l = getLocale( _id );

      try
      {
         m_Cube = new ABOCube( getCubeComponent( _id ), _id, l );
      }
      catch( ServerException e )
      {
         throw new ABOException( 27L, e );
      }
   }
   
   /**
    * Loads KPIs, sheets and subjects for the given OID arrays, each in its own executer run
    * against the cube's database session, and replaces all three maps; if a later load fails, the
    * maps assigned before it stay replaced.
    */
   public void buildRecordsAndRights( IOID[] _kpi, IOID[] _sheet, IOID[] _subj ) throws ServerException, AULException
   {
      m_KPIs = buildKPIs( getKPIs( m_Cube.getiDbSessionId(), _kpi ) );
      m_Sheets = buildSheets( getSheets( m_Cube.getiDbSessionId(), _sheet ) );
      m_Subjects = buildSubjects( getSubjects( m_Cube.getiDbSessionId(), _subj ) );
   }

   /**
    * Fetches every sheet through the all-sheets use case on each call; it neither reads nor fills
    * m_Sheets.
    */
   public ISheet[] getSheets() throws ServerException
   {
      return getAllSheets( m_Cube.getiDbSessionId() );
   }
 
   private static IBOCubeBI getCubeComponent( long _dbId ) throws ServerException
   {
      return IBOCubeHelper.narrow( getWebComponent( _dbId, "BOCUBE" ) );
   }

   private static IArisComponentBI getWebComponent( long _dbId, String _name ) throws ServerException
   {
      ASession s = getSession( _dbId );

      return s.getArisComponent( _name );
   }

   private static ASession getSession( long _dbId )
   {
      return ADbSession.getDbSession( _dbId ).getSession();
   }

   public static Locale getLocale( long _dbId )
   {
      return getSession( _dbId ).getLocale();
   }

   /**
    * Must be the last call on the proxy: the cube is destroyed and nulled, and the maps are
    * cleared only if buildRecordsAndRights filled them.
    */
   public void destroy()
   {
      m_Cube.destroy();
      m_Cube = null;

      if ( m_KPIs != null )
      {
         m_KPIs.clear();
         m_KPIs = null;
      }

      if ( m_Sheets != null )
      {
         m_Sheets.clear();
         m_Sheets = null;
      }

      if ( m_Subjects != null )
      {
         m_Subjects.clear();
         m_Subjects = null;
      }
   }

   /**
    * Asks the cube for the nodes of one sheet, KPI and subject and discards the result, so any
    * effect is what getRatioNodes leaves inside m_Cube; unlike getValue it passes mutable lists.
    */
   public void cacheCubeData( IOID _sheet, IOID _kpi, IOID _subj )
   {
      List sheetNodes = createNodeIdList( _sheet );
      List kpiNodes = createNodeIdList( _kpi );
      List subjects = createNodeIdList( _subj );
      
      m_Cube.getRatioNodes( sheetNodes, kpiNodes, subjects, false );
   }

   /**
    * Returns the cell as text, or null when the node is missing, has no value, or any exception
    * occurs, including an empty result list where get(0) throws; exceptions are printed, not
    * rethrown.
    */
   public String getValue( IOID _sheet, IOID _kpi, IOID _subj )
   {
      try
      {
         IBORatioNode node = (IBORatioNode)m_Cube.getRatioNodes( ABOSyncCubeProxy.singletonList( _sheet ), ABOSyncCubeProxy.singletonList( _kpi ), ABOSyncCubeProxy.singletonList( _subj ), false ).get( 0 );

         if ( node == null )
         {
            return null;
         }

         String str = null;

         // Timespan nodes give their raw numeric value, other numeric nodes their numeric value,
         // and non-numeric nodes their toString form; a numeric node whose getNumericValue is null
         // yields null, not the text "null".
         if ( node.isTimespan() )
         {
            if ( node.getRawNumericValue() == null )
            {
               return null;
            }

            str = node.getRawNumericValue().toString();
         }
         else
         {
            if ( node.isNumericType() )
            {
               if ( node.getNumericValue() == null )
               {
                  return null;
               }

               str = node.getNumericValue().toString();
            }
            else
            {
               str = node.toString();
            }
         }

         node = null;

         return str;
      }
      catch( Exception e )
      {
         ADebug.printStackTrace( e );
      }

      return null;
   }

   public IKPIDef getKPI( IOID _kpi )
   {
      return (IKPIDef)m_KPIs.get( _kpi );
   }

   public ITreeSubject getSubject( IOID _subj )
   {
      return (ITreeSubject)m_Subjects.get( _subj );
   }

   public ISheet getSheet( IOID _sheet )
   {
      return (ISheet)m_Sheets.get( _sheet );
   }

   /**
    * Immutable one-element list used by getValue; createNodeIdList below builds a mutable one
    * instead.
    */
   protected static List singletonList( IOID _id )
   {
      return Collections.singletonList( createVNodeId( _id ) );
   }

   private static List createNodeIdList( IOID _id )
   {
      List l = new ArrayList( 1 );
      l.add( createVNodeId( _id ) );

      return l;
   }

   private static VNodeIdImpl createVNodeId( IOID _id )
   {
      return new VNodeIdImpl( _id );
   }

   /**
    * Each executer subclass loads the object net for a use case, releases the transaction, and
    * then extracts items from the already loaded net; the array that execute returns comes back
    * from run and is cast.
    */
   static ISheet[] getAllSheets( long _id ) throws ServerException
   {
      return (ISheet[])new ABOExecuter( _id )
      {
         protected Object execute() throws AULException
         {
            IBOObjectNet net = loadObjectNet( 1, IUseCaseIDs.UCID_SYNC_ALL_SHEETS );
            releaseTransaction();

            return extractSheets( net );
         }
      }.run();
   }

   /**
    * Like getAllSheets but limited to the OIDs in _s, passed as a single OID-array parameter.
    */
   static ISheet[] getSheets( long _id, IOID[] _s ) throws ServerException
   {
      return (ISheet[])new ABOExecuter( _id )
      {
         protected Object execute() throws AULException
         {
            IBOObjectNet net = loadObjectNet( 1, IUseCaseIDs.UCID_SYNC_SHEET, new AUCParam[]
                  {new AUCParamOIDArray( _s )} );
            releaseTransaction();

            return extractSheets( net );
         }
      }.run();
   }

   /**
    * Copies the net's items of kind 62 into a typed array; any such item that is not an ISheet
    * fails the cast, and a net with none gives an empty array.
    */
   private static ISheet[] extractSheets( IBOObjectNet _net ) throws AULException
   {
      IBOObject[] l = _net.getBOItemKind( 62 );
      ISheet[] result = new ISheet[l.length];

      for ( int i = 0; i < result.length; i++ )
      {
         result[i] = (ISheet)l[i];
      }

      l = null;
      _net = null;

      return result;
   }

   /**
    * Indexes sheets by OID; a repeated OID keeps the later sheet, and an empty array gives an
    * empty map.
    */
   private static HashMap buildSheets( ISheet[] _s ) throws AULException
   {
      ISheet o;
      HashMap result = new HashMap();

      for ( int i = 0; i < _s.length; i++ )
      {
         o = _s[i];
         result.put( o.getOID(), o );
      }

      return result;
   }

   /**
    * Loads subjects for the given OIDs with the subject use case; extraction keeps items of kind
    * 25.
    */
   static ITreeSubject[] getSubjects( long _id, IOID[] _s ) throws ServerException
   {
      return (ITreeSubject[])new ABOExecuter( _id )
      {
         protected Object execute() throws AULException
         {
            IBOObjectNet net = loadObjectNet( 1, IUseCaseIDs.UCID_SYNC_SBJ, new AUCParam[]
                  {new AUCParamOIDArray( _s )} );
            releaseTransaction();

            return extractSubjects( net );
         }
      }.run();
   }

   private static ITreeSubject[] extractSubjects( IBOObjectNet _net ) throws AULException
   {
      IBOObject[] l = _net.getBOItemKind( 25 );
      ITreeSubject[] result = new ITreeSubject[l.length];

      for ( int i = 0; i < result.length; i++ )
      {
         result[i] = (ITreeSubject)l[i];
      }

      l = null;
      _net = null;

      return result;
   }

   /**
    * Same indexing as buildSheets, with the later entry winning on a repeated OID.
    */
   private static HashMap buildSubjects( ITreeSubject[] _s ) throws AULException
   {
      ITreeSubject o;
      HashMap result = new HashMap();

      for ( int i = 0; i < _s.length; i++ )
      {
         o = _s[i];
         result.put( o.getOID(), o );
      }

      return result;
   }

   /**
    * Loads KPI definitions for the given OIDs with the KPI use case; extraction keeps items of
    * kind 55.
    */
   static IKPIDef[] getKPIs( long _id, IOID[] _k ) throws ServerException
   {
      return (IKPIDef[])new ABOExecuter( _id )
      {
         protected Object execute() throws AULException
         {
            IBOObjectNet net = loadObjectNet( 1, IUseCaseIDs.UCID_SYNC_KPI, new AUCParam[]
                  {new AUCParamOIDArray( _k )} );
            releaseTransaction();

            return extractKPIs( net );
         }
      }.run();
   }

   private static IKPIDef[] extractKPIs( IBOObjectNet _net ) throws AULException
   {
      IBOObject[] l = _net.getBOItemKind( 55 );
      IKPIDef[] result = new IKPIDef[l.length];

      for ( int i = 0; i < result.length; i++ )
      {
         result[i] = (IKPIDef)l[i];
      }

      l = null;
      _net = null;
      
      return result;
   }

   /**
    * Same indexing as buildSheets, with the later entry winning on a repeated OID.
    */
   private static HashMap buildKPIs( IKPIDef[] _k ) throws AULException
   {
      IKPIDef o;
      HashMap result = new HashMap();

      for ( int i = 0; i < _k.length; i++ )
      {
         o = _k[i];
         result.put( o.getOID(), o );
      }

      return result;
   }
}
