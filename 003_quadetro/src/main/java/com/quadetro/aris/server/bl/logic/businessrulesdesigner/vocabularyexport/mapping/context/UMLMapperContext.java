/*
 * Holds the UML-side mappers, kept in four lists by kind: packages, classes, enumerations and data
 * types. Mappers are registered through add overloads that drop null. They are found again by
 * comparing getArisObjectGUIDString() with a GUID string or with the UUID string of a UML model
 * element. The combined list and the combined lookup both walk the lists in the order package,
 * class, enumeration, data type. MapperContext owns one instance, searches it first when resolving
 * a GUID, and empties it from its own clear().
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.context;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.uml.AUMLObject2EObjectMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.uml.UMLClass2EClassMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.uml.UMLDataType2EDataTypeMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.uml.UMLEnumeration2EEnumMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.uml.UMLPackage2EPackageMapper;

import java.util.ArrayList;
import java.util.List;

public class UMLMapperContext {

    /**
     * Each list keeps insertion order and allows duplicates; lookups are linear and return the
     * first match.
     */
    private List<UMLPackage2EPackageMapper> mMappedUMLPackage2EPackages;
    private List<UMLClass2EClassMapper> mMappedUMLClass2EClasses;
    private List<UMLEnumeration2EEnumMapper> mMappedUMLEnumeration2EEnums;
    private List<UMLDataType2EDataTypeMapper> mMappedUMLDataType2EDataTypes;

    public UMLMapperContext()
    {
        mMappedUMLPackage2EPackages = new ArrayList<UMLPackage2EPackageMapper>();
        mMappedUMLClass2EClasses = new ArrayList<UMLClass2EClassMapper>();
        mMappedUMLEnumeration2EEnums = new ArrayList<UMLEnumeration2EEnumMapper>();
        mMappedUMLDataType2EDataTypes = new ArrayList<UMLDataType2EDataTypeMapper>();
    }

    /**
     * Builds a new list on each call, so callers may change it freely; entries appear packages
     * first, then classes, enumerations and data types, each group in insertion order.
     */
    public List<AUMLObject2EObjectMapper> getMappedUMLObject2EObjectList() {
        List<AUMLObject2EObjectMapper> retVal = new ArrayList<AUMLObject2EObjectMapper>();
        retVal.addAll(mMappedUMLPackage2EPackages);
        retVal.addAll(mMappedUMLClass2EClasses);
        retVal.addAll(mMappedUMLEnumeration2EEnums);
        retVal.addAll(mMappedUMLDataType2EDataTypes);
        return retVal;
    }

    /**
     * The array is sized to the list, so toArray fills and returns that same array. Callers get a
     * snapshot that later add or clear calls do not alter; the three getters below work the same
     * way.
     */
    public UMLPackage2EPackageMapper[] getMappedUMLPackage2EPackage() {
        UMLPackage2EPackageMapper[] returnValue = new UMLPackage2EPackageMapper[mMappedUMLPackage2EPackages.size()];
        return mMappedUMLPackage2EPackages.toArray(returnValue);
    }

    public UMLClass2EClassMapper[] getMappedUMLClass2EClasses() {
        UMLClass2EClassMapper[] returnValue = new UMLClass2EClassMapper[mMappedUMLClass2EClasses.size()];
        return mMappedUMLClass2EClasses.toArray(returnValue);
    }

    public UMLEnumeration2EEnumMapper[] getMappedUMLEnumeration2EEnums() {
        UMLEnumeration2EEnumMapper[] returnValue = new UMLEnumeration2EEnumMapper[mMappedUMLEnumeration2EEnums.size()];
        return mMappedUMLEnumeration2EEnums.toArray(returnValue);
    }
    
    public UMLDataType2EDataTypeMapper[] getMappedUMLDataType2EDataType() {
        UMLDataType2EDataTypeMapper[] returnValue = new UMLDataType2EDataTypeMapper[mMappedUMLDataType2EDataTypes.size()];
        return mMappedUMLDataType2EDataTypes.toArray(returnValue);
    }

    public void add(UMLPackage2EPackageMapper umlPackage2EPackageMapper) {
        if (null != umlPackage2EPackageMapper) {
            mMappedUMLPackage2EPackages.add(umlPackage2EPackageMapper);
        }
    }

    public void add(UMLClass2EClassMapper umlClass2EClassMapper) {
        if (null != umlClass2EClassMapper) {
            mMappedUMLClass2EClasses.add(umlClass2EClassMapper);
        }
    }

    public void add(UMLEnumeration2EEnumMapper umlEnumeration2EEnumMapper) {
        if (null != umlEnumeration2EEnumMapper) {
            mMappedUMLEnumeration2EEnums.add(umlEnumeration2EEnumMapper);
        }
    }

    public void add(UMLDataType2EDataTypeMapper umlDataType2EDataTypeMapper) {
        if (null != umlDataType2EDataTypeMapper) {
            mMappedUMLDataType2EDataTypes.add(umlDataType2EDataTypeMapper);
        }
    }


    /**
     * A null guidString matches no entry as long as each mapper reports a non-null GUID string,
     * since equals(null) is false.
     */
    public UMLPackage2EPackageMapper findUMLPackage2EPackageByGUIDString(String guidString) {
        for (UMLPackage2EPackageMapper umlPackage2EPackageMapper : mMappedUMLPackage2EPackages) {
            if (umlPackage2EPackageMapper.getArisObjectGUIDString().equals(guidString)) {
                return umlPackage2EPackageMapper;
            }
        }
        return null;
    }

    /**
     * A null package yields null. Otherwise the package element's UUID string is the key, so it
     * has to be in the same textual form as the mappers' getArisObjectGUIDString() to match.
     */
    public UMLPackage2EPackageMapper findUMLPackage2EPackage(IUmlPackage umlPackage) {
        UMLPackage2EPackageMapper retVal = null;
        if (null != umlPackage) {
            String guidString = umlPackage.getElementBase().getUuidString();
            retVal = findUMLPackage2EPackageByGUIDString(guidString);
        }
        return retVal;
    }

    public UMLClass2EClassMapper findUMLClass2EClassByGUIDString(String guidString) {
        for (UMLClass2EClassMapper umlClass2EClassMapper : mMappedUMLClass2EClasses) {
            if (umlClass2EClassMapper.getArisObjectGUIDString().equals(guidString)) {
                return umlClass2EClassMapper;
            }
        }
        return null;
    }

    /**
     * Same null handling and UUID-string key as findUMLPackage2EPackage, applied to the class
     * list.
     */
    public UMLClass2EClassMapper findUMLClass2EClassByUmlClass(IUmlClass umlClass) {
        UMLClass2EClassMapper retVal = null;
        if (null != umlClass) {
            String guidString = umlClass.getElementBase().getUuidString();
            retVal = findUMLClass2EClassByGUIDString(guidString);
        }
        return retVal;
    }

    public UMLEnumeration2EEnumMapper findUMLEnumeration2EEnumByGUIDString(String guidString) {
        for (UMLEnumeration2EEnumMapper umlEnumeration2EEnumMapper : mMappedUMLEnumeration2EEnums) {
            if (umlEnumeration2EEnumMapper.getArisObjectGUIDString().equals(guidString)) {
                return umlEnumeration2EEnumMapper;
            }
        }
        return null;
    }

    /**
     * Looks up by GUID string; the overload below takes the UML data type itself.
     */
    public UMLDataType2EDataTypeMapper findUMLDataType2EDataType(String guidString) {
        for (UMLDataType2EDataTypeMapper umlDataType2EDataTypeMapper : mMappedUMLDataType2EDataTypes) {
            if (umlDataType2EDataTypeMapper.getArisObjectGUIDString().equals(guidString)) {
                return umlDataType2EDataTypeMapper;
            }
        }
        return null;
    }

    /**
     * dataType must be non-null once any data type mapper is registered, because its UUID string
     * is read inside the loop; with an empty list the argument is never touched and null is
     * returned.
     */
    public UMLDataType2EDataTypeMapper findUMLDataType2EDataType(IUmlDataType dataType) {
        for (UMLDataType2EDataTypeMapper umlDataType2EDataTypeMapper : mMappedUMLDataType2EDataTypes) {
            if (umlDataType2EDataTypeMapper.getArisObjectGUIDString().equals(dataType.getElementBase().getUuidString())) {
                return umlDataType2EDataTypeMapper;
            }
        }
        return null;
    }

    /**
     * Copies all four lists into a temporary list on each call and scans it in package, class,
     * enumeration, data type order; the first mapper with an equal GUID string wins. Example: with
     * two packages and three classes registered, a GUID held by the second class is found on the
     * fourth comparison.
     */
    public AUMLObject2EObjectMapper findUMLObject2EObjectByGUIDString(String guidString) {
        List<AUMLObject2EObjectMapper> allMappers = new ArrayList<AUMLObject2EObjectMapper>();
        allMappers.addAll(mMappedUMLPackage2EPackages);
        allMappers.addAll(mMappedUMLClass2EClasses);
        allMappers.addAll(mMappedUMLEnumeration2EEnums);
        allMappers.addAll(mMappedUMLDataType2EDataTypes);
        for (AUMLObject2EObjectMapper aumlObject2EObjectMapper : allMappers) {
            if (aumlObject2EObjectMapper.getArisObjectGUIDString().equals(guidString)) {
                return aumlObject2EObjectMapper;
            }
        }
        return null;
    }

    /**
     * True when findUMLObject2EObjectByGUIDString finds a mapper of any of the four kinds.
     */
    public boolean contains(String guidString) {
        AUMLObject2EObjectMapper aumlObject2EObjectMapper = findUMLObject2EObjectByGUIDString(guidString);
        return (null != aumlObject2EObjectMapper);
    }

    /**
     * Empties the package, class, enumeration and data type lists; it is called from MapperContext.clear().
     */
    public void clear() {
        mMappedUMLPackage2EPackages.clear();
        mMappedUMLClass2EClasses.clear();
        mMappedUMLEnumeration2EEnums.clear();
        mMappedUMLDataType2EDataTypes.clear();
    }

}
