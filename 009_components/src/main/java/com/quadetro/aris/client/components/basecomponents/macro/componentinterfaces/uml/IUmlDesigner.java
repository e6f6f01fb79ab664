package com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.uml;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.scripting.IUmlDiagram;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.IUmlScripting;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;

import java.util.List;

/**
 * The UmlDesigner is only accessible through the component interface context (ACC).
 * Example: <b>UmlDesigner = Context.getComponent("UmlDesignerBase" |1|);</b>
 * 
 * <b>N O T E:</b> It is recommended that method names and method signatures conform to the specification for
 * the JavaBeans Component Architecture (SUN Microsystems).
 * 
 * 
 */
@Arishelp(tocpath = { "COMPONENT_INTERFACES", "UML" }, alias = "UmlDesignerBase")
public interface IUmlDesigner extends IUmlScripting {

  // ############ diagram operations
  /**
   * Starts recording the undo commands. The change is performed in connection with the
   * currently active undo command block of the user.
   * 
   * @throws UmlScriptingException
   */
  public void beginUndoCommand(IUmlDiagram diagram) throws UmlScriptingException;

  /**
   * Stops the recording the undo commands Due to internal optimizations it is possible that
   * an internal exception occurs. Thus it is indispensible to call endUndo also if an exception
   * occurs.
   * 
   * @throws UmlScriptingException
   */
  public void endUndoCommand(IUmlDiagram diagram) throws UmlScriptingException;

  /**
   * Undo last action.
   * 
   * If the diagram is open, the diagram operations editCut, editCopy and editPaste perform the normal
   * functionality on diagram objects; if a different part of the focus is clipped or pasted, either the
   * undo or the clipboard will contain objects other than the ones displayed in the diagram.
   * 
   * @throws UmlScriptingException
   */
  public void undo(IUmlDiagram diagram) throws UmlScriptingException;

  /**
   * Open an existing diagram containing an activity.
   * 
   * @param umlDiagramPath if \\, then file chooser; else { library/ . | folder (== non-terminal package name) | parent folder (== .. )}
   * @param macroState if true (ma_state) then a macro may access the open diagram
   * @param show if true then the diagram is displayed
   * @return the associated uml diagram
   * @throws UmlScriptingException
   */
  public IUmlDiagram openDiagram(UmlDiagramDescriptor umlDiagramPath, boolean macroState, boolean show) throws UmlScriptingException;

  /**
   * Checks if the diagram is open
   * 
   * @param umlDiagramPath relative path to reference the specified Uml diagram in the library.
   * @return true if the diagram is open
   * @throws UmlScriptingException
   */
  public boolean isOpen(UmlDiagramDescriptor umlDiagramPath) throws UmlScriptingException;

  /**
   * @return a list with all open diagrams
   * @throws UmlScriptingException
   */
  public List getOpenDiagrams() throws UmlScriptingException;

  /**
   * @return the selected uml diagram
   * @throws UmlScriptingException
   */
  public IUmlDiagram getSelectedDiagram() throws UmlScriptingException;

  /**
   * Remove permanently a diagram from the repository
   * 
   * @param umlDiagramPath relative path to reference the specified Uml diagram in the library
   * @throws UmlScriptingException
   */
  public void deleteDiagram(UmlDiagramDescriptor umlDiagramPath) throws UmlScriptingException;

  /**
   * Rename diagram in the repository
   * 
   * @param umlDiagramPath relative path to reference the specified Uml diagram in the library
   * @throws UmlScriptingException
   */
  public void renameDiagram(UmlDiagramDescriptor umlDiagramPath, String newName) throws UmlScriptingException;

  /**
   * @return true if the diagram has un-saved changes
   * @throws UmlScriptingException
   */
  public boolean isModified(IUmlDiagram diagram) throws UmlScriptingException;

  /**
   * @return true if the diagram is read-only
   * @throws UmlScriptingException
   */
  public boolean isReadOnly(IUmlDiagram diagram) throws UmlScriptingException;

