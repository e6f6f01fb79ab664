/*
 * Collects pending text-property edits for the selected text elements of a symbol-editor dialog
 * and writes them onto text editors. Each property is a nullable field. Its getter fills it lazily
 * from the parent handler's selected text elements, keeping a value only when all of them agree,
 * and its setter overwrites it. modifyAMFEditor then copies every non-null field onto one text
 * editor's object and rebuilds its font attributes. getAFont and setNewFont translate between
 * these fields and an AGraphicsFont, and setNewFont also passes the font colour to the parent as a
 * fill brush.
 */
package com.quadetro.aris.client.components.symboleditor.gui.dialogs;

import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObjectEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFText;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFTextEditor;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;

public class TextPropertyHandler extends SubPropertyHandler
{

   /**
    * Null means no common value is known and nothing will be written. getText fills it from the
    * selection, and setText overwrites it.
    */
   private String text = null;

   private String newAllignmentString = null;

   private Integer newSize = null;

   private String newFamily = null;

   private String newWeight = null;

   private String newStyle = null;

   private String newDecoration = null;

   public TextPropertyHandler (AMFElementOptionDialogHandler newParentHandler)
   {
      super(newParentHandler);
   }

   public void setNewWeight(String newWeight)
   {
      this.newWeight = newWeight;
   }
   
   /**
    * Editors that are not text editors are ignored. Only non-null fields are written, so
    * properties that were never read or set keep their current values on the element.
    */
   @Override
   public void modifyAMFEditor (AAMFObjectEditor currentAObjectEditor) {
      if ( !( currentAObjectEditor instanceof AAMFTextEditor)) {
         return;
      }
      AAMFTextEditor currentAMFTextElement =
         (AAMFTextEditor) currentAObjectEditor;

      if (text != null) {
         currentAMFTextElement.setText (text);
      }
      if (newAllignmentString != null) {
         currentAMFTextElement.getAMFObject ().setTextAllign (newAllignmentString);
      }
      if (newSize != null) {
         currentAMFTextElement.getAMFObject ().setSize (newSize.intValue ());
      }

      if (newFamily != null) {
         currentAMFTextElement.getAMFObject ().setFontFamily (newFamily);
      }

       if(newWeight != null){
           currentAMFTextElement.getAMFObject().setFontWeightString(newWeight);
       }
     
       if(newStyle != null){
           currentAMFTextElement.getAMFObject().setFontStyleString(newStyle);
       }
       
       if(newDecoration != null){
           currentAMFTextElement.getAMFObject().setFontDecorationString(newDecoration);
       }
     
      // This runs last, after the string setters above, so the font is rebuilt from the new
      // family, weight, style and decoration. It also runs when no field was set.
      currentAMFTextElement.getAMFObject ().updateFontAttributes();

   }

    /**
     * The value is cached only when it is non-null. If there is no text selection, or the elements
     * have different weights, calculateWeight returns null and is run again on every call.
     */
    public String getNewWeight() {
        if(newWeight == null){
           newWeight = calculateWeight();
        }
        return newWeight;
    }
     
     /**
      * This collects each selected text element's weight string and reduces the list with
      * allEqual. It returns null when no text element is selected.
      */
     private String calculateWeight(){
    ArrayList allEqualList = new ArrayList ();
      ArrayList selectedTextElements = getSelectedTextElements ();
      if (selectedTextElements == null) {
         return null;
      }
      for (Iterator iter = selectedTextElements.iterator (); iter.hasNext ();) {
         AAMFTextEditor currentElement = (AAMFTextEditor) iter.next ();
            Object currentProperty = currentElement.getAMFObject().getWeightString();
            allEqualList.add (currentProperty);
        }
     return (String) allEqual (allEqualList);
     }
    
    public Integer getNewSize () {

      if (newSize == null) {
         newSize = calculateSize ();
      }
      return newSize;
   }
    
