package com.quadetro.aris.server.bl.logic.wsdlimport.importer.implementation;

import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlParameterDirectionKind;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImportException;
import com.quadetro.aris.server.bl.logic.wsdlimport.cache.WsdlImportCache;
import com.quadetro.aris.server.bl.logic.wsdlimport.elementlocator.ArisElementLocator;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.ParameterImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.WsdlImportEnvironment;

import javax.wsdl.Input;
import javax.wsdl.Operation;
import javax.wsdl.OperationType;
import javax.wsdl.Output;

/**
 * Creates or reuses the IN and OUT parameters of an imported operation and types them by the
 * message class from the cache. A missing or unknown message gives a warning and a null type
 * instead of an exception.
 */
final class ParameterImporterImpl extends ElementImporterImpl implements ParameterImporter {

	public ParameterImporterImpl(WsdlImportEnvironment env, WsdlImportCache cache, ArisElementLocator elementLocator) {
		super(env, cache, elementLocator);
	}

	public IUmlParameter importInput(Input input, IUmlOperation umlOperation, Operation operation) throws WsdlImportException {
		// Set before searchOrCreateParameter so that a newly created parameter is placed in the
		// group of its operation.
		setGroupForNewElements(umlOperation);
		IUmlParameter parameter = searchOrCreateParameter(input, umlOperation, operation);
		if (input.getMessage() == null) {
			// message not set. Set type of parameter to null
			getImportEnvironment().addMessage(
				AMsgLevel.WARNING, 
				getResourceBundle().formatString("NO_INPUT_PARAMETER_MESSAGE.WRG", 
				    new String[] {umlOperation.getOwner().getQualifiedDisplayName() + "." + umlOperation.getDisplayName() + "()"}));
			// Setting null explicitly also clears a type kept from an earlier import of a reused
			// parameter.
			parameter.setType(null);			
		} else {
			// set type of parameter based on message name
			IUmlClass clazz = getCache().getMessage(toQualifiedName(input.getMessage().getQName()));
			if (clazz == null) {
				// message cannot be found. Instead set type null and issue warning
				getImportEnvironment().addMessage(
					AMsgLevel.WARNING, 
					getResourceBundle().formatString("MESSAGE_NOT_FOUND.WRG",
					    new String[] {toQualifiedName(input.getMessage().getQName())}));
                parameter.setType(null);
			} else {
				parameter.setType(clazz);
			}
		}
		return parameter;
	}
	
	/** Input/output parameter of operation will be added even if no message is specified.
	 * @return either newly created or imported wsdl parameter object
	 */
	private IUmlParameter searchOrCreateParameter(Input input, IUmlOperation umlOperation, Operation operation) throws WsdlImportException {
	    // Lookup is by stereotype only, not by name. A renamed input in the WSDL therefore reuses
	    // the existing parameter, and that parameter keeps its old name.
	    IUmlParameter parameter = getElementLocator().searchInputParameter("wsdlParameter", umlOperation);
		if (parameter == null) {
		    String name = input.getName();
		    if (name == null) {
		        // name is mandatory
		        name = getDefaultInputName(operation);
		    }
		    parameter = getElementFactory().createParameter(name, null);
		    umlOperation.addParameter(parameter);
		    parameter.setDirection(UmlParameterDirectionKind.IN);
		}
		else {
		    parameter = (IUmlParameter)checkIsDeleted(parameter);
		}
		    
		// Documentation, import tag, symbol and stereotype are reapplied on every import, for new
		// and reused parameters alike.
		setDocumentation(parameter, input.getDocumentationElement());
        tagAsImported(parameter);
        setDefaultSymbol(parameter, 1055);
        setStereotype(parameter, "wsdlParameter");
		return parameter;
	}

