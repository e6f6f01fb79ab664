/*
 * Shared state for variables, parameters and members: a lower-cased name, a source data type, a
 * member map for user-defined types, and flags for picture variables, OLE objects and
 * re-dimensioned arrays. The constructor builds one MemberImpl per element when the type, or an
 * array's contents type, is user-defined, so getMember can resolve names case-insensitively.
 * Holder usage is tracked separately: result code elements and dependent identifiers are
 * registered first, and enableHolderUsage later activates them all and passes the flag on through
 * the dependency chain.
 */
package com.quadetro.aris.server.services.rpts.converter.identifier;

import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.converterrules.TypeEvaluator;
import com.quadetro.aris.server.services.rpts.converter.datatype.ArrayType;
import com.quadetro.aris.server.services.rpts.converter.datatype.DataType;
import com.quadetro.aris.server.services.rpts.converter.datatype.UserDefinedType;
import com.quadetro.aris.server.services.rpts.converter.datatype.UserDefinedTypeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.DeferredHolderResultCodeElement;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

public abstract class VarParamBase implements Identifier {

    private String name;
    private DataType dataType;
    private boolean isPictureVariable = false;
    /**
     * Both holder lists stay null until their first add call.
     */
    private Vector holderRelatedResultCodeElements = null;
    private Vector holderDependentIdentifiers = null;
    private boolean isHolderInUse = false;
    private boolean bIsReDimensioned = false;//for arrays with DYNAMIC DIMENSIONS
    private Map mMembers;
    private boolean bIsOleObject = false;

    protected VarParamBase(String identifierName, DataType dataType) {
        // Lower-casing makes names case-insensitive; a null name fails here.
        this.name = identifierName.toLowerCase();
        this.dataType = dataType;
        this.isHolderInUse = false;
        if (dataType != null) {
            // 18: array type, 16: user-defined type
            if (dataType.getType() == 18) {
                // Only the local parameter is replaced, so the field keeps the array type while
                // members are built from its contents type; an array of a user-defined type thus
                // gets a member map too.
                dataType = ((ArrayType) dataType).getContentsType();
            }
            if (dataType != null && dataType.getType() == 16) {
                mMembers = new HashMap();
                UserDefinedTypeElement[] elements = ((UserDefinedType) dataType).getElements();
                for (int i = 0; i < elements.length; i++) {
                    // Keys are lower-cased like the identifier name, and each member gets this
                    // identifier as parent.
                    mMembers.put(elements[i].getName().toLowerCase(),
                            new MemberImpl(this, elements[i].getName(),
                                    elements[i].getElementType()));
                }
            } else {
                // No member map for other types; getMember rejects those by type before it reaches
                // the map.
                mMembers = null;
            }
        } else {
            mMembers = null;
        }
    }

    public Member getMember(String memberName) throws ConverterException {
        // The type is read at call time, while mMembers holds the members built from the type
        // given to the constructor.
        DataType dataType = getDataType();
        if (dataType == null) {
            // A symbol without a type has no members, so null is returned instead of an exception.
            return null;
        }
        if (dataType.getType() == 18) {
            dataType = ((ArrayType) dataType).getContentsType();
        }
        if (dataType.getType() != 16) {
            throw new ConverterException("can't access member '" + memberName
                    + "' in non-userdefined type");
        }
        // Returns null for an unknown member name; getMember("Foo") looks up the key "foo".
        return (Member) mMembers.get(memberName.toLowerCase());
    }


    /**
     * @return true, if this is a dynamic array, that has not (yet!) be re-dimensioned
     */
    public boolean isNotRedimensionedDynamicArray() {
        // Only a dynamic array type before setRedimensioned has been called gives true; a
        // fixed-size array or a non-array type gives false.
        if (dataType != null && dataType.getType() == 18
                && ((ArrayType) dataType).isDynamic() && !bIsReDimensioned) {
            return true;
        }
        return false;
    }

    public void setIsPictureVariable() {
        this.isPictureVariable = true;
    }

    public boolean isPictureVariable() {
        return isPictureVariable;
    }

    public void setRedimensioned() {
        this.bIsReDimensioned = true;
    }

    public String getName() {
        return name;
    }

    public DataType getDataType() {
        return dataType;
    }

    /**
     * set a new datatype, use with caution: no checks for already set
     * datatypes!!
     * 
     * @param dataType
     */
    public void changeDataType(DataType dataType) {
        // getJSDataType follows the new type on its next call, but the member map is not rebuilt
        // here.
        this.dataType = dataType;
    }

    public boolean isHolderInUse() {
        return isHolderInUse;
    }
    
    public boolean isOLEObject() {
        return bIsOleObject;
    }
    
    public void setIsOLEObject() {
        bIsOleObject = true;
    }

    public void addHolderRelatedResultCodeElement(
            DeferredHolderResultCodeElement hrrCodeElement) {
        if (holderRelatedResultCodeElements == null) holderRelatedResultCodeElements = new Vector();
        holderRelatedResultCodeElements.add(hrrCodeElement);
    }

    public void addHolderDependant(VarParamBase dependentIdentifier) {
        if (holderDependentIdentifiers == null) holderDependentIdentifiers = new Vector();
        holderDependentIdentifiers.add(dependentIdentifier);
    }

    public Collection getHolderDependentIdentifiers() {
        // Returns null if no dependant was ever added, otherwise the stored vector itself.
        return holderDependentIdentifiers;
    }

    /**
     * Marks the holder as in use, once, and passes this on to the related
     * result code elements and the dependent identifiers.
     */
    public void enableHolderUsage() {
        // The flag is set before recursing, so a dependant that leads back to this identifier
        // stops here instead of looping, and a second call does nothing.
        if (isHolderInUse) return;
        isHolderInUse = true;
        if (holderRelatedResultCodeElements != null) {
            Iterator it = holderRelatedResultCodeElements.iterator();
            while (it.hasNext()) {
                ((DeferredHolderResultCodeElement) it.next()).activateHolderUsage();
            }
        }
        if (holderDependentIdentifiers != null) {
            Iterator it = holderDependentIdentifiers.iterator();
            while (it.hasNext()) {
                ((VarParamBase) it.next()).enableHolderUsage();
            }
        }
    }

    public com.quadetro.aris.server.services.rpts.converter.jsdatatype.DataType getJSDataType() {
        // Passes the stored type, so an array variable is evaluated as an array rather than by its
        // contents type.
        return TypeEvaluator.getJSDataTypeForDataType(this.dataType);
    }
}
