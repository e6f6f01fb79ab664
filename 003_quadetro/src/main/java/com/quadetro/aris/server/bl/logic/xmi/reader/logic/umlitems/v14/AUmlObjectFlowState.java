/*
 * Imports an XMI object flow state of an activity graph. createUmlElement builds the state through
 * the runtime environment's element factory, stores it, counts it and fills its members, which add
 * the synch flag on top of the inherited state members. fillRelations needs the element stored by
 * createUmlElement. It adds each referenced parameter directly to the state and sets the state's
 * type to the classifier resolved from the item pool.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlObjectFlowState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

import java.util.Iterator;

public final class AUmlObjectFlowState extends AUmlState {
    // Constructor
    public AUmlObjectFlowState(String xmiElementName, IXMIParser xmiParser, IXmiItemCounter itemCounter, String umlItemName) {
        super(xmiElementName, xmiParser, itemCounter, umlItemName);
        setDirectCreateable(true);
    }

    public boolean createUmlElement(AImportStrategy importStrategy, String umlElementID) throws AXMIParserException {
        // Unlike the sibling importers, this one reaches the element factory through the
        // strategy's runtime environment.
        IUmlObjectFlowState umlObjectFlowState = importStrategy.getRuntimeEnvironment().getElementFactory()
                .createObjectFlowState(umlElementID, null);
        if (null != umlObjectFlowState) {
            // Stored before fillMembers, because fillMembers returns immediately while
            // getUmlElement is null.
            setUmlElement(umlObjectFlowState);
            getItemCounter().incUmlElement(getType());
            fillMembers();
            return true;
        }
        return false;
    }

    protected void fillMembers() throws AXMIParserException {
        // return if this element has no UML representation
        if (null == getUmlElement()) {
            return;
        }

        // Inherited state members are filled first. Then the synch flag is read from the XMI
        // attribute, with false passed to getBooleanValue as the fallback value.
        super.fillMembers();
        // isSynchronous ?= BOOLEAN
        ((IUmlObjectFlowState) getUmlElement()).setSynch(getBooleanValue(m_XmiBase.UML_ATTR_IS_SYNCH, false));
    }

    public void fillRelations(AImportStrategy importStrategy) throws AXMIParserException {
        // return if this element has no UML representation
        // (if the element has no UML representation it cannot be related to other elements)
        if (null == getUmlElement()) {
            return;
        }

        super.fillRelations(importStrategy);
        // Here the stored element is cast to the IUmlObjectFlowState interface, which carries the
        // parameter and type setters used below.
        IUmlObjectFlowState umlObjectFlowState = (IUmlObjectFlowState) getUmlElement();

        // 1 ?= parameter
        addParameters(importStrategy, umlObjectFlowState);
        // 1 ?= type
        IUmlClassifier type = getType(importStrategy);
        // A missing or unresolved type leaves the state's current type unchanged instead of
        // clearing it.
        if (null != type) {
            umlObjectFlowState.setType(type);
        }
    }

    private void addParameters(AImportStrategy importStrategy, IUmlObjectFlowState umlObjectFlowState) {
        // get all id references to parameters
        String relationValue = getRelationValue(m_XmiBase.UML_ATTR_PARAMETER);
        // An empty parameter value means no parameters are referenced, so nothing is parsed or
        // added.
        if (relationValue.length() > 0) {
            Iterator idRefs = AImportHelper.getIDRefs(relationValue);
            while (idRefs.hasNext()) {
                // get the parameter in the pool
                String parameterRefID = (String) idRefs.next();
                IUmlParameter umlParameter = getParameterByID(importStrategy, parameterRefID);
                // Unresolved parameters are skipped. Resolved ones are added straight to the
                // state's parameter collection, and hasParameter blocks a parameter that is
                // already present from being added twice.
                if (null != umlParameter) {
                    // add the parameter to the object flow state if not contained yet
                    if (false == hasParameter(umlObjectFlowState, umlParameter)) {
                        umlObjectFlowState.addParameter(umlParameter);
                    }
                }
            }
        }
    }

    /**
     * Overloads the inherited no-argument getType(), which createUmlElement uses as the counter
     * key. This version resolves the type attribute to a classifier via getElementFromItemPool,
     * with IUmlClassifier.class as the expected class.
     */
    private IUmlClassifier getType(AImportStrategy importStrategy) {
        return (IUmlClassifier) getElementFromItemPool(importStrategy, m_XmiBase.UML_ATTR_TYPE, IUmlClassifier.class);
    }

    private IUmlParameter getParameterByID(AImportStrategy importStrategy, String umlElementID) {
        // Returns the UML element pooled under the ID, cast to a parameter. It is null when that
        // pool item holds no UML element.
        return (IUmlParameter) importStrategy.getUmlItemPool().getItem(umlElementID).getUmlElement();
    }

    private boolean hasParameter(IUmlObjectFlowState umlObjectFlowState, IUmlParameter umlParameter) {
        // Linear equals scan over the state's current parameters. It finds a repeated reference
        // once the first copy has been added.
        for (Object parameter : umlObjectFlowState.getParameters()) {
            if (parameter.equals(umlParameter)) {
                return true;
            }
        }
        return false;
    }

}
