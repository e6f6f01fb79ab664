/*
 * Text attribute definition that keeps its styled document both as a live object and as a
 * binary-encoded string. The live object is transient, so it is lost when the object is
 * serialized. getValue rebuilds it lazily from the encoded string whenever it is missing, and
 * setValue always updates both forms together.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.umlarisobjects;

import com.quadetro.aris.common.arisobjects.IArisAttrTextDef;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;

public class ABPArisAttrTextDef
  extends
    ABPArisAttrDef
  implements
    IArisAttrTextDef
{
  // members
  private transient AStyledDocument m_value; //-> m_codedValue
  private String m_codedValue;

  public ABPArisAttrTextDef()
  {
  }
  
  protected ABPArisAttrTextDef( 
    ABPArisEnvironment abpArisEnvironment,
    int iTypeNum,
    IArisLanguage language,
    AStyledDocument value)
  {
    // 20007 is the item type number this class always passes up.
    super(abpArisEnvironment, 20007, iTypeNum, language);
    
    setValue(value);
  }

  
  protected void init(IArisItem item, ABPArisItemFactory factory)
  {
    super.init(item, factory);
    setValue(((IArisAttrTextDef)item).getValue());
  }  
   
  public AStyledDocument getValue()
  {
    // Decodes only when the live document is absent but an encoding exists, then caches the
    // result.
    if ( m_value == null && m_codedValue != null ) 
    {
        m_value = AStyledDocument.fromBinaryFormat(m_codedValue);
    }
    return m_value;
  }

  public void setValue(AStyledDocument value)
  {
    m_value = value;
    // Encoded at once, so the value must not be null.
    m_codedValue = m_value.toBinaryFormat();
  }
}
