/*
 * Creates and loads enumeration-literal elements by delegating to the inherited model-element
 * factory and to UmlArisStructureHelper. createElementBase builds a new object element through
 * createObjectElementBase with fixed arguments. loadEnumeration finds the enumeration that holds a
 * literal, limited to the one type that UmlArisTypeMapping gives for the UML enumeration
 * metaclass. loadNestingToNamespace gives no owner, so a literal is reached through its
 * enumeration rather than through a namespace.
 */
package com.quadetro.aris.common.umlaris.model.structure;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.structure.base.UmlEnumerationLiteralBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.aris.common.umlaris.model.core.UmlArisModelElementFactory;

public class UmlArisEnumerationLiteralFactory
    extends  UmlArisModelElementFactory
    implements UmlEnumerationLiteralBaseFactory
{
    public UmlArisEnumerationLiteralFactory(UmlRuntimeEnvironmentImpl runtimeEnv)
    {
        super(runtimeEnv);
    }

    // ### Interface UmlEnumerationLiteralBaseFactory ###########################################

    // ### create methods #######################################################################

    public UmlElementBase createElementBase()
    {
        // The true flag here differs from the interface and node factories, which pass false for
        // the same parameter.
        return super.createObjectElementBase(
            266,
            true,
            763
            );
    }

    // ### load methods #########################################################################

    public UmlElementBase loadNestingToNamespace(UmlElementBase literal)
    {
        // Always null, so any caller asking a literal for its namespace must be ready for a null
        // owner.
        return null;
    }

    public UmlElementBase loadEnumeration (UmlElementBase literal)
    {
        UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();

        // The one-entry array limits the lookup to the type mapped from IUmlEnumeration. The null
        // second argument selects the getArisTypeInfo form that returns a single ArisTypeInfo, not
        // the list form used by the node and operation factories.
        return UmlArisStructureHelper.loadSingleElement(
            literal,
            513,
            1,
            new ArisTypeInfo[]
            {
                typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class), null)
            });
    }
}
