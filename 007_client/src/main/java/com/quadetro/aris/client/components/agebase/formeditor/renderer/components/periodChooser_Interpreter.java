/*
 * Builds the period chooser used by the form renderer and keeps the form's stored duration string
 * in step with it. createComponent picks a locale and builds the chooser. setComponentAttributes
 * then parses the stored string to prefill the spinner and period combo box, writes the result
 * back, and registers listeners. Each later spinner or combo change runs updatePeriodValue, which
 * rewrites the stored string. The container is kept in a field, so a call without one reuses the
 * container from an earlier call on the same instance.
 */
package com.quadetro.aris.client.components.agebase.formeditor.renderer.components;

import com.quadetro.aris.client.components.agebase.common.data.screendesign.ADuration;
import com.quadetro.aris.client.components.agebase.common.data.screendesign.ADuration.PeriodTypes;
import com.quadetro.aris.client.components.agebase.common.gui.APeriodChooser;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.dialogEditor.interpreter.impl.AInterpreterException;
import com.quadetro.dialogEditor.interpreter.impl.DynamicComponents.ADynamicInterpreterClasses;
import com.quadetro.framework.resource.ALocale;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class periodChooser_Interpreter extends ADynamicInterpreterClasses {
	private IClientContainer m_clientContainer;
	@Override
	public JComponent createComponent(Object ... args) throws AInterpreterException {
		Locale loc;

		// Normally we get the IClientContainer as first argument of the array. It may be null if the renderer can't
		// detect the container.
		if (args.length > 0 && args[0] instanceof IClientContainer){
			m_clientContainer  = (IClientContainer) args[0];
		}

		// Without a container the locale comes from ALocale with a null argument instead of from
		// the container's locale controller.
		if (m_clientContainer != null) {
			loc = m_clientContainer.getLocaleController().getInterfaceLocale();
		} else {
			loc = ALocale.getInterfaceLocale(null);
		}

		APeriodChooser periodChooser = new APeriodChooser(loc);

		// Set the attributes of the component created above
		setComponentAttributes(periodChooser);

		return periodChooser;
	}

	@Override
	public Object getClassConstant(Object args) {
		return null;
	}

	@Override
	public void addPreviewMouseListenersToComponent(JComponent component, MouseMotionListener mml, MouseListener ml) {
		APeriodChooser periodChooser = (APeriodChooser) component;

		// Mouse events reach the deepest component under the pointer, so the listeners go on the
		// first child of the spinner's editor rather than on the spinner itself.
		Component tf = periodChooser.getValueSpinner().getEditor().getComponents()[0];
		tf.addMouseListener(ml);
		tf.addMouseMotionListener(mml);

		periodChooser.getPeriodComboBox().addMouseListener(ml);
		periodChooser.getPeriodComboBox().addMouseMotionListener(mml);
	}

	protected void setComponentAttributes(final APeriodChooser p_periodChooser) {

		String value = m_interpreterAccess.getValueAsString();

		PeriodTypes periodType= null;
		Integer periodValue= null;

		// A null or empty stored string is treated like a value that did not parse, and leads to
		// the default branch below.
		if (value != null && !value.equals("")) {
			ADuration duration = new ADuration(value);
 			periodType = duration.getPeriodType();
 			periodValue = duration.getPeriodValue();
 		}

		if (periodType != null && periodValue != null) {
			p_periodChooser.getValueSpinner().setValue(periodValue);
			p_periodChooser.getPeriodComboBox().setSelectedItem(periodType);
			// The listeners are registered only further down, so setting the spinner and combo
			// here does not fire them; this explicit call stores the value in its normalized form.
			// For an empty value that is zero days.
			updatePeriodValue(p_periodChooser);
		} else {
			p_periodChooser.getValueSpinner().setValue(0);
			p_periodChooser.getPeriodComboBox().setSelectedItem(PeriodTypes.days);
			updatePeriodValue(p_periodChooser);
		}

		p_periodChooser.getValueSpinner().addChangeListener(new ChangeListener(){ @Override
			public void stateChanged(ChangeEvent e) {
				updatePeriodValue(p_periodChooser);
			}
		});

		p_periodChooser.getPeriodComboBox().addActionListener(new ActionListener(){ @Override
			public void actionPerformed(ActionEvent e) {
				updatePeriodValue(p_periodChooser);
			}
		});
	}

	private void updatePeriodValue(APeriodChooser p_periodChooser) {
		// Builds the duration from the spinner's number as an int and the selected period type,
		// then writes its string form to the data model.
		ADuration duration = new ADuration(p_periodChooser.getValue().intValue(),p_periodChooser.getPeriodType());

		String newValue = duration.getStringValue();

		m_interpreterAccess.setValueAsText(newValue);

	}
}
