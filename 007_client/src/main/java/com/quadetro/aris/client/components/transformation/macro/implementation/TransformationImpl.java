/*
 * Implements the transformation macro object on top of the designer component. It stores the
 * selections and the chosen transformation script. setSelectedTransformation must run before the
 * kind/type check and the option getters, since they read the chosen script and the option list it
 * fills. Each typed option getter returns the value of the first option of its class, or null or
 * false when there is none. createDefCopy copies an object definition with the copy engine, loads
 * the copy as a UML element in the original's designer context, and can give it a package owner.
 */
package com.quadetro.aris.client.components.transformation.macro.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGroup;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.transformation.TransformationMacroComponent;
import com.quadetro.aris.client.components.transformation.TransformationScriptImpl;
import com.quadetro.aris.client.components.transformation.macro.ITransformation;
import com.quadetro.aris.client.components.transformation.macro.TransformationScript;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.BoolOption;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.GroupOption;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.ModelOption;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.Option;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.PackageOption;
import com.quadetro.aris.client.components.umlaris.copyengine.UmlArisCopyEngine;
import com.quadetro.aris.client.components.umlaris.dataaccess.ArisObjectUtilities;
import com.quadetro.aris.client.components.umlaris.designerx.UmlArisDesignerComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.uml.metamodel.UmlElementFactory;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.umlaris.baseobjects.ArisElementBase;

import java.util.ArrayList;
import java.util.Iterator;

public class TransformationImpl implements ITransformation
{
  private TransformationMacroComponent m_component;
  private ADesignerComponent m_designerComponent;
  /**
   * Fetched lazily on the first kind/type check from that object's database context, then reused
   * for all later calls.
   */
  private ADesignerContext m_designerContext;
  private IBaseObject[] m_selectedObjects, m_userSelectedObjects;
  private TransformationScriptImpl m_selectedTransformation;
  /**
   * Options of the chosen script, read by every option getter; they stay null until a script has
   * been set.
   */
  private ArrayList m_options;
  
  public TransformationImpl(TransformationMacroComponent component)
  {
    m_component = component;
    m_designerComponent = ADesignerComponent.getDesignerComponent(m_component.getContainer());
  }
  
  public IBaseObject[] getSelectedObjects()
  {
    return m_selectedObjects;
  }

  public IBaseObject[] getUserSelectedObjects()
  {
    return m_userSelectedObjects;
  }

  public void setUserSelectedObjects(IBaseObject[] objs)
  {
    m_userSelectedObjects = objs;
  }


  /**
   * Returns true if any of the script's item kinds equals the object's kind and that kind's type
   * list is either empty or contains the object's type. Example: kinds {4, 5}, types(4) = {10,
   * 20}, types(5) = {}. An object of kind 4 and type 30 fails, while an object of kind 5 passes
   * with any type.
   */
  public boolean checkObjectItemKindAndType(IBaseObject macroObj)
  {
    boolean isItemKindAndTypeValid = false;
    boolean kindValid;
    boolean typeValid;
    int[] itemKinds;
    int[] itemTypes;
    INodeId objNodeId = AObjectAccessor.getNodeId(macroObj);
    if (m_designerContext == null)
      m_designerContext = m_designerComponent.getDesignerContext(objNodeId.getDatabaseContext());
    itemKinds = m_selectedTransformation.getItemKinds();
    // The loop does not stop at a match; each kind is checked, and one valid kind is enough to set
    // the result.
    for (int i = 0; i < itemKinds.length; i++)
    {
      kindValid = false;
      typeValid = false;
      itemTypes = m_selectedTransformation.getItemTypes(itemKinds[i]);
      // check ArisItemKind valid
      int objItemKind = macroObj.getItemKind();
      if (itemKinds[i] == objItemKind)
        kindValid = true;
      // check ArisObjTypeId valid
      int objArisObjTypeId = ArisObjectUtilities.getItemType(objNodeId);
      // An empty type list means any type of that kind is accepted, while a null list means no
      // type is accepted.
      if (itemTypes != null && itemTypes.length == 0)
        typeValid = true;
      else if (itemTypes != null && itemTypes.length > 0)
      {
        for (int j = 0; j < itemTypes.length; j++)
        {
          if (itemTypes[j] == objArisObjTypeId)
          {
            typeValid = true;
            break;
          }
        }
      }
      if (kindValid && typeValid)
        isItemKindAndTypeValid = true;
    }
    return isItemKindAndTypeValid;
  }
  
  public void setSelectedTransformation(TransformationScript selectedTransformation)
  {
    // A null argument or another script implementation fails this test, so the previous script and
    // options stay unchanged.
    if (selectedTransformation instanceof TransformationScriptImpl == false)
      return;
    m_selectedTransformation = (TransformationScriptImpl)selectedTransformation;
    if (selectedTransformation != null)
      m_options = m_selectedTransformation.getOptions(m_component.getUmlDesignerContext());
    else
      m_options = null;
  }

