/*
 * Runs XML model export and import for a database session. Each public call converts the client's
 * IDs to OIDs and writes any schema bytes from the options to a temp file. It then opens an AOM
 * session and ARIS context through initializeContext, looks up the model or group by use case, and
 * hands it to AXMLModelExporter or AXMLModelImporter, copying their messages into a VResult.
 * Export writes the XML to a temp file and sets up a pull file transfer registered with the
 * session. Import reads the already received transfer file and deletes it afterwards.
 */
package com.quadetro.aris.server.bl.logic.xmlmodelexpimp;

import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VErrorMessages;
import com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions;
import com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions;
import com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.ariscommon.IOIDFactory;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.ISession;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.bl.logic.aris.AArisDbSession;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.xmlmodelexpimp.datainfo.implementation.AExportDataInfo;
import com.quadetro.aris.server.bl.logic.xmlmodelexpimp.datainfo.interfaces.IDataInfo;
import com.quadetro.aris.server.bl.logic.xmlmodelexpimp.exporter.implementation.AXMLModelExporter;
import com.quadetro.aris.server.bl.logic.xmlmodelexpimp.importer.implementation.AXMLModelImporter;
import com.quadetro.aris.server.bl.logic.xmlmodelexpimp.usecases.ModelExpImpUseCaseIDs;
import com.quadetro.aris.server.common.AFileTransfer;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * Performs the XML model import and export.
 *
 */
public class AXMLModelImportExportEngine
{

  /**
   * Runs once when the class loads. A repeated registration of the same use-case IDs is logged at
   * SEVERE and swallowed, so that exception does not stop class loading.
   */
  static
  {
    try
    {
      AUseCaseManager.theInstance().getRegistry().register( ModelExpImpUseCaseIDs.class.getResourceAsStream( "xmlmodelexpimp.xml" ) );
    }
    catch ( AUseCaseRegistry.AUseCaseIDAlreadyRegistered x )
    {
      Logger.getLogger( "com.quadetro.aris.server.CannotBe" ).log( Level.SEVERE, "Usecase already registered", x );
    }
  }

  /**
   * AOM Session
   */
  ISession mAomSession;

  /**
   * Set by each export call, and by import when the session differs. Export uses it to register
   * the file transfer's deactivator.
   */
  private com.quadetro.aris.server.bl.logic.aris.ASession mSession;

