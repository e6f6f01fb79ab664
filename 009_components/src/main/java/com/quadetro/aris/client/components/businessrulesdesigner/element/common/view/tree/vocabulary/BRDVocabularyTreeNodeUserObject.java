/*
 * Payload stored in each vocabulary tree node: node type, display name, vocabulary GUID, the
 * IElement behind it, and the inherited and transient flags. Two user objects are equal when their
 * type, GUID, name and inherited flag match, and only the inherited and transient flags can change
 * after construction.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary;

import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.icons.BRDesignerIconsStorage;

import javax.swing.Icon;
import java.util.Objects;

public class BRDVocabularyTreeNodeUserObject {

  private EBRDVocabularyTreeNodeType mNodeType;
  
  private String mGUID;
  
  private String mNodeName;
  
  private boolean mInherited;
  
  private IElement mIElement;
  
  private boolean mTransient;
  
  
  /**
   * For label-only nodes such as the roots: GUID and IElement stay null, and both flags are false.
   */
  public BRDVocabularyTreeNodeUserObject(EBRDVocabularyTreeNodeType aNodeType, String aNodeName) {
    mNodeType = aNodeType;
    mNodeName = aNodeName;
  }
  
  public BRDVocabularyTreeNodeUserObject(EBRDVocabularyTreeNodeType aNodeType, String aNodeName, String aGUID, boolean aInherited, IElement aIElement, boolean aTransient) {
    mNodeType = aNodeType;
    mNodeName = aNodeName;
    mGUID = aGUID;
    mInherited = aInherited;
    mIElement = aIElement;
    mTransient = aTransient;
  }
  public BRDVocabularyTreeNodeUserObject(EBRDVocabularyTreeNodeType aNodeType, String aNodeName, String aGUID, boolean aInherited, IElement aIElement) {
    this(aNodeType, aNodeName, aGUID, aInherited, aIElement, false);
  }
  
  public EBRDVocabularyTreeNodeType getNodeType() {
    return mNodeType;
  }

  public String getNodeName() {
    return mNodeName;
  }

  public String getGUID() {
    return mGUID;
  }

  public boolean isInherited() {
    return mInherited;
  }

  /**
   * The flag is mutable so a node can be reflagged without being recreated, but equals depends on
   * it, so changing it changes which objects this one equals.
   */
  public void setInherited(boolean aInherited) {
    mInherited = aInherited;
  }

  /**
   * The icon depends only on size, selection and leaf state, never on the node type.
   */
  public Icon getIcon(int aIconSize, boolean aIsSelected, boolean aIsLeafNode) {
    return BRDesignerIconsStorage.getVocabularyIcon(aIconSize, aIsSelected, aIsLeafNode);
  }

  public IElement getIElement() {
    return mIElement;
  }

  public boolean isTransient() {
    return mTransient;
  }

  public void setTransient(boolean aTransient) {
    mTransient = aTransient;
  }

  /*
   * Check if the TreeUserObject represents the tree root. 
   */
  public boolean isRoot() {
    return 
        EBRDVocabularyTreeNodeType.ROOT == mNodeType
        || EBRDVocabularyTreeNodeType.NO_VOCABULARY_ASSIGNED_ROOT == mNodeType;
  }


  @Override
  public boolean equals(Object aUserObject) {
    if (aUserObject instanceof BRDVocabularyTreeNodeUserObject) {
      BRDVocabularyTreeNodeUserObject aBRDVocabularyTreeNodeUserObject = (BRDVocabularyTreeNodeUserObject) aUserObject;
      // GUIDs are compared null-safely, so two label-only objects with the same type, name and
      // inherited flag are equal even though both GUIDs are null.
      return 
          this.mNodeType == aBRDVocabularyTreeNodeUserObject.getNodeType()
          && Objects.equals(this.mGUID, aBRDVocabularyTreeNodeUserObject.getGUID())
          && this.mNodeName.equals( aBRDVocabularyTreeNodeUserObject.getNodeName() )
          && this.mInherited == aBRDVocabularyTreeNodeUserObject.isInherited()
          ; 
    }
    
    return false;
  }

  @Override
  public int hashCode() {
    // mInherited is left out of the hash, so objects that equals treats as equal still hash alike,
    // and objects differing only in that flag share a hash.
    return Objects.hash(mNodeType, mGUID, mNodeName);
  }

  @Override
  public String toString() {
    // Produces text of the form "type=<node type>, name=<name>, GUID=<guid>", where a missing GUID
    // prints as null.
    StringBuffer b = new StringBuffer();
    b.append("type=");
    b.append(mNodeType.toString());
    b.append(", name=");
    b.append(mNodeName);
    b.append(", GUID=");
    b.append(mGUID);
    return b.toString();
  }
  

}
