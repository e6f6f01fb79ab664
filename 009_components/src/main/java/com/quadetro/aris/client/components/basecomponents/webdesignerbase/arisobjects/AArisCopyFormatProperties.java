/*
 * Holds the geometry, identity and symbol data of one element as a mutable set of fields, which
 * copy-format reads and writes through plain getters and setters. Instances nest: the definition,
 * the attribute definitions and the attribute placements are themselves instances of this class,
 * so together they form a tree. Placements added one by one are linked to this object as parent
 * and get the apply-port-and-order flag. Setting that flag later passes it down to every
 * placement. clone copies the base state and deep-copies the placement map.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrValue;
import com.quadetro.aris.client.components.arisbasedesigner.ACopyFormatProperties;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.HashMap;

/**
 * Eigenschaften eines Elements, die beim Übertragen des Formats
 * auf ein anderes ARIS-Objekt verwendet werden. Die Eigenschaften
 * teilen sich in ModelItem-bezogene und Symbol-bezogene Eigenschaften.
 */
public class AArisCopyFormatProperties extends ACopyFormatProperties
{
  // modelitem bounds and texts
  private INodeId m_ID, m_defID;
  private INodeId m_unionID;
  private INodeId m_parentID;
  private INodeId m_sourceModelID;
  /**
   * A primitive int, so it reads 0 until it is set, unlike the boxed fields, which stay null.
   */
  private int     m_sourceModelType;
  private Rectangle m_bounds;
  private Integer m_gfxType;
  private Integer m_gfxRectRoundness;
  private Point[] m_points;
  private Boolean m_filled;
  private Integer m_flags;
  private Dimension m_textOccSize;
  private Point   m_textOccPosition;
  private INodeId m_sourceID, m_targetID;
  private Boolean m_cxnRightAngled;
  private Boolean m_unionIsEmbedding;
  private Integer m_modelType;
  private Integer m_ZOrder;
  
  // symbol related
  private Integer       m_defaultSymbol;
  private Integer       m_subTypeNum;
  private Integer       m_reorgFlags;
  /**
   * Format data of the element's definition, kept as a nested instance of this class.
   */
  private AArisCopyFormatProperties   m_defProperties;
  /**
   * One nested instance per attribute definition; the array is stored and returned as given.
   */
  private AArisCopyFormatProperties[] m_attrDefProperties;
  /**
   * A primitive int, so it reads 0 until it is set.
   */
  private int           m_attrLocaleID;
  private AAEAttrValue  m_attrValue;
  private INodeId       m_cxnSource, m_cxnTarget;
  private byte[] m_comDefData;
  private String m_comDefLink;
  private byte[] m_comDefMetaFileData;
  /**
   * Maps attribute definition IDs to placement data; it stays null until a placement is added or a
   * map is set.
   */
  private HashMap<Integer, AArisCopyFormatProperties> m_AttribuePlacements = null;

  @Override
public AArisCopyFormatProperties clone()
  {
    // Builds an empty instance and lets clone(copy) fill it, so subclasses can reuse the copy step
    // on their own instances.
    final AArisCopyFormatProperties clone = new AArisCopyFormatProperties();
    clone(clone);
    return clone;
  }

  /**
   * Copies the base-class state through super.clone, then gives the copy its own map with a clone
   * of each placement, so changes to the copy's placements do not reach this object.
   */
  public void clone(AArisCopyFormatProperties copy)
  {
    super.clone(copy);
    // The copy always gets a map, even when this object has none, so a clone's
    // getAttributePlacements never returns null.
    copy.m_AttribuePlacements = new HashMap<Integer, AArisCopyFormatProperties>();
    if (getAttributePlacements() != null)
    {
      for (Integer attrID : getAttributePlacements().keySet())
      {
        copy.m_AttribuePlacements.put(attrID, getAttributePlacements().get(attrID).clone());
      }
    }
  }
  
  /**
   * Stores the map as it is; unlike addAttributePlacement, its entries get no parent link and no
   * apply flag.
   */
  public void setAttributePlacements(HashMap<Integer, AArisCopyFormatProperties> attributePlacements)
  {
    m_AttribuePlacements = attributePlacements;
  }
  
