/*
 * Supplies the sequence-diagram set of presentation symbols and the extension handler for that
 * diagram type, as an implementation of UmlDiagramMetainfo. The symbol list covers lifelines and
 * their lines, activations, five kinds of stimulus (call, create, return, destroy, send), and
 * constraint and comment shapes with their relationship symbols. The handler factory binds a new
 * UmlSequenceDiagramExtensionHandler to the designer passed in.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.metainfo;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.DiagramExtensionHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.collaborations.UmlSequenceDiagramExtensionHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlActivationSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlCallStimulusSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlCreateStimulusSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlDestroyStimulusSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlObjectLifelineLineSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlObjectLifelineSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlReturnStimulusSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlSendStimulusSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlCommentRelationshipSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlCommentSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlConstraintRelationshipSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlConstraintSymbol;

import java.util.ArrayList;
import java.util.List;

public final class UmlSequenceDiagramMetainfo extends UmlDiagramMetainfo {

	/**
	 * Builds a new raw ArrayList of twelve freshly constructed symbols on every call, so no two
	 * callers share symbol instances. Entries keep their insertion order: lifeline parts first,
	 * then the stimuli, then the constraint and comment pairs.
	 */
	protected final List createPresentationElementsSymbols() {
		final List symbols = new ArrayList();
		symbols.add(new UmlObjectLifelineSymbol());
		symbols.add(new UmlObjectLifelineLineSymbol());
		symbols.add(new UmlActivationSymbol());
		symbols.add(new UmlCallStimulusSymbol());
		symbols.add(new UmlCreateStimulusSymbol());
		symbols.add(new UmlReturnStimulusSymbol());
		symbols.add(new UmlDestroyStimulusSymbol());
		symbols.add(new UmlSendStimulusSymbol());
		symbols.add(new UmlConstraintSymbol());
		symbols.add(new UmlConstraintRelationshipSymbol());
		symbols.add(new UmlCommentSymbol());
		symbols.add(new UmlCommentRelationshipSymbol());
		return symbols;
	}
 
	/**
	 * Nothing is cached here: every call creates a separate handler tied to the given designer
	 * instance.
	 */
	public DiagramExtensionHandler createExtensionHandler(UmlDesignerComponent designerInstance) {
		return new UmlSequenceDiagramExtensionHandler(designerInstance);
	}
}
