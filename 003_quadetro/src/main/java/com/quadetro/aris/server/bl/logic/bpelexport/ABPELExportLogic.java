package com.quadetro.aris.server.bl.logic.bpelexport;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn;
import com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessages;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bpel.aris.BPELContext;
import com.quadetro.aris.server.bl.logic.bpel.plugin.BPELLogger;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.exportengine.ABEBpelDocumentBuilder;
import com.quadetro.aris.server.bl.logic.bpelexport.plugin.BpelExportActionImpl;
import com.quadetro.aris.server.bl.logic.bpelexport.plugin.BpelExportExtensionAccess;
import com.quadetro.aris.server.bl.logic.bpelexport.plugin.IBpelDocumentAccess;
import com.quadetro.aris.server.bl.logic.bpelexport.transformlogic.ARISToBPELTransform;
import com.quadetro.aris.server.bl.logic.bpelexport.util.ModelLoader;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.plugins.bpel.IBpelExportAction;
import com.quadetro.aris.server.plugins.bpel.IBpelExportExtension;
import com.quadetro.aris.server.plugins.bpel.IBpelExportPlugin;
import com.quadetro.aris.server.plugins.bpelcommon.IBPELLogger;
import com.quadetro.aris.server.plugins.bpelcommon.LoggerFactory;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Server-side entry point of the BPEL export. It opens a read transaction, loads and transforms
 * one model, and packs the ZIP content and any logged messages into a BPELExportReturn.
 */
public class ABPELExportLogic
{
   // -------------------------------- CONTROLLING THE FLOW

