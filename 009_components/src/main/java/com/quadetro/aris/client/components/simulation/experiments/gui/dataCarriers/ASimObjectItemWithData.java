/*
 * A table cell value that stands for one simulation object occurrence and implements IResponse for
 * the experiment tables. Instances are created only through the nested Builder, which fixes the
 * identity fields and a display selector; toString and getValue then show the type name, object
 * name or group according to that selector. The create*TableValue methods and cloneResponse copy
 * the identity fields into a new instance with a different selector. The attribute list, the
 * selected attribute and the selected response are not carried into these copies. The item also
 * keeps a mutable attribute list with a selected entry, offered to tables as an editable list
 * cell, and a selected response with its name cell.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.tableValues.ASimAttributeListEditor;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimResponse;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.framework.gui.table.value.implementation.AListValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;

import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.table.TableCellEditor;

public class ASimObjectItemWithData extends AStringValue implements IResponse, Serializable  {

    /**
     * Part of equality and returned as the base object for the response; when null, equals falls
     * back to the superclass comparison.
     */
    private final IOcc mObjectOccurence;
    /**
     * model to which the object of this ASimObjectItemWithData instance belongs
     */
    private final IModel mModelToWhichObjectBelongs;
    /**
     * Numeric object type code: it drives the statistics lookup in getStatistics and
     * isThisObjectOfType, and the value 0 (the Builder default) makes equals fall back to the
     * superclass comparison.
     */
    private final int mObjectType;
    private final String mObjectName;
    private final String mObjectGroup;
    private final String mObjectTypeName;
    /**
     * Display selector read by toString; it holds one of the three constants below, and any other
     * value shows the type name.
     */
    private final byte mToStringValue;

    /**
     * Mutable and returned by reference from getAttributes, so outside code can add or remove
     * entries that the selection methods then see.
     */
    private ArrayList<ASimExpAttribute> mAttributes = new ArrayList<ASimExpAttribute>();

    /**
     * Left null until set or first read; getSelectedAttribute then defaults it to the first
     * attribute.
     */
    private ASimExpAttribute mSelectedAttribute;
    private ASimResponse mSelectedResponse;
    /**
     * Overwritten by the constructor with the Builder value, which itself defaults to an empty
     * string.
     */
    private String mObjectOID    = "";
    
    /**
     * Selector codes stored through Builder.toStringValue and switched on in toString.
     */
    private static final byte OBJECT_TYPE_NAME  = 0;
    private static final byte OBJECT_NAME       = 1;
    private static final byte OBJECT_GROUP      = 2;
    
    /**
     * The superclass receives the object name as its value, but getValue and toString are
     * overridden, so what the cell shows follows mToStringValue rather than this value.
     */
    private ASimObjectItemWithData(Builder aBuilder){
        super(aBuilder.mObjectName);
        this.mModelToWhichObjectBelongs         = aBuilder.mModelToWhichObjectBelongs;
        this.mObjectName                        = aBuilder.mObjectName;
        this.mObjectOccurence                   = aBuilder.mObjectOccurence;
        this.mObjectType                        = aBuilder.mObjectType;
        this.mObjectGroup                       = aBuilder.mObjectGroup;
        this.mObjectTypeName                    = aBuilder.mObjectTypeName;
        this.mToStringValue                     = aBuilder.mToStringValue;
        this.mObjectOID                         = aBuilder.mObjectOID;
    }

    /**
     * Returns a copy that displays the object name; attributes and selected response start empty
     * or null in the copy.
     */
    public IResponse cloneResponse(){
        
        return createNameTableValue();
     
        
    }
    
    /**
     * Passing the type name both to the Builder constructor and to objectTypeName sets the same
     * field twice; only the final build call differs between the three create methods.
     */
    public ASimObjectItemWithData createTypeNameTableValue(){
        ASimObjectItemWithData clazz =  new Builder(this.getTypeInString())
                                                                    .objectGroup(this.getObjectGroup())
                                                                    .objectName(this.getObjectName())
                                                                    .objectOccurence(this.getObjectOccurence())
                                                                    .objectType(this.getObjectType())
                                                                    .objectTypeName(this.getTypeInString())
                                                                    .objectModel(this.getModel())
                                                                    .objectOID(this.getUID())
                                                                    .buildObjectTypeName();
        return clazz;
    }
    public ASimObjectItemWithData createNameTableValue(){
        ASimObjectItemWithData clazz =  new Builder(this.getTypeInString())
                                                                    .objectGroup(this.getObjectGroup())
                                                                    .objectName(this.getObjectName())
                                                                    .objectOccurence(this.getObjectOccurence())
                                                                    .objectType(this.getObjectType())
                                                                    .objectTypeName(this.getTypeInString())
                                                                    .objectModel(this.getModel())
                                                                    .objectOID(this.getUID())
                                                                    .buildObjectName();
        return clazz;
    }
    public ASimObjectItemWithData createGroupTableValue(){
        ASimObjectItemWithData clazz = new Builder(this.getTypeInString())
                                                                    .objectGroup(this.getObjectGroup())
                                                                    .objectName(this.getObjectName())
                                                                    .objectOccurence(this.getObjectOccurence())
                                                                    .objectType(this.getObjectType())
                                                                    .objectTypeName(this.getTypeInString())
                                                                    .objectModel(this.getModel())
                                                                    .objectOID(this.getUID())
                                                                    .buildObjectGroup();
        return clazz;
    }    
    public String getUID(){
        return this.mObjectOID;
    }
    public String getName(){
        return this.mObjectName;
    }
    public ASimResponse getSelectedResponse(){
        return this.mSelectedResponse; 
    }
    public void setSelectedResponse(ASimResponse aSelectedResponse){
        this.mSelectedResponse = aSelectedResponse;
    }
    /**
     * The occurrence is the base object, so a null occurrence gives null here.
     */
    public IBaseObject getBaseObjectForResponse() {
        return this.getObjectOccurence();
    }
    public AAbstractTableValue getNameAsTableValue(){
        return new  ResponseTableValueType (this.mObjectName);
    }
    /**
     * Shows the placeholder "???" until a response has been selected.
     */
    public AAbstractTableValue getResponseNameAsTableValue(){
        if(this.mSelectedResponse != null){
            return new  ResponseTableValueType (this.mSelectedResponse.getResponseName());
        }else{
            return new  ResponseTableValueType ("???");
        }
    }
    public AAbstractTableValue getTypeAsTableAsTableValue(){
        return new  ResponseTableValueType (this.mObjectTypeName);
    }
    
    /**
     * Returns null on an empty list instead of throwing, unlike a plain get(0).
     */
    public ASimExpAttribute getFirstAttribute(){
        if(this.mAttributes.size() > 0){
            return this.mAttributes.get(0);
        }else{
            return null;
        }
    }
    public ITableValue getAsTableValue(){
        return this;
    }
    public IModel getModel(){
        return this.mModelToWhichObjectBelongs;
    }
    public String getObjectName(){
        return this.mObjectName;
    }
    public String getTypeInString(){
        return this.mObjectTypeName;
    }

    public String getObjectGroup(){
        return this.mObjectGroup;
    }    
    public IOcc getObjectOccurence(){
        return this.mObjectOccurence;
    }
    public int getObjectType(){
        return this.mObjectType;
    }
    /**
     * The argument is ignored; the IDs come from the EObjectType mapped from mObjectType, and an
     * unmapped type code gives an empty array rather than null.
     */
    public int []getStatistics(int aModell){
        AExperimentsMapping.EObjectType eObject = AExperimentsMapping.EObjectType.getObjectType(this.mObjectType);
        if(eObject != null){
            return eObject.getObjectStatisticIDs();
        }
        return new int[0];
    }
    /**
     * Delegates to toString, so a cell built by buildObjectGroup reports the group as its value.
     */
    public Object getValue(){
        return this.toString();
    }
    public String toString(){
        switch(this.mToStringValue){
            case OBJECT_TYPE_NAME :
                return this.mObjectTypeName;
            case OBJECT_NAME :
                return this.mObjectName;
            case OBJECT_GROUP :
                return this.mObjectGroup;
            default :
                return this.mObjectTypeName;
        }
    }
    public boolean isThisObjectOfType(int aType){
        return this.mObjectType == aType;
    }
    /**
     * With model and occurrence set and a non-zero type, six fields are compared: model, group,
     * name, occurrence, type code and type name. The OID and the display selector are not
     * compared, so the name cell and the group cell of the same object are equal. Any other
     * argument type gives false; if model or occurrence is null or the type is 0, the superclass
     * equals decides.
     */
    public boolean equals(Object anObject){
        boolean isEqual = false;
        if(mModelToWhichObjectBelongs == null || mObjectOccurence == null || mObjectType == 0 ){
            isEqual =  super.equals(anObject);
        }else if(anObject instanceof ASimObjectItemWithData){
            ASimObjectItemWithData compairObject = (ASimObjectItemWithData) anObject;
           isEqual =  (
                   this.mModelToWhichObjectBelongs.equals(compairObject.getModel()) &&
                   this.mObjectGroup.equals(compairObject.getObjectGroup())         &&
                   this.mObjectName.equals(compairObject.getObjectName())           &&
                   this.mObjectOccurence.equals(compairObject.getObjectOccurence()) && 
                   this.mObjectType == compairObject.getObjectType()                && 
                   this.mObjectTypeName.equals(compairObject.getTypeInString())
                   );
        }
        return isEqual;
        
    }
    
    /**
     * Null-safe hash of the name. For example, a null name gives 0.
     */
    public int hashCode(){
        // Uses only the name, which equal items in the field-by-field branch of equals always
        // share, so equal items hash alike there.
        return 31 * (this.mObjectName != null ? this.mObjectName.hashCode() : 0);
    }
    public boolean isEditable() {
        return false;
    }
    /**
     * Lazily picks the first attribute and keeps it, so later additions do not change the default;
     * with no attributes and no selection the result is null.
     */
    public ASimExpAttribute getSelectedAttribute() {
        if(this.mSelectedAttribute == null && this.mAttributes.size() > 0 ){
            this.mSelectedAttribute = this.mAttributes.get(0);
        }
        return this.mSelectedAttribute;
    }
    public void setSelectedAttribute(ASimExpAttribute aSelectedAttribute) {
        this.mSelectedAttribute = aSelectedAttribute;
    }
    /**
     * Linear search by attribute number; the first match wins, and when nothing matches the
     * current selection stays unchanged and false is returned.
     */
    public boolean setSelectedAttribute(int aNumOfAttribute) {
        Iterator<ASimExpAttribute> iter = this.mAttributes.iterator();
        while(iter.hasNext()){
            ASimExpAttribute ele = iter.next();
            if(ele.getAttrNum() == aNumOfAttribute){
                this.mSelectedAttribute = ele;
                return true;
            }
        }
        return false;
    }
    /**
     * Parses the text as a decimal attribute number, so "12" selects attribute number 12, while
     * "abc" fails parsing and returns false without changing the selection.
     */
    public boolean setSelectedAttribute(String aAttr) {
        try{
            int attrNum = Integer.valueOf(aAttr).intValue();
            return this.setSelectedAttribute(attrNum);
        }catch(NumberFormatException ne){
            return false;
        }
       
    }    
    /**
     * @return null if there are no attributes, otherwise an AListValue of the attributes
     */
    public AListValue getAttributesAsTableValue(final ActionListener actionlist){
        int num = this.mAttributes.size();
        if(num > 0 ){
            ASimExpAttribute[] sims = this.mAttributes.toArray(new ASimExpAttribute[num]);
            // The anonymous list reports the selected option's string as its value, is editable
            // and builds its editor once.
            AListValue alb = new AListValue(sims){
                public Object getValue() {
                    return getOptions()[getSelectedIndex()].toString();
                }
                public TableCellEditor getCellEditor() {
                    if (m_editor == null) {
                       // The editor is handed the enclosing item, and the caller's listener is
                       // attached only when the editor is first created, so a listener passed in a
                       // later call on the same list value is not attached.
                       ASimAttributeListEditor aEditor = new ASimAttributeListEditor(ASimObjectItemWithData.this);
                       aEditor.addActionListener(actionlist);
                                         
                       m_editor = aEditor;
                    }
                    return m_editor;
                }
                public boolean isEditable() {
                    return true;
                }
            };   
            // The selected attribute is looked up by lastIndexOf, which uses the attributes'
            // equals; index 0 and not found (-1) both skip the explicit setSelectedIndex call.
            if (mAttributes != null && !mAttributes.isEmpty() && mSelectedAttribute !=null){
                int selectedIndex = mAttributes.lastIndexOf(mSelectedAttribute);
                if (selectedIndex > 0){
                    alb.setSelectedIndex(selectedIndex);
                }
            }
            return alb;  
        }
        return null;

    }   
    public void addAttribute(ASimExpAttribute alb){
        this.mAttributes.add(alb);
    }
    
    /**
     * Same lookup as setSelectedAttribute(int) but returns the match, or null, without changing
     * the selection.
     */
    private ASimExpAttribute getAttribute(int numInStrangeSimak){
        Iterator<ASimExpAttribute> iter =  this.mAttributes.iterator();
        ASimExpAttribute  alb     = null;
        while(iter.hasNext()){
            alb  = iter.next();
            if(alb.getAttrNum() == numInStrangeSimak){
                return alb;
            }
        }
        return null;
    }
    public boolean isAttributesPresent(){
        return this.mAttributes.size() > 0;
    }
    public ArrayList<ASimExpAttribute> getAttributes(){
        return mAttributes;
    }    
    
    /**
     * Fields start as null model and occurrence, type 0 and empty strings; an item built with
     * these defaults uses the superclass equals. Setters can be chained in any order, and one of
     * the three build methods must come last because it fixes the display selector.
     */
    public static class Builder {
        
        private IOcc mObjectOccurence                   = null;
        private IModel mModelToWhichObjectBelongs       = null;
        private int mObjectType                         = 0;
        private String mObjectName                      = "";
        private String mObjectGroup                     = "";
        private String mObjectTypeName                  = "";
        private byte mToStringValue                     = 0;
        private String mObjectOID                       = "";
        
        public Builder(String aObjectTypeName){
           this.mObjectTypeName = aObjectTypeName;    
        }
        public ASimObjectItemWithData buildObjectTypeName(){
            return new ASimObjectItemWithData(toStringValue(OBJECT_TYPE_NAME));
        }
        public ASimObjectItemWithData buildObjectName(){
            return new ASimObjectItemWithData(toStringValue(OBJECT_NAME));
        }
        public ASimObjectItemWithData buildObjectGroup(){
            return new ASimObjectItemWithData(toStringValue(OBJECT_GROUP));
        }
        /**
         * Sets the same field as objectModel, so whichever of the two is called last wins.
         */
        public Builder modelToWhichObjectBelongs(IModel aModelToWhichObjectBelongs){
            this.mModelToWhichObjectBelongs = aModelToWhichObjectBelongs;
            return this;
        }     
        public Builder objectOID(String aObjectOID){
            this.mObjectOID = aObjectOID;
            return this;
        }        
        public Builder objectGroup(String aObjectGroup){
            this.mObjectGroup = aObjectGroup;
            return this;
        }           
        
        public Builder objectName(String aObjectName){
            this.mObjectName = aObjectName;
            return this;
        }   
        public Builder objectOccurence(IOcc aObjectOccurence){
            this.mObjectOccurence = aObjectOccurence;
            return this;
        }     
        /**
         * Stores only the enum's numeric code, the same field the int overload sets.
         */
        public Builder objectType(AExperimentsMapping.EObjectType aObjectType){
            this.mObjectType = aObjectType.objectType();
            return this;
        }      
        public Builder objectType(int aObjectType){
            this.mObjectType = aObjectType;
            return this;
        }            
        
        public Builder objectTypeName(String aObjectTypeName){
            this.mObjectTypeName = aObjectTypeName;
            return this;
        }      
        public Builder objectModel(IModel aModel){
            this.mModelToWhichObjectBelongs = aModel;
            return this;
        }                
        /**
         * Private so the display selector can be chosen only through the three build methods.
         */
        private Builder toStringValue(byte aToStringValue){
            this.mToStringValue = aToStringValue;
            return this;
        }         
        
    }
    /**
     * Read-only string cell for the name, response name and type name columns; as an inner class
     * each instance is tied to its item.
     */
    private class ResponseTableValueType extends AStringValue{
        private ResponseTableValueType(Object aValue){
            super(aValue);
        }
        public boolean isEditable() {
            //keine doppel klick editierung ermöglichen!!!!
            return false;
        }        
    }
}
