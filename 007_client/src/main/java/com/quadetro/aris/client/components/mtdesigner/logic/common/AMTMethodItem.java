/*
 * Holds one selectable method entry: a display name, an API name, a numeric type, an icon and a
 * type string, all set by the constructor. toString yields the display name, and compareTo orders
 * entries by that name. Only the name, API name and type number have setters, so icon and type
 * string stay fixed after construction.
 */
package com.quadetro.aris.client.components.mtdesigner.logic.common;

import javax.swing.Icon;

/**
 * Comparable is implemented without a type argument, so compareTo receives a plain Object and
 * casts it itself.
 */
@SuppressWarnings("unchecked")
public class AMTMethodItem implements IMTMethodItem, Comparable {

    static public String TYPE_CONNECTION = "TYPE_CONNECTION";
    
    static public String TYPE_OBJECT = "TYPE_OBJECT";
    
    static public String TYPE_SYMBOL = "TYPE_SYMBOL";

    private String m_sName;
    
    private String m_sAPIName;
    
    private int m_lTypeNum;
    
    private Icon m_Icon;
    
    private String m_sType;

    /**
     * @param name
     * @param APIName
     * @param type
     * @param icon
     * @param typeOfAPI
     */
    public AMTMethodItem (String name, String APIName, int type,
            Icon icon, String typeOfAPI) {
        m_sName = name;
        m_sAPIName = APIName;
        m_lTypeNum = type;
        m_Icon = icon;
        m_sType = typeOfAPI;
    }

    /**
	 * Liefert den Text für die Darstellung
	 * @return	Den Namen, mittels getName
	 */
    @Override
    public String toString(){
    	return getName();    	
    }  
    
    /**
     * @see com.quadetro.aris.client.components.mtdesigner.logic.common.IMTMethodItem#getName()
     */
    public String getName() {
        return m_sName;
    }

    /**
     * @param name The m_sName to set.
     */
    public void setName(String name) {
        this.m_sName = name;
    }

    /**
     * @see com.quadetro.aris.client.components.mtdesigner.logic.common.IMTMethodItem#getAPIName()
     */
    public String getAPIName() {
        return m_sAPIName;
    }

    /**
     * @param name The m_sAPIName to set.
     */
    public void setAPIName(String name) {
        this.m_sAPIName = name;
    }

    /**
     * @see com.quadetro.aris.client.components.mtdesigner.logic.common.IMTMethodItem#getTypeNum()
     */
    public int getTypeNum() {
        return m_lTypeNum;
    }

    /**
     * @param type The m_lTypeNum to set.
     */
    public void setTypeNum(int type) {
        this.m_lTypeNum = type;
    }

    /**
     * @see com.quadetro.aris.client.components.mtdesigner.logic.common.IMTMethodItem#getIcon()
     */
    public Icon getIcon() {
        return m_Icon;
    }

    /**
     * @see com.quadetro.aris.client.components.mtdesigner.logic.common.IMTMethodItem#getType()
     */
    public String getType() {
        return m_sType;
    }

    /**
     * Ordering depends on the display name only; API name, type number, icon and type string are
     * ignored.
     */
    public int compareTo(Object obj) {
        // A null or a non-IMTMethodItem argument yields 1, so this item sorts after it.
        if ((obj == null) || !(obj instanceof IMTMethodItem)) {
            return 1;
        }
        IMTMethodItem descriptor = (IMTMethodItem)obj;
        // Case-insensitive order comes first; a tie is broken by case-sensitive order. For
        // example, "abc" against "ABC" gives 0 here, then 'a' (97) minus 'A' (65) is positive, so
        // "ABC" sorts first.
        int compared = getName().compareToIgnoreCase(descriptor.getName());
        if (compared == 0) {
            return getName().compareTo(descriptor.getName());
        }
        return compared;
    }
    
}
