/*
 * Wraps another IObjectProvider so that every call is forwarded to it unchanged, timed, and then
 * written as one FINE line to a java.util.logging logger. The constructor sets up the logger named
 * "ObjectProvider" with a file handler and a console handler. The relation accessors return new
 * anonymous wrappers built on each call, and their methods fetch the delegate's matching relation
 * object again on every query. Each wrapper starts an AStopWatch before the delegate call and
 * reads the lap as soon as it returns, before building any message. Results and exceptions pass
 * through untouched, and if the delegate throws, no line is logged for that call. shutdown
 * forwards to the delegate, logs its own timing, and then releases the handlers.
 */
package com.quadetro.aris.server.bl.logic.objectproviderimpl;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.IUseCaseOptions;
import com.quadetro.aris.server.arisomimpl.objectprovider.AAccessRight;
import com.quadetro.aris.server.arisomimpl.objectprovider.AUseCaseResult;
import com.quadetro.aris.server.arisomimpl.objectprovider.IAccessRightManager;
import com.quadetro.aris.server.arisomimpl.objectprovider.ICxnDefRelations;
import com.quadetro.aris.server.arisomimpl.objectprovider.ICxnOccRelations;
import com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction;
import com.quadetro.aris.server.arisomimpl.objectprovider.IExtCxnDefRelations;
import com.quadetro.aris.server.arisomimpl.objectprovider.IExtCxnOccRelations;
import com.quadetro.aris.server.arisomimpl.objectprovider.IGroupRelations;
import com.quadetro.aris.server.arisomimpl.objectprovider.IModelRelations;
import com.quadetro.aris.server.arisomimpl.objectprovider.IObjDefRelations;
import com.quadetro.aris.server.arisomimpl.objectprovider.IObjOccRelations;
import com.quadetro.aris.server.arisomimpl.objectprovider.IObjectProvider;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IComObjDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IFontStyleSheetRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGroupRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ITextDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUnionRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserGroupRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserRec;
import com.quadetro.dl.ALockType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.utils.logging.ALogUtils;

import java.io.IOException;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

public final class ALoggingObjectProvider implements IObjectProvider
{  
  /**
   * Receives every call unchanged. It is assigned only in the constructor and is read by the outer
   * methods and by every anonymous relation wrapper.
   */
  private IObjectProvider m_Delegate;
  
  /**
   * Obtained by name from Logger.getLogger. That name resolves to one logger for the whole JVM, so
   * handlers added by several instances of this class all end up attached to the same logger.
   */
  private Logger m_Logger;
  
  /**
   * Stays null when opening the log file fails in initLogger, and shutdown checks for that before
   * closing it.
   */
  FileHandler m_FileHandler;
  
  /**
   * Created in initLogger whether or not the file handler could be opened, so shutdown closes it
   * without a null check.
   */
  ConsoleHandler m_Consolehandler ;

  /**
   * The delegate is stored as given. If it were null, the first forwarded call would throw a
   * NullPointerException, not this constructor.
   */
  public ALoggingObjectProvider(IObjectProvider delegate)
  {
    m_Delegate = delegate;
    
    initLogger();
  }
  
