/*
 * Builds a Swing list for the dialog editor interpreter and configures it from the attributes of
 * the low-level component node. createComponent constructs an AKeyListenerList with placeholder
 * entries and hands it to setComponentAttributes, which delegates to setAttributes. setAttributes
 * replaces the list model with the items reported by the inherited m_interpreterAccess, then
 * applies each attribute that is present and skips the rest. Attribute values are read as strings,
 * and named constants such as layout orientation, selection mode and colors are resolved by
 * reflective lookup of public static fields by name.
 */
package com.quadetro.aris.client.components.dialogeditor.createrComponents;

import com.quadetro.aris.client.common.gui.AKeyListenerList;
import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.interpreter.impl.DynamicComponents.ADynamicInterpreterClasses;
import com.quadetro.dialogEditor.interpreter.impl.DynamicComponents.IHighlevelSwingComponentPropertyAccessor;
import com.quadetro.framework.gui.AList;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.AbstractListModel;
import javax.swing.JComponent;

public class keyListenerList_Interpreter extends ADynamicInterpreterClasses
{

	
	@Override
	protected void setComponentAttributes(JComponent comp) {
		setAttributes(comp);
	}

	@Override
	public JComponent createComponent(Object... args)
	{
		// The placeholder entries only exist until setAttributes installs the model built from the
		// accessor's items.
		AKeyListenerList list = new AKeyListenerList(new Object[]{"a dummy entry","b dummy entry","c dummy entry","d dummy entry"});
		
		setComponentAttributes(list);
		
		return list;
	}
	
	@Override
	public Object getClassConstant(Object name){
		// Returns null for every name, so this component exposes no class constants.
		return null;
	}
	
	/**
	 * Protected hook, so a subclass can supply a different item source without touching
	 * setAttributes.
	 */
	protected Object[] getAvailableListItems(IHighlevelSwingComponentPropertyAccessor access){
		return access.getPossibleListItems();
	}

