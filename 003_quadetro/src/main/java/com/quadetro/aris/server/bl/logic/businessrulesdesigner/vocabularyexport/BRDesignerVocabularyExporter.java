package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IUseCaseOptions;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.properties.BRDesignerResourceBundle;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.usecases.BRDesignerUseCaseIDs;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.environment.VocabularyExportEnvironment;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.exception.VocabularyExportException;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.BaseMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.EcoreAnnotationManager;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.message.VocabularyExportMessageKind;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.utils.BRDesignerUtils;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.utils.ObjectIdentifier;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class provides the methods to export an EMF Ecore-File from a given set
 * of user specific ArisOM-Objects.
 */
public class BRDesignerVocabularyExporter
{

  // Resource bundle:
  private BRDesignerResourceBundle mResourceBundle;

  /**
   * Only the user interface locale is taken from the environment; this exporter's messages use it.
   */
  public BRDesignerVocabularyExporter(VocabularyExportEnvironment pEnvironment)
  {
    this.mResourceBundle = BRDesignerResourceBundle.getInstance(pEnvironment.getUserInterfaceLocale());
  }

  /**
   * Executes the export of the XMI document
   * 
   * @param pManager the export manager providing the environment and the message container, which
   *        will be filled if messages occur while generating the XMI document
   * @param pUserObjects the IOIDs of the ArisOM-Objects which will be exported by the generator
   * @param pModelName the name of the resulting EPackage
   * @param pDefaultDatabaseLocale the Aris locale for the work version, which has to be exported
   *        (this is the database language in the Aris client).<br>
   *        The name to locale mappings in the ecore annotation are also taken from the current Aris
   *        language preferences. The user interface language is not touched by this API function.
   * @return true, if the export was successful false otherwise.
   */
  public boolean doExport(
      BRDesignerVocabularyExportManager pManager,
      HashSet<IOID> pUserObjects,
      String pModelName,
      String pDefaultDatabaseLocale)
  {

    IArisContext arisContext = pManager.getEnvironment().getArisContext();

    // Language object and AUCParamOID of database language so that we can access language dependent
    // content
    AUCParamOID dbLangOID = new AUCParamOID(BRDesignerUtils.getDbMaintainanceLanguage(arisContext, pDefaultDatabaseLocale)
        .getID());
    // Same maintenance language as above, but the ID of its language family is passed.
    AUCParamOID mslOID = new AUCParamOID(BRDesignerUtils.getDbMaintainanceLanguage(arisContext, pDefaultDatabaseLocale)
        .getLanguageFamily().getID());
    // The third language parameter: the context's independent language.
    AUCParamOID refLangOID = new AUCParamOID(arisContext.getIndependentLanguage().getID());

    // Prepare lists for generation
    List<IGroup> groups = new ArrayList<IGroup>();
    List<IModel> models = new ArrayList<IModel>();
    List<IObjDef> objDefs = new ArrayList<IObjDef>();

    IArisObject tmpArisOMObj = null;
    // Execute use cases and add to list
    try
    {
      // Each OID is first loaded through its use case and then looked up in the context. An OID of
      // none of the four kinds is skipped, as is a lookup that yields null or the wrong type.
      for (IOID curOID : pUserObjects)
      {
        if (ObjectIdentifier.isGroup(curOID))
        {
          this.executeUseCase(arisContext,
              BRDesignerUseCaseIDs.UCID_BR_DESIGNER_GET_GROUP,
              new AUCParam[] { new AUCParamOID(curOID) },
              null);
          tmpArisOMObj = arisContext.lookupObject(curOID);
          if (null != tmpArisOMObj && tmpArisOMObj instanceof IGroup)
            groups.add((IGroup) tmpArisOMObj);
        }
        else if (ObjectIdentifier.isModel(curOID))
        {
          this.executeUseCase(arisContext,
              BRDesignerUseCaseIDs.UCID_BR_DESIGNER_GET_MODEL,
              new AUCParam[] { new AUCParamOID(curOID) },
              null);
          tmpArisOMObj = arisContext.lookupObject(curOID);
          if (null != tmpArisOMObj && tmpArisOMObj instanceof IModel)
            models.add((IModel) tmpArisOMObj);
        }
        else if (ObjectIdentifier.isObjDef(curOID))
        {
          // Definition and occurrence use cases also receive the database, family and independent
          // languages, so language-dependent content is accessible.
          this.executeUseCase(arisContext,
              BRDesignerUseCaseIDs.UCID_BR_DESIGNER_GET_OBJ_DEF,
              new AUCParam[] { new AUCParamOID(curOID), dbLangOID,
                  mslOID, refLangOID }, null);
          tmpArisOMObj = arisContext.lookupObject(curOID);
          if (null != tmpArisOMObj && tmpArisOMObj instanceof IObjDef)
            objDefs.add((IObjDef) tmpArisOMObj);
        }
        else if (ObjectIdentifier.isObjOcc(curOID))
        {
          this.executeUseCase(arisContext,
              BRDesignerUseCaseIDs.UCID_BR_DESIGNER_GET_OBJ_OCC,
              new AUCParam[] { new AUCParamOID(curOID),
                  dbLangOID, mslOID, refLangOID }, null);
          tmpArisOMObj = arisContext.lookupObject(curOID);
          if (null != tmpArisOMObj && tmpArisOMObj instanceof IObjOcc)
          {
            // An occurrence is reduced to its definition, so the mapper receives definitions only.
            // A definition and one of its occurrences can therefore add the same definition twice.
            IDefinition objDef = ((IObjOcc) tmpArisOMObj).getDefinition();
            if (null != objDef && objDef instanceof IObjDef)
              objDefs.add((IObjDef) objDef);
          }
        }

      }
    }
    catch (VocabularyExportException ex)
    {
      // The first failing use case stops the whole export. Only a generic key is recorded here;
      // the detailed text was logged in executeUseCase.
      pManager.getMessageContainer().addMessage(VocabularyExportMessageKind.ERROR,
          "INTERNAL.ERR");
      return false;
    }
    // model name and locales for names
    BaseMapper mapper = new BaseMapper(pManager, pModelName);

    try
    {
      // Mapping builds the root EPackage first; the default database language annotation is
      // appended to it afterwards.
      mapper.map(groups, models, objDefs);
      // Add default database language
      EcoreAnnotationManager.appendEAnnotation(mapper.getRootEpackage().getEAnnotations(),
          mapper.getAnnotationManager()
              .createDefaultDatabaseLanguageEAnnotatin(mapper.getDefaultDatabaseLocaleLanguage()));

      // Save options for the EMF resource: plain attribute style and UTF-8 encoding of the written
      // file.
      Map<Object, Object> saveOptions = new HashMap<Object, Object>();
      saveOptions.put("USE_ENCODED_ATTRIBUTE_STYLE", Boolean.FALSE);
      saveOptions.put("ENCODING", "UTF-8"); //$NON-NLS-1$
      
      // A write failure becomes an error message carrying the I/O text, and doExport returns
      // false.
      mapper.getResource().save(saveOptions);

    }
    catch (IOException e)
    {
      pManager.getMessageContainer().addMessage(VocabularyExportMessageKind.ERROR,
          e.getMessage());
      return false;
    }
    finally
    {
      // Runs on every exit from the try, including the IOException return, so the mapper's context
      // is cleared either way.
      mapper.getContext().clear();
    }

    return true;
  }

  /**
   * Executes the use case with the given use case ID, parameters and options on the given
   * IArisContext.
   * 
   * @param pContext In this context the use case is executed.
   * @param pUseCaseID the use case ID of the use case which shall be executed.
   * @param pParams the parameters for the execution of the use case.
   * @param pOptions the options for the execution of the use case (can be null)
   * @return the object, which contains the results of the use case execution.
   * @throws VocabularyExportException if the use case execution failed
   */
  private IUseCaseResult executeUseCase(IArisContext pContext, int pUseCaseID,
      AUCParam[] pParams,
      IUseCaseOptions pOptions) throws VocabularyExportException
  {
    try
    {
      // An AAOMException is logged with its stack trace and rethrown as a
      // VocabularyExportException with a localized message. doExport ignores the returned result.
      return pContext.execUseCase(pUseCaseID, pParams, pOptions);
    }
    catch (AAOMException e)
    {
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,
          "Error while executing use case", e);
      throw new VocabularyExportException(
          this.mResourceBundle.formatString("EXECUTE_USE_CASE_FAILED.ERR",
              new String[] { e.getMessage() }),
          e,
          VocabularyExportMessageKind.ERROR);
    }
  }
}
