/*
 * Offers five comparison operators as combo-box items, each pairing a display string with a
 * numeric id, and ends editing in a linked KPI value field whenever the combo is pressed with the
 * mouse.
 */
package com.quadetro.aris.client.components.bosearch.gui;

import com.quadetro.framework.gui.AComboBox;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class ABOOperatorComboBox extends AComboBox implements MouseListener{

	private ABOKPIValueField m_bokpiValueField;
	
	public final static String SMALLER_THAN = "<";
	public final static String SMALLER_EQUAL = "<=";
	public final static String EQUALS = "=";
	public final static String GRATER_EQUAL = ">=";
	public final static String GREATER_THAN = ">";
	
	/**
	 * Ids differ from array positions: the first item, "<", has id 2, so code reading the operator
	 * must use getOperatorId, not the selected index.
	 */
	private final static int IDX_SMALLER_THAN = 2;
	private final static int IDX_SMALLER_EQUAL = 3;
	private final static int IDX_EQUALS = 4;
	private final static int IDX_GRATER_EQUAL = 1;
	private final static int IDX_GREATER_THAN = 0;

	private static operatorItem[] m_operatorItems = {	
				new operatorItem(IDX_SMALLER_THAN,SMALLER_THAN),
				new operatorItem(IDX_SMALLER_EQUAL,SMALLER_EQUAL),
				new operatorItem(IDX_EQUALS,EQUALS),
				new operatorItem(IDX_GRATER_EQUAL,GRATER_EQUAL),
				new operatorItem(IDX_GREATER_THAN,GREATER_THAN)
	};
	
	
	public ABOOperatorComboBox(){
		super(m_operatorItems);
		this.addMouseListener(this);
		// Index 0 is the "<" item, so a new combo starts on smaller-than.
		setSelectedIndex(0);	
	}
	
	public void setKPIValueField(ABOKPIValueField kpiValueField){
		m_bokpiValueField = kpiValueField;
	}
	
	public void mouseClicked(MouseEvent e) {
	}

	/**
	 * Does nothing until setKPIValueField links a value field.
	 */
	public void mousePressed(MouseEvent e) {
		if(m_bokpiValueField != null){
			m_bokpiValueField.stopCellEditing();
		}
	}

	public void mouseReleased(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}
	
	public static class operatorItem{
		
		private String m_operatorString;
		private int m_operatorId;
		
		public operatorItem(int operatorId,String operatorString){
			m_operatorId = operatorId;
			m_operatorString = operatorString;
		}
		
		public int getOperatorId(){
			return m_operatorId;
		}
		
		public String getOperatorString(){
			return m_operatorString;
		}
		
		/**
		 * The combo displays items through toString, so it returns the symbol.
		 */
		public String toString() {
			return m_operatorString;
		}

	}

	
}
