/*
 * Declares the symbol set for component diagrams. When the base class first builds its symbol map,
 * it registers its five generic graphic symbols and then calls addPresentationSymbols. Each
 * addSymbol call here stores one new symbol instance keyed by its scripting symbol. Lookups later
 * apply the diagram's metaclass filter on top of this set, so a symbol registered here is usable
 * only where the filter also permits it.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.metainfo;

import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlAccessSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlArtifactSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlClassSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlCommentRelationshipSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlCommentSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlComponentSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlConstraintRelationshipSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlConstraintSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlDataTypeSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlDependencySymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlElementOwnershipSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlElementResidenceSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlEnumerationSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlImplementationRelationshipSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlInterfaceClassSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlInterfaceLollipopSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlLollipopRealizationSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlRealizationSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlRefinementSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlUsageSymbol;

/**
 * Package-private and final; in the shown code its only instance is the one
 * UmlDiagramMetainfoFactory maps to the component diagram metaclass, so these symbol objects are
 * shared by every component diagram.
 */
final class UmlComponentDiagramMetainfo extends UmlDiagramMetainfoBase
{
    /**
     * Runs once per instance, inside the synchronized lazy build of the base map, so addSymbol
     * already has a map to write into. Twenty symbols are added. Because the map is keyed by
     * scripting symbol, a later entry with an equal key would replace an earlier one. The HashMap
     * keeps no insertion order, so this listing order does not decide which symbol a first-match
     * search finds.
     */
    @Override
    protected void addPresentationSymbols()
    {
        addSymbol(new UmlComponentSymbol());
        addSymbol(new UmlArtifactSymbol());
        addSymbol(new UmlClassSymbol());
        addSymbol(new UmlInterfaceClassSymbol());
        addSymbol(new UmlInterfaceLollipopSymbol());
        addSymbol(new UmlDataTypeSymbol());
        addSymbol(new UmlEnumerationSymbol());
        addSymbol(new UmlDependencySymbol());
        addSymbol(new UmlElementResidenceSymbol());
        addSymbol(new UmlImplementationRelationshipSymbol());
        addSymbol(new UmlRealizationSymbol());
        addSymbol(new UmlElementOwnershipSymbol());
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
