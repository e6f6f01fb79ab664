package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.merge;

import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.ALocalizedAttribute;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;

/**
 * The class AMTMergeNameHelper helps to determine the correct language dependent name
 * of a connection or node. It reads the value from an ALocalizedAttribute or a String.
 * 
 * If there is no value in the requested language an empty name is returned.
 * There also will checked if the attribute AT_NAME should apply or not
 * 
 */

public class AMTMergeNameHelper extends AMTMergeContainerHelper {

	/**
	 * All name lookups go through the merge subcomponent's language settings and attribute-apply
	 * rules.
	 */
	public AMTMergeNameHelper(AMTMergeSubComponent mergeSubComponent) {
		super(mergeSubComponent);
	}


	/**
	 * Returns AT_NAME in the session language, else the fallback language, else "". For a node not
	 * from the parser whose properties say attributes are not applied, the result is "".
	 */
	protected String getNodeName(IGraphNode node) throws AAOMException {

			if (node == null || node.getAttributeMap() == null)
				{ return ""; }
			
			if (   !m_MergeSubComponent.isNodeFromParser(node)
					 && checkDontApplyAttributes(node.getPropertiesMap()))
				{ return "";}	//attributes are not applied			
			
		     if(node.getAttribute("AT_NAME")!=null){
		
		    	 if(node.getAttribute("AT_NAME") instanceof ALocalizedAttribute){
		    		 
		    		 ALocalizedAttribute attribute = (ALocalizedAttribute) node.getAttribute("AT_NAME");
		    		
		    		 //check if attribute has value in correct language
		    		 if(attribute.getValue(m_MergeSubComponent.getDbAccess().getLanguage().getLocaleID())!=null){
		    			 return attribute.getValue(m_MergeSubComponent.getDbAccess().getLanguage().getLocaleID()).toString();
		    		 }
		    		 //check if attribute has value in fallback language
		    		 if(attribute.getValue(m_MergeSubComponent.getDbAccess().getFallbackLanguage().getLocaleID())!=null){
		    			 return attribute.getValue(m_MergeSubComponent.getDbAccess().getFallbackLanguage().getLocaleID()).toString();
		    		 }
		    	 }
		    	 else if(node.getAttribute("AT_NAME") instanceof String){
		    		 return 
		    			 node.getAttribute("AT_NAME").toString();
		    	 }	    	
		     }
		     return "";
		     
	}

/**
 * Same rules as getNodeName(node), but only the given language is tried. A localized name without
 * a value in it gives "", and there is no fallback.
 */
protected String getNodeName(IGraphNode node, ILanguage language) throws AAOMException {

		
			if (node == null || node.getAttributeMap() == null)
				{ return ""; }
			
			if (   !m_MergeSubComponent.isNodeFromParser(node)
					 && checkDontApplyAttributes(node.getPropertiesMap()))
				{ return "";}	//attributes are not applied			
			
		     if(node.getAttribute("AT_NAME")!=null){
		
		    	 if(node.getAttribute("AT_NAME") instanceof ALocalizedAttribute){
		    		 
		    		 ALocalizedAttribute attribute = (ALocalizedAttribute) node.getAttribute("AT_NAME");
		    		
		    		 //check if attribute has value in correct language
		    		 if(attribute.getValue(language.getLocaleID())!=null){
		    			 return attribute.getValue(language.getLocaleID()).toString();
		    		 }
		    	 }
		    	 else if(node.getAttribute("AT_NAME") instanceof String){
		    		 return 
		    			 node.getAttribute("AT_NAME").toString();
		    	 }	    	
		     }
		     return "";
		     
		     

	}

	/**
	 * Returns the language getNodeName(node) would read the name from, so both must keep the same
	 * checks and order. The session language is the default for null nodes, unapplied attributes,
	 * plain String names, and names without a value in either language.
	 */
	@SuppressWarnings("deprecation")
	protected ILanguage getNodeNameLanguage(IGraphNode node) throws AAOMException {

		
			if (node == null || node.getAttributeMap() == null)
				{ return m_MergeSubComponent.getDbAccess().getLanguage(); }
			
			if (   !m_MergeSubComponent.isNodeFromParser(node)
					 && checkDontApplyAttributes(node.getPropertiesMap()))
				{ return m_MergeSubComponent.getDbAccess().getLanguage(); }
			
		     if(node.getAttribute("AT_NAME")!=null){
		     
		    	 if(node.getAttribute("AT_NAME") instanceof ALocalizedAttribute){
		    		 
		    		 ALocalizedAttribute attribute = (ALocalizedAttribute) node.getAttribute("AT_NAME");
		    		
		    		 //check if attribute has value in correct language
		    		 if(attribute.getValue(m_MergeSubComponent.getDbAccess().getLanguage().getLocaleID())!=null){
		    			 return m_MergeSubComponent.getDbAccess().getLanguage();
		    		 }
		    		 //check if attribute has value in fallback language
		    		 if(attribute.getValue(m_MergeSubComponent.getDbAccess().getFallbackLanguage().getLocaleID())!=null){
		    			 return m_MergeSubComponent.getDbAccess().getFallbackLanguage();
		    		 }
		    	 }
		     }
		     return m_MergeSubComponent.getDbAccess().getLanguage();
		     
     
	}
}
