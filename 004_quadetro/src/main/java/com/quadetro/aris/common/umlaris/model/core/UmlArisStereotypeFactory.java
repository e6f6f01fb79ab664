/*
 * Manages stereotype definitions: creates them, lists every stereotype known to the environment,
 * and reads and writes their properties. Base classes are kept as one comma-separated attribute of
 * qualified metaclass names, so each change loads the list, edits it in memory and writes it back
 * whole. Tag definitions, the owning namespace and generalizations are connections of fixed type
 * numbers, read and written through UmlArisStructureHelper. The icon is serialized geometry kept
 * in a string attribute, and the root, leaf and abstract flags are boolean attributes.
 */
package com.quadetro.aris.common.umlaris.model.core;

import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlGeometry;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlProfile;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;
import com.quadetro.aris.common.uml.model.core.UmlAmfGeometry;
import com.quadetro.aris.common.uml.model.core.base.UmlStereotypeBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisFactoryPool;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.ArisElementBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.utils.container.AIntegerFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

public class UmlArisStereotypeFactory extends UmlArisModelElementFactory implements UmlStereotypeBaseFactory
{
    /**
     * Object type numbers accepted as tag definitions; it is static, so every instance shares it,
     * and each constructor replaces it with an equal one-element set.
     */
    private static HashSet m_setTagDefTypes = null;

    public static final int    STEREOTYPE_ATTRIBUTE_TYPE = 2113;
    /**
     * Fixed marker string that createElementBase writes into attribute 2113 of every stereotype it
     * creates.
     */
    public static final String STEREOTYPE_ATTRIBUTE_VALUE = "42464795-7EE5-49eb-A92E-C18C08FC7006";
    
    /**
     * Joins base class names in attribute 2101; StringTokenizer treats it as a single delimiter
     * character.
     */
    private static final String BASE_CLASS_SEPARATOR = ",";
    
    public UmlArisStereotypeFactory(UmlRuntimeEnvironmentImpl runtimeEnv)
    {
        super(runtimeEnv);

        m_setTagDefTypes = new HashSet( 1 );

        m_setTagDefTypes.add( AIntegerFactory.create( 298 ) );
    }

    public UmlElementBase createElementBase()
    {
        UmlObjDef stereotypeDef = super.createObjectElementBase(297,
                                                                false,
                                                                825);
 
        // Every new stereotype object is stamped with the marker attribute right after creation,
        // before it is returned.
        UmlArisAttributeHandler.storeStringAttribute( stereotypeDef,
                                                      STEREOTYPE_ATTRIBUTE_TYPE, 
                                                      STEREOTYPE_ATTRIBUTE_VALUE );
        return stereotypeDef;
    }

    /**
     * liefert alle Stereotype, diese sind in ARIS im Stereotypemanager
     * gespeichert. In diesem Fall wird das IArisEnvironment für die
     * Arbeit im Stereotypemanager gebraucht
     */
    @Override
    public List getAllElementBases()
    {
        // The runtime environment's factory pool must be a UmlArisFactoryPool, or this cast throws
        // ClassCastException.
        UmlArisFactoryPool factoryPool =
            (UmlArisFactoryPool)getUmlRuntimeEnvironment().getFactoryPool();
        IArisEnvironment arisEnvironment = factoryPool.getArisEnvironment();

        IArisConnectableDef [] elementsFromArisModel = arisEnvironment.getAllStereotypes();
        // With no stereotypes the shared Collections.EMPTY_LIST is returned, which callers cannot
        // modify; a non-empty result is a fresh ArrayList.
        if( elementsFromArisModel == null || elementsFromArisModel.length == 0 )
        {
            return Collections.EMPTY_LIST;
        }

        ArrayList listResults = new ArrayList();

        for( int i = 0; i < elementsFromArisModel.length; i++ )
        {
            // Each stereotype is wrapped as an element base in the order the environment returned
            // it.
            listResults.add( ArisElementBase.create( elementsFromArisModel[i], arisEnvironment ) );
        }

        return listResults;
    }
    
    // Model Element

