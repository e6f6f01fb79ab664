/*
 * Imports a zipped portal-content export into a chosen database group. doImport unpacks the
 * archive into the options directory, resolves the target group and language through
 * determineGroupInfos, then passes the first archive entry through a chain of XSL stages: count,
 * normalize, root check, filter, recheck, recount and AML generation. The chain ends by handing
 * the generated AML file to the XML importer with merge options. Each stage reads the file the
 * previous stage wrote into the same directory under a fixed name. Stages that produce XSLT
 * message text parse it line by line, log each message, and may fail the stage. Failures from any
 * stage are gathered into one AImportException thrown after the end of the run is logged.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtimport;

import com.quadetro.aris.server.bl.logic.aml.reader.AMLOptions;
import com.quadetro.aris.server.bl.logic.aml.reader.AModelDefaults;
import com.quadetro.aris.server.bl.logic.aris.ILoginData;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.AMergeOptions;
import com.quadetro.aris.server.bl.logic.scimport.AHelper;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.APortalLogFileHelper;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.APortalOptions;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.APortalState;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.exceptions.ACanceledByUserException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils.AGroupPath;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtimport.exceptions.ABadPortalContentFileException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtimport.exceptions.AImportException;
import com.quadetro.aris.server.bl.logic.xmlimport.AXMLImport;
import com.quadetro.aris.server.bl.logic.xmlimport.IXMLImport;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.utils.compress.AZipFile;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * An instance is bound to one APortalState and one database session; determineGroupInfos must fill
 * m_language and the group fields before doGenerateXML or doAMLImport can use them.
 */
