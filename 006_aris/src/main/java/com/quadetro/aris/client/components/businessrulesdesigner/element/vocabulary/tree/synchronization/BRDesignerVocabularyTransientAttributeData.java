/*
 * Captures the "ExtendedTransient" attributes of an entity, keyed by the entity's GUID, and later
 * re-adds them through the vocabulary tree model API to an entity with the same GUID. addData must
 * run for an entity before recreateTransientAttributes can restore anything for it. Only the name,
 * GUID, data type, mandatory flag and mode are carried over.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree.synchronization;

import com.corticon.eclipse.studio.vocabulary.core.IAttribute;
import com.corticon.eclipse.studio.vocabulary.core.IEntity;
import com.corticon.eclipse.studio.vocabulary.tree.core.IVocabularyTreeModelAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class BRDesignerVocabularyTransientAttributeData {

    /**
     * Keyed by entity GUID; a second addData for the same GUID that finds attributes replaces the
     * earlier array rather than merging with it.
     */
    private HashMap<String, AttributeData[]> mAttrMap = new HashMap<String, AttributeData[]>();

    public void addData( IEntity entity ) {
        List<?> attributes = entity.getAllAttributes();
        List<BRDesignerVocabularyTransientAttributeData.AttributeData> attributeDatas = new ArrayList<BRDesignerVocabularyTransientAttributeData.AttributeData>( attributes.size() / 2 );
        for( Iterator<?> i = attributes.iterator(); i.hasNext(); ) {
            IAttribute attribute = (IAttribute) i.next();
            if( "ExtendedTransient".equals( attribute.getMode() ) )
                attributeDatas.add( new BRDesignerVocabularyTransientAttributeData.AttributeData( attribute ) );
        }

        // Only non-empty arrays are stored, so a null lookup in recreateTransientAttributes means
        // there is nothing to restore. An entity that now has no such attributes leaves any
        // earlier entry in place.
        if( attributeDatas.size() > 0 ) {
            BRDesignerVocabularyTransientAttributeData.AttributeData[] ad = new BRDesignerVocabularyTransientAttributeData.AttributeData[attributeDatas.size()];
            mAttrMap.put( entity.getGUID(), attributeDatas.toArray( ad ) );
        }
    }

    /**
     * Recreates all stored transient attributes for a given entity
     */
    public void recreateTransientAttributes( IEntity toElement, IVocabularyTreeModelAPI vocabularyUpdateAPI ) {
        BRDesignerVocabularyTransientAttributeData.AttributeData[] ad = mAttrMap.get( toElement.getGUID() );
        if( null != ad ) {
            for( int idx = 0; idx < ad.length; ++idx ) {
                // When the API returns null for the new attribute, that stored entry is skipped
                // and the loop moves on to the next one.
                IAttribute na = vocabularyUpdateAPI.addAttribute( toElement );
                if( null != na ) {
                    vocabularyUpdateAPI.setAttributeName( na, ad[idx].mName );
                    vocabularyUpdateAPI.setGUID( na, ad[idx].mGuid );
                    vocabularyUpdateAPI.setAttributeDataType( na, ad[idx].mDatatype );
                    vocabularyUpdateAPI.setAttributeMandatory( na, ad[idx].mMandatory );
                    // The mode is written back so that a recreated attribute passes addData's
                    // filter again on a later capture.
                    vocabularyUpdateAPI.setAttributeMode( na, "ExtendedTransient" );
                }
            }
        }
    }

    /**
     * Holds the four values read from the attribute's getters, so the stored data does not refer
     * to the IAttribute itself.
     */
    private class AttributeData {

        AttributeData( IAttribute attribute ) {
            mName = attribute.getName();
            mGuid = attribute.getGUID();
            mDatatype = attribute.getDataType();
            mMandatory = attribute.getMandatory();
        }

        String mName;
        String mGuid;
        String mDatatype;
        String mMandatory;
    }
}