  /**
   * @return true if the diagram is visible (not fully integrated everywhere)
   * @throws UmlScriptingException
   */
  public boolean isVisible(IUmlDiagram diagram) throws UmlScriptingException;

  /**
   * Shows the specified diagram to display the hidden diagram.
   * 
   * @throws UmlScriptingException
   */
  public void showDiagram(IUmlDiagram diagram) throws UmlScriptingException;

  /**
   * Save the diagram
   * 
   * @throws UmlScriptingException
   */
  public void saveDiagram(IUmlDiagram diagram) throws UmlScriptingException;

  /**
   * Close the specified diagram
   * 
   * @throws UmlScriptingException
   */
  public void closeDiagram(IUmlDiagram diagram, boolean discard) throws UmlScriptingException;

  /**
   * Print diagram
   * 
   * @throws UmlScriptingException
   */
  public void printDiagram(IUmlDiagram diagram) throws UmlScriptingException;

  // Like the other diagram operations, this takes the target diagram explicitly and reports
  // failure as UmlScriptingException. To record the layout change as one undo unit, wrap the call
  // between beginUndoCommand and endUndoCommand. endUndoCommand must still be called if this
  // throws, as its own doc requires.
  public void doLayout(IUmlDiagram diagram) throws UmlScriptingException;

  /**
   * Saves Uml model elements - this may be scheduled for complete refreshing.
   * 
   * @param modelElements
   * @throws UmlScriptingException
   */
  public void saveModelElements(List modelElements) throws UmlScriptingException;

  // ############ presentation operations

  /**
   * @param diagram the diagram for which to evaluate the presentations
   * @return a list of presentations for the parameter diagram.<br>
   * 
   * <br>
   *         Example:<br>
   *         show name of symbol, if selected.
   *         <pre>
   *         var iSelUmlPresentations = UmlDesigner.getSelectedPresentations(UmlDesigner.getSelectedDiagram());
   *         for (var i = 0; i < iSelUmlPresentations.length; i++) {
   *           info(iSelUmlPresentations[i].getName());
   *         }
   *         </pre>
   * @throws UmlScriptingException
   */
  public List getSelectedPresentations(IUmlDiagram diagram) throws UmlScriptingException;

  /**
   * Conceptionally a presentation is condidered selected if an <b>ARIS</b> toggle operation
   * was performed. Thus <b>Uml</b> and <b>ARIS</b> selections may diverge!<br>
   * This law includes selections made by scripts.
   * 
   * @param umlPresentation path is stated to be for informational purposes only!
   *            <p>
   *            may be used in conjunction with select method
   *            </p>
   * @throws UmlScriptingException
   */
  public boolean isPresentationSelected(IUmlPresentation umlPresentation) throws UmlScriptingException;

  /**
   * Can only select (may not deselect) if there is no active tool managed (edit mode)
   * presentation may not be active (hollow)
   * 
   * @param umlPresentation the presentation to select
   * @param selected true=isSelect, false=isUnselect
   * @throws UmlScriptingException
   */
  public void selectPresentation(IUmlPresentation umlPresentation, boolean selected) throws UmlScriptingException;

  /**
   * make selected objects visible in current diagram (if possible)
   * 
   * @throws UmlScriptingException
   */
  public void ensureVisible(List umlPresentations) throws UmlScriptingException;

  /**
   * @param umlPresentation
   * @return the InfoTip if supported
   * @throws UmlScriptingException
   */
  public String getInfoTip(IUmlPresentation umlPresentation) throws UmlScriptingException;

  // ############ library operations

  /**
   * Allow search of specific model elements from the repository and library
   * 
   * @param metaclass - may be null (for open query)
   * @throws UmlScriptingException
   */
  public List browseUmlRepository(UmlRuntimeEnvironment runtimeEnvironment, boolean addTo, UmlMetaclass metaclass) throws UmlScriptingException;

}
