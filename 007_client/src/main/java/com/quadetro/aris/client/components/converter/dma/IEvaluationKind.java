package com.quadetro.aris.client.components.converter.dma;

import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;

public interface IEvaluationKind {
	
	/**
	 * component identifiers
	 */
	static final int COMP_COMMON 		  = 0;
	static final int COMP_REPORT 		  = 1;
	static final int COMP_VBREPORT 		  = 2;
	static final int COMP_SEMCHECK 		  = 3;
	static final int COMP_PCAREPORT 	  = 6;
	static final int COMP_MACRO 		  = 7;
	static final int COMP_TRANSFORMATION  = 8;
	static final int COMP_TEMPLATES 	  = 11;

	/**
	 * extended component identifiers, if a converter rule or a profile type
	 * is node a evaluation node
	 */
	static final int RULE_KIND 			  = 30;
	static final int PROFILES 			  = 31;
	
	/**
	 * to be displayed in a tree
	 */
	public Icon getIcon();
	
	/**
	 * to be displayed in a tree as expanded icon
	 */
	public Icon getIconExpanded();
	
	/**
	 * to be displayed in a tree as category icon
	 */
	public Icon getCategoryIcon();

	public Icon getScriptIcon();
	
	/**
	 * @return one of the component identifiers 
	 */
	public int getComponentIdentifier();
	
	/**
	 * @return gui name
	 */
	public String getName(IResourceBundle bundle);

}