   static
   {
      // Runs once, when the class is loaded. It registers the use case metadata from
      // BPELExportMetaData.xml. A duplicate registration is only logged, so class initialization
      // still completes and exports can run.
      try
      {
         AUseCaseManager.theInstance ().getRegistry ().register (
            ABPELExportLogic.class.getResourceAsStream ("BPELExportMetaData.xml"));
      }
      catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered e)
      {
         Logger.getLogger ("com.quadetro.aris.server.CannotBe").log (Level.SEVERE,
            "Usecase already registered", e);
      }
   }
   
   
   /**
    * Exports the given model to BPEL within its own read transaction.
    * 
    * @param oidModel        The model to export.
    * @param bpelContext     The BPEL context.
    * @param bExportARISAttributes <code>true</code> if ARIS Attributes should be exported.
    * @param arr_iIDAttrs    Array of ATs to export.
    * @param iProfileID      The specific ProfileOID to use.
    * @param isZipProcessAndReferencedXSD if <code>true</code> the content of
    *                        the ZIP also contains all XSDs and WSDLs referenced by the
    *                        top level WSDL; otherwise the ZIP only contains the
    *                        top level WSDL and the main BPEL.
    * 
    * @return                The BPELExportReturn which has to be transfered to the client.
    * @throws ABEBpelExportFailedException if the export fails for some reason.
    */
   public static BPELExportReturn doExport(IOID oidModel, BPELContext bpelContext,
      boolean bExportARISAttributes, int arr_iIDAttrs[], short iProfileID,
      boolean isZipProcessAndReferencedXSD) throws ABEBpelExportFailedException
   {
      // The transaction number is only valid once bCreatedTx is true. The finally block releases a
      // transaction only when createTransaction actually returned.
      long lTx = 0;
      boolean bCreatedTx = false;
      
      // The logger is bound to the current thread before any work starts. The finally block resets
      // it to null, so a later call on the same thread does not write into this export's logger.
      initLogger (createLogger ());
      
      IUserObjectManager uom = bpelContext.getUserObjectManager ();
      
      try
      {
         // Every model load in this export reads through this one transaction. Its number travels
         // to ModelLoader via TransformationGlobalData.
         lTx = uom.createTransaction (2);
         bCreatedTx = true;

         return doExport (oidModel, bpelContext, lTx, arr_iIDAttrs, bExportARISAttributes,
               iProfileID, isZipProcessAndReferencedXSD);
         
      }
      catch (AULException e)
      {
         Logger.getLogger ("com.quadetro.aris.server.CannotBe").log (Level.SEVERE,
            "AULException", e);
         // Data-access failures are reported to the caller as error code 3. The same code is used
         // when releasing the transaction or reading the language fails.
         throw new ABEBpelExportFailedException (3, e);
      }
      finally
      {
         if (bCreatedTx)
         {
            try
            {
               uom.releaseTransaction (lTx);
            }
            catch (AULException e)
            {
               Logger.getLogger ("com.quadetro.aris.server.CannotBe").log (Level.SEVERE,
                  "AULException", e);
               // An exception thrown from finally replaces whatever the try block produced. A
               // failed release therefore discards the export result, or the exception already in
               // flight.
               throw new ABEBpelExportFailedException (3, e);
            }
         }

         // reset the logger for the current thread
         initLogger (null);
      }
   }
   
   
   /**
    * Execute the export by loading Model, transforming it and creating a 
    * BPELExportReturn object with the ZIP archive content.
    *
    * @param oidModel     The model to export.
    * @param bpelContext  The BPEL context.
    * @param lTx          The Transaction.
    * @param arr_iIDAttrs Array of ATs to export.
    * @param bExportARISAttributes <code>true</code> if ARIS Attributes should be exported.
    * @param iProfileID   The specific ProfileOID to use.
    * @param isZipProcessAndReferencedXSD if <code>true</code> the content of
    *                        the ZIP also contains all XSDs and WSDLs referenced by the
    *                        top level WSDL; otherwise the ZIP only contains the
    *                        top level WSDL and the main BPEL.
    * 
    * @return             The BPELExportReturn which has to be transfered to the client.
   * @throws ABEBpelExportFailedException if the export fails for some reason.
   * @throws AULException if accessing the ARIS data fails.
    */
   private static BPELExportReturn doExport(IOID oidModel, BPELContext bpelContext,
      long lTx, int arr_iIDAttrs[], boolean bExportARISAttributes, short iProfileID,
      boolean isZipProcessAndReferencedXSD) throws AULException, ABEBpelExportFailedException
   {
      IUserObjectManager uom = bpelContext.getUserObjectManager ();
      
      IBpelExportAction action = createExportAction (uom);
      IBpelExportExtension exportExtension = createExportExtensionAccess (action, iProfileID);
      
      // The extension is null when no plugin exists for the profile or when building its access
      // object failed. Both hooks are then skipped. The cast assumes the action built by
      // createExportAction implements IBpelDocumentAccess.
      if (null != exportExtension)
      {
         exportExtension.exportStarting(((IBpelDocumentAccess)action).getActualDocument());
      }
      
      // create the dataset holding all needed global information
      TransformationGlobalData globalData = new TransformationGlobalData (
         uom, bpelContext, ABEBpelDocumentBuilder.getInstance (), uom.getGUILocale (),
         exportExtension, lTx, arr_iIDAttrs, bExportARISAttributes, isZipProcessAndReferencedXSD);
      
      // perform the transformation and generate the export package
      doExport (oidModel, globalData);
      
      // This is reached only when the transformation returned normally. If doExport throws,
      // exportStarting has no matching exportFinished call.
      if (null != exportExtension)
      {
         exportExtension.exportFinished(((IBpelDocumentAccess)action).getActualDocument());
      }
      
     // Runs after the finished hook, and also when no extension exists.
     BPELHelper.appendAdditionalDocuments(globalData.getZipArchiv(), (IBpelDocumentAccess)action);
      
      // convert logged messages
      VErrorMessages[] arr_errMsgs = new VErrorMessages[globalData.getLogMessageList ().size ()];
      // The index advances together with the iterator, so the array is filled in list order. Every
      // entry must be an APair of Integer and String, or the casts below throw ClassCastException.
      int i=0;
      for (Iterator iterator = globalData.getLogMessageList ().iterator (); iterator
            .hasNext (); i++)
      {
         APair pair = (APair) iterator.next ();
         arr_errMsgs[i] = new VErrorMessages (((Integer)pair.getFirst ()).intValue (), (String)pair.getSecond ());
      }
      
      // get ZipContent   
      VSOID vsoid = new VSOID ();

      // Any logged message, whatever its kind, changes the result code from 0 to 2. Example: three
      // logged messages give an array of length 3 and result code 2, with the ZIP still returned.
      int iResultCode = 0;
      if (arr_errMsgs.length != 0)
         iResultCode = 2;
      
      return new BPELExportReturn (arr_errMsgs, globalData.getZipArchiv ().getZipContent (),
         vsoid, iResultCode);
   }


   /**
    * Loads the model and transforms it to BPEL.
    * @param oidModel        Which IOID
    * @param globalData      TransformationGlobalData
    * 
    * @throws AULException
    * @throws ABEBpelExportFailedException
    */
   public static void doExport (IOID oidModel, TransformationGlobalData globalData)
         throws AULException, ABEBpelExportFailedException
   {
      // Load the ARIS model by providing the model oid
      IUserObjectNet userObjectNet = ModelLoader.loadDataByPlan (oidModel, globalData.getUOM (),
         globalData.getTransactionNum ());
      // Model and language to be transformed
      IModel model = ModelLoader.getModel (userObjectNet, oidModel);
      // The language OID comes from the user object manager, not from the model. If it does not
      // resolve to an ILanguage in the loaded net, the export fails with code 10.
      ILanguage actLanguage = getActualLanguage (userObjectNet, globalData.getUOM ()
            .getLanguage ());
      // Perform the transformation to BPEL
      ARISToBPELTransform transform = new ARISToBPELTransform (model, actLanguage);
      // The caller reads the results (the ZIP archive and the log messages) back from globalData
      // after this returns.
      transform.startTransformation (globalData);
   }

      
   // -------------------------------- PROFILE SUPPORT

   /**
    * Get a specific {@link BpelExportExtensionAccess} representing the extension used for the export.
    * 
    * @param action  action object
    * @param iProfileID   the specific ID to choose.
    * 
    * @return the extension representation, or <code>null</code> if none is available
    */
   private static BpelExportExtensionAccess createExportExtensionAccess(IBpelExportAction action, short iProfileID)
   {
      BpelExportExtensionAccess extensionAccess = null;
      // The plugin is chosen by the profile built from iProfileID. If there is no plugin, the
      // method returns null and the export runs without an extension.
      IBpelExportPlugin plugin = AServerRuntime.theInstance().getPluginManager().getPlugin(
            IBpelExportPlugin.class,
            AOEMProfile.createProfileFromID(iProfileID));
      if ( null != plugin )
      {
         ClassLoader curCL = Thread.currentThread().getContextClassLoader();
         try
         {
            // The plugin's own class loader is made the context loader while its access object is
            // built. This lets classes the plugin looks up through the context loader resolve from
            // the plugin. The finally block restores the previous loader, even if construction
            // fails.
            Thread.currentThread().setContextClassLoader(plugin.getClass().getClassLoader());
            extensionAccess = new BpelExportExtensionAccess (plugin, action);
         }
         catch (Throwable e)
         {
            // Any Throwable is caught, errors included. A faulty plugin is logged and only the
            // extension is dropped; the export itself continues with a null extension.
            String msg = "Exception in BPEL export plug-in: " + e.toString();
            Logger.getLogger ("com.quadetro.aris.server.Exceptions").log (Level.SEVERE, msg, e);
         }
         finally
         {
            Thread.currentThread().setContextClassLoader(curCL);
         }
      }
      
      return extensionAccess;
   }
   
   /**
    * Create the action.
    */
   private static IBpelExportAction createExportAction(IUserObjectManager uom)
   {
      // Three separate locales are passed on: the GUI locale, the method instance locale, and the
      // locale ID of the current language.
      BpelExportActionImpl action = new BpelExportActionImpl(uom.getGUILocale(),
                                                             uom.getCurrentMethodInstance().getLocale(),
                                                             uom.getCurrentLanguage().getLocaleId());
      return action;
   }
   
   // -------------------------------- HELPERS
   
   /**
    * Create a new logger.
    */
   private static IBPELLogger createLogger ()
   {
      // A fresh logger is created for every export call; it is never shared between calls.
      return new BPELLogger ("com.quadetro.aris.server.BpelExport");
   }
   
   /**
    * Initialize the logger for the current Thread.
    * 
    * @param logger
    */
   private static void initLogger (IBPELLogger logger)
   {
      LoggerFactory.initLogger (logger);
   }
   

   /**
    * Returns the language with the given ID; fails if it is not found.
    */
   private static ILanguage getActualLanguage (IUserObjectNet inet, IOID oidLocale) throws ABEBpelExportFailedException
   {
      IArisObject arisObj = null;
      try
      {
         // A lookup failure maps to error code 3, while a missing or non-language object maps to
         // code 10 below.
         arisObj = inet.getArisObject (oidLocale);
      }
      catch (AULException e)
      {
         Logger.getLogger ("com.quadetro.aris.server.CannotBe").log (Level.SEVERE, "AULException", e);
         throw new ABEBpelExportFailedException (3, e);
      }
      
      if ((null != arisObj) && (arisObj instanceof ILanguage))
         return (ILanguage) arisObj;

      // No language found
      throw new ABEBpelExportFailedException (10);
   }
   
}
