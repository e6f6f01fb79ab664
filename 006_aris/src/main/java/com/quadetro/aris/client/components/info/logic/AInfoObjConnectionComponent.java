/*
 * Shows the connections of one object definition in a table and carries out the delete, goto and
 * show actions offered for its rows. setContext decides whether the tab is visible. updateContents
 * works out the object definition and the designer's selected model, then initTableModel builds
 * the rows. Rows come from the server's connection list, merged with new connection definitions
 * from the designer's object pool and with the connections that have occurrences in the selected
 * model. Table buttons reach actionPerformed, and popup entries reach gotoObjOccs and showCxn;
 * both paths send client events and then rebuild the rows. initApp must run before updateContents
 * or any selection method, because it creates the table model and pane that they use.
 */
package com.quadetro.aris.client.components.info.logic;

import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.info.common.APopupInfoHelper;
import com.quadetro.aris.client.components.info.gui.ACxnTblDataProvider;
import com.quadetro.aris.client.components.info.gui.ACxnTblDataProvider.ACxnInfo;
import com.quadetro.aris.client.components.info.gui.ATablePane;
import com.quadetro.aris.client.components.info.testid.AInfoTableID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.APanel;
import com.quadetro.utils.commands.IUndoStack;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;

/**
 * Listens for actions from the table model, whose event source is the ACxnInfo array of the
 * affected rows. It also hands itself to the model as its read-status provider.
 */
public class AInfoObjConnectionComponent extends AInfoDialogSubComponent implements ActionListener, ACxnTblDataProvider.GetReadStatus {

    /**
     * Created in initApp and null before it, so updateContents, the selection helpers and the
     * enable checks all need initApp to have run first.
     */
    private ACxnTblDataProvider m_tableModel;
    
    /**
     * Object definition whose connections are listed. updateContents sets it, and it stays null
     * when no definition can be derived from the items.
     */
    protected AObjDef m_objDef;
    /**
     * Selected designer model at the last update. It is null when there is no object definition,
     * and then rows are not marked with occurrences.
     */
    private AModel m_currentModel = null;
    
    protected boolean m_readonly;
    private final VTransactionHolder m_transaction;
    /**
     * Compared with event source ids in getPopupInfo and createPopupAccess, so popup entries are
     * only added for events raised by this component's own table.
     */
    private final int m_componentId;
    private final APopupInfoHelper.APopupInfo m_popupInfo;

    /**
     * Replaced on every table rebuild by handleOccsFromOpenModel and then read by initTableModel.
     */
    private Set<ACxnDef> m_newCxnDefWhichHaveOccs = new HashSet<ACxnDef>();
	private ATablePane m_tablePane;
    /**
     * Read only in initApp, so only the constructor that sets it before initApp changes the table
     * model.
     */
    private boolean m_bUseGotoAndShowButton = true;

    public AInfoObjConnectionComponent(final IClientContainer container, final IClientComponent parent) {
        // Uses component id 12, with no transaction, write access, no undo stack and no popup
        // info.
        this(container, parent, 12, null, false, null, null);
    }

    public AInfoObjConnectionComponent(final IClientContainer container, final IClientComponent parent,
            final int componentId, final VTransactionHolder transaction, final boolean readonly, final IUndoStack undoStack, final APopupInfoHelper.APopupInfo popupInfo) {
        super(container, parent, undoStack);
        m_transaction = transaction;
        m_popupInfo = popupInfo;
        m_componentId = componentId;
        m_readonly = readonly;
    }
    
    public AInfoObjConnectionComponent(final IClientContainer container, final IClientComponent parent,
            final int componentId, final VTransactionHolder transaction, final boolean readonly, final IUndoStack undoStack, final APopupInfoHelper.APopupInfo popupInfo, boolean bUseGotoAndShowButton) {
        this(container, parent, componentId, transaction, readonly, undoStack, popupInfo);
        // Set after the delegated constructor. It takes effect because initApp reads it later.
        m_bUseGotoAndShowButton = bUseGotoAndShowButton;
    }

