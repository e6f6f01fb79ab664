package com.quadetro.aris.server.bl.logic.variants;

import com.quadetro.aris.server.bl.logic.variants.logic.exception.AVariantsExceptionHelper;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;

import java.io.InputStream;

/**
 * The class ARegisterVariantsUseCases is to register use cases of the variants.
 */
public class ARegisterVariantsUseCases
{

  // register all use cases
  static
  {
    // Runs once, when the class is initialised; any exception is only logged, so class loading
    // still succeeds.
    try
    {
      // The resource name is resolved relative to this class's package.
      InputStream xmlSource = ARegisterVariantsUseCases.class.getResourceAsStream("VariantsMetaData.xml");
      AUseCaseManager.theInstance().getRegistry().register(xmlSource);
    }
    catch (Exception ex)
    {
      AVariantsExceptionHelper.printStackTrace(ex);
    }
  }

}// end of class
