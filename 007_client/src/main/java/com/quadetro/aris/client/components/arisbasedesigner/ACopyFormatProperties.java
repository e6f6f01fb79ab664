package com.quadetro.aris.client.components.arisbasedesigner;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.ICopyFormatProperties;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.util.ACharacterAttributes;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.text.StyleConstants;

/**
 * This class holds all the properties (for copying) of diagram symbols
 *
 *
 */
public class ACopyFormatProperties
implements ICopyFormatProperties
{
  /*
   * Properties are null as long as they are not set.
   */

  // shape properties
  private Boolean m_isShaded = null;
  private Boolean m_hasSymbolEffect = null;
  private AGraphicsBrush m_Brush = null;
  private AGraphicsPen m_Pen = null;
  private Boolean m_isActive = null;
  private Integer m_SourceArrow = null;
  private Integer m_TargetArrow = null;
  /**
   * Unlike the other properties, kind and type numbers start at -1 rather than null, so "not set"
   * reads as -1 for these two.
   */
  private Integer m_itemKindNum = -1;
  private Integer m_itemTypeNum = -1;
  private Integer m_symbolNum = null;
  private Integer m_Alignment = null;
  private Boolean m_DisplayAsPostIt = null;
  private Boolean m_DisplayAsSymbol = null;
  private Boolean m_DisplayWithName = null;
  /**
   * No initializer, so this is null until set, like the fields that are explicitly nulled. The
   * same holds for m_size.
   */
  private Boolean m_AllowCharacterFormattings;
  private IGUID m_fontStyleSheet = null;
  private AStyledDocument m_styledDocument = null;
  private Dimension m_size;
  private ACharacterAttributes m_commonDefAttribs = null;

  // connectorProperties
  private Integer m_portnum = null;
  private Integer m_xOffset = null;
  private Integer m_yOffset = null;
  private Integer m_rotation = null;
    
  // the position
  private Integer m_ordernum = null;
  
  /**
   * Read through getIsForUndo(), which ignores this field whenever a parent is set.
   */
  private Boolean m_isForUndo = null;
  
  /**
   * flag, if only ATTRIBUTES (and PORT values) are applied to target item.
   */
  protected boolean m_ApplyAttrPortAndOrder = false;
  
  private Boolean m_multipleTargetItemKinds = null;
  private Boolean m_multipleTargetTypeNums = null;
  private Boolean m_multipleTargetSymbolNums = null;

  protected ACopyFormatProperties m_parentProperties = null;
  private boolean m_isFreeFormText = false;
  private String m_umlSymbolName = null;

  /**
   * Constructor
   */
  public ACopyFormatProperties()
  {
    super();
  }

  /**
   * Clones this
   * @return
   */
  @Override
  public ACopyFormatProperties clone()
  {
    // Always creates a plain ACopyFormatProperties, so a subclass calling this gets the base type.
    // Subclasses should pass their own instance to clone(props).
    ACopyFormatProperties clonedProperties = new ACopyFormatProperties();
    // The copy is shallow. Brush, pen, styled document, size, attributes and parent are shared
    // references, so mutating a shared Dimension or document affects both objects.
    clone(clonedProperties);
    return clonedProperties;
  }

  /**
   * Clones this and gives it to the given ACopyFormatProperties
   * @param props
   */
  public void clone(ACopyFormatProperties props)
  {
    // shape properties
    props.m_isShaded = this.isShaded();
    props.m_hasSymbolEffect = this.hasSymbolEffect();
    props.m_Brush = this.getBrush();
    props.m_Pen = this.getPen();
    props.m_isActive = this.isActive();
    props.m_SourceArrow = this.getSourceArrow();
    props.m_TargetArrow = this.getTargetArrow();
    //Identifikationsmerkmale
    props.m_itemKindNum = this.getItemKindNum();
    props.m_itemTypeNum = this.getItemTypeNum();
    props.m_symbolNum = this.getSymbolNum();
    props.m_Alignment = this.getAlignment();
    props.m_DisplayAsPostIt = this.getDisplayAsPostIt();
    props.m_DisplayAsSymbol = this.getDisplayAsSymbol();
    props.m_DisplayWithName = this.getDisplayWithName();
    props.m_fontStyleSheet = this.getFontStyleSheet();
    props.m_styledDocument = this.getStyledDocument();
    props.m_commonDefAttribs = this.getCommonAttrDefCharacterAttributes();

    // connectorProperties
    props.m_portnum = this.getPortNum();
    props.m_xOffset = this.getXOffset();
    props.m_yOffset = this.getYOffset();
    props.m_rotation = this.getRotation();
 
    props.m_size = this.getSize();

    // the position
    props.m_ordernum = this.getOrderNum();
    // Copies the resolved value, which is the parent's value if a parent exists, into the clone's
    // own field. The clone also keeps the parent, so the parent still decides.
    props.m_isForUndo = this.getIsForUndo();
    
    props.m_AllowCharacterFormattings = this.isCharacterFormattingAllowed();
    // Copied even though this flag is a primitive and never null, so the clone always carries an
    // explicit true or false.
    props.m_ApplyAttrPortAndOrder = this.getApplyAttrPortAndOrder();   

    props.m_multipleTargetItemKinds = this.isMultipleTargetItemKinds();
    props.m_multipleTargetTypeNums = this.isMultipleTargetTypeNums();
    props.m_multipleTargetSymbolNums = this.isMultipleTargetSymbolNums();
    
    // The clone keeps deferring to the same parent instance for getIsForUndo().
    props.m_parentProperties = this.getParent();
    
    props.m_isFreeFormText = this.getIsFreeFormText();
    
    props.m_umlSymbolName  = this.getUmlSymbolName();
  }
  
  /**
   * Sets the Brush
   */
  public void setBrush(AGraphicsBrush brush)
  {
    m_Brush = brush;
  }

  /**
   * Sets the Pen
   */
  public void setPen(AGraphicsPen pen)
  {
    m_Pen = pen;
  }

  /**
   * Sets the Shadow-Flag
   */
  public void setShaded(Boolean isShaded)
  {
    m_isShaded = isShaded;
  }

  /**
   * Sets the SymbolEffect-Flag
   */
  public void setSymbolEffect(Boolean hasSymbolEffect)
  {
    m_hasSymbolEffect = hasSymbolEffect;
  }

  /**
   * Sets the active/inactive-Flag
   */
  public void setActive(Boolean isActive)
  {
    m_isActive = isActive;
  }

  /**
   * Sets the source-arrow
   */
  public void setSourceArrow(Integer sourceArrow)
  {
    m_SourceArrow = sourceArrow;
  }

  /**
   * Sets the target-arrow
   */
  public void setTargetArrow(Integer targetArrow)
  {
    m_TargetArrow = targetArrow;
  }
  
  /**
   * Sets the m_itemKindNum-identification-key
   */
  public void setItemKindNum(Integer itemKindNum)
  {
    m_itemKindNum = itemKindNum;
  }

  /**
   * Sets the m_itemTypeNum-identification-key
   */
  public void setItemTypeNum(Integer itemTypeNum)
  {
    m_itemTypeNum = itemTypeNum;
  }
  
  /**
   * Sets the m_symbolNum-identification-key
   */
  public void setSymbolNum(Integer symbolNum)
  {
    m_symbolNum = symbolNum;
  }  

  /**
   * Sets the alignment
   */
  public void setAlignment(Integer alignment)
  {
    // Unboxes the argument, so null throws NullPointerException. Once set, the alignment cannot be
    // cleared through this setter.
    m_Alignment = alignment.intValue();
  }

  /**
   * Sets the flag DisplayAsPostIt
   */
  public void setDisplayAsPostIt(boolean displayAsPostIt)
  {
    // The primitive argument is boxed, so after any call this flag is never null again. The same
    // applies to the other boolean setters.
    m_DisplayAsPostIt = displayAsPostIt;
  }

  /**
   * Sets the flag DisplayAsSymbol
   */
  public void setDisplayAsSymbol(boolean displayAsSymbol)
  {
    m_DisplayAsSymbol = displayAsSymbol;
  }

  /**
   * Sets the flag DisplayWithName
   */
  public void setDisplayWithName(boolean displayWithName)
  {
    m_DisplayWithName = displayWithName;
  }

  /**
   * Sets the font stylesheet
   */
  public void setFontStyleSheet(IGUID fontStyleSheet)
  {
    m_fontStyleSheet = fontStyleSheet;
  }
  
  /**
   * Sets AllowCharacterFormattings
   */
  public void setAllowCharacterFormattings(boolean allowCharacterFormatting)
  {
    m_AllowCharacterFormattings = allowCharacterFormatting;
  }
  
  /**
   * Sets common attribute definition attributs
   */
  public void setCommonAttrDefCharacterAttributes(ACharacterAttributes commonDefAttribs)
  {
    m_commonDefAttribs = commonDefAttribs;
  }

  /**
   * Sets the styled document
   */
  public void setStyledDocument(AStyledDocument styledDocument)
  {
    m_styledDocument = styledDocument;
  }

  /**
   * Sets the portnum
   */
  public void setPortNum(Integer portnum)
  {
    m_portnum = portnum;
  }

  /**
   * Sets the xOffset
   */
  public void setXOffset(Integer xOffset)
  {
    m_xOffset = xOffset;
  }

  /**
   * Sets the yOffset
   */
  public void setYOffset(Integer yOffset)
  {
    m_yOffset = yOffset;
  }

  /**
   * Sets the ordernum
   */
  public void setOrderNum(Integer ordernum)
  {
    m_ordernum = ordernum;
  }
  
  /**
   * true, if is copied for undo-purpose
   * @param isForUndo
   */
  public void setIsForUndo(Boolean isForUndo)
  {
    m_isForUndo = isForUndo;
  }
  
  /**
   * if true, only ATTRIBUTES (and PORT and ORDER values) are applied to target items.
   *
   * <p>these values are:
   * <ul>
   * <li>translated symbol name (in distinction to Eigenschaft "NAME"!)</li>
   * <li>Eigenschaften (without attrDef "NAME")</li>
   * <li>PORT - value (if any, and makes only sense if target connection does not have Eigenschaft "PORT")
   * <li>ORDER - value
   * </ul></p>
   *
   * <p><b>But this is NOT for USER_MODE or client scripting, because these commands transfers then these
   * values (also NAME eigenschaft) in the same way, at you would copy format and paste.</b></p>
   *
   * @see #m_ApplyAttrPortAndOrder
   *
   * @param applyAttr
   */
  public void setApplyAttrPortAndOrder(boolean applyAttr)
  {
    m_ApplyAttrPortAndOrder = applyAttr;
  } 
  
  /**
   * Sets whether the targets have multiple item kinds
   * @param multipleTargetItemKinds
   */
  public void setMultipleTargetItemKinds(Boolean multipleTargetItemKinds)
  {
    m_multipleTargetItemKinds = multipleTargetItemKinds;
  }  
  
  /**
   * Sets whether the targets have multiple type numbers
   * @param multipleTargetTypeNums
   */
  public void setMultipleTargetTypeNums(Boolean multipleTargetTypeNums)
  {
    m_multipleTargetTypeNums = multipleTargetTypeNums;
  }
  
  /**
   * Sets whether the targets have multiple symbol numbers
   * @param multipleTargetSymbolNums
   */
  public void setMultipleTargetSymbolNums(Boolean multipleTargetSymbolNums)
  {
    m_multipleTargetSymbolNums = multipleTargetSymbolNums;
  }
    
  /**
   * Sets the parent..
   * @param parentProperties
   */
  public void setParent(ACopyFormatProperties parentProperties)
  {
    this.m_parentProperties = parentProperties;
  }
  public void setUmlSymbolName(String umlSymbolName)
  {
    m_umlSymbolName = umlSymbolName;
  }
  
  /**
   * Sets a flag in the attributes that tells me that this is a free-form-text
   *
   */
  public void setIsFreeFormText()
  {
    // One-way switch. Nothing here resets the flag, so only a new or cloned-from-unflagged
    // instance is false.
    this.m_isFreeFormText = true;
  }
  
  /**
   * gets the Brush
   */
  public AGraphicsBrush getBrush()
  {
    return m_Brush;
  }

  /**
   * gets the Pen
   */
  public AGraphicsPen getPen()
  {
    return m_Pen;
  }

  /**
   * gets the Shadow-Flag
   */
  public Boolean isShaded()
  {
    return m_isShaded;
  }

  /**
   * gets the SymbolEffect-Flag
   */
  public Boolean hasSymbolEffect()
  {
    return m_hasSymbolEffect;
  }

  /**
   * gets the active/inactive-Flag
   */
  public Boolean isActive()
  {
    return m_isActive;
  }

  /**
   * gets the source-arrow
   */
  public Integer getSourceArrow()
  {
    return m_SourceArrow;
  }

  /**
   * gets the target-arrow
   */
  public Integer getTargetArrow()
  {
    return m_TargetArrow;
  }
  
  /**
   * gets the m_itemKindNum identification key
   */
  public Integer getItemKindNum()
  {
    return m_itemKindNum;
  }
  
  /**
   * gets the m_itemTypeNum identification key
   */
  public Integer getItemTypeNum()
  {
    return m_itemTypeNum;
  }
 
  
  /**
   * gets the m_symbolNum identification key
   */
  public Integer getSymbolNum()
  {
    return m_symbolNum;
  }  

  /**
   * gets the alignment
   */
  public Integer getAlignment()
  {
    return m_Alignment;
  }

  /**
   * gets the flag DisplayAsPostit
   */
  public Boolean getDisplayAsPostIt()
  {
    return m_DisplayAsPostIt;
  }

  /**
   * gets the flag DisplayAsSymbol
   */
  public Boolean getDisplayAsSymbol()
  {
    return m_DisplayAsSymbol;
  }

  /**
   * gets the flag DisplayWithName
   */
  public Boolean getDisplayWithName()
  {
    return m_DisplayWithName;
  }

  /**
   * gets the font stylesheet
   */
  public IGUID getFontStyleSheet()
  {
    return m_fontStyleSheet;
  }
  
  /**
   * gets if character formattings are allowed
   */
  public Boolean isCharacterFormattingAllowed()
  {
    return m_AllowCharacterFormattings;
  }
  
  /**
   * Gets the common attribute definition character attributes
   */
  public ACharacterAttributes getCommonAttrDefCharacterAttributes()
  {
    return m_commonDefAttribs;
  }

  /**
   * gets the styled document
   */
  public AStyledDocument getStyledDocument()
  {
    return m_styledDocument;
  }

  /**
   * gets the portnum
   */
  public Integer getPortNum()
  {
    return m_portnum;
  }

  /**
   * gets the xOffset
   */
  public Integer getXOffset()
  {
    return m_xOffset;
  }

  /**
   * gets the yOffset
   */
  public Integer getYOffset()
  {
    return m_yOffset;
  }
  
  public Integer getRotation()
  {
    return m_rotation;
  }

  public void setRotation(short rotation)
  {
    // Widens the short into an Integer. The getter returns null until this is called.
    this.m_rotation = new Integer(rotation);
  }
  
  /**
   * gets the ordernum
   */
  public Integer getOrderNum()
  {
    return m_ordernum;
  }
  
  /**
   * true, if is copied for undo-purpose; a parent, if any, decides
   */
  public Boolean getIsForUndo()
  {
    // A parent overrides this object's own value, resolved recursively up the chain. The chain
    // must not loop back on itself, or this recurses without end.
    if ((this.getParent() != null))
      return this.getParent().getIsForUndo();
    
    return m_isForUndo;
  }
  
  /**
   * if true, only ATTRIBUTES are applied to target items.
   *
   * <p><b>But this is NOT for USER_MODE or client scripting, because
   * this commands transfers then these values (also NAME eigenschaft)
   * in the same way, as you would copy format and paste.</b></p>
   *
   * @return
   */
  public boolean getApplyAttrPortAndOrder()
  {
    return m_ApplyAttrPortAndOrder;
  }
  
  /**
   * Returns whether the targets have multiple item kinds
   * @return
   */
  public Boolean isMultipleTargetItemKinds()
  {
    return m_multipleTargetItemKinds;
  }  
  
  /**
   * Returns whether the targets have multiple type numbers
   * @return
   */
  public Boolean isMultipleTargetTypeNums()
  {
    return m_multipleTargetTypeNums;
  }
  
  /**
   * Returns whether the targets have multiple symbol numbers
   * @return
   */
  public Boolean isMultipleTargetSymbolNums()
  {
    return m_multipleTargetSymbolNums;
  }
      
  /**
   * Returns a parent ACopyFormatProperties (or null)
   * @return
   */
  public ACopyFormatProperties getParent()
  {
    return m_parentProperties;
  }
  
  /**
   * Returns true if the text that belongs to this is a free-form-text
   * @return
   */
  public boolean getIsFreeFormText()
  {
    return m_isFreeFormText;
  }

  public String getUmlSymbolName()
  {
    return m_umlSymbolName;
  }

  public Dimension getSize()
  {
    return m_size;
  }
  
  public void setSize(Dimension size)
  {
    m_size = size;
  }
  
  /**
   * Returns a new document from the given document and character attribute definitions that applies all applicable attributes
   * @param originalDoc the old original document
   * @param definitionAttributes the definition attributes
   * @return a new document from the given document and character attribute definitions that applies all applicable attributes
   */
  public static AStyledDocument getStyledDocumentWithAppliedCommonAttributes( AStyledDocument originalDoc, ACharacterAttributes definitionAttributes )
  {
    // Null definition attributes return the very same document instance, not a copy.
    if( definitionAttributes == null )
    {
      // no common attributes, so return original
      return originalDoc;
    }
    else
    {
      // apply all common attributes
      AStyledDocument retDoc = originalDoc;

      // Reference comparison against the Boolean constants. Only Boolean.FALSE skips the step.
      // TRUE sets the style, and any other value, including null, calls the helper with false. The
      // three checks below follow the same rule.
      if( definitionAttributes.getBoldness() != Boolean.FALSE )
      {
        // apply boldness
        retDoc = AStyledDocumentHelper.setBoldness( retDoc, ( definitionAttributes.getBoldness() == Boolean.TRUE ) );
      }
      if( definitionAttributes.getItalics() != Boolean.FALSE )
      {
        // apply italics
        retDoc = AStyledDocumentHelper.setItalics( retDoc, ( definitionAttributes.getItalics() == Boolean.TRUE ) );
      }
      if( definitionAttributes.getStrikeThrough() != Boolean.FALSE )
      {
        // apply StrikeThrough
        retDoc = AStyledDocumentHelper.setStrikeThrough( retDoc, ( definitionAttributes.getStrikeThrough() == Boolean.TRUE ) );
      }
      if( definitionAttributes.getUnderline() != Boolean.FALSE )
      {
        // apply Underline
        retDoc = AStyledDocumentHelper.setUnderline( retDoc, ( definitionAttributes.getUnderline() == Boolean.TRUE ) );
      }
      // Applied only when an attribute set exists and holds a family. The value is cast to String,
      // so any other stored type throws ClassCastException.
      if( definitionAttributes.getAttributeSet() != null && definitionAttributes.getAttributeSet().getAttribute( StyleConstants.FontFamily ) != null )
      {
        // font family is set
        retDoc = AStyledDocumentHelper.setFamily( retDoc, ( String ) definitionAttributes.getAttributeSet().getAttribute( StyleConstants.FontFamily ) );
      }
      
      // The value is cast to Integer, so a size stored as another Number type throws
      // ClassCastException.
      if( definitionAttributes.getAttributeSet() != null && definitionAttributes.getAttributeSet().getAttribute( StyleConstants.FontSize ) != null )
      {
        //font size is set
        retDoc = AStyledDocumentHelper.setSize( retDoc, ( Integer ) definitionAttributes.getAttributeSet().getAttribute( StyleConstants.FontSize ) );
      }
      
      // The value is cast to java.awt.Color.
      if( definitionAttributes.getAttributeSet() != null && definitionAttributes.getAttributeSet().getAttribute( StyleConstants.Foreground ) != null )
      {
        //font color is set
        retDoc = AStyledDocumentHelper.setColor( retDoc, ( Color ) definitionAttributes.getAttributeSet().getAttribute( StyleConstants.Foreground ) );
      }
      // Each helper received the previous step's result, so all applicable settings accumulate in
      // this one document.
      return retDoc;
    }
  }
}
