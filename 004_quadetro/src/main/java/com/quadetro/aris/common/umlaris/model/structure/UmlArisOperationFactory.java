/*
 * Maps UML operations onto stored objects. It creates operation objects with a fixed subtype,
 * reads and writes the semantics text, and converts the call-concurrency kind to and from one
 * numeric long attribute. It also finds the classifier that owns an operation. Load and store
 * methods accept any UmlElementBase, but the attribute-based ones act only on a UmlAttrDefObject;
 * any other input, including null, is logged and yields UNDEFINED or no change. The owner lookup
 * builds its list of candidate types at call time from UmlArisTypeMapping, so the list follows the
 * current mapping.
 */
package com.quadetro.aris.common.umlaris.model.structure;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlClassifierInState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlClassifierRole;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlException;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlActor;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNode;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlCallConcurrencyKind;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;
import com.quadetro.aris.common.uml.model.structure.base.UmlOperationBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDefObject;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.aris.common.umlaris.model.core.UmlArisBehavioralFeatureFactory;

import java.util.ArrayList;

public class UmlArisOperationFactory
    extends UmlArisBehavioralFeatureFactory
    implements UmlOperationBaseFactory
{
    public UmlArisOperationFactory(UmlRuntimeEnvironmentImpl runtimeEnv)
    {
        super(runtimeEnv);
    }

    public UmlElementBase createElementBase()
    {
        // The true flag matches the enumeration-literal factory and differs from the false used
        // for interfaces and nodes.
        UmlObjDef objectType = super.createObjectElementBase(
                22,
                true,
                455);

        // The subtype is set before the object is returned, so callers always receive an operation
        // marked with subtype 22.
        objectType.setSubTypeNum(22);

        return objectType;
    }

    public UmlCallConcurrencyKind loadCallConcurrency(UmlElementBase nodeBase)
    {
        // A null argument also fails this instanceof test and takes the else branch, so it yields
        // UNDEFINED and never a NullPointerException.
        if (nodeBase instanceof UmlAttrDefObject)
        {
            UmlAttrDef sac = ((UmlAttrDefObject)nodeBase).getLongAttr(1457);

            // A missing attribute means no concurrency was ever stored, or it was deleted by
            // storeCallConcurrency with UNDEFINED.
            if (sac == null)
            {
                return UmlCallConcurrencyKind.UNDEFINED;
            }
            else
            {
                // These three cases are the exact reverse of the values written by
                // storeCallConcurrency. For example, storing GUARDED writes 322, and reading 322
                // here returns GUARDED.
                switch (sac.getLongAttrValue())
                {
                    case 574:   return UmlCallConcurrencyKind.CONCURRENT;
                    case 321:   return UmlCallConcurrencyKind.SEQUENTIAL;
                    case 322:   return UmlCallConcurrencyKind.GUARDED;
                    // Any other stored value is logged and read as UNDEFINED instead of failing,
                    // so a later store of a real kind will overwrite it.
                    default:
                        ADebug.println("UmlArisOperationFactory::loadCallConcurrency: hier dürfen wir nicht landen!");
                        return UmlCallConcurrencyKind.UNDEFINED;
                }
            }
        }
        else
        {
            // Non-attribute elements cannot carry the concurrency attribute; the method reports
            // this in the debug log and still returns a value.
            ADebug.println("UmlArisOperationFactory::loadCallConcurrency: falscher Typ Parameter operationBase!");
            return UmlCallConcurrencyKind.UNDEFINED;
        }
    }

    public String loadSemantics(UmlElementBase nodeBase)
    {
        // The true flag is passed unchanged to the attribute handler; storeSemantics below writes
        // the same attribute number, so the two calls round-trip.
        return UmlArisAttributeHandler.loadStringAttribute(nodeBase, 1647, true);
    }

    public void storeSemantics(UmlElementBase nodeBase, String value)
    {
        // Writes to the same attribute number that loadSemantics reads.
        UmlArisAttributeHandler.storeStringAttribute(nodeBase, 1647, value);
    }

    public void storeCallConcurrency(UmlElementBase operationBase, UmlCallConcurrencyKind kind)
    {
        if (operationBase instanceof UmlAttrDefObject)
        {
            UmlAttrDefObject attrObj = (UmlAttrDefObject)operationBase;

            // UNDEFINED removes the attribute instead of writing a value, which lets
            // loadCallConcurrency reach its null branch. A kind matching none of the four checks
            // is only logged and nothing is written.
            if (kind==UmlCallConcurrencyKind.UNDEFINED)
                attrObj.deleteAttribute(1457);
            else
            if (kind==UmlCallConcurrencyKind.GUARDED)
                attrObj.setLongAttrValue(1457, 322);
            else
            if (kind==UmlCallConcurrencyKind.SEQUENTIAL)
                attrObj.setLongAttrValue(1457, 321);
            else
            if (kind==UmlCallConcurrencyKind.CONCURRENT)
                attrObj.setLongAttrValue(1457, 574);
            else
                ADebug.println("UmlArisOperationFactory::storeCallConcurrency: hier dürfen wir nicht landen!");

        }
        else
            ADebug.println("UmlArisOperationFactory::storeCallConcurrency: falscher Typ Parameter operationBase!");
    }

    public UmlElementBase loadOwner(UmlElementBase operationBase)
    {
        // all actor types first, followed by the twelve further possible owner types
        UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();
        // The list form returns every stored type mapped to IUmlActor, and there may be more than
        // one.
        ArrayList al = typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlActor.class));

        int numAl = al.size();

        // The array holds all actor types followed by twelve fixed slots. For example, with two
        // actor types numAl is 2 and the array has 14 entries: indexes 0 and 1 are actors and
        // indexes 2 to 13 are the remaining owner types.
        ArisTypeInfo[] arisTypeInfo = new ArisTypeInfo [ 12 + numAl];

        // Actor types fill the front of the array, so each fixed slot below is offset by numAl.
        for (int i=0; i<numAl; i++) arisTypeInfo[i] = (ArisTypeInfo) al.get(i);

        // The twelve fixed owner kinds are filled in order from class to node. Adding a kind means
        // raising the constant 12 above as well, or the last assignment goes out of bounds.
        arisTypeInfo[numAl+0] = typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlClass.class), null);
        arisTypeInfo[numAl+1] = typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlUseCase.class), null);
        arisTypeInfo[numAl+2] = typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlSignal.class), null);
        arisTypeInfo[numAl+3] = typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlException.class), null);
        arisTypeInfo[numAl+4] = typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class), null);
        arisTypeInfo[numAl+5] = typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlInterface.class), null);
        arisTypeInfo[numAl+6] = typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlDataType.class), null);
        arisTypeInfo[numAl+7] = typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class), null);
        arisTypeInfo[numAl+8] = typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class), null);
        arisTypeInfo[numAl+9] = typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlClassifierInState.class), null);
        arisTypeInfo[numAl+10] = typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlClassifierRole.class), null);
        arisTypeInfo[numAl+11] = typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlNode.class), null);

        // All actor and classifier types are offered together, and the helper returns one owning
        // element for the operation.
        return UmlArisStructureHelper.loadSingleElement(
            operationBase,
            420,
            1,
            arisTypeInfo);
    }
}
