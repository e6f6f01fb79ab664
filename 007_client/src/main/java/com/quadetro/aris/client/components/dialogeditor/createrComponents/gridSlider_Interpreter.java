/*
 * Creates an AGridSlider for a dialog editor component and configures it from the component node's
 * attributes and the accessor's enabled and visible flags. createComponent builds the slider and
 * hands it to setAttributes, which reads each attribute only when present and converts its text
 * with Integer.valueOf, Boolean.valueOf, a reflective constant lookup or a width and height split.
 */
package com.quadetro.aris.client.components.dialogeditor.createrComponents;

import com.quadetro.aris.client.common.gui.AGridSlider;
import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.interpreter.impl.DynamicComponents.ADynamicInterpreterClasses;
import com.quadetro.dialogEditor.interpreter.impl.DynamicComponents.IHighlevelSwingComponentPropertyAccessor;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JComponent;

/**
 * Diese Klasse ist der Interpreter zur Darstellung eines Sliders
 */

public class gridSlider_Interpreter extends ADynamicInterpreterClasses {


	
	@Override
	protected void setComponentAttributes(JComponent component) {

		// Only the slider's own attribute reader is used; unlike the check list interpreter, no
		// inherited attribute handling is called here.
		setAttributes(m_interpreterAccess, component);
	}

	@Override
	public JComponent createComponent(Object... params) {
		// Attributes are applied right after construction, before the slider is returned to the
		// caller.
		AGridSlider slider = new AGridSlider();
		setComponentAttributes(slider);

		return slider;
	}

	@Override
	public Object getClassConstant(Object dummy) {
	
		return null;
	}

