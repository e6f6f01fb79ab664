/*
 * Describes the class diagram type for the scripting layer by passing a new instance of each of
 * its forty-eight presentation symbol classes to addSymbol of UmlDiagramMetainfoBase. The set
 * covers classifiers, packages and models, instance-level objects and links, associations and
 * their ends, and the dependency family of relationships. It also includes the constraint and
 * comment symbols shared with the activity and collaboration diagrams. Unlike the activity diagram
 * metainfo, it does not override getLaneHandler, so its lane behaviour is whatever
 * UmlDiagramMetainfoBase supplies. The class is final and package-private, so it cannot be
 * extended and can only be reached inside the metainfo package.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.metainfo;

import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlBinaryLinkObjectSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlBinaryLinkSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlClassifierRelationshipSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlDataValueSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlExceptionSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlInstanceOwnershipSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlLinkEndSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlLinkObjectLineSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlLinkObjectObjectSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlLinkObjectSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlLinkSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlObjectSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlSignalSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlSubsystemInstanceSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlAccessSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlAssociationClassClassSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlAssociationClassLineSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlAssociationEndSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlBinaryAssociationClassSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlBinaryAssociationSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlBindingSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlClassSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlCommentRelationshipSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlCommentSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlConstraintRelationshipSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlConstraintSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlDataTypeSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlDependencySymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlDerivationSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlElementOwnershipSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlEnumerationSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlFlowSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlGeneralizationSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlInterfaceClassSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlInterfaceLollipopSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlLollipopRealizationSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlMultipleAssociationClassSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlMultipleAssociationSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlRealizationSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlRefinementSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlTraceSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlUsageSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.extensionmechanisms.UmlProfileSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.extensionmechanisms.UmlStereotypeSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.modelmanagement.UmlElementImportSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.modelmanagement.UmlModelSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.modelmanagement.UmlPackageSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.modelmanagement.UmlSubsystemSymbol;

final class UmlClassDiagramMetainfo extends UmlDiagramMetainfoBase {


  /**
   * Several concepts appear as more than one symbol class. Examples are UmlInterfaceClassSymbol
   * beside UmlInterfaceLollipopSymbol, and the class and line parts UmlAssociationClassClassSymbol
   * and UmlAssociationClassLineSymbol, and each of these needs its own addSymbol call.
   */
  protected void addPresentationSymbols()
  {
    addSymbol(new UmlClassSymbol());
    addSymbol(new UmlInterfaceClassSymbol());
    addSymbol(new UmlInterfaceLollipopSymbol());
    // Binary and multiple associations follow, each with and without an association class, and
    // then the symbol for association ends.
    addSymbol(new UmlBinaryAssociationSymbol());
    addSymbol(new UmlBinaryAssociationClassSymbol());
    addSymbol(new UmlMultipleAssociationSymbol());
    addSymbol(new UmlMultipleAssociationClassSymbol());
    addSymbol(new UmlAssociationEndSymbol());
    addSymbol(new UmlGeneralizationSymbol());
    addSymbol(new UmlDataTypeSymbol());
    addSymbol(new UmlEnumerationSymbol());
    // UmlSignalSymbol and UmlExceptionSymbol come from the commonbehavior symbol package, unlike
    // the foundation core classifiers listed around them.
    addSymbol(new UmlSignalSymbol());
    addSymbol(new UmlStereotypeSymbol());
    addSymbol(new UmlExceptionSymbol());
    // Package, model, subsystem and profile symbols come next. Element ownership follows them, and
    // instance ownership comes two entries later, after UmlRealizationSymbol.
    addSymbol(new UmlPackageSymbol());
    addSymbol(new UmlModelSymbol());
    addSymbol(new UmlSubsystemSymbol());
    addSymbol(new UmlProfileSymbol());
    addSymbol(new UmlElementOwnershipSymbol());
    addSymbol(new UmlRealizationSymbol());
    addSymbol(new UmlInstanceOwnershipSymbol());
    // UmlObjectSymbol is added by the activity, class and collaboration diagram metainfos alike,
    // and the binary link symbol below is also shared with the collaboration diagram.
    addSymbol(new UmlObjectSymbol());
    addSymbol(new UmlDataValueSymbol());
    addSymbol(new UmlSubsystemInstanceSymbol());
    addSymbol(new UmlClassifierRelationshipSymbol());
    // Binary and plain links follow, each with a link-object variant, and then link ends. The
    // separate object and line parts of link objects are added at the end of the list.
    addSymbol(new UmlBinaryLinkSymbol());
    addSymbol(new UmlBinaryLinkObjectSymbol());
    addSymbol(new UmlLinkSymbol());
    addSymbol(new UmlLinkObjectSymbol());
    addSymbol(new UmlLinkEndSymbol());
    // Dependency comes first, followed by its related relationship symbols for access, derivation,
    // element import, binding, refinement, trace, usage and flow.
    addSymbol(new UmlDependencySymbol());
    addSymbol(new UmlAccessSymbol());
    addSymbol(new UmlDerivationSymbol());
    addSymbol(new UmlElementImportSymbol());
    addSymbol(new UmlBindingSymbol());
    addSymbol(new UmlRefinementSymbol());
    addSymbol(new UmlTraceSymbol());
    addSymbol(new UmlUsageSymbol());
    addSymbol(new UmlFlowSymbol());
    // These four constraint and comment classes, with their relationship lines, are the same ones
    // added for the activity and collaboration diagrams.
    addSymbol(new UmlConstraintSymbol());
    addSymbol(new UmlConstraintRelationshipSymbol());
    addSymbol(new UmlCommentSymbol());
    addSymbol(new UmlCommentRelationshipSymbol());
    // The lollipop realization and the split association-class and link-object symbols close the
    // list.
    addSymbol(new UmlLollipopRealizationSymbol());
    addSymbol(new UmlAssociationClassLineSymbol());
    addSymbol(new UmlAssociationClassClassSymbol());
    addSymbol(new UmlLinkObjectObjectSymbol());
    addSymbol(new UmlLinkObjectLineSymbol());
  }
}