    public int getComponentId() {
        return m_componentId;
    }

    public void initApp() {
        final IResourceBundle bundle = getBundle();

        // Passes this component as the read-status source and forwards the goto/show button flag.
        m_tableModel = new ACxnTblDataProvider(getDesigner(), bundle, getContainer().getLocaleController().getInterfaceLocale(), this ,m_bUseGotoAndShowButton);        
        // Registering this component routes the table model's button actions to actionPerformed.
        m_tableModel.addActionListener(this);
        
        m_tablePane = new ATablePane(m_tableModel);
        m_tablePane.getTable().setName(AInfoTableID.INFO_OBJRELATIONSHIP_TABLE_ID.toString());
        
        addTableSelectionListener(m_tablePane);
        
        final APanel panel = getAPanel();
        panel.setLayout(new BorderLayout(0, 0));
        panel.add(m_tablePane);
        
        // set current help id
        String sHelp = runsInDialog() ? "HID_OBJCXNPAGE.HLP": "HID_OBJCXNPAGE1.HLP";
        // The help key differs depending on whether the page runs inside a dialog or not.
        getHelpHandler().setHelpId(bundle.getString(sHelp));
        
        //add the default key listener 
        m_tablePane.getTable().addKeyListener(new AInfoSubComponent.ADefaultKeyListener());

        // Runs last, after the pane has been added to the panel.
        checkVisibilityOfComponent();
    }
    
    public boolean isReadOnly() {
        return m_readonly;
    }

    @Override
    public void setReadOnly(final boolean readonly) {
        // The flag is stored even before initApp. The pane only receives it once it exists, but
        // isDeleteEnabled reads the field in either case.
        m_readonly = readonly;
        if (m_tablePane != null) {
            m_tablePane.setReadOnly(m_readonly);
        }
    }

    public void destroyApp() {
    }

    public void startApp() {
    }

    public void stopApp() {
    }

    public Icon getIcon(final boolean big) {
        return null;
    }

    public String getTitle() {
        return getBundle().getString("OBJCXNPAGE.Title.TAB");
    }

    public String getTooltip() {
        return getBundle().getString("OBJCXNPAGE.Title.TTP");
    }
    
    private ATablePane getMyTablePane() {
    	return m_tablePane;
    }

    @Override
    public void setContext(final AArisObject[] items) {
        // The superclass call is made first, because the visibility test below reads
        // m_availableItems.
        super.setContext(items);

        boolean makeVisible = true;
        // Visible when several occurrences share one definition, or when there is exactly one item
        // that is not fake. For example, two occurrences of the same definition stay visible even
        // though the length is 2.
        if (getSingleObjDefOfObjOccs(m_availableItems) == null) {
            if (items == null || items.length != 1 || isFake(items[0])) {
                makeVisible = false;
            }
        }
        // only object definitions and object occurrences are shown
        if (makeVisible && (items[0].getItemKind() != 10009) && (items[0].getItemKind() != 30002)) {
            makeVisible = false;
        }
        this.setComponentVisible(makeVisible);
    }

    @Override
    public void updateContents() {
        // A definition shared by several occurrences is preferred. Otherwise the first item is
        // used, either directly as a definition or through its occurrence.
        m_objDef = getSingleObjDefOfObjOccs(m_availableItems);
        if (m_objDef == null) {
            // With no items, the method returns before the model is reset, so the table keeps its
            // previous rows.
            if (m_availableItems == null || m_availableItems.length == 0) {
                return;
            }
            if (m_availableItems[0] instanceof AObjDef) {
                m_objDef = (AObjDef)m_availableItems[0];
            } else if (m_availableItems[0] instanceof AObjOcc) {
                m_objDef = ((AObjOcc)m_availableItems[0]).getObjDef();
            }
        }
        // The model is reset first so that an item that is neither a definition nor an occurrence
        // leaves no stale model behind.
        m_currentModel = null;
        if (m_objDef != null) {
            m_currentModel = getDesigner().getSelectedModel();
            this.initTableModel();
        }
    }

