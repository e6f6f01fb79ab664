/*
 * Builds a property page for a UML stimulus that adds a dispatch-action row and either a
 * communication-link row or an activator row below the inherited model-element fields. Which
 * second row appears depends on whether the page was opened with a link as owner. Without one, the
 * user picks a link from the sender's links to the receiver. With one, the user picks an
 * activating stimulus from the same interaction instance set. createElements builds the widgets,
 * addElements lays them out, update fills them from the model and sets the button states, and
 * actionChoosed handles the choose buttons by their group numbers 24, 25 and 26, writing each
 * change straight to the stimulus.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages;

import com.quadetro.aris.client.common.gui.AChooseActionButton;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries.UmlActionEntry;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields.UMLStimulusTextField;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields.UMLTextField;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLModelElementPropertiesPP;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.model.behavior.UmlCallAction;
import com.quadetro.aris.common.uml.model.behavior.UmlCreateAction;
import com.quadetro.aris.common.uml.model.behavior.UmlDestroyAction;
import com.quadetro.aris.common.uml.model.behavior.UmlLink;
import com.quadetro.aris.common.uml.model.behavior.UmlReturnAction;
import com.quadetro.aris.common.uml.model.behavior.UmlSendAction;
import com.quadetro.aris.common.uml.model.behavior.UmlStimulus;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Iterator;

/**
 *  Property-Page für UmlStimulus
 */

public class UMLStimulusPropertiesPP extends UMLModelElementPropertiesPP
{
	/**
	 * The edited stimulus; actionChoosed writes link, activator and dispatch-action changes to it
	 * at once, not in saveData.
	 */
	private IUmlStimulus m_stimulus;
	/**
	 * Non-null only when the page was opened with a UmlLink owner; this one value decides which
	 * widgets are created, laid out, sized and updated, so only one of the link or activator
	 * widget groups below is ever built.
	 */
	private IUmlLink m_owner = null;
	
	/**
	 * Link row widgets, built only when m_owner is null; their button is group 24 in
	 * actionChoosed.
	 */
	private ALabel m_labelCommunicationLink;
	private UMLTextField 		m_editCommunicationLink;
	private AChooseActionButton	m_chooseLink;

	/**
	 * Dispatch-action row widgets, built in both modes; their button is group 25.
	 */
	private ALabel m_labelDispatchAction;
	private UMLTextField		m_editDispatchAction;
	private AChooseActionButton	m_chooseDispatchAction;
	
	/**
	 * Activator row widgets, built only when there is an owner; their button is group 26.
	 */
	private ALabel				m_labelActivator;
	private UMLTextField		m_editActivator;
	private AChooseActionButton m_chooseActivator;

	/**
	 * Constructor
	 * @param context UmlDesignerContext
	 * @param stim UmlStimulus
	 * @param owner owner element
	 * @param bEnableInit if true, init() is not called
	 * @param helper UMLBasePropertyDialogHandler
	 */
	public UMLStimulusPropertiesPP(
		UmlDesignerContext context,
		IUmlStimulus stim,
		IUmlModelElement owner,
		boolean bEnableInit,
		UMLBasePropertyDialogHandler helper)
	{
		super(context,stim,true,helper);
		// createElements reads m_stimulus and m_owner, so both are assigned right after the super
		// call; when bEnableInit is true the caller must call init() itself.
		m_stimulus = stim;
		// An owner that is not a UmlLink is treated like no owner, so it gets the link-row layout
		// and its help id.
		if(owner != null && owner instanceof UmlLink)
		{
			setHelpId(m_Res.getString("HID_UMLDES_TAB_PROP_STIMULUSCOL.HLP"));
			m_owner = (IUmlLink)owner;
		}
		else
		{
			setHelpId(m_Res.getString("HID_UMLDES_TAB_STIMULUS.HLP"));
		}
		if(!bEnableInit)
		{
			init();
		}
	}

