/*
 * Bundles six lists of method extension data: user-defined symbols, models, names, user
 * attributes, user-defined attributes and icon attribute assignments. Each list is a public array
 * field that the six-argument constructor stores by reference.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import java.io.Serializable;

//-------------------------------------------------------------------------------------------------
public final class AMethodExtension implements Serializable
//-------------------------------------------------------------------------------------------------
{
   public AMethodExtension()
   {
      // Starts with six zero-length arrays rather than null, so a default instance can be looped
      // over without null checks.
      this(new AUserDefSymbol[0], new AUserDefModel[0], new ANameStruct[0], new AUserAttr[0], new AUserDefAttr[0], new AIconAttrAssignment[0]);
   }


/**
 * Keeps each array as given; null arguments stay null here.
 */
public AMethodExtension(AUserDefSymbol[] lstUserDef,
                           AUserDefModel[] lstModel,
                           ANameStruct[] lstName,
                           AUserAttr[] lstUserAttr,
                           AUserDefAttr[] lstUserDefAttr,
                           AIconAttrAssignment[] lstIcontAttrAssign)
   {
      m_lstUserSymbol = lstUserDef;
      m_lstUserModel = lstModel;
      m_lstName = lstName;
      m_lstUserAttr = lstUserAttr;
      m_lstUserDefAttr = lstUserDefAttr;
      m_lstIconAttrAssign = lstIcontAttrAssign;
   }


   public AUserDefSymbol[] m_lstUserSymbol;
   public AUserDefModel[] m_lstUserModel;
   public ANameStruct[] m_lstName;
   public AUserAttr[] m_lstUserAttr;
   public AUserDefAttr[] m_lstUserDefAttr;
   public AIconAttrAssignment[] m_lstIconAttrAssign;
}//struct AMethodExtension
