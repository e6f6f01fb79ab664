/*
 * Turns a stored model into process structures and sends them to the process engine web service
 * for deployment; it also redeploys org charts. deploy calls createProcessStructures, which reads
 * the model's newest revision (getLastModelRevisionInfo, then validateModelRevisionInfo) and
 * parses it with buildAll. Parser and validator messages collect in one list that ends up in the
 * returned VDeployResult. serializeProcessStructure Java-serializes each structure into one
 * octet-stream entry of a single DeployRequest. Depending on the exception type, a failure is
 * either turned into a result carrying messages or rethrown as AGEException.
 */
package com.quadetro.aris.server.bl.logic.age.client.georchestration.implementation;

import com.quadetro.age.AARISGUIDRef;
import com.quadetro.age.common.AGEFaultInfo;
import com.quadetro.age.common.Message;
import com.quadetro.age.common.MessageSeverity;
import com.quadetro.age.common.convertor.AGUIDConvertor;
import com.quadetro.age.modules.localization.common.ACommonBundleProvider;
import com.quadetro.age.pa.APAConvertor;
import com.quadetro.age.pa.ws.AGEDeploymentFault;
import com.quadetro.age.pa.ws.AGEFault;
import com.quadetro.age.process.xml.util.APackagers;
import com.quadetro.age.ws.pa.types.DeployRequest;
import com.quadetro.age.ws.pa.types.ProcessOctetStream;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.georchestration.AGEException;
import com.quadetro.aris.cltech.common.core.georchestration.AGEMessage;
import com.quadetro.aris.cltech.common.core.georchestration.ESeverity;
import com.quadetro.aris.cltech.common.core.georchestration.VDeployResult;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.ARISModelVersion;
import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundle;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.age.model.validation.IError;
import com.quadetro.aris.server.bl.logic.age.server.datamodel.AAGEProcessDataSourceFactory;
import com.quadetro.aris.server.bl.logic.age.server.datamodel.IAGEProcessDataSource;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGEException;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGEServerException;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGETransformationException;
import com.quadetro.aris.server.bl.logic.age.server.service.AProcessParser;
import com.quadetro.aris.server.bl.logic.age.server.service.AProcessStructure;
import com.quadetro.aris.server.bl.logic.age.server.service.AProcessValidator;
import com.quadetro.aris.server.bl.logic.age.server.service.IProcessStructure;
import com.quadetro.aris.server.bl.logic.age.umc.AOrganigramManagerProvider;
import com.quadetro.aris.server.bl.logic.age.umc.IOrganigramManager;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.versioning.ARevisionInfo;
import com.quadetro.aris.server.bl.logic.versioning.AVersioningAccess;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.umc.UmcException;
import com.quadetro.utils.resource.AResourceBundleFactory;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.io.IOUtils;

public class ADeployer
{
  /**
   * Localized message texts for the default locale, adjusted by the current profile; logException
   * looks up keys of the form AGE.MESSAGE.<code>.<subcode>.ERR here.
   */
  public final static IResourceBundle RESOURCE_BUNDLE = new AOEMResourceBundle(
    AResourceBundleFactory.getBundle(Locale.getDefault(), new ACommonBundleProvider()), AOEMProfile.getCurrentProfile()
  );

  /**
   * Both loggers are shared with AProcessAdministration, so deployment output lands in the same
   * logs.
   */
  public static final Logger EXCEPTION_LOGGER = AProcessAdministration.EXCEPTION_LOGGER;
  public static final Logger OUTPUT_LOGGER = AProcessAdministration.OUTPUT_LOGGER;

  /**
   * Source of the web-service port whose deploy call receives the built request.
   */
  private final APGWSAccess m_paAccess;
  /**
   * Supplies the ARIS database session for a session ID, used by createProcessStructures and
   * redeployOrgCharts.
   */
  private final AProcessAdministration m_pa;

  public ADeployer(APGWSAccess paAccess, AProcessAdministration pa)
  {
    m_paAccess = paAccess;
    m_pa = pa;
  }

