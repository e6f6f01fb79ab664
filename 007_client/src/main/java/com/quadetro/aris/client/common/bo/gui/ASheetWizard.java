/*
 * Runs a two-step wizard for choosing or creating a pair of dimensions, and answers queries about
 * the sheet two dimensions share. startWizard builds a handler whose constructor loads the
 * resource bundle through getTitle, then reads the dimension tree in createWizardPages. Top-level
 * nodes give the dimension types and their children are the dimensions. The handler stores the
 * chosen or newly named items in m_dimensions, which getDimensions returns afterwards. getSheet
 * and isSheetEnabled search m_dimensionNodes, so they depend on the pages having been built first.
 */
package com.quadetro.aris.client.common.bo.gui;

import com.quadetro.aris.client.common.bo.IBODimensionManager;
import com.quadetro.aris.client.common.bo.IBODimensionNode;
import com.quadetro.aris.client.common.bo.resources.AResourceFactory;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.cltech.common.core.boimport.VBOItem;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.cscommon.webactionobject.VTempNodeIdImpl;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

/** 
 * Klasse zur Unterstützung des Wizards, in dem jeweils die Dimension
 *  und die Sicht ausgewählt werden, zu der BO ggf. zugeordnet werden sollen.
 */
public class ASheetWizard {

  private IBODimensionManager m_manager;
  /**
   * Top-level nodes from the manager, each holding dimensions as children; filled only by
   * createWizardPages.
   */
  private IBODimensionNode[] m_dimensionNodes;
  /**
   * Always two items, one per dimension type.
   */
  private VBOItem[] m_dimensionTypes;
  /**
   * The two chosen or to-be-created dimensions, the wizard's result.
   */
  private VBOItem[] m_dimensions;
  private boolean m_bNewAllowed;
  private IResourceBundle m_bundle;

  // Konstruktor
  public ASheetWizard(IBODimensionManager manager, boolean newAllowed) {
    m_manager = manager;
    m_bNewAllowed = newAllowed;
  }

  private IBODimensionManager getManager() {
    return m_manager;
  }

  // Startet den Wizard
  public boolean startWizard() {
    // Each start reads the dimension tree again, because building the handler calls
    // createWizardPages.
    return new AWizard(getClientComp().getParentFrame(), createWizardHandler()).startDialog();
  }

  // Erzeugt den Wizard Handler
  private ADefaultWizardHandler createWizardHandler() {
    return new AWizardHandler();
  }

  private IClientComponent getClientComp() {
    return getManager().getClientComp();
  }

  private String getTitle() {
    // The key looked up is "ID_SHEET_WIZARD.DialogTitle.DBT".
    return getBundle().getString(createResKey("DialogTitle", "DBT"));
  }  

  public VBOItem[] getDimensionTypes() {
    return m_dimensionTypes;
  }

  // Liefert die Liste der Items für die Dimensionsauswahl
  public VBOItem[] getDimensions() {
    return m_dimensions;
  }

  // Prüft die Sicht
  public boolean checkSheet(VActionObjectId[] boIds) {
    // Only permanent ids reach the manager; a failing check is logged and reported as false.
    if (checkArePermanent(boIds)) {
      try {
        return getManager().checkSheet(getPermanentIds(boIds));

      } catch (Exception x) {
        ADebug.printStackTrace(x);
        return false;
      }
    }
    return false;
  }

  // Prüft den Status der Sicht
  public boolean isSheetEnabled(VActionObjectId[] boIds) {
    // Answers true when any id is not permanent or the two dimensions share no sheet.
    if (checkArePermanent(boIds)) {
      IBODimensionNode sheet = getSheet(boIds);
      if (sheet != null) {
        return sheet.isEnabled();
      }
    }
    return true;
  }
  
  // Liefert die Sicht der jeweiligen Zuordnung
  private IBODimensionNode getSheet(VActionObjectId[] boIds) {
    IBODimensionNode dim1 = getDimension((VNodeId)boIds[0]);
    IBODimensionNode dim2 = getDimension((VNodeId)boIds[1]);

    IBODimensionNode[] sheets = dim1.getChildren();
    for (int i = 0; i < sheets.length; i++) {
      IBODimensionNode[] sheets2 = dim2.getChildren();
      for (int j = 0; j < sheets2.length; j++) {
        if (sheets[i].getID().equals(sheets2[j].getID())) {
          return sheets[i];
        }
      }
    }
    return null;
  }

  // Liefert die Dimension zu Knoten ID
  private IBODimensionNode getDimension(VNodeId id) {
    for (int i = 0; i < m_dimensionNodes.length; i++) {
      IBODimensionNode[] sheets = m_dimensionNodes[i].getChildren();
      for (int j = 0; j < sheets.length; j++) {
        if (sheets[j].getID().equals(id)) {
          return sheets[j];
        }
      }
    }
    return null;
  }

  // Prüft, ob es sich um permanente IDs handelt
  private static boolean checkArePermanent(VActionObjectId[] ids) {
    for (int i = 0; i < ids.length; i++) {
      if (!ids[i].isPermanent()) {
        return false;
      }
    }
    return true;
  }

  // Wandelt die IDs in Knoten IDs um
  private static VNodeId[] getPermanentIds(VActionObjectId[] ids) {
    VNodeId[] nodeIds = new VNodeId[ids.length];
    for (int i = 0; i < ids.length; i++) {
      nodeIds[i] = (VNodeId)ids[i];
    }
    return nodeIds;
  }

  public boolean isNewAllowed() {
    return m_bNewAllowed;
  }