	protected void createElements()
	{
		super.createElements();

		m_labelDispatchAction = new ALabel(m_Res.getString("ID_PROPERTY_DLG_DISPACTION_LABEL.DBI"));
		AGuiHelper.setDisplayedMnemonic(
			m_labelDispatchAction,
			m_Res.getMnemonic("ID_PROPERTY_DLG_DISPACTION_LABEL.DBI"));
		IUmlAction action = m_stimulus.getDispatchAction();
		m_editDispatchAction = new UMLTextField(
			action,
			m_Res.getString("ID_APROPERTY_DIALOG_STIMULUS_NO_DISPACTION.STR"),
			m_baseHandler);
		// The field text is taken from the action's toString rather than from its name.
		m_editDispatchAction.setUseToStringAsName(true);
		
		// choose new action button
		String actionLabel = m_Res.getString("ID_UML_OBJTYPE_ACTION.STR");
		String[] labels;
		// Without an owner the dispatch-action button has a single properties entry at index 0;
		// with an owner it has new, delete and properties at indexes 0, 1 and 2, the order that
		// actionChoosed's item numbers depend on.
		if (m_owner == null)
		{
			labels = new String[1];
			labels[0] = m_Res.formatString("ELEMENTPROPERTIES.BTN", new String[] { actionLabel });
		}
		else
		{
			labels = new String[3];
			labels[0] = m_Res.formatString("NEWELEMENT.BTN", new String[] { actionLabel });
			labels[1] = m_Res.formatString("DELETEELEMENT2.BTN", new String[] { actionLabel });
			labels[2] = m_Res.formatString("ELEMENTPROPERTIES.BTN", new String[] { actionLabel });
		}
		// 25 is the group number that actionChoosed switches on for this button.
		m_chooseDispatchAction = new AChooseActionButton(25, labels, this, 2);
		m_labelDispatchAction.setLabelFor(m_chooseDispatchAction);

		if (m_owner == null)
		{
			m_labelCommunicationLink = new ALabel(m_Res.getString("ID_PROPERTY_DLG_COMMLINK_LABEL.DBI"));
			AGuiHelper.setDisplayedMnemonic(
				m_labelCommunicationLink,
				m_Res.getMnemonic("ID_PROPERTY_DLG_COMMLINK_LABEL.DBI"));
			IUmlLink link = m_stimulus.getCommunicationLink();
			m_editCommunicationLink = new UMLTextField(
				link,
				m_Res.getString("ID_APROPERTY_DIALOG_STIMULUS_NO_COMMLINK.STR"),
				m_baseHandler);
			// choose link button
			String linkLabel = m_Res.getString("ID_UML_OBJTYPE_LINK.STR");
			// Indexes 0, 1 and 2 map to choose, remove and properties in actionChoosed group 24.
			labels = new String[3];
			labels[0] = m_Res.formatString("CHOOSEUMLCONFORMELEMENT.BTN", new String[] { linkLabel });
			labels[1] = m_Res.formatString("DELETEELEMENT.BTN", new String[] { linkLabel });
			labels[2] = m_Res.formatString("ELEMENTPROPERTIES.BTN", new String[] { linkLabel });
			m_chooseLink = new AChooseActionButton(24, labels, this, 2);
			m_labelCommunicationLink.setLabelFor(m_chooseLink);
		}
		else
		{
			m_labelActivator = new ALabel(m_Res.getString("ID_PROPERTY_DLG_ACTIVATOR_LABEL.DBI"));
			AGuiHelper.setDisplayedMnemonic(
				m_labelActivator,
				m_Res.getMnemonic("ID_PROPERTY_DLG_ACTIVATOR_LABEL.DBI"));
			IUmlStimulus activator = m_stimulus.getActivator();
			m_editActivator = new UMLStimulusTextField(
				activator,
				m_Res.getString("ID_APROPERTY_DIALOG_STIMULUS_NO_ACVTIVATOR.STR"),
				m_baseHandler);
			// choose activator button
			String activatorLabel = m_Res.getString("ID_UML_OBJTYPE_STIMULUS.STR");
			// Same choose, remove and properties order, handled as group 26.
			labels = new String[3];
			labels[0] = m_Res.formatString("CHOOSEUMLCONFORMELEMENT.BTN", new String[] { activatorLabel });
			labels[1] = m_Res.formatString("DELETEELEMENT.BTN", new String[] { activatorLabel });
			labels[2] = m_Res.formatString("ELEMENTPROPERTIES.BTN", new String[] { activatorLabel });
			m_chooseActivator = new AChooseActionButton(26, labels, this, 2);
			m_labelActivator.setLabelFor(m_chooseActivator);
		}
	}
	
