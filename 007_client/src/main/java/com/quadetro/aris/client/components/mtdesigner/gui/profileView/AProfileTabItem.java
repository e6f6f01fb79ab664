/*
 * Builds and manages the editor tab for one transformation profile. The constructor looks up the
 * profile model by its GUID through a temporary macro designer and parses it into two row lists,
 * one for transformation patterns and one for semantic-check patterns. Each list feeds its own
 * AProfileViewTable and handler, and both tables sit in a nested docking layout that is read from
 * and written back to the user configuration. saveProfile writes both tables' rows back through
 * the parser and clears their change flags. close can prompt to save and then closes the model;
 * reload fetches the profile info from the server again and rebuilds the edit pane.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.profileView;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtdesigner.exception.AMTOpenElementException;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerActionHandler;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerTabItem;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.ATransformationNodeId;
import com.quadetro.aris.client.components.mtdesigner.logic.profileView.AProfileRow;
import com.quadetro.aris.client.components.mtdesigner.logic.profileView.AProfileViewModelParser;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AGlobalObjectId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mt.common.AMTProfileInfo;
import com.quadetro.framework.dockingframework.ADockingFramework;
import com.quadetro.kernel.enumerations.dockingframework.EDockableContainerButton;
import com.quadetro.kernel.enumerations.dockingframework.EDockableContainerPosition;
import com.quadetro.kernel.enumerations.dockingframework.EDockableContainerStateChanges;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainer;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainerStateListener;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockingContainer;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockingLayoutManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;

/**
 * Contains all the MultiEditTransformation Profile based operations such as save, reload, close, etc.
 */
public class AProfileTabItem extends AMTDesignerTabItem implements IProfileTabItem {
  
  /**
   * Profile metadata; replaced by reload when the server call succeeds and keeps its previous
   * value when the call throws.
   */
  private AMTProfileInfo m_ProfileInfo;
  /**
   * Macro model of the profile; parsed on every edit-pane build and written to by saveProfile. It
   * is never re-fetched after construction.
   */
  private IModel mProfileModel;
  /**
   * Parser that turns the model into rows and writes rows back; saveProfile recreates it if it is
   * null.
   */
  private AProfileViewModelParser mModelParser;
  /**
   * Profile name taken at construction and passed to both tables; reload does not update it.
   */
  private String mTableId;
  /**
   * Database object for the node's database context, handed to the parser.
   */
  private IDatabase mDatabase;
  /**
   * Transformation-pattern table; assigned only in createEditPane, so reinit, save, close and
   * hasBeenModified all depend on that method having run.
   */
  private AProfileViewTable mProfileTable;
  private AProfileViewTable mProfileSemCheckTable;

  /**
   * Layout manager created in createPatternDockingContainer; AComponentListener reads layout data
   * from it, and setVisible(true) pushes the stored layout back into it.
   */
  private IDockingLayoutManager m_DockLayoutPersist;

  /**
   * Set and cleared by the focus listener on the left dockable, so it reflects whether the
   * transformation table's container currently has focus.
   */
  private boolean isTransformationTableSelected;

  /**
   * Same as the transformation flag, but driven by the right (semantic-check) dockable.
   */
  private boolean isSemCheckTableSelected;
  
  /**
   * Set only when parsing succeeds, so it stays null if the first parse fails and keeps the last
   * parsed language after a failed reload parse.
   */
  private ILanguage mLanguage;
  
