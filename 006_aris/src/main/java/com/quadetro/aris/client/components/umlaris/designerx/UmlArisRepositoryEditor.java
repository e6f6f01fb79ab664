/*
 * Copies UML model elements and diagrams inside the ARIS repository through the merge macro
 * interface and turns the copies back into designer objects. Both copy methods wrap each source's
 * node id in a macro object and pick a target group from the namespace, falling back to the root
 * group. They then call the merge copy, read the copies from the result's mapping keyed by the
 * source objects, and report the target group to the explorer. Element copies are reloaded as UML
 * elements, while diagram copies become diagram descriptors. Without a merge macro component, both
 * methods return empty arrays.
 */
package com.quadetro.aris.client.components.umlaris.designerx;

import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGroup;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.merge.macro.IMergeMacroInterface;
import com.quadetro.aris.client.components.merge.macro.IMergeMacroResult;
import com.quadetro.aris.client.components.umlaris.dataaccess.ArisObjectUtilities;
import com.quadetro.aris.client.components.umlaris.properties.UmlArisResourceBundle;
import com.quadetro.aris.client.components.umldesigner.IUmlRepositoryEditor;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.merge.AMergeException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;

import java.util.ArrayList;
import java.util.Map;

public class UmlArisRepositoryEditor implements IUmlRepositoryEditor
{
    /**
     * Null when the component controller has no MERGE macro handler; isValid reports this, and
     * both copy methods check it before using the field.
     */
    private final IMergeMacroInterface m_merge;

    private final UmlArisDesignerComponent m_designerComponent;

    public UmlArisRepositoryEditor(UmlArisDesignerComponent designerComponent)
    {
        ADebug.Assert(designerComponent != null, "Parameter darf nicht null sein!");
        m_designerComponent = designerComponent;

        IMacroHandler macroHandler = AMacroBase.getMacroComponent(m_designerComponent.getClientContainer().getComponentController(), AMacroInterfaceId.MERGE);
        if (macroHandler != null)
        {
            m_merge = (IMergeMacroInterface) macroHandler.getInterface();
        }
        else
        {
            m_merge = null;
        }
    }

    /** Erzeugt Kopien der übergebenen UML-ModelElemente in der Zielgruppe und liefert die Kopien zurück. */
    public IUmlModelElement[] copyModelElements(IUmlModelElement[] source, IUmlNamespace targetSpace) throws UmlDesignerException
    {
        // Checked first, so an editor without merge support returns an empty result instead of
        // calling through a null m_merge.
        if (!isValid())
        {
            return new IUmlModelElement[0];
        }
        
        // An empty source must return here because the runtime environment is taken from source[0]
        // below.
        if (source.length == 0)
        {
            return new IUmlModelElement[0];
        }
        
        IBaseObject[] baseObjects = new IBaseObject[source.length];
        for (int index = 0; index < source.length; index++)
        {
            baseObjects[index] = AMacroObjectFactory.createObject(ArisObjectUtilities.getNodeId(source[index]));
        }
        
        // All sources are treated as sharing the first element's runtime environment, which is
        // used both to find the fallback root group and to reload the copies.
        UmlRuntimeEnvironment env  = source[0].getRuntimeEnvironment();
        IBaseObject           wzo  = getTargetGroup(env,targetSpace);
        IMergeMacroResult     result;
        try
        {
            result = m_merge.createDefCopy(baseObjects, wzo);
        }
        catch (AMergeException mergeException)
        {
            // A merge failure is rethrown as a designer exception. Its text comes from the
            // COPY_FAILED.ERR resource for the component's locale, with the merge message as its
            // argument.
            throw new UmlDesignerException(UmlArisResourceBundle.getBundle(m_designerComponent.getLocale()).formatString("COPY_FAILED.ERR", new String[]{mergeException.getMessage()}));
        }
        
        ArrayList<INodeId> newNodesHelper = new ArrayList<INodeId>();
        Map        map  = result.getMapping();
        for (int i = 0; i < baseObjects.length; i++)
        {
            // The mapping is keyed by the source macro objects, and a source with no mapped
            // IBaseObject is skipped. The result can therefore hold fewer entries than source, and
            // positions need not line up.
            Object mapped = map.get(baseObjects[i]);
            if (mapped instanceof IBaseObject)
            {
                IBaseObject obj = (IBaseObject)mapped;
                newNodesHelper.add(AObjectAccessor.getNodeId(obj));
            }
        }
          
        INodeId[] newNodes = newNodesHelper.toArray(new INodeId[newNodesHelper.size()]);
        notifyNodesCreated(wzo,newNodes);
        
        // Copies are reloaded from their node ids in the source environment, and anything loaded
        // that is not a model element is left out of the returned array.
        IUmlElement[] uelements = ArisObjectUtilities.loadUmlElementsByNodeId(newNodes,env,m_designerComponent,null,false);
        ArrayList<IUmlModelElement> melements = new ArrayList<IUmlModelElement>();
        for (int i = 0; i < uelements.length; i++)
        {
            if (uelements[i] instanceof IUmlModelElement)
            {
                melements.add((IUmlModelElement)uelements[i]);
            }
        }
        return melements.toArray(new IUmlModelElement[melements.size()]);
    }

