/*
 * Reads the orientation, processing and static wait times of an object occurrence into simulation
 * time distributions and writes them as XML. For each time, the constructor passes candidate
 * attribute type codes to getTimeAttribute, which tries them in order. When the cache holds an
 * experiment configuration with a factor value for that occurrence and code, it uses that value as
 * a constant. Otherwise, text-plus-type attributes go to createTimeAttribute and number-plus-unit
 * attributes are scaled to seconds.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.time;

import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrDoubleAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextAndLongDef;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimArisObjectCache;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMetaModelHelperCommon;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperEPC;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ISimModelXMLSource;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.ASimDistributedAttribute;

import java.util.ArrayList;

public class ASimTimeAttributes implements ISimModelXMLSource {
	
	/**
	 * Each field is null when none of its candidate codes produced a distribution, and the getters
	 * hand out that null unchanged.
	 */
	private final ASimDistributedAttribute orientationTime;
	private final ASimDistributedAttribute processingTime;
	private final ASimDistributedAttribute staticWaitTime;
	
	public ASimTimeAttributes(IObjOcc occ, ILanguage language, ASimArisObjectCache simCache) {
		this.orientationTime 	= getTimeAttribute(occ, "orientationTime", ASimMethodWrapperEPC.getOrientationTimeAttibs(), language,simCache);
		this.processingTime 	= getTimeAttribute(occ, "processingTime", ASimMethodWrapperEPC.getProcessingTimeAttibs(), language,simCache);
		this.staticWaitTime 	= getTimeAttribute(occ, "staticWaitTime", ASimMethodWrapperEPC.getStaticWaitTimeAttibs(), language,simCache);
	}

	public ASimDistributedAttribute getOrientationTime() {
		return orientationTime;
	}

	public ASimDistributedAttribute getProcessingTime() {
		return processingTime;
	}

	public ASimDistributedAttribute getStaticWaitTime() {
		return staticWaitTime;
	}

	/**
	 * Returns at the first code whose attribute or factor value exists, and skips codes that have
	 * neither or whose attribute is of another kind. A found attribute ends the search even when
	 * createTimeAttribute returns null for an unknown type code, so later codes are not tried.
	 * When every code is skipped, the result is null.
	 */
	private ASimDistributedAttribute getTimeAttribute(IObjOcc occ, String sAttributeName, int[] aiAttribTypes, ILanguage language, ASimArisObjectCache simCache) {
	  ASimDistributedAttribute att = null;

	  for (int i = 0; i < aiAttribTypes.length; i++) {

	      IAttrDef a = occ.getDefinition().getAttr(aiAttribTypes[i], language);
	      
	      if (a instanceof IAttrTextAndLongDef){
	        if (simCache.getExperimentConfiguration() != null){
	        	String value;
	        	// A factor value from the experiment configuration overrides the modelled
	        	// distribution and is parsed to seconds as a constant.
	        	if((value = simCache.getExperimentConfiguration().getFactorValue(occ, aiAttribTypes[i])) != null){
	        		return new ASimConstTimeAttribute(ASimMetaModelHelperCommon.getSeconds(value), sAttributeName);
	        	}else{
	        		return createTimeAttribute(((IAttrTextAndLongDef)a).getText(), ((IAttrTextAndLongDef)a).getValue(), sAttributeName);
	        	}
	        }else{
	        	return createTimeAttribute(((IAttrTextAndLongDef)a).getText(), ((IAttrTextAndLongDef)a).getValue(), sAttributeName);
	        }
	      }
	      else if(a instanceof IAttrDoubleAndLongDef) {
	    	  if (simCache.getExperimentConfiguration() != null){
	    		    String value;
		          	if((value = simCache.getExperimentConfiguration().getFactorValue(occ, aiAttribTypes[i])) != null){
		        		return new ASimConstTimeAttribute(ASimMetaModelHelperCommon.getSeconds(value), sAttributeName);
		        	}else{
		        		return getDoubleAndLongDefAttribute(sAttributeName, a);
		        	}
	          }else{
	        	  	return getDoubleAndLongDefAttribute(sAttributeName, a);
	          }
	      }else if(a == null && simCache.getExperimentConfiguration() != null){
	    	  
	    	    // With no attribute on the definition, a factor value alone can still define the
	    	    // time; without one, the loop moves to the next code.
	    	    String value;
	    	    if((value = simCache.getExperimentConfiguration().getFactorValue(occ, aiAttribTypes[i])) != null){
        		return new ASimConstTimeAttribute(ASimMetaModelHelperCommon.getSeconds(value), sAttributeName);
	    	    }
	      }

	    
	  }
	  return att;
	}
	
	/**
	 * Scales the number by its unit code: minutes by 60, hours by 3600, days by 86400, months as
	 * 30 days and years as 365 days. Other codes leave the number unchanged; for example, 2 with
	 * code 45 gives 7200 seconds.
	 */
	private ASimDistributedAttribute getDoubleAndLongDefAttribute(String sAttributeName, IAttrDef a){
	  double d = ((IAttrDoubleAndLongDef)a).getDouble();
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
			  d*=2592000;
			  break;
		  //years
		  case 48:
			  d*=31536000;
			  break;
	  }
	  return new ASimConstTimeAttribute(d, sAttributeName);
  	}
               
	/**
	 * Uses the same selection as in ASimCalendarAttributeTime, except that every type code here
	 * comes from the EPC wrapper.
	 */
	private ASimDistributedAttribute createTimeAttribute(String attribValue, int attribType, String sAttributeName) {
		String text = attribValue;
		if(attribType==ASimMethodWrapperEPC.getConstAttribType()) {
			return new ASimConstTimeAttribute(ASimMetaModelHelperCommon.getSeconds(text), sAttributeName);
		}
	   	if(attribType==ASimMethodWrapperEPC.getEqualDistAttribType())
	   		return new ASimEqualDistTimeAttribute(
						ASimMetaModelHelperCommon.getTimeA(text), ASimMetaModelHelperCommon.getTimeB(text),sAttributeName);
	   	if(attribType==ASimMethodWrapperEPC.getGammaDistAttribType())
	   		return new ASimGammaDistTimeAttribute(
						ASimMetaModelHelperCommon.getTimeA(text), ASimMetaModelHelperCommon.getTimeB(text),sAttributeName);
	   	if(attribType==ASimMethodWrapperEPC.getNormDistAttribType())
		   		return new ASimNormDistTimeAttribute(
							ASimMetaModelHelperCommon.getTimeMu(text), ASimMetaModelHelperCommon.getTimeSigma(text),sAttributeName);
	   	if(attribType==ASimMethodWrapperEPC.getLogNormDistAttribType())
		   		return new ASimLogNormDistTimeAttribute(
							ASimMetaModelHelperCommon.getTimeMu(text), ASimMetaModelHelperCommon.getTimeSigma(text),sAttributeName);
	   	if(attribType==ASimMethodWrapperEPC.getExpDistAttribType())
	   		return new ASimExpDistTimeAttribute(
						ASimMetaModelHelperCommon.getTimeMu(text),sAttributeName);
	   	if(attribType==ASimMethodWrapperEPC.getErlangDistAttribType())
	   		return new ASimErlangDistTimeAttribute(
						ASimMetaModelHelperCommon.getTimeMu(text), ASimMetaModelHelperCommon.getTimeSigma(text),sAttributeName);
	   	if(attribType==ASimMethodWrapperEPC.getTriangDistAttribType())
	   		return new ASimTriangDistTimeAttribute(
						ASimMetaModelHelperCommon.getTimeA(text), ASimMetaModelHelperCommon.getTimeC(text), ASimMetaModelHelperCommon.getTimeB(text),sAttributeName);
	   	return null;  
	}
	
	@Override
	public void writeXML(ISimModelXMLWriter xmlWriter, ArrayList validOccs) {
		// Elements are written in processing, orientation and static wait order, which differs
		// from the field order, and null times are skipped.
		if(processingTime != null)this.processingTime.writeXML(xmlWriter, validOccs);
			if(orientationTime!= null)this.orientationTime.writeXML(xmlWriter, validOccs);
				if(staticWaitTime != null)this.staticWaitTime.writeXML(xmlWriter, validOccs);
	}
}
