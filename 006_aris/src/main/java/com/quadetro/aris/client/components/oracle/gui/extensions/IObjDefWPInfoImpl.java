/*
 * Adds an array of assignee infos, a remark and an integer type to the name and definition pair.
 * Equality is inherited, so these added fields never affect it. toString renders the name followed
 * by the assignee names.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;

/**
 * Implementation class of IObjDefWPInfo and extends IObjDefInfoImpl
 * 
 */
public class IObjDefWPInfoImpl extends IObjDefInfoImpl implements IObjDefWPInfo {

	/**
	 * These defaults hold only until the constructor overwrites them with its arguments.
	 */
	private IObjDefAssigneePInfo[] m_objDefInfo = new IObjDefAssigneePInfo[0];
	private String m_remark = "";
	private int m_wpType = -1;
	
	public IObjDefWPInfoImpl(IObjDef theObjDef, String theName, IObjDefAssigneePInfo[] theObjDefInfoList, String theRemark, int theWpType) {
		
		super(theObjDef, theName);
		m_objDefInfo = theObjDefInfoList;
		m_remark = theRemark;
		m_wpType = theWpType;
	}
	
	@Override
	public IObjDefAssigneePInfo[] getObjDefAssigneePInfos() {
		return m_objDefInfo;
	}

	public void setObjDefAssigneeInfo(IObjDefAssigneePInfo[] theObjDefInfoList) {
		m_objDefInfo = theObjDefInfoList;
	}

	public String getRemark() {
		return m_remark;
	}

	public void setRemark(String theRemark) {
		m_remark = theRemark;
	}

	public int getWPType() {
		return m_wpType;
	}

	public void setWPType(int theWPType) {
		m_wpType = theWPType;
	}
	
	
	@Override
	public String toString(){
		String assigneeNames="";
		// Trace for name "Review" with assignees A and B: the loop gives " A", then " A, B", so
		// the result is "Review; A, B". With no assignees the result is "Review;".
		for (int i=0;i<m_objDefInfo.length;i++){
			if (i!=0)
				assigneeNames+=",";
			assigneeNames+= " "+m_objDefInfo[i].getName();
		}
		String wpTypName = this.getName();
		
		return wpTypName+';'+assigneeNames;
	}

}