    /**
     * Return the objDef of all given occs or null if it has not multiple occs or the occs have not the same objDef.
     * @return objDef or null
     */
    private AObjDef getSingleObjDefOfObjOccs(AArisObject[] availableItems) {
        AObjDef objDefOfObjOccs = null;
        // Only arrays with more than one item are examined, so a single occurrence yields null.
        // For example, [occA(defX), occB(defX)] yields defX, while [occA(defX), someObjDef] yields
        // null because the second item is not an occurrence.
        if ((availableItems != null) && (availableItems.length > 1)) {
            for (AArisObject item : availableItems) {
                if (item instanceof AObjOcc) {
                    AObjOcc objOcc = (AObjOcc) item;
                    if (objDefOfObjOccs == null) {
                        objDefOfObjOccs = objOcc.getObjDef();
                    } else {
                        if (!objDefOfObjOccs.equals(objOcc.getDef())) {
                            return null;
                        }
                    }
                } else {
                    return null;
                }
            }
        }
        return objDefOfObjOccs;
    }

    private void initTableModel() {
        // The wait cursor is cleared at the end, and earlier in the server-error branch so that
        // the error dialog does not appear under it.
        AGuiHelper.setWaitCursor(getContainer().getParentFrame(), true);

        final ADesignerComponent designer = getDesigner();
        
        Set<VActionObjectId> ids = new HashSet<VActionObjectId>();
        Collection<ACxnInfo> cxnInfoList = new ArrayList<ACxnInfo>();
        
        try {
            // A new definition is not queried from the server, so its rows come only from designer
            // connection definitions.
            if (!m_objDef.isNew()) {
                final VCxnInfo[] cxnInfoArray = m_objDef.getContext().getCxnInfoForObjDef(m_objDef);
                for (VCxnInfo cxnInfo : cxnInfoArray) {
                    ACxnInfo info = new ACxnInfo(cxnInfo);
                    cxnInfoList.add(info);
	                // Virtual connections get a row but no id entry and no reorg flags.
	                if (!ACxnTblDataProvider.isVirtualCxn(cxnInfo)) {
		                ids.add(cxnInfo.m_ConnectionId);
	                
		                // The connection definition is looked up in the designer by kind code
		                // 10008. When it is not found, the row keeps its default reorg flags.
		                ACxnDef cxnDef = (ACxnDef)designer.getArisObject(m_objDef.getContext().createNodeId(cxnInfo.m_ConnectionId, 10008));
		                if (cxnDef != null)
		                    info.m_reorgFlags = cxnDef.getReorgFlags();
	                }
                }
            }
        } catch (ServerException e) {
            ADebug.printStackTrace(e);
            AGuiHelper.setWaitCursor(getContainer().getParentFrame(), false);
            // After a server error the dialog shows the server message, and the table is still
            // built from whatever rows were collected before the failure.
            AOptionPane.showMessageDialog(getContainer().getParentFrame(), e.getMessage(), getTitle(), 2);
        } catch (Exception e) {
            ADebug.printStackTrace(e);
        }
        
        // This must run before the loop below, because it replaces m_newCxnDefWhichHaveOccs and
        // removes ids from the set.
        handleOccsFromOpenModel(ids, cxnInfoList);
        
        //Handle new connDef objects which have just occ objects in model designer:
        for (ACxnDef  newCxnDef: m_newCxnDefWhichHaveOccs) {
            // Definitions already listed by id are skipped, as are those without write access, so
            // each connection appears only once.
            if (newCxnDef.hasWriteAccess() && !ids.contains(newCxnDef.getID())) {
                if (isAllowedCxn(newCxnDef)) {
                    AObjDef source = newCxnDef.getSourceObjDef();
                    AObjDef target = newCxnDef.getTargetObjDef();
                    // A new connection with neither end at m_objDef is not added.
                    if (source.equals(m_objDef)) {
                        addUnsavedToList(cxnInfoList, newCxnDef, true, ids);
                    } else if (target.equals(m_objDef)) {
                        addUnsavedToList(cxnInfoList, newCxnDef, false, ids);
                    }
                }
            }
        }
        
        // Marking runs on the final array so that occurrences are attached to the rows the table
        // model actually receives.
        cxnInfoList = ADesignerContext.removeRedundantVirtualCxns(cxnInfoList);
        ACxnInfo[] finalCxnInfoArray = cxnInfoList.toArray(new ACxnInfo[cxnInfoList.size()]);
        markCxnInfosWithOccsInCurrentModel(finalCxnInfoArray);

        m_tableModel.init(m_objDef.getContext(), finalCxnInfoArray, this.getCurrentModel());

        AGuiHelper.setWaitCursor(getContainer().getParentFrame(), false);
    }

