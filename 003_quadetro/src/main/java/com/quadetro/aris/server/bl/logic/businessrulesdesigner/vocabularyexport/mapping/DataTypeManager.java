/*
 * Maps supported data type descriptions onto Ecore's built-in data types and onto date subtype
 * annotations. createEDataType picks the matching EDataType from the EcorePackage given at
 * construction and falls back to EString. getEAnnotationForSupportedDataType reads a
 * SupportedDataType's Ecore type and subtype string. It hands the actual annotation building to
 * the annotation manager of the supplied BaseMapper. The only state is the package reference, so
 * one instance can serve any number of lookups.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping;

import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.rules.ESupportedCorticonSubtypes;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.rules.ESupportedEcoreDataType;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.rules.SupportedDataType;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EcorePackage;

public class DataTypeManager {
	
	/**
	 * Fallback used by createDefautEDataType. Because createEDataType maps EString directly, the
	 * default path ends after one extra call.
	 */
	private static final ESupportedEcoreDataType DEFAULT_EDATA_TYPE = ESupportedEcoreDataType.EString;
	private EcorePackage mEcorePackage;
	
	
	public DataTypeManager(final EcorePackage ecorePackage) {
		this.mEcorePackage = ecorePackage;
	}
	
	/**
	 * Returns the EcorePackage's own data type object for the enum constant, so repeated calls
	 * with the same constant give the package's data type rather than building a new one.
	 */
	public EDataType createEDataType( final ESupportedEcoreDataType ecoreDataType ) {
		
		// A null type is treated as the default and yields EString.
		if ( null == ecoreDataType ) return this.mEcorePackage.getEString();
		
		switch (ecoreDataType) {
		case EBoolean:
			return mEcorePackage.getEBoolean();
		case EBooleanObject:
			return mEcorePackage.getEBooleanObject();
		case EByte:
			return mEcorePackage.getEByte();
		case EByteObject:
			return mEcorePackage.getEByteObject();
		case EShort:
			return mEcorePackage.getEShort();
		case EShortObject:
			return mEcorePackage.getEShortObject();
		case EInt:
			return mEcorePackage.getEInt();
		case EIntegerObject:
			return mEcorePackage.getEIntegerObject();
		case ELong:
			return mEcorePackage.getELong();
		case ELongObject:
			return mEcorePackage.getELongObject();
		case EFloat:
			return mEcorePackage.getEFloat();
		case EFloatObject:
			return mEcorePackage.getEFloatObject();
		case EDouble:
			return mEcorePackage.getEDouble();
		case EDoubleObject:
			return mEcorePackage.getEDoubleObject();
		case EChar:
			return mEcorePackage.getEChar();
		case ECharacterObject:
			return mEcorePackage.getECharacterObject();
		case EString:
			return mEcorePackage.getEString();
		case EDate:
			return mEcorePackage.getEDate();
		case EBigDecimal:
			return mEcorePackage.getEBigDecimal();
		case EBigInteger:
			return mEcorePackage.getEBigInteger();
		// Any enum constant not listed above lands here and resolves through createDefautEDataType
		// to EString.
		default:
			return this.createDefautEDataType();
		}

	}
	
	/**
	 * Returns a subtype annotation only for EDate with a recognised subtype; for example, EDate
	 * with subtype equal to DateOnly.getAsString() yields createDateOnlySubtypeEAnnotation().
	 * Every other type, a null subtype or an unmatched subtype returns null. supportedDataType is
	 * dereferenced at once, while baseMapper is used only in the EDate branch.
	 */
	public EAnnotation getEAnnotationForSupportedDataType( final SupportedDataType supportedDataType, final BaseMapper baseMapper ) {
		
		final ESupportedEcoreDataType ecoreDataType = supportedDataType.getEcoreDataType();
		
		if ( null == ecoreDataType ) return null;
		
		switch( ecoreDataType ) {
			case EDate:
				final String subtype = supportedDataType.getCorticonSubtype();
				
				if ( null == subtype ) break;
				
				// The comparison is an exact, case-sensitive equals against each constant's string
				// form, and the first match returns.
				if( ESupportedCorticonSubtypes.DateOnly.getAsString().equals( subtype ) ) return baseMapper.getAnnotationManager().createDateOnlySubtypeEAnnotation();
				if( ESupportedCorticonSubtypes.TimeOnly.getAsString().equals( subtype ) ) return baseMapper.getAnnotationManager().createTimeOnlySubtypeEAnnotation();
				if( ESupportedCorticonSubtypes.FullDateTyme.getAsString().equals( subtype ) ) return baseMapper.getAnnotationManager().createFullDateTimeSubtypeEAnnotation();
				
		// An EDate whose subtype matched none of the three checks falls through to here and ends
		// at the final return null.
		default:
			break;
		}
		
		return null;
	}
	
	public EDataType createDefautEDataType() {
		return this.createEDataType( DEFAULT_EDATA_TYPE );
	}
	
}
