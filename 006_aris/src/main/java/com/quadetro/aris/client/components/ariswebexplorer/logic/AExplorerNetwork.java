/*
 * Helper for an explorer network node that holds its localized name and per-profile visibility
 * flags for models and objects, and wraps explorer server proxy calls that create groups,
 * shortcuts and models. Each create call first makes sure model options are loaded, then gets a
 * proxy from the node's server context. Group creation then sends a client event carrying the new
 * id through the container's event controller. Model creation first sends a vetoable event and
 * opens the create-model dialog only when that send returns true.
 */
package com.quadetro.aris.client.components.ariswebexplorer.logic;

import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.dialog.ACreateModelDialog;
import com.quadetro.aris.client.components.ariswebexplorer.properties.AExplorerResourceBundle;
import com.quadetro.aris.client.components.ariswebexplorer.testid.AExplorerDialogID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.ILoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;

public class AExplorerNetwork {

    private final IClientComponent m_component;
    private final IClientContainer m_ClientContainer;

    private final String m_nodeName;

    private int m_changeNum = 0;
    /**
     * Maps each profile type to a Boolean, filled lazily by isModelVisible with true as the
     * default.
     */
    HashMap m_modelMap = new HashMap();
    /**
     * Maps each profile type to a Boolean, filled lazily by isObjectVisible with false as the
     * default.
     */
    HashMap m_objectMap = new HashMap();

    public AExplorerNetwork(IClientComponent oClientComponent) {
	m_component = oClientComponent;
	m_ClientContainer = m_component.getContainer();
	// The node name is resolved once, with the interface locale current at construction, while
	// getBundle looks the bundle up again on every call.
	m_nodeName = getBundle().getString("ID_NETWORK_NODENAME.STR");
    }

    public static IExplorerProxy getExplorerProxy(IServerContext context) {
	return AServerProxyFactory.getExplorerProxy(context);
    }

    private IClientComponent getComponent() {
	return m_component;
    }

    public String getName() {
	return m_nodeName;

    }

    public int getChangeNum() {
	return m_changeNum;
    }

    public IResourceBundle getBundle() {
	return AExplorerResourceBundle.getBundle(m_ClientContainer.getLocaleController().getInterfaceLocale());
    }

    public boolean isModelVisible(AExplorerProfileType oExplorerProfileType) {
	// The first query for an unseen profile stores true, so models count as visible until
	// setModelVisible says otherwise.
	if (m_modelMap.get(oExplorerProfileType) == null)
	    setModelVisible(oExplorerProfileType, Boolean.valueOf(true));

	return ((Boolean) m_modelMap.get(oExplorerProfileType)).booleanValue();
    }

    public void setModelVisible(AExplorerProfileType oExplorerProfileType, boolean value) {
	m_modelMap.put(oExplorerProfileType, Boolean.valueOf(value));
    }

    public boolean isObjectVisible(AExplorerProfileType oExplorerProfileType) {
	// Unlike models, an unseen profile stores false, so objects start hidden.
	if (m_objectMap.get(oExplorerProfileType) == null)
	    setObjectVisible(oExplorerProfileType, Boolean.valueOf(false));

	return ((Boolean) m_objectMap.get(oExplorerProfileType)).booleanValue();
    }

    public void setObjectVisible(AExplorerProfileType oExplorerProfileType, boolean value) {
	m_objectMap.put(oExplorerProfileType, Boolean.valueOf(value));
    }

    public void createGroup(INodeId nodeId) {
	try {
	    // The default name follows the database language when available; proxy failures are shown
	    // in an error dialog instead of being thrown.
	    createGroup(nodeId, getDefaultGroupName(nodeId));
	} catch (AExplorerProxyException e) {
	    showErrorMessage(e.getMessage());
	}
    }

    public INodeId createGroup(INodeId nodeId, String sName) throws AExplorerProxyException {

	ensureLoadedOptions();

	IExplorerProxy proxy = getProxy(nodeId);

	INodeId newGroupId = proxy.createGroup(nodeId, sName);

	INodeId oArrayOfINodeId[] = {
		newGroupId
	};

	// The event carries a one-element array with the new group id; it is sent only after the proxy
	// call succeeds, so a thrown exception sends nothing.
	sendEvent(AClientEventFactory.createEvent(6406,
		getComponent(), oArrayOfINodeId));

	return newGroupId;
    }

    public void createShortcut(INodeId nodeId, IItemKind oItemKind, INodeId oTargetNodeId) {
	ensureLoadedOptions();

	try {
	    IExplorerProxy proxy = getProxy(nodeId);
	    // No event is sent after a shortcut is created, unlike createGroup.
	    proxy.createShortcut(nodeId, oItemKind, oTargetNodeId);
	} catch (AExplorerProxyException ex) {
	    showErrorMessage(ex.getMessage());
	}
    }

    public void showErrorMessage(String sErrorMessage) {

	// The dialog is parented to the container's frame, and its title comes from the
	// interface-locale bundle.
	AOptionPane.showMessageDialog(m_ClientContainer.getParentFrame(), sErrorMessage, this.getBundle().getString("ID_MESSAGE_ERROR_OCCURED.ERR"),
		0);
    }

    /**
     * send event from component
     *
     * @param oClientEvent
     */
    protected void sendEvent(IClientEvent oClientEvent) {
	IClientContainer oContainer = getComponent().getContainer();
	oContainer.getEventController().sendEvent(oClientEvent);
    }

    public static IExplorerProxy getProxy(INodeId nodeId) {
	// The proxy is chosen by the node's server context, so calls reach the server that holds that
	// node.
	return getProxy(nodeId.getServerContext());

    }

    public static IExplorerProxy getProxy(IServerContext serverContext) {
	return AServerProxyFactory.getExplorerProxy(serverContext);
    }

    public void ensureLoadedOptions() {
	AModelOption.ensureLoaded();
    }

    public String getDefaultGroupName(INodeId nodeId) {
	// get default group name
	ILoginInfo loginInfo = nodeId.getDatabaseContext().getLoginInfo();
	// For an IArisLoginInfo the name uses the bundle for the database language's locale rather
	// than the interface locale; any other login info falls back to getBundle.
	if (loginInfo instanceof IArisLoginInfo) {
	    IArisLoginInfo arisLoginInfo = (IArisLoginInfo) loginInfo;
	    return AExplorerResourceBundle.getBundle(
		    ALocaleConverter.getLocale((arisLoginInfo.getDbLanguage().m_localeId))).getString(
		    "ID_NEW_GROUP.STR");
	}
	return getBundle().getString("ID_NEW_GROUP.STR");
    }

    public void createModel(INodeId nodeId) {
	// The dialog opens only when sendEvent returns true for the vetoable event; the cast requires
	// the component to be an AExplorerProviderComponent, or a ClassCastException is thrown.
	if (getComponent().getContainer().getEventController().sendEvent(createPrepareCreateModelEvent(getComponent(), nodeId))) {
	    ACreateModelDialog dialog = new ACreateModelDialog((AExplorerProviderComponent) getComponent(),
		    nodeId);

	    dialog.getDialog().startDialog(AExplorerDialogID.CREATE_MODEL_DIALOG.toString());
	}
    }

    private static IVetoableClientEvent createPrepareCreateModelEvent(IClientComponent component,
	    INodeId nodeId) {
	INodeId oArrayOfINodeId[] = {
		nodeId
	};

	// The event carries only the parent node under which the model would be created.
	return AClientEventFactory.createVetoableEvent(6415,
		component, oArrayOfINodeId);
    }
}