  /**
   * Uses standard Java serialization, so the structure and everything it references must be
   * Serializable, or a NotSerializableException (an IOException) is thrown.
   */
  public static byte[] serializeProcessStructure(IProcessStructure compilationUnitInfo) throws IOException
  {
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    ObjectOutputStream out = null;
    try 
    {
      out = new ObjectOutputStream(bos);
      out.writeObject(compilationUnitInfo);
    } 
    finally 
    {
      // Closing flushes the ObjectOutputStream's internal buffer, so toByteArray must come after
      // this; closeQuietly also ignores a null stream when the constructor itself failed.
      IOUtils.closeQuietly(out);
    }
    byte[] compilationUnit = bos.toByteArray();
    return compilationUnit;
  }

  public VDeployResult deploy(long dbSessionID, VGUID modelGUID, VSOID modelOID, boolean onlyValidation) throws AGEException
  {
    try 
    {
      // create parameters for the deployment
      List errors = new ArrayList();
      // Parser messages are added to errors, which feeds the results built below, so warnings
      // reach the caller even on success.
      Collection compilationUnits = createProcessStructures(new ADeployParseConfig(dbSessionID, errors, modelGUID, modelOID, false));

      VDeployResult vdeployresult;
      //check for errors from the parser
      for (Iterator iterator = errors.iterator();iterator.hasNext();)
      {
        IError aerror = (IError)iterator.next();
        if (MessageSeverity.ERROR == aerror.getMessage().getSeverity())
        {
          vdeployresult = AUtils.createValidateResult(errors);
          return vdeployresult;
        }
      }

      // The validator runs only when enabled(); its messages join the same list, and an invalid
      // model returns early, just like parser errors.
      AProcessValidator apvalidator = new AProcessValidator(compilationUnits, null);
      if (apvalidator.enabled())
      {
        long t1 = System.nanoTime();
        OUTPUT_LOGGER.info("Validation started");
        try
        {
          boolean valid = apvalidator.validateModel();
          OUTPUT_LOGGER.info("Validation ended. time elapsed: "+(System.nanoTime()-t1));

          errors.addAll(apvalidator.getErrors());

          if (!valid)
          {
            vdeployresult = AUtils.createValidateResult(errors);
            return vdeployresult;
          }
        }
        catch (Throwable t)
        {
          // A failure inside the validator is only logged; the model is then treated as valid and
          // deployment goes on.
          EXCEPTION_LOGGER.log(Level.SEVERE, "Exception ", t);
        }
      }

      // onlyValidation becomes the request's simulated flag, so the engine receives the same
      // request in both modes.
      boolean simulated = onlyValidation;
      // Diagnostic mode, on only when the system property age.deploy.xmltest is "true": each
      // structure is also compressed to <user.home>/<process GUID>.zip before the request is
      // built.
      if (Boolean.getBoolean("age.deploy.xmltest"))
      {
        long t = System.nanoTime();
        OUTPUT_LOGGER.info("start transformation to jaxb-om");
        for (Iterator iterator = compilationUnits.iterator();iterator.hasNext();)
        {
          IProcessStructure processStructure = (IProcessStructure) iterator.next();
          APackagers.createProcessStructureCompressor(System.getProperty("user.home")+File.separator+processStructure.getVersion().getId().getGUID()+".zip").compress((AProcessStructure)processStructure);
        }
        OUTPUT_LOGGER.info(String.format("transformation to/from jaxb-om, total process structures: [%s], time elapsed: [%s]", compilationUnits.size(), System.nanoTime()-t));
      }
      
      // One request carries all structures, each as a serialized octet-stream entry in the
      // collection's iteration order.
      DeployRequest deployrequest = APGWSAccess.OBJECT_FACTORY.createDeployRequest();
      try 
      {
        deployrequest.setSimulated(simulated);
        for (Iterator iterator1 = compilationUnits.iterator();iterator1.hasNext();)
        {
          IProcessStructure processStructure = (IProcessStructure) iterator1.next();
          byte abyte0[] = serializeProcessStructure(processStructure); 
          OUTPUT_LOGGER.info("processid: " + processStructure.getVersion().getId().getGUID() + ", size: " + abyte0.length);
          ProcessOctetStream processoctetstream = APGWSAccess.OBJECT_FACTORY.createProcessOctetStream();
          processoctetstream.setValue(abyte0);
          processoctetstream.setContentType("application/octet-stream");
          deployrequest.getProcesses().add(processoctetstream);
        }
      } 
      catch (IOException ioexception)
      {
        // The catch surrounds the whole loop, so a serialization failure of any structure sends
        // nothing and returns a code 0/0 error with the IOException text plus the messages
        // collected so far.
        EXCEPTION_LOGGER.log(Level.SEVERE, "Exception ", ioexception);
        Message message = new Message();
        message.setCode(0);
        message.setSubCode(0);
        message.setMessage(ioexception.getMessage());
        message.setSeverity(MessageSeverity.ERROR);
        return AUtils.appendWarningsToResult(AExecutionResultConvertor.createDeployResult(message, modelGUID), errors);
      }
      // Reached only when parsing and validation raised no errors; the engine's messages are
      // converted against modelGUID, and the collected parser/validator messages are appended via
      // AUtils.appendWarningsToResult.
      return AUtils.appendWarningsToResult(AExecutionResultConvertor.convertResult(m_paAccess.getPA().deploy(deployrequest).getResult(), modelGUID), errors);
    } 
    catch (AAGETransformationException e)
    {
      // Transformation and UMC failures are returned to the caller as a result, not thrown; both
      // are subtypes of AAGEException, so Java requires these handlers before the broader one.
      logException(e);
      return AUtils.createDeployResultFromAAGEException(e);
    } 
    catch (UmcException umcexception)
    {
      logException(umcexception);
      return AUtils.createDeployResultFromAAGEException(umcexception);
    } 
    catch (AAGEException aageexception1)
    {
      logException(aageexception1);
      // Any other AAGEException is logged with its localized text and rethrown as AGEException.
      throw AUtils.convertToAGEException(aageexception1);
    } 
    catch (AGEFault agefault)
    {
      EXCEPTION_LOGGER.log(Level.SEVERE, "Exception ", agefault);
      AGEFaultInfo agefaultinfo = agefault.getFaultInfo();
      // Only fault code 300 with a nonzero subcode becomes a result; code 300 with subcode 0 and
      // every other code is rethrown.
      if(300 == agefaultinfo.getCode() && agefaultinfo.getSubCode() != 0)
        return AUtils.createDeployResultFromAGEFaultInfo(agefaultinfo);
      throw AUtils.convertToAGEException(agefault);
    }
    catch (AGEDeploymentFault e)
    {
      // The deployment fault's info is converted into a transformation exception so it takes the
      // same result path as a local transformation failure.
      AAGETransformationException aagetransformationexception = APAConvertor.convert(e.getFaultInfo());  

      logException(aagetransformationexception);
      return AUtils.createDeployResultFromAAGEException(aagetransformationexception);
    } 
    catch (Exception exception3)
    {
      // Any other exception is only logged and falls through to the generic server error below.
      EXCEPTION_LOGGER.log(Level.SEVERE, "Exception ", exception3);
    }
    // Reached only after the catch-all; every other path returns or throws earlier.
    throw AUtils.convertToAGEException(new AAGEServerException(52));
  }
  
