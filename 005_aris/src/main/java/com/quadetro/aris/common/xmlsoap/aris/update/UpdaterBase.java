/*
 * Base for updaters that copy attribute values from one BPEL model element onto the definition
 * behind an ARIS graph element. Subclasses pass in the navigator, the ARIS element and the BPEL
 * element, and may override two hooks. run() first writes the mapped default attributes (unless
 * areDefaultAttributesToUpdate returns false), then the extension-data attributes, and only then
 * calls updateAdditionalProperties, so subclass work sees those attributes already set.
 * findBpelElementDefinitionByName lets subclasses resolve named definitions through the
 * navigator's scope chain.
 */
package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelDefinition;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelEnvironment;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraph;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraphElement;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.ArisBpelUtils;
import com.quadetro.aris.common.xmlsoap.aris.common.EdgeDirection;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.metamodel.AttributeDescriptor;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelElement;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelExtensibleElements;
import com.quadetro.aris.common.xmlsoap.model.bpel.ExtensionData;
import com.quadetro.aris.common.xmlsoap.model.bpel.TBoolean;
import com.quadetro.aris.common.xmlsoap.model.bpel.TCorrelationPatternType;
import com.quadetro.aris.common.xmlsoap.model.bpel.TRoles;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class UpdaterBase {

    private final IBpelGraphNavigation navigator;
    private final IArisBpelGraphElement arisElement;
    private final BpelElement bpelElement;

    protected UpdaterBase(IBpelGraphNavigation navigator, IArisBpelGraphElement arisElement,
                          BpelElement bpelElement) {
        super();
        this.navigator = navigator;
        this.arisElement = arisElement;
        this.bpelElement = bpelElement;
    }

    protected final IBpelGraphNavigation getNavigator() {
        return navigator;
    }

    protected final IArisBpelGraph getArisBpelGraph() {
        return navigator.getArisBpelGraph();
    }

    protected final IArisBpelGraphElement getArisElement() {
        return arisElement;
    }

    protected final BpelElement getBpelElement() {
        return bpelElement;
    }

    protected final IArisBpelDefinition getDefinition() {
        return getArisElement().getDefinition();
    }

    protected final IArisBpelEnvironment getArisEnvironment() {
        return arisElement.getEnvironment();
    }

    /**
     * The order is fixed: attributes before additional properties. The method is final so
     * subclasses cannot reorder these steps.
     */
    public final void run() throws ArisBpelExcpetion, ProcessMalformedException {
        updateAttributes();
        updateAdditionalProperties();
    }

    /**
     * Hook for subclass-specific work after all attributes are written. It does nothing by
     * default.
     */
    protected void updateAdditionalProperties() throws ArisBpelExcpetion, ProcessMalformedException {
    }

    /**
     * Updates all attributes of the current properties
     */
    private void updateAttributes() throws ArisBpelExcpetion {
        if (areDefaultAttributesToUpdate()) {
            updateDefaultArisAttributes();
        }
        // Extension data is written after the default attributes. For an attribute type set by
        // both, the extension value is the one written last.
        updateExtensionData();
    }

    /**
     * Hook that lets a subclass skip the descriptor-driven attributes while still copying
     * extension data.
     */
    protected boolean areDefaultAttributesToUpdate() {
        return true;
    }

    /**
     * Walks every attribute descriptor from the element's own descriptor and asks AttributeMapping
     * for an ARIS attribute number. Descriptors that map to -1 have no ARIS counterpart and are
     * passed over.
     */
    private void updateDefaultArisAttributes() throws ArisBpelExcpetion {
        final Collection attrDescrs = getBpelElement().__getElementDescriptor().getAllAttributeDescriptors();
        for (final Iterator it = attrDescrs.iterator(); it.hasNext(); ) {
            final AttributeDescriptor attrDescr = (AttributeDescriptor) it.next();
            final int arisAttrTypeNum = AttributeMapping.getArisAttrTypeNum(attrDescr);

            if (-1 == arisAttrTypeNum) {
                continue; // no mapping to aris exists
            }

            updateAttribute(attrDescr, arisAttrTypeNum);
        }
    }

    private void updateExtensionData() throws ArisBpelExcpetion {
        // Only extensible elements carry extension data. Other elements, and those whose extension
        // data is null, leave nothing to do.
        if (!(getBpelElement() instanceof BpelExtensibleElements))
            return;

        final ExtensionData extensionData = ((BpelExtensibleElements) getBpelElement()).__getExtensionData();
        if (null == extensionData)
            return;

        for (final Iterator it = extensionData.getAttributeInfos().iterator(); it.hasNext(); ) {
            final ExtensionData.AttributeInfo attributeInfo = (ExtensionData.AttributeInfo) it.next();
            updateExtensionAttribute(attributeInfo);
        }
    }

    /**
     * Extension attributes bring their own ARIS type number, so no mapping lookup is needed. A
     * number of -1, or a type the definition does not allow, is ignored.
     */
    private void updateExtensionAttribute(final ExtensionData.AttributeInfo attrInfo) throws ArisBpelExcpetion {
        final IArisBpelDefinition arisDefinition = getDefinition();
        final int attrType = attrInfo.getAttrTypeNum();
        if (-1 == attrType || !arisDefinition.isAttributeAllowed(attrType)) {
            return; // nothing to update here
        }

        arisDefinition.setAttribute(attrType, attrInfo.getValue());
    }

    /**
     * Skips types the definition does not allow, then converts by the descriptor's declared type
     * name. String values are set as they are, while TBoolean, TCorrelationPatternType and TRoles
     * values go through AttributeMapping.toArisValue. Any other type name leaves the attribute
     * unwritten.
     */
    private void updateAttribute(final AttributeDescriptor attrDescr, final int arisAttrTypeNum)
            throws ArisBpelExcpetion {
        final IArisBpelDefinition definition = getDefinition();
        if (!definition.isAttributeAllowed(arisAttrTypeNum)) {
            return;
        }
        final Object attrValue = getBpelElement().__getAttribute(attrDescr);
        final String valueTypeName = attrDescr.getType();
        if (valueTypeName.equals("String")) {
            definition.setAttribute(arisAttrTypeNum, (String) attrValue);
        } else if (valueTypeName.equals("TBoolean")) {
            definition.setAttribute(arisAttrTypeNum, AttributeMapping.toArisValue((TBoolean) attrValue));
        } else if (valueTypeName.equals("TCorrelationPatternType")) {
            definition.setAttribute(arisAttrTypeNum, AttributeMapping.toArisValue((TCorrelationPatternType) attrValue));
        } else if (valueTypeName.equals("TRoles")) {
            definition.setAttribute(arisAttrTypeNum, AttributeMapping.toArisValue((TRoles) attrValue));
        }
    }

    /**
     * Looks for a node named elementName with the given symbol type among the nodes reached by
     * outgoing connections of type 593. Unless globalOnly is set, the search starts at the
     * navigator's current scope and moves outward through superior scopes until the chain ends at
     * null, returning the first match, so the innermost scope wins. If nothing is found, it
     * searches the nodes attached to the process start and returns that result, which may be null.
     */
    protected final IArisBpelNode findBpelElementDefinitionByName(final String elementName, final int symbolTypeNum,
                                                                  boolean globalOnly)
            throws ProcessMalformedException {
        final IBpelGraphNavigation navigator = getNavigator();

        if (!globalOnly) {
            IArisBpelNode currentScope = navigator.getCurrentScope();
            while (null != currentScope) {
                final IArisBpelNode definition = ArisBpelUtils.findNodeByName(
                        ArisBpelUtils.getAssignedNodes(currentScope, 593,
                                EdgeDirection.OUTGOING, symbolTypeNum), elementName);

                if (null != definition) {
                    return definition;
                }

                currentScope = navigator.getSuperiorScope(currentScope);
            }
        }

        /*
         * There is no assigned element.
         * Check all definitions assigned to the process start.
         */
        final List globalDefinitions = ArisBpelUtils.getAssignedNodes(getNavigator().getProcessStart(),
                593, EdgeDirection.OUTGOING, symbolTypeNum);

        return ArisBpelUtils.findNodeByName(globalDefinitions, elementName);
    }
}