    private void handleOccsFromOpenModel(Set<VActionObjectId> ids, Collection<ACxnInfo> cxnInfoList) {
        // Example: the server returns rows for connections A and B, and the current model holds an
        // occurrence of B touching this definition. B's row and id are dropped, and B's definition
        // joins the set, so initTableModel re-adds B from designer data through addUnsavedToList.
        m_newCxnDefWhichHaveOccs = getNewCxnDefWhichHaveOccs();
        Map<VActionObjectId, ACxnDef> newCxnDefWhichHaveUnsavedOccsInCurrentModel = getCxnDefWhichHaveUnsavedOccsInTheCurrentModel();
        // connections with unsaved occurrences in the current model are removed here
        // and added again from their connection definitions in the designer
        ArrayList<ACxnInfo> cxnInfoListWithoutUnsavedCxnFromDesigner = new ArrayList<ACxnTblDataProvider.ACxnInfo>();
        for (ACxnInfo cxnInfo : cxnInfoList) {
            VActionObjectId id = cxnInfo.getActionObjectId();
            if (!newCxnDefWhichHaveUnsavedOccsInCurrentModel.containsKey(id)) {
                cxnInfoListWithoutUnsavedCxnFromDesigner.add(cxnInfo);
            } else {
                ids.remove(id);
            }
        }
        // The caller's collection is changed in place because initTableModel keeps using the same
        // reference.
        cxnInfoList.clear();
        cxnInfoList.addAll(cxnInfoListWithoutUnsavedCxnFromDesigner);
        m_newCxnDefWhichHaveOccs.addAll(newCxnDefWhichHaveUnsavedOccsInCurrentModel.values());
    }

    private Map<VActionObjectId, ACxnDef> getCxnDefWhichHaveUnsavedOccsInTheCurrentModel() {
        Map<VActionObjectId, ACxnDef> map = new HashMap<VActionObjectId, ACxnDef>();
        
        // With no current model nothing is collected, so no server row is replaced.
        if (m_currentModel == null) return map;
            
        // The occurrences are copied to an array before iterating over them.
        AHasUnion[] occs = m_currentModel.getAllOccs().toArray(new AHasUnion[0]);
        for (AHasUnion occ : occs) {
            if (occ instanceof ACxnOcc) {
                ACxnOcc cxnOcc = (ACxnOcc) occ;
                AObjOcc source = cxnOcc.getSource();
                AObjOcc target = cxnOcc.getTarget();
                // Both ends are checked, so a connection occurrence is collected when either its
                // source or its target belongs to m_objDef.
                addDef(map, cxnOcc, source, this.m_objDef);
                addDef(map, cxnOcc, target, this.m_objDef);
            }
        }
        return map;
    }

    private void addDef(Map<VActionObjectId, ACxnDef> map, ACxnOcc cxnOcc, AObjOcc occEnd, AObjDef objDef) {
        // Puts are keyed by the connection definition's id, so a second end that matches, or a
        // repeated occurrence, only overwrites the same entry.
        if (occEnd.getDef().equals(objDef)) {
            map.put(cxnOcc.getDef().getID(), (ACxnDef)cxnOcc.getDef());
        }
    }
    
    private Set<ACxnDef> getNewCxnDefWhichHaveOccs() {
        ADesignerComponent designer = getDesigner();
        // Delegates to the designer's object pool for the new connection definitions tied to
        // m_objDef.
        return designer.getArisObjectPool().getNewCxnDefWhichHaveOccs(m_objDef);
    }
    