  /**
   * Creates the map on first use. An attrID that is already present has its earlier placement
   * replaced.
   */
  public void addAttributePlacement(int attrID, AArisCopyFormatProperties placement)
  {
    if (m_AttribuePlacements == null)
      m_AttribuePlacements = new HashMap<Integer, AArisCopyFormatProperties>();
    placement.setApplyAttrPortAndOrder(true);  // an attribute placement always applies port and order
    // Links the placement back to this object, so it knows which element it belongs to.
    placement.setParent(this);
    m_AttribuePlacements.put(attrID, placement);
  }
  
  public HashMap<Integer, AArisCopyFormatProperties> getAttributePlacements()
  {
    return m_AttribuePlacements;
  }
  
  /**
   * Looks the placement up by attribute definition ID and returns null when that ID has no entry.
   */
  public ACopyFormatProperties getAttributePlacement(int attDefID)
  {
    return m_AttribuePlacements.get(attDefID);
  }

  /**
   * Sets the flag on every placement first and then on this object, so the whole tree ends up with
   * the same value. This overrides the true that addAttributePlacement gave each placement.
   */
  @Override
  public void setApplyAttrPortAndOrder(boolean applyAttrPortAndOrder)
  {
    // propagate to the attribute placements
    if (m_AttribuePlacements != null)
    {
      for (AArisCopyFormatProperties properties : m_AttribuePlacements.values())
      {
        properties.setApplyAttrPortAndOrder(applyAttrPortAndOrder);
      }
    }

    m_ApplyAttrPortAndOrder = applyAttrPortAndOrder;
  }
  
  // modelitem bounds and texts
  public INodeId getID()
  {
    return m_ID;
  }
  public void setID(INodeId id)
  {
    m_ID = id;
  }
  public INodeId getDefID()
  {
    return m_defID;
  }
  public void setDefID(INodeId defID)
  {
    m_defID = defID;
  }
  public Rectangle getBounds()
  {
    return m_bounds;
  }
  public void setBounds(Rectangle bounds)
  {
    m_bounds = bounds;
  }
  public Integer getGfxRectRoundness()
  {
    return m_gfxRectRoundness;
  }
  public void setGfxRectRoundness(Integer rectRoundness)
  {
    m_gfxRectRoundness = rectRoundness;
  }
  public Integer getGfxType()
  {
    return m_gfxType;
  }
  public void setGfxType(Integer type)
  {
    m_gfxType = type;
  }
  /**
   * The array itself is returned and stored, not a copy, so changes made through it also change
   * this object.
   */
  public Point[] getPoints()
  {
    return m_points;
  }
  public void setPoints(Point[] points)
  {
    m_points = points;
  }
  public Boolean getFilled()
  {
    return m_filled;
  }
  public void setFilled(Boolean filled)
  {
    m_filled = filled;
  }
  public Integer getFlags()
  {
    return m_flags;
  }
  /**
   * Stores the given value as the flags as it is.
   */
  public void setFlags(Integer positioningLocks)
  {
    m_flags = positioningLocks;
  }
  public Dimension getTextOccSize()
  {
    return m_textOccSize;
  }
  public void setTextOccSize(Dimension textOccSize)
  {
    m_textOccSize = textOccSize;
  }
  public INodeId getSourceID()
  {
    return m_sourceID;
  }
  public void setSourceID(INodeId sourceID)
  {
    m_sourceID = sourceID;
  }
  public INodeId getTargetID()
  {
    return m_targetID;
  }
  public void setTargetID(INodeId targetID)
  {
    m_targetID = targetID;
  }
  public Boolean getCxnRightAngled()
  {
    return m_cxnRightAngled;
  }
  public void setCxnRightAngled(Boolean cxnRightAngled)
  {
    m_cxnRightAngled = cxnRightAngled;
  }
  public INodeId getUnionID()
  {
    return m_unionID;
  }
  public void setUnionID(INodeId unionID)
  {
    m_unionID = unionID;
  }
  public Boolean getUnionIsEmbedding()
  {
    return m_unionIsEmbedding;
  }
  public void setUnionIsEmbedding(Boolean unionIsEmbedding)
  {
    m_unionIsEmbedding = unionIsEmbedding;
  }
  public INodeId getParentID()
  {
    return m_parentID;
  }
  public void setParentID(INodeId parentID)
  {
    m_parentID = parentID;
  }
  public Integer getModelType()
  {
    return m_modelType;
  }
  public void setModelType(Integer modelType)
  {
    m_modelType = modelType;
  }
  public Point getTextOccPosition()
  {
    return m_textOccPosition;
  }
  public void setTextOccPosition(Point textOccPosition)
  {
    m_textOccPosition = textOccPosition;
  }
  public Integer getZOrder()
  {
    return m_ZOrder;
  }
  public void setZOrder(Integer order)
  {
    m_ZOrder = order;
  }
  public INodeId getSourceModelID()
  {
    return m_sourceModelID;
  }
  public void setSourceModelID(INodeId sourceModelID)
  {
    m_sourceModelID = sourceModelID;
  }
  
