/*
 * Reads and writes the properties of a UML parameter stored as an object definition: its
 * direction, multiplicity, type, default value and owner. Direction and default value live in
 * plain attributes on the object. Type and owner are connections to other objects, filtered to the
 * metaclasses a parameter may point to. The load and store methods for the same property share one
 * attribute or connection type number, so whatever a store method writes is what the matching load
 * method reads back.
 */
package com.quadetro.aris.common.umlaris.model.core;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReception;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlCallEvent;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlChangeEvent;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlSignalEvent;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTimeEvent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlParameterDirectionKind;
import com.quadetro.aris.common.uml.model.core.base.UmlParameterBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDefObject;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;

public class UmlArisParameterFactory extends UmlArisModelElementFactory implements UmlParameterBaseFactory
{
    public UmlArisParameterFactory( UmlRuntimeEnvironmentImpl runtimeEnv )
    {
        super( runtimeEnv );
    }

    public UmlElementBase createElementBase()
    {
        // A parameter is created as an object definition through the superclass, unlike the
        // relationship factories in this package, which create connections.
        return super.createObjectElementBase( 184, true, 759 );
    }

    public UmlParameterDirectionKind loadDirection( UmlElementBase elementBase )
    {
        // Direction is kept as a long attribute, which only a UmlAttrDefObject can carry; any
        // other element is logged and reported as UNDEFINED instead of failing.
        if( ! (elementBase instanceof UmlAttrDefObject))
        {
            ADebug.println("UmlArisParameterFactory::loadDirection: falscher Typ Parameter parameterBase!");
            return UmlParameterDirectionKind.UNDEFINED;
        }

        UmlAttrDefObject          attrDefObject = (UmlAttrDefObject)elementBase;
        UmlAttrDef                attr = attrDefObject.getLongAttr( 1611 );
        UmlParameterDirectionKind directionKind;

        // A missing attribute is the normal UNDEFINED case, because storeDirection deletes
        // attribute 1611 when asked to store UNDEFINED.
        if ( attr == null )
            directionKind = UmlParameterDirectionKind.UNDEFINED;
        else
        {
            // The codes are the same ones storeDirection writes, so a stored value of 637, for
            // example, reads back as OUT.
            switch (attr.getLongAttrValue())
            {
                case 636 : directionKind = UmlParameterDirectionKind.IN; break;
                case 637 : directionKind = UmlParameterDirectionKind.OUT; break;
                case 638 : directionKind = UmlParameterDirectionKind.IN_OUT; break;
                case 650 : directionKind = UmlParameterDirectionKind.RETURN; break;
                // Any other stored code cannot come from storeDirection; it is logged and reported
                // as UNDEFINED rather than guessed.
                default: ADebug.println( "UmlArisParameterFactory::loadDirection: hier dürfen wir nicht landen!" );
                         directionKind = UmlParameterDirectionKind.UNDEFINED;
            }
        }

        return directionKind;
    }

    public void storeDirection( UmlElementBase       elementBase,
                                UmlParameterDirectionKind directionKind )
    {
        // Elements of the wrong kind are logged and left untouched, so nothing is written.
        if( ! (elementBase instanceof UmlAttrDefObject))
        {
            ADebug.println("UmlArisParameterFactory::storeDirection: falscher Typ Parameter parameterBase!");
            return;
        }

        UmlAttrDefObject attrDefObject = (UmlAttrDefObject)elementBase;

        // UNDEFINED is stored as the absence of attribute 1611, not as a code of its own.
        if( directionKind == UmlParameterDirectionKind.UNDEFINED )
        {
            attrDefObject.deleteAttribute( 1611 );
            return;
        }
        else if( directionKind == UmlParameterDirectionKind.IN )
        {
            attrDefObject.setLongAttrValue( 1611,
                                            636 );
            return;
        }
        else if( directionKind == UmlParameterDirectionKind.IN_OUT )
        {
            attrDefObject.setLongAttrValue( 1611,
                                            638 );
            return;
        }
        else if( directionKind == UmlParameterDirectionKind.OUT )
        {
            attrDefObject.setLongAttrValue( 1611,
                                            637 );
            return;
        }
        else if( directionKind == UmlParameterDirectionKind.RETURN )
        {
            attrDefObject.setLongAttrValue( 1611,
                                            650 );
            return;
        }
        else
            ADebug.println( "UmlArisParameterFactory::storeDirection: hier dürfen wir nicht landen!" );
    } // storeDirection()


    public UmlMultiplicity loadMultiplicity( UmlElementBase elementBase )
    {
        // The locale from the base factory and the true flag go to the shared attribute handler,
        // which also serves other element kinds.
        return UmlArisAttributeHandler.loadMultiplicity( elementBase, getLocale(), true );
    }