  /**
   * Logs the exception, then its localized text if a key exists, then its raw parameters. Example:
   * code 12, subcode 3 looks up AGE.MESSAGE.12.3.ERR and formats that template with the parameters
   * as String.format arguments.
   */
  private void logException(AAGEException aageexception)
  {
    EXCEPTION_LOGGER.log(Level.SEVERE, "Exception ", aageexception);
    String s3 = String.format("AGE.MESSAGE.%d.%d.ERR", aageexception.getCode(), aageexception.getSubCode());
    try {
      s3 = RESOURCE_BUNDLE.getString(s3);
      s3  =String.format(s3, aageexception.getParameters().toArray());
      EXCEPTION_LOGGER.log(Level.SEVERE, s3);
    }
    catch (MissingResourceException e) {
      // no localized text for this code, nothing to do here
    }
    // Parameters are joined with a trailing space, e.g. ["a", 5] logs "Parameters: a 5 "; nothing
    // is logged when there are none.
    StringBuffer sb = new StringBuffer();
    for (Object o : aageexception.getParameters()) {
      sb.append(o).append(" ");
    }
    if (sb.length() > 0) {
      EXCEPTION_LOGGER.log(Level.SEVERE, "Parameters: " + sb.toString());
    }
  }

  public Collection<IProcessStructure> createProcessStructures(ADeployParseConfig aduo) throws AGEException, AAGEException {
	  
	// The session is resolved first; every later read uses it.
	IArisDbSession arisdbsession = m_pa.getArisDbSession(aduo.getDbSessionID());
	
    //VGUID2GUID
    IGUID modelguid = AUtils.convertGUID(aduo.getModelGUID());
    OUTPUT_LOGGER.info("Deployment of process started. Model id: " +modelguid);
    
    //VSOID2OID
    IOID modeloid = AConvertor.toAOID(aduo.getModelOID(), AServerRuntime.theInstance().getOIDFactory());
    
    //Get Version (ASN, db, revision) of the Model
    long t = System.currentTimeMillis();
    // getLastModelRevisionInfo returns null when there are no revisions or reading fails;
    // validateModelRevisionInfo then throws, so the dereferences below never see null.
    ARevisionInfo arevisioninfo = getLastModelRevisionInfo(modeloid, arisdbsession);
    validateModelRevisionInfo(modeloid, arisdbsession, arevisioninfo);
    
    // The newest revision's ASN and revision number identify the exact model version that is
    // parsed.
    int ASN = arevisioninfo.getASNDesc().getASN();
    int RevisionNumber = arevisioninfo.getRevisionEntry().getRevisionNumber();
    OUTPUT_LOGGER.info("getLastModelRevision. Time elapsed: "+(System.currentTimeMillis()-t));
    
    //source is a repository reader (dbaccess)
    IAGEProcessDataSource iageprocessdatasource = AAGEProcessDataSourceFactory.createRepositorySource(arisdbsession);
    
    //the model of the current model version
    ARISModelVersion arismodelversion = new ARISModelVersion();
    arismodelversion.setAsn(ASN);
    arismodelversion.setDb(iageprocessdatasource.getDatabase());
    arismodelversion.setId(AGUIDConvertor.convert(AARISGUIDRef.fromExtString(modelguid.toExtendedString())));
    arismodelversion.setVersion(RevisionNumber);
    // t is not reset after the revision lookup, so this time includes it.
    OUTPUT_LOGGER.info("createRepositorySource. Time elapsed: "+(System.currentTimeMillis()-t));
    
    t = System.currentTimeMillis();
    // parse model into process structures
    Collection compilationunit = buildAll(arismodelversion, iageprocessdatasource, aduo.getErrors(), aduo.isSimulateCheck());
    OUTPUT_LOGGER.info("buildAllProcessStructures. Time elapsed: "+(System.currentTimeMillis()-t));
    return compilationunit;
  }