	protected void update()
	{
		super.update();

		// disable the buttons when the element is read-only
		if(m_baseHandler.getAdditionalData().m_bReadOnly)
		{
			m_chooseDispatchAction.setEnabled(false);
			if(m_owner == null)
			{
				m_chooseLink.setEnabled(false);
			}
			else
			{
				m_chooseActivator.setEnabled(false);
			}
		}

		// The action is reloaded from the model on every update, so the field shows the current
		// assignment.
		IUmlAction action = m_stimulus.getDispatchAction();
		m_editDispatchAction.setModelElement(action);

		// enable/disable action buttons, depending on whether the dispatch action exists
		if (m_owner == null)
		{
			// Without an owner, index 0 is the only entry, the properties entry, so it becomes the
			// default.
			m_chooseDispatchAction.setDefaultAction(0);
		}
		else
		{
			if (action == null)
			{
				m_chooseDispatchAction.enableAction(1, false);
				m_chooseDispatchAction.enableAction(2, false);
				m_chooseDispatchAction.setDefaultAction(0);
			}
			else
			{
				m_chooseDispatchAction.setDefaultAction(2);
			}
		}

		if(m_owner == null)
		{
			IUmlLink comLink = m_stimulus.getCommunicationLink();
			m_editCommunicationLink.setModelElement(comLink);

			// enable/disable choose link button, when communication link exist or not
			if (comLink == null)
			{
				m_chooseLink.enableAction(1, false);
				m_chooseLink.enableAction(2, false);
				m_chooseLink.setDefaultAction(0);
			}
			else
			{
				m_chooseLink.setDefaultAction(2);
			}
		}
		else
		{
			IUmlStimulus activator = m_stimulus.getActivator();
			m_editActivator.setModelElement(activator);

			// enable/disable choose activator button, whether activator exists or not
			if (activator == null)
			{
				m_chooseActivator.enableAction(1, false);
				m_chooseActivator.enableAction(2, false);
				m_chooseActivator.setDefaultAction(0);
			}
			else
			{
				m_chooseActivator.setDefaultAction(2);
			}
		}

	}

	protected void addElements()
	{
		super.addElements();

		// The dispatch-action row always comes first, directly after the inherited rows.
		addBrowseRow(
			m_labelDispatchAction,
			m_editDispatchAction,
			m_chooseDispatchAction);

		// nur wenn kein Owner angegeben wurde
		if(m_owner == null)
		{
			addBrowseRow(
				m_labelCommunicationLink, 
				m_editCommunicationLink,
				m_chooseLink);
		}

		// nur wenn ein Owner angegeben wurde
		else
		{
			addBrowseRow(
				m_labelActivator, 
				m_editActivator,
				m_chooseActivator);
		}

	}

	/**
	 *
	 * @param vSizeables ArrayList
	 */
	public void computeSizes(ArrayList vSizeables)
	{
		// A null list is replaced so that this page's labels still reach super.computeSizes.
		if(vSizeables == null)
		{
			vSizeables = new ArrayList();

		}

		// Only the labels built for the current mode are added; the other mode's label is null.
		if(m_owner == null)
		{
			vSizeables.add(m_labelDispatchAction);
			vSizeables.add(m_labelCommunicationLink);
		}
		else
		{
			vSizeables.add(m_labelDispatchAction);
			vSizeables.add(m_labelActivator);
		}

		super.computeSizes(vSizeables);
	}

