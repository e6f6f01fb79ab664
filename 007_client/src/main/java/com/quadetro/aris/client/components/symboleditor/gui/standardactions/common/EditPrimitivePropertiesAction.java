/*
 * Opens the property dialog for the selected primitives, or the pane's own properties when nothing
 * is selected. The AMF object editors behind the selection, minus the explicit inner bounding box,
 * are handed to AMFElementOptionDialog. The dialog session is wrapped in one command group, closed
 * with a no-op command and then undone. If OK was pressed, the dialog's persistent commands are
 * executed again as a new group. getState disables the action while the inner bounding box is the
 * only selection.
 */
package com.quadetro.aris.client.components.symboleditor.gui.standardactions.common;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.symboleditor.gui.dialogs.AMFElementOptionDialog;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.AGraphicsDocumentMetaInfoHandler;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.AGraphicsNativeDataHandler;
import com.quadetro.aris.client.components.symboleditor.presentation.ASymbolEditorPresentationHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.ICommand;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObjectEditor;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.KeyStroke;

public class EditPrimitivePropertiesAction extends StandardActionBase {
	
  private Frame				m_parent	= null;
  private DesignerDocument	m_doc		= null;

  /**
   * Static, so every instance uses the bundle passed to the most recently constructed one.
   */
  private static IResourceBundle	m_localBundle = null;

  /**
  * standard constructor for EditPrimitivePropertiesAction
  */
  public EditPrimitivePropertiesAction(IDesignerComponentAccess componentAccess, Frame parent, IResourceBundle localBundle)
  {		
    // m_keyEvent is a static field, so it is already built when this runs, and the accelerator is
    // taken from its Enter key code.
    super(	componentAccess, localBundle, "PRIMITIVE.EDITPROPERTIES", null, null, null, KeyStroke.getKeyStrokeForEvent(m_keyEvent));
    m_parent = parent;

    m_doc = componentAccess.getDesignerComponent().getDesignerDocument();

    setIcon(AIconType.PROPERTIES.getIcon());

    // The null check runs only after super, so a null bundle is already passed to the base
    // constructor before the IllegalStateException is thrown.
    if(localBundle != null) {
      m_localBundle = localBundle;
    }
    else {
      throw new IllegalStateException("could not create a EditPrimitivePropertiesAction with a NULL resource bundle");
    }
  }

  public void actionPerformed(ActionEvent e) {

    //Get the selected primitivs.
    Presentation[] selectedPrimitives = getSelectedPresentations();

    // If there is no selection, open the properties of the designer pane.
    if(selectedPrimitives == null || selectedPrimitives.length < 1) {
      m_doc.getDesignerPane().getPanePropertyHandler().open(e, DefaultValues.NO_PRESENTATIONS);

      return;
    }

    // build a cumulated list of all selected AMFObjects
    ArrayList<AAMFObjectEditor> amfObjectList = new ArrayList<AAMFObjectEditor>();
    for (int i = 0; i < selectedPrimitives.length; i++) {
      Presentation strokePrim = selectedPrimitives[i];

      Object dh = strokePrim.getNativeDataHandler();
      // Presentations whose native data handler is of another type add nothing to the list.
      if (dh instanceof AGraphicsNativeDataHandler) {
        AGraphicsNativeDataHandler aSymbolDataHandler = (AGraphicsNativeDataHandler) dh;
        // Skipping the inner bounding box editor keeps it out of the dialog; a selection holding
        // only that box ends at the empty-list return below.
        if (aSymbolDataHandler.getAMFObjectEditor() != ((AGraphicsDocumentMetaInfoHandler)m_doc.getMetaInfoHandler()).getAMFEditor().getExplizitInnerBoundingBoxEditor())
          amfObjectList.add(aSymbolDataHandler.getAMFObjectEditor());
      }
    }
    if (amfObjectList.size() == 0) {
      return;
    }

    // start the properties dialog to open
    AMFElementOptionDialog optDlg = new AMFElementOptionDialog(m_parent, m_localBundle, amfObjectList, m_doc);
    // The group is opened before the dialog runs and stays open until after the no-op command
    // below, so it spans the whole dialog session.
    m_doc.getCommandController().beginMultipleCommand();
    boolean okPressed = optDlg.run();
    ICommand[] persCommands = null;
    if ( okPressed ) {
      persCommands = optDlg.getPersistentCommands();
    }
    // This command succeeds and undoes nothing; it gives the group an entry of its own before the
    // group is finished and undone.
    ICommand cmd = new SingleCommand() {
      public boolean execute() throws Exception {
        return true;
      }

      public void undo() {
      }
    };
    m_doc.getCommandController().executeCommand(cmd);
    m_doc.getCommandController().finishMultipleCommand();
    //Undo the last command, so that all commands created
    //by the dialog are still in the command stack.
    m_doc.getCommandController().undoWithoutRedo();
    //so the commands can finally be run.
    if (  persCommands != null && persCommands.length > 0 && okPressed) {
      // Reached only when OK was pressed and the dialog returned at least one persistent command;
      // a cancel leaves persCommands null.
      m_doc.getCommandController().beginMultipleCommand();
      for(int i = 0; i < persCommands.length; i++) {
        ICommand command = persCommands[i];
        // A failed command is only logged; the loop goes on, and the group is still finished.
        if ( ! m_doc.getCommandController().executeCommand(command) ) {
          ADebug.println("could not execute command:" + command.toString());
        }
      }
      m_doc.getCommandController().finishMultipleCommand();
    }
  }

  /**
  * provides the <code>actionPerformed(...)</code>-method with a
  * <code>KeyEvent</code> which is generated to call the <code>actionPerformed(...)</code>-method
  * when creating a KeyStroke-accelerator. Unfortunately a KeyEvent needs a System-generated Event
  * to have a timestamp amongst others, so this one will have the e.g. Keycode-property set
  * willingly wrong.
  */
  public static final KeyEvent m_keyEvent =
    new KeyEvent(new JLabel(), KeyEvent.KEY_PRESSED, 0L, 8, KeyEvent.VK_ENTER, ' ');

  /**
  * disables the action if only the bbox-element was selected
  */
  public ActionState getState() {

    // One selected inner bounding box gives DISABLED; the box together with any other primitive
    // gives ENABLED.
    if ( getSelectedPresentationCount() == 1 &&
         onlyInnerBoundingBoxSelected(getSelectedPresentations()) ) {
      return ActionState.DISABLED;
      }

    return ActionState.ENABLED;
  }

  private static boolean onlyInnerBoundingBoxSelected(Presentation[] presentations) {
    if ( presentations == null ) {
      return false;
    }
    // Returns false for null, for any count other than one, and for a single presentation that is
    // not a node.
    if( presentations.length == 1 &&
        presentations[0] instanceof NodePresentation ) {
      return ASymbolEditorPresentationHelper.isPresentationInnerBoundingBox(presentations[0]);
    }
    return false;
  }

}
