/*
 * Builds one distribution object from an occurrence's numeric ERM operand attribute and writes it
 * to XML. The constructor reads that attribute from the occurrence's definition in the given
 * language. If it holds both a text and a long value, the long value chooses the distribution
 * class and the text is parsed into its parameters by ASimMetaModelHelperCommon. The result is
 * kept in a final field that may be null, and writeXML hands the caller's attribute list to it.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.decimal;

import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextAndLongDef;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMetaModelHelperCommon;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperEPC;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ISimModelXMLSource;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.ASimDistributedAttribute;

import java.util.ArrayList;

/**
 * Float attributes; only the numeric ERM operand value is read.
 *
 */
public class ASimFloatAttributes implements ISimModelXMLSource {
	/**
	 * Set once by the constructor. It is null when the attribute is missing, not text-and-long, or
	 * has an unmatched type code.
	 */
	private final ASimDistributedAttribute floatValue;

	public ASimDistributedAttribute getFloatValue() {
		return this.floatValue;
	}
	
	/**
	 * Passes "ERMNumericValue" as the attribute type of whichever distribution is created. The
	 * distribution classes shown store it but do not write it.
	 */
	public ASimFloatAttributes(IOcc occ, ILanguage language) {
		this.floatValue = getFloatAttribute(occ, "ERMNumericValue", ASimMethodWrapperEPC.getNumericErmOperandAttribNum(), language);
	}

	
	private ASimDistributedAttribute getFloatAttribute(IOcc occ, String name, int attribNum, ILanguage language) {
		// Looks up the attribute by its number on the occurrence's definition rather than on the
		// occurrence, and for the given language.
		IAttrDef attrDef = occ.getDefinition().getAttr(attribNum, language);
		ASimDistributedAttribute floatAttribute = null;
		
		// Any other result, including null, fails instanceof and leaves the return value null.
		if(attrDef instanceof IAttrTextAndLongDef) {
			floatAttribute = this.createFloatAttribute(((IAttrTextAndLongDef) attrDef).getText(), ((IAttrTextAndLongDef) attrDef).getValue(), name);
		}
		
		return floatAttribute;
	}
	
	/**
	 * Compares the long value with each type code from ASimMethodWrapperEPC in turn. The first
	 * match wins, and a code that matches none yields null.
	 */
	private ASimDistributedAttribute createFloatAttribute(String attributeText, int attributeType, String attributeName) {
		ASimDistributedAttribute floatAttribute = null;
		
		// CHECKSTYLE:OFF
		if(attributeType == ASimMethodWrapperEPC.getConstAttribType()) {
			floatAttribute = new ASimConstFloatAttribute(ASimMetaModelHelperCommon.getFloatValue(attributeText), attributeName);
			
		} else if(attributeType == ASimMethodWrapperEPC.getEqualDistAttribType()) {
			// Parameter A becomes min and parameter B becomes max.
			floatAttribute = new ASimEqualDistFloatAttribute(ASimMetaModelHelperCommon.getFloatA(attributeText), ASimMetaModelHelperCommon.getFloatB(attributeText), attributeName);
			
		} else if(attributeType == ASimMethodWrapperEPC.getGammaDistAttribType()) {
			// The same A and B helpers used for the equal distribution supply shape and scale
			// here.
			floatAttribute = new ASimGammaDistFloatAttribute(ASimMetaModelHelperCommon.getFloatA(attributeText), ASimMetaModelHelperCommon.getFloatB(attributeText), attributeName);
			
		} else if(attributeType == ASimMethodWrapperEPC.getNormDistAttribType()) {
			floatAttribute = new ASimNormDistFloatAttribute(ASimMetaModelHelperCommon.getFloatMu(attributeText), ASimMetaModelHelperCommon.getFloatSigma(attributeText), attributeName);
			
		} else if(attributeType == ASimMethodWrapperEPC.getLogNormDistAttribType()) {
			floatAttribute = new ASimLogNormDistFloatAttribute(ASimMetaModelHelperCommon.getFloatMu(attributeText), ASimMetaModelHelperCommon.getFloatSigma(attributeText), attributeName);
			
		} else if(attributeType == ASimMethodWrapperEPC.getExpDistAttribType()) {
			// Only getFloatMu is read, and it becomes the exponential mean. Sigma is ignored.
			floatAttribute = new ASimExpDistFloatAttribute(ASimMetaModelHelperCommon.getFloatMu(attributeText), attributeName);
			
		} else if(attributeType == ASimMethodWrapperEPC.getErlangDistAttribType()) {
			floatAttribute = new ASimErlangDistFloatAttribute(ASimMetaModelHelperCommon.getFloatMu(attributeText), ASimMetaModelHelperCommon.getFloatSigma(attributeText), attributeName);
			
		} else if(attributeType == ASimMethodWrapperEPC.getTriangDistAttribType()) {
			// The argument order is A, C, B against the constructor's min, mostLikely, max, so C
			// is the most likely value and B is the maximum.
			floatAttribute = new ASimTriangDistFloatAttribute(ASimMetaModelHelperCommon.getFloatA(attributeText),
																ASimMetaModelHelperCommon.getFloatC(attributeText),
																ASimMetaModelHelperCommon.getFloatB(attributeText),
																attributeName);
		}
		// CHECKSTYLE:ON
		
		return floatAttribute;
	}
	
	@SuppressWarnings("unchecked")
	public void writeXML(ISimModelXMLWriter writer, ArrayList attrs) {
		// With no distribution built, nothing is appended, so the caller's list stays as it was.
		if(this.floatValue != null) {
			this.floatValue.writeXML(writer, attrs);
		}
	}
}