	/**
	 * Eigene actionChoosed() Methode
	 * @param group int: Knopf, der die Aktion ausgelöst hat
	 * @param item int: Gewählte Aktion
	 */
	public void actionChoosed(int group, int item)
	{
		// When an inner switch matches no item, control falls into the next group, so such an item
		// ends at super.actionChoosed unless the group-25 rewrite to item 2 catches it first.
		switch(group)
		{
			case 24:
				switch(item)
				{
					case 0:
					{
						// The candidates are the links that the sender's getSelectedLinks returns
						// for the receiver, copied into a list so they can be counted and turned
						// into an array.
						Iterator iterator = m_stimulus.getSender().getSelectedLinks(m_stimulus.getReceiver()).iterator();
						ArrayList vLinks = new ArrayList();
						while(iterator.hasNext())
						{
							vLinks.add(iterator.next());
						}
	
						// With no candidate link, an information message is shown and the stimulus
						// is left unchanged.
						if(vLinks.size() == 0)
						{
							String title =  m_Res.getString("NOLINKDIALOG.Title.DBT");
							String msg = m_Res.getString("NOLINKDIALOG.Text.STR");
							AMessageDialog.showInformation(m_context.getParentFrame(),msg,title);
							return;
						}
						else
						{
							String title =  m_Res.getString("SELECTLINKDIALOG.Title.DBT");
							String msg = m_Res.getString("SELECTLINKDIALOG.Text.STR");
							Object[] arrValues = vLinks.toArray();
							// Each link is wrapped so that the option pane lists it by its
							// single-line text; the first link is preselected.
							UmlLinkViewHelper[] values = new UmlLinkViewHelper[arrValues.length];
							for(int i=0; i < arrValues.length; i++)
							{
								values[i] = new UmlLinkViewHelper((UmlLink)arrValues[i]);
							}
							Object res = AOptionPane.showInputDialog(
									m_context.getParentFrame(),
									msg,
									title,
									values,
									values[0]);
							if(res == null)
							{
								return;  // Cancel gedrückt
							}
	
							UmlLink ulink = ((UmlLinkViewHelper)res).getLink();
							IUmlLink link = (IUmlLink)ulink;
	
							if(m_stimulus.getCommunicationLink() == link) // Wurde der selbe Link gewählt
							{
								return;
							}
	
							// The link is stored on the stimulus right away; saveData adds nothing
							// for it.
							m_stimulus.setCommunicationLink(link);
	
							m_editCommunicationLink.setModelElement(link);
	
							// Enable Delete- und Properties-Button
							m_chooseLink.enableAction(1, true);
							m_chooseLink.enableAction(2, true);
							
							// Neuen Default-Button setzen
							m_chooseLink.setDefaultAction(2);
						}
						return;
					}
	
					case 1:
					{
						// Only the reference is cleared; the link element itself is not deleted,
						// unlike the dispatch action in group 25.
						m_stimulus.setCommunicationLink(null);
						
						m_editCommunicationLink.setModelElement(null);

						// Disable Delete- und Properties-Button
						m_chooseLink.enableAction(1, false);
						m_chooseLink.enableAction(2, false);
						
						// Neuen Default-Button setzen
						m_chooseLink.setDefaultAction(0);
						return;
					}

					case 2:
					{
						IUmlLink link = m_stimulus.getCommunicationLink();
						showDialog(link);
						return;
					}
				}
				// unbekannte Aktion: weiter im nächsten Zweig
		
			case 25:
				// ohne Owner hat der Knopf nur den Properties-Eintrag
				if (m_owner == null)
				{
					// Without an owner the button has only its properties entry at index 0, so
					// every item is mapped to 2 and opens the action's properties.
					item = 2;
				}
				switch(item)
				{
					case 0:
					{
						// Neue Aktion anlegen 
						IUmlAction action = createDispatchAction();
						// null means no action was created, so the field and the buttons keep
						// their state.
						if (action == null)
						{
							return;
						}
						m_editDispatchAction.setModelElement(action);
						
						// direkt im Anschluss properties Dialog aufrufen
						if (m_owner != null)
						{
							// Enable Delete- und Properties-Button
							m_chooseDispatchAction.enableAction(1, true);
							m_chooseDispatchAction.enableAction(2, true);
							
							// Neuen Default-Button setzen
							m_chooseDispatchAction.setDefaultAction(2);
							// Re-enters this method with item 2 so the new action's properties
							// dialog opens straight away; createDispatchAction has already set the
							// action on the stimulus, so that branch finds it.
							actionChoosed(group, 2);
						}
						return;
					}
					case 1:
					{
						// The action is detached from the stimulus and then deleted from the
						// model; update and the other branches disable entry 1 whenever no action
						// exists.
						IUmlAction action   = m_stimulus.getDispatchAction();
						m_stimulus.setDispatchAction(null);
						action.delete();
						m_editDispatchAction.setModelElement(null);

						// Disable Delete- und Properties-Button
						m_chooseDispatchAction.enableAction(1, false);
						m_chooseDispatchAction.enableAction(2, false);
						
						// Neuen Default-Button setzen
						m_chooseDispatchAction.setDefaultAction(0);
						return;
					}
					case 2:
					{
						IUmlAction action   = m_stimulus.getDispatchAction();
						// A call action is passed to showDialog together with the stimulus; other
						// action kinds open with the action alone.
						if (action instanceof UmlCallAction)
						{
							showDialog(m_stimulus.getDispatchAction(), m_stimulus);
						}
						else
						{
							showDialog(m_stimulus.getDispatchAction());
						}
	
						return;
					}
				}
				// unbekannte Aktion: weiter im nächsten Zweig
			
			case 26:
				switch(item)
				{
					case 0:
					{
						// The candidates are stimuli whose receiver is this stimulus's sender, as
						// worked out in getPossibleActivators.
						ArrayList vActivators = getPossibleActivators();
	
						if(vActivators.size() == 0)
						{
							String title =  m_Res.getString("NOACTIVATORDIALOG.Title.DBT");
							String msg = m_Res.getString("NOACTIVATORDIALOG.Text.STR");
							AMessageDialog.showInformation(m_context.getParentFrame(),msg,title);
							return;
						}
						else
						{
							String title =  m_Res.getString("SELECTACTIVATORDIALOG.Title.DBT");
							String msg = m_Res.getString("SELECTACTIVATORDIALOG.Text.STR");
							Object[] arrValues = vActivators.toArray();
							// Each stimulus is wrapped so that it is listed by its single-line
							// text; the first one is preselected.
							UmlStimulusViewHelper[] values = new UmlStimulusViewHelper[arrValues.length];
							for(int i=0; i < arrValues.length; i++)
							{
								values[i] = new UmlStimulusViewHelper((UmlStimulus)arrValues[i]);
							}
							Object res = AOptionPane.showInputDialog(
									m_context.getParentFrame(),
									msg,
									title,
									values,
									values[0]);
							if(res == null)
							{
								return;  // Cancel gedrückt
							}
	
							UmlStimulus umlStim = ((UmlStimulusViewHelper)res).getStimulus();
							IUmlStimulus stim = (IUmlStimulus) umlStim;
	
							if(m_stimulus.getActivator() == stim) // Wurde der selbe Activator gewählt
							{
								return;
							}
	
							// The activator is written to the stimulus at once, as the link is in
							// group 24.
							m_stimulus.setActivator(stim);
	
							m_editActivator.setModelElement(stim);
	
							// Enable Delete- und Properties-Button
							m_chooseActivator.enableAction(1, true);
							m_chooseActivator.enableAction(2, true);
							
							// Neuen Default-Button setzen
							m_chooseActivator.setDefaultAction(2);
	
	
						}
						return;
					}

					case 1:
					{
						// Only the activator reference is cleared; the activating stimulus stays
						// in the model.
						m_stimulus.setActivator(null);
						m_editActivator.setModelElement(null);
						// Disable Delete- und Properties-Button
						m_chooseActivator.enableAction(1, false);
						m_chooseActivator.enableAction(2, false);
						
						// Neuen Default-Button setzen
						m_chooseActivator.setDefaultAction(0);
						return;
					}

					case 2:
					{
						IUmlStimulus activator = m_stimulus.getActivator();
						showDialog(activator);
						return;
					}
				}
				// unbekannte Aktion: an die Oberklasse weitergeben
			
			default:
				// Groups not handled here, and items that fall through unmatched, go to the
				// inherited handler.
				super.actionChoosed(group, item);
		}
	}