  /**
   * Update the given OrgCharts to the deployed ones
   * @throws AGEException if anything fails
   * @param aarisguid model guids in arisConnect format (extensive style like: dYeJDykQVM8KNICmkLqg@P6aKSStR700XEAAAAYU3g3eA)
   * @return deploy result with the resulting messages
   */
  public VDeployResult redeployOrgCharts(long dbSessionID, String[] aarisguid) throws AGEException
  {
    // Holds at most one message, built only when redeployment fails.
    List messages = new ArrayList();
    AArisGUIDFactory factory = new AArisGUIDFactory();
    String umcEndPoint = AAGE.getUMCEndpointPrefix(); 

    List aGUIDs = new ArrayList();
    // Each string becomes a GUID through AArisGUIDFactory; the list keeps the input order.
    for (String guid : aarisguid)
    {
      aGUIDs.add(factory.createGUID(guid));
    }
    
    IOrganigramManager iOrganigramManager = AOrganigramManagerProvider.getManager();
    try
    {
      // The database session for dbSessionID and the UMC endpoint prefix are passed through; the
      // returned messages become a validation result.
      List result = iOrganigramManager.redeployOrganigrams(aGUIDs, m_pa.getArisDbSession(dbSessionID), umcEndPoint);
      return AUtils.createValidateResult(result);
    }
    catch (AAGEException e)
    {
      // On failure, the exception's code, subcode and message (empty string if null) become a
      // single ERROR message stamped with the current time and carrying no parameters.
      e.printStackTrace();
      AGEMessage agemessage2 = new AGEMessage();
      agemessage2.m_code = e.getCode();
      agemessage2.m_subcode = e.getSubCode();
      String message = e.getMessage();
      message = (message == null)?"":message;
      agemessage2.m_message = message;
      agemessage2.m_createdDate = AConvertor.toVDateAndTime2(new Date());
      agemessage2.m_severity = ESeverity.ERROR;
      agemessage2.m_parameters = new String[0];
      messages.add(agemessage2);
      return AUtils.createDefaultDeployResult(messages);
    }
  }
  
  
  /**
   * Returns the revision with the highest ASN; e.g. revisions with ASNs 3, 7 and 5 give the one
   * with 7. Returns null when there are none, or after logging when reading fails.
   */
  public static ARevisionInfo getLastModelRevisionInfo(IOID iModelOid, IArisDbSession idbsession) {
    try {
      AVersioningAccess versioningaccess = new AVersioningAccess(idbsession.getArisDBAccess());
      List revisionInfos = versioningaccess.getRevisionInfos(iModelOid, idbsession);
      if (revisionInfos == null || revisionInfos.isEmpty())
      {
        return null;
      }
      
      ARevisionInfo max = Collections.max(revisionInfos, new Comparator<ARevisionInfo>() {
        public int compare(ARevisionInfo o1, ARevisionInfo o2) {
          return (Integer.valueOf(o1.getASNDesc().getASN())).compareTo(o2.getASNDesc().getASN());
        }
      });
      return max;
    } catch (Exception e) {
      EXCEPTION_LOGGER.log(Level.SEVERE, "Exception ", e);
    }
    return null;
  }