    private boolean isAllowedCxn(ACxnDef cxnDef) {
        try {
            // Filters by connection type according to the method of the definition's context.
            return cxnDef.getContext().getMethod().isAllowedCxn(cxnDef.getTypeNum());
        } catch (Exception e) {
            // show the invalid cxn anyway
            return true;
        }
    }
    
    private void markCxnInfosWithOccsInCurrentModel(ACxnInfo[] cxnInfoArray) {
        // Without a current model no row gets occurrences.
        if (this.getCurrentModel() == null) return;
        // Rows are keyed by action object id so they can be matched with the ids of the connection
        // occurrences' definitions.
        Map<VActionObjectId, ACxnInfo> idMap = new HashMap<VActionObjectId, ACxnInfo>();
        for (ACxnInfo cxnInfo : cxnInfoArray) {
            idMap.put(cxnInfo.getActionObjectId(), cxnInfo);
        }
        
        AHasUnion[] occs = this.getCurrentModel().getAllOccs().toArray(new AHasUnion[0]);
        for (AHasUnion occ : occs) {
            if (occ.isCxnOcc()) {
                ACxnOcc cxnOcc = (ACxnOcc)occ;
                ACxnInfo cxnInfo = idMap.get(cxnOcc.getDef().getID());
                if (cxnInfo != null) {
                    // The end whose definition is not m_objDef is recorded. For example, an
                    // occurrence from X1, whose definition is m_objDef, to Y1 adds Y1.
                    AObjOcc occEnd = cxnOcc.getSource().getDef().equals(this.m_objDef) ? cxnOcc.getTarget() : cxnOcc.getSource();
                    cxnInfo.m_occsInCurrentModel.add(occEnd);
                }
            }
        }
    }

    private void addUnsavedToList(Collection<ACxnInfo> cxnInfoList, ACxnDef cxnDef, boolean isSource, Set<VActionObjectId> set) {
        ACxnInfo intern = new ACxnInfo();
        // isSource true means m_objDef is the source, so the row shows the target definition, and
        // the reverse when it is false.
        AObjDef other = isSource ? cxnDef.getTargetObjDef() : cxnDef.getSourceObjDef();
        // The row id is set only when the other end is not new, and the connection id only when
        // the definition's id is permanent.
        if (!other.isNew()) {
            intern.m_ID = (VNodeId) other.getID();
        }
        intern.m_objDefAtOtherEnd = other.getID();
        intern.m_iObjTypeNum = other.getTypeNum();
        intern.m_iObjDefDefaultSymbol = other.getDefaultSymbolNum();
        intern.m_sName = other.getName(cxnDef.getContext().getDbLanguage(), true);
        intern.m_iFlag = isSource;
        intern.m_iCxnTypeNum = cxnDef.getTypeNum();
        if (cxnDef.getID().isPermanent()) {
            intern.m_ConnectionId = (VNodeId) cxnDef.getID();
        }
        intern.m_bImplicit = false;
        intern.m_GroupID = other.getParentGroup();
        intern.m_cxnDef = cxnDef;
        intern.m_reorgFlags = cxnDef.getReorgFlags();
        // Adding the id lets the duplicate check in initTableModel skip the same definition later.
        set.add(cxnDef.getID());
        cxnInfoList.add(intern);
    }

    @Override
    protected void deleteSelectedItems() {
        // Deletion needs write access and the table model's approval for the selected rows.
        if (isDeleteEnabled()) {
	        ACxnInfo[] cxnInfos = getSelectedCxns();
	        if (cxnInfos.length > 0) {
	            internalDeleteSelectedItems(cxnInfos);
	        }
        }
    }

