/*
 * Pairs a model element class, an optional predefined stereotype and a display label, and turns
 * such an entry into a new classifier through the runtime environment's element factory. The
 * static createNewClassifier takes an array of entries and either uses the only entry directly or
 * lets the user pick one in a selection dialog that lists entries by their label. The chosen entry
 * builds the classifier, and the property dialog is then opened on it. While that dialog runs, the
 * new classifier is protected in the element pool, and the protection is released afterwards.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.DialogStarter;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.model.behavior.UmlActor;
import com.quadetro.aris.common.uml.model.behavior.UmlClassifierInState;
import com.quadetro.aris.common.uml.model.behavior.UmlException;
import com.quadetro.aris.common.uml.model.behavior.UmlSignal;
import com.quadetro.aris.common.uml.model.behavior.UmlUseCase;
import com.quadetro.aris.common.uml.model.core.UmlAssociation;
import com.quadetro.aris.common.uml.model.structure.UmlArtifact;
import com.quadetro.aris.common.uml.model.structure.UmlAssociationClass;
import com.quadetro.aris.common.uml.model.structure.UmlClass;
import com.quadetro.aris.common.uml.model.structure.UmlComponent;
import com.quadetro.aris.common.uml.model.structure.UmlDataType;
import com.quadetro.aris.common.uml.model.structure.UmlEnumeration;
import com.quadetro.aris.common.uml.model.structure.UmlInterface;
import com.quadetro.aris.common.uml.model.structure.UmlNode;
import com.quadetro.aris.common.uml.model.structure.UmlSubsystem;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;

public class UmlClassifierEntry 
{
	/**
	 * Label returned by toString, so it is what the selection dialog lists, and appended after the
	 * resource prefix in the new element's name.
	 */
	String							m_strName;
	/**
	 * Compared with equals against each concrete model class, so a subclass of a listed class
	 * matches none of them; it is not consulted when a stereotype is set.
	 */
	Class							m_class;
	/**
	 * Null selects creation by m_class; a non-null value routes creation to the stereotype branch
	 * instead.
	 */
	UmlPredefinedStereotypeKind		m_stereotype = null;
	UmlRuntimeEnvironment			m_env;
	
	/**
	 * constructs UmlClassifierEntry
	 */
	public UmlClassifierEntry(Class pClass, String name, UmlRuntimeEnvironment env)
	{
		m_class = pClass;
		m_strName = name;
		m_env = env;
	}
	
	/**
	 * constructs UmlClassifierEntry
	 */
	public UmlClassifierEntry(Class pClass,
							  UmlPredefinedStereotypeKind pStereo,
							  String name,
							  UmlRuntimeEnvironment env)
	{
		// Entries built this way take the stereotype branch of createNewClassifier unless pStereo
		// is null.
		m_class = pClass;
		m_strName = name;
		m_stereotype = pStereo;
		m_env = env;
	}
	
	/**
	 * @see Object#toString()
	 */
	public String toString()
	{
		return m_strName;
	}
	
	/**
	 * createNewClassifier
	 * 
	 * @return IUmlClassifier
	 */
	public IUmlClassifier createNewClassifier(IResourceBundle resourceBundle)
	{
		// Default name is the text of resource key ID_NEW.STR, a space, then the label; several
		// branches below rebuild it the same way with ID_NEW1.STR or ID_NEW2.STR as the prefix.
		String name = resourceBundle.getString("ID_NEW.STR") + " " + m_strName;
		if (m_stereotype == null)
		{
			// Checks run in order and the first exact class match creates the element with null as
			// the second argument; for example an entry for UmlNode labelled Node is named from
			// ID_NEW2.STR followed by a space and Node.
			if (m_class.equals(UmlClass.class))
				return m_env.getElementFactory().createClass(name, null);
			else
				if (m_class.equals(UmlAssociationClass.class))
					return m_env.getElementFactory().createAssociationClass(name, null);
				else
					if (m_class.equals(UmlAssociation.class))
						return m_env.getElementFactory().createAssociation(name, null);
					else
						if (m_class.equals(UmlInterface.class))
						{
							name = resourceBundle.getString("ID_NEW1.STR") + " " + m_strName;
							return m_env.getElementFactory().createInterface(name, null);
						}
						else
							if (m_class.equals(UmlDataType.class))
							{
								name = resourceBundle.getString("ID_NEW2.STR") + " " + m_strName;
								return m_env.getElementFactory().createDataType(name, null);
							}
							else
								if (m_class.equals(UmlEnumeration.class))
									return m_env.getElementFactory().createEnumeration(name, null);
								else
									if (m_class.equals(UmlNode.class))
									{
										name = resourceBundle.getString("ID_NEW2.STR") + " " + m_strName;
										return m_env.getElementFactory().createNode(name, null);
									}
									else
										if (m_class.equals(UmlComponent.class))
											return m_env.getElementFactory().createComponent(name, null);
										else
											if (m_class.equals(UmlArtifact.class))
											{
												name = resourceBundle.getString("ID_NEW2.STR") + " " + m_strName;
												return m_env.getElementFactory().createArtifact(name, null);
											}
											else
												if (m_class.equals(UmlSubsystem.class))
												{
													name = resourceBundle.getString("ID_NEW1.STR") + " " + m_strName;
													return m_env.getElementFactory().createSubsystem(name, null);
												}
												else
													if (m_class.equals(UmlSignal.class))
													{
														name = resourceBundle.getString("ID_NEW1.STR") + " " + m_strName;
														return m_env.getElementFactory().createSignal(name, null);
													}
													else
														if (m_class.equals(UmlException.class))
															return m_env.getElementFactory().createException(name, null);
														else
															if (m_class.equals(UmlUseCase.class))
															{
																name = resourceBundle.getString("ID_NEW2.STR") + " " + m_strName;
																return m_env.getElementFactory().createUseCase(name, null);
															}
															else
																if (m_class.equals(UmlActor.class))
																{
																	name = resourceBundle.getString("ID_NEW2.STR") + " " + m_strName;
																	return m_env.getElementFactory().createActor(name, null);
																}
																else
																	if (m_class.equals(UmlClassifierInState.class))
																	{
																		name = resourceBundle.getString("ID_NEW2.STR") + " " + m_strName;
																		return m_env.getElementFactory().createClassifierInState(name, null);
																	}
																	else
																		if (m_class.equals(UmlActor.class))
																		{
																			name = resourceBundle.getString("ID_NEW2.STR") + " " + m_strName;
																			return m_env.getElementFactory().createActor(name, m_stereotype);
																		}
		}
		else
		{
			// PERSON, POSITION, GROUP and ORGANIZATIONAL_UNIT use the ID_NEW.STR prefix,
			// APPLICATION_SYSTEM_TYPE uses ID_NEW1.STR, and each creates an actor that carries the
			// stereotype.
			if (m_stereotype.equals(UmlPredefinedStereotypeKind.PERSON))
			{
				name = resourceBundle.getString("ID_NEW.STR") + " " + m_strName;
				return m_env.getElementFactory().createActor(name, m_stereotype);
			}
			else
				if (m_stereotype.equals(UmlPredefinedStereotypeKind.POSITION))
				{
					name = resourceBundle.getString("ID_NEW.STR") + " " + m_strName;
					return m_env.getElementFactory().createActor(name, m_stereotype);
				}
				else
					if (m_stereotype.equals(UmlPredefinedStereotypeKind.GROUP))
					{
						name = resourceBundle.getString("ID_NEW.STR") + " " + m_strName;
						return m_env.getElementFactory().createActor(name, m_stereotype);
					}
					else
						if (m_stereotype.equals(UmlPredefinedStereotypeKind.ORGANIZATIONAL_UNIT))
						{
							name = resourceBundle.getString("ID_NEW.STR") + " " + m_strName;
							return m_env.getElementFactory().createActor(name, m_stereotype);
						}
						else
							if (m_stereotype.equals(UmlPredefinedStereotypeKind.APPLICATION_SYSTEM_TYPE))
							{
								name = resourceBundle.getString("ID_NEW1.STR") + " " + m_strName;
								return m_env.getElementFactory().createActor(name, m_stereotype);
							}
		}
		// Reached when neither the class nor the stereotype matches a branch; the static method
		// then returns null without opening a property dialog.
		return null;
	}
	
	/**
	 * createNewClassifier
	 * 
	 * @param context
	 * @param pEntrys
	 * @param pParent
	 * @return IUmlClassifier
	 */
	public static IUmlClassifier createNewClassifier(UmlDesignerContext context, UmlClassifierEntry pEntrys[], Component pParent)
	{
		// pEntrys must hold at least one entry, because with none the dialog branch reads
		// pEntrys[0].
		IResourceBundle resourceBundle = context.getResourceBundle();
		IUmlClassifier classifier;
		if (pEntrys.length == 1)
		{
			// a single entry is created directly, without selection and property dialog
			return pEntrys[0].createNewClassifier(resourceBundle);
		}
		else
		{
			// The Text key is passed in the message position and the Title key in the title
			// position; the first entry is preselected.
			String strTitle = resourceBundle.getString("CREATECLASSIFIERDIALOG.Text.STR");
			String strDlg = resourceBundle.getString("CREATECLASSIFIERDIALOG.Title.DBT");
			Object result;
			// With an owning component the dialog is shown through showInputDialog2 on it,
			// otherwise the context's parent frame is the owner.
			if (pParent != null)
				result = AOptionPane.showInputDialog2(pParent, strTitle, strDlg, pEntrys, pEntrys[0]);
			else
				result = AOptionPane.showInputDialog(context.getParentFrame(), strTitle, strDlg, pEntrys, pEntrys[0]);
			// A null result ends creation without building any element.
			if (result == null)
				return null;
			// The options offered are the entries themselves, so the result is cast back to an
			// entry.
			UmlClassifierEntry selectedEntry = (UmlClassifierEntry)result;
			classifier = selectedEntry.createNewClassifier(resourceBundle);
		}
			
		if (classifier == null)
			return null;
		
		try
		{
			// Protects the new classifier in the element pool before the property dialog runs; the
			// finally block releases it even when showDialog throws, so each protect call is
			// paired with one release.
			context.getRuntimeEnvironment().getElementPool().protectFromGarbageCollection(classifier);
			DialogStarter.showDialog(context, classifier, false);
		}
		finally
		{
			context.getRuntimeEnvironment().getElementPool().allowGarbageCollection(classifier);
		}
		// Returned after the dialog has finished, with the pool protection already lifted.
		return classifier;
	}	
}
