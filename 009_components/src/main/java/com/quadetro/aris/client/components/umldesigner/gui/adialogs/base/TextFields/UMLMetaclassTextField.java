package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.border.LineBorder;

/**
 * A label, not an editable field, showing the simple metaclass name. It has the same 250 x 21
 * preferred size as UMLTextField.
 */
public class UMLMetaclassTextField
	extends ALabel  {

	/** The metaclass */
	protected UmlMetaclass m_metaClass;
	/** to set if the metaclass is null */
	protected String m_strNoMetaclass;

	/**
	 * Creates new UMLMetaclassTextField object.
	 *
	 * @param metaClass The metaclass
	 * @param strNoMetaclass to set if the metaclass is null
	 */
	public UMLMetaclassTextField(UmlMetaclass metaClass, String strNoMetaclass) {
		setBorder(new LineBorder(new Color(132, 130, 132)));
		m_metaClass = metaClass;
		m_strNoMetaclass = strNoMetaclass;
		setPreferredSize(new Dimension(250, 21));
    	setText();	
		}

	/**
	 * Set a new metaclass to the field and refres the fielddata
	 *
	 * @param metaClass The metaclass
	 */
	public void setMetaclass(UmlMetaclass metaClass) {
		m_metaClass= metaClass;
		setText();
	}

	/**
	 * Sets the name of the metaclass in the field.
	 */
	protected void setText() {
		//If m_metaClass == null, show default text.
		if (m_metaClass == null) {
			setText(m_strNoMetaclass);
		} else {
			// A single blank is the fallback, so an empty name still sets a non-empty text. Line
			// breaks are removed to keep the name on one line.
			String strText= " ";
			String modelElementName= null;
			modelElementName=ATextHelper.removeCrLf(m_metaClass.getSimpleMetaclassName());
			//If no name, show a blank.
			if(modelElementName.length() > 0)
				strText= modelElementName;

			setText(strText);
		}
	}
}