  // objects pointing to a symbol
  public AArisCopyFormatProperties getDefProperties()
  {
    return m_defProperties;
  }
  public void setDefProperties( AArisCopyFormatProperties defProperties)
  {
    m_defProperties = defProperties;
  }

  public Integer getDefaultSymbol()
  {
    return m_defaultSymbol;
  }
  public void setDefaultSymbol( Integer defaultSymbol)
  {
    m_defaultSymbol = defaultSymbol;
  }
  
  // objects related to symbols
  public Integer getSubTypeNum()
  {
    return m_subTypeNum;
  }
  public void setSubTypeNum(Integer subTypeNum)
  {
    m_subTypeNum = subTypeNum;
  }
  public Integer getReorgFlags()
  {
    return m_reorgFlags;
  }
  public void setReorgFlags(Integer reorgFlags)
  {
    m_reorgFlags = reorgFlags;
  }

  /**
   * Returns the stored array itself, so writing to its elements changes this object's data.
   */
  public AArisCopyFormatProperties[] getAttrDefProperties()
  {
    return m_attrDefProperties;
  }
  public void setAttrDefProperties( AArisCopyFormatProperties[] attrDefProperties)
  {
    m_attrDefProperties = attrDefProperties;
  }

  public AAEAttrValue getAttrValue()
  {
    return m_attrValue;
  }

  public void setAttrValue(AAEAttrValue attrValue)
  {
    m_attrValue = attrValue;
  }

  public INodeId getCxnSource()
  {
    return m_cxnSource;
  }

  public void setCxnSource(INodeId cxnSource)
  {
    m_cxnSource = cxnSource;
  }

  public INodeId getCxnTarget()
  {
    return m_cxnTarget;
  }

  public void setCxnTarget(INodeId cxnTarget)
  {
    m_cxnTarget = cxnTarget;
  }
  
  public int getAttrLocaleID()
  {
    return m_attrLocaleID;
  }

  public void setAttrLocaleID(int localeID)
  {
    m_attrLocaleID = localeID;
  }
  /**
   * Raw Data of com definition
   */
  public byte[] getComDefData()
  {
    return m_comDefData;
  }
  
  /**
   * Raw Data of com definition
   * @param comDefData
   */
  public void setComDefData(byte[] comDefData)
  {
    m_comDefData = comDefData;
  }
  
  /**
   * link of com definition
   */
  public String getComDefLink()
  {
    return m_comDefLink;
  }

  
  /**
   * link of com definition
   * @param comDefLink
   */
  public void setComDefLink(String comDefLink)
  {
    m_comDefLink = comDefLink;
  }
  
  /**
   * Metafile Data of com definition
   */
  public byte[] getComDefMetaFileData()
  {
    return m_comDefMetaFileData;
  }

  
  /**
   * Metafile Data of com definition
   * @param comDefMetaFileData
   */
  public void setComDefMetaFileData(byte[] comDefMetaFileData)
  {
    m_comDefMetaFileData = comDefMetaFileData;
  }

  /**
   * Reads 0 if it was never set, because the field is a primitive int.
   */
  public int getSourceModelType()
  {
    return m_sourceModelType;
  }

  public void setSourceModelType(int sourceModelType)
  {
    m_sourceModelType = sourceModelType;
  }
}
