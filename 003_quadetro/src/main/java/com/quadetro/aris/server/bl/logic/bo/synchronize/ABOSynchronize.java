/*
 * Recomputes out-of-sync save points so that each connection's target is refreshed before its
 * source. getDependendSavePoints runs one data-layer use case from the root OIDs and fills the
 * save points, their connections and a ratio-node-to-subject map. buildSavePointGraph links each
 * connection's source to its target as a child, and getOrderedSavePoints sorts them topologically.
 * synchronize walks that order backwards, reads each stale value through a short-lived
 * ABOSyncCubeProxy and writes it back through the import project. The IBOOut overload sets the
 * output sink and counter, which the other overload uses for progress only when a sink is set.
 */
package com.quadetro.aris.server.bl.logic.bo.synchronize;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportException;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOProgressState;
import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;
import com.quadetro.aris.server.bl.logic.boadmin.ABODLAccess;
import com.quadetro.aris.server.bl.logic.bocube.IBOCubeDLUseCases;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportProject;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.bo.current.INormalRatioNodeRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.INormalRatioNodeTreeSubjectCxnRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISavepointCxnRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IQueryResult;
import com.quadetro.dl.IRecord;

import java.util.ArrayList;
import java.util.HashMap;

public class ABOSynchronize implements IBOSynchronize
{
   private IBOSavePoint[] m_SavePoints;
   /**
    * Save points keyed by ratio node record id, used to resolve the ends of each connection.
    */
   private HashMap m_RatioNodes;
   private ISavepointCxnRec[] m_SavePointCxns;
   /**
    * Maps a ratio node id to its tree subject id, read when a save point's value is fetched; a
    * node with no entry passes a null subject.
    */
   private HashMap m_RatioNodeTreeSbjCxns;
   private IBOOut m_Out;
   private int m_Counter;

   public void synchronize( IBOImportProject _p, long _id, IOID[] _root ) throws ABOException
   {
      buildSavePointGraph( _id, _root );

      IBOSavePoint[] sp = getOrderedSavePoints();

      // Walking from the end puts connection targets before their sources: with A→B and B→C the
      // order is A, B, C, so values are computed for C, then B, then A.
      for ( int i = sp.length - 1; i >= 0; i-- )
      {
         incDBCounterAndDisplay( 1 );

         INormalRatioNodeRec rec = sp[i].getRatioNode();

         // The record is committed with the save-point flag cleared before its value is read, so
         // the cube read sees it in that state; only then are the new value and both flags written
         // and committed.
         if ( rec.isIsOutOfSync() )
         {
            rec.setIsSavePoint( false );
            _p.update( new IRecord[]
            {rec} );
            _p.commit();
            rec.setStringValue( getValue( _id, rec.getSheetID(), rec.getKPIID(), (IOID)m_RatioNodeTreeSbjCxns.get( AArisDatatypeExtension.getArisRecord( rec ).getID() ) ) );
            rec.setIsSavePoint( true );
            rec.setIsOutOfSync( false );
            _p.update( new IRecord[]
            {rec} );
            _p.commit();
         }
      }
   }

   /**
    * Resets the counter for each run; if progress is no longer pending, the run stops with an
    * ABOImportException before any work.
    */
   public void synchronize( IBOOut _out, IBOImportProject _p, long _id, IOID[] _root ) throws ABOException
   {
      m_Out = _out;
      m_Counter = 0;

      getOut().println( "Synchronize start..." );

      showMinorProgress( "BO_IMPORT_ENGINE.SavePoint.PGR" );
      synchronize( _p, _id, _root );

      getOut().println( "Synchronize finish" );
   }

   /**
    * Builds a new proxy per value and destroys it right after; errors inside the proxy's lookup
    * come back as a null value, but a failure to build the proxy throws.
    */
   private String getValue( long _id, IOID _sheet, IOID _kpi, IOID _subject ) throws ABOException
   {
      ABOSyncCubeProxy p = new ABOSyncCubeProxy( _id );

      String result = p.getValue( _sheet, _kpi, _subject );

      p.destroy();

      return result;
   }

   /**
    * Each connection's source must be among the loaded save points, because its map lookup is
    * dereferenced directly.
    */
   private void buildSavePointGraph( long _id, IOID[] _root ) throws ABOException
   {
      getDependendSavePoints( _id, _root );

      for ( int i = 0; i < m_SavePointCxns.length; i++ )
      {
         ( (IBOSavePoint)m_RatioNodes.get( m_SavePointCxns[i].getSourceID() ) ).addChild( (IBOSavePoint)m_RatioNodes.get( m_SavePointCxns[i].getTargetID() ) );
      }
   }