  /**
   * The file handler is attached first, then the console handler, then the level and parent
   * forwarding are set. m_Logger is assigned only at the end, so the fields point to a fully
   * configured logger once the constructor returns.
   */
  private void initLogger()
  {
    Logger logger = Logger.getLogger("ObjectProvider");
    // FINE matches the level that both log helpers write at, so the logger lets every timing line
    // through. Raising this to INFO or above would drop all of them at the logger.
    Level logLevel= Level.FINE;
    
    try
    {
      // The second argument opens the file in append mode, so lines from earlier runs stay in the
      // file. FileHandler's own level defaults to ALL, so FINE lines reach the file.
      m_FileHandler =  new FileHandler("u:\\aom.log", true);
      m_FileHandler.setFormatter(new SimpleFormatter());
      logger.addHandler(m_FileHandler );
    }
    catch (SecurityException ex)
    {
      // If the file cannot be opened, the provider still works. The error goes to a separate
      // logger, m_FileHandler stays null, and only the console handler is attached below.
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ex);
    }
    catch (IOException ex)
    {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ex);
    }
    
    // A ConsoleHandler has its own level, which by the LogManager default is INFO. FINE lines
    // therefore reach the console only if that level is configured lower.
    m_Consolehandler = new ConsoleHandler();
    logger.addHandler(m_Consolehandler );
    logger.setLevel(logLevel);
    // Stops records from also being passed to the handlers of parent loggers such as the root
    // logger, so they go only to the two handlers attached here.
    logger.setUseParentHandlers(false);
    m_Logger= logger;
  }

  @Override
  public void shutdown()
  {
    // The delegate is shut down and its time logged while the handlers are still open. Only after
    // that are the handlers cleaned up and closed, so the shutdown line can still be written.
    AStopWatch sw= new AStopWatch();
    m_Delegate.shutdown();
    log("shutdown", sw);
    ALogUtils.cleanupHandlers(m_Logger);
	// Null when the log file could not be opened during initLogger.
	if (m_FileHandler != null)
	  m_FileHandler.close();
	m_Consolehandler.close();
  }
  
  @Override
  public IGUID createGUID()
  {
    // Uses the short log form because there is no input identifier or result count to record. The
    // elapsed time is read inside log right after the delegate returns.
    AStopWatch sw= new AStopWatch();
    IGUID id= m_Delegate.createGUID();
    log("createGUID", sw);
    return id;
  }
  
  @Override
  public IDbTransaction createTA(String name, IArchiveSequenceInfo asi)
  {
    // Only the operation name and time are logged. The transaction name and archive sequence info
    // are not written.
    AStopWatch sw= new AStopWatch();
    IDbTransaction ta= m_Delegate.createTA(name, asi);
    log("createTA", sw);
    return ta;
  }

  @Override
  public IModelRelations getModelRelations()
  {
    // A fresh wrapper is built on each call and holds no state of its own. Each method calls
    // m_Delegate.getModelRelations() again, so the delegate's relation object is fetched per query
    // and not cached here.
    return new IModelRelations()
    {
      @Override
      public IRecord[] getObjOccs(IDbTransaction ta, IModelRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getModelRelations().getObjOccs(ta, record);
        // The lap is read before the record ID is resolved and the message is built, so the logged
        // time covers only the delegate's query.
        long lap= sw.lap();
        // The model record is mapped through AArisDatatypeExtension.getArisRecord to get its ID
        // for the message. For example, ID text X, 4 occurrences and 12 ms give
        // "getModelRelations.getObjOccsX->4(12ms)".
        log("getModelRelations.getObjOccs", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }

      @Override
      public IRecord[] getObjsWithRefGUID(IDbTransaction ta, IGUID guid)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getModelRelations().getObjsWithRefGUID(ta, guid);
        long lap= sw.lap();
        // This query takes no record, so the line is keyed by the GUID's text instead of a record
        // ID.
        log("getModelRelations.getObjsWithRefGUID", guid.toString(), result.length, lap);
        return result;
      }

      @Override
      public IRecord[] getSuperordinatedConnectableDefs(IDbTransaction ta, IModelRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getModelRelations().getSuperordinatedConnectableDefs(ta, record);
        long lap= sw.lap();
        // The label written here differs from the method name, so a search of the log for this
        // query has to use getSuperordinatedObjDefs.
        log("getModelRelations.getSuperordinatedObjDefs", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;        
      }
      
      @Override
      public IRecord[] getBizModels(IDbTransaction ta, IModelRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getModelRelations().getBizModels(ta, record);
        long lap= sw.lap();
        log("getModelRelations.getBizModels", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }

      @Override
      public IRecord[] getLanes(IDbTransaction ta, IModelRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getModelRelations().getLanes(ta, record);
        long lap= sw.lap();
        log("getModelRelations.getLanes", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }

      @Override
      public IRecord[] getComObjOccs(IDbTransaction ta, IModelRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getModelRelations().getComObjOccs(ta, record);
        long lap= sw.lap();
        // The label is the singular getComObjOcc, and log searches must match it exactly.
        log("getModelRelations.getComObjOcc", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }

      @Override
      public IRecord[] getTextOccs(IDbTransaction ta, IModelRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getModelRelations().getTextOccs(ta, record);
        long lap= sw.lap();
        log("getModelRelations.getTextOccs", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }

      @Override
      public IRecord[] getGfxObjs(IDbTransaction ta, IModelRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getModelRelations().getGfxObjs(ta, record);
        long lap= sw.lap();
        log("getModelRelations.getGfxObjs", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }

      @Override
      public IRecord[] getUnions(IDbTransaction ta, IModelRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getModelRelations().getUnions(ta, record);
        long lap= sw.lap();
        log("getModelRelations.getUnions", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }
      
      @Override
      public IRecord[] getAttrOccs(IDbTransaction ta, IModelRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getModelRelations().getAttrOccs(ta, record);
        long lap= sw.lap();
        log("getModelRelations.getAttrOccs", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }
      
    public IRecord[] getCxnOccs(IDbTransaction ta, IModelRec record)
    {
      AStopWatch sw= new AStopWatch();
      // Follows the same pattern as the annotated methods above: fetch the delegate's model
      // relations, query, lap, then log against the model's ID.
      IRecord[] result= m_Delegate.getModelRelations().getCxnOccs(ta, record);
      long lap= sw.lap();
      log("getModelRelations.getCxnOccs", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
      return result;
    }

    public IRecord[] getExtCxnOccs(IDbTransaction ta, IModelRec record)
    {
      AStopWatch sw= new AStopWatch();
      IRecord[] result= m_Delegate.getModelRelations().getExtCxnOccs(ta, record);
      long lap= sw.lap();
      log("getModelRelations.getExtCxnOccs", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
      return result;
    }    
   
    };
  }

  @Override
  public IGroupRelations getGroupRelations()
  {
    // Same per-call wrapper pattern as getModelRelations, over group records. Every line carries
    // the ID of the queried group, not of the records returned.
    return new IGroupRelations()
    {
      @Override
      public IRecord[] getGroups(IDbTransaction ta, IGroupRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getGroupRelations().getGroups(ta, record);
        long lap= sw.lap();
        log("getGroupRelations.getGroups", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }

      @Override
      public IRecord[] getModels(IDbTransaction ta, IGroupRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getGroupRelations().getModels(ta, record);
        long lap= sw.lap();
        log("getGroupRelations.getModels", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }

      @Override
      public IRecord[] getObjDefs(IDbTransaction ta, IGroupRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getGroupRelations().getObjDefs(ta, record);
        long lap= sw.lap();
        log("getGroupRelations.getObjDefs", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }

      @Override
      public IRecord[] getShortcuts(IDbTransaction ta, IGroupRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getGroupRelations().getShortcuts(ta, record);
        long lap= sw.lap();
        log("getGroupRelations.getShortcuts", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }

      @Override
      public IRecord[] getAccessRight(IDbTransaction ta, IGroupRec record)
      {
        AStopWatch sw= new AStopWatch();
        // The count logged is the number of access right records the delegate returned for this
        // group.
        IRecord[] result= m_Delegate.getGroupRelations().getAccessRight(ta, record);
        long lap= sw.lap();
        log("getGroupRelations.getAccessRight", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }
    };
  }

  @Override
  public ICxnDefRelations getCxnDefRelations()
  {
    // Wraps the delegate's connection definition relations with the same forward, lap and log
    // steps, keyed by the connection definition's ID.
    return new ICxnDefRelations()
    {
      @Override
      public IRecord[] getCxnOccs(IDbTransaction ta, ICxnDefRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getCxnDefRelations().getCxnOccs(ta, record);
        long lap= sw.lap();
        log("getCxnDefRelations.getCxnOccs", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }

      @Override
      public IRecord[] getSourceExtCxnDefs(IDbTransaction ta, ICxnDefRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getCxnDefRelations().getSourceExtCxnDefs(ta, record);
        long lap= sw.lap();
        log("getCxnDefRelations.getSourceExtCxnDefs", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }

      @Override
      public IRecord[] getTargetExtCxnDefs(IDbTransaction ta, ICxnDefRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getCxnDefRelations().getTargetExtCxnDefs(ta, record);
        long lap= sw.lap();
        log("getCxnDefRelations.getTargetExtCxnDefs", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }

      @Override
      public IRecord[] getAssignedModels(IDbTransaction ta, ICxnDefRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getCxnDefRelations().getAssignedModels(ta, record);
        long lap= sw.lap();
        log("getCxnDefRelations.getAssignedModels", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }

      @Override
      public IRecord[] getAssignments(IDbTransaction ta, ICxnDefRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getCxnDefRelations().getAssignments(ta, record);
        long lap= sw.lap();
        log("getCxnDefRelations.getAssignments", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }
    };
  }

  @Override
  public IExtCxnDefRelations getExtCxnDefRelations()
  {
    // The records here are IRelationDefRec, but their ID for the log line is obtained the same way
    // through getArisRecord.
    return new IExtCxnDefRelations()
    {
      @Override
      public IRecord[] getExtCxnOccs(IDbTransaction ta, IRelationDefRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getExtCxnDefRelations().getExtCxnOccs(ta, record);
        long lap= sw.lap();
        log("getExtCxnDefRelations.getExtCxnOccs", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }

      @Override
      public IRecord[] getSourceExtCxnDefs(IDbTransaction ta, IRelationDefRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getExtCxnDefRelations().getSourceExtCxnDefs(ta, record);
        long lap= sw.lap();
        log("getExtCxnDefRelations.getSourceExtCxnDefs", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }

      @Override
      public IRecord[] getTargetExtCxnDefs(IDbTransaction ta, IRelationDefRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getExtCxnDefRelations().getTargetExtCxnDefs(ta, record);
        long lap= sw.lap();
        log("getExtCxnDefRelations.getTargetExtCxnDefs", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }

      @Override
      public IRecord[] getAssignedModels(IDbTransaction ta, IRelationDefRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getExtCxnDefRelations().getAssignedModels(ta, record);
        long lap= sw.lap();
        log("getExtCxnDefRelations.getAssignedModels", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }

      @Override
      public IRecord[] getAssignments(IDbTransaction ta, IRelationDefRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getExtCxnDefRelations().getAssignments(ta, record);
        long lap= sw.lap();
        log("getExtCxnDefRelations.getAssignments", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }
    };
  }

  @Override
  public IObjDefRelations getObjDefRelations()
  {
    // Seven of the eight methods key their log line by the object definition's ID.
    // getObjsWithRefGUID keys it by the GUID text because it receives no record.
    return new IObjDefRelations()
    {
      @Override
      public IRecord[] getObjOccs(IDbTransaction ta, IObjDefRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getObjDefRelations().getObjOccs(ta, record);
        long lap= sw.lap();
        log("getObjDefRelations.getObjOccs", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }

      @Override
      public IRecord[] getSourceCxnDefs(IDbTransaction ta, IObjDefRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getObjDefRelations().getSourceCxnDefs(ta, record);
        long lap= sw.lap();
        log("getObjDefRelations.getSourceCxnDefs", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }

      @Override
      public IRecord[] getSourceExtCxnDefs(IDbTransaction ta, IObjDefRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getObjDefRelations().getSourceExtCxnDefs(ta, record);
        long lap= sw.lap();
        log("getObjDefRelations.getSourceExtCxnDefs", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }

      @Override
      public IRecord[] getTargetCxnDefs(IDbTransaction ta, IObjDefRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getObjDefRelations().getTargetCxnDefs(ta, record);
        long lap= sw.lap();
        log("getObjDefRelations.getTargetCxnDefs", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }

      @Override
      public IRecord[] getTargetExtCxnDefs(IDbTransaction ta, IObjDefRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getObjDefRelations().getTargetExtCxnDefs(ta, record);
        long lap= sw.lap();
        log("getObjDefRelations.getTargetExtCxnDefs", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }

      @Override
      public IRecord[] getAssignedModels(IDbTransaction ta, IObjDefRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getObjDefRelations().getAssignedModels(ta, record);
        long lap= sw.lap();
        log("getObjDefRelations.getAssignedModels", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }

      @Override
      public IRecord[] getAssignments(IDbTransaction ta, IObjDefRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getObjDefRelations().getAssignments(ta, record);
        long lap= sw.lap();
        log("getObjDefRelations.getAssignments", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }

      @Override
      public IRecord[] getObjsWithRefGUID(IDbTransaction ta, IGUID guid)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getObjDefRelations().getObjsWithRefGUID(ta, guid);
        long lap= sw.lap();
        log("getObjDefRelations.getObjsWithRefGUID", guid.toString(), result.length, lap);
        return result;
      }
    };
  }

  @Override
  public IObjOccRelations getObjOccRelations()
  {
    // Five wrapped queries on object occurrences, each logging the occurrence's ID and the number
    // of records returned.
    return new IObjOccRelations()
    {
      @Override
      public IRecord[] getBizOccs(IDbTransaction ta, IObjOccRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getObjOccRelations().getBizOccs(ta, record);
        long lap= sw.lap();
        log("getObjOccRelations.getBizOccs", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }

      @Override
      public IRecord[] getSourceCxnOccs(IDbTransaction ta, IObjOccRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getObjOccRelations().getSourceCxnOccs(ta, record);
        long lap= sw.lap();
        log("getObjOccRelations.getSourceCxnOccs", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }

      @Override
      public IRecord[] getSourceExtCxnOccs(IDbTransaction ta, IObjOccRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getObjOccRelations().getSourceExtCxnOccs(ta, record);
        long lap= sw.lap();
        log("getObjOccRelations.getSourceExtCxnOccs", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }

      @Override
      public IRecord[] getTargetCxnOccs(IDbTransaction ta, IObjOccRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getObjOccRelations().getTargetCxnOccs(ta, record);
        long lap= sw.lap();
        log("getObjOccRelations.getTargetCxnOccs", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }

      @Override
      public IRecord[] getTargetExtCxnOccs(IDbTransaction ta, IObjOccRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getObjOccRelations().getTargetExtCxnOccs(ta, record);
        long lap= sw.lap();
        log("getObjOccRelations.getTargetExtCxnOccs", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }
    };
  }

  @Override
  public ICxnOccRelations getCxnOccRelations()
  {
    // Only the two external connection queries exist on connection occurrences, and both log the
    // occurrence's ID.
    return new ICxnOccRelations()
    {
      @Override
      public IRecord[] getSourceExtCxnOccs(IDbTransaction ta, ICxnOccRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getCxnOccRelations().getSourceExtCxnOccs(ta, record);
        long lap= sw.lap();
        log("getCxnOccRelations.getSourceExtCxnOccs", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }

      @Override
      public IRecord[] getTargetExtCxnOccs(IDbTransaction ta, ICxnOccRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getCxnOccRelations().getTargetExtCxnOccs(ta, record);
        long lap= sw.lap();
        log("getCxnOccRelations.getTargetExtCxnOccs", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }
    };
  }

  @Override
  public IExtCxnOccRelations getExtCxnOccRelations()
  {
    // The records here are IRelationOccRec. They are logged by ID exactly as the other relation
    // wrappers do.
    return new IExtCxnOccRelations()
    {
      @Override
      public IRecord[] getSourceExtCxnOccs(IDbTransaction ta, IRelationOccRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getExtCxnOccRelations().getSourceExtCxnOccs(ta, record);
        long lap= sw.lap();
        log("getExtCxnOccRelations.getSourceExtCxnOccs", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }

      @Override
      public IRecord[] getTargetExtCxnOccs(IDbTransaction ta, IRelationOccRec record)
      {
        AStopWatch sw= new AStopWatch();
        IRecord[] result= m_Delegate.getExtCxnOccRelations().getTargetExtCxnOccs(ta, record);
        long lap= sw.lap();
        log("getExtCxnOccRelations.getTargetExtCxnOccs", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
        return result;
      }
    };
  }

  @Override
  public IRecord[] getAttrs(IDbTransaction ta, IRecord record)
  {
    AStopWatch sw= new AStopWatch();
    // Takes a plain IRecord, so the ID in the log line comes from whatever getArisRecord returns
    // for that record.
    IRecord[] result= m_Delegate.getAttrs(ta, record);
    long lap= sw.lap();
    log("getAttrs", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
    return result;    
  }

  @Override
  public IRecord getObjectWithGUID(IDbTransaction ta, IGUID guid, int recordType)
  {
    AStopWatch sw= new AStopWatch();
    IRecord result= m_Delegate.getObjectWithGUID(ta, guid, recordType);
    long lap= sw.lap();
    // A single record is returned, so the count is 1 when the delegate found one and 0 when it
    // returned null. recordType is not logged.
    log("getObjectWithGUID", guid.toString(), result != null ? 1 : 0, lap);
    return result;    
  }

  @Override
  public IRecord[] getComObjOccs(IDbTransaction ta, IComObjDefRec record)
  {
    AStopWatch sw= new AStopWatch();
    IRecord[] result= m_Delegate.getComObjOccs(ta, record);
    long lap= sw.lap();
    log("getComObjOccs", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
    return result;    
  }

  @Override
  public IRecord[] getTextOccs(IDbTransaction ta, ITextDefRec record)
  {
    AStopWatch sw= new AStopWatch();
    IRecord[] result= m_Delegate.getTextOccs(ta, record);
    long lap= sw.lap();
    log("getTextOccs", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
    return result;    
  }

  @Override
  public IRecord[] getAssignedUsers(IDbTransaction ta, IUserGroupRec record)
  {
    AStopWatch sw= new AStopWatch();
    // Logs the user group's ID and how many users the delegate returned for it.
    IRecord[] result= m_Delegate.getAssignedUsers(ta, record);
    long lap= sw.lap();
    log("getAssignedUsers", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
    return result;    
  }

  @Override
  public IRecord[] getUserGroups(IDbTransaction ta, IUserRec record)
  {
    AStopWatch sw= new AStopWatch();
    // Logs the user's ID and how many groups the delegate returned for that user.
    IRecord[] result= m_Delegate.getUserGroups(ta, record);
    long lap= sw.lap();
    log("getUserGroups", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
    return result;    
  }

  @Override
  public IAccessRightManager getAccessRightManager()
  {
    // Like the relation accessors, this builds a new wrapper on each call and fetches the
    // delegate's manager again inside each method.
    return new IAccessRightManager()
    {
      @Override
      public AAccessRight[] getAllRights(IDbTransaction ta, IOID[] userAndGroups)
      {
        AStopWatch sw= new AStopWatch();
        AAccessRight[] result= m_Delegate.getAccessRightManager().getAllRights(ta, userAndGroups);
        long lap= sw.lap();
        // The identifier slot holds the whole OID list formatted by getOIDInfo. For two OIDs A and
        // B with 7 rights in 3 ms, the line is
        // "getAccessRightManager.getAllRights(#2;A,B)->7(3ms)".
        log("getAccessRightManager.getAllRights", getOIDInfo(userAndGroups), result.length, lap);
        return result;
      }

      @Override
      public void setAllRights(IDbTransaction ta, AAccessRight[] rights)
      {
        AStopWatch sw= new AStopWatch();
        m_Delegate.getAccessRightManager().setAllRights(ta, rights);
        long lap= sw.lap();
        // Nothing is returned, so the number of rights fills the identifier slot and 0 the count.
        // With 5 rights and 8 ms the line reads "getAccessRightManager.setAllRights5->0(8ms)".
        log("getAccessRightManager.setAllRights", ""+rights.length, 0, lap);
      }
    };
  }

  @Override
  public IRecord[] getFontNodes(IDbTransaction ta, IFontStyleSheetRec record)
  {
    AStopWatch sw= new AStopWatch();
    // Logs the style sheet record's ID and the number of font nodes returned.
    IRecord[] result= m_Delegate.getFontNodes(ta, record);
    long lap= sw.lap();
    log("getFontNodes", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
    return result;    
  }

  @Override
  public IRecord[] getUserToUserGroups(IDbTransaction ta, IUserGroupRec record)
  {
    AStopWatch sw= new AStopWatch();
    // Logs the user group's ID and the number of user-to-group records returned.
    IRecord[] result= m_Delegate.getUserToUserGroups(ta, record);
    long lap= sw.lap();
    log("getUserToUserGroups", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
    return result;    
  }
  
  @Override
  public IRecord[] getAttrOccs(IDbTransaction ta, IRecord record)
  {
    AStopWatch sw= new AStopWatch();
    // The top-level counterpart of the model relation getAttrOccs. It takes any IRecord and logs
    // under the bare name getAttrOccs.
    IRecord[] result= m_Delegate.getAttrOccs(ta, record);
    long lap= sw.lap();
    log("getAttrOccs", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
    return result;    
  }

  @Override
  public IRecord[] getMembers(IDbTransaction ta, IUnionRec record)
  {
    AStopWatch sw= new AStopWatch();
    // Logs the union record's ID and how many member records it has.
    IRecord[] result= m_Delegate.getMembers(ta, record);
    long lap= sw.lap();
    log("getMembers", AArisDatatypeExtension.getArisRecord(record).getID().toString(), result.length, lap);
    return result;    
  }
  
  @Override
  public IRecord createRecord(IDbTransaction ta, int recordType, short subType)
  {
    // Short log form. The record type and subtype are not written, only the time taken.
    AStopWatch sw= new AStopWatch();
    IRecord record= m_Delegate.createRecord(ta, recordType, subType);
    log("createRecord", sw);
    return record;
  }

  @Override
  public IRecord[] loadRecords(IDbTransaction ta, IOID[] oids, int mode)
  {
    AStopWatch sw= new AStopWatch();
    IRecord[] records= m_Delegate.loadRecords(ta, oids, mode);
    long lap= sw.lap();
    // The identifier slot carries the requested OIDs, so the line compares how many were asked for
    // with how many records came back. For example, "loadRecords(#3;A,B,C)->2(20ms)" means three
    // requested and two loaded. mode is not logged.
    log("loadRecords", getOIDInfo(oids), records.length, lap);
    return records;
  }

  @Override
  public AUseCaseResult execUseCase(IDbTransaction ta, int useCaseId, AUCParam[] params, IUseCaseOptions options) throws DLException
  {
    // The numeric use case ID is written as text. The count is the length of getAllRecords() on
    // the result, summing whatever that method gathers.
    AStopWatch sw= new AStopWatch();
    AUseCaseResult ucResult= m_Delegate.execUseCase(ta, useCaseId, params, options);
    long lap= sw.lap();
    log("execUseCase", ""+useCaseId, ucResult.getAllRecords().length, lap);
    return ucResult;
  }

  @Override
  public AUseCaseResult execUseCase(IDbTransaction ta, String useCaseName, AUCParam[] params, IUseCaseOptions options) throws DLException
  {
    // Same as the numeric overload but keyed by the use case name. Both overloads share the label
    // execUseCase.
    AStopWatch sw= new AStopWatch();
    AUseCaseResult ucResult= m_Delegate.execUseCase(ta, useCaseName, params, options);
    long lap= sw.lap();
    log("execUseCase", useCaseName, ucResult.getAllRecords().length, lap);
    return ucResult;
  }

  public void lockRecords(IDbTransaction ta, IRecord[] records, ALockType lockType) throws DLException
  {
    // Writes the IDs of all locked records and 0 as the count, since locking returns nothing. The
    // lock type is not logged.
    AStopWatch sw= new AStopWatch();
    m_Delegate.lockRecords(ta, records, lockType);
    long lap= sw.lap();
    log("lockRecords", getRecordInfo(records), 0, lap);
  }
  
  @Override
  public void saveRecords(IDbTransaction ta, IRecord[] records) throws DLException
  {
    // The record IDs are gathered only after the delegate returns, so they are read from the
    // records in their state after saving.
    AStopWatch sw= new AStopWatch();
    m_Delegate.saveRecords(ta, records);
    long lap= sw.lap();
    log("saveRecords", getRecordInfo(records), 0, lap);
  }
  
  /**
   * Reads the lap itself, so the time spans from the caller creating the stopwatch to this call.
   * Callers invoke it right after the delegate returns, which gives lines like "createGUID (3ms)".
   */
  private void log(String method, AStopWatch sw)
  {
    long lap= sw.lap();
    m_Logger.log(Level.FINE, method+" ("+lap+"ms)");
  } 

  /**
   * Builds the line as method, identifier text, "->", count, then the time in parentheses. The
   * identifier follows the method text directly. For example, getMembers, X, 3 results and 12 ms
   * give "getMembersX->3(12ms)".
   */
  private void log(String method, String oid, int numResult, long lap)
  {
    StringBuffer sb= new StringBuffer();
    sb.append(method).append(oid).append("->").append(numResult);
    sb.append('(').append(lap).append("ms)");
    m_Logger.log(Level.FINE, sb.toString());
  }
  
  /**
   * Formats the OIDs as "(#", the count, ";", the OIDs joined by commas, and ")". Two OIDs A and B
   * give "(#2;A,B)", and an empty array gives "(#0;)".
   */
  private String getOIDInfo(IOID[] oids)
  {
    StringBuffer sb= new StringBuffer();
    sb.append("(#").append(oids.length).append(';');
    for (int i=0 ; i < oids.length; i++)
    {
      sb.append(oids[i].toString());
      // The comma goes only between entries, so the last OID is followed directly by the closing
      // parenthesis.
      if (i < oids.length-1)
        sb.append(',');
    }
    sb.append(')');
    return sb.toString();
  }
  
  /**
   * Same format as getOIDInfo, but each record is first mapped through getArisRecord to its ID.
   * Three records with IDs A, B and C give "(#3;A,B,C)".
   */
  private String getRecordInfo(IRecord[] recs)
  {
    StringBuffer sb= new StringBuffer();
    sb.append("(#").append(recs.length).append(';');
    for (int i=0 ; i < recs.length; i++)
    {
      sb.append(AArisDatatypeExtension.getArisRecord(recs[i]).getID().toString());
      if (i < recs.length-1)
        sb.append(',');
    }
    sb.append(')');
    return sb.toString();
  }
  
  /**
   * Minimal millisecond timer used by every wrapper. It is created just before a delegate call and
   * read once right after it.
   */
  private static final class AStopWatch
  {
    /**
     * The start time is captured when the object is constructed, through this field initializer.
     */
    private long m_Start= System.currentTimeMillis();
    
    public AStopWatch()
    {
    }
    
    /**
     * Returns the milliseconds elapsed since construction, not since the previous lap, so repeated
     * calls give cumulative values. It is based on System.currentTimeMillis, so its resolution
     * depends on the platform clock.
     */
    public long lap()
    {
      return System.currentTimeMillis() - m_Start;
    }
  }
}
