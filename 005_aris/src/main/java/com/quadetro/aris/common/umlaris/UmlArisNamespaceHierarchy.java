package com.quadetro.aris.common.umlaris;

import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlCollaboration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlProfile;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;
import com.quadetro.aris.common.uml.model.core.NamespaceHierarchyInfo;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModel;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDefObject;
import com.quadetro.aris.common.umlaris.baseobjects.UmlConnectableDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;

import java.util.ArrayList;
import java.util.List;

/**
 * Hilfsklasse fuer die Verwaltung der Namespace-Hierarchie im Aris-Oberflaechenmodell
 * 
 *
 */
public class UmlArisNamespaceHierarchy
{
    /**
     * This attribute type holds the namespace GUID on definitions and models; the root GUID below
     * means the element lies in the root element.
     */
    public static final int ATTR_NAMESPACEGUID = 2111;
    
    /**
     * This fixed GUID marks the root namespace. Each lookup creates a fresh IGUID from it, so
     * comparisons must use equals, never identity.
     */
    private static final String GUIDPACKAGEROOT_STRINGVALUE = "FBFBFBFB-FBFB-FBFB-FBFB-FBFBFBFBFBFB";
    
    /**
     * The result of getNamespaceArisTypeInfos follows this array's order.
     */
    private static final UmlMetaclass[] m_namespaces = 
        {
            UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class),
            UmlMetaclass.fromRuntimeInterface(IUmlPackage.class),
            UmlMetaclass.fromRuntimeInterface(IUmlProfile.class),
            UmlMetaclass.fromRuntimeInterface(IUmlModel.class),
            UmlMetaclass.fromRuntimeInterface(IUmlClass.class),
            UmlMetaclass.fromRuntimeInterface(IUmlComponent.class),
            UmlMetaclass.fromRuntimeInterface(IUmlCollaboration.class)
        };

    private UmlArisNamespaceHierarchy()
    {
        // nur statische Methoden
    }

    /**
     * Den Rootelement Namespace setzen.
     * 
     * @param _source
     */
    public static void setRootElementAttribute(UmlAttrDefObject _source)
    {
        // Definitions that are not connectable skip the nesting check and go straight to the
        // attribute check.
        if (_source instanceof UmlConnectableDef)
        {
            if (!isNestable((UmlConnectableDef) _source))
            {
                // nicht schachtelbare Elemente erhalten kein Namespace-Attribut
                return;
            }
        }
        // The attribute is skipped silently when the method does not allow it for this kind and
        // type, so callers cannot rely on it being set afterwards.
        if (_source.getEnvironment().getIAttributeMethod().isAllowedAttr(_source.getKindNum(), _source.getTypeNum(), ATTR_NAMESPACEGUID))
        {
            // nur belegen, wenn das Attribute auch erlaubt ist
            _source.setGuidAttr(ATTR_NAMESPACEGUID, getGuidPackageRoot(_source.getEnvironment()));
        }

    }

    private static boolean isNestable(UmlConnectableDef _source)
    {
        UmlMetaclass umlElementClass = ArisElementBaseToClassMapping.getUmlElementClass(_source, _source.getEnvironment().getInterfaceLocale());
        // An element with no mapped UML metaclass counts as not nestable and gets no namespace
        // attribute.
        return umlElementClass != null && NamespaceHierarchyInfo.isNestable(umlElementClass);
    }

    /**
     * Die Namespacecxn wurde geloescht => wir setzen auf das Rootelement zurueck.
     * 
     * @param _source
     */
    public static void namespaceRemoved(UmlConnectableDef _source)
    {
        // im Reorg-Modus auf Rootelement setzen
        if (addElementsToRoot(_source.getEnvironment())) setRootElementAttribute(_source);
    }

    /**
     * Das ReorgFlag wurde gerade geaendert. Im Reorgmodus muessen wir re-initialisieren (sonst nicht).
     * 
     * @param _source
     */
    public static void reorgFlagsAdded(UmlConnectableDef _source)
    {
        // im Reorg-Modus auf Rootelement setzen
        if (addElementsToRoot(_source.getEnvironment()) && !isNested(_source)) setRootElementAttribute(_source);
    }

    /**
     * An element counts as nested only if it has an outgoing connection of type 418; incoming
     * connections are ignored.
     */
    private static boolean isNested(UmlConnectableDef _source)
    {
        UmlCxnDefBase[] outCxns = _source.getOutCxnBaseDefs();
        for(int i = 0; i < outCxns.length; i++)
        {
            // Kantentyp 418: Verbindung zum umgebenden Namespace
            if (outCxns[i].getTypeNum() == 418)
            {
                return true;
            }
        }
        return false;
    }

    private static boolean addElementsToRoot(IArisEnvironment _environment)
    {
        return _environment.addElementsToRoot();
    }

    /**
     * Entfernt das NamespaceGUIDAttribut am Objekt.
     * 
     * @param _object
     */
    public static void removeRootElementAttribute(UmlAttrDefObject _object)
    {
        // The attribute is deleted without first checking that it exists.
        _object.deleteAttribute(ATTR_NAMESPACEGUID);
    }

    /**
     * Prueft, ob das uebergebene Objekt im Rootelement liegt.
     * 
     * @param _object
     */
    public static boolean hasRootElementAttribute(UmlAttrDefObject _object)
    {
        // Both a missing attribute and a GUID other than the root GUID mean the element is not in
        // the root.
        UmlAttrDef namespaceGUIDAttr = _object.getAttrDef(ATTR_NAMESPACEGUID);
        if (namespaceGUIDAttr != null)
        {
            // pruefen, ob es sich um den fixen Root-Namespace handelt Ermittelt wird die interne Zahlendarstellung der GUID.
            // Dann geht der equals-vergleich, egal ob {GUID} vorhanden ist oder nicht.
            IArisEnvironment environment = _object.getEnvironment();
            if (namespaceGUIDAttr.getGuidAttrValue().equals(getGuidPackageRoot(environment))) return true;
        }

        return false;
    }
    
    
    /**
     * Liefert alle ArisTypeInfos, die erzeugt werden koennen
     */
    public static ArisTypeInfo[] getNamespaceArisTypeInfos()
    {
        // If the mapping lists hold anything other than ArisTypeInfo, toArray into the typed array
        // throws ArrayStoreException.
        List arisTypeInfos = new ArrayList();
        
        UmlArisTypeMapping mapping = UmlArisTypeMapping.getTypeMapping();
        
        UmlMetaclass[] namespaceTypes = getNamespaceTypes();
        
        for(int i = 0; i < namespaceTypes.length; i++)
        {
            List itemList = mapping.getArisTypeInfo(namespaceTypes[i]);
            // Metaclasses without a mapping are skipped, so the result can be shorter than
            // m_namespaces or empty.
            if (itemList != null)
            {
                arisTypeInfos.addAll(itemList);
            }
        }
        
        return (ArisTypeInfo[]) arisTypeInfos.toArray(new ArisTypeInfo[arisTypeInfos.size()]);
    }

    
    /**
     * Setzt den Namespace des Modells; ohne ObjDef wird das Rootelement gesetzt.
     * 
     * @param _newNamespace
     * @param _icon
     */
    public static void setNamespace(UmlArisModel _newNamespace, UmlObjDef _icon)
    {
        if (_icon != null)
        {
            // A null icon falls back to the root GUID, so the attribute is always written.
            _newNamespace.setGuidAttr(ATTR_NAMESPACEGUID, _icon.getGUID());
        }
        else
        {
            _newNamespace.setGuidAttr(ATTR_NAMESPACEGUID, getGuidPackageRoot(_newNamespace.getEnvironment()));
        }
    }

    /** 
     * Liefert den GUID-String fuer das ObjDef
     * 
     * @param _objDef
     */
    public static String getGUIDString(UmlObjDef _objDef)
    {
        return _objDef.getObjDef().getGuidAsString();
    }

    
    
    /**
     * Liefert die zugehoerige Package-Objdef, wenn ein anderer Namespace als das Rootelement gesetzt ist.
     * 
     * @param _diagram
     */
    public static UmlObjDef getDiagramNamespace(UmlArisModel _diagram)
    {
        IArisEnvironment environment = _diagram.getEnvironment();
        
        // The result is null in three cases: no attribute, the root GUID, or a GUID with no object
        // definition in the environment.
        UmlAttrDef namespaceGUIDAttr = _diagram.getAttrDef(ATTR_NAMESPACEGUID);
        if (namespaceGUIDAttr != null)
        {
            // pruefen, ob es sich um den fixen Root-Namespace handelt
            if (namespaceGUIDAttr.getGuidAttrValue().equals(getGuidPackageRoot(environment)))
            {
                // => kein Navigieren
                return null;
            }
            else
            {
                // The object definition is looked up by the string form of the stored GUID.
                IArisObjDef arisPackage = environment.getObjdefByGUID(namespaceGUIDAttr.getGuidAttrValue().toString());
        
                // Wrappen, wenn diese vorhanden ist; ansonsten existiert die Klasse nicht mehr, dann null zurueckgeben.
                if (arisPackage == null) 
                    return null;
                else
                    return new UmlObjDef(arisPackage, environment);
            }
        }
        
        return null;
    }

    
    
    private static IGUID getGuidPackageRoot(IArisEnvironment _environment)
    {
        IGUIDFactory guidFactory = _environment.getGuidFactory();
        return getGuidPackageRoot(guidFactory);
    }
    
    public static IGUID getGuidPackageRoot(IGUIDFactory guidFactory)
    {
        // A new IGUID is created on every call; nothing is cached.
        IGUID guidPackageRoot = guidFactory.createGUID(GUIDPACKAGEROOT_STRINGVALUE);
        return guidPackageRoot;
    }
    
    private static UmlMetaclass[] getNamespaceTypes()
    {
        return m_namespaces;
    }


}