public class APortalImportExecutor {
   /** Database session ID */
   private long m_nDbSessionID = 0;
   /** Importer state */
   private APortalState m_state = null;
   /** Language of the imported AML */
   private ILanguage m_language = null;
   /** Is the group ROOT-group? */
   private boolean m_bRootGroup = false;
   /** Groups */
   private String m_sGroupPathForXmlImport = null ;
   /**
    * Slash-separated group names from the selected group up to, but excluding, the topmost group;
    * only built when the selected group has a parent, otherwise it stays null.
    */
   private String m_sGroupPathForXslTransformation = null ;
   /**
    * Same walk as the name path, but made of group GUIDs, e.g. "/guidSub/guidLeaf".
    */
   private String m_sGUIDPath = null ;
   /**
    * Same walk using OIDs with every '#' replaced by '-', so an OID "a#b" contributes "/a-b".
    */
   private String m_sOIDPath = null ;
   /**
    * Constructor.
    *
    * @param state importer state
    */
   public APortalImportExecutor(APortalState state, long nDbSessionID ) {
      m_state = state;
      // The session ID is not used here; it is passed unchanged into the import options in
      // doAMLImport.
      m_nDbSessionID = nDbSessionID ;
   }
   /**
    * Executes the import.
    *
    * @throws AImportException
    */
   public void doImport() throws AImportException {
      // Collects the archive, the extracted content file and every intermediate output for
      // deletion; files are only deleted on the full success path, and the list is cleared in the
      // finally block either way.
      List<File> tempFiles = new ArrayList<File>();

      APortalOptions options = m_state.getOptions();
      String sDir = options.getDirectory();
      String sFileName = options.getFileName();
      // The archive path joins directory and file name, e.g. "/tmp/imp" and "p.zip" give
      // "/tmp/imp/p.zip".
      String sFilePath = sDir + File.separator + sFileName;

      File portalContentXMLFile = null;
      try {
         ZipInputStream zis = new ZipInputStream(new FileInputStream(sFilePath));
         try {
         ZipEntry entry = zis.getNextEntry();
         if (entry == null) {
            throw new IOException("zip archive contains no entries: " + sFilePath);
         }
         // Only the first entry's name is taken as the portal content XML; any further entries are
         // extracted but never read by the pipeline.
         String fileName = entry.getName();
         portalContentXMLFile = new File(sDir + File.separator + fileName);
         // Every entry name is checked before AZipFile.extractZip runs, so a single entry
         // resolving outside sDir stops the import before anything is extracted.
         for (ZipEntry e = entry; e != null; e = zis.getNextEntry()) {
            if (!isInsideDirectory(sDir, e.getName())) {
               zis.close();
               throw new IOException("zip entry outside of target directory: " + e.getName());
            }
         }
         } finally {
            zis.close();
         }

         // The archive and content file are registered for cleanup only after the scan has passed.
         tempFiles.add(new File(sFilePath));
         tempFiles.add(portalContentXMLFile);

         AZipFile.extractZip(sFilePath, new File(sDir));
      } catch (IOException ioe) {
         // Any IOException ends up here: an empty archive, an entry outside the directory, or a
         // read or extract failure. All of them produce the same generic message, and the cause's
         // text is not kept.
         throw new AImportException( 1L, m_state.getBundle().getString("ID.PORTAL_IMPORT.PHASE_TWO.UNHANDLED_ERROR.ERR"));
      }
      
      // get group infos 
      determineGroupInfos() ;
      
      APortalLogFileHelper.logStartParams(m_state);

      String sErrorMessage = null;

      // The start time is paired with the end time in the finally block so logEndParams can report
      // the duration of every outcome.
      long tsStart = System.currentTimeMillis();

      APortalLogFileHelper.logMessage(m_state, m_state.getBundle().getString("ID_LOG_ACTION_COUNT.PGR"));
      try {
         // 1.) Get nr. of imported contacts
         int nrContacts = doCount(portalContentXMLFile);
         // Zero contacts does not throw; setting sErrorMessage skips the remaining stages, and the
         // exception is raised only after the end of the run is logged.
         if (nrContacts == 0) {
            APortalLogFileHelper.log(m_state, "ID_LOG_COUNT_NO_ELEMENTS.INF", APortalLogFileHelper.LOG_LEVEL.ERROR);
            sErrorMessage = m_state.getBundle().getString("ID_LOG_COUNT_NO_ELEMENTS.INF");
         } else {
            APortalLogFileHelper.log(m_state, "ID_LOG_COUNT_OK.INF", APortalLogFileHelper.LOG_LEVEL.INFO, String.valueOf(nrContacts));

            // 2.) Normalize ARIS-XML
            APortalLogFileHelper.logMessage(m_state, m_state.getBundle().getString("ID_LOG_ACTION_NORMALIZING.PGR"));
            // doNormalize returns only a file name; it wrote the file next to its input, which is
            // sDir, so resolving against sDir finds it.
            String fName = doNormalize(portalContentXMLFile);
            File normalizedFile = new File(sDir + File.separator + fName);
            tempFiles.add(normalizedFile);

            // 3.) Check the file
            APortalLogFileHelper.logMessage(m_state, m_state.getBundle().getString("ID_LOG_ACTION_FIRST_CHECK.PGR"));
            // The first check passes true, which sets the stylesheet parameter
            // externalParamOnlyCheck; the recheck later passes false and leaves the parameter
            // unset.
            doCheck(normalizedFile, true);

            // 4.) Filter file
            APortalLogFileHelper.logMessage(m_state, m_state.getBundle().getString("ID_LOG_ACTION_FILTERING.PGR"));
            // This call runs filter_with_messages.xsl only to log and validate, and returns null.
            // The second call writes filtered.xml, so a filter error throws before any filtered
            // output exists.
            doFilter(normalizedFile, true);
            fName = doFilter(normalizedFile, false);
            File filteredFile = new File(sDir + File.separator + fName);
            tempFiles.add(filteredFile);

            // 5.) Recheck
            APortalLogFileHelper.logMessage(m_state, m_state.getBundle().getString("ID_LOG_ACTION_SECOND_CHECK.PGR"));
            // The recheck runs on the filtered output because filtering can remove elements the
            // first check saw.
            doCheck(filteredFile,false);

            // 6.) Recount the current file.
            APortalLogFileHelper.logMessage(m_state, m_state.getBundle().getString("ID_LOG_ACTION_COUNT.PGR"));
            // Recounting catches a file whose elements were all removed by the filter; zero is
            // handled the same way as in the first count.
            nrContacts = doCount(filteredFile);
            if (nrContacts == 0) {
               APortalLogFileHelper.log(m_state, "ID_LOG_COUNT_NO_ELEMENTS.INF", APortalLogFileHelper.LOG_LEVEL.ERROR);
               sErrorMessage = m_state.getBundle().getString("ID_LOG_COUNT_NO_ELEMENTS.INF");
            } else {
               APortalLogFileHelper.log(m_state, "ID_LOG_COUNT_OK.INF", APortalLogFileHelper.LOG_LEVEL.INFO, String.valueOf(nrContacts));

               // 7.) Transform the file
               APortalLogFileHelper.logMessage(m_state, m_state.getBundle().getString("ID_LOG_ACTION_GENERATING_AML.PGR"));
               // The AML generation reads filtered.xml and writes aml.xml; it needs m_language,
               // which determineGroupInfos set earlier.
               fName = doGenerateXML(filteredFile);
               File amlFile = new File(sDir + File.separator + fName);
               tempFiles.add(amlFile);

               // 8.) Import the generated file
               APortalLogFileHelper.log(m_state, "ID_LOG_ACTION_IMPORTING_AML.PGR", APortalLogFileHelper.LOG_LEVEL.INFO);
               doAMLImport(amlFile);

               // 9.) Clear all intermediate temp XML files
               for(File f : tempFiles){
                  f.delete();
               }
            }
         }
      } catch (AImportException scie) {
         // An AImportException from any stage keeps its own message as the final error text; it
         // was already built from the bundle by the failing method.
         sErrorMessage = scie.getMessage();
      } catch (ACanceledByUserException auex) {
         // Cancellation is turned into a localized message and logged at ERROR level with the
         // extra flag set to false.
         sErrorMessage = m_state.getBundle().getString( "ID.PORTAL.ERROR_WAS_ACTION_CANCELED_BY_USER.ERR" );
         APortalLogFileHelper.logMessage(m_state, sErrorMessage, APortalLogFileHelper.LOG_LEVEL.ERROR, false);
      } catch ( Throwable auex ) {
          // Builds the error text from the throwable's class name and its message if present, e.g.
          // a NullPointerException with message "x" gives "internal error: NullPointerException
          // occurred; message was: 'x'".
          StringBuilder sb = new StringBuilder();

          sb.append( "internal error: " );
          sb.append( auex.getClass().getSimpleName() );
          sb.append( " occurred" );

          if ( auex.getMessage() != null && auex.getMessage().length() > 0 ) {
              sb.append( "; message was: \'" );
              sb.append( auex.getMessage() );
              sb.append( "\'" );
          }

          sErrorMessage = sb.toString();
          APortalLogFileHelper.logMessage( m_state, sErrorMessage, APortalLogFileHelper.LOG_LEVEL.ERROR );
      } finally {
         // The end of the run is logged on success, on a handled error and on an unexpected
         // throwable alike.
         APortalLogFileHelper.logEndParams(m_state, tsStart, System.currentTimeMillis());

         tempFiles.clear();
      }

      // The run also fails if the log file recorded errors while no stage threw; in that case
      // sErrorMessage is null and the exception carries no message text.
      if (m_state.getLogfile().hasErrors() || (sErrorMessage != null)) {
         throw new AImportException(1L, sErrorMessage);
      }
   }

