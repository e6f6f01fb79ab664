package com.quadetro.aris.server.bl.logic.aml.reader;

import com.quadetro.aris.common.datatypes.styledtext.ABackgroundColorElement;
import com.quadetro.aris.common.datatypes.styledtext.ABoldElement;
import com.quadetro.aris.common.datatypes.styledtext.AContainerElement;
import com.quadetro.aris.common.datatypes.styledtext.AEnumerationElement;
import com.quadetro.aris.common.datatypes.styledtext.AFontElement;
import com.quadetro.aris.common.datatypes.styledtext.AItalicsElement;
import com.quadetro.aris.common.datatypes.styledtext.ALineBreakElement;
import com.quadetro.aris.common.datatypes.styledtext.AParagraphElement;
import com.quadetro.aris.common.datatypes.styledtext.APlainTextElement;
import com.quadetro.aris.common.datatypes.styledtext.ASizeElement;
import com.quadetro.aris.common.datatypes.styledtext.ASoftHyphenElement;
import com.quadetro.aris.common.datatypes.styledtext.AStrikeThroughElement;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledElement;
import com.quadetro.aris.common.datatypes.styledtext.ATextColorElement;
import com.quadetro.aris.common.datatypes.styledtext.AUnderlinedElement;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IXMLData;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.StyledElementObjectListener;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * This class collects the data for a StyledDocument.
 *
 */
class AStyledDocumentContextData implements StyledElementObjectListener
{
    /**
     * Root of the last finished top-level styled element. Each later top-level element replaces
     * it.
     */
    protected AStyledDocument m_StyledDoc; //The parsed styled-document
    
    /**
     * One entry per open styled element. A child is finished and added to its parent's list before
     * the parent's endStyledElement pops it.
     */
    protected Stack<AStyledElemInfo> m_ElemInfoStack = new Stack<AStyledElemInfo>();  //Stores the styled-elements and parsed data
    

    AStyledDocumentContextData() { }    
    
    
    public void startStyledElement(IXMLData data) 
    {
        m_ElemInfoStack.push(new AStyledElemInfo());
    }

    /**
     * The type-specific end callback must already have stored its tag data in the top entry.
     * Otherwise getStyledElemType() is null here.
     */
    public void endStyledElement(IXMLData data) throws AMLImportException 
    { 
        //pop the recently added element and get children elements (always first in stack)
            AStyledElemInfo newStyledElem = m_ElemInfoStack.pop();
            AStyledElement[] childrenElems = null;
            List lstChildren = newStyledElem.getChildren();
            childrenElems = (AStyledElement[])lstChildren.toArray(new AStyledElement[lstChildren.size()]);
    
        //create the element as its type (ids of the parsed styled-element tags)
            AStyledElement currentElem = null;
        // The id comes from the tag data stored by the type-specific end callback and selects the
        // element class to build.
        switch (newStyledElem.getStyledElemType().getId()) 
        {
            case 46:
            {
                String strBackgroundColor = newStyledElem.getStyledElemType().getAttribute("Color");
                // The colour is parsed as a hexadecimal RGB value, for example "FF0000" gives
                // 16711680, which is pure red. A missing or non-hex value throws
                // NumberFormatException.
                Color vBackgroundColor = new Color(Integer.parseInt(strBackgroundColor, 16));
                
                currentElem = new ABackgroundColorElement(vBackgroundColor, childrenElems);
                break;
            }
            case 47:
            {
                currentElem = new ABoldElement(childrenElems);
                break;
            }
            case 48:
            {
                currentElem = new AContainerElement(childrenElems);
                break;
            }
            case 49:
            {
                // The Type attribute must match an AEnumerationType constant name exactly, or
                // valueOf throws IllegalArgumentException.
                AEnumerationElement.AEnumerationType enumType = 
                    AEnumerationElement.AEnumerationType.valueOf(newStyledElem.getStyledElemType().getAttribute("Type"));
                
               currentElem = new AEnumerationElement(enumType, childrenElems);
               break;
            }
            case 50:
            {
                String fontName = newStyledElem.getStyledElemType().getAttribute("Name");
                currentElem = new AFontElement(fontName, childrenElems);
                break;
            }
            case 51:
            {
                currentElem = new AItalicsElement(childrenElems);
                break;
            }
            case 52:
            {
                // Line breaks, plain text and soft hyphens are leaves, so any collected children
                // are dropped.
                currentElem = new ALineBreakElement();
                break;
            }
            case 53:
            {
                //Get alignment type and indent from the attributes
                    AParagraphElement.AAlignmentType aligType = 
                        AParagraphElement.AAlignmentType.valueOf(newStyledElem.getStyledElemType().getAttribute("Alignment"));
                    // Alignment must name an AAlignmentType constant, and Indent must be a decimal
                    // integer. Either one failing throws.
                    int indent = Integer.parseInt(newStyledElem.getStyledElemType().getAttribute("Indent"));
    
                currentElem = new AParagraphElement(aligType, indent, childrenElems);
                
                break;
            }
            case 54:
            {
                String strTextValue = newStyledElem.getStyledElemType().getAttribute("TextValue");
                
                currentElem = new APlainTextElement(strTextValue);
                
                break;
            }
            case 55:
            {
                // The size must be a decimal integer. A missing value throws
                // NumberFormatException.
                int iFontSizeValue = Integer.parseInt(newStyledElem.getStyledElemType().getAttribute("Value"));
                
                currentElem = new ASizeElement(iFontSizeValue, childrenElems);
                break;
            }
            case 60:
            {
                currentElem = new ASoftHyphenElement();
                break;
            }
            case 56:
            {
                currentElem = new AStrikeThroughElement(childrenElems);
                break;
            }
            case 57:
            {
                String strTextColor = newStyledElem.getStyledElemType().getAttribute("Color");
                // Hex RGB as for the background colour.
                Color vTextColor = new Color(Integer.parseInt(strTextColor, 16));
                
                currentElem = new ATextColorElement(vTextColor, childrenElems);
                break;
            }
            case 58:
            {
                currentElem = new AUnderlinedElement(childrenElems);
                break;
            }
        }

    // set the element into its parents-elements children-list; if we have no parent set it as the document-content
            if (m_ElemInfoStack.size() > 0)
            {
                AStyledElemInfo parent = m_ElemInfoStack.peek();
                parent.getChildren().add(currentElem);
            }
            else
            {
                m_StyledDoc = new AStyledDocument(currentElem);
            }
        
    }

