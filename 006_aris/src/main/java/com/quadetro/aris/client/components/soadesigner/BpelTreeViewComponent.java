/*
 * Keeps a BpelViewTreePanel tab in step with the model shown in the foreground macro designer, and
 * shows the tab only while that model's type is 188 or 189. processEvent and foregroundChanged
 * react to client events and state changes by hiding the tab or by calling updateTreeForce.
 * updateTreeForce folds requests into one Swing-queued run of updateTreeForceImpl, which compares
 * the current model and its single selected object with those seen last and updates only as much
 * of the tree as needed. A lazily obtained designer is shared through a field, and a lock counter
 * held during updates blocks both event handling and destruction of that designer.
 */
package com.quadetro.aris.client.components.soadesigner;

import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.profile.SoaDesignerProfile;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.info.logic.AInfoSubComponent;
import com.quadetro.aris.client.components.soadesigner.gui.bpelview.BpelViewTreePanel;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.IComponentStateHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.APanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class BpelTreeViewComponent extends AInfoSubComponent
      implements  IComponentHandler, IComponentPaneHandler,
         IComponentStateHandler.IChangeStateListener, IEventHandler {

    /**
     * Registers itself as its own handler and listens to the parent component's state changes,
     * which is how foregroundChanged gets called.
     */
    public BpelTreeViewComponent(IClientContainer container, IClientComponent component) {
        super(container, component);
        m_componentPanel = new APanel(new BorderLayout(0, 0));
        registerHandler(this);
        setProfile(new SoaDesignerProfile());
        component.getComponentStateHandler().addChangeStateListener(this);
    }

    public int getComponentId() {
        return 6;
    }

    /**
     * Until this runs, isAlive is false, so processEvent and updates never touch bpelTree before
     * it exists.
     */
    public void initApp() throws AUserCancelException {
        
        IResourceBundle bundle = SoaDesignerUtils.getBundle(this);
        bpelTree = new BpelViewTreePanel(bundle, this);
        m_componentPanel.add(bpelTree);

        getHelpHandler().setHelpId(bundle.getString("HID.BPEL_VIEW.HLP"));
        
        isAlive = true;
    }

    public void startApp() 
    {
    }
    
    /**
     * Clearing isAlive also makes an update that is already queued return without doing any work.
     */
    public void stopApp()
    {
        isAlive = false;
    }
  
    public void destroyApp() 
    {
        isAlive = false;
    }
    
    /**
     * The designer is created only on demand and reused by later updates until destroyDesigner
     * releases it.
     */
    private void initDesigner()
    {
        if (designer == null)
            designer = Utils.getMacroDesigner(this);
    }
    
    /**
     * Skipped while the lock count is above zero, so the designer an update is using is not
     * released during that update.
     */
    private void destroyDesigner()
    {
        if (designer != null && designerLock <= 0)
        {
            AMacroDesignerHelper.destroy(designer);
            designer = null;
        }
    }
    
    
    
    /**
     * Calls nest by counting, and each one must be matched by a call to unlockDesigner.
     */
    public final void lockDesigner()
    {
        ++designerLock;
    }
    
    /**
     * An unmatched call triggers a soft assert and leaves the count at zero instead of letting it
     * go negative.
     */
    public final void unlockDesigner()
    {
        ADebug.SoftAssert(designerLock > 0);
        if (designerLock > 0)
            --designerLock;
    }
    
    
    
    public void processEvent(IClientEvent event) {

        if (!isAlive) return;
        
        int id = event.getID();

        // Events that arrive while an update holds the lock are dropped here instead of starting
        // another update.
        if (designerLock > 0)
            return;
        
            // Id 3007 goes to handleModelClosed before the foreground check, so it is handled
            // whichever model is in front.
            if (id == 3007)
             {
                 INodeId selNodeIds[] = event.getSelectedNodes();
                 handleModelClosed(selNodeIds);
             }
        // When the foreground model has another type, the tab is hidden and everything tied to the
        // last model is dropped, so the next matching model counts as a new selection.
        if (!appropriateModelInForeground())
        {
            setVisible(false);
            lastSelectedBpelModel = null;
            lastSelectedBpelElement = null;
            bpelTree.disposeTree();
            destroyDesigner();
            return;
        }
        else
        {
            setVisible(true);
            switch (id) {
            case 2010:
            case 2011:
            case 2012:
                // For ids 2010 to 2012, a full update is requested only when isNameAttrChanged
                // accepts the selected nodes. Id 3000 asks for a non-full update, and ids not
                // listed do nothing.
                if (isNameAttrChanged(event.getSelectedNodes()))
                    updateTreeForce(true);
                break;
            case 2013:
                updateTreeForce(true);
                break;
            case 2015:
                updateTreeForce(true);
                break;
            case 2019:
                updateTreeForce(true);
                break;
            case 2028:
                updateTreeForce(true);
                break;
            case 3000:
                updateTreeForce(false);
                break;
            case 3001:
                updateTreeForce(true);
                break;
            case 3002:
                updateTreeForce(true);
                break;
            case 3006:
                updateTreeForce(true);
                break;
            case 3026:
                updateTreeForce(true);
                break;
            case 3033:
                updateTreeForce(true);
                break;
            default:
                break;
            }
        }
 
    }
    
        
    
    /**
     * Uses its own short-lived designer, destroyed in finally, so this check never creates or
     * keeps the designer held in the field.
     */
    private boolean appropriateModelInForeground()
    {
        IDesigner localDesigner = null;
        try
        {
            localDesigner = Utils.getMacroDesigner(this);
            
            IModel activeModel = localDesigner.getSelectedModel();
            return isBpelModel(activeModel);
        }
        finally 
        {
            if (localDesigner != null)
                AMacroDesignerHelper.destroy(localDesigner);
        }
    }
   
    
    private void setVisible(boolean visible)
    {
        this.setToBeDisplayed(visible);
        
    }
    
    public int getPopupInfo(MouseEvent e, int type, INodeId[] selNodeIds) {
        return 0;
    }
    
    private void handleModelClosed(INodeId[] selNodeIds) 
    {
        if (bpelTree.handleModelClosed(selNodeIds))
        {
            lastSelectedBpelModel = null;
            lastSelectedBpelElement = null;
            destroyDesigner();
        }
    }
    
    
    /**
     * A full request is remembered even when nothing gets scheduled. Example: 3000 schedules a run
     * with forceFullUpdate false; a 2013 arriving before that run sets the flag and returns
     * because updateForced is true; the single queued run then refreshes fully.
     */
    private void updateTreeForce(boolean full)
    {
        if (full)
            forceFullUpdate = true;
        if (!isAlive) return;
        if (updateForced == true)
            return;
        if (!getComponentStateHandler().isInForeground())
            return;
        
        updateForced = true;
        // Running later on the Swing event thread turns a burst of events into one update, and
        // updateForced is cleared only after that update finishes.
        SwingUtilities.invokeLater(new Runnable() {
           public void run() {
               updateTreeForceImpl();
               updateForced = false;
            } 
        });
       
    }
    
    
    /**
     * Both checks are repeated because the component may have stopped or left the foreground
     * between scheduling and running.
     */
    private void updateTreeForceImpl()
    {
        
        if (!isAlive) return;
        
        if (!getComponentStateHandler().isInForeground())
            return;
        
        initDesigner();
        
        lockDesigner();
        boolean destroyDesignerNeeded = true;
        INodeId selectedModelNodeId = null;
        INodeId selectedAttributeObjectNodeId = null;
        try {
            IModel visibleModel = designer.getSelectedModel();
                    
            // For any other model type the tree is cleared, and the finally block then records
            // null as the last model and element and releases the designer.
            if(!isBpelModel(visibleModel)) {
                bpelTree.disposeTree();
                return;
            }
        
            IObjOcc attributeObject = getSelectedBpelElement(visibleModel);

            selectedModelNodeId = AObjectAccessor.getNodeId(visibleModel);
            selectedAttributeObjectNodeId = AObjectAccessor.getNodeId(attributeObject);
        
            // A new model rebuilds the tree for the model and then for the selected element. A new
            // element alone updates just that element, plus a full refresh if one was requested,
            // and otherwise only a pending full request causes work. The designer is kept for
            // later updates only in the first two cases.
            if (isModelSelectionChanged(selectedModelNodeId))
            {        
                bpelTree.updateTree(designer, visibleModel);
                bpelTree.updateTree(designer, attributeObject);
                destroyDesignerNeeded = false;
            } else if (isElementSelectionChanged(selectedAttributeObjectNodeId))
            {
                bpelTree.updateTree(designer, attributeObject);
                destroyDesignerNeeded = false;
                if (forceFullUpdate)
                    bpelTree.updateTreeForce(designer);
            }
            else if (forceFullUpdate)
            {
                 bpelTree.updateTreeForce(designer);
            }
                
        } finally {
            // Unlocking must come before destroyDesigner, because a lock still held would stop the
            // release.
            unlockDesigner();
            lastSelectedBpelModel = selectedModelNodeId;
            lastSelectedBpelElement = selectedAttributeObjectNodeId;
            forceFullUpdate = false;
            if (destroyDesignerNeeded)
                destroyDesigner();
        }
        
    }
    
    /**
     * Null-aware comparison: both null means unchanged, exactly one null means changed, and
     * otherwise equals decides. For example, a last model of null and a current model that is set
     * gives true.
     */
    private boolean isModelSelectionChanged (INodeId selectedModelNodeId) 
    {
        if (lastSelectedBpelModel != null && selectedModelNodeId != null)
            return ! (lastSelectedBpelModel.equals(selectedModelNodeId));
        return !(lastSelectedBpelModel == null && selectedModelNodeId == null);
    }
    
    /**
     * Applies the same rule as isModelSelectionChanged to the selected object occurrence.
     */
    private boolean isElementSelectionChanged (INodeId lastObjectNodeId) 
    {
        if (lastSelectedBpelElement != null && lastObjectNodeId != null)
            return ! (lastSelectedBpelElement.equals(lastObjectNodeId));
        return !(lastSelectedBpelElement == null && lastObjectNodeId == null);
    }
    
    /**
     * Returns the occurrence only when exactly one item is selected and it is an object
     * occurrence. A null selection, two selected items, a non-object selection or an exception
     * from the designer all give null.
     */
    private IObjOcc getSelectedBpelElement(IModel currentObjectModel)
    {
        IOcc[] selOccs = null;
        try  {  
            selOccs = designer.getSelection( currentObjectModel );
            
            if( selOccs != null ) {
                if (selOccs.length != 1 || !(selOccs[0] instanceof IObjOcc))
                    return null;
                    
                return (IObjOcc) selOccs[0];
             
            }
        } catch( Exception e ) {
        }
        return null;
    }
    
    
    private boolean isBpelModel(IModel model)
    {
        if (model == null) 
            return false;
        int modelType = model.getType();
        return (modelType == 188 
            || modelType == 189);
    }
    
    /**
     * Returns true as soon as any node, scanned from the last, has kind ATTRTEXTDEF, implements
     * IHasNodeType and reports node type 1. Null or empty input gives false.
     */
    private boolean isNameAttrChanged(INodeId[] selNodeIds)
    {
        if (selNodeIds == null || selNodeIds.length == 0)
            return false;
        for(int i = selNodeIds.length-1; i >= 0; --i) 
        {
            
            if (selNodeIds[i].getKind() == ANodeKind.ATTRTEXTDEF)
                if (selNodeIds[i] instanceof IHasNodeType)
                {
                    if (((IHasNodeType)selNodeIds[i]).getNodeType() == 1)
                        return true;
                }
            
        }
        return false;
    }
    
    
    public JComponent getPanel() {
        return m_componentPanel;
    }

    public String getTitle() {
        return SoaDesignerUtils.getBundle(this).getString("BPEL_VIEW.TITLE.TAB");
    }
    
    public String getTooltip() {
        return SoaDesignerUtils.getBundle(this).getString("BPEL_VIEW.TITLE.TTP");
    }

    public Icon getIcon(boolean selected) {
        return null;
    }
    
    public boolean isModuleMainComponent() {
        return false;
    }
    
    public void stateChanged() {
    }
    
    public void focusChanged() {
    }
    
    /**
     * Coming to the foreground schedules a non-full update, which still refreshes fully if an
     * earlier full request is pending.
     */
    public void foregroundChanged() {
        if (!isAlive) return;
        if (!getComponentStateHandler().isInForeground())
            return;
        
        updateTreeForce(false);
        
    }
    
    /**
     * Refresh requests from outside always ask for a full update.
     */
    public void updateContents()
    { 
        updateTreeForce(true);
    }
        
    public void visibilityChanged() {
    }
    
    public INodeId[] getSelectedNodes() {
        return new INodeId[0];
    }
    
    private JComponent m_componentPanel = null;
    
    private BpelViewTreePanel bpelTree;
    private IDesigner designer;
    /**
     * Number of lockDesigner calls not yet matched by unlockDesigner. While it is above zero,
     * events are ignored and the designer is not destroyed.
     */
    private int designerLock = 0;
    private boolean isAlive = false;
    /**
     * True while an update is queued on the Swing thread, so further requests do not queue another
     * one.
     */
    private boolean updateForced = false;
    /**
     * Node ids from the last update, compared with the current ones to decide how much of the tree
     * to update. Null means nothing was recorded.
     */
    private INodeId lastSelectedBpelModel = null;
    private INodeId lastSelectedBpelElement = null;
    private boolean forceFullUpdate = false;

}