    public UmlElementBase loadNestingToNamespace( UmlElementBase elementBase )
    {
        UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();
        // A stereotype's nesting namespace may be a package, model, subsystem or profile.
        ArisTypeInfo[]     listOfTypeInfos = 
            new ArisTypeInfo[]
            {
                typeMapping.getArisTypeInfo( UmlMetaclass.fromRuntimeInterface( IUmlPackage.class ),
                                             null ),
                typeMapping.getArisTypeInfo( UmlMetaclass.fromRuntimeInterface( IUmlModel.class ),
                                             null ),
                typeMapping.getArisTypeInfo( UmlMetaclass.fromRuntimeInterface( IUmlSubsystem.class ),
                                             null ),
                typeMapping.getArisTypeInfo( UmlMetaclass.fromRuntimeInterface( IUmlProfile.class ),
                                             null )
            };
        
        // Follows connection type 418 with role 2; unlike most loaders here it uses
        // loadSingleRelationship rather than loadSingleElement.
        return UmlArisStructureHelper.loadSingleRelationship( elementBase,
                                                             418,
                                                             2,
                                                             listOfTypeInfos );        
    }

    // UmlStereotypeBaseFactory
    
    public List loadBaseClasses(UmlElementBase elementBase)
    {
        // Base class names are read from attribute 2101, split at commas and resolved to
        // metaclasses; for example "A,,B,A" yields A then B if both names resolve, since empty
        // tokens are skipped and repeats are dropped.
        List listBaseClasses = new ArrayList();
        
        String           baseClassNames = UmlArisAttributeHandler.loadStringAttribute( elementBase, 2101, false );
        StringTokenizer st = new StringTokenizer( baseClassNames, BASE_CLASS_SEPARATOR );
        
        while( st.hasMoreTokens() )
        {
            String baseClassName = st.nextToken();
            addBaseClass( baseClassName, listBaseClasses );
        }
        
        return listBaseClasses;
    }

    private void addBaseClass( String baseClassName,
                               List   listBaseClasses )
    {
        UmlMetaclass metaclass = UmlMetaclass.fromQualifiedMetaclassName( baseClassName );
        
        // Names that resolve to no metaclass are dropped silently, so they are also lost the next
        // time storeBaseClasses writes the list.
        if( (metaclass == null) || listBaseClasses.contains( metaclass ) )
            return;

        listBaseClasses.add( metaclass );
            
    }

    public void addBaseClass( UmlElementBase stereotypeDef,
                              UmlMetaclass   metaclass )
    {
        // Load, change and store: the whole attribute is rewritten, and it is left untouched when
        // the metaclass is already present.
        List listBaseClasses = loadBaseClasses( stereotypeDef );
        
        if( listBaseClasses.contains( metaclass ) )
            return;
        
        listBaseClasses.add( metaclass );
        storeBaseClasses( stereotypeDef, listBaseClasses );
    }

    public void removeBaseClass( UmlElementBase stereotypeDef,
                                 UmlMetaclass   metaclass )
    {
        // Removes the metaclass by rewriting the whole list; nothing is written when it is absent,
        // and because loaded lists hold no duplicates, one remove clears it fully.
        List listBaseClasses = loadBaseClasses( stereotypeDef );
        
        if( ! listBaseClasses.contains( metaclass ) )
            return;
        
        listBaseClasses.remove( metaclass );
        storeBaseClasses( stereotypeDef, listBaseClasses );
    }
    

    private void storeBaseClasses( UmlElementBase stereotypeDef, 
                                   List           listBaseClasses )
    {
        // Writes the names in list order with a comma only between entries, so [A, B] becomes
        // "A,B" and an empty list becomes an empty string.
        StringBuffer buffer = new StringBuffer();
        
        Iterator iterBaseClasses = listBaseClasses.iterator();
        
        while( iterBaseClasses.hasNext() )
        {
            if( buffer.length() > 0 )
                buffer.append( BASE_CLASS_SEPARATOR );

            UmlMetaclass metaclass = (UmlMetaclass)iterBaseClasses.next();
            
            buffer.append( metaclass.getQualifiedMetaclassName() );
        }
        
        UmlArisAttributeHandler.storeStringAttribute( stereotypeDef, 2101, buffer.toString() );
    }
    

    public List loadTagDefinitions( UmlElementBase elementBase )
    {
        // Tag definitions are targets of connection type 577 in role 2, limited to the object
        // types in m_setTagDefTypes.
        return UmlArisStructureHelper.loadObjects( elementBase, 577, 2, m_setTagDefTypes );
    }

    public void addTagDefinition( UmlElementBase stereotypeDef,
                                  UmlElementBase tagDefDef )
    {
        // Adds a type 577 connection without checking for an existing one, so adding the same tag
        // definition twice is not prevented here.
        UmlArisStructureHelper.storeRelationShip( stereotypeDef,
                                                  tagDefDef,
                                                  577,
                                                  true );
    }

