/*
 * Builds EAnnotation objects for the vocabulary export and attaches them to Ecore elements. Each
 * named factory method resolves its source, its detail key and sometimes its value through
 * MappingRulesManager constants. It then passes them to createEAnnotation, which makes one
 * annotation holding one detail entry. The static appendEAnnotation methods attach an annotation
 * to a list or a named element. They merge its details into an existing annotation with the same
 * source instead of adding a second one. Since every named factory uses the same source constant,
 * repeated appends to one element collect all details in a single annotation.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping;

import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.rules.MappingRulesManager;

import java.util.Iterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EcoreFactory;

public final class EcoreAnnotationManager {
	
	private EcoreFactory mEcoreFactory;
	/**
	 * Obtained once in the constructor through MappingRulesManager.getInstance() and used to turn
	 * the constant keys below into actual strings.
	 */
	private MappingRulesManager mMappingRulesManager;

	public EcoreAnnotationManager( final EcoreFactory ecoreFactory ) {
		this.mEcoreFactory = ecoreFactory;
		this.mMappingRulesManager = MappingRulesManager.getInstance();
	}
	
	/**
	 * General builder used by most named factories; source, key and value are stored as given,
	 * without checks.
	 */
	public EAnnotation createEAnnotation( final String source, final String key, final String value ) {
		
		final EAnnotation eAnnotation = this.mEcoreFactory.createEAnnotation();
		
		eAnnotation.setSource( source );
		eAnnotation.getDetails().put( key, value );
		
		return eAnnotation;
	}
	
	/**
	 * Stores the literal string "false", not a boolean, under the key named by the constant.
	 */
	public EAnnotation createChangeableAttributeEAnnotation() {
		return this.createEAnnotation( 
				this.mMappingRulesManager.getConstantByKey( "constants.eannotation.source-name" ),
				this.mMappingRulesManager.getConstantByKey( "constants.eannotation.ReadOnlyPropertyName-details-key-name" ),
				"false");
	}
	
	public EAnnotation createChangeableNavigabilityEAnnotation() {
		return this.createEAnnotation( 
				this.mMappingRulesManager.getConstantByKey( "constants.eannotation.source-name" ),
				this.mMappingRulesManager.getConstantByKey( "constants.eannotation.NavigabilityReadOnly-details-key-name" ),
				"false");
	}
	
	/**
	 * Puts two detail entries into one annotation, which has the same result as appending two
	 * single-entry annotations with this source.
	 */
	public EAnnotation createChangeableCardinalitiesAndMandatoryEAnnotation() {
		
		final EAnnotation eAnnotation = this.mEcoreFactory.createEAnnotation();
		
		eAnnotation.setSource( this.mMappingRulesManager.getConstantByKey( "constants.eannotation.source-name" ) );
		
		eAnnotation.getDetails().put( this.mMappingRulesManager.getConstantByKey( "constants.eannotation.CardinalitiesReadOnly-details-key-name" ), "false" );
		eAnnotation.getDetails().put( this.mMappingRulesManager.getConstantByKey( "constants.eannotation.MandatoryReadOnly-details-key-name" ), "false" );
		
		return eAnnotation;
	}
	
	/**
	 * The three subtype factories share source and key and differ only in the value constant;
	 * DataTypeManager.getEAnnotationForSupportedDataType selects among them.
	 */
	public EAnnotation createDateOnlySubtypeEAnnotation() {
		return this.createEAnnotation( 
				this.mMappingRulesManager.getConstantByKey( "constants.eannotation.source-name" ),
				this.mMappingRulesManager.getConstantByKey( "constants.eannotation.Subtype-details-key-name" ),
				this.mMappingRulesManager.getConstantByKey( "constants.eannotation.DateOnly-Subtype-value-name" ));
	}
	
	public EAnnotation createTimeOnlySubtypeEAnnotation() {
		return this.createEAnnotation( 
				this.mMappingRulesManager.getConstantByKey( "constants.eannotation.source-name" ),
				this.mMappingRulesManager.getConstantByKey( "constants.eannotation.Subtype-details-key-name" ),
				this.mMappingRulesManager.getConstantByKey( "constants.eannotation.TimeOnly-Subtype-value-name" ));
	}
	
	public EAnnotation createFullDateTimeSubtypeEAnnotation() {
		return this.createEAnnotation( 
				this.mMappingRulesManager.getConstantByKey( "constants.eannotation.source-name" ),
				this.mMappingRulesManager.getConstantByKey( "constants.eannotation.Subtype-details-key-name" ),
				this.mMappingRulesManager.getConstantByKey( "constants.eannotation.FullDateTime-Subtype-value-name" ));
	}
	
	/**
	 * The value is the caller's object type name, stored unchanged.
	 */
	public EAnnotation createSourceObjectTypeNameEAnnotation( final String objectTypeName ) {
		return this.createEAnnotation( 
				this.mMappingRulesManager.getConstantByKey( "constants.eannotation.source-name" ),
				this.mMappingRulesManager.getConstantByKey( "constants.eannotation.SourceObjectTypeName" ),
				objectTypeName );
	}
	
	public EAnnotation createDefaultDatabaseLanguageEAnnotatin( final String iso2LanguageCode ) {
		return this.createEAnnotation( 
				this.mMappingRulesManager.getConstantByKey( "constants.eannotation.source-name" ),
				this.mMappingRulesManager.getConstantByKey( "constants.eannotation.DefaultDatabaseLanguage" ),
				iso2LanguageCode );
	}
	
	/**
	 * Here the detail key is the caller's language key itself, so merging through
	 * appendEAnnotation leaves one entry per language in a single annotation.
	 */
	public EAnnotation createLocalizedNameEAnnotatin( final String isoLanguageKey, final String name ) {
		return this.createEAnnotation( 
				this.mMappingRulesManager.getConstantByKey( "constants.eannotation.source-name" ),
				isoLanguageKey,
				name );
	}
	
	/**
	 * Takes a raw EList whose elements are cast to EAnnotation; a null list or annotation makes
	 * the call do nothing.
	 */
	public static void appendEAnnotation( final EList list, final EAnnotation annotation ) {
	
		if ( null == list || null == annotation ) return;
		
		final String source = annotation.getSource();
		EAnnotation newEAnnotation = null;
		
		for( final Iterator it = list.iterator(); it.hasNext(); ) {
			
			EAnnotation eAnnotation = (EAnnotation) it.next();
			
			// The first annotation whose source equals the new one is chosen; later ones with the
			// same source are left alone.
			if ( eAnnotation.getSource().equals( source ) ) {
				newEAnnotation = eAnnotation;
				break;
			}
		}
		
		// merge details into an existing annotation with the same source, otherwise add it
		if ( null == newEAnnotation ) {
			list.add( annotation );
		} else {
			// When merging, only the details are copied, and the passed annotation itself is not
			// added to the list.
			newEAnnotation.getDetails().addAll( annotation.getDetails() );
		}
	}
	
	/**
	 * Convenience overload that appends to the element's own annotation list; a null element is
	 * ignored.
	 */
	public static void appendEAnnotation( final ENamedElement namedElement, final EAnnotation annotation ) {
		
		if ( null == namedElement ) return;
		
		EcoreAnnotationManager.appendEAnnotation( namedElement.getEAnnotations(), annotation );
	}

	
}