   /**
    * One transaction serves the whole use case; records of kind 78 are cast to ratio node records,
    * kind 100 to save-point connections and kind 83 to node-subject links.
    */
   private void getDependendSavePoints( long _id, IOID[] _s ) throws ABOException
   {
      if ( getOut() != null )
      {
         getOut().println( "Savepoints: " + _s.length );
      }

      ABODLAccess dl = null;

      try
      {
         dl = new ABODLAccess( _id );
         dl.createTransaction();

         IQueryResult res = dl.startUseCaseWithArray( IBOCubeDLUseCases.UC_GET_DEPENDED_SAVEPOINTS, _s );
         IRecord[] r = res.getRecords( 78 );
         m_SavePoints = new IBOSavePoint[r.length];
         m_RatioNodes = new HashMap();

         for ( int i = 0; i < r.length; i++ )
         {
            INormalRatioNodeRec rec = (INormalRatioNodeRec)r[i];
            m_SavePoints[i] = new ABOSavePoint( rec );
            m_RatioNodes.put( AArisDatatypeExtension.getArisRecord( rec ).getID(), m_SavePoints[i] );
         }

         r = res.getRecords( 100 );
         m_SavePointCxns = new ISavepointCxnRec[r.length];

         for ( int i = 0; i < r.length; i++ )
         {
            m_SavePointCxns[i] = (ISavepointCxnRec)r[i];
         }

         r = res.getRecords( 83 );
         m_RatioNodeTreeSbjCxns = new HashMap();

         for ( int i = 0; i < r.length; i++ )
         {
            INormalRatioNodeTreeSubjectCxnRec c = (INormalRatioNodeTreeSubjectCxnRec)r[i];
            m_RatioNodeTreeSbjCxns.put( c.getRatioNodeID(), c.getTreeSubjectID() );
         }
      }
      catch( DLException e )
      {
         throw new ABOException( 27L, e );
      }
      finally
      {
         try
         {
            dl.releaseTransaction();
         }
         catch( DLException e1 )
         {
         }
      }
   }

   /**
    * Kahn-style ordering: save points with no parents go first, and each visited save point
    * decrements its children's parent counts in place, appending a child once its count reaches
    * zero. If a cycle keeps a count above zero, the scan reaches an empty slot and throws
    * ABOException; with no save points the result is an empty array.
    */
   private IBOSavePoint[] getOrderedSavePoints() throws ABOException
   {
      IBOSavePoint[] result = new IBOSavePoint[m_SavePoints.length];
      int resultCounter = 0;

      for ( int i = 0; i < m_SavePoints.length; i++ )
      {
         if ( m_SavePoints[i].getParentCount() == 0 )
         {
            result[resultCounter++] = m_SavePoints[i];
         }
      }

      IBOSavePoint n;

      for ( int i = 0; i < result.length; i++ )
      {
         if ( result[i] == null )
         {
            throw new ABOException( 27L, null, null );
         }

         ArrayList list = result[i].getChilds();

         for ( int j = 0; j < list.size(); j++ )
         {
            n = (IBOSavePoint)list.get( j );
            n.decParentCounter();

            if ( n.getParentCount() == 0 )
            {
               result[resultCounter++] = n;
            }
         }
      }

      return result;
   }

   private void showMinorProgress( String _msg ) throws ABOException
   {
      getProgress().setMinorMsg( getBundleStr( _msg ) );
      if ( !getProgress().pending() )
      {
         throw new ABOImportException( 21L, "" );
      }
   }

   /**
    * Does nothing without an output sink; otherwise it advances the counter and throws
    * ABOImportException once progress is no longer pending, which is how a run is stopped.
    */
   private void incDBCounterAndDisplay( int _c ) throws ABOException
   {
      if ( getOut() == null )
      {
         return;
      }

      m_Counter += _c;

      getProgress().setCounterMsg( m_Counter );

      // Pending status ueberpruefen
      getProgress().pending();

      if ( !getProgress().pending() )
      {
         throw new ABOImportException( 21L, "" );
      }
   }

   private ABOProgressState getProgress()
   {
      return getOut().getProgress();
   }

   private String getBundleStr( String _msg )
   {
      return getOut().getBundle().getString( _msg );
   }

   public IBOOut getOut()
   {
      return m_Out;
   }
}