    public void removeTagDefinition( UmlElementBase stereotypeDef,
                                     UmlElementBase tagDefinitionDef )
    {
        // All type 577 connections are loaded without a type filter, since the tag definition is
        // matched by identity below.
        ArrayList allCxnsOfTypeContains = UmlArisStructureHelper.loadRelationShips( stereotypeDef,
                                                                                    577,
                                                                                    2,
                                                                                    (HashSet)null );

        Iterator iter = allCxnsOfTypeContains.iterator();

        while( iter.hasNext() )
        {
            UmlCxnDefBase cxnToTagDef = (UmlCxnDefBase)iter.next();

            // Only the first connection whose target equals the tag definition is deleted; the
            // loop stops there, and no match means nothing is deleted.
            if( cxnToTagDef.getConnectableTarget().equals( tagDefinitionDef ) )
            {
                cxnToTagDef.delete();
                break;
            }
        }
    }


    public UmlGeometry loadIcon( UmlElementBase elementBase )
    {
        String smallIcon = UmlArisAttributeHandler.loadStringAttribute( elementBase,
                                                                        2230,
                                                                        true );
        // A null or empty attribute means no icon; storeIcon writes "" for a null geometry, so
        // that reloads as null. An icon that cannot be read loads as no icon too.
        if( (smallIcon != null) && (smallIcon.length() > 0) )
        {
            try
            {
                return new UmlAmfGeometry( new ByteArrayInputStream( smallIcon.getBytes() ) );
            }
            catch( RuntimeException e )
            {
                return null;
            }
        }
        else
            return null;
    }

    public void storeIcon( UmlElementBase elementBase,
                           UmlGeometry    geometry )
    {
        if( geometry != null )
        {
            // The geometry is serialized into memory and kept as a string in attribute 2230, the
            // same attribute loadIcon reads and converts back to bytes.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            geometry.writeTo( bytes );
            UmlArisAttributeHandler.storeStringAttribute( elementBase, 2230, bytes.toString() );
        }
        else
        {
            UmlArisAttributeHandler.storeStringAttribute( elementBase, 2230, "" );
        }
    }


    public boolean loadIsRoot( UmlElementBase elementBase )
    {
        // Root, leaf and abstract are boolean attributes 968, 969 and 970, and each load method
        // reads the number its store method writes.
        return UmlArisAttributeHandler.loadBoolAttribute( elementBase, 968 );
    }

    public void storeIsRoot( UmlElementBase elementBase,
                             boolean        bIsRoot )
    {
        UmlArisAttributeHandler.storeBoolAttribute( elementBase,
                                                    968,
                                                    bIsRoot );
    }


    public boolean loadIsLeaf( UmlElementBase elementBase )
    {
        return UmlArisAttributeHandler.loadBoolAttribute( elementBase, 969 );
    }

    public void storeIsLeaf( UmlElementBase elementBase,
                             boolean        bIsLeaf )
    {
        UmlArisAttributeHandler.storeBoolAttribute( elementBase,
                                                    969,
                                                    bIsLeaf );
    }


    public boolean loadIsAbstract( UmlElementBase elementBase )
    {
        return UmlArisAttributeHandler.loadBoolAttribute( elementBase,
                                                          970 );
    }

    public void storeIsAbstract( UmlElementBase elementBase,
                                 boolean        bIsAbstract )
    {
        UmlArisAttributeHandler.storeBoolAttribute( elementBase,
                                                    970,
                                                    bIsAbstract );
    }

    // UmlGeneralizable
    
    public Iterator loadSpecializations( UmlElementBase elementBase )
    {
        // Specializations and generalizations follow the same connection type from opposite roles,
        // 2 here and 1 in loadGeneralizations.
        return loadGeneralizationsByType( elementBase, 2 ); 
    }


    public Iterator loadGeneralizations( UmlElementBase elementBase )
    {
        return loadGeneralizationsByType( elementBase, 1 );
    }

    protected Iterator loadGeneralizationsByType( UmlElementBase elementBase, int roleWriteRead )
    {
        UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();
        // Only other stereotypes count at the far end of a generalization connection.
        ArisTypeInfo       arisGeneralizableTypeInfo =
            typeMapping.getArisTypeInfo( UmlMetaclass.fromRuntimeInterface( IUmlStereotype.class  ),
                                         null );

        // Follows connection type 415 in the given role and returns an iterator over the list of
        // matching connections.
        return UmlArisStructureHelper.loadRelationShips( elementBase,
                                                         415,
                                                         roleWriteRead,
                                                         arisGeneralizableTypeInfo ).iterator();
     
    }
    
}
