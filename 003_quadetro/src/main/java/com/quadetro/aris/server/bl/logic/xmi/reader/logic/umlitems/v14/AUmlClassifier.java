/*
 * Base importer for classifiers, shared by class, classifier-in-state and classifier-role
 * importers. fillMembers copies the root, leaf and abstract flags and two predefined tagged
 * values. fillRelations first adds owned elements and then the features whose IDs are listed in
 * the feature attribute, each resolved through the strategy's item pool.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;
import com.quadetro.aris.common.uml.model.core.UmlFeature;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.AUmlItem;

import java.util.Iterator;
import java.util.Map;

public abstract class AUmlClassifier extends AUmlNamespace {
    // CONSTRUCTION
    public AUmlClassifier(String id, IXMIParser parser, IXmiItemCounter iic, String xmitype) {
        super(id, parser, iic, xmitype);
    }
    
    // OPERATIONS
    @Override
    protected void fillMembers() throws AXMIParserException {
		// model element must already be defined
        if (getUmlElement() == null)
            return;

        super.fillMembers();

		// set boolean attributes
        UmlClassifier umlClassifier = (UmlClassifier) getUmlElement();
		// Each of the three flags falls back to false when its attribute is missing.
		umlClassifier.setRoot(getBooleanValue(m_XmiBase.UML_ATTR_IS_ROOT, false));
		umlClassifier.setLeaf(getBooleanValue(m_XmiBase.UML_ATTR_IS_LEAF, false));
		umlClassifier.setAbstract(getBooleanValue(m_XmiBase.UML_ATTR_IS_ABSTRACT, false));

		setPredefinedTaggedValues();
    }
    
    @Override
    public void fillRelations(AImportStrategy parser) throws AXMIParserException {
		// model element must already be defined
        if (getUmlElement() == null)
            return;

        super.fillRelations(parser);

		UmlClassifier classifier = (UmlClassifier) getUmlElement();

		addOwnedElements(parser, classifier);
		addFeatures(parser, classifier);
    }

    private void addFeatures(AImportStrategy parser, UmlClassifier classifier ) {

		String anyID = getRelationValue(m_XmiBase.UML_ATTR_FEATURE);
		// An empty feature attribute means no features to add, and the loop is skipped.
		if (anyID.length() > 0) {
			Iterator iter = AImportHelper.getIDRefs(anyID);
			while (iter.hasNext()) {
				UmlFeature feature = getFeatureByID(parser,(String) iter.next());
				// IDs with no pooled item give null and are skipped. The hasFeature check keeps a
				// feature that is already attached, or listed twice, from being added again.
				if (feature != null && !hasFeature(classifier, feature))
						classifier.addFeature(feature);
			}
		}
    }

    /**
     * Returns the element held by the pooled item for this ID, or null when the pool has no item
     * with that ID.
     */
    private UmlFeature getFeatureByID( AImportStrategy parser, String anyID ) {
    	AUmlItem umlItem = parser.getUmlItemPool().getItem(anyID);
    	if ( umlItem != null )
    		return (UmlFeature) umlItem.getUmlElement();
    	return null;
    }

    private boolean hasFeature(UmlClassifier classifier, UmlFeature feature) {
		// Linear scan using equals, so each added feature costs one pass over the classifier's
		// current features.
		Iterator iter = classifier.getFeatures().iterator();
		while (iter.hasNext()) {
			Object item = iter.next();
			if (item.equals(feature))
				return true;
		}
		return false;
    }

    // predefined tagged values are imported
    private void setPredefinedTaggedValues() throws AXMIParserException {
		// model element must already be defined
    	UmlClassifier classifier = (UmlClassifier) getUmlElement();
    	Map tagValue = null;

    	// Aris-Semantics
    	tagValue = getParser().getPredefinedTaggedValue(
    			getID(), m_XmiBase.UML_TV_SEMANTICS); 
    	String semantics = (String) tagValue.get(
    								m_XmiBase.UML_ATTR_DATA_VALUE);
        // Semantics are copied only when the data value is non-empty and the tag type, compared
        // ignoring case, matches the string tag type's plain or qualified name.
        if (semantics != null && semantics.length() > 0) {
    		// check tag type
        	String tagType = (String) tagValue.get(
			        								m_XmiBase.UML_ATTR_TAG_TYPE);
	        if ((tagType.compareToIgnoreCase(UmlTagType.STRING.getName()) == 0)
	        ||  (tagType.compareToIgnoreCase(UmlTagType.STRING.getQualifiedName()) == 0)) 
	        	classifier.setSemantics(semantics);
        }

    	// Aris-Persistence
    	tagValue = null;
    	tagValue = getParser().getPredefinedTaggedValue(
    			getID(), m_XmiBase.UML_TV_PERSISTENCE); 
    	String persistence = (String) tagValue.get(
    			m_XmiBase.UML_ATTR_DATA_VALUE);
	    if (persistence != null && persistence.length() > 0) {
			// Only a value of "true" in any letter case, with a boolean tag type, sets
			// persistence. Any other value leaves persistence untouched rather than setting it to
			// false.
			if (persistence.compareToIgnoreCase("true") == 0) {
				// check tag type
				String tagType = (String) tagValue.get(
				        								m_XmiBase.UML_ATTR_TAG_TYPE);
				if ((tagType.compareToIgnoreCase(UmlTagType.BOOLEAN.getName()) == 0)
				||  (tagType.compareToIgnoreCase(UmlTagType.BOOLEAN.getQualifiedName()) == 0)) 
					classifier.setPersistence(true);
			}
        }
    }    
}