  /**
   * Messages from parsing go into the caller's errors list; the returned collection holds every
   * process structure the parser built from the diagram.
   */
  public static Collection<IProcessStructure> buildAll(ARISModelVersion modelVersion, IAGEProcessDataSource iageprocessdatasource, List<IError> errors, boolean simulateCheck) throws AAGEException
  {
    AProcessParser parser = new AProcessParser(simulateCheck);
    parser.parseDiagram(modelVersion, iageprocessdatasource, errors);
    return parser.getAllProcessStructures();
  }
  
  /**
   * Does nothing for a non-null revision. For null it always throws, and the text says which case
   * applies: the model has no revisions, revisions exist but none was found, or the check itself
   * failed.
   */
  public static void validateModelRevisionInfo(IOID iModelOid, IArisDbSession idbsession, ARevisionInfo argrevisioninfo) throws AGEException
  {
    boolean throwex = false;
    if (argrevisioninfo == null)
    {
      try
      {
        AVersioningAccess versioningaccess = new AVersioningAccess(idbsession.getArisDBAccess());
        OUTPUT_LOGGER.info("Checking revisions for model with OID: " + (iModelOid == null ? "null" : iModelOid));
        if (!versioningaccess.hasRevisions(iModelOid))
        {
          throw new AGEException("Can't find last revision of model (model has no revision!)", 0, 0);
        }
        throwex = true;
      }
      catch (AGEException e)
      {
        // Rethrown separately so the no-revision exception is not replaced by the generic one
        // below.
        throw e;
      }
      catch (Exception e)
      {
        EXCEPTION_LOGGER.log(Level.SEVERE, "Exception ", e);
        throw new AGEException("Can't find last revision of model (error during checking available revisions)", 0, 0);
      }
      // Thrown outside the try, so the catch blocks cannot intercept it.
      if (throwex) {
        throw new AGEException("Can't find last revision of model.", 0, 0);
      }
    }
  }
  
}
