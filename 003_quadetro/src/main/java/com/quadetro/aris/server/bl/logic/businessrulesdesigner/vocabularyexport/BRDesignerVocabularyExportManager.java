package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport;

import com.quadetro.aris.server.bl.logic.businessrulesdesigner.usecases.BRDesignerUseCaseIDs;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.environment.VocabularyExportEnvironment;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.exception.VocabularyExportException;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.message.VocabularyExportMessageContainer;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is responsible for the management of the vocabulary export. The central element
 * here is the {@link VocabularyExportEnvironment} which is necessary for the exporting
 * process.
 */
public class BRDesignerVocabularyExportManager
{
  /**
   * Shared by all managers. It is set only after the XML registration succeeds, so a failed
   * attempt is retried by the next constructor.
   */
  private static boolean mUseCasesAreRegistered = false;

  private VocabularyExportEnvironment mEnvironment;
  private boolean mEnvironmentCreatedSuccessfully = false;
  private VocabularyExportMessageContainer mMessageContainer;

  /**
   * Creates a new {@link BRDesignerVocabularyExportManager} including the message container and the
   * {@link VocabularyExportEnvironment}.
   * 
   * @param pDatabaseId the id of the database, which hosts the working version.
   * @param pUserInterfaceLocaleAsString the locale as string, which will be used in for the
   *        translation for the export messages of the current version (this is relevant for all
   *        user interfaces, e.g. error/warning messages from aris server or business export errors).
   */
  public BRDesignerVocabularyExportManager(long pDatabaseId, String pUserInterfaceLocaleAsString)
  {
    if (false == mUseCasesAreRegistered)
      registerUseCases();

    mMessageContainer = new VocabularyExportMessageContainer();
    // A failing environment does not abort construction. The error goes into the message
    // container, and isEnvironmentCreatedSuccessfully then reports false.
    try
    {
      createVocabularyExportEnvironment(pDatabaseId, pUserInterfaceLocaleAsString);
      mEnvironmentCreatedSuccessfully = true;
    }
    catch (VocabularyExportException e)
    {
      mMessageContainer.addMessage(e.getSeverity(), e.getMessage());
      mEnvironmentCreatedSuccessfully = false;
    }
    // Runs after the try, so an environment that failed in initialize still supplies its bundle.
    // The value is null only when no environment object exists.
    mMessageContainer.setResourceBundle(getResourceBundle());
  }

  /**
   * Creates a new {@link BRDesignerVocabularyExporter} instance.
   * 
   * @param pEnvironment the export environment, which was created before.
   * @return an exporter instance for the EMF xmi export.
   */
  public BRDesignerVocabularyExporter createVocabularyExporter(VocabularyExportEnvironment pEnvironment)
  {
    return new BRDesignerVocabularyExporter(pEnvironment);
  }

  /**
   * Returns the {@link VocabularyExportEnvironment} instance created for this instance.
   * 
   * @return the environment for the export.
   */
  public VocabularyExportEnvironment getEnvironment()
  {
    return mEnvironment;
  }

  /**
   * Returns the success state of the creation of the export environment.
   * 
   * @return true, if the environment was made successfully, false otherwise.
   */
  public boolean isEnvironmentCreatedSuccessfully()
  {
    return mEnvironmentCreatedSuccessfully;
  }

  public VocabularyExportMessageContainer getMessageContainer()
  {
    return mMessageContainer;
  }

  public IResourceBundle getResourceBundle()
  {
    if (null != mEnvironment)
      return mEnvironment.getResourceBundle();
    else
      return null;
  }

  // -----------------< Methods >---------------------------------------------

  private void createVocabularyExportEnvironment(long pDatabaseId, String pUserInterfaceLocaleAsString)
      throws VocabularyExportException
  {
    // Assigned before initialize, so the field stays set even when initialize throws.
    mEnvironment = new VocabularyExportEnvironment();
    mEnvironment.setVocabularyCreatedLocale(pUserInterfaceLocaleAsString);
    mEnvironment.initialize(pDatabaseId, pUserInterfaceLocaleAsString);
  }

  /**
   * Must be called to free up resources.
   */
  public void closeSession()
  {
    // Callers invoke this when they are done. It closes the session owned by the environment.
    mEnvironment.getSession().close();
  }

  /**
   * Creates an instance of BRDesignerVocabularyExportFile, in which the xml-model of the exported Vocabulary is
   * temporarily stored.
   * 
   * @return the temporary file
   */
  public BRDesignerVocabularyExportFile createVocabularyExportTempFile()
  {
    return new BRDesignerVocabularyExportFile();
  }

  // -----------------< Control Methods >------------------------------

  /**
   * Registers the use cases defined by the plugin.
   */
  private static void registerUseCases()
  {
    if (true == mUseCasesAreRegistered)
      return;
    // Do register plugin specific usecases here!
    try
    {
      AUseCaseRegistry ucreg = AUseCaseManager.theInstance().getRegistry();
      Class<BRDesignerUseCaseIDs> cls = BRDesignerUseCaseIDs.class;
      // The relative name is resolved against the package of BRDesignerUseCaseIDs.
      java.io.InputStream xmlfile = cls.getResourceAsStream("BRDesignerUseCases.xml");
      try
      {
        ucreg.register(xmlfile);
      }
      finally
      {
        if (null != xmlfile)
        {
          try
          {
            xmlfile.close();
          }
          catch (java.io.IOException ignored)
          {
          }
        }
      }

      mUseCasesAreRegistered = true;
    }
    catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered e)
    {
      {
        // An ID that is already registered is logged as a warning rather than rethrown, and the
        // flag stays false.
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.WARNING,
            "Cannot register Business Rules Designer Use-Cases.",
            e);
      }
    }
  }
}
