package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition;

/**
 * <pre>    
 * struct SAttrMatch                                                  
 * {                                                                  
 *    -- definition of the attribute - mandatory                      
 *    SAttributeDefinition m_Attr;                                    
 *                                                                    
 *    -- values to be matched                                         
 *    AttrValueMatchOp     m_ValueMatchOp;  -- match operation        
 *                                                                    
 *    -- options for attribute text match if enableMLSearch is active
 *    STextMatchOptions     m_TextMatchOptions;                                    
 * };     
 * </pre>
 */
public class SAttrMatch implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = 8293454407124543991L;

	/**
	 * definition of the attribute - mandatory
	 */
	public SAttributeDefinition m_Attr;

	/**
	 * values to be matched
	 * match operation
	 */
	public AttrValueMatchOp m_ValueMatchOp;

	/**
	 * options for attribute text match if enableMLSearch is active
	 */
	public STextMatchOptions m_TextMatchOptions;

	/**
	 * Leaves all three fields null, including the mandatory m_Attr, so set it before use.
	 */
	public SAttrMatch()
	{} 

	/**
	 * Stores the arguments as given without checks; callers must supply m_Attr, which the struct
	 * description marks as mandatory.
	 */
	public SAttrMatch(SAttributeDefinition m_Attr, AttrValueMatchOp m_ValueMatchOp, STextMatchOptions m_TextMatchOptions)
	{
		this.m_Attr = m_Attr;
		this.m_ValueMatchOp = m_ValueMatchOp;
		this.m_TextMatchOptions = m_TextMatchOptions;
	} 

	/**
	 * Constant identifier, the same for every instance whatever its fields hold.
	 */
	public String _getCLID()
	{
		return "IDL:queryexecution/SAttrMatch:1.0";
	}
}