	private ACxnInfo[] getSelectedCxns() {
		// Each selected row index is turned into its row info through the table model.
		final int[] selRows = getMyTablePane().getTable().getSelectedRows();
		
		if (selRows == null) {
			return new ACxnInfo [0];
		}
		
        ACxnInfo[] cxnInfos = new ACxnInfo[selRows.length];
        for(int i = 0; i < selRows.length; ++i) {
            cxnInfos[i] = m_tableModel.getObjectAt(selRows[i]).getInfo();
        }
		return cxnInfos;
	}


	private void gotoObjOccs(ACxnInfo[] cxnInfos) {
		if (!isGotoObjOccEnabled()) {
			return;
		}
        // A set collects the other-end occurrences of all selected rows, so an occurrence shared
        // by two rows is sent once.
        Set<AObjOcc> occsInCurrentModel = new HashSet<AObjOcc>();
        for (ACxnInfo cxnInfo : cxnInfos) {
            if (!cxnInfo.m_occsInCurrentModel.isEmpty()) {
                occsInCurrentModel.addAll(cxnInfo.m_occsInCurrentModel);
            }
        }
        INodeId[] occIds = new INodeId[occsInCurrentModel.size()];
		int index = 0;
		for (Iterator iterator = occsInCurrentModel.iterator(); iterator.hasNext();) {
			AObjOcc occ = (AObjOcc) iterator.next();
			occIds[index++] = occ.getNodeId();
		}
		
		// When no row has occurrences, event 2017 is still sent with an empty id array.
		sendEvent(2017, occIds);
	}