    public void startBackgroundColor(IXMLData data) { }
    /**
     * All type-specific end callbacks below only record their tag data on the innermost open
     * element.
     */
    public void endBackgroundColor(IXMLData data) throws AMLImportException 
    {
        //store the parsed styled-element into the recently added elem-info
            m_ElemInfoStack.peek().setStyledElemType(data);
    }

    public void startBold(IXMLData data) { }
    public void endBold(IXMLData data) throws AMLImportException 
    {
        //store the parsed styled-element into the recently added elem-info
            m_ElemInfoStack.peek().setStyledElemType(data);
    }

    public void startContainer(IXMLData data) { }
    public void endContainer(IXMLData data) throws AMLImportException
    {
        //store the parsed styled-element into the recently added elem-info
            m_ElemInfoStack.peek().setStyledElemType(data);
    }

    public void startEnumeration(IXMLData data) { }
    public void endEnumeration(IXMLData data) throws AMLImportException 
    {
        //store the parsed styled-element into the recently added elem-info
            m_ElemInfoStack.peek().setStyledElemType(data);
    }

    public void startFont(IXMLData data) { }
    public void endFont(IXMLData data) throws AMLImportException 
    {
        //store the parsed styled-element into the recently added elem-info
            m_ElemInfoStack.peek().setStyledElemType(data);
    }

    public void startItalic(IXMLData data) { }
    public void endItalic(IXMLData data) throws AMLImportException 
    {
        //store the parsed styled-element into the recently added elem-info
            m_ElemInfoStack.peek().setStyledElemType(data);
    }

    
    public void startSoftHyphen(IXMLData data) { }
    public void endSoftHyphen(IXMLData data) throws AMLImportException 
    {
        //store the parsed styled-element into the recently added elem-info
            m_ElemInfoStack.peek().setStyledElemType(data);
    }
    
    public void startLineBreak(IXMLData data) { }
    public void endLineBreak(IXMLData data) throws AMLImportException 
    {
        //store the parsed styled-element into the recently added elem-info
            m_ElemInfoStack.peek().setStyledElemType(data);
    }

    public void startParagraph(IXMLData data) { }
    public void endParagraph(IXMLData data) throws AMLImportException 
    {
        //store the parsed styled-element into the recently added elem-info
            m_ElemInfoStack.peek().setStyledElemType(data);
    }

    public void startPlainText(IXMLData data) { }
    public void endPlainText(IXMLData data) throws AMLImportException 
    {
        //store the parsed styled-element into the recently added elem-info
        m_ElemInfoStack.peek().setStyledElemType(data);
    }
    
    public void startSizeElement(IXMLData data) { }
    public void endSizeElement(IXMLData data) throws AMLImportException 
    {
        //store the parsed styled-element into the recently added elem-info
        m_ElemInfoStack.peek().setStyledElemType(data);
    }

    public void startStrikeThrough(IXMLData data) { }
    public void endStrikeThrough(IXMLData data) throws AMLImportException 
    {
        //store the parsed styled-element into the recently added elem-info
        m_ElemInfoStack.peek().setStyledElemType(data);
    }

    public void startTextColor(IXMLData data) { }
    public void endTextColor(IXMLData data) throws AMLImportException 
    {
        //store the parsed styled-element into the recently added elem-info
        m_ElemInfoStack.peek().setStyledElemType(data);
    }

    public void startUnderline(IXMLData data) { }
    public void endUnderline(IXMLData data) throws AMLImportException 
    {
        //store the parsed styled-element into the recently added elem-info
        m_ElemInfoStack.peek().setStyledElemType(data);
    }

    
    
    /**
     * Resets the StyledDoc.
     */
    protected void resetStyledDocInfo()
    {
        // Must run between attribute values so that a document or a half-built stack from one
        // value does not leak into the next.
        m_StyledDoc = null;
        
        //clean up
            m_ElemInfoStack.clear();
    }
    
    
    
    
    /**
     * Collects Information about the parsed Element
     *
     */
    private static class AStyledElemInfo
    {
        private IXMLData m_styledElemType;
        /**
         * Children in document order, added as each child element ends.
         */
        private List<AStyledElement> m_children = new ArrayList<AStyledElement>(0);
        
    
        public IXMLData getStyledElemType() 
        {
            return m_styledElemType;
        }


        public void setStyledElemType(IXMLData elemType) 
        {
            m_styledElemType = elemType;
        }

        public List<AStyledElement> getChildren() 
        {
            return m_children;
        }

    }   //end of class
    
}   //end of class