	public IUmlParameter importOutput(Output output, IUmlOperation umlOperation, Operation operation) throws WsdlImportException {
		setGroupForNewElements(umlOperation);
		IUmlParameter parameter = searchOrCreateParameter(output, umlOperation, operation);
		
		if (output.getMessage() == null) {
			// message not set. Set type of parameter to null
			getImportEnvironment().addMessage(
				AMsgLevel.WARNING, 
				getResourceBundle().formatString("NO_OUTPUT_PARAMETER_MESSAGE.WRG", 
					new String[] {umlOperation.getOwner().getQualifiedDisplayName() + "." + umlOperation.getDisplayName() + "()"}));
			// Setting null explicitly also clears a type kept from an earlier import of a reused
			// parameter.
			parameter.setType(null);
		} else {
			// set type of parameter based on message name
			IUmlClass clazz = getCache().getMessage(toQualifiedName(output.getMessage().getQName()));
			if (clazz == null) {
				// message cannot be found. Instead set type null and issue warning
				getImportEnvironment().addMessage(
					AMsgLevel.WARNING, 
					getResourceBundle().formatString("MESSAGE_NOT_FOUND.WRG",
					    new String[] {toQualifiedName(output.getMessage().getQName())}));
                parameter.setType(null);
			} else {
				parameter.setType(clazz);
			}
		}
		return parameter;
	}
	
	/** Input/output parameter of operation will be added even if no message is specified.
	 * @return either newly created or imported wsdl parameter object
	 */
	private IUmlParameter searchOrCreateParameter(Output output, IUmlOperation umlOperation, Operation operation) throws WsdlImportException {
		// Lookup is by stereotype only, so a renamed output reuses the existing parameter and that
		// parameter keeps its old name.
		IUmlParameter parameter = getElementLocator().searchOutputParameter("wsdlParameter", umlOperation);
		if (parameter == null) {
		    String name = output.getName();
		    if (name == null) {
		        // output name is optional, use the default output name
		        name = getDefaultOutputName(operation);
		    }
		    parameter = getElementFactory().createParameter(name, null);
		    umlOperation.addParameter(parameter);
		    parameter.setDirection(UmlParameterDirectionKind.OUT);		    
		}
		else {
		    parameter = (IUmlParameter)checkIsDeleted(parameter);
		}
	    setDocumentation(parameter, output.getDocumentationElement());
        tagAsImported(parameter);
        setDefaultSymbol(parameter, 1055);
        setStereotype(parameter, "wsdlParameter");
		return parameter;
	}
	
	/** Default output name for operations without output name:
	 * 
	 *  request-response and solicit-response operations: NameResponse
	 *  all other operations: Name
	 *
	 * @param operation
	 * @return default output name
	 * @see #getDefaultInputName(Operation) 
	 */
	public static String getDefaultOutputName(Operation operation) {
	    String outputName = null;
        // Example: operation "getQuote" gives "getQuoteResponse" for request-response or
        // solicit-response, and "getQuote" for any other style.
        OperationType type = operation.getStyle();
        outputName = operation.getName();
        if ((type == OperationType.REQUEST_RESPONSE) || (type == OperationType.SOLICIT_RESPONSE)) {
            outputName += "Response";
        }
        return outputName;	    
	}
	
	/** Default input name for operations without input name:
    *
    * request-response operations: NameRequest
    * solicit-response operations: NameSolicit
    * all other operations: Name
    * 
    * @param operation
    * @return default input name
    * @see #getDefaultOutputName(Operation)
    */
   public static String getDefaultInputName(Operation operation) {
       // Example: "getQuote" gives "getQuoteRequest" for request-response, "getQuoteSolicit" for
       // solicit-response, and "getQuote" otherwise. checkDuplicateOperations compares operations
       // by these defaults, so changing them changes which operations count as duplicates.
       String inputName = null;
       OperationType type = operation.getStyle();
       inputName = operation.getName();
       if (type == OperationType.REQUEST_RESPONSE) {
           inputName += "Request";
       }
       else if (type == OperationType.SOLICIT_RESPONSE) {
           inputName += "Solicit";
       }
       return inputName;       
   }
	
}
