/*
 * Declares the symbol set for deployment diagrams through the same lazy map build as the other
 * diagram types. The base registers its generic graphic symbols, then calls
 * addPresentationSymbols, which adds one new instance per symbol keyed by its scripting symbol.
 * The set holds every symbol of the component diagram set plus node, instance, link, association,
 * deploy, resident and flow symbols, drawn from both the core and the common behavior packages.
 * Whether a registered symbol can be used on a given diagram is decided later by the metaclass
 * filter applied in UmlDiagramMetainfo.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.metainfo;

import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlBinaryLinkSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlClassifierRelationshipSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlComponentInstanceSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlInstanceOwnershipSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlNodeInstanceSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlObjectSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlResidentRelationshipSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlAccessSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlArtifactSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlBinaryAssociationSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlClassSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlCommentRelationshipSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlCommentSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlComponentSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlConstraintRelationshipSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlConstraintSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlDataTypeSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlDependencySymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlDeployRelationshipSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlElementOwnershipSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlElementResidenceSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlEnumerationSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlFlowSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlImplementationRelationshipSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlInterfaceClassSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlInterfaceLollipopSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlLollipopRealizationSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlNodeSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlRealizationSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlRefinementSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlUsageSymbol;

/**
 * Created once by UmlDiagramMetainfoFactory for the deployment diagram metaclass; its symbol
 * objects are built on first use and then shared by all deployment diagrams.
 */
final class UmlDeploymentDiagramMetainfo extends UmlDiagramMetainfoBase
{
    /**
     * Adds thirty-one symbols, eleven more than the component diagram set: Node,
     * BinaryAssociation, DeployRelationship, NodeInstance, ComponentInstance, Object, BinaryLink,
     * ClassifierRelationship, InstanceOwnership, ResidentRelationship and Flow. It is called only
     * from the base's synchronized initialization, after the map exists; calling addSymbol before
     * the map is created would fail on the null field.
     */
    @Override
    protected void addPresentationSymbols()
    {
        addSymbol(new UmlNodeSymbol());
        addSymbol(new UmlComponentSymbol());
        addSymbol(new UmlBinaryAssociationSymbol());
        addSymbol(new UmlDeployRelationshipSymbol());
        addSymbol(new UmlElementOwnershipSymbol());
        // These three symbols come from the common behavior package, while the symbols just above
        // and just below come from the core package.
        addSymbol(new UmlNodeInstanceSymbol());
        addSymbol(new UmlComponentInstanceSymbol());
        addSymbol(new UmlObjectSymbol());
        addSymbol(new UmlArtifactSymbol());
        addSymbol(new UmlClassSymbol());
        addSymbol(new UmlInterfaceClassSymbol());
        addSymbol(new UmlInterfaceLollipopSymbol());
        addSymbol(new UmlDataTypeSymbol());
        addSymbol(new UmlEnumerationSymbol());
        // These four are the common behavior relationship symbols. Like every entry, each is
        // stored under its own scripting symbol, so it replaces another entry only if that key is
        // equal.
        addSymbol(new UmlBinaryLinkSymbol());
        addSymbol(new UmlClassifierRelationshipSymbol());
        addSymbol(new UmlInstanceOwnershipSymbol());
        addSymbol(new UmlResidentRelationshipSymbol());
        addSymbol(new UmlDependencySymbol());
        addSymbol(new UmlElementResidenceSymbol());
        addSymbol(new UmlImplementationRelationshipSymbol());
        addSymbol(new UmlRealizationSymbol());
        // Flow appears only in the deployment set, not in the component set.
        addSymbol(new UmlFlowSymbol());
        addSymbol(new UmlRefinementSymbol());
        addSymbol(new UmlUsageSymbol());
        addSymbol(new UmlAccessSymbol());
        addSymbol(new UmlConstraintSymbol());
        addSymbol(new UmlConstraintRelationshipSymbol());
        addSymbol(new UmlCommentSymbol());
        addSymbol(new UmlCommentRelationshipSymbol());
        addSymbol(new UmlLollipopRealizationSymbol());
    }
}
