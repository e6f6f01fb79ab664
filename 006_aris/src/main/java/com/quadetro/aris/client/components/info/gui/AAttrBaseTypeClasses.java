package com.quadetro.aris.client.components.info.gui;

import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTextValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrValue;
import com.quadetro.aris.client.components.info.attreditor.AAttrEntry;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;

/**
 * Typed wrappers around an AAttrEntry. Callers tell attribute kinds apart by the wrapper class,
 * and several classes add no members of their own.
 */
public class AAttrBaseTypeClasses
{
    /**
     * m_entry may be null; subclasses check it before use.
     */
    public static abstract class AAttrBase
    {
        public AAttrEntry m_entry; 
        
        public AAttrBase( AAttrEntry attrEntry )
        {
            m_entry = attrEntry;
        }

        /**
         * Gives "" when the entry or its definition is missing.
         */
        public String getStringValue()
        {
            if( m_entry != null && m_entry.getAttrDef() != null )
                return m_entry.getAttrDef().getStringValue( null ).getPlainText();
            return "";
        }
    }
    
    /**
     * Adds no behaviour; only its type marks the kind.
     */
    public static class AAttrBool extends AAttrBase
    {
        public AAttrBool( AAttrEntry attrEntry )
        {
            super( attrEntry );
        }
    }
    
    public static class AAttrCombined extends AAttrBase
    {
        public AAttrCombined( AAttrEntry attrEntry )
        {
            super( attrEntry );
        }
    }
    
    /**
     * Represents the attribute's value, mapped to the common-type "value"
     */
    public static class AAttrValue extends AAttrBase
    {
        public AAttrValue( AAttrEntry attrEntry )
        {
            super( attrEntry );
        }
    }
    
    /**
     * Represents the attribute's value, mapped to the common-type "date"
     */
    public static class AAttrDate extends AAttrSingleline
    {
        public AAttrDate( AAttrEntry attrEntry )
        {
            super( attrEntry );
        }
    }
    
    /**
     * Represents the attribute's value, mapped to the common-type "file"
     */
    public static class AAttrFile extends AAttrSingleline
    {
        public AAttrFile( AAttrEntry attrEntry )
        {
            super( attrEntry );
        }
    }
    
    /**
     * Represents the attribute's value, mapped to the common-type "float"
     */
    public static class AAttrFloat extends AAttrSingleline
    {
        public AAttrFloat( AAttrEntry attrEntry )
        {
            super( attrEntry );
        }
    }
    
    /**
     * Represents the attribute's value, mapped to the common-type "foreignid"
     */
    public static class AAttrForeignID extends AAttrBase
    {
        public AAttrForeignID( AAttrEntry attrEntry )
        {
            super( attrEntry );
        }
    }
    
    /**
     * Represents the attribute's value, mapped to the common-type "integer"
     */
    public static class AAttrInteger extends AAttrSingleline
    {
        public AAttrInteger( AAttrEntry attrEntry )
        {
            super( attrEntry );
        }
    }
            
    /**
     * Represents the attribute's value, mapped to the common-type "itemtype"
     */
    public static class AAttrItemtype extends AAttrBase
    {
        public AAttrItemtype( AAttrEntry attrEntry )
        {
            super( attrEntry );
        }
    }
    
    /**
     * Represents the attribute's value, mapped to the common-type "longtext"
     */
    public static class AAttrLongText extends AAttrBase
    {
        public AAttrLongText( AAttrEntry attrEntry )
        {
            super( attrEntry );
        }
    }
    
    /**
     * Represents the attribute's value, mapped to the common-type "multiline"
     */
    public static class AAttrMultiline extends AAttrBase
    {
        public AAttrMultiline( AAttrEntry attrEntry )
        {
            super( attrEntry );
        }

        /**
         * Null when the entry or definition is missing, or when the value is not an
         * AAEAttrTextValue.
         */
        public AStyledDocument getStyledDocument()
        {
            if( m_entry != null && m_entry.getAttrDef() != null )
            {
                AAEAttrValue attrValue = m_entry.getAttrDef().getAttrValue();
                if ( attrValue instanceof AAEAttrTextValue )
                {
                    return ((AAEAttrTextValue)attrValue).getValue();
                }
                return null;
            }
            return null;
        }
    }
    
    /**
     * Represents the attribute's value, mapped to the common-type "name"
     */
    public static class AAttrName extends AAttrBase
    {
        public AAttrName( AAttrEntry attrEntry )
        {
            super( attrEntry );
        }

        /**
         * Returns the attribute's name, not its value, and gives "" when there is no entry.
         */
        @Override
        public String getStringValue()
        {
            return m_entry == null ? "" : m_entry.getAttrName();
        }
        
        @Override
        public String toString()
        {
            // Lets renderers that call toString show the attribute name.
            return getStringValue();
        }
    }
    
    /**
     * Represents the attribute's value, mapped to the common-type "rangefloat"
     */
    public static class AAttrRangefloat extends AAttrFloat
    {
        public AAttrRangefloat( AAttrEntry attrEntry )
        {
            super( attrEntry );
        }
    }
    
    /**
     * Represents the attribute's value, mapped to the common-type "rangeinteger"
     */
    public static class AAttrRangeinteger extends AAttrInteger
    {
        /**
         * Extends the integer type, and through it the singleline behaviour.
         */
        public AAttrRangeinteger( AAttrEntry attrEntry )
        {
            super( attrEntry );
        }
    }
    
    /**
     * Represents the attribute's value, mapped to the common-type "singleline"
     */
    public static class AAttrSingleline extends AAttrBase
    {
        public AAttrSingleline( AAttrEntry attrEntry )
        {
            super( attrEntry );
        }
        
        
        /**
         * The styled text is given only for text values. Date, time, number and other subclasses
         * share this and get null otherwise.
         */
        public AStyledDocument getStyledDocument()
        {
            if( m_entry != null && m_entry.getAttrDef() != null )
            {
                AAEAttrValue attrValue = m_entry.getAttrDef().getAttrValue();
                if ( attrValue instanceof AAEAttrTextValue )
                {
                    return ((AAEAttrTextValue)attrValue).getValue();
                }
                return null;
            }
            return null;
        }

    }
    
    /**
     * Represents the attribute's value, mapped to the common-type "time"
     */
    public static class AAttrTime extends AAttrSingleline
    {
        public AAttrTime( AAttrEntry attrEntry )
        {
            super( attrEntry );
        }
    }
    
    /**
     * Represents the attribute's value, mapped to the common-type "timespan"
     */
    public static class AAttrTimespan extends AAttrSingleline
    {
        public AAttrTimespan( AAttrEntry attrEntry )
        {
            super( attrEntry );
        }
    }
    
    /**
     * Represents the attribute's value, mapped to the common-type "timestamp"
     */
    public static class AAttrTimestamp extends AAttrSingleline
    {
        public AAttrTimestamp( AAttrEntry attrEntry )
        {
            super( attrEntry );
        }  
    }

}
