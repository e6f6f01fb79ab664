/*
 * Client component for the business rules designer module: the constructor builds the element
 * pool, the undo stack manager, the synchronization manager and the message box delegate, and
 * registers seven handlers that each receive this component. Those handlers and other callers
 * reach the shared state through the getters here, while the tabbed pane is attached later through
 * setTabbedPane. Static isBRDesignerModel classifies nodes without an instance. closeAllElements
 * runs the close action over every pooled element, then empties the pool and notifies the tabbed
 * pane.
 */
package com.quadetro.aris.client.components.businessrulesdesigner;

import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.undo.BRDesignerElementUndoStack;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.undo.BRDesignerUndoStackManager;
import com.quadetro.aris.client.components.businessrulesdesigner.component.BRDesignerCommonDialogsHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.component.BRDesignerComponentEventHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.component.BRDesignerComponentHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.component.BRDesignerComponentPaneHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.component.BRDesignerDragDropHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.component.BRDesignerGuiAccessHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.component.BRDesignerSelectionHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.BRDesignerSynchronizationManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.pool.BRDesignerElementPool;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.messagedialog.BRDesignerMessageBoxDelegate;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.BRDesignerTabbedPane;
import com.quadetro.aris.client.components.businessrulesdesigner.properties.BRDesignerResourceBundle;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.IHasShortcutId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.swing.border.LineBorder;

public class BRDesignerComponent extends AClientComponent implements IComponentProfile {

    /**
     * The module resource bundle.
     */
    private BRDesignerResourceBundle mResourceBundle = null;

    /**
     * Root panel of the component; it gets a line border in the shadow colour of the current look
     * and feel at construction.
     */
    private final APanel mPanel = new APanel(new BorderLayout());

    private BRDesignerTabbedPane mTabbedPane;

    /**
     * Flag set from outside through setNewVocabNameWasChanged and read only together with a style
     * value in isNewVocabNameWasChanged.
     */
    private boolean mVocabNameWasChanged = false;

    public BRDesignerComponent(IClientContainer iClientContainer) {
        // getInterfaceLocale reads the locale controller through getContainer, which is why the
        // bundle lookup follows the base constructor.
        super(iClientContainer);
        if (null == mResourceBundle) {
            mResourceBundle = BRDesignerResourceBundle.getInstance(this.getInterfaceLocale());
        }

        mBRDesignerElementPool = new BRDesignerElementPool();
        mBRDesignerUndoStackManager = new BRDesignerUndoStackManager();
        mSynchronizationManager = new BRDesignerSynchronizationManager(this);

        // Each handler gets this component; they are created after the pool, undo and
        // synchronization managers, so those are already set if a handler constructor reads them.
        super.registerHandler(new BRDesignerComponentHandler(this));
        super.registerHandler(new BRDesignerComponentEventHandler(this));
        super.registerHandler(new BRDesignerComponentPaneHandler(this));
        super.registerHandler(new BRDesignerGuiAccessHandler(this));
        super.registerHandler(new BRDesignerDragDropHandler(this));
        super.registerHandler(new BRDesignerCommonDialogsHandler(this));
        super.registerHandler(new BRDesignerSelectionHandler(this));

        // Message boxes are parented to the container's frame.
        mMsgBoxDelegate = new BRDesignerMessageBoxDelegate(iClientContainer.getParentFrame());
        mPanel.setBorder(new LineBorder(ALookAndFeel.getControlShadow()));
    }

    private BRDesignerMessageBoxDelegate mMsgBoxDelegate;

    public BRDesignerMessageBoxDelegate getMessageBoxDelegate() {
        return mMsgBoxDelegate;
    }

    public boolean isBRDesignerModuleSelected() {
        return super.getContainer().getModuleController().isModuleSelected(AModuleType.BRDESIGNER);
    }

    /**
     * Only model and model-shortcut ids can qualify; an id carrying a shortcut id is replaced by
     * that id first, then its node type is checked against the current method of the login info.
     * Any other kind, or an id without a node type, yields false. The login info is cast to
     * IArisLoginInfo, so another type throws ClassCastException.
     */
    public static boolean isBRDesignerModel(INodeId iNodeId) {
        if (iNodeId.getKind() == ANodeKind.MODEL || iNodeId.getKind() == ANodeKind.MODELSHORTCUT) {
            if (iNodeId instanceof IHasShortcutId) {
                iNodeId = ((IHasShortcutId) iNodeId).getShortcutId();
            }
            if (iNodeId instanceof IHasNodeType) {
                IHasNodeType iModel = (IHasNodeType) iNodeId;
                IArisLoginInfo iArisLoginInfo = (IArisLoginInfo) iNodeId.getDatabaseContext().getLoginInfo();
                IMethod iSymbolMethod = iArisLoginInfo.getCurrentMethod();
                return AMethodHelper.isBusinessRulesModel(iSymbolMethod, iModel.getNodeType());
            }
        }
        return false;
    }