	/**
	 * Integer attributes throw NumberFormatException on non-numeric text, and Boolean attributes
	 * become true only for the text true in any case.
	 */
	private void setAttributes(
			IHighlevelSwingComponentPropertyAccessor interpreterAccess,
			JComponent component) {

		IComponentNode comp = interpreterAccess.getLowlevelNode();

		// Each block below runs only when its attribute exists, so missing attributes keep
		// AGridSlider's defaults.
		if (comp.getAttribute(AttributeTypes.extent) != null) {
			String extent = comp.getAttribute(AttributeTypes.extent).getValue()
					.toString();
			((AGridSlider) component).setExtent(Integer.valueOf(extent));
		}

		if (comp.getAttribute(AttributeTypes.isInverted) != null) {
			String isInverted = comp.getAttribute(AttributeTypes.isInverted)
					.getValue().toString();
			((AGridSlider) component).setInverted(Boolean.valueOf(isInverted));
		}

		if (comp.getAttribute(AttributeTypes.majorTickSpacing) != null) {
			String majorTickSpacing = comp
					.getAttribute(AttributeTypes.majorTickSpacing).getValue()
					.toString();
			((AGridSlider) component).setMajorTickSpacing(Integer
					.valueOf(majorTickSpacing));
		}

		if (comp.getAttribute(AttributeTypes.minorTickSpacing) != null) {
			String minorTickSpacing = comp
					.getAttribute(AttributeTypes.minorTickSpacing).getValue()
					.toString();
			((AGridSlider) component).setMinorTickSpacing(Integer
					.valueOf(minorTickSpacing));
		}

		if (comp.getAttribute(AttributeTypes.minValue) != null) {
			String minValue = comp.getAttribute(AttributeTypes.minValue)
					.getValue().toString();
			((AGridSlider) component).setMinimum(Integer.valueOf(minValue));
		}

		if (comp.getAttribute(AttributeTypes.maxValue) != null) {
			String maxValue = comp.getAttribute(AttributeTypes.maxValue)
					.getValue().toString();
			((AGridSlider) component).setMaximum(Integer.valueOf(maxValue));
		}

		// The start value is set after minimum and maximum, so it is applied against the range
		// just configured.
		if (comp.getAttribute(AttributeTypes.startValue) != null) {
			String startValue = comp
					.getAttribute(AttributeTypes.startValue).getValue()
					.toString();
			((AGridSlider) component).setValue(Integer.valueOf(startValue));
		}

		if (comp.getAttribute(AttributeTypes.oriantation) != null) {
			String oriantation = comp
					.getAttribute(AttributeTypes.oriantation).getValue()
					.toString();
			
			// The text names a public static field of JSlider, such as HORIZONTAL or VERTICAL; if
			// the lookup fails, a message is printed and -1 is passed to setOrientation.
			int value = -1;

			try {
				value = (Integer) Class.forName("javax.swing.JSlider").getField(oriantation)
						.get(null);

			} catch (Exception e) {
				System.out.println("AGridSlider error while setting layoutOrientation-attribute");
			}

			((AGridSlider) component).setOrientation(value);
		}
		
		if (comp.getAttribute(AttributeTypes.paintLabels) != null) {
			String paintLabels = comp
					.getAttribute(AttributeTypes.paintLabels).getValue()
					.toString();
			((AGridSlider) component).setPaintLabels(Boolean
					.valueOf(paintLabels));
		}
		
		if (comp.getAttribute(AttributeTypes.paintTicks) != null) {
			String paintTicks = comp
					.getAttribute(AttributeTypes.paintTicks).getValue()
					.toString();
			((AGridSlider) component).setPaintTicks(Boolean
					.valueOf(paintTicks));
		}
		
		if (comp.getAttribute(AttributeTypes.paintTrack) != null) {
			String paintTrack = comp
					.getAttribute(AttributeTypes.paintTrack).getValue()
					.toString();
			((AGridSlider) component).setPaintTrack(Boolean
					.valueOf(paintTrack));
		}
		
		if (comp.getAttribute(AttributeTypes.snapToTicks) != null) {
			String snapToTicks = comp
					.getAttribute(AttributeTypes.snapToTicks).getValue()
					.toString();
			((AGridSlider) component).setSnapToTicks(Boolean
					.valueOf(snapToTicks));
		}

		if (comp.getAttribute(AttributeTypes.backgroundColor) != null) {
			String backgroundColor = comp.getAttribute(
					AttributeTypes.backgroundColor).getValue().toString();

			// The text names a static Color field such as red or BLUE; an unknown name falls back
			// to white.
			Color bgColor;
			try {
				bgColor = (Color) Class.forName("java.awt.Color").getField(backgroundColor)
						.get(null);
			} catch (Exception e) {
				bgColor = Color.white;
			}
			component.setBackground(bgColor);
		}

		// Null enabled or visible flags leave the slider's defaults unchanged.
		Boolean enable = m_interpreterAccess.isEnabled();
		if (enable != null) {
			component.setEnabled(enable);
		}

		// Focusability is read from the node, unlike enabled and visible, which come from the
		// accessor.
		if (comp.getAttribute(AttributeTypes.isFocusable) != null) {
			boolean isFocusable = Boolean.valueOf(comp
					.getAttribute(AttributeTypes.isFocusable).getValue()
					.toString());

			component.setFocusable(isFocusable);
		}

		Boolean visible = m_interpreterAccess.isVisible();
		if (visible != null) {
			component.setVisible(visible);
		}

		if (comp.getAttribute(AttributeTypes.foregroundColor) != null) {
			String foregroundColor = comp.getAttribute(
					AttributeTypes.foregroundColor).getValue().toString();
			// As for the background, an unknown colour name gives white.
			Color fgColor;

			try {
				fgColor = (Color) Class.forName("java.awt.Color").getField(foregroundColor)
						.get(null);
			} catch (Exception e) {
				fgColor = Color.white;
			}

			component.setForeground(fgColor);
		}

		if (comp.getAttribute(AttributeTypes.minimumSize) != null) {
			String minimumSize = comp
					.getAttribute(AttributeTypes.minimumSize).getValue()
					.toString();
			// The value is split at a dot or comma into width and height: 120,30 gives 120 by 30,
			// and 120.5 gives 120 by 5; text without a separator throws
			// ArrayIndexOutOfBoundsException.
			String s1x = minimumSize.split("[.,]")[0];
			String s2x = minimumSize.split("[.,]")[1];

			int x = Integer.parseInt(s1x);
			int y = Integer.parseInt(s2x);
			
			component.setMinimumSize(new Dimension(x, y));
		}

		if (comp.getAttribute(AttributeTypes.maximumSize) != null) {
			String maximumSize = comp
					.getAttribute(AttributeTypes.maximumSize).getValue()
					.toString();
			// Same width and height parsing as for the minimum size.
			String s1x = maximumSize.split("[.,]")[0];
			String s2x = maximumSize.split("[.,]")[1];

			int x = Integer.parseInt(s1x);
			int y = Integer.parseInt(s2x);


			component.setMaximumSize(new Dimension(x, y));
		}

		if (comp.getAttribute(AttributeTypes.size) != null) {
			String size = comp.getAttribute(AttributeTypes.size).getValue()
					.toString();
			// Same parsing as above; applied with setSize, which a parent layout manager can
			// change again when it lays out.
			String s1x = size.split("[.,]")[0];
			String s2x = size.split("[.,]")[1];

			int x = Integer.parseInt(s1x);
			int y = Integer.parseInt(s2x);

			
			
			component.setSize(new Dimension(x, y));
		}

		if (comp.getAttribute(AttributeTypes.prefferedSize) != null) {
			String prefferdSize = comp
					.getAttribute(AttributeTypes.prefferedSize).getValue()
					.toString();

			// Same dot-or-comma parsing, used for the preferred size the parent layout reads.
			String s1x = prefferdSize.split("[.,]")[0];
			String s2x = prefferdSize.split("[.,]")[1];

			int x = Integer.parseInt(s1x);
			int y = Integer.parseInt(s2x);

			
			
			component.setPreferredSize(new Dimension(x, y));
		}

		// The name and tooltip texts are applied as given, without conversion.
		if (comp.getAttribute(AttributeTypes.name) != null) {
			String name = comp.getAttribute(AttributeTypes.name).getValue().toString();
			component.setName(name);
		}

		if (comp.getAttribute(AttributeTypes.toolTipText) != null) {
			String ttText = comp.getAttribute(AttributeTypes.toolTipText).getValue().toString();
			component.setToolTipText(ttText);
		}	
	}
}