  // Erzeugt die Wizard Seiten
  private IWizardPage[] createWizardPages() {
    try {
      // Tree der Dimensionen und Sichten
      m_dimensionNodes = getManager().getDimensionNodes();

      boolean dimsRead = false;
      m_dimensionTypes = new VBOItem[2];
      String[] dimNames;
      if (m_dimensionNodes.length == 0) { //es gibt keine Dimensions!
        String dim1 = getString("Dimension1", "DBI");
        String dim2 = getString("Dimension2", "DBI");
        dimNames = new String[] { dim1, dim2 };
        for (int i = 0; i < m_dimensionTypes.length; i++) {
          m_dimensionTypes[i] = new VBOItem(new VTempNodeIdImpl(0), dimNames[i]);
        }
      }
      else {
        // Sized to all top-level nodes, but only the first two entries are filled.
        dimNames = new String[m_dimensionNodes.length];
        for (int i = 0; i < m_dimensionTypes.length; i++) {
         
          IBODimensionNode node = m_dimensionNodes[i];
          dimNames[i] = node.getName();
          m_dimensionTypes[i] = new VBOItem(node.getID(), node.getName());
          dimsRead |= (m_dimensionNodes[i].getChildren().length > 0); // Es sind Dims vorhanden
        }
      }

      IWizardPage[] pages = null;
      if (dimsRead) {
        // Es existieren bereits Sichten
        if (isNewAllowed()) {
          pages = new IWizardPage[2];
          pages[1] = new ACreateDimPage(dimNames, getContextKey(), getBundle());
        } else {
          pages = new IWizardPage[1];
        }
        pages[0] = new AChooseDimPage(this, dimNames, m_dimensionNodes, getBundle());
      } else {
        // Keine Sichten vorhanden
        m_dimensions = new VBOItem[2]; // Hier wird ein ggf. neu angelegtes Item eingetragen
        m_dimensions[0] = new VBOItem(new VTempNodeIdImpl(0), "");
        m_dimensions[1] = new VBOItem(new VTempNodeIdImpl(0), "");
        pages = new IWizardPage[1];
        pages[0] = new ACreateDimPage(dimNames, getContextKey(), getBundle());
      }
      return pages;

    } catch (Exception x) {
      ADebug.printStackTrace(x);
      return null;
    }
  }

  // Liefert das RessourceBundle
  private IResourceBundle getBundle() {
    ensureBundleCreated();
    return m_bundle;
  }

  /**
   * A failed load is logged and leaves m_bundle null, so the next call tries again.
   */
  private void ensureBundleCreated() {
    if (m_bundle == null) {
      try {
        m_bundle = AResourceFactory.getBundle(getManager().getInterfaceLocale());

      } catch (Exception x) {
        ADebug.printStackTrace(x);
      }
    }
  }

  // Kontext für den Aufbau der Ressource IDs  
  private static String getContextKey() {
    return "SHEET_WIZARD";
  }

  /**
   * Reads m_bundle directly, so getBundle must have run first; the handler constructor guarantees
   * this by evaluating getTitle before createWizardPages.
   */
  private String getString(String key, String suffix) {
    return m_bundle.getString(createResKey(key, suffix));
  }

  // Liefert die ID für die Ressource
  private static String createResKey(String key, String suffix) {
    return new StringBuffer("ID_SHEET_WIZARD.").append(key).append('.')
      .append(suffix).toString();
  }
  
  private class AWizardHandler extends ADefaultWizardHandler {
    private AWizardHandler() {
      // Arguments are evaluated left to right, so the title (and with it the bundle) is loaded
      // before the pages that call getString.
      super(ASheetWizard.this.getTitle(), "SheetWizard", ASheetWizard.this.createWizardPages(), ARegistry.getInstance());
    }

    /**
     * Only the choose page has a following page, hence the cast. The selection is kept in
     * m_dimensions, and the wizard moves on only when new dimensions were requested; the create
     * page then starts from these items.
     */
    public boolean canGotoNextPage(IPage page) {
      AChooseDimPage chooseDim = (AChooseDimPage)page;
      m_dimensions = (VBOItem[])chooseDim.getInput();
      if (chooseDim.isNewDimensions()) {
        ACreateDimPage createDim = (ACreateDimPage)getNextPage(page);
        createDim.setInput(m_dimensions);
        return true;
      }
      return false;
    }

    public boolean handleFinish() {
      return extractDimensionNames();
    }

    /**
     * On the choose page, the selected items become the result. On the create page, the input is a
     * name array copied into the items' names in order. The first clashing name stops the copy
     * with a warning naming it, and false refuses the finish; names copied before it stay changed.
     */
    private boolean extractDimensionNames() {
      IWizardPage page = (IWizardPage)getPageForIndex(getActualStepIndex());
      if (page instanceof AChooseDimPage) {
        m_dimensions = (VBOItem[])page.getInput();
      } else {
        String[] tmp = (String[])page.getInput();
        for (int i = 0; i < m_dimensions.length; i++) {
          m_dimensions[i].m_name = tmp[i];
          if (!checkDimension(m_dimensions[i])) {
            AMessageDialog.showWarningDialogComponent(
              page.getGuiPanel(), 
              ATextHelper.FormatString(ASheetWizard.this.getString("DimensionExists", "STR"), tmp[i] ));
            return false;
          }
        }
      }
      return true;
    }

    /**
     * Existing (permanent) dimensions always pass. A new one fails when its name exactly equals
     * the name of any existing dimension under any type.
     */
    private boolean checkDimension(VBOItem dim) {
      if (dim.m_id.isPermanent()) {
        return true;
      }

      for (int i = 0; i < m_dimensionNodes.length; i++) {
        IBODimensionNode[] sheets = m_dimensionNodes[i].getChildren();
        for (int j = 0; j < sheets.length; j++) {
          if (sheets[j].getName().equals(dim.m_name)) {
            return false;
          }
        }
      }
      return true;
    }
  }
}