    private final BRDesignerElementPool mBRDesignerElementPool;

    public BRDesignerElementPool getElementPool() {
        return mBRDesignerElementPool;

    }

    private final BRDesignerUndoStackManager mBRDesignerUndoStackManager;

    public BRDesignerUndoStackManager getUndoStackManager() {
        return mBRDesignerUndoStackManager;
    }

    /**
     * Delegates to the undo stack manager, which picks the stack for the given element.
     */
    public BRDesignerElementUndoStack getUndoStackForBRDelement(ABRDesignerElement element) {
        return mBRDesignerUndoStackManager.getStackForBRDElement(element);
    }

    private final BRDesignerSynchronizationManager mSynchronizationManager;

    public BRDesignerSynchronizationManager getSynchronizationManager() {
        return mSynchronizationManager;

    }

    public BRDesignerResourceBundle getBRDesignerResourceBundle() {
        return mResourceBundle;
    }

    /**
     * Unlike getBRDesignerResourceBundle, returns the plain bundle wrapped by the module bundle.
     */
    public IResourceBundle getResourceBundle() {
        return mResourceBundle.getBundle();
    }

    public APanel getPanel() {
        return mPanel;
    }

    public BRDesignerTabbedPane getTabbedPane() {
        return mTabbedPane;
    }

    /**
     * Must be called before closeAllElements runs on a non-empty pool, since that method sends the
     * tab-changed event through this pane.
     */
    public void setTabbedPane(BRDesignerTabbedPane tabbedPane) {
        mTabbedPane = tabbedPane;
    }

    public int getComponentId() {
        return 200;

    }

    public AHelpSetType[] getUsedHelpSets() {
        return new AHelpSetType[]{AHelpSetType.BRD};
    }

    /**
     * A new empty array on each call: the component declares no server proxies.
     */
    public AServerProxyType[] getUsedServerProxys() {
        return new AServerProxyType[]{};
    }

    public INodeId [] getSystemFilters(){
        return new INodeId [] {};
    }

    /**
     * Narrows the base handler; this cast throws ClassCastException unless the base class returns
     * a BRDesignerGuiAccessHandler, such as the one registered in the constructor.
     */
    public BRDesignerGuiAccessHandler getGuiAccessHandler() {
        return (BRDesignerGuiAccessHandler) super.getGuiAccessHandler();
    }

    public AServerMode[] getServerModes() {
        return new AServerMode[]{AServerMode.STANDARD};

    }

    public Locale getInterfaceLocale() {
        return getContainer().getLocaleController().getInterfaceLocale();
    }

    /**
     * True only when both hold: style equals 3016 and the flag is set; for example style 3016 with
     * the flag false gives false.
     */
    public boolean isNewVocabNameWasChanged(int style) {
        return (3016 == style) && mVocabNameWasChanged;
    }

    public void setNewVocabNameWasChanged(boolean vocabNameWasChanged){
        mVocabNameWasChanged = vocabNameWasChanged;
    }

    /**
     * A node counts as visible only when the pool holds an element for it and that element's state
     * manager reports it displayed; an unknown node gives false.
     */
    public boolean isVisible(INodeId iNodeId) {
        ABRDesignerElement element = mBRDesignerElementPool.findElementByNodeID(iNodeId);
        return null != element && element.getStateManager().isDisplayed();
    }

    public void selectBRDModule() {
        getContainer().getModuleController().setSelectedModule(AModuleType.BRDESIGNER);
    }

    /**
     * Returns false and does nothing when the pool is empty. Otherwise it invokes the close action
     * on all pooled elements with both CLOSE_SILENTLY and CLOSE_ANYWAY set to true, passing null
     * as the second argument.
     */
    public boolean closeAllElements() {
        if (false == mBRDesignerElementPool.isEmpty()) {
            BRDesignerActionManager.invokeAction(
                    EBRDesignerActionType.CLOSE_SELECTED_BRD_ELEMENTS_ACTION,
                    null,
                    new BRDesignerActionParameter[]{
                            new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_BRD_ELEMENTS,
                                    mBRDesignerElementPool.getAllElements()),
                            new BRDesignerActionParameter(EBRDesignerActionParameterName.CLOSE_SILENTLY, true),
                            new BRDesignerActionParameter(EBRDesignerActionParameterName.CLOSE_ANYWAY, true)
                    });
            // The pool is cleared after the action regardless of what the action did, then the
            // tabbed pane is told the tabs changed.
            mBRDesignerElementPool.removeAllElements();
            mTabbedPane.sendTabChangedEvent();
            return true;
        } else {
            return  false;
        }
    }
}
