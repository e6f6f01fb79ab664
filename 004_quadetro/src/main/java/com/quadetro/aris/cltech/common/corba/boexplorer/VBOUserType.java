package com.quadetro.aris.cltech.common.corba.boexplorer;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.CORBA.portable.IDLEntity;

/**<b>Objekttyp</b>
* 						Diese Struktur wird benutzt um Informationen 
*							auf Typen und deren KPIs zu speichern. Die Listen im boexplorerd
*							sind aus solchen Strukturen aufgebaut.
*
*/
public final class VBOUserType implements org.omg.CORBA.portable.IDLEntity {

	/**
	 * Repository id. It must stay equal to VBOUserTypeHelper.id(), which builds the TypeCode used
	 * for Any checks.
	 */
	private static final String _ob_id = "IDL:boexplorer/VBOUserType:1.0";

	/**<b>ID</b>
	* 						ArisID des Typs 
*
	*/
	public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId m_typeId;

	/**<b>TypeNumber</b>
	* 						Zur Erkennung wichtiger Basis-/Objekttypen, z.B. Modell.
*
	*/
	public int m_typeNum;

	/**<b>TypeName</b>
	* 						Bezeichnung des Typs 
*
	*/
	public String m_typeName;

	/**<b>LocalizedName</b>
	* 						Name des Typs in der gerade eingestellten locale
*
	*/
	public String m_localizedName;

	/**<b>KPIData</b>
	* 						Liste der am Typ definierten KPIs. 
*
	*/
	public VBOKPI[] m_kpidata;

	/**
	 * Leaves every field null or zero. Set the fields before marshalling, since the helper writes
	 * each one as it stands.
	 */
	public VBOUserType() {
	}

	/**
	 * Stores the given references as they are, so later changes to the KPI array show through.
	 */
	public VBOUserType(com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId _m_typeId, int _m_typeNum, String _m_typeName, String _m_localizedName, VBOKPI[] _m_kpidata) {
		m_typeId = _m_typeId;
		m_typeNum = _m_typeNum;
		m_typeName = _m_typeName;
		m_localizedName = _m_localizedName;
		m_kpidata = _m_kpidata;
	}

}
