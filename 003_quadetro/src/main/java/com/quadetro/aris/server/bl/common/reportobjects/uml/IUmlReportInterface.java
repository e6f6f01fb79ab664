package com.quadetro.aris.server.bl.common.reportobjects.uml;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.scripting.IUmlDiagram;
import com.quadetro.aris.common.uml.scripting.IUmlScripting;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.report.execution.extensions.IReportExtension;

/**
 * Type which should be used as global variable in UML reports to give ARIS methods API access.
 */
@Arishelp(tocpath={"COMPONENT_INTERFACES", "UML"} , alias="UmlReport")
public interface IUmlReportInterface extends IUmlScripting, IReportExtension {

	/**
	 * Creates a IUmlDiagram object that corresponds to the passed scripting diagram.
	 * 
	 * @param diagramModel ARIS diagram model
	 * @return IUmlDiagram object
	 */
	public IUmlDiagram getUmlDiagram(IModel diagramModel) throws UmlScriptingException;

	/**
	 * Creates an IUmlDiagram object for the respective diagram.
	 * 
	 * @param diagram UmlDiagramDescriptor object
	 * @return created IUmlDiagram object
	 */
	public IUmlDiagram getUmlDiagram(UmlDiagramDescriptor diagram) throws UmlScriptingException;

	/**
	 * Retrieves the ARIS model that corresponds to a IUmlDiagram.
	 * 
	 * @param diagram IUmlDiagram object
	 * @return scripting diagram model, or null if the diagram is not stored in the repository
	 */
	public IModel getArisModel(IUmlDiagram diagram) throws UmlScriptingException;

	/**
	 * Opens the UML Modeler and loads the selected diagram.
	 * 
	 * @param diagram diagram descriptor
	 * @return true, if the call succeeds; otherwise false
	 * @throws UmlScriptingException
	 */
	public boolean openUmlDiagram(IUmlDiagram diagram) throws UmlScriptingException;
	
	/**
	 * Gets the current group from the UML runtime environment
	 * 
	 * @param runtimeEnvironment the current {@link UmlRuntimeEnvironment} (UML) or WebRuntimeEnvironment (Workflow)
	 * 
	 * @return the current group in the UML runtime environment
	 */
	public IGroup getCurrentGroup(UmlRuntimeEnvironment runtimeEnvironment) throws UmlScriptingException;	
	
	/**
	 * Sets a group in the UML runtime environment. Allows search operations starting from the current group or null
	 * (= root group) in {@link ARISDataRepository}.
	 * This is only permitted in the main report and in reports called from main reports. 
	 * It is not permitted in dry-run mode.
	 * 
	 * @param group the current group which should be used in the runtime environment
	 */
	public void setCurrentGroup(IGroup group) throws UmlScriptingException;	
	
	
	
}
