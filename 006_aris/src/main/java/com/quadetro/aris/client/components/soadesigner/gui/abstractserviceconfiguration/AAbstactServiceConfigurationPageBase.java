/*
 * Serves as the shared base for the abstract-service configuration wizard pages. It keeps the
 * client component and its resource bundle, and builds a macro explorer from another client
 * component that getGroupPath uses to resolve node group paths. It also offers helpers that cut
 * text input to the maximum length the method's attribute-type table allows for an attribute type.
 */
package com.quadetro.aris.client.components.soadesigner.gui.abstractserviceconfiguration;

import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.macro.AMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ICommonLogger;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.utils.resource.IResourceBundle;

public abstract class AAbstactServiceConfigurationPageBase extends ADefaultPage implements ICommonLogger {
    
	private final IClientComponent m_clientComponent;
    /**
     * Built once per page from the component the controller returns for 15, cast to
     * AExplorerProviderComponent; the cast fails if that component is of another type.
     */
    private final AMacroExplorer m_macroExplorer;
    private IResourceBundle m_bundle;

    public AAbstactServiceConfigurationPageBase(IClientComponent clientComponent, String title) {
        super(title);
        m_clientComponent = clientComponent;
        m_bundle = SoaDesignerUtils.getBundle(m_clientComponent);
        m_macroExplorer = new AMacroExplorer((AExplorerProviderComponent)m_clientComponent.getContainer().getComponentController().getClientComponent(15));
    }

    /**
     * Delegates to Utils with this page's macro explorer, so every subclass resolves paths the
     * same way.
     */
    protected String getGroupPath(INodeId nodeId) {
        return Utils.getGroupPath(m_macroExplorer, nodeId);
    }

    public IClientComponent getClientComponent() {
        return m_clientComponent;
    }
    
    public IResourceBundle getBundle() {
    	return m_bundle;
    }
    
    /**
     * Reads the length limit from the method's attribute-type table entry. If that lookup throws
     * AMethodException, Integer.MAX_VALUE is returned, so callers then treat the value as
     * unlimited.
     */
    protected int getMaxLengthForAttribute(IMethod method, int attributeTypeNumber) {
        try {
            return method.getAttrTypeTblEntry(attributeTypeNumber).AttrTypeLen;
        }
        catch (AMethodException e) {
            return Integer.MAX_VALUE;
        }
    }
    
    /**
     * originalValue must not be null. Example: with a limit of 5, "abcdefg" becomes "abcde", while
     * "abc" is returned unchanged; if no limit can be read, the text is never cut.
     */
    protected String trimTextFieldValue(IMethod method, int attributeTypeNumber, String originalValue) {
        int maxLen = getMaxLengthForAttribute(method, attributeTypeNumber);
        if (originalValue.length() > maxLen) {
            return originalValue.substring(0, maxLen);
        }
        else {
            return originalValue;
        }
    }

}