	/**
	 * apply changes
	 */
	public void saveData()
	{
		// Nothing is added to the inherited save, because this page's link, activator and action
		// edits were already written in actionChoosed.
		super.saveData();
	}

	//----------------------------------------------------------------------------
	/**
	 * Holt sich eine Liste mit allen Aktionen die angelegt werden können.
	 * @return UmlActionEntry[]
	 */
	protected UmlActionEntry[] getActionEntries(IResourceBundle res, UmlRuntimeEnvironment umlRuntime)
	{
		// Five action kinds are offered for a new dispatch action, each with its label from the
		// given bundle; createDispatchAction passes this array to UmlActionEntry.createNewAction.
		return new UmlActionEntry[] {
			new UmlActionEntry(
					UmlCreateAction.class,
					res.getString("ID_UML_OBJTYPE_CREATEACTION.STR"),
					umlRuntime),
			new UmlActionEntry(
					UmlCallAction.class,
					res.getString("ID_UML_OBJTYPE_CALLACTION.STR"),
					umlRuntime),
			new UmlActionEntry(
					UmlSendAction.class,
					res.getString("ID_UML_OBJTYPE_SENDACTION.STR"),
					umlRuntime),
			new UmlActionEntry(
					UmlDestroyAction.class,
					res.getString("ID_UML_OBJTYPE_DESTROYACTION.STR"),
					umlRuntime),
			new UmlActionEntry(
					UmlReturnAction.class,
					res.getString("ID_UML_OBJTYPE_RETURNACTION.STR"),
					umlRuntime)};
	}