	private void sendEvent(int eventId, INodeId[] occIds) {
		// Every event from this component is created with itself as the source.
		getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(eventId, this, occIds));
	}
	
	
	private void gotoObjOccs() {
		gotoObjOccs(getSelectedCxns());
	}

    public final AModel getCurrentModel() {
        return m_currentModel;
    }

	private void internalDeleteSelectedItems(ACxnInfo[] cxnInfos) {		
        List<INodeId> unsavedIds = new ArrayList<INodeId>();
        List<INodeId> deletedNodeIds = new ArrayList<INodeId>();
        // Rows that carry a designer definition are deleted locally and removed from the pool. The
        // other rows get node ids built from their connection id and type, and those are deleted
        // on the server.
        for (ACxnInfo cxnInfo : cxnInfos) {
            if (cxnInfo.m_cxnDef == null) {
                INodeId id = m_objDef.getContext().createNodeId(cxnInfo.m_ConnectionId, 10008, cxnInfo.m_iCxnTypeNum);
                unsavedIds.add(id);
            } else {
                cxnInfo.m_cxnDef.delete();
                getDesigner().getArisObjectPool().remove(cxnInfo.m_cxnDef);
                deletedNodeIds.add(cxnInfo.m_cxnDef.getNodeId());
            }
        }
        // The local deletions are already done, and their event sent, before canDelete is asked
        // about the other ids.
        if (!deletedNodeIds.isEmpty())
            sendEvent(3026, deletedNodeIds.toArray(new INodeId[deletedNodeIds.size()]));
        if (!unsavedIds.isEmpty()) {
            INodeId[] ids = unsavedIds.toArray(new INodeId[unsavedIds.size()]);
            
            ADesignerComponent d = getDesigner();
            if(!d.canDelete(ids)){
            	initTableModel();
            	return; //Abort the delete-connection.
            }
            
            // The returned array lists the connections the context could not delete.
            VFailedToDeleteConDefInfo[] failed = m_objDef.getContext().deleteConnectableDefs(ids);
    		// On failure the table is rebuilt before the method returns. Only one failure entry is
    		// expected.
    		if (failed.length != 0) {
    			ADebug.Assert(failed.length == 1);    			
    		    AOptionPane.showMessageDialog(getContainer().getParentFrame(), getBundle().getString("OBJCXNPAGE.DELETEFAILED.Text.STR"), 
    		        getBundle().getString("OBJCXNPAGE.DELETEFAILED.Title.DBT"), 2);
                initTableModel();
                return;
    		}
            // The event for the server-side ids is only sent when no failure came back.
            sendEvent(3026, ids);
        }            
	    
		// Each path that gets this far rebuilds the table, including the abort and failure returns
		// above.
		initTableModel();			
	}

    public void actionPerformed(final ActionEvent e) {
		// The source is cast straight to an ACxnInfo array. Id 2 deletes and also sends a general
		// change event, 0 goes to occurrences, 1 shows connections, and any other id does nothing.
		ACxnInfo[] cxnInfos = (ACxnInfo[]) e.getSource();
        if (e.getID() == 2) {
        	internalDeleteSelectedItems(cxnInfos);
            getDesigner().sendGeneralChangeEvent();
        } else if (e.getID() == 0) {
        	gotoObjOccs(cxnInfos);
        } else if (e.getID() == 1) {
            showCxn(cxnInfos);
        }
    }
    
    private void showCxn() {
        showCxn(getSelectedCxns());
    }
    
    private void showCxn(ACxnInfo[] cxnInfos) {
        INodeId[] ids = new INodeId[cxnInfos.length];
        for (int i = 0; i < cxnInfos.length; i++) {
            // A row without a designer definition gets a node id built from its action object id
            // and connection type.
            if (cxnInfos[i].m_cxnDef == null) {
                ids[i] = m_objDef.getContext().createNodeId(cxnInfos[i].getActionObjectId(), 10008, cxnInfos[i].m_iCxnTypeNum);
            } else {
                ids[i] = cxnInfos[i].m_cxnDef.getNodeId();
            }
        }
        sendEvent(2016, ids);
        // After event 2016, the rows and the button states are rebuilt from the current items.
        this.updateContents();
        m_tablePane.updateButtons();
    }

	/*
	 * Returns the node ids of the selected rows: the connection definitions if only the
	 * first column is selected, otherwise the object definitions at the other end.
	 */
	public INodeId[] getSelectedNodes() {
		// Selected columns are read in view order, so only a selection of the first view column
		// alone returns connection definitions.
		ATablePane.MyExtendedSelectionTable table = this.getMyTablePane().getTable();
		final int[] selRows = table.getSelectedRows();
		final int[] colInView = table.getSelectedColumnsInView();

		// With no selected rows or no object definition, an empty array is returned.
		if ((selRows.length > 0) && (m_objDef != null)) {
			ADesignerContext context = m_objDef.getContext();
			INodeId[] ids = new INodeId[selRows.length];

			// The counter goes back for a skipped row, so its final value counts only the ids that
			// were filled. For example, with three rows selected in the first column and no id on
			// the middle row, j ends at 2 and a two-element array is returned.
			int j = 0;
			for (int row : selRows) {
				ACxnInfo actNode = m_tableModel.getObjectAt(row).getInfo();
				if(colInView.length == 1 && colInView[0] == 0){
					if(actNode.getActionObjectId() != null){
						ids[j] = context.createNodeId(actNode.getActionObjectId(), 10008, actNode.m_iCxnTypeNum);
					}
					else{
						//just skip this entry.
						j--;
					}
				} else{
					// Outside the first column, the object definition at the other end is returned
					// under kind code 10009.
					ids[j] = context.createNodeId(actNode.m_objDefAtOtherEnd, 10009, actNode.m_iObjTypeNum);
				}
				j++;
			}
			
			//copy to new ids-array that only contains the none null values.
			INodeId[] compressedIds = new INodeId[j];
			System.arraycopy(ids, 0, compressedIds, 0, j);
			return compressedIds;
		} else
			return new INodeId[0];
	}


    @Override
    protected void copySelectedItems() {
        // Always copies the other-end object definitions, whatever the column. m_objDef must be
        // set here, because its context is read even when nothing is selected.
        ACxnInfo[] selectedCxns = getSelectedCxns();
        ADesignerContext context = m_objDef.getContext();
        INodeId[] ids = new INodeId[selectedCxns.length];
        for (int i = 0; i < selectedCxns.length; i++) {
            ids[i] = context.createNodeId(selectedCxns[i].m_objDefAtOtherEnd, 10009, selectedCxns[i].m_iObjTypeNum);
        }
        // The clipboard is left untouched when nothing is selected.
        if (ids.length > 0) {
            getDesigner().setClipboardContent(ids);
        }
    }
    
    @Override
    public int getPopupInfo(MouseEvent event, int componentId, INodeId[] selectedNodeIds) {
        // Builds a bit mask. For example, a selection containing a connection definition with
        // deletion allowed gives 1 | 8 = 9. Other node kinds add nothing, and a different
        // component id or null ids give 0.
        int ret = 0;
        if ((selectedNodeIds != null) && (componentId == getComponentId())) {
            for (INodeId nodeId : selectedNodeIds) {
                if (nodeId.getKind().equals(ANodeKind.CXNDEF)) {
                    ret |= 1;
                    if (isDeleteEnabled()) { // selected edge can be deleted
                        ret |= 8;
                    }
                }

            }
        }

        return ret;
    }

	@Override
	public void createPopupAccess(final IPopupAccess popup,
			final IClientEvent event) {
		// The superclass entries are added first. The goto and show entries are added only for
		// events raised by this table, and only when the current selection enables them.
		super.createPopupAccess(popup, event);
		
        if (event.getSourceCompId() != getComponentId()) {
            return;
        } 
        
		if (isGotoObjOccEnabled()) {
	    	final AGuiAction gotoObjAction = new AGuiAction(getBundle().getString("ATTRIBUTEPAGE.ShowObjOcc.MNI"), null, null, APopupActionConfig.GOTO_EDGE) {
				@Override
				protected void execute() {					
					gotoObjOccs();
				}			
	    	};    	
	    	
	    	popup.addPopupAction(null, gotoObjAction);
		}
		
        if (isShowCxnEnabled()) {
            final AGuiAction showCxnAction = new AGuiAction(getBundle().getString("ATTRIBUTEPAGE.ShowCxn.MNI"), null, null, APopupActionConfig.GOTO_EDGE) {
                @Override
                protected void execute() {                                    
                    showCxn();
                }           
            };      
            
            popup.addPopupAction(null, showCxnAction);
        }
	}

    private boolean isDeleteEnabled() {
        // The read-only flag is checked before the table model is asked about the selected rows.
        return !m_readonly && m_tableModel.isDeleteEnabled(this.getMyTablePane().getTable().getSelectedRows());
    }
    
    private boolean isGotoObjOccEnabled() {
        return m_tableModel.isGotoObjOccEnabled(this.getMyTablePane().getTable().getSelectedRows());
    }
    
    private boolean isShowCxnEnabled() {
        return m_tableModel.isShowCxnEnabled(this.getMyTablePane().getTable().getSelectedRows());
    }
	
    @Override
	public void processEvent(IClientEvent event) {
    	// For event 3000, a dialog re-applies its own context. Otherwise the event is only taken
    	// from the designer or component 101, and it is forwarded to the superclass only when it
    	// carries objects.
    	if (event.getID() == 3000) {
			if (runsInDialog()) {
				this.setContext(this.getContext());
				return;
			}
			if (!isDesignerEvent(event)) {
				return;
			}
            AArisObject[] items = getArisObjects(event);
			if (items != null) {
				this.setContext(items);
				super.processEvent(event);
			}
		} else if (event.getID() == 3003 || event.getID() == 3012) {
			if (runsInDialog() ) {
				return;
			}
			this.setContext(new AArisObject[0]);
		}

    	// Event 3000 is not in this list, so an accepted 3000 event reaches the superclass only
    	// once.
    	if (event.getID() == 3006 || event.getID() == 3002 || event.getID() == 2011 || event.getID() == 3036 || event.getID() == 3013) {
    		super.processEvent(event);
    	}
    	
        // Event 3023 re-applies the current context, so the visibility is worked out again.
        if (event.getID() == 3023) {
            this.setContext(this.getContext());
        }
    }

	private boolean isDesignerEvent(IClientEvent event) {
		// Sources are accepted by component id: the designer's own id or id 101.
		return (event.getSourceCompId() == getDesigner().getComponentId()) || 
			(event.getSourceCompId() == 101);
	}
}