	private void setAttributes(JComponent comp){
		
		// Throws ClassCastException unless comp is an AList.
		AList jlist = (AList) comp; 
		
		
		// Declared final so the anonymous model can capture it; the model reads this array on
		// every call instead of copying it.
		final Object[] listData = getAvailableListItems(m_interpreterAccess);
		
		// The model never fires change events, so the list treats its contents as fixed after this
		// point.
		jlist.setModel(new AbstractListModel(){
			public int getSize(){
				return  listData.length;
			}
			public Object getElementAt(int index) {
				return  listData[index];
			}
		});
		
		IComponentNode lowlevel = m_interpreterAccess.getLowlevelNode();
		if(lowlevel.getAttribute(AttributeTypes.isDragEnabled) != null){
			// Boolean.valueOf yields true only for "true" in any letter case; any other text gives
			// false.
			jlist.setDragEnabled(Boolean.valueOf(lowlevel.getAttribute(AttributeTypes.isDragEnabled).getValue().toString()));
		}
		if(lowlevel.getAttribute(AttributeTypes.fixedCellHeight) != null){
			// Non-numeric text makes Integer.valueOf throw NumberFormatException, which leaves
			// setAttributes and skips every attribute after this one.
			jlist.setFixedCellHeight(Integer.valueOf(lowlevel.getAttribute(AttributeTypes.fixedCellHeight).getValue().toString()));
		}
		if(lowlevel.getAttribute(AttributeTypes.fixedCellWidth) != null){
			jlist.setFixedCellWidth(Integer.valueOf(lowlevel.getAttribute(AttributeTypes.fixedCellWidth).getValue().toString()));
		}
		if(lowlevel.getAttribute(AttributeTypes.layoutOrientation) != null){
			String layoutOrientation_s = lowlevel.getAttribute(AttributeTypes.layoutOrientation).getValue().toString();
			// -1 marks a failed lookup, so the setter below is skipped and the list keeps its
			// current orientation.
			int layoutOrientation_int = -1;
			try{
				// The value must name a public static field that AList declares or inherits, such
				// as VERTICAL_WRAP; getField is case-sensitive.
				layoutOrientation_int = (Integer) Class.forName("com.quadetro.framework.gui.AList").getField(layoutOrientation_s).get(null);
			}
			catch(Exception e){
				System.out.println("AList error while setting layoutOrientation-attribute");
			}
			
			if(layoutOrientation_int != -1){
				jlist.setLayoutOrientation(layoutOrientation_int);
			}
		}
		if(lowlevel.getAttribute(AttributeTypes.selectionBackgroundColor) != null){
			String selectionBackground_s = lowlevel.getAttribute(AttributeTypes.selectionBackgroundColor).getValue().toString();
			Color selectionBackground = null;
			try{
				selectionBackground =  (Color) Class.forName("java.awt.Color").getField(selectionBackground_s).get(null);
			}
			catch(Exception e){
				System.out.println("AList error while setting selectionBackgroundColor-attribute");
			}
			
			// Unlike the background and foreground colors further down, a failed lookup here
			// leaves selectionBackground null and passes that null to the setter.
			jlist.setSelectionBackground(selectionBackground);
		}
		if(lowlevel.getAttribute(AttributeTypes.selectionForegroundColor) != null){
			String selectionForeground_s = lowlevel.getAttribute(AttributeTypes.selectionForegroundColor).getValue().toString();
			Color selectionForeground = null;
			try{
				selectionForeground =  (Color) Class.forName("java.awt.Color").getField(selectionForeground_s).get(null);
			}
			catch(Exception e){
				System.out.println("AList error while setting selectionForegroundColor-attribute");
			}
			
			jlist.setSelectionForeground(selectionForeground);
		}
		if(lowlevel.getAttribute(AttributeTypes.selectionMode) != null){
			String selectionMode_s = lowlevel.getAttribute(AttributeTypes.selectionMode).getValue().toString();
			int selectionMode_int = -1;
			try{
				// The value names a ListSelectionModel constant, for example SINGLE_SELECTION.
				selectionMode_int = (Integer) Class.forName("javax.swing.ListSelectionModel").getField(selectionMode_s).get(null);
			}
			catch(Exception e){
				System.out.println("AList error while setting selectionMode-attribute");
			}
			
			if(selectionMode_int != -1){
				jlist.setSelectionMode(selectionMode_int);
			}
		}
		if(lowlevel.getAttribute(AttributeTypes.visibleRowCount) != null){
			jlist.setVisibleRowCount(Integer.valueOf(lowlevel.getAttribute(AttributeTypes.visibleRowCount).getValue().toString()));
		}
		
		
		
		if(lowlevel.getAttribute(AttributeTypes.backgroundColor) != null){
			String backgroundColor_s = lowlevel.getAttribute(AttributeTypes.backgroundColor).getValue().toString();
			Color c;
			try{
				c =  (Color) Class.forName("java.awt.Color").getField(backgroundColor_s).get(null);
			}catch(Exception e){
				// An unknown color name falls back to white. For example, "red" or "RED" resolves
				// to a Color field, but "Red" has no such field and gives white.
				c = Color.WHITE;
			}
			
			comp.setBackground(c);
		}
		// Enablement and visibility come from the accessor rather than from node attributes; null
		// means the component keeps its default.
		Boolean enabled = m_interpreterAccess.isEnabled();
		if(enabled!=null){
			comp.setEnabled(enabled);
		}
		if(lowlevel.getAttribute(AttributeTypes.isFocusable) != null){
			comp.setFocusable(Boolean.valueOf(lowlevel.getAttribute(AttributeTypes.isFocusable).getValue().toString()));
		}
		Boolean visible = m_interpreterAccess.isVisible();
		if(visible!=null){
			comp.setVisible(visible);
		}
		if(lowlevel.getAttribute(AttributeTypes.foregroundColor) != null){
			String name = lowlevel.getAttribute(AttributeTypes.foregroundColor).getValue().toString();
			Color c;
			try{
				c =  (Color) Class.forName("java.awt.Color").getField(name).get(null);
			}catch(Exception e){
				c = Color.WHITE;
			}
			
			comp.setForeground(c);
		}
		if(lowlevel.getAttribute(AttributeTypes.minimumSize) != null){
			// Sizes are written as "width,height" or "width.height". For example, "200,100"
			// becomes Dimension(200,100). "200, 100" throws NumberFormatException on " 100", and a
			// value with one part throws ArrayIndexOutOfBoundsException.
			String[] tempArray = lowlevel.getAttribute(AttributeTypes.minimumSize).getValue().toString().split("[.,]");
			String x_s = tempArray[0];
			String y_s = tempArray[1];
			int x = Integer.parseInt(x_s);
			int y = Integer.parseInt(y_s);
			
			comp.setMinimumSize(new Dimension(x,y));
		}
		if(lowlevel.getAttribute(AttributeTypes.maximumSize) != null){
			String[] tempArray = lowlevel.getAttribute(AttributeTypes.maximumSize).getValue().toString().split("[.,]");
			String x_s = tempArray[0];
			String y_s = tempArray[1];
			int x = Integer.parseInt(x_s);
			int y = Integer.parseInt(y_s);
			
			comp.setMaximumSize(new Dimension(x,y));
		}
		if(lowlevel.getAttribute(AttributeTypes.size) != null){
			String[] tempArray = lowlevel.getAttribute(AttributeTypes.size).getValue().toString().split("[.,]");
			String x_s = tempArray[0];
			String y_s = tempArray[1];
			int x = Integer.parseInt(x_s);
			int y = Integer.parseInt(y_s);
			
			comp.setSize(new Dimension(x,y));
		}
		if(lowlevel.getAttribute(AttributeTypes.prefferedSize) != null){
			String[] tempArray = lowlevel.getAttribute(AttributeTypes.prefferedSize).getValue().toString().split("[.,]");
			String x_s = tempArray[0];
			String y_s = tempArray[1];
			int x = Integer.parseInt(x_s);
			int y = Integer.parseInt(y_s);
			
			comp.setPreferredSize(new Dimension(x,y));
		}
		if(lowlevel.getAttribute(AttributeTypes.name) != null){
			// The name is read through getAttributeString, while every other attribute uses
			// getValue().toString().
			comp.setName(lowlevel.getAttributeString(AttributeTypes.name));
		}
		if(lowlevel.getAttribute(AttributeTypes.toolTipText) != null){
			comp.setToolTipText(lowlevel.getAttribute(AttributeTypes.toolTipText).getValue().toString());
		}
	}
}
