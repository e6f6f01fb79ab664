/*
 * Bundles what AItemProcessor needs for one run. Handler, attribute options, user object manager
 * and attribute-type filter are read through from the shared IAttrMaintainInput on each call. Item
 * info, filter helper, permission factory and controller helper are fixed per instance.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.itemprocessor;

import com.quadetro.aris.common.attrmaintain.IAttributeOptions;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.attrhandler.IAttrHandler;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine.IAttrMaintainInput;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.iteminfo.IAMItemInformation;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IAMControllerHelper;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.methodchecker.IAttrTypeNumChecker;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.methodchecker.IFilterHelper;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.permissions.IPermissionFactory;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

class AItemProcessorInput implements IItemProcessorInput {

    /**
     * All getters that delegate go through this reference, so they reflect its state at the time
     * of the call.
     */
    private final IAttrMaintainInput m_attrInput;
    private final IAMItemInformation m_itemInfo;
    private final IFilterHelper m_filterHelper;
    /**
     * May be null. AItemProcessor then skips the permission split and keeps all objects.
     */
    private final IPermissionFactory m_permissionFactory;
    /**
     * May be null. AItemProcessor then skips the processed-item check, group-name caching and
     * read-only logging.
     */
    private final IAMControllerHelper m_controllerHelper;

    /**
     * Stores references only; nothing is checked or copied.
     */
    public AItemProcessorInput(IAttrMaintainInput attrInput, IAMItemInformation itemInfo,
            IFilterHelper filterHelper, IPermissionFactory permissionFactory,
            IAMControllerHelper controllerHelper) {
        
        m_attrInput = attrInput;
        m_controllerHelper = controllerHelper;
        m_filterHelper = filterHelper;
        m_itemInfo = itemInfo;
        m_permissionFactory = permissionFactory;
    }

    private IAttrMaintainInput getAttrInput() {
        return m_attrInput;
    }
    
    public IAttrHandler getAttrHandler() {
        return getAttrInput().getAttrHandler();
    }

    public IAttributeOptions getAttrOptions() {
        return getAttrInput().getAttrOptions();
    }

    public IFilterHelper getFilterHelper() {
        return m_filterHelper;
    }

    public IPermissionFactory getPermissionFactory() {
		return m_permissionFactory;
    }


    public IAMItemInformation getItemInfo() {
        return m_itemInfo;
    }

    /**
     * Used for the object loader and for the GUI locale passed to the attribute handlers.
     */
    public IUserObjectManager getUOM() {
        return getAttrInput().getUOM();
    }

    public IAttrTypeNumChecker getAttrTypeNumFilter() {
        return getAttrInput().getAttrTypeNumFilter();
    }

    public IAMControllerHelper getControllerHelper() {
        return m_controllerHelper;
    }
}
