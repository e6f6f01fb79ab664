package com.quadetro.aris.client.components.info.logic;

import com.quadetro.aris.client.common.AClientCommonException;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionOperation;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.actions.IHasGuiActionOperation;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.APropertyDialogHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.info.common.APopupInfoHelper;
import com.quadetro.aris.client.components.info.gui.AGlobalPropertyPage;
import com.quadetro.aris.client.components.info.properties.AInfoBundle;
import com.quadetro.aris.client.components.info.testid.AInfoPopupMenuID;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.IComponentStateHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransaction;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.common.logic.garbagecollection.IGCRoot;
import com.quadetro.aris.common.logic.garbagecollection.IGarbageCollectableObject;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.commands.CommandStack;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Stack;

public class AARISInfoDialogContainerComponent extends
        AClientComponent implements IGuiAccessHandler, IEventHandler, IComponentProfile,
        ICommonDialogsHandler, AInfoDialogSubComponent.IInfoComponentDialogAccess {

    private IResourceBundle m_Res;

    private final Stack<ADialogInfo> m_openDialogs = new Stack<ADialogInfo>();

    public class ADialogInfo implements IGCRoot {

        private final VTransactionHolder m_transaction;
        private final ADesignerContext m_context;
        private final AAttrDefObject m_arisObject;
        private final CommandStack m_undoStack;
        private boolean m_readOnly;

        private final ArrayList<AInfoDialogSubComponent> m_loadedSubComps = new ArrayList<AInfoDialogSubComponent>();

        public ADialogInfo(final AAttrDefObject arisObject,
                final ADesignerContext context, final VTransactionHolder lTrans,
                final CommandStack undoStack, final boolean readOnly) {
            super();
            m_arisObject = arisObject;
            m_context = context;
            m_transaction = lTrans;
            m_undoStack = undoStack;
            m_readOnly = readOnly;
            m_arisObject.getDesignerComponent().getArisObjectPool()
                    .addGCRoot(this);
        }

        public IGarbageCollectableObject[] getGCRootObjects() {
            return new IGarbageCollectableObject[] { m_arisObject };
        }

        /**
         * @return the loadedSubComps
         */
        public ArrayList<AInfoDialogSubComponent> getLoadedSubComponents() {
            return m_loadedSubComps;
        }

        public void destroy() {

            m_loadedSubComps.clear();

            m_arisObject.getDesignerComponent().getArisObjectPool()
                    .removeGCRoot(this);
        }

        /**
         * @param readOnly the read-only flag to set
         */
        public void setReadOnly(boolean readOnly) {
            m_readOnly = readOnly;
        }
    }

    public AARISInfoDialogContainerComponent(final IClientContainer container) {
        super(container);
        this.m_Res = AInfoBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
    }

    public int getComponentId() {
        return 26;
    }

    public AServerMode[] getServerModes() {
        return new AServerMode[] { AServerMode.STANDARD, AServerMode.ESR };
    }

    @Override
    public void processEvent(final IClientEvent event) {
        Iterator<ADialogInfo> diaIter = m_openDialogs.iterator();
        while (diaIter.hasNext()) {
            ADialogInfo adi = diaIter.next();

            Iterator<AInfoDialogSubComponent> subIter = adi.m_loadedSubComps
                    .iterator();
            while (subIter.hasNext()) {
	            AInfoDialogSubComponent subComp = subIter.next();
	            subComp.getEventHandler().processEvent(event);
            }
        }
    }

    @Override
    public void createGuiBarAccess(final IGuiBarAccess guiAccess, final IGuiBarAccess menuAccess) {
        addPropertyMenuAndToolbarAction(getBundle().getLocale(), guiAccess, menuAccess);
    }

    private void addPropertyMenuAndToolbarAction(final Locale locale, final IGuiBarAccess toolbarAccess, final IGuiBarAccess menuAccess) {
        final AGuiAction propertiesToolbarAction = AGuiActionType.PROPERTIES.createToolBarAction(new APropertiesHandler(), locale);
        final AGuiAction propertiesMenuAction = AGuiActionType.PROPERTIES.createMenuAction(new APropertiesHandler(), locale);
        toolbarAccess.addGuiAction(null, propertiesToolbarAction);
        menuAccess.addGuiAction(AMenuActionConfig.EDIT_PROPERTIES.getPathType().getPath(), propertiesMenuAction);
    }

    private void addPropertyPopupAction(final IClientEvent event, final IPopupAccess popupAccess, final Locale locale) {
        boolean isPageAvailable = getContainer().getCommonDialogsController().isPageAvaible(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, event);
        if (isPageAvailable) {
            final AGuiAction propertiesPopupAction = AGuiActionType.PROPERTIES.createPopupMenuAction(new APropertiesHandler(event), locale);
            propertiesPopupAction.setActionID(AInfoPopupMenuID.POPUP_PROPERTIES_ID);
            propertiesPopupAction.setActionConfig(APopupActionConfig.PROPERTIES);
            popupAccess.addPopupAction(null, propertiesPopupAction);
        }
    }

    @Override
    public void createPopupAccess(final IPopupAccess popupAccess, final IClientEvent event) {
        addPropertyPopupAction(event, popupAccess, getBundle().getLocale());
        if (!m_openDialogs.empty()) {
            ADialogInfo ai = m_openDialogs.peek();
            for (int i = 0; i < ai.m_loadedSubComps.size(); i++) {
                AInfoDialogSubComponent subComp = ai.m_loadedSubComps.get(i);
                subComp.createPopupAccess(popupAccess, event);
            }
        }
    }

    private IResourceBundle getBundle() {
        return m_Res;
    }

    @Override
    public ICommonDialogsHandler getCommonDialogsHandler() {
        return this;
    }

    /**
     * handles events of the toolbar and popup properties action
     */
    private class APropertiesHandler implements IHasGuiActionOperation, IOperationHandler {

        private IClientEvent m_lastEvent = null;

        public APropertiesHandler(final IClientEvent lastEvent) {
            this.m_lastEvent = lastEvent;
        }

        public APropertiesHandler() {
            this(null);
        }

        public void execute() {
            boolean isPageAvailable = getContainer().getCommonDialogsController().isPageAvaible(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, m_lastEvent);
            if (isPageAvailable) {
                final String title = APropertyDialogHelper.getDialogTitle(m_lastEvent.getSelectedNodes(), getDesigner());
                final boolean readOnly = AContainerHelper.isReadOnlyNode(m_lastEvent.getSelectedNodes());
                getContainer().getCommonDialogsController().startOptionDialog(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, m_lastEvent, title, readOnly, null, null, null);
            }
        }

        public AGuiActionState getState(final IClientEvent evt) {
            this.m_lastEvent = evt;

            if (getContainer().getModuleController().isModuleSelected(AModuleType.HOME)) {
                return AGuiActionState.INVISIBLE;
            } else {
                boolean isPageAvailable = getContainer().getCommonDialogsController().isPageAvaible(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, evt);
                return isPageAvailable ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
            }
        }

        public int[] getEventsForUpdate() {
            return new int[] { 3000, 6210 };
        }

        public AGuiActionOperation getGuiActionOperation() {
            return AGuiActionOperation.PROPERTIES;
        }

    }

    private ADesignerComponent getDesigner() {
        return ADesignerComponent.getDesignerComponent(getContainer());
    }

    public INodeId[] getSystemFilters() {
        return new INodeId[0];
    }

    public AHelpSetType[] getUsedHelpSets() {
        return new AHelpSetType[0];
    }

    public AServerProxyType[] getUsedServerProxys() {
        return new AServerProxyType[0];
    }

    public String[] getPackageIdentifiers() {
        return APackagePool.PACKAGES_ARCHITECT_DESIGNER_DEMO;
    }

    private static boolean checkKey(final ALicenseKey k,
            final AInfoDialogSubComponent subComp) {
        String packageIdentifiers[] = subComp.getPackageIdentifiers();
        if (packageIdentifiers == null) {
            return true;
        }
        for (String packageIdentifier : packageIdentifiers) {
            if (k.checkModule(packageIdentifier)) {
                return true;
            }
        }
        return false;
    }

    public void addToCommonDialog(ICommonDialogType dialogType, final IExternalTreeNode externalNode, final IClientEvent event, boolean readOnly, final Object arisDesignerObject) {
        if(!dialogType.equals(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES))
            return;

        APopupInfoHelper.APopupInfo[] popupInfos = APopupInfoHelper.getPopupInfo(event.getSelectedNodes(), getDesigner(), false);
        if (popupInfos == null || popupInfos.length != 1) {
            return;
		}
        VTransactionHolder lTrans = new VTransactionHolder();
        CommandStack undoStack = new CommandStack();

        undoStack.beginMultipleCommand();

        AAttrDefObject arisObj = null;
        ADesignerContext context = getDesigner().getContextFromINodeId(event.getSelectedNodes()[0]);

        INodeId nodeID = popupInfos[0].getNodeID();

        if (popupInfos[0].isOcc()) {
        	if (APopupInfoHelper.isReadOnlyTextOrComOcc(nodeID, getDesigner())) {
        		readOnly = true;
        	}
        	nodeID = getDesigner().getDefIDForOccID(nodeID);
        }

        VActionObjectId actionObjectId = context.getVActionObjectId(nodeID);
        if (actionObjectId != null) {
            AModel model = null;
            if (!nodeID.getObjectId().isPermanent()) {
                model = getDesigner().getSelectedModel();
            }
            AArisObject selectedObj = getDesigner().getArisObject(nodeID);
            if (selectedObj instanceof ALane)
            	model = ((ALane)selectedObj).getModel();
            if (!(!(selectedObj instanceof ATextDef) || getDesigner().getContainer()
                    .getCommandController().canSaveNewTextAndComDefsWithoutOccs())) {
                arisObj = (ATextDef) selectedObj;
            } else if (selectedObj instanceof AAttrDefObject && ((AAttrDefObject) selectedObj).isFakeObject() || selectedObj instanceof ALane) {
                arisObj = (AAttrDefObject) selectedObj;
            } else {
                arisObj = context.loadAttrDefObject(actionObjectId, model,
                        lTrans);
            }
            if (arisObj instanceof AModel && !((AModel) arisObj).hasReadAccess()) {
            	arisObj = null;// do not edit this model
            }
            if (arisObj instanceof AObjDef && !((AObjDef) arisObj).hasReadAccess()) {
            	arisObj = null;// do not edit this obj
            }
        }

        if (arisObj == null) {
            if (lTrans.value != null) {
                context.release(lTrans.value);
            }
            getDesigner().setWaitCursor(false);
            if (APopupInfoHelper.checkPermanent(nodeID)) {
                AMessageDialog.showErrorDialog(getDesigner().getParentFrame(),
                        m_Res.getString("ATTRIBUTEPAGE.LoadFailed.ERR"));
            } else {
                AMessageDialog
                        .showErrorDialog(
                                getDesigner().getParentFrame(),
                                m_Res.getString("ATTRIBUTEPAGE.CannotEditNewObjects.ERR"));
            }
            return;

        }

        /*
         * Lanes are only editable if their model is changeable
         */
        boolean arisObjectReadOnly = !arisObj.userHasWriteAccess() || readOnly;
        if (arisObj instanceof ALane && !((ALane)arisObj).getModel().isChangeable()) {
            arisObjectReadOnly = true;
        }
        IClientContainer container = getContainer();

        ArrayList<AInfoDialogSubComponent> al = new ArrayList<AInfoDialogSubComponent>();

        try {
            al.add((AInfoDialogSubComponent) new AInfoAttrComponentForInfoDialog(
                    container, this, arisObjectReadOnly, undoStack, arisDesignerObject));
        } catch (RuntimeException ex) {
            checkEx(ex);
        }
        try {
            al.add((AInfoDialogSubComponent) new AInfoObjAssignmentComponent(
                    container, this, 28, lTrans.value, undoStack, false, readOnly));
        } catch (RuntimeException ex) {
            checkEx(ex);
        }
        try {
            al.add((AInfoDialogSubComponent) new AInfoObjConnectionComponent(
                    container,
                    this,
                    29,
                    lTrans,
                    arisObjectReadOnly, undoStack, popupInfos[0]));
        } catch (RuntimeException ex) {
            checkEx(ex);
        }
        try {
            al.add((AInfoDialogSubComponent) new AInfoObjOcclistComponent(
                    container, this, 30, undoStack, true, readOnly));
        } catch (RuntimeException ex) {
            checkEx(ex);
        }

        try {
            al.add((AInfoDialogSubComponent) new AInfoModelAssignmentComponent(
                    container, this, 31, undoStack));
        } catch (RuntimeException ex) {
            checkEx(ex);
        }

        if (container.getComponentController().getClientComponent(93) != null) {
            try {
            	al.add((AInfoDialogSubComponent) new AVariantsComponentForInfoDialog(
                    container, this, undoStack, arisObj.getNodeId(),
                    nodeID.getObjectId(), AInfoSubComponent.isFake(arisObj)));
            } catch (RuntimeException ex) {
                checkEx(ex);
            }
        }

        try {
            al.add((AInfoDialogSubComponent) new AInfoModelObjInfoComponent(
                    container, this));
        } catch (RuntimeException ex) {
            checkEx(ex);
        }

		AInfoDialogSubComponent dialogSubComponentArray[] = new AInfoDialogSubComponent[al
                .size()];
        al.toArray(dialogSubComponentArray);

        ALicenseKey k = new ALicenseKey(getContainer().getLicenseController().getLicenseKey());

        final ADialogInfo thisAD = new ADialogInfo(arisObj, context, lTrans,
                undoStack, arisObjectReadOnly);
        m_openDialogs.push(thisAD);

        thisAD.m_loadedSubComps.clear();

        for (AInfoDialogSubComponent subComp : dialogSubComponentArray) {
            if (checkKey(k, subComp)) {
                // Initialize the sub component
                try {
                    subComp.getComponentHandler().initApp();
                } catch (AUserCancelException e) {
					ADebug.printStackTrace(e);
                }
                subComp.setContext(new AArisObject[] { arisObj });
                subComp.setDialog(this);

                final IComponentStateHandler componentStateHandler = subComp.getComponentStateHandler();

                // Add the panel of the sub component to the dialog
                // if it is to be displayed
                if (subComp.isToBeDisplayed()) {
                    ALayoutablePanel infoAttrComponentPanel = new ALayoutablePanel();
                    infoAttrComponentPanel.add(subComp.getAPanel());
                    String helpId = subComp.getHelpHandler().getHelpId(19);
                    String AIDForInfoComp = getPageIDForInfoSubComponent(subComp);
                    componentStateHandler.setToUpdate(true);
                    final AGlobalPropertyPage page = new AGlobalPropertyPage(
                            subComp.getTitle(), helpId, infoAttrComponentPanel,
                            AIDForInfoComp) {

                        @Override
                        public void activate() {
                            super.activate();
                            if (componentStateHandler.isToUpdate()) {
                                componentStateHandler.updateContents();
                                componentStateHandler.setToUpdate(false);
                            }
                        }
                    };
                    externalNode.addChildNode(subComp.getTitle(), page);
                }

                thisAD.m_loadedSubComps.add(subComp);
            }
        }
    }

    public static String getPageIDForInfoSubComponent(
    		AInfoDialogSubComponent infoComponent) {
        return infoComponent.getAPanelID();
    }

    /**
     * Ignores class cast exceptions and rethrows all others.
     */
	private void checkEx(RuntimeException ex) {
		if (ex instanceof ClassCastException) {
			return;
		}
		throw ex;

	}

    public boolean isCommonPageAvailable(ICommonDialogType dialogType, IClientEvent event) {
        if(!dialogType.equals(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES))
            return false;
        APopupInfoHelper.APopupInfo[] popupInfos = APopupInfoHelper.getPopupInfo(event.getSelectedNodes(), getDesigner(), false);
        if (popupInfos == null || popupInfos.length != 1) {
            return false;
        }
        return true;
    }

    public void commonDialogClosed(ICommonDialogType dialogType, boolean bApproved) {
        if(dialogType != ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES)
            return;
        destroy(bApproved);
    }

    public void closeDialog() {
        ADebug.println("dialog close not implemented yet");
    }

    public void destroy() {
        destroy(false);
    }

    /**
     * @param ok whether the changes of the dialog are to be kept and saved
     */
    private void destroy(boolean ok) {
        if (m_openDialogs.size() == 0) {
            return;
        }

        final ADialogInfo ad = m_openDialogs.pop();

        if (ad.m_undoStack != null) {
            if (ok) {
                ad.m_undoStack.finishMultipleCommand();
                saveObjectFromDialog(ad);
            } else {
                ad.m_undoStack.abortMultipleCommand();
            }
        }

        if (ad.m_context != null && ad.m_transaction != null && ad.m_transaction.value != null) {
        	ad.m_context.release(ad.m_transaction.value);
        }
        for (int i = 0; i < ad.m_loadedSubComps.size(); i++) {
			ad.m_loadedSubComps.get(i).getComponentHandler().destroyApp();
        }

        ad.destroy();

        getDesigner().garbageCollect();
    }

    /**
     * @param ad
     */
    public void saveObjectFromDialog(ADialogInfo ad) {

        if (ad.m_context == null || ad.m_arisObject == null
                || ad.m_readOnly || ad.m_transaction == null
                || ad.m_transaction.value == null) {
            return;
        }

        final AAttrDefObject dialogAttrDefObj = ad.m_arisObject;

        try {
            AModel model = getDesigner().getOpenModel(
                    dialogAttrDefObj.getNodeId());
            if ((model == null || !model.hasWriteAccess()) && !(dialogAttrDefObj instanceof ALane)) {
                saveAttrDefObject(dialogAttrDefObj, ad);
            } else {
                // The object belongs to an open writable model (or is a lane):
                // it is not saved here, the open model is marked for saving
                if (model != null) {
                    model.setForceSave();
                }
            }

        } catch (AClientCommonException exception) {
            ADebug.printStackTrace(exception);
            AMessageDialog.showErrorDialog(getDesigner().getParentFrame(),
                    exception.getLocalizedMessage());
        }
    }

    private static void saveAttrDefObject(final AAttrDefObject dialogAttrDefObj,
            final ADialogInfo dialog) throws AClientCommonException {
        VTransactionHolder lTrans = dialog.m_transaction;
        VTransaction oldTrans = dialogAttrDefObj.getLockingTransaction();

        if (oldTrans != null) {
            lTrans = new VTransactionHolder(oldTrans);
        }

        if (!(dialogAttrDefObj instanceof AConnectableDef)) {
            dialog.m_context.saveAttrDefObjects(
                    new AAttrDefObject[] { dialogAttrDefObj }, lTrans);
            reallocateLockingTransaction(dialogAttrDefObj, oldTrans, lTrans);
        } else {
            AConnectableDef connectableDef = (AConnectableDef) dialogAttrDefObj;
            boolean saveConnElements = connectableDef
                    .setSaveConnectedElements(false);
            try {
                dialog.m_context.saveAttrDefObjects(
                        new AAttrDefObject[] { connectableDef }, lTrans);
            } finally {
                connectableDef.setSaveConnectedElements(saveConnElements);
                reallocateLockingTransaction(dialogAttrDefObj, oldTrans,
                        lTrans);
            }
        }
    }

    private static void reallocateLockingTransaction(
            final AAttrDefObject dialogAttrDefObj, final VTransaction oldTrans,
            final VTransactionHolder lTrans) {
        if (oldTrans != null) {
            dialogAttrDefObj.getContext().release(lTrans.value);
            dialogAttrDefObj.forgetAndReallocateLock();
        }
    }

	/**
	 * @return the openDialogs
	 */
	public Stack<ADialogInfo> getOpenDialogStack() {
		return m_openDialogs;
	}
}
