/*
 * Maps UML interaction instance sets onto stored object definitions, and maps their stimuli onto
 * connection definitions. Each query resolves a type info through UmlArisTypeMapping and passes
 * it, with a relationship type number and a direction, to UmlArisStructureHelper. Adding or
 * removing a stimulus first changes the stored connection. It then updates every diagram of type
 * number 128 in which the set has an occurrence, creating or deleting that stimulus's occurrences
 * there. loadInteractionDiagram picks the first collaboration or sequence diagram among the models
 * attached to the set.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisDefinition;
import com.quadetro.aris.common.arisobjects.IArisModelInfo;
import com.quadetro.aris.common.arisobjects.IArisOcc;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlCollaborationDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlSequenceDiagram;
import com.quadetro.aris.common.uml.model.behavior.base.UmlInteractionInstanceSetBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModel;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.aris.common.umlaris.model.core.UmlArisModelElementFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class UmlArisInteractionInstanceSetFactory extends UmlArisModelElementFactory implements UmlInteractionInstanceSetBaseFactory

{

	public UmlArisInteractionInstanceSetFactory(UmlRuntimeEnvironmentImpl context)
	{
		super(context);
	}

	public UmlElementBase createElementBase()
	{
		return (UmlElementBase)createObjectElementBase(292,true,809);
	}

	/**
	 * Accepts a package, a model or a subsystem as the owner reached over relationship 418 in
	 * direction 2, and returns whatever loadSingleRelationship finds for those three type infos.
	 */
	public UmlElementBase loadNestingToNamespace(UmlElementBase elementBase)
	{
		UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();
		ArisTypeInfo packageInfo = typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlPackage.class),null);
		ArisTypeInfo modelInfo = typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlModel.class),null);
      ArisTypeInfo subsystemInfo = typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class),null);
		ArisTypeInfo[] infos = {packageInfo, modelInfo, subsystemInfo};

		return UmlArisStructureHelper.loadSingleRelationship(elementBase, 418, 2, infos);
	}
	/**
	 * Stimuli are the objects reached from the set over relationship 565 in direction 2, filtered
	 * to the stimulus type.
	 */
	public Iterator loadStimuli(UmlElementBase parent)
	{
		UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();
		ArisTypeInfo info = typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlStimulus.class),null);
		return UmlArisStructureHelper.loadObjects(parent, 565, 2, new ArisTypeInfo[] { info }).iterator();
	}
	/**
	 * The parent must be a UmlObjDef and the stimulus a UmlCxnDefBase, or the casts in
	 * createStimulusOccs throw ClassCastException.
	 */
	public void addStimulus(UmlElementBase parentElementBase, UmlElementBase elementBaseToAdd)
	{
		UmlArisStructureHelper.storeRelationShip(parentElementBase, elementBaseToAdd, 565, true);
		// Runs after the relationship is stored, so the diagrams can show the new connection.
		createStimulusOccs(parentElementBase, elementBaseToAdd);
	}
	private void createStimulusOccs(UmlElementBase parentElementBase, UmlElementBase elementBaseToAdd)
	{
		List diagrams = findCollaborationDiagrams((UmlObjDef)parentElementBase);
		for(Iterator it = diagrams.iterator(); it.hasNext();)
		{
			UmlArisModel diagram = (UmlArisModel)it.next();
			diagram.createInvisibleCxnBaseOccIfPossible((UmlCxnDefBase)elementBaseToAdd);
		}
	}
	public void removeStimulus(UmlElementBase parentElementBase, UmlElementBase elementBaseToRemove)
	{
		// Loads every relationship of type 565 from the set without a type filter.
		ArrayList relatedCxns = UmlArisStructureHelper.loadRelationShips(parentElementBase,565,2,(HashSet)null);

		Iterator it = relatedCxns.iterator();

		while(it.hasNext())
		{
			UmlCxnDefBase cxn = (UmlCxnDefBase)it.next();

			// Only the first connection whose target equals the stimulus is deleted; the break
			// leaves any duplicates in place.
			if(cxn.getConnectableTarget().equals(elementBaseToRemove))
			{
				cxn.delete();
				break;
			}
		}
		// Runs even when no connection matched, so diagram occurrences are cleared in either case.
		deleteStimulusOccs(parentElementBase, elementBaseToRemove);
	}
	private void deleteStimulusOccs(UmlElementBase parentElementBase, UmlElementBase elementBaseToRemove)
	{
		List diagrams = findCollaborationDiagrams((UmlObjDef)parentElementBase);
		for(Iterator it = diagrams.iterator(); it.hasNext();)
		{
			UmlArisModel diagram = (UmlArisModel)it.next();
			diagram.deleteOccs((UmlCxnDefBase)elementBaseToRemove);
		}
	}
	/**
	 * Wraps the model of each occurrence of the parent's definition and keeps those with type
	 * number 128. contains removes repeats, so a definition placed twice in one such diagram
	 * yields that diagram once. With no occurrences it returns the immutable
	 * Collections.EMPTY_LIST, which callers only iterate.
	 */
	private List findCollaborationDiagrams(UmlObjDef parentElementBase)
	{
		List occs = parentElementBase.getEnvironment().findOccs((IArisDefinition)parentElementBase.getArisItem());
		if(occs.isEmpty())
		{
			return Collections.EMPTY_LIST;
		}
		else
		{
			ArrayList diagrams = new ArrayList();
			for(Iterator it = occs.iterator(); it.hasNext();)
			{
				IArisOcc occ = (IArisOcc)it.next();
				UmlArisModel diagram = (UmlArisModel)UmlArisModel.create(occ.getIArisModel(), parentElementBase.getEnvironment());
				if(diagram.getTypeNum() == 128 && !diagrams.contains(diagram))
				{
					diagrams.add(diagram);
				}
			}
			return diagrams;
		}
	}
	public UmlDiagramDescriptor loadInteractionDiagram(UmlElementBase elementBase)
	{
		// A non-UmlObjDef argument is logged and answered with null.
		if(!(elementBase instanceof UmlObjDef))
		{
			ADebug.println("ElementBase eines InteractionInstanceSets ist keine Objdef!");
			return null;
		}

		IArisModelInfo[] models = ((UmlObjDef)elementBase).getObjDef().getArisModels();
		List umlDiagramDescriptors = UmlArisUtility.getDiagramDescriptors(models, this.getUmlRuntimeEnvironment());
		Iterator it = umlDiagramDescriptors.iterator();
		List cdiagrams = new ArrayList();

		// Descriptors are checked in list order and both diagram kinds return at once, so
		// whichever appears first wins; null means neither kind is attached.
		while(it.hasNext())
		{
			UmlDiagramDescriptor descriptor = (UmlDiagramDescriptor)it.next();
			if(descriptor.getDiagramType().getRuntimeInterface() == IUmlCollaborationDiagram.class)
			{
				return descriptor;
			}
			else if (descriptor.getDiagramType().getRuntimeInterface() == IUmlSequenceDiagram.class)
			{
			   return descriptor;
			}
		}
		return null;
	}
}
