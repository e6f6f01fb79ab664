/*
 * Holds a fixed symbol type number and a growing, ordered list of attribute entries, each pairing
 * an attribute type number with a text value; entries can only be appended, and readers get a view
 * they cannot change.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ExtensionData 
{
    public final static class AttributeInfo
    {
        private final int attrTypeNum;
        private final String value;
        
        public AttributeInfo(int attrTypeNum, String value)
        {
            this.attrTypeNum = attrTypeNum;
            this.value = value;
        }

        public final int getAttrTypeNum()
        {
            return attrTypeNum;
        }
        
        public final String getValue()
        {
            return value;
        }
    }
    
    private final int symbolType;
    private final ArrayList arisAttributes;
    
    public ExtensionData(int symbolType)
    {
        this.symbolType = symbolType;
        arisAttributes = new ArrayList();
    }
    
    public int getSymbolType()
    {
        return symbolType;
    }
    
    public void addAttributeInfo(int attrTypeNum, String value)
    {
        AttributeInfo info = new AttributeInfo(attrTypeNum, value);
        arisAttributes.add(info);
    }
    
    public List getAttributeInfos()
    {
        // The view is backed by the live list, so entries added after this call also show up in
        // it.
        return Collections.unmodifiableList(arisAttributes);
    }
}