    private Integer calculateSize(){
        ArrayList allEqualList = new ArrayList ();
      ArrayList selectedTextElements = getSelectedTextElements ();
      if (selectedTextElements == null) {
         return null;
      }
      for (Iterator iter = selectedTextElements.iterator (); iter.hasNext ();) {
         AAMFTextEditor currentElement = (AAMFTextEditor) iter.next ();
            // The size is boxed so allEqual compares it with equals. For example, sizes 10 and 10
            // yield Integer 10, while sizes 10 and 12 yield null.
            Object currentProperty = new Integer(currentElement.getAMFObject ().getSize ());
            allEqualList.add (currentProperty);
        }
      return (Integer) allEqual (allEqualList);
    }

    public String getNewAllignmentString () {
      if (newAllignmentString == null) {
         newAllignmentString = calculateNewAllignment ();
      }
      return newAllignmentString;
   }

     public String getNewFamily () {
      if (newFamily == null) {
         newFamily = calculateFontFamily ();
      }
      return newFamily;
   }
     
     private String calculateFontFamily(){
    ArrayList allEqualList = new ArrayList ();
      ArrayList selectedTextElements = getSelectedTextElements ();
      if (selectedTextElements == null) {
         return null;
      }
      for (Iterator iter = selectedTextElements.iterator (); iter.hasNext ();) {
         AAMFTextEditor currentElement = (AAMFTextEditor) iter.next ();
            Object currentProperty = currentElement.getAMFObject ().getFontFamily();
            allEqualList.add (currentProperty);
        }
      return (String) allEqual (allEqualList);
     }

    public void setNewFamily(String newFamily) {
        this.newFamily = newFamily;
    }
    
    public void setNewSize(int size){
        this.newSize = new Integer(size);
    }

     public String getNewStyle () {
      if (newStyle == null) {
         newStyle = calculateNewStyle ();
      }
      return newStyle;
   }
     
  private String calculateNewStyle(){
   ArrayList allEqualList = new ArrayList ();
      ArrayList selectedTextElements = getSelectedTextElements ();
      if (selectedTextElements == null) {
         return null;
      }
      for (Iterator iter = selectedTextElements.iterator (); iter.hasNext ();) {
         AAMFTextEditor currentElement = (AAMFTextEditor) iter.next ();
            Object currentProperty = currentElement.getAMFObject().getFontStyleString();
            allEqualList.add (currentProperty);
        }
      return (String) allEqual (allEqualList);
     }

    public void setNewStyle(String newStyle) {
        this.newStyle = newStyle;
    }


    public void setNewAllignmentString (String newAllignmentString) {
      this.newAllignmentString = newAllignmentString;

   }

   private String calculateNewAllignment () {
      ArrayList allEqualList = new ArrayList ();
      ArrayList selectedTextElements = getSelectedTextElements ();
      if (selectedTextElements == null) {
         return null;
      }
      for (Iterator iter = selectedTextElements.iterator (); iter.hasNext ();) {
         AAMFTextEditor currentElement = (AAMFTextEditor) iter.next ();
         Object currentAllignmentString =
            currentElement.getAMFObject ().getTextAllign ();
         allEqualList.add (currentAllignmentString);
      }
      return (String) allEqual (allEqualList);

   }

    public String getNewDecoration() {
        if(newDecoration == null){
            newDecoration = calculateDecoration();
        }
       return newDecoration;
    }

   public String getText () {
      if (text == null) {
         text = calculateText ();
      }
      return text;
   }

   private String calculateText () {
      ArrayList allEqualList = new ArrayList ();
      ArrayList selectedTextElements = getSelectedTextElements ();
      if (selectedTextElements == null) {
         return null;
      }

      for (Iterator iter = selectedTextElements.iterator (); iter.hasNext ();) {
         AAMFTextEditor currentElement = (AAMFTextEditor) iter.next ();
         Object currentText =
            currentElement.getAMFObject ().getText ();
         allEqualList.add (currentText);
      }
      return (String) allEqual (allEqualList);

   }

   public void setText (String text) {
      this.text = text;
   }

    private String calculateDecoration() {
    ArrayList allEqualList = new ArrayList ();
      ArrayList selectedTextElements = getSelectedTextElements ();
      if (selectedTextElements == null) {
         return null;
      }
      for (Iterator iter = selectedTextElements.iterator (); iter.hasNext ();) {
         AAMFTextEditor currentElement = (AAMFTextEditor) iter.next ();
            Object currentProperty = currentElement.getAMFObject().getTextDecorationString();
            allEqualList.add (currentProperty);
        }
      return (String) allEqual (allEqualList);
    
    }

