/*
 * Describes one user type: a symbol OID, a type number, a type name and a second name field. The
 * static block maps the columns ID, SymbolID, TypeNum, TypeName and LTypeName, in that order, to
 * the public m_ fields, so the base class can read and write them by one-based index. The symbol
 * ID is kept as a database-layer OID and converted in both directions through ADLOIDConversion.
 * Every setter calls onSetValue after storing its value.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IUserTypeRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AUserTypeRec extends AArisRecord implements IUserTypeRec
{
	public IDLOID m_SymbolID;
	public int m_TypeNum;
	public String m_TypeName;
	public String m_LTypeName;

	private static Field[] g_arrayField = null;

    static {
        try {
        // Initialize field array:
        String [] arrayFields = new String[] { "ID", "SymbolID", "TypeNum", "TypeName", "LTypeName" };
        g_arrayField = new Field[arrayFields.length];
        // Fields are looked up by name, so they must stay public
        for(int i=0; i < arrayFields.length; ++i)
            g_arrayField[i] = AUserTypeRec.class.getField("m_" + arrayFields[i]);
        }

        catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }
    protected Field getField(final int iIndex) {
        // Index 1 maps to ID and index 5 to m_LTypeName. Only 1 to 5 are valid.
        return g_arrayField[iIndex-1];
    }

    @Override
    public int getTableID() {
        // The table ID is 19, unlike the 14 used for user records and 105 used for user-to-group
        // links.
        return 19;
    }

    @Override
    public void initializeIfNew()
    {
        super.initializeIfNew();
    }

    public IOID getSymbolID() {
        return ADLOIDConversion.toARIS(m_SymbolID);
    }
    public void setSymbolID(IOID ioid) {
    	// toDL converts the IOID before it is stored, and getSymbolID reverses the conversion with
    	// toARIS.
    	m_SymbolID = ADLOIDConversion.toDL(ioid);
        onSetValue();
    }

    public int getTypeNum() {
        return m_TypeNum;
    }
    public void setTypeNum(int iTypeNum) {
    	m_TypeNum = iTypeNum;
        onSetValue();
    }

    public String getTypeName() {
    	return m_TypeName;
    }
    public void setTypeName(String strTypeName) {
    	m_TypeName = strTypeName;
        onSetValue();
    }

    public String getLTypeName() {
    	return m_LTypeName;
    }
    public void setLTypeName(String strLTypeName) {
    	m_LTypeName = strLTypeName;
        onSetValue();
    }





}
