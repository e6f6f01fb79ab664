/*
 * Loads ARIS object definitions for given OIDs and turns them into UML components, classes or
 * interfaces. Each public loader runs use case 44011 with the OIDs, then passes every returned
 * definition through loadUmlModelElement with a fixed subtype number, 0, 1 or 2. A definition not
 * yet carrying reorg flag bit 1 gets that subtype and the bit set; one that already carries it is
 * kept only if its subtype matches, otherwise its array slot stays null. Failures of the use case
 * or of definition access are logged and rethrown as WsdlImportException with a message from the
 * environment's resource bundle.
 */
package com.quadetro.aris.server.tl.wsdlimport.elementLoader;

import com.quadetro.aris.common.arisobjects.IArisDefinition;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.umlaris.baseobjects.ArisElementBase;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.arisom.base.IUseCaseOptions;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.EnvironmentBase;
import com.quadetro.aris.server.tl.wsdlimport.WsdlImportException;
import com.quadetro.aris.server.umlaris.arisom.ArisItemFactory;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.logging.Level;
import java.util.logging.Logger;

public class UmlElementLoaderHelper {

    private EnvironmentBase environment;

    private IResourceBundle resourceBundle;

    public UmlElementLoaderHelper(EnvironmentBase environment)
    {
        this.environment = environment;
        // Fetched once here and reused for every error message.
        this.resourceBundle = environment.getResourceBundle();
    }
    
    /**
     * Returns null, not an empty array, when the use case finds nothing; otherwise one slot per
     * result, which is null for a definition already marked with a different subtype.
     */
    public IUmlComponent[] loadComponents(IOID[] oids) throws WsdlImportException
    {
    	IUseCaseResult result = executeUseCase(44011, new AUCParam[] { new AUCParamOIDArray(oids)}, null);

        if (result.getResultObjects().length == 0)
        {
            return null;
        }

        IUmlComponent[] components = new IUmlComponent[result.getResultObjects().length];
        	
        for (int i = 0; i < result.getResultObjects().length; ++i)
        {
      	   components[i] = (IUmlComponent) loadUmlModelElement((IObjDef) result.getResultObjects()[i], 0);
        }
        
        return components;        
    }
    
    /**
     * Same flow as loadComponents with subtype 1 and IUmlClass casts.
     */
    public IUmlClass[] loadClasses(IOID[] oids) throws WsdlImportException
    {
    	IUseCaseResult result = executeUseCase(44011, new AUCParam[] { new AUCParamOIDArray(oids)}, null);

        if (result.getResultObjects().length == 0)
        {
            return null;
        }

        IUmlClass[] classes = new IUmlClass[result.getResultObjects().length];
        	
        for (int i = 0; i < result.getResultObjects().length; ++i)
        {
        	classes[i] = (IUmlClass) loadUmlModelElement((IObjDef) result.getResultObjects()[i], 1);
        }
        
        return classes;        
    }
    
    /**
     * Same flow with subtype 2 and IUmlInterface casts.
     */
    public IUmlInterface[] loadInterfaces(IOID[] oids) throws WsdlImportException
    {
    	IUseCaseResult result = executeUseCase(44011, new AUCParam[] { new AUCParamOIDArray(oids)}, null);

        if (result.getResultObjects().length == 0)
        {
            return null;
        }

        IUmlInterface[] interfaces = new IUmlInterface[result.getResultObjects().length];
        	
        for (int i = 0; i < result.getResultObjects().length; ++i)
        {
        	interfaces[i] = (IUmlInterface) loadUmlModelElement((IObjDef) result.getResultObjects()[i], 2);
        }
        
        return interfaces;        
    }

    /**
     * Wraps only AAOMException; the message is formatted with the cause's message as its single
     * argument.
     */
    private IUseCaseResult executeUseCase(int code, AUCParam[] params, IUseCaseOptions options)
        throws WsdlImportException 
    {
        try {
            return environment.getContext().execUseCase(code, params, options);
        } catch (AAOMException e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions")
                .log(Level.SEVERE, "Error while executing use case", e);

            throw new WsdlImportException(resourceBundle.formatString("EXECUTE_USE_CASE_FAILED.ERR", 
                    new String[] { e.getMessage() }), e, AMsgLevel.ERROR);
        }
    }

    private IUmlModelElement loadUmlModelElement(final IObjDef definition, int subTypeNum)
      throws WsdlImportException
  {
      // Example: a definition with reorg flag 3 has bit 1 set, so loading it as a class (1) keeps
      // it only when its subtype is already 1; with flag 2 the bit is clear and its subtype is
      // overwritten with 1.
      if (hasUmlReorgFlag(definition))
      {
          if (definition.getSubTypeNum() != subTypeNum)
          {
              return null;
          }
      }
      else
      {
          try {
              // Unmarked definitions are claimed for the requested kind by overwriting their
              // subtype.
              definition.setSubTypeNum(subTypeNum);
          } catch (AAOMAccessException e) {
              Logger.getLogger("com.quadetro.aris.server.Exceptions")
                  .log(Level.SEVERE, "Error while loading WSDL element", e);

              throw new WsdlImportException(resourceBundle.getString("WSDL_ELEMENT_ACCESS.ERR"),
                      e, AMsgLevel.ERROR);
          } catch (AAOMException e) {
              Logger.getLogger("com.quadetro.aris.server.Exceptions")
                  .log(Level.SEVERE, "Error while loading WSDL element", e);

              throw new WsdlImportException(resourceBundle.formatString("LOAD_WSDL_ELEMENT_FAILED.ERR",
                  new String[] { e.getMessage() }), e, AMsgLevel.ERROR);
          }
      }
      return loadUmlModelElement((IDefinition) definition);
  }

  /**
   * After setting flag bit 1, wraps the definition as an ARIS item and element base in the
   * environment's ARIS environment and asks the UML runtime's element factory to load it.
   */
  private IUmlModelElement loadUmlModelElement(final IDefinition definition)
      throws WsdlImportException
  {
      try {
          // mark the definition as a UML element
          definition.setReorgFlag(definition.getReorgFlag() | 1);
      } catch (AAOMAccessException e) {
          Logger.getLogger("com.quadetro.aris.server.Exceptions")
              .log(Level.SEVERE, "Error while loading WSDL element", e);

          throw new WsdlImportException(resourceBundle.getString("WSDL_ELEMENT_ACCESS.ERR"),
                  e, AMsgLevel.ERROR);
      } catch (AAOMException e) {
          Logger.getLogger("com.quadetro.aris.server.Exceptions")
              .log(Level.SEVERE, "Error while loading WSDL element", e);

          throw new WsdlImportException(resourceBundle.formatString("LOAD_WSDL_ELEMENT_FAILED.ERR",
              new String[] { e.getMessage() }), e, AMsgLevel.ERROR);
      }
      return (IUmlModelElement) environment.getUmlRuntimeEnvironment().getElementFactory().loadElement(
              ArisElementBase.create((IArisDefinition) ArisItemFactory.create(definition,
                      environment.getArisEnvironment()), environment.getArisEnvironment()));
  }

  /**
   * True when bit 1 of the reorg flag is set, whatever the other bits hold; for example flag 5
   * gives true and flag 4 false.
   */
  private boolean hasUmlReorgFlag(final IDefinition definition)
  {
      return (definition.getReorgFlag() & 1) != 0;
  }
}
