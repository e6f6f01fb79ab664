package com.quadetro.aris.client.components.umldesigner.designerx.dialog;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.designerbase.propertydialogs.ATreeNodeInfoPage;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.uml.GlobalUmlDisplayOption;
import com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.uml.UmlDisplayDefaultValuePanel;
import com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.uml.UmlDisplayOptionPageHelper;
import com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.uml.UmlDisplayOptionPropertyPage;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionNode;
import com.quadetro.aris.common.uml.metamodel.UmlGlobalSettings;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDisplayOption;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.designerbase.DisplayOptionsMap;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Helper class that group the creation of UmlDisplayOptionPropertyPage nodes.
 */
public class UmlDisplayOptionDialog {
  
  
  /**
   * Set only by the designer constructor. The locale constructor leaves it false, leaves the
   * designer null, and leaves global settings null until the global overload supplies them.
   */
  private boolean m_isDiagramReadOnly = false;
  /**
   * Optional provided UmlDesigner in which the display options are presented.
   */
  private UmlDesignerComponent m_umlDesignerComponent = null;
  
  private IResourceBundle m_bundle;
  
  
  private UmlGlobalSettings m_globalSettings = null;
  
  /**
   * Map of all display options that are changed (by the create GUI).
   */
  private DisplayOptionsMap m_displayOptionsToChange = null;
  
  /**
   * Creates new UmlDisplayOptionDialog.
   * @param locale The locale to use.
   */
  public UmlDisplayOptionDialog(Locale locale) {
    m_bundle = UmlDesignerResourceBundle.getBundle (locale);
  }
  
  /**
   * Creates new UmlDisplayOptionDialog.
   * @param designer The designer of this property dialog.
   */
  public UmlDisplayOptionDialog (UmlDesignerComponent designer) {
    m_bundle = UmlDesignerResourceBundle.getBundle (designer.getLocale ());
    m_umlDesignerComponent = designer;
    m_globalSettings = designer.getRuntimeEnvironment ().getSettings ();
    m_isDiagramReadOnly = m_umlDesignerComponent.isDiagramReadOnly ();    
  }
  /**
   * Adds a page for the global UML defaults to the given parent node.
   * @param parent The parent node to add to.
   * @param globalSettings The global UmlSettings to use.
   */
  public void addOptionPagesToNode (IExternalTreeNode parent, UmlGlobalSettings globalSettings) {
    // globalSettings is dereferenced two lines below, so null is not allowed.
    ADebug.Assert (globalSettings != null, "Parameter darf nicht null sein!");
    // Replaces any settings taken from a designer. Pages built afterwards use these.
    m_globalSettings = globalSettings;
    DisplayOptionsMap map = new DisplayOptionsMap();
    // The defaults are stored as a string and parsed into a map, which the global node wraps.
    map.stringToOptions(m_globalSettings.getDefaultDisplayOptions());
    GlobalUmlDisplayOption globalDisplayOptionNode = new GlobalUmlDisplayOption(map);
    IExternalTreeNode externalNode = parent.addChildNode(m_bundle.getString("ID_APROPERTY_DIALOG_UML_DISPLAY.GOLBAL.TAB"),
            new ATreeNodeInfoPage(m_bundle, "ID_APROPERTY_DIALOG_UML_DISPLAY.GOLBAL.TAB",
                "ID_APROPERTY_DIALOG_UML_DISPLAY.GOLBAL.Text.STR",
                "ID_APROPERTY_DIALOG_UML_DISPLAY.GOLBAL.HLP",
                "GLOBAL_UML_DISPLAY_OPTION_INFO_PAGE"));
    // No presentations are given, and both deleteInMethDecl and useCreateGUI are off for the
    // global defaults.
    List umlDisplayOptionPages = getUmlDisplayOptionPages(new IUmlDisplayOption[] {globalDisplayOptionNode}, null, false, false);
    addUmlDisplayOptionPages(externalNode, umlDisplayOptionPages);
  }
  
  
  /**
   * Returns true at the first presentation with display options. Entries without a UML element are
   * skipped. The list must not be null and may hold only Presentation objects.
   */
  public static boolean hasDisplayOptionPages(List presentationSelection) {
    for (int i = 0; i < presentationSelection.size(); i++) {
      Presentation presentation = (Presentation) presentationSelection.get(i);
      IUmlPresentationElement umlOptionNode = UmlDesignerUtilities.getPresentationElement(presentation);
      if (umlOptionNode != null && umlOptionNode.getDisplayOptions().hasDisplayOptions()) {
          return true;
      }
    }
    return false;
  }
  