  public VResult exportXMLModel( long dbSessionId, VExportOptions options, com.quadetro.aris.server.bl.logic.aris.ASession session,
      String fileTransferAddress, AProgressResultsFileTransfer progressResultsFileTransfer )
  {
    // Overwritten on every call, so the field refers to the session of the latest export on this
    // engine.
    mSession = session;
    /* get the OID factory */
    IOIDFactory oidFactory = AServerRuntime.theInstance().getOIDFactory();

    /* get the model guid from options */
    IOID modelID = AConvertor.toAOID( options.m_ExportModelID, oidFactory );

    /* get the validation schema file */
    byte[] xsdFile = options.m_byteArrayXsdFile;
    IOID langID = AConvertor.toAOID( options.m_ExportLanguageID, oidFactory );

    int localeId = options.m_GUILocaleId;

    // Stays null when the options carry no schema bytes or the temp file cannot be created; the
    // exporter then receives null.
    File xsdFileValidation = null;

    /* transfer the validation schema to the temp directory */
    if ( xsdFile != null && xsdFile.length > 0 )
    {
      try
      {
        xsdFileValidation = File.createTempFile( "tempValidation", "xsd" );
        if ( xsdFileValidation != null )
        {
          FileOutputStream fos = new FileOutputStream( xsdFileValidation );
          try
          {
            fos.write( xsdFile );
            fos.flush();
          }
          finally
          {
            fos.close();
          }
        }

      }
      catch ( IOException e )
      {

        // A write failure is only printed, and the export continues with whatever schema file
        // exists.
        e.printStackTrace();
      }
    }
    // Checked before the try block, so this path deletes the schema itself and does not reach
    // progressResultsFileTransfer.ending().
    if ( modelID == null )
    {
      if ( xsdFileValidation != null )
      {
        xsdFileValidation.delete();
      }
      return null;
    }

    IModel mModel = null;
    /* check if export using models has been done */
    VResult vResult = new VResult( new VErrorMessages[0], 0, (short) 0 );

    try
    {
      // A null context returns null from inside the try, so the finally block still deletes the
      // schema and ends the progress transfer.
      IArisContext context = this.initializeContext( dbSessionId );
      if ( context == null )
      {
        return null;
      }

      // The model is kept only when the use case yields exactly one object. Otherwise mModel stays
      // null and is passed to the exporter as null.
      IUseCaseResult result = context.execUseCase( 53002, new AUCParam[]
      { new AUCParamOID( modelID ) }, null );

      /* get the model */
      if ( result != null && result.getResultObjects() != null && result.getResultObjects().length == 1 )
      {
        mModel = (IModel) result.getResultObjects()[0];
      }

      //TODO This needs to changed to handle multiple languages
      ILanguage lang = context.getDbMaintainanceLanguage();

      AXMLModelExporter im = new AXMLModelExporter( lang );
      AExportDataInfo exportInfo = (AExportDataInfo) im.doExport( mModel, xsdFileValidation );

      /* check if the validation was successful */
      vResult = new VResult();
      // Success is encoded as short 1 or 0. Every exporter message becomes a VErrorMessages with
      // code 1, whatever its content.
      vResult.m_Success = (short) ( exportInfo.isSuccessful() ? 1 : 0 );
      ArrayList a = exportInfo.getMessages();
      VErrorMessages[] vem = new VErrorMessages[a.size()];
      for ( int i = 0; i < a.size(); i++ )
      {
        vem[i] = new VErrorMessages( 1, (String) a.get( i ) );
      }

      vResult.m_lstErrors = vem;
      // On failed validation the messages are returned before any XML temp file is created;
      // finally still cleans up.
      if ( vResult.m_Success == 0 )
      {
        return vResult;
      }
      // Created even when the export returned no bytes; in that case an empty file is offered for
      // transfer.
      File xmlFile = File.createTempFile( "tempXMLIE", "xml" );

      if ( vResult.m_Success == 1 && exportInfo.getFile() != null )
      {
        FileOutputStream fos = new FileOutputStream( xmlFile );
        try
        {
          fos.write( exportInfo.getFile() );
          fos.flush();
        }
        finally
        {
          fos.close();
        }
      }
      /* Set the file transfer to the correct file which will be transferred */
      String sServerAddress = "";
      String newfileTransferAddress = xmlFile.getAbsolutePath();

      // Splits the absolute path into directory and name. For /tmp/tempXMLIE123xml, the server
      // address is /tmp and the file name is tempXMLIE123xml. An index of 0 or no separator falls
      // back to getParent, or to an empty string.
      int index = newfileTransferAddress.lastIndexOf( File.separator );
      if ( index > 0 )
      {
        sServerAddress = newfileTransferAddress.substring( 0, index );
      }
      else
      {
        sServerAddress = xmlFile.getParent() != null ? xmlFile.getParent() : "";
      }
      String sFileName = xmlFile.getName();

      // The client pulls the file from the server directory. The transfer object is registered
      // with the session through an AObjectDeactivator and is then given the file name.
      IFileTransferBI fileTransfer = AFileTransfer.CreateFileTransfer( fileTransferAddress, eTransferDirection.PULL, sServerAddress );

      mSession.addObjectDeactivator( new AObjectDeactivator( (IAdapter) fileTransfer ) );
      fileTransfer.SetFileName( sFileName );

      progressResultsFileTransfer.setFileTransfer( fileTransfer );
    }
    catch ( AAOMException e )
    {
      e.printStackTrace();
    }
    catch ( IOException ioExcep )
    {
      ioExcep.printStackTrace();
      // An I/O error marks the result as failed even when validation succeeded, and keeps the
      // messages already set.
      vResult.m_Success = 0;
    }
    finally
    {
      if ( xsdFileValidation != null )
      {
        xsdFileValidation.delete();
      }
      // Runs on every path that enters the try block, including the null-context return and caught
      // errors.
      progressResultsFileTransfer.ending();
    }

    return vResult;
  }

  /**
   *  Initializes the aom and uses-case context for the respective call
   * @return a IArisContext object
   * @throws AAOMException
   */
  private IArisContext initializeContext( long DBSessionID ) throws AAOMException
  {
    // The cast requires the session registered under this ID to be an AArisDbSession. Each call
    // replaces the shared mAomSession field. A null AOM session yields a null context, which both
    // callers turn into a null result.
    AArisDbSession dbSession = (AArisDbSession) AArisDbSession.getDbSession( DBSessionID );

    mAomSession = dbSession.createAOMSession( dbSession.getArchiveSequenceInfo() );
    if ( mAomSession != null )
    {
      return dbSession.createArisContext( mAomSession );
    }
    return null;
  }

