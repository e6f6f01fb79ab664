package com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.uml;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;

/**
 * The UmlArisDesigner is only accessible through the component interface context (ACC).
 * Example: <b>UmlArisDesigner = Context.getComponent("UmlDesigner" |1|);</b>
 * 
 * <b>N O T E:</b>
 * It is recommended that method names and method signatures conform to the specification
 * for the JavaBeans Component Architecture (SUN Microsystems).
 * 
 * 
 */
@Arishelp(tocpath = { "COMPONENT_INTERFACES", "UML" }, alias = "UmlDesigner")
public interface IUmlArisDesigner extends IUmlDesigner, IMacroInterface {

  /**
   * @param mElem
   * @return the associated definition (null if not existent)
   * @throws UmlScriptingException
   */
  public IConnectableDef getArisDef(IUmlModelElement mElem) throws UmlScriptingException;

  /**
   * @param def
   * @return the associated model element
   * @throws UmlScriptingException
   */
  public IUmlModelElement getUmlModelElement(IConnectableDef def) throws UmlScriptingException;

  /**
   * @param umlModelPath
   * @return the associated Aris model
   * @throws UmlScriptingException
   */
  public IModel getArisModel(UmlDiagramDescriptor umlModelPath) throws UmlScriptingException;

  /**
   * @param model
   * @return the path / id of the associated uml model
   * @throws UmlScriptingException
   */
  public UmlDiagramDescriptor getUmlDiagram(IModel model) throws UmlScriptingException;

  /**
   * The Uml-Presentation is transformed to an ARIS occurrence
   * 
   * @param umlPresentation
   * @return the associated occurrence
   * @throws UmlScriptingException
   */
  public IOcc getArisOcc(IUmlPresentation umlPresentation) throws UmlScriptingException;

  /**
   * @param occ
   * @return the associated uml presentation
   * @throws UmlScriptingException
   */
  public IUmlPresentation getUmlPresentation(IOcc occ) throws UmlScriptingException;

  /**
   * @param context the script information for runtime dependent options (e.g. group)
   * @return you need an environment to browse the Uml repository
   * @throws UmlScriptingException
   */
  public UmlRuntimeEnvironment getUmlRuntimeEnvironment(IBaseObject context) throws UmlScriptingException;

  /**
   * Use with caution: will not ask for real delete from db
   * 
   * @param elem model elements and/or diagram presentations
   * @throws UmlScriptingException
   */
  public void deleteModelElementsAndDefinitions(IUmlModelElement[] elem) throws UmlScriptingException;

  /**
   * @return the current group for generate_new scripts
   * @throws UmlScriptingException
   */
  public IGroup getCurrentGroup(UmlRuntimeEnvironment context) throws UmlScriptingException;

  /**
   * Change the group calc rules for the group to evaluate in generate_new scripts
   * 
   * @param group
   * @throws UmlScriptingException
   */
  public void setCurrentGroup(IGroup group) throws UmlScriptingException;
}