    /**
     * Passes only the target group's node id, wrapped in a one-element array, to the explorer
     * helper of the web designer's client subcomponent.
     */
    private void notifyNodesCreated(IBaseObject wzo, INodeId[] newNodes)
    {
        AExplorerHelper.notifyNodesChanged(m_designerComponent.getArisWebDesignerComponent().getClientSubComponent(),
                new INodeId[] {AObjectAccessor.getNodeId(wzo)});
    }

    private IBaseObject getTargetGroup(UmlRuntimeEnvironment env, IUmlNamespace targetSpace)
    {
        // Resolution order is the group holding the ARIS object definition of targetSpace,
        // otherwise the root group of the designer context for env. For example, a null
        // targetSpace, or one with no object definition, copies into the root group.
        AMacroObject wzo = null;
        if (targetSpace != null)
        {
            AObjDef aaoNamespace = ArisObjectUtilities.getObjDef(targetSpace);
            if (aaoNamespace != null)
            {
                wzo = AMacroObjectFactory.createObject(((AGroup)aaoNamespace.getIArisGroup()).getNodeId());
            }
        }
        if (wzo == null)
        {
            // Ohne Namespace wird in die Hauptgruppe kopiert
            wzo         = AMacroObjectFactory.createObject(((AGroup) ArisObjectUtilities.getDesignerContext(env, m_designerComponent).getRootGroup()).getNodeId());  
        }
        return wzo;
    }

    /**
     * True only when a merge macro interface was found at construction, and it cannot change
     * afterwards because m_merge is final.
     */
    public final boolean isValid() {
        return (m_merge != null);
    }


    @Override
    public UmlDiagramDescriptor[] copyDiagrams(
            UmlDiagramDescriptor[] diagramDescriptors,
            IUmlNamespace targetSpace)
            throws UmlDesignerException {

        if (!isValid())
        {
            return new UmlDiagramDescriptor[0];
        }
            
        if (diagramDescriptors.length == 0) {
                return new UmlDiagramDescriptor[0];
        } 
        IBaseObject[] baseObjects = new IBaseObject[diagramDescriptors.length];
        for (int index = 0; index < diagramDescriptors.length; index++) {
                baseObjects[index] = AMacroObjectFactory
                                .createObject(ArisObjectUtilities
                                                .getNodeId(diagramDescriptors[index]));
        }
        // As with model elements, the first descriptor's environment stands for all of them and is
        // only read after the empty check above.
        UmlRuntimeEnvironment env = diagramDescriptors[0].getUmlRuntimeEnvironment();
        IBaseObject wzo = getTargetGroup(env, targetSpace);
        IMergeMacroResult result;
        try {
                // Uses createOccCopy where copyModelElements uses createDefCopy, and a failure is
                // wrapped into the same localized COPY_FAILED.ERR exception.
                result = m_merge.createOccCopy(baseObjects, wzo);
        } catch (AMergeException mergeException) {
            throw new UmlDesignerException(
                    UmlArisResourceBundle.getBundle(m_designerComponent.getLocale())
                        .formatString("COPY_FAILED.ERR", new String[]{mergeException.getMessage()}));
        }

        ArrayList<UmlDiagramDescriptor> newDiagramsHelper = new ArrayList<UmlDiagramDescriptor>();

        ArrayList<INodeId> newNodesHelper = new ArrayList<INodeId>();
        Map map = result.getMapping();
        for (int i = 0; i < baseObjects.length; i++) 
        {
            Object mapped = map.get(baseObjects[i]);
            if (mapped instanceof IBaseObject) 
            {
                IBaseObject obj = (IBaseObject) mapped;
                INodeId nodeId = AObjectAccessor.getNodeId(obj);
                newNodesHelper.add(nodeId);
                // Every mapped copy is added to newNodesHelper, but it only appears in the
                // returned array if a descriptor can be built for its node id.
                UmlDiagramDescriptor newDescriptor = ArisObjectUtilities
                        .getDiagramDescriptor(nodeId, m_designerComponent);
                if (newDescriptor != null) 
                {
                    newDiagramsHelper.add(newDescriptor);
                }
            }
        }
        INodeId[] newNodes = newNodesHelper.toArray(new INodeId[newNodesHelper
                .size()]);
        notifyNodesCreated(wzo, newNodes);

        return newDiagramsHelper
                .toArray(new UmlDiagramDescriptor[newDiagramsHelper.size()]);
    }
}