	/**
	 * Gibt ein ArrayList voll mit IUmlStimuli zurück.
	 * Sie befinden sich innerhalb der InteraktionInstanzenSet
	 * und erfüllen die Bedingungen:
	 * Receiver des Stimulus = Sender von m_stimulus, Stimulus hat m_stimulus nicht als Vorgänger.
	 */
	private ArrayList getPossibleActivators()
	{
		ArrayList l = new ArrayList();

		// The sender of this stimulus is the receiver that an activator must have.
		IUmlInstance receiver = m_stimulus.getSender();
		Object o = null;
		UmlStimulus s = null;
		for(Iterator it = m_stimulus.getInteractionInstanceSet().
			getParticipatingStimuli().iterator();it.hasNext();)
		{
			o = it.next();
			s = (UmlStimulus)o;
			// Example: for m_stimulus sent from A to B, a stimulus from C to A is kept unless
			// hasPredecessor(m_stimulus) is true for it, and a stimulus from C to B is dropped
			// because its receiver is B.
			if(s.getReceiver().equals(receiver) && !s.hasPredecessor(m_stimulus) )
			{
				l.add (o);
			}
		}
		return l;
	}

	/**
	* Erstellt eine Aktion innerhalb des Modells die m_stimulus zugewiesen wird.
	* @return IUmlAction
	*/
	private IUmlAction createDispatchAction()
	{
		// The user picks one of the kinds from getActionEntries; a null result leaves the stimulus
		// unchanged.
		IUmlAction na = UmlActionEntry.createNewAction(
			m_context,getActionEntries(m_Res,m_context.getRuntimeEnvironment()),
			m_baseHandler.getComponent());
		if(na == null)
		{
			return null;
		}

		// The action is attached here, so callers only have to update the field and the buttons.
		m_stimulus.setDispatchAction(na);

		// For a create action, the instantiated classifier comes from the receiver's classifier
		// relationship, and only when the receiver and that relationship are both present;
		// otherwise none is set.
		if (na instanceof UmlCreateAction && m_stimulus.getReceiver() != null && m_stimulus.getReceiver().getRelationshipToClassifier() != null)
		{
			UmlCreateAction createAction = (UmlCreateAction) na;
			createAction.setInstantiation(m_stimulus.getReceiver().getRelationshipToClassifier().getClassifier());
		}

		return na;
	}

	//----------------------------------------------------------------------------
	//	Innere Klassen
	//----------------------------------------------------------------------------
	/**
	 * UmlLinkViewHelper wird ausgelesen um ein UmlLink als String darzustellen
	 */
	static class UmlLinkViewHelper
	{

		private UmlLink m_link = null;

		UmlLinkViewHelper(UmlLink link)
		{
			m_link = link;
		}

		UmlLink getLink()
		{
			return m_link;
		}

		public String toString()
		{
			// Line breaks are removed so that a multi-line element text fits on one row of the
			// selection list.
			return ATextHelper.removeCrLf(m_link.toString());
		}
	}

	/**
	 * UmlStimulusViewHelper wird ausgelesen um ein UmlStimulus als String darzustellen
	 */
	static class UmlStimulusViewHelper
	{
		private UmlStimulus m_stimulus = null;

		UmlStimulusViewHelper(UmlStimulus stimulus)
		{
			m_stimulus = stimulus;
		}

		UmlStimulus getStimulus()
		{
			return m_stimulus;
		}

		public String toString()
		{
			// Line breaks are removed for the same one-row listing in the activator selection.
			return ATextHelper.removeCrLf(m_stimulus.toString());
		}
	}
	
	
}