    public void storeMultiplicity( UmlElementBase   elementBase,
                                   UmlMultiplicity multiplicity )
    {
        // Passes the same true flag as loadMultiplicity so that both sides use the same storage
        // convention.
        UmlArisAttributeHandler.storeMultiplicity( elementBase, multiplicity, true );
    }


    public UmlElementBase loadType( UmlElementBase elementBase )
    {
        UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();
        // Only a class, interface, data type or enumeration counts as a parameter's type;
        // connected objects of any other metaclass are not returned.
        ArisTypeInfo[]     listOfTypeInfos =
            new ArisTypeInfo[]
            {
                typeMapping.getArisTypeInfo( UmlMetaclass.fromRuntimeInterface( IUmlClass.class ),
                                             null ),
                typeMapping.getArisTypeInfo( UmlMetaclass.fromRuntimeInterface( IUmlInterface.class ),
                                             null ),
                typeMapping.getArisTypeInfo( UmlMetaclass.fromRuntimeInterface( IUmlDataType.class ),
                                             null ),
                typeMapping.getArisTypeInfo( UmlMetaclass.fromRuntimeInterface( IUmlEnumeration.class ),
                                             null )
            };

        // The connection type is derived from 25 by the type mapping, the same derivation
        // storeType uses, and role 2 picks the type side of that connection.
        return UmlArisStructureHelper.loadSingleElement( elementBase,
                                                         UmlArisTypeMapping.getCxnTypeNumForUmlOperation( 25 ),
                                                         2,
                                                         listOfTypeInfos );
    }

    public void storeType( UmlElementBase elementBase,
                           UmlElementBase type )
    {
        // The old type connection is removed first, so storing a type replaces the previous one
        // instead of adding a second connection beside it.
        UmlArisStructureHelper.deleteHelperCxn( elementBase,
                                                UmlArisTypeMapping.getCxnTypeNumForUmlOperation( 25 ) );
        UmlArisStructureHelper.storeRelationShip( elementBase,
                                                  type,
                                                  UmlArisTypeMapping.getCxnTypeNumForUmlOperation( 25 ),
                                                  true );
    }


    public UmlExpression loadDefaultValue( UmlElementBase elementBase )
    {
        // The expression is rebuilt from two string attributes: 1612 holds the body and 1705 holds
        // the language, matching what storeDefaultValue writes.
        return UmlExpression.create( UmlArisAttributeHandler.loadStringAttribute( elementBase,
                                                                                  1612,
                                                                                  false ),
                                     UmlArisAttributeHandler.loadStringAttribute( elementBase,
                                                                                  1705,
                                                                                  false ) );
    }

    public void storeDefaultValue( UmlElementBase     elementBase,
                                   UmlExpression  defaultValue )
    {
        // defaultValue must not be null, because its body and language are read directly; body and
        // language are always written together.
        UmlArisAttributeHandler.storeStringAttribute( elementBase,
                                                      1612,
                                                      defaultValue.getBody() );
        UmlArisAttributeHandler.storeStringAttribute( elementBase,
                                                      1705,
                                                      defaultValue.getLanguage() );

    }

    public UmlElementBase loadNestingToNamespace( UmlElementBase elementBase )
    {
        // A parameter has no nesting namespace here; its container is found through loadOwner
        // instead.
        return null;
    }

    public UmlElementBase loadOwner( UmlElementBase elementBase )
    {
        UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();
        // The owner may be an operation, a reception, or a signal, time, call or change event;
        // connected objects of any other metaclass are not taken as the owner.
        ArisTypeInfo[]     listOfTypeInfos = new ArisTypeInfo[]
        {
            typeMapping.getArisTypeInfo( UmlMetaclass.fromRuntimeInterface(IUmlOperation.class),
                                         null ),
            typeMapping.getArisTypeInfo( UmlMetaclass.fromRuntimeInterface(IUmlReception.class),
                                         null ),
            typeMapping.getArisTypeInfo( UmlMetaclass.fromRuntimeInterface(IUmlSignalEvent.class),
                                         null ),
            typeMapping.getArisTypeInfo( UmlMetaclass.fromRuntimeInterface(IUmlTimeEvent.class),
                                         null ),
            typeMapping.getArisTypeInfo( UmlMetaclass.fromRuntimeInterface(IUmlCallEvent.class),
                                         null ),
            typeMapping.getArisTypeInfo( UmlMetaclass.fromRuntimeInterface(IUmlChangeEvent.class),
                                         null )
        };
        // Follows connection type 510 with role 1 and returns a single matching element.
        return UmlArisStructureHelper.loadSingleElement( elementBase,
                                                         510,
                                                         1,
                                                         listOfTypeInfos );
    }
}
