/*
 * Adapts one explorer object to the explorer tree and table: its name, icon, tooltip, help id and
 * table cells are all read from the wrapped object, while renaming goes through the explorer proxy
 * for the node's server context and then updates the base handler's name. Change tracking combines
 * the base handler's flag with the object's update number, which is recorded at construction and
 * again on every setChanged call. Clipboard content decides whether the icon is drawn enabled, and
 * symbol icons and tooltip text are built only while the node's database context is connected.
 * Subclasses extend createTableCells, getTooltipContent and getIcon with type-specific content.
 */
package com.quadetro.aris.client.components.ariswebexplorer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IHelpHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandlerWithLanguage;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.ariswebexplorer.properties.AExplorerResourceBundle;
import com.quadetro.aris.client.components.ariswebexplorer.table.AObjectNameCell;
import com.quadetro.aris.client.components.ariswebexplorer.table.AObjectTypeCell;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.controller.IClipboardController;
import com.quadetro.aris.client.framework.controller.IResourceController;
import com.quadetro.aris.client.framework.identification.AShortCutHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic.AModel;
import com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic.AModelShortcut;
import com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic.AObjDef;
import com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic.AObjDefShortcut;
import com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic.AObjOcc;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import javax.swing.Icon;

public class AExplorerObjectHandler extends DefaultNodeHandler implements
        IDeleteHandler, ITableNodeHandler, IHelpHandler,
        INodeHandlerWithLanguage {
    /**
     * Wrapped explorer object; ids, names, icons, type names and the update number are all
     * delegated to it.
     */
    private final IExplorerObject m_object;

    /**
     * Bundle for the container's interface locale, looked up once in the constructor, so later
     * locale changes do not reach this handler.
     */
    private final IResourceBundle m_bundle;

    private final AClientComponent m_component;

    /**
     * Lazily built table cells, indexed by column; null means they have not been built yet, or
     * were dropped after an out-of-range request.
     */
    private ArrayList m_tableCells = null;
    
    /**
     * Update number of the object as last seen by this handler; isChanged compares the object's
     * current number against it.
     */
    private int m_iUpdateNum = 0;

    public AExplorerObjectHandler(AClientComponent component,
            IExplorerObject object) {
        m_component = component;
        m_bundle = AExplorerResourceBundle.getBundle(m_component.getContainer().getLocaleController().getInterfaceLocale());
        m_object = object;
        // Recording the current number here makes a fresh handler report no change until the
        // object's update number moves.
        m_iUpdateNum = m_object.getUpdateNum();
    }
    
    protected IClientComponent getComponent() {
        return m_component;
    }    
    
    protected IResourceBundle getBundle() {
        return m_bundle;
    }
    
    protected String getString(String sID) {
        return getBundle().getString(sID);
    }
    
    protected IExplorerObject getExplorerObject() {
        return m_object;
    }   

    public IIdentifier getID() {                
        return getExplorerObject().getNodeId();
    }

    public String getDisplayName(AExplorerNode node) {
        return getExplorerObject().getDisplayableName();
    }
    
    public Icon getIcon(boolean bSelected) {
        return getExplorerObject().getIcon(bSelected);
    }
    
    /**
     * Draws the icon disabled when this node's id is among the unresolved source nodes of a
     * non-copy clipboard transfer; with an empty clipboard or a copy action the array is null and
     * the icon stays enabled.
     */
    public boolean isIconEnabled() {
        INodeId nodeIds[] = getNodeIdsFromClipboard();
        if (nodeIds != null) {
            for (int i=0; i< nodeIds.length; i++){
                if (nodeIds[i].equals(getID())){
                    return false;
                }
            }
        }
        return true;
    }
    
    /**
     * Returns null instead of an empty array when there is no clipboard content or the content is
     * a copy action, and isIconEnabled treats null as nothing to match.
     */
    private INodeId[] getNodeIdsFromClipboard() {
        IClipboardController clippboardController = m_component
                .getContainer().getClipboardController();
        ITransferSourceContext ctx = clippboardController
                .getClipboardContent(false);
        if (null != ctx && !clippboardController.isCopyAction()) {
            return AShortCutHelper.getUnresolvedSourceNodes(ctx);
        } else {
            return null;
        }
    }
    
    /**
     * Looks up a 16-pixel icon for the symbol number in the current method; returns null when the
     * database context is disconnected or the resource controller or method is missing, so callers
     * must accept a null icon.
     */
    protected Icon getIconForSymbol(int iSymbolNum) {

        if (canGetMethodInformations()) {
            IMethod method = getMethod();
            IResourceController resourceController = m_component
                    .getContainer().getResourceController();
            if (null != resourceController && null != method) {
                return resourceController.getIcon(method, iSymbolNum, 16,
                        false, false, null);
            }
        }
        return null;
    }
    
    protected IMethod getMethod() {
        // The login info is cast to IArisLoginInfo, so a login of another type would throw
        // ClassCastException here.
        return ((IArisLoginInfo) getExplorerObject().getNodeId().getDatabaseContext()
                .getLoginInfo()).getCurrentMethod();
    }

    public boolean isChanged() {
    	// Example: recorded number 4 and object now at 5 gives true even when the base flag is
    	// false.
    	return super.isChanged() || getExplorerObject().getUpdateNum() != m_iUpdateNum;
    }    

    public void setChanged(boolean b) {
        super.setChanged(b);
        // After setChanged(false), isChanged stays false until the object's update number moves
        // past the value recorded here.
        m_iUpdateNum = getExplorerObject().getUpdateNum();
    }    
    
    /**
     * Returns the object's original name, not the displayable name used for the tree label.
     */
    public String getName() {
    	return getExplorerObject().getOriginalName();
    }
    
    public INodeHandler.RenameReturnValue setName(String name) {
    	// A non-empty name equal to the base handler's stored name fails at once without calling
    	// the server; an empty name always goes on to the proxy.
    	if (name.length() > 0 && name.equals(super.getName())) {
    		return INodeHandler.RenameReturnValue.FAIL;
    	}
        INodeId oId = m_object.getNodeId();               
        IExplorerProxy oProxy = AServerProxyFactory
                .getExplorerProxy(oId.getServerContext());
        try {
        	// The first attempt never forces, so a name conflict comes back as error code 1 and
        	// lets the user decide.
        	renameObject(oProxy, oId, name, false);
            return INodeHandler.RenameReturnValue.SUCCESS;

        } catch (AExplorerProxyException e) {
            // error code 1: name conflict, the user decides how to go on
            if (e.getErrorCode() == 1L) {
                // The dialog wording depends on the node's item kind; a result of 0 means the
                // first option was chosen, and any other result falls through to FAIL.
                int result = showRenameDialog(getExplorerObject().getNodeId()
                        .getKind().getItemKind());
                if(0 == result) {
                    // only these item kinds can be renamed by force
                    if(getExplorerObject().getItemKindNum() != 10009 && 
                            getExplorerObject().getItemKindNum() != 30002) {
                        // Other item kinds get RETRY instead of a forced rename.
                        return INodeHandler.RenameReturnValue.RETRY;
                    }
                    try {
                    	// Forced second attempt; if it throws too, the message is shown and the
                    	// method ends with FAIL.
                    	renameObject(oProxy, oId, name, true);
                        return INodeHandler.RenameReturnValue.SUCCESS;                            
                    }
                    catch(AExplorerProxyException ex) {
                        showErrorMessage(ex.getMessage());
                    }
                } 
            }
            else if (e.getErrorCode() == 3L){
                // The appended text starts after the last "::", so "a::b" yields "b". Without
                // "::" the index is -1 and the whole message is appended.
                int iLastColon = e.getMessage().lastIndexOf("::");
                // The bundle text is formatted with the object's original name, and the server
                // detail is appended on a new line.
                String sMsg = ATextHelper.FormatString(m_bundle
                        .getString("ID_MESSAGE_ITEM_CANNOT_BE_RENAMED"),
                        this.getExplorerObject().getOriginalName());
                showErrorMessage(sMsg + "\r\n" + e.getMessage().substring(iLastColon < 0 ? 0 : iLastColon + 2, e.getMessage().length()));
            }
            else
                showErrorMessage(e.getMessage());
                
        }
        // Reached after every handled failure and after a non-zero dialog result.
        return INodeHandler.RenameReturnValue.FAIL;
    }
    
    /**
     * The base name is updated only after the proxy call returns, so a thrown rename leaves the
     * local name untouched.
     */
    private void renameObject(IExplorerProxy proxy, INodeId objectId, String newName, boolean force) throws AExplorerProxyException {
    	proxy.rename(objectId, newName, force);
    	super.setName(newName);
    }
    
    /**
     * Item kinds 10003, 10005, 10017 and 10018 select the group, model and shortcut labels with
     * message type 2; every other kind gets the object label with message type 1. Returns the
     * option index from the confirm dialog.
     */
    private int showRenameDialog(int itemKind) {
        String sTitle = m_bundle
                .getString("ID_AINFORMNAMECONFLICT_DIALOG_TITLE.DBT");
        String sMessage;
        int msgType = 2;
        switch (itemKind) {
        case 10003:
            sMessage = m_bundle
                    .getString("ID_AINFORMNAMECONFLICT_DIALOG_RENAMEGROUP_LABEL.STR");
            break;
        case 10005:
            sMessage = m_bundle
                    .getString("ID_AINFORMNAMECONFLICT_DIALOG_RENAMEMODEL_LABEL.STR");
            break;
        case 10017: 
            sMessage = m_bundle
            .getString("ID_AINFORMNAMECONFLICT_DIALOG_RENAMESHORTCUT_LABEL.STR");
            break;
        case 10018: 
            sMessage = m_bundle
            .getString("ID_AINFORMNAMECONFLICT_DIALOG_RENAMESHORTCUT_LABEL.STR");
        break;
        default:
            sMessage = m_bundle
                    .getString("ID_AINFORMNAMECONFLICT_DIALOG_RENAMEOBJECT_LABEL.STR");
            msgType = 1;
            break;
        }
        
        return AOptionPane.showConfirmDialog(m_component.getParentFrame(), sMessage, sTitle,
                msgType, 1, null);
                
    }
    
    /**
     * Shows a modal message over the component's parent frame, titled with the bundle's error
     * caption and passing message type 0.
     */
    private void showErrorMessage(String sErrorMsg) {
        AOptionPane.showMessageDialog(m_component.getParentFrame(), sErrorMsg,
                m_bundle.getString("ID_MESSAGE_ERROR_OCCURED.ERR"),
                0);
    }
    
    /* START IDeleteHandler */
    public boolean canDelete() {
    	// Read-only nodes cannot be deleted; every other node is reported as deletable.
    	return !AContainerHelper.isReadOnlyNode(m_object.getNodeId());
    }
    
    public boolean delete() {
        return false;
    }
    
    public AExplorerNode[] getDependedNodes() {
        return new AExplorerNode[] {};
    }
    /* END IDeleteHandler */

    /* START ITableNodeHandler */
    public ITableCell getTableCell(int index) {
        // Cells are created on first access and reused on later calls.
        if (null == m_tableCells)
            m_tableCells = createTableCells();

        // Example: with the two base cells, index 2 drops the cached list and throws, so the next
        // call rebuilds it; a negative index is not checked here and fails inside ArrayList.get
        // instead.
        if (index >= m_tableCells.size()) {
            m_tableCells = null;
            throw new IllegalArgumentException();
        }

        return ((ITableCell) m_tableCells.get(index));
    }

    /**
     * Column order is name at 0 and type at 1; subclasses append further cells after these.
     */
    protected ArrayList createTableCells() {
        ArrayList tableCells = new ArrayList();
        tableCells.add(new AObjectNameCell(getExplorerObject(), this));
        tableCells.add(new AObjectTypeCell(getExplorerObject()));
        return tableCells;
    }
    /* END ITableNodeHandler */
    
    /* START IHelpHandler */
    public String getHelpId(AHelpSetType helpType){
        // The help id is "HELPID_" followed by the API name; when getApiName returns null, string
        // concatenation yields "HELPID_null".
        return "HELPID_" + getApiName(getExplorerObject());
    }
    public AHelpSetType getHelpType() {
        return AHelpSetType.METHOD;
    }
    /* END IHelpHandler */
    
    protected String getApiName(IExplorerObject obj) {
        // Models and model shortcuts resolve through the model type table, object definitions and
        // their shortcuts through the object type table; any other object type gives null, and any
        // exception is logged and also gives null.
        try {
            if (obj instanceof AModel) {
                AModel model = (AModel) obj;
                return model.getMethod().getModelTypeTblEntry(model.getItemTypeNum()).a_APIName;                
            }
            if (obj instanceof AObjDef) {
                AObjDef objDef = (AObjDef) obj;
                return objDef.getMethod().getObjTypeTblEntry(objDef.getItemTypeNum()).a_APIName;
            }
            if (obj instanceof AObjOcc) {
                AObjOcc objOcc = (AObjOcc) obj;
                // For an occurrence the item type number is used as a symbol number, whose symbol
                // entry supplies the object type that is then looked up.
                int objTypeNum = objOcc.getMethod().getSymbolTblEntry(objOcc.getItemTypeNum()).ObjTypeNum;
                return objOcc.getMethod().getObjTypeTblEntry(objTypeNum).a_APIName;
            }
            if (obj instanceof AModelShortcut) {
                AModelShortcut modelShortcut = (AModelShortcut) obj;
                return modelShortcut.getMethod().getModelTypeTblEntry(modelShortcut.getItemTypeNum()).a_APIName;
            }
            if (obj instanceof AObjDefShortcut) {
                AObjDefShortcut objDefShortcut = (AObjDefShortcut) obj;
                return objDefShortcut.getMethod().getObjTypeTblEntry(objDefShortcut.getItemTypeNum()).a_APIName;
            }
            return null;
        } catch (Exception ex) {
            ADebug.printStackTrace(ex);
            return null;
        }
    }

    /**
     * Each entry is a label/value pair; the name row is always present and the type row only when
     * the trimmed type name is non-empty. An AMethodException gives null, which getTooltipText
     * turns into the plain displayable name.
     */
    protected Collection getTooltipContent() {
        final Collection result = new ArrayList();
        try {
            
            result.add(new String[] {
                    getString("ID_TOOLTIP_NAME.TTP"),
                    getExplorerObject().getDisplayableName()});
            if (getExplorerObject().getTypeName().trim().length() > 0) {
                result.add(new String[] {
                        getString("ID_TOOLTIP_TYPE.TTP"),
                        getExplorerObject().getTypeName()});
            }
            return result;

        } catch (AMethodException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getTooltipText() {

        // Returns an empty tooltip while the database context is disconnected, so no method data
        // is requested.
        if (!canGetMethodInformations()) {
            return "";
        }

        Collection content = getTooltipContent();
        if (null != content) {
            return ATooltipHelper.createTooltip(content);
        } else {
            return getExplorerObject().getDisplayableName();
        }
    }

    protected boolean canGetMethodInformations() {
        return  getExplorerObject().getNodeId().getDatabaseContext()
                .isConnected();
    }

    /* START INodeHandlerWithLanguage */
    public Locale getLocaleForEditing() {
        return getExplorerObject().getLocaleForEditing();
    }
    
    public String getNameForRename() {
        return getExplorerObject().getNameForRename();
    }
    /* END INodeHandlerWithLanguage */
    
}
