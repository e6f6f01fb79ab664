/*
 * Builds one simulation time distribution from the flexible-time attribute of an object occurrence
 * and writes it as XML. The constructor reads the single attribute index supplied by
 * ASimMethodWrapperCommon through getTimeAttribute. That method either hands a text-plus-type
 * attribute to createTimeAttribute, which parses it into a distribution class, or scales a
 * number-plus-unit attribute to seconds as a constant.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.time;

import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrDoubleAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextAndLongDef;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMetaModelHelperCommon;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperCommon;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperEPC;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ISimModelXMLSource;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.ASimDistributedAttribute;

import java.util.ArrayList;

public class ASimCalendarAttributeTime implements ISimModelXMLSource {
	
	/**
	 * Built once in the constructor under the name "FlexTime"; it is null when no usable attribute
	 * was found.
	 */
	private final ASimDistributedAttribute flextime;
	
	public ASimCalendarAttributeTime(IObjOcc occ, ILanguage language) {
		this.flextime 		= getTimeAttribute(occ, "FlexTime", ASimMethodWrapperCommon.getFlexiTimeAttibs(), language);
	}
	
	@Override
	public void writeXML(ISimModelXMLWriter xmlWriter, ArrayList validOccs) {
		// A null flextime means nothing is written, so an occurrence without the attribute
		// produces no XML element.
		if(flextime!= null) this.flextime.writeXML(xmlWriter, validOccs);
	}
	
	/**
	 * Returns null when the attribute is missing, because instanceof is false for null, and also
	 * when the attribute is of any other kind.
	 */
	private static ASimDistributedAttribute getTimeAttribute(IObjOcc occ, String sAttributeName, int iAttribIndex, ILanguage language) {
		  
		  IAttrDef a = occ.getDefinition().getAttr(iAttribIndex, language);
		  if (a instanceof IAttrTextAndLongDef) {
			  String sAttribValue = ((IAttrTextAndLongDef)a).getText();
			  int iAttribType = ((IAttrTextAndLongDef)a).getValue();
			  return createTimeAttribute(sAttribValue, iAttribType, sAttributeName);
		  }
		  else if(a instanceof IAttrDoubleAndLongDef) {
			  double d = ((IAttrDoubleAndLongDef)a).getDouble();
			  // The long part is a unit code that scales the number to seconds, and any other code
			  // leaves the number as given; for example, 1.5 with code 46 gives 1.5 * 86400 =
			  // 129600.
			  switch(((IAttrDoubleAndLongDef)a).getValue()) {
				  //minutes
				  case 44:
					  d*=60;
					  break;
				  //hours
				  case 45:
					  d*=3600;
					  break;
				  //days
				  case 46:
					  d*=86400;
					  break;
				  //months
				  case 47:
					  // A month is counted as 30 days (30 * 86400) and a year as 365 days (365 *
					  // 86400).
					  d*=2592000;
					  break;
				  //years
				  case 48:
					  d*=31536000;
					  break;
			  }
			  return new ASimConstTimeAttribute(d, sAttributeName);
		  }
	    return null;
	}
               
	/**
	 * Compares the type code with each wrapper code in turn, and the first equal code picks the
	 * class; an unknown code yields null. The constant case uses the EPC wrapper's code, and the
	 * others use the common wrapper's codes.
	 */
	private static ASimDistributedAttribute createTimeAttribute(String attribValue, int attribType, String sAttributeName) {
		String text = attribValue;
		if(attribType==ASimMethodWrapperEPC.getConstAttribType()) {
			return new ASimConstTimeAttribute(ASimMetaModelHelperCommon.getSeconds(text), sAttributeName);
		}
	   	if(attribType==ASimMethodWrapperCommon.getEqualDistAttribType())
	   		return new ASimEqualDistTimeAttribute(
						ASimMetaModelHelperCommon.getTimeA(text), ASimMetaModelHelperCommon.getTimeB(text),sAttributeName);
	   	if(attribType==ASimMethodWrapperCommon.getGammaDistAttribType())
	   		return new ASimGammaDistTimeAttribute(
						ASimMetaModelHelperCommon.getTimeA(text), ASimMetaModelHelperCommon.getTimeB(text),sAttributeName);
	   	if(attribType==ASimMethodWrapperCommon.getNormDistAttribType())
		   		return new ASimNormDistTimeAttribute(
							ASimMetaModelHelperCommon.getTimeMu(text), ASimMetaModelHelperCommon.getTimeSigma(text),sAttributeName);
	   	if(attribType==ASimMethodWrapperCommon.getLogNormDistAttribType())
		   		return new ASimLogNormDistTimeAttribute(
							ASimMetaModelHelperCommon.getTimeMu(text), ASimMetaModelHelperCommon.getTimeSigma(text),sAttributeName);
	   	if(attribType==ASimMethodWrapperCommon.getExpDistAttribType())
	   		return new ASimExpDistTimeAttribute(
						ASimMetaModelHelperCommon.getTimeMu(text),sAttributeName);
	   	if(attribType==ASimMethodWrapperCommon.getErlangDistAttribType())
	   		return new ASimErlangDistTimeAttribute(
						ASimMetaModelHelperCommon.getTimeMu(text), ASimMetaModelHelperCommon.getTimeSigma(text),sAttributeName);
	   	// The triangular case reads three values: getTimeA becomes min, getTimeC becomes
	   	// mostLikely and getTimeB becomes max.
	   	if(attribType==ASimMethodWrapperCommon.getTriangDistAttribType())
	   		return new ASimTriangDistTimeAttribute(
						ASimMetaModelHelperCommon.getTimeA(text), ASimMetaModelHelperCommon.getTimeC(text), ASimMetaModelHelperCommon.getTimeB(text),sAttributeName);
	   	return null;  
	}
}