  /**
   * The fields are assigned in a fixed order: the model must exist before the parser and the edit
   * pane use it, and reinit must run after the tables have been built.
   */
  public AProfileTabItem(INodeId pNodeId, AMTProfileInfo pProfileInfo, AMTDesignerActionHandler pActionHandler) throws AMTOpenElementException {
    super((ATransformationNodeId) pNodeId, pActionHandler);
    
    m_ProfileInfo = pProfileInfo;
    mTableId = m_ProfileInfo.getName();
    mDatabase = (IDatabase)AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, m_NodeId.getDatabaseContext()));
    // getProfileModelNodeId returns null when the macro lookup fails; saveProfile guards against a
    // null model.
    mProfileModel = getModel(getProfileModelNodeId(m_ProfileInfo.getProfileModelGuid()));
    mModelParser = new AProfileViewModelParser(m_actionHandler,mDatabase);
    setNameWithFallback(m_ProfileInfo);
    init();
    reinit();
  }
  
  /**
   * Reinit tab after creation/reload
   */
  private void reinit() {
    // register drag'n'drop
    m_actionHandler.getContainer().getDragDropController().registerComponent(m_actionHandler.getComponent(), mProfileTable.getTable());
    // Both tables are registered; close and reload unregister exactly these two before the tables
    // are discarded.
    m_actionHandler.getContainer().getDragDropController().registerComponent(m_actionHandler.getComponent(), mProfileSemCheckTable.getTable());
  }
  
  /**
   * get GUID of edited profile
   * @return GUID
   */
  @Override
  public IGUID getGUID() {
    return m_ProfileInfo.getGuid();
  }
  
  /**
   * get the IModel object of model id
   * @param pNodeId node id
   * @return IModel object
   */
  private IModel getModel(INodeId pNodeId) {
    return (IModel)AMacroObjectFactory.createObject(pNodeId);
  }
  
  /**
   * get the current profile language
   */
  public ILanguage getLanguage() {
    return mLanguage;
  }
  
  @Override
  protected JComponent createEditPane() {
    // Both lists start empty, so a failed parse still yields two tables of blank rows.
    ArrayList<AProfileRow> rows = new ArrayList<AProfileRow>();
    ArrayList<AProfileRow> semRows = new ArrayList<AProfileRow>();
    if (mModelParser.parseProfileModel(mProfileModel)) {
      mLanguage = mModelParser.getLanguage();
      rows = mModelParser.getProfileRows();
      semRows = mModelParser.getSemCheckProfileRows();
    }
    // Each list is padded with blank rows (null, null, -1) up to ten. For example, three parsed
    // rows get seven blanks to make ten, while twelve parsed rows get none.
    if (rows.size() < 10) {
      for (int p = rows.size(); p < 10; ++p) {
        rows.add(new AProfileRow(null, null, -1));
      }
    }
    if (semRows.size() < 10) {
      for (int p = semRows.size(); p < 10; ++p) {
        semRows.add(new AProfileRow(null, null, -1));
      }
    }
    mProfileTable = new AProfileViewTable(mTableId, m_actionHandler, ANodeKind.MT_PATTERN_CATEGORY_TRANSFORM, this);
    // The two handlers differ only in their last argument, which is false here and true for the
    // semantic-check table. The handler also serves as the table's focus listener.
    AProfileViewTableHandler handler = new AProfileViewTableHandler(mProfileTable, rows, m_actionHandler, null, m_NodeId, this, false, false);
    mProfileTable.setTableHandler(handler);
    mProfileTable.getTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    mProfileTable.getTable().addFocusListener(handler);
    mProfileTable.getTable().setColumnSelectionAllowed(false);
    mProfileTable.registerHandler(handler);

    mProfileSemCheckTable = new AProfileViewTable(mTableId, m_actionHandler, ANodeKind.MT_PATTERN_CATEGORY_SEMCHECK, this);
    AProfileViewTableHandler semHandler = new AProfileViewTableHandler(mProfileSemCheckTable, semRows, m_actionHandler, null, m_NodeId, this, false, true);
    mProfileSemCheckTable.setTableHandler(semHandler);
    mProfileSemCheckTable.getTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    mProfileSemCheckTable.getTable().setColumnSelectionAllowed(false);
    mProfileSemCheckTable.getTable().addFocusListener(semHandler);
    mProfileSemCheckTable.registerHandler(semHandler);
    
    // The read-only message is shown on every build, which includes each reload.
    if (isReadonly()) {
      showOpenReadOnlyMessage(m_ProfileInfo.getName());
      mProfileTable.setReadOnly(true);
      mProfileSemCheckTable.setReadOnly(true);
    }
    
    // The returned component is the docking root that wraps both tables.
    return createPatternDockingContainer().getJComponent();
  }

  /**
   * Read-only status is decided only by the profile model's GUID.
   */
  @Override
  protected ArrayList<IGUID> getModelGuidsToCheckForReadonly() {
    ArrayList<IGUID> modelGuids = new ArrayList<IGUID>();
    modelGuids.add(m_ProfileInfo.getProfileModelGuid());
    return modelGuids;
  }

  private IDockingContainer createPatternDockingContainer() {
    AComponentListener listener = null;
    listener = new AComponentListener();
    
    // The root is created with a 1x1 size and is given no tab docking and no dock sides further
    // down, so it serves only as a holder for the outer container.
    IDockableContainer root = ADockingFramework.createDockableContainer("dock_prof_root", "", EDockableContainerPosition.NORTH, 0, new Dimension(1, 1));
    IDockableContainer outerContainer = ADockingFramework.createDockableContainer("dockable_id_outer", m_actionHandler.getBundle().getString("MTADMIN_PROFILEVIEW_TAB_TITLE_PROFILE_VIEW.DBT"), EDockableContainerPosition.NORTH, 0, new Dimension(100, 100));
    IDockableContainer leftInnerContainer = ADockingFramework.createDockableContainer("dockable_id_left", m_actionHandler.getBundle().getString("MTADMIN_PROFILEVIEW_TAB_TITLE_TRANSFORMATION_PATTERN.DBT"), EDockableContainerPosition.NORTH, 0, new Dimension(100, 300));
    IDockableContainer rightInnerContainer = ADockingFramework.createDockableContainer("dockable_id_right", m_actionHandler.getBundle().getString("MTADMIN_PROFILEVIEW_TAB_TITLE_SEMANTIC_CHECK_PATTERN.DBT"), EDockableContainerPosition.NORTH, 0, new Dimension(100, 300));

    leftInnerContainer.add(mProfileTable);
    // This listener flips the flag only on focus gained or lost and ignores every other state
    // change.
    leftInnerContainer.addDockableContainerStateListener(new IDockableContainerStateListener() {
      
      public void dockableContainerStateChanged(IDockableContainer pSource, EDockableContainerStateChanges pChange) {
        if (pChange == EDockableContainerStateChanges.DOCKABLE_FOCUS_GAINED) {
          isTransformationTableSelected = true;
        }
        else if (pChange == EDockableContainerStateChanges.DOCKABLE_FOCUS_LOST) {
          isTransformationTableSelected = false;
        }
      }
    });

    rightInnerContainer.add(mProfileSemCheckTable);
    rightInnerContainer.addDockableContainerStateListener(new IDockableContainerStateListener() {
      
      public void dockableContainerStateChanged(IDockableContainer pSource, EDockableContainerStateChanges pChange) {
        if (pChange == EDockableContainerStateChanges.DOCKABLE_FOCUS_GAINED) {
          isSemCheckTableSelected = true;
        }
        else if (pChange == EDockableContainerStateChanges.DOCKABLE_FOCUS_LOST) {
          isSemCheckTableSelected = false;
        }
      }
    });
    // Both inner containers are docked into the outer one, which in turn is docked into the root.
    outerContainer.addDockable(leftInnerContainer);
    outerContainer.addDockable(rightInnerContainer);
    root.setTabDockAllowed(false);
    root.setAllowedDockSides(new EDockableContainerPosition[0]);
    root.addDockable(outerContainer);
    // All four containers are registered with the layout manager before the layout data saved in
    // the user configuration is applied to them.
    m_DockLayoutPersist = ADockingFramework.createJideDockingLayoutManager();
    m_DockLayoutPersist.addDockableContainer(root);
    m_DockLayoutPersist.addDockableContainer(leftInnerContainer);
    m_DockLayoutPersist.addDockableContainer(rightInnerContainer);
    m_DockLayoutPersist.addDockableContainer(outerContainer);
    m_DockLayoutPersist.setLayoutData(m_actionHandler.getUserConfig().getProfileLayoutData());
    // The outer container gets no buttons and no check boxes, and it keeps its tab even when it
    // holds only one.
    outerContainer.setAvailableButtons(new EDockableContainerButton[0]);
    outerContainer.setCheckBoxesVisible(false);
    outerContainer.setBorder(new EmptyBorder(2, -2, -2, -2));
    outerContainer.setHideOneTab(false);
    leftInnerContainer.setBorder(new EmptyBorder(2, -2, -2, -2));
    leftInnerContainer.setTabDockAllowed(true);
    // Only the two inner containers get the persisting listener, so their state changes store the
    // layout; changes to the outer container or the root do not.
    leftInnerContainer.addDockableContainerStateListener((IDockableContainerStateListener)listener);
    leftInnerContainer.setAvailableButtons(new EDockableContainerButton[0]);
    leftInnerContainer.setTitleBarVisible(false);
    rightInnerContainer.setBorder(new EmptyBorder(2, -2, -2, -2));
    rightInnerContainer.setTabDockAllowed(true);
    rightInnerContainer.addDockableContainerStateListener((IDockableContainerStateListener)listener);
    rightInnerContainer.setAvailableButtons(new EDockableContainerButton[0]);
    rightInnerContainer.setTitleBarVisible(false);

    return (IDockingContainer)root;
  }
  
  /**
   * Stores the docking layout in the user configuration whenever a container state changes
   */
  private class AComponentListener implements IDockableContainerStateListener {

    /**
     * Every change type triggers a save, including plain focus changes, so the stored layout is
     * rewritten often.
     */
    public void dockableContainerStateChanged(IDockableContainer paramIDockableContainer, EDockableContainerStateChanges paramEDockableContainerStateChanges) {
      updateLayout();
    }

    /**
     * Copies the current layout data into the user configuration, which is the same entry that
     * setVisible and createPatternDockingContainer read back.
     */
    private void updateLayout() {
      String laData = m_DockLayoutPersist.getLayoutData();
      m_actionHandler.getUserConfig().setProfileLayoutData(laData);
    }
  }
  
  public boolean isTransformationTableSelected() {
    return isTransformationTableSelected;
  }

  public boolean isSemCheckTableSelected() {
    return isSemCheckTableSelected;
  }

  /**
   * get the node id of profile model with GUID
   * @param pGuid GUID
   * @return node id, or null on error
   */
  private INodeId getProfileModelNodeId(IGUID pGuid) {
    // Returns null if the macro call throws; the designer is destroyed in the finally block on
    // both paths.
    INodeId modelNodeId = null;
    IDesigner designer = null;
    try {
      designer = AMacroDesignerHelper.getMacroDesigner(m_actionHandler.getContainer());
      // This database object is created from the same context as mDatabase but is a separate
      // object used only for this lookup.
      IDatabase database = (IDatabase)AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, m_NodeId.getDatabaseContext()));
      modelNodeId = AObjectAccessor.getNodeId(designer.getModelByGUID(database, pGuid.toString()));
    }
    catch (AMacroException e) {
      IClientLogger.Logger.severe(e, "");
    } finally {
      if(designer!=null) {
        AMacroDesignerHelper.destroy(designer);
      }
    }
    return modelNodeId;
  }
  
  /**
   * save the profile model
   * @return success?
   */
  public boolean saveProfile() {
    // Returns false without saving when there is no model. On failure, both change flags stay set,
    // so hasBeenModified remains true and close will prompt again.
    boolean success = false;
    if (mProfileModel == null)
      return false;
    if (mModelParser == null) {
      mModelParser = new AProfileViewModelParser(m_actionHandler, mDatabase);
    }
    // Both row lists are saved in one call, and success or failure covers the two tables together.
    success = mModelParser.saveProfileModel(mProfileModel, mProfileTable.getTableHandler().getProfileRows(), mProfileSemCheckTable.getTableHandler().getProfileRows());
    if (success) {
      // Flags are cleared and the tables refreshed only after a successful write.
      mProfileTable.getTableHandler().setProfileChanged(false);
      mProfileSemCheckTable.getTableHandler().setProfileChanged(false);
      mProfileTable.updateData();
      mProfileTable.updateUI();
      mProfileTable.repaint();
      mProfileSemCheckTable.updateData();
      mProfileSemCheckTable.updateUI();
      mProfileSemCheckTable.repaint();
    }
    return success;
  }
  
  /**
   * save method
   */
  @Override
  public void save() {
    // The boolean result is discarded, so callers of save cannot detect a failed save.
    saveProfile();
  }
  
  /**
   * get the profile table
   * @return AProfileViewTable
   */
  public AProfileViewTable getTable() {
    return mProfileTable;
  }

  public AProfileViewTable getSemCheckTable() {
    return mProfileSemCheckTable;
  }

  /**
   * close method
   */
  @Override
  public boolean close(boolean pClosePerserver) {
    // When pClosePerserver is true, nothing is prompted. The method returns
    // false only when the user chose to save and saving failed; the tab and model then stay open.
    {
      boolean saveFailed = false;
      IDesigner designer = null;
      try {
        // The designer is obtained here and released in the finally block, however the method
        // exits.
        designer = AMacroDesignerHelper.getMacroDesigner(m_actionHandler.getContainer());
        if(!pClosePerserver && (mProfileTable.getTableHandler().hasProfileChanged() || mProfileSemCheckTable.getTableHandler().hasProfileChanged())) {
          // Any answer other than OK skips saving, and the tab then closes with the edits dropped.
          int i = AMessageDialog.showConfirmDialog(m_actionHandler.getParentFrame(), m_actionHandler.getBundle().getString("MTADMIN_PROFILEVIEW.SAVERULES.DBI"));
          // If saving fails, closing is refused so the unsaved edits are kept.
          if (i == JOptionPane.OK_OPTION && !saveProfile()) {
            saveFailed = true;
            return false;
          }
        }
        // Drag'n'drop is unregistered only on the paths that actually close.
        m_actionHandler.getContainer().getDragDropController().unregisterComponent(mProfileTable.getTable());
        m_actionHandler.getContainer().getDragDropController().unregisterComponent(mProfileSemCheckTable.getTable());
      } finally {
        if(designer!=null) {
          AMacroDesignerHelper.destroy(designer);  
        }
        
        // The model is closed on every exit except a failed save, including when unregistering
        // throws.
        if (!saveFailed) {
          mModelParser.closeModel(mProfileModel);
        }
      }
    }
    return true;
  }
  
  /**
   * reload method
   */
  @Override
  public void reload() {
    try {
      // If this call throws, the assignment never happens and the old info stays non-null, so the
      // rebuild below still runs with the previous name.
      m_ProfileInfo = AServerProxyFactory.getMTAdminProxy(m_NodeId.getServerContext()).getProfile(m_NodeId.getDatabaseContext(), ((AGlobalObjectId)m_NodeId.getObjectId()).getGUID());
    }  catch (ServerException e) {
      IClientLogger.Logger.severe(e, e.getLocalizedMessage());
    }
    // A null result from the server leaves the tab unchanged.
    if(m_ProfileInfo!=null) {
      setName(m_ProfileInfo.getName());
      m_actionHandler.getContainer().getDragDropController().unregisterComponent(mProfileTable.getTable());
      m_actionHandler.getContainer().getDragDropController().unregisterComponent(mProfileSemCheckTable.getTable());
      // The old pane is removed and a new one is built. The new pane reparses the same
      // mProfileModel and replaces both tables, which is why drag'n'drop is unregistered first and
      // registered again by reinit.
      removeAll();
      m_panel = createEditPane();
      add(m_panel, BorderLayout.WEST);
      reinit();
      revalidate();
      repaint();
    }
  }

  /**
   * get the profile name
   * @return profile name
   */
  public String getProfileName() {
    // Returns the name captured at construction, not the name set by reload.
    return mTableId;
  }
  
  /**
   * set visible
   * @param pVisible Boolean
   */
  @Override
  public void setVisible(boolean pVisible) {
    // The layout entry in the user configuration takes no profile argument, so it is shared;
    // showing the tab reapplies whatever layout was stored last.
    if (pVisible == true) {
      m_DockLayoutPersist.setLayoutData(m_actionHandler.getUserConfig().getProfileLayoutData());
    }
    super.setVisible(pVisible);
  }
  
  public Icon getIcon() {
    // Read-only profiles show the write-protected icon; all others show the profile icon.
    return isReadonly() ? AIconType.WRITE_PROTECTED.getIcon() : AIconType.MT_PROFILE.getIcon();
  }

  /**
   * Indicator that the profile has been modified
   * @return yes/no
   */
  @Override
  public boolean hasBeenModified() {
    // True when either table has unsaved edits; saveProfile resets both flags after a successful
    // write.
    boolean hasChanged = false;
    if (mProfileTable.getTableHandler().hasProfileChanged() || mProfileSemCheckTable.getTableHandler().hasProfileChanged()) {
      hasChanged = true;
    }
    return hasChanged;
  }
  
}
