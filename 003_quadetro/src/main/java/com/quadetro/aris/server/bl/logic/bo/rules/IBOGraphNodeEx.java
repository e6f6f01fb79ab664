package com.quadetro.aris.server.bl.logic.bo.rules;

import com.quadetro.aris.server.bl.logic.bo.rules.compiler.Helper.ABOContextManager;

import java.util.Iterator;

public interface IBOGraphNodeEx extends IBOGraphNode {
  /**
   * ANY is numerically IN | OUT (1 | 2 = 3).
   */
  int IN = 1;
  int OUT = 2;
  int ANY = 3;

  /**
   * create all next nodes
   */
  void createNextNodes();

  /**
   * @param aNode
   * @return true if aNode is a TreeChild from its parent
   * This is used to determine whether aNode is a Child of this 
   * so we can handle equals-objDef-Ids for containers like Orgstructure and functree
   */
  boolean hasChildTreeSubject(IBOGraphNodeEx aNode);
  /**
   * Parent-side counterpart of hasChildTreeSubject.
   */
  boolean hasParentTreeSubject(IBOGraphNodeEx aNode);

  /**
   * For objects, record tree links here before calling setFlags, because setFlags reads this
   * relation.
   */
  void addParentTreeSubject(IBOGraphNodeEx aNode);
  void addChildTreeSubject(IBOGraphNodeEx aNode);

  /**
   * @param aMode
   * Set the Mode to aMode when not already set.
   */
  void setMode(int aMode);

  /**
   * @param aDir (IN/OUT/ANY)
   * @param aMode the mode
   * @return true if we found connections in the desired direction and mode
   */
  boolean isDirection(int aDir, int aMode);
  /**
   * @param aNode to compare to
   * @param aMode the mode
   * @return true if this is a connectable direction
   * This method is used to determine if there can be a connection
   * between this node and aNode.
   */
  boolean isDirection(IBOGraphNodeEx aNode, int aMode);
  /**
   * @param aParent
   * Set the flags ( for connections like dp or edge, for objects like contained ) 
   * relatively to its parent.
   * 
   * Whereas the method addChildTreeSubject() have to be called prior for Objects so we know what's the tree 
   * relationship between the nodes.
   */
  void setFlags(IBOGraphNodeEx aParent);
  /**
   * @return true if this is in definition mode
   */
  boolean isDefMode();
  /**
   * @return true if this is a model mode
   */
  boolean isModelMode();
  /**
   * @return true if this is a Occurence Mode
   */
  boolean isOccMode();
  /**
   * @return the mode
   */
  int getMode();
  /**
   * @return whether this node represents a view subject
   */
  boolean isViewSubject();
  /**
   * set whether this is a view subject
   */
  void setViewSubject(boolean aViewSubject);
  /**
   * @return a childrenIterator of this graphNode
   */
  Iterator childrenIterator();
  /**
   * @return a parentIterator of this graphNode
   */
  Iterator parentIterator();

  /**
   * This int id is separate from the OID strings of getID and getDefID, which differ from it only
   * in case.
   */
  int getId();

  ABOContextManager getContextManager();

  void newContextManager();

  void setId(int aId);

  /**
   * @return whether this node is a dummy
   */
  boolean isDummy();

}