  public TransformationScript getSelectedTransformation()
  {
    return m_selectedTransformation;
  }

  public boolean hasWriteAccessOnTargetGroup(IGroup macroGroup)
  {
    INodeId groupNodeId = AObjectAccessor.getNodeId(macroGroup);
    // The node must resolve to an AGroup, or the cast fails.
    AGroup arisGroup = (AGroup)m_designerComponent.getArisObject(groupNodeId);
    return arisGroup.hasWriteAccess();
  }
  
  public void setSelectedObjects(IBaseObject[] selObjs)
  {
    m_selectedObjects = selObjs;
  }

  /**
   * The array has one entry per option in list order, and is empty when the script has no options.
   */
  public String[] getTransformationOptions()
  {
    Iterator iter = m_options.iterator();
    String[] options = new String[m_options.size()];
    int i = 0;
    while (iter.hasNext())
    {
      Option option = (Option)iter.next();
      options[i++] = option.getValueAsString();        
    }
    return options;
  }

  /**
   * The search stops at the first ModelOption; getArisModelOption reads the same option but wraps
   * it as a macro model.
   */
  public UmlDiagramDescriptor getUmlModelOption()
  {
    Iterator iter = m_options.iterator();
    UmlDiagramDescriptor diagDescr = null;
    while (iter.hasNext())
    {
      Option option = (Option)iter.next();
      if (option instanceof ModelOption)
      {
        diagDescr = ArisObjectUtilities.getDiagramDescriptor(((ModelOption)option).getValue(), ((UmlArisDesignerComponent)m_designerComponent.getUmlDesignerEnvironment()));
        break;
      }
    }
    return diagDescr;
  }

  public IModel getArisModelOption()
  {
    Iterator iter = m_options.iterator();
    AMacroModel arisModel = null;
    while (iter.hasNext())
    {
      Option option = (Option)iter.next();
      if (option instanceof ModelOption)
      {
        arisModel = (AMacroModel)AMacroObjectFactory.createObject(((ModelOption)option).getValue());
        break;
      }
    }
    return arisModel;
  }

  public IUmlPackage getPackageOption()
  {
    Iterator iter = m_options.iterator();
    IUmlPackage umlpack = null;
    while (iter.hasNext())
    {
      Option option = (Option)iter.next();
      if (option instanceof PackageOption)
      {
        umlpack = ((PackageOption)option).getValue();
        break;
      }
    }
    return umlpack;
  }

  /**
   * Defaults to false when the script has no BoolOption.
   */
  public boolean getBoolOption()
  {
    Iterator iter = m_options.iterator();
    boolean usePrimitiveTypes = false;
    while (iter.hasNext())
    {
      Option option = (Option)iter.next();
      if (option instanceof BoolOption)
      {
        usePrimitiveTypes = ((BoolOption)option).getValue();
        break;
      }
    }
    return usePrimitiveTypes;
  }

  /**
   * Each call wraps the group option's node id in a new AMacroGroup.
   */
  public IGroup getGroupOption()
  {
    Iterator iter = m_options.iterator();
    AMacroGroup arisGroup = null;
    while (iter.hasNext())
    {
      Option option = (Option)iter.next();
      if (option instanceof GroupOption)
      {
        INodeId groupNodeId = ((GroupOption)option).getValue();
        arisGroup = new AMacroGroup(groupNodeId);
        break;
      }
    }
    return arisGroup;
  }

  public IBaseObject createDefCopy(IBaseObject arisObjOld, IUmlPackage umlOwnerPackage)
  {
    INodeId arisNodeIdOld = AObjectAccessor.getNodeId(arisObjOld);
    // create copy of ArisConnectableDef
    UmlArisCopyEngine copyEng = new UmlArisCopyEngine(m_component, arisNodeIdOld);
    AConnectableDef arisConDefOld = (AConnectableDef)m_designerComponent.getArisObject(arisNodeIdOld);
    IArisConnectableDef arisDefNew = copyEng.copy(arisConDefOld);
    // load in UML as new element
    UmlElementFactory elFactory = m_component.getUmlDesignerContext().getRuntimeEnvironment().getElementFactory();
    // The new element is loaded in the designer context of the original node, so the copy is
    // placed in the same context.
    ADesignerContext contexNew = m_component.getDesignerContext(arisNodeIdOld);
    IUmlElement umlElNew = elFactory.loadElement(ArisElementBase.create(arisDefNew, contexNew));
    // create ownership
    if (umlOwnerPackage != null)
      elFactory.createElementOwnership((IUmlModelElement)umlElNew, umlOwnerPackage);
    // create new IBaseObject and return it
    return AMacroObjectFactory.createObject(((AObjDef)arisDefNew).getNodeId());   
  }
}
