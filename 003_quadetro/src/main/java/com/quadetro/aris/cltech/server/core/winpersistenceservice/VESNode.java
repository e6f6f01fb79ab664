package com.quadetro.aris.cltech.server.core.winpersistenceservice;

/**
 * Data structure that represents a node in the Expression tree of an EventSubscription.
 * 
 * 
 * */
public class VESNode implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
   // Serialization constant
   static final long serialVersionUID = 8822828172687993807L;

   /**
    * Number of this node.
    * 
    * */
   public int m_NodeNr;

   /**
    * Type of this node according to ESNodeType.
    * 
    * */
   public ESNodeType m_Type;

   /**
    * Attribute Type Number (attribute type id).
    * Identifies the attribute type for a ESNODE_ATTR node.
    * 
    * */
   public int m_ATN;

   /**
    * Identifies the locale for a ESNODE_ATTR node.
    * 
    * */
   public int m_LCID;

   /**
    * Value that is compared with the value of an attribut for a ESNODE_ATTR node.
    * 
    * */
   public Member m_Val1;

   /**
    * Compare operator according to ESCmpOp.
    * 
    * */
   public ESCmpOp m_CmpVal1;

   /**
    * Value that is compared with the value of an attribut for a ESNODE_ATTR node.
    * 
    * */
   public Member m_Val2;

   /**
    * Compare operator according to ESCmpOp.
    * 
    * */
   public ESCmpOp m_CmpVal2;

   /**
    * Flags for a ESNODE_ATTR node.
    * 
    * */
   public short m_Flags;

   /**
    * Number of the left node of a logical expression (or)
    * Passed nodeNr is not included.
    * 
    * */
   public int m_lhsNodeNr;

   /**
    * Number of the right node of a logical expression (or)
    * */
   public int m_rhsNodeNr;

   /**
    * Empty constructor.
    */
   public VESNode() {
   }

   /**
    * Constructor.
    * <param name="nodeNr">Number of this node.
    * 
    * <param name="type">Type of this node according to ESNodeType.
    * 
    * <param name="ATN">Attribute Type Number (attribute type id).
    * Identifies the attribute type for a ESNODE_ATTR node.
    * 
    * <param name="LCID">Identifies the locale for a ESNODE_ATTR node.
    * 
    * <param name="val1">Value that is compared with the value of an attribut for a ESNODE_ATTR node.
    * 
    * <param name="CmpVal1">Compare operator according to ESCmpOp.
    * 
    * <param name="val2">Value that is compared with the value of an attribut for a ESNODE_ATTR node.
    * 
    * <param name="CmpVal2">Compare operator according to ESCmpOp.
    * 
    * <param name="Flags">Flags for a ESNODE_ATTR node.
    * 
    * <param name="lhsNodeNr">Number of the left node of a logical expression (or)
    * Passed nodeNr is not included.
    * 
    * <param name="rhsNodeNr">Number of the right node of a logical expression (or)
    */
   public VESNode(int nodeNr, ESNodeType type, int ATN, int LCID, Member val1, ESCmpOp CmpVal1, Member val2, ESCmpOp CmpVal2, short Flags, int lhsNodeNr, int rhsNodeNr) {
      // Fields are taken as given, with no check against m_Type. Nodes not of type ESNODE_ATTR may
      // leave the attribute, locale, value and compare fields unset.
      m_NodeNr = nodeNr;
      m_Type = type;
      m_ATN = ATN;
      m_LCID = LCID;
      m_Val1 = val1;
      m_CmpVal1 = CmpVal1;
      m_Val2 = val2;
      m_CmpVal2 = CmpVal2;
      m_Flags = Flags;
      // Children are named by node number, not by object reference, so both numbers must match the
      // m_NodeNr of nodes sent alongside this one.
      m_lhsNodeNr = lhsNodeNr;
      m_rhsNodeNr = rhsNodeNr;
   }
   /**
    * Fixed type identifier in IDL repository-id form, where the trailing 1.0 is the type version.
    * It is the same for every instance, whatever the field values.
    */
   public String _getCLID() {
      return "IDL:winpersistenceservice/VESNode:1.0";
   }
}