  public VResult importXMLModel( long dbSessionId, VImportOptions options, ASession session, String fileTransferAddress,
      AProgressResultsFileTransfer progressResultsFileTransfer, IFileTransferBI fileTransfer )
  {
    // Either way, mSession ends up as the given session.
    if ( mSession == null || !mSession.equals( session ) )
    {
      mSession = session;
    }
    /* get the OID factory */
    IOIDFactory oidFactory = AServerRuntime.theInstance().getOIDFactory();

    /* get the group guid from options */
    IOID gid = AConvertor.toAOID( options.m_importGroupID, oidFactory );

    /* get the validation schema file */
    byte[] xsdFile = options.m_byteArrayXsdFile;

    /* write the validation schema to a local file; without one (the client sends no bytes) the
       import does not validate, as the export */
    File xsdFileValidation = null;
    FileOutputStream fos = null;
    // The stream is closed in finally even if the write throws, and close errors are only printed.
    if ( xsdFile != null && xsdFile.length > 0 ) try
    {
      xsdFileValidation = File.createTempFile( "validation", ".xsd" );
      fos = new FileOutputStream( xsdFileValidation );
      fos.write( xsdFile );
    }
    catch ( FileNotFoundException e )
    {
      e.printStackTrace();
    }
    catch ( IOException e )
    {
      e.printStackTrace();
    }
    finally
    {
      if ( fos != null )
      {
        try
        {
          fos.close();
        }
        catch ( IOException e )
        {
          e.printStackTrace();
        }
      }
    }

    // A null group ID returns null before the try block, so the received file and the schema file
    // are deleted here.
    if ( gid == null )
    {
      new File( fileTransfer.GetServerDirectory() + File.separator + fileTransfer.GetFileName() ).delete();
      if ( xsdFileValidation != null )
      {
        xsdFileValidation.delete();
      }
      return null;
    }

    IGroup g = null;

    /* check if import using group has been done */
    VResult vResult = new VResult( new VErrorMessages[0], 0, (short) 0 );

    /* the received file which will be imported */
    String newfileTransferAddress = fileTransfer.GetServerDirectory() + File.separator + fileTransfer.GetFileName();

    // Deleted in finally on every path after this point, including a null context, an AOM error
    // and success.
    File importData = new File( newfileTransferAddress );

    try
    {
      IArisContext context = this.initializeContext( dbSessionId );
      if ( context == null )
      {
        return null;
      }

      // Uses the same lookup rule as export: the group is used only when exactly one object comes
      // back; otherwise null is passed to the importer.
      IUseCaseResult result = context.execUseCase( 53001, new AUCParam[]
      { new AUCParamOID( gid ) }, null );
      /* get the group */
      if ( result != null && result.getResultObjects() != null && result.getResultObjects().length == 1 )
      {
        g = (IGroup) result.getResultObjects()[0];
      }
      //TODO This needs to changed to handle multiple languages
      ILanguage lang = context.getDbMaintainanceLanguage();
      AXMLModelImporter mImporter = new AXMLModelImporter( lang, context );

      IDataInfo importinfo = mImporter.doImport( importData, g, xsdFileValidation, true );
      vResult = new VResult();
      // Messages are copied as in export, each with code 1.
      vResult.m_Success = (short) ( importinfo.isSuccessful() ? 1 : 0 );
      ArrayList a = importinfo.getMessages();
      VErrorMessages[] vem = new VErrorMessages[a.size()];
      for ( int i = 0; i < a.size(); i++ )
      {
        vem[i] = new VErrorMessages( 1, (String) a.get( i ) );
      }

      vResult.m_lstErrors = vem;
      // Success returns here and failure falls through to the same return below. Both leave
      // through finally, which deletes the received file and the schema file.
      if ( vResult.m_Success != 0 )
        return vResult;
    }
    catch ( AAOMException e )
    {
      // An AOM error is only printed, and the result is then the initial empty one with success 0.
      e.printStackTrace();
    }
    finally
    {
      if ( importData != null )
      {
        importData.delete();
      }
      if ( xsdFileValidation != null )
      {
        xsdFileValidation.delete();
      }
    }
    return vResult;
  }
}
