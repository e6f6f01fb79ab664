package com.quadetro.aris.server.bl.logic.bpelexport.transformer;

import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;

/**
 * Interface for classes that are able to transform ARIS objects to BPEL
 * representation.
 */
public interface IToBPELTransformer {

  /**
   * Sets the transformerEnvironmentobject for the current transformation.
   * 
   * @param transEnv
   *          TransformerEnvironment, which contains the appropriated settings
   *          for the current process.
   */
  public void setTransformerEnvironment(TransformerEnvironment transEnv);

  /**
   * Transforms an ARIS occurrence into XML representation.
   * 
   * @param definition
   *          the occurrence, which should transformed
   * @param lang
   *          the language
   * @return the XMLRepresentation
   * @throws AULException
   *           if an ARIS API exception occurs
   * @throws ABEBpelExportFailedException 
   */
  public IAsXMLRepresentable transformToBPEL(IObjOcc definition, ILanguage lang) throws AULException, 
        ABEBpelExportFailedException;

  /**
   * Transforms an ARIS definition object into XML representation.
   * 
   * @param definition
   *          the definition object, which should transformed
   * @param lang
   *          the language
   * @return the XML Representation
   * @throws AULException
   *           if an ARIS API exception occurs
   * @throws ABEBpelExportFailedException 
   */
  public IAsXMLRepresentable transformToBPEL(IObjDef definition, ILanguage lang) throws AULException,
          ABEBpelExportFailedException;
  
  /**
   * Returns the environment, which contains all informations of the current transformation process.
   * @return the environment for this transformation
   */
  public TransformerEnvironment getTransformerEnvironment();
}
