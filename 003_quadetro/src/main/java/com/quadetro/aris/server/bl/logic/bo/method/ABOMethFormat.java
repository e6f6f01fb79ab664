package com.quadetro.aris.server.bl.logic.bo.method;

import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport.ABOImportCalcNodeBase;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDef;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesMethodHelper;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import org.w3c.dom.Node;

/**
 * Abstract class that explains what needs to be done to use the format class
 *
 */

public abstract class ABOMethFormat extends ABOMethodElement
{

	private String m_Name = null;

	private String m_Pattern;

    /**
     * {@inheritDoc}
     */
    public short getCalcAccuracy()
    {
        // Formats report an accuracy of 0 unless a subclass overrides this.
        return ( short ) 0;
    }

    // all children need to define the target conversion
	public abstract String convert( String constant );

	public abstract String convert( ABOImportCalcNodeBase calcNode );

	/**
	 * By default, constants from the rules are passed through unchanged.
	 */
	public String convertConstFromRules( String value )
	{
		return value;
	}

	/**
	 * Instantiates a new a b o method format.
	 *
	 * @param formatNode the format node
	 */
	public ABOMethFormat( Node formatNode )
	{
		// Id, name and pattern are read straight from the node's attributes, and the setters store
		// whatever value is returned.
		setId( ABODom.getAttrValue( formatNode, "Format.Id" ) );
		setName( ABODom.getAttrValue( formatNode, "Name" ) );
		setPattern( ABODom.getAttrValue( formatNode, "Pattern" ) );
	}

    /**
     * {@inheritDoc}
     */
    public abstract short getTypeValue();

	public abstract String getValue( IBOAttrDef attrDef,
									ABORulesMethodHelper helper )
		throws ABORulesException;

	public String getPattern()
	{
		return m_Pattern;
	}

	private void setPattern( String pattern )
	{
		m_Pattern = pattern;
	}
	private void setName( String name )
	{
		m_Name = name;
	}

    /**
     * {@inheritDoc}
     */
    public String getName()
    {
        return m_Name;
    }


}