    public void setNewDecoration(String newDecoration) {
        this.newDecoration = newDecoration;
    }
    

  

   /**
    * This filters the parent's editor list down to text editors. It returns null instead of an
    * empty list, and every calculate method checks for that null first.
    */
   private ArrayList getSelectedTextElements () {
      ArrayList result = new ArrayList ();
     for (AAMFObjectEditor currentEditor : getParentHandler().getObjectEditorList ()) {
         if (currentEditor instanceof AAMFTextEditor) {
            result.add (currentEditor);
         }
      }
      if (result.size () == 0) {
         return null;
      }
      return result;
   }

   /**
    * Returns the one value shared by every entry, or null. A single entry is returned as is, and
    * an empty list yields null because the loop never runs. A shared null value and a disagreement
    * both give null, so callers cannot tell them apart.
    */
   private Object allEqual (ArrayList allEqualList) {
     Object result = null;
     boolean first = true;

      if (allEqualList.size () == 1) {
            return allEqualList.get (0);
      }
      for (Iterator iter = allEqualList.iterator (); iter.hasNext ();) {
         Object currentObject = iter.next ();
         if (first) {
            first = false;
            result = currentObject;
            continue;
         }
         // Null entries are compared by identity. A pair of nulls continues the loop, and a pair
         // of one null and one value ends it with null.
         if (result == null || currentObject == null) {
            if (result != currentObject) {
               return null;
            }
            continue;
         }
         // Values of different classes count as unequal before equals is called.
         if (!result.getClass ().equals (currentObject.getClass ())) {
            return null;
         }
         if (!result.equals (currentObject)) {
            return null;
         }
      }
      
      return result;
   }
   /**
    * Builds a font preview from the current field values. With no common size, the size defaults
    * to 12. Rotation is always 0, and the colour comes from the parent's brush, or black when
    * there is none. Text matching is case-insensitive, and since decoration is one string,
    * underline and strike-out are never both true.
    */
   AGraphicsFont getAFont () {
      int size = 12;
      if(getNewSize () != null){
          size = getNewSize ().intValue ();
      }
      boolean isBold = getNewWeight() != null && "bold".equalsIgnoreCase (getNewWeight());
      boolean isItalic = getNewStyle() != null && "italic".equalsIgnoreCase(getNewStyle());;
      boolean isUnderlined = getNewDecoration () != null && "underline".equalsIgnoreCase(getNewDecoration ());
      boolean isStrikeOut = getNewDecoration () != null && "line-through".equalsIgnoreCase(getNewDecoration ());
     
      int rotation = 0;
      String newFamily = getNewFamily ();
      AGraphicsBrush brush = getParentHandler ().getBrush ();
      Color color = null;
      if ( brush == null ) {
         color = Color.black;
      } else {
         color = brush.getColor ();
      }
      AGraphicsFont newFont =
         new AGraphicsFont (size, isBold, isItalic, isUnderlined, isStrikeOut,
                            rotation, newFamily, color);
      return newFont;
   }

   /**
    * Writes a chosen font back into the fields. Underline wins over strike-out because decoration
    * holds only one value. A cleared style or weight becomes an empty string, which is non-null
    * and is therefore still written by modifyAMFEditor. The colour goes to the parent handler as a
    * fill brush, not into this handler.
    */
   public void setNewFont (AGraphicsFont newFont) {
      setNewFamily (newFont.getFontname());
      setNewSize (newFont.getHeight());
      if(newFont.isUnderline()){
        setNewDecoration("underline");
     }else if(newFont.isStrikeOut()){
           setNewDecoration("line-through");
       }else{
           setNewDecoration("");
       }
       if(newFont.isItalic()){
          setNewStyle("italic");
       }else{
        setNewStyle("");
       }
        if(newFont.isBold()){
          setNewWeight("bold");
        }else{
        setNewWeight("");
        }
        AGraphicsBrush newBrush = AGraphicsBrush.createBrush(newFont.getColor ());
        getParentHandler().setFillBrush(newBrush);
      
  }
}
