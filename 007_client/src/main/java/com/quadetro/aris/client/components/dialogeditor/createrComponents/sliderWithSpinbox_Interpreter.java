/*
 * Builds a combined slider and spinbox for the dialog editor interpreter. createComponent parses
 * the minValue and maxValue attributes of the low-level node as integers and constructs an
 * ASliderWithSpinbox with the interface locale. It then calls setComponentAttributes, which passes
 * the component and the low-level node to setAttributes. setAttributes applies the current value
 * from m_interpreterAccess, tick painting, and the common colour, enablement, focus, visibility,
 * size, name and tooltip attributes.
 */
package com.quadetro.aris.client.components.dialogeditor.createrComponents;

import com.quadetro.aris.client.common.gui.ASliderWithSpinbox;
import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IGUINode;
import com.quadetro.dialogEditor.interpreter.impl.DynamicComponents.ADynamicInterpreterClasses;
import com.quadetro.framework.resource.ALocale;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JComponent;

public class sliderWithSpinbox_Interpreter extends ADynamicInterpreterClasses
{

	
	@Override
	protected void setComponentAttributes(JComponent comp) {
		setAttributes(comp, m_interpreterAccess.getLowlevelNode());
	}

	@Override
	public JComponent createComponent(Object... args)
	{
		
		
		// Both bounds must be integer text: anything else makes Integer.parseInt throw
		// NumberFormatException before a component is built.
		String minValueAsString = m_interpreterAccess.getLowlevelNode().getAttributeValue(AttributeTypes.minValue).toString();
		String maxValueAsString = m_interpreterAccess.getLowlevelNode().getAttributeValue(AttributeTypes.maxValue).toString();
		
		ASliderWithSpinbox slider = new ASliderWithSpinbox(Integer.parseInt(minValueAsString), Integer.parseInt(maxValueAsString), ALocale.getInterfaceLocale(null));
		
		setComponentAttributes(slider);
		
		return slider;
	}
	
	@Override
	public Object getClassConstant(Object name){
		// Returns null for every name, so this component exposes no class constants.
		return null;
	}
	
	
	/**
	 * The node is the one setComponentAttributes fetched from getLowlevelNode. paintTicks is read
	 * through a second getLowlevelNode call, and all remaining attributes come from this
	 * parameter.
	 */
	private void setAttributes(JComponent comp, IGUINode node){
		//set value explicit here
		Integer value = m_interpreterAccess.getValueAsInt();
		if(value != null){
			((ASliderWithSpinbox) comp).setValue(value);
		}
		IComponentNode lowlevel = m_interpreterAccess.getLowlevelNode();
		if(lowlevel.getAttribute(AttributeTypes.paintTicks) != null){
			// Tick painting is switched on only for "true" in any letter case; any other text
			// turns it off.
			String name = lowlevel.getAttribute(AttributeTypes.paintTicks).getValue().toString();
			((ASliderWithSpinbox) comp).setPaintTicks(Boolean.valueOf(name));
		}
		if(node.getAttribute(AttributeTypes.backgroundColor) != null){
			String name = node.getAttribute(AttributeTypes.backgroundColor).getValue().toString();
			Color c;
			try{
				// The attribute names a public static Color field such as "blue"; a name with no
				// matching field falls back to white.
				c =  (Color) Class.forName("java.awt.Color").getField(name).get(null);
			}catch(Exception e){
				c = Color.WHITE;
			}
			
			comp.setBackground(c);
		}
		Boolean enabled = m_interpreterAccess.isEnabled();
		if(enabled!=null){
			comp.setEnabled(enabled);
		}
		if(node.getAttribute(AttributeTypes.isFocusable) != null){
			comp.setFocusable(Boolean.valueOf(node.getAttribute(AttributeTypes.isFocusable).getValue().toString()));
		}
		Boolean visible = m_interpreterAccess.isVisible();
		if(visible!=null){
			comp.setVisible(visible);
		}
		if(node.getAttribute(AttributeTypes.foregroundColor) != null){
			String name = node.getAttribute(AttributeTypes.foregroundColor).getValue().toString();
			Color c;
			try{
				c =  (Color) Class.forName("java.awt.Color").getField(name).get(null);
			}catch(Exception e){
				c = Color.WHITE;
			}
			
			comp.setForeground(c);
		}
		if(node.getAttribute(AttributeTypes.minimumSize) != null){
			// Same "width,height" or "width.height" format as the other sizes, so "300.40" gives
			// Dimension(300,40); a missing second part throws ArrayIndexOutOfBoundsException.
			String[] tempArray = node.getAttribute(AttributeTypes.minimumSize).getValue().toString().split("[.,]");
			String x_s = tempArray[0];
			String y_s = tempArray[1];
			int x = Integer.parseInt(x_s);
			int y = Integer.parseInt(y_s);
			
			comp.setMinimumSize(new Dimension(x,y));
		}
		if(node.getAttribute(AttributeTypes.maximumSize) != null){
			String[] tempArray = node.getAttribute(AttributeTypes.maximumSize).getValue().toString().split("[.,]");
			String x_s = tempArray[0];
			String y_s = tempArray[1];
			int x = Integer.parseInt(x_s);
			int y = Integer.parseInt(y_s);
			
			comp.setMaximumSize(new Dimension(x,y));
		}
		if(node.getAttribute(AttributeTypes.size) != null){
			String[] tempArray = node.getAttribute(AttributeTypes.size).getValue().toString().split("[.,]");
			String x_s = tempArray[0];
			String y_s = tempArray[1];
			int x = Integer.parseInt(x_s);
			int y = Integer.parseInt(y_s);
			
			comp.setSize(new Dimension(x,y));
		}
		if(node.getAttribute(AttributeTypes.prefferedSize) != null){
			String[] tempArray = node.getAttribute(AttributeTypes.prefferedSize).getValue().toString().split("[.,]");
			String x_s = tempArray[0];
			String y_s = tempArray[1];
			int x = Integer.parseInt(x_s);
			int y = Integer.parseInt(y_s);
			
			comp.setPreferredSize(new Dimension(x,y));
		}
		if(node.getAttribute(AttributeTypes.name) != null){
			// The name is read through getValue().toString(), not getAttributeString.
			comp.setName(node.getAttribute(AttributeTypes.name).getValue().toString());
		}
		if(node.getAttribute(AttributeTypes.toolTipText) != null){
			comp.setToolTipText(node.getAttribute(AttributeTypes.toolTipText).getValue().toString());
		}
	}
}
