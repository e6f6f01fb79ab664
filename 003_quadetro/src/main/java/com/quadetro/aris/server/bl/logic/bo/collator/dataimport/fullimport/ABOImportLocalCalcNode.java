package com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportHelper;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportXMLStr;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethKPIType;
import com.quadetro.aris.server.bl.logic.bo.method.format.ABOMethBooleanFormat;

import java.util.ArrayList;

import org.xml.sax.Attributes;

/**
 * Defines a local calculation node in OSML
 * ( a node with a local calculated value )
 */
public class ABOImportLocalCalcNode extends ABOImportCalcNode
{
    /**
     * value of the object
     */
    private String m_Value;

    /**
     * Flag, if the the corresponding calculation is the KPI ".Name"
     */
    private boolean m_IsNameKPI = false;

    /**
     * Flag, if the the corresponding calculation is the KPI ".Activate"
     */
    private boolean m_IsActivateKPI = false;
    
    /**
     * Constructor... 
     * if the KPI is of type .Name, the given name is taken. 
     * If the KPI is of type .Activate the value is always "True".
     */
    public ABOImportLocalCalcNode( Attributes anAtts, String aName, ABOMethKPIType anMethKPIType ) throws ABOException
    {
        super( anAtts, anMethKPIType );
        // The "KPI" attribute must be present, otherwise this throws NullPointerException.
        m_IsNameKPI = anAtts.getValue( "KPI" ).equals( ".Name" );
        m_IsActivateKPI = anAtts.getValue( "KPI" ).equals( ".Activate" );
        
        // if it is the ".Name" KPI --> the given name is used
        m_Value = ( m_IsNameKPI ? aName : anAtts.getValue( "Val" ) );
        
        // ".Activate" always gets the true value
        if ( m_IsActivateKPI )
        {
            m_Value = ABOMethBooleanFormat.getTrueValue();
        }
        
        // the value must match the format of the KPI
        if( ! ABOImportHelper.checkType( getKPIDef().getFormat().getTypeValue() , m_Value ) )
        {
            // Message tag 25 carries the KPI id and the node id.
            String aMessage = "\"" + getKPIDef().getId() + "\" , Id = " + getId();
            throw new ABOImportException( 25L,  aMessage );  
        }
         
        // The stored value is picked again: the given name for ".Name", "True" for ".Activate",
        // otherwise the "Val" attribute.
        if ( m_IsNameKPI )
        {
            m_Value = aName;
        }
        else if ( m_IsActivateKPI )
        {
            m_Value = "True";
        }
        else
        {
            m_Value = anAtts.getValue( "Val" );
        }
    }

    /**
     * Returns the calculated value of this node
     */
    @Override
    public String getValue()
    {
        return m_Value;
    }

    /**
     * @param pValue The value to set.
     */
    public void setValue( String pValue )
    {
        // Sets the value without the format check done in the constructor.
        m_Value = pValue;
    }

    /**
     * Returns this calculation node as a string
     */
    @Override
    public String toString()
    {
        ABOImportXMLStr aXMLElement = ABOImportXMLStr.instance();
        // Entries follow tag 16: id, KPI id, value.
        ArrayList aTagEntries = new ArrayList( aXMLElement.getAttributeCount( 16 ) );
        aTagEntries.add( String.valueOf( getId() ) );
        aTagEntries.add( getKPIDef().getId() );
        aTagEntries.add( getValue() );
        return aXMLElement.createMsgEmptyTag( 16, aTagEntries );
    }

    @Override
    public boolean getDefaultBooleanValue( ABOMethBooleanFormat aMethBooleanFormat )
    {
        // True only when the value equals the boolean format's true value; the value must not be
        // null.
        return ( getValue().equals( ABOMethBooleanFormat.getTrueValue() ) ) ;
    }
    
    public boolean isSavePoint()
    {
        return false;
    }
}
