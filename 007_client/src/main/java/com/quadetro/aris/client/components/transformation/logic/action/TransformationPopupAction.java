package com.quadetro.aris.client.components.transformation.logic.action;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.transformation.TransformationMacroComponent;
import com.quadetro.aris.client.components.transformation.TransformationScriptImpl;
import com.quadetro.aris.client.components.transformation.gui.TransformationWizard;
import com.quadetro.aris.client.components.transformation.testid.ATransformationPopupMenuID;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.Icon;

/** <p>
 * Diese Klasse repräsentiert die Pop-up-Action, die das Starten der UML-Transformation 
 * über das Pop-up-Menü ermöglicht.
 * </p>
 */

public class TransformationPopupAction extends AGuiAction
	{
	protected INodeId[] m_selectedNodes;
	protected int m_nOperationID;

    private TransformationMacroComponent m_transformationMacroComponent; 
	private ArrayList m_applicableTransformations;
	/**
	 * Stays null until a listener is set. While it is null, activating the menu item does nothing.
	 */
	ActionListener m_listener;

	/**
	 * public Constructor of the TransformationPopupAction
	 * @param component
	 * @param nodeIds
	 * @param icon
	 * @param applicableTransformations
	 */
	public TransformationPopupAction(	TransformationMacroComponent component, 
										INodeId[] nodeIds, 
										Icon icon, 
										ArrayList applicableTransformations)
		{
        // The label and the mnemonic are read from the same bundle key, so they stay consistent
        // for the locale.
        super(	ACommonBundle.getBundle(component.getLocale()).getString("ID_GUIACTION_TYPE.START_TRANSFORMATION.MNI"),
				icon,
				null,
				APopupActionConfig.EVALUATE_STARTTRANSFORMATION);
        
        m_transformationMacroComponent = component;
		m_selectedNodes = nodeIds;
		m_applicableTransformations = applicableTransformations;
		setState(AGuiActionState.ACTIVE);
		setActionConfig(APopupActionConfig.EVALUATE_STARTTRANSFORMATION);
		setMnemonic(ACommonBundle.getBundle(component.getLocale()).getMnemonic("ID_GUIACTION_TYPE.START_TRANSFORMATION.MNI")); //$NON-NLS-1$
		setActionID(ATransformationPopupMenuID.POPUP_START_UML_TRANSFORMATION_ID);
		}

	/**
	 * return the Operation ID
	 * @return int
	 */
	public int getID()
		{
		return m_nOperationID;
		}

	/**
	 * set the given Actionlistener as the listener for the action
	 * @param listener
	 */
	public void setActionListener(ActionListener listener)
		{
		m_listener = listener;
		}
    
    /**
	 * reset the Actionlistener to the default listener, which starts the wizard
	 */
	public void setDefaultActionListener()
		{
		setActionListener(new ActionListener()
        {

			@Override
            public void actionPerformed(ActionEvent e)
			{
                // getActions runs at click time, so the node IDs are written into the
                // transformations when the wizard opens, not when the action is built.
                TransformationWizard wizzard = new TransformationWizard(m_transformationMacroComponent, getActions());
                wizzard.showDialog();
			}
        
        });
        }

	/**
	 * called if the corresponding menu item is activated. Forwards the event to the set action listener, if any
	 */
	@Override
	public void actionPerformed(ActionEvent e)
		{
		if(m_listener != null) {
			m_listener.actionPerformed(e);
		}
		}

    /**
     * Writes m_selectedNodes into each transformation object from the list itself, not a copy, and
     * keeps the list order. Every element must be a TransformationScriptImpl. An empty list yields
     * an empty Vector.
     */
    private Vector getActions()
    {
        Iterator i = m_applicableTransformations.iterator();

        Vector v = new Vector();
        while (i.hasNext())
        {
            TransformationScriptImpl ti = (TransformationScriptImpl) i.next();
            ti.setNodeIds(m_selectedNodes);
            v.add(ti);
        }
        return v;        
    }
}
