/*
 * Builds the user chooser used by the form renderer, a text field with a browse button whose data
 * value is a participant group held as a DOM node. createComponent takes an optional client
 * container and server context from argument positions 0 and 1. It then calls setAttributes, which
 * loads the stored participants and applies the designer's attributes. Last,
 * addListenersToComponent registers a listener: on each change it joins the participants with the
 * configured completion policy, stores the group as the node value, and reloads the chooser from
 * the node the model returned. JAXB and parser errors are printed and otherwise dropped.
 */
package com.quadetro.aris.client.components.agebase.formeditor.renderer.components;

import com.quadetro.age.common.datamodeling.AParticipantsUtils;
import com.quadetro.age.common.datamodeling.activity.gen.ParticipantGroup;
import com.quadetro.age.common.datamodeling.activity.gen.ParticipantGroups;
import com.quadetro.age.ts.common.TaskCompletionPolicy;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.age.datatypes.AParticipant;
import com.quadetro.aris.common.age.datatypes.AParticipantGroup;
import com.quadetro.aris.common.age.datatypes.AParticipantJaxbConvertor;
import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.datamodel.impl.PolicyProperty;
import com.quadetro.dialogEditor.interpreter.impl.DynamicComponents.ADynamicInterpreterClasses;
import com.quadetro.dialogEditor.interpreter.impl.DynamicComponents.IHighlevelSwingComponentPropertyAccessor;
import com.quadetro.framework.gui.ATextBrowseButton;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.xml.bind.JAXBException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class userChooser_Interpreter extends ADynamicInterpreterClasses {

	@Override
	public JComponent createComponent(Object ... args) {

		IClientContainer clientContainer = null;
		IServerContext serverContext = null;

		if (args.length > 0 && args[0] instanceof IClientContainer) {
			clientContainer = (IClientContainer) args[0];
		}

		if (args.length > 1 && args[1] instanceof IServerContext) {
			serverContext = (IServerContext) args[1];
		}

		boolean showOnlyActiveUsers = m_interpreterAccess.getUserChooserShowOnlyActiveUserFlag();

		ATextBrowseButton userChooserComponent = new AUserChooser(clientContainer, serverContext, showOnlyActiveUsers);

		// A disabled text field shows the names but takes no typing.
		userChooserComponent.getTextField().setEditable(true);
		userChooserComponent.getTextField().setEnabled(false);
		userChooserComponent.getTextField().setColumns(20);

		// The stored participants are loaded before the change listener exists, so this first load
		// cannot call setDataModel.
		setComponentAttributes(userChooserComponent);
		addListenersToComponent(userChooserComponent);

		return userChooserComponent;
	}

	@Override
	public Object getClassConstant(Object arg) {
		return null;
	}

	protected void setComponentAttributes(JComponent component){
		// set the attributes of the node at the specified component
		setAttributes(m_interpreterAccess, component);
	}

	private void setAttributes(IHighlevelSwingComponentPropertyAccessor hlNode,JComponent component){
		final AUserChooser userChooser = (AUserChooser) component;

		// With no stored node, no participants are preselected.
		Node dataOfUserChooser = hlNode.getValueAsNode();

		if (dataOfUserChooser != null) {
			try {

				userChooser.setSelectedParticipants(getParticipantsFromNode(dataOfUserChooser));

			} catch (JAXBException e) {
				e.printStackTrace();
			}
		}

		IComponentNode lowlevelNode = hlNode.getLowlevelNode();

		//-------------------------------------------------------------------------------------------
		if ( lowlevelNode.getAttribute(AttributeTypes.backgroundColor) != null )
		{
			String value = lowlevelNode.getAttribute( AttributeTypes.backgroundColor).getValue().toString();

			Class c;
			Color color;

			try
			{
				// The attribute value must be the name of a public static field of Color: "RED"
				// gives Color.RED. Any lookup or cast failure falls back to white.
				c = Class.forName("java.awt.Color");
				Field f = c.getField(value);

				color = (Color) f.get(null);
			}
			catch (Exception e)
			{
				color = Color.WHITE;
			}
			component.setBackground(color);
		}
		//-------------------------------------------------------------------------------------------
		Boolean enabled = m_interpreterAccess.isEnabled();
		// A null from isEnabled means the attribute is unset, and the component keeps its default.
		if ( enabled != null )
			component.setEnabled( enabled);
		//-------------------------------------------------------------------------------------------
		if ( lowlevelNode.getAttribute( AttributeTypes.isFocusable) != null )
		{
			// Boolean.valueOf yields true only for "true", ignoring case, so any other text makes
			// the component unfocusable.
			boolean isFocusable = Boolean.valueOf(lowlevelNode.getAttribute( AttributeTypes.isFocusable).getValue().toString());

			component.setFocusable(isFocusable);
		}
		//-------------------------------------------------------------------------------------------
		Boolean visible = m_interpreterAccess.isVisible();
		if ( visible != null )
			component.setVisible( visible);
		//-------------------------------------------------------------------------------------------
		if ( lowlevelNode.getAttribute( AttributeTypes.foregroundColor) != null )
		{
			String value = lowlevelNode.getAttribute( AttributeTypes.foregroundColor).getValue().toString();

			Class c;
			Color color;
			try
			{
				c = Class.forName("java.awt.Color");
				Field f = c.getField(value);
				color = (Color) f.get(null);
			}
			catch (Exception e)
			{
				color = Color.WHITE;
			}
			component.setForeground(color);
		}
		//-------------------------------------------------------------------------------------------
		if ( lowlevelNode.getAttribute( AttributeTypes.minimumSize) != null )
		{
			// Sizes are written as width and height separated by a dot or a comma: "120,25" or
			// "120.25" gives width 120 and height 25.
			String[] stringArray = lowlevelNode.getAttribute( AttributeTypes.minimumSize).getValue().toString().split("[.,]");

			String width = stringArray[0];
			String heigth = stringArray[1];

			int i_width= Integer.parseInt(width);
			int i_height= Integer.parseInt(heigth);
			component.setMinimumSize(new Dimension(i_width,i_height));
		}
		//-------------------------------------------------------------------------------------------
		if ( lowlevelNode.getAttribute( AttributeTypes.maximumSize) != null )
		{
			String[] stringArray = lowlevelNode.getAttribute( AttributeTypes.maximumSize).getValue().toString().split("[.,]");

			String width = stringArray[0];
			String heigth = stringArray[1];

			int i_width= Integer.parseInt(width);
			int i_height= Integer.parseInt(heigth);
			component.setMaximumSize(new Dimension(i_width,i_height));
		}
		//-------------------------------------------------------------------------------------------
		if ( lowlevelNode.getAttribute( AttributeTypes.size) != null )
		{

			// Same width and height format as the minimum size, applied as the current size.
			String[] stringArray = lowlevelNode.getAttribute(AttributeTypes.size).getValue().toString().split("[.,]");

			String width =stringArray[0];
			String heigth =stringArray[1];

			int i_width= Integer.parseInt(width);
			int i_height= Integer.parseInt(heigth);
			component.setSize(new Dimension(i_width,i_height));
		}
		//-------------------------------------------------------------------------------------------
		if ( lowlevelNode.getAttribute( AttributeTypes.prefferedSize) != null )
		{

			// Same format again, applied as the preferred size.
			String[] stringArray = lowlevelNode.getAttribute(AttributeTypes.prefferedSize).getValue().toString().split("[.,]");

			String width =stringArray[0];
			String heigth =stringArray[1];

			int i_width= Integer.parseInt(width);
			int i_height= Integer.parseInt(heigth);
			component.setPreferredSize(new Dimension(i_width,i_height));
		}
		//-------------------------------------------------------------------------------------------
		if ( lowlevelNode.getAttribute( AttributeTypes.name) != null )
		{
			component.setName( lowlevelNode.getAttributeString(AttributeTypes.name));
		}
		//-------------------------------------------------------------------------------------------
		if ( lowlevelNode.getAttribute( AttributeTypes.toolTipText) != null )
		{
			component.setToolTipText(lowlevelNode.getAttribute(AttributeTypes.toolTipText).getValue().toString());
		}
	}

	@Override
	public void addPreviewMouseListenersToComponent(JComponent component, MouseMotionListener mml, MouseListener ml) {
		// Cast the given component to the type which is generated by the createComponent method
		ATextBrowseButton userChooserComponent = (ATextBrowseButton) component;

		// Only the text field gets the preview listeners; the browse button gets none.
		userChooserComponent.getTextField().addMouseListener(ml);
		userChooserComponent.getTextField().addMouseMotionListener(mml);

	}

	public void addListenersToComponent(final JComponent component) {
		final AUserChooser userChooser = (AUserChooser) component;

		// When the selected participants change, write them to the data model and show the stored result
		AUserChooser.IParticipantsChangedListener listener = new AUserChooser.IParticipantsChangedListener(){

			@Override
			public void participantsChanged(List<AParticipant> participants) {

				// The designer's policy maps one to one onto the task completion policy. VOTING is
				// the starting value and stays for any constant not listed.
				PolicyProperty l_policy = m_interpreterAccess.getPolicyForUserChooser();
				TaskCompletionPolicy policy = TaskCompletionPolicy.VOTING;
				switch(l_policy) {
					case all:
						policy = TaskCompletionPolicy.ALL;
						break;
					case one:
						policy = TaskCompletionPolicy.ONE;
						break;
					case voting:
						policy = TaskCompletionPolicy.VOTING;
						break;
					default:
						break;
				}
				AParticipantGroup ag 			= new AParticipantGroup(participants, policy);
				ParticipantGroup pg 			= AParticipantJaxbConvertor.toParticipantGroup(ag);
				// The node returned by the model, not the one just built, is parsed back, so the
				// chooser shows what was actually stored.
				Node dataOfPropagatedParticipants 	= setDataModel(pg);

				try{
					userChooser.setSelectedParticipants(getParticipantsFromNode(dataOfPropagatedParticipants));
				} catch (JAXBException e) {
					e.printStackTrace();
				}
			}
		};

		userChooser.addParticipantsChangedListener(listener);
	}

	/**
	 * Serializes the group into the root of a fresh empty DOM document, hands that root to the
	 * data model and returns the model's node. It returns null when the parser cannot be
	 * configured or JAXB fails.
	 */
	private Node setDataModel(ParticipantGroup pg ) {
		try {
			DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
			try {
				DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
				Document document = documentBuilder.newDocument();
				AParticipantsUtils.participantGroupToNode(pg, document);

				return m_interpreterAccess.setValueAsNode(document.getDocumentElement());
			}
			catch (ParserConfigurationException e) {
				e.printStackTrace();
				return null;
			}
		} catch (JAXBException e) {
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * Accepts a node that holds either one participant group or a groups wrapper; from a wrapper
	 * only its first group is read.
	 */
	private List<AParticipant> getParticipantsFromNode(Node dataOfPropagatedParticipants) throws JAXBException {

		Object o						= AParticipantsUtils.participantGroupOrGroupsFromNode(dataOfPropagatedParticipants);
		ParticipantGroup participantGroup 	= null;

		if (o instanceof ParticipantGroups){
			participantGroup = ((ParticipantGroups)o).getParticipantGroup().get(0);
		} else if (o instanceof ParticipantGroup) {
			participantGroup = (ParticipantGroup) o;
		}

		// If the node holds neither form, the result is an empty list rather than null.
		List<AParticipant> participants = new ArrayList<AParticipant>();

		if (participantGroup != null){
			participants =  AParticipantJaxbConvertor.toAParticipantList(participantGroup.getParticipants().getParticipant());
		}
		return participants;
	}
}