  /**
   * Adds any pages for IUmlDisplayOption nodes in the given selection to the parent node.
   * @param parent The parent node to add to.
   * @param presentationSelection The current selection containing Presentation nodes only.
   */
  public void addOptionPagesToNode (IExternalTreeNode parent, List presentationSelection) {
    // A null or empty selection adds nothing.
    if (presentationSelection != null && presentationSelection.size () >= 1) {
      List umlDisplayOptionSelection = new ArrayList (presentationSelection.size ());
      for (int i = 0; i < presentationSelection.size (); i++) {
        IUmlPresentationElement umlPresentation = UmlDesignerUtilities.getPresentationElement((Presentation)presentationSelection.get (i));
        if (umlPresentation != null) {
          umlDisplayOptionSelection.add (umlPresentation);
        }
      }
      // When no entry maps to a UML element, no parent node is added.
      if (umlDisplayOptionSelection.isEmpty ()) {
          return;
      }
      // The full presentation selection is passed, including entries without a UML element, so the
      // two arrays can differ in length.
      List umlDisplayOptionPages = getUmlDisplayOptionPages((IUmlDisplayOption[]) umlDisplayOptionSelection.toArray(new IUmlDisplayOption[umlDisplayOptionSelection.size()]),
              (Presentation[]) presentationSelection.toArray(new Presentation[presentationSelection.size()]),
              true, true);
      // The parent node is created only after pages exist, so no empty node appears.
      if (umlDisplayOptionPages.isEmpty()) {
          return;
      }
      IExternalTreeNode externalNode = parent.addChildNode(m_bundle.getString("ID_APROPERTY_DIALOG_UML_DISPLAY.ELEMENTS.TAB"),
              new ATreeNodeInfoPage(m_bundle, "ID_APROPERTY_DIALOG_UML_DISPLAY.ELEMENTS.TAB",
                      "ID_APROPERTY_DIALOG_UML_DISPLAY.ELEMENTS.Text.STR",
                      "ID_APROPERTY_DIALOG_UML_DISPLAY.ELEMENTS.HLP",
                      "UML_ELEMENT_DISPLAY_OPTION_INFO_PAGE"));
      addUmlDisplayOptionPages(externalNode, umlDisplayOptionPages);
    }
  }
  
  /**
   * Adds any pages for IUmlDisplayOption nodes in the given selection to the parent node.
   * @param parent The parent node to add to.
   * @param diagram the diagram element.
   */
  public void addOptionPagesToNode (IExternalTreeNode parent, IUmlDiagram diagram) {
    ADebug.Assert (diagram != null, "Parameter darf nicht null sein!");
    // Unlike the selection overload, the node is added before the pages are built, so it appears
    // even when no page has enabled options.
    IExternalTreeNode externalNode = parent.addChildNode(m_bundle.getString("ID_APROPERTY_DIALOG_UML_DISPLAY.ELEMENTS.TAB"),
            new ATreeNodeInfoPage(m_bundle, "ID_APROPERTY_DIALOG_UML_DISPLAY.ELEMENTS.TAB",
                    "ID_APROPERTY_DIALOG_UML_DISPLAY.DIAGRAM.Text.STR",
                    "ID_APROPERTY_DIALOG_UML_DISPLAY.DIAGRAM.HLP",
                    "UML_DIAGRAM_DISPLAY_OPTION_INFO_PAGE"));
    List umlDisplayOptionPages = getUmlDisplayOptionPages(new IUmlDisplayOption[] { diagram },
            null,
            false,
            true);
    addUmlDisplayOptionPages(externalNode, umlDisplayOptionPages);
  }
  
  private List /* of UmlDisplayOptionPropertyPage */ getUmlDisplayOptionPages(IUmlDisplayOption[] umlOptionNodes, Presentation[] presentationSelection, boolean deleteInMethDecl, boolean useCreateGUI) {
    final ArrayList result = new ArrayList ();
    // instanceof is true for any non-null array, so null nodes give an empty list.
    if (umlOptionNodes instanceof IUmlDisplayOption[]) {
      // One default-value panel is shared by all pages of this call.
      final UmlDisplayDefaultValuePanel defaultPanel = new UmlDisplayDefaultValuePanel(m_bundle, deleteInMethDecl, useCreateGUI, m_isDiagramReadOnly);
      // create a display option page for each display option node that has enabled options
      Iterator pageInstances = UmlDisplayOptionNode.getInstances();
      final UmlDisplayOptionPageHelper uddoHelper = new UmlDisplayOptionPageHelper(umlOptionNodes);
      // Overwritten on every call, so getDisplayOptionsMap reflects only the most recent set of
      // pages.
      m_displayOptionsToChange = uddoHelper.getDisplayOptionsToChange();
      while (pageInstances.hasNext()) {
        final UmlDisplayOptionNode page = (UmlDisplayOptionNode)pageInstances.next();
        final UmlDisplayOptionPropertyPage umlPage = new UmlDisplayOptionPropertyPage(m_bundle, uddoHelper, page, umlOptionNodes, presentationSelection, m_umlDesignerComponent, m_globalSettings, defaultPanel, m_isDiagramReadOnly);
        // Only pages with enabled options are kept, in the order getInstances yields them.
        if (umlPage.hasEnabledDisplayOptions()) {
            result.add(umlPage);
        }
      }
    }
    return result;
  }
  
  private void addUmlDisplayOptionPages(IExternalTreeNode extNode, List pages) {
    for (int i = 0; i < pages.size (); i++) {
      final UmlDisplayOptionPropertyPage page = (UmlDisplayOptionPropertyPage) pages.get (i);
      extNode.addChildNode(page.getTitle(), page);
    }
  }
  
  
  /**
   * @return The map of all display options that are changed (by the create GUI).
   */
  public DisplayOptionsMap getDisplayOptionsMap() {
    // Before any pages are built, each call returns a new empty map, so changes made to it are not
    // retained.
    if (m_displayOptionsToChange == null) {
        return new DisplayOptionsMap();
    }
    return m_displayOptionsToChange;
  }
}