   /**
    * Checks whether a zip entry name resolves to a location inside the given directory.
    */
   private static boolean isInsideDirectory(String sDir, String sEntryName) throws IOException {
      // Canonical paths resolve ".." segments, so an entry name cannot escape the directory by
      // relative steps.
      String sBase = new File(sDir + File.separator).getCanonicalPath();
      // For example, with sDir "/tmp/imp" and entry "../etc/x", the target becomes "/tmp/etc/x",
      // which fails the prefix test below.
      String sTarget = new File(sDir + File.separator + sEntryName).getCanonicalPath();
      // A trailing separator is ensured so that a sibling such as "/tmp/imp2/x" does not pass as
      // lying inside "/tmp/imp".
      String sPrefix = sBase.endsWith(File.separator) ? sBase : sBase + File.separator;
      // Equality accepts an entry that resolves to the directory itself, such as a "." entry.
      return sTarget.equals(sBase) || sTarget.startsWith(sPrefix);
   }

   /**
    * Performs the AML-Import.
    *
    * @param amlFile ARIS Markup Language input file
    * @throws AImportException
    */
   private void doAMLImport(File amlFile) throws AImportException {
      try {
         // A byte copy named "aml.xml.bak" is made beside the AML file; it is deleted only after a
         // successful import, so it stays on disk if the import throws.
         File tempXMLFile = new File(amlFile.getParentFile(), amlFile.getName() + ".bak");

         BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(tempXMLFile));
         BufferedInputStream bis = null;
         try {
            bis = new BufferedInputStream(new FileInputStream(amlFile));

            // Copies in 4096-byte chunks, flushing the output after each chunk.
            byte[] arr = new byte[4096];
            int len = 0;
            while( (len=bis.read(arr, 0, 4096)) != -1 )
            {
               bos.write(arr,0,len);
               bos.flush();
            }
         } finally {
            // The nested finally closes the output stream even if closing the input stream throws.
            try { if (bis != null) bis.close(); } finally { bos.close(); }
         }

         IXMLImport importer = new AXMLImport();

         // The same modelDefaults instance is handed both to AMLOptions and to the import options,
         // so both see identical values.
         AModelDefaults modelDefaults = new AModelDefaults(true,
               -1,
               (short) 2,
               (short) 50,
               (short) 1,
               (short) 100,
               (short) 100);
         
         String sSelectedGroupPath = "\\" + m_sGroupPathForXmlImport ;
         Map<Long, String> mapGroupPathNameForAllLang = new HashMap<Long, String>() ;
         mapGroupPathNameForAllLang.put((long) m_state.getOptions().getArisLoginInfo().getDbLanguageID(), sSelectedGroupPath) ;
         // The AML options take the target group OID and the locale of m_language. The directory
         // is given with a trailing separator plus the bare file name, so the importer reads the
         // original aml.xml, not the .bak copy.
         AMLOptions amlOptions = new AMLOptions(m_state.getOptions().getOid(),
               m_language.getLocaleIdInt(),
               amlFile.getParent() + File.separator,
               amlFile.getName(),
               modelDefaults,
               true,
               false,
               false
               );
         
         AMergeOptions mergeOptions = new AMergeOptions(true,//deleteNotExistingObjects 
                                                        true,//deleteNotExistingAssignements
                                                        true,//deleteUndefinedObjDefs
                                                        true,//isSynchronMode
                                                        true,//isAddOnlyMode
                                                        true,//moveToArchiv
                                                        false,//bCheckin
                                                        0,//nCheckinLevel
                                                        m_state.getOptions().getArisLoginInfo().getDbLanguageID(),// mainLanguage
                                                        true,//bDuringImport
                                                        false,//externalClassification not in this case
                                                        false //bForFragmentImport not in this case 
                                                        );
         ILoginData loginData = m_state.getOptions().getArisLoginInfo() ;
         // The database language comes from the login info, while the user interface locale comes
         // from the user object manager's current language; these two may differ.
         importer.doImport( new IXMLImport.AImportOptions(amlOptions,
               m_state.getOptions().getArisLoginInfo().getDbLanguageID(),
               m_state.getUserObjectManager().getCurrentLanguage().getLocaleId(),
               mergeOptions,
               loginData.getFilter(), 
               modelDefaults,
               m_state.getProgress(),// AProgressState progress
               m_state.getUserObjectManager().getDatabaseName(), // String sDatabaseName,
               m_state.getOptions().getClientText(), // String sClientText,
               m_state.getUserObjectManager().getLicenseKey(), // String sLicenseKey,
               m_state.getUserObjectManager().getUserName(),
               loginData.getSystemFilters(),
               m_state.getUserObjectManager().getClientTimeZone().getOffset(new Date().getTimezoneOffset()), // offset from client to server time
               m_nDbSessionID,
               m_state.getUserObjectManager().getOEMProfile()
               ));
         tempXMLFile.delete();
      } catch (AULException auex) {
         throw new ABadPortalContentFileException(2L,
               AHelper.constructExceptionMessage( m_state.getBundle(), "ID.PORTAL_IMPORT.PHASE_THREE.XML_IMPORT_FAILED.ERR", auex, amlFile.getAbsolutePath() ) );
      } catch (Exception ex) {
         throw new ABadPortalContentFileException(2L,
               AHelper.constructExceptionMessage(m_state.getBundle(), "ID.PORTAL_IMPORT.PHASE_THREE.UNHANDLED_ERROR.ERR", ex ) );
      }
   }


   /**
    * Counts the contacts in the xml file
    *
    * @param xmlFile Input file
    * @return number of contained contacts
    * @throws AImportException
    */
   private int doCount(File xmlFile) throws AImportException {
      BufferedInputStream bis = null;

      boolean bError = false;
      int contacts = 0;
      try {
         TransformerFactory tf = TransformerFactory.newInstance();
         tf.setURIResolver(APortalURIResolver.getInstance());
         // Stylesheets are loaded by name through APortalURIResolver, which is also set on the
         // factory so that includes and imports inside the stylesheet resolve the same way.
         Transformer t = tf.newTransformer(APortalURIResolver.getInstance().resolve("count.xsl",""));

         bis = new BufferedInputStream(new FileInputStream(xmlFile));
         StreamSource ss = new StreamSource(bis);

         ByteArrayOutputStream baos = new ByteArrayOutputStream();
         StreamResult r = new StreamResult(baos);

         t.transform(ss, r);

         // The transform output is buffered in memory and read back as text with the platform
         // default charset, one XSLT message per line.
         BufferedReader br =
            new BufferedReader(
                  new InputStreamReader(
                        new ByteArrayInputStream(
                              baos.toByteArray())));

         baos.close();

         String line = null;
         boolean bLines = false;
         while ((line = br.readLine()) != null) {
            // Blank lines are skipped and do not count as output for the empty-output check below.
            if (line.trim().length() == 0) {
               continue;
            } else {
               bLines = true;
            }

            AXSLTMessage xm = AXSLTMessageFormatter.parse(line);

            if (xm.getImportAction() == EnumImportAction.COUNT_CONTEXT) {
               // The detail of a COUNT_CONTEXT message is parsed as an integer. If several such
               // lines appear, the last one wins. A non-numeric detail raises
               // NumberFormatException, which the generic catch turns into the unhandled-error
               // message.
               contacts = Integer.parseInt(xm.getDetail());
            }
               
            // A line marks the file bad only if its action failed and its type is ERROR; failed
            // messages of other types, such as warnings, do not.
            int bStatus = xm.getActionResult().actionSucceeded()?0:1;
            if (bStatus != 0 && xm.getMessageType() == EnumXSLTMessageType.ERROR) {
               bError = true;
            }
         }

         br.close();

         // A transform that produced no non-blank line at all is treated as a bad file, even
         // though no error message was seen.
         if (!bLines) {
            bError = true;
         }

         baos = null;         
      } catch (TransformerException tex) {
         // A TransformerException, for example from input that is not well-formed XML, is reported
         // as a bad file rather than as an unhandled error.
         throw new ABadPortalContentFileException(1L,
               m_state.getBundle().getString("ID.PORTAL_IMPORT.PHASE_TWO.BAD_FILE.ERR"));
      } catch (Exception ex) {
         throw new ABadPortalContentFileException(1L,
               AHelper.constructExceptionMessage(m_state.getBundle(), "ID.PORTAL_IMPORT.PHASE_TWO.UNHANDLED_ERROR.ERR", ex));
      } finally {
         // bis is null if the failure came before the file was opened; the resulting
         // NullPointerException is swallowed by the empty catch.
         try { bis.close(); } catch (Exception ignore) { } 
      }
      
      // bError is checked after the finally block, so the input stream is already closed when the
      // bad-XML exception is thrown.
      if (bError) {
         throw new ABadPortalContentFileException(1L,
               m_state.getBundle().getString("ID.PORTAL_IMPORT.PHASE_TWO.BAD_XML_FILE.ERR"));
      }
      
      return contacts;
   }

   /**
    * Normalize the xml file
    *
    * @param xmlFile Input file
    * @return the name of the newly generated "normalized.xml"
    * @throws AImportException
    */
   private String doNormalize(File xmlFile) throws AImportException {
      BufferedInputStream bis = null;

      try {
         TransformerFactory tf = TransformerFactory.newInstance();
         tf.setURIResolver(APortalURIResolver.getInstance()); 
         Transformer t = tf.newTransformer(APortalURIResolver.getInstance().resolve("normalization.xsl",""));

         bis = new BufferedInputStream(new FileInputStream(xmlFile));
         StreamSource ss = new StreamSource(bis);
         
         // The output is written as "normalized.xml" in the input's directory, replacing any
         // existing file of that name.
         String sFName = xmlFile.getParentFile().getAbsolutePath() + File.separatorChar + "normalized.xml";

         BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(sFName));

         StreamResult r = new StreamResult(bos);

         t.transform(ss, r);

         bos.close();

         bos = null;
         
         // Only the bare name is returned; the caller rebuilds the path from its own directory.
         return "normalized.xml";
      } catch (Exception ex) {
         throw new ABadPortalContentFileException(1L,
               AHelper.constructExceptionMessage(m_state.getBundle(), "ID.PORTAL_IMPORT.PHASE_TWO.UNHANDLED_ERROR.ERR", ex));
      } finally {
         try { bis.close(); } catch (Exception ignore) {}
      }
   }

   /**
    * Checks for RootPortal only.
    *
    * @param xmlFile Normalized ARIS-XML, which shall be checked
    * @throws AImportException
    */
   private void doCheck(File xmlFile, boolean paramOnlyCheck) throws AImportException {
      BufferedInputStream bis = null;

      boolean bError = false;

      try {
         TransformerFactory tf = TransformerFactory.newInstance();
         tf.setURIResolver(APortalURIResolver.getInstance()); 
         Transformer t = tf.newTransformer(APortalURIResolver.getInstance().resolve("root-check.xsl",""));

         bis = new BufferedInputStream(new FileInputStream(xmlFile));
         StreamSource ss = new StreamSource(bis);
         
         // The parameter is set only when true; on the recheck the stylesheet's own default
         // applies.
         if (paramOnlyCheck) {
            t.setParameter("externalParamOnlyCheck", "true");
         }
         
         ByteArrayOutputStream baos = new ByteArrayOutputStream();
         StreamResult r = new StreamResult(baos);

         t.transform(ss, r);

         BufferedReader br =
            new BufferedReader(
                  new InputStreamReader(
                        new ByteArrayInputStream(
                              baos.toByteArray())));

         baos.close();

         String line = null;
         while ((line = br.readLine()) != null) {
            if (line.trim().length() == 0) {
               continue;
            }

            AXSLTMessage xm = AXSLTMessageFormatter.parse(line);

            // Any message type other than WARN is logged at ERROR level for the not-found and
            // too-many cases.
            APortalLogFileHelper.LOG_LEVEL logLevel =
               ( xm.getMessageType() == EnumXSLTMessageType.WARN )
                  ? APortalLogFileHelper.LOG_LEVEL.WARN
                  : APortalLogFileHelper.LOG_LEVEL.ERROR;

            // The success results of both the root check and the namespace check are logged at
            // INFO level with the element name.
            if (xm.getActionResult() == EnumImportActionResult.ROOT_CHECK_CHECK_SUCCESS || xm.getActionResult() == EnumImportActionResult.ROOT_CHECK_NAMESPACE_CHECK_SUCCESS) {
               APortalLogFileHelper.log(m_state, "ID_LOG_CHECK_OK.INF", APortalLogFileHelper.LOG_LEVEL.INFO, xm.getName());
            }
            else if (xm.getActionResult() == EnumImportActionResult.ROOT_CHECK_ROOT_CHECK_NOT_FOUND) {
               APortalLogFileHelper.log(m_state, "ID_LOG_CHECK_NOT_FOUND.INF", logLevel, xm.getName());
            }
            else if (xm.getActionResult() == EnumImportActionResult.ROOT_CHECK_ROOT_CHECK_TOO_MANY || xm.getActionResult() == EnumImportActionResult.ROOT_CHECK_NAMESPACE_CHECK_TOO_MANY) {
               APortalLogFileHelper.log(m_state, "ID_LOG_CHECK_TOO_MANY.INF", logLevel, xm.getName());
            }
            
            // As in doCount, only failed actions with message type ERROR set the error flag; a
            // failed WARN is logged but lets the check pass.
            int bStatus = xm.getActionResult().actionSucceeded()?0:1;
            if (bStatus != 0 && xm.getMessageType() == EnumXSLTMessageType.ERROR) {
               bError = true;
            }
         }

         br.close();
         
         baos = null;
      } catch (Exception ex) {
         throw new ABadPortalContentFileException(1L,
               AHelper.constructExceptionMessage(m_state.getBundle(), "ID.PORTAL_IMPORT.PHASE_TWO.UNHANDLED_ERROR.ERR", ex));
      } finally {
         try { bis.close(); } catch (Exception ignore) { }
      }
      
      // A failed check is reported with the external-references message, whichever result caused
      // the failure.
      if (bError) {
         throw new ABadPortalContentFileException(1L,
               m_state.getBundle().getString("ID.PORTAL_IMPORT.PHASE_TWO.EXTERNAL_REFERENCES.ERR"));
      }
   }

   /**
    * Filters the items in the xml
    *
    * @param xmlFile Input file, which shall be filtered
    * @return the name of the resulting file, or null when only messages are evaluated
    * @throws AImportException
    */
   private String doFilter(File xmlFile, boolean bWithMessages) throws AImportException {
      BufferedInputStream bis = null;

      boolean bError = false;
      // Message mode uses the stylesheet that emits XSLT messages; output mode uses the one that
      // writes the filtered XML.
      String stylesheet = bWithMessages ? "filter_with_messages.xsl" : "filter.xsl";
      try {
         TransformerFactory tf = TransformerFactory.newInstance();
         tf.setURIResolver(APortalURIResolver.getInstance()); 
         Transformer t = tf.newTransformer(APortalURIResolver.getInstance().resolve(stylesheet,""));

         bis = new BufferedInputStream(new FileInputStream(xmlFile));
         StreamSource ss = new StreamSource(bis);
         // Output mode writes "filtered.xml" next to the input and returns at once. It neither
         // parses messages nor checks bError, so it relies on the earlier message-mode call to
         // have caught any errors.
         if (!bWithMessages) {
            String sFName = xmlFile.getParentFile().getAbsolutePath() + File.separatorChar + "filtered.xml";
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(sFName));
            StreamResult r = new StreamResult(bos);
            t.transform(ss, r);
            bos.close();
            return "filtered.xml";
         }
         
         ByteArrayOutputStream baos = new ByteArrayOutputStream();
         StreamResult r = new StreamResult(baos);

         t.transform(ss, r);

         BufferedReader br =
            new BufferedReader(
                  new InputStreamReader(
                        new ByteArrayInputStream(
                              baos.toByteArray()
                              )));

         baos.close();

         String line = null;
         while ((line = br.readLine()) != null) {
            if (line.trim().length() == 0) {
               continue;
            }

            AXSLTMessage xm = AXSLTMessageFormatter.parse(line);

            APortalLogFileHelper.LOG_LEVEL logLevel =
               ( xm.getMessageType() == EnumXSLTMessageType.WARN )
                  ? APortalLogFileHelper.LOG_LEVEL.WARN
                  : APortalLogFileHelper.LOG_LEVEL.ERROR;

            if (xm.getActionResult() == EnumImportActionResult.FILTER_SUCCESS) {
               APortalLogFileHelper.log(m_state, "ID_LOG_FILTER_OK.INF", APortalLogFileHelper.LOG_LEVEL.INFO, xm.getName());
            }
            else if (xm.getActionResult() == EnumImportActionResult.FILTER_UNSUPPORTED_OBJECT) {
               // Unsupported objects are logged with two values, the detail first and then the
               // name.
               APortalLogFileHelper.log(m_state, "ID_LOG_FILTER_UNSUPPORTED_OBJECT.INF", logLevel, xm.getDetail(), xm.getName());
            }
            else if (xm.getActionResult() == EnumImportActionResult.FILTER_UNSUPPORTED_IVIEW) {
               APortalLogFileHelper.log(m_state, "ID_LOG_FILTER_UNSUPPORTED_IVIEW.INF", logLevel, xm.getName());
            }
            else if (xm.getActionResult() == EnumImportActionResult.FILTER_UNSUPPORTED_PAGE) {
               APortalLogFileHelper.log(m_state, "ID_LOG_FILTER_UNSUPPORTED_PAGE.INF", logLevel, xm.getName());
            }
            else if (xm.getActionResult() == EnumImportActionResult.FILTER_IVIEW_WITHOUT_TEMPLATE) {
               APortalLogFileHelper.log(m_state, "ID_LOG_FILTER_IVIEW_WITHOUT_TEMPLATE.INF", logLevel, xm.getName());
            }
            else if (xm.getActionResult() == EnumImportActionResult.FILTER_PAGE_WITHOUT_TEMPLATE) {
               APortalLogFileHelper.log(m_state, "ID_LOG_FILTER_PAGE_WITHOUT_TEMPLATE.INF", logLevel, xm.getName());
            }
            else if (xm.getActionResult() == EnumImportActionResult.FILTER_INTERNAL_ERROR) {
               // An internal filter error is always logged at ERROR level, whatever the message
               // type.
               APortalLogFileHelper.log(m_state, "ID_LOG_FILTER_INTERNAL_ERROR.INF", APortalLogFileHelper.LOG_LEVEL.ERROR);
            }

            int bStatus = xm.getActionResult().actionSucceeded()?0:1;
            if (bStatus != 0 && xm.getMessageType() == EnumXSLTMessageType.ERROR) {
               bError = true;
            }
         }

         br.close();
         
         baos = null;
      } catch (Exception ex) {
         throw new ABadPortalContentFileException(1L,
               AHelper.constructExceptionMessage(m_state.getBundle(), "ID.PORTAL_IMPORT.PHASE_TWO.UNHANDLED_ERROR.ERR", ex));
      } finally {
         try { bis.close(); } catch (Exception ignore) { }
      }
      
      if (bError) {
         throw new ABadPortalContentFileException(1L,
               m_state.getBundle().getString("ID.PORTAL_IMPORT.PHASE_TWO.FILTER_FAILED.ERR"));
      }
      // Message mode has no output file, so it returns null; the caller ignores this value.
      return null;
   }

   /**
    * Generates an ARIS-XML from the RootPortal.
    *
    * @param xmlFile Input file, which shall be transformed
    * @return the resulting ARIS-XML
    * @throws AImportException
    */
   private String doGenerateXML(File xmlFile) throws AImportException {
      BufferedInputStream bis = null;

      try {
         TransformerFactory tf = TransformerFactory.newInstance();
         tf.setURIResolver(APortalURIResolver.getInstance()); 
         Transformer t = tf.newTransformer(APortalURIResolver.getInstance().resolve("aml-creation.xsl",""));
         // The locale, code page and template GUID are passed as stylesheet parameters; m_language
         // must already be set by determineGroupInfos.
         t.setParameter("LocaleID", m_language.getLocaleIdInt());
         t.setParameter("CodePage", m_language.getCodePage());
         t.setParameter("TemplateGUID", m_state.getOptions().getTemplateGuid());

         bis = new BufferedInputStream(new FileInputStream(xmlFile));
         StreamSource ss = new StreamSource(bis);
         
         // The output is written as "aml.xml" next to the input; the caller resolves this name
         // against the same directory.
         String sFName = xmlFile.getParentFile().getAbsolutePath() + File.separatorChar + "aml.xml";

         BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(sFName));

         StreamResult r = new StreamResult(bos);

         t.transform(ss, r);

         bos.close();
         
         bos = null;
         
         return "aml.xml";
      } catch (Exception ex) {
         throw new ABadPortalContentFileException(1L,
               AHelper.constructExceptionMessage(m_state.getBundle(), "ID.PORTAL_IMPORT.PHASE_TWO.UNHANDLED_ERROR.ERR", ex) );
      } finally {
         try { bis.close(); } catch (Exception ignore) { }
      }
   }
   
   /**
    * This method determines following group informations: <br>
    *    - group path <br>
    *    - group paths containing the group names, GUID-s and OID-s <br>
    *    - determines whether current group path is root portal group path
    * @throws AImportException
    */
   @SuppressWarnings("deprecation")
   private void determineGroupInfos() throws AImportException
   {
      try
      {
         // Loads the object net for the target group OID within the state's transaction; the
         // selected group and the user's language are then looked up inside this net.
         IUserObjectNet userObjectNet = m_state.getUserObjectManager().loadArisObjects(13401, new AUCParam[]{new AUCParamOID(m_state.getOptions().getOid())}, m_state.getTransaction());

         IArisObject[] items = userObjectNet.getArisItemKind(10003);
         // The language object is taken from the loaded net. It is later used for group names, the
         // AML locale and the stylesheet parameters.
         m_language = (ILanguage) userObjectNet.getArisObject(m_state.getUserObjectManager().getLanguage());

         IGroup selectedRootGroup = null;
         for(int i= 0, C = items.length; i < C; i++)
         {
            // The selected group is the first item of that kind that is an IGroup and whose OID
            // equals the option OID.
            if(items[i] instanceof IGroup && items[i].getOID().equals(m_state.getOptions().getOid()))
            {
               selectedRootGroup = (IGroup)items[i];
               break;
            }
         }
         if(selectedRootGroup == null)
         {
            // If no item matches the option OID, the import stops with the generic phase-two
            // error.
            throw new ABadPortalContentFileException(1L, m_state.getBundle().getString("ID.PORTAL_IMPORT.PHASE_TWO.UNHANDLED_ERROR.ERR") );
         }

         String sSelectedGroupPath = AGroupPath.getArisGroupPath(selectedRootGroup, m_language);
         // The readable group path is stored in the state as well as being used here.
         m_state.setGroupPath( sSelectedGroupPath ) ;
         
         // A group without a parent is the top group. Its full path becomes the import path, and
         // the early return leaves the XSL, GUID and OID path fields null.
         if(selectedRootGroup.getParentGroup() == null){
            // In this cases the root group is according to the server's ROOT group, we can use as max group path the complete selected group path
            m_sGroupPathForXmlImport = sSelectedGroupPath;
            m_bRootGroup = true;
            return;
         } else {
            // In this case, the root group of the selection is not the ROOT group of the client, so we need to search for max group path
            m_sGroupPathForXmlImport = sSelectedGroupPath.substring(0, sSelectedGroupPath.indexOf('/'));
            m_bRootGroup = false;
         }
         
         StringBuilder sbGroupPathForXSLTransformation = new StringBuilder();
         StringBuilder sbGUIDPath = new StringBuilder();
         StringBuilder sbOIDPath = new StringBuilder();
         // Walks upward and prepends one segment per group. It stops at the first group without a
         // parent, so that group is left out. For example, Leaf under Sub under Top gives
         // "/Sub/Leaf".
         while ( selectedRootGroup.getParentGroup() != null )
         {
            sbGroupPathForXSLTransformation.insert( 0, selectedRootGroup.getName( m_language ));
            sbGroupPathForXSLTransformation.insert( 0, '/' );

            sbGUIDPath.insert( 0, selectedRootGroup.getGUID().toString() );
            sbGUIDPath.insert( 0, '/' );

            sbOIDPath.insert( 0, selectedRootGroup.getOID().toString().replaceAll( "#", "-" ) );
            sbOIDPath.insert( 0, '/' );

            selectedRootGroup = selectedRootGroup.getParentGroup();

            if ( selectedRootGroup == null )
            {
               break;
            }
         }

         m_sGroupPathForXslTransformation = sbGroupPathForXSLTransformation.toString();
         m_sGUIDPath = sbGUIDPath.toString();
         m_sOIDPath = sbOIDPath.toString();
      }
      catch (AULException auex)
      {
         // Failures from the server layer while loading or walking the groups become the generic
         // phase-two error, carrying the cause in its message.
         throw new ABadPortalContentFileException(1L,
               AHelper.constructExceptionMessage(m_state.getBundle(), "ID.PORTAL_IMPORT.PHASE_TWO.UNHANDLED_ERROR.ERR", auex) );
      }
   }
}
