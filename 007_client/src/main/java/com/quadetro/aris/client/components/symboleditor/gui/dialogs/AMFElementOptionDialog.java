/*
 * Builds a tree-style options dialog for a non-empty list of selected primitives, and every page
 * works through one shared AMFElementOptionDialogHandler. The handler is created first and
 * supplies the root node, and its hasToManage checks decide which pages become children. The scale
 * page is always added. After construction, run shows the dialog, and getPersistentCommands then
 * returns the commands that the handler has collected.
 */
package com.quadetro.aris.client.components.symboleditor.gui.dialogs;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.common.basedesigner.commands.ICommand;
import com.quadetro.framework.gui.dialog.AOptionsDialog;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.ArrayList;

public class AMFElementOptionDialog {

  AOptionsDialog m_dialog = null;
  AMFElementOptionDialogHandler m_handler = null;

  Frame m_parent = null;
  IResourceBundle m_bundle = null;
  ArrayList m_primitiveEditorList = null;

  /**
   * Creates the dialog preset with the chosen primitives for the symbol to modify
   * 
   * @param parent - the parent frame
   * @param bundle - the resource bundle
   * @param primitiveList - the list of the primitives to modify
   * @param aDocument - holding useful information about the symbol this primitive belongs to
   */
  public AMFElementOptionDialog(Frame parent, IResourceBundle bundle, ArrayList primitiveList, DesignerDocument aDocument) {

    m_parent = parent;

    // A null bundle is rejected with an IllegalStateException in the else branch, before any page
    // or handler exists.
    if (bundle != null) {
      m_bundle = bundle;

      String title = m_bundle.getString("PRIMITIVE.EDITPROPERTIES.Title.DBT");

      // A null or empty list throws, so every later step can rely on at least one primitive.
      if ((primitiveList != null) && (primitiveList.size() > 0)) {
        m_primitiveEditorList = primitiveList;
      } else {
        throw new IllegalStateException("no object selected");
      }

      m_handler = new AMFElementOptionDialogHandler(title, "ID_AMF_ELEMENT_PROPERTIES", m_primitiveEditorList,
          m_parent, aDocument, bundle);

      IExternalTreeNode rootNode = m_handler.getRootNodeEntry();

      // The fill, scale and rotation pages are always built, even when they are not added to the
      // tree later.
      FillAndLineChooserPage fillAndLineChooserPage = new FillAndLineChooserPage(m_bundle.getString("CHANGECOLOR.Dialog.Title.DBT"),
          m_bundle, m_handler);

      ScalePropertyPage scalePage = new ScalePropertyPage(m_bundle.getString("CHANGESCALE.Dialog.Title.DBT"), ADialogPageSize.NORM,
          m_bundle, m_handler);

      RotationPropertyPage rotationPage = new RotationPropertyPage(m_bundle.getString("CHANGEROTATION.Dialog.Title.DBT"), m_bundle,
          m_handler);

      // Only the fill and scale pages register the handler as a page listener; the text, rotation,
      // rectangle and arc pages are only given the handler in their constructors.
      fillAndLineChooserPage.addPageListener(m_handler);
      scalePage.addPageListener(m_handler);

      // adding children to the dialog
      if (m_handler.hasToManageFillAndLine()) {
        // Pages are added in this order: fill and line, text, scale, rotation, rectangle, arc.
        rootNode.addChildNode(m_bundle.getString("CHANGECOLOR.Dialog.Title.DBT"), fillAndLineChooserPage);
      }

      if (m_handler.hasToManageText()) {
        TextPropertyPage textPage = new TextPropertyPage(m_bundle.getString("CHANGETEXT.Dialog.Title.DBT"), ADialogPageSize.NORM,
            m_bundle, m_handler);
        rootNode.addChildNode(m_bundle.getString("CHANGETEXT.Dialog.Title.DBT"), textPage);
      }

      // Added without any condition, so every dialog has at least this page.
      rootNode.addChildNode(m_bundle.getString("CHANGESCALE.Dialog.Title.DBT"), scalePage);

      if (m_handler.hasToManageRotation()) {
        rootNode.addChildNode(m_bundle.getString("CHANGEROTATION.Dialog.Title.DBT"), rotationPage);
      }

      if (m_handler.hasToManageRectangles()) {
        RectanglePropertyPage rectPropPage = new RectanglePropertyPage(m_bundle.getString("CHANGERRECTANGLE.Dialog.Title.DBT"), m_bundle,
            m_handler);
        rootNode.addChildNode(m_bundle.getString("CHANGERRECTANGLE.Dialog.Title.DBT"), rectPropPage);
      }

      if (m_handler.hasToManageArcs()) {
        ArcPropertyPage arcPropPage = new ArcPropertyPage(m_bundle.getString("CHANGEARC.Dialog.Title.DBT"), m_bundle, m_handler);
        rootNode.addChildNode(m_bundle.getString("CHANGEARC.Dialog.Title.DBT"), arcPropPage);
      }

      // creating the dialog
      m_dialog = new AOptionsDialog(m_parent, m_handler);

    } else {
      throw new IllegalStateException("dialog not able to work with NULL resource bundle");
    }
  }

  /**
   * Starts the dialog
   * 
   * @return - true if the dialog was OKed
   */
  public boolean run() {
    // Returns true only if the user confirmed the dialog, as the existing comment says.
    return m_dialog.startDialog();
  }

  public ICommand[] getPersistentCommands() {
    // Reads the commands from the handler, so the result depends on what the pages passed to it
    // while the dialog ran.
    return m_handler.getPersistenceCommands();
  }

}
